/*
 * Abstract data binding for the add-other-bank-cards screen; callers get an instance only through
 * inflate, which builds the view tree and returns it cast to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import androidx.databinding.DataBindingUtil;

public abstract class AddOtherBankCardsBinding extends ViewDataBinding {
    protected AddOtherBankCardsBinding(Object obj, View view) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(obj, view, 0);
    }

    public static AddOtherBankCardsBinding inflate(LayoutInflater layoutInflater) {
        return (AddOtherBankCardsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_other_bank_cards, null, false, DataBindingUtil.getDefaultComponent());
    }
}
