/*
 * Carries a single list of StatementAssetsOutput entries; the getter returns the stored list
 * itself, so it is null when unset and any change to it is shared.
 */
package com.solrotro.bonusapp.data.output.card.statement;

import java.util.ArrayList;

public class StatementAssetOutput {

	
	private ArrayList<StatementAssetsOutput>  stmtList; 

	public ArrayList<StatementAssetsOutput> getStmtList() {
		return stmtList;
	}

	public void setStmtList(ArrayList<StatementAssetsOutput> stmtList) {
		this.stmtList = stmtList;
	}
	
	
}
