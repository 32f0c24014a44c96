/*
 * Moves the listener's DebtInfoUpdater onto its activity's UI thread, so work started on another
 * thread updates the screen on the main thread.
 */
package o;

import com.solrotro.bonusapp.activity.login.RenewPasswordActivity.Listener;

public final class DebtInfoUpdatePoster implements Runnable {
    public final Listener listener;

    @Override
    public final void run() {
        this.listener.activity.runOnUiThread(new DebtInfoUpdater(this.listener));
    }

    public DebtInfoUpdatePoster(Listener listener) {
        this.listener = listener;
    }
}
