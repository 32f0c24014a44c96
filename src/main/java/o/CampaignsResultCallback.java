/*
 * Callback that hands a CampaignsActivity the output bean captured at construction; accept ignores
 * the bean it is given and always passes the stored one to handleResult.
 */
package o;

import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;

public final class CampaignsResultCallback implements ParameterCache.BeanCallback
{
    public final CampaignsActivity activity;
    public final BaseOutputBean outputBean;

    public CampaignsResultCallback(final CampaignsActivity activity, final BaseOutputBean outputBean) {
        this.activity = activity;
        this.outputBean = outputBean;
    }

    @Override
    public final void accept(final BaseOutputBean baseOutputBean) {
        this.activity.handleResult(this.outputBean);
    }
}
