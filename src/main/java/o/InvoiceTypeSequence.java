/*
 * Holds a sequence state, initially null, and a reader created over itself.
 */
package o;

final class InvoiceTypeSequence {
    SequenceState contStopDate = null;
    SequenceReader reader;

    public InvoiceTypeSequence() {
        this.reader = new InvoiceTypeSequenceReader(this);
    }
}
