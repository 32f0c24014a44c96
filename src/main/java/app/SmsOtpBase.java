/*
 * Subclasses supply the Context, a code string, and separate success and error listeners.
 */
package app;

import android.content.Context;

public abstract class SmsOtpBase {
    public abstract Context getContext();

    public abstract String getOtpCode();

    public abstract PaymentResponseListener getSuccessListener();

    public abstract PaymentResponseListener getErrorListener();
}
