package o;

import androidx.fragment.app.Fragment;

import o.setBalanceInd;
import o.setTxnDate;

/**
 * Always returns the fragment given at construction, making it the owner.
 */
public final class FragmentSupplier
extends setBalanceInd
implements setTxnDate {
    final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
