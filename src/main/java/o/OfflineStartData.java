package o;

import com.google.gson.JsonElement;

/**
 * The bean that the generated Gson adapter o.StartOfflineTypeAdapter reads and writes: an id, a name,
 * a JSON payload and a type, written in that order. No file held it (the plugin request o.PluginRequestDto has
 * the same field types, but its serial order puts the payload last).
 */
public final class OfflineStartData {
    public String id;
    public String name;
    public String type;
    public JsonElement payload;
}
