/*
 * Serializable data holder with public fields for labels, an access code, a reference, three
 * BigDecimal amounts, a count and debt details; it has no behavior, and unset fields stay null or
 * zero.
 */
package o;

import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtInfoOutput;

import java.io.Serializable;
import java.math.BigDecimal;

public final class CurrencyDetails implements Serializable {
    public MTVDebtInfoOutput mtvDebtInfo;
    public String label1;
    public String label2;
    public String accessCode;
    public String description;
    public BigDecimal amountOne;
    public BigDecimal amountTwo;
    public BigDecimal amount;
    public String reference;
    public String name;
    public int count;
}
