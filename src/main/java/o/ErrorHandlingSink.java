/*
 * Wraps a delegate sink so that the first IOException from write, flush or close goes to the
 * onError callback instead of being thrown. A shared failed flag then turns the sink inert: write
 * drops the source bytes, and flush and close no longer call the superclass.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlingSink extends getSalDefinitionInd {
    private boolean failed;
    private final Function1<IOException, Unit> onError;

    public ErrorHandlingSink(setEtbDefinitionInd delegate, Function1<? super IOException, Unit> onError) {
        Intrinsics.checkNotNullParameter(delegate, "");
        Intrinsics.checkNotNullParameter(onError, "");
        super(delegate);
        this.onError = (Function1<IOException, Unit>) onError;
    }

    public final void write(getAhlDefinedAmount source, long byteCount) throws EOFException {
        Intrinsics.checkNotNullParameter(source, "");
        if (this.failed) {
            // After a failure, incoming data is discarded instead of written.
            source._access$001(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            // Set before the callback runs, so any write, flush or close made from inside the
            // callback already skips the delegate.
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    public final void flush() {
        if (!this.failed) {
            try {
                super.flush();
            } catch (IOException e) {
                this.failed = true;
                this.onError.invoke(e);
            }
        }
    }

    public final void close() {
        // After an error the delegate is never closed by this sink.
        if (!this.failed) {
            try {
                super.close();
            } catch (IOException e) {
                this.failed = true;
                this.onError.invoke(e);
            }
        }
    }
}
