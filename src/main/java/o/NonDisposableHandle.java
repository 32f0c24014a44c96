/*
 * Stateless singleton ChildHandle linked to no parent: childCancelled returns false, dispose does
 * nothing and getParent returns null.
 */
package o;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements ChildHandle {
    public static final NonDisposableHandle INSTANCE;

    static {
        INSTANCE = new NonDisposableHandle();
    }

    private NonDisposableHandle() {

    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // False tells the cancelling child that no parent takes its cause.
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Job getParent() {
        return null;
    }
}
