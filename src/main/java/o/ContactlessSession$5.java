/*
 * Engine callback made by ContactlessSession.read(data, amount) for one transaction, carrying the
 * session, listener, card id and credential data. The write path resets TransactionState, clears
 * the session's started flag and tells the listener it stopped. onCompleted clears started, logs
 * the transaction synchronously through ContactlessSession$1, then calls onStopped followed by
 * onTransactionCompleted.
 */
package o;

final class ContactlessSession$5 implements ResultCallback {
    final ContactlessSession outer;
    final SessionListener callback;
    final String cardId;
    final ByteData amount;

    ContactlessSession$5(ContactlessSession contactlessSession, SessionListener listener, String str, ByteData amount) {
        this.outer = contactlessSession;
        this.callback = listener;
        this.cardId = str;
        this.amount = amount;
    }

    @Override
    public final void write(GetSUKForCardInputData getSUKForCardInputData) {
        TransactionState.reset();
        // Clearing started here lets a new transaction begin after this stop.
        this.outer.started = false;
        SessionListener listener = this.callback;
        if (listener != null) {
            new TransactionEvents$5(getSUKForCardInputData);
            listener.onStopped();
        }
    }

    @Override
    public final void onCompleted(GetSUKForCardInputData getSUKForCardInputData) {
        this.outer.started = false;
        AmountRecord.Kind kind = null;
        // run executes on the current thread, so the amount and log are stored before either
        // listener call below.
        new ContactlessSession$1(this.outer, this.cardId, getSUKForCardInputData, this.amount, kind).run();
        ContactlessSession contactlessSession = this.outer;
        SessionListener listener = this.callback;
        if (listener != null) {
            new ContactlessSession$4(contactlessSession);
            listener.onStopped();
        }
        SessionListener completedListener = this.callback;
        if (completedListener != null) {
            new ContactlessSession$5$1(this);
            completedListener.onTransactionCompleted();
        }
    }
}
