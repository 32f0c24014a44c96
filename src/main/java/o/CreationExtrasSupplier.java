package o;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import o.performStop;
import o.setBalanceInd;
import o.setTxnDate;

/**
 * Uses the producer's extras when non-null, else the host activity's default creation extras.
 * requireActivity throws if the fragment is detached at invoke time.
 */
public final class CreationExtrasSupplier
extends setBalanceInd
implements setTxnDate {
    final setTxnDate extrasProducer;
    final Fragment fragment;

    public CreationExtrasSupplier(setTxnDate extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        setTxnDate producer = this.extrasProducer;
        performStop extras;
        if (producer != null) {
            extras = (performStop)producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "");
        return extras;
    }
}
