/*
 * Binding whose only bound value is a Bitmap shown in popupImage. setImage, also reached through
 * setVariable, stores the bitmap and ORs in bit 1. Construction and invalidateAll set bit 2.
 * executeBindings reads and clears the flags under the lock and pushes the bitmap when either bit
 * is set. The other six views are resolved once through sViewsWithIds and are not updated here.
 */
package o;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import pl.droidsonroids.gif.GifImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;

public final class AdvPopupBindingImpl
    extends AdvPopupBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block near the end of the class, which runs before any constructor can
     * call mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdvPopupBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Eight slots, one more than 7, the highest index used in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Index 1 is found by tag, and indices 2 to 7 come from sViewsWithIds.
     */
    private AdvPopupBindingImpl(DataBindingComponent bindingComponent, View view, Object views[])
    {
        // Each cast must match the index in sViewsWithIds; for example, slot 7 is
        // advPopupExploreBtn, cast to GBButton.
        super(bindingComponent, view, (androidx.appcompat.widget.AppCompatImageView)views[1], (GBTextView)views[6], (androidx.appcompat.widget.AppCompatImageButton)views[2], (GBButton)views[7], (GifImageView)views[4], (androidx.appcompat.widget.LinearLayoutCompat)views[3], (GBTextView)views[5]);
        // Dirty bits: 1 image, 2 full rebind.
        dirtyFlags = -1L;
        popupImage.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)views[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this)
        {
            // Replaces the initial -1 with only bit 2, so the first executeBindings writes
            // whatever image holds, even if setImage was never called.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        Bitmap bitmap;
        synchronized (this)
        {
            // Worked case: setImage alone leaves flags 1, and 1 & 3 = 1; invalidateAll leaves 2,
            // and 2 & 3 = 2. Only flags of 0 skip the update.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        bitmap = image;
        // 3 means the image changed or a full rebind was requested.
        if ((l & 3L) != 0L)
        {
            popupImage.setImageBitmap(bitmap);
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
            // Assigns instead of ORing, so a pending bit 1 is dropped; bit 2 alone still makes
            // executeBindings set the image.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public final void setImage(Bitmap bitmap)
    {
        // The field is written before the bit is set, so executeBindings sees the new bitmap once
        // it sees the bit.
        image = bitmap;
        synchronized (this)
        {
            // ORs bit 1 in, so a pending bit 2 is kept.
            dirtyFlags = dirtyFlags | 1L;
        }
        // The callbacks are copied under the lock and notified outside it.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.advPopupCloseBtn, 2);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.advPopupGifContainer, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.advPopupGif, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.advPopupTitle, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.advPopupBody, 6);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.advPopupExploreBtn, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 37 is the same id that setImage passes to notifyPropertyChanged. Any other id returns
        // false, so no other variable is set.
        if (37 == variableId) {
            setImage((Bitmap) variable);
        } else {
            return false;
        }
        return true;
    }
}
