/*
 * Groups several helper types under one interface: a JSON action decoder, a process-wide event
 * bus, a fragment lifecycle tracker that attaches page reactions to fragments and forwards bus
 * events to them, a WebView setup with a JavaScript bridge, and a session store of global and
 * scoped values. Events sent through EventBus.dispatch reach every registered listener, and
 * FragmentReactionTracker registers itself as one when it is built. The tracker also writes the
 * shared CurrentFragmentHolder slot while a fragment is being created. WebViewConfigurator does
 * all of its work in its initializer, ending with the page load and global WebView settings.
 */
package core

import android.webkit.WebChromeClient as DefaultWebChromeClient
import androidx.webkit.WebSettingsCompat as DarkModeSettings
import androidx.webkit.WebViewFeature
import common.PageEntry as NativeContainerRoute
import common.PageRouter
import common.ReactionRegistry
import internal.MessageKey
import internal.RetryPolicy as WebIndexSource
import o.CellsActivityHandler
import o.CellsPage as PageDefinition
import o.CellsWebViewClient as DefaultWebViewClient
import o.ChannelManager as ReactionBridge
import o.Errors as CommonError
import o.LogDispatcher as Logger
import o.LogFilter
import o.LogLevel
import o.LogModule as LogCategory
import o.LogRawParam as LogParam
import o.WebConfigUtils as UrlResolver
import o.WebViewBuilder
import shared.ActionFactory as ReactionParser
import shared.ListenerSet as ReactionEnvironment
import shared.PageProvider as PageDefinitionSource
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.rensatec.cellscore.reactor.JsonPageReaction
import com.rensatec.cellscore.reactor.PageReaction
import com.rensatec.cellscore.web.activity.WebViewActivity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * A single callback for a value of type T; none of the nested types below implement it, they are
 * only grouped inside it.
 */
interface ResultHandler<T> {
    fun handle(t: T)

    /**
     * Subclasses supply build(); decode runs parsing, then the optional validator, then build(),
     * and turns any parse exception or failed validation into a Failure with ErrorMalformedParam
     * instead of throwing.
     */
    abstract class JsonAction<T> {
        private var validator: ParamValidator<T>? = null
        var host: StateHost? = null
        var context: StateContext? = null
        private var serializer: KSerializer<T>? = null
        var params: Map<ParamKey<*>, *>? = null
        // A null input skips parsing and goes straight to validation, so with v = null and no
        // validator set, the result is whatever build() returns.
        fun decode(v: String?): Any {
            // Parsing only checks that the input is well formed; the decoded value is not kept.
            try {
                if (v != null) {
                    Json.decodeFromString(serializer!!, v)
                } else {
                    NoValue
                }
            } catch (e: Exception) {
                return ActionResult.Failure(CommonError.ErrorMalformedParam)
            }
            // Copied into a local because a mutable property cannot be smart-cast to non-null.
            val validator = validator
            if (validator != null && !validator.isValid()) {
                return ActionResult.Failure(CommonError.ErrorMalformedParam)
            }
            return build()
        }
        abstract fun build(): Any
    }
    data class PermissionReport(val granted: List<PermissionEntry>, val denied: List<PermissionEntry>)
    /**
     * One shared listener list sits behind the companion functions; dispatch calls each listener
     * synchronously on the caller's thread, in registration order, and a listener registered twice
     * is called twice.
     */
    class EventBus {

        private var listeners: MutableList<EventListener> = mutableListOf()
        /**
         * Pairs a key with its adapter; value starts as null until something assigns it.
         */
        class Binding<T>(var key: String, var adapter: BindingAdapter<T>) {
            var value: T? = null
        }
        /**
         * channel() builds a new Channel on each call and does not add it to the bus.
         */
        class Channel(@JvmField var componentId: String) {

        }

        /**
         * One event on the bus: the component that raises it, its key and its payload.
         */
        class Event<T>(@JvmField val sourceId: String?, @JvmField val key: MessageKey<T>) {
            @JvmField
            var payload: T? = null
        }

        /**
         * A fun interface, so a lambda can be passed to register.
         */
        fun interface EventListener {
            fun publish(componentId: String?, action: String?, param: Any?)
        }

        companion object {
            private val instance: EventBus = EventBus()

            @JvmStatic
            fun register(eventListener: EventListener) {
                instance.listeners.add(eventListener)
            }

            @JvmStatic
            fun unregister(eventListener: EventListener) {
                // List removal drops only the first matching entry, so a listener registered twice
                // stays subscribed once.
                instance.listeners.remove(eventListener)
            }

            @JvmStatic
            fun channel(componentId: String): Channel {
                return Channel(componentId)
            }

            @JvmStatic
            fun dispatch(
                componentId: String?, action: String?, params: Any?
            ) {
                instance.listeners.forEach {
                    it.publish(componentId, action, params)
                }
            }
        }
    }

    /**
     * Strings from the page arrive through postMessage and go to onMessage, and the init block
     * sends the messageSource's strings the same way. Scripts passed to evaluate are posted to the
     * main looper, because WebView calls must run on the UI thread.
     */
    class WebViewJsBridge(val view: WebView, messageSource: PageLoadListener) : EventListenerBridge {
        var onMessage: ((String) -> Unit)? = null
        /**
         * Created lazily, on the first call to evaluate.
         */
        private val handler by lazy {  Handler(Looper.getMainLooper()) }
        init {
            messageSource.handle { event ->
                postMessage(event)
            }
        }
        override fun evaluate(script: String) {
            handler.post {
                view.evaluateJavascript(script, null)
            }
        }

        /**
         * WebView calls JavascriptInterface methods on its own background thread, so onMessage
         * runs there and not on the main thread.
         */
        @JavascriptInterface
        fun postMessage(message: String?) {
            // Null messages are dropped, and so is every message that arrives while onMessage is
            // unset.
            message?.let {
                onMessage?.invoke(it)
            }
        }
    }

    /**
     * Builds a PageReaction for each tagged fragment once its activity exists, wires in the shared
     * dependencies and keeps it until the fragment is destroyed. Every bus event is forwarded to
     * the stored reactions.
     */
    class FragmentReactionTracker(
        private val registry: ReactionRegistry,
        private val bridge: ReactionBridge,
        private val definitions: PageDefinitionSource,
        private val parser: ReactionParser,
        private val environment: ReactionEnvironment,
        private val activityTag: String?
    ) : FragmentManager.FragmentLifecycleCallbacks(), EventBus.EventListener {
        /**
         * When false, every stored reaction gets each event; when true, only reactions whose
         * started flag is set get it.
         */
        var publishToActiveOnly: Boolean = false
        /**
         * Keyed by the fragment tag joined with its hash code, so tag "home" with hash 12345 is
         * stored under "home12345".
         */
        private val reactions = ReactionRegistry.Cache<PageReaction>()

        init {
            EventBus.register(this)
        }

        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            Logger.trace(LogCategory.ActivityLifeCycle, "onFragmentPreCreated", LogParam("fragment", f))
            super.onFragmentPreCreated(fm, f, savedInstanceState)
        }

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentCreated(fm, f, savedInstanceState)
            Logger.trace(
                LogCategory.ActivityLifeCycle, "onFragmentCreated",
                LogParam("fragment", f),
                LogParam("detached", f.isDetached),
                LogParam("savedInstanceState", savedInstanceState)
            )
            // Only fresh, attached fragments become current; a fragment restored with a saved
            // Bundle never does.
            if (!f.isDetached && savedInstanceState == null) {
                CurrentFragmentHolder.fragment = f
            }
        }

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            Logger.trace(LogCategory.ActivityLifeCycle, "onFragmentViewCreated", LogParam("fragment", f))
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)
            // Cleared as soon as the view exists, so the holder points at a fragment only during
            // its creation.
            CurrentFragmentHolder.fragment = null
        }

        override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentActivityCreated(fm, f, savedInstanceState)
            var reaction: PageReaction? = null
            CurrentFragmentHolder.fragment = null
            val tag = f.tag
            Logger.trace(
                LogCategory.ActivityLifeCycle, "onFragmentActivityCreated",
                LogParam("fragment", f),
                LogParam("tag", tag)
            )
            if (tag != null) {
                val activity = f.activity
                // A reaction from the registry takes priority; the page definition is only used
                // when the registry returns null.
                val registered = registry.create(tag)
                if (registered == null) {
                    // Without a registered reaction, one is built from the page definition if there is one.
                    val definition = definitions.load(tag)
                    // The identity check treats only the EMPTY instance itself as "no definition".
                    if (definition === PageDefinition.EMPTY) {
                        Logger.log(LogCategory.AppLifecycle, LogLevel.ERROR, "Not page reaction for tag: [$tag]")
                    } else {
                        reaction = JsonPageReaction(definition, parser)
                    }
                } else {
                    reaction = registered
                }
                // Dependencies and ids are set first, then the activity and fragment are added as
                // components under activityTag and the fragment tag, and only then is the reaction
                // stored.
                if (reaction != null) {
                    reaction.channelManager = bridge
                    reaction.pageProvider = definitions
                    reaction.listeners = environment
                    // storeId uses the same hash code that forms the map key suffix.
                    reaction.storeId = f.hashCode()
                    reaction.setPageId(tag)
                    reaction.activity = activity
                    reaction.addComponent(activityTag, activity)
                    reaction.addComponent(tag, f)
                    reaction.setOwner(f)
                    reactions.reactors[tag + f.hashCode()] = reaction
                }
            }
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentDestroyed(fm, f)
            Logger.trace(LogCategory.ActivityLifeCycle, "onFragmentDestroyed", LogParam("fragment", f))
            val tag = f.tag
            // Uses the same tag-plus-hash key as the insert; untagged fragments were never stored,
            // so they are skipped.
            if (tag != null && reactions.reactors.containsKey(tag + f.hashCode())) {
                reactions.reactors.remove(tag + f.hashCode())
            }
        }

        override fun publish(componentId: String?, action: String?, param: Any?) {
            Logger.trace(
                LogCategory.ActivityLifeCycle, "publish",
                LogParam("componentId", componentId),
                LogParam("action", action),
                LogParam("param", param)
            )
            for (reaction in reactions.reactors.values) {
                if (!publishToActiveOnly) {
                    reaction.publish(componentId, action, param)
                    continue
                }
                if (reaction.started) {
                    reaction.publish(componentId, action, param)
                }
            }
        }
    }

    /**
     * Takes a callback that receives strings; WebViewJsBridge hands it a lambda that calls
     * postMessage.
     */
    fun interface PageLoadListener {

        fun handle(listener: (String) -> Unit)
    }

    /**
     * The initializer picks the route and URL, installs the clients, the JavaScript setting and
     * the bridge, starts loading, and then applies the cookie, dark-mode and debugging settings.
     */
    class WebViewConfigurator(
        val webView: WebView,
        private val builder: WebViewBuilder,
        source: WebIndexSource
    ) {
        val route: NativeContainerRoute
        @JvmField
        val url: String

        /** The page's messages come in through this JavaScript bridge. */
        @JvmField
        val messageSource: WebViewJsBridge

        init {
            // Falls back to WebViewActivity when the builder gives no route.
            route = builder.nativeWebContainerRoute ?: NativeContainerRoute(WebViewActivity::class.java)
            url = UrlResolver.resolve(source, builder.index)

            webView.webChromeClient =
                builder.webChromeClient ?: DefaultWebChromeClient()
            webView.webViewClient = builder.webViewClient
                ?: DefaultWebViewClient(webView.context, builder.webDebugging)

            webView.settings.javaScriptEnabled = builder.javaScriptEnabled
            // The lambda given here ignores its callback, so the bridge only receives what the
            // page sends through postMessage.
            messageSource = WebViewJsBridge(webView) { }
            // WebView injects an interface on the next page load, so it must be added before
            // loadUrl for the page to see NativeBridge.
            webView.addJavascriptInterface(messageSource, "NativeBridge")

            // A positive delay in milliseconds defers the load (500 loads after half a second);
            // zero or a negative value loads at once.
            if (builder.webViewLoadDelay > 0L) {
                webView.postDelayed({ webView.loadUrl(url) }, builder.webViewLoadDelay)
            } else {
                webView.loadUrl(url)
            }

            if (builder.enableCookies) {
                CookieManager.getInstance().run {
                    setAcceptCookie(true)
                    // setAcceptThirdPartyCookies exists from API 21, hence the version guard.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        setAcceptThirdPartyCookies(webView, true)
                    }
                    CookieManager.setAcceptFileSchemeCookies(true)
                    CookieManager.allowFileSchemeCookies()
                }
            }

            // Dark mode is applied when either the platform or the WebView package supports FORCE_DARK.
            // A minFrameworkSdk of -1 is treated as no platform support, so only the WebView
            // package check can enable dark mode.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                DarkModeSettings.setForceDark(
                    webView.settings,
                    builder.darkMode.forceDarkValue
                )
            }

            // A static setting, so it applies to every WebView in the process, not just this one.
            WebView.setWebContentsDebuggingEnabled(builder.webDebugging)
        }
    }

    /**
     * A single process-wide slot that FragmentReactionTracker sets during fragment creation and
     * clears afterwards.
     */
    object  CurrentFragmentHolder{
        var fragment: Fragment?=null
    }

        class CallbackRegistry {
            /**
             * linkedMapOf keeps insertion order, and putting an existing key replaces its factory.
             */
            val factories: MutableMap<String, () -> Plugin> = linkedMapOf()

        }

        /**
         * Private constructor with one companion instance, so all values go through the static
         * functions. Global values share one bucket; scoped values live in a bucket per integer
         * scope id.
         */
        class SessionStore private constructor() {
            private var globalBucket: SessionBucket = SessionBucket()
            private var scopedBuckets: ScopedBuckets = ScopedBuckets()

            companion object {
                private val instance: SessionStore = SessionStore()

                @JvmStatic
                fun putGlobal(key: String, value: Any?) =
                    instance.globalBucket.data.put(key, value).let { Unit }

                @JvmStatic
                fun putScoped(scopeId: Int, key: String, value: Any?) {
                    instance.scopedBuckets.bucketFor(scopeId).data[key] = value
                }

                // The cast to T is unchecked, so a wrong T only fails where the value is later
                // used.
                @JvmStatic
                fun <T> getGlobal(key: String): T = instance.globalBucket.data[key] as T

                // Reading an unknown scope creates an empty bucket for it as a side effect.
                @JvmStatic
                fun <T> getScoped(scopeId: Int, key: String): T =
                    instance.scopedBuckets.bucketFor(scopeId).data[key] as T

                @JvmStatic
                fun clearScope(scopeId: Int) {
                    val store = instance
                    // Values are only type-checked before the whole scope is dropped.
                    for (value in store.scopedBuckets.bucketFor(scopeId).data.values) {
                        if (value is ScopedResource) {
                            val resource: ScopedResource = value
                        }
                    }
                    // Drops the whole bucket, so later puts to this scope start from an empty map.
                    store.scopedBuckets.buckets.remove(scopeId)
                }
            }
        }

        class SessionBucket { var data: MutableMap<String, Any?> = HashMap() }
        class ScopedBuckets { val buckets: SparseArray<SessionBucket> = SparseArray()
            /**
             * Never returns null: the first call for scope 7 creates and stores a bucket, and
             * later calls return that same one.
             */
            fun bucketFor(scopeId: Int): SessionBucket {
                var bucket = buckets.get(scopeId)
                if (bucket == null) {
                    bucket = SessionBucket()
                    buckets.put(scopeId, bucket)
                }
                return bucket
            }
        }
}
