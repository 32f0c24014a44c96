package o;

import java.io.IOException;

/** Written for o.JsonValueReader, which implements it (no file held it): decodes a value from a ValueSource. */
public interface ValueDecoder<T> {
    Object decode(ValueSource source) throws IOException;
}
