/*
 * Turns a finished transaction result into a status byte, builds a TransactionLog from the result
 * data, then stores the amount and the log through the owning session's CardDataStore. Each store
 * call has its own catch, so a failed amount write does not stop the log write.
 * ContactlessSession$5.onCompleted creates it and calls run directly on the same thread.
 */
package o;

final class ContactlessSession$1 implements Runnable {
    final String cardId;
    final ByteData amount;
    final AmountRecord.Kind callback;
    final GetSUKForCardInputData data;
    final ContactlessSession owner;

    ContactlessSession$1(ContactlessSession contactlessSession, String str, GetSUKForCardInputData getSUKForCardInputData, ByteData amount, AmountRecord.Kind kind) {
        this.owner = contactlessSession;
        this.cardId = str;
        this.data = getSUKForCardInputData;
        this.amount = amount;
        this.callback = kind;
    }

    @Override
    public final void run() {
        String str = this.cardId;
        GetSUKForCardInputData getSUKForCardInputData = this.data;
        TransactionResult result = getSUKForCardInputData.getResult();
        // The start value 2 is kept only for MAGSTRIPE_COMPLETED. MCHIP_COMPLETED gives 1,
        // CONTEXT_CONFLICT and UNSUPPORTED_TRANSIT give 4, and any other result, or a null result,
        // gives 0.
        int i = 2;
        if (result != null) {
            switch (getSUKForCardInputData.getResult()) {
                case MCHIP_COMPLETED:
                    i = 1;
                    break;
                case MAGSTRIPE_COMPLETED:
                    break;
                case CONTEXT_CONFLICT:
                case UNSUPPORTED_TRANSIT:
                    i = 4;
                    break;
                default:
                    i = 0;
                    break;
            }
        } else {
            i = 0;
        }
        TransactionLog log = new TransactionLog(str, getSUKForCardInputData.getAmount(), getSUKForCardInputData.getCurrencyCode(), (byte) i, getSUKForCardInputData.read(), getSUKForCardInputData.write(), getSUKForCardInputData.getTransactionInfo(), getSUKForCardInputData.getTimestamp());
        CardDataStore store = this.owner.dateProvider;
        try {
            // ContactlessSession$5 builds this object with a null kind, so that null is what
            // storeAmount receives here.
            store.storeAmount(this.cardId, this.amount, this.callback);
        } catch (MppException unused) {
        }
        try {
            store.storeTransactionLog(log);
        } catch (StoreWriteException | StoreFormatException | LdeNotInitializedException unused2) {
        }
    }
}
