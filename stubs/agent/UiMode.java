package agent;

/**
 * Stand-in for the app-monitoring agent's UI toolkit mode (the agent is not served here).
 */
public enum UiMode {
    PLAIN, JETPACK_COMPOSE
}
