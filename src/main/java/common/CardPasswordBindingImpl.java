/*
 * Binds the card-password screen to a VMCardPassword view model, keeping the error label's
 * visibility and text and the name label's text in step with three LiveData values. Setting a view
 * model or a LiveData change sets bits in the dirty mask and requests a rebind. executeBindings
 * then takes and clears the mask under the object lock, re-registers observers only for the
 * affected LiveData and writes only the affected views. Construction leaves full-rebind bit 16
 * set, so the first pass reads and writes everything.
 */
package common;


import o.ActivityCardPasswordBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.activity.login.notification.VMCardPassword;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public final class CardPasswordBindingImpl extends ActivityCardPasswordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills the 7-slot bindings array by view id for slots 3 to 6; slots 0 to 2 come from the
     * binding library's own lookup of the root, name and error views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    // Dirty bits: 1 isError, 2 name, 4 errorText, 8 view model, 16 full rebind.
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.imageScreenShot, 3);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.info_text, 4);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.edit_text_Password, 5);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.button_continue, 6);
    }

    public CardPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (GBButton) bindings[6], (GeneralEditText) bindings[5], (GBTextView) bindings[2],
                (ImageView) bindings[3], (GBTextView) bindings[4], (GBTextView) bindings[1]);
        // Every bit is set at first, and invalidateAll then replaces the mask with 16; either way
        // the first executeBindings treats every view as stale.
        this.mDirtyFlags = -1L;
        this.errorTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView.setTag(null);
        // Tags the root with this binding so the binding library can find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because bit 16 is part of every mask that
            // executeBindings tests.
            this.mDirtyFlags = (long) 16;
        }

        // The rebind is requested outside the lock, so only the flag update is held under it.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any dirty bit is still pending.
            return !(this.mDirtyFlags == 0) != false;
        }
    }

    @Override
    public final void setViewModel(VMCardPassword viewModel) {
        // Bit 8 is part of all three field masks, so a new view model causes all three LiveData
        // values to be re-read and re-registered, and their observers to move to the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= (long) 8;
        }

        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(49);

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // isError, 1 name, 2 errorText. Any other slot reports no change and sets no bit.
        switch (localFieldId) {
            case 0: {
                MutableLiveData value = (MutableLiveData) object;
                changed = this.onChangeViewModelIsError(fieldId);
                break;
            }
            case 1: {
                MutableLiveData value = (MutableLiveData) object;
                changed = this.onChangeViewModelName(fieldId);
                break;
            }
            case 2: {
                MutableLiveData value = (MutableLiveData) object;
                changed = this.onChangeViewModelErrorText(fieldId);
                break;
            }
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Marks bit 1 only when fieldId is 0; any other fieldId changes nothing and returns false, and
     * the other two handlers below follow the same rule with bits 2 and 4.
     */
    private final boolean onChangeViewModelIsError(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (long) 1;
            }
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private final boolean onChangeViewModelName(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (long) 2;
            }
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private final boolean onChangeViewModelErrorText(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (long) 4;
            }
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask in one locked step means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VMCardPassword viewModel = this.viewModel;
        String errorText = null;
        String name;
        boolean isError;
        // 31 is all five bits, so nothing is read unless some bit is set.
        if ((31L & dirtyFlags) != 0L) {
            // 25 is 16, 8 and 1. For example, a name change alone sets only bit 2, and 2 & 25 is
            // 0, so isError is neither re-read nor applied to the view.
            if ((dirtyFlags & 25L) != 0L) {
                LiveData isErrorLive = viewModel != null ? viewModel.isError() : null;
                // Registers the current LiveData in slot 0, so its later changes come back through
                // onFieldChange with localFieldId 0.
                this.updateLiveDataRegistration(0, isErrorLive);
                Boolean isErrorValue;
                if (isErrorLive != null) {
                    Object data = isErrorLive.getValue();
                    isErrorValue = (Boolean) (data);
                } else {
                    isErrorValue = null;
                }
                if (isErrorValue != null) {
                    // A missing view model, LiveData or value all end up as false, which hides the
                    // error view.
                    isError = isErrorValue.booleanValue();
                } else {
                    isError = false;
                }
            } else {
                isError = false;
            }

            // 26 is 16, 8 and 2, the same flags that gate the name write below.
            if ((dirtyFlags & 26L) != 0L) {
                LiveData nameLive = viewModel != null ? viewModel.getNameLive() : null;
                this.updateLiveDataRegistration(1, nameLive);
                if (nameLive != null) {
                    Object data = nameLive.getValue();
                    name = (String) (data);
                } else {
                    name = null;
                }
            } else {
                name = null;
            }

            // 28 is 16, 8 and 4; errorText stays null when the view model or its LiveData is
            // missing.
            if ((dirtyFlags & 28L) != 0L) {
                LiveData errorTextLive = viewModel != null ? viewModel.getErrorText() : null;
                this.updateLiveDataRegistration(2, errorTextLive);
                if (errorTextLive != null) {
                    Object data = errorTextLive.getValue();
                    errorText = (String) (data);
                }
            }
        } else {
            name = null;
            isError = false;
        }

        if ((25L & dirtyFlags) != 0L) {
            // 0 and 8 are View.VISIBLE and View.GONE, so the error view takes no space when there
            // is no error.
            this.errorTextView.setVisibility(isError ? 0 : 8);
        }

        if ((28L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.errorTextView, errorText);
        }

        // Each view is written only when its own mask matches, so unchanged labels are left
        // untouched.
        if ((26L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameTextView, name);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 49 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (49 == variableId) {
            setViewModel((VMCardPassword) variable);
        } else {
            return false;
        }
        return true;
    }
}
