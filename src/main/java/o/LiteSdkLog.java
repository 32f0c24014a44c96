/*
 * Builds log entries whose tag gains a "LITE_SDK-" prefix, and writes an entry's message plus
 * throwable text to the Android log, normalized to NFKC with line breaks removed.
 */
package o;

import android.util.Log;

import java.text.Normalizer;

final class LiteSdkLog {
    static LogEntry createEntry(int i, String str, String str2, Throwable th) {
        StringBuilder builder = new StringBuilder().append("LITE_SDK-").append(str);
        // The prefixed tag goes only into the LogEntry. log() prints under the caller's tag.
        LogEntry entry = new LogEntry(i, builder.toString());
        entry.setMessage(str2);
        entry.setThrowable(th);
        return entry;
    }

    public static void log(int i, String str, String str2) {
        LogEntry entry = createEntry(i, str, str2, null);
        String text = new StringBuilder().append(entry.getMessage()).append(entry.getThrowableText()).toString();
        // Line breaks are stripped so a message cannot forge extra log lines.
        Log.println(i, str, text != null ? Normalizer.normalize(text, Normalizer.Form.NFKC).replace("\n", "").replace("\r", "") : "");
    }

    public LiteSdkLog() {
    }
}
