package agent;

/**
 * Stand-in for the app-monitoring agent's UI toolkit setting (the agent is not served here): plain
 * views, or Jetpack Compose when its runtime is present.
 */
public enum InstrumentationFlavor {
    PLAIN, JETPACK_COMPOSE
}
