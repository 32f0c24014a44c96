/*
 * Data-binding implementation that shows a Bitmap in slipImage and a Spanned message in
 * messageText. The setters store each value in a superclass field, set a dirty bit, notify the
 * property and request a rebind. executeBindings then takes a snapshot of the bits and clears them
 * under the lock, and it applies only the views whose bits are set. Bit 1 marks the bitmap and bit
 * 2 the text, while bit 8 marks everything as dirty.
 */
package o;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DigitalSlipBinding
    extends DigitalConsentSettingsInfoBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed
     * here; they hold the root layout and the two views bound in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DigitalSlipBinding(DataBindingComponent bindingComponent, View view)
    {
        // mapBindings collects 6 views, which the private constructor reads by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DigitalSlipBinding(DataBindingComponent bindingComponent, View view, Object views[])
    {
        super(bindingComponent, view, (ScrollView)views[3], (androidx.appcompat.widget.AppCompatImageView)views[1], (GBButton)views[5], (GBTextView)views[2], (androidx.appcompat.widget.AppCompatImageView)views[4]);
        // The flags start at -1 and are then set to 8 below. Bit 8 makes the first executeBindings
        // push both values.
        dirtyFlags = -1L;
        slipImage.setTag(null);
        messageText.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)views[0];
        rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag of the root view lets DataBindingUtil
        // find the binding from its view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this)
        {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        Bitmap image;
        Spanned spanned;
        // Taking and clearing the flags in one synchronized block means a setter running during
        // the binding pass leaves a new bit for the next pass instead of losing it.
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        image = bitmap;
        spanned = text;
        // Each mask is the property's own bit plus bit 8. For example, after only setText the
        // flags are 2, so 2 & 9 is 0 and the image is left alone, while 2 & 10 is 2 and the text
        // is applied.
        if ((l & 9L) != 0L)
        {
            slipImage.setImageBitmap(image);
        }
        if ((l & 10L) != 0L)
        {
            TextViewBindingAdapter.setText(messageText, spanned);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Neither variable is an observable object, so there are no field changes to react to.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public final void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
        synchronized (this)
        {
            dirtyFlags = dirtyFlags | 1L;
        }
        // 37 is the generated property id of bitmap; setVariable below uses the same id.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setText(Spanned spanned)
    {
        text = spanned;
        synchronized (this)
        {
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.activity_settings_payment_info_scroll_view, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.digitalSlipMessageIcon, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.digitalSlipInfoButtonOk, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two known ids; any other id returns false and changes nothing.
        if (37 == variableId) {
            setBitmap((Bitmap) variable);
        } else if (24 == variableId) {
            setText((Spanned) variable);
        } else {
            return false;
        }
        return true;
    }
}
