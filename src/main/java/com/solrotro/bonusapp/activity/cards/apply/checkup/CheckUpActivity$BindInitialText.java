/*
 * Observer callback for the check-up request date. When a non-null date arrives, it fills the
 * string resource checkup_initial_text through VMMoreMenu.fillPlaceholders, passing the date first
 * and the view model's current product expiry value second, and shows the result in the noCardInfo
 * text view.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import android.widget.TextView;

import com.solrotro.bonusapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.ActivityCheckUpBinding;
import o.VMMoreMenu;

final class CheckUpActivity$BindInitialText extends Lambda implements Function1 {
    final CheckUpActivity activity;

    @Override
    public final Object invoke(Object p1) {
        String requestDate = (String) p1;
        // A null date leaves the text view as it was.
        if (requestDate != null) {
            ActivityCheckUpBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            TextView textView = binding.noCardInfo;
            String string = this.activity.getResources().getString(R.string.checkup_initial_text);
            Object[] arrayOfParams = new Object[2];
            arrayOfParams[0] = requestDate;
            // The expiry value is read only when a date arrives, because this callback is attached
            // to the request date and not to the expiry.
            arrayOfParams[1] = CheckUpActivity.getViewModel(this.activity).getProductExp().getValue();
            textView.setText((CharSequence) VMMoreMenu.fillPlaceholders(string, arrayOfParams));
        }
        return Unit.INSTANCE;
    }

    CheckUpActivity$BindInitialText(CheckUpActivity activity) {
        super(1);
        this.activity = activity;
    }
}
