/*
 * ValueDecoder that delegates to the function it was built with, returning that function's result
 * and letting its IOException propagate.
 */
package o;

import java.io.IOException;

public final class JsonValueReader<T> implements ValueDecoder<T> {
    private IoFunction<ValueSource, T> converter;

    public JsonValueReader(IoFunction<ValueSource, T> converter) {
        this.converter = converter;
    }

    @Override
    public final Object decode(ValueSource source) throws IOException {
        return this.converter.invoke(source);
    }
}
