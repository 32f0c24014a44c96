package o;

import java.util.Calendar;

public final class CardApplicationChangeAddressWithHeaderOutput extends Sink {
    @Override
    public final void accept(Object obj) {
        // Writes the Calendar as epoch milliseconds. Any other type throws ClassCastException.
        OfferListInput.get().writeRaw(String.valueOf(((Calendar) obj).getTimeInMillis()));
    }
}
