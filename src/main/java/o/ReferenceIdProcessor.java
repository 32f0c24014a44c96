/*
 * Interceptor that runs the request through the chain's executor and returns a copy of the
 * response stamped with send and receive times in milliseconds. The send time is taken before
 * RequestPreconditions.check, so the recorded interval covers that check as well as the call.
 */
package o;

import java.io.IOException;

public final class ReferenceIdProcessor implements NetworkInterceptor {
    @Override // o.NetworkInterceptor
    public final HttpResponse intercept(NetworkInterceptor.Chain chain) throws IOException, RequestFailedException, ResponseFailedException {
        // The cast throws ClassCastException for any chain that is not a CallChainImpl.
        CallChainImpl chainImpl = (CallChainImpl) chain;
        long currentTimeMillis = System.currentTimeMillis();
        RequestPreconditions.check();
        HttpResponse response = chainImpl.executor.execute(chain.request());
        // The copy keeps the executor's response data while the two timestamps are overwritten
        // below.
        HttpResponse.Builder builder = new HttpResponse.Builder(response, (byte) 0);
        builder.sentRequestMillis = currentTimeMillis;
        builder.receivedResponseMillis = System.currentTimeMillis();
        return new HttpResponse(builder, (byte) 0);
    }
}
