package o;

/**
 * Starts an action off the caller's thread (AccountNumberTask runs it on an AsyncTask).
 */
public interface AsyncActionRunner {
    void start(Signer action);
}
