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
    /** Set when the confirmation goes back to the payment's edit screen. */
    public boolean editRequested;
    public String cardDescription;
    public String cardToken;
    /** "Y" sends an other-bank card's payment through 3-D Secure. */
    public String threeDSecure;
    /** "2" sends the provision through the V2 services. */
    public String flowType;
    public String garantipayId;
    public String orderId;
    public String motoInd;
    public String acqId;
    public String txnType;
    public String actionType;
    public String merchantUrl;
    public String transactionInfo;
    public BigDecimal usedBonusAmount = BigDecimal.ZERO;
    public BigDecimal usedFirmBasedBonusAmount = BigDecimal.ZERO;
    public BigDecimal installmentAmount = BigDecimal.ZERO;
}
