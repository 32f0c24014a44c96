package o;

/**
 * Validates fields which are required (not empty)
 *
 */
public final class RequiredFieldValidator extends MoreMenuActivity {

    private String errorMessage;

    public RequiredFieldValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public Result validate(String value) {
        final Result result = new Result();
        // Null, empty and whitespace-only input all fail; for example "  " trims to length 0 and
        // is invalid.
        if (value != null && value.trim().length() > 0 ? false : true) {
            result.valid = false;
            result.errorMessage = errorMessage;
        } else {
            result.valid = true;
        }
        return result;
    }
}
