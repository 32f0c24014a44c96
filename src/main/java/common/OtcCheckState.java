/*
 * Holds a static character and counter, plus a lock object for code that shares them.
 */
package common;

public final class OtcCheckState {

    public static char otcChar;

    public final static Object LOCK = new Object();

    public static int otcCount;
}
