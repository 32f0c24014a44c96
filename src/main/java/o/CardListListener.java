/*
 * Caches a card list response in ParameterCache and hands it to an optional callback. Errors go to
 * an optional receiver given by the caller, not to the shared ParameterCache.pendingSink, and
 * nothing is serialized or saved to preferences.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import core.ServiceClient;

final class CardListListener implements ServiceClient.Listener {
    final ParameterCache.BeanCallback callback;
    final ParameterCache.BeanSink receiver;

    CardListListener(ParameterCache.BeanCallback callback, ParameterCache.BeanSink receiver) {
        this.callback = callback;
        this.receiver = receiver;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        ParameterCache.setCardList(baseOutputBean);
        // Both collaborators may be null; the checks let a caller listen only for results or only
        // for errors.
        if(this.callback != null) {
            this.callback.accept(baseOutputBean);
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.isLogEnabled();
        if(this.receiver != null) {
            this.receiver.accept(errorOutput);
        }
    }

    @Override
    public final void onStarted() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final void onCanceled() {
    }
}
