/*
 * A mutable holder of public fields: a BigDecimal amount and five strings.
 */
package o;

import java.math.BigDecimal;

public final class MoneysendDetailResponseData {
    public BigDecimal amount;
    public String date;
    public String message;
    public String receiverName;
    public String senderName;
    public String status;
}
