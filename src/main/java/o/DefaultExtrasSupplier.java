/*
 * Supplies ViewModel creation extras for a fragment: the optional producer wins when it returns
 * something, otherwise the hosting activity's default extras are used.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasSupplier extends Lambda implements Function0 {
    final Function0 supplier;
    final Fragment fragment;

    @Override
    public final Object invoke() {
        Function0 producer = this.supplier;
        // A null producer and a producer that returns null both fall through to the activity
        // defaults below.
        CreationExtras extras = producer != null ? (CreationExtras) producer.invoke() : null;
        if (extras != null) {
            return extras;
        }
        // requireActivity throws if the fragment is detached; the following check throws if the
        // activity has no default extras, so the result is never null.
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        return defaultViewModelCreationExtras;
    }

    public DefaultExtrasSupplier(Function0 producer, Fragment fragment) {
        super(0);
        this.supplier = producer;
        this.fragment = fragment;
    }
}
