package o;

import android.content.Intent;

/**
 * The answer of a screen started for a result through the plug-in kit's ResultHandlerActivity:
 * completed with its result intent, or cancelled.
 */
public abstract class SessionResult {
    public static final class Completed extends SessionResult {
        public final Intent intent;

        public Completed(Intent intent) {
            this.intent = intent;
        }
    }

    public static final class Cancelled extends SessionResult {
    }
}
