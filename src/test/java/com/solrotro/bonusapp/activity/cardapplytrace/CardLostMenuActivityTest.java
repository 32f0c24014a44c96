/*
 * Follows the lost-card flow from the menu into the close-and-renew screen, and checks the
 * internet-permission step on its own. The first test clicks the menu row and takes the intent the
 * menu started. It builds the close screen from that same intent and expects setup to end in a
 * ClassNotFoundException whose message mentions "hidden", with the lost reason already checked.
 * The second test builds the permission screen from a full set of extras, then reads the first
 * card row through the list adapter and its data binding.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;

import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.CardInternetPermissionActivity;
import com.solrotro.bonusapp.models.CardInternetPermissionItem;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import o.CardInternetPermissionItemBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Lost or stolen card (T2): the lost-card menu's "close and renew" opens the close screen, which
 * offers "lost" as the reason and asks for the cards that can be closed (card/cardListForClose):
 * that call stops at the request's hidden header.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardLostMenuActivityTest {

    @Test
    public void closeAndRenewOpensTheCloseScreenWhichAsksForTheCardsToClose() {
        CardLostMenuActivity menu = Robolectric.buildActivity(CardLostMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardLostMenuActivity.class)).setup().get();
        ((ButtonWithRightArrowViewWithBadge) menu.findViewById(R.id.activity_card_lost_menu_close_card)).wrapper.performClick();
        // The click only records the intent, so the next screen is built by hand from it below.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(CloseAndRenewCardActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<CloseAndRenewCardActivity> close = Robolectric.buildActivity(CloseAndRenewCardActivity.class, next);
        Throwable stop = ScreenStop.root(ScreenStop.setUp(close));
        // The assertion message is the throwable's own text, so a different failure shows what was
        // actually thrown; String.valueOf also turns a null stop into "null" instead of throwing.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        // The radio state is read after setup has stopped, so the lost reason must already be
        // selected by the time the card-list request fails.
        assertTrue(((RadioButton) close.get().findViewById(R.id.radioButtonLost)).isChecked());
    }

    @Test
    public void theInternetPermissionStepShowsEachCardToCloseWithItsSwitch() {
        // As the close screen opens it for a card with an internet permission to decide on.
        CardInternetPermissionItem card = new CardInternetPermissionItem();
        card.name = "Bonus Platinum";
        card.value = "5400 01** **** 1234";
        // reasonForClose, empty name and selection maps, the login level, the screen code and the
        // renewal flag are all supplied; the single card goes in as a parcelable list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardInternetPermissionActivity.class)
                .putExtra("reasonForClose", "L").putExtra("productNames", new HashMap<Integer, String>())
                .putExtra("selectedCards", new HashMap<Integer, Object>()).putExtra("requiredLoginLevel", 2)
                .putExtra("screenCode", "CCR").putExtra("checkRenewalFlag", true)
                .putParcelableArrayListExtra("cardInternetPermissions", new ArrayList<>(Collections.singletonList(card)));
        CardInternetPermissionActivity screen = Robolectric.buildActivity(CardInternetPermissionActivity.class, intent).setup().get();
        ListView cards = screen.findViewById(R.id.lvCardPermissions);
        // The button is found as the first child of the list's parent. Moving it elsewhere in that
        // layout would break this lookup.
        assertEquals(screen.getString(R.string.card_close_renewal_int_permission_btn),
                ((Button) ((ViewGroup) cards.getParent()).getChildAt(0)).getText().toString());
        // Position getHeaderViewsCount() skips any header rows to reach the first card row, whose
        // tag holds its binding.
        CardInternetPermissionItemBinding row = (CardInternetPermissionItemBinding) cards.getAdapter().getView(cards.getHeaderViewsCount(), null, cards).getTag();
        // Data binding applies values on a later frame, so pending bindings are flushed before the
        // text views are read.
        row.executePendingBindings();
        assertEquals("Bonus Platinum", row.productNameView.getText().toString());
        assertEquals("5400 01** **** 1234", row.maskedNumberView.getText().toString());
    }
}
