/*
 * Sets a started BaseBonusActivity as the current activity and builds the delivery handler over
 * PushScreenRouter.instance. It then passes three pushes that carry only screen parameters. Each
 * Intent that is started is read from the current activity's shadow in order.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.ExpiredCardDeliveryActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The expired-card delivery push (job K9): its ';'-separated screen parameters become the delivery
 * screen's extras, the fifth field for a branch delivery ("S"), the third and fourth otherwise.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class ExpiredCardDeliveryPushTest {

    @Test
    public void theParametersBecomeTheDeliveryScreensExtrasByDeliveryType() {
        BaseBonusActivity current = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        // The delivery screen is started from the current activity, so its Intent lands in that
        // activity's shadow queue.
        BonusApplication.setCurrentActivity(current);
        ExpiredCardDeliveryScreenHandler handler = new ExpiredCardDeliveryScreenHandler(PushScreenRouter.instance);

        // The padded text " 77;s;H;2;U9 " is trimmed, and the lowercase "s" still counts as a
        // branch delivery. Field one "77" becomes cardID, field five "U9" becomes mainUnitNum, and
        // no address type is set.
        handler.handle(push(" 77;s;H;2;U9 "));
        Intent branch = shadowOf(current).getNextStartedActivity();
        assertEquals(ExpiredCardDeliveryActivity.class.getName(), branch.getComponent().getClassName());
        assertEquals("77", branch.getStringExtra("cardID"));
        assertEquals("U9", branch.getStringExtra("mainUnitNum"));
        assertFalse(branch.hasExtra("adressType"));

        // With type "A" the third field "H" becomes adressType and the fourth field "2" becomes
        // adressSequenceNum.
        handler.handle(push("77;A;H;2"));
        Intent address = shadowOf(current).getNextStartedActivity();
        assertEquals("A", address.getStringExtra("deliveryType"));
        assertEquals("H", address.getStringExtra("adressType"));
        assertEquals("2", address.getStringExtra("adressSequenceNum"));

        // A branch delivery without its fifth field opens nothing.
        handler.handle(push("77;S;H"));
        // The two earlier Intents have already been taken from the queue, so null means this push
        // started nothing.
        assertNull(shadowOf(current).getNextStartedActivity());
    }

    /**
     * Only the screen parameters are set on the push; the handler needs no other field here.
     */
    private static MessengerPushNotificationOutput push(String parameters) {
        MessengerPushNotificationOutput push = new MessengerPushNotificationOutput();
        push.setScreenParameters(parameters);
        return push;
    }
}
