/*
 * Fills the card-application confirmation screen from one ConfigValues object. The view hierarchy
 * is mapped into 34 slots: slots 0 to 12 are tagged views the binding writes to, and slots 13 to
 * 33 are views found by id. Calling setConfigValues or invalidateAll sets a dirty bit and requests
 * a rebind. executeBindings then copies the config's strings into the text views and turns the
 * mail-statement and branch-delivery flags into a visibility and a delivery-type label. No
 * observable fields are tracked, so later changes inside the config object show only after
 * setConfigValues or invalidateAll is called again.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardApplyConfirmationBindingImpl extends CardApplyConfirmationBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers start at 13 so they don't collide with the tagged views in slots 0 to 12.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the config variable changed and bit 2 means a full invalidation; executeBindings
     * acts when either one is set.
     */
    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    /**
     * A plain view whose visibility is tied to the same mail-statement flag as mboundView9.
     */
    private final View mboundView11;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linear_layout_content_wrapper, 13);
        sViewsWithIds.put(R.id.cofirm_text, 14);
        sViewsWithIds.put(R.id.product_wrapper, 15);
        sViewsWithIds.put(R.id.product_name_title, 16);
        sViewsWithIds.put(R.id.reference_card_wrapper, 17);
        sViewsWithIds.put(R.id.reference_card_title, 18);
        sViewsWithIds.put(R.id.delivery_type_wrapper, 19);
        sViewsWithIds.put(R.id.delivery_type_title, 20);
        sViewsWithIds.put(R.id.delivery_address_wrapper, 21);
        sViewsWithIds.put(R.id.delivery_address_divider, 22);
        sViewsWithIds.put(R.id.payment_week_wrapper, 23);
        sViewsWithIds.put(R.id.payment_week_title, 24);
        sViewsWithIds.put(R.id.extract_wrapper, 25);
        sViewsWithIds.put(R.id.extract_title, 26);
        sViewsWithIds.put(R.id.extract_email_title, 27);
        sViewsWithIds.put(R.id.cac_card_fee_wrapper, 28);
        sViewsWithIds.put(R.id.cac_card_fee_title, 29);
        sViewsWithIds.put(R.id.cac_card_fee_info_icon, 30);
        sViewsWithIds.put(R.id.card_apply_by_card_info_wrapper, 31);
        sViewsWithIds.put(R.id.card_apply_by_card_info_text, 32);
        sViewsWithIds.put(R.id.card_apply_by_card_confirmation_continue_button, 33);
    }

    public CardApplyConfirmationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 34, sIncludes, sViewsWithIds));
    }

    private CardApplyConfirmationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast index must match the static id table or the tag numbering; for example, slot
        // 30 is the fee info icon and slot 12 is the fee value text.
        super(bindingComponent, view, (ImageView) objArr[30], (GBTextView) objArr[12], (GBTextView) objArr[29], (LinearLayout) objArr[28], (GBButton) objArr[33], (GBTextView) objArr[32], (LinearLayout) objArr[31], (GBTextView) objArr[14], (GBTextView) objArr[22], (GBTextView) objArr[5], (GBTextView) objArr[6], (GBTextView) objArr[4], (LinearLayout) objArr[21], (GBTextView) objArr[3], (GBTextView) objArr[20], (LinearLayout) objArr[19], (GBTextView) objArr[10], (GBTextView) objArr[27], (LinearLayout) objArr[9], (GBTextView) objArr[8], (GBTextView) objArr[26], (LinearLayout) objArr[25], (LinearLayout) objArr[13], (GBTextView) objArr[7], (GBTextView) objArr[24], (LinearLayout) objArr[23], (GBTextView) objArr[1], (GBTextView) objArr[16], (LinearLayout) objArr[15], (GBTextView) objArr[2], (GBTextView) objArr[18], (LinearLayout) objArr[17]);
        this.mDirtyFlags = -1;
        this.mboundView12.setTag((Object) null);
        this.mboundView5.setTag((Object) null);
        this.mboundView6.setTag((Object) null);
        this.mboundView4.setTag((Object) null);
        this.mboundView3.setTag((Object) null);
        this.mboundView10.setTag((Object) null);
        this.mboundView9.setTag((Object) null);
        this.mboundView8.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        View view2 = (View) objArr[11];
        this.mboundView11 = view2;
        view2.setTag((Object) null);
        this.mboundView7.setTag((Object) null);
        this.mboundView1.setTag((Object) null);
        this.mboundView2.setTag((Object) null);
        // Registers this binding on the root view; the invalidate bit then replaces the -1 and the
        // first bind is scheduled.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
    public final void setConfigValues(ConfigValues values) {
        this.configValues = values;
        synchronized (this) {
            // Bit 1 marks the variable change; the notification uses property id 31, the same id
            // that setVariable accepts.
            this.mDirtyFlags |= 1;
        }
        // notify registered property listeners about field 31, if any
        notifyListeners: {
            notifyPropertyChanged(31);
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a change that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConfigValues configValues = this.configValues;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        // Bits 1 and 2 are the only ones that lead to work. For example, a flag word of 2 from
        // invalidateAll gives 2 & 3 = 2, so all views are refreshed.
        long changed = dirtyFlags & 3L;
        if (changed != 0) {
            // With a null config every string stays null and both flags stay false, so the texts
            // are cleared, the two mail-statement views are hidden and the address label is
            // chosen.
            if (configValues != null) {
                str = configValues.productNum;
                str2 = configValues.mailingAddressText;
                str3 = configValues.statementTypeText;
                str6 = configValues.productDescription;
                z = configValues.mailStatement;
                str4 = configValues.deliveryAddress;
                str5 = configValues.referenceCardText;
                str8 = configValues.deliveryTitle;
                str9 = configValues.statementWeekText;
                str10 = configValues.productCharge;
                z2 = configValues.deliverToBranch;
            }
            if (changed != 0) {
                dirtyFlags |= z ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= z2 ? 8L : 4L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE: mailStatement true shows mboundView9 and
            // mboundView11, and false removes them from the layout.
            i = z ? 0 : 8;
            // deliverToBranch true picks the branch delivery label, otherwise the address delivery
            // label; both are read from the resources of the target view.
            str7 = z2 ? this.mboundView4.getResources().getString(R.string.delivery_type_branch) : this.mboundView4.getResources().getString(R.string.delivery_type_address);
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, str10);
            TextViewBindingAdapter.setText(this.mboundView5, str8);
            TextViewBindingAdapter.setText(this.mboundView6, str4);
            TextViewBindingAdapter.setText(this.mboundView4, str7);
            TextViewBindingAdapter.setText(this.mboundView3, str5);
            TextViewBindingAdapter.setText(this.mboundView10, str2);
            this.mboundView9.setVisibility(i);
            TextViewBindingAdapter.setText(this.mboundView8, str3);
            this.mboundView11.setVisibility(i);
            TextViewBindingAdapter.setText(this.mboundView7, str9);
            TextViewBindingAdapter.setText(this.mboundView1, str6);
            TextViewBindingAdapter.setText(this.mboundView2, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 31 is accepted; a value that isn't a ConfigValues fails the cast with a
        // ClassCastException.
        if (31 == variableId) {
            setConfigValues((ConfigValues) variable);
        } else {
            return false;
        }
        return true;
    }
}
