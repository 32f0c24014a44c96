package common;

/**
 * Whether a start is blocked or allowed; StartEnabled is the state that allows it.
 */
abstract class LaunchState {
    abstract boolean isBlocked();

    abstract boolean isAllowed();
}
