/*
 * Element buffer whose write and read hooks both return true on every call. The callback for
 * undelivered elements is handed unchanged to ElementBuffer.
 */
package o;

public final class ImmediateCarousel<E> extends ElementBuffer<E> {
    public ImmediateCarousel(ElementCallback<? super E, VoidResult> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    protected final boolean write() {
        return true;
    }

    @Override
    protected final boolean read() {
        return true;
    }
}
