/*
 * Launcher bound to SpecialActivity: getTargetClass reports that class, and startTarget hands the
 * string to launch, ignoring the input bean.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.special.SpecialActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class SpecialActivityNavigation extends BaseActivityLauncher {
    public static final Class activityClass = SpecialActivity.class;

    public static SpecialActivityNavigation create() {
        return new SpecialActivityNavigation();
    }

    @Override
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String str) {
        // A context that is not a BaseBonusActivity fails this cast with a ClassCastException.
        launch((BaseBonusActivity) context, str);
    }
}
