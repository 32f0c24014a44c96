/*
 * Holds a status and an arbitrary payload and renders them as a small JSON object string.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityState {
    private final Object payload;
    private final int status;

    @Override
    public final String toString() {
        try {
            // For a payload of "x" this yields {"status":1,"payload":"x"}; with a null payload
            // org.json drops the key.
            return new JSONObject().put("status", this.status).put("payload", this.payload).toString();
        } catch (JSONException e) {
            e.getMessage();
            // An empty string stands in when JSON building fails.
            return "";
        }
    }

    public ActivityState(Object obj) {
        // The only constructor fixes status at 1.
        this.status = 1;
        this.payload = obj;
    }
}
