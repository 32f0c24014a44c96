package o;

import com.google.gson.JsonElement;

/**
 * The bean that the generated Gson adapter o.StartOfflineTypeAdapter reads and writes: an id, a name,
 * a type and a JSON payload. No file held it (o.PluginRequestDto has the same shape, but which of its
 * fields the name and the type are can't be told).
 */
public final class OfflineStartData {
    public String id;
    public String name;
    public String type;
    public JsonElement payload;
}
