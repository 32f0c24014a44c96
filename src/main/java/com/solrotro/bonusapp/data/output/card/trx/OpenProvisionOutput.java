/*
 * Holds a totalDebt figure, two string indicators and the OpenProvisionOutputItem rows, storing
 * all of them as given with no computation between them.
 */
package com.solrotro.bonusapp.data.output.card.trx;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OpenProvisionOutput {
	
	private String moreExistsIndicator;
	
	private String continueTst;
	
	private BigDecimal totalDebt;
	
	/**
	 * Declared as ArrayList rather than List, so the setter accepts only an ArrayList, and a
	 * caller holding another List type must copy it into one first.
	 */
	private ArrayList<OpenProvisionOutputItem> transList;

	public BigDecimal getTotalDebt() {
		return totalDebt;
	}

	public void setTotalDebt(BigDecimal totalDebt) {
		this.totalDebt = totalDebt;
	}

	public String getMoreExistsIndicator() {
		return moreExistsIndicator;
	}

	public void setMoreExistsIndicator(String moreExistsIndicator) {
		this.moreExistsIndicator = moreExistsIndicator;
	}

	public String getContinueTst() {
		return continueTst;
	}

	public void setContinueTst(String continueTst) {
		this.continueTst = continueTst;
	}

	public ArrayList<OpenProvisionOutputItem> getTransList() {
		return transList;
	}

	public void setTransList(ArrayList<OpenProvisionOutputItem> transList) {
		this.transList = transList;
	}

}
