package com.solrotro.bonusapp.activity.carddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Debt information (D3): the card details' current-information tab opens it with the card and its
 * currencies; it shows its title and first loads the sectors to filter by (parameter group
 * SPEND_NOTIF_SECTOR), whose request stops at its hidden header.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class DebtInfoActivityTest {

    @Test
    public void theDebtInfoLoadsTheSectorsToFilterBy() {
        // As CurrentInformationFragment.openDebtInfo builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebtInfoActivity.class);
        intent.putExtra("debt_info_card_number_masked", "5400 61** **** 1234");
        intent.putExtra("debt_info_card_id", "42");
        intent.putExtra("debt_info_currency_code", "949");
        intent.putStringArrayListExtra("debt_info_currency_array", new ArrayList<>(Arrays.asList("949", "840")));

        ActivityController<DebtInfoActivity> controller = Robolectric.buildActivity(DebtInfoActivity.class, intent);
        Throwable stop = ScreenStop.root(ScreenStop.setUp(controller));
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        DebtInfoActivity screen = controller.get();
        assertEquals(screen.getString(R.string.debt_info), ((TextView) screen.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
    }
}
