/*
 * Route to CampaignCancelCardSelectionActivity that picks one of two inherited launch overloads,
 * depending on whether an input bean is supplied.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignCancelCardSelectionActivity;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import responses.ResponseSpecRegistry;
import o.BaseActivityLauncher;

public final class CampaignCancelCardSelectionRoute extends BaseActivityLauncher
{
    public static final Class activityClass;
    
    public static CampaignCancelCardSelectionRoute create() {
        return new CampaignCancelCardSelectionRoute();
    }
    
    @Override
    public final Class getTargetClass() {
        return CampaignCancelCardSelectionRoute.activityClass;
    }
    
    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String extra) {
        // With a bean, the launch also carries ResponseSpecRegistry.getSpec(32) and the bean. With
        // null, only the extra is passed, and context is cast to BaseFragmentActivity instead of
        // BaseBonusActivity.
        if (baseInputBean != null) {
            this.launch((BaseBonusActivity)context, ResponseSpecRegistry.getSpec(32), baseInputBean, extra);
            return;
        }
        this.launch((BaseFragmentActivity)context, extra);
    }
    
    static {
        activityClass = CampaignCancelCardSelectionActivity.class;
    }
}
