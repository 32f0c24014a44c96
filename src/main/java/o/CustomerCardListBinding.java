/*
 * Data-binding holder that exposes an action button, a divider view and a RecyclerView from one
 * inflated layout; subclasses hand the views in through the protected constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;

public abstract class CustomerCardListBinding extends ViewDataBinding {
    public final GBButton actionButton;
    public final View dividerView;
    public final RecyclerView recyclerView;

    protected CustomerCardListBinding(Object obj, View view, GBButton gBButton, View view2, RecyclerView recyclerView2) {
        // Passes 0 as the number of observable local fields this binding tracks.
        super(obj, view, 0);
        this.actionButton = gBButton;
        this.dividerView = view2;
        this.recyclerView = recyclerView2;
    }
}
