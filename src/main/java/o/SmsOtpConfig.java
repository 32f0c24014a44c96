package o;

import android.content.Context;

/**
 * Holds a context and two payment response listeners, fixed at construction.
 */
final class SmsOtpConfig {
    @setStationLongitude
    SmsOtpConfig(Context context, getPaymentResponseListener primaryResponseListener, getPaymentResponseListener secondaryResponseListener) {
        this.context = context;
        this.primaryListener = primaryResponseListener;
        this.secondaryListener = secondaryResponseListener;
    }

    final Context context;
    final getPaymentResponseListener primaryListener;
    final getPaymentResponseListener secondaryListener;
}
