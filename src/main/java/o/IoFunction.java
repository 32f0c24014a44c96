package o;

import java.io.IOException;

public interface IoFunction<A, B> {
    B invoke(A value) throws IOException;
}
