/*
 * Wraps a list of DebitItem; the accessors use the name cardList, though the field is debitCards.
 */
package com.solrotro.bonusapp.data.output.card.customer.debit;

import java.util.List;

public class CustomerDebitCardListOutput {

	private List<DebitItem> debitCards;

	public List<DebitItem> getCardList() {
		return debitCards;
	}

	public void setCardList(List<DebitItem> debitCards) {
		this.debitCards = debitCards;
	}

}
