package agent;

/**
 * Stand-in for the app-monitoring agent's provider of session replay components (the agent is not served
 * here): a setting that the configuration only keeps; the app gives none.
 */
public interface SessionReplayComponentProvider {
}
