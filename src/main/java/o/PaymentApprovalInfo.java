package o;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * What a QR payment that needs the hard login first shows and sends once the login returns: the
 * merchant, the amount and installment texts of the detail screen and the installment count.
 */
public final class PaymentApprovalInfo implements Serializable {
    public String merchantName;
    public String transactionAmountText;
    public String installmentCountText;
    public BigDecimal installmentCount;
    /** Set by the soft login once the customer has logged in for this payment. */
    public boolean loginConfirmed;
}
