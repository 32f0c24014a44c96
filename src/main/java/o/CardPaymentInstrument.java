/*
 * Implements setPaymentInstrument for an owner setInvoiceTypeSequence. The six-argument
 * ResultReceiver builds a setAuthenticationData from the owner and the inputs and stores it in the
 * owner's read field. The no-argument ResultReceiver always throws, and read returns the result of
 * getBonusUseFlag1.ResultReceiver().
 */
package o;

final class CardPaymentInstrument implements setPaymentInstrument {
    private final setInvoiceTypeSequence owner;

    public CardPaymentInstrument(setInvoiceTypeSequence owner) {
        this.owner = owner;
    }

    @Override
    public final void ResultReceiver(HCEGetCardNumFromDcIdInputData inputData, setAuthCode authCode, ContactlessTransactionData cardInput, boolean flag, boolean secondFlag, boolean thirdFlag) throws getMainGroupCode {
        setAuthenticationData authenticationData = new setAuthenticationData(this.owner, inputData, authCode, cardInput, flag, true, true);
        this.owner.read = authenticationData;
    }

    @Override
    public final void ResultReceiver() {
        throw new setInvoiceType("Invalid state for cancelPayment");
    }

    @Override
    public final byte[] read(byte[] bytes) {
        return getBonusUseFlag1.ResultReceiver();
    }
}
