/*
 * Listens to the card application trace request that the login button sends. A trace result opens
 * the SMS entry screen with the phone number and any remaining time, and an error is shown through
 * the activity. Both paths hide the loading indicator.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Intent;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListOutput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListWithHeaderOutput;

import java.math.BigDecimal;

import core.ServiceClient;
import o.ParamStore;

final class CardApplyTraceLoginActivity$3 implements ServiceClient.Listener {

    final CardApplyTraceLoginActivity activity;

    CardApplyTraceLoginActivity$3(CardApplyTraceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Other output types start nothing, but the loading indicator below is still hidden.
        if (baseOutputBean instanceof CardApplicationTraceListWithHeaderOutput) {
            final CardApplicationTraceListWithHeaderOutput output = (CardApplicationTraceListWithHeaderOutput) baseOutputBean;
            final CardApplicationTraceListOutput responseData = output.getResponseData();
            BigDecimal remainingSeconds = responseData.getRemainingSeconds();

            Intent intent = new Intent(activity, CardApplytraceEnterSmsActivity.class);
            intent.putExtra("phoneText", activity.views.phoneText.getValue());

            // The request that the login click stored in traceInput is put into ParamStore under
            // this key before the next screen starts.
            ParamStore.put("sendCardApplyOtpInput", activity.traceInput);

            // This extra is added only when the server sent a remaining time, converted to a long.
            // The key name is used exactly as written.
            if (remainingSeconds != null) {
                intent.putExtra("remainingSecons", remainingSeconds.longValue());
            }

            // Request code 200 is the one the activity's onActivityResult handles.
            activity.startActivityForResult(intent, 200);

        }
        activity.hideLoading();
    }

    @Override
    public final void onErrorOccured(ErrorOutput error) {
        GBApplication.isLogEnabled();
        activity.showError(error, false);
        activity.hideLoading();
    }

    @Override
    public final void onCanceled() {

    }
}
