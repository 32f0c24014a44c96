/*
 * Printer that accepts every event at VERBOSE and passes its fields to the sink as a LogTrace.
 */
package o

class ConsolePrinter(private val sink: LogTraceSink = AndroidLogSink()) : LogPrinter() {

    override fun name(): String = "Cells.printer"

    override fun level() = LogLevel.VERBOSE

    override fun isLoggable(event: LogEvent) = true

    override fun log(event: LogEvent) {
        val trace = LogTrace(event.fields)
        sink.emit(trace)
    }
}
