/*
 * Route to TxnConfirmActivity; each create call yields a new route whose getTargetClass reports
 * that class.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.TxnConfirmActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class TxnConfirmRoute extends BaseActivityLauncher
{
    public static final Class activityClass;
    
    public static TxnConfirmRoute create() {
        return new TxnConfirmRoute();
    }
    
    @Override
    public final Class getTargetClass() {
        return TxnConfirmRoute.activityClass;
    }
    
    @Override
    public final void startTarget(final Context context, final BaseInputBean baseInputBean, final String extra) {
        // Starts the activity from a BaseBonusActivity context with the extra alone, ignoring
        // baseInputBean. Other context types fail the cast.
        this.launch((BaseBonusActivity)context, extra);
    }
    
    static {
        activityClass = TxnConfirmActivity.class;
    }
}
