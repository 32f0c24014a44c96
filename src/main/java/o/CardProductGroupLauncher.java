/*
 * Opens CardProductGroupDetailActivity through the base launcher.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardProductGroupDetailActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class CardProductGroupLauncher extends BaseActivityLauncher {
    public static final Class ACTIVITY_CLASS = CardProductGroupDetailActivity.class;

    @Override
    public final Class getTargetClass() {
        return ACTIVITY_CLASS;
    }

    /**
     * The input bean is ignored, and only the string is passed on. The context must really be a
     * BaseBonusActivity, or the cast throws ClassCastException.
     */
    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String str) {
        launch((BaseBonusActivity) context, str);
    }
}
