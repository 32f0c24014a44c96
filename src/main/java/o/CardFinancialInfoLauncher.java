/*
 * Route whose target is CardFinancialInfoActivity. It starts that activity by passing the context
 * and a text value to the inherited launch method.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardFinancialInfoActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

/**
 * Route whose target activity is CardFinancialInfoActivity.
 */
public final class CardFinancialInfoLauncher extends BaseActivityLauncher {
    /**
     * getTargetClass returns this same value, and because it is static, callers can read it
     * without an instance.
     */
    public static final Class activityClass = CardFinancialInfoActivity.class;

    @Override // o.BaseActivityLauncher
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override // o.BaseActivityLauncher
    public final void startTarget(Context context, BaseInputBean baseInputBean, String text) {
        // The cast throws unless the context is a BaseBonusActivity; the input bean is ignored.
        launch((BaseBonusActivity) context, text);
    }
}
