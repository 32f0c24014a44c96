/*
 * Task that defers one request: call passes it to the context's handler and returns whatever that
 * handler returns, reading the handler at call time.
 */
package common;

public final class RequestTask implements Tasks.Task {
    public final RequestContext context;
    public final Request request;

    @Override
    public final Object call() {
        return context.handler.handle(request);
    }

    public RequestTask(RequestContext context, Request request) {
        this.context = context;
        this.request = request;
    }
}
