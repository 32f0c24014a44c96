/*
 * Exception-free accessors over org.json: each getter catches JSONException and returns false, 0
 * or null instead, so callers cannot tell a missing key from one of the wrong type.
 * parseJsonFromBytes decodes bytes with a named charset and, on any failure, returns a built
 * object whose responseHeader carries errorType, responseMsg and a reasonMsg quoting the text that
 * failed.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

    public static boolean getBoolean(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    public static int getInt(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getInt(key);
        } catch (JSONException e) {
            return 0;
        }
    }

    public static String getNonEmptyString(JSONObject jsonObject, String key) {
        String jsonValue;
        try {
            jsonValue = jsonObject.getString(key);
            // The second lookup also rejects the literal text "null" and blank values, so "null"
            // and "  " both yield null.
            if (jsonValue != null && !isNullOrEmpty(jsonObject, key)) {
                return jsonValue;
            } else {
                return null;
            }
        } catch (JSONException e) {
            return null;
        }
    }

    private static boolean isNullOrEmpty(JSONObject jsonObject, String key) {
        try {
            String value = jsonObject.getString(key);
            // Whitespace-only values count as empty because the value is trimmed before comparing.
            return (value == null || "null".equals(value) || "".equals(value.trim())) ? true : false;
        } catch (JSONException e) {
            return true;
        }
    }

    public static JSONObject getJSONObject(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getJSONArray(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject getJSONObjectAt(JSONArray jsonArray, int index) {
        try {
            return jsonArray.getJSONObject(index);
        } catch (JSONException e) {
            return null;
        }
    }

    public static byte[] getByteArray(JSONObject jsonObject, String key) {
        try {
            // Only succeeds when the stored value is itself a byte array; the cast's
            // ClassCastException is not among the caught exceptions.
            return (byte[]) jsonObject.get(key);
        } catch (JSONException e) {
            return null;
        }
    }

    // Returns an error envelope when the bytes cannot be decoded or parsed.
    public static JSONObject parseJsonFromBytes(byte[] inputByteArray, String charsetName) {
        // Declared outside the try so the error text can quote it; if decoding itself fails, such
        // as for an unknown charset, it stays null and the message ends in "null".
        String toParse = null;
        try {
            toParse = new String(inputByteArray, charsetName);
            return new JSONObject(toParse);
        } catch (Exception e) {
            JSONObject responseHeader = new JSONObject();
            JSONObject json = new JSONObject();
            try {
                // Each put has its own try so one failure does not stop the remaining fields.
                responseHeader.put("errorType", "CLIENT_ERROR");
            } catch (JSONException e1) {

            }
            try {
                responseHeader.put("responseMsg", "PARSING_ERROR");
            } catch (JSONException e1) {

            }
            String parsingExceptionLog = "ByteArray to JSONObject parse failed for string: " + toParse;
            try {
                responseHeader.put("reasonMsg", parsingExceptionLog);
            } catch (JSONException e1) {

            }
            try {
                json.put("responseHeader", responseHeader);
            } catch (JSONException e1) {

            }
            return json;
        }
    }
}
