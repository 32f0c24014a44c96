package core;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;

/**
 * Callback that reports to its own two listeners rather than the shared repository error listener.
 * Either listener may be null.
 */
final class DataRepository$14 implements ServiceClient.Listener {
    final DataRepository.OutputListener callback;
    final DataRepository.ErrorListener receiver;

    DataRepository$14(DataRepository.OutputListener callback, DataRepository.ErrorListener receiver) {
        this.callback = callback;
        this.receiver = receiver;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.trace();
        // The output is stored even when no output listener was given.
        DataRepository.setReceivedOutput(baseOutputBean);
        if(this.callback != null) {
            this.callback.onOutput(baseOutputBean);
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.trace();
        // With a null receiver, errors are dropped without being reported anywhere.
        if(this.receiver != null) {
            this.receiver.onError(errorOutput);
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
