/*
 * A QrListener that, on any QR event, runs an action on the owning MerchantFirmBonusScreen only
 * while its result receiver reports active; the event itself is ignored.
 */
package o;

public final class MerchantFirmListener implements QrListener {
    public final MerchantFirmBonusScreen.ResultReceiver receiver;

    @Override
    public final void write(QrEvent event) {
        MerchantFirmBonusScreen.ResultReceiver resultReceiver = this.receiver;
        if (resultReceiver.isActive()) {
            MerchantFirmBonusScreen.access$4100(resultReceiver.this$0);
        }
    }

    public MerchantFirmListener(MerchantFirmBonusScreen.ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
    }
}
