package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class setCampaign$write$write extends Lambda<setCampaign>
    implements TrxDetail20Output<setCampaign, setCampaign.ResultReceiver, setCampaign> {
    public static final setCampaign$write$write read = new setCampaign$write$write();

    setCampaign$write$write() {
        super(2);
    }

    @Override
    public final setCampaign invoke(setCampaign setcampaign, setCampaign.ResultReceiver resultReceiver) {
        Intrinsics.checkNotNullParameter(setcampaign, "");
        Intrinsics.checkNotNullParameter(resultReceiver, "");
        // Removing the element's key first means a later element with the same key replaces an
        // earlier one.
        setCampaign minusKey = setcampaign.minusKey(resultReceiver.getKey());
        // When nothing else is left, the result is the new element alone, with no wrapper.
        if (minusKey == setInstallments.IconCompatParcelizer) {
            return resultReceiver;
        }
        // Keep the category element outermost in the combined result.
        setCategory category = (setCategory) minusKey.get((setCampaign.IconCompatParcelizer) setCategory.IconCompatParcelizer);
        if (category == null) {
            return new setAddress(minusKey, resultReceiver);
        }
        setCampaign minusKey2 = minusKey.minusKey((setCampaign.IconCompatParcelizer) setCategory.IconCompatParcelizer);
        if (minusKey2 == setInstallments.IconCompatParcelizer) {
            // The category element is the only one left, so it is placed after the new element.
            return new setAddress(resultReceiver, (setCampaign.ResultReceiver) category);
        }
        // The remaining elements plus the new one go inside, and the category element is added
        // last.
        return new setAddress(new setAddress(minusKey2, resultReceiver), (setCampaign.ResultReceiver) category);
    }
}
