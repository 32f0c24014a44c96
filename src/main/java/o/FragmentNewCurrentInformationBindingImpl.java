/*
 * Connects the current-information fragment layout to its views and to thirteen included child
 * bindings, and keeps the two screen view models it is given. The static tables tell mapBindings
 * where each of the 41 bound slots sits. The private constructor casts each slot to the type the
 * superclass expects, then registers the includes as children. State lives in dirtyFlags, guarded
 * by this: setters and invalidateAll raise bits and request a rebind, and executeBindings clears
 * them and runs every child's pending bindings in a fixed order.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.activity.carddetails.main.VMCurrentInformation;

/**
 * The binding the data binding compiler generates for the fragment_new_current_information layout: views found by id, the
 * included rows bound through their own bindings, and the screen's view models kept for it.
 */
public final class FragmentNewCurrentInformationBindingImpl extends FragmentNewCurrentInformationBinding {
    /**
     * Sized 41 for slots 0 through 40. The root, the 13 includes and the 27 id views each take
     * exactly one slot, so adding a bound view means raising this count and the one passed to
     * mapBindings together.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(41);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All includes sit directly under the root, slot 0. The three arrays are parallel and must
        // stay the same length, 13. Slot 2 is the account amount layout, slots 22 and 23 are the
        // financial info card, and the other ten reuse the label/value layout.
        sIncludes.setIncludes(0, new String[]{"layout_card_details_label_value", "layout_account_amount_value", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value", "card_view_item_financial_info", "card_view_item_financial_info", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value"}, new int[]{1, 2, 3, 4, 14, 15, 17, 18, 22, 23, 32, 38, 39}, new int[]{R.layout.layout_card_details_label_value, R.layout.layout_account_amount_value, R.layout.layout_card_details_label_value, R.layout.layout_card_details_label_value, R.layout.layout_card_details_label_value, R.layout.layout_card_details_label_value, R.layout.layout_card_details_label_value, R.layout.layout_card_details_label_value, R.layout.card_view_item_financial_info, R.layout.card_view_item_financial_info, R.layout.layout_card_details_label_value, R.layout.layout_card_details_label_value, R.layout.layout_card_details_label_value});
        // Each id maps to the slot the constructor reads for that view. For example, slot 5 is
        // cast to CardView, so moving this id to another slot breaks that cast.
        sViewsWithIds.put(R.id.current_information_card_top, 5);
        sViewsWithIds.put(R.id.current_information_card_balance, 6);
        sViewsWithIds.put(R.id.current_information_card_points, 7);
        sViewsWithIds.put(R.id.current_information_card_expiry, 8);
        sViewsWithIds.put(R.id.current_information_card_limit, 9);
        sViewsWithIds.put(R.id.current_information_card_bottom, 10);
        sViewsWithIds.put(R.id.current_information_currency_radio_group, 11);
        sViewsWithIds.put(R.id.current_information_summary_container, 12);
        sViewsWithIds.put(R.id.current_information_detail_container, 13);
        sViewsWithIds.put(R.id.current_information_divider_top, 16);
        sViewsWithIds.put(R.id.current_information_divider_bottom, 19);
        sViewsWithIds.put(R.id.current_information_icon_left, 20);
        sViewsWithIds.put(R.id.current_information_virtual_card_copy_icon, 21);
        sViewsWithIds.put(R.id.current_information_text_title, 24);
        sViewsWithIds.put(R.id.current_information_text_subtitle, 25);
        sViewsWithIds.put(R.id.current_information_text_note, 26);
        sViewsWithIds.put(R.id.current_information_layout_details, 27);
        sViewsWithIds.put(R.id.current_information_tl_radio_button, 28);
        sViewsWithIds.put(R.id.current_information_second_radio_button, 29);
        sViewsWithIds.put(R.id.current_information_third_radio_button, 30);
        sViewsWithIds.put(R.id.current_information_rewards_list, 31);
        sViewsWithIds.put(R.id.current_information_product_buttons_list, 33);
        sViewsWithIds.put(R.id.current_information_masterpass_button, 34);
        sViewsWithIds.put(R.id.current_information_virtual_card_number_view, 35);
        sViewsWithIds.put(R.id.current_information_debt_info_button, 36);
        sViewsWithIds.put(R.id.current_information_virtual_card_copy_button, 37);
        sViewsWithIds.put(R.id.current_information_guideline, 40);
    }

    /**
     * Bit 1 marks a new card details view model, bit 2 a new current information view model, and
     * bit 4 a full refresh. The starting value of -1 is replaced by 4 when the constructor ends
     * with invalidateAll.
     */
    private long dirtyFlags = -1;

    public FragmentNewCurrentInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills an array of 41 entries: views for id
        // slots and child bindings for include slots. The private constructor then unpacks that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentNewCurrentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow the superclass constructor's parameters. A slot
        // given the wrong type throws ClassCastException at inflation.
        super(bindingComponent, root, (TextPairBinding) bindings[1], (SessionTimeBinding) bindings[2], (TextPairBinding) bindings[3], (TextPairBinding) bindings[4], (CardView) bindings[5], (CardView) bindings[6], (CardView) bindings[7], (CardView) bindings[8], (CardView) bindings[9], (CardView) bindings[10], (RadioGroup) bindings[11], (FrameLayout) bindings[12], (FrameLayout) bindings[13], (TextPairBinding) bindings[14], (TextPairBinding) bindings[15], (View) bindings[16], (TextPairBinding) bindings[17], (TextPairBinding) bindings[18], (View) bindings[19], (ImageView) bindings[20], (ImageView) bindings[21], (CardViewItemFinancialInfoBinding) bindings[22], (CardViewItemFinancialInfoBinding) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (LinearLayout) bindings[27], (RadioButton) bindings[28], (RadioButton) bindings[29], (RadioButton) bindings[30], (RecyclerView) bindings[31], (TextPairBinding) bindings[32], (RecyclerView) bindings[33], (ImageView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (AppCompatTextView) bindings[37], (TextPairBinding) bindings[38], (TextPairBinding) bindings[39], (Guideline) bindings[40]);
        ((View) bindings[0]).setTag(null);
        // Registering each include as a contained binding makes it part of this binding's rebind
        // cycle. All thirteen are set before invalidateAll below calls into them.
        setContainedBinding(this.infoHeader);
        setContainedBinding(this.virtualAccountPanel);
        setContainedBinding(this.infoSummary);
        setContainedBinding(this.infoDetails);
        setContainedBinding(this.infoFirstRow);
        setContainedBinding(this.infoSecondRow);
        setContainedBinding(this.infoThirdRow);
        setContainedBinding(this.infoFourthRow);
        setContainedBinding(this.leftPanel);
        setContainedBinding(this.rightPanel);
        setContainedBinding(this.infoFooter);
        setContainedBinding(this.infoFifthRow);
        setContainedBinding(this.infoSixthRow);
        // Storing the binding under the library's dataBinding tag lets
        // DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so that every field and child is already in place when the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits 1 or 2 are replaced by the full-refresh
            // bit.
            dirtyFlags = 4;
        }
        // Children are invalidated after the lock is released, so this binding's lock is not held
        // while theirs are taken.
        infoHeader.invalidateAll();
        virtualAccountPanel.invalidateAll();
        infoSummary.invalidateAll();
        infoDetails.invalidateAll();
        infoFirstRow.invalidateAll();
        infoSecondRow.invalidateAll();
        infoThirdRow.invalidateAll();
        infoFourthRow.invalidateAll();
        leftPanel.invalidateAll();
        rightPanel.invalidateAll();
        infoFooter.invalidateAll();
        infoFifthRow.invalidateAll();
        infoSixthRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, under the lock. The children are then asked in the same
            // order they are invalidated, and the first one with work ends the scan.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (infoHeader.hasPendingBindings()) {
            return true;
        }
        if (virtualAccountPanel.hasPendingBindings()) {
            return true;
        }
        if (infoSummary.hasPendingBindings()) {
            return true;
        }
        if (infoDetails.hasPendingBindings()) {
            return true;
        }
        if (infoFirstRow.hasPendingBindings()) {
            return true;
        }
        if (infoSecondRow.hasPendingBindings()) {
            return true;
        }
        if (infoThirdRow.hasPendingBindings()) {
            return true;
        }
        if (infoFourthRow.hasPendingBindings()) {
            return true;
        }
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        if (infoFooter.hasPendingBindings()) {
            return true;
        }
        if (infoFifthRow.hasPendingBindings()) {
            return true;
        }
        if (infoSixthRow.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all thirteen children report nothing pending.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so any LiveData it observes follows the same lifecycle
        // as this binding.
        infoHeader.setLifecycleOwner(lifecycleOwner);
        virtualAccountPanel.setLifecycleOwner(lifecycleOwner);
        infoSummary.setLifecycleOwner(lifecycleOwner);
        infoDetails.setLifecycleOwner(lifecycleOwner);
        infoFirstRow.setLifecycleOwner(lifecycleOwner);
        infoSecondRow.setLifecycleOwner(lifecycleOwner);
        infoThirdRow.setLifecycleOwner(lifecycleOwner);
        infoFourthRow.setLifecycleOwner(lifecycleOwner);
        leftPanel.setLifecycleOwner(lifecycleOwner);
        rightPanel.setLifecycleOwner(lifecycleOwner);
        infoFooter.setLifecycleOwner(lifecycleOwner);
        infoFifthRow.setLifecycleOwner(lifecycleOwner);
        infoSixthRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCardDetailsViewModel(VMCardDetailsMain cardDetailsMain) {
        // Example: after construction dirtyFlags is 4. This call makes it 5, and the next
        // executeBindings resets it to 0.
        this.cardDetailsMain = cardDetailsMain;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 1 is the same variable id that setVariable routes to this setter, so property observers
        // are told which variable changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setCurrentInformationViewModel(VMCurrentInformation currentInformation) {
        this.currentInformation = currentInformation;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 2 are the only variables this binding accepts. Any other id returns false, so
        // the caller can tell the value was not applied. A value of the wrong class for a known id
        // throws ClassCastException.
        if (1 == variableId) {
            setCardDetailsViewModel((VMCardDetailsMain) variable);
        } else if (2 == variableId) {
            setCurrentInformationViewModel((VMCurrentInformation) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observable fields, so a field change never marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read. This pass writes no view values itself; it
            // only pushes the work down to the included bindings.
            dirtyFlags = 0;
        }
        // Each child runs its own pending bindings, in the same order used for invalidation and
        // lifecycle forwarding.
        executeBindingsOn(infoHeader);
        executeBindingsOn(virtualAccountPanel);
        executeBindingsOn(infoSummary);
        executeBindingsOn(infoDetails);
        executeBindingsOn(infoFirstRow);
        executeBindingsOn(infoSecondRow);
        executeBindingsOn(infoThirdRow);
        executeBindingsOn(infoFourthRow);
        executeBindingsOn(leftPanel);
        executeBindingsOn(rightPanel);
        executeBindingsOn(infoFooter);
        executeBindingsOn(infoFifthRow);
        executeBindingsOn(infoSixthRow);
    }
}
