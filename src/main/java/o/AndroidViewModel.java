/*
 * Wraps an isAbandoned.write delegate: each write call forwards the ResultReceiver to the
 * delegate, then wraps what it returns, together with the stored WakefulBroadcastReceiver, in a
 * new getApplication.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidViewModel implements isAbandoned.write {
    private final isAbandoned.write delegate;
    private final WakefulBroadcastReceiver receiver;

    public AndroidViewModel(isAbandoned.write delegate, WakefulBroadcastReceiver wakefulBroadcastReceiver) {
        // Null for either argument throws before any field is set.
        Intrinsics.checkNotNullParameter(delegate, "");
        Intrinsics.checkNotNullParameter(wakefulBroadcastReceiver, "");
        this.delegate = delegate;
        this.receiver = wakefulBroadcastReceiver;
    }

    @Override
    public final isAbandoned write(isAbandoned.ResultReceiver resultReceiver) {
        Intrinsics.checkNotNullParameter(resultReceiver, "");
        return (isAbandoned) new getApplication(this.delegate.write(resultReceiver), this.receiver);
    }
}
