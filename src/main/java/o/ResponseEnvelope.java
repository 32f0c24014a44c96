/*
 * Gson model for a response whose JSON keys "payload" and "op" fill the two fields; a missing key
 * leaves its field null.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope {
    @SerializedName("payload")
    public ResponsePayload payload;
    @SerializedName("op")
    public String operation;
}
