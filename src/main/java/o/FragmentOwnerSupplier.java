package o;

import androidx.fragment.app.Fragment;

/**
 * Producer that returns the captured fragment itself on every invoke.
 */
public final class FragmentOwnerSupplier extends LambdaBase implements Producer {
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
