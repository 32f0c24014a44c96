/*
 * Gson response body holding the list read from the "channels" key, next to whatever BaseResponse
 * maps.
 */
package o;

import com.google.gson.annotations.SerializedName;

import com.rensatec.cellscore.web.data.component.Channel;

import java.util.List;

public class ChannelsResponse extends BaseResponse {
    @SerializedName("channels")
    List<Channel> channels;

    public ChannelsResponse(List<Channel> channels) {
        this.channels = channels;
    }

    public ChannelsResponse() {
    }
}
