/*
 * Accepts input matching ten digits after null becomes empty and the input is trimmed and stripped
 * of spaces. For example, "012 345 6789" is checked as "0123456789".
 */
package o;

import common.InputValidator;
import common.PatternValidator;

public final class TenDigitNumberValidator extends PatternValidator {

    public TenDigitNumberValidator(String message) {
        super("[0-9]{10}", message);
    }

    @Override
    public final InputValidator.ValidationResult validate(String obj) {
        String number = (obj == null ? "" : obj.trim()).trim();
        return super.validate(number.replaceAll(" ", ""));
    }

}
