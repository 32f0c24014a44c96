package o;

/**
 * Written for o.ComponentToggler (no file held it), also WorkManager's logger for o.WorkTimer and
 * o.WorkProgressUpdaterHolder (their WorkLogger): tag hands on to WorkManager's logger tag; log is the call whose
 * message the build stripped, so it writes nothing.
 */
final class LogHelper {
    private LogHelper() {
    }

    static String tag(String name) {
        return androidx.work.Logger.tagWithPrefix(name);
    }

    static void log() {
    }
}
