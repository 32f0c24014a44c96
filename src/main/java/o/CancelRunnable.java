package o;

import core.ServiceClient;

public final class CancelRunnable implements Runnable {
    public final ServiceClient client;

    public CancelRunnable(ServiceClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        // The client's listener is read when run, so a listener replaced after construction is
        // the one called.
        this.client.listener.onCanceled();
    }
}
