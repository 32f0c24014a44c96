/*
 * Turns listener callbacks for an activity into a stream: items land in a buffer of 10 that drops
 * the oldest on overflow, and each is passed to ResultReceiver in turn.
 */
package o

import android.app.Activity

class WindowLayoutTracker(
    private val read: setTrimPathStart,
    private val IconCompatParcelizer: getStrokeWidth,
) : getTrimPathStart {

    override fun ResultReceiver(activity: Activity): CampaignAppTrackingListOutput<getGroupName> = getRewardExpireDate<getGroupName> {
        val updates = setButtonFollowInd.write<getGroupName>(10, getShowShareInd.DROP_OLDEST)

        val listener = toString<getGroupName> { item ->
            updates.IconCompatParcelizer(item)
        }

        // Callbacks are run directly on the thread that delivers them
        IconCompatParcelizer.IconCompatParcelizer(activity, { it.run() }, listener)

        try {
            for (item in updates) {
                ResultReceiver(item)
            }
        } finally {
            // Unregisters the listener however the loop ends, including by an exception.
            IconCompatParcelizer.IconCompatParcelizer(listener)
        }
    }

    companion object RemoteActionCompatParcelizer
}
