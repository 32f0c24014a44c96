/*
 * Central logging entry point: each call builds an event map of module, level and message and
 * dispatches it through LogRegistry under a name derived from the module. Nothing is emitted while
 * filter is None. Any other filter value lets every call through, since only None is checked.
 * Method-call logging renders parameters with the shared Gson holder and always logs at VERBOSE.
 */
package o

object LogDispatcher {

    private val instance = GsonHolder()

    var filter: LogFilter = LogFilter.None

    fun gsonHolder(): GsonHolder {
        return instance
    }

    fun log(module: LogModule, level: LogLevel, message: String) {
        // Logging is switched off while the filter is None.
        if (filter == LogFilter.None) {
            return
        }
        emit(module, level, message)
    }

    fun logCall(module: LogModule, method: String, vararg params: LogParam) {
        if (filter == LogFilter.None) {
            return
        }
        // joinToString separates with a comma and space, so two raw params give "[a=1], [b=x]".
        val renderedParams = params.joinToString { it.format(gsonHolder()) }
        val message = "Method $method was called with $renderedParams"
        emit(module, LogLevel.VERBOSE, message)
    }

    // The runtime's other call forms: a method with name-value pairs, and trace for logCall.
    fun log(module: LogModule, method: String, vararg params: kotlin.Pair<String, Any?>) =
        logCall(module, method, *params.map { LogRawParam(it.first, it.second) }.toTypedArray())

    fun trace(module: LogModule, method: String, vararg params: LogParam) = logCall(module, method, *params)

    fun register(printer: LogPrinter, modules: List<LogModule>) {
        register(printer, modules, emptyList())
    }

    fun register(printer: LogPrinter, modules: List<LogModule>, except: List<LogModule>) {
        // minus drops every excluded module; for example, modules [PubSub, Reactor] with except
        // [Reactor] registers only PubSub, one registry name per module.
        modules.minus(except).forEach { module ->
            LogRegistry.register(
                name = "com.rensatec.cells.core.${module.name}",
                componentSet = listOf(printer)
            )
        }
    }

    private fun emit(module: LogModule, level: LogLevel, message: String) {
        val fields: Map<String?, Any?> = mapOf(
            "module" to module,
            "level" to level,
            "message" to message
        )
        val event = LogEvent(fields)
        // The name matches the one register builds for the same module.
        LogRegistry.dispatch("com.rensatec.cells.core.${module.name}", level, event)
    }
}
