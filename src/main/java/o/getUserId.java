package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.TransactionDetailActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class getUserId extends setNotificationStatusCheckPeriod {
    public static final Class ACTIVITY = TransactionDetailActivity.class;

    public static getUserId create() {
        return new getUserId();
    }

    @Override
    public final Class RemoteActionCompatParcelizer() {
        return ACTIVITY;
    }

    @Override
    public final void ResultReceiver(Context context, BaseInputBean baseInputBean, String data) {
        // context must be a BaseBonusActivity, or the cast throws ClassCastException.
        // baseInputBean is not used.
        write((BaseBonusActivity) context, data);
    }
}
