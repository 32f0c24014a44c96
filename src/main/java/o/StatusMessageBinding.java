/*
 * Binds a single string, the message, into one text view inside a constraint layout. A long of
 * dirty flags tracks pending work. Bit 0x1 is set by setMessage, and bit 0x2 is set at
 * construction and by invalidateAll. executeBindings reads and clears the flags under the object
 * lock and writes the text if either bit was set. setVariable accepts only id 38.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StatusMessageBinding extends GBTextViewDataBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    
    static {
        sIncludes = null;
        // With no extra id lookups, mapBindings fills just two slots: the root in slot 0 and the
        // message view in slot 1.
        sViewsWithIds = null;
    }
    
    public StatusMessageBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, StatusMessageBinding.sIncludes, StatusMessageBinding.sViewsWithIds));
    }
    
    private StatusMessageBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (GBTextView)bindings[1]);
        this.dirtyFlags = -1L;
        messageText.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // The 0x2 bit guarantees that the first executeBindings writes the text, even while
            // message is still null.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void setMessage(final String message) {
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String message = this.message;
        // Setting the text happens only when at least one bit was pending. A clean binding leaves
        // the view as it is.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(messageText, message);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 38 matches the id announced through notifyPropertyChanged in setMessage.
        if (38 == variableId) {
            setMessage((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
