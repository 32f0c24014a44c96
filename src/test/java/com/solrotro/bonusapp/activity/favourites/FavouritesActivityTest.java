package com.solrotro.bonusapp.activity.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.campaign.messengerandfavouritelist.CampaignMessengerAndFavouriteListWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The favourites screen, opened as the push router opens it for a customer with no messenger
 * campaigns: it shows its header and tabs and asks for the favourite campaigns, stopping where the
 * request bean's hidden header is built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class FavouritesActivityTest {
    @Test
    public void favouritesOpenedFromAPushAskForTheFavouriteCampaigns() {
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
    }
}
