package o;

/**
 * Wraps a UserActionDelegate; the action name is built from Constants.PREFIX.
 */
final class UserActionHolder {
    private static final String ACTION_NAME = Constants.PREFIX + "ExposedUserAction";
    private final UserActionDelegate delegate;

    UserActionHolder(UserActionDelegate delegate) {
        this.delegate = delegate;
    }
}
