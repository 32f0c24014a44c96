/*
 * Contract for storing a value from a long and a string, readable as text or bytes.
 */
package o;

public interface OtpCodeHandler {
    void clear();

    byte[] getBytes();

    String getText();

    void reset();

    void set(long j, String str);
}
