/*
 * Wraps a list of DebtInfo entries. The getter returns the held list itself, so changes a caller
 * makes to it alter this object.
 */
package com.solrotro.bonusapp.data.output.card.debtinfo;

import java.util.ArrayList;

public class DebtInfoOutput {

	private ArrayList<DebtInfo> debtInfoList;

	public ArrayList<DebtInfo> getDebtInfoList() {
		return debtInfoList;
	}

	public void setDebtInfoList(ArrayList<DebtInfo> debtInfoList) {
		this.debtInfoList = debtInfoList;
	}

}
