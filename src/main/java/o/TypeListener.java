package o;

/** A listener registered per type with TypeListenerRegistry; it calls no member of it. */
public interface TypeListener<T> {
}
