/*
 * Both callbacks end the same way: they clear setRemainder's shared pending slot, then run
 * setRemainder.dispatch on the held text.
 */
package o;

public final class setRemainder$2 implements setServiceRequestId {
    final setCreditCardMaskedNumber2 number;
    final setExplanationText text;

    public setRemainder$2(setCreditCardMaskedNumber2 number, setExplanationText text) {
        this.number = number;
        this.text = text;
    }

    @Override
    public void ResultReceiver() {
        // Cleared first, so pending is already null when dispatch runs.
        setRemainder.pending = null;
        setRemainder.dispatch(text);
    }

    @Override
    public void IconCompatParcelizer() {
        setRemainder.pending = null;
        setRemainder.dispatch(text);
    }


}
