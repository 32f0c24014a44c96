/*
 * Launcher for the check-up screen. `getTargetClass` reports `CheckUpActivity`, and `startTarget`
 * hands the status string to the inherited `launch`; the input bean is not used.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class CheckUpActivityNavigator extends BaseActivityLauncher {
    public static final Class targetClass = com.solrotro.bonusapp.activity.cards.apply.checkup.CheckUpActivity.class;

    public static CheckUpActivityNavigator newInstance() {
        return new CheckUpActivityNavigator();
    }

    @Override
    public final Class getTargetClass() {
        return targetClass;
    }

    @Override
    public final void startTarget(final Context context, final BaseInputBean input, final String status) {
        // The cast throws `ClassCastException` when `context` is not a `BaseBonusActivity`, such
        // as an application context.
        launch((BaseBonusActivity) context, status);
    }
}
