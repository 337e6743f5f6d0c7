package app.resources;

import app.sound.IdRange;
import app.sound.SoundRegistry;

import java.util.Arrays;

import sounds.*;

import y4.Cue;
import y4.Effect;

public class SoundResources {

    public static final SoundResources instance = new SoundResources();

    public final IdRange idRange = SoundRegistry.instance.idRange;

    // One slot per id of the registry's range, the first id at index 0; the engine's sounds fill
    // the first slots.
    public final SoundResource[] resources = Arrays.copyOf(new SoundResource[] {
            DefaultSound.instance, DefaultSoundAlt.instance, VariantOneSound.instance, VariantOneSoundAlt.instance,
            VariantTwoSound.instance, VariantTwoSoundAlt.instance, VariantThreeSound.instance,
            VariantThreeSoundAlt.instance, Cue.ADVANCE, Effect.KILL }, idRange.last - idRange.first + 1);

    public SoundResource get(final int id) {
        // Id 102 is index 2; an id below 100 or above 115 throws ArrayIndexOutOfBoundsException.
        return this.resources[id - this.idRange.first];
    }
}
