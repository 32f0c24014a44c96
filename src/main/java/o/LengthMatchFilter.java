/*
 * Accepts input only if it has exactly the configured length; null, empty or whitespace-only input
 * fails, and every failure carries the same message.
 */
package o;

import common.InputValidator;

public final class LengthMatchFilter extends InputValidator {
    private int length;
    private String message;

    public LengthMatchFilter(int length, String message) {
        this.length = length;
        this.message = message;
    }

    @Override
    public final ValidationResult validate(String input) {
        ValidationResult result = new ValidationResult();
        boolean blank = false;
        if (input == null || input.trim().length() <= 0) {
            blank = true;
        }
        if (blank) {
            result.isValid = false;
            result.message = this.message;
        } else if (this.length != input.length()) {
            result.isValid = false;
            result.message = this.message;
        } else {
            result.isValid = true;
        }
        return result;
    }
}
