/*
 * Wraps an IBinder so that two holders compare equal, and hash alike, exactly when their binders
 * are equal.
 */
package o;

import android.os.IBinder;

class BinderHolder implements BinderToken {
    private final IBinder binder;

    BinderHolder(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof BinderHolder) && ((BinderHolder) obj).binder.equals(this.binder);
    }

    @Override
    public int hashCode() {
        return this.binder.hashCode();
    }
}
