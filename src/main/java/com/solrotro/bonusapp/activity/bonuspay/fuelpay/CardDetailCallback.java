/*
 * Receives the card-detail response for FuelPayDetailActivity, stores it on the activity, caches
 * it when both a cache and a selected card exist, and then hands control to
 * loadTransactionOptions. Errors and cancellation only unwind the activity's progress and error
 * state.
 */
package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;

import core.ServiceClient;

final class CardDetailCallback implements ServiceClient.Listener {
    final FuelPayDetailActivity detailActivity;

    CardDetailCallback(FuelPayDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onStarted() {}

    @Override
    public void onReceived(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof CardDetailWithHeaderOutput) {
            detailActivity.cardDetail = ((CardDetailWithHeaderOutput) baseOutputBean).getResponseData();
            // Caching is skipped when either the cache or selectedCard is null, but
            // loadTransactionOptions still runs below.
            if (detailActivity.cardDetailCache != null) {
                if (detailActivity.selectedCard != null) {
                    // Cached under the hash of "maskedNumber#cardId"
                    final int hashCode = (detailActivity.selectedCard.getCardMaskedNumber()+"#"+detailActivity.selectedCard.getCardId()).hashCode();
                    detailActivity.cardDetailCache.put(hashCode, detailActivity.cardDetail);
                }
            }
            FuelPayDetailActivity.loadTransactionOptions(detailActivity);
        }
    }

    @Override
    public void onErrorOccured(ErrorOutput errorOutput) {
        // The access$4100 call runs before the error is shown with the true flag and before
        // progress is hidden; transaction options are not loaded.
        FuelPayDetailActivity.access$4100(detailActivity);
        detailActivity.showError(errorOutput, true);
        detailActivity.hideProgress();
    }

    @Override
    public void onCanceled() {
        detailActivity.hideProgress();
    }
}
