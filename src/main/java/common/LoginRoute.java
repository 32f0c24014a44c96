package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.LoginActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class LoginRoute extends ScreenRoute
{
    private static final Class activityClass;
    
    public static LoginRoute create() {
        return new LoginRoute();
    }
    
    @Override
    public final Class getActivityClass() {
        return LoginRoute.activityClass;
    }
    
    @Override
    public final void navigate(final Context context, final BaseInputBean baseInputBean, final String extra) {
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = LoginActivity.class;
    }
}
