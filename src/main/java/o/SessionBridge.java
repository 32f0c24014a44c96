package o;

import android.os.Bundle;

/**
 * Contract for a session channel: connect with a listener, store keyed values, and send named
 * commands with Bundle arguments.
 */
public interface SessionBridge {
    Connection connect(String sessionId, Listener listener);

    void put(String key, String sessionId, Object value);

    void sendCommand(String sessionId, String command, Bundle args);

    interface Listener {
        void onEvent(int state, Bundle args);
    }

    /**
     * Empty marker type; connect returns it only as a handle.
     */
    interface Connection {
    }
}
