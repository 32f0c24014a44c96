/*
 * Launches the campaign enrollment screen through the shared launcher. startTarget passes the
 * calling screen and extra string to launch.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentActivity;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

/**
 * Route that opens the enrollment of the chosen card in the campaign (CampaignEnrollmentActivity).
 */
public final class EnrollNavigatorFactory extends BaseActivityLauncher {

    /**
     * Each call returns a new instance.
     */
    public static EnrollNavigatorFactory create() {
        return new EnrollNavigatorFactory();
    }

    @Override
    public final Class getTargetClass() {
        return CampaignEnrollmentActivity.class;
    }

    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String extra) {
        // A context that is not a BaseFragmentActivity throws ClassCastException here; only the
        // extra string goes to launch.
        this.launch((BaseFragmentActivity) context, extra);
    }
}
