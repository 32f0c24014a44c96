/*
 * Data binding that copies four LiveData strings from a VMCheckNotificationLogin into four text
 * views. Setting the view model, a LiveData change reported through onFieldChange, or
 * invalidateAll each sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, re-registers observers on the LiveData it reads, and updates only the
 * text views whose bits are set. The bit updates are made inside synchronized blocks on this
 * object.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.activity.login.notification.check.VMCheckNotificationLogin;
import com.solrotro.bonusapp.ui.widgetgb.CountDownView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class CheckNotificationLoginBindingImpl extends ActivityCheckNotificationLoginBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the seven ids of views without binding expressions to their slots, 5 to 11, in the
     * array that mapBindings fills; slots 0 to 4 hold the root and the four bound text views.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bits: 1 login date, 2 device name, 4 info, 8 count down, 16 view model, 32 invalidate all
    private long dirtyFlags;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(com.solrotro.bonusapp.R.id.cancel_button, 10);
        viewsWithIds.put(com.solrotro.bonusapp.R.id.approve_button, 11);
        viewsWithIds.put(com.rensatec.cellscore.R.id.content, 5);
        viewsWithIds.put(com.solrotro.bonusapp.R.id.counter_layout, 6);
        viewsWithIds.put(com.solrotro.bonusapp.R.id.counter, 7);
        viewsWithIds.put(com.solrotro.bonusapp.R.id.login_info_label, 8);
        viewsWithIds.put(com.solrotro.bonusapp.R.id.login_time_label, 9);
    }

    public CheckNotificationLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve is the size of the bindings array, slots 0 to 11, as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private CheckNotificationLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass the mapped views to the superclass; their order must match its
        // constructor parameters and the slot numbers in viewsWithIds.
        super(bindingComponent, root, (GBButton) bindings[11], (GBButton) bindings[10], (ConstraintLayout) bindings[5], (CountDownView) bindings[7], (FrameLayout) bindings[6], (GBTextView) bindings[2], (GBTextView) bindings[1], (GBTextView) bindings[8], (GBTextView) bindings[3], (GBTextView) bindings[9], (GBTextView) bindings[4]);
        this.dirtyFlags = -1L;
        // Clears the tags on the bound views and the root, after mapBindings has used them to find
        // those views.
        countDownText.setTag(null);
        infoText.setTag(null);
        loginDeviceNameText.setTag(null);
        loginDeviceDateText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the data binding tag, so the library can look it
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 32 alone gives a full first pass, because every mask in executeBindings (49, 50,
            // 52, 56) includes it.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * True while some dirty bit has not yet been taken by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(VMCheckNotificationLogin viewModel) {
        // Bit 16 is part of all four masks, so a new view model refreshes every text and
        // re-registers every LiveData observer; 50 is the same variable id that setVariable
        // accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 date,
        // 1 device name, 2 info, 3 count down. The object is cast but not used, and the return
        // value says whether a rebind is needed.
        switch (localFieldId) {
            case 0: {
                MutableLiveData changed = (MutableLiveData) object;
                return onChangeLoginDeviceDate(fieldId);
            }
            case 1: {
                MutableLiveData changed = (MutableLiveData) object;
                return onChangeLoginDeviceName(fieldId);
            }
            case 2: {
                MutableLiveData changed = (MutableLiveData) object;
                return onChangeInfo(fieldId);
            }
            case 3: {
                MutableLiveData changed = (MutableLiveData) object;
                return onChangeCountDownTimeString(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the date bit and reports a change; any other id is ignored. The next
     * three handlers follow the same rule for bits 2, 4 and 8.
     */
    private boolean onChangeLoginDeviceDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoginDeviceName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCountDownTimeString(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // its bit again and is handled by the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VMCheckNotificationLogin viewModel = this.viewModel;
        String countDownTimeString = null;
        String loginDeviceDate;
        String loginDeviceName;
        String info;
        // 63 covers all six bits; when none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 63) != 0) {
            // 49 is 32 | 16 | 1, so the date is reread when everything was invalidated, when the
            // view model changed, or when the date LiveData reported a change.
            if ((dirtyFlags & 49) != 0) {
                LiveData loginDeviceDateData;
                if (viewModel != null) {
                    loginDeviceDateData = viewModel.getLoginDeviceDate();
                } else {
                    loginDeviceDateData = null;
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when there is
                // none, so that later changes reach onFieldChange.
                updateLiveDataRegistration(0, loginDeviceDateData);
                if (loginDeviceDateData != null) {
                    Object value = loginDeviceDateData.getValue();
                    // The cast assumes a String value; a null value or a missing view model leaves
                    // the text null.
                    loginDeviceDate = (String) (value);
                } else {
                    loginDeviceDate = null;
                }
            } else {
                loginDeviceDate = null;
            }
            // 50 is 32 | 16 | 2, for the device name.
            if ((dirtyFlags & 50) != 0) {
                LiveData loginDeviceNameData;
                if (viewModel != null) {
                    loginDeviceNameData = viewModel.getLoginDeviceName();
                } else {
                    loginDeviceNameData = null;
                }
                updateLiveDataRegistration(1, loginDeviceNameData);
                if (loginDeviceNameData != null) {
                    Object value = loginDeviceNameData.getValue();
                    loginDeviceName = (String) (value);
                } else {
                    loginDeviceName = null;
                }
            } else {
                loginDeviceName = null;
            }
            // 52 is 32 | 16 | 4, for the info text.
            if ((dirtyFlags & 52) != 0) {
                LiveData infoData;
                if (viewModel != null) {
                    infoData = viewModel.getInfo();
                } else {
                    infoData = null;
                }
                updateLiveDataRegistration(2, infoData);
                if (infoData != null) {
                    Object value = infoData.getValue();
                    info = (String) (value);
                } else {
                    info = null;
                }
            } else {
                info = null;
            }
            // 56 is 32 | 16 | 8, for the count down; countDownTimeString keeps its starting null
            // when there is no LiveData.
            if ((dirtyFlags & 56) != 0) {
                LiveData countDownTimeData;
                if (viewModel != null) {
                    countDownTimeData = viewModel.getCountDownTimeString();
                } else {
                    countDownTimeData = null;
                }
                updateLiveDataRegistration(3, countDownTimeData);
                if (countDownTimeData != null) {
                    Object value = countDownTimeData.getValue();
                    countDownTimeString = (String) (value);
                }
            }
        } else {
            loginDeviceDate = null;
            loginDeviceName = null;
            info = null;
        }
        // Each view is set only for its own bits: with dirtyFlags 8, only countDownText changes
        // and the other three texts stay as they are.
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(countDownText, countDownTimeString);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(infoText, info);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(loginDeviceNameText, loginDeviceName);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(loginDeviceDateText, loginDeviceDate);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 50 returns false and the variable is ignored.
        if (50 == variableId) {
            setViewModel((VMCheckNotificationLogin) variable);
        } else {
            return false;
        }
        return true;
    }
}
