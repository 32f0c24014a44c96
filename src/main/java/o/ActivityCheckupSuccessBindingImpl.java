/*
 * Concrete binding that finds the message view by id and keeps a dirty-flag word guarded by the
 * binding's own lock. invalidateAll and setHandler set bits and request a rebind,
 * hasPendingBindings reads them, and executeBindings clears them without writing to any view.
 * setVariable sends variable id 1 to setHandler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import com.solrotro.bonusapp.activity.cards.apply.checkup.CheckupSuccessActivity;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;

/**
 * The binding the data binding compiler generates for the activity_checkup_success layout: views found by id.
 */
public final class ActivityCheckupSuccessBindingImpl extends ActivityCheckupSuccessBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The message view's id maps to slot 1 of the array that mapBindings returns; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.checkup_success_message, 1);
    }

    private long dirtyFlags = -1;

    public ActivityCheckupSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots: the root plus the one id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityCheckupSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and bit 1 the handler; setting 2 here replaces the initial
            // -1.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setHandler(CheckupSuccessActivity handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (1 == variableId) {
            setHandler((CheckupSuccessActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
    }
}
