/*
 * Two-method callback for start and stop events, both without arguments or results.
 */
package common;

public interface StartStopListener {
    void onStop();

    void onStart();
}
