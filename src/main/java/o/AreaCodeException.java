/*
 * Checked exception that carries only a message.
 */
package o;

public class AreaCodeException extends Exception {
    public AreaCodeException(String str) {
        super(str);
    }
}
