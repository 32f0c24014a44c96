package core;

/**
 * Where log lines go, by level and tag; flush writes what is buffered.
 */
public interface LogTarget {
    void warn(String tag, String message);

    void debug(String tag, String message);

    void info(String tag, String message);

    void flush();
}
