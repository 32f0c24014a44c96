package o;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultExtrasSupplier extends LambdaBase implements Producer {
    final Producer supplier;
    final Fragment fragment;

    /**
     * Extras from the supplied producer win when it exists and returns non-null. Otherwise this
     * uses the host activity's defaults, and requireActivity throws if the fragment is detached.
     */
    @Override
    public final Object invoke() {
        Producer producer = this.supplier;
        ViewModelExtras extras = producer != null ? (ViewModelExtras) producer.invoke() : null;
        if (extras != null) {
            return extras;
        }
        ViewModelExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        return defaultViewModelCreationExtras;
    }

    public DefaultExtrasSupplier(Producer producer, Fragment fragment) {
        super(0);
        this.supplier = producer;
        this.fragment = fragment;
    }
}
