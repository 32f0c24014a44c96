/*
 * Holds the result of parsing a QR payment code as a flat bean of thirty fields, each with a plain
 * getter and setter and no checks or derived values. Text fields are String and numeric ones
 * BigDecimal, so every field starts as null and a reader must test for null before use. Every
 * field type is Serializable, so the whole object can go through Java serialization.
 * QRPayParseWithHeaderOutput wraps one instance as its responseData.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.io.Serializable;
import java.math.BigDecimal;

public class QRPayParseOutput implements Serializable {

    private String qrType;
    /**
     * Codes such as txnType are BigDecimal, and BigDecimal.equals also compares scale, so 1 and
     * 1.0 differ; use compareTo when matching a code against a constant.
     */
    private BigDecimal txnType;
    private BigDecimal txnCurrencyType;
    /**
     * The amount is kept as BigDecimal, so no binary rounding happens: a value such as 10.10 stays
     * exactly 10.10 rather than becoming a nearby double.
     */
    private BigDecimal txnAmount;
    /**
     * Identifiers such as qrId, merchantNo and terminalId are BigDecimal, which holds any number
     * of digits exactly, but leading zeros in the source text are not kept, since 007 and 7 become
     * the same value.
     */
    private BigDecimal qrId;
    private BigDecimal qrGenBankCode;
    /**
     * The expiry stamp is kept as raw text and nothing here parses it, so any time comparison must
     * convert it first.
     */
    private String expireTs;
    private String cardId;
    private String cardSchemes;
    private String posBrandInd;
    private BigDecimal merchantNo;
    private BigDecimal firmCode;
    private BigDecimal terminalId;
    private BigDecimal terminalType;
    /**
     * Latitude and longitude stay as String, so a caller needing numbers must parse them and
     * handle text that is empty or not numeric.
     */
    private String terminalLat;
    private String terminalLong;
    private String merchantName;
    private String merchantCity;
    private BigDecimal merchantCatCode;
    /**
     * The amount indicator is text while amountAvailable is numeric; nothing here keeps the two
     * consistent, so each is read on its own.
     */
    private String qrAmountInd;
    private BigDecimal amountAvailable;
    /**
     * Both IBAN fields are free text, with no format or checksum check in this class.
     */
    private String merchantIban;
    private String senderIban;
    private BigDecimal qrCodeFlowType;
    private String qrReferenceNumber;
    private String qrBillNumber;
    /**
     * Here retRefNo is numeric, while SendToProvisionOutput keeps a field of the same name as
     * String; converting with toPlainString avoids the exponent form, such as 1E+3, that toString
     * can give for some scales.
     */
    private BigDecimal retRefNo;
    private String fastReferenceText;
    /**
     * The date is plain text and is not parsed or checked here.
     */
    private String fastReferenceDate;
    /**
     * The count is a BigDecimal, so reading it as an int needs intValue or intValueExact, and
     * intValueExact throws ArithmeticException when the value has a fraction or exceeds the int
     * range.
     */
    private BigDecimal installmentCount;

    public String getTerminalLat() {
        return terminalLat;
    }

    public void setTerminalLat(String terminalLat) {
        this.terminalLat = terminalLat;
    }

    public String getTerminalLong() {
        return terminalLong;
    }

    public void setTerminalLong(String terminalLong) {
        this.terminalLong = terminalLong;
    }

    public BigDecimal getFirmCode() {
        return firmCode;
    }

    public void setFirmCode(BigDecimal firmCode) {
        this.firmCode = firmCode;
    }

    public BigDecimal getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(BigDecimal merchantNo) {
        this.merchantNo = merchantNo;
    }

    public BigDecimal getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(BigDecimal terminalId) {
        this.terminalId = terminalId;
    }

    public BigDecimal getRetRefNo() {
        return retRefNo;
    }

    public void setRetRefNo(BigDecimal retRefNo) {
        this.retRefNo = retRefNo;
    }

    public BigDecimal getQrGenBankCode() {
        return qrGenBankCode;
    }

    public void setQrGenBankCode(BigDecimal qrGenBankCode) {
        this.qrGenBankCode = qrGenBankCode;
    }

    public BigDecimal getTxnType() {
        return txnType;
    }

    public void setTxnType(BigDecimal txnType) {
        this.txnType = txnType;
    }

    public BigDecimal getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(BigDecimal terminalType) {
        this.terminalType = terminalType;
    }

    public BigDecimal getInstallmentCount() {
        return installmentCount;
    }

    public void setInstallmentCount(BigDecimal installmentCount) {
        this.installmentCount = installmentCount;
    }

    public BigDecimal getMerchantCatCode() {
        return merchantCatCode;
    }

    public void setMerchantCatCode(BigDecimal merchantCatCode) {
        this.merchantCatCode = merchantCatCode;
    }

    public BigDecimal getTxnCurrencyType() {
        return txnCurrencyType;
    }

    public void setTxnCurrencyType(BigDecimal txnCurrencyType) {
        this.txnCurrencyType = txnCurrencyType;
    }

    public BigDecimal getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(BigDecimal txnAmount) {
        this.txnAmount = txnAmount;
    }

    public BigDecimal getQrId() {
        return qrId;
    }

    public void setQrId(BigDecimal qrId) {
        this.qrId = qrId;
    }

    public String getExpireTs() {
        return expireTs;
    }

    public void setExpireTs(String expireTs) {
        this.expireTs = expireTs;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardSchemes() {
        return cardSchemes;
    }

    public void setCardSchemes(String cardSchemes) {
        this.cardSchemes = cardSchemes;
    }

    public String getPosBrandInd() {
        return posBrandInd;
    }

    public void setPosBrandInd(String posBrandInd) {
        this.posBrandInd = posBrandInd;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    public BigDecimal getQrCodeFlowType() {
        return qrCodeFlowType;
    }

    public void setQrCodeFlowType(BigDecimal qrCodeFlowType) {
        this.qrCodeFlowType = qrCodeFlowType;
    }

    public BigDecimal getAmountAvailable() {
        return amountAvailable;
    }

    public void setAmountAvailable(BigDecimal amountAvailable) {
        this.amountAvailable = amountAvailable;
    }

    public String getQrAmountInd() {
        return qrAmountInd;
    }

    public void setQrAmountInd(String qrAmountInd) {
        this.qrAmountInd = qrAmountInd;
    }

    public String getMerchantIban() {
        return merchantIban;
    }

    public void setMerchantIban(String merchantIban) {
        this.merchantIban = merchantIban;
    }

    public String getQrReferenceNumber() {
        return qrReferenceNumber;
    }

    public void setQrReferenceNumber(String qrReferenceNumber) {
        this.qrReferenceNumber = qrReferenceNumber;
    }

    public String getQrBillNumber() {
        return qrBillNumber;
    }

    public void setQrBillNumber(String qrBillNumber) {
        this.qrBillNumber = qrBillNumber;
    }

    public String getFastReferenceText() {
        return fastReferenceText;
    }

    public void setFastReferenceText(String fastReferenceText) {
        this.fastReferenceText = fastReferenceText;
    }

    public String getFastReferenceDate() {
        return fastReferenceDate;
    }

    public void setFastReferenceDate(String fastReferenceDate) {
        this.fastReferenceDate = fastReferenceDate;
    }

    public String getQrType() {
        return qrType;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }

    public String getSenderIban() {
        return senderIban;
    }

    public void setSenderIban(String senderIban) {
        this.senderIban = senderIban;
    }
}
