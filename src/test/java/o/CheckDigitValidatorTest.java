package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The TCKN rule of the application-trace login (T1, CardApplyTraceLoginActivity): eleven digits
 * whose last two are the check digits of the nine before them.
 */
public class CheckDigitValidatorTest {
    private final CheckDigitValidator validator = new CheckDigitValidator("invalid tckn");

    @Test
    public void aTcknPassesOnlyWithItsTwoCheckDigits() {
        assertTrue(validator.validate("10000000146").isValid);
        assertTrue(validator.validate("12345678950").isValid);
        assertFalse(validator.validate("10000000147").isValid);
        assertFalse(validator.validate("10000000156").isValid);
        assertFalse(validator.validate("1000000014a").isValid);
        assertFalse(validator.validate("00000000000").isValid);
        assertEquals("invalid tckn", validator.validate("12345678951").message);
    }
}
