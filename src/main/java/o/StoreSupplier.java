package o;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.performPictureInPictureModeChanged;
import o.performPrepareOptionsMenu;

/**
 * Reads the owner through getValue on each invoke and returns its store; a null store fails the
 * not-null check.
 */
public final class StoreSupplier
extends Lambda
implements Function0 {
    final Lazy owner;

    public StoreSupplier(Lazy owner) {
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
