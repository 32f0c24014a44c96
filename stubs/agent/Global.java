package agent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the app-monitoring agent's global switches (the agent is not served here). Monitoring
 * is off: nothing turns active on, so every Callback hook passes straight through.
 */
public final class Global {
    public static final String logTagPrefix = "agent.";
    public static final AtomicBoolean active = new AtomicBoolean(false);
    public static boolean debugEnabled;

    private Global() {
    }
}
