/*
 * Keeps at most one current and one pending request, each tied weakly to an owner, and expires
 * them through delayed messages on the main looper. schedule posts a message whose object is the
 * request. When it fires, the handler clears that request if it is still current or pending and
 * its owner is still reachable, promoting the pending request when the current one expires. pause
 * cancels the current request's message and resume posts it again. release drops the current
 * request early, and isActive asks whether an owner holds either slot. Every public method except
 * schedule reads and writes the two slots under lock.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class DelayedRequestManager {

    /**
     * Owner of a request.
     */
    public interface Owner {
    }

    /**
     * delayMs selects the timeout in schedule. ownerRef is weak, so once its owner is collected
     * the request can no longer match any owner. paused records that its timed message was
     * removed.
     */
    public static final class Request {
        int delayMs;
        public WeakReference<Owner> ownerRef;
        boolean paused;
    }

    public static DelayedRequestManager instance;

    /**
     * current is the active request and pending is the one waiting to replace it; both are
     * accessed while holding lock.
     */
    public Request pending, current;
    public final Object lock = new Object();
    public final Handler handler;
    {
        final DelayedRequestManager self = this;
        // Bound to the main looper, so expirations run on the main thread whichever thread called
        // schedule.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        Request request = (Request) msg.obj;
                        synchronized (self.lock) {
                            // A message for a request that was already released or replaced, or
                            // whose owner was collected, changes nothing.
                            if ((self.current == request || self.pending == request)
                                    && request.ownerRef.get() != null) {
                                // Clears any other messages still queued with this request as
                                // their token, so it cannot expire a second time.
                                self.handler.removeCallbacksAndMessages(request);
                                if (self.current == request) {
                                    self.current = null;
                                    self.promotePending();
                                } else {
                                    self.pending = null;
                                }
                            }
                        }
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Only the owner of the current request can release it; the pending request, if any, then
     * becomes current.
     */
    public final void release(Owner owner) {
        synchronized (lock) {
            if (isCurrent(owner)) {
                current = null;
                if (pending != null) {
                    promotePending();
                }
            }
        }
    }

    public final void pause(Owner owner) {
        synchronized (lock) {
            if (isCurrent(owner)) {
                // The flag makes a second pause a no-op and tells resume that a message has to be
                // posted again.
                if (!current.paused) {
                    current.paused = true;
                    handler.removeCallbacksAndMessages(current);
                }
            }
        }
    }

    public final void resume(Owner owner) {
        synchronized (lock) {
            if (isCurrent(owner)) {
                if (current.paused) {
                    current.paused = false;
                    // Posts the full delay again rather than the time that was left when paused.
                    schedule(current);
                }
            }
        }
    }

    /**
     * True when the owner holds the current or the pending request; a null owner always gives
     * false.
     */
    public final boolean isActive(Owner owner) {
        boolean active;
        synchronized (lock) {
            active = isCurrent(owner);
            if (!active) {
                if (pending != null) {
                    active = owner != null && pending.ownerRef.get() == owner;
                }
            }
        }
        return active;
    }

    /**
     * Callers hold lock. A pending request whose owner was collected is discarded instead of
     * promoted, leaving current null. This method only moves the fields and posts no message.
     */
    private void promotePending() {
        if (pending != null) {
            current = pending;
            pending = null;
            if (current.ownerRef.get() == null) {
                current = null;
            }
        }
    }

    private boolean isCurrent(Owner owner) {
        // Owners are compared by identity, not with equals.
        return current != null && owner != null && current.ownerRef.get() == owner;
    }

    // schedule the delayed message (if required)
    public final void schedule(Request request) {
        // delayMs of -2 means the request never expires on its own.
        if (request.delayMs == -2) {
            return;
        }
        // Examples: delayMs 4000 waits 4000 ms, -1 waits 1500 ms, and 0 or any other negative
        // value waits 2750 ms.
        int delay = 2750;
        if (request.delayMs > 0) {
            delay = request.delayMs;
        } else if (request.delayMs == -1) {
            delay = 1500;
        }
        // Removing first keeps at most one timed message per request when schedule is called
        // again.
        handler.removeCallbacksAndMessages(request);
        // Storing the request as the message object lets removeCallbacksAndMessages(request)
        // cancel it and lets the callback recover it.
        Message m = Message.obtain(handler, 0, request);
        handler.sendMessageDelayed(m, delay);
    }
}
