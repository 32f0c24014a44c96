/*
 * Builds the list of the customer's cards that the "apply to all cards" option works on, and
 * writes it into the owning MonthlySpendingNotifActivity's cardList. accept receives a card-list
 * bean from ParameterCache and walks its cards. It keeps a card only if all of these hold: its
 * status equals a string that decodeString rebuilds at runtime, its type is "C", its
 * main/supp/virtual code is not "S", and its status is not "K". After the scan, if fewer than two
 * cards qualified, it hides the activity's apply-to-all checkbox and clears applyToAllCards.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.Iterator;

import o.DecodeLoopLock;
import o.ParameterCache;

final class EligibleCardListCallback implements ParameterCache.BeanCallback {
    public static long stringKey = 1816808842719495534L;
    private static int flowCounter;
    private static int flowState = 1;
    public static char[] encodedChars = {'\u3e34'};

    /**
     * accept writes this activity's cardList, applyToAllCards and views, so the callback must only
     * fire after onCreate has created views.
     */
    final MonthlySpendingNotifActivity activity;

    EligibleCardListCallback(MonthlySpendingNotifActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        int counter = flowCounter + 47;
        flowState = counter % 128;

        // Any other bean type leaves the activity untouched.
        if (bean instanceof CustomerCardListWithHeaderOutput) {
            CustomerCardListWithHeaderOutput cardListOutput = (CustomerCardListWithHeaderOutput) bean;
            CustomerCardListOutput responseData = cardListOutput.getResponseData();
            // A null response, a null list or an empty list skips the loop but still reaches the
            // size check below, so the checkbox is hidden in those cases.
            if (responseData != null && cardListOutput.getResponseData().getCardList() != null && cardListOutput.getResponseData().getCardList().size() > 0) {
                Iterator<CardItem> iterator = cardListOutput.getResponseData().getCardList().iterator();

                while (iterator.hasNext()) {
                    int loopCounter = flowState + 65;
                    flowCounter = loopCounter % 128;

                    CardItem lCard = iterator.next();

                    // The expected card status is kept as an encoded constant
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char mask = (char) (TextUtils.indexOf("", '0') + 15990);
                    int length = 1 - View.resolveSizeAndState(0, 0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(offset, mask, length, decoded);
                    // The string decoded for this card is compared by value with the card's
                    // status, and interning it does not change the result.
                    boolean statusMatches = ((String) decoded[0]).intern().equals(lCard.getCardStatus());

                    // Putting the constant first keeps a null card type from throwing, and such a
                    // card is simply not matched.
                    if (statusMatches && "C".equals(lCard.getCardType())) {
                        int branchCounter = flowCounter + 1;
                        flowState = branchCounter % 128;
                        if (!"S".equals(lCard.getMainSuppVirtualCode()) && !"K".equals(lCard.getCardStatus())) {
                            activity.cardList.add(lCard);
                        }
                    }

                }
            }

            // With zero or one eligible card there is nothing to apply the limit to beyond the
            // selected card.
            if (activity.cardList.size() < 2) {
                int branchCounter = flowCounter + 27;
                flowState = branchCounter % 128;
                activity.applyToAllCards = false;
                activity.views.confirmAllCheckbox.setVisibility(View.GONE);

            }
        } else {
            GBApplication.getInstance();
        }
    }

    /**
     * Rebuilds a string from encodedChars starting at offset and returns it through out[0].
     */
    private static void decodeString(int offset, char mask, int length, Object[] out) {
        String s;
        // DecodeLoopLock.state is a shared static loop index, so holding the lock stops concurrent
        // decoders from advancing each other's index.
        synchronized (DecodeLoopLock.lock) {
            char[] chars = new char[length];
            DecodeLoopLock.state = 0;
            while (DecodeLoopLock.state < length) {
                // Output char i is encodedChars[i + offset] XOR (i * stringKey) XOR mask, cut to
                // its low 16 bits by the cast. offset + length must not exceed
                // encodedChars.length, or an ArrayIndexOutOfBoundsException is thrown while the
                // lock is held.
                chars[DecodeLoopLock.state] = (char) (int) (encodedChars[DecodeLoopLock.state
                        + offset] ^ DecodeLoopLock.state * stringKey ^ mask);
                DecodeLoopLock.state++;
            }
            s = new String(chars);
        }
        out[0] = s;
    }
}
