/*
 * Holds the scope card list as an ArrayList of card entries; the getter hands back the stored
 * reference, so changes made by callers show here.
 */
package com.solrotro.bonusapp.data.output.pcm.opportunitycardlist;

import java.util.ArrayList;

public class OpportunityCardListOutput {

	private ArrayList<OpportunityCardOutput> scopeCardList;

	public ArrayList<OpportunityCardOutput> getScopeCardList() {
		return scopeCardList;
	}

	public void setScopeCardList(ArrayList<OpportunityCardOutput> scopeCardList) {
		this.scopeCardList = scopeCardList;
	}

}
