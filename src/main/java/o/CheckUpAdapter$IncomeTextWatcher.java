/*
 * Stores what the user types into a check-up item's income field on the item the adapter currently
 * has selected. Each text change validates the field first. A valid but empty field is stored as
 * zero, a valid amount as the parsed value, and a failed validation as -1. The adapter's
 * selected-position value must hold an index into its items before typing starts.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrotro.bonusapp.activity.cards.apply.checkup.VMCheckUpItem;
import com.solrotro.bonusapp.ui.widgetgb.CheckupAmoutText;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CheckUpAdapter$IncomeTextWatcher implements TextWatcher {
    final CheckupAmoutText incomeInput;
    final CheckUpAdapter adapter;

    CheckUpAdapter$IncomeTextWatcher(final CheckupAmoutText incomeInput, final CheckUpAdapter checkUpAdapter) {
        this.incomeInput = incomeInput;
        this.adapter = checkUpAdapter;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // Validation runs before any branch, so a blank field that fails it is stored as -1 rather
        // than zero.
        if (this.incomeInput.validate()) {
            this.incomeInput.getMajorInput().requestFocus();
            // Only a truly empty field stores zero; a null sequence would become the text "null"
            // here.
            if (Intrinsics.areEqual(String.valueOf(charSequence), "")) {
                List<VMCheckUpItem> items = this.adapter.getItems();
                Object position = this.adapter.getSelectedPosition().getValue();
                Intrinsics.checkNotNull(position);
                items.get(((Number) position).intValue()).setIncomeValue(BigDecimal.ZERO);
                return;
            }
            List<VMCheckUpItem> items = this.adapter.getItems();
            Object position = this.adapter.getSelectedPosition().getValue();
            Intrinsics.checkNotNull(position);
            items.get(((Number) position).intValue()).setIncomeValue(this.incomeInput.getAmount());
            return;
        }
        List<VMCheckUpItem> items = this.adapter.getItems();
        Object position = this.adapter.getSelectedPosition().getValue();
        Intrinsics.checkNotNull(position);
        // Storing -1 keeps a failed entry distinct from the zero stored for an empty field.
        items.get(((Number) position).intValue()).setIncomeValue(new BigDecimal(-1));
    }
}
