package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.MtvPaymentsActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class MtvPaymentsRoute extends setNotificationStatusCheckPeriod {
    /**
     * Target activity that this route reports.
     */
    public static final Class activityClass = MtvPaymentsActivity.class;

    public static MtvPaymentsRoute create() {
        return new MtvPaymentsRoute();
    }

    @Override // o.setNotificationStatusCheckPeriod
    public final Class RemoteActionCompatParcelizer() {
        return activityClass;
    }

    @Override // o.setNotificationStatusCheckPeriod
    public final void ResultReceiver(Context context, BaseInputBean baseInputBean, String str) {
        // The context is cast to BaseBonusActivity, so any other context throws
        // ClassCastException. baseInputBean is ignored.
        write((BaseBonusActivity) context, str);
    }
}
