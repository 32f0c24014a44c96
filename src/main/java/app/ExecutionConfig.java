/*
 * Pairs an ExecutionTarget with the Executor to use. The public constructor ignores its byte
 * argument and delegates, and Builder only holds the same two public fields.
 */
package app;

import java.util.concurrent.Executor;

public class ExecutionConfig {
    public ExecutionTarget indicator;
    public Executor executor;

    private ExecutionConfig(ExecutionTarget indicator, Executor executor) {
        this.indicator = indicator;
        this.executor = executor;
    }

    public ExecutionConfig(ExecutionTarget indicator, Executor executor, byte b) {
        this(indicator, executor);
    }

    public static final class Builder {
        public ExecutionTarget indicator;
        public Executor executor;
    }
}
