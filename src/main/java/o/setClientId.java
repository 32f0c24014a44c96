package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardFinancialInfoActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

/**
 * Route whose target activity is CardFinancialInfoActivity.
 */
public final class setClientId extends setNotificationStatusCheckPeriod {
    public static final Class activityClass = CardFinancialInfoActivity.class;

    @Override // o.setNotificationStatusCheckPeriod
    public final Class RemoteActionCompatParcelizer() {
        return activityClass;
    }

    @Override // o.setNotificationStatusCheckPeriod
    public final void ResultReceiver(Context context, BaseInputBean baseInputBean, String text) {
        write((BaseBonusActivity) context, text);
    }
}
