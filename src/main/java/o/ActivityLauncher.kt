/*
 * Opens a web route inside a native container activity. It picks the container, syncs the latest
 * web channel values to the web view, sends the navigation message, and then starts the container
 * activity. The host must be non-null. The three steps always run in this order, so channel values
 * are sent before the route message and both are sent before the activity starts.
 */
package o

import internal.CellsWebController as NativeBridge
import internal.ChannelBroadcaster as WebMessenger
import internal.ChannelEntry as ChannelSnapshot
import internal.ChannelList as ChannelsMessage
import o.ChannelName as WebChannel
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle

class ActivityLauncher(
    val webNavigation: WebNavigation
) : ChannelEnvelope.ActivityAction<NativeBridge?, Any?> {

    /**
     * Always true, so run passes the payload on as the navigation params.
     */
    val forwardParams: Boolean = true

    override fun run(activity: Activity, host: NativeBridge?, payload: Any?) {
        val route = webNavigation
        val params = if (forwardParams) payload else null
        val core = host!!
        NativeBridge.logCall("openWeb", LogRawParam("activity", activity.localClassName), LogRawParam("webNavigation", route), LogRawParam("params", params))
        // A route without its own container falls back to the configured default; if both are
        // null, a !! throws NullPointerException.
        val launchTarget = route.nativeContainer ?: core.config!!.nativeWebContainerRoute!!
        core.webView.setLoadingLayoutId(launchTarget.layoutId)
        NativeBridge.logCall("syncChannels")
        // Dernières valeurs des canaux web, hors messages vides ou d'erreur
        val snapshots = ArrayList<ChannelSnapshot>()
        for (value in core.channelManager.channels.values) {
            if (value is WebChannel<*>) {
                val latest = value.store.latestValue()
                // Null latest values, empty items and error items are skipped.
                if (latest != null && latest !is VoidChannelItem && latest !is ThrowableChannelItem) {
                    snapshots.add(ChannelSnapshot(value.name, NativeBridge.decodeValue(value, latest as ChannelItem<*>)))
                }
            }
        }
        val messenger = core.broadcaster
        val channelsMessage = ChannelsMessage(snapshots)
        WebMessenger.validate("channels", channelsMessage)
        messenger.sender.send("channels", channelsMessage)
        val path = route.route
        val options = route.navOptions
        NativeBridge.logCall("navigateTo", LogRawParam("route", path), LogRawParam("payload", params), LogRawParam("options", options))
        core.webView.setRoute(path)
        val navMessage = NavigationMessage(path, params, options)
        WebMessenger.validate("nav", navMessage)
        core.broadcaster.sender.send("nav", navMessage)
        val intent = Intent(activity, launchTarget.activityClass)
        // The route's own Bundle becomes the intent extras, or an empty Bundle when it has none.
        intent.putExtras(if (route.payload != null) route.payload!! else Bundle())
        val enter = launchTarget.enterAnim
        val exit = launchTarget.exitAnim
        // Custom animations are used when either id is non-zero; for example, enter 0 with a
        // non-zero exit still goes through makeCustomAnimation with enter 0.
        if (enter != 0 || exit != 0) {
            activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, enter, exit).toBundle())
        } else {
            activity.startActivity(intent)
        }
    }
}
