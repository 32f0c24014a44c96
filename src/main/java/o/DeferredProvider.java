/*
 * Hands a Provider to each subscribed listener through its onResult callback.
 */
package o;

public interface DeferredProvider<T> {

    public interface Listener<T> {
        void onResult(com.google.firebase.inject.Provider<T> setfirmamount);
    }

    void subscribe(Listener<T> listener);
}
