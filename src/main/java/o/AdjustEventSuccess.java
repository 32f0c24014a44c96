/*
 * Trace record that holds an event type, a TraceSource and a timestamp, and captures the context
 * id, thread id and counter value at the moment it is made. toString packs all of these into one
 * underscore-separated token.
 */
package o;

import java.net.URLConnection;

public final class AdjustEventSuccess {
    public int type;
    public TraceSource source;
    private String contextId;
    public long time;
    public int sequence;
    private long threadId;

    public AdjustEventSuccess(long time, int type, TraceSource source) {
        // The context id, the calling thread's id and the counter value are read here, so the
        // record reflects the thread and moment of creation.
        this(type, source, TraceContext.id, time, Thread.currentThread().getId(), TraceCounter.current());
    }

    private AdjustEventSuccess(int type, TraceSource source, String contextId, long time, long threadId, int sequence) {
        this.type = type;
        this.source = source;
        this.contextId = contextId;
        this.time = time;
        this.threadId = threadId;
        this.sequence = sequence;
    }

    public static String getTraceHeader(URLConnection connection) {
        if (connection == null) {
            return null;
        }
        // A null connection, or any exception from getRequestProperty (such as
        // IllegalStateException once the connection is open), yields null instead of propagating.
        try {
            return connection.getRequestProperty(TraceHeaders.name());
        } catch (Exception unused) {
            return null;
        }
    }

    public final String toString() {
        // Example: type 3, source named a spanning 0 to 5, context c, time 100, thread 1 and
        // sequence 7 give MT_3_3_a_0-5_c_100_1_7.
        return "MT_3_" + this.type + "_" + this.source.name + "_" + this.source.start + "-" + this.source.end + "_" + this.contextId + "_" + this.time + "_" + this.threadId + "_" + this.sequence;
    }
}
