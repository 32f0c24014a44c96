package o;

public final class ExtrasFallbackSupplier extends LambdaBase implements Producer {
    final Producer supplier;
    final LazyValue lazyViewModel;

    /**
     * The order is explicit extras first, then the owner's default extras if it is a
     * DefaultFactoryHost, else ViewModelExtras.Blank, so the result is never null.
     */
    @Override
    public final Object invoke() {
        Producer producer = this.supplier;
        ViewModelExtras extras = producer != null ? (ViewModelExtras) producer.invoke() : null;
        if (extras != null) {
            return extras;
        }
        ViewModelHost value = (ViewModelHost) this.lazyViewModel.getValue();
        ViewModelExtras ownerExtras = null;
        DefaultFactoryHost medium = (value instanceof DefaultFactoryHost) ? (DefaultFactoryHost) value : null;
        if (medium != null) {
            ownerExtras = medium.getDefaultViewModelCreationExtras();
        }
        return ownerExtras == null ? ViewModelExtras.Blank.INSTANCE : ownerExtras;
    }

    public ExtrasFallbackSupplier(Producer producer, LazyValue lazyValue) {
        super(0);
        this.supplier = producer;
        this.lazyViewModel = lazyValue;
    }
}
