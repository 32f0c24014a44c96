/*
 * Holds one process-wide static boolean; it reads false until some code assigns it.
 */
package o;

public final class FeatureFlags {

    public static boolean enabled;
}
