/*
 * Abstract reporter of two strings, with a shared, mutable static instance slot.
 */
package o;

public abstract class LoadFrequency {
    public static LoadFrequency instance;

    public abstract void report(String first, String second);
}
