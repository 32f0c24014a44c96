/*
 * Handles the outcome of a request that returns card e-commerce settings, and drives the
 * confirmation activity's progress indicator and screen. A reply with return code "1" drops the
 * cached card list and starts reloading it for screen "MTV3". It then clears the activity's own
 * card list, so the redrawn carousel shows the selected card once, and makes the hidden screen
 * visible again. Progress is hidden after every reply. An error both leaves the activity and shows
 * the error.
 */
package com.solrotro.bonusapp.activity.payments;

import android.view.View;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput;

import java.util.HashMap;

import o.ParameterCache;
import core.ServiceClient;

/**
 * The activity is held strongly for as long as this listener is referenced.
 */
public final class MtvPaymentConfirmActivity$1 implements ServiceClient.Listener {
    final MtvPaymentConfirmActivity activity;

    public MtvPaymentConfirmActivity$1(MtvPaymentConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStarted() {
        this.activity.showProgress();
    }

    @Override
    public final void onReceived(BaseOutputBean outputBean) {
        // Other reply types, a null header or any return code besides "1" skip the refresh and
        // only hide the progress below.
        if (outputBean instanceof MotoEcommerceSettingsWithHeaderOutput) {
            HeaderOutput mtvSormgulama = outputBean.getResponseHeader();
            if (mtvSormgulama != null && "1".equals(mtvSormgulama.getReturnCode())) {
                ParameterCache.clearCardList();
                ParameterCache.load("cardList", "MTV3", bean -> { });
                if (this.activity.cardList != null) {
                    this.activity.cardList.clear();
                }

                // Clearing the list first matters because showCarousel appends the selected card;
                // without the clear the carousel would show it twice.
                this.activity.showCarousel();
                this.activity.setTheme(android.R.style.Theme);
                // Together with the theme reset, this undoes the hidden state that the payment
                // flow sets while it runs without the screen.
                this.activity.views.linearLayout.setVisibility(View.VISIBLE);
            }
        }

        this.activity.hideProgress();

        try {
            HashMap<String, String> pFreeForm = new HashMap();
            pFreeForm.put("OM.urun_bonuspay_mobileodeme_ecommaktif", "URN_" + this.activity.selectedCard.getProductNumber().toString());
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // Progress is hidden before onBackPressed, which also writes the selected card back to
        // ParamStore, and only then is the error shown.
        this.activity.hideProgress();
        this.activity.onBackPressed();
        this.activity.showError(errorOutput, false);
    }

    @Override
    public final void onCanceled() {
        this.activity.hideProgress();
    }

    public static void init() {
    }
}
