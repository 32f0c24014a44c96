package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.ChoosePhoneNumberActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

/**
 * Route whose target activity is ChoosePhoneNumberActivity, where the user picks the phone number
 * an OTP goes to.
 */
public final class ChoosePhoneNumberRoute extends BaseActivityLauncher {
    private static final Class activityClass = ChoosePhoneNumberActivity.class;

    public static ChoosePhoneNumberRoute create() {
        return new ChoosePhoneNumberRoute();
    }

    @Override
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String str) {
        launch((BaseBonusActivity) context, str);
    }
}
