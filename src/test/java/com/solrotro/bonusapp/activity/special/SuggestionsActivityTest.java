/*
 * Opens the suggestions inbox the way the suggestions launcher does, then starts the resulting
 * intent. It checks that startup fails while the messenger notification request is built, and that
 * the header title and tab strip are already in place by then. The login level is raised for the
 * test and set back to 0 afterwards so other tests start logged out.
 */
package com.solrotro.bonusapp.activity.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.notification.messengerpushlist.MessengerPushNotificationWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.util.Arrays;

import common.SessionInfo;
import o.SuggestionsLauncher;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The suggestions and reminders inbox, opened by the suggestions launcher (push, map) with a
 * screen code: it shows its tabs and, for a logged-in customer, asks for the messenger
 * notifications, stopping where the request bean's hidden header is built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SuggestionsActivityTest {
    @After
    public void logOut() {
        SessionInfo.setLoginLevel(0);
    }

    @Test
    public void theInboxOfALoggedInCustomerAsksForItsNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        // A login level of 1 is enough for the inbox to ask for notifications during startup.
        SessionInfo.setLoginLevel(1);
        // The launcher is given the application, not an activity, so its intent is read from the
        // application's shadow.
        new SuggestionsLauncher(app).openSuggestions("41");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SuggestionsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SuggestionsActivity> controller = Robolectric.buildActivity(SuggestionsActivity.class, intent);
        // The throwable returned by setUp goes through ScreenStop.root before its type and message
        // are checked.
        Throwable stop = ScreenStop.root(ScreenStop.setUp(controller));
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        // Matching a stack frame of MessengerPushNotificationWithHeaderInput shows the failure
        // came from building that request, not from some other bean.
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(MessengerPushNotificationWithHeaderInput.class.getName())));
        SuggestionsActivity inbox = controller.get();
        // The title and tab strip are checked after the failure, so the layout must be in place
        // before the request is made.
        assertEquals(inbox.getString(R.string.suggestions_title), ((TextView) inbox.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertTrue(inbox.findViewById(R.id.tab_suggestions) instanceof PagerSlidingTabStrip);
    }
}
