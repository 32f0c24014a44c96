/*
 * Converts a value, here an activity, into an ActivityRecord for lifecycle reporting.
 */
package o;

public interface ActivityMapper<T> {
    ActivityRecord map(T t);
}
