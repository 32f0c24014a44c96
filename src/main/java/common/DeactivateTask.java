/*
 * Runnable that, when run, passes its handler's outer object and false to HostScreen.setActive.
 */
package common;

public final class DeactivateTask implements Runnable {
    public final HostScreen.ResultHandler receiver;

    @Override
    public final void run() {
        HostScreen.setActive(this.receiver.outer, false);
    }

    public DeactivateTask(HostScreen.ResultHandler receiver) {
        this.receiver = receiver;
    }
}
