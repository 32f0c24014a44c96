package o;

/**
 * The connection info that o.AdjustFactory$URLGetConnection holds (no file held it); no caller reads a member
 * of it.
 */
public class ConnectionInfo {
}
