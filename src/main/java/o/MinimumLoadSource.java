package o;

/**
 * The type of the hidden class's static field that MinimumLoadNumber.load returns; no caller uses a
 * member of it.
 */
public interface MinimumLoadSource {
}
