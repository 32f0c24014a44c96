package common;

/**
 * What may be done before a start; DisabledPreLaunchActions allows nothing.
 */
abstract class PreLaunchActions {
    abstract boolean canWrite();

    abstract boolean isSupported();
}
