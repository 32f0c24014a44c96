/*
 * Fails with the configured message when the value is null or blank after trimming, otherwise
 * marks it valid.
 */
package o;

import common.InputValidator;

/**
 * Validates fields which are required (not empty)
 *
 */
public final class RequiredFieldValidator extends InputValidator {

    private String errorMessage;

    public RequiredFieldValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public ValidationResult validate(String value) {
        final ValidationResult result = new ValidationResult();
        // For example, null, "" and "   " fail, while " a " passes.
        if (value != null && value.trim().length() > 0 ? false : true) {
            result.isValid = false;
            result.message = errorMessage;
        } else {
            result.isValid = true;
        }
        return result;
    }
}
