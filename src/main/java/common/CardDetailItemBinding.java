/*
 * Abstract data-binding holder for one card detail row: a layout container with a label text view
 * and a value text view, plus the VMCardViewRecyclerItem it shows, which subclasses set through
 * setItem.
 */
package common;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.main.item.VMCardViewRecyclerItem;

public abstract class CardDetailItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final TextView labelView;

    public final TextView valueView;

    protected VMCardViewRecyclerItem item;

    public abstract void setItem(VMCardViewRecyclerItem vMCardViewRecyclerItem);

    protected CardDetailItemBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        // ViewDataBinding takes 2 as the number of local observable fields this binding tracks.
        super(obj, view, 2);
        this.container = constraintLayout;
        this.labelView = textView;
        this.valueView = textView2;
    }
}
