/*
 * Route to CampaignDetailActivity. The class is private here, so callers reach it only through
 * getTargetClass, and startTarget opens it with the extra string alone.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignDetailActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class CampaignDetailRoute extends BaseActivityLauncher
{
    private static final Class activityClass;
    
    public static CampaignDetailRoute create() {
        return new CampaignDetailRoute();
    }
    
    @Override
    public final Class getTargetClass() {
        return CampaignDetailRoute.activityClass;
    }
    
    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String extra) {
        // The input bean is dropped, and a context that is not a BaseBonusActivity fails the cast.
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = CampaignDetailActivity.class;
    }
}
