/*
 * Runs the extra-installment starter on a freshly set-up base activity. Whatever it throws is
 * unwrapped to its innermost cause, which must be the stop while building the card-list request.
 * No activity may have been started.
 */
package app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardsActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** K6, extra installments: the starter looks the card up before it opens the login checker. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class AdditionalInstallmentStarterTest {
    @Test
    public void extraInstallmentsLookTheCardUpFirstAndStopAtTheCardListBeforeOpeningAnything() {
        BaseBonusActivity host = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        // Stays null if start returns normally; String.valueOf then shows "null" in the failure
        // message.
        Throwable stop = null;
        try {
            // The last four strings are passed straight through; the test only cares that the card
            // lookup is reached first.
            new AdditionalInstallmentStarter(host).start("AIN", "OFFER-3", "CARD-7", "5555 55** **** 1234", "RRN-9", "AUTH-3");
        } catch (Throwable thrown) {
            stop = thrown;
            while (stop.getCause() != null) stop = stop.getCause();
        }
        // card/getCardList: the request bean's header is hidden, so the checker never opens.
        assertTrue(String.valueOf(stop), CardsActivityTest.stoppedAtHiddenBean(stop, "CustomerCardListWithHeaderInput"));
        // No next started intent on the host shows that the login checker's screen was never
        // launched.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
