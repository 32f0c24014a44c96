/*
 * Opens ExpiredCardDeliveryActivity for a push message. handle splits the message's screen
 * parameters and copies them into intent extras. Which extras are set depends on the delivery type
 * in the second part. A parameter string that is too short opens nothing, and so does one that
 * throws while being read.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.solrotro.bonusapp.activity.cards.ExpiredCardDeliveryActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ExpiredCardDeliveryScreenHandler implements PushScreenRouter.ScreenHandler {
    /**
     * Stored by the constructor, but handle never reads it.
     */
    public final PushScreenRouter activity;

    public ExpiredCardDeliveryScreenHandler(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override // o.OtherBankCardsOnboardingActivity.RemoteActionCompatParcelizer
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        new setFocusedOutCardName();
        Intrinsics.checkNotNullParameter(messengerPushNotificationOutput, "");
        // The current activity supplies both the intent's context and the startActivity call, so a
        // screen must be in front when the push is handled.
        Context context = (Context) BonusApplication.getCurrentActivity();
        Intent intent = new Intent(context, ExpiredCardDeliveryActivity.class);
        try {
            String screenParameters = messengerPushNotificationOutput.getScreenParameters();
            // A null parameter string becomes empty, which splits into one part and so opens
            // nothing.
            if (screenParameters == null) {
                screenParameters = "";
            } else {
                screenParameters = screenParameters.trim();
            }
            Intrinsics.checkNotNullExpressionValue(screenParameters, "");
            // The screen parameters are ';'-separated: card id, delivery type, then address or unit details
            Object[] array = new Regex(";").split(screenParameters, 0).toArray(new String[0]);
            // Fewer than two parts start nothing and set no extras.
            if (array.length > 1) {
                intent.putExtra("cardID", ((String[]) array)[0]);
                intent.putExtra("deliveryType", ((String[]) array)[1]);
                // For "55;S;x;y;7" the delivery type S, in any case, sets mainUnitNum to 7. For
                // "55;A;H;2" the third and fourth parts go to adressType and adressSequenceNum.
                if (StringsKt.equals(((String[]) array)[1], "S", true)) {
                    intent.putExtra("mainUnitNum", ((String[]) array)[4]);
                } else {
                    intent.putExtra("adressType", ((String[]) array)[2]);
                    intent.putExtra("adressSequenceNum", ((String[]) array)[3]);
                }
                BonusApplication.getCurrentActivity().startActivity(intent);
            }
        } catch (Exception e) {
            // A part missing at index 2, 3 or 4 throws before startActivity and ends here, so no
            // screen opens. For example, "55;S" passes the length check but fails at index 4.
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }
}
