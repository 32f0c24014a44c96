package o;

import internal.RetryPolicy;

/**
 * Stand-in for the Cells web runtime's index resolver (the runtime is not served here): an index
 * with a scheme is used as it is, a relative one is joined to the environment's base URL, and no
 * index gives the default asset index.
 */
public final class WebConfigUtils {
    private WebConfigUtils() {
    }

    public static String resolve(RetryPolicy source, String index) {
        if (index == null || index.trim().isEmpty()) {
            return AssetUrlKt.assetUrl(null, null);
        }
        if (index.contains("://") || source == null || source.baseUrl == null) {
            return index;
        }
        String base = source.baseUrl.endsWith("/") ? source.baseUrl : source.baseUrl + "/";
        return base + (index.startsWith("/") ? index.substring(1) : index);
    }
}
