package o;

/**
 * Singleton holder for the session callback.
 */
public enum SessionCallbackParameterHolder {
    /**
     * Enum singleton; the callback is mutable global state shared by all users.
     */
    INSTANCE;

    public SessionCallback callback;
}
