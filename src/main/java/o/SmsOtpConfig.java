/*
 * Dependency-injected holder of an Android Context and two Clock instances, stored in final fields
 * that the @Inject constructor assigns once.
 */
package o;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Inject;

final class SmsOtpConfig {
    @Inject
    SmsOtpConfig(Context context, Clock primaryResponseListener, Clock secondaryResponseListener) {
        this.context = context;
        this.primaryListener = primaryResponseListener;
        this.secondaryListener = secondaryResponseListener;
    }

    final Context context;
    final Clock primaryListener;
    final Clock secondaryListener;
}
