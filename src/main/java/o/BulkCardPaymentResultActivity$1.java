/*
 * Keeps an optional action and runs it once a service call reports a received response; the
 * response itself, start, cancel and error callbacks are all ignored.
 */
package o;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import core.ServiceClient;

public final class BulkCardPaymentResultActivity$1 implements ServiceClient.Listener {
    final UiAction onSuccess;
    final Object callbackData;

    public BulkCardPaymentResultActivity$1(Object callbackData, UiAction onSuccess) {
        this.callbackData = callbackData;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onReceived(BaseOutputBean bean) {
        // A null action makes the listener a no-op, so callers can pass null when nothing should
        // follow a successful call.
        if (onSuccess == null) {
            return;
        }
        onSuccess.execute();
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onErrorOccured(ErrorOutput output) {
    }
}
