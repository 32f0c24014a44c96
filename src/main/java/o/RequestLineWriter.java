/*
 * Builds the HTTP/1.1 request line for an OkHttp Request: method, a space, the request target,
 * then the protocol. write chooses between the absolute URL and the path-plus-query form from
 * requestTarget, depending on the scheme and the proxy type.
 */
package o;

import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestLineWriter {
    public static final o.RequestLineWriter INSTANCE =
            new o.RequestLineWriter();

    private RequestLineWriter() {
    }

    public static java.lang.String write(Request abstractRecord,
                                         Proxy.Type proxyType) {
        java.lang.String line;
        Intrinsics.checkNotNullParameter(abstractRecord, "");
        Intrinsics.checkNotNullParameter(proxyType, "");
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append(abstractRecord.method());
        builder.append(' ');
        // The full URL is only sent for a plain HTTP request through an HTTP proxy.
        if ((!abstractRecord.url().isHttps())
                && proxyType == java.net.Proxy.Type.HTTP) {
            builder.append(abstractRecord.url());
        } else {
            builder.append(requestTarget(abstractRecord.url()));
        }
        // The version text is fixed and never depends on the request.
        builder.append(" HTTP/1.1");
        line = builder.toString();
        Intrinsics.checkNotNullExpressionValue(line, "");
        return line;
    }

    public static java.lang.String requestTarget(HttpUrl url) {
        java.lang.String target;
        Intrinsics.checkNotNullParameter(url, "");
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        java.lang.String path = url.encodedPath();
        java.lang.String query = url.encodedQuery();
        // encodedQuery is null only when the URL has no '?'. An empty query is non-null, so "/a?"
        // keeps its '?' and stays distinct from "/a".
        if (query != null) {
            builder.append(path);
            builder.append('?');
            builder.append((java.lang.Object) query);
            target = builder.toString();
        } else {
            target = path;
        }
        return target;
    }
}
