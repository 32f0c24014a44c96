/*
 * Extends BaseSource with an int count and a long timestamp accessor.
 */
package o;

public interface TimedSource extends BaseSource {
    int getCount();

    long getTimestamp();
}
