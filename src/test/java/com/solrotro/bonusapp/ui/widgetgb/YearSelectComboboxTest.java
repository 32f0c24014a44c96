/*
 * Checks YearSelectCombobox in the same two ways as DialogSelectCombobox, except that its detail
 * line is the private field headerDetailText. setHeaderDetail shows the text and makes the line
 * visible, and a blank string makes it invisible. A field built from only a context accepts header
 * calls and reports "-1" with nothing picked.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The picker field's header detail line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class YearSelectComboboxTest {
    @Test
    public void theHeaderDetailShowsItsTextAndHidesWhenBlank() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YearSelectCombobox combo = new YearSelectCombobox(activity, Robolectric.buildAttributeSet().build());
        combo.setHeaderDetail("(min 1 - max 12)");
        // The field name differs from DialogSelectCombobox's headerDetailView, so the reflection
        // lookup is specific to this class.
        TextView detail = ReflectionHelpers.getField(combo, "headerDetailText");
        assertEquals("(min 1 - max 12)", detail.getText().toString());
        assertEquals(View.VISIBLE, detail.getVisibility());
        combo.setHeaderDetail(" ");
        // A single space counts as blank; the line becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, detail.getVisibility());
    }

    @Test
    public void aFieldBuiltInCodeTakesAHeader() {
        YearSelectCombobox combo = new YearSelectCombobox(Robolectric.buildActivity(Activity.class).setup().get());
        combo.setHeader("Year");
        combo.setHeaderDetail("(min 1 - max 12)");
        assertEquals("-1", combo.getValue());
    }
}
