/*
 * Checks a selection value against a single rejected string and returns a ValidationResult
 * carrying the configured message on failure.
 */
package common;

public final class RequiredSelectionValidator extends InputValidator
{
    private String errorMessage;

    public RequiredSelectionValidator(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * value must not be null, because equals is called on it.
     */
    @Override
    public final InputValidator.ValidationResult validate(final String value) {
        final InputValidator.ValidationResult result = new InputValidator.ValidationResult();
        // "-1" fails with the configured message; any other value passes.
        if (value.equals("-1")) {
            result.isValid = false;
            result.message = this.errorMessage;
            return result;
        }
        // On success the message field is left unset.
        result.isValid = true;
        return result;
    }
}
