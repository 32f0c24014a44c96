package agent;

import java.net.HttpURLConnection;

/**
 * Stand-in for the app-monitoring agent's event of one hooked HttpURLConnection call (the agent is not
 * served here): the connection, the call, its phase, and the status code and message read so far.
 */
public class RequestEvent {
    public final HttpURLConnection connection;
    public final ConnectionHook.Method method;
    public ConnectionHook.Phase phase;
    public int responseCode = -1;
    public String message;

    public RequestEvent(HttpURLConnection connection, ConnectionHook.Method method, ConnectionHook.Phase phase) {
        this.connection = connection;
        this.method = method;
        this.phase = phase;
    }
}
