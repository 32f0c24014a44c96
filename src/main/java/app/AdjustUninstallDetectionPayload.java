/*
 * Gson-mapped pair of a channel name and an untyped channel payload.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class AdjustUninstallDetectionPayload {
    @SerializedName("channelName")
    public String channelName;
    @SerializedName("channelPayload")
    public Object channelPayload;
}
