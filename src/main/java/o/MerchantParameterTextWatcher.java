/*
 * Text watcher for the card name field of OtherBankCardUpdateFragment. After each edit it passes
 * the fragment's current card name, read through getCardName rather than from the Editable, to the
 * main view model's isCardNameTextChanged; the other two hooks do nothing.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

public final class MerchantParameterTextWatcher implements TextWatcher {
    final OtherBankCardUpdateFragment outer;

    MerchantParameterTextWatcher(OtherBankCardUpdateFragment input) {
        this.outer = input;
    }

    @Override
    public final void beforeTextChanged(CharSequence cs, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence cs, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        OtherBankCardUpdateFragment.getMainViewModel(this.outer).isCardNameTextChanged(OtherBankCardUpdateFragment.getCardName(this.outer));
    }
}
