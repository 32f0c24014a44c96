/*
 * Gson-mapped message made of an "op" string and a "payload" object; the no-argument constructor
 * serves deserialization.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class OpenUrlMessage {
    @SerializedName("op")
    String operation;
    @SerializedName("payload")
    UrlPayload payload;

    public OpenUrlMessage() {
    }

    public OpenUrlMessage(String operation, UrlPayload payload) {
        this.operation = operation;
        this.payload = payload;
    }
}
