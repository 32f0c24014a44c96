/*
 * Sets BonusApplication's common parameters from code/value pairs, opens the trace menu and checks
 * which rows and new badges show. The first test taps the card-apply-trace row, then sets up the
 * intent it sent, which targets CardApplyTraceLoginActivity, with an empty UserSession; it expects
 * the innermost cause to be a ClassNotFoundException mentioning "hidden". The second test checks
 * the badges against the AppOpenDate preference that the first open records and against each
 * badge's day count. @After empties the parameters and clears the session.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import common.UserSession;
import java.util.ArrayList;
import java.util.List;
import o.PreferenceConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The application-trace menu (T1), opened from the More menu: the server's parameters pick its
 * rows, and "card application trace" opens the trace login when there is no user token; that
 * screen, with no session yet, registers first and stops at the request's hidden header.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class ApplicationTraceMenuActivityTest {
    /**
     * Reads its arguments as code, value, code, value, so it expects an even count. Called with no
     * arguments, it sets an empty list.
     */
    private static void setParameters(String... codeValues) {
        List<ParameterOutput> parameters = new ArrayList<>();
        for (int i = 0; i < codeValues.length; i += 2) {
            ParameterOutput parameter = new ParameterOutput();
            parameter.parameterCode = codeValues[i];
            parameter.parameterValue = codeValues[i + 1];
            parameters.add(parameter);
        }
        BonusApplication.setCommonParameters(parameters);
    }

    @After
    public void resetParameters() {
        // With no arguments this sets an empty list, so no parameter from one test reaches the
        // next.
        setParameters();
        BonusApplication.setUserSession(null);
    }

    @Test
    public void theParametersPickTheRowsAndTheCardTraceWithoutATokenOpensTheTraceLogin() {
        // The padded lower-case " y " must still count as available, because the card trace row is
        // expected to be visible.
        setParameters("MORE_APPLY_TRACE_NEW_BADGE_IND", "Y", "CARD_APPLY_TRACE_AVAIL", " y ",
                "LIMIT_APPLY_TRACE_AVAIL", "N", "MILE_FOR_DELAY_APPLY_TRACE_AVAIL", "Y");
        ApplicationTraceMenuActivity menu = Robolectric.buildActivity(ApplicationTraceMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplicationTraceMenuActivity.class)).setup().get();

        ButtonWithRightArrowViewWithBadge applyTrace = menu.findViewById(R.id.activity_settings_button_card_apply_trace);
        assertEquals(View.VISIBLE, applyTrace.getVisibility());
        assertEquals(View.VISIBLE, applyTrace.findViewById(R.id.layout_newBadge).getVisibility());
        // Limit trace is N, so both its row and its bottom line are hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.activity_settings_button_limit_application_trace).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.activity_limit_apply_trace_bottom_line).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.activity_mile_for_delay).getVisibility());

        // The click is performed on the button's wrapper view, not on the badge button itself.
        applyTrace.wrapper.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(CardApplyTraceLoginActivity.class.getName(), next.getComponent().getClassName());
        // The start's registration gave no session id: the trace login registers first and stops at
        // the request's hidden header.
        BonusApplication.setUserSession(new UserSession());
        Throwable stop = null;
        try {
            // The loop follows getCause to the innermost throwable before checking it.
            Robolectric.buildActivity(CardApplyTraceLoginActivity.class, next).setup();
        } catch (Throwable thrown) {
            stop = thrown;
            while (stop.getCause() != null) stop = stop.getCause();
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
    }

    @Test
    public void newBadgesShowForTheirDayCountFromTheFirstCheck() {
        // Uses PreferenceConfig's file name when one is set, and the default file otherwise, so
        // the test reads the file the menu writes.
        String file = PreferenceConfig.preferencesName == null ? "com.solrotro.bonusapp.preferences" : PreferenceConfig.preferencesName;
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences(file, 0);
        // The apply-trace day count "five" is not a number, so its default of five days applies;
        // the lost-card badge counts 30 days.
        setParameters("MORE_APPLY_TRACE_NEW_BADGE_IND", "Y", "MORE_APPLY_TRACE_NEW_BADGE_DAY", "five",
                "CARD_APPLY_TRACE_AVAIL", "Y", "LOSTSTOLEN_NEW_BADGE_IND", "Y", "LOSTSTOLEN_NEW_BADGE_DAY", "30");

        // The first check records the open date: the badges show.
        ApplicationTraceMenuActivity first = Robolectric.buildActivity(ApplicationTraceMenuActivity.class).setup().get();
        // 0 is the default when the key is absent, so a value above 0 shows that the first open
        // recorded AppOpenDate.
        assertTrue(preferences.getLong("AppOpenDate", 0) > 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.activity_settings_button_card_apply_trace).findViewById(R.id.layout_newBadge).getVisibility());

        // Ten days later: past the default five days (the day count is not a number), within thirty.
        preferences.edit().putLong("AppOpenDate", System.currentTimeMillis() - 10 * 24 * 3600 * 1000L).commit();
        ApplicationTraceMenuActivity later = Robolectric.buildActivity(ApplicationTraceMenuActivity.class).setup().get();
        assertEquals(View.GONE, later.findViewById(R.id.activity_settings_button_card_apply_trace).findViewById(R.id.layout_newBadge).getVisibility());
        assertEquals(View.VISIBLE, later.findViewById(R.id.activity_settings_button_lost_card).findViewById(R.id.layout_newBadge).getVisibility());
    }
}
