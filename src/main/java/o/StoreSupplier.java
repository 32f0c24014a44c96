package o;

import kotlin.jvm.internal.Intrinsics;
import o.getFirmCode;
import o.performPictureInPictureModeChanged;
import o.performPrepareOptionsMenu;
import o.setBalanceInd;
import o.setTxnDate;

/**
 * Reads the owner through getValue on each invoke and returns its store; a null store fails the
 * not-null check.
 */
public final class StoreSupplier
extends setBalanceInd
implements setTxnDate {
    final getFirmCode owner;

    public StoreSupplier(getFirmCode owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        performPictureInPictureModeChanged viewModelStore = ((performPrepareOptionsMenu)this.owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }
}
