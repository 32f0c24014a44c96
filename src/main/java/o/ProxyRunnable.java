/*
 * Wraps one call to the proxy processor's startWork with the stored token and runtime extras, so
 * that the start can be handed to an executor and run later on its thread.
 */
package o;

import androidx.work.WorkerParameters;

public final class ProxyRunnable
implements Runnable {
    private WorkManagerProxy proxy;
    private WorkStartToken callback;
    private WorkerParameters.RuntimeExtras params;

    public ProxyRunnable(WorkManagerProxy proxy, WorkStartToken callback, WorkerParameters.RuntimeExtras params) {
        this.proxy = proxy;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void run() {
        this.proxy.processor.startWork(this.callback, this.params);
    }
}
