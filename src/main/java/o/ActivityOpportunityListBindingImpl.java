/*
 * Binding for a list screen that finds a recycler view and an empty-state group (container, icon,
 * title, subtitle) by id and passes them to the base constructor. It declares no variables, so
 * setVariable rejects every id. Its dirty flag only moves between 1 after invalidateAll and 0
 * after executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * The binding the data binding compiler generates for the activity_opportunity_list layout: it
 * has no variables and only finds its views by id.
 */
public final class ActivityOpportunityListBindingImpl extends ActivityOpportunityListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers are indexes into the array mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(R.id.opportunity_list_recycler_view, 1);
        sViewsWithIds.put(R.id.opportunity_list_empty_view, 2);
        sViewsWithIds.put(R.id.opportunity_list_empty_icon, 3);
        sViewsWithIds.put(R.id.opportunity_list_empty_title, 4);
        sViewsWithIds.put(R.id.opportunity_list_empty_subtitle, 5);
    }

    private long dirtyFlags = -1;

    public ActivityOpportunityListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityOpportunityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the base constructor: recycler 1, then
        // title 4, icon 3, container 2 and subtitle 5.
        super(bindingComponent, root, (RecyclerView) bindings[1], (GBTextView) bindings[4], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2], (GBTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so later binding lookups on that view return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
