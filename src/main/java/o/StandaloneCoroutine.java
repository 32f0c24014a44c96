/*
 * A Unit-result setTotRepaymentAmount whose RemoteActionCompatParcelizer passes each throwable,
 * with getContext(), to getProcessDate.IconCompatParcelizer and returns true.
 */
package o;

import kotlin.Unit;

class StandaloneCoroutine extends setTotRepaymentAmount<Unit> {
    public StandaloneCoroutine(CoroutineContextCompat campaign, boolean z) {
        super(campaign, z);
    }

    @Override
    protected final boolean RemoteActionCompatParcelizer(Throwable th) {
        getProcessDate.IconCompatParcelizer(getContext(), th);
        return true;
    }
}
