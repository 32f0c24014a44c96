/*
 * Builds a GeneralPinText from only a context, sets a four-digit PIN, and checks that getValue
 * returns it and that reset empties the value.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The four-box PIN field, built in code without attributes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GeneralPinTextTest {
    @Test
    public void aPinFieldBuiltInCodeTakesAndClearsAPin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GeneralPinText pin = new GeneralPinText(activity);
        pin.setPin("1357");
        assertEquals("1357", pin.getValue());
        pin.reset();
        assertEquals("", pin.getValue());
    }
}
