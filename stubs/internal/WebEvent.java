package internal;

/**
 * Stand-in for the Cells web runtime's events sent to the page (the runtime is not served here):
 * each is posted as a JSON object under the event's channel name.
 */
public class WebEvent {
}
