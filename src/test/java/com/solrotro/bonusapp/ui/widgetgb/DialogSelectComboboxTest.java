/*
 * Checks DialogSelectCombobox built both from an empty attribute set and from the context-only
 * constructor. The first test reads the private headerDetailView by reflection. It checks that
 * setHeaderDetail writes the text and shows the line, and that a blank string makes it invisible
 * rather than gone. The second checks that header calls work on a code-built field and that the
 * value reads "-1" with nothing picked.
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
public class DialogSelectComboboxTest {
    @Test
    public void theHeaderDetailShowsItsTextAndHidesWhenBlank() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogSelectCombobox combo = new DialogSelectCombobox(activity, Robolectric.buildAttributeSet().build());
        combo.setHeaderDetail("(min 1 - max 12)");
        // The detail line is a private field, so it is read by reflection to check its text and
        // visibility.
        TextView detail = ReflectionHelpers.getField(combo, "headerDetailView");
        assertEquals("(min 1 - max 12)", detail.getText().toString());
        assertEquals(View.VISIBLE, detail.getVisibility());
        combo.setHeaderDetail(" ");
        // A single space counts as blank; the line becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, detail.getVisibility());
    }

    @Test
    public void aFieldBuiltInCodeTakesAHeader() {
        DialogSelectCombobox combo = new DialogSelectCombobox(Robolectric.buildActivity(Activity.class).setup().get());
        combo.setHeader("Year");
        combo.setHeaderDetail("(min 1 - max 12)");
        assertEquals("-1", combo.getValue());
    }
}
