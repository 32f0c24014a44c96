package o;

/**
 * The supertype of PinSetResultProvider; no caller uses a member of it.
 */
public interface BaseProvider {
}
