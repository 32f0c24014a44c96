/*
 * Binds one bottom-sheet row to a VMBottomSheetItem. The label text, image background, divider
 * visibility and label padding each come from a LiveData on the item. Views are mapped from the
 * root once. After that, setItem or a LiveData change sets bits in dirtyFlags and requests a
 * rebind. executeBindings snapshots and clears those bits and refreshes only the views whose bits
 * are set. Bits 1, 2, 4 and 8 track the four LiveData slots, 16 the item and 32 a full refresh, so
 * a new item or a full invalidation touches every view.
 */
package o;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.activity.carddetails.dialogbox.VMBottomSheetItem;
import com.solrotro.bonusapp.base.application.GBApplication;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class BottomSheetItemBindingImpl extends BottomSheetItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to positions in the mapped-view array; only the linear layout is found by id,
     * landing in position 4.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits, read and written only while synchronized on this; zero means nothing is
     * left to rebind.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.item_linear_layout, 4);
    }

    public BottomSheetItemBindingImpl(DataBindingComponent component, final View view) {
        // Walks the view tree into a five-slot array whose positions must match the casts in the
        // private constructor.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private BottomSheetItemBindingImpl(DataBindingComponent component, final View view, final Object[] objects) {
        // Slot order: 0 root, 1 image, 2 label text, 3 divider, 4 linear layout.
        super(component, view, (View)objects[3], (AppCompatImageView)objects[1], (TextView)objects[2], (ConstraintLayout)objects[0], (LinearLayout)objects[4]);
        this.dirtyFlags = -1L;
        // The tags were needed only to map the views, so they are cleared here.
        this.divider.setTag((Object)null);
        this.labelImageView.setTag((Object)null);
        this.labelText.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view so it can be found from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // The -1 set above is replaced at once, so the first pass runs with only the full-refresh
        // bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough: every view block's mask includes it, and it is the only bit
            // that applies the typeface.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setItem(final VMBottomSheetItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 16 is part of every LiveData mask, so a new item re-reads and re-registers all
            // four LiveData.
            this.dirtyFlags |= 16L;
        }
        // 44 is the same variable id that setVariable routes to setItem.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int i, final Object o, final int n) {
        boolean b = false;
        switch (i) {
            default: {
                return b;
            }
            case 3: {
                return this.setPaddingDirty((MutableLiveData)o, n);
            }
            case 2: {
                return this.setDividerDirty((MutableLiveData)o, n);
            }
            case 1: {
                return this.setLabelImageDirty((MutableLiveData)o, n);
            }
            case 0: {
                return this.setLabelDirty((MutableLiveData)o, n);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VMBottomSheetItem item = this.item;
        String value2 = null;
        int flags = 0;
        boolean b2 = false;
        int n = 0;
        // 0x3F covers every bit; each inner mask is one LiveData bit plus the item and
        // full-refresh bits, 0x30.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                LiveData label;
                if (item != null) {
                    label = item.getLabel();
                }
                else {
                    label = null;
                }
                // Registering even a null LiveData drops the previous observer in this slot, so a
                // replaced item no longer triggers rebinds.
                this.updateLiveDataRegistration(0, label);
                if (label != null) {
                    final Object data = label.getValue();
                    value2 = (String)(data);
                }
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                LiveData label2;
                if (item != null) {
                    label2 = item.getLabelImage();
                }
                else {
                    label2 = null;
                }
                this.updateLiveDataRegistration(1, label2);
                Integer value = null;
                if (label2 != null) {
                    final Object data = label2.getValue();
                    value = (Integer)(data);
                }
                // A null value leaves the drawable id at 0, which the image block below treats as
                // no image.
                if (value != null) {
                    flags = value;
                }
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                LiveData dividerVisible;
                if (item != null) {
                    dividerVisible = item.isDividerVisible();
                }
                else {
                    dividerVisible = null;
                }
                this.updateLiveDataRegistration(2, dividerVisible);
                Boolean b = null;
                if (dividerVisible != null) {
                    final Object data = dividerVisible.getValue();
                    b = (Boolean)(data);
                }
                // A null value counts as hidden, since b2 stays false.
                if (b != null) {
                    b2 = b;
                }
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                LiveData padding;
                if (item != null) {
                    padding = item.getPadding();
                }
                else {
                    padding = null;
                }
                this.updateLiveDataRegistration(3, padding);
                Integer value3 = null;
                if (padding != null) {
                    final Object data = padding.getValue();
                    value3 = (Integer)(data);
                }
                if (value3 != null) {
                    n = value3;
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            this.divider.setVisibility(b2 ? 0 : 8);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            final ImageView labelImageView = this.labelImageView;
            // A zero id skips the call, so any earlier background stays in place.
            if (flags != 0) {
                final Resources resources = GBApplication.getInstance().getResources();
                if (resources != null) {
                    labelImageView.setBackground(resources.getDrawable(flags));
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            // Example: padding 12 becomes 12.5 and is truncated to 12; padding 0 stays 0.
            final float paddingValue = n;
            // Round to whole pixels, keeping any non-zero value at least one pixel
            int px = (int)(0.5F + paddingValue);
            if (px == 0) {
                if (paddingValue == 0.0F) {
                    px = 0;
                }
                else if (paddingValue > 0.0F) {
                    px = 1;
                }
                else {
                    px = -1;
                }
            }
            this.labelText.setPadding(px, px, px, px);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            // A null label is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.labelText, value2);
        }
        if ((dirtyFlags & 0x20L) != 0x0L) {
            // Only the full-refresh bit loads the font, so setItem alone does not reload it.
            this.labelText.setTypeface(FontUtils.loadTypeface(this.labelText.getContext(), "Roboto-Light.ttf"));
        }
    }

    /**
     * Any change code other than zero is reported as unhandled; zero sets bit 1 for the label. The
     * three setters below follow the same pattern with bits 2, 4 and 8.
     */
    private boolean setLabelDirty(final MutableLiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean setLabelImageDirty(final MutableLiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean setDividerDirty(final MutableLiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean setPaddingDirty(final MutableLiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, signalling that the variable does not belong to this layout.
        if (44 == variableId) {
            setItem((VMBottomSheetItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
