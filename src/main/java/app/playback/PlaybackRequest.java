package app.playback;

import app.media.MediaItem;
import sounds.Sound;

/**
 * A sound to play on a channel.
 */
public class PlaybackRequest implements MediaItem {

    public final Object channel;
    public final Sound sound;

    public PlaybackRequest(final Object channel, final Sound sound) {
        this.channel = channel;
        this.sound = sound;
    }
}
