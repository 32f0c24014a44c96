/*
 * Static logging front end over Android's log. Every method except checkBackend writes a local
 * line through LiteSdkLog or an inline copy of its formatting. Most also forward to RemoteLog, and
 * the report variants and errorEvent pass a record to LogReporter.
 */
package o;

import android.util.Log;

import java.text.Normalizer;

public final class LiteSdkLogger {
    /**
     * Every method casts this to DefaultLogBackend, so assigning any other LogBackend type would
     * make them throw ClassCastException.
     */
    private static LogBackend delegate = new DefaultLogBackend();

    public static void infoAndReport(String str, String str2) {
        LiteSdkLog sdkLog = ((DefaultLogBackend) delegate).sdkLog;
        // Levels 4, 5 and 6 are Android's Log.INFO, Log.WARN and Log.ERROR.
        LiteSdkLog.log(4, str, str2);
        LogReporter.report(str, LogReporter.recordFromMessage(str, str2));
        RemoteLog.info(str, str2, null);
    }

    public static void errorAndReport(String str, String str2) {
        LiteSdkLog sdkLog = ((DefaultLogBackend) delegate).sdkLog;
        LiteSdkLog.log(6, str, str2);
        LogReporter.report(str, LogReporter.recordFromMessage(str, str2));
        RemoteLog.error(str, str2, null);
    }

    /**
     * The throwable reaches only the local line; RemoteLog receives null in its place.
     */
    public static void errorWithThrowable(String str, String str2, Throwable th) {
        LiteSdkLog sdkLog = ((DefaultLogBackend) delegate).sdkLog;
        // Repeats LiteSdkLog.log's formatting inline because log() always builds its entry with a
        // null throwable.
        LogEntry entry = LiteSdkLog.createEntry(6, str, str2, th);
        String text = new StringBuilder().append(entry.getMessage()).append(entry.getThrowableText()).toString();
        // Line breaks are stripped so a message cannot forge extra log lines.
        Log.println(6, str, text != null ? Normalizer.normalize(text, Normalizer.Form.NFKC).replace("\n", "").replace("\r", "") : "");
        RemoteLog.error(str, str2, null);
    }

    public static void warn(String str, String str2) {
        LiteSdkLog sdkLog = ((DefaultLogBackend) delegate).sdkLog;
        LiteSdkLog.log(5, str, str2);
        RemoteLog.warn(str, str2, null);
    }

    public static void info(String str, String str2) {
        LiteSdkLog sdkLog = ((DefaultLogBackend) delegate).sdkLog;
        LiteSdkLog.log(4, str, str2);
        RemoteLog.info(str, str2, null);
    }

    public static void error(String str, String str2) {
        LiteSdkLog sdkLog = ((DefaultLogBackend) delegate).sdkLog;
        LiteSdkLog.log(6, str, str2);
        RemoteLog.error(str, str2, null);
    }

    /**
     * Only performs the cast, so it throws ClassCastException when the delegate is not a
     * DefaultLogBackend.
     */
    public static void checkBackend() {
        DefaultLogBackend backend = (DefaultLogBackend) delegate;
    }

    /**
     * The event must be a DefaultLoggableEvent. Its payload is rendered locally through
     * LogReporter.toMessage and reported, with no RemoteLog call.
     */
    public static void errorEvent(String tag, LoggableEvent log) {
        DefaultLogBackend backend = (DefaultLogBackend) delegate;
        DefaultLoggableEvent event = (DefaultLoggableEvent) log;
        LiteSdkLog sdkLog = backend.sdkLog;
        LiteSdkLog.log(6, tag, LogReporter.toMessage(event.payload));
        LogReporter.report(tag, LogReporter.recordFromPayload(tag, event.payload));
    }
}
