package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.LoginFromSoftCardDetailActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class LoginFromSoftCardDetailTarget extends ActivityNavigationTarget
{
    private static final Class<LoginFromSoftCardDetailActivity> loginActivityClass;
    
    static {
        loginActivityClass = LoginFromSoftCardDetailActivity.class;
    }
    
    /**
     * Returns a new instance on every call.
     */
    public static LoginFromSoftCardDetailTarget create() {
        return new LoginFromSoftCardDetailTarget();
    }
    
    @Override
    public final Class getActivityClass() {
        return LoginFromSoftCardDetailTarget.loginActivityClass;
    }
    
    @Override
    public final void navigate(final Context context, final BaseInputBean baseInputBean, final String s) {
        // context must be a BaseBonusActivity or the cast throws ClassCastException; baseInputBean
        // is never read here.
        super.openActivity((BaseBonusActivity)context, s);
    }
}
