/*
 * Starts LimitIncrementHelperActivity from a BaseBonusActivity, passing the masked card number,
 * card reference number and card type as lys_ extras.
 */
package misc;

import android.content.Intent;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.limit.helper.LimitIncrementHelperActivity;

public final class LimitIncrementLauncher {
    /**
     * Same as open with the card type fixed to "B"; no flags are set and the source activity is
     * not finished, so it stays below the new screen.
     */
    public static void openForBonusCard(BaseBonusActivity source, String cardNumMasked, String cardRefNumber) {
        Intent intent = new Intent(source, LimitIncrementHelperActivity.class);
        intent.putExtra("lys_card_num_masked", cardNumMasked);
        intent.putExtra("lys_card_ref_number", cardRefNumber);
        intent.putExtra("lys_card_type", "B");
        source.startActivity(intent);
    }

    public static void open(BaseBonusActivity source, String cardNumMasked, String cardRefNumber, String cardType) {
        Intent intent = new Intent(source, LimitIncrementHelperActivity.class);
        intent.putExtra("lys_card_num_masked", cardNumMasked);
        intent.putExtra("lys_card_ref_number", cardRefNumber);
        intent.putExtra("lys_card_type", cardType);
        source.startActivity(intent);
    }
}
