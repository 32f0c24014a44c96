package common;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One row of the bonus-pay payment list (bonuspay/getTransactionList): the list fills it from the
 * answer, its adapter shows it and counts its remaining time down, and a tapped waiting row is left
 * under "selected_payment" for the detail tabs. Kept with the list's saved state.
 */
public class PaymentTransactionItem implements Serializable {
    public String garantipayId;
    public String merchantName;
    public String productInfo;
    /** "O" for an order the customer may still cancel. */
    public String actionType;
    public BigDecimal merchantId;
    public BigDecimal terminalId;
    public String amountText;
    public String dateText;
    /** "W" while the payment waits for approval. */
    public String statusCode;
    public String txnDate;
    /** Seconds left to approve; the list's timer lowers it once a second. */
    public int remainingTime;
    /** "2" for a 2.0 payment. */
    public String gpayType;
    public String gpayTokenId;
}
