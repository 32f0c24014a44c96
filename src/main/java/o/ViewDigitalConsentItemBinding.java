/*
 * Binds a VMDigitalConsentItem to a layout made of a text view and a toggle button, in the Android
 * data-binding style. Each source of change sets a bit in mDirtyFlags: 1 right padding, 2 left
 * padding, 4 consent open, 8 view model and 16 full invalidation. executeBindings takes and clears
 * these bits, then updates only the views whose masks match. The toggle's checked state is
 * two-way: isConsentOpen is pushed into the toggle, and consentToggleCheckedAttrChanged writes
 * user changes back. LiveData sources are watched through registration slots 0 to 2, which report
 * back through onFieldChange.
 */
package o;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.InverseBindingListener;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.activity.settings.digitalconsents.VMDigitalConsentItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ViewDigitalConsentItemBinding extends DigitalConsentSettingItemBinding {
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Runs when the toggle's checked state changes. If there is no view model or its LiveData is
     * null, the change is dropped.
     */
    private InverseBindingListener consentToggleCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean isChecked = ViewDigitalConsentItemBinding.this.consentToggle.isChecked();
            VMDigitalConsentItem vMDigitalConsentItem = ViewDigitalConsentItemBinding.this.mViewModel;
            if (vMDigitalConsentItem != null) {
                MutableLiveData<Boolean> consentOpen = vMDigitalConsentItem.isConsentOpen();
                if (consentOpen != null) {
                    consentOpen.setValue(Boolean.valueOf(isChecked));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor replaces this with 16 before the first rebind.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout constraintLayout;

    /**
     * bindings holds the mapped views in order: 0 is the root ConstraintLayout, 1 is consentName
     * and 2 is consentToggle. The superclass receives the last two.
     */
    private ViewDigitalConsentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (GBTextView) bindings[1], (ToggleButton) bindings[2]);
        this.consentName.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.consentToggle.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 16 alone satisfies every mask in executeBindings, so the first pass binds all
            // views.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public ViewDigitalConsentItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings clears the flags.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(VMDigitalConsentItem vMDigitalConsentItem) {
        this.mViewModel = vMDigitalConsentItem;
        synchronized (this) {
            // Bit 8 makes the next pass refresh the name text and all three LiveData
            // registrations.
            this.mDirtyFlags |= 8;
        }
        // notify registered observers that the view model property changed
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot used in executeBindings: 0 right padding, 1 left padding, 2
        // consent open. Returning true signals that a rebind is needed.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                MutableLiveData changed = (MutableLiveData) obj;
                return onChangeConsentOpen(i2);
            }
            MutableLiveData changed = (MutableLiveData) obj;
            return onChangeLeftPadding(i2);
        }
        MutableLiveData changed = (MutableLiveData) obj;
        return onChangeRightPadding(i2);
    }

    private boolean onChangeRightPadding(int i2) {
        // Only field id 0 marks a value dirty; any other id returns false and sets no bit.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLeftPadding(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeConsentOpen(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        boolean z;
        String str;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes that arrive during this
            // pass set new bits for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VMDigitalConsentItem vMDigitalConsentItem = this.mViewModel;
        // 31 covers all five bits; with none set, every value keeps its default.
        if ((31 & j) != 0) {
            // Mask 24 is bits 8 and 16, since the name text depends only on the view model itself.
            if ((j & 24) == 0 || vMDigitalConsentItem == null) {
                str = null;
            } else {
                str = vMDigitalConsentItem.getConsentNameText();
            }
            if ((j & 25) != 0) {
                LiveData rightPadding = vMDigitalConsentItem != null ? vMDigitalConsentItem.getRightPadding() : null;
                // Re-registers slot 0 on the current LiveData so its later changes reach
                // onFieldChange; with no view model, null is registered.
                updateLiveDataRegistration(0, rightPadding);
                Number number = null;
                if (rightPadding != null) {
                    Object value = rightPadding.getValue();
                    number = (Integer) (value);
                }
                // A missing view model, LiveData or value gives a padding of 0.
                i = number != null ? number.intValue() : 0;
            } else {
                i = 0;
            }
            if ((j & 26) != 0) {
                LiveData leftPadding = vMDigitalConsentItem != null ? vMDigitalConsentItem.getLeftPadding() : null;
                updateLiveDataRegistration(1, leftPadding);
                Number number = null;
                if (leftPadding != null) {
                    Object value = leftPadding.getValue();
                    number = (Integer) (value);
                }
                i2 = number != null ? number.intValue() : 0;
            } else {
                i2 = 0;
            }
            if ((j & 28) != 0) {
                LiveData consentOpen = vMDigitalConsentItem != null ? vMDigitalConsentItem.isConsentOpen() : null;
                updateLiveDataRegistration(2, consentOpen);
                Boolean open = null;
                if (consentOpen != null) {
                    Object value = consentOpen.getValue();
                    open = (Boolean) (value);
                }
                // A null Boolean counts as unchecked.
                z = open != null && open;
            } else {
                z = false;
            }
        } else {
            z = false;
            str = null;
            i = 0;
            i2 = 0;
        }
        if ((j & 24) != 0) {
            TextViewBindingAdapter.setText(this.consentName, str);
        }
        if ((j & 25) != 0) {
            View view = this.consentToggle;
            float f = i;
            // round to whole pixels, keeping non-zero values from collapsing to 0
            int padding = (int) (f + 0.5F);
            // For example, i = -1 gives (int)(-0.5) = 0, which is corrected to -1, while i = 5
            // stays 5.
            if (padding == 0) {
                if (f == 0.0F) {
                    padding = 0;
                } else if (f > 0.0F) {
                    padding = 1;
                } else {
                    padding = -1;
                }
            }
            if (Build.VERSION.SDK_INT >= 17) {
                // Right padding sets the end padding and keeps start, top and bottom; below API 17
                // it sets the plain right padding.
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), padding, view.getPaddingBottom());
            } else {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
            }
        }
        if ((j & 26) != 0) {
            View view2 = this.consentToggle;
            float f2 = i2;
            int padding2 = (int) (0.5F + f2);
            if (padding2 == 0) {
                if (f2 == 0.0F) {
                    padding2 = 0;
                } else if (f2 > 0.0F) {
                    padding2 = 1;
                } else {
                    padding2 = -1;
                }
            }
            if (Build.VERSION.SDK_INT >= 17) {
                // Left padding sets the start padding, or the plain left padding below API 17.
                view2.setPaddingRelative(padding2, view2.getPaddingTop(), view2.getPaddingEnd(), view2.getPaddingBottom());
            } else {
                view2.setPadding(padding2, view2.getPaddingTop(), view2.getPaddingRight(), view2.getPaddingBottom());
            }
        }
        if ((j & 28) != 0) {
            CompoundButton toggleButton = this.consentToggle;
            // Setting the state only when it differs means a change that came from the toggle
            // itself, and was written back through consentOpen, does not set the toggle again.
            if (toggleButton.isChecked() != z) {
                toggleButton.setChecked(z);
            }
        }
        // Bit 16 is set only by the constructor and invalidateAll, so the typeface and listeners
        // are installed on full rebinds only.
        if ((j & 16) != 0) {
            ToggleButton toggleButton2 = this.consentToggle;
            toggleButton2.setTypeface(FontUtils.loadTypeface(toggleButton2.getContext(), "Roboto-Light.ttf"));
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
            InverseBindingListener checkedAttrChanged = this.consentToggleCheckedAttrChanged;
            if (checkedAttrChanged == null) {
                this.consentToggle.setOnCheckedChangeListener(onCheckedChangeListener);
            } else {
                // Hooks the inverse listener so user toggles reach
                // consentToggleCheckedAttrChanged.
                CompoundButtonBindingAdapter.setListeners(this.consentToggle, onCheckedChangeListener, checkedAttrChanged);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false.
        if (40 == variableId) {
            setViewModel((VMDigitalConsentItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
