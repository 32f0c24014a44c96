/*
 * Handles the customer card list response: it fills the activity's cards and singleCards lists,
 * hides statement options, and then either opens the card carousel or shows a no-card dialog.
 * Progress is hidden first; any result that is not a CustomerCardListWithHeaderOutput opens the
 * error page, while null response data, a null card list or an empty list end the call silently.
 * Card status is compared with a string produced by decode, and the two list sizes decide which
 * views stay visible and whether updateCardSelection runs.
 */
package com.solrotro.bonusapp.activity.special;

import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.CardListItem;
import o.ParameterCache;
import o.StringCipher;

final class NotificationControlActivity$20 implements ParameterCache.BeanCallback {
    private static int counter;
    public static long key = -364909077806117123L;
    private static int seed = 1;
    final NotificationControlActivity activity;

    NotificationControlActivity$20(NotificationControlActivity reference) {
        this.activity = reference;
    }

    @Override
    public final void accept(BaseOutputBean outputBean) {
        this.activity.hideProgress();

        if (outputBean instanceof CustomerCardListWithHeaderOutput) {
            CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) outputBean;
            if (output.getResponseData() == null)
                return;
            // counter and seed are static, so every instance shares them; each update takes the
            // result modulo 128, keeping both in 0 to 127.
            counter = (seed + 55) % 128;
            if (output.getResponseData().getCardList() == null)
                return;
            int step = counter + 33;
            seed = step % 128;
            if (step % 2 == 0) {
                int size = output.getResponseData().getCardList().size();
                ((NotificationControlActivity$20) null).superHashCode();
                if (size <= 0)
                    return;
            } else if (output.getResponseData().getCardList().size() <= 0) {
                return;
            }

            // cards is emptied before the loop so each response rebuilds it.
            this.activity.cards.clear();
            for (CardItem card : output.getResponseData().getCardList()) {
                char[] arr = {'\u0ebc'};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // convertQuartSecToDecDegrees(0) yields 0.0, so the sign term is 0 and the offset
                // passed to decode is 35831.
                int len = 35831 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] obj = new Object[1];
                decode(arr, len, obj);
                // A card joins cards only with status equal to the decoded string, type C, and a
                // MainSuppVirtualCode other than S.
                if (((String) obj[0]).intern().equals(card.getCardStatus()) && "C".equals(card.getCardType())) {
                    int cardStep = counter + 75;
                    seed = cardStep % 128;
                    if (cardStep % 2 != 0) {
                        if (!"S".equals(card.getMainSuppVirtualCode())) {
                            this.activity.cards.add(card);
                        }
                    } else {
                        boolean supplementary = "S".equals(card.getMainSuppVirtualCode());
                        int trap = 97 / 0;
                        if (!supplementary) {
                            this.activity.cards.add(card);
                        }
                    }
                }

                arr = new char[]{'\u0ebc'};
                // Shifting the fade duration right by 16 adds 0 for any value below 65536, so this
                // offset is also 35831 and the second check compares with the same string.
                len = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35831;

                obj = new Object[1];
                decode(arr, len, obj);

                if (((String) obj[0]).intern().equals(card.getCardStatus())) {
                    if ("C".equals(card.getCardType()) && !"S".equals(card.getMainSuppVirtualCode())) {
                        // singleCards takes type C, non-S cards that also are not status K and
                        // have a statement card indicator of N; that indicator is dereferenced, so
                        // it must be non-null for matching cards.
                        if (!"K".equals(card.getCardStatus()) && card.getStatementCardExistsIndicator().equals("N")) {
                            this.activity.singleCards.add(card);
                            seed = (counter + 55) % 128;
                        }
                    }
                }
            }

            // Fewer than two singleCards entries, e.g. exactly one, hides the sectoral label and
            // both the statement and USD switches.
            if (this.activity.singleCards.size() < 2) {
                this.activity.views.sectoralLabel.setVisibility(View.GONE);
                this.activity.views.statementCheck.setVisibility(View.GONE);
                this.activity.views.usdCheck.setVisibility(View.GONE);
            }

            if (this.activity.cards.size() < 2)
                NotificationControlActivity.updateCardSelection(this.activity);

            boolean hasCards = false;
            if (this.activity.cards != null) {
                step = seed + 115;
                counter = step % 128;
                if (step % 2 != 0) {
                    int size = this.activity.cards.size();
                    int length = ((Object[]) null).length;
                    hasCards = size > 0;
                } else {
                    hasCards = this.activity.cards.size() > 0;
                }
            }

            if (hasCards) {
                // Sorting before wrapping each card in a CardListItem fixes the carousel order to
                // CardOrderComparator's order.
                Collections.sort(this.activity.cards, this.activity.new CardOrderComparator((byte) 0));

                List<CardListItem> carouselItems = new ArrayList<>();
                for (CardItem card : this.activity.cards) {
                    carouselItems.add(new CardListItem(card));
                }

                // The id handed to the carousel stays empty when no card is held; secondCard is
                // read after selectedCard, so when both are set secondCard's id is used.
                String lastTransactionCardId = "";

                if (this.activity.selectedCard != null) {
                    lastTransactionCardId = this.activity.selectedCard.getCardId();
                    this.activity.selectedCard.getCardMaskedNumber();
                }

                if (this.activity.secondCard != null) {
                    lastTransactionCardId = this.activity.secondCard.getCardId();
                    this.activity.secondCard.getCardMaskedNumber();
                }

                // init carousel
                this.activity.views.cardCarousel.show(this.activity, this.activity.getSupportFragmentManager(), lastTransactionCardId, carouselItems, "NTFC", this.activity.new CarouselCallback((byte) 0), null);
            } else {
                String message = this.activity.getString(R.string.settings_spending_notif_card_not_exist);
                // A null string from getString becomes empty; otherwise the text is trimmed before
                // the dialog with the OK label shows.
                if (message == null) {
                    counter = (seed + 89) % 128;
                    message = "";
                } else
                    message = message.trim();
                this.activity.showDialog(message, this.activity.getString(R.string.ok), true);
            }
        } else {
            // instanceof is false for null, so a null output also lands here.
            GBApplication.showErrorPage();
        }
    }

    // XOR-decodes an encoded string constant into obj[0]
    private static void decode(char[] arr, int i, Object[] obj) {
        // The lock is needed because offset and index are static StringCipher fields shared by
        // every caller; each char at position n is XORed with n times the offset and with key, so
        // position 0 ignores the offset.
        synchronized (StringCipher.lock) {
            StringCipher.offset = i;
            char[] cs = new char[arr.length];
            StringCipher.index = 0;
            while (StringCipher.index < arr.length) {
                cs[StringCipher.index] = (char) (arr[StringCipher.index]
                        ^ StringCipher.index * StringCipher.offset
                        ^ key);
                StringCipher.index++;
            }
            obj[0] = new String(cs);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
