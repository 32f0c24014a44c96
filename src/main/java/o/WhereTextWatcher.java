/*
 * Reacts to edits in a text field by passing the fragment's current expiry date to its main view
 * model after each change; the other two callbacks do nothing.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

public final class WhereTextWatcher implements TextWatcher {
    final OtherBankCardUpdateFragment owner;

    WhereTextWatcher(OtherBankCardUpdateFragment whereFragmentViewModels) {
        this.owner = whereFragmentViewModels;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // The date is read through getExpireDate on the fragment, not from the Editable passed in,
        // and the check runs after every edit.
        OtherBankCardUpdateFragment.getMainViewModel(this.owner).isExpireDateChanged(OtherBankCardUpdateFragment.getExpireDate(this.owner));
    }
}
