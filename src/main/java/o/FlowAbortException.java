/*
 * Cancellation signal that stops a flow once no more elements are needed, remembering which
 * collector raised it.
 */
package o;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAbortException extends CancellationException {
    public final transient FlowCollector<?> flow;

    public FlowAbortException(FlowCollector<?> flow) {
        super("Flow was aborted, no more elements needed");
        this.flow = flow;
    }

    @Override
    public final Throwable fillInStackTrace() {
        if (DebugKt.getDEBUG()) {
            return super.fillInStackTrace();
        }
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
