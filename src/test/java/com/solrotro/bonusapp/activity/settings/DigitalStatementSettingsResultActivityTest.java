/*
 * Tests the result screen shown after the digital statement setting changes. It shows the message
 * handed to it, and both its card button and back lead to SettingsActivity for the same card. Each
 * test builds the screen from an intent of extras and reads the next started activity through
 * Robolectric's shadow.
 */
package com.solrotro.bonusapp.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class DigitalStatementSettingsResultActivityTest {
    @Test
    public void theDigitalStatementResultShowsItsMessageAndLeadsBackToTheCardsSettings() {
        // The message passed in is the app's "turned on" label plus a trailing space; the header
        // is expected to show the label without it, so the screen trims the message.
        String turnedOn = RuntimeEnvironment.getApplication().getString(R.string.settings_digitalextre_result_label_on);
        // What card settings hand over once the digital statement is switched.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalStatementSettingsResultActivity.class)
                .putExtra("settings_digital_statement_result_message", turnedOn + " ")
                .putExtra("settings_digital_statement_card_id", " 42 ")
                .putExtra("settings_digital_statement_card_masked", "5400 **** **** 0001");
        // The card id is passed padded as " 42 " and comes back as "42" under the reference-number
        // key, so it is trimmed and handed on under a different extra name.
        DigitalStatementSettingsResultActivity result = Robolectric.buildActivity(DigitalStatementSettingsResultActivity.class, intent).setup().get();
        assertEquals(turnedOn, ((TextView) result.findViewById(R.id.activity_settings_digital_statement_result_text_view_sub_header)).getText().toString());

        ((ButtonWithRightArrowView) result.findViewById(R.id.card_info)).wrapper.performClick();
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("42", back.getStringExtra("settings_carousel_selected_card_reference_number"));
        assertEquals("5400 **** **** 0001", back.getStringExtra("settings_carousel_selected_card_number_masked"));

        // Back also starts SettingsActivity; it does more than close the screen.
        result.onBackPressed();
        assertEquals(SettingsActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAndTheCardButtonCloseTheResultBehindTheSettingsTheyOpen() {
        // Only the card id is given, with no message and no masked number, and the screen still
        // opens and routes both ways.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalStatementSettingsResultActivity.class)
                .putExtra("settings_digital_statement_card_id", "42");
        DigitalStatementSettingsResultActivity result = Robolectric.buildActivity(DigitalStatementSettingsResultActivity.class, intent).setup().get();
        result.onBackPressed();
        assertEquals(SettingsActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // Starting settings also finishes the result, so it does not stay under the settings
        // screen.
        assertTrue(result.isFinishing());

        // A second screen is built from the same intent, because the first one is already
        // finishing.
        result = Robolectric.buildActivity(DigitalStatementSettingsResultActivity.class, intent).setup().get();
        ((ButtonWithRightArrowView) result.findViewById(R.id.card_info)).wrapper.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
