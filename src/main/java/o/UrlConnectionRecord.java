/*
 * Records one HttpURLConnection for the agent's connection hooks and estimates the byte size of
 * its request and response headers. url, host, method and clientType read from the connection and
 * give "NA" when it is null; url also caches its result. measureRequest and measureHeaders return
 * early once a nonnegative length is stored. Any exception stores -1, so a later call tries again.
 * Both sum header text through computeHeadersLength, and the request side also adds estimates for
 * headers the client adds on its own.
 */
package o;

import agent.ConnectionHook;
import agent.Global;
import agent.Utility;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class UrlConnectionRecord extends AdjustPurchaseVerificationResult {
    private static final String CONN_STATE_PREFIX = (Global.logTagPrefix + "ConnStateParms");
    /**
     * Bytes counted for a Content-Type header when the caller passes addContentTypeHeader and none
     * was set.
     */
    private static final int CONTENT_TYPE_SIZE = 49;
    // Estimated sizes of headers the client adds on its own when they are not set explicitly
    private static final Map<String, Integer> HEADER_SIZES = new HashMap<>();
    HttpURLConnection connection;

    static {
        // 12 is the length of "User-Agent: ". The request loop adds 2 more for the line end.
        HEADER_SIZES.put("User-Agent", Integer.valueOf(AdjustPlayStoreSubscription.getUserAgent().length() + 12));
        HEADER_SIZES.put("Connection", Integer.valueOf(22));
        HEADER_SIZES.put("Accept-Encoding", Integer.valueOf(21));
    }

    UrlConnectionRecord(HttpURLConnection httpURLConnection, ConnectionHook.Method request,
            ConnectionHook.Phase requestType) {
        super(request, requestType);
        this.connection = httpURLConnection;
    }

    @Override
    final String url() {
        // The "NA" fallback is cached too, so a connection set later does not change the result.
        if (null != this.url) {
            return this.url;
        }
        this.url = "NA";
        if (null != this.connection) {
            this.url = Utility.trimUrl(this.connection.getURL().toString());
        }
        return this.url;
    }

    @Override
    final String host() {
        return null != this.connection ? this.connection.getURL().getHost() : "NA";
    }

    @Override
    final String method() {
        return null != this.connection ? this.connection.getRequestMethod() : "NA";
    }

    @Override
    protected final String clientType() {
        return null != this.connection ? this.connection.getClass().getSimpleName() : "NA";
    }

    final void measureRequest(boolean addContentTypeHeader) {
        if (this.requestLength >= 0) {
            return;
        }
        try {
            // Example: method GET with path /a/b gives 3 + 12 + 4 = 19, the size of "GET /a/b
            // HTTP/1.1" plus its line end.
            this.requestLength = (long) computeRequestLineLength(this.connection.getRequestMethod(), this.connection.getURL().getFile());
            Map<String, List<String>> requestProperties = this.connection.getRequestProperties();
            // The extra 2 stand for the blank line that ends the headers.
            this.requestLength = (this.requestLength + computeHeadersLength(requestProperties)) + 2;
            for (Map.Entry<String, Integer> entry : HEADER_SIZES.entrySet()) {
                if (!requestProperties.containsKey(entry.getKey())) {
                    this.requestLength += (long) (entry.getValue().intValue() + 2);
                }
            }
            if (!requestProperties.containsKey("Host")) {
                // The Host header counts as the authority length plus 8, added in two steps. A URL
                // that toURI rejects lands in the catch and sets -1.
                this.requestLength = (this.requestLength + ((long) this.connection.getURL().toURI().getAuthority().length())) + 4;
                this.requestLength += 4;
            }
            if (addContentTypeHeader && !requestProperties.containsKey("Content-Type")) {
                this.requestLength += (long) CONTENT_TYPE_SIZE;
            }
        } catch (Exception e) {
            if (Global.debugEnabled) {
                Utility.logDebug();
            }
            this.requestLength = -1;
        }
    }

    final void measureHeaders() {
        if (this.headerLength >= 0) {
            return;
        }
        try {
            // getHeaderFields also holds the status line under a null key, which
            // computeHeadersLength counts.
            this.headerLength = computeHeadersLength(this.connection.getHeaderFields());
            this.headerLength += 2;
        } catch (Exception e) {
            if (Global.debugEnabled) {
                Utility.logDebug();
            }
            this.headerLength = -1;
        }
    }

    // Estimated request line size: method, path and fixed protocol overhead
    private static int computeRequestLineLength(String method, String path) {
        // An empty or null path counts 1 byte, for a lone "/".
        int length = method.length() + 12;
        if (path != null && path.length() > 0) {
            length += path.length();
        } else {
            length++;
        }
        return length;
    }

    /**
     * Example: {null: ["HTTP/1.1 200 OK"], "Content-Length": ["120"]} gives 15 + 2 = 17 for the
     * status line, 120 + 14 + 4 = 138 for the header text and its value added as a size, so 155 in
     * all.
     */
    private static long computeHeadersLength(Map<String, List<String>> headers) {
        long total = 0;
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            long headerSize;
            if (entry.getKey() == null) {
                // the status line is stored under a null key
                if (entry.getValue().size() > 0) {
                    // The status line counts its first value plus 2 for the line end; an empty
                    // list adds nothing.
                    headerSize = (long) (entry.getValue().get(0).length() + 2);
                } else {
                    continue;
                }
            } else if (!entry.getKey().startsWith("X-Android")) {
                // Each value counts its own length plus the name and 4 bytes for ": " and the line
                // end.
                long nameSize = (long) (entry.getKey().length() + 4);
                for (String value : entry.getValue()) {
                    total += value.length() + nameSize;
                }
                // For Content-Length, the parsed number itself is also added, so the total
                // includes the body size. A value that does not parse adds nothing extra.
                if (!"Content-Length".equalsIgnoreCase(entry.getKey()) || entry.getValue().size() <= 0) {
                    continue;
                }
                try {
                    headerSize = Long.parseLong(entry.getValue().get(0));
                } catch (NumberFormatException e) {
                    if (Global.debugEnabled) {
                        Utility.logDebug();
                    }
                    continue;
                }
            } else {
                continue;
            }
            total += headerSize;
        }
        return total;
    }
}
