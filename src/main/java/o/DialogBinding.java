/*
 * Binds a title string, a spanned message and a bitmap onto a card message dialog's views through
 * Android data binding. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits and pushes only the changed values to
 * the views. Bit 0x8 stands for a full refresh and is set by the constructor and by invalidateAll.
 */
package o;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DialogBinding extends CardMessageDialogBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    private long dirtyFlags;

    private final FrameLayout rootLayout;

    static {
        // Maps view ids to their slot in the 8-entry binding array; slots 4 to 7 are found by id
        // only, while slots 0 to 3 are the root, image, message and button views whose tags the
        // constructor clears.
        VIEWS_WITH_IDS = new SparseIntArray();
        DialogBinding.VIEWS_WITH_IDS.put(com.solrotro.bonusapp.R.id.dialog_overlay_wrapper, 4);
        DialogBinding.VIEWS_WITH_IDS.put(com.solrotro.bonusapp.R.id.dialog_image_view_transparent_bg_container, 5);
        DialogBinding.VIEWS_WITH_IDS.put(com.solrotro.bonusapp.R.id.dialog_image_view_message_icon, 6);
        DialogBinding.VIEWS_WITH_IDS.put(com.solrotro.bonusapp.R.id.dialog_linear_layout_button_placeholder, 7);
    }

    public DialogBinding(final DataBindingComponent getColorStateList, final View view) {
        // mapBindings fills an array of 8 views, which the private constructor casts slot by slot
        // onto the base class fields.
        this(getColorStateList, view, mapBindings(getColorStateList, view, 8, DialogBinding.INCLUDES, DialogBinding.VIEWS_WITH_IDS));
    }

    private DialogBinding(final DataBindingComponent getColorStateList, final View view, final Object[] array) {
        super(getColorStateList, view, (Button)array[3], (TextView)array[2], (ImageView)array[6], (ImageView)array[1], (ImageView)array[5], (LinearLayout)array[7], (RelativeLayout)array[4]);
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        this.closeImage.setTag(null);
        (this.rootLayout = (FrameLayout)array[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets it be looked up again from the root
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        synchronized (this) {
            // The -1 set above is replaced by the full-refresh bit alone, so the first rebind
            // writes all three views.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Setting 8 rather than OR-ing keeps no per-field bits, but 0x8 is in every mask of
        // executeBindings, so every view is refreshed.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setCardBitmap(final Bitmap cardBitmap) {
        // The property id passed to notifyPropertyChanged is the same id setVariable routes back
        // to this setter.
        this.cardBitmap = cardBitmap;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setSpannedMessage(final Spanned spannedMessage) {
        this.spannedMessage = spannedMessage;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setTitleText(final String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter that runs during the view
        // updates re-flags its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Bitmap cardBitmap = this.cardBitmap;
        final Spanned spannedMessage = this.spannedMessage;
        final String titleText = this.titleText;
        // Each mask is one field bit plus 0x8; for example after only setTitleText the flags are
        // 0x4, so just the 0xC test passes and only the confirm button gets new text.
        if ((0xCL & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.confirmButton, titleText);
        }
        if ((0xAL & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageText, spannedMessage);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            this.closeImage.setImageBitmap(cardBitmap);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false and leave every field unchanged.
        if (37 == variableId) {
            setCardBitmap((Bitmap) variable);
        } else if (24 == variableId) {
            setSpannedMessage((Spanned) variable);
        } else if (5 == variableId) {
            setTitleText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
