/*
 * Stores wall-clock milliseconds between start and stop in static fields. Calling stop before
 * start measures from zero.
 */
package o;

public enum Stopwatch {
    INSTANCE;
    
    private static long elapsed;
    private static long startTime;

    public static void start() {
        startTime = System.currentTimeMillis();
    }

    public static void stop() {
        elapsed = System.currentTimeMillis() - startTime;
    }
}
