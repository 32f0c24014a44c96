package o

/**
 * Stand-in for the Cells web runtime's log printer base (the runtime is not served here): a named
 * output that takes the events at or above its level that it finds loggable.
 */
abstract class LogPrinter {
    abstract fun name(): String

    abstract fun level(): LogLevel

    abstract fun isLoggable(event: LogEvent): Boolean

    abstract fun log(event: LogEvent)
}
