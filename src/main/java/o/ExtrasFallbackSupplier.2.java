package o;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Tries the given producer first, then the owner's default creation extras. If both are absent it
 * returns ModelExtras.Empty, so it never returns null.
 */
public final class ExtrasFallbackSupplier extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    @Override // common.Producer
    public final Object invoke() {
        ModelExtras extras;
        HasDefaultViewModelProviderFactory factoryOwner;
        Function0 producer = this.extrasProducer;
        if (producer != null && (extras = (ModelExtras) producer.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        if (extras == null) {
            extras = (ModelExtras) ModelExtras.Empty.INSTANCE;
        }
        return extras;
    }

    public ExtrasFallbackSupplier(Function0 producer, Lazy ownerLazy) {
        super(0);
        this.extrasProducer = producer;
        this.ownerLazy = ownerLazy;
    }
}
