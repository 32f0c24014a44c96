package com.solrotro.bonusapp.activity.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.campaigns.CampaignDetailActivity;
import com.solrotro.bonusapp.data.input.campaign.messengerandfavouritelist.CampaignMessengerAndFavouriteListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignMessengerAndFavouriteListOutput;
import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignMessengerAndFavouriteListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignOutput;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import core.ServiceClient;
import o.PreferenceConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The favourites screen, opened as the push router opens it for a customer with no messenger
 * campaigns: it shows its header and tabs and asks for the favourite campaigns, stopping where the
 * request bean's hidden header is built. Once the list answers, a portfolio campaign's row binds
 * and its enroll button takes a tap.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class, qualifiers = "w320dp-h470dp")
public class FavouritesActivityTest {
    @Test
    public void favouritesOpenedFromAPushAskForTheFavouriteCampaignsAndShowTheAnswer() throws Exception {
        // As PushScreenRouter.openMessengerScreen builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavouritesActivity.class);
        intent.putExtra("favourites_activity_start_with_messenger_flag", false);
        intent.putExtra("family_parameter_code", "G");
        ActivityController<FavouritesActivity> controller = Robolectric.buildActivity(FavouritesActivity.class, intent);
        Throwable stop = ScreenStop.root(ScreenStop.setUp(controller));
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(CampaignMessengerAndFavouriteListWithHeaderInput.class.getName())));
        FavouritesActivity favourites = controller.get();
        assertEquals(favourites.getString(R.string.favourites_myfavourites), ((TextView) favourites.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertTrue(favourites.findViewById(R.id.tab_favourites) instanceof PagerSlidingTabStrip);

        // The answer reaches the listener loadFavourites builds (its first anonymous class) while
        // the screen is resumed; the rows read the warning days and the stored special campaigns.
        StartedApplication.serverParameter("CAMPAIGN_WARNING_DAY", "3");
        PreferenceConfig.saveString(favourites, "SpecialCampaigns", "{\"responseData\":{\"parameterList\":[]}}");
        CampaignOutput campaign = new CampaignOutput();
        campaign.setImageId(BigDecimal.ONE);
        campaign.setPortfolioInd("Y");
        campaign.setEndDate("20.06.2030");
        CampaignMessengerAndFavouriteListWithHeaderOutput answer = new CampaignMessengerAndFavouriteListWithHeaderOutput();
        answer.setResponseData(new CampaignMessengerAndFavouriteListOutput());
        answer.getResponseData().setCampaignList(new ArrayList<>(Arrays.asList(campaign)));
        java.lang.reflect.Constructor<?> listener = Class.forName(FavouritesActivity.class.getName() + "$1").getDeclaredConstructor(FavouritesActivity.class);
        listener.setAccessible(true);
        favourites.resumed = true;
        ((ServiceClient.Listener) listener.newInstance(favourites)).onReceived(answer);
        controller.visible();
        assertEquals(1, ((ListView) favourites.findViewById(R.id.activity_favourties_list_view)).getChildCount());
        // A tap on the enroll button's word reaches its container: with no enroll or follow flag it opens the detail.
        int[] at = new int[2];
        favourites.findViewById(R.id.text_enrollFollow).getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            favourites.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 1, at[1] + 1, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CampaignDetailActivity.class.getName(), shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
    }
}
