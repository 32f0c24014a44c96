package o;

/**
 * Settings that AppLogger.configure copies into the dispatcher; path must be non-empty.
 */
public class LogConfig {
    public int bufferSize;
    public int level;
    public int maxSize;
    public String path;
}
