/*
 * Route whose target is CardUpperProductGroupActivity: getTargetClass reports that class and
 * startTarget opens it through the inherited launch.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.CardUpperProductGroupActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class CardUpperProductGroupRoute extends BaseActivityLauncher {
    public static final Class activityClass = CardUpperProductGroupActivity.class;

    @Override // o.BaseActivityLauncher
    public final Class getTargetClass() {
        return activityClass;
    }

    @Override // o.BaseActivityLauncher
    public final void startTarget(Context context, BaseInputBean baseInputBean, String data) {
        // Needs a BaseBonusActivity as context, else ClassCastException; the input bean is not
        // passed on.
        launch((BaseBonusActivity) context, data);
    }
}
