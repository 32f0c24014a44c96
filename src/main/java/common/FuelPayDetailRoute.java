/*
 * Route to FuelPayDetailActivity: getTargetClass returns the class fixed in the static block, and
 * startTarget launches it with the caller's extra string.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class FuelPayDetailRoute extends BaseActivityLauncher
{
    public static final Class activityClass;
    
    public static FuelPayDetailRoute create() {
        return new FuelPayDetailRoute();
    }
    
    @Override
    public final Class getTargetClass() {
        return FuelPayDetailRoute.activityClass;
    }
    
    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String extra) {
        // baseInputBean plays no part. The context is cast to BaseBonusActivity, so any other
        // context type fails.
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = FuelPayDetailActivity.class;
    }
}
