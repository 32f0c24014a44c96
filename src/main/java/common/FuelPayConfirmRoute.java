/*
 * Route to FuelPayConfirmActivity. create returns a fresh instance on each call, and the public
 * activityClass can also be read directly, not only through getTargetClass.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayConfirmActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class FuelPayConfirmRoute extends BaseActivityLauncher
{
    public static final Class activityClass;
    
    public static FuelPayConfirmRoute create() {
        return new FuelPayConfirmRoute();
    }
    
    @Override
    public final Class getTargetClass() {
        return FuelPayConfirmRoute.activityClass;
    }
    
    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String extra) {
        // The input bean is discarded, and a context that is not a BaseBonusActivity throws
        // ClassCastException here.
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = FuelPayConfirmActivity.class;
    }
}
