/*
 * Tests the rating prompt screen and the helper that decides when the rating screen and the
 * opinator may show. setUp gives each test the same start: it clears RatingPromptHelper's shared
 * instance, fixes the server date at 2026-12-15 10:00 and loads four common parameters (rating on,
 * 48 snooze hours, opinator on, 24 opinator hours). Tests then move the server date and ask a new
 * helper each time. Results are read from two keys in the app's preferences file,
 * "RatingScreenValue" and "RatingShownValue". tearDown sets the server date back to null so later
 * test classes do not inherit it.
 */
package com.solrotro.bonusapp.activity.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.ArrayList;
import java.util.List;

import o.RatingPromptHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rating prompt (M3): nothing in the first commit asks RatingPromptHelper when to show it, so the
 * screen is opened directly. Its rules: the rating screen shows only while APP_RATING_IS_ENABLED is
 * "Y", at once the first time, then again once RATING_SCREEN_SNOOZE_HOUR hours have passed, never
 * after "never show"; the opinator not within RATING_OPI_TIME hours of the rating screen.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class RatingActivityTest {
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // Mode 0 is Context.MODE_PRIVATE; the assertions read the screen's and the helper's marks
        // from this file.
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        // Dropping the static instance keeps one test's helper from being reused by the next.
        RatingPromptHelper.instance = null;
        // Dates use the year-month-day-hour.minute.second.microsecond form, and every interval in
        // these tests is measured from this value.
        BaseBonusActivity.setServerDate("2026-12-15-10.00.00.000000");
        List<ParameterOutput> parameters = new ArrayList<>();
        parameters.add(parameter("APP_RATING_IS_ENABLED", "Y"));
        parameters.add(parameter("RATING_SCREEN_SNOOZE_HOUR", "48"));
        parameters.add(parameter("RATING_OPI_IS_ENABLED", "Y"));
        parameters.add(parameter("RATING_OPI_TIME", "24"));
        BonusApplication.setCommonParameters(parameters);
    }

    @After
    public void tearDown() {
        // Resetting to null keeps the fixed server date from reaching tests in other classes.
        BaseBonusActivity.setServerDate(null);
    }

    @Test
    public void theRatingScreenRecordsItsShowingAndNeverShowEndsThePrompt() {
        // setup() runs create, start and resume; opening the screen is enough to store the current
        // server date under RatingScreenValue.
        RatingActivity screen = Robolectric.buildActivity(RatingActivity.class).setup().get();
        assertEquals("2026-12-15-10.00.00.000000", preferences.getString("RatingScreenValue", null));

        // "Never show" writes NEVER_SHOW under both keys and finishes the screen.
        screen.findViewById(R.id.rating_button_never_show).performClick();
        assertEquals("NEVER_SHOW", preferences.getString("RatingScreenValue", null));
        assertEquals("NEVER_SHOW", preferences.getString("RatingShownValue", null));
        assertTrue(screen.isFinishing());
        // Six months later the helper still refuses, so NEVER_SHOW wins over any elapsed time.
        BaseBonusActivity.setServerDate("2027-06-15-10.00.00.000000");
        assertFalse(helper().shouldShowRatingScreen());
    }

    @Test
    public void rateOpensTheAppsStorePage() {
        RatingActivity screen = Robolectric.buildActivity(RatingActivity.class).setup().get();
        screen.findViewById(R.id.rating_button_rate).performClick();
        // No Play services here: the AppGallery page of the app.
        assertEquals("https://appgallery.huawei.com/#/app/com.solrotro.bonusapp", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void theRatingScreenShowsFirstAtOnceThenAfterItsSnoozeHours() {
        // With the feature switched off, the helper refuses even though nothing is stored yet;
        // calling setUp() again restores "Y" and clears the helper instance.
        StartedApplication.serverParameter("APP_RATING_IS_ENABLED", "N");
        assertFalse(helper().shouldShowRatingScreen());
        setUp();

        // The first request, with nothing stored, shows at once and records the server date as
        // RatingShownValue.
        assertTrue(helper().shouldShowRatingScreen());
        assertEquals("2026-12-15-10.00.00.000000", preferences.getString("RatingShownValue", null));
        // 48 snooze hours after 12-15 10:00 is 12-17 10:00: one second before that is refused, and
        // at that exact moment the screen shows, so the limit is inclusive.
        BaseBonusActivity.setServerDate("2026-12-17-09.59.59.000000");
        assertFalse(helper().shouldShowRatingScreen());
        BaseBonusActivity.setServerDate("2026-12-17-10.00.00.000000");
        assertTrue(helper().shouldShowRatingScreen());
    }

    @Test
    public void theOpinatorWaitsItsHoursAfterTheRatingScreen() {
        // commit() writes synchronously, so the helper sees the mark straight away.
        preferences.edit().putString("RatingShownValue", "2026-12-15-10.00.00.000000").commit();
        // At 12-16 09:00 only 23 hours have passed, which is under RATING_OPI_TIME's 24; at 10:00
        // exactly 24 have passed and the opinator is allowed.
        BaseBonusActivity.setServerDate("2026-12-16-09.00.00.000000");
        assertFalse(helper().shouldShowOpinator());
        BaseBonusActivity.setServerDate("2026-12-16-10.00.00.000000");
        assertTrue(helper().shouldShowOpinator());
    }

    private static RatingPromptHelper helper() {
        // A new helper for every check, so no helper object carries state from one check to the
        // next.
        return new RatingPromptHelper(RuntimeEnvironment.getApplication());
    }

    private static ParameterOutput parameter(String code, String value) {
        // Builds one common parameter entry, code and value, in the form
        // BonusApplication.setCommonParameters takes.
        ParameterOutput parameter = new ParameterOutput();
        parameter.parameterCode = code;
        parameter.parameterValue = value;
        return parameter;
    }
}
