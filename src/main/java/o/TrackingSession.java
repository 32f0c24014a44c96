/*
 * Declares a start, reset and stop lifecycle with values set by id.
 */
package o;

public interface TrackingSession {
    void start();

    void reset();

    void stop();

    long getValue();

    long getTime();

    void setValue(int id, long value);

    void setText(int id, String value);

    Object getData();
}
