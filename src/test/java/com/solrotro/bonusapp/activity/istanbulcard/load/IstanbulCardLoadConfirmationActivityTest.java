/*
 * Robolectric test that builds the Istanbulkart load confirmation screen through its lifecycle,
 * clicks the cancel button and expects the activity to be finishing.
 */
package com.solrotro.bonusapp.activity.istanbulcard.load;

import static org.junit.Assert.assertTrue;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The Istanbulkart load confirmation: its cancel button closes the screen. */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class IstanbulCardLoadConfirmationActivityTest {
    @Test
    public void cancelClosesTheScreen() {
        IstanbulCardLoadConfirmationActivity screen = Robolectric.buildActivity(IstanbulCardLoadConfirmationActivity.class).setup().get();
        screen.findViewById(R.id.cancel_button).performClick();
        // isFinishing turns true as soon as finish() is called, so the check needs no further
        // lifecycle steps.
        assertTrue(screen.isFinishing());
    }
}
