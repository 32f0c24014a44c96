/*
 * Generated data binding for a layout with a ConstraintLayout root and two TextViews. It shows a
 * LabelValueItem's observable texts and fonts and sets a click listener on the root. Observable
 * changes, a new model and invalidateAll each set bits in a shared dirty mask under the object
 * lock and request a rebind. executeBindings then takes and clears the mask and refreshes only the
 * views whose mask bits are set. It also re-registers the observables so their later changes
 * return through onFieldChange.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;

public final class TimeBindingImpl extends TextPairBinding {
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Bit layout: 1 secondaryValue, 2 primaryFirst, 4 primarySecond, 8 primaryFont, 16
     * primaryThird, 32 secondaryFont, 0x40 model, 0x80 click listener and 0x100 full rebind.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public TimeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views. Index 0 is the root layout, 1 the primary TextView and
        // 2 the secondary TextView. No included layouts or id-only views are involved.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TimeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.primaryView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryView.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Setting the full-rebind bit and requesting a rebind makes the first executeBindings
            // pass refresh every view.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone click or full-rebind bit, counts as a pending binding.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setItem(LabelValueItem model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x40 is part of every model mask in executeBindings, so a new model refreshes
            // all texts and both fonts.
            this.mDirtyFlags |= 0x40L;
        }
        // Notifies listeners that property 46 (the model) changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local ids 0 to 5 match the updateRegistration calls in executeBindings. Each id routes
        // to a handler that sets one bit; for example, id 3 sets 8 for the primary font.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            ObservableField field = (ObservableField) obj;
                            return onChangeSecondaryFont(fieldId);
                        }
                        ObservableField field = (ObservableField) obj;
                        return onChangePrimaryThird(fieldId);
                    }
                    ObservableField field = (ObservableField) obj;
                    return onChangePrimaryFont(fieldId);
                }
                ObservableField field = (ObservableField) obj;
                return onChangePrimarySecond(fieldId);
            }
            ObservableField field = (ObservableField) obj;
            return onChangePrimaryFirst(fieldId);
        }
        ObservableField field = (ObservableField) obj;
        return onChangeSecondaryValue(fieldId);
    }

    private boolean onChangeSecondaryValue(int i) {
        // Only a field id of 0 sets the bit, and any other id returns false with the flags
        // untouched. The five handlers below follow the same rule, each with its own bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePrimaryFirst(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePrimarySecond(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangePrimaryFont(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangePrimaryThird(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeSecondaryFont(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LabelValueItem model = this.mModel;
        View.OnClickListener onClickListener = this.mOnClick;
        String secondaryFontName = null;
        String secondaryValueText;
        String primaryFirstText;
        String primaryThirdText;
        String primarySecondText;
        String primaryFontName;
        // 0x17f covers the model, full-rebind and all six field bits. When none is set, every
        // value stays null, but no view mask below matches either, so the views are left alone.
        if ((0x17fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                ObservableField secondaryValue = model != null ? model.secondaryValue : null;
                // Registering the current observable under local id 0 makes its later changes come
                // back through onFieldChange with that id.
                updateRegistration(0, secondaryValue);
                secondaryValueText = secondaryValue != null ? (String) secondaryValue.get() : null;
            } else {
                secondaryValueText = null;
            }
            if ((dirtyFlags & 0x156L) != 0L) {
                ObservableField primaryFirst;
                ObservableField primaryThird;
                ObservableField primarySecond;
                if (model != null) {
                    primaryFirst = model.primaryFirst;
                    primarySecond = model.primarySecond;
                    primaryThird = model.primaryThird;
                } else {
                    primaryFirst = null;
                    primaryThird = null;
                    primarySecond = null;
                }
                // The three primary parts share mask 0x156 and are read together, because
                // TextResourceHelper takes all three in one call.
                updateRegistration(1, primaryFirst);
                updateRegistration(2, primarySecond);
                updateRegistration(4, primaryThird);
                primaryFirstText = primaryFirst != null ? (String) primaryFirst.get() : null;
                primarySecondText = primarySecond != null ? (String) primarySecond.get() : null;
                primaryThirdText = primaryThird != null ? (String) primaryThird.get() : null;
            } else {
                primaryFirstText = null;
                primaryThirdText = null;
                primarySecondText = null;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                ObservableField primaryFont = model != null ? model.primaryFont : null;
                updateRegistration(3, primaryFont);
                primaryFontName = primaryFont != null ? (String) primaryFont.get() : null;
            } else {
                primaryFontName = null;
            }
            if ((dirtyFlags & 0x160L) != 0L) {
                ObservableField secondaryFont = model != null ? model.secondaryFont : null;
                updateRegistration(5, secondaryFont);
                // The font name stays null when the model or its secondaryFont is missing.
                if (secondaryFont != null) {
                    secondaryFontName = (String) secondaryFont.get();
                }
            }
        } else {
            secondaryFontName = null;
            secondaryValueText = null;
            primaryFirstText = null;
            primaryThirdText = null;
            primarySecondText = null;
            primaryFontName = null;
        }
        // Example: only primaryFont changed, so dirty is 8. 0x148 & 8 is nonzero, so the typeface
        // reloads, while 0x156 & 8 is zero, so the primary text is left as it is.
        if ((0x148L & dirtyFlags) != 0L) {
            TextView primaryView = this.primaryView;
            primaryView.setTypeface(FontUtils.loadTypeface(primaryView.getContext(), primaryFontName));
        }
        if ((0x156L & dirtyFlags) != 0L) {
            TextResourceHelper.setResourceText(this.primaryView, primaryFirstText, primarySecondText, primaryThirdText);
        }
        // The click listener is reapplied only for bit 0x80 or a full rebind, independent of the
        // model bits.
        if ((0x180L & dirtyFlags) != 0L) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((0x141L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryView, secondaryValueText);
        }
        if ((dirtyFlags & 0x160L) != 0L) {
            TextView textView = this.secondaryView;
            textView.setTypeface(FontUtils.loadTypeface(textView.getContext(), secondaryFontName));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 46 is accepted; any other id returns false without changing anything.
        if (46 == variableId) {
            setItem((LabelValueItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
