/*
 * The two-argument function that CoroutineContextCompat.write.plus folds over the added context.
 * For each added element it drops any element with the same key from the accumulated context and
 * appends the new one, keeping the setCategory element last.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoroutineContextCompat$write$write extends Lambda<CoroutineContextCompat>
    implements TwoArgFunction<CoroutineContextCompat, CoroutineContextCompat.ResultReceiver, CoroutineContextCompat> {
    public static final CoroutineContextCompat$write$write read = new CoroutineContextCompat$write$write();

    CoroutineContextCompat$write$write() {
        // Arity 2: the accumulated context and the next element.
        super(2);
    }

    @Override
    public final CoroutineContextCompat invoke(CoroutineContextCompat setcampaign, CoroutineContextCompat.ResultReceiver resultReceiver) {
        Intrinsics.checkNotNullParameter(setcampaign, "");
        Intrinsics.checkNotNullParameter(resultReceiver, "");
        CoroutineContextCompat minusKey = setcampaign.minusKey(resultReceiver.getKey());
        // Nothing else was left, so the element alone is the result.
        if (minusKey == setInstallments.IconCompatParcelizer) {
            return resultReceiver;
        }
        // Keep the category element outermost in the combined result.
        setCategory category = (setCategory) minusKey.get((CoroutineContextCompat.IconCompatParcelizer) setCategory.IconCompatParcelizer);
        if (category == null) {
            return new setAddress(minusKey, resultReceiver);
        }
        CoroutineContextCompat minusKey2 = minusKey.minusKey((CoroutineContextCompat.IconCompatParcelizer) setCategory.IconCompatParcelizer);
        if (minusKey2 == setInstallments.IconCompatParcelizer) {
            return new setAddress(resultReceiver, (CoroutineContextCompat.ResultReceiver) category);
        }
        // Example: an accumulated (A, C), with C the setCategory element, and a new element B give
        // ((A, B), C).
        return new setAddress(new setAddress(minusKey2, resultReceiver), (CoroutineContextCompat.ResultReceiver) category);
    }
}
