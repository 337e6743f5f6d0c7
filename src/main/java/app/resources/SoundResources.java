package app.resources;

import app.sound.IdRange;
import app.sound.SoundRegistry;

public class SoundResources {

    public static final SoundResources instance = new SoundResources();

    public final IdRange idRange = SoundRegistry.instance.idRange;

    // One slot per id of the registry's range, the first id at index 0.
    public final SoundResource[] resources = new SoundResource[idRange.last - idRange.first + 1];

    public SoundResource get(final int id) {
        return this.resources[id - this.idRange.first];
    }
}
