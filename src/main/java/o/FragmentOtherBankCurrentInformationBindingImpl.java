/*
 * Binds a card-details fragment for another bank's card: four included label/value rows show the
 * selected card's name, masked number, expiry and added date, and one layout is shown only when
 * the view model reports ready. Changes are tracked in one dirty-bit mask: setters and
 * onFieldChange set bits under a lock, and executeBindings snapshots and clears the mask, then
 * recomputes only the groups whose bits were set. Child bindings are invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package o;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentOtherBankCurrentInformationBindingImpl extends FragmentOtherBankCurrentInformationBinding {
    /**
     * Describes the four layouts included inside view index 1, used by mapBindings to build the
     * child bindings at indexes 2 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expressions to their slot in the bindings array, indexes 6
     * to 12.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout cardNameLayout;
    private final ConstraintLayout cardNumberLayout;
    /**
     * Dirty bits: 1, 2, 8 and 32 for the included rows, 4 for the selected-card LiveData, 16 for
     * the ready flag, 64 for the view model and 128 for a full invalidate.
     */
    private long dirtyFlags;

    static {
        // Thirteen slots match the array size passed to mapBindings, indexes 0 to 12.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.layouts[1] = new String[]{"layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value"};
        includedLayouts.indexes[1] = new int[]{2, 3, 4, 5};
        includedLayouts.layoutIds[1] = new int[]{R.layout.layout_card_details_label_value, R.layout.layout_card_details_label_value, R.layout.layout_card_details_label_value, R.layout.layout_card_details_label_value};
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_view_card_info, 6);
        sViewsWithIds.put(R.id.recycler_grid_buttons, 7);
        sViewsWithIds.put(R.id.transaction_section_wrapper, 8);
        sViewsWithIds.put(R.id.transaction_button, 9);
        sViewsWithIds.put(R.id.transaction_table, 10);
        sViewsWithIds.put(R.id.text_noTrxFound, 11);
        sViewsWithIds.put(R.id.layout_extra, 12);
    }

    public FragmentOtherBankCurrentInformationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns the 13 views and child
        // bindings by index for the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private FragmentOtherBankCurrentInformationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Array indexes are fixed by the include and id tables above; the four included rows sit
        // at indexes 2 to 5 and are passed to the superclass in the order 5, 3, 4, 2.
        super(bindingComponent, view, (TextPairBinding) bindings[5], (TextPairBinding) bindings[3], (TextPairBinding) bindings[4], (TextPairBinding) bindings[2], (CardView) bindings[6], (LinearLayout) bindings[12], (RecyclerView) bindings[7], (GBTextView) bindings[11], (GBTextView) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[10]);
        this.dirtyFlags = -1;
        // Marks each included row binding as a child of this one so it is tied to this binding's
        // rebind cycle.
        setContainedBinding(this.cardAddedDateBinding);
        setContainedBinding(this.expireDateBinding);
        setContainedBinding(this.cardNameBinding);
        setContainedBinding(this.cardNumberBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.cardNameLayout = constraintLayout;
        // Clears the tag left on the view for binding lookup once it has been mapped into a field.
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        this.cardNumberLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        // Tags the root with this binding so the data binding library can look it up from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-invalidate bit so the first executeBindings computes every group.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 is included in every group mask used by executeBindings (212, 196 and 208),
            // so a full invalidate recomputes the card rows and the ready visibility.
            this.dirtyFlags = 128L;
        }
        this.cardNumberBinding.invalidateAll();
        this.expireDateBinding.invalidateAll();
        this.cardNameBinding.invalidateAll();
        this.cardAddedDateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are read under the same lock the setters use; only if none are set
            // are the child rows asked.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.cardNumberBinding.hasPendingBindings() || this.expireDateBinding.hasPendingBindings() || this.cardNameBinding.hasPendingBindings() || this.cardAddedDateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(VMCardDetailsMain viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 belongs to the 196 and 208 masks, so a new view model rebuilds both the card
            // rows and the visibility.
            this.dirtyFlags |= 64;
        }
        // 47 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included row so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.cardNumberBinding.setLifecycleOwner(lifecycleOwner);
        this.expireDateBinding.setLifecycleOwner(lifecycleOwner);
        this.cardNameBinding.setLifecycleOwner(lifecycleOwner);
        this.cardAddedDateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case checks the changed object's type before marking it dirty.
        switch (localFieldId) {
            case 0: {
                TextPairBinding binding = (TextPairBinding) object;
                return onChangeLabelValue0(fieldId);
            }
            case 1: {
                TextPairBinding binding = (TextPairBinding) object;
                return onChangeLabelValue1(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeSelectedOtherBankCard(fieldId);
            }
            case 3: {
                TextPairBinding binding = (TextPairBinding) object;
                return onChangeLabelValue3(fieldId);
            }
            case 4: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                return onChangeIsViewModelReady(fieldId);
            }
            case 5: {
                TextPairBinding binding = (TextPairBinding) object;
                return onChangeLabelValue5(fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeLabelValue0(int fieldId) {
        // fieldId 0 means the whole observed object changed; any other property id is ignored and
        // false tells the caller nothing needs rebinding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLabelValue1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSelectedOtherBankCard(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLabelValue3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeIsViewModelReady(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeLabelValue5(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a copy and clearing under the lock means a change arriving during this method
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VMCardDetailsMain viewModel = this.mViewModel;
        ObservableBoolean isViewModelReady = null;
        LabelValueItem addedDateModel = null;
        LabelValueItem expireDateModel;
        LabelValueItem cardNumberModel;
        LabelValueItem cardNameModel;
        boolean ready;
        // 212 is 128, 64, 16 and 4: anything that affects the card rows or the ready flag enters
        // this block; only child-row bits (1, 2, 8, 32) skip it.
        if ((dirtyFlags & 212) != 0) {
            // Example: if only the ready flag changed, flags are 16, so 16 & 196 is 0 and the rows
            // are not rebuilt, while 16 & 208 is nonzero and the visibility is updated.
            if ((dirtyFlags & 196) != 0) {
                LiveData selectedOtherBankCard;
                if (viewModel != null) {
                    selectedOtherBankCard = viewModel.getSelectedOtherBankCard();
                } else {
                    selectedOtherBankCard = null;
                }
                // Moves the slot 2 observer onto the current LiveData, or drops it when there is
                // no view model, so later card selections reach onFieldChange case 2.
                updateLiveDataRegistration(2, selectedOtherBankCard);
                OtherBankCardItem item;
                if (selectedOtherBankCard != null) {
                    item = (OtherBankCardItem) selectedOtherBankCard.getValue();
                } else {
                    item = null;
                }
                String cardNameText;
                String expireDate;
                String cardAdditionDate;
                String cardMaskedNumber;
                if (item != null) {
                    expireDate = item.getExpireDate();
                    cardAdditionDate = item.getCardAdditionDate();
                    cardMaskedNumber = item.getCardMaskedNumber();
                    cardNameText = item.getCardNameText();
                } else {
                    cardNameText = null;
                    expireDate = null;
                    cardAdditionDate = null;
                    cardMaskedNumber = null;
                }
                // A row is built even when no card is selected; its value is then null rather than
                // the row being skipped.
                expireDateModel = new LabelValueItem("card_info_otherbank_expire_date", "", "", expireDate, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
                addedDateModel = new LabelValueItem("card_info_otherbank_card_added_date", "", "", cardAdditionDate, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
                cardNumberModel = new LabelValueItem("card_info_otherbank_card_number", "", "", cardMaskedNumber, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
                cardNameModel = new LabelValueItem("card_info_otherbank_card_name", "", "", cardNameText, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
            } else {
                expireDateModel = null;
                addedDateModel = null;
                cardNumberModel = null;
                cardNameModel = null;
            }
            // 208 is 128, 64 and 16: a new view model, the ready flag itself or a full invalidate.
            if ((dirtyFlags & 208) != 0) {
                if (viewModel != null) {
                    isViewModelReady = viewModel.getIsViewModelReady();
                }
                // Observes the ready flag in slot 4 so toggling it later sets dirty bit 16.
                updateRegistration(4, isViewModelReady);
                if (isViewModelReady != null) {
                    ready = isViewModelReady.get();
                } else {
                    ready = false;
                }
            } else {
                ready = false;
            }
        } else {
            expireDateModel = null;
            cardNumberModel = null;
            cardNameModel = null;
            ready = false;
        }
        // Uses the same mask as the model-building branch, so rows are only set when their models
        // were just computed and never overwritten with the null defaults.
        if ((dirtyFlags & 196) != 0) {
            this.cardAddedDateBinding.setItem(addedDateModel);
            this.expireDateBinding.setItem(expireDateModel);
            this.cardNameBinding.setItem(cardNameModel);
            this.cardNumberBinding.setItem(cardNumberModel);
        }
        if ((dirtyFlags & 208) != 0) {
            // 8 and 0 are View.GONE and View.VISIBLE; a missing view model or flag leaves ready
            // false and hides the layout.
            this.cardNameLayout.setVisibility(!ready ? 8 : 0);
        }
        // Runs each child's pending bindings now, so the rows show the items just set within this
        // same pass.
        executeBindingsOn(this.cardNumberBinding);
        executeBindingsOn(this.expireDateBinding);
        executeBindingsOn(this.cardNameBinding);
        executeBindingsOn(this.cardAddedDateBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so the caller knows this binding does not own it.
        if (47 == variableId) {
            setViewModel((VMCardDetailsMain) variable);
        } else {
            return false;
        }
        return true;
    }
}
