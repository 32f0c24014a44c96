package agent;

/**
 * Stand-in for the app-monitoring agent's modifier of automatic user actions (the agent is not served
 * here): a setting that the configuration only keeps; the app gives none.
 */
public interface AutoUserActionModifier {
}
