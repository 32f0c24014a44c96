/*
 * Builds a GeneralAmountText from an empty attribute set before each test. Amounts are set through
 * setAmount, then read back from the two inputs, getAmount, getValue and the error line.
 * Validation uses the public validators list, which the second test replaces with one
 * RangeValidator, so validate and isErroneous depend only on that range.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import o.RangeValidator;

/**
 * The amount field: the whole part is shown with thousands grouping, the amount is read back from
 * both parts, and its validators decide whether the error line shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GeneralAmountTextTest {
    private GeneralAmountText amountText;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        amountText = new GeneralAmountText(activity, Robolectric.buildAttributeSet().build());
    }

    @Test
    public void groupsTheWholePartAndReadsTheAmountBack() {
        // 1234.5 splits into the whole part 1234, shown grouped as "1,234", and a minor part
        // padded to two digits, "50". Reading back gives 1234.50 with scale 2, and BigDecimal
        // equals compares scale as well as value.
        amountText.setAmount(new BigDecimal("1234.5"));

        assertEquals("1,234", amountText.getMajorInput().getText().toString());
        assertEquals("50", amountText.getMinorInput().getText().toString());
        assertEquals(new BigDecimal("1234.50"), amountText.getAmount());
        assertEquals("1234.50", amountText.getValue());
    }

    @Test
    public void anAmountOutsideTheRangeShowsTheErrorAndAValidOneClearsIt() {
        // A new list makes the range check the only validator.
        amountText.validators = new ArrayList<>();
        amountText.validators.add(new RangeValidator(new BigDecimal("10"), new BigDecimal("100"), "out of range"));

        // 250 is above the upper bound 100, so validate fails and the validator's message is
        // shown.
        amountText.setAmount(new BigDecimal("250"));
        assertFalse(amountText.validate());
        assertTrue(amountText.isErroneous());
        assertEquals(View.VISIBLE, amountText.errorTextView.getVisibility());
        assertEquals("out of range", amountText.errorTextView.getText().toString());

        // 50 lies within 10 to 100; validating again removes the error line entirely (GONE, not
        // INVISIBLE).
        amountText.setAmount(new BigDecimal("50"));
        assertTrue(amountText.validate());
        assertFalse(amountText.isErroneous());
        assertEquals(View.GONE, amountText.errorTextView.getVisibility());
    }
}
