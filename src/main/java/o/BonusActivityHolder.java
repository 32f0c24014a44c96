/*
 * Holds a single BaseBonusActivity reference for passing to other code.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

public final class BonusActivityHolder {

    final BaseBonusActivity activity;

    public BonusActivityHolder(BaseBonusActivity activity) {
        this.activity = activity;
    }
}
