/*
 * Launcher bound to PaymentsActivity: getTargetClass reports that class, and startTarget hands the
 * value string to the inherited launch when the context is a BaseBonusActivity.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentsActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class VMMoneysend extends BaseActivityLauncher {

    public static final Class activityClass = PaymentsActivity.class;

    public static VMMoneysend newInstance() {
        return new VMMoneysend();
    }

    @Override
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String value) {
        // Any other context type does nothing, and baseInputBean is not used here.
        if (context instanceof BaseBonusActivity) {
            launch((BaseBonusActivity) context, value);
        }
    }

}
