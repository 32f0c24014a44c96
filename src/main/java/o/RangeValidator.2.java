package o;

import android.text.TextUtils;

import common.InputValidator;

/**
 * Fails only when the text is longer than maxLength. Null or empty text always passes.
 */
public final class RangeValidator extends InputValidator {
    private String errorMessage;
    private int maxLength;

    public RangeValidator(int maxLength, String errorMessage) {
        this.maxLength = maxLength;
        this.errorMessage = errorMessage;
    }

    @Override // common.InputValidator
    public final InputValidator.ValidationResult validate(String value) {
        InputValidator.ValidationResult result = new InputValidator.ValidationResult();
        if (TextUtils.isEmpty(value)) {
            result.isValid = true;
        } else if (this.maxLength < value.length()) {
            result.isValid = false;
            // The message is set only on failure, so a passing result carries none.
            result.message = this.errorMessage;
        } else {
            result.isValid = true;
        }
        return result;
    }
}
