/*
 * Adapts an Android Handler to the Executor interface, so each task is posted to the handler's
 * message queue and runs on its thread.
 */
package common;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutors {
    public static Executor create(Handler handler) {
        return new HandlerExecutor(handler);
    }

    static class HandlerExecutor
            implements Executor {
        private final Handler handler;

        HandlerExecutor(Handler handler) {
            // A null handler fails here at creation, not at the first execute.
            this.handler = Objects.requireNonNull(handler);
        }

        @Override
        public void execute(Runnable runnable) {
            // A null runnable throws before anything is posted; if post returns false, the task
            // was not queued and a RejectedExecutionException naming the handler is thrown.
            if (!this.handler.post(Objects.requireNonNull(runnable))) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(this.handler);
                stringBuilder.append(" is shutting down");
                throw new RejectedExecutionException(stringBuilder.toString());
            }
        }
    }

}
