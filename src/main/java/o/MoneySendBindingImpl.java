/*
 * Binds the money-send screen's views to a VMMoneysend view model through Android data binding.
 * The base class receives most of the located views, and this class keeps four text views and the
 * address row. Setting the view model, or a change to the view model's address-visibility
 * LiveData, sets bits in dirtyFlags and requests a rebind. executeBindings then uses those bits to
 * show or hide the address row and, on a full bind, to apply the fixed texts and the input font.
 * The LiveData is observed only after executeBindings has registered it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.activity.invoice.ExpandableMultiSubViewComboControl;
import com.solrotro.bonusapp.activity.moneysend.VMMoneysend;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralInputText;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public final class MoneySendBindingImpl extends ActivityMoneysendBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 17 of the bindings array; slots 0 to 6 are not listed here and
     * come from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayoutCompat addressLayout;
    private final GBTextView cardNumText;
    /**
     * Pending-work bits: 1 means the address-visibility LiveData changed, 2 means a new view model
     * was set, and 4 means everything must be rebound. Zero means nothing is pending.
     */
    private long dirtyFlags;
    private final GBTextView infoText;
    private final GBTextView warningText;

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_header_image, 7);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_accounts_list_combo, 8);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_currenncy_combo, 9);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_amount, 10);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_card_num_edittext, 11);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_mc_logo, 12);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_name_edittext, 13);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_surname_edittext, 14);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_country_combo, 15);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_city_edittext, 16);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.moneysend_address_edittext, 17);
    }

    public MoneySendBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    private MoneySendBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ExpandableMultiSubViewComboControl) bindings[8], (GeneralInputText) bindings[17], (GeneralAmountText) bindings[10], (GeneralInputText) bindings[11], (AppCompatEditText) bindings[3], (GeneralInputText) bindings[16], (GBButton) bindings[6], (DialogSelectCombobox) bindings[15], (DialogSelectCombobox) bindings[9], (AppCompatImageView) bindings[7], (ScrollView) bindings[0], (AppCompatImageView) bindings[12], (GeneralInputText) bindings[13], (GeneralInputText) bindings[14]);
        this.dirtyFlags = -1;
        this.infoText = (GBTextView) bindings[1];
        this.infoText.setTag(null);
        this.cardNumText = (GBTextView) bindings[2];
        this.cardNumText.setTag(null);
        this.warningText = (GBTextView) bindings[4];
        this.warningText.setTag(null);
        this.addressLayout = (LinearLayoutCompat) bindings[5];
        this.addressLayout.setTag(null);
        this.inputEditText.setTag(null);
        this.confirmButton.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can later
        // be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 4 is set, so the first bind applies the fixed texts and the font. It also
            // evaluates the address row, because 4 falls inside mask 7.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(VMMoneysend viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 63 is the same variable id that setVariable routes here.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true, which asks for a rebind. Any other id returns
     * false and leaves the flags unchanged.
     */
    private boolean onAddressLayoutVisibleChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot this binding registers: the address-visibility LiveData,
        // registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData changed = (MutableLiveData) object;
        return onAddressLayoutVisibleChange(fieldId);
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean visible;
        synchronized (this) {
            // Copies and clears the bits under the lock. A change that arrives during the bind
            // sets fresh bits and causes another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VMMoneysend viewModel = this.viewModel;
        // Mask 7 matches any of the three bits, so the address row is recomputed for any kind of
        // change.
        if ((flags & 7) != 0) {
            LiveData addressLayoutVisible;
            if (viewModel != null) {
                addressLayoutVisible = viewModel.isAddressLayoutVisible();
            } else {
                addressLayoutVisible = null;
            }
            // Observes the current LiveData in slot 0 and replaces any earlier one. Passing null
            // when there is no view model stops observing.
            updateLiveDataRegistration(0, addressLayoutVisible);
            Boolean value;
            if (addressLayoutVisible != null) {
                Object data = addressLayoutVisible.getValue();
                // NOT_SET stands for a LiveData that holds no value yet
                value = (Boolean) (data);
            } else {
                value = null;
            }
            // A missing view model, a null LiveData or a null value all give false. For example,
            // with viewModel null the row ends up hidden.
            visible = value != null ? value : false;
        } else {
            visible = false;
        }
        // Only the constructor and invalidateAll set bit 4. So these fixed texts and the font are
        // not reapplied when only the view model changes (flags 2 & 4 is 0).
        if ((flags & 4) != 0) {
            GBTextView infoText = this.infoText;
            String none = null;
            TextResourceHelper.setResourceText(infoText, "moneysend_info", none, none);
            TextResourceHelper.setResourceText(this.cardNumText, "moneysend_receiver_card_num", none, none);
            TextResourceHelper.setResourceText(this.warningText, "moneysend_receiver_warning", none, none);
            AppCompatEditText editText = this.inputEditText;
            editText.setTypeface(FontUtils.loadTypeface(editText.getContext(), "Roboto-Light.ttf"));
            TextResourceHelper.setResourceText(this.confirmButton, "moneysend_continue_button", none, none);
        }
        if ((flags & 7) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE. For example, flags 2 with a LiveData holding
            // true shows the row.
            this.addressLayout.setVisibility(visible ? 0 : 8);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A variable that is not a VMMoneysend throws ClassCastException.
        if (63 == variableId) {
            setViewModel((VMMoneysend) variable);
        } else {
            return false;
        }
        return true;
    }
}
