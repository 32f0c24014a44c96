package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentsActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class VMMoneysend extends ActivityLauncher {

    /**
     * Fixed target that getActivityClass returns.
     */
    public static final Class activityClass = PaymentsActivity.class;

    public static VMMoneysend newInstance() {
        return new VMMoneysend();
    }

    @Override
    public final Class getActivityClass() {
        return activityClass;
    }

    @Override
    public final void handle(Context context, BaseInputBean baseInputBean, String value) {
        // Starts only from a BaseBonusActivity. Any other Context is silently ignored.
        if (context instanceof BaseBonusActivity) {
            start((BaseBonusActivity) context, value);
        }
    }

}
