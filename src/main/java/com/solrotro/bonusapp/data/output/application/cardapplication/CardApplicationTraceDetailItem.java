/*
 * Describes one step of a card application trace, with step code and explanation, status, date,
 * indicators, query number, message text and a list of variable items. Items compare by stepDate,
 * parsed with the pattern yyyy.MM.dd, newest first.
 */
package com.solrotro.bonusapp.data.output.application.cardapplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CardApplicationTraceDetailItem implements Comparable<CardApplicationTraceDetailItem> {

	private String deliveryStepInd;
	private String stepCode;
	private String stepExplanation;
	private String statusCode;
	/**
	 * Must be non-null for compareTo, which trims it before parsing, so a null here throws
	 * NullPointerException during a sort.
	 */
	private String stepDate;
	private String actionInd;
	private String queryNum;
	private String messageText;
	private ArrayList<CardApplicationTraceDetailVarItem> varList;

	public CardApplicationTraceDetailItem() {
		super();

	}

	public String getDeliveryStepInd() {
		return deliveryStepInd;
	}

	public void setDeliveryStepInd(String deliveryStepInd) {
		this.deliveryStepInd = deliveryStepInd;
	}

	public String getStepCode() {
		return stepCode;
	}

	public void setStepCode(String stepCode) {
		this.stepCode = stepCode;
	}

	public String getStepExplanation() {
		return stepExplanation;
	}

	public void setStepExplanation(String stepExplanation) {
		this.stepExplanation = stepExplanation;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStepDate() {
		return stepDate;
	}

	public void setStepDate(String stepDate) {
		this.stepDate = stepDate;
	}

	public String getActionInd() {
		return actionInd;
	}

	public void setActionInd(String actionInd) {
		this.actionInd = actionInd;
	}

	public String getQueryNum() {
		return queryNum;
	}

	public void setQueryNum(String queryNum) {
		this.queryNum = queryNum;
	}

	public String getMessageText() {
		return messageText;
	}

	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	public ArrayList<CardApplicationTraceDetailVarItem> getVarList() {
		return varList;
	}

	public void setVarList(ArrayList<CardApplicationTraceDetailVarItem> varList) {
		this.varList = varList;
	}

	@Override
	public int compareTo(CardApplicationTraceDetailItem cardApplicationTraceDetailListItem) {
		// A new formatter per call keeps comparisons from sharing parse state; parse reads the
		// leading date and ignores any text after it.
		DateFormat format = new SimpleDateFormat("yyyy.MM.dd");
		Date firstDate = new Date();
		Date secondDate = new Date();

		try {
			firstDate = format.parse(this.stepDate.trim());
			// Example: if this item's date is earlier than the other's,
			// secondDate.compareTo(firstDate) is positive, so this item sorts after it and the
			// latest step comes first.
			secondDate = format.parse(cardApplicationTraceDetailListItem.stepDate.trim());
		} catch (ParseException e) {
			// If either date fails to parse, the two items count as equal.
			return 0;
		}

		// Equal dates return 0.
		return secondDate.compareTo(firstDate);

	}

}
