/*
 * Supplies ViewModel creation extras in three steps: the optional producer's result first, then
 * the default extras of the owner held in a lazy value, then the empty extras.
 */
package o;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasFallbackSupplier extends Lambda implements Function0 {
    final Function0 supplier;
    final Lazy lazyViewModel;

    @Override
    public final Object invoke() {
        Function0 producer = this.supplier;
        CreationExtras extras = producer != null ? (CreationExtras) producer.invoke() : null;
        if (extras != null) {
            return extras;
        }
        // The lazy owner is only read when the producer gives nothing; getValue initializes it on
        // first use.
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyViewModel.getValue();
        CreationExtras ownerExtras = null;
        HasDefaultViewModelProviderFactory medium = (value instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) value : null;
        if (medium != null) {
            ownerExtras = medium.getDefaultViewModelCreationExtras();
        }
        // An owner that is not a HasDefaultViewModelProviderFactory, or one that returns null
        // extras, yields CreationExtras.Empty, so this method never returns null.
        return ownerExtras == null ? CreationExtras.Empty.INSTANCE : ownerExtras;
    }

    public ExtrasFallbackSupplier(Function0 producer, Lazy lazyValue) {
        super(0);
        this.supplier = producer;
        this.lazyViewModel = lazyValue;
    }
}
