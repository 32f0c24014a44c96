package o

/**
 * The final output step; ConsolePrinter hands every event it receives to its sink.
 */
interface LogSink {

    fun emit(trace: LogTrace)
}
