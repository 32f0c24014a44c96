/*
 * Produces the CreationExtras for a ViewModel whose store owner is resolved through a shared Lazy.
 * A non-null result from the optional producer wins. Otherwise the owner's default extras are used
 * if it implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty is used if it does
 * not or returns null.
 */
package o;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryLambda
extends Lambda
implements Function0 {
    final Function0 extrasProducer;
    final Lazy owner;

    public DefaultFactoryLambda(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras)producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reading the Lazy here, not in the constructor, delays creating the owner until extras
        // are first asked for.
        ViewModelStoreOwner value = (ViewModelStoreOwner)this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)value;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        if (extras == null) {
            // Empty keeps the result non-null on every path.
            extras = (CreationExtras)CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
