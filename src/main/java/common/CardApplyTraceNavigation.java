/*
 * Launcher bound to CardApplyTraceActivity: getTargetClass reports that class, and startTarget
 * calls clearFlags and then launch with the caller's context and string.
 */
package common;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import o.BaseActivityLauncher;

public final class CardApplyTraceNavigation extends BaseActivityLauncher {

    public static final Class TARGET_CLASS = CardApplyTraceActivity.class;

    public static CardApplyTraceNavigation create() {
        return new CardApplyTraceNavigation();
    }

    @Override
    public final Class getTargetClass() {
        return TARGET_CLASS;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String str) {
        // The context is cast to BaseBonusActivity, so any other Context type throws
        // ClassCastException.
        clearFlags();
        launch((BaseBonusActivity) context, str);
    }
}
