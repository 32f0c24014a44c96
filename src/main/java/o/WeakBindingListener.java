package o;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to a binding; it is enqueued on the given queue once the binding is collected.
 */
public final class WeakBindingListener<T> extends WeakReference<ViewDataBinding> {
    public final BindingObservableReference<T> observable;
    public final int localFieldId;
    public T write;

    public WeakBindingListener(ViewDataBinding viewDataBinding, int localFieldId, BindingObservableReference<T> observable, ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(viewDataBinding, referenceQueue);
        this.localFieldId = localFieldId;
        this.observable = observable;
    }

    /**
     * Passes the current target to observable.read, then clears it. Returns whether a target
     * was present, so a second call returns false.
     */
    public final boolean read() {
        boolean hadTarget = false;
        T target = this.write;
        if (target != null) {
            this.observable.read(target);
            hadTarget = true;
        }
        this.write = null;
        return hadTarget;
    }
}
