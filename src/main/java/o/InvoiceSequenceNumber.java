package o;

public final class InvoiceSequenceNumber extends CodedStatus {
    /**
     * The status code is always TRANSACTION_STORAGE_LIMIT_REACH, whatever the message.
     */
    public InvoiceSequenceNumber(String str) {
        super(str, StatusCode.TRANSACTION_STORAGE_LIMIT_REACH);
    }
}
