package o

/**
 * Stand-in for the Cells web runtime's logger registry (the runtime is not served here): printers
 * are kept by logger name, and an event logged under "a.b.c" reaches the printers of "a.b.c",
 * "a.b" and "a".
 */
object LogRegistry {
    val printers: MutableMap<String, List<LogPrinter>> = HashMap()

    fun register(name: String, componentSet: List<LogPrinter>) {
        printers[name] = componentSet
    }

    fun dispatch(name: String, level: LogLevel, event: LogEvent) {
        var logger: String? = name
        while (logger != null) {
            printers[logger]?.forEach { printer ->
                if (level >= printer.level() && printer.isLoggable(event)) printer.log(event)
            }
            logger = logger.substringBeforeLast('.', "").ifEmpty { null }
        }
    }
}
