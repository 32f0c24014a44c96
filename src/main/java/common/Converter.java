package common;

import java.io.IOException;

public interface Converter<From, To> {

    public static class Factory {
        public <F> Converter<F, RequestPayload> create() {
            return null;
        }

        public <T> Converter<ResponsePayload, T> forType(Class<T> cls) {
            return null;
        }
    }

    /**
     * Converts one value; failures surface as IOException.
     */
    To convert(From from) throws IOException;
}
