/*
 * Drives the upper product group screen the way a family item click reaches it. A route is built
 * by hand and launched from a plain host activity, and the intent that launch records is replayed
 * into the screen under test. Setup stops where the screen builds its product relation request.
 * The test therefore checks only what the screen drew before that stop: the header title, trimmed
 * from the group name passed in, and the single list footer, whose button text puts that name into
 * the bottom-text string. The setup-stop helpers come from CardsActivityTest.
 */
package com.solrotro.bonusapp.activity.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import o.CardUpperProductGroupRoute;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardUpperProductGroupActivityTest {
    @Test
    public void aFamilyWithUpperGroupsOpensTheirListWithTheGroupNameInHeaderAndFooter() {
        // The family list's item click for a family with two or more upper groups (CardFamilyFragment).
        BaseBonusActivity host = Robolectric.buildActivity(BaseBonusActivity.class).setup().get();
        CardUpperProductGroupRoute navigator = new CardUpperProductGroupRoute();
        Bundle bundle = new Bundle();
        bundle.putString("family_parameter_code", "BONUS");
        // The name has a space at each end, so the header check below shows the screen trims it
        // before showing it.
        bundle.putString("card_upper_product_group_name", " Bonus cards ");
        // The route's extras and flag are set on its fields directly; only the family code and the
        // group name travel to the screen.
        navigator.extras = bundle;
        navigator.useFlags = false;
        navigator.launch(host, null);
        // The host's shadow records the launch instead of starting anything, so the next started
        // intent is read from it and reused to build the screen.
        Intent intent = shadowOf(host).getNextStartedActivity();

        ActivityController<CardUpperProductGroupActivity> controller = Robolectric.buildActivity(CardUpperProductGroupActivity.class, intent);
        Throwable stop = CardsActivityTest.setupStop(controller);
        // The stop's string form becomes the assertion message, so a failure shows which throwable
        // ended setup, or null if setup finished.
        assertTrue(String.valueOf(stop), CardsActivityTest.stoppedAtHiddenBean(stop, "ProductRelationWithHeaderInput"));
        CardUpperProductGroupActivity screen = controller.get();
        assertEquals("Bonus cards", ((TextView) screen.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        ListView list = screen.findViewById(R.id.card_upper_product_group_list_view);
        // One footer is already attached at the stop even though no adapter has been set yet.
        assertEquals(1, list.getFooterViewsCount());
        // The list's adapter comes after the stop; an empty one shows the footer row alone.
        list.setAdapter(new ArrayAdapter<String>(screen, 0));
        // With an empty adapter, position 0 of the list's adapter is the footer row itself, a view
        // group whose first child is the arrow button.
        ViewGroup footer = (ViewGroup) list.getAdapter().getView(0, null, list);
        ButtonWithRightArrowView button = (ButtonWithRightArrowView) footer.getChildAt(0);
        // Expected text: the bottom-text string with #PARAM1 replaced by the trimmed name, e.g.
        // "Bonus cards" rather than " Bonus cards ".
        assertEquals(screen.getString(R.string.cards_uppergroup_bottomtext).replace("#PARAM1", "Bonus cards"), button.btnText.getText().toString());
    }
}
