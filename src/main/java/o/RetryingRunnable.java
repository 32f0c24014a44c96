/*
 * Runs one processing attempt for a token: it posts the start callback to the executor, then
 * processes directly when a network is connected or posts a no-connection task otherwise. A
 * ProcessingException reschedules the token with the retry count raised by one, and the completion
 * runnable runs on every path.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class RetryingRunnable implements Runnable {
    public final ProcessExecutor options;
    public final TokenInfo tokenInfo;
    public final int retries;
    public final Runnable completion;

    public RetryingRunnable(ProcessExecutor processExecutor, TokenInfo tokenInfo, int i, Runnable runnable) {
        this.options = processExecutor;
        this.tokenInfo = tokenInfo;
        this.retries = i;
        this.completion = runnable;
    }

    @Override
    public final void run() {
        try {
            this.options.executor.execute(this.options.callback::onStart);
            // Missing network info is handled the same as a disconnected network.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.options.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                this.options.executor.execute(new NoConnectionTask(this.options, this.tokenInfo, this.retries));
            } else {
                this.options.process(this.tokenInfo, this.retries);
            }
        } catch (ProcessingException e) {
            this.options.retryScheduler.schedule(this.tokenInfo, this.retries + 1);
        } finally {
            this.completion.run();
        }
    }
}
