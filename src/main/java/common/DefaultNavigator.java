/*
 * Launches the settings screen through the shared launcher base. getTargetClass reports the
 * target, and startTarget passes the calling screen and key to launch.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.SettingsActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

/**
 * Goes back to the card settings screen (SettingsActivity), clearing the screens opened above it.
 */
public final class DefaultNavigator extends BaseActivityLauncher {
    /**
     * The class that getTargetClass returns.
     */
    public static final Class activityClass = SettingsActivity.class;

    public static DefaultNavigator getInstance() {
        return new DefaultNavigator();
    }

    @Override
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean inputBean, String key) {
        // The context must be a BaseBonusActivity, or the cast throws ClassCastException; only the
        // key is passed on.
        launch((BaseBonusActivity) context, key);
    }
}
