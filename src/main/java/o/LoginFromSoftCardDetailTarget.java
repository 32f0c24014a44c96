/*
 * Launch target that names LoginFromSoftCardDetailActivity as its target class and starts it by
 * passing the string argument to the inherited launch method.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.LoginFromSoftCardDetailActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class LoginFromSoftCardDetailTarget extends BaseActivityLauncher
{
    private static final Class<LoginFromSoftCardDetailActivity> loginActivityClass;
    
    static {
        loginActivityClass = LoginFromSoftCardDetailActivity.class;
    }
    
    public static LoginFromSoftCardDetailTarget create() {
        return new LoginFromSoftCardDetailTarget();
    }
    
    @Override
    public final Class getTargetClass() {
        return LoginFromSoftCardDetailTarget.loginActivityClass;
    }
    
    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String s) {
        launch((BaseBonusActivity)context, s);
    }
}
