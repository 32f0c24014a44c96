/*
 * Describes one card application in a trace list, with card and module identifiers, statuses,
 * product number, customer name, request date and a checkup indicator. Instances compare by
 * requestDate parsed as yyyy.MM.dd, newest first, so Collections.sort on a list of them puts the
 * latest request at the top.
 */
package com.solrotro.bonusapp.data.output.application.cardapplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CardApplicationTraceListItem implements Comparable<CardApplicationTraceListItem> {

	private String cardId;
	private String cardNumMasked;
	private String subModuleCode;
	private String requestKeyValue;
	private String currentStatus;
	private String currentSubStatus;
	private String productNum;
	private String moduleCode;
	private String customerNameSurname;
	/**
	 * Must be non-null for compareTo, which trims it before parsing, so a null here throws
	 * NullPointerException during a sort.
	 */
	private String requestDate;
	private String checkupInd;

	public CardApplicationTraceListItem() {
		super();

	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getCardNumMasked() {
		return cardNumMasked;
	}

	public void setCardNumMasked(String cardNumMasked) {
		this.cardNumMasked = cardNumMasked;
	}

	public String getSubModuleCode() {
		return subModuleCode;
	}

	public void setSubModuleCode(String subModuleCode) {
		this.subModuleCode = subModuleCode;
	}

	public String getRequestKeyValue() {
		return requestKeyValue;
	}

	public void setRequestKeyValue(String requestKeyValue) {
		this.requestKeyValue = requestKeyValue;
	}

	public String getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}

	public String getCurrentSubStatus() {
		return currentSubStatus;
	}

	public void setCurrentSubStatus(String currentSubStatus) {
		this.currentSubStatus = currentSubStatus;
	}

	public String getProductNum() {
		return productNum;
	}

	public void setProductNum(String productNum) {
		this.productNum = productNum;
	}

	public String getModuleCode() {
		return moduleCode;
	}

	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}

	public String getCustomerNameSurname() {
		return customerNameSurname;
	}

	public void setCustomerNameSurname(String customerNameSurname) {
		this.customerNameSurname = customerNameSurname;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

	public String getCheckupInd() {
		return checkupInd;
	}

	public void setCheckupInd(String checkupInd) {
		this.checkupInd = checkupInd;
	}

	@Override
	public int compareTo(CardApplicationTraceListItem cardApplicationTraceListItem) {
		// A formatter created per call shares no parse state; parse takes the leading date and
		// ignores any trailing text, so a value with a time still compares by day.
		DateFormat format = new SimpleDateFormat("yyyy.MM.dd");
		Date firstDate = new Date();
		Date secondDate = new Date();

		// Example: if this item's date is later than the other's, the result is -1 and this item
		// sorts first; if earlier, 1.
		try {
			firstDate = format.parse(this.requestDate.trim());
			secondDate = format.parse(cardApplicationTraceListItem.requestDate.trim());
		} catch (ParseException e) {
			// An unparsable date on either side makes the two items tie, so a stable sort keeps
			// their relative order.
			return 0;
		}

		// Equal dates reach the else branch and return 0.
		if (firstDate.after(secondDate))
			return -1;
		else
			return secondDate.after(firstDate) ? 1 : 0;

	}
}
