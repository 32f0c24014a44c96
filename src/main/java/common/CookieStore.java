package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Reads the cookies a WebView keeps for a URL, so that the login can clear the WebView's cookies
 * and put back the ones it keeps.
 */
public final class CookieStore {
    private CookieStore() {
    }

    /**
     * The cookies of a "name=value; name2=value2" header for the given URL; parts that are no
     * cookie are skipped, and a null header gives none.
     */
    public static List<Cookie> parse(String header, HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        if (header == null) {
            return cookies;
        }
        for (String part : header.split(";")) {
            Cookie cookie = Cookie.parse(url, part.trim());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    /**
     * Names of the cookies that are not put back after the login; the first commit names none.
     */
    public static Set<String> getExcludedNames() {
        return Collections.emptySet();
    }
}
