/*
 * Listener with begin and end callbacks; each Event dispatches an int to a listener.
 */
package o;

public interface ProgressListener {

    public abstract class Event {
        public abstract void dispatch(ProgressListener listener, int value);
    }

    void onBegin(Event event);

    void onEnd(Event event);
}
