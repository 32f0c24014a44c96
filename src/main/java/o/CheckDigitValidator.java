/*
 * Checks that a string holds only digits and that its last two digits are check digits for the
 * nine before them. Input shorter than minLength passes without the check. Otherwise the value is
 * parsed as a long, split into digits and rebuilt with recomputed check digits, which must match
 * the input. The result carries the configured error message whether it is valid or not.
 */
package o;

import common.InputValidator;

public final class CheckDigitValidator extends InputValidator {
    /**
     * Inputs shorter than this length pass without the check-digit test.
     */
    private int minLength = 0;
    private String errorMessage;

    public CheckDigitValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override // common.InputValidator
    public final InputValidator.ValidationResult validate(String value) {
        int next;
        InputValidator.ValidationResult result = new InputValidator.ValidationResult();
        result.message = this.errorMessage;
        double[] digits = {0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d};
        String allowed = "0123456789";
        int digitCount = 0;
        // Counts ASCII digits one single-character substring at a time; "12a" counts 2 of 3
        // characters and fails.
        for (int index = 0; index < value.length(); index = next) {
            next = index + 1;
            if (allowed.indexOf(value.substring(index, next)) != -1) {
                digitCount++;
            }
        }
        if (digitCount == value.length()) {
            result.isValid = true;
        } else {
            result.isValid = false;
        }
        if (!result.isValid) {
            return result;
        }
        long number = 0;
        if (this.minLength > value.length()) {
            result.isValid = true;
            return result;
        }
        // An empty string leaves number at 0 and ends invalid below; more digits than a long holds
        // (over 19) makes parsing throw, which is also invalid.
        if (!value.isEmpty()) {
            try {
                number = Long.parseLong(value);
            } catch (Exception e) {
                result.isValid = false;
                return result;
            }
        }
        if (number > 0) {
            // The last two digits are check digits computed from the nine digits before them.
            double whole = number;
            // base drops the two check digits: 12345678950 gives 123456789.
            double base = Math.floor(whole / 100.0d);
            double remaining = Math.floor(whole / 100.0d);
            // Fills digits[9] down to digits[1] from the rightmost digit of base; for 123456789,
            // digits[9]=9 and digits[1]=1. digits[0] stays 0, and any digit beyond nine in base is
            // left out of the sums.
            for (int position = 9; position > 0; position--) {
                double tenth = remaining / 10.0d;
                digits[position] = remaining - Math.floor(tenth) * 10.0d;
                remaining = Math.floor(tenth);
            }
            // For 123456789: odd slots 9+7+5+3+1=25, times 3 is 75, plus even slots 8+6+4+2=20
            // gives 95; 10-5 gives firstCheck 5. The second modulo folds a complement of 10 to 0.
            double firstSum = (digits[9] + digits[7] + digits[5] + digits[3] + digits[1]) * 3.0d
                    + (digits[8] + digits[6] + digits[4] + digits[2]);
            double firstComplement = 10.0d - (firstSum - Math.floor(firstSum / 10.0d) * 10.0d);
            double firstCheck = firstComplement - Math.floor(firstComplement / 10.0d) * 10.0d;
            // Continuing the example: (5+8+6+4+2)*3+25 = 100, whose complement 10 folds to 0, so
            // 123456789 expects 12345678950.
            double secondSum = (firstCheck + digits[8] + digits[6] + digits[4] + digits[2]) * 3.0d
                    + (digits[9] + digits[7] + digits[5] + digits[3] + digits[1]);
            double secondComplement = 10.0d - (secondSum - Math.floor(secondSum / 10.0d) * 10.0d);
            double secondCheck = secondComplement - Math.floor(secondComplement / 10.0d) * 10.0d;
            result.isValid = base * 100.0d + firstCheck * 10.0d + secondCheck == whole;
        } else {
            result.isValid = false;
        }
        return result;
    }
}
