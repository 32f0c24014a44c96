/*
 * Serves as a LogTarget whose four methods return at once, so callers can log or flush with no
 * output and no stored state.
 */
package core;

// Log target that discards everything.
public final class EmptyLogTarget implements LogTarget {
    @Override
    public final void warn(String str, String str2) {
    }

    @Override
    public final void debug(String str, String str2) {
    }

    @Override
    public final void info(String str, String str2) {
    }

    @Override
    public final void flush() {
    }
}
