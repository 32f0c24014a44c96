package o;

/**
 * Push source: every result reaches a subscribed listener through onResult.
 */
public interface setCardNumMasked<T> {

    public interface Listener<T> {
        void onResult(com.google.firebase.inject.Provider<T> setfirmamount);
    }

    void subscribe(Listener<T> listener);
}
