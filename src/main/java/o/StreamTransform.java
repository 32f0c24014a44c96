/*
 * Abstract base, subclassable only within package o, for transforms that rewrite a StreamPayload
 * or wrap an InputStream using a StreamContext.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamTransform implements Cloneable {
    StreamTransform() {
    }

    public abstract StreamPayload transform(StreamPayload payload, StreamContext context);

    public abstract InputStream wrapStream(InputStream inputStream, StreamContext context) throws IOException;

    abstract StreamState createInner();
}
