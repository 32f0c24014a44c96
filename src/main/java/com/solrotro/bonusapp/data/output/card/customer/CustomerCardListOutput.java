package com.solrotro.bonusapp.data.output.card.customer;

import java.io.Serializable;
import java.util.List;

/**
 * The customer's cards as the card list service returns them.
 */
public class CustomerCardListOutput implements Serializable {

	public List<CardItem> cardList;

	public List<CardItem> getCardList() {
		return cardList;
	}

	/** The cards that statement-amount (ETB) notifications can be set for. */
	public List<CardItem> etbCardList;

	public List<CardItem> getEtbCardList() {
		return etbCardList;
	}
}
