/*
 * Tests the home campaign wall. The wall keeps static state on CampaignsActivity (family code,
 * notification list, campaign list and selected position), and that state outlives each activity
 * instance, so the @After hook resets all four. openAfterSso builds the wall with SSO extras and
 * expects setup to stop with a ClassNotFoundException mentioning "hidden". Two tests then pass a
 * hand-built answer to handleResult and inspect the adapter rows, the empty view, the stored call
 * time, row layout and a banner click. The last test checks that resume keeps the held list until
 * BonusApplication's filter-changed flag is set.
 */
package com.solrotro.bonusapp.activity.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignListOutput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputOne;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputTwo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.CampaignItem;
import o.PreferenceConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The home campaign wall, as the start screen opens it after an SSO login with the family it
 * logged in with: it asks for the wall and stops where the request bean's hidden header is built;
 * an answer is laid out notifications first (by priority), then campaigns, a carousel as one row.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CampaignsActivityTest {

    /**
     * Declared as throwing ReflectiveOperationException because the two field names are matched as
     * strings: renaming either field makes this hook fail at runtime, not at compile time.
     */
    @After
    public void clearWall() throws ReflectiveOperationException {
        // get and set are called with a null receiver, which works only while these fields stay
        // static.
        java.lang.reflect.Field family = CampaignsActivity.class.getDeclaredField("productFamilyCode");
        family.setAccessible(true);
        family.set(null, null);
        // The list itself is cleared rather than replaced, so whatever list instance the activity
        // holds stays the same object.
        java.lang.reflect.Field notifications = CampaignsActivity.class.getDeclaredField("notificationList");
        notifications.setAccessible(true);
        ((List<?>) notifications.get(null)).clear();
        // The campaign list and selected position are reset through their public static accessors.
        // -1 is the position this hook restores between tests.
        CampaignsActivity.getCampaignList().clear();
        CampaignsActivity.setSelectedPosition(-1);
    }

    /**
     * Opens the wall as it is opened after a successful SSO login for the given family. setup is
     * expected to throw, and the catch keeps only the root cause of what was thrown.
     */
    private static CampaignsActivity openAfterSso(String family) {
        // As StartActivity.onActivityResult forwards the SSO result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignsActivity.class);
        intent.putExtra("ssoHasError", false);
        intent.putExtra("productFamilyNum", family);
        intent.putExtra("isFromSso", true);
        ActivityController<CampaignsActivity> controller = Robolectric.buildActivity(CampaignsActivity.class, intent);
        // If setup completes, stop stays null. null is not an instance of anything, so the
        // assertion fails with the message "null"; a wall that makes no request fails here too.
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        // controller.get() still returns the partly set-up activity, whose views and static state
        // the callers inspect.
        return controller.get();
    }

    @Test
    public void theWallKeepsTheSsoFamilyAndStopsAtTheHiddenHeaderOfItsRequest() {
        CampaignsActivity wall = openAfterSso("B1");
        // The family from the productFamilyNum extra is read back through the static getter. It is
        // kept on the class, not on this instance.
        assertEquals("B1", CampaignsActivity.getProductFamilyCode());
        assertEquals(wall.getString(R.string.home), ((TextView) wall.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
    }

    /**
     * Priority and wall size are the two inputs that the ordering and row-type checks below depend
     * on. The image and type are set to the same string.
     */
    private static NotificationOutput notification(int priority, int wallSize, String carousel) {
        NotificationOutput notification = new NotificationOutput();
        notification.setPriorityNum(BigDecimal.valueOf(priority));
        notification.setWallSize(BigDecimal.valueOf(wallSize));
        notification.setCarouselName(carousel);
        notification.setImageName("notifKampanya");
        notification.setNotificationType("notifKampanya");
        return notification;
    }

    /**
     * imageId is parsed from the id with new BigDecimal, so ids must be numeric strings. The
     * portfolio indicator Y is what the banner click at the end relies on.
     */
    private static AppCampaignOutput campaign(String id, String carousel, String favourite) {
        AppCampaignOutput campaign = new AppCampaignOutput();
        campaign.setCampaignId(id);
        campaign.setCarouselId(carousel);
        campaign.setFavouriteInd(favourite);
        campaign.setImageId(new BigDecimal(id));
        campaign.setButtonEnrollInd("Y");
        campaign.setButtonWhereInd("Y");
        campaign.setPortfolioInd("Y");
        return campaign;
    }

    @Test
    public void anAnswerShowsNotificationsByPriorityThenCampaignsWithACarouselAsOneRow() {
        CampaignsActivity wall = openAfterSso("B1");
        AppCampaignListOutput list = new AppCampaignListOutput();
        // The notifications are given out of order: priority 2 (wall size 1) first, then priority
        // 1 (wall size 2).
        list.setNotificationList(new ArrayList<>(Arrays.asList(notification(2, 1, null), notification(1, 2, null))));
        // Campaigns 10 and 12 share carousel C; campaign 11 has no carousel and is the favourite.
        list.setCampaignList(new ArrayList<>(Arrays.asList(campaign("10", "C", "N"), campaign("11", null, "Y"), campaign("12", "C", "N"))));
        AppCampaignListWithHeaderOutput answer = new AppCampaignListWithHeaderOutput();
        answer.setResponseData(list);
        wall.handleResult(answer);

        // Four rows: the two notifications, one List row for carousel C holding campaigns 10 and
        // 12 (placed where 10 stands), then campaign 11. Priority 1 sorts first, and it has wall
        // size 2, so the first row is NotificationOutputTwo and the second NotificationOutputOne.
        assertEquals(4, wall.adapter.getCount());
        assertTrue(wall.adapter.getItem(0) instanceof NotificationOutputTwo);
        assertTrue(wall.adapter.getItem(1) instanceof NotificationOutputOne);
        assertEquals(2, ((List<?>) wall.adapter.getItem(2)).size());
        // Campaign 11 arrives as a CampaignItem whose favourite flag is true, from its indicator
        // Y.
        assertTrue(((CampaignItem) wall.adapter.getItem(3)).favourite);
        assertEquals(View.GONE, wall.findViewById(R.id.campaigns_wall_empty).getVisibility());
        // 0 is the default when the key is absent, so a value above 0 shows that handleResult
        // wrote LastCampaignCallTime.
        assertTrue(wall.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).getLong("LastCampaignCallTime", 0) > 0);
        // Every row lays out; campaign rows read the special-campaign parameters stored after their first load.
        ParameterListOutput special = new ParameterListOutput();
        // An empty parameter list is wrapped in its header output, serialized with Gson and saved
        // before any row is built.
        special.setParameterList(new ArrayList<>());
        ParameterListWithHeaderOutput specialList = new ParameterListWithHeaderOutput();
        specialList.setResponseData(special);
        PreferenceConfig.saveString(wall, "SpecialCampaigns", new Gson().toJson(specialList));
        FrameLayout parent = new FrameLayout(wall);
        View row = null;
        // Each row is built without a convert view and measured at an exact 1080 px width with
        // unconstrained height, so a layout error in any row type fails the test. row ends up
        // holding the last row, campaign 11.
        for (int i = 0; i < wall.adapter.getCount(); i++) {
            row = wall.adapter.getView(i, null, parent);
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        }
        // The last (campaign) row's portfolio banner takes a tap on its text and opens the campaign.
        assertTrue(((View) row.findViewById(R.id.text_namePortfoy).getParent()).performClick());
        // Only the target class of the started intent is checked, not its extras.
        assertEquals(CampaignDetailActivity.class.getName(), shadowOf(wall).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A wall opened without SSO extras still makes its first request, which stops in
     * ClassNotFoundException; the answer is then passed in directly.
     */
    @Test
    public void aHeldWallIsShownAgainWithoutAskingUntilTheFilterChanges() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignsActivity.class);
        ActivityController<CampaignsActivity> controller = Robolectric.buildActivity(CampaignsActivity.class, intent);
        assertTrue(ScreenStop.root(ScreenStop.setUp(controller)) instanceof ClassNotFoundException);
        AppCampaignListOutput list = new AppCampaignListOutput();
        list.setNotificationList(new ArrayList<>());
        list.setCampaignList(new ArrayList<>(Arrays.asList(campaign("10", null, "N"))));
        AppCampaignListWithHeaderOutput answer = new AppCampaignListWithHeaderOutput();
        answer.setResponseData(list);
        controller.get().handleResult(answer);

        // With the filter flag unset, pause and resume must not raise the request's exception and
        // must keep the one held campaign.
        controller.pause().resume();
        assertEquals(1, controller.get().adapter.getCount());

        // As the filter menu's search, the map's list button and a mall on the wall mark it.
        BonusApplication.setFilterChanged(true);
        controller.pause();
        Throwable stop = null;
        try {
            // With the flag set, resume asks for the wall again and stops the same way the first
            // request did.
            controller.resume();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        // The flag is already false after the failed resume, so the activity clears it before the
        // request reaches the exception.
        assertFalse(BonusApplication.isFilterChanged());
    }
}
