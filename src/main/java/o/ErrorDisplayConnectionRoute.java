/*
 * Launcher that pairs the inherited launch step with the error-connection activity, whose class
 * getTargetClass returns.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.error.ErrorDisplayConnectionActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

/**
 * Route whose target is ErrorDisplayConnectionActivity. write() returns a new instance on each
 * call.
 */
public final class ErrorDisplayConnectionRoute extends BaseActivityLauncher {
    /**
     * This field is public, so other code can read the target class without an instance.
     */
    public static final Class activityClass = ErrorDisplayConnectionActivity.class;

    public static ErrorDisplayConnectionRoute write() {
        return new ErrorDisplayConnectionRoute();
    }

    @Override // o.BaseActivityLauncher
    public final void startTarget(Context context, BaseInputBean baseInputBean, String text) {
        // The context is cast to BaseBonusActivity, so any other Context throws. The input bean is
        // not used, and only the text goes to launch.
        launch((BaseBonusActivity) context, text);
    }

    @Override // o.BaseActivityLauncher
    public final Class getTargetClass() {
        return activityClass;
    }
}
