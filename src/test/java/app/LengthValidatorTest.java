/*
 * Checks LengthValidator against @Size annotations read by reflection from the fields of a local
 * Form class. initialize takes a field name and its annotation, and isValid compares a string's
 * length with the annotation's inclusive range. getMessage returns a message built from the field
 * name and bounds, or the annotation's own message when one is given. A range whose max is below
 * its min must make initialize throw.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.annotation.Annotation;

import o.Size;
import o.ValidationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LengthValidatorTest {
    static final class Form {
        @Size(min = 2, max = 4)
        String name;
        @Size(min = 1, max = 3, message = "too long")
        String code;
        /**
         * An inverted range (min 5, max 2), used only by the refusal test.
         */
        @Size(min = 5, max = 2)
        String broken;
    }

    private static Annotation size(String field) throws Exception {
        return Form.class.getDeclaredField(field).getAnnotation(Size.class);
    }

    @Test
    public void lengthIsCheckedInclusivelyWithTheDefaultOrGivenMessage() throws Exception {
        LengthValidator validator = new LengthValidator();
        validator.initialize("name", size("name"));
        // Null passes: only present values are measured.
        assertTrue(validator.isValid(null));
        assertTrue(validator.isValid("ab"));
        assertTrue(validator.isValid("abcd"));
        // "ab" and "abcd" pass while "a" and "abcde" fail, so both bounds 2 and 4 are inclusive.
        assertFalse(validator.isValid("a"));
        assertFalse(validator.isValid("abcde"));
        assertEquals("name size must be between 2 and 4", validator.getMessage());

        // The same instance is initialized again; it switches to the code field's rule and its
        // custom message.
        validator.initialize("code", size("code"));
        assertEquals("too long", validator.getMessage());
    }

    @Test
    public void aRangeWhoseMaxIsBelowItsMinIsRefused() throws Exception {
        try {
            new LengthValidator().initialize("broken", size("broken"));
            fail("initialize accepted max 2 below min 5");
        } catch (ValidationException expected) {
            assertEquals("max can't be less than min", expected.getMessage());
        }
    }
}
