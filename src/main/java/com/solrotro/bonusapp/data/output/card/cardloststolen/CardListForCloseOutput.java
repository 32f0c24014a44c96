/*
 * Holds cardList, the CardListForCloseListItem entries. The list is kept by reference and may be
 * null or empty.
 */
package com.solrotro.bonusapp.data.output.card.cardloststolen;

import java.util.List;

public class CardListForCloseOutput {
	private List<CardListForCloseListItem> cardList;


	public List<CardListForCloseListItem> getCardList() {
		return cardList;
	}

	public void setCardList(List<CardListForCloseListItem> cardList) {
		this.cardList = cardList;
	}
}
