/*
 * Gathers the settings that build() hands to a new CellsActivityHandler, with a default value for
 * each. Each with method sets one field and returns this same instance through apply, so calls
 * chain before build. Kotlin runs property initializers and the init block in source order, so the
 * properties declared after init get their defaults after it runs.
 */
package o

import android.app.Application
import common.PageRouter
import common.ReactionRegistry
import core.AppSettings
import core.ComponentMap
import core.ConfigExtension
import core.EventBusConfigFlag
import core.Initializer
import core.Interceptor
import core.LifecycleHook
import core.ParameterStore
import core.Plugin
import core.ResultHandler.CallbackRegistry

open class BaseConfig {
    var lifecycleHook: LifecycleHook? = null
    /**
     * settings, eventBusFlag, parameters, callbacks, initializers, interceptors, components,
     * verbose, strictMode and webViewBuilder have no initializer. The init block must assign each
     * of them, or the class does not compile.
     */
    var settings: AppSettings
    var eventBusFlag: EventBusConfigFlag
    var parameters: ParameterStore
    @JvmField
    var application: Application? = null
    var autoRegister: Boolean = false
    var callbacks: CallbackRegistry
    var initializers: MutableList<Initializer>
    var interceptors: MutableList<Interceptor>
    var components: ComponentMap
    var verbose: Boolean
    var strictMode: Boolean
    @JvmField
    var reactionRegistry: ReactionRegistry? = null
    @JvmField
    var webViewBuilder: WebViewBuilder

    init {
        this.components = ComponentMap(HashMap())
        this.interceptors = ArrayList()
        this.settings = AppSettings()
        this.callbacks = CallbackRegistry()
        this.eventBusFlag = EventBusConfigFlag.Default
        // This overrides the false in the declaration, so a new config always starts with
        // autoRegister true.
        this.autoRegister = true
        this.initializers = ArrayList()
        this.webViewBuilder = WebViewBuilder()
        this.parameters = ParameterStore()
        this.strictMode = false
        this.verbose = false
    }
    var logFilter: LogFilter = LogFilter.None
    var logSink: LogTraceSink? = null
    @JvmField
    var pageRouter: PageRouter = PageRouter(HashMap())
    var keepPagesAlive: Boolean = false
    var webEnabled: Boolean = true
    var plugins: MutableList<Plugin> = ArrayList()
    var keepAlive: Boolean = false
    var eventFilterParams: Any? = null

    /**
     * It is open and returns null here, so a subclass can override it to supply an extension.
     */
    open fun extension(): ConfigExtension? = null

    fun withApplication(application: Application) = apply { this.application = application }

    fun withDefaultWebViewClient(builder: WebViewBuilder) = apply { webViewBuilder = builder }

    fun withUrlPaths(router: PageRouter) = apply { pageRouter = router }

    fun withReactions(registry: ReactionRegistry) = apply { reactionRegistry = registry }

    /** Builds the Cells activity handler from this configuration. */
    open fun build(): CellsActivityHandler = CellsActivityHandler(this)
}
