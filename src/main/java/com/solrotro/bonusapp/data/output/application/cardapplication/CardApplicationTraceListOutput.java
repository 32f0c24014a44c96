/*
 * Holds a response made of a list of CardApplicationTraceListItem entries, a serviceToken string
 * and a remainingSeconds number, each stored and returned as given.
 */
package com.solrotro.bonusapp.data.output.application.cardapplication;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CardApplicationTraceListOutput {

	/**
	 * The setter keeps the caller's list itself rather than a copy, and the list is not sorted
	 * here; its items compare newest request date first.
	 */
	private ArrayList<CardApplicationTraceListItem> cardApplicationTraceList;
	private String serviceToken;
	private BigDecimal remainingSeconds;

	public CardApplicationTraceListOutput() {
		super();

	}

	public ArrayList<CardApplicationTraceListItem> getCardApplicationTraceList() {
		return cardApplicationTraceList;
	}

	public void setCardApplicationTraceList(ArrayList<CardApplicationTraceListItem> cardApplicationTraceList) {
		this.cardApplicationTraceList = cardApplicationTraceList;
	}

	public String getServiceToken() {
		return serviceToken;
	}

	public void setServiceToken(String serviceToken) {
		this.serviceToken = serviceToken;
	}

	public BigDecimal getRemainingSeconds() {
		return remainingSeconds;
	}

	public void setRemainingSeconds(BigDecimal remainingSeconds) {
		this.remainingSeconds = remainingSeconds;
	}

}
