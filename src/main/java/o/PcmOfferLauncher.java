/*
 * Opens the PCM offer login-check screen, passing offer type, offer id and the card's reference
 * and masked numbers as intent extras under fixed pcm_ keys.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.PcmOfferLoginChecker;

public final class PcmOfferLauncher
{
    /**
     * The card reference number comes before the masked number, so swapping them at a call site
     * would mislabel both extras.
     */
    public static void launch(final String offerType, final String offerId, final String cardRefNum, final String cardNumMasked, final BaseBonusActivity activity) {
        final Intent intent = new Intent(activity, PcmOfferLoginChecker.class);
        intent.putExtra("pcm_offer_type", offerType);
        intent.putExtra("pcm_offer_id", offerId);
        intent.putExtra("pcm_card_num_masked", cardNumMasked);
        intent.putExtra("pcm_card_ref_num", cardRefNum);
        activity.startActivity(intent);
    }
}
