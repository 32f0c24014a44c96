package o;

public final class CardApplicationChangeAddressOutput extends Sink {
    @Override
    public final void accept(Object obj) {
        // Writes any object through its toString(). A null argument throws NullPointerException.
        OfferListInput.get().writeString(obj.toString());
    }
}
