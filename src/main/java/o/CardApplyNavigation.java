package o;

import android.content.Context;

public final class CardApplyNavigation extends ActivityNavigation {
    public static final Class ACTIVITY_CLASS = com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity.class;

    @Override
    public final Class getActivityClass() {
        return ACTIVITY_CLASS;
    }

    @Override
    public final void navigate(Context context, com.solrotro.bonusapp.base.bean.BaseInputBean inputBean, String value) {
        launch((com.solrotro.bonusapp.activity.base.BaseBonusActivity) context, value);
    }
}
