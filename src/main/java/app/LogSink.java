/*
 * Declares a closable log destination for timestamped, leveled messages that exposes a LogReader.
 */
package app;

public interface LogSink {
    void close();

    void log(long timestamp, Logging.Level level, String message);

    LogReader reader();
}
