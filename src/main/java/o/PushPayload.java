/*
 * Gson-mapped push message: an "op" string, one payload object and an array of payload channels.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class PushPayload {
    @SerializedName("op")
    public String op;
    @SerializedName("payload")
    public PayloadData payload;
    @SerializedName("payloadChannel")
    public PayloadChannel[] payloadChannels;
}
