/*
 * getTargetClass reports the target class, and startTarget forwards the calling activity and the
 * data string to the inherited launch method; create gives a new route each call.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.VerifySmsOtpActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

/**
 * Route whose target activity is VerifySmsOtpActivity, the SMS code entry of the second login
 * step.
 */
public final class VerifySmsOtpRoute extends BaseActivityLauncher {
    private static final Class activityClass = VerifySmsOtpActivity.class;

    public static VerifySmsOtpRoute create() {
        return new VerifySmsOtpRoute();
    }

    @Override
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String str) {
        // A context that is not a BaseBonusActivity throws ClassCastException here, and
        // baseInputBean is ignored.
        launch((BaseBonusActivity) context, str);
    }
}
