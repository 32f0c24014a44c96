package common;

import java.math.BigDecimal;

/**
 * One fast QR transaction of the list, as VMQrTxnList copies it from the list service's output.
 */
public class QrTxnItem {
    public String instanceId;
    public String explanationText;
    public BigDecimal transactionAmount;
    public String currencyCode;
    public String statusCode;
}
