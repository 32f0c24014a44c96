package o;

import core.ServiceClient;

public final class CancelRunnable implements Runnable {
    public final ServiceClient$2 callback;

    public CancelRunnable(ServiceClient$2 disclaimerCallback) {
        this.callback = disclaimerCallback;
    }

    /**
     * Forwards to the disclaimer activity's cancel callback whenever it is run.
     */
    @Override // java.lang.Runnable
    public final void run() {
        this.callback.disclaimerActivity.cancelCallback.onCanceled();
    }
}
