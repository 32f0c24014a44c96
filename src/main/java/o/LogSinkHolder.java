package o;

/** Holds the log sink that HiAnalyticsWrapper hands its analytics logging to; no file holds it, and nothing reads it yet. */
public final class LogSinkHolder {
    public final LogSink sink;

    public LogSinkHolder(LogSink sink) {
        this.sink = sink;
    }
}
