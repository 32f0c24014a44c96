package o

import android.util.Log

class AndroidLogSink : LogTraceSink {

    override fun emit(trace: LogTrace) {
        // Only WTF traces are written to logcat; the other levels are dropped.
        when (trace.level) {
            LogLevel.VERBOSE -> {}
            LogLevel.DEBUG -> {}
            LogLevel.INFO -> {}
            LogLevel.WARNING -> {}
            LogLevel.ERROR -> {}
            // Uses the module name as the logcat tag and the trace message as the text.
            LogLevel.WTF -> Log.wtf(trace.module.name, trace.message)
        }
    }
}
