/*
 * Receives the cached card list after the sector rows are built and fills the activity's cards
 * list with the cards a definition can be copied to; ConfirmClickListener walks that list when the
 * apply-to-all box is checked. A non-empty list marks the activity's cards as loaded. If fewer
 * than two cards qualify, it hides the apply-to-all checkbox and clears showCheckBox, which the
 * cancel dialog is created with. The static key fields and decode turn an embedded char array into
 * the status string each card is compared with.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.view.MotionEvent;

import android.view.View;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import common.DecoderState;
import o.ParameterCache;

final class SectoralCardListCallback implements ParameterCache.BeanCallback {
    /**
     * One of four 16-bit round keys read by decode; keyA and keyD are mixed into the second char
     * of each block, keyB and keyC into the first.
     */
    public static char keyA = (char)37138;
    private static int tick = 0;
    private static int seq = 1;
    public static char keyB = (char)54862;
    public static char keyC = (char)6730;
    public static char keyD = (char)39846;
    /**
     * The activity whose cards list, flags and checkbox this callback updates.
     */
    final SectoralMonthlyNotifActivity activity;

    SectoralCardListCallback(SectoralMonthlyNotifActivity o) {
        activity = o;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        int step = seq + 95;
        tick = step % 128;
        checkCards: {
            if (step % 2 != 0) {
                boolean isCardList = baseOutputBean instanceof CustomerCardListWithHeaderOutput;
                int nullLength = ((Object[]) null).length;
                if (!isCardList) {
                    GBApplication.isLogEnabled();
                    break checkCards;
                }
            } else if ((baseOutputBean instanceof CustomerCardListWithHeaderOutput ? 79 : 33) != 79) {
                GBApplication.isLogEnabled();
                break checkCards;
            }
            CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
            // A null response, a null card list or an empty one skips the filter; cardsLoaded then
            // stays false and the checkbox keeps its state.
            if ((customerCardListWithHeaderOutput.getResponseData() != null ? 0 : 1) != 1
                    && customerCardListWithHeaderOutput.getResponseData().getCardList() != null
                    && customerCardListWithHeaderOutput.getResponseData().getCardList().size() > 0) {
                // Collects the cards the settings can be applied to.
                for (CardItem card : customerCardListWithHeaderOutput.getResponseData().getCardList()) {
                    char[] encoded = {'\u24da', '\u7a1d'};
                    int length = -MotionEvent.axisFromString("");
                    Object[] result = new Object[1];
                    decode(encoded, length, result);
                    // A card is kept only when its status equals the decoded string, its type is
                    // C, its main/supplementary code is not S and its status is not K.
                    if ((((String) result[0]).intern().equals(card.getCardStatus()) ? 20 : 13) != 13
                            && "C".equals(card.getCardType()) && !"S".equals(card.getMainSuppVirtualCode())
                            && (!"K".equals(card.getCardStatus()) ? 50 : 97) != 97) {
                        activity.cards.add(card);
                    }
                }

                // Set before the size check so that later onContentReady calls skip the whole load
                // chain, even when the checkbox ends up hidden.
                activity.cardsLoaded = true;
                // With zero or one eligible card there is no other card to copy settings to. For
                // example, one eligible card hides the checkbox, and cancel dialogs opened
                // afterwards are created with showCheckBox false.
                if (activity.cards.size() < 2) {
                    int next = seq + 117;
                    tick = next % 128;
                    int parity = next % 2;
                    activity.showCheckBox = false;
                    activity.views.confirmAllCheckbox.setVisibility(View.GONE);
                    return;
                }
            }
        }
        int next = tick + 85;
        seq = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int fault = 26 / 0;
        }
    }

    // Decodes an encoded string constant.
    private static void decode(char[] encoded, int length, Object[] result) {
        String decoded;
        // DecoderState.index is shared static state used as the loop cursor, so the lock must cover
        // the whole pass.
        synchronized (DecoderState.lock) {
            // The output has the same length as the input, and each block overwrites its own two
            // positions.
            char[] output = new char[encoded.length];
            DecoderState.index = 0;
            char[] block = new char[2];
            // Reads two chars per pass, so encoded.length must be even; an odd length would read
            // one past the end.
            while (DecoderState.index < encoded.length) {
                block[0] = encoded[DecoderState.index];
                block[1] = encoded[DecoderState.index + 1];
                // Each block runs 16 rounds with sum starting at 58224 and falling by 40503 per
                // round. The compound assignments on char truncate every result to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + keyA) ^ ((block[0] >>> 5) + keyD);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + keyB) ^ ((block[1] >>> 5) + keyC);
                    sum -= 40503;
                }
                output[DecoderState.index] = block[0];
                output[DecoderState.index + 1] = block[1];
                DecoderState.index += 2;
            }
            // Only the first length chars become the string; anything past them is dropped.
            decoded = new String(output, 0, length);
        }
        // Stored through the one-element array, after the lock is released, since the finished
        // string no longer touches shared state.
        result[0] = decoded;
    }
}
