/*
 * Advances the output's sequence by one step: it reads the delay at the current position and
 * reschedules itself on the executor while the output is visible, running and not suspended.
 */
package o;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

final class FrameRenderTask extends OutputTask {
    FrameRenderTask(MotoEcommerceSettingsOutput motoEcommerceSettingsOutput) {
        super(motoEcommerceSettingsOutput);
    }

    @Override
    public final void doRun() {
        long delay = this.output.sequence.delayAt(this.output.position);
        if (delay >= 0) {
            this.output.nextTime = SystemClock.uptimeMillis() + delay;
            if (this.output.isVisible() && this.output.running) {
                if (!this.output.suspended) {
                    this.output.executor.remove(this);
                    this.output.pendingTask = this.output.executor.schedule(this, delay, TimeUnit.MILLISECONDS);
                }
            }
            // On the sequence's last index, with callbacks registered, the output's message is
            // posted for when the next step is due.
            if (!this.output.callbacks.isEmpty() && this.output.sequence.currentIndex() == this.output.sequence.count() - 1) {
                this.output.handler.sendEmptyMessageAtTime(this.output.messageId(), this.output.nextTime);
            }
        } else {
            // A negative delay ends the run, and MIN_VALUE marks that no next step is due.
            this.output.nextTime = Long.MIN_VALUE;
            this.output.running = false;
        }
        if (this.output.isVisible()) {
            // The check keeps message -1 from queuing twice, and time 0 makes it due at once.
            if (!this.output.handler.hasMessages(-1)) {
                this.output.handler.sendEmptyMessageAtTime(-1, 0);
            }
        }
    }
}
