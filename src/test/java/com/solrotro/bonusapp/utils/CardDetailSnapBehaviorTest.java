/*
 * Inflates the card details layout inside a plain activity and finds its app bar. It then checks
 * that the app bar's CoordinatorLayout params carry a CardDetailSnapBehavior, which is the class
 * that will receive its scrolls.
 */
package com.solrotro.bonusapp.utils;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CardDetailSnapBehaviorTest {
    @Test
    public void theCardDetailsAppBarSnapsThroughItsBehaviour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before inflating, because the layout is inflated with the activity's
        // theme.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        // With a null parent the app bar's params still come from the CoordinatorLayout inside the
        // layout itself.
        View root = activity.getLayoutInflater().inflate(R.layout.activity_card_details_main, null);
        View appBar = root.findViewById(R.id.card_detail_main_appbar);
        // The coordinator hands the app bar's scrolls to the behaviour its layout names.
        assertTrue(((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior() instanceof CardDetailSnapBehavior);
    }
}
