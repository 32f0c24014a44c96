/*
 * Keeps a per-thread list of PendingAction objects in a ThreadLocal, so each thread sees only the
 * actions it registered. register appends to the list, unregister removes from it, and peekLast
 * returns the newest entry. runPending performs each action in the list that is not cancelled, in
 * order. register, unregister and peekLast each purge cancelled actions, and register refuses an
 * action that is already cancelled.
 */
package o;

import agent.Global;
import agent.Utility;

import java.util.NoSuchElementException;
import java.util.Vector;

public final class PendingTaskRegistry {
    private static final String THREAD_LOCAL_KEY;
    private static final ThreadLocal<Vector<PendingAction>> pendingTasks = new java.lang.ThreadLocal<Vector<PendingAction>>() {
        @Override
        protected final Vector<PendingAction> initialValue() {
            return new Vector<>();
        }
    };

    static {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Global.logTagPrefix);
        stringBuilder.append("ActionThreadLocal");
        THREAD_LOCAL_KEY = stringBuilder.toString();
    }

    /**
     * Returns false when the action is already cancelled; otherwise it returns the result of
     * Vector.add, which is true.
     */
    static final boolean register(PendingAction action) {
        PendingTaskRegistry.purgeCancelled();
        if (action.isCancelled()) {
            return false;
        }
        return PendingTaskRegistry.pendingTasks.get().add(action);
    }

    static final boolean unregister(PendingAction action) {
        boolean remove = pendingTasks.get().remove(action);
        PendingTaskRegistry.purgeCancelled();
        return remove;
    }

    /**
     * Purges first and returns null instead of throwing when this thread's list is then empty.
     */
    public static final PendingAction peekLast() {
        PendingTaskRegistry.purgeCancelled();
        try {
            return pendingTasks.get().lastElement();
        } catch (NoSuchElementException unused) {
            return null;
        }
    }

    private static void purgeCancelled() {
        synchronized (PendingTaskRegistry.class) {
            // The copy only fixes the loop bound, while reads and removals use the live list. For
            // example, with [A cancelled, B], index 0 removes A and i2-- rechecks index 0, which
            // now holds B. Index 1 then passes the old size of 2, but Vector.get throws on the
            // shrunken list, which ends the scan.
            Vector<PendingAction> vector = new Vector<>(pendingTasks.get());
            for (int i2 = 0; i2 < vector.size(); i2++) {
                Action action;
                try {
                    action = pendingTasks.get().get(i2);
                } catch (ArrayIndexOutOfBoundsException unused) {
                    // the live list shrank while removing; stop scanning
                    break;
                }
                if (action != null && action.isCancelled()) {
                    pendingTasks.get().remove(action);
                    i2--;
                }
            }
            vector.clear();
        }
    }

    public static final void runPending() {
        synchronized (PendingTaskRegistry.class) {
            try {
                Vector<PendingAction> vector;
                // Because the loop iterates a copy, actions that register or unregister during
                // perform do not change it.
                synchronized (pendingTasks) {
                    vector = new Vector<>(pendingTasks.get());
                }
                for (int i = 0; i < vector.size(); i++) {
                    PendingAction action = vector.get(i);
                    if (action != null && !action.isCancelled()) {
                        action.perform();
                    }
                }
            } catch (Exception e) {
                if (Global.debugEnabled) {
                    Utility.logWarning();
                }
            }
        }
    }
}
