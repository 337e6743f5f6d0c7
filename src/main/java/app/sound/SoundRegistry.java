package app.sound;

public class SoundRegistry {

    public static final SoundRegistry instance = new SoundRegistry();

    // The ids that SoundResources hands out sounds for.
    public final IdRange idRange = new IdRange(100, 115);
}
