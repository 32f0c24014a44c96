package o;

import androidx.fragment.app.Fragment;

public final class FragmentSupplier extends LambdaBase implements Producer {
    final Fragment fragment;

    /**
     * Producer that returns the captured fragment itself on every invoke.
     */
    @Override
    public final Object invoke() {
        return fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
