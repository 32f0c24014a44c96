/*
 * Checks the temporary-close screen's two tabs when the card list it receives is empty. The list
 * travels as an intent extra. After setup, the fragment manager holds both tab fragments, and each
 * must show its empty-state view and hide its card body. The second tab must also keep the
 * already-closed wording and the open button.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseListItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Temporary close (T3): the lost-card menu opens this screen with the server's card list
 * ("customerCardList"). Its two tabs are the cards that can be closed for a day and the cards
 * already closed, whose button opens them again.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardCloseOneDayActivityTest {

    @Test
    public void withNoCardToCloseBothTabsAreEmptyAndTheClosedTabOffersToOpenCards() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardCloseOneDayActivity.class);
        // The case tested is an empty ArrayList, not a missing extra.
        intent.putExtra("customerCardList", new ArrayList<CardListForCloseListItem>());
        CardCloseOneDayActivity screen = Robolectric.buildActivity(CardCloseOneDayActivity.class, intent).setup().get();

        // Exactly two fragments are expected, so any further fragment added by the screen would
        // fail this count.
        assertEquals(2, screen.getSupportFragmentManager().getFragments().size());
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            View view = tab.getView();
            assertEquals(View.VISIBLE, view.findViewById(R.id.one_day_closed_empty).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.card_close_full_body).getVisibility());
        }
        // Index 1 is the already-closed tab, in the order the fragment manager returns the
        // fragments. Its empty text and its open label tell it apart from the first tab.
        View closedTab = screen.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(screen.getString(R.string.one_day_closed_empty), ((TextView) closedTab.findViewById(R.id.one_day_closed_empty_desc)).getText().toString());
        assertEquals(screen.getString(R.string.open_selected_cards), ((Button) closedTab.findViewById(R.id.close_cards)).getText().toString());
    }
}
