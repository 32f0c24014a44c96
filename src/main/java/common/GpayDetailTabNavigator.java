package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.GpayDetailTabActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class GpayDetailTabNavigator extends ActivityNavigator {
    public static final Class activityClass = GpayDetailTabActivity.class;

    public static GpayDetailTabNavigator create() {
        return new GpayDetailTabNavigator();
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
