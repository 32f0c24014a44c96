package o;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    /**
     * Transient, so the flow is left out when the exception is serialized.
     */
    public final transient FlowSource<?> flow;

    public FlowAbortException(FlowSource<?> flow) {
        super("Flow was aborted, no more elements needed");
        this.flow = flow;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // A stack trace is captured only in debug mode. Otherwise an empty trace is set.
        if (DebugMode.read()) {
            return super.fillInStackTrace();
        }
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
