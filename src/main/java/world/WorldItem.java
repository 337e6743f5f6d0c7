package world;

/**
 * Something in the world that a screen can take.
 */
public class WorldItem {
}
