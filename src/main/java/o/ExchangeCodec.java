/*
 * Declares how one HTTP exchange is carried over a RealConnection. The methods write request
 * headers, stream a body through createRequestWriter, flush and finish the request, then read
 * response headers and a Source for the response body. cancel stops the exchange. Empty is a
 * member-less singleton exposed as EMPTY.
 */
package o;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

public interface ExchangeCodec {
    final class Empty {
        static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    Empty EMPTY = Empty.INSTANCE;

    Sink createRequestWriter(Request request, long contentLength) throws IOException;

    void flushRequest() throws IOException;

    Source openDetailReader(Response detail) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

    void finishRequest() throws IOException;

    long reportedContentLength(Response detail) throws IOException;

    Response.Builder readDetailHeaders(boolean expectContinue) throws IOException;

    RealConnection connection();

    void cancel();
}
