package core;

import android.app.Activity;

/**
 * The payment start that {@link PreferredCardResponseListener} finishes (the screen it starts from and the
 * payment chosen, handed on as "selected_payment"); that listener is all that names it, and nothing creates one.
 */
public class PaymentFlow {
    public Activity host;
    public Object selectedPayment;
}
