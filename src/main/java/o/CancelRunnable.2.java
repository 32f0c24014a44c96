package o;

public final class CancelRunnable implements Runnable {
    public final DisclaimerActivity$2 callback;

    public CancelRunnable(DisclaimerActivity$2 disclaimerCallback) {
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
