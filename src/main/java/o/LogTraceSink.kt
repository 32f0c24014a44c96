/*
 * Destination that receives each LogTrace built by ConsolePrinter.
 */
package o

interface LogTraceSink {

    fun emit(trace: LogTrace)
}
