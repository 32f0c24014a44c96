/*
 * Holds shared static char and int values together with a common lock object.
 */
package o;

public final class FlagHolder {
    public static final Object LOCK = new Object();
    public static char firstChar;
    public static char secondChar;
    public static int firstInt;
    public static int secondInt;
}
