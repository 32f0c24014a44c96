package o;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasFallbackSupplier extends Lambda implements Function0 {
    final Function0 supplier;
    final Lazy lazyViewModel;

    /**
     * The order is explicit extras first, then the owner's default extras if it is a
     * DefaultFactoryHost, else ViewModelExtras.Blank, so the result is never null.
     */
    @Override
    public final Object invoke() {
        Function0 producer = this.supplier;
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

    public ExtrasFallbackSupplier(Function0 producer, Lazy lazyValue) {
        super(0);
        this.supplier = producer;
        this.lazyViewModel = lazyValue;
    }
}
