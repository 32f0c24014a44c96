package common;

/**
 * Rejects text that starts with the given prefix (a national id or MARS number never starts with
 * "0"); other text, empty text included, passes.
 */
public class PrefixValidator extends InputValidator {
    private final String prefix;

    public PrefixValidator(String prefix, String errorMessage) {
        super(errorMessage);
        this.prefix = prefix;
    }

    @Override
    public ValidationResult validate(String value) {
        ValidationResult result = new ValidationResult();
        result.isValid = value == null || !value.startsWith(prefix);
        if (!result.isValid) {
            result.message = errorMessage;
        }
        return result;
    }
}
