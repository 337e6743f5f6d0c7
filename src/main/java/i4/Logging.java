package i4;

/**
 * The lock the screens hold while they log.
 */
public final class Logging {
}
