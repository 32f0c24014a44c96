/*
 * Reports the partial payment type to the single-card payment fragment whenever the watched view
 * loses focus.
 */
package common;

import o.SingleCardPaymentFragment;

import android.view.View;

public final class PartialPaymentFocusListener implements View.OnFocusChangeListener
{
    public final SingleCardPaymentFragment fragment;

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final SingleCardPaymentFragment fragment = this.fragment;
        // Gaining focus does nothing; only losing it calls trackPaymentType with "Kismi".
        if (hasFocus) {
            return;
        }
        fragment.trackPaymentType("Kismi");
    }

    public PartialPaymentFocusListener(final SingleCardPaymentFragment fragment) {
        this.fragment = fragment;
    }
}
