package app.resources;

/**
 * A sound kept by id in SoundResources; sounds.Sound is one.
 */
public interface SoundResource {
}
