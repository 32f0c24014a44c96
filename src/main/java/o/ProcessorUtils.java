/*
 * The processor count is read once at class load and cached; a property lookup returns null when a
 * SecurityException denies it.
 */
package o;

public final class ProcessorUtils {
    private static final int processorCount = Runtime.getRuntime().availableProcessors();

    public static final int getProcessorCount() {
        return processorCount;
    }

    public static final String getSystemProperty(String str) {
        try {
            return System.getProperty(str);
        } catch (SecurityException unused) {
            return null;
        }
    }
}
