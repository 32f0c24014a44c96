/*
 * Adds no members to ObservableParcelable.Listener, only a second type name for it.
 */
package o;

public interface ParcelableObserver extends ObservableParcelable.Listener {
}
