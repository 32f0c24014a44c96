package o;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The cookies that a web view screen sets for its page's domain, handed to the web views' cookie
 * manager.
 */
public final class CookieStore {

    /** Sets each cookie for the domain in the web views' cookie manager. */
    public void store(String domain, List<Cookie> cookies) {
        CookieManager manager = CookieManager.getInstance();
        for (Cookie cookie : cookies) {
            manager.setCookie("https://" + domain, cookie.toString());
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /** The cookie that a Set-Cookie text gives for the domain; none when it does not parse. */
        public static List<Cookie> createCookies(String setCookie, String domain) {
            List<Cookie> cookies = new ArrayList<>();
            HttpUrl url = HttpUrl.parse("https://" + domain + "/");
            Cookie cookie = url == null ? null : Cookie.parse(url, setCookie);
            if (cookie != null) {
                cookies.add(cookie);
            }
            return cookies;
        }
    }
}
