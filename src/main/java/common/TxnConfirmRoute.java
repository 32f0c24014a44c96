package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.TxnConfirmActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class TxnConfirmRoute extends ScreenRoute
{
    public static final Class activityClass;
    
    public static TxnConfirmRoute create() {
        return new TxnConfirmRoute();
    }
    
    @Override
    public final Class getActivityClass() {
        return TxnConfirmRoute.activityClass;
    }
    
    @Override
    public final void navigate(final Context context, final BaseInputBean baseInputBean, final String extra) {
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = TxnConfirmActivity.class;
    }
}
