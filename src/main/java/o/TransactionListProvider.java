/*
 * Abstract source that supplies a list of QR transactions.
 */
package o;

import java.util.List;

public abstract class TransactionListProvider
{
    public abstract List<QrTransaction> getTransactions();
}
