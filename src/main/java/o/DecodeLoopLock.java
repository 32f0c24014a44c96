/*
 * Holds one shared lock object and a mutable int state, both static.
 */
package o;

public final class DecodeLoopLock {
    public static final Object lock = new Object();
    public static int state;
}
