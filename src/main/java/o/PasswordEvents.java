/*
 * Callback contract with three two-string outcome events plus a completion signal.
 */
package o;

public interface PasswordEvents {
    void onDone();

    void onError(String str, String str2);

    void onFailure(String str, String str2);

    void onResult(String str, String str2);
}
