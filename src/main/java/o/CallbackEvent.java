package o;

/**
 * The event that an EventCallback is handed.
 */
public class CallbackEvent {
}
