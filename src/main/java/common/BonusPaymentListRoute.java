package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.BonusPaymentListActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class BonusPaymentListRoute extends ScreenRoute
{
    public static final Class activityClass;
    
    public static BonusPaymentListRoute create() {
        return new BonusPaymentListRoute();
    }
    
    @Override
    public final Class getActivityClass() {
        return BonusPaymentListRoute.activityClass;
    }
    
    @Override
    public final void navigate(final Context context, final BaseInputBean baseInputBean, final String extra) {
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = BonusPaymentListActivity.class;
    }
}
