/*
 * Carries fourteen String values as a plain bean, each with its own getter and setter, with no
 * checks and no links between fields. Every field starts as the empty string, so a new instance
 * returns "" instead of null from each getter until a setter stores something else. No setter
 * rejects null.
 */
package com.solrotro.bonusapp.data.input.card.createapp;

public class CreateAppInput {
	
	/**
	 * The empty-string defaults let a caller fill only some fields and still pass on an object
	 * whose unset values are "" rather than null; passing null to a setter replaces that default
	 * with null.
	 */
	private String deliveryType="";
	private String deliveryAddrType="";
	private String deliveryAddressSeq="";
	private String deliveryAddressInstance="";
	private String deliveryBranch="";
	private String refCardID="";
	private String productNum="";
	private String statementChargeWeek="";
	private String eCommerceInd="";
	private String statementType="";
	private String deliveryMailingAd="";
	private String addtnlOrgnl="";
	private String companionReqFlag="";
	private String stmtOptInd="";

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getDeliveryAddrType() {
		return deliveryAddrType;
	}

	public void setDeliveryAddrType(String deliveryAddrType) {
		this.deliveryAddrType = deliveryAddrType;
	}

	public String getDeliveryAddressSeq() {
		return deliveryAddressSeq;
	}

	public void setDeliveryAddressSeq(String deliveryAddressSeq) {
		this.deliveryAddressSeq = deliveryAddressSeq;
	}

	public String getDeliveryAddressInstance() {
		return deliveryAddressInstance;
	}

	public void setDeliveryAddressInstance(String deliveryAddressInstance) {
		this.deliveryAddressInstance = deliveryAddressInstance;
	}

	public String getDeliveryBranch() {
		return deliveryBranch;
	}

	public void setDeliveryBranch(String deliveryBranch) {
		this.deliveryBranch = deliveryBranch;
	}

	public String getRefCardID() {
		return refCardID;
	}

	public void setRefCardID(String refCardID) {
		this.refCardID = refCardID;
	}

	public String getProductNum() {
		return productNum;
	}

	public void setProductNum(String productNum) {
		this.productNum = productNum;
	}

	public String getStatementChargeWeek() {
		return statementChargeWeek;
	}

	public void setStatementChargeWeek(String statementChargeWeek) {
		this.statementChargeWeek = statementChargeWeek;
	}

	/**
	 * These accessors keep the field's lowercase e (geteCommerceInd, seteCommerceInd), so callers
	 * must use that exact spelling; under standard JavaBeans naming the pair maps to a property
	 * called eCommerceInd.
	 */
	public String geteCommerceInd() {
		return eCommerceInd;
	}

	/**
	 * No parsing or range check is applied here or in any other setter, so any String, including
	 * null, is stored as given.
	 */
	public void seteCommerceInd(String eCommerceInd) {
		this.eCommerceInd = eCommerceInd;
	}

	public String getStatementType() {
		return statementType;
	}

	public void setStatementType(String statementType) {
		this.statementType = statementType;
	}

	public String getDeliveryMailingAd() {
		return deliveryMailingAd;
	}

	public void setDeliveryMailingAd(String deliveryMailingAd) {
		this.deliveryMailingAd = deliveryMailingAd;
	}

	public String getAddtnlOrgnl() {
		return addtnlOrgnl;
	}

	public void setAddtnlOrgnl(String addtnlOrgnl) {
		this.addtnlOrgnl = addtnlOrgnl;
	}

	public String getCompanionReqFlag() {
		return companionReqFlag;
	}

	public void setCompanionReqFlag(String companionReqFlag) {
		this.companionReqFlag = companionReqFlag;
	}

	public String getStmtOptInd() {
		return stmtOptInd;
	}

	public void setStmtOptInd(String stmtOptInd) {
		this.stmtOptInd = stmtOptInd;
	}
	
}
