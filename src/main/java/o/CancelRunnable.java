package o;

public final class CancelRunnable implements Runnable {
    public final CancelableScreen$3 listener;

    public CancelRunnable(CancelableScreen$3 callback) {
        this.listener = callback;
    }

    @Override
    public final void run() {
        // cancelListener is read when run, so a listener replaced after construction is the one
        // called.
        this.listener.this$0.cancelListener.onCanceled();
    }
}
