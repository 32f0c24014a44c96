/*
 * Binds a VMCardViewRecyclerItem's label and value ObservableFields into two TextViews of a card
 * detail row. Changes arrive through setItem, invalidateAll and onFieldChange, and each ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under
 * the lock and updates only the views whose bits are set. It also renews the two field
 * subscriptions, so later changes to the current item's fields keep reaching onFieldChange.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.main.item.VMCardViewRecyclerItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.FontUtils;
import androidx.databinding.ObservableField;

public final class CardViewRecyclerItemBindingImpl extends CardDetailItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // 1: item value changed, 2: item label changed, 4: item changed, 8: rebind everything
    private long mDirtyFlags = -1;

    public CardViewRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root and the two text views into bindings[0..2], which the
        // private constructor passes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardViewRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 8 makes the first pass bind everything, fonts included.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setItem(VMCardViewRecyclerItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 falls in both the value mask 13 and the label mask 14, so a new item re-reads
            // both fields.
            this.mDirtyFlags |= 4;
        }
        // 41 is the same variable id that setVariable accepts.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the value field and 1 is the label field, matching the updateRegistration
        // slots. Only fieldId 0 marks the row dirty, and returning true asks for a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField itemLabel = (ObservableField) object;
            return onChangeItemLabel(fieldId);
        }
        ObservableField itemValue = (ObservableField) object;
        return onChangeItemValue(fieldId);
    }

    private boolean onChangeItemValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String valueString;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String labelString = null;
        VMCardViewRecyclerItem item = this.item;
        // 15 tests for any bit. 13 is 1|4|8 and 14 is 2|4|8, so a lone label change (2) leaves the
        // value unread and its view untouched.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableField itemValue;
                if (item != null) {
                    itemValue = item.getValue();
                } else {
                    itemValue = null;
                }
                // Moves the slot-0 subscription to the current item's value field, or drops it
                // when there is none.
                updateRegistration(0, itemValue);
                if (itemValue != null) {
                    valueString = (String) itemValue.get();
                } else {
                    valueString = null;
                }
            } else {
                valueString = null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField itemLabel;
                if (item != null) {
                    itemLabel = item.getLabel();
                } else {
                    itemLabel = null;
                }
                updateRegistration(1, itemLabel);
                if (itemLabel != null) {
                    labelString = (String) itemLabel.get();
                }
            } else {
                labelString = null;
            }
        } else {
            labelString = null;
            valueString = null;
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelString);
        }
        // Fonts are set only on a full rebind, not on field or item changes.
        if ((dirtyFlags & 8) != 0) {
            TextView textView = this.labelView;
            textView.setTypeface(FontUtils.loadTypeface(textView.getContext(), "Metropolis-Regular.otf"));
            TextView valueTextView = this.valueView;
            valueTextView.setTypeface(FontUtils.loadTypeface(valueTextView.getContext(), "Metropolis-Bold.otf"));
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.valueView, valueString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 41 is accepted; any other id returns false, telling the caller the
        // variable is not bound here.
        if (41 == variableId) {
            setItem((VMCardViewRecyclerItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
