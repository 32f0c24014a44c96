package o

/**
 * Stand-in for the Cells web runtime's log levels (the runtime is not served here), lowest first.
 */
enum class LogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR, WTF }
