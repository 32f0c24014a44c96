/*
 * Launcher for SettingsTempCloseActivity, used through BaseActivityLauncher.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.SettingsTempCloseActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class SettingsTempCloseNavigator extends BaseActivityLauncher {
    public static final Class activityClass = SettingsTempCloseActivity.class;

    public static SettingsTempCloseNavigator newInstance() {
        return new SettingsTempCloseNavigator();
    }

    @Override
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String str) {
        // The context must be a BaseBonusActivity, or the cast throws ClassCastException.
        // baseInputBean is not used; only str is passed on to launch.
        launch((BaseBonusActivity) context, str);
    }
}
