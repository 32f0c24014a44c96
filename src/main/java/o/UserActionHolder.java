package o;

import agent.Global;

/**
 * Wraps a UserActionDelegate; the action name is built from Global.logTagPrefix.
 */
final class UserActionHolder {
    private static final String ACTION_NAME = Global.logTagPrefix + "ExposedUserAction";
    private final UserActionDelegate delegate;

    UserActionHolder(UserActionDelegate delegate) {
        this.delegate = delegate;
    }
}
