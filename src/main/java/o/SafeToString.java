package o;

public final class SafeToString {
    /**
     * Returns null instead of propagating NoClassDefFoundError.
     */
    public static String safeToString() {
        // The holder's class may be missing at runtime.
        try {
            return LazyHolder.instance.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}
