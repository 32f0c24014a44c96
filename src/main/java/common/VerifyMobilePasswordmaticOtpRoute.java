package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.VerifyMobilePasswordmaticOtpActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class VerifyMobilePasswordmaticOtpRoute extends ScreenRoute
{
    private static final Class activityClass;
    
    public static VerifyMobilePasswordmaticOtpRoute create() {
        return new VerifyMobilePasswordmaticOtpRoute();
    }
    
    @Override
    public final Class getActivityClass() {
        return VerifyMobilePasswordmaticOtpRoute.activityClass;
    }
    
    @Override
    public final void navigate(final Context context, final BaseInputBean baseInputBean, final String extra) {
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = VerifyMobilePasswordmaticOtpActivity.class;
    }
}
