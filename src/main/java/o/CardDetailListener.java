/*
 * Callback pair that reports a card detail result, passing the same CardDetailOutput type to both
 * the success and the failure paths.
 */
package o;

import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;

public interface CardDetailListener {
    void onCardDetailFailure(CardDetailOutput cardDetailOutput);

    void onCardDetailSuccess(CardDetailOutput cardDetailOutput);
}
