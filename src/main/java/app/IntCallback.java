/*
 * Single-method callback that receives one int value.
 */
package app;

public interface IntCallback {
    void onValue(int value);
}
