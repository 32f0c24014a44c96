/*
 * Launches the installment-postpone flow straight away. start copies the offer, card and
 * transaction fields plus the two eligibility flags into an intent. It then starts
 * CardTrxInstPostponeLoginChecker directly. Unlike the additional-installment starter, no card or
 * product lookup runs first.
 */
package app;

import android.content.Intent;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.CardTrxInstPostponeLoginChecker;

public final class InstallmentPostponeStarter {
    private final BaseBonusActivity activity;

    public InstallmentPostponeStarter(BaseBonusActivity baseBonusActivity) {
        this.activity = baseBonusActivity;
    }

    public final void start(String offerType, String offerId, String cardId, String cardNumMasked, String retRefNum, String authNum, boolean eligiblePPA, boolean eligiblePPT) {
        Intent intent = new Intent(this.activity, CardTrxInstPostponeLoginChecker.class);
        intent.putExtra("CardTrxInstPost_offerType", offerType);
        intent.putExtra("CardTrxInstPost_offerId", offerId);
        intent.putExtra("CardTrxInstPost_cardId", cardId);
        intent.putExtra("CardTrxInstPost_cardNumMasked", cardNumMasked);
        intent.putExtra("CardTrxInstPost_retRefNum", retRefNum);
        intent.putExtra("CardTrxInstPost_authNum", authNum);
        // The eligibility flags go in as boolean extras, so the receiving screen has to read them
        // as booleans under these exact keys.
        intent.putExtra("CardTrxInstPost_eligiblePPA", eligiblePPA);
        intent.putExtra("CardTrxInstPost_eligiblePPT", eligiblePPT);
        this.activity.startActivity(intent);
    }
}
