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

class CellsActivityHandler internal constructor(config: Config) : Application.ActivityLifecycleCallbacks, EventListener {

    private val urlStrategy = UrlStrategy()

    private val gdprPath: GdprPath
    private val reactorRegistry: ReactorRegistry
    private val channelManager: ChannelManager
    private val pageReactors = ReactorMap<PageReaction>()
    private val globalReactors = ReactorMap<GlobalReaction>()
    private val fragmentTrackers = HashMap<String, FragmentLifecycleTracker>()
    private val sessionStore: SessionStore
    private val keepPagesAlive: Boolean
    private var webConfigHolder: WebConfigHolder

    private var webViewPool: WebViewPool? = null
    private var pagesTag: String? = null
    private var webViewBuilder: WebViewBuilder? = null
    private var webPackage: WebViewPackage? = null
    private val webViewConfigurator: WebViewConfigurator
    private val eventFilter: EventFilter

    init {
        val logFilter = config.logFilter
        val logSink = config.logSink

        LogDispatcher.filter = logFilter
        // Without a sink, a default console printer is used.
        val logConsole = if (logSink != null) ConsolePrinter(logSink) else ConsolePrinter()

        when (logFilter) {
            LogFilter.All -> PrinterRegistry.printers["com.rensatec.cells.core"] = listOf(logConsole)
            is LogFilter.Tagged -> LogDispatcher.register(logConsole, LogModule.values().toList(), logFilter.modules)
            is LogFilter.Single -> LogDispatcher.register(logConsole, listOf(logFilter.module))
            else -> {}
        }

        val application = config.application
        gdprPath = config.gdprPath
        reactorRegistry = config.reactorRegistry ?: ReactorRegistry()
        channelManager = ChannelManager()
        sessionStore = SessionStore(application, config.sessionParams)
        keepPagesAlive = config.keepPagesAlive

        // Web
        webConfigHolder = WebConfigLoader(application).load()
        if (config.webEnabled) {
            val pool = WebViewPool(application).apply {
                setEnabled(true)
            }
            webViewPool = pool
            pagesTag = config.sessionParams.pagesTag
            // pagesTag must be assigned first, because getWebConfig reads it to choose the
            // environment.
            val webConfig = getWebConfig(config.webRuntime.baseUrl)
            val webViewBuilder = WebViewBuilder(application, webViewPool!!, config.webRuntime, webConfig, config.webPlugins)
            this.webViewBuilder = webViewBuilder

            val plugins = config.plugins
            LogDispatcher.log(LogModule.PluginManager, "register", "plugins" to plugins)
            for (plugin in plugins) {
                webViewBuilder.registerPlugin(plugin)
            }

            val pluginMap = config.pluginMap
            LogDispatcher.log(LogModule.PluginManager, "register", "plugins" to pluginMap.plugins.keys)
            webViewBuilder.pluginMap = pluginMap

            webPackage = WebViewPackage(webViewPool!!, channelManager, config.webRuntime, webConfig)
                .also { ComponentRegistry.register("component-id-cells-web-controller", it) }
        }

        webViewConfigurator = WebViewConfigurator(channelManager, gdprPath, sessionStore)
        ComponentRegistry.register("component-id-cells-dispatcher", webViewConfigurator)

        // This is registered before the loop below, so the web activity reaction is created and
        // started with the other global reactors.
        reactorRegistry.register("component-id-cells-web-activity") {
            WebViewReaction()
        }

        // Events are filtered when keepAlive is off.
        eventFilter = EventFilter(!config.keepAlive, config.eventFilterParams)

        application.registerActivityLifecycleCallbacks(this)

        EventBus.register(this)

        reactorRegistry.reactors.forEach { (name, provider) ->
            val reactor = provider.create().apply {
                channelManager = this@CellsActivityHandler.channelManager
                sessionStore = this@CellsActivityHandler.sessionStore
                eventFilter = this@CellsActivityHandler.eventFilter
                reactorId = hashCode()
                register(name)
                onRegister()
                onStart()
            }
            // The name plus the reactor's hash keeps each created reactor under its own key.
            globalReactors.reactors["$name${reactor.hashCode()}"] = reactor
        }

        urlStrategy.cleanupPluginCache(application, config.webRuntime.cacheDays)
    }

    private fun getWebConfig(baseUrl: String): WebConfig? {
        // A null or empty pages tag falls back to the holder's default key.
        val environment = pagesTag?.takeIf { it.isNotEmpty() } ?: webConfigHolder.defaultKey
        return webConfigHolder.find(environment).settings.getWebConfig(baseUrl)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val tag = activity.tagOf("cells-tag")
        LogDispatcher.log(LogModule.AppLifecycle, "onActivityCreated", "activity" to activity.localClassName, "tag" to tag)

        if (tag != null) {
            onActivityTagFound(activity, tag)?.let { pageReactor ->
                pageReactors.reactors["$tag${activity.hashCode()}"] = pageReactor
            }

            if (activity is AppCompatActivity) {
                val fragmentManager = activity.supportFragmentManager
                val fragmentTracker =
                    FragmentLifecycleTracker(reactorRegistry, channelManager, sessionStore, webViewConfigurator, eventFilter, tag)
                val deactivatePageOnStop = keepPagesAlive
                LogDispatcher.log(LogModule.ActivityLifeCycle, "setDeactivatePageOnStop", "deactivatePageOnStop" to deactivatePageOnStop)
                fragmentTracker.deactivatePageOnStop = deactivatePageOnStop
                // False means fragments of child fragment managers are not tracked.
                fragmentManager.registerFragmentLifecycleCallbacks(fragmentTracker, false)
                fragmentTrackers[tag] = fragmentTracker
            }
        }
        if (savedInstanceState != null) {
            val channels = channelManager
            LogDispatcher.log(LogModule.PubSub, "restoreState")
            val stores = savedInstanceState.getParcelableArrayList<ChannelStore>("com.rensatec.cells.PubSubController.CHANNELS")
            if (stores != null) {
                for (store in stores) {
                    val channel = channels.channels[store.channelName]
                    // A channel that already exists gets its value back at once. Otherwise the
                    // store waits in pendingStores under the channel name, and a later store with
                    // the same name replaces an earlier one.
                    if (channel != null) {
                        channels.restore(store, channel)
                        continue
                    }
                    // No channel yet: keep the stored state until it is created
                    channels.pendingStores[store.channelName] = store
                }
            }
        }
    }

    private fun onActivityTagFound(activity: Activity, tag: String): PageReaction? {
        val reactor = reactorRegistry.create(tag) ?: run {
            val parameters = sessionStore.read(tag)
            if (parameters != PartnerParameters.NONE) {
                JsonPageReaction(parameters, webViewConfigurator)
            } else {
                LogDispatcher.log(LogModule.AppLifecycle, LogLevel.ERROR, "Not page reaction for tag: [$tag]")
                null
            }
        } ?: return null

        reactor.apply {
            channelManager = this@CellsActivityHandler.channelManager
            sessionStore = this@CellsActivityHandler.sessionStore
            eventFilter = this@CellsActivityHandler.eventFilter
            reactorId = activity.hashCode()
            register(tag)
            this.activity = activity
            onFragmentCreated(tag, activity)
            // The cast throws unless the tagged activity implements ActivityHost.
            attach(activity as ActivityHost)
        }

        return reactor
    }

    override fun onActivityStarted(activity: Activity) {
        val tag = activity.tagOf("cells-tag")

        LogDispatcher.log(LogModule.AppLifecycle, "onActivityStarted", "activity" to activity.localClassName, "tag" to tag)

        // This runs before the tag check, so starting any activity, tagged or not, stops every
        // page reaction that is in the background.
        pageReactors.reactors.forEach { (_, reaction) ->
            if (reaction.inBackground) {
                reaction.onStop()
            }
        }

        tag ?: return

        // Reactor keys combine the tag with the activity's hash code, e.g. tag "home" and hash
        // 12345 give "home12345". Two instances of the same tagged activity therefore keep
        // separate reactors. A start also retries creation when none was stored at creation time.
        if (pageReactors.reactors["$tag${activity.hashCode()}"] == null) {
            onActivityTagFound(activity, tag)?.let { reactor ->
                pageReactors.reactors["$tag${activity.hashCode()}"] = reactor
            }
        }

        // Global reactors always point at the most recently started tagged activity.
        globalReactors.reactors.values.forEach {
            it.activity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val tag = activity.tagOf("cells-tag")

        LogDispatcher.log(LogModule.AppLifecycle, "onActivityResumed", "activity" to activity.localClassName, "tag" to tag)

        pageReactors.reactors["$tag${activity.hashCode()}"]?.let { pageReaction ->
            if (!pageReaction.inBackground) {
                pageReaction.onStart()
            }
        }

        webViewBuilder?.let { builder ->
            val activityHolder = builder.activityHolder
            // The old reference is cleared and replaced. The builder then points at the most
            // recently resumed activity through a weak reference, so it never keeps that activity
            // alive.
            activityHolder.reference?.clear()
            activityHolder.reference = WeakReference(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogDispatcher.log(LogModule.AppLifecycle, "onActivitySaveInstanceState", "activity" to activity.localClassName)
        val channels = channelManager
        LogDispatcher.log(LogModule.PubSub, "saveState")
        val saved = channels.savedStores
        // The list is built and cached on the channel manager only on the first save. Every later
        // save writes that same cached list back and does not rescan the channels.
        if (saved != null) {
            outState.putParcelableArrayList("com.rensatec.cells.PubSubController.CHANNELS", saved)
            return
        }
        val stores = ArrayList<ChannelStore>()
        channels.savedStores = stores
        for (channel in channels.channels.values) {
            if (channel.persistent) {
                // Only the last value of a persistent channel is stored
                val event = ChannelEvents.latest(channel.events) as ChannelEvent?
                if (event !is ErrorEvent && event !is CompleteEvent && event != null) {
                    val bundle = Bundle()
                    bundle.putValue("value", event.value)
                    stores.add(ChannelStore(channel.name, bundle))
                }
            }
        }
        outState.putParcelableArrayList("com.rensatec.cells.PubSubController.CHANNELS", stores)
    }

    override fun onActivityDestroyed(activity: Activity) {
        val tag = activity.tagOf("cells-tag")

        LogDispatcher.log(LogModule.AppLifecycle, "onActivityDestroyed", "activity" to activity.localClassName, "tag" to tag)

        tag ?: return

        // The fragment tracker is removed and unregistered only when this activity had a page
        // reactor.
        if (pageReactors.reactors.containsKey("$tag${activity.hashCode()}")) {
            pageReactors.reactors.remove("$tag${activity.hashCode()}")
            if (activity is AppCompatActivity) {
                fragmentTrackers.remove(tag)?.let { fragmentTracker ->
                    LogDispatcher.log(LogModule.ActivityLifeCycle, "onUnregister")
                    EventBus.unregister(fragmentTracker)
                    activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentTracker)
                }
            }
        }
    }

    override fun publish(componentId: String, action: String, param: Any?) {
        LogDispatcher.log(LogModule.AppLifecycle, "publish", "componentId" to componentId, "action" to action, "param" to param)

        // With keepPagesAlive off, every page reaction receives the event. With it on, only
        // reactions marked inBackground do.
        pageReactors.reactors.values.forEach { pageReaction ->
            if (!keepPagesAlive) {
                pageReaction.onPublish(componentId, action, param)
            } else if (pageReaction.inBackground) {
                pageReaction.onPublish(componentId, action, param)
            }
        }

        globalReactors.reactors.values.forEach { globalReaction ->
            globalReaction.onPublish(componentId, action, param)
        }
    }

    fun reloadWebViewConfiguration(config: RuntimeOptions) {
        LogDispatcher.log(LogModule.AppLifecycle, "reloadWebViewConfiguration", "config" to config)
        val baseUrl = config.baseUrl
        val webConfig = getWebConfig(baseUrl)
        val webPackage = this.webPackage
        WebViewPackage.log("reloadConfiguration", "runtimeOptions" to config, "webConfiguration" to webConfig)
        // This needs web support to have been enabled, since webPackage and webViewBuilder are set
        // only then. A missing web config is replaced so the settings always get one.
        val settings = WebViewSettings(webPackage!!.webViewPool, config, webConfig ?: WebConfig(""))
        webPackage.settings = settings
        val requestHandler = webPackage.requestHandler
        requestHandler.rules = WebConfigUtils.resolve(settings.config)

        val webViewBuilder = this.webViewBuilder
        LogDispatcher.log(LogModule.PluginManager, "reload", "runtimeOptions" to config, "webConfiguration" to webConfig)
        val url = WebConfigUtils.buildUrl(webConfig, config.entryPoint)
        webViewBuilder!!.loader = WebViewBuilder.Loader(webViewBuilder.application, url)
        webViewBuilder.preloader.target.load(url)
    }

    class Config : BaseConfig() {
        override fun build(): CellsActivityHandler {
            // Platform logging is FULL for any filter except None. The runtime is flagged
            // initialized before the handler is built.
            val loggingEnabled = logFilter != LogFilter.None
            Platform.getInstance().logLevel = if (loggingEnabled) PlatformLogLevel.FULL else PlatformLogLevel.NONE
            CellsRuntime.initialized = true
            return CellsActivityHandler(this)
        }
    }
}
