/*
 * Launcher route for CampaignCardApprovementActivity: getTargetClass reports that activity, and
 * startTarget opens it through launch with the extra string, ignoring the input bean.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.campaigns.CampaignCardApprovementActivity;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class CampaignCardApprovementRoute extends BaseActivityLauncher {
    public static final Class targetClass = CampaignCardApprovementActivity.class;

    @Override
    public final Class getTargetClass() {
        return CampaignCardApprovementRoute.targetClass;
    }

    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String extra) {
        // The context must be a BaseFragmentActivity, or the cast throws ClassCastException.
        this.launch((BaseFragmentActivity) context, extra);
    }
}
