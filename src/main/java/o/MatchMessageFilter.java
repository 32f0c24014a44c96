/*
 * Rejects input that exactly equals the expected string and passes anything else, including null,
 * attaching the stored message only on rejection.
 */
package o;

import common.InputValidator;

public final class MatchMessageFilter extends InputValidator {
    private String expected;
    private String result;

    public MatchMessageFilter(String expected, String result) {
        this.expected = expected;
        this.result = result;
    }

    @Override
    public final ValidationResult validate(String input) {
        ValidationResult validationResult = new ValidationResult();
        // Calling equals on expected lets input be null, but expected itself must be non-null. The
        // comparison is case-sensitive and untrimmed.
        if (this.expected.equals(input)) {
            validationResult.isValid = false;
            validationResult.message = this.result;
        } else {
            validationResult.isValid = true;
        }
        return validationResult;
    }
}
