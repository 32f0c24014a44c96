package agent;

/**
 * Stand-in for the app-monitoring agent's feature capability (the agent is not served here): whether
 * a feature is supported on this device and enabled.
 */
abstract class Capability {
    abstract boolean isEnabled();

    abstract boolean isSupported();
}
