/*
 * Immutable pair of a BaseBonusActivity and a Context. The constructor rejects a null for either
 * argument, so both fields are always set once an instance exists.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityContextHolder {
    final BaseBonusActivity activity;
    public final Context context;

    public ActivityContextHolder(BaseBonusActivity baseBonusActivity, Context context) {
        Intrinsics.checkNotNullParameter(baseBonusActivity, "");
        Intrinsics.checkNotNullParameter(context, "");
        this.activity = baseBonusActivity;
        this.context = context;
    }
}
