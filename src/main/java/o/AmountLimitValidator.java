/*
 * Checks that a decimal string is strictly above, or strictly below, a fixed BigDecimal limit,
 * returning a result that carries the configured message on failure.
 */
package o;

import android.text.TextUtils;

import java.math.BigDecimal;

import common.InputValidator;

/**
 * Validates an amount against a limit.
 *
 */
public final class AmountLimitValidator extends InputValidator {

    //true: value must exceed the limit, false: value must be below it
    private boolean mustExceed;

    //limit to be exceeded/fallen short of
    private BigDecimal limit;

    //message to be displayed on failure
    private String errorMessage;

    public AmountLimitValidator(BigDecimal limit, boolean mustExceed, String errorMessage) {
        this.limit = limit;
        this.mustExceed = mustExceed;
        this.errorMessage = errorMessage;
    }

    @Override
    public ValidationResult validate(String value) {

        ValidationResult result = new ValidationResult();

        // Null or empty input counts as valid, so an optional field passes; emptiness is left to a
        // required-field check.
        if (TextUtils.isEmpty(value)) {
            result.isValid = true;
            return result;
        }

        // check amount
        BigDecimal amountBigDecimal = null;
        try {
            // Parsing follows BigDecimal syntax: "12.50" parses, while "12,50" or "abc" throws and
            // fails the check.
            amountBigDecimal = new BigDecimal(value);
        } catch (NumberFormatException nfExc) {
            result.isValid = false;
            result.message = errorMessage;
            return result;
        }

        try {
            if (this.mustExceed) {
                // Equal values fail in both modes, and compareTo ignores scale; with limit 100 and
                // mustExceed true, "100.00" fails and "100.01" passes.
                if (amountBigDecimal.compareTo(limit) <= 0) {
                    result.isValid = false;
                    result.message = errorMessage;
                } else {
                    result.isValid = true;
                }
            } else { // less
                if (amountBigDecimal.compareTo(limit) >= 0) {
                    result.isValid = false;
                    result.message = errorMessage;
                } else {
                    result.isValid = true;
                }
            }
        } catch (Exception e) {
            // A null limit makes compareTo throw, and that also ends up as a failure.
            result.isValid = false;
            result.message = errorMessage;
        }
        return result;
    }
}
