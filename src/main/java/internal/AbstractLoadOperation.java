/*
 * Runs one load step per delivered item. deliver opens a handle with beginLoad, passes it with the
 * item to the subclass's onLoad and completes it only if onLoad returns normally. Whether or not
 * onLoad throws, the locked flag is cleared when the handle is the shared one.
 */
package internal;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractLoadOperation<T> extends ObserverSupport
{
    public AbstractLoadOperation(final LoadOwner owner) {
        super(owner);
        Intrinsics.checkNotNullParameter(owner, "");
    }
    
    public final void deliver(final T t) {
        final LoadHandle loadTime = this.beginLoad();
        try {
            this.onLoad(loadTime, t);
            loadTime.complete();
        }
        finally {
            Intrinsics.checkNotNullParameter(loadTime, "");
            // clear the flag only when the shared handle was the one used
            if (loadTime == sharedLoad.getValue()) {
                locked.set(false);
            }
        }
    }
    
    protected abstract void onLoad(final LoadHandle handle, final T item);
}
