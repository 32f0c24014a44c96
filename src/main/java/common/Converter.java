/*
 * Declares a one-method conversion between two types that may fail with IOException, plus a
 * Factory for converters to a RequestBody or from a ResponseBody.
 */
package common;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface Converter<From, To> {

    public static class Factory {
        public <F> Converter<F, RequestBody> create() {
            return null;
        }

        public <T> Converter<ResponseBody, T> forType(Class<T> cls) {
            return null;
        }
    }

    To convert(From from) throws IOException;
}
