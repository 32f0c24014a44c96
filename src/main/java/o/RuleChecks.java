package o;

/**
 * Checks a constraint's own settings before a validator uses them.
 */
public final class RuleChecks {
    private RuleChecks() {
    }

    /**
     * Both bounds must be zero or more, and max must not be below min.
     */
    public static void check(Size size) throws ValidationException {
        if (size.min() < 0) {
            throw new ValidationException("min can't be negative");
        }
        if (size.max() < 0) {
            throw new ValidationException("max can't be negative");
        }
        if (size.max() < size.min()) {
            throw new ValidationException("max can't be less than min");
        }
    }
}
