package o;

import android.net.Uri;

/**
 * Parts of a page address.
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    /** The host of the address, or the address itself when it has none. */
    public static String domainOf(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host == null ? url : host;
    }
}
