/*
 * Wraps a delegate listener around the card list call. Start events are forwarded to the delegate.
 * A received bean is cached through ParameterCache.setCardList, then passed to the writer and then
 * to the delegate. Errors go only to ParameterCache.pendingSink.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import core.ServiceClient;

final class LoggingResponseListener implements ServiceClient.Listener {
    final ServiceClient.Listener delegate;
    final ParameterCache.BeanCallback writer;

    LoggingResponseListener(ServiceClient.Listener callback, ParameterCache.BeanCallback writer) {
        this.delegate = callback;
        this.writer = writer;
    }

    @Override
    public final void onStarted() {
        GBApplication.isLogEnabled();
        this.delegate.onStarted();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        ParameterCache.setCardList(baseOutputBean);
        this.writer.accept(baseOutputBean);
        // The delegate runs last, so by then the cache and the writer already hold the new bean.
        this.delegate.onReceived(baseOutputBean);
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.isLogEnabled();
        // Unlike onStarted and onReceived, errors are not forwarded to the delegate.
        if (ParameterCache.pendingSink != null) {
            ParameterCache.pendingSink.accept(errorOutput);
        }
    }

    @Override
    public final void onCanceled() {
    }
}
