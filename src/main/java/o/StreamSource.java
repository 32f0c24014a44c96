/*
 * Abstract holder of a context and a stream; subclasses supply openStream.
 */
package o;

import android.content.Context;

import java.io.InputStream;

@Deprecated
public abstract class StreamSource {
    public Context context;
    public InputStream stream;

    public abstract InputStream openStream();
}
