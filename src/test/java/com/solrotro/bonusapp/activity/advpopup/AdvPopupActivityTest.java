/*
 * Gives the popup its advert URL as the one common parameter, opens it and checks that creating it
 * raised the shown count in the app's preference file to 1. Tapping explore must start the advert
 * web view with that URL in its htmlUrl extra, mark the button as clicked, store the URL as
 * shownUrl and finish the popup. The web view screen is then built from that intent, and its web
 * view must have loaded the same URL.
 */
package com.solrotro.bonusapp.activity.advpopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The advert popup: opening it counts one more showing in the preferences; "explore" records the
 * click and the shown page, opens the ADV_POPUP_HTML_URL page in the advert web view and closes.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class AdvPopupActivityTest {
    @Test
    public void theAdvertPopupCountsItsShowingAndExploreOpensTheAdvertPage() {
        ParameterOutput url = new ParameterOutput();
        url.parameterCode = "ADV_POPUP_HTML_URL";
        url.parameterValue = "http://127.0.0.1/adv.html";
        // Only this one parameter is given, so the URL the popup passes on can have come from
        // nowhere else in this test.
        BonusApplication.setCommonParameters(Collections.singletonList(url));
        // This is the preference file the popup's count and flags are read from below; the same
        // name is used when the walk test stores its phone codes.
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.solrotro.bonusapp.preferences", 0);

        AdvPopupActivity popup = Robolectric.buildActivity(AdvPopupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvPopupActivity.class)).setup().get();
        // setup runs onCreate once; the default 0 stands for a key never written, so 1 means
        // exactly one showing was counted.
        assertEquals(1, preferences.getInt("AdvPopUpShownCount", 0));

        popup.findViewById(R.id.advPopupExploreBtn).performClick();
        Intent next = shadowOf(popup).getNextStartedActivity();
        assertEquals(AdvWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/adv.html", next.getStringExtra("htmlUrl"));
        assertTrue(preferences.getBoolean("isAdvPopUpButtonClicked", false));
        assertEquals("http://127.0.0.1/adv.html", preferences.getString("shownUrl", null));
        // isFinishing turns true as soon as finish is called, even though Robolectric has not yet
        // destroyed the activity.
        assertTrue(popup.isFinishing());

        // The cast expects the first child of activityContent to be a WebView; its shadow records
        // the URL given to loadUrl.
        AdvWebViewActivity page = Robolectric.buildActivity(AdvWebViewActivity.class, next).setup().get();
        assertEquals("http://127.0.0.1/adv.html", shadowOf((android.webkit.WebView) ((android.view.ViewGroup)
                page.findViewById(R.id.activityContent)).getChildAt(0)).getLastLoadedUrl());
    }
}
