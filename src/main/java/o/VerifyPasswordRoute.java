package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.VerifyPasswordmaticOtpActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

/**
 * Route whose target activity is VerifyPasswordmaticOtpActivity.
 */
public final class VerifyPasswordRoute extends setNotificationStatusCheckPeriod {
    private static final Class activityClass = VerifyPasswordmaticOtpActivity.class;

    public static VerifyPasswordRoute create() {
        return new VerifyPasswordRoute();
    }

    @Override // o.setNotificationStatusCheckPeriod
    public final Class RemoteActionCompatParcelizer() {
        return activityClass;
    }

    @Override // o.setNotificationStatusCheckPeriod
    public final void ResultReceiver(Context context, BaseInputBean baseInputBean, String str) {
        // The context must be a BaseBonusActivity or the cast throws ClassCastException.
        // baseInputBean is not used.
        write((BaseBonusActivity) context, str);
    }
}
