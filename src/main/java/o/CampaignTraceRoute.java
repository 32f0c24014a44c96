/*
 * Route whose target is CampaignTraceActivity: getTargetClass reports that class, create returns a
 * new route, and startTarget opens the activity through the inherited launch with the data string.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class CampaignTraceRoute extends BaseActivityLauncher {
    public static final Class activityClass = CampaignTraceActivity.class;

    public static CampaignTraceRoute create() {
        return new CampaignTraceRoute();
    }

    @Override // o.BaseActivityLauncher
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override // o.BaseActivityLauncher
    public final void startTarget(Context context, BaseInputBean baseInputBean, String data) {
        // The context must be a BaseBonusActivity or the cast throws ClassCastException; the input
        // bean is not passed on.
        launch((BaseBonusActivity) context, data);
    }
}
