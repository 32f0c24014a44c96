/*
 * Logging target with three levels: info, warn and error.
 */
package o;

public interface LogSink {
    void info(String message);

    void warn(String message);

    void error(String message);
}
