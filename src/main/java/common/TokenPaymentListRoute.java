/*
 * Routes to TokenPaymentListActivity: getTargetClass reports that activity class, and startTarget
 * passes the launch on to BaseActivityLauncher.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.tokenpay.TokenPaymentListActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class TokenPaymentListRoute extends BaseActivityLauncher
{
    public static final Class ACTIVITY_CLASS;

    public static TokenPaymentListRoute create() {
        return new TokenPaymentListRoute();
    }

    @Override
    public final Class getTargetClass() {
        return TokenPaymentListRoute.ACTIVITY_CLASS;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String tag) {
        // context must be a BaseBonusActivity, or this cast throws; baseInputBean is not passed
        // on, only the tag.
        launch((BaseBonusActivity)context, tag);
    }

    static {
        ACTIVITY_CLASS = TokenPaymentListActivity.class;
    }
}
