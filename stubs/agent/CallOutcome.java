package agent;

/**
 * Stand-in for the app-monitoring agent's outcome of an intercepted call (the agent is not served
 * here): failed or cancelled.
 */
public abstract class CallOutcome {
    public static final class Failed extends CallOutcome {
    }

    public static final class Cancelled extends CallOutcome {
    }
}
