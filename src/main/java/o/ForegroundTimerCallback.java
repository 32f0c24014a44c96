/*
 * Single-method callback that receives a string and an ActivityState through onTimerFired.
 */
package o;

public interface ForegroundTimerCallback {
    void onTimerFired(String str, ActivityState state);
}
