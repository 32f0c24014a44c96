package agent;

/**
 * Stand-in for the app-monitoring agent's listener for problems reaching its server (the agent is not served
 * here): a setting that the configuration only keeps; the app gives none.
 */
public interface CommunicationProblemListener {
}
