package misc;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * All state is static, so constructing another pinger replaces the queue and callback for every
 * instance.
 */
public final class UrlPinger {
    static PingQueue activity;
    static PingCallback callback;
    static boolean running;
    static UrlPinger instance;

    UrlPinger(PingQueue queue, PingCallback pingCallback) {
        activity = queue;
        callback = pingCallback;
    }

    public final void ping(final String url, final String userAgent, final int timeoutSeconds) {
        // Only one ping runs at a time. Calls made while one is running, or with a null or empty
        // url, are silently ignored.
        if (!(running || url == null || url.length() == 0)) {
            running = true;
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    int responseCode = -1;
                    try {
                        URLConnection openConnection = new URL(url).openConnection();
                        ConnectionHooks.prepare(openConnection);
                        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                        // The timeout arrives in seconds: 10 becomes 10000 ms. The read timeout is
                        // fixed at 5 s.
                        httpURLConnection.setConnectTimeout(timeoutSeconds * 1000);
                        httpURLConnection.setReadTimeout(5000);
                        if (userAgent != null) {
                            httpURLConnection.setRequestProperty("User-Agent", userAgent);
                        }
                        responseCode = ConnectionHooks.getResponseCode(httpURLConnection);
                        httpURLConnection.connect();
                    } catch (Exception e) {
                        // After an exception responseCode stays -1, so the checks below remove
                        // nothing more.
                        UrlPinger.activity.urls.remove(0);
                    } finally {
                        // Cleared before the queue is updated and the callback runs.
                        UrlPinger.running = false;
                    }
                    // 200, 304 and 400 to 500 drop the head url. Other codes, such as 301 or 503,
                    // leave it at the head.
                    if (responseCode != 200 && responseCode != 304) {
                        if (responseCode >= 400 && responseCode <= 500) {
                            String str = UrlPinger.activity.urls.get(0);
                            UrlPinger.activity.urls.remove(0);
                        }
                    } else {
                        UrlPinger.activity.urls.remove(0);
                    }
                    // Runs after every attempt, whether it succeeded or failed.
                    if (UrlPinger.callback != null) {
                        UrlPinger.callback.onPingFinished();
                    }
                }
            }).start();
        }
    }
}
