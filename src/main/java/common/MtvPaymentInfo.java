package common;

import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtInfoOutput;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The MTV debt chosen on the detail screen, handed to the confirmation under
 * "selected_mtv_payment": the plate and year it was queried with, the debt info, the chosen tax
 * item and installments, and the payer's national ID or tax number (the other one empty).
 */
public class MtvPaymentInfo implements Serializable {
    public String plate;
    public String plateNo;
    public String debtYear;
    public MTVDebtInfoOutput debtInfo;
    public int taxInfoIndex;
    public String taxPeriod;
    public BigDecimal transactionAmount;
    public BigDecimal installmentCount = BigDecimal.ZERO;
    public BigDecimal installmentAmount;
    public String nationalId = "";
    public String taxNumber = "";
}
