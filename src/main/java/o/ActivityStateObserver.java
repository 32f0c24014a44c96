/*
 * Callback interface receiving a state object and a flag telling whether it is active.
 */
package o;

public interface ActivityStateObserver {
    void onActivityStateChanged(GenerationalWorkId state, boolean active);
}
