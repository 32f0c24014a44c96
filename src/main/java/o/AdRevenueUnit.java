/*
 * Gson model pairing an incoming and an outgoing ConnectionList.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class AdRevenueUnit {
    @SerializedName("in")
    ConnectionList in;
    @SerializedName("out")
    ConnectionList out;
}
