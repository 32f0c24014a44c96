/*
 * Checks PlateValidator's plate rule: a province number from 01 to 81, then letters, then digits
 * whose allowed count depends on the letter count. One letter needs four digits, two letters
 * three, and three letters two. A wrong digit count gives that letter count's own message. A
 * missing part gives the constructor's blank message, and any other bad form gives the wrong
 * message.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import com.solrotro.bonusapp.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlateValidatorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The two strings given here come back as result.message, so the tests compare against "blank"
     * and "wrong" directly.
     */
    private final PlateValidator validator = new PlateValidator("blank", "wrong", context);

    private void assertInvalid(String plate, String message) {
        common.InputValidator.ValidationResult result = validator.validate(plate);
        assertFalse(plate, result.isValid);
        assertEquals(plate, message, result.message);
    }

    @Test
    public void aPlateIsAProvinceUpTo81ThenLettersWhoseCountSetsTheDigitCount() {
        assertTrue(validator.validate("34-A-1234").isValid);
        assertTrue(validator.validate("06-AB-123").isValid);
        // Lower-case letters are accepted.
        assertTrue(validator.validate("81-abc-12").isValid);
        assertInvalid("34-ABC-", "blank");
        assertInvalid("-ABC-12", "blank");
        // 82 is one past the last province number, so the form is wrong rather than blank.
        assertInvalid("82-ABC-12", "wrong");
        assertInvalid("3-ABC-12", "wrong");
        // One letter with only three digits fails with the first message, because that letter
        // count needs four digits.
        assertInvalid("34-A-123", context.getString(R.string.plate_validation_err1));
        assertInvalid("34-AB-12", context.getString(R.string.plate_validation_err2));
        assertInvalid("34-ABC-1234", context.getString(R.string.plate_validation_err3));
        assertInvalid("34-AQ-123", "wrong"); // Q, W and X are no plate letters
    }

    @Test
    public void aLetterInTheProvinceIsWrong() {
        assertInvalid("3A-ABC-12", "wrong");
    }
}
