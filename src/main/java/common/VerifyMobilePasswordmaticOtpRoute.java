/*
 * Route to VerifyMobilePasswordmaticOtpActivity. The private activityClass is set once in the
 * static block and read only through getTargetClass, while startTarget opens the activity.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.VerifyMobilePasswordmaticOtpActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class VerifyMobilePasswordmaticOtpRoute extends BaseActivityLauncher
{
    private static final Class activityClass;
    
    public static VerifyMobilePasswordmaticOtpRoute create() {
        return new VerifyMobilePasswordmaticOtpRoute();
    }
    
    @Override
    public final Class getTargetClass() {
        return VerifyMobilePasswordmaticOtpRoute.activityClass;
    }
    
    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String extra) {
        // Only the extra string is forwarded. baseInputBean is unused, and a context other than a
        // BaseBonusActivity throws ClassCastException.
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = VerifyMobilePasswordmaticOtpActivity.class;
    }
}
