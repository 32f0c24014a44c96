package o;

import android.content.Context;

/**
 * Tells GBApplication whether a token operation has finished. Nothing in the first commit records
 * one, so none has.
 */
public final class TokenOperationChecker {
    public static boolean isFinished(Context context) {
        return false;
    }
}
