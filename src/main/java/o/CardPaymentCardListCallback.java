/*
 * Turns a customer card-list response into the card carousel of the host
 * SingleCardPaymentFragment. The raw card list is filtered, and each remaining card is wrapped in
 * a CarouselCardItem. If nothing is left, an error dialog is shown and the payments activity is
 * closed. Otherwise the items are sorted with the host's CardComparator and handed to the host's
 * carousel. All of this is skipped when the host fragment has no activity.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.PaymentsActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import common.CarouselCardItem;

public final class CardPaymentCardListCallback implements ParameterCache.BeanCallback {
	public final SingleCardPaymentFragment host;

	public CardPaymentCardListCallback(SingleCardPaymentFragment host) {
		this.host = host;
	}

	@Override
	public final void accept(BaseOutputBean data) {
		// The later steps need the activity for dialogs and the fragment manager, so a response
		// that arrives after the fragment has detached is dropped.
		if (this.host.getActivity() != null) {
			CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) data;
			List cardListOutput = new ArrayList();
			Iterator iterator = output.getResponseData().getCardList().iterator();

			// Debit cards and supplementary cards are left out
			while (iterator.hasNext()) {
				CardItem cardItem = (CardItem) iterator.next();
				// Comparisons are written constant-first, so a card with a null type or a null
				// main/supp code is kept rather than throwing.
				if (!"D".equals(cardItem.getCardType()) && !"S".equals(cardItem.getMainSuppVirtualCode())) {
					cardListOutput.add(cardItem);
				}
			}

			List cardList = (List) (new ArrayList());
			iterator = cardListOutput.iterator();

			while (iterator.hasNext()) {
				CardItem cardItem = (CardItem) iterator.next();
				String cardId = cardItem.getCardId();
				String cardMaskedNumber = cardItem.getCardMaskedNumber();
				String cardHolderName = cardItem.getCardHolderName();
				// Each item keeps the full CardItem and its product number, so a carousel
				// selection can reach back to the original card data.
				cardList.add(new CarouselCardItem(cardId, cardMaskedNumber, cardHolderName, cardItem, cardItem.getProductNumber()));
			}

			if (cardList.isEmpty()) {
				FragmentActivity fragmentActivity = this.host.getActivity();
				if (fragmentActivity != null) {
					PaymentsActivity paymentActivity = (PaymentsActivity) fragmentActivity;
					String message = this.host.getString(R.string.card_payment_card_not_exist);
					// A null message becomes an empty string; otherwise it is trimmed. The dialog
					// is shown and the activity is finished straight after, so the user lands back
					// on the previous screen.
					paymentActivity.showMessageDialog(message == null ? "" : message.trim(), this.host.getString(R.string.ok), false);
					paymentActivity.finish();
				}
			} else {
				// Sorting happens before setItems, so the carousel shows cards in the comparator's
				// order and not in the order the server sent them.
				Collections.sort(cardList, this.host.new CardComparator());
				CarouselComponent carousel = this.host.views.cardCarousel;
				FragmentActivity activity = this.host.getActivity();
				FragmentManager fM = this.host.getActivity().getSupportFragmentManager();
				// The host's cardId goes to the carousel together with the sorted list. A
				// CardPostponeFragment$4 built on the host and the host's scroll view are passed
				// as well.
				String accISO = this.host.cardId;
				PaymentsActivity paymentActivity = (PaymentsActivity) this.host.getActivity();
				SingleCardPaymentFragment it = this.host;
				carousel.setItems(activity, fM, accISO, cardList, "CBR1", new CardPostponeFragment$4(it), this.host.views.scrollView);
			}

		}
	}
}
