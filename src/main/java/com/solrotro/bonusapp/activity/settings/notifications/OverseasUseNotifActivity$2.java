/*
 * Callback that receives a cached customer card list and appends qualifying cards to the owning
 * activity's cardList. A card is kept only when its status equals a string built by decodeString,
 * its type is "C", its main/supp/virtual code is not "S" and its status is not "K". Any other bean
 * type adds nothing. The static counters state and seed change on every call and are shared by
 * every instance without synchronization.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import o.ParameterCache;
import common.DecoderState;

final class OverseasUseNotifActivity$2 implements ParameterCache.BeanCallback {

    /**
     * Source characters for decodeString; with one element, only index 0 can be read, so a start
     * index plus count above 1 throws ArrayIndexOutOfBoundsException.
     */
    public static char[] KEY_CHARS;
    public static long KEY = 7555768792057825577L;
    /**
     * Counters rewritten in accept: state from seed (plus 17 or 119) and seed from state (plus
     * 29), each taken modulo 128.
     */
    private static int state;
    private static int seed = 1;

    /**
     * Activity whose cardList receives the matching cards; set once in the constructor.
     */
    final OverseasUseNotifActivity activity;
    static {
        KEY_CHARS = new char[]{'A'};
    }

    OverseasUseNotifActivity$2(OverseasUseNotifActivity activity) {
        try {
            this.activity = activity;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {

        // A bean of another type leaves cardList unchanged, but the seed update at the end of
        // accept still runs.
        if (!(baseOutputBean instanceof CustomerCardListWithHeaderOutput)) {
            GBApplication.getInstance();
        } else {

            CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
            // Null response data or an empty or null card list also leaves cardList unchanged.
            if (customerCardListWithHeaderOutput.getResponseData() != null) {
                int next = seed + 17;
                state = next % 128;

                if (customerCardListWithHeaderOutput.getResponseData().getCardList() != null
                        && customerCardListWithHeaderOutput.getResponseData().getCardList().size() > 0) {

                    for (CardItem cardItem : customerCardListWithHeaderOutput.getResponseData().getCardList()) {

                        boolean cardActive = false;

                        Object[] objects = new Object[1];
                        // The three Android calls supply the start index, the XOR character and
                        // the length; decodeString writes the resulting string into objects[0].
                        decodeString(View.resolveSizeAndState(0, 0, 0),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                1 - ExpandableListView.getPackedPositionType(0L),
                                objects);
                        // A null card status never matches, because equals is called on the
                        // decoded string.
                        if (((String) objects[0]).intern().equals(cardItem.getCardStatus())) {
                            cardActive = true;
                        }

                        // Only active cards of type "C" go on to the remaining checks.
                        if (!cardActive || !"C".equals(cardItem.getCardType())) {
                            continue;
                        }

                        // state stays even and seed odd, so the branch with the null access is never taken
                        int turn = seed + 119;
                        state = turn % 128;
                        if (turn % 2 != 0) {
                            boolean x = "S".equals(cardItem.getMainSuppVirtualCode());
                            try {
                                Object[] o = null;
                                int l = o.length;
                            } catch (Throwable t) {
                                throw t;
                            }
                            if (x) {
                                continue;
                            }
                        } else if ("S".equals(cardItem.getMainSuppVirtualCode())) {
                            continue;
                        }

                        // accept never clears cardList, so each call appends its matching cards
                        // again.
                        if (!"K".equals(cardItem.getCardStatus())) {
                            activity.cardList.add(cardItem);
                        }
                    }
                }
            }
        }

        // Runs on every path, including when the bean is not a card list.
        try {
            int next = state + 29;
            seed = next % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * XORs each key character with index * KEY and with c, then returns the result through os[0].
     * The shared static index is guarded by DecoderState.lock. i + count must not exceed
     * KEY_CHARS.length, which is 1.
     */
    private static void decodeString(int i, char c, int count, Object[] os) {
        String s;
        // The lock keeps other users of the shared DecoderState.index from changing it during the
        // loop.
        synchronized (DecoderState.lock) {
            char[] cs = new char[count];
            DecoderState.index = 0;
            while (DecoderState.index < count) {
                cs[DecoderState.index] = (char) (int) (KEY_CHARS[DecoderState.index
                        + i] ^ DecoderState.index * KEY ^ c);
                DecoderState.index++;
            }
            s = new String(cs);
        }
        // s is local, so it is published outside the lock.
        os[0] = s;
    }
}
