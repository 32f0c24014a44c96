package common;

import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An automatic bill-payment instruction the contract screens hand to the contract confirmation
 * screen (under INVOICE_CONTRACT_DATA): the firm, invoice and control types, control parts, up to
 * three payment sources with their shown texts, the commission inquiry and the instruction's
 * payment type, nickname and holder.
 */
public class InvoiceContractData implements Serializable {
    public String contractId;
    public FirmListItem firm;
    public TypeListItem invoiceType;
    public ControlListItem controlType;
    public InvoiceControlPartsListOutput controlPartsData;
    public String controlPart1;
    public String controlPart2;
    public String controlPart3;
    public String controlPart4;
    public String controlPart5;
    public CollectionToolListItem collectionTool;
    public BigDecimal paymentInstrument;
    public InvoiceCommissionInfoOutput commissionData;
    public PaymentSource firstPaymentSource;
    public PaymentSource secondPaymentSource;
    public PaymentSource thirdPaymentSource;
    public String firstPaymentText;
    public String secondPaymentText;
    public String thirdPaymentText;
    public String paymentTypeText;
    public String nickname;
    public String customerName;
    public InvoiceControlPartsCheckOutput subscriberInfo;
    public InvoicePaymentAndContractOperationsOutput existingContract;

    public InvoiceCommissionInfoOutput getCommissionData() {
        return commissionData;
    }

    public FirmListItem getFirm() {
        return firm;
    }
}
