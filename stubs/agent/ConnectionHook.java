package agent;

/**
 * Stand-in for the app-monitoring agent's names of the hooked HttpURLConnection calls and of the
 * phases of one call (the agent is not served here).
 */
public final class ConnectionHook {
    private ConnectionHook() {
    }

    public enum Method {
        getInputStream, getOutputStream, getResponseCode
    }

    public enum Phase {
        PRE_EXEC, POST_EXEC_OK, POST_EXEC_ERR
    }
}
