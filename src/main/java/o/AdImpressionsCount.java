/*
 * Gson model with a bind string and two Target links, each holding one page string.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class AdImpressionsCount {
    @SerializedName("bind")
    public String bind;
    @SerializedName("link")
    public Target link;
    @SerializedName("nativeLink")
    public Target nativeLink;

    public static class Target {
        @SerializedName("page")
        public String page;
    }
}
