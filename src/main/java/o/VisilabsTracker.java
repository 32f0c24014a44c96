/*
 * A single shared tracker that builds request URLs from the organization id, site id, cookie id,
 * channel and event properties, queues them and hands the queue head to the shared UrlPinger. The
 * cookie id and external visitor id are kept in shared preferences, so they outlive the process; a
 * random UUID becomes the cookie id when none is stored. track queues one URL for the primary host
 * and, when a secondary host is set, a copy for it, then calls sendNext. The pinger reports back
 * through onPingFinished, which calls sendNext again. Queue and id writes happen under the
 * instance's monitor.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import misc.UrlPinger;

public class VisilabsTracker implements UrlPinger.Listener {

    /**
     * Stores shared instance
     */
    private static VisilabsTracker instance;

    /**
     * Stores organization id
     */
    private String oid;

    /**
     * Stores site id
     */
    private String siteId;

    /**
     * Stores VisiLabs channel value
     */
    private String channel;

    /**
     * Stores cookie id
     */
    private String cookieId;

    /**
     * Stores previously tracked external visitor id
     */
    private String exVisitorId;

    /**
     * Stores host
     */
    private String host;

    /**
     * Stores path
     */
    private String path;

    /**
     * Stores secondary host
     */
    private String secondaryHost;

    /**
     * Stores extra query parameters
     */
    private HashMap<String, String> extraParams;

    /**
     * Stores context
     */
    private Context context;

    /**
     * Used for storing urls that are in the waiting line to be executed
     */
    public List<String> urlQueue;

    /**
     * Stores http timeout
     */
    private int timeoutSeconds;

    /**
     * Http user-agent
     */
    private String userAgent;

    /**
     * getInstance, the only caller of the constructor, passes null for this and for encSecret.
     */
    private String encKey;

    private String encSecret;

    /**
     * Returns the shared instance, creating it on the first call
     */
    public static VisilabsTracker getInstance(String oid, String siteId, String host, String path, String secondaryHost, String channel, Context context) {
        // Taking the class lock makes concurrent first calls create one instance; the arguments of
        // any later call are ignored.
        synchronized (VisilabsTracker.class) {
            if (instance == null) {
                instance = new VisilabsTracker(oid, siteId, host, path, secondaryHost, channel, context, null, null);
            }
            return instance;
        }
    }

    public final String getCookieId() {
        return cookieId;
    }

    public final String getExVisitorId() {
        return exVisitorId;
    }

    /**
     * Does not create the instance, so it returns null until getInstance has run.
     */
    public static VisilabsTracker peekInstance() {
        synchronized (VisilabsTracker.class) {
            return instance;
        }
    }
    private VisilabsTracker(String oid, String siteId, String host, String path, String secondaryHost, String channel, Context context, String encKey, String encSecret) {

        this.context = context;

        // With a null context the constructor returns here, so every other field, urlQueue
        // included, keeps its default.
        if (this.context == null) {
            return;
        }

        try {
            this.timeoutSeconds = 30;
            this.encKey = encKey;
            this.encSecret = encSecret;
            // URLEncoder writes a space as '+', so it is swapped for %20: "My Org" becomes
            // "My%20Org". A null oid or siteId throws inside encode, and the catch leaves the
            // remaining fields in this block unset.
            this.oid = URLEncoder.encode(oid, "UTF-8").replace("+", "%20");
            this.siteId = URLEncoder.encode(siteId, "UTF-8").replace("+", "%20");

            if (channel != null) {
                this.channel = channel;
            } else {
                this.channel = "ANDROID";
            }

            this.userAgent = System.getProperty("http.agent");
        } catch (Exception ex) {
        }

        this.host = host;
        this.path = path;
        this.secondaryHost = secondaryHost;

        SharedPreferences sharedpreferences = this.context.getSharedPreferences("VisilabsExVisitorIDPreferences", this.context.MODE_PRIVATE);
        this.exVisitorId = sharedpreferences.getString("exVisitorID", null);

        sharedpreferences = this.context.getSharedPreferences("VisilabsCookieIDPreferences", this.context.MODE_PRIVATE);
        this.cookieId = sharedpreferences.getString("cookieID", null);
        // No stored cookie id: setCookieId(null) makes a random UUID and commits it, so later runs
        // reuse it.
        if (this.cookieId == null) {
            this.setCookieId(null);
        }

        this.urlQueue = new ArrayList<String>();

        HashMap<String, String> params = this.extraParams;
        if (params == null) {
            return;
        }
        if (params.size() == 0) {
            return;
        }

        String extraParam = "";
        for (int i = 0; i < params.keySet().size(); i++) {
            String key = (String) params.keySet().toArray()[i];
            extraParam += key + "=" + params.get(key).toString();
            if (i < params.keySet().size() - 1) {
                extraParam += "&";
            }
        }

        if (extraParam.length() == 0) {
            return;
        }

        Long tsLong = System.currentTimeMillis() / 1000;

        String query = "";
        query += String.format("OM.oid=%s&OM.siteID=%s&dat=%d&OM.cookieID=%s", this.oid, this.siteId, tsLong, this.cookieId);
        if (this.exVisitorId != null) {
            query += String.format("&OM.exVisitorID=%s", this.exVisitorId);
        }
        query += "&" + extraParam;

        String signedUrl;
        // build the URL
        try {
            signedUrl = new URI(this.host, null, this.path, query, null).toASCIIString();
        } catch (URISyntaxException exception) {
            return;
        }

        // queue it up
        synchronized (this) {
            if (signedUrl != null) {
                this.urlQueue.add(signedUrl);
            }
        }

        // and send
        this.sendNext();
    }

    /**
     * Pings the first queued URL and does not remove it itself. The shared pinger is created on
     * first use with this tracker for both arguments; holding the monitor makes that check and
     * creation happen once among callers that lock this tracker.
     */
    private void sendNext() {
        synchronized (this) {

            if (this.urlQueue.isEmpty()) {
                return;
            }

            String url = this.urlQueue.get(0);
            // create the shared http client on first use
            if (UrlPinger.instance == null) {
                UrlPinger.instance = new UrlPinger(this, this);
            }
            UrlPinger.instance.ping(url, this.userAgent, this.timeoutSeconds);
        }
    }

    /**
     * Tracks an event by calling track with event and properties. Adds properties to server call as query parameters.
     * @param event Name of the event
     * @param properties Properties of the events
     */
    public final void track(String event, HashMap<String, String> properties) {
        // A null or empty event name sends nothing and leaves the properties untouched.
        if (event == null || event.length() == 0) {
            return;
        }

        // The three reserved keys are moved out of the caller's map into tracker state, so they
        // are not repeated in the query. An empty OM.cookieID value makes setCookieId generate a
        // fresh UUID.
        if (properties.containsKey("OM.cookieID")) {
            this.cookieId = properties.get("OM.cookieID");
            this.setCookieId(properties.get("OM.cookieID"));
            properties.remove("OM.cookieID");
        }

        if (properties.containsKey("OM.exVisitorID")) {
            this.exVisitorId = properties.get("OM.exVisitorID");
            synchronized(this) {
                this.exVisitorId = this.exVisitorId;
                // commit writes the preference before returning, so the new visitor id is stored
                // before the request is built.
                SharedPreferences sharedpreferences = this.context.getSharedPreferences("VisilabsExVisitorIDPreferences", this.context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("exVisitorID", this.exVisitorId);
                editor.commit();
            }
            properties.remove("OM.exVisitorID");
        }

        if (properties.containsKey("OM.vchannel")) {
            // A null OM.vchannel value is removed but leaves the current channel as it was.
            if (properties.get("OM.vchannel") != null) {
                this.channel = properties.get("OM.vchannel");
            }
            properties.remove("OM.vchannel");
        }

        Long tsLong = System.currentTimeMillis() / 1000;

        String query = "";
        try {

            // dat is whole seconds: 12345678 ms gives 12345. If any encode throws, the catch
            // leaves query empty.
            query += String.format(
                    "OM.oid=%s&OM.siteID=%s&dat=%d&OM.uri=%s&OM.cookieID=%s&OM.vchannel=%s",
                    URLEncoder.encode(this.oid, "UTF-8").replace("+", "%20"),
                    URLEncoder.encode(this.siteId, "UTF-8").replace("+", "%20"),
                    tsLong,
                    URLEncoder.encode(event, "UTF-8").replace("+", "%20"),
                    URLEncoder.encode(this.cookieId, "UTF-8").replace("+", "%20"),
                    URLEncoder.encode(this.channel, "UTF-8").replace("+", "%20")
            );
        } catch (Exception ex) {
        }

        if (properties != null) {
            String extraParam = "";
            // Pairs are joined with "&" except after the last one, in the HashMap's iteration
            // order: {a=1, b=x y} gives a=1&b=x%20y.
            for (int i = 0; i < properties.keySet().size(); i++) {
                String key = (String) properties.keySet().toArray()[i];

                try {

                    String encodedKey = URLEncoder.encode(key, "UTF-8").replace("+", "%20");

                    String encodedValue = URLEncoder.encode(properties.get(key), "UTF-8").replace("+", "%20");

                    extraParam += encodedKey + "=" + encodedValue;
                } catch (Exception ex) {
                }

                if (i < properties.keySet().size() - 1) {
                    extraParam += "&";
                }
            }

            if (!extraParam.equals("")) {
                if (extraParam.length() > 0) {
                    query += "&" + extraParam;
                }
            }
        }

        // The external visitor id goes last and only when it is non-empty.
        if (this.exVisitorId != null) {
            if (this.exVisitorId.length() > 0) {
                try {
                    String encoded = this.exVisitorId;
                    encoded = URLEncoder.encode(encoded, "UTF-8").replace("+", "%20");
                    query += String.format("&OM.exVisitorID=%s", encoded);
                } catch (Exception ex) {
                }
            }
        }

        String primHost;
        primHost = this.host + "/" + this.path + "/om.gif?" + query;

        String sndHost = "";
        if (this.secondaryHost != null && !this.secondaryHost.equals("")) {
            sndHost = this.secondaryHost + "/" + this.path + "/om.gif?" + query;
        }

        // queue them up
        synchronized (this) {
            if (primHost != null) {
                this.urlQueue.add(primHost);
            }

            if (this.secondaryHost != null && !this.secondaryHost.equals("")) {
                if (sndHost != null) {
                    this.urlQueue.add(sndHost);
                }
            }
        }

        // and send
        this.sendNext();

        // sendNext runs once for each URL queued by this call.
        if (this.secondaryHost != null && !this.secondaryHost.equals("")) {
            this.sendNext();
        }
    }

    /**
     * A null or empty id is replaced by a random UUID; the id is set and committed under the
     * monitor, so track and the constructor see the stored value.
     */
    private void setCookieId(String cookieId) {
        synchronized(this) {
            if (cookieId == null || cookieId.equals("")) {
                cookieId = UUID.randomUUID().toString();
            }

            this.cookieId = cookieId;
            SharedPreferences sharedpreferences = this.context.getSharedPreferences("VisilabsCookieIDPreferences", this.context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("cookieID", this.cookieId);
            editor.commit();
        }
    }

    @Override
    public final void onPingFinished() {
        this.sendNext();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }
}
