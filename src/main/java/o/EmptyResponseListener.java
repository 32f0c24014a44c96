/*
 * A listener whose four callbacks all do nothing. It can be passed wherever a
 * ServiceClient.Listener is needed and the outcome is to be discarded.
 */
package o;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import core.ServiceClient;

final class EmptyResponseListener implements ServiceClient.Listener {
    EmptyResponseListener() {
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
    }

    @Override
    public final void onCanceled() {
    }
}
