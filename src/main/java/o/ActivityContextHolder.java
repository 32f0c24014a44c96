package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

/**
 * Holds an activity and a context side by side; both are checked for null before being stored.
 */
public final class ActivityContextHolder {
    final BaseBonusActivity activity;
    public final Context context;

    public ActivityContextHolder(BaseBonusActivity baseBonusActivity, Context context) {
        NullChecks.checkNotNullParameter(baseBonusActivity, "");
        NullChecks.checkNotNullParameter(context, "");
        this.activity = baseBonusActivity;
        this.context = context;
    }
}
