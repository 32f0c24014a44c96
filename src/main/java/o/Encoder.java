/*
 * Writes a value into a context, possibly throwing IOException.
 */
package o;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue tvalue, TContext tcontext) throws IOException;
}
