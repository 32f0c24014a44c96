package o;

/**
 * Casts the wrapped producer's result to StoreOwner; other types throw ClassCastException.
 */
public final class ViewModelSupplier extends ArityLambda implements Producer {
    final Producer ownerProducer;

    @Override // common.Producer
    public final Object invoke() {
        return (StoreOwner) this.ownerProducer.invoke();
    }

    public ViewModelSupplier(Producer producer) {
        super(0);
        this.ownerProducer = producer;
    }
}
