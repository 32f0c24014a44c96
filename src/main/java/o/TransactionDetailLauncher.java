/*
 * Launcher for TransactionDetailActivity: getTargetClass reports that class, and startTarget hands
 * the calling activity and the data string to the inherited launch method.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.TransactionDetailActivity;
import com.solrotro.bonusapp.base.bean.BaseInputBean;

public final class TransactionDetailLauncher extends BaseActivityLauncher {
    public static final Class ACTIVITY = TransactionDetailActivity.class;

    /**
     * Returns a new launcher on each call; its only state is the shared static class constant.
     */
    public static TransactionDetailLauncher create() {
        return new TransactionDetailLauncher();
    }

    @Override
    public final Class getTargetClass() {
        return ACTIVITY;
    }

    @Override
    public final void startTarget(Context context, BaseInputBean baseInputBean, String data) {
        // context must be a BaseBonusActivity, or the cast throws ClassCastException.
        // baseInputBean is not used.
        launch((BaseBonusActivity) context, data);
    }
}
