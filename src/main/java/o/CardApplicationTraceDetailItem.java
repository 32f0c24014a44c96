package o;

public final class CardApplicationTraceDetailItem extends Sink {
    @Override
    public final void accept(Object obj) {
        // Accepts only a String. Any other type throws ClassCastException.
        OfferListInput.get().writeString((String) obj);
    }
}
