/*
 * Runs a list of interceptors in order over one shared Call: each proceed hands this chain to the
 * interceptor at a cursor and returns the call's outcome, and getStatus reads that outcome and
 * cursor.
 */
package agent;

import java.util.List;

public final class InterceptorChain implements Interceptor.Chain {
    private Call mCall;
    private List<Interceptor> mInterceptors;
    /**
     * Starts at -1 so the first advancing proceed runs index 0.
     */
    private int mIndex = -1;

    @Override
    public final Call call() {
        return mCall;
    }

    @Override
    public final CallOutcome proceed(boolean iNoConnection) {
        // With true the cursor stays put, so the current interceptor runs again.
        if (!iNoConnection) {
            mIndex++;
        }
        mInterceptors.get(mIndex).intercept(this);
        return mCall.outcome;
    }

    // 100 once the last interceptor has run, 103 while more interceptors remain
    @Override
    public final int getStatus() {
        // A failed or cancelled outcome outranks position, giving 101 or 102.
        if (mCall.outcome instanceof CallOutcome.Failed) return 101;
        if (mCall.outcome instanceof CallOutcome.Cancelled) return 102;
        if (mIndex == mInterceptors.size() - 1) return 100;
        return 103;
    }

    public InterceptorChain(List<Interceptor> interceptors, Call data) {
        mInterceptors = interceptors;
        mCall = data;
    }
}
