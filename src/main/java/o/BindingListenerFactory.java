/*
 * Creates a WeakBindingListener from a ViewDataBinding, an int argument and a reference queue of
 * bindings.
 */
package o;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

public interface BindingListenerFactory {
    WeakBindingListener create(ViewDataBinding viewDataBinding, int i, ReferenceQueue<ViewDataBinding> referenceQueue);
}
