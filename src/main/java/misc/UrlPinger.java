/*
 * Sends one HTTP request at a time on a background thread for a VisilabsTracker, removes the head
 * of its urlQueue according to the outcome, then notifies a listener. The tracker, listener and
 * running flag are static, so all UrlPinger objects share them and each constructor call replaces
 * both for every instance. ping never looks up url in the queue; each outcome acts only on index
 * 0.
 */
package misc;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import agent.Callback;
import o.VisilabsTracker;

public final class UrlPinger {
    static VisilabsTracker activity;
    static Listener callback;
    /**
     * Blocks overlapping pings; the calling thread sets it and the worker thread clears it, with
     * no synchronization.
     */
    static boolean running;
    public static UrlPinger instance;

    /** Told after every ping attempt, whether it succeeded or failed. */
    public interface Listener {
        void onPingFinished();
    }

    public UrlPinger(VisilabsTracker queue, Listener pingCallback) {
        activity = queue;
        callback = pingCallback;
    }

    public final void ping(final String url, final String userAgent, final int timeoutSeconds) {
        // Returns without effect while a ping is running or when url is null or empty; the
        // rejected call is not queued or retried.
        if (!(running || url == null || url.length() == 0)) {
            running = true;
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    int responseCode = -1;
                    HttpURLConnection httpURLConnection = null;
                    try {
                        URLConnection openConnection = new URL(url).openConnection();
                        Callback.trackConnection(openConnection);
                        httpURLConnection = (HttpURLConnection) openConnection;
                        // The connect timeout comes from the argument in seconds, so 10 becomes
                        // 10000 ms; the read timeout is fixed at 5 seconds.
                        httpURLConnection.setConnectTimeout(timeoutSeconds * 1000);
                        httpURLConnection.setReadTimeout(5000);
                        if (userAgent != null) {
                            httpURLConnection.setRequestProperty("User-Agent", userAgent);
                        }
                        responseCode = Callback.getResponseCode(httpURLConnection);
                        httpURLConnection.connect();
                    } catch (Exception e) {
                        // On any exception the head entry is removed, and responseCode stays -1,
                        // so the checks below remove nothing more.
                        UrlPinger.activity.urlQueue.remove(0);
                    } finally {
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    }
                    // 200 and 304 count as delivered and drop the head; 400 through 500 inclusive
                    // are also dropped; other codes such as 302 or 503 leave the entry queued for
                    // a later ping.
                    if (responseCode != 200 && responseCode != 304) {
                        if (responseCode >= 400 && responseCode <= 500) {
                            String str = UrlPinger.activity.urlQueue.get(0);
                            UrlPinger.activity.urlQueue.remove(0);
                        }
                    } else {
                        UrlPinger.activity.urlQueue.remove(0);
                    }
                    // Cleared after the queue is updated and before the callback runs.
                    UrlPinger.running = false;
                    // The listener runs on the worker thread, not on the thread that called ping.
                    if (UrlPinger.callback != null) {
                        UrlPinger.callback.onPingFinished();
                    }
                }
            }).start();
        }
    }
}
