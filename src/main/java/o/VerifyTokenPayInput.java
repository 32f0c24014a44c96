/*
 * Runnable that holds one target object and, when run, may call read(0L) on it. It first checks
 * IconCompatParcelizer() and that access$001 is null. It then looks up an entry and goes ahead
 * only if none exists or the entry approves. Finally it skips the call if addContentView is
 * already set.
 */
package o;

public final class VerifyTokenPayInput implements Runnable {

    public final getMerchantFirmBasedBonusUsageInd read;

    @Override // java.lang.Runnable
    public final void run() {
        getMerchantFirmBasedBonusUsageInd merchantfirmbasedbonususageind = this.read;
        // Both conditions must hold. Otherwise run returns without a lookup or a call.
        if (merchantfirmbasedbonususageind.read.IconCompatParcelizer() && merchantfirmbasedbonususageind.access$001 == null) {
            o.getNameText.RemoteActionCompatParcelizer entry = getMerchantFirmBasedBonusUsageInd.read(merchantfirmbasedbonususageind.write).RemoteActionCompatParcelizer(merchantfirmbasedbonususageind.ResultReceiver(), o.getLastNameText.ResultReceiver(merchantfirmbasedbonususageind.createFullyDrawnExecutor));
            // Runs when there is no entry yet or the existing one reports true for the current value
            boolean read = entry == null || entry.read(merchantfirmbasedbonususageind.initViewTreeOwners.read());
            if (read) {
                // addContentView is tested under the target's own monitor, so the test and
                // read(0L) happen while that lock is held.
                synchronized (merchantfirmbasedbonususageind) {
                    if (!merchantfirmbasedbonususageind.addContentView) {
                        merchantfirmbasedbonususageind.read(0L);
                    }
                }
            }
        }
    }

    /**
     * The target is stored once and read on every run.
     */
    public VerifyTokenPayInput(o.getMerchantFirmBasedBonusUsageInd getmerchantfirmbasedbonususageind) {
        this.read = getmerchantfirmbasedbonususageind;
    }
}
