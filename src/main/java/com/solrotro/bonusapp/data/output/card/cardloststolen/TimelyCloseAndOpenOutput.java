/*
 * Holds cardResults, a list of TimelyCloseAndOpenListItem entries, passed in and returned by
 * reference with no copying or null handling.
 */
package com.solrotro.bonusapp.data.output.card.cardloststolen;

import java.util.List;

public class TimelyCloseAndOpenOutput {
	private List<TimelyCloseAndOpenListItem> cardResults;

	public List<TimelyCloseAndOpenListItem> getCardResults() {
		return cardResults;
	}

	public void setCardResults(List<TimelyCloseAndOpenListItem> cardResults) {
		this.cardResults = cardResults;
	}
}
