package o;

import java.math.BigDecimal;

/**
 * The bonus-pay payment shown on the detail tabs: its type ("2" for a 2.0 transaction), whether it
 * is already in progress, its description and the sub-source, campaign and limit amounts the
 * shopping loan hands on.
 */
public final class PaymentTrxObject {
    public String trxType;
    public boolean inProgress;
    public String paymentDescription;
    public String subSourceCode;
    public BigDecimal campaignAmount;
    public BigDecimal limitAmount;
}
