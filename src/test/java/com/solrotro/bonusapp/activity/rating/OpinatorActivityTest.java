package com.solrotro.bonusapp.activity.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;

import common.UserSession;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The survey (job M3): the rating page of the logged-in customer and channel, with every link kept
 * inside; back steps out of the legal page first, then leaves. (Its caller, the rating screen, is
 * not built; it passes the channel code in "opinator_channel_code".)
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class OpinatorActivityTest {

    @After
    public void logout() {
        BonusApplication.setUserSession(null);
    }

    @Test
    public void theSurveyOfTheCustomerLoadsAndBackLeavesTheLegalPageFirst() {
        UserSession session = new UserSession();
        session.customerOpaqueId = "C42";
        BonusApplication.setUserSession(session);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpinatorActivity.class).putExtra("opinator_channel_code", 7);
        OpinatorActivity survey = Robolectric.buildActivity(OpinatorActivity.class, intent).setup().get();
        WebView page = survey.findViewById(R.id.activity_about_us_web_view);
        assertEquals("http://127.0.0.1/opinator/rating?user=C42&channel=7", shadowOf(page).getLastLoadedUrl());

        String legal = survey.getString(R.string.opinator_legal_url);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, legal));
        assertEquals(legal, shadowOf(page).getLastLoadedUrl());
        // The two pages have loaded: the WebView has history to step back in.
        shadowOf(page).pushEntryToHistory("http://127.0.0.1/opinator/rating?user=C42&channel=7");
        shadowOf(page).pushEntryToHistory(legal);
        survey.onBackPressed();
        assertFalse(survey.isFinishing());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(survey.isLegalPageShown);
        survey.onBackPressed();
        assertTrue(survey.isFinishing());
    }
}
