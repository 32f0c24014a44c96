/*
 * Binds one VMCheckUpItem view model to the views of its layout, turning seven LiveData values
 * into visibility, text, arrow and QR-image updates. A new view model (setItem) or a LiveData
 * change (onFieldChange) sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, re-fetches and re-observes only the LiveData whose bits are set,
 * and writes only the views that depend on them. Outside the constructor, mDirtyFlags is only read
 * or changed under the object's lock, because observer callbacks and the binding pass both touch
 * it.
 */
package o;
import androidx.core.content.ContextCompat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solrotro.bonusapp.ui.widgetgb.CheckupAmoutText;
import com.solrotro.bonusapp.ui.widgetgb.CheckupEditText;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The superclass constructor receives the 21 mapped views, and this class writes their fields. The
 * local field ids 0 to 6 passed to updateLiveDataRegistration are the same ids that onFieldChange
 * switches on.
 */
public final class VMSendLoginNotification extends CheckupBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 20 of the bindings array are filled from these view ids; slots 0 to 7 are the
     * root and the seven views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.header_layout, 8);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.detail_text_web_view, 9);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_status_label, 10);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.send_document_button_label, 11);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.button_qr, 12);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.qr_info, 13);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.input_label, 14);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.input_layout, 15);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.document_code_edit_text, 16);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.button_send_document_code, 17);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.income_input_label, 18);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.income_input_layout, 19);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.income_input_edit_text, 20);
    }

    /**
     * Bits: 0x1 status shown, 0x2 document shown, 0x4 QR image id, 0x8 income required, 0x10
     * document required, 0x20 item name, 0x40 content visible, 0x80 new view model, 0x100 full
     * invalidation. executeBindings adds local bits 0x200/0x400 for document required false/true,
     * 0x800/0x1000 for status shown false/true and 0x2000/0x4000 for content visible false/true.
     */
    private long mDirtyFlags;

    public VMSendLoginNotification(
            final DataBindingComponent bindingComponent, final View root) {
        // 21 is the array size, one slot for each index 0 to 20 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the superclass expects, so a view of another type at a slot
     * fails here with ClassCastException.
     */
    private VMSendLoginNotification(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (GBButton) bindings[12]
                , (GBButton) bindings[17]
                , (ConstraintLayout) bindings[0]
                , (WebView) bindings[9]
                , (CheckupEditText) bindings[16]
                , (Group) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (GBTextView) bindings[1]
                , (Group) bindings[7]
                , (CheckupAmoutText) bindings[20]
                , (GBTextView) bindings[18]
                , (LinearLayout) bindings[19]
                , (GBTextView) bindings[14]
                , (LinearLayout) bindings[15]
                , (GBTextView) bindings[13]
                , (AppCompatImageView) bindings[5]
                , (GBTextView) bindings[10]
                , (GBTextView) bindings[11]
                , (Group) bindings[6]
        );
        // Set to all ones here, but invalidateAll at the end of the constructor replaces it with
        // 0x100.
        this.mDirtyFlags = -1L;
        this.arrowImage.setTag(null);
        this.arrowContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.documentGroup.setTag(null);
        this.itemNameText.setTag(null);
        this.incomeInputLayout.setTag(null);
        this.qrStatusImage.setTag(null);
        this.inputGroup.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the root view leads back to
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass therefore writes every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, since 0x100 alone matches every mask in
            // executeBindings and each of them includes 0x100. All values are re-read, so other
            // pending bits add nothing.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one LiveData bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(final com.solrotro.bonusapp.activity.cards.apply.checkup.VMCheckUpItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every block in executeBindings tests 0x80, so all seven LiveData are fetched again
            // from the new view model.
            mDirtyFlags |= 0x80L;
        }
        // notify property observers that the view model changed
        // The callbacks are copied under the lock and notified outside it, so observers never run
        // while this binding's lock is held.
        notifyPropertyChanged(7);
        // 7 is the same variable id that setVariable routes here.
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids: 0 status shown, 1 document shown, 2 QR image id, 3 income required, 4 document
        // required, 5 item name, 6 content visible. Any other id returns false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData vmStatusShown = (MutableLiveData) object;
                return onChangeVmStatusShown(fieldId);
            }
            case 1 : {
                MutableLiveData vmDocumentShown = (MutableLiveData) object;
                return onChangeVmDocumentShown(fieldId);
            }
            case 2 : {
                MutableLiveData vmQrStatusImageId = (MutableLiveData) object;
                return onChangeVmQrStatusImageId(fieldId);
            }
            case 3 : {
                MutableLiveData vmIncomeRequired = (MutableLiveData) object;
                return onChangeVmIncomeRequired(fieldId);
            }
            case 4 : {
                MutableLiveData vmDocumentRequired = (MutableLiveData) object;
                return onChangeVmDocumentRequired(fieldId);
            }
            case 5 : {
                MutableLiveData vmItemName = (MutableLiveData) object;
                return onChangeVmItemName(fieldId);
            }
            case 6 : {
                MutableLiveData vmContentVisible = (MutableLiveData) object;
                return onChangeVmContentVisible(fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVmStatusShown(final int fieldId) {
        // Only fieldId 0 marks the bit; returning true reports that the binding became dirty, and
        // the other handlers follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDocumentShown(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQrStatusImageId(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIncomeRequired(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDocumentRequired(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemName(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when vm or a LiveData is null. Then every group, the income layout
        // and the arrow container become GONE, the arrow points down, the text is cleared and the
        // QR background is left as is.
        boolean vmStatusShownGet = false;
        boolean vmContentVisibleGet = false;
        int vmQrStatusImageIdGet = 0;
        boolean vmDocumentShownGet = false;
        boolean vmIncomeRequiredGet = false;
        boolean vmDocumentRequiredGet = false;
        Boolean vmDocumentRequiredValue = null;
        LiveData vmDocumentShown = null;
        com.solrotro.bonusapp.activity.cards.apply.checkup.VMCheckUpItem vm = mVm;
        Drawable vmContentVisibleAndroidDrawableCheckupArrowDownArrowImageContextR1drawableCheckupArrowDown = null;
        LiveData vmIncomeRequired = null;
        LiveData vmStatusShown = null;
        LiveData vmQrStatusImageId = null;
        java.lang.String vmItemNameGet = null;
        LiveData vmDocumentRequired = null;
        LiveData vmItemName = null;
        LiveData vmContentVisible = null;

        // 0x1ff covers the nine input bits; the derived bits from 0x200 up are only set inside
        // this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Status shown, document required, a new vm or full invalidation: the inputs of
            // documentGroup.
            if ((dirtyFlags & 0x191L) != 0) {

                    if (vm != null) {
                        // read vm.isStatusShown
                        vmStatusShown = vm.isStatusShown();
                    }
                    // Re-registers local field 0 on the LiveData just fetched, so a replaced view
                    // model's LiveData is the one observed.
                    updateLiveDataRegistration(0, vmStatusShown);


                    if (vmStatusShown != null) {
                        // read the current value of vm.isStatusShown
                        Object data = vmStatusShown.getValue();
                        Boolean value = (Boolean) (data);
                        // A null value counts as false.
                        vmStatusShownGet = value != null && value;
                    }
                    // Only the 0x1000 mark is read later, to fetch document required when this
                    // pass did not already fetch it.
                    if((dirtyFlags & 0x191L) != 0) {
                        if(vmStatusShownGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.getQrStatusImageId
                        vmQrStatusImageId = vm.getQrStatusImageId();
                    }
                    updateLiveDataRegistration(2, vmQrStatusImageId);


                    if (vmQrStatusImageId != null) {
                        // read the current value of vm.getQrStatusImageId
                        Object data = vmQrStatusImageId.getValue();
                        Integer value = (Integer) (data);
                        // A null Integer becomes 0, the same as an unset id.
                        vmQrStatusImageIdGet = value != null ? value.intValue() : 0;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.isIncomeRequired
                        vmIncomeRequired = vm.isIncomeRequired();
                    }
                    updateLiveDataRegistration(3, vmIncomeRequired);


                    if (vmIncomeRequired != null) {
                        // read the current value of vm.isIncomeRequired
                        Object data = vmIncomeRequired.getValue();
                        Boolean value = (Boolean) (data);
                        vmIncomeRequiredGet = value != null && value;
                    }
            }
            // Also runs for 0x2, so a change to document shown alone re-reads document required
            // here; inputGroup needs both values, and 0x400 must be set before document shown is
            // read.
            if ((dirtyFlags & 0x192L) != 0) {

                    if (vm != null) {
                        // read vm.isDocumentRequired
                        vmDocumentRequired = vm.isDocumentRequired();
                    }
                    updateLiveDataRegistration(4, vmDocumentRequired);


                    if (vmDocumentRequired != null) {
                        // read the current value of vm.isDocumentRequired
                        Object data = vmDocumentRequired.getValue();
                        vmDocumentRequiredValue = (Boolean) (data);
                    }
                    vmDocumentRequiredGet = vmDocumentRequiredValue != null && vmDocumentRequiredValue;
                    // 0x400 gates the read of document shown further down, so document shown is
                    // read only while a document is required.
                    if((dirtyFlags & 0x192L) != 0) {
                        if(vmDocumentRequiredGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.getItemName
                        vmItemName = vm.getItemName();
                    }
                    updateLiveDataRegistration(5, vmItemName);


                    if (vmItemName != null) {
                        // read the current value of vm.getItemName
                        Object data = vmItemName.getValue();
                        vmItemNameGet = (java.lang.String) (data);
                    }
            }
            // Content visible drives both the arrow drawable and the container's visibility.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.isContentVisible
                        vmContentVisible = vm.isContentVisible();
                    }
                    updateLiveDataRegistration(6, vmContentVisible);


                    if (vmContentVisible != null) {
                        // read the current value of vm.isContentVisible
                        Object data = vmContentVisible.getValue();
                        Boolean value = (Boolean) (data);
                        vmContentVisibleGet = value != null && value;
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(vmContentVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // arrow points up while the content is visible, down otherwise
                    vmContentVisibleAndroidDrawableCheckupArrowDownArrowImageContextR1drawableCheckupArrowDown = vmContentVisibleGet ? ContextCompat.getDrawable(arrowImage.getContext(), com.solrotro.bonusapp.R.drawable.checkup_arrow_up) : ContextCompat.getDrawable(arrowImage.getContext(), com.solrotro.bonusapp.R.drawable.checkup_arrow_down);
            }
        }
        // status is shown, so the document requirement is needed as well
        if ((dirtyFlags & 0x1000L) != 0) {

                // Example: only 0x1 is dirty and status turns true. The 0x192 block did not run,
                // so document required is fetched here; otherwise documentGroup would be computed
                // with the default false.
                if (vm != null) {
                    // read vm.isDocumentRequired
                    vmDocumentRequired = vm.isDocumentRequired();
                }
                updateLiveDataRegistration(4, vmDocumentRequired);


                if (vmDocumentRequired != null) {
                    // read the current value of vm.isDocumentRequired
                    Object data = vmDocumentRequired.getValue();
                    vmDocumentRequiredValue = (Boolean) (data);
                }
                vmDocumentRequiredGet = vmDocumentRequiredValue != null && vmDocumentRequiredValue;
                // With only 0x1 dirty, this test fails, so 0x400 stays clear and document shown
                // and inputGroup are left untouched.
                if((dirtyFlags & 0x192L) != 0) {
                    if(vmDocumentRequiredGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        // Reached only when document required is true in this pass.
        if ((dirtyFlags & 0x400L) != 0) {

                if (vm != null) {
                    // read vm.isDocumentShown
                    vmDocumentShown = vm.isDocumentShown();
                }
                // Local field 1 is registered only on this path.
                updateLiveDataRegistration(1, vmDocumentShown);


                if (vmDocumentShown != null) {
                    // read the current value of vm.isDocumentShown
                    Object data = vmDocumentShown.getValue();
                    Boolean value = (Boolean) (data);
                    vmDocumentShownGet = value != null && value;
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.arrowImage.setImageDrawable(vmContentVisibleAndroidDrawableCheckupArrowDownArrowImageContextR1drawableCheckupArrowDown);
            // The container is GONE rather than INVISIBLE, so it takes no space while content is
            // hidden.
            this.arrowContainer.setVisibility(vmContentVisibleGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            // Example: status true and document required true give VISIBLE; status false gives
            // GONE whatever document required is, so document required need not be fetched when
            // status is false.
            documentGroup.setVisibility(((vmStatusShownGet) ? (vmDocumentRequiredGet) : (false)) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The String is passed as read, and is null when vm, the LiveData or its value is
            // null.
            TextViewBindingAdapter.setText(this.itemNameText, vmItemNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.incomeInputLayout.setVisibility(vmIncomeRequiredGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // a zero id leaves the current background in place
            if (vmQrStatusImageIdGet != 0) {
                // The drawable comes from the application's resources, not from the view's own
                // context.
                Resources resources = com.solrotro.bonusapp.base.application.GBApplication.getInstance().getResources();
                if (resources != null) {
                    this.qrStatusImage.setBackground(resources.getDrawable(vmQrStatusImageIdGet));
                }
            }
        }
        if ((dirtyFlags & 0x192L) != 0) {

            // This is VISIBLE only when document required and document shown are both true; when
            // document required is false, document shown keeps its default false.
            this.inputGroup.setVisibility(((vmDocumentRequiredGet) ? (vmDocumentShownGet) : (false)) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the only variable id handled; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setItem((com.solrotro.bonusapp.activity.cards.apply.checkup.VMCheckUpItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
