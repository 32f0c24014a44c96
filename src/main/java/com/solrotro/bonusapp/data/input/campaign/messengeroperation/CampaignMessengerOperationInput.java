/*
 * Holds a request type, an autoMessengerInsertInd value and a list of firm ids, each exposed
 * through a plain getter and setter.
 */
package com.solrotro.bonusapp.data.input.campaign.messengeroperation;

import java.math.BigDecimal;
import java.util.List;

public class CampaignMessengerOperationInput {

	private String requestType;
	private String autoMessengerInsertInd;
	/**
	 * Firm ids are BigDecimal, so they keep exact numeric values; the list is stored and returned
	 * as the same reference, so every holder shares it.
	 */
	private List<BigDecimal> firmIdList;

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getAutoMessengerInsertInd() {
		return autoMessengerInsertInd;
	}

	public void setAutoMessengerInsertInd(String autoMessengerInsertInd) {
		this.autoMessengerInsertInd = autoMessengerInsertInd;
	}

	public List<BigDecimal> getFirmIdList() {
		return firmIdList;
	}

	public void setFirmIdList(List<BigDecimal> firmIdList) {
		this.firmIdList = firmIdList;
	}

}
