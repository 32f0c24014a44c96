package o

/**
 * Stand-in for the Cells web runtime's log record (the runtime is not served here): the fields
 * that LogDispatcher fills (module, level, message).
 */
class LogEvent(val fields: Map<String?, Any?>)
