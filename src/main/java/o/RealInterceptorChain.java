/*
 * Runs a request through an ordered interceptor list. Each proceed call passes a new chain,
 * positioned one index further, to the interceptor at the current index, which can call proceed on
 * that chain to invoke the next interceptor.
 */
package o;

import java.io.IOException;
import java.util.List;

public final class RealInterceptorChain implements Interceptor.Chain {
    public EventListener listener;
    private int index;
    private List<Interceptor> interceptors;
    private Call call;
    private Request request;

    public RealInterceptorChain(Call call, Request request, List<Interceptor> interceptors, int index, EventListener listener) {
        this.call = call;
        this.request = request;
        this.interceptors = interceptors;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final Request request() {
        return this.request;
    }

    @Override
    public final Response proceed(Request request) throws IOException, HttpException, HttpRequestException {
        // Calling proceed past the last interceptor fails with an AssertionError, so the final
        // interceptor must return a response without proceeding.
        if (this.index >= this.interceptors.size()) {
            throw new AssertionError();
        }
        RealInterceptorChain realInterceptorChain = new RealInterceptorChain(this.call, request, this.interceptors, this.index + 1, this.listener);
        Interceptor interceptor = this.interceptors.get(this.index);
        Response intercept = interceptor.intercept(realInterceptorChain);
        // A null response from an interceptor becomes an HttpException whose message comes from
        // the string table.
        if (intercept == null) {
            throw new HttpException(StringTable.get(10307));
        }
        return intercept;
    }
}
