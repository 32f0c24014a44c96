/*
 * Declares two no-argument callbacks, onTick and onFinish, for implementers to receive.
 */
package o;

public interface CountDownListener {
    void onFinish();

    void onTick();
}
