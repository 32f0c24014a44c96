/*
 * Supplies the settings menu activity class as the launch target.
 */
package o;

import android.content.Context;

public final class SettingsMenuProvider extends BaseActivityLauncher {
    public static final Class settingsActivityClass = com.solrotro.bonusapp.activity.settings.SettingsMenuActivity.class;

    public static SettingsMenuProvider create() {
        return new SettingsMenuProvider();
    }

    @Override
    public final Class getTargetClass() {
        return settingsActivityClass;
    }

    /**
     * The context is cast to BaseBonusActivity, so any other Context throws ClassCastException.
     * The input bean is ignored, and only str is passed on.
     */
    @Override
    public final void startTarget(Context context, com.solrotro.bonusapp.base.bean.BaseInputBean baseInputBean, String str) {
        launch((com.solrotro.bonusapp.activity.base.BaseBonusActivity) context, str);
    }
}
