package o;

/** Holds the log sink that HiAnalyticsWrapper hands its analytics logging to; no file holds it, and nothing reads it yet. */
public final class LoggerAdapter {
    public final LogSink sink;

    public LoggerAdapter(LogSink sink) {
        this.sink = sink;
    }
}
