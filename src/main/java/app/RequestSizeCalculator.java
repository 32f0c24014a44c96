/*
 * Estimates the wire sizes of a request and its network response as header text lengths for a
 * network call metric. Its overrides supply the formatted URL, host, method and request class
 * name.
 */
package app;

import java.util.List;
import java.util.Map;

final class RequestSizeCalculator extends NetworkCallMetric {
    private static final String REQUEST_KEY;
    Request request;

    static {
        // The key is Config.prefix followed by a fixed suffix and is set once, at class load.
        StringBuilder sb = new StringBuilder();
        sb.append(Config.prefix);
        sb.append("OkRequestStateParms");
        REQUEST_KEY = sb.toString();
    }

    RequestSizeCalculator(Request request, RequestTypes.ApiType requestAPIType, RequestTypes.ModeType requestModeType) {
        super(requestAPIType, requestModeType);
        this.request = request;
    }

    @Override
    final String getUrl() {
        return Util.formatUrl(this.request.url.toString());
    }

    @Override
    final String getMethod() {
        return this.request.url.host;
    }

    @Override
    final String getTag() {
        return this.request.method;
    }

    @Override
    protected final String getRequestType() {
        Request current = this.request;
        // A null request yields "NA" here instead of throwing.
        return current != null ? current.getClass().getSimpleName() : "NA";
    }

    // Estimates request and response sizes from the network response; -1 when they cannot be computed.
    final void measure(Response response) {
        Response networkResponse = response.networkResponse;
        // Without a network response, both sizes keep their previous values.
        if (networkResponse != null) {
            try {
                Request sentRequest = networkResponse.request;
                long length = networkResponse.protocol.toString().length();
                // The 4 counts two separators and the line ending, and the 2 counts the blank line
                // after the headers; GET, path "/a" and protocol "http/1.1" give 3+2+8+4=17 before
                // the headers.
                this.requestSize = sentRequest.method.length() + sentRequest.url.toUrl().getFile().length() + length + 4 + headerSize(sentRequest.headers.toMap()) + 2;
                // The status line is sized the same way: protocol, status code digits, reason
                // message, plus 4.
                this.responseSize = length + String.valueOf(networkResponse.code).length() + networkResponse.message.length() + 4 + headerSize(networkResponse.headers.toMap()) + 2;
            } catch (Exception e) {
                if (Config.debug) {
                    e.getMessage();
                    Util.logError();
                }
                // Any exception resets both sizes to -1, so a half-computed estimate is not left
                // behind.
                this.requestSize = -1;
                this.responseSize = -1;
            }
        }
    }

    // Counts every header value as its own "name: value" line; Content-Length adds the body size.
    private static long headerSize(Map<String, List<String>> map) {
        long size = 0;
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            // The extra 4 per line covers the separator and the line ending; "Host" with one value
            // "a.io" adds 4+4+4=12.
            long length = entry.getKey().length() + 4;
            for (String value : entry.getValue()) {
                size += value.length() + length;
            }
            // Only the first Content-Length value is added as body bytes; if it is unparsable,
            // only its header text counts.
            if ("Content-Length".equalsIgnoreCase(entry.getKey()) && entry.getValue().size() > 0) {
                try {
                    size = size + Long.parseLong(entry.getValue().get(0));
                } catch (NumberFormatException e) {
                    if (Config.debug) {
                        Util.logError();
                    }
                }
            }
        }
        return size;
    }
}
