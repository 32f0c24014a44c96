/*
 * Gson-mapped request body holding a page name and a map of parameters.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PageRequest {
    @SerializedName("page")
    public String page;

    @SerializedName("params")
    public Map<String, Object> params;
}
