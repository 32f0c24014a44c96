/*
 * Supplies a timestamp together with an offset, both as long values.
 */
package o;

public interface TimestampWithOffset {
    long getOffset();

    long getTimestamp();
}
