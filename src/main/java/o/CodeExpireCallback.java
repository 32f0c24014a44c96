/*
 * Declares hooks that decide whether header lists are allowed, that read an entry of a given byte
 * count from a BufferedSource, and that receive an ErrorCode. NO_OP is a shared instance that
 * allows both header lists and ignores the ErrorCode. Its readEntry skips exactly the given count
 * of bytes and reports success, so the source ends up past the entry without buffering it.
 */
package o;

import java.io.IOException;
import java.util.List;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

public interface CodeExpireCallback {
    boolean allowBatch(List<Header> list);

    boolean allowList(List<Header> list);

    /**
     * Exposes the singleton that encloses the NoOp class.
     */
    Holder holder = Holder.INSTANCE;

    // Shared implementation that accepts everything and discards incoming data
    CodeExpireCallback NO_OP = new Holder.NoOp();

    static final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        static final class NoOp implements CodeExpireCallback {
            public NoOp() {
            }

            @Override // o.CodeExpireCallback
            public final boolean readEntry(BufferedSource getahldefinitionind, int i) throws IOException {
                // A null source is rejected with an exception before any bytes are skipped.
                Intrinsics.checkNotNullParameter(getahldefinitionind, "");
                // BufferedSource.skip throws EOFException if the source ends before i bytes are
                // consumed.
                getahldefinitionind.skip(i);
                return true;
            }

            @Override // o.CodeExpireCallback
            public final boolean allowBatch(List<Header> list) {
                Intrinsics.checkNotNullParameter(list, "");
                return true;
            }

            @Override // o.CodeExpireCallback
            public final void onOutput(ErrorCode campaignMessengerOperationOutput) {
                Intrinsics.checkNotNullParameter(campaignMessengerOperationOutput, "");
            }

            @Override // o.CodeExpireCallback
            public final boolean allowList(List<Header> list) {
                Intrinsics.checkNotNullParameter(list, "");
                return true;
            }
        }
    }

    boolean readEntry(BufferedSource getahldefinitionind, int i) throws IOException;

    void onOutput(ErrorCode campaignMessengerOperationOutput);
}
