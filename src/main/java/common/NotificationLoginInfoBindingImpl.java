/*
 * Finds the title, web view and close button by id and hands them to the parent constructor. With
 * no variables, a rebind only clears the dirty flag, so the views keep whatever the screen puts in
 * them.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.R;

/**
 * The binding the data binding compiler generates for the activity_notification_login_info layout: views found by id.
 */
public final class NotificationLoginInfoBindingImpl extends NotificationLoginInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 take these ids in the order the parent constructor expects them; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.notification_login_info_title, 1);
        sViewsWithIds.put(R.id.notification_login_info_content, 2);
        sViewsWithIds.put(R.id.notification_login_info_close, 3);
    }

    private long dirtyFlags = -1;

    public NotificationLoginInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses four slots: the root plus the three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotificationLoginInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (WebView) bindings[2], (ImageButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it only marks a pending rebind.
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock but nothing else uses them; this only ends
        // the pending state that hasPendingBindings reports.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
    }
}
