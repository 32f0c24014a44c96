/*
 * Forwards a card read result to the sink only for the two first-tap outcomes, passing two byte
 * fields as uppercase hex plus the text's value, and ignores every other outcome.
 */
package o;

import org.apache.commons.codec.binary.Hex;

public final class setRemainder$3 implements setAuthCode {
    final setExplanationText text;
    final setInvoiceTypeSequenceNumber sink;

    public setRemainder$3(setExplanationText text, setInvoiceTypeSequenceNumber sink) {
        this.text = text;
        this.sink = sink;
    }

    @Override
    public void write(GetSUKForCardInputData sendCommandActionData) {
        switch (sendCommandActionData.ComponentActivity()) {
            case MCHIP_FIRST_TAP:
            case MAGSTRIPE_FIRST_TAP:
                // Hex.encodeHex yields lowercase digits, so toUpperCase turns bytes {0x0a, 0xff}
                // into "0AFF".
                sink.ResultReceiver(new String(Hex.encodeHex(sendCommandActionData.IconCompatParcelizer().read)).toUpperCase(), new String(Hex.encodeHex(sendCommandActionData.RemoteActionCompatParcelizer().read)).toUpperCase(), text.write());
                break;
            default:
        }

    }

    @Override
    public void ResultReceiver(GetSUKForCardInputData sendCommandActionData) {

    }
}
