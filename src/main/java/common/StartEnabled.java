/*
 * A launch state that never blocks and always allows starting.
 */
package common;

final class StartEnabled extends LaunchState {
    @Override
    final boolean isBlocked() {
        return false;
    }

    @Override
    final boolean isAllowed() {
        return true;
    }
}
