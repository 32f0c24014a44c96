/*
 * Navigates to PasswordSettingsActivity: getTargetClass names it and startTarget hands the text
 * parameter to launch, ignoring inputBean.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.PasswordSettingsActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class PasswordSettingsNavigation extends BaseActivityLauncher {
    public static final Class activityClass = PasswordSettingsActivity.class;

    public static PasswordSettingsNavigation create() {
        return new PasswordSettingsNavigation();
    }

    @Override
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean inputBean, String parameter) {
        // The cast requires context to be a BaseBonusActivity; any other Context throws
        // ClassCastException.
        launch((BaseBonusActivity) context, parameter);
    }
}
