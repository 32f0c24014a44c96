package core;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;

/**
 * Callback that passes every output, whatever its type, to cacheOutput before the listener sees
 * it.
 */
final class DataRepository$10 implements ServiceClient.Listener {
    final DataRepository.OutputListener callback;

    DataRepository$10(DataRepository.OutputListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.trace();
        DataRepository.cacheOutput(baseOutputBean);
        this.callback.onOutput(baseOutputBean);
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.trace();
        // Errors reach only the shared error listener, and only if one is set.
        if(DataRepository.errorListener != null) {
            DataRepository.errorListener.onError(errorOutput);
        }
    }

    @Override
    public final void onStarted() {
        GBApplication.trace();
    }

    @Override
    public final void onCanceled() {
    }
}
