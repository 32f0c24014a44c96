package o;

/**
 * Whether the device was found rooted; GBApplication keeps it (UNKNOWN until the root check has
 * run) and the login and token flows read it.
 */
public enum RootStatus {
    UNKNOWN,
    ROOTED,
    NOT_ROOTED
}
