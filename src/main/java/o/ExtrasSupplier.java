package o;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the given extras producer if it yields a value. Otherwise it falls back to the host
 * activity's default creation extras, so it throws when detached.
 */
public final class ExtrasSupplier extends ArityLambda implements Producer {
    final Producer extrasProducer;
    final Fragment fragment;

    @Override // common.Producer
    public final Object invoke() {
        ModelExtras defaultViewModelCreationExtras;
        Producer producer = this.extrasProducer;
        if (producer != null && (defaultViewModelCreationExtras = (ModelExtras) producer.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        return defaultViewModelCreationExtras;
    }

    public ExtrasSupplier(Producer producer, Fragment fragment) {
        super(0);
        this.extrasProducer = producer;
        this.fragment = fragment;
    }
}
