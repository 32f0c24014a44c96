/*
 * Gson model of a placement with a type, zone, tag name, properties map and input and output
 * connections. The connections field holds an AdRevenueUnit whose in and out ConnectionLists carry
 * the connection items, and the two getters walk that chain.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdRevenuePlacement {
    public static final String TYPE_CC = "CC";
    public static final String TYPE_DM = "DM";
    public static final String TYPE_UI = "UI";
    @SerializedName("connections")
    AdRevenueUnit connections;
    @SerializedName("familyPath")
    String familyPath;
    @SerializedName("properties")
    public Map<String, Object> properties;
    @SerializedName("tagName")
    public String tagName;
    @SerializedName("type")
    public String type;
    @SerializedName("zone")
    public String zone;

    /**
     * Returns the connections.in items, or a fresh empty list when connections, in or items is
     * null; in that case adding to the result changes nothing stored.
     */
    public final List<Connection> getInputs() {
        AdRevenueUnit adRevenueUnit = this.connections;
        List list = null;
        if (!(adRevenueUnit == null || adRevenueUnit.in == null)) {
            list = this.connections.in.items;
        }
        return list == null ? new ArrayList() : list;
    }

    /**
     * Same null-tolerant walk as getInputs, through connections.out.
     */
    public final List<Connection> getOutputs() {
        AdRevenueUnit adRevenueUnit = this.connections;
        List list = null;
        if (!(adRevenueUnit == null || adRevenueUnit.out == null)) {
            list = this.connections.out.items;
        }
        return list == null ? new ArrayList() : list;
    }
}
