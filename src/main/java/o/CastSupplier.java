package o;

public final class CastSupplier extends LambdaBase implements Producer {
    final Producer supplier;

    /**
     * The wrapped producer's result must be a ViewModelHost, or the cast throws; null passes
     * through.
     */
    @Override
    public final Object invoke() {
        return (ViewModelHost) this.supplier.invoke();
    }

    public CastSupplier(Producer producer) {
        super(0);
        this.supplier = producer;
    }
}
