/*
 * Opens the delivery address screen directly, with the extras a card application trace passes,
 * once for each delivery type, and checks which parts of the list's header and footer rows are
 * shown. The open helper writes setup's stop into a one-slot array for callers that assert it. It
 * then installs an empty adapter, so position 0 is the header row and position 1 the footer row;
 * row builds the view at a position and finds a child in it. Type "1" shows neither the branch
 * hint nor the unit selector, type "2" shows both, and type "3" shows only the unit selector.
 */
package com.solrotro.bonusapp.activity.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** K9, card delivery: the application trace's "change address" row opens the delivery address list. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class ExpiredCardDeliveryActivityTest {
    /**
     * The activity is returned and the stop is reported through the array, so one call gives both.
     * The branch-hint test passes fresh arrays and never reads them.
     */
    private static ExpiredCardDeliveryActivity open(String deliveryType, Throwable[] stop) {
        // As common.CardApplyTraceAdapter builds it (type "1", "3") or BranchSelectActivity after it (type "2").
        Intent intent = new Intent(BonusApplication.getInstance(), ExpiredCardDeliveryActivity.class);
        intent.putExtra("cardID", "CARD-7");
        intent.putExtra("barcodeId", "Q-42");
        // The delivery type is passed as a string, and it alone changes which header and footer
        // parts are visible.
        intent.putExtra("deliveryTypeForApplication", deliveryType);
        ActivityController<ExpiredCardDeliveryActivity> controller = Robolectric.buildActivity(ExpiredCardDeliveryActivity.class, intent);
        stop[0] = CardsActivityTest.setupStop(controller);
        // The address rows come after the stop; an empty adapter shows the list's header and footer.
        ListView list = controller.get().findViewById(R.id.expired_card_address_list_view);
        list.setAdapter(new ArrayAdapter<String>(controller.get(), 0));
        return controller.get();
    }

    /**
     * Each call builds a fresh view for the position with no convertView, so the visibility read
     * is what the adapter sets for that row at that moment.
     */
    private static View row(ExpiredCardDeliveryActivity screen, int position, int id) {
        ListView list = screen.findViewById(R.id.expired_card_address_list_view);
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    @Test
    public void aCourierDeliveryOffersAddressesButNoBranchThenStopsAtTheCardList() {
        Throwable[] stop = new Throwable[1];
        ExpiredCardDeliveryActivity screen = open("1", stop);
        // It first looks the card up in the card list (card/getCardList); its bean's header is hidden.
        assertTrue(String.valueOf(stop[0]), CardsActivityTest.stoppedAtHiddenBean(stop[0], "CustomerCardListWithHeaderInput"));
        assertEquals(screen.getString(R.string.card_apply_trace_select_address_header), ((TextView) screen.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        // Courier delivery ("1"): the header hides the branch hint, and the footer hides the unit
        // selector but shows the add-address button.
        assertEquals(View.GONE, row(screen, 0, R.id.expired_card_delivery_branch_info).getVisibility());
        assertEquals(View.GONE, row(screen, 1, R.id.expired_card_select_unit).getVisibility());
        assertEquals(View.VISIBLE, row(screen, 1, R.id.expired_card_add_address).getVisibility());
    }

    @Test
    public void theBranchHintShowsOnlyForABranchDelivery() {
        // Branch delivery ("2") shows both the branch hint and the unit selector, while type "3"
        // keeps the selector and hides the hint.
        ExpiredCardDeliveryActivity branch = open("2", new Throwable[1]);
        assertEquals(View.VISIBLE, row(branch, 0, R.id.expired_card_delivery_branch_info).getVisibility());
        assertEquals(View.VISIBLE, row(branch, 1, R.id.expired_card_select_unit).getVisibility());
        ExpiredCardDeliveryActivity either = open("3", new Throwable[1]);
        assertEquals(View.GONE, row(either, 0, R.id.expired_card_delivery_branch_info).getVisibility());
        assertEquals(View.VISIBLE, row(either, 1, R.id.expired_card_select_unit).getVisibility());
    }
}
