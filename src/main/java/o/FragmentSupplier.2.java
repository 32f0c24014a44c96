package o;

import androidx.fragment.app.Fragment;

/**
 * Always returns the fragment given at construction. It serves as the view model owner.
 */
public final class FragmentSupplier extends ArityLambda implements Producer {
    final Fragment fragment;

    @Override // common.Producer
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
