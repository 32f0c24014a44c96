/*
 * Routes navigation to MtvPaymentsActivity: getTargetClass reports that activity, and startTarget
 * opens it through the inherited launch helper.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.MtvPaymentsActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class MtvPaymentsRoute extends BaseActivityLauncher {
    public static final Class activityClass = MtvPaymentsActivity.class;

    public static MtvPaymentsRoute create() {
        return new MtvPaymentsRoute();
    }

    @Override // o.BaseActivityLauncher
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override // o.BaseActivityLauncher
    public final void startTarget(Context context, BaseInputBean baseInputBean, String str) {
        // The cast throws ClassCastException unless the context is a BaseBonusActivity; only the
        // string argument is forwarded.
        launch((BaseBonusActivity) context, str);
    }
}
