/*
 * Holds a payload together with its Class and prints both in toString.
 */
package o;

public final class Event<T> {
    public T payload;
    public Class<T> type;

    public Event() {
    }

    @Override
    public final String toString() {
        return String.format("Event{type: %s, payload: %s}", this.type, this.payload);
    }
}
