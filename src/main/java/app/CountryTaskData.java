/*
 * Plain result holder that pairs a success flag and message with card data and a list position.
 */
package app;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;

public final class CountryTaskData {
	public boolean success;
	public String message;
	public CardItem cardItem;
	public CardDetailOutput cardDetail;
	public int position;
}
