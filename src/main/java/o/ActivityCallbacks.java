/*
 * Callback contract for pause, resume and tick events; onTick receives milliseconds.
 */
package o;

public interface ActivityCallbacks {
    void onPause();

    void onResume();

    void onTick(long milliSeconds);
}
