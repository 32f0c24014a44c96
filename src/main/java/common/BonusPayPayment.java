package common;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The bonus-pay payment a merchant app starts the app with; StartActivity keeps it under
 * "selected_payment" for the payment screens.
 */
public class BonusPayPayment implements Serializable {
    public String paymentId;
    public BigDecimal merchantId;
    public BigDecimal terminalId;
    public String paymentType;
    public boolean fromMerchant;
    public boolean appToApp;
    public String signature;
    public String merchantName;
    public BigDecimal amount;
    public BigDecimal installmentCount = BigDecimal.ZERO;
    public String installmentText;
    /** Set by the soft login once the customer has logged in for this payment. */
    public boolean loginConfirmed;
}
