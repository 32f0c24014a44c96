/*
 * Posts ProfileInstallerInitializer.writeInBackground with the held context to the main looper
 * after a random 5000 to 5999 ms delay. Any throwable from building the Handler, the Random or the
 * post is rethrown unchecked from run.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

// Runnable that schedules profile installation on the main looper after a random jitter delay.
public final class DelayedProfileInstallRunnable implements Runnable {

    public final androidx.profileinstaller.ProfileInstallerInitializer initializer;
    public final Context context;

    public DelayedProfileInstallRunnable(androidx.profileinstaller.ProfileInstallerInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            Context context = this.context;
            int i = Build.VERSION.SDK_INT;
            // From API 28 an async Handler is used, whose messages skip synchronization barriers.
            Handler handler = i >= 28
                    ? Handler.createAsync(Looper.getMainLooper())
                    : new Handler(Looper.getMainLooper());
            Random random;
            try {
                random = (Random) Random.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable th) {
                // A reflective constructor failure wraps the real error, so that cause is rethrown
                // when present.
                Throwable it = th.getCause();
                if (it != null) {
                    throw it;
                }
                throw th;
            }
            // nextInt(1000) yields 0 to 999, so 372 gives a 5372 ms delay.
            int delay = random.nextInt(Math.max(1000, 1)) + 5000;
            handler.postDelayed(() -> androidx.profileinstaller.ProfileInstallerInitializer.writeInBackground(context), (long) delay);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave run without declaring it; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
