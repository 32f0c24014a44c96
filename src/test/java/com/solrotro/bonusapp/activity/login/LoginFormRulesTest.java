/*
 * Rebuilds the login form's validator lists on bare GeneralEditText fields inside a plain
 * activity, then checks validate() results and the error text shown. Validators run in list order
 * and the first failing one sets the message. So the password checks its required rule before its
 * length rule, while the phone checks its ten-digit rule first. A last test calls the no-space
 * input filter directly.
 */
package com.solrotro.bonusapp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputFilter;
import android.text.SpannableString;

import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;

import java.util.ArrayList;

import o.NoSpaceInputFilter;
import o.MaxLengthValidator;
import o.RequiredFieldValidator;
import o.TenDigitNumberValidator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The login form's field rules as LoginActivity.setupValidators attaches them: a numeric password
 * is required and has six digits at least, a phone number has ten digits once its spaces are
 * dropped; the first failing rule's message shows under the field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginFormRulesTest {
    private GeneralEditText password;
    private GeneralEditText phone;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        password = new GeneralEditText(activity, Robolectric.buildAttributeSet().build());
        password.validators = new ArrayList<>();
        // Order matters here: "   " fails this rule first, so blanks count as empty and the length
        // message never shows for them.
        password.validators.add(new RequiredFieldValidator("empty"));
        // With "12345" this rule fails with "six digits" while "123456" passes, so six characters
        // is the shortest accepted password.
        password.validators.add(new MaxLengthValidator(6, "six digits"));
        phone = new GeneralEditText(activity, Robolectric.buildAttributeSet().build());
        phone.validators = new ArrayList<>();
        // Spaces are dropped before counting. "532 123 45 67" has ten digits and passes; "532 123
        // 45" has eight and "53212345678" has eleven, and both fail with this rule's message.
        phone.validators.add(new TenDigitNumberValidator("invalid phone"));
        phone.validators.add(new RequiredFieldValidator("empty"));
    }

    @Test
    public void aNumericPasswordIsRequiredAndHasSixDigitsAtLeast() {
        password.setText("   ");
        assertFalse(password.validate());
        assertEquals("empty", password.errorTextView.getText().toString());

        password.setText("12345");
        assertFalse(password.validate());
        assertEquals("six digits", password.errorTextView.getText().toString());

        password.setText("123456");
        assertTrue(password.validate());
        assertFalse(password.isErroneous());
    }

    @Test
    public void aPhoneNumberHasTenDigitsWithoutItsSpaces() {
        phone.setText("532 123 45 67");
        assertTrue(phone.validate());

        phone.setText("532 123 45");
        assertFalse(phone.validate());
        assertEquals("invalid phone", phone.errorTextView.getText().toString());

        phone.setText("53212345678");
        assertFalse(phone.validate());
    }

    @Test
    public void theSoftLoginPasswordTakesNoSpace() {
        // The filter LoginFromSoftActivity puts first on its password field.
        InputFilter filter = NoSpaceInputFilter.INSTANCE;
        // Under Android's InputFilter contract, returning "" rejects the typed text and null
        // accepts it unchanged. "12 34" contains a space and is dropped whole, while "1234"
        // passes.
        assertEquals("", filter.filter("12 34", 0, 5, new SpannableString(""), 0, 0).toString());
        assertNull(filter.filter("1234", 0, 4, new SpannableString(""), 0, 0));
    }
}
