/*
 * Ties an activity, which must not be null, to a presenter set later from outside and to a
 * listener built around this holder.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BaseActivityHolder {
    public ActivityPresenter presenter;
    final BaseBonusActivity activity;
    public HolderComponent.Listener callbacks;

    public BaseActivityHolder(BaseBonusActivity baseBonusActivity) {
        Intrinsics.checkNotNullParameter(baseBonusActivity, "");
        this.activity = baseBonusActivity;
        this.callbacks = new ActivityHolderListener(this);
    }
}
