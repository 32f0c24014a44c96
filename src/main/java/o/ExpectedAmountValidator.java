/*
 * Validates text input against a single forbidden amount and returns a ValidationResult that
 * carries the configured error message whenever validation fails.
 */
package o;

import android.text.TextUtils;

import java.math.BigDecimal;

import common.InputValidator;

/**
 * Rejects input that is not a number or that equals the given amount; empty input is valid.
 */
public final class ExpectedAmountValidator extends InputValidator {

    private String errorMessage;
    private BigDecimal expectedAmount;

    public ExpectedAmountValidator(BigDecimal expectedAmount, String errorMessage) {
        this.errorMessage = errorMessage;
        this.expectedAmount = expectedAmount;
    }

    @Override
    public final InputValidator.ValidationResult validate(String value) {
        InputValidator.ValidationResult returnValue = new ValidationResult();
        // TextUtils.isEmpty also treats null as empty, so null input is valid too.
        if (TextUtils.isEmpty(value)) {
            returnValue.isValid = true;
        } else {
            BigDecimal tokenAmount = null;
            try {
                // Text such as "abc" or "1,5" throws here and fails validation straight away.
                tokenAmount = new BigDecimal(value);
            } catch (NumberFormatException e) {
                returnValue.isValid = false;
                returnValue.message = errorMessage;
                return returnValue;
            }
            // compareTo ignores scale: with an expected 10, both "10" and "10.00" are rejected.
            if (tokenAmount.compareTo(expectedAmount) == 0) {
                returnValue.isValid = false;
                returnValue.message = errorMessage;
            } else {
                returnValue.isValid = true;
            }
        }
        return returnValue;
    }
}
