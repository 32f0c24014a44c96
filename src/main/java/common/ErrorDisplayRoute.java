/*
 * Route whose target is ErrorDisplayActivity; getTargetClass reports that class, and startTarget
 * starts it through the inherited launch.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.error.ErrorDisplayActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class ErrorDisplayRoute extends BaseActivityLauncher
{
    public static final Class activityClass;
    
    public static ErrorDisplayRoute create() {
        return new ErrorDisplayRoute();
    }
    
    @Override
    public final Class getTargetClass() {
        return ErrorDisplayRoute.activityClass;
    }
    
    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String extra) {
        // Only the extra string travels with the launch. The bean is unused, and context must be a
        // BaseBonusActivity or the cast throws.
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = ErrorDisplayActivity.class;
    }
}
