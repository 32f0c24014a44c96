/*
 * Runs a network fetch as a Task on the given executor. The callable checks connectivity, takes
 * the request body from the task context, dispatches a FetchCommand against the ServiceHost and
 * wraps the returned Detail in a Result. Both a missing connection and an IOException surface as
 * TaskException.
 */
package o;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class AsyncFetcher implements TaskProvider {
    private Executor executor;
    ServiceHost service;

    public AsyncFetcher(ServiceHost serviceHost, Executor executor) {
        this.service = serviceHost;
        this.executor = executor;
    }

    @Override // o.TaskProvider
    public final Task<Result> createTask(final Context context) {
        return Tasks.create(this.executor, new Callable<Result>() {
            private Result fetch() throws Exception {
                // Connectivity is checked on the executor thread when the task runs, not when it
                // is created.
                if (NetworkProvider.get().info.isConnected()) {
                    Request request = context.getRequest().getBody();
                    try {
                        ServiceHost serviceHost = AsyncFetcher.this.service;
                        Preconditions.checkNotNullParameter(request, "");
                        Detail dispatch = Dispatcher.dispatch((Command) new FetchCommand(serviceHost, request, false));
                        int status = dispatch.status;
                        return new Result(dispatch);
                    } catch (IOException e) {
                        // IOException is rewrapped so callers see TaskException for fetch
                        // failures; other exceptions from dispatch propagate unchanged.
                        throw new TaskException(e);
                    }
                } else {
                    throw new TaskException("There's no network");
                }
            }

            @Override // java.util.concurrent.Callable
            public final Result call() throws Exception {
                return fetch();
            }
        });
    }
}
