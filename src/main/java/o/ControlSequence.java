/*
 * An InvoiceType whose constructor always passes one fixed character constant along with its data.
 */
package o;

public final class ControlSequence extends InvoiceType {
    public ControlSequence(String data) {
        super(data, '\u6a86');
    }
}
