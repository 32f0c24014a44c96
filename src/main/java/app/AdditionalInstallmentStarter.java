/*
 * Entry point for the additional-installment flow. start packs the offer and transaction fields
 * into an intent for AdditionalInstallmentLoginChecker, then asks ParameterCache for the card
 * list. The login checker is launched later, by the callbacks, using the activity field, and only
 * if both the card and its product are found.
 */
package app;

import android.content.Intent;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment.AdditionalInstallmentLoginChecker;
import o.ParameterCache;

public final class AdditionalInstallmentStarter {
    final BaseBonusActivity activity;

    public AdditionalInstallmentStarter(BaseBonusActivity baseBonusActivity) {
        this.activity = baseBonusActivity;
    }

    public final void start(String offerType, String offerId, String cardId, String cardNumMasked, String retRefNum, String authNum) {
        Intent intent = new Intent(this.activity, AdditionalInstallmentLoginChecker.class);
        intent.putExtra("AdditionalInstallment_offerType", offerType);
        intent.putExtra("AdditionalInstallment_offerId", offerId);
        intent.putExtra("AdditionalInstallment_cardId", cardId);
        intent.putExtra("AdditionalInstallment_cardNumMasked", cardNumMasked);
        intent.putExtra("AdditionalInstallment_retRefNum", retRefNum);
        intent.putExtra("AdditionalInstallment_authNum", authNum);
        // Nothing is launched here; if either lookup finds no match, no screen opens.
        ParameterCache.load("cardList", "PIA1", new AdditionalInstallmentStarter$5(this, cardId, intent));
    }
}
