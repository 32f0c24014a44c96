package common;

import android.view.View;

public final class PartialPaymentFocusListener implements View.OnFocusChangeListener
{
    public final DebtPaymentFragment fragment;

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final DebtPaymentFragment fragment = this.fragment;
        // The partial payment type is selected when focus is lost. Gaining focus does nothing.
        if (hasFocus) {
            return;
        }
        fragment.selectPaymentType("Kismi");
    }

    public PartialPaymentFocusListener(final DebtPaymentFragment fragment) {
        this.fragment = fragment;
    }
}
