package o;

/** A transaction of TransactionListProvider's list; it uses no member of it. */
public class QrTransaction {
}
