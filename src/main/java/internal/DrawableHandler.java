/*
 * Main-looper Handler that holds its AnimatedDrawable weakly, so a queued message never keeps the
 * drawable alive. Messages that arrive after the drawable has been collected are dropped; a what
 * of -1 triggers invalidateSelf.
 */
package internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Iterator;

final class DrawableHandler extends Handler {
    private final WeakReference<AnimatedDrawable> outputRef;

    DrawableHandler(AnimatedDrawable drawable) {
        super(Looper.getMainLooper());
        // The weak reference is why handleMessage must check for null first.
        this.outputRef = new WeakReference<>(drawable);
    }

    @Override
    public final void handleMessage(Message message) {
        AnimatedDrawable drawable = this.outputRef.get();
        if (drawable != null) {
            // what == -1 requests a redraw
            if (message.what == -1) {
                drawable.invalidateSelf();
                return;
            }
            Iterator it = drawable.listeners.iterator();
            while (it.hasNext()) {
                LoopListener listener = (LoopListener) it.next();
                int what = message.what;
            }
        }
    }
}
