/*
 * Handles requests whose URI scheme is file by opening them through the content resolver of the
 * inherited write field. The result is marked as loaded from DISK and carries the "Orientation"
 * value read via the request's path.
 */
package o;

import android.content.Context;

import java.io.IOException;

final class EvergreenDemandInput extends OtherBankCardsListWithHeaderInput {
    EvergreenDemandInput(Context context) {
        super(context);
    }

    @Override
    public final boolean ResultReceiver(getRequestedLimit request) {
        // Comparing from the constant side means a URI without a scheme yields false.
        return "file".equals(request.getDefaultViewModelCreationExtras.getScheme());
    }

    @Override
    public final setMinLimitAmount.read read(getRequestedLimit request, int i) throws IOException {
        setKlbDefinedAmount source = getSalInfoList.read(this.write.getContentResolver().openInputStream(request.getDefaultViewModelCreationExtras));
        setRetReferenceNumber.read loadedFrom = setRetReferenceNumber.read.DISK;
        int orientation = new initLifecycle(request.getDefaultViewModelCreationExtras.getPath()).ResultReceiver("Orientation");
        return new setMinLimitAmount.read(null, source, loadedFrom, orientation);
    }
}
