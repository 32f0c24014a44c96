/*
 * Holds path fragments built from the platform file separator. With "/" as the separator,
 * locationPath is "location/" and debugPath is "/debug/".
 */
package o;

public final class PathConstants {
    public static final java.lang.String separator;
    public static final java.lang.String debugPath;
    public static final java.lang.String locationPath;

    static {
        separator = java.io.File.separator;
        locationPath = "location" + java.io.File.separator;
        debugPath = java.io.File.separator + "debug" + java.io.File.separator;
    }
}
