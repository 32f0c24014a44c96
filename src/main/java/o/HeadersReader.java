/*
 * Reads an HTTP header block from a BufferedSource one line at a time and adds each line leniently
 * to an okhttp Headers builder. It stops at the empty line that ends the block. A byte budget
 * starting at 262144 is shared across calls on the same reader, and each line's length is
 * subtracted from it.
 */
package o;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okio.BufferedSource;

public final class HeadersReader {
    public static final Marker INSTANCE = new Marker((byte) 0);
    final BufferedSource source;
    long limit;

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public HeadersReader(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
        this.limit = 262144L;
    }

    public final Headers readAll() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            // Okio's strict read throws if no newline appears within the remaining budget, so an
            // oversized header block fails instead of being read without bound.
            String line = this.source.readUtf8LineStrict(this.limit);
            this.limit -= line.length();
            if (line.length() == 0) {
                return builder.build();
            }
            builder.addLenient$okhttp(line);
        }
    }
}
