package o;

import java.io.IOException;

public interface ValueDecoder<T> {
    Object decode(ValueSource source) throws IOException;
}
