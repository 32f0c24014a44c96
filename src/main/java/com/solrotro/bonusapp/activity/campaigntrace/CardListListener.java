/*
 * Turns the cached customer card list into the carousel content for CampaignTraceActivity. accept
 * keeps only the cards whose status equals a string built by decodeString, sorts them with
 * CardItemOrderingComparator, wraps each one in a CarouselCardItem and sets the activity's
 * selected card. Without a card reference it passes the list to loadCampaignAt to find a card that
 * has campaigns; with one it fills the carousel at once. Finally it installs a page listener that
 * loads each tab's data on its first visit and sends tracking events.
 */
package com.solrotro.bonusapp.activity.campaigntrace;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import common.CarouselCardItem;
import common.DecoderState;
import o.EnrolledCampaignsFragment;
import o.MissedCampaignsFragment;
import agent.Callback;
import common.VisilabsBridge;
import o.ParameterCache;

final class CardListListener implements ParameterCache.BeanCallback {
	/**
	 * Static counters shared by every instance and updated as accept runs. The parity of one of
	 * them selects the start position passed to loadCampaignAt.
	 */
	private static int stateA = 1;
	private static int stateB = 0;

	/**
	 * Subtracted from every character in decodeString after the shift is added.
	 */
	public static int xorKey = 0x6a;
	/**
	 * Filled by accept. reloadCardList creates a new listener, so each load starts with an empty
	 * list.
	 */
	private final List<CardItem> cards;
	final CampaignTraceActivity activity;

	CardListListener(CampaignTraceActivity activity) {
		this.activity = activity;
		this.cards = new ArrayList<>();
	}

	// Builds a string from the encoded characters and stores it in out[0].
	private static void decodeString(boolean reverse, int length, int shift, char[] encoded, int rotate, Object[] out) {
		String result;
		// index, current and shift live in shared static DecoderState fields, so the whole build
		// is done under its lock.
		synchronized (DecoderState.lock) {
			char[] chars = new char[length];
			DecoderState.index = 0;

			while(DecoderState.index < length) {
				DecoderState.current = encoded[DecoderState.index];
				// Each output character is the input character plus shift, and xorKey is then
				// subtracted from it.
				chars[DecoderState.index] = (char) (DecoderState.current + shift);
				chars[DecoderState.index] -= xorKey;
				DecoderState.index++;
			}

			// Rotates left by rotate places. With length 5 and rotate 2, the characters at indexes
			// 2, 3 and 4 move to 0, 1 and 2, and the first two move to the end.
			if(rotate > 0) {
				DecoderState.shift = rotate;
				char[] temp = new char[length];
				System.arraycopy(chars, 0, temp, 0, length);
				System.arraycopy(temp, 0, chars, length - DecoderState.shift, DecoderState.shift);
				System.arraycopy(temp, DecoderState.shift, chars, 0, length - DecoderState.shift);
			}

			// Reversal runs after the rotation, so the two steps apply in that fixed order.
			if(reverse) {
				char[] temp = new char[length];
				DecoderState.index = 0;

				while(DecoderState.index < length) {
					temp[DecoderState.index] = chars[length - DecoderState.index - 1];
					DecoderState.index++;
				}
				chars = temp;
			}
			result = new String(chars);
		}

		out[0] = result;
	}

	@Override
	public final void accept(BaseOutputBean response) {
		int i = stateA + 61;
		stateB = i % 128;

		if (response instanceof CustomerCardListWithHeaderOutput) {
			CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) response;
			if (output == null) {
				return;
			}

			i = stateB + 103;
			stateA = i % 128;
			if (i % 2 == 0) {
				CustomerCardListOutput responseData = output.getResponseData();
				((CardListListener) null).superHashCode();
				if (responseData == null) {
					return;
				}
			} else if (output.getResponseData() == null) {
				return;
			}

			if (output.getResponseData().getCardList() != null && !output.getResponseData().getCardList().isEmpty()) {
				i = stateA + 65;
				stateB = i % 128;
				List<CardItem> cardList = output.getResponseData().getCardList();
				for (int index = 0; index < cardList.size(); index++) {
					CardItem item = cardList.get(index);
					// length, shift and rotate are computed from platform calls on each pass, and
					// the built string is then compared with the card's status.
					float complexToFloat = TypedValue.complexToFloat(0);
					int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
					int shift = 171 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
					char[] encoded = {'\0'};
					int rotate = (KeyEvent.getMaxKeyCode() >> 16) + 1;
					Object[] out = new Object[1];
					decodeString(true, length, shift, encoded, rotate, out);
					// Only cards whose status equals the built string are kept; intern does not
					// affect the equals result.
					if (((String) out[0]).intern().equals(item.getCardStatus())) {
						this.cards.add(item);
					}
				}

				List<CardItem> cards = this.cards;
				// If no card matches, the method returns without filling the carousel or
				// installing the page listener.
				if (cards == null || cards.isEmpty()) {
					return;
				}

				Collections.sort(this.cards, new o.CardItemOrderingComparator());
				List<CarouselCardItem> list = new ArrayList<>();
				int selectedIndex = -1;

				// Without a card reference, the first sorted card becomes selected and
				// selectedIndex blocks any later change. With a reference, the card whose id
				// matches is selected, and if none matches, selectedCard keeps its earlier value.
				for (int index = 0; index < this.cards.size(); index++) {
					String cardId = this.cards.get(index).getCardId();
					String cardNumMasked = this.cards.get(index).getCardMaskedNumber();
					String cardHolderName = this.cards.get(index).getCardHolderName();
					CardItem cardItem = this.cards.get(index);
					CarouselCardItem cardInfo = new CarouselCardItem(cardId, cardNumMasked, cardHolderName, cardItem, cardItem.getProductNumber());
					list.add(cardInfo);
					String cardRefNum = activity.cardRefNum;
					boolean noCardRef;
					if (cardRefNum != null && cardRefNum.trim().length() > 0) {
						i = stateB + 95;
						stateA = i % 128;
						noCardRef = false;
					} else {
						noCardRef = true;
					}

					if (noCardRef) {
						if (selectedIndex == -1) {
							activity.selectedCard = cardInfo;
							selectedIndex = 0;
						}
					} else if (activity.cardRefNum.equals(cardInfo.cardId)) {
						activity.selectedCard = cardInfo;
					}
				}

				String cardRefNum = activity.cardRefNum;
				if (cardRefNum == null || cardRefNum.trim().length() == 0) {
					i = stateA + 33;
					stateB = i % 128;
					// An odd counter value starts the search at position 1, and an even value
					// starts it at 0.
					if (i % 2 != 0) {
						CampaignTraceActivity.loadCampaignAt(activity, list, 1);
					} else {
						CampaignTraceActivity.loadCampaignAt(activity, list, 0);
					}
				} else {
					// With a card reference, the carousel opens on that card without checking
					// whether it has campaigns.
					activity.views.carousel.setItems(activity, activity.getSupportFragmentManager(), activity.cardRefNum, list, "KTK1", activity.new CarouselSelectionListener(), null);
				}

				activity.views.tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					}

					@Override
					public final void onPageSelected(int position) {
						Callback.onPageSelected();
						try {
							// Stored so the next card selection reopens this tab.
							activity.currentPage = position;
							String buttonAction = "";
							String productKey;
							String eventName;
							if (activity.currentPage == 0) {
								if (CampaignTraceActivity.getJoinedFragment(activity) != null) {
									EnrolledCampaignsFragment joined = CampaignTraceActivity.getJoinedFragment(activity);
									// dataLoaded makes each fragment load its campaigns only on
									// the first visit to its page.
									if (!joined.dataLoaded) {
										joined.loadCampaigns();
										joined.dataLoaded = true;
									}
								}

								buttonAction = "KampanyaTakipKampanyalarim";
								productKey = "OM.cmp_katildiklarim_urunno";
								eventName = "mobile_katildiklarim";
							} else if (activity.currentPage != 1) {
								productKey = "";
								eventName = "";
							} else {
								if (CampaignTraceActivity.getMissedFragment(activity) != null) {
									MissedCampaignsFragment missed = CampaignTraceActivity.getMissedFragment(activity);
									if (!missed.dataLoaded) {
										missed.loadMissedCampaigns();
										missed.dataLoaded = true;
									}
								}

								eventName = "mobile_kacirdiklarim";
								productKey = "OM.cmp_kacirdiklarim_urunno";
								buttonAction = "KampanyaTakipKacirdigimKampanyalar";
							}

							// Two events are sent per page change: the button action, then the
							// product number of the selected card. Any exception is swallowed so
							// that tracking cannot break paging.
							try {
								HashMap<String, String> event = new HashMap<>();
								event.put("OM.ButtonAction", buttonAction);
								VisilabsBridge.getInstance(activity).sendEvent(eventName, event);
								HashMap<String, String> productEvent = new HashMap<>();
								productEvent.put(productKey, "URN_" + CampaignTraceActivity.getSelectedCard(activity).productNumber.toString());
								VisilabsBridge.getInstance(activity).sendEvent(eventName, productEvent);
							} catch (Exception ignored) {
								// Tracking errors are ignored.
							}
						} finally {
							Callback.afterPageSelected();
						}
					}

					@Override
					public final void onPageScrollStateChanged(int state) {
					}
				});
			}
		}
	}

	/**
	 * Returns the identity-based hash code inherited from Object.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
