/*
 * Holds one content object whose kind is fixed by the constructor and recorded in type: 0 a Point,
 * 1 a game screen, 2 an audio channel with a queue limit, 3 a new EventQueue capped at 4. The
 * other methods cast content to the kind they need, so calling one on an instance of another kind
 * fails with a ClassCastException. enqueue, pickup and processQueue catch and log such errors,
 * while clear and nextPlayback do not. The sound-effect queue is filled by enqueue and drained one
 * entry at a time by processQueue.
 */
package app.render;

import android.util.Log;

import app.actions.PickupAction;
import app.audio.AudioChannel;
import app.collect.Collector;
import app.effects.EffectRequest;
import app.effects.SoundEffect;
import app.geometry.Point;
import app.log.LogFormatter;
import app.logging.LogUtil;
import app.logging.SimpleLog;
import app.media.MediaItem;
import app.playback.PlaybackRequest;
import app.queue.EventQueue;
import app.resources.SoundResource;
import app.resources.SoundResources;
import app.screen.BaseGameScreen;
import sounds.Sound;
import app.sound.SoundRegistry;

public final class SoundPlayer {

    public final int type;

    public SoundPlayer(BaseGameScreen gameScreen) {
        this.type = 1;
        this.content = gameScreen;
        this.queueLimit = 0;
    }
    
    public SoundPlayer(final Point point) {
        this.type = 0;
		this.queueLimit = 0;
		this.content = point;
	}

    public SoundPlayer(final int queueLimit, AudioChannel channel) {
        this.type = 2;
    	this.content = channel;
		this.queueLimit = queueLimit;
        // The id counter is static, so creating a channel player resets it for every instance to
        // the registry's first id.
        nextSoundId = SoundRegistry.instance.idRange.first;
	}

    public Object content;
    public int queueLimit;
    public static int nextSoundId;
    
    public SoundPlayer() {
        this.type = 3;
        this.content = new EventQueue();
        this.queueLimit = 4;
    }

    public final void clear() {
        ((EventQueue) this.content).clear();
    }

    public final void enqueue(final EffectRequest action) {
        try {
                
                EventQueue soundEffectsQueue = (EventQueue) this.content;
                // Requests already present, as judged by contains, are not queued again.
                if (!soundEffectsQueue.contains(action)) {
                    soundEffectsQueue.add(action);
                }
                
        } catch (Exception e) {
            SimpleLog.put("Exception", this,
                    "Add");
        }
    }

    public final void pickup(final PickupAction action) {
        try {
            
            // content must be a Collector; the action runs only when its inventory has space.
            boolean isSpaceAvailable = ((Collector) this.content).getInventory().hasSpace();

            if (isSpaceAvailable) {

                action.perform();
            }

        } catch (Exception e) {
            synchronized (LogUtil.class) {
                Log.i("org.allbinary", LogFormatter.instance.format("doPickup", "Exception", e));
            }
        }
    }

    public final MediaItem nextPlayback() {

        // Reads the current id, then advances the shared counter by one.
        SoundResource resource = SoundResources.instance.get(nextSoundId++);

        return new PlaybackRequest(
                this.content, (Sound) resource);
	}

    public final boolean processQueue() {
        SoundEffect soundEffect = null;
        
		try {

			if (((EventQueue) this.content).size > 0) {

				// The head is removed before the null check, so a null entry is still consumed.
				soundEffect = ((SoundEffect) ((EventQueue) this.content).remove(0));
				
                if (soundEffect != null) {
					soundEffect.soundPlayer.play();
				}

				// After one effect is played, the oldest entries are dropped until at most
				// queueLimit remain. For example, with limit 4 and 7 queued, playing one leaves 6,
				// and two more are dropped to reach 4.
				while (((EventQueue) this.content).size > queueLimit) {
					((EventQueue) this.content).remove(0);
				}

				return true;
			}

		} catch (Exception e) {

            String extra = (soundEffect != null) ? soundEffect.name : "";
            
			SimpleLog.put("Exception: " 
							+ extra, this,
					"process");
		}

        // Returns false when the queue was empty or an exception was caught; true is returned only
        // after an entry was taken.
        return false;
    }

    @Override
    public final String toString() {
        // Only the queue kind reports its size; other kinds fall back to Object's default.
        switch (this.type) {
            case 3:
                StringBuffer buffer =
                    new StringBuffer();

                buffer.append("Sounds In Queue: ");
                buffer.append(((EventQueue) this.content).size);

                return buffer.toString();
            default:
                return super.toString();
        }
    }

}
