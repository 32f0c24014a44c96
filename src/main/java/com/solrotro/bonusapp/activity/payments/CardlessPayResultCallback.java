/*
 * Handles the service call for CardlessPayResultActivity. onStarted shows loading. onReceived
 * stores the transaction detail and header on the activity, then calls showResult, which reads
 * both, so that order must hold. On error, it opens card details for the selected card and
 * finishes the result screen. Every path except onStarted clears the in-progress flag set in the
 * activity's onCreate.
 */
package com.solrotro.bonusapp.activity.payments;

import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.trx.TransactionDetailWithHeaderOutput;

import o.ActivityStarter;
import core.ServiceClient;
import o.ParamStore;

public final class CardlessPayResultCallback implements ServiceClient.Listener {

    final CardlessPayResultActivity activity;

    public CardlessPayResultCallback(CardlessPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStarted() {
        activity.showLoading();
    }

    @Override
    public final void onReceived(BaseOutputBean outputBean) {
        // Casts the output to TransactionDetailWithHeaderOutput, so any other output type throws
        // ClassCastException here.
        activity.transactionDetail = ((TransactionDetailWithHeaderOutput) outputBean).getResponseData();
        activity.header = outputBean.getResponseHeader();

        CardlessPayResultActivity.showResult(activity);
        activity.hideLoading();
        BonusApplication.setServiceInProgress(false);
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        activity.hideLoading();
        BonusApplication.setServiceInProgress(false);

        // Same keys and steps as the success button in FirstButtonListener, so an error also ends
        // on card details.
        ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", Boolean.TRUE);
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", activity.selectedCard.getCardMaskedNumber());
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", activity.selectedCard.getCardId());
        if (ActivityStarter.instance == null) {
            ActivityStarter.instance = new ActivityStarter();
        }
        ActivityStarter.extras = null;
        ActivityStarter.instance.start(activity, CardlessPayResultActivity.getMenuState(), CardDetailsMainActivity.class.getName(), 901, null);
        // Finishing removes this result screen from the back stack.
        activity.finish();
    }

    @Override
    public final void onCanceled() {
        BonusApplication.setServiceInProgress(false);
    }

}
