/*
 * Validates text in one of two modes chosen by the constructor: a maximum length, or a numeric
 * value within inclusive BigDecimal bounds. Empty text passes in both modes.
 */
package o;

import android.text.TextUtils;

import java.math.BigDecimal;

import common.InputValidator;

public final class RangeValidator extends InputValidator {
    private String errorMessage;
    public BigDecimal max;
    private BigDecimal min;

    public RangeValidator(BigDecimal bigDecimal, BigDecimal bigDecimal2, String str) {
        this.min = bigDecimal;
        this.max = bigDecimal2;
        this.errorMessage = str;
    }

    /**
     * Set by the length constructor: the text may then be at most maxLength characters long.
     */
    private boolean lengthRule;
    private int maxLength;

    /**
     * Leaves min and max null, which validate never reaches because lengthRule is checked first.
     */
    public RangeValidator(int maxLength, String errorMessage) {
        this.maxLength = maxLength;
        this.errorMessage = errorMessage;
        this.lengthRule = true;
    }

    @Override // common.InputValidator
    public final InputValidator.ValidationResult validate(String str) {
        InputValidator.ValidationResult result = new InputValidator.ValidationResult();
        // Length mode ignores the bounds: with maxLength 5, "12345" passes and "123456" fails.
        if (this.lengthRule) {
            if (TextUtils.isEmpty(str)) {
                result.isValid = true;
            } else if (this.maxLength < str.length()) {
                result.isValid = false;
                result.message = this.errorMessage;
            } else {
                result.isValid = true;
            }
            return result;
        }
        if (TextUtils.isEmpty(str)) {
            result.isValid = true;
            return result;
        }
        try {
            // Text that is not a decimal number throws NumberFormatException and is reported
            // invalid.
            BigDecimal bigDecimal = new BigDecimal(str);
            try {
                // Both ends are inclusive, and compareTo ignores scale, so with bounds 1 and 10
                // the text "10.00" passes.
                if (this.min.compareTo(bigDecimal) <= 0 && this.max.compareTo(bigDecimal) >= 0) {
                    result.isValid = true;
                    return result;
                }
                result.isValid = false;
                result.message = this.errorMessage;
                return result;
            } catch (Exception e) {
                result.isValid = false;
                result.message = this.errorMessage;
                return result;
            }
        } catch (NumberFormatException e) {
            result.isValid = false;
            result.message = this.errorMessage;
            return result;
        }
    }
}
