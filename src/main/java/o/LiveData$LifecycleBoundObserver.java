/*
 * Resets shared state on a controller when run. Under the controller's addOnNewIntentListener lock
 * it clears ResultReceiver_3, then, under the nested state object's own lock, sets every entry of
 * its read array to false and RemoteActionCompatParcelizer to true.
 */
package o;

import java.util.Arrays;
import kotlin.Unit;

public final class LiveData$LifecycleBoundObserver implements Runnable {
    public final LifecycleController$$ExternalSyntheticLambda0 controller;

    public LiveData$LifecycleBoundObserver(LifecycleController$$ExternalSyntheticLambda0 controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LifecycleController$$ExternalSyntheticLambda0 controller = this.controller;
        synchronized (controller.addOnNewIntentListener) {
            controller.ResultReceiver_3 = false;
            LifecycleController$$ExternalSyntheticLambda0.IconCompatParcelizer state = controller.addContentView;
            // The state lock is taken while the outer lock is held, so any other code that nests
            // these two locks must take them in the same order to avoid deadlock.
            synchronized (state) {
                Arrays.fill(state.read, false);
                state.RemoteActionCompatParcelizer = true;
                Unit result = Unit.INSTANCE;
            }
            Unit result = Unit.INSTANCE;
        }
    }
}
