/*
 * Request body whose two fields Gson serializes under the keys channelName and channelPayload; the
 * one-argument constructor sets only the payload and leaves the name null.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class ChannelRequest extends BaseRequest {
    @SerializedName("channelName")
    String channelName;
    @SerializedName("channelPayload")
    Object channelPayload;

    public ChannelRequest(Object obj) {
        this.channelPayload = obj;
    }

    public ChannelRequest(String str, Object obj) {
        this.channelName = str;
        this.channelPayload = obj;
    }

    public ChannelRequest() {
    }
}
