/*
 * Declares an interface that extends ObservableParcelable.RemoteActionCompatParcelizer and adds no
 * members.
 */
package o;

public interface setChildInsets extends ObservableParcelable.RemoteActionCompatParcelizer {
}
