/*
 * Stores a key and a listener for subclasses, and builds HaReporter instances from them. Each
 * instance gets the stored key and a TagReporter that sends the new reporter's debug, info and
 * error lines to SdkLog.
 */
package core;

import android.content.Context;

public abstract class BaseReporter {
    public String key;

    public ReporterListener listener;

    public BaseReporter(String productSecret, ReporterListener Listener) {
        this.listener = Listener;
        this.key = productSecret;
    }

    public final HaReporter createReporter(Context context, String session, String result) {
        try {
            // The result argument becomes the tag on every log line the new reporter writes.
            return new HaReporter(context, session, this.key, new TagReporter(result));
        } catch (HaException haException) {
            // When the HaReporter constructor throws HaException, the message is logged and null
            // is returned, so callers must check for null.
            SdkLog.error("BaseReporter", "HaReporter instance exception: {0}", new Object[]{haException.getMessage()});
            return null;
        }
    }

    // Forwards reporter log output to SdkLog under a fixed tag.
    public static final class TagReporter implements ReporterLog {
        private final String tag;

        public TagReporter(String str) {
            this.tag = str;
        }

        @Override
        public final void debug(String str) {
            SdkLog.debug(this.tag, str);
        }

        @Override
        public final void info(String str) {
            SdkLog.info(this.tag, str);
        }

        @Override
        public final void error(String str) {
            SdkLog.error(this.tag, str, new Object[0]);
        }
    }
}
