/*
 * Hands out view ids: View.generateViewId from API 17, below that a shared counter that starts at
 * 1.
 */
package o;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public final class ViewIdGenerator {
    private static final AtomicInteger counter = new AtomicInteger(1);

    public static int generateId() {
        if (Build.VERSION.SDK_INT < 17) {
            AtomicInteger atomicInteger;
            int i;
            int i2;
            // Retries when another thread changed the counter between get and compareAndSet.
            // Returns the value read, so at 16777215 it returns 16777215 and stores 1.
            do {
                atomicInteger = counter;
                i = atomicInteger.get();
                i2 = i + 1;
                if (i2 > 16777215) {
                    i2 = 1;
                }
            } while (!atomicInteger.compareAndSet(i, i2));
            return i;
        }
        return View.generateViewId();
    }
}
