/*
 * Gson-mapped holder of an id string and a string-to-string web map. The public no-argument
 * constructor starts with an empty id and an empty, non-null map.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationIds {
    @SerializedName("id")
    public String id;
    @SerializedName("web")
    public Map<String, String> web;

    public ApplicationIds() {
        this((byte) 0);
    }

    private ApplicationIds(byte b) {
        this("", MapsKt.emptyMap());
    }

    private ApplicationIds(String str, Map<String, String> map) {
        // Rejects a null map, so web starts non-null; id is not checked and can be null through
        // this constructor.
        Intrinsics.checkNotNullParameter(map, "");
        this.id = str;
        this.web = map;
    }
}
