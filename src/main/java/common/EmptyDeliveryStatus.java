/*
 * DeliveryStatus subclass whose open and close hooks both leave the Appendable untouched, so it
 * adds nothing before or after its content.
 */
package common;

public final class EmptyDeliveryStatus extends DeliveryStatus {
    public EmptyDeliveryStatus(SlipFormat slipFormat, String str, Options value) {
        super(slipFormat, str, value);
    }

    @Override
    final void appendOpen(Appendable appendable, int i, DeliveredCardReason.Reader reader) {
    }

    @Override
    final void appendClose(Appendable appendable, int i, DeliveredCardReason.Reader reader) {
    }
}
