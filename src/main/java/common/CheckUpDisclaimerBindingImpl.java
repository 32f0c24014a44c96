/*
 * Binds a header bitmap, a styled disclaimer text and a button label to the three views of the
 * disclaimer layout. Each setter stores its value, sets its own dirty bit (1, 2 or 4), notifies
 * its property id and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and writes only the views whose bit, or the all-views bit 8, is set. setVariable sends
 * ids 1 to 3 to the matching setters.
 */
package common;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solrotro.bonusapp.R;

/**
 * The binding the data binding compiler generates for the activity_check_up_disclaimer layout: views found by id, variables written to their views.
 */
public final class CheckUpDisclaimerBindingImpl extends CheckUpDisclaimerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 3 become the superclass's
     * view fields, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.disclaimer_header_image, 1);
        sViewsWithIds.put(R.id.disclaimer_text, 2);
        sViewsWithIds.put(R.id.disclaimer_continue_button, 3);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8.
     */
    private long dirtyFlags = -1;

    public CheckUpDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckUpDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so that the binding can be found again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 makes the next executeBindings write all three views, because each of its
            // masks (9, 10, 12) includes 8.
            dirtyFlags = 8;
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
    public void setHeaderStyle(Bitmap headerStyle) {
        this.mHeaderStyle = headerStyle;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setDisclaimerText(Spanned disclaimerText) {
        this.mDisclaimerText = disclaimerText;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // The property id here is 3, while the dirty bit is 4.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setHeaderStyle((Bitmap) variable);
        } else if (2 == variableId) {
            setDisclaimerText((Spanned) variable);
        } else if (3 == variableId) {
            setButtonText((String) variable);
        } else {
            // An unknown id changes nothing, and false tells the caller that the variable is not
            // used here.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and then clearing the bits under the lock means that a setter called during
            // binding leaves its bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 9 is bit 1 or bit 8. For example, after only setDisclaimerText the flags are 2:
        // 2&9=0, 2&10=2 and 2&12=0, so only the disclaimer text is written.
        if ((flags & 9) != 0) {
            this.headerImage.setImageBitmap(this.mHeaderStyle);
        }
        if ((flags & 10) != 0) {
            TextViewBindingAdapter.setText(this.disclaimerText, this.mDisclaimerText);
        }
        if ((flags & 12) != 0) {
            TextViewBindingAdapter.setText(this.continueButton, this.mButtonText);
        }
    }
}
