/*
 * Keeps two mutable static int counters beside a static lock object created at class load.
 */
package common;

public final class SharedCounters {
    public static final Object LOCK;
    public static int counter;
    public static int total;
    static {
        LOCK = new Object();
    }
    
}
