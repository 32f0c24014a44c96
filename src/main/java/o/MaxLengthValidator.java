/*
 * Input validator built from a length bound and an error message. Empty or null text is always
 * valid. Otherwise validate compares the bound with the text's length and attaches the stored
 * message only to a failing result.
 */
package o;

import android.text.TextUtils;

import common.InputValidator;

public final class MaxLengthValidator extends InputValidator {
    private String errorMessage;
    private int maxLength;

    public MaxLengthValidator(int maxLength, String errorMessage) {
        this.maxLength = maxLength;
        this.errorMessage = errorMessage;
    }

    @Override
    public final InputValidator.ValidationResult validate(String text) {
        InputValidator.ValidationResult result = new InputValidator.ValidationResult();
        if (TextUtils.isEmpty(text)) {
            result.isValid = true;
        } else if (this.maxLength > text.length()) {
            result.isValid = false;
            result.message = this.errorMessage;
        } else {
            result.isValid = true;
        }
        return result;
    }
}
