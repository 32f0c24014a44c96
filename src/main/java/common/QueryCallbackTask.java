/*
 * Runnable wrapping one QueryCall, which is captured at construction and checked non-null only
 * when run, so a null call fails on the executing thread rather than at creation.
 */
package common;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QueryCallbackTask implements Runnable {
    public final QueryCall viewModel;

    public QueryCallbackTask(QueryCall queryCall) {
        this.viewModel = queryCall;
    }

    @Override
    public final void run() {
        QueryCall queryCall = this.viewModel;
        Intrinsics.checkNotNullParameter(queryCall, "");
        // The call's parts are read here but not passed on.
        QueryLogger.Callback callback = queryCall.callback;
        String query = queryCall.query;
        List<Object> args = queryCall.args;
    }
}
