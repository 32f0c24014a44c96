package agent;

/**
 * Stand-in for the app-monitoring agent's monitoring mode (the agent is not served here).
 */
public enum AgentMode {
    APP_MON
}
