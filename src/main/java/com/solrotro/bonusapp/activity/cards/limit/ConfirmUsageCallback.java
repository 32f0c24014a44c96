/*
 * Receives the outcome of the usage request started by ConfirmClickListener, reaching the screen
 * through listener.activity. onStarted shows a progress dialog, and each of onReceived,
 * onErrorOccured and onCanceled dismisses it. A result whose second-try flag is "Y" opens
 * CardLimitIncrementSecondTryActivity (request 203); any other result opens
 * CardLimitResultActivity (request 200). Both branches store the output under "LYS_USAGE_RESULT"
 * before starting the next screen. Errors are shown and reported as an analytics event.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.content.Intent;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.pcm.limitincusage.LimitIncUsageWithHeaderOutput;

import java.util.HashMap;

import common.VisilabsBridge;
import o.AdjustEventSender;
import core.ServiceClient;
import o.ParamStore;

final class ConfirmUsageCallback implements ServiceClient.Listener {
    final ConfirmClickListener listener;

    ConfirmUsageCallback(ConfirmClickListener confirmClickListener) {
        this.listener = confirmClickListener;
    }

    @Override
    public final void onStarted() {
        this.listener.activity.showProgressDialog();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        // The cast relies on the response spec chosen in ConfirmClickListener producing this
        // output type.
        LimitIncUsageWithHeaderOutput limitIncUsageWithHeaderOutput = (LimitIncUsageWithHeaderOutput) baseOutputBean;
        GBApplication.isLogEnabled();
        // "Y".equals also handles a null flag, which takes the result-screen branch.
        if ("Y".equals(limitIncUsageWithHeaderOutput.getResponseData().getSecondTryExist())) {
            GBApplication.isLogEnabled();
            ParamStore.put("LYS_USAGE_RESULT", limitIncUsageWithHeaderOutput);
            Intent intent = new Intent(this.listener.activity, CardLimitIncrementSecondTryActivity.class);
            intent.putExtra("lys_card_num_masked", this.listener.activity.cardNumMasked);
            intent.putExtra("lys_card_ref_number", this.listener.activity.cardRefNumber);
            intent.putExtra("lys_card_type", this.listener.activity.cardType);
            intent.putExtra("lys_different_button_ind", true);
            intent.putExtra("lys_card_offer_id", this.listener.activity.cardOfferId);
            this.listener.activity.startActivityForResult(intent, 203);
            // Only the second-try branch reports return and reason codes; any exception from
            // reading the header or sending is swallowed.
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.responsemsg", "");
                hashMap.put("OM.returncode", limitIncUsageWithHeaderOutput.getResponseHeader().getReturnCode());
                hashMap.put("OM.reasoncode", limitIncUsageWithHeaderOutput.getResponseHeader().getReasonCode());
                VisilabsBridge.getInstance(this.listener.activity).sendOnLoad("mobile_lmt_yeni_kullandirim", hashMap);
            } catch (Exception ignored) {
            }
        } else {
            GBApplication.isLogEnabled();
            ParamStore.put("LYS_USAGE_RESULT", limitIncUsageWithHeaderOutput);
            Intent intent2 = new Intent(this.listener.activity, CardLimitResultActivity.class);
            // Request 200 is the code CardLimitIncrementActivity forwards to its own caller before
            // finishing.
            this.listener.activity.startActivityForResult(intent2, 200);
            // Sends a fixed event token with no extra parameters.
            AdjustEventSender.read("uba3wq", null, null);
        }
        this.listener.activity.dismissProgressDialog();
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.listener.activity.showError(errorOutput, false);
        this.listener.activity.dismissProgressDialog();
        // The error is already shown and the dialog dismissed, so a failure while reporting cannot
        // leave the screen blocked.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.responsemsg", "");
            hashMap.put("OM.returncode", errorOutput.getResponseHeader().getReturnCode());
            hashMap.put("OM.reasoncode", errorOutput.getResponseHeader().getReasonCode());
            VisilabsBridge.getInstance(this.listener.activity).sendOnLoad("mobile_lmt_hatalisonuc", hashMap);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCanceled() {
        this.listener.activity.dismissProgressDialog();
    }
}
