package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class CardApplyTraceNavigation extends ActivityNavigation {

    public static final Class TARGET_CLASS = CardApplyTraceActivity.class;

    public static CardApplyTraceNavigation create() {
        return new CardApplyTraceNavigation();
    }

    @Override
    public final Class getTargetClass() {
        return TARGET_CLASS;
    }

    @Override
    public final void navigate(Context context, BaseInputBean baseInputBean, String str) {
        prepare();
        launch((BaseBonusActivity) context, str);
    }
}
