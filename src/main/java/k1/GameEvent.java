package k1;

/**
 * A key event; two events with the same type are equal, so a queue holds a key once.
 */
public final class GameEvent {
  public final int type;

  public GameEvent(int type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GameEvent && ((GameEvent) other).type == type;
  }

  @Override
  public int hashCode() {
    // Consistent with equals: equal types give equal hashes, as hash tables require.
    return type;
  }
}
