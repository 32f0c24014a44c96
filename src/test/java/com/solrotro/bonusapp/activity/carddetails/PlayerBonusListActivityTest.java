package com.solrotro.bonusapp.activity.carddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Rewards (D4): the card details' firm bonus row opens the player bonus list with the card's id;
 * it shows its title and asks for the card's bonuses (card/getPlayerBonusList), whose request
 * stops at its hidden header.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class PlayerBonusListActivityTest {

    @Test
    public void theFirmBonusRowAsksForTheCardsBonuses() {
        // As VMCardDetailsMain.onFirmBonusClick builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerBonusListActivity.class);
        intent.putExtra("debt_info_card_id", "42");

        ActivityController<PlayerBonusListActivity> controller = Robolectric.buildActivity(PlayerBonusListActivity.class, intent);
        Throwable stop = ScreenStop.root(ScreenStop.setUp(controller));
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        PlayerBonusListActivity screen = controller.get();
        assertEquals(screen.getString(R.string.card_info_total_player_bonus), ((TextView) screen.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
    }
}
