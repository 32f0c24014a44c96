package common;

import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An invoice payment the payment and pay-now screens hand to the payment confirmation screen
 * (under INVOICE_PAYMENT_DATA): the invoice with its firm, types and control parts, the payment
 * source, the commission inquiry and whether an automatic payment instruction is asked for.
 */
public class InvoicePaymentData implements Serializable {
    public String contractId;
    public InvoiceControlPartsListOutput controlPartsInfo;
    public String controlPart1;
    public String controlPart2;
    public String controlPart3;
    public String controlPart4;
    public String controlPart5;
    public ControlListItem controlType;
    public FirmListItem firm;
    public TypeListItem invoiceType;
    public InvoiceListItem invoice;
    public InvoiceListOutput customer;
    public InvoiceCommissionInfoOutput priceInquiry;
    public InvoiceControlPartsCheckOutput existingContract;
    public boolean contractExists;
    public PaymentSource paymentMethod;
    public String paymentMethodText;
    public String nameText;
    public BigDecimal limitUsedAmount;
    public boolean contractChecked;
    public String nickname;
    public boolean fromPayNow;
}
