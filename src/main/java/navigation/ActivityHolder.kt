package navigation

import android.content.Context
import com.solrotro.bonusapp.activity.base.BaseBonusActivity

/**
 * Holds the activity and the context used by the map callbacks.
 *
 * @param activity The activity.
 * @param context  The context.
 */
class ActivityHolder(
    val activity: BaseBonusActivity,
    internal val context: Context
)
