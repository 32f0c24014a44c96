package o;

import java.io.IOException;

/** Written for o.JsonValueReader, whose converter it is (no file held it): a function that may throw IOException. */
public interface IoFunction<A, B> {
    B invoke(A value) throws IOException;
}
