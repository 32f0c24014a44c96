/*
 * Logging modes read by LogDispatcher: off, all, or module lists to exclude or include.
 */
package o

sealed class LogFilter {

    object None : LogFilter()

    object All : LogFilter()

    data class Exclude protected constructor(var modules: List<LogModule>?) : LogFilter()

    data class Include protected constructor(var modules: List<LogModule>?) : LogFilter()
}
