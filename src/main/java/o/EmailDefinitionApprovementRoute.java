/*
 * Launcher that ties the inherited launch step to one fixed target activity class, which
 * getTargetClass reports.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.email.EmailDefinitionApprovementActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

/**
 * Route whose target activity is EmailDefinitionApprovementActivity, where a newly entered e-mail
 * address is confirmed.
 */
public final class EmailDefinitionApprovementRoute extends BaseActivityLauncher {
    private static final Class activityClass = EmailDefinitionApprovementActivity.class;

    /**
     * Each call builds a new route, and nothing is cached between calls.
     */
    public static EmailDefinitionApprovementRoute create() {
        return new EmailDefinitionApprovementRoute();
    }

    @Override
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String str) {
        // The context must be a BaseBonusActivity, or the cast throws ClassCastException. The
        // input bean is ignored and only the string reaches launch.
        launch((BaseBonusActivity) context, str);
    }
}
