/*
 * Route to BonusPaymentListActivity: getTargetClass reports that class, and startTarget opens it
 * through the inherited launch, passing only the extra string.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.BonusPaymentListActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class BonusPaymentListRoute extends BaseActivityLauncher
{
    public static final Class activityClass;
    
    public static BonusPaymentListRoute create() {
        return new BonusPaymentListRoute();
    }
    
    @Override
    public final Class getTargetClass() {
        return BonusPaymentListRoute.activityClass;
    }
    
    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String extra) {
        // baseInputBean is ignored, and the cast throws ClassCastException when context is not a
        // BaseBonusActivity.
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = BonusPaymentListActivity.class;
    }
}
