/*
 * Connects Android activity lifecycle callbacks to page reactions, which belong to one activity,
 * and to global reactions, which belong to the whole app. Construction sets up logging, optionally
 * the web view pool and controller, and the dispatcher. It then registers for activity callbacks
 * and event bus events, and creates and starts one global reaction per registry entry. A
 * "cells-tag" meta-data value on an activity picks its page reaction and, for AppCompat
 * activities, a fragment tracker; both are keyed by tag plus activity hash code. Channel state is
 * written in onActivitySaveInstanceState and read back in onActivityCreated under the same bundle
 * key.
 */
package o

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rensatec.cellscore.channel.model.ChannelStore
import com.rensatec.cellscore.reactor.GlobalReaction
import com.rensatec.cellscore.reactor.JsonPageReaction
import com.rensatec.cellscore.reactor.PageReaction
import com.rensatec.cellscore.web.activity.WebViewReaction
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner as ActivityHost
import common.ReactionRegistry as ReactorRegistry
import core.ResultHandler.EventBus
import core.ResultHandler.EventBus.EventListener
import core.ResultHandler.FragmentReactionTracker as FragmentLifecycleTracker
import internal.CellsWebController as WebViewPackage
import internal.ClientSdk as WebViewPool
import internal.RetryPolicy as WebConfig
import shared.ActionFactory as WebViewConfigurator
import shared.ListenerSet as EventFilter
import shared.PageProvider as SessionStore

/**
 * The constructor is internal, so outside code builds this through Builder. Building one has side
 * effects: it registers with the Application and with EventBus.
 */
class CellsActivityHandler internal constructor(config: BaseConfig) : Application.ActivityLifecycleCallbacks, EventListener {

    private val reactorRegistry: ReactorRegistry
    private val channelManager: ChannelManager
    /**
     * Keyed by tag followed by the activity hash code; tag "home" on an activity with hash 1234
     * gives "home1234". A tagged activity gets an entry only if a reaction could be built for its
     * tag.
     */
    private val pageReactors = ReactorRegistry.Cache<PageReaction>()
    /**
     * Keyed by registry name followed by the reaction's own hash code. These entries are filled
     * only in init and are never removed here.
     */
    private val globalReactors = ReactorRegistry.Cache<GlobalReaction>()
    /**
     * Uses the same key as pageReactors, so onActivityDestroyed can find the tracker and
     * unregister it.
     */
    private val fragmentTrackers = HashMap<String, FragmentLifecycleTracker>()
    private val sessionStore: SessionStore
    /**
     * Decides which page reactions receive events in publish, and is copied into each fragment
     * tracker as publishToActiveOnly.
     */
    private val keepPagesAlive: Boolean

    /**
     * These three stay null unless webEnabled is set. openWebView and onActivityResumed skip their
     * web work while they are null.
     */
    private var webViewPool: WebViewPool? = null
    private var webViewBuilder: WebViewBuilder? = null
    private var webPackage: WebViewPackage? = null
    private val webViewConfigurator: WebViewConfigurator
    private val eventFilter: EventFilter

    init {
        val logFilter = config.logFilter
        val logSink = config.logSink

        // The filter is set before any console is registered.
        LogDispatcher.filter = logFilter
        val logConsole = if (logSink != null) ConsolePrinter(logSink) else ConsolePrinter()

        // All registers the console for every module. Exclude registers every module except the
        // listed ones. Include registers only the listed ones. Null module lists count as empty,
        // and any other filter registers no console.
        when (logFilter) {
            LogFilter.All -> LogDispatcher.register(logConsole, LogModule.values().toList())
            is LogFilter.Exclude -> LogDispatcher.register(logConsole, LogModule.values().toList(), logFilter.modules.orEmpty())
            is LogFilter.Include -> LogDispatcher.register(logConsole, logFilter.modules.orEmpty())
            else -> {}
        }

        // The !! throws if no application was configured, and this happens before anything is
        // registered.
        val application = config.application!!
        // Without a supplied registry, a fresh empty one is used.
        reactorRegistry = config.reactionRegistry ?: ReactorRegistry()
        channelManager = ChannelManager()
        sessionStore = SessionStore()
        keepPagesAlive = config.keepPagesAlive

        // Web
        if (config.webEnabled) {
            val pool = WebViewPool(application).apply {
                setEnabled(true)
            }
            webViewPool = pool
            val webConfig = WebConfig(null)
            val webViewBuilder = config.webViewBuilder
            this.webViewBuilder = webViewBuilder

            // The controller is published in ParamStore under a fixed id so other components can
            // look it up.
            webPackage = WebViewPackage(webViewPool!!, channelManager, webViewBuilder, webConfig)
                .also { ParamStore.put("component-id-cells-web-controller", it) }
        }

        webViewConfigurator = WebViewConfigurator(channelManager, config.pageRouter)
        ParamStore.put("component-id-cells-dispatcher", webViewConfigurator)

        // The lambda builds a new WebViewReaction each time the factory is invoked.
        reactorRegistry.register("component-id-cells-web-activity") {
            WebViewReaction()
        }

        // The statistics listeners that every reaction tells of its events.
        eventFilter = EventFilter()

        // From here on this object receives activity callbacks; all val fields except the reaction
        // caches are already assigned.
        application.registerActivityLifecycleCallbacks(this)

        EventBus.register(this)

        // Inside apply, hashCode() is the reaction's own, so each global reaction's storeId is its
        // own hash. Each one shares the channel manager, session store and listeners, and is
        // started with init then onStart without being tied to any activity.
        reactorRegistry.reactors.forEach { (name, provider) ->
            val reactor = provider.create().apply {
                channelManager = this@CellsActivityHandler.channelManager
                pageProvider = this@CellsActivityHandler.sessionStore
                listeners = this@CellsActivityHandler.eventFilter
                storeId = hashCode()
                setPageId(name)
                init()
                onStart()
            }
            globalReactors.reactors["$name${reactor.hashCode()}"] = reactor
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A null tag means an untracked activity: it gets no reaction and no tracker, though saved
        // channel state is still restored below.
        val tag = activity.readActivityMetaData("cells-tag")
        LogDispatcher.log(LogModule.AppLifecycle, "onActivityCreated", "activity" to activity.localClassName, "tag" to tag)

        if (tag != null) {
            onActivityTagFound(activity, tag)?.let { pageReactor ->
                pageReactors.reactors["$tag${activity.hashCode()}"] = pageReactor
            }

            // Only AppCompat activities get fragment tracking; a plain Activity gets just its page
            // reaction.
            if (activity is AppCompatActivity) {
                val fragmentManager = activity.supportFragmentManager
                val fragmentTracker =
                    FragmentLifecycleTracker(reactorRegistry, channelManager, sessionStore, webViewConfigurator, eventFilter, tag)
                val deactivatePageOnStop = keepPagesAlive
                LogDispatcher.log(LogModule.ActivityLifeCycle, "setDeactivatePageOnStop", "deactivatePageOnStop" to deactivatePageOnStop)
                fragmentTracker.publishToActiveOnly = deactivatePageOnStop
                // Passing false means callbacks fire only for fragments directly in this manager,
                // not for nested child fragments.
                fragmentManager.registerFragmentLifecycleCallbacks(fragmentTracker, false)
                fragmentTrackers["$tag${activity.hashCode()}"] = fragmentTracker
            }
        }
        // Restoring runs for any recreated activity, tagged or not.
        if (savedInstanceState != null) {
            val channels = channelManager
            LogDispatcher.log(LogModule.PubSub, "restoreState")
            val stores = savedInstanceState.getParcelableArrayList<ChannelStore>("com.rensatec.cells.PubSubController.CHANNELS")
            if (stores != null) {
                for (store in stores) {
                    // A channel that already exists is restored at once. Otherwise the store is
                    // parked by name, and a later store with the same name replaces an earlier
                    // one.
                    val channel = channels.channels[store.name]
                    if (channel != null) {
                        channels.restoreChannel(store, channel)
                        continue
                    }
                    // No channel yet: keep the stored state until it is created
                    channels.storedChannels[store.name] = store
                }
            }
        }
    }

    /**
     * Lookup order: the registry factory first, then session store parameters wrapped in a
     * JsonPageReaction. The EMPTY check uses identity (!==), so only that exact instance counts as
     * no page. If neither source yields a reaction, null is returned.
     */
    private fun onActivityTagFound(activity: Activity, tag: String): PageReaction? {
        val reactor = reactorRegistry.create(tag) ?: run {
            val parameters = sessionStore.load(tag)
            if (parameters !== CellsPage.EMPTY) {
                JsonPageReaction(parameters, webViewConfigurator)
            } else {
                LogDispatcher.log(LogModule.AppLifecycle, LogLevel.ERROR, "Not page reaction for tag: [$tag]")
                null
            }
        } ?: return null

        // Unlike global reactions, storeId here is the activity's hash code. The cast to
        // LifecycleOwner throws ClassCastException if the activity is not one.
        reactor.apply {
            channelManager = this@CellsActivityHandler.channelManager
            pageProvider = this@CellsActivityHandler.sessionStore
            listeners = this@CellsActivityHandler.eventFilter
            storeId = activity.hashCode()
            setPageId(tag)
            this.activity = activity
            addComponent(tag, activity)
            setOwner(activity as ActivityHost)
        }

        return reactor
    }

    override fun onActivityStarted(activity: Activity) {
        val tag = activity.readActivityMetaData("cells-tag")

        LogDispatcher.log(LogModule.AppLifecycle, "onActivityStarted", "activity" to activity.localClassName, "tag" to tag)

        // This stops every background page reaction across all activities, not just the one that
        // is starting.
        pageReactors.reactors.forEach { (_, reaction) ->
            if (reaction.inBackground) {
                reaction.onStop()
            }
        }

        tag ?: return

        // Builds the page reaction here if onActivityCreated did not store one under this key.
        if (pageReactors.reactors["$tag${activity.hashCode()}"] == null) {
            onActivityTagFound(activity, tag)?.let { reactor ->
                pageReactors.reactors["$tag${activity.hashCode()}"] = reactor
            }
        }

        // Each global reaction is repointed at the most recently started tagged activity.
        globalReactors.reactors.values.forEach {
            it.activity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val tag = activity.readActivityMetaData("cells-tag")

        LogDispatcher.log(LogModule.AppLifecycle, "onActivityResumed", "activity" to activity.localClassName, "tag" to tag)

        // With a null tag the key becomes the text "null" plus the hash. It matches only a
        // reaction stored under the literal tag "null".
        pageReactors.reactors["$tag${activity.hashCode()}"]?.let { pageReaction ->
            if (!pageReaction.inBackground) {
                // Background reactions are not restarted here; onActivityStarted stops them
                // instead.
                pageReaction.onStart()
            }
        }

        // The builder's holder is moved to the resumed activity. The previous weak reference is
        // cleared first.
        webViewBuilder?.let { builder ->
            val activityHolder = builder.activityHolder
            activityHolder.reference?.clear()
            activityHolder.reference = WeakReference(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    /**
     * While pendingStore is set, that cached list is written as is and the channels are not read
     * again.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogDispatcher.log(LogModule.AppLifecycle, "onActivitySaveInstanceState", "activity" to activity.localClassName)
        val channels = channelManager
        LogDispatcher.log(LogModule.PubSub, "saveState")
        val saved = channels.pendingStore
        if (saved != null) {
            outState.putParcelableArrayList("com.rensatec.cells.PubSubController.CHANNELS", saved)
            return
        }
        val stores = ArrayList<ChannelStore>()
        channels.pendingStore = stores
        for (channel in channels.channels.values) {
            // Example: a keepLast channel whose latest item carries payload 5 adds
            // ChannelStore(name, bundle with "value" = 5). Error items, void items and null values
            // are skipped.
            if (channel.keepLast) {
                // Only the last value of a persistent channel is stored
                val event = channel.store.latestValue() as ChannelItem<*>?
                if (event !is ThrowableChannelItem && event !is VoidChannelItem && event != null) {
                    val bundle = Bundle()
                    bundle.putValue("value", event.payload)
                    stores.add(ChannelStore(channel.name, bundle))
                }
            }
        }
        outState.putParcelableArrayList("com.rensatec.cells.PubSubController.CHANNELS", stores)
    }

    override fun onActivityDestroyed(activity: Activity) {
        val tag = activity.readActivityMetaData("cells-tag")

        LogDispatcher.log(LogModule.AppLifecycle, "onActivityDestroyed", "activity" to activity.localClassName, "tag" to tag)

        // Untagged activities never got a reaction or tracker, so there is nothing to remove.
        tag ?: return

        // The fragment tracker is removed and unregistered whether or not this activity had a
        // page reactor.
        if (pageReactors.reactors.containsKey("$tag${activity.hashCode()}")) {
            pageReactors.reactors.remove("$tag${activity.hashCode()}")
        }
        if (activity is AppCompatActivity) {
            // The tracker is unregistered from both EventBus and the fragment manager. Leaving
            // either registration in place would keep events reaching a destroyed activity's
            // tracker.
            fragmentTrackers.remove("$tag${activity.hashCode()}")?.let { fragmentTracker ->
                LogDispatcher.log(LogModule.ActivityLifeCycle, "onUnregister")
                EventBus.unregister(fragmentTracker)
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentTracker)
            }
        }
    }

    /**
     * When keepPagesAlive is false, every page reaction receives the event. When it is true, only
     * reactions with inBackground set receive it. Global reactions always receive it.
     */
    override fun publish(componentId: String?, action: String?, param: Any?) {
        LogDispatcher.log(LogModule.AppLifecycle, "publish", "componentId" to componentId, "action" to action, "param" to param)

        pageReactors.reactors.values.forEach { pageReaction ->
            if (!keepPagesAlive) {
                pageReaction.publish(componentId, action, param)
            } else if (pageReaction.inBackground) {
                pageReaction.publish(componentId, action, param)
            }
        }

        globalReactors.reactors.values.forEach { globalReaction ->
            globalReaction.publish(componentId, action, param)
        }
    }

    /**
     * Shows a page in the shared web view with the given settings: its page client and its index.
     */
    fun openWebView(builder: WebViewBuilder) {
        // Does nothing when web support was not enabled.
        val webView = webPackage?.webView ?: return
        LogDispatcher.log(LogModule.AppLifecycle, "openWebView", "builder" to builder)
        builder.webViewClient?.let { webView.webViewClient = it }
        // The URL is resolved with a new WebConfig(null) and the builder's index, not the config
        // handed to the controller.
        webView.loadUrl(WebConfigUtils.resolve(WebConfig(null), builder.index))
    }

    /**
     * Each build() call creates a separate handler, and each one registers its own callbacks.
     */
    class Builder : BaseConfig() {
        override fun build(): CellsActivityHandler {
            return CellsActivityHandler(this)
        }
    }
}
