/*
 * Single-method interface for receiving a CallbackEvent, which implementations handle in onEvent.
 */
package o;

public interface EventCallback {
    void onEvent(CallbackEvent event);
}
