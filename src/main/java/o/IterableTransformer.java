/*
 * Writes each element of an Iterable through OfferListInput's shared writer and then writes the
 * end. Every element after the current state's first is marked as needing a separator before it.
 */
package o;

public final class IterableTransformer extends Sink {
    @Override
    public final void accept(Object obj) {
        Iterable iterable = (Iterable) obj;
        OnlineStatementDefinitionWithHeaderInput currentState = OfferListInput.get().currentState();
        for (Object item : iterable) {
            boolean isFirst = currentState.count == 0;
            if (!isFirst) {
                OfferListInput.get().needsSeparator = true;
            }
            currentState.count++;
            OfferListInput.get().writeValue(item);
        }
        OfferListInput.get().writeEnd();
    }
}
