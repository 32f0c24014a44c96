/*
 * Binds a VMSendLoginNotification view model to the send-login-notification screen. The view
 * model's LiveData values fill text views, the filter and status icons, two visibilities and the
 * send-again button's enabled state. Clicks on the filter icon and on the error date call back
 * into the view model. Each observed LiveData owns one bit of mDirtyFlags: onFieldChange sets that
 * bit when the value changes, setViewModel sets 4096, and construction or invalidateAll sets 8192.
 * executeBindings takes and clears the bits under the lock, re-reads only the LiveData whose bit
 * or one of those two bits is set, and writes only the views tied to those bits.
 */
package o;
import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.login.notification.send.VMSendLoginNotification;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;

/**
 * Implementing ClickCallback.Listener lets the two callbacks built in the constructor report
 * clicks to onCallbackClick with their ids.
 */
public final class SendLoginNotificationBinding extends IstanbulCardPaymentBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views reached only by id to fixed slots 13 to 26 of the 27-slot array that
     * mapBindings fills; the private constructor reads those views back from the same slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observed view model field; 8192 marks the view model itself.
    private long mDirtyFlags = -1L;
    /**
     * Both listeners are created once in the constructor and attached in executeBindings only on a
     * pass where bit 8192 is set.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Holds the layout root, taken from slot 0 of the mapped views array.
     */
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.imageScreenShot, 13);
        sViewsWithIds.put(R.id.welcome, 14);
        sViewsWithIds.put(R.id.last_transaction_time_label, 15);
        sViewsWithIds.put(R.id.last_wrong_login_label, 16);
        sViewsWithIds.put(R.id.last_error_recycler_view, 17);
        sViewsWithIds.put(R.id.login_method_label, 18);
        sViewsWithIds.put(R.id.login_method_value, 19);
        sViewsWithIds.put(R.id.login_method_info, 20);
        sViewsWithIds.put(R.id.device_model_label, 21);
        sViewsWithIds.put(R.id.picker_layout, 22);
        sViewsWithIds.put(R.id.picker_drop_down, 23);
        sViewsWithIds.put(R.id.login_info_label, 24);
        sViewsWithIds.put(R.id.button_layout, 25);
        sViewsWithIds.put(R.id.un_access_device, 26);
    }

    public SendLoginNotificationBinding(DataBindingComponent component, View view) {
        // mapBindings collects all 27 views into one array, which the private constructor then
        // unpacks into the typed fields.
        this(component, view, mapBindings(component, view, 27, sIncludes, sViewsWithIds));
    }

    private SendLoginNotificationBinding(DataBindingComponent component, View view, Object[] views) {
        // The slot order here must match the superclass constructor's parameter order; if a layout
        // view at a slot has another type, its cast throws ClassCastException.
        super(component, view, (ConstraintLayout) views[25], (GBTextView) views[7], (GBTextView) views[21], (ImageView) views[13], (ImageView) views[6], (RecyclerView) views[17], (GBTextView) views[15], (GBTextView) views[2], (GBTextView) views[16], (GBTextView) views[3], (ConstraintLayout) views[4], (GBTextView) views[24], (GBTextView) views[8], (GBTextView) views[9], (ImageView) views[20], (GBTextView) views[18], (GBTextView) views[19], (GBTextView) views[1], (ImageView) views[23], (ConstraintLayout) views[22], (GBButton) views[12], (ImageView) views[10], (GBTextView) views[11], (GBTextView) views[5], (GBButton) views[26], (GBTextView) views[14]);

        // Clears the tags that marked these views for mapBindings, so they carry no binding tag
        // after setup.
        this.tvSentDeviceInfo.setTag(null);
        this.ivFilter.setTag(null);
        this.tvLastTransaction.setTag(null);
        this.tvLastWrongLogin.setTag(null);
        this.tvLastError.setTag(null);
        this.tvSessionName.setTag(null);
        this.tvSessionTime.setTag(null);
        this.mboundView0 = (RelativeLayout) views[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.btnSendAgain.setTag(null);
        this.ivStatus.setTag(null);
        this.btnUnAccessDevice.setTag(null);
        this.tvErrorDate.setTag(null);
        // Stores this binding on the root view under the data binding id so it can be looked up
        // from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 given here are the values onCallbackClick switches on.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        // Setting bit 8192 before requestRebind makes the first pass read every LiveData and
        // attach the click listeners, because every mask in executeBindings includes 8192.
        synchronized (this) {
            mDirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Same full invalidation as at construction: the next pass re-reads every value and
        // re-attaches the listeners.
        synchronized (this) {
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending work; only executeBindings resets the field to 0.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(VMSendLoginNotification vMSendLoginNotification) {
        // Bit 4096 is in every field mask, so the next pass re-fetches all LiveData from the new
        // view model and moves the observer registrations onto them. Id 68 is the same one
        // setVariable accepts.
        this.mViewModel = vMSendLoginNotification;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The case number is the local field id passed to updateLiveDataRegistration in
        // executeBindings. Case 0 is the LiveData from getLastWrongLoginTimeLive, and so on
        // through case 11 for getSessionTimeLive. A true result asks the binding to schedule a
        // rebind.
        switch (i) {
            case 0:
                return onChangeViewModelDirty((LiveData) obj, i2);
            case 1:
                return onChangeViewModelWrongLoginExpanded((LiveData) obj, i2);
            case 2:
                return onChangeViewModelName((LiveData) obj, i2);
            case 3:
                return onChangeViewModelSessionName((LiveData) obj, i2);
            case 4:
                return onChangeViewModelWrongListSize((LiveData) obj, i2);
            case 5:
                return onChangeViewModelSendAgainActive((LiveData) obj, i2);
            case 6:
                return onChangeViewModelStatusTime((LiveData) obj, i2);
            case 7:
                return onChangeViewModelLastTransactionTimeLive((LiveData) obj, i2);
            case 8:
                return onChangeViewModelTimeout((LiveData) obj, i2);
            case 9:
                return onChangeViewModelErrorDateText((LiveData) obj, i2);
            case 10:
                return onChangeViewModelSentDeviceInfo((LiveData) obj, i2);
            case 11:
                return onChangeViewModelSessionTime((LiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Each handler sets its slot's bit (1 here, doubling up to 2048 for case 11) only for change
     * id 0. Any other id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelDirty(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelWrongLoginExpanded(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelName(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSessionName(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelWrongListSize(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelSendAgainActive(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelStatusTime(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelLastTransactionTimeLive(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelTimeout(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelErrorDateText(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelSentDeviceInfo(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeViewModelSessionTime(LiveData field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a change that lands during this
            // pass sets fresh bits and is handled by the next pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VMSendLoginNotification vMSendLoginNotification = this.mViewModel;
        Drawable filterDrawable;
        String sessionName;
        String sessionTime;
        String lastWrongLoginTime;
        String name;
        int lastErrorVisibility;
        String sentDeviceInfo;
        Drawable statusDrawable;
        String errorDate;
        boolean sendAgainEnabled;
        int statusVisibility;
        String lastTransactionTime;
        // 16383 covers bits 0 to 13, that is all twelve slot bits plus 4096 and 8192. With none of
        // them set, every local keeps its default and none of the view checks below pass.
        if ((dirtyFlags & 16383) != 0) {
            // 12289 is 8192 + 4096 + 1, so a full invalidate, a new view model or a change in slot
            // 0 re-reads this value. Each later mask follows the same pattern with its own slot's
            // bit.
            if ((dirtyFlags & 12289) != 0) {
                LiveData<String> lastWrongLoginTimeLive = vMSendLoginNotification != null ? vMSendLoginNotification.getLastWrongLoginTimeLive() : null;
                // Registering on each read keeps slot 0 observing the current view model's
                // LiveData; passing null when there is no view model drops the observer.
                updateLiveDataRegistration(0, lastWrongLoginTimeLive);
                if (lastWrongLoginTimeLive != null) {
                    lastWrongLoginTime = lastWrongLoginTimeLive.getValue();
                } else {
                    lastWrongLoginTime = null;
                }
            } else {
                lastWrongLoginTime = null;
            }
            long expandedDirty = dirtyFlags & 12290;
            if (expandedDirty != 0) {
                LiveData<Boolean> wrongLoginExpandedLive = vMSendLoginNotification != null ? vMSendLoginNotification.isWrongLoginExpandedLive() : null;
                updateLiveDataRegistration(1, wrongLoginExpandedLive);
                Boolean bool = null;
                if (wrongLoginExpandedLive != null) {
                    bool = wrongLoginExpandedLive.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset value counts as collapsed
                // and shows filtreleme_drop_ok; only true shows filtreleme_drop_ok_ters.
                boolean collapsed = !ViewDataBinding.safeUnbox(bool);
                if (expandedDirty != 0) {
                    dirtyFlags |= collapsed ? 131072 : 65536;
                }
                int filterIcon;
                if (collapsed) {
                    filterIcon = R.drawable.filtreleme_drop_ok;
                } else {
                    filterIcon = R.drawable.filtreleme_drop_ok_ters;
                }
                // The drawable is resolved through ivFilter's own context on each pass where slot
                // 1 or the view model changed.
                filterDrawable = ContextCompat.getDrawable(this.ivFilter.getContext(), filterIcon);
            } else {
                filterDrawable = null;
            }
            if ((dirtyFlags & 12292) != 0) {
                LiveData<String> nameLive = vMSendLoginNotification != null ? vMSendLoginNotification.getNameLive() : null;
                updateLiveDataRegistration(2, nameLive);
                if (nameLive != null) {
                    name = nameLive.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 12296) != 0) {
                LiveData<String> sessionNameLive = vMSendLoginNotification != null ? vMSendLoginNotification.getSessionNameLive() : null;
                updateLiveDataRegistration(3, sessionNameLive);
                if (sessionNameLive != null) {
                    sessionName = sessionNameLive.getValue();
                } else {
                    sessionName = null;
                }
            } else {
                sessionName = null;
            }
            long listSizeDirty = dirtyFlags & 12304;
            if (listSizeDirty != 0) {
                LiveData<Integer> wrongListSize = vMSendLoginNotification != null ? vMSendLoginNotification.getWrongListSize() : null;
                updateLiveDataRegistration(4, wrongListSize);
                Integer num = null;
                if (wrongListSize != null) {
                    num = wrongListSize.getValue();
                }
                // A null size unboxes to 0, so tvLastError is GONE (8) unless the size is at least
                // 1. For example, a size of 3 gives VISIBLE (0).
                boolean hasWrongLogins = ViewDataBinding.safeUnbox(num) > 0;
                if (listSizeDirty != 0) {
                    dirtyFlags |= hasWrongLogins ? 32768 : 16384;
                }
                if (!hasWrongLogins) {
                    lastErrorVisibility = 8;
                } else {
                    lastErrorVisibility = 0;
                }
            } else {
                lastErrorVisibility = 0;
            }
            if ((dirtyFlags & 12320) != 0) {
                LiveData<Boolean> isSendAgainActive = vMSendLoginNotification != null ? vMSendLoginNotification.isSendAgainActive() : null;
                updateLiveDataRegistration(5, isSendAgainActive);
                Boolean bool2 = null;
                if (isSendAgainActive != null) {
                    bool2 = isSendAgainActive.getValue();
                }
                // A null value unboxes to false, which leaves btnSendAgain disabled.
                sendAgainEnabled = ViewDataBinding.safeUnbox(bool2);
            } else {
                sendAgainEnabled = false;
            }
            long statusTimeDirty = dirtyFlags & 12352;
            if (statusTimeDirty != 0) {
                LiveData<Integer> statusTime = vMSendLoginNotification != null ? vMSendLoginNotification.getStatusTime() : null;
                updateLiveDataRegistration(6, statusTime);
                Integer num2 = null;
                if (statusTime != null) {
                    num2 = statusTime.getValue();
                }
                // Only presence matters here: null gives GONE (8), while any Integer, even 0,
                // gives VISIBLE (0).
                boolean noStatusTime = num2 == null;
                if (statusTimeDirty != 0) {
                    dirtyFlags |= noStatusTime ? 2097152 : 1048576;
                }
                if (noStatusTime) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
            if ((dirtyFlags & 12416) != 0) {
                LiveData<String> lastTransactionTimeLive = vMSendLoginNotification != null ? vMSendLoginNotification.getLastTransactionTimeLive() : null;
                updateLiveDataRegistration(7, lastTransactionTimeLive);
                if (lastTransactionTimeLive != null) {
                    lastTransactionTime = lastTransactionTimeLive.getValue();
                } else {
                    lastTransactionTime = null;
                }
            } else {
                lastTransactionTime = null;
            }
            long timeoutDirty = dirtyFlags & 12544;
            if (timeoutDirty != 0) {
                LiveData<Boolean> isTimeout = vMSendLoginNotification != null ? vMSendLoginNotification.isTimeout() : null;
                updateLiveDataRegistration(8, isTimeout);
                Boolean bool3 = null;
                if (isTimeout != null) {
                    bool3 = isTimeout.getValue();
                }
                // A null or false timeout value picks mobil_bildirim_time_icon; only true picks
                // mobil_bildirim_error_icon.
                boolean notTimedOut = !ViewDataBinding.safeUnbox(bool3);
                if (timeoutDirty != 0) {
                    dirtyFlags |= notTimedOut ? 524288 : 262144;
                }
                int statusIcon;
                if (notTimedOut) {
                    statusIcon = R.drawable.mobil_bildirim_time_icon;
                } else {
                    statusIcon = R.drawable.mobil_bildirim_error_icon;
                }
                statusDrawable = ContextCompat.getDrawable(this.ivStatus.getContext(), statusIcon);
            } else {
                statusDrawable = null;
            }
            if ((dirtyFlags & 12800) != 0) {
                LiveData<String> errorDateText = vMSendLoginNotification != null ? vMSendLoginNotification.getErrorDateText() : null;
                updateLiveDataRegistration(9, errorDateText);
                if (errorDateText != null) {
                    errorDate = errorDateText.getValue();
                } else {
                    errorDate = null;
                }
            } else {
                errorDate = null;
            }
            if ((dirtyFlags & 13312) != 0) {
                LiveData<String> sentDeviceInfoLive = vMSendLoginNotification != null ? vMSendLoginNotification.getSentDeviceInfoLive() : null;
                updateLiveDataRegistration(10, sentDeviceInfoLive);
                if (sentDeviceInfoLive != null) {
                    sentDeviceInfo = sentDeviceInfoLive.getValue();
                } else {
                    sentDeviceInfo = null;
                }
            } else {
                sentDeviceInfo = null;
            }
            if ((dirtyFlags & 14336) != 0) {
                LiveData<String> sessionTimeLive = vMSendLoginNotification != null ? vMSendLoginNotification.getSessionTimeLive() : null;
                updateLiveDataRegistration(11, sessionTimeLive);
                if (sessionTimeLive != null) {
                    sessionTime = sessionTimeLive.getValue();
                } else {
                    sessionTime = null;
                }
            } else {
                sessionTime = null;
            }
        } else {
            filterDrawable = null;
            sessionName = null;
            sessionTime = null;
            lastWrongLoginTime = null;
            name = null;
            lastErrorVisibility = 0;
            sentDeviceInfo = null;
            statusDrawable = null;
            errorDate = null;
            sendAgainEnabled = false;
            statusVisibility = 0;
            lastTransactionTime = null;
        }
        // Each view is written only when its slot bit, 4096 or 8192 is set, using the value
        // computed above. For example, a change in getNameLive sets bit 4, so a dirty value of 4
        // passes only the 12292 test and only tvName is updated.
        if ((dirtyFlags & 13312) != 0) {
            TextViewBindingAdapter.setText(this.tvSentDeviceInfo, sentDeviceInfo);
        }
        // Listeners are attached only on a full invalidate, not on setViewModel, because they look
        // up mViewModel when the click happens.
        if ((dirtyFlags & 8192) != 0) {
            this.ivFilter.setOnClickListener(this.mCallback2);
            this.tvErrorDate.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 12290) != 0) {
            this.ivFilter.setImageDrawable(filterDrawable);
        }
        if ((dirtyFlags & 12416) != 0) {
            TextViewBindingAdapter.setText(this.tvLastTransaction, lastTransactionTime);
        }
        if ((dirtyFlags & 12289) != 0) {
            TextViewBindingAdapter.setText(this.tvLastWrongLogin, lastWrongLoginTime);
        }
        if ((dirtyFlags & 12304) != 0) {
            this.tvLastError.setVisibility(lastErrorVisibility);
        }
        if ((dirtyFlags & 12296) != 0) {
            TextViewBindingAdapter.setText(this.tvSessionName, sessionName);
        }
        if ((dirtyFlags & 14336) != 0) {
            TextViewBindingAdapter.setText(this.tvSessionTime, sessionTime);
        }
        if ((dirtyFlags & 12292) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 12320) != 0) {
            this.btnSendAgain.setEnabled(sendAgainEnabled);
        }
        if ((dirtyFlags & 12544) != 0) {
            this.ivStatus.setImageDrawable(statusDrawable);
        }
        // Both views share one visibility, so btnUnAccessDevice is shown exactly when ivStatus is.
        if ((dirtyFlags & 12352) != 0) {
            this.ivStatus.setVisibility(statusVisibility);
            this.btnUnAccessDevice.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 12800) != 0) {
            TextViewBindingAdapter.setText(this.tvErrorDate, errorDate);
        }
    }

    @Override
    public final void onCallbackClick(int i) {
        // Callback 1 (tvErrorDate) and callback 2 (ivFilter) both call changeWrongLoginExpand. A
        // click while no view model is set does nothing, and other ids are ignored.
        if (i != 1) {
            if (i == 2) {
                VMSendLoginNotification vMSendLoginNotification = this.mViewModel;
                if (vMSendLoginNotification != null) {
                    vMSendLoginNotification.changeWrongLoginExpand();
                }
            }
        } else {
            VMSendLoginNotification vMSendLoginNotification2 = this.mViewModel;
            if (vMSendLoginNotification2 != null) {
                vMSendLoginNotification2.changeWrongLoginExpand();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 68 is accepted; any other id returns false and leaves the binding unchanged. A
        // value of another type throws ClassCastException at the cast.
        if (68 == variableId) {
            setViewModel((VMSendLoginNotification) variable);
        } else {
            return false;
        }
        return true;
    }
}
