/*
 * A launcher bound to PaymentsActivity. The factory returns a fresh instance, and starting it
 * ignores the input bean and passes the string on to the inherited launch.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentsActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

import o.BaseActivityLauncher;

/**
 * Opens the card payment screen; callers put the card to preselect in extras.
 */
public final class PaymentNavigation extends BaseActivityLauncher {
    public static final Class activityClass = PaymentsActivity.class;

    public static PaymentNavigation createCardPaymentRoute() {
        return new PaymentNavigation();
    }

    @Override
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String str) {
        // The cast requires the context to be a BaseBonusActivity; any other Context throws
        // ClassCastException.
        launch((BaseBonusActivity) context, str);
    }
}
