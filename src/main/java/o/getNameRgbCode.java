package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardUpperProductGroupActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class getNameRgbCode extends setNotificationStatusCheckPeriod {
    public static final Class activityClass = CardUpperProductGroupActivity.class;

    @Override // o.setNotificationStatusCheckPeriod
    public final Class getActivityClass() {
        return activityClass;
    }

    @Override // o.setNotificationStatusCheckPeriod
    public final void handle(Context context, BaseInputBean baseInputBean, String data) {
        // The context must be a BaseBonusActivity or the cast throws; the input bean is not used.
        launch((BaseBonusActivity) context, data);
    }
}
