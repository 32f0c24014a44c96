/*
 * Launcher for HceMenuActivity, whose class getTargetClass returns. startTarget casts the Context
 * to BaseBonusActivity, which throws ClassCastException for any other context, and launches with
 * the string argument while ignoring the input bean.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.HceMenuActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class HceMenuNavigator extends BaseActivityLauncher {
    public static final Class activityClass = HceMenuActivity.class;

    public static HceMenuNavigator create() {
        return new HceMenuNavigator();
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
