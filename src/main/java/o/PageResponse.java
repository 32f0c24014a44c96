/*
 * Gson-mapped body with a page string and an array of page components.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class PageResponse
{
    @SerializedName("components")
    public PageComponent[] components;
    @SerializedName("page")
    public String page;
    
    public PageResponse() {
        super();
    }
}
