/*
 * Shows one DeviceTokenize in a constraint layout: the device name and a formatted last-login time
 * go into two text views. A long of dirty flags tracks pending work. Bit 0x1 is set by setDevice,
 * and bit 0x2 is set at construction and by invalidateAll. executeBindings reads and clears the
 * flags under the object lock, then writes both texts if either bit was set. setVariable sends
 * variable id 9 to setDevice and rejects every other id.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenize;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DeviceInfoBinding extends LoadHistoryItemBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.solrotro.bonusapp.R.id.device_label, 3);
        DeviceInfoBinding.sViewsWithIds.put(com.solrotro.bonusapp.R.id.device_last_login_time_label, 4);
    }
    
    public DeviceInfoBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, DeviceInfoBinding.sIncludes, DeviceInfoBinding.sViewsWithIds));
    }
    
    private DeviceInfoBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (GBTextView)bindings[3], (GBTextView)bindings[4], (GBTextView)bindings[2], (GBTextView)bindings[1]);
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // uses.
        lastLoginText.setTag(null);
        deviceNameText.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Setting only the invalidate-all bit 0x2 makes the first executeBindings write both
            // texts, even before any device is set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void setDevice(final DeviceTokenize device) {
        this.device = device;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 9 is the same id that setVariable accepts for the device.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeviceTokenize device = this.device;
        String lastLogin = null;
        // The mask covers both bits. After only setDevice, dirtyFlags is 1 and changed is 1. After
        // only invalidateAll, dirtyFlags is 2 and changed is 2. Either value updates the views.
        final long changed = dirtyFlags & 0x3L;
        String deviceName;
        if (changed != 0L) {
            if (device != null) {
                deviceName = device.getDeviceName();
                lastLogin = device.getLastLoginTimestamp();
            }
            else {
                deviceName = null;
            }
            // This runs even when device is null, so formatDate then receives null.
            lastLogin = TimestampFormatUtils.formatDate(lastLogin);
        }
        else {
            // When neither bit is set, deviceName stays null, but the views below are left
            // untouched.
            deviceName = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(lastLoginText, lastLogin);
            TextViewBindingAdapter.setText(deviceNameText, deviceName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            setDevice((DeviceTokenize) variable);
        } else {
            return false;
        }
        return true;
    }
}
