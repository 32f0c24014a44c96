/*
 * Wraps one string that Gson maps to and from the JSON key "type".
 */
package o;

import com.google.gson.annotations.SerializedName;

public class getMsisdnForwardInd {
    @SerializedName("type")
    String value;

    public getMsisdnForwardInd(String str) {
        this.value = str;
    }

    /**
     * Leaves value null until Gson or other code assigns it.
     */
    public getMsisdnForwardInd() {
    }
}
