/*
 * Maps keys to web page URLs and wraps the chosen URL in a WebConfiguration. equals and hashCode
 * compare by the map's contents.
 */
package agent;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import o.WebConfiguration;

public final class WebConfigurationSet {
    private final Map<String, String> webs;

    // Looks up the configuration for the key ("url" when none is given), falling back to the default asset page
    public final WebConfiguration getWebConfig(String key) {
        String url;
        // A null key looks up "url"; a key with no entry falls back to the bundled asset index
        // page.
        String configuredUrl = this.webs.get(key == null ? "url" : key);
        if (configuredUrl == null) {
            url = "https://appassets.androidplatform.net/assets/www/index.html";
        } else {
            url = configuredUrl;
        }
        return new WebConfiguration(url);
    }

    public WebConfigurationSet() {
        this((byte) 0);
    }

    public WebConfigurationSet(byte b) {
        // With an empty map, every lookup returns the default asset page.
        this(MapsKt.emptyMap());
    }

    public WebConfigurationSet(Map<String, String> map) {
        // Rejects a null map, so webs is non-null for every instance built through this
        // constructor.
        Intrinsics.checkNotNullParameter(map, "");
        this.webs = map;
    }

    @Override
    public final int hashCode() {
        Map<String, String> map = this.webs;
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WebConfigurationSet) && Intrinsics.areEqual(this.webs, ((WebConfigurationSet) obj).webs);
        }
        return true;
    }

    @Override
    public final String toString() {
        return "WebConfigurationSet(webs=" + this.webs + ')';
    }
}
