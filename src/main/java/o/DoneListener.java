/*
 * Single-method callback, invoked with no arguments when some operation completes.
 */
package o;

public interface DoneListener {
    void onDone();
}
