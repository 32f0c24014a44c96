package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.error.ErrorDisplayConnectionActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

/**
 * Route whose target is ErrorDisplayConnectionActivity. write() returns a new instance on each
 * call.
 */
public final class setCmsUrl extends setNotificationStatusCheckPeriod {
    public static final Class activityClass = ErrorDisplayConnectionActivity.class;

    public static setCmsUrl write() {
        return new setCmsUrl();
    }

    @Override // o.setNotificationStatusCheckPeriod
    public final void ResultReceiver(Context context, BaseInputBean baseInputBean, String text) {
        write((BaseBonusActivity) context, text);
    }

    @Override // o.setNotificationStatusCheckPeriod
    public final Class RemoteActionCompatParcelizer() {
        return activityClass;
    }
}
