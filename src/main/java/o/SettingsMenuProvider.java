package o;

import android.content.Context;

/**
 * Maps navigation to the settings menu activity.
 */
public final class SettingsMenuProvider extends NavigationTarget {
    public static final Class settingsActivityClass = com.solrotro.bonusapp.activity.settings.SettingsMenuActivity.class;

    public static SettingsMenuProvider create() {
        return new SettingsMenuProvider();
    }

    @Override
    public final Class getActivityClass() {
        return settingsActivityClass;
    }

    @Override
    public final void onStart(Context context, com.solrotro.bonusapp.base.bean.BaseInputBean baseInputBean, String str) {
        // The context must be a BaseBonusActivity, otherwise the cast throws ClassCastException.
        openActivity((com.solrotro.bonusapp.activity.base.BaseBonusActivity) context, str);
    }
}
