package agent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stand-in for the app-monitoring agent's helpers (the agent is not served here). The log calls
 * carry no text, so they write nothing.
 */
public final class Utility {
    private Utility() {
    }

    public static void logWarning() {
    }

    public static void logDebug() {
    }

    // The first maxLength characters of text
    public static String truncate(String text, int maxLength) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    // The URL as a request record shows it: without its query and fragment
    public static String trimUrl(String url) {
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) {
            end = query;
        }
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end);
    }

    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
