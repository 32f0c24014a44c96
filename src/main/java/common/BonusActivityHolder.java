/*
 * Wraps one BaseBonusActivity in a final field, and the Kotlin intrinsic throws if the constructor
 * receives null.
 */
package common;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BonusActivityHolder {

    public BonusActivityHolder(BaseBonusActivity baseBonusActivity) {
        Intrinsics.checkNotNullParameter(baseBonusActivity, "");
        activity = baseBonusActivity;
    }

    public final BaseBonusActivity activity;
}
