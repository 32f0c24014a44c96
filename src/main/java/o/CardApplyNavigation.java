/*
 * Launcher that names the card apply activity as its target class and starts it by passing the
 * given string to the inherited launch method.
 */
package o;

import android.content.Context;

public final class CardApplyNavigation extends BaseActivityLauncher {
    public static final Class ACTIVITY_CLASS = com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity.class;

    @Override
    public final Class getTargetClass() {
        return ACTIVITY_CLASS;
    }

    @Override
    public final void startTarget(Context context, com.solrotro.bonusapp.base.bean.BaseInputBean inputBean, String value) {
        // The context must be a BaseBonusActivity, or the cast throws ClassCastException.
        launch((com.solrotro.bonusapp.activity.base.BaseBonusActivity) context, value);
    }
}
