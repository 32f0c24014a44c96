/*
 * Describes one invoice row: contract and invoice identifiers, invoice type, due date, a CustCom
 * currency code and amount, payment amount, quantity and type, the used bonus amount, a reference
 * number, several String flags, a nested amount list and a table flag. It holds data only. Every
 * field is private, starts null, and is read and written through its own getter and setter, with
 * no checks or conversions. InvoiceListOutput collects these rows in its invoiceList.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class InvoiceListItem implements Serializable {

    /**
     * InvoicePaymentItem has fields with the same names and types for contractId, invoiceText and
     * invoiceSequenceNumber. Values can therefore be copied between the two classes field by
     * field.
     */
    private String contractId;
    private String unvDetKeyText;
    private String explanation;
    /**
     * invoiceTypeSequence and invoiceTypeName use the same names and types as
     * InvoiceDummyPaymentListItem.
     */
    private BigDecimal invoiceTypeSequence;
    private String invoiceTypeName;
    private BigDecimal invoiceSequenceNumber;
    private String invoiceText;
    /**
     * orgDueDate is held as a BigDecimal, not a date type. Any date meaning comes from how the
     * producer encodes the number, and this class does no conversion or validation.
     */
    private BigDecimal orgDueDate;
    /**
     * custComCurrencyCode is kept apart from custComAmount. The amount has no currency of its own,
     * so read and set the two together.
     */
    private String custComCurrencyCode;
    private BigDecimal custComAmount;
    private BigDecimal invoiceCurrencyPaymentAmount;
    private BigDecimal paymentQuantity;
    private String paymentType;
    /**
     * usedBonusAmount, invoiceCurrencyPaymentAmount and custComAmount are each set independently.
     * This class computes no total, remainder or link between them, so any such sum is the
     * caller's job.
     */
    private BigDecimal usedBonusAmount;
    private BigDecimal retrievalReferenceNumber;
    /**
     * The five indicator fields from here on are plain Strings with no allowed-value check. Null
     * means the value was never set.
     */
    private String overPaymentIndicator;
    private String partialPaymentIndicator;
    private String accountIndicator;
    private String creditCardIndicator;
    private String provisionTypeIndicator;
    /**
     * A null amountList and an empty one are different states. getAmountList returns null until
     * setAmountList is called, and it returns the stored reference itself, not a copy.
     */
    private List<InvoiceAmountListItem> amountList;
    private String tableFlag;


    public String getTableFlag() {
        return tableFlag;
    }

    public void setTableFlag(String tableFlag) {
        this.tableFlag = tableFlag;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getInvoiceText() {
        return invoiceText;
    }

    public void setInvoiceText(String invoiceText) {
        this.invoiceText = invoiceText;
    }

    public BigDecimal getInvoiceSequenceNumber() {
        return invoiceSequenceNumber;
    }

    public void setInvoiceSequenceNumber(BigDecimal invoiceSequenceNumber) {
        this.invoiceSequenceNumber = invoiceSequenceNumber;
    }

    public BigDecimal getInvoiceTypeSequence() {
        return invoiceTypeSequence;
    }

    public void setInvoiceTypeSequence(BigDecimal invoiceTypeSequence) {
        this.invoiceTypeSequence = invoiceTypeSequence;
    }

    public BigDecimal getOrgDueDate() {
        return orgDueDate;
    }

    public void setOrgDueDate(BigDecimal orgDueDate) {
        this.orgDueDate = orgDueDate;
    }

    public String getCustComCurrencyCode() {
        return custComCurrencyCode;
    }

    public void setCustComCurrencyCode(String custComCurrencyCode) {
        this.custComCurrencyCode = custComCurrencyCode;
    }

    public BigDecimal getCustComAmount() {
        return custComAmount;
    }

    public void setCustComAmount(BigDecimal custComAmount) {
        this.custComAmount = custComAmount;
    }

    public String getUnvDetKeyText() {
        return unvDetKeyText;
    }

    public void setUnvDetKeyText(String unvDetKeyText) {
        this.unvDetKeyText = unvDetKeyText;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public BigDecimal getInvoiceCurrencyPaymentAmount() {
        return invoiceCurrencyPaymentAmount;
    }

    public void setInvoiceCurrencyPaymentAmount(BigDecimal invoiceCurrencyPaymentAmount) {
        this.invoiceCurrencyPaymentAmount = invoiceCurrencyPaymentAmount;
    }

    public BigDecimal getPaymentQuantity() {
        return paymentQuantity;
    }

    public void setPaymentQuantity(BigDecimal paymentQuantity) {
        this.paymentQuantity = paymentQuantity;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public BigDecimal getUsedBonusAmount() {
        return usedBonusAmount;
    }

    public void setUsedBonusAmount(BigDecimal usedBonusAmount) {
        this.usedBonusAmount = usedBonusAmount;
    }

    public BigDecimal getRetrievalReferenceNumber() {
        return retrievalReferenceNumber;
    }

    public void setRetrievalReferenceNumber(BigDecimal retrievalReferenceNumber) {
        this.retrievalReferenceNumber = retrievalReferenceNumber;
    }

    public String getOverPaymentIndicator() {
        return overPaymentIndicator;
    }

    public void setOverPaymentIndicator(String overPaymentIndicator) {
        this.overPaymentIndicator = overPaymentIndicator;
    }

    public String getPartialPaymentIndicator() {
        return partialPaymentIndicator;
    }

    public void setPartialPaymentIndicator(String partialPaymentIndicator) {
        this.partialPaymentIndicator = partialPaymentIndicator;
    }

    public String getAccountIndicator() {
        return accountIndicator;
    }

    public void setAccountIndicator(String accountIndicator) {
        this.accountIndicator = accountIndicator;
    }

    public String getCreditCardIndicator() {
        return creditCardIndicator;
    }

    public void setCreditCardIndicator(String creditCardIndicator) {
        this.creditCardIndicator = creditCardIndicator;
    }

    public String getProvisionTypeIndicator() {
        return provisionTypeIndicator;
    }

    public void setProvisionTypeIndicator(String provisionTypeIndicator) {
        this.provisionTypeIndicator = provisionTypeIndicator;
    }

    public List<InvoiceAmountListItem> getAmountList() {
        return amountList;
    }

    public void setAmountList(List<InvoiceAmountListItem> amountList) {
        this.amountList = amountList;
    }
}
