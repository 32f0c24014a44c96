/*
 * Abstract data-binding holder for one bottom-sheet item row: the constructor stores references to
 * the row's views once, and binding of the item view model is left to a subclass through setItem.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.dialogbox.VMBottomSheetItem;

public abstract class BottomSheetItemBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView labelImageView;
    public final View divider;
    public final TextView labelText;
    /**
     * Only subclasses assign this, so it stays null in the base class until a subclass's setItem
     * sets it.
     */
    protected VMBottomSheetItem item;

    protected BottomSheetItemBinding(Object obj, View view, View view2, AppCompatImageView appCompatImageView, TextView textView, ConstraintLayout constraintLayout, LinearLayout linearLayout) {
        // The third ViewDataBinding argument is the count of local observable fields, here 4.
        super(obj, view, 4);
        this.divider = view2;
        this.labelImageView = appCompatImageView;
        this.labelText = textView;
        this.rootLayout = constraintLayout;
        this.contentContainer = linearLayout;
    }

    public abstract void setItem(VMBottomSheetItem viewModel);
}
