/*
 * Serializable record of one card's details as received: identifiers and masked numbers, limits,
 * indicator flags, card security code fields, cycle and delivery dates, and three nested lists for
 * rewards, automatic-payment accounts and per-currency balance headers. Every field is private,
 * with a plain getter and setter, no constructor logic and no validation, so any field may be null
 * and values come back exactly as stored. CardDetailWithHeaderOutput carries one instance as its
 * responseData. Dates and flags are Strings whose format comes from the source, and amounts are
 * BigDecimal.
 */
package com.solrotro.bonusapp.data.output.card.detail;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CardDetailOutput implements Serializable {

	/**
	 * Keep this fixed: a changed value makes earlier serialized copies fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1074729727568281062L;

	private BigDecimal productNumber;
	private String cardId;
	private String cardMaskedNumber;
	private String cardHolderName;
	/**
	 * No rule ties this to totalLimitAmount; nothing here stops the available amount from
	 * exceeding the total or going negative.
	 */
	private BigDecimal availableLimitAmount;// Kartın Kullanılabilir Limiti
	private BigDecimal totalLimitAmount;// Kartın Toplam Limiti
	private String statementCardId;// Hesap Kesme Kartı Bilgisi
	private String statementCardMaskedNumber;// Hesap Kesme Kartı Bilgisi
	private String companionMainCode;
	private String mainSuppVirtualCode;
	/**
	 * The indicator fields are plain Strings, so compare them with equals against the source's
	 * values; a missing flag arrives as null, not as false.
	 */
	private String motoIndicator;
	private String eCommerceIndicator;
	private String goldProductIndicator;// Kart Altın/Standart Kart Bilgisini Verir.
	/**
	 * Because this is a BigDecimal, compare it with compareTo rather than equals: new
	 * BigDecimal("1").equals(new BigDecimal("1.0")) is false, while compareTo returns 0.
	 */
	private BigDecimal paymentWeek;// haftanin indislenmis hali 0-di,1-sal.....6(7) pazar
	private String useCSCValue;// Kart kullanımına CSW değerinin girilip
	/**
	 * The setters for useCSCValue, amexCSC3 and amexCSC4 are independent, so the null pairing
	 * noted below is only what the source sends, not something this class enforces.
	 */
	private String amexCSC3;
	private String amexCSC4;
	private String digitalFirstCardInd;

	// girilmeyeceğinin tespit edildiği durumlarda
	// CSW değeri yurtiçi işlem gören
	// kartlara ait raporlara basılmaz.
	// null gelirse AmexCSC3 ve AmexCSC4 de
	// o zaman null gelir.

	private String cvv2;// Kartın Cvv kodu bilgisini verir.
	private String expireDate;// Kartın Son Kullanma Tarihi
	/**
	 * Like the other dates here, this is kept as the source's String with no parsing, so ordering
	 * or comparing dates needs a parse with the matching format first.
	 */
	private String statementCutoffDate;// Hesap kesme tarihi
	private String paymentDueDate;// Son ödeme tarihi
	private String futureStatementCutoffDate;// İleri Tarihli : Hesap Kesim Tarihi
	private String futurePaymentDueDate;// İleri Tarihli : Son Ödeme Tarihi
	private String currentFutureDateUsageIndicator;// Ileri ve Guncel Tarihli Limit Alim Gostergesi
	private String provisionStatus;
	private String deliverDate;
	private String deliveredCardReason;
	private String deliveredPerson;
	private String deliverStatu;
	private String statementType;

	/**
	 * The three lists start as null, and the getters return the stored list itself rather than a
	 * copy, so adding to a returned list changes this object.
	 */
	private List<Reward> totalRewardList;
	/**
	 * Java serialization of this object also needs each list's runtime type and its elements to be
	 * serializable; AutomatedPaymentAccount and CardDetailHeader implement Serializable.
	 */
	private List<AutomatedPaymentAccount> automatedPaymentAccountList;
	private List<CardDetailHeader> headerList;

	/**
	 * Because this is a String, test it with "1".equals(foreignFlag) rather than parsing it, since
	 * Integer.parseInt(null) throws NumberFormatException.
	 */
	private String foreignFlag;// Kartın yurt dışından teslim alınıp alınmadığını gösterir. Eğer yurtdışından
								// alınmış ise 1 olacak, almamış ise 0 gelecek.
	private String tkNo;// Teslim Kanal No

	public String getForeignFlag() {
		return foreignFlag;
	}

	public void setForeignFlag(String foreignFlag) {
		this.foreignFlag = foreignFlag;
	}

	public String getTkNo() {
		return tkNo;
	}

	public void setTkNo(String tkNo) {
		this.tkNo = tkNo;
	}

	public String getCardHolderName() {
		return cardHolderName;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public BigDecimal getProductNumber() {
		return productNumber;
	}

	public void setProductNumber(BigDecimal productNumber) {
		this.productNumber = productNumber;
	}

	public String getCardMaskedNumber() {
		return cardMaskedNumber;
	}

	public void setCardMaskedNumber(String cardMaskedNumber) {
		this.cardMaskedNumber = cardMaskedNumber;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public BigDecimal getAvailableLimitAmount() {
		return availableLimitAmount;
	}

	public void setAvailableLimitAmount(BigDecimal availableLimitAmount) {
		this.availableLimitAmount = availableLimitAmount;
	}

	public BigDecimal getTotalLimitAmount() {
		return totalLimitAmount;
	}

	public void setTotalLimitAmount(BigDecimal totalLimitAmount) {
		this.totalLimitAmount = totalLimitAmount;
	}

	public String getCompanionMainCode() {
		return companionMainCode;
	}

	public void setCompanionMainCode(String companionMainCode) {
		this.companionMainCode = companionMainCode;
	}

	public String getMainSuppVirtualCode() {
		return mainSuppVirtualCode;
	}

	public void setMainSuppVirtualCode(String mainSuppVirtualCode) {
		this.mainSuppVirtualCode = mainSuppVirtualCode;
	}

	public String getStatementCardMaskedNumber() {
		return statementCardMaskedNumber;
	}

	public void setStatementCardMaskedNumber(String statementCardMaskedNumber) {
		this.statementCardMaskedNumber = statementCardMaskedNumber;
	}

	public String getStatementCardId() {
		return statementCardId;
	}

	public void setStatementCardId(String statementCardId) {
		this.statementCardId = statementCardId;
	}

	public String getMotoIndicator() {
		return motoIndicator;
	}

	public void setMotoIndicator(String motoIndicator) {
		this.motoIndicator = motoIndicator;
	}

	/**
	 * The lowercase e after get keeps the JavaBeans property name eCommerceIndicator. Renaming the
	 * method to getECommerceIndicator would make introspection report ECommerceIndicator and break
	 * name-based mapping.
	 */
	public String geteCommerceIndicator() {
		return eCommerceIndicator;
	}

	public void seteCommerceIndicator(String eCommerceIndicator) {
		this.eCommerceIndicator = eCommerceIndicator;
	}

	/**
	 * Returns the BigDecimal as stored; convert it with intValue() only after a null check, since
	 * the field is null until set.
	 */
	public BigDecimal getPaymentWeek() {
		return paymentWeek;
	}

	public void setPaymentWeek(BigDecimal paymentWeek) {
		this.paymentWeek = paymentWeek;
	}

	public String getGoldProductIndicator() {
		return goldProductIndicator;
	}

	public void setGoldProductIndicator(String goldProductIndicator) {
		this.goldProductIndicator = goldProductIndicator;
	}

	public String getCvv2() {
		return cvv2;
	}

	public void setCvv2(String cvv2) {
		this.cvv2 = cvv2;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getStatementCutoffDate() {
		return statementCutoffDate;
	}

	public void setStatementCutoffDate(String statementCutoffDate) {
		this.statementCutoffDate = statementCutoffDate;
	}

	public String getPaymentDueDate() {
		return paymentDueDate;
	}

	public void setPaymentDueDate(String paymentDueDate) {
		this.paymentDueDate = paymentDueDate;
	}

	public String getFutureStatementCutoffDate() {
		return futureStatementCutoffDate;
	}

	public void setFutureStatementCutoffDate(String futureStatementCutoffDate) {
		this.futureStatementCutoffDate = futureStatementCutoffDate;
	}

	public String getFuturePaymentDueDate() {
		return futurePaymentDueDate;
	}

	public void setFuturePaymentDueDate(String futurePaymentDueDate) {
		this.futurePaymentDueDate = futurePaymentDueDate;
	}

	public String getCurrentFutureDateUsageIndicator() {
		return currentFutureDateUsageIndicator;
	}

	public void setCurrentFutureDateUsageIndicator(String currentFutureDateUsageIndicator) {
		this.currentFutureDateUsageIndicator = currentFutureDateUsageIndicator;
	}

	public String getProvisionStatus() {
		return provisionStatus;
	}

	public void setProvisionStatus(String provisionStatus) {
		this.provisionStatus = provisionStatus;
	}

	/**
	 * Exposes whatever list was set, with no filtering or ordering applied here.
	 */
	public List<Reward> getTotalRewardList() {
		return totalRewardList;
	}

	public void setTotalRewardList(List<Reward> totalRewardList) {
		this.totalRewardList = totalRewardList;
	}

	public List<AutomatedPaymentAccount> getAutomatedPaymentAccountList() {
		return automatedPaymentAccountList;
	}

	public void setAutomatedPaymentAccountList(List<AutomatedPaymentAccount> automatedPaymentAccountList) {
		this.automatedPaymentAccountList = automatedPaymentAccountList;
	}

	public List<CardDetailHeader> getHeaderList() {
		return headerList;
	}

	public void setHeaderList(List<CardDetailHeader> headerList) {
		this.headerList = headerList;
	}

	/**
	 * The delivery fields are independent Strings; setting deliverStatu does not fill deliverDate
	 * or deliveredPerson.
	 */
	public String getDeliverDate() {
		return deliverDate;
	}

	public void setDeliverDate(String deliverDate) {
		this.deliverDate = deliverDate;
	}

	public String getDeliveredCardReason() {
		return deliveredCardReason;
	}

	public void setDeliveredCardReason(String deliveredCardReason) {
		this.deliveredCardReason = deliveredCardReason;
	}

	public String getDeliveredPerson() {
		return deliveredPerson;
	}

	public void setDeliveredPerson(String deliveredPerson) {
		this.deliveredPerson = deliveredPerson;
	}

	public String getDeliverStatu() {
		return deliverStatu;
	}

	public void setDeliverStatu(String deliverStatu) {
		this.deliverStatu = deliverStatu;
	}

	/**
	 * statementType is a free String like the indicators; nothing here limits it to a set of
	 * values.
	 */
	public String getStatementType() {
		return statementType;
	}

	public void setStatementType(String statementType) {
		this.statementType = statementType;
	}

	public String getUseCSCValue() {
		return useCSCValue;
	}

	public void setUseCSCValue(String useCSCValue) {
		this.useCSCValue = useCSCValue;
	}

	public String getAmexCSC3() {
		return amexCSC3;
	}

	public void setAmexCSC3(String amexCSC3) {
		this.amexCSC3 = amexCSC3;
	}

	public String getAmexCSC4() {
		return amexCSC4;
	}

	public void setAmexCSC4(String amexCSC4) {
		this.amexCSC4 = amexCSC4;
	}

	/**
	 * Returns the flag as set, or null if it was never set, so callers should handle null
	 * separately from any explicit value.
	 */
	public String getDigitalFirstCardInd() {
		return digitalFirstCardInd;
	}

	public void setDigitalFirstCardInd(String digitalFirstCardInd) {
		this.digitalFirstCardInd = digitalFirstCardInd;
	}
}
