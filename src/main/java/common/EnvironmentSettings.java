/*
 * Gson model holding a selected value under "use" and a list of environment entries.
 */
package common;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EnvironmentSettings {
    @SerializedName("use")
    public String use;
    @SerializedName("environments")
    public List<EnvironmentEntry> environments;

    private EnvironmentSettings(String str, List<EnvironmentEntry> list) {
        this.use = str;
        this.environments = list;
    }

    /**
     * Gson uses this constructor, so fields absent from the JSON keep these empty defaults.
     */
    public EnvironmentSettings() {
        this("", CollectionsKt.emptyList());
    }
}
