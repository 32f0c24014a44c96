/*
 * Holds the list of TimelyCloseAndOpenInputItem entries; the list is null until setCardList runs
 * and is never copied.
 */
package com.solrotro.bonusapp.data.input.card.cardloststolen;

import java.util.List;

public class TimelyCloseAndOpenInput {
	private List<TimelyCloseAndOpenInputItem> cardList;

	public List<TimelyCloseAndOpenInputItem> getCardList() {
		return cardList;
	}

	public void setCardList(List<TimelyCloseAndOpenInputItem> cardList) {
		this.cardList = cardList;
	}

}
