/*
 * Contract for reading and writing values of T on streams, with a default value.
 */
package o;

import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer<T> {
    T getDefaultValue();

    Object read(InputStream inputStream);

    Object write(T t, OutputStream outputStream);
}
