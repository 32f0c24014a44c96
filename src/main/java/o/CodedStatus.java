package o;

/**
 * Written for o.InvoiceAmount, which extends it and hands it null (no file held it); nothing reads what it is
 * given.
 */
public class CodedStatus {
    public CodedStatus(Object status) {
    }
}
