/*
 * Builds the more menu after setting the static login level, 2 for logged in and 0 for not. Logged
 * in, the action button is hidden, footer and content show, eight rows each start their screen,
 * checked by assertOpens popping the next started intent, and calling onLogoutResult with -1 must
 * stop while building the logout request bean. Without a login the visibilities flip, the settings
 * and other-bank rows start nothing and the information row still opens its screen.
 */
package com.solrotro.bonusapp.activity.moremenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.aboutus.InformationMenuActivity;
import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.ApplicationTraceMenuActivity;
import com.solrotro.bonusapp.activity.iga.IgaMenuActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity;
import com.solrotro.bonusapp.activity.pinset.PinSetFirstStepActivity;
import com.solrotro.bonusapp.activity.settings.SettingsMenuActivity;
import com.solrotro.bonusapp.data.input.generic.logout.LogoutWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;

import common.SessionInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The more menu (M1): logged in, every row opens its screen and "yes" to the logout question sends
 * generic/logout, which stops at its request bean's hidden header. Without a login the rows that
 * need one are inactive, the logout row is hidden and the login button shows.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class MoreMenuActivityTest {

    @After
    public void tearDown() {
        // The login level is static, so it is reset to 0 after each test to keep one test's
        // session from reaching the next.
        SessionInfo.setLoginLevel(0);
    }

    @Test
    public void loggedInEveryRowOpensItsScreenAndLogoutSendsTheLogoutRequest() {
        SessionInfo.setLoginLevel(2);
        MoreMenuActivity menu = Robolectric.buildActivity(MoreMenuActivity.class).setup().get();
        assertEquals(View.GONE, menu.binding.actionButton.getVisibility());
        assertEquals(View.VISIBLE, menu.binding.footerLayout.getVisibility());
        assertEquals(View.VISIBLE, menu.binding.contentLayout.getVisibility());

        assertOpens(menu, menu.binding.moreButton, SettingsMenuActivity.class);
        assertOpens(menu, menu.binding.arrowButtonB, CampaignTraceActivity.class);
        assertOpens(menu, menu.binding.arrowButtonA, ApplicationTraceMenuActivity.class);
        assertOpens(menu, menu.binding.arrowButtonC, com.solrotro.bonusapp.activity.cards.apply.checkup.CheckUpActivity.class);
        // Besides its screen, the other-bank row must pass requestType "G".
        Intent otherBank = assertOpens(menu, menu.binding.arrowButtonG, OtherBankCardsMainActivity.class);
        assertEquals("G", otherBank.getStringExtra("requestType"));
        assertOpens(menu, menu.binding.arrowButtonH, PinSetFirstStepActivity.class);
        assertOpens(menu, menu.binding.arrowButtonE, InformationMenuActivity.class);
        assertOpens(menu, menu.binding.arrowButtonD, IgaMenuActivity.class);

        Throwable stop = null;
        try {
            // The static result handler is called directly with -1, the value of
            // Activity.RESULT_OK, as the "yes" answer to the logout question would return it.
            MoreMenuActivity.onLogoutResult(menu, -1);
        } catch (Throwable thrown) {
            stop = thrown;
        }
        // Passes only if the handler went on to send the logout request and stopped while building
        // its bean.
        ScreenStop.assertRequestBeanStop(stop, LogoutWithHeaderInput.class);
    }

    @Test
    public void withoutALoginTheRowsThatNeedOneAreInactiveAndTheLoginButtonShows() {
        SessionInfo.setLoginLevel(0);
        MoreMenuActivity menu = Robolectric.buildActivity(MoreMenuActivity.class).setup().get();
        assertEquals(View.VISIBLE, menu.binding.actionButton.getVisibility());
        assertEquals(View.GONE, menu.binding.footerLayout.getVisibility());
        assertEquals(View.GONE, menu.binding.contentLayout.getVisibility());

        // Both clicks come before one check: getNextStartedActivity returns null only if neither
        // click started anything.
        row(menu.binding.moreButton).performClick();
        row(menu.binding.arrowButtonG).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        // The information row needs no login and still opens its screen.
        assertOpens(menu, menu.binding.arrowButtonE, InformationMenuActivity.class);
    }

    /**
     * Clicks the row's wrapper, pops the next started intent and compares its component class
     * name; the intent is returned so callers can check its extras.
     */
    private static Intent assertOpens(MoreMenuActivity menu, ButtonWithRightArrowViewWithBadge button, Class<?> screen) {
        row(button).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The clickable part of each row is the inner view with id buttonWithRightArrowWrapper, not
     * the widget itself.
     */
    private static View row(ButtonWithRightArrowViewWithBadge button) {
        return button.findViewById(R.id.buttonWithRightArrowWrapper);
    }
}
