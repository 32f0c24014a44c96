package common;

import java.util.regex.Pattern;

/**
 * Passes text that matches the whole regular expression; other text fails with the message.
 */
public class PatternValidator extends InputValidator {
    private final Pattern pattern;

    public PatternValidator(String regex, String errorMessage) {
        super(errorMessage);
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public ValidationResult validate(String value) {
        ValidationResult result = new ValidationResult();
        result.isValid = pattern.matcher(value).matches();
        if (!result.isValid) {
            result.message = errorMessage;
        }
        return result;
    }
}
