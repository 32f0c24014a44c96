/*
 * Builds a JSONObject with code and message keys. A JSONException is swallowed, so the object is
 * returned with whatever had been put before the failure.
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultJson {
    public static JSONObject build(int code, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("message", message);
        } catch (JSONException e) {
            e.getMessage();
        }
        return json;
    }
}
