/*
 * Checked exception that carries only the message string passed on to Exception.
 */
package o;

public final class AdjustFactory extends Exception {
    public AdjustFactory(String str) {
        super(str);
    }
}
