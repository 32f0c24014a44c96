package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.HceMenuActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class HceMenuNavigator extends ActivityNavigator {
    public static final Class activityClass = HceMenuActivity.class;

    public static HceMenuNavigator create() {
        return new HceMenuNavigator();
    }

    @Override
    public final Class getActivityClass() {
        return activityClass;
    }

    @Override
    public final void open(Context context, BaseInputBean baseInputBean, String str) {
        launch((BaseBonusActivity) context, str);
    }
}
