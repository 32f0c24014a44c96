/*
 * ValueHandler that passes each value's toString to OfferListInput.getInstance().log; a null value
 * throws.
 */
package o;

public final class TextLogger extends ValueHandler
{
    @Override
    public final void handle(final Object o) {
        OfferListInput.getInstance().log(o.toString());
    }
}
