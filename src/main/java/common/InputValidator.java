package common;

/**
 * A rule that an input field's text must pass. ViewWithErrorView runs its validators in order and
 * shows the message of the first result that is not valid.
 */
public abstract class InputValidator {
    protected String errorMessage;

    public InputValidator() {
    }

    public InputValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public abstract ValidationResult validate(String value);

    public class ValidationResult {
        public boolean isValid;
        public String message;
    }
}
