/*
 * Holds the list of RenewalCardInputItem entries; the setter stores the caller's list itself.
 */
package com.solrotro.bonusapp.data.input.card.cardloststolen;

import java.util.List;

public class RenewalCardInput {
	private List<RenewalCardInputItem> cardList;

	public List<RenewalCardInputItem> getCardList() {
		return cardList;
	}

	public void setCardList(List<RenewalCardInputItem> cardList) {
		this.cardList = cardList;
	}

}
