/*
 * Routes navigation to VerifyPasswordmaticOtpActivity: getTargetClass reports that activity, and
 * startTarget opens it through the inherited launch helper.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.VerifyPasswordmaticOtpActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class VerifyPasswordRoute extends BaseActivityLauncher {
    private static final Class activityClass = VerifyPasswordmaticOtpActivity.class;

    /**
     * Each call returns a new route, so no state is shared between routes.
     */
    public static VerifyPasswordRoute create() {
        return new VerifyPasswordRoute();
    }

    @Override // o.BaseActivityLauncher
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override // o.BaseActivityLauncher
    public final void startTarget(Context context, BaseInputBean baseInputBean, String str) {
        // Throws ClassCastException unless the context is a BaseBonusActivity; the input bean is
        // not passed on, only the string.
        launch((BaseBonusActivity) context, str);
    }
}
