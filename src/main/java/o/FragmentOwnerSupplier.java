/*
 * Returns the fragment passed to the constructor on every invoke, adapting a fixed reference to
 * the zero-argument Function0 shape.
 */
package o;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
