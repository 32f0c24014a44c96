package o;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import o.performPictureInPictureModeChanged;
import o.setBalanceInd;
import o.setTxnDate;

/**
 * Returns the host activity's store, so a view model built from it outlives this fragment and is
 * shared.
 */
public final class ActivityStoreSupplier
extends setBalanceInd
implements setTxnDate {
    final Fragment fragment;

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        performPictureInPictureModeChanged viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }
}
