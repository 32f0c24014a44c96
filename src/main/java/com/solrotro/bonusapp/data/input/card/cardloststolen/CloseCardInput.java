/*
 * Holds the list of CloseCardInputItem entries; the list is null until setCardList is called.
 */
package com.solrotro.bonusapp.data.input.card.cardloststolen;

import java.util.List;

public class CloseCardInput {
	private List<CloseCardInputItem> cardList;

	public List<CloseCardInputItem> getCardList() {
		return cardList;
	}

	public void setCardList(List<CloseCardInputItem> cardList) {
		this.cardList = cardList;
	}

}
