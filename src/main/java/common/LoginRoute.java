/*
 * Route to LoginActivity, which is kept private in activityClass and exposed through
 * getTargetClass; startTarget launches it through the inherited launch.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.LoginActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class LoginRoute extends BaseActivityLauncher
{
    private static final Class activityClass;
    
    public static LoginRoute create() {
        return new LoginRoute();
    }
    
    @Override
    public final Class getTargetClass() {
        return LoginRoute.activityClass;
    }
    
    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String extra) {
        // Launching sends only the extra. The bean is ignored, and context has to be a
        // BaseBonusActivity.
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = LoginActivity.class;
    }
}
