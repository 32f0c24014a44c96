package agent;

/**
 * Stand-in for the app-monitoring agent's intercepted call (the agent is not served here): holds the
 * outcome that the interceptors set.
 */
public final class Call {
    public CallOutcome outcome;
}
