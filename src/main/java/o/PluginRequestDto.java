/*
 * Gson model for a plugin request, with id, plugin id, action id and a raw JSON payload left
 * unparsed.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class PluginRequestDto
{
    @SerializedName("actionId")
    public String actionId;
    @SerializedName("id")
    public String id;
    @SerializedName("payload")
    public JsonElement payload;
    @SerializedName("pluginId")
    public String pluginId;
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PluginRequestDTO{id='");
        sb.append(this.id);
        sb.append('\'');
        sb.append(", pluginId='");
        sb.append(this.pluginId);
        sb.append('\'');
        sb.append(", actionId='");
        sb.append(this.actionId);
        sb.append('\'');
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append('}');
        return sb.toString();
    }
}
