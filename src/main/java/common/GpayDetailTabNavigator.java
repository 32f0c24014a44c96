/*
 * Launcher bound to GpayDetailTabActivity: getTargetClass reports that class, and startTarget
 * passes its string argument to the inherited launch. The Context given to startTarget must be a
 * BaseBonusActivity or the cast throws ClassCastException; the input bean is ignored.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.GpayDetailTabActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class GpayDetailTabNavigator extends BaseActivityLauncher {
    public static final Class activityClass = GpayDetailTabActivity.class;

    public static GpayDetailTabNavigator create() {
        return new GpayDetailTabNavigator();
    }

    @Override
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String str) {
        launch((BaseBonusActivity) context, str);
    }
}
