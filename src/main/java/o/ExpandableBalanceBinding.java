/*
 * Binds a card load-balance screen to its view model. Five LiveData values from the view model
 * fill the balance text, the card name and number, the reserved amount and its visibility, and the
 * visibility of the other-amount layout. setVm, onFieldChange and invalidateAll only OR bits into
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask matches. The dirty mask is the shared state; it is always read and
 * written under this object's lock, and each LiveData slot number maps to one group of views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.activity.invoice.ExpandableMultiSubViewComboControl;
import com.solrotro.bonusapp.activity.istanbulcard.load.VMIstanbulCardLoadBalance;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExpandableBalanceBinding extends LoadBalanceBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to array slots 11 through 29. Slots 0 through 10 are found by
     * mapBindings through binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits 0-4: observed LiveData fields, bit 5: vm, bit 6: full rebind
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public ExpandableBalanceBinding(DataBindingComponent bindingComponent, View view) {
        // 30 is the size of the view array, slots 0 to 29. The private constructor reads every one
        // of these slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.dummy, 11);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.scroll_view, 12);
        sViewsWithIds.put(com.rensatec.cellscore.R.id.content, 13);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.ist_card_image, 14);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.card_info_layout, 15);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.card_name_label, 16);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.card_number_label, 17);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.card_balance_label, 18);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.waiting_balance_content, 19);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.waiting_balance_label, 20);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.waiting_balance_info_image, 21);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.select_payment_layout, 22);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.select_payment_combo, 23);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.radio_button_layout, 24);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.radio_title, 25);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.load_balance_radio_group, 26);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.radio_error, 27);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.price_edit_text, 28);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.button_process, 29);
    }

    /**
     * Slot 0 is the root. Slots 1 to 10 are the bound views, and their binding tags are cleared
     * below once they have been found.
     */
    private ExpandableBalanceBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type at its slot. If a view moves to another slot in the
        // layout, both the id table above and the index here must change together.
        super(bindingComponent, view, (GBButton) objArr[29], (GBTextView) objArr[18], (GBTextView) objArr[3], (ConstraintLayout) objArr[15], (GBTextView) objArr[16], (GBTextView) objArr[1], (GBTextView) objArr[17], (GBTextView) objArr[2], (ConstraintLayout) objArr[13], (View) objArr[11], (ConstraintLayout) objArr[10], (RadioButton) objArr[6], (ImageView) objArr[14], (RadioGroup) objArr[26], (RadioButton) objArr[9], (GeneralAmountText) objArr[28], (ConstraintLayout) objArr[24], (GBTextView) objArr[27], (GBTextView) objArr[25], (NestedScrollView) objArr[12], (RadioButton) objArr[7], (ExpandableMultiSubViewComboControl) objArr[23], (LinearLayout) objArr[22], (RadioButton) objArr[8], (ConstraintLayout) objArr[19], (ImageView) objArr[21], (GBTextView) objArr[20], (ConstraintLayout) objArr[4], (GBTextView) objArr[5]);
        this.cardBalanceValue.setTag(null);
        this.cardNameValue.setTag(null);
        this.cardNumberValue.setTag(null);
        this.otherPriceLayout.setTag(null);
        this.firstAmountRadio.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.otherAmountRadio.setTag(null);
        this.secondAmountRadio.setTag(null);
        this.thirdAmountRadio.setTag(null);
        this.reservedBalanceLayout.setTag(null);
        this.reservedBalanceValue.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, so the binding
        // can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // 64 is the full-rebind bit and is part of every section mask, so the first pass sets all
        // texts, visibilities and typefaces.
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Setting only 64 is enough, because masks 97, 98, 100, 104 and 112 all contain 64 and so
        // does the typeface check.
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Stays true from any dirty-bit write until executeBindings zeroes the mask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 32 is in every data mask, so after a new view model is set, all five LiveData values are
     * read again and re-registered.
     */
    @Override
    public final void setVm(VMIstanbulCardLoadBalance viewModel) {
        this.vm = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // notify registered property callbacks, if any
        notifyVm: {
            // 58 is the same variable id that setVariable accepts.
            notifyPropertyChanged(58);
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeBalanceAmount(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeReservedVisible(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeOtherPriceSelected(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeReservedAmount(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeCurrentCard(fieldId);
    }

    /**
     * Only fieldId 0 marks the field dirty; any other id returns false and changes nothing. Bit 1
     * feeds mask 97.
     */
    private boolean onChangeBalanceAmount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 feeds mask 98, which drives the reserved layout's visibility.
     */
    private boolean onChangeReservedVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 feeds mask 100, which drives the other-price layout's visibility.
     */
    private boolean onChangeOtherPriceSelected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 feeds mask 104, which drives the reserved amount text.
     */
    private boolean onChangeReservedAmount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 feeds mask 112, which refreshes both the card name and the card number.
     */
    private boolean onChangeCurrentCard(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets new bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VMIstanbulCardLoadBalance viewModel = this.vm;
        String cardName;
        String cardNumber;
        boolean reservedVisible;
        String reservedAmount;
        boolean otherPriceSelected;
        String balanceAmount;
        // 127 covers all seven bits. When none is set, every local keeps its empty default and no
        // view is touched.
        if ((flags & 127) != 0) {
            // an unset LiveData value is read as null
            if ((flags & 97) != 0) {
                LiveData balanceAmountData;
                if (viewModel != null) {
                    balanceAmountData = viewModel.getBalanceAmount();
                } else {
                    balanceAmountData = null;
                }
                // Re-registers slot 0 to whatever LiveData the current view model returns. With no
                // view model, null is passed and the earlier observer is dropped.
                updateLiveDataRegistration(0, balanceAmountData);
                if (balanceAmountData != null) {
                    Object value = balanceAmountData.getValue();
                    balanceAmount = (String) (value);
                } else {
                    balanceAmount = null;
                }
            } else {
                balanceAmount = null;
            }
            if ((flags & 98) != 0) {
                LiveData reservedVisibleData;
                if (viewModel != null) {
                    reservedVisibleData = viewModel.isReservedVisible();
                } else {
                    reservedVisibleData = null;
                }
                updateLiveDataRegistration(1, reservedVisibleData);
                Boolean visible;
                if (reservedVisibleData != null) {
                    Object value = reservedVisibleData.getValue();
                    visible = (Boolean) (value);
                } else {
                    visible = null;
                }
                // A missing Boolean counts as false, so the reserved layout stays GONE until the
                // value is true.
                if (visible != null) {
                    reservedVisible = visible;
                } else {
                    reservedVisible = false;
                }
            } else {
                reservedVisible = false;
            }
            if ((flags & 100) != 0) {
                LiveData otherPriceSelectedData;
                if (viewModel != null) {
                    otherPriceSelectedData = viewModel.isOtherPriceSelected();
                } else {
                    otherPriceSelectedData = null;
                }
                // Slot 2 is re-registered here, so a later change to this LiveData comes back
                // through onFieldChange as localFieldId 2.
                updateLiveDataRegistration(2, otherPriceSelectedData);
                Boolean selected;
                if (otherPriceSelectedData != null) {
                    Object value = otherPriceSelectedData.getValue();
                    selected = (Boolean) (value);
                } else {
                    selected = null;
                }
                if (selected != null) {
                    otherPriceSelected = selected;
                } else {
                    otherPriceSelected = false;
                }
            } else {
                otherPriceSelected = false;
            }
            if ((flags & 104) != 0) {
                LiveData reservedAmountData;
                if (viewModel != null) {
                    reservedAmountData = viewModel.getReservedAmount();
                } else {
                    reservedAmountData = null;
                }
                updateLiveDataRegistration(3, reservedAmountData);
                if (reservedAmountData != null) {
                    Object value = reservedAmountData.getValue();
                    reservedAmount = (String) (value);
                } else {
                    reservedAmount = null;
                }
            } else {
                reservedAmount = null;
            }
            if ((flags & 112) != 0) {
                LiveData currentCardData;
                if (viewModel != null) {
                    currentCardData = viewModel.getCurrentCard();
                } else {
                    currentCardData = null;
                }
                updateLiveDataRegistration(4, currentCardData);
                IstanbulCardItem card;
                if (currentCardData != null) {
                    Object value = currentCardData.getValue();
                    card = (IstanbulCardItem) (value);
                } else {
                    card = null;
                }
                // With no current card, both the name and the number are set to null, which clears
                // the two texts.
                if (card != null) {
                    cardName = card.getIstCardName();
                    cardNumber = card.getIstCardNum();
                } else {
                    cardName = null;
                    cardNumber = null;
                }
            } else {
                cardName = null;
                cardNumber = null;
            }
        } else {
            cardName = null;
            cardNumber = null;
            reservedVisible = false;
            reservedAmount = null;
            otherPriceSelected = false;
            balanceAmount = null;
        }
        // Example: if only the balance changed, flags is 1. 1 & 97 is 1, so the balance text
        // updates, while 1 & 112 is 0, so the card texts are skipped.
        if ((flags & 97) != 0) {
            TextViewBindingAdapter.setText(this.cardBalanceValue, balanceAmount);
        }
        if ((flags & 112) != 0) {
            TextViewBindingAdapter.setText(this.cardNameValue, cardName);
            TextViewBindingAdapter.setText(this.cardNumberValue, cardNumber);
        }
        if ((flags & 100) != 0) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            this.otherPriceLayout.setVisibility(otherPriceSelected ? 0 : 8);
        }
        // Typefaces are set only on a full rebind (bit 64), never on a data change alone.
        if ((flags & 64) != 0) {
            this.firstAmountRadio.setTypeface(FontUtils.loadTypeface(this.firstAmountRadio.getContext(), "Metropolis-Regular.otf"));
            this.otherAmountRadio.setTypeface(FontUtils.loadTypeface(this.otherAmountRadio.getContext(), "Metropolis-Regular.otf"));
            this.secondAmountRadio.setTypeface(FontUtils.loadTypeface(this.secondAmountRadio.getContext(), "Metropolis-Regular.otf"));
            this.thirdAmountRadio.setTypeface(FontUtils.loadTypeface(this.thirdAmountRadio.getContext(), "Metropolis-Regular.otf"));
        }
        if ((flags & 98) != 0) {
            this.reservedBalanceLayout.setVisibility(reservedVisible ? 0 : 8);
        }
        if ((flags & 104) != 0) {
            TextViewBindingAdapter.setText(this.reservedBalanceValue, reservedAmount);
        }
    }

    /**
     * Any id other than 58 returns false, which tells the caller the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (58 == variableId) {
            setVm((VMIstanbulCardLoadBalance) variable);
        } else {
            return false;
        }
        return true;
    }
}
