/*
 * Callback with paired start and stop notifications.
 */
package o;

public interface DayFrequencyListener {
    void onStart();

    void onStop();
}
