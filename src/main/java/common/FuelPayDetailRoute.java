package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class FuelPayDetailRoute extends ScreenRoute
{
    public static final Class activityClass;
    
    public static FuelPayDetailRoute create() {
        return new FuelPayDetailRoute();
    }
    
    @Override
    public final Class getActivityClass() {
        return FuelPayDetailRoute.activityClass;
    }
    
    @Override
    public final void navigate(final Context context, final BaseInputBean baseInputBean, final String extra) {
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = FuelPayDetailActivity.class;
    }
}
