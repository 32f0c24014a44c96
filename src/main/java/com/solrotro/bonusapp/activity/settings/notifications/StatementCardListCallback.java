/*
 * Filters the customer card list for the statement amount screen's apply-to-all option. accept
 * keeps cards whose status equals a string produced by decode and that are type C, not code S and
 * carry statement indicator N. It appends each kept card to the activity's cardList. With fewer
 * than two entries, both checkboxes are switched off, and accept ends by hiding the activity's
 * loading indicator.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.Iterator;

import common.DecoderState;
import o.ParameterCache;

final class StatementCardListCallback implements ParameterCache.BeanCallback
{
    // keys of the string decoder
    public static char key3 = '\u304d';
    public static char key2 = '\ubd88';
    /**
     * Static counters shared by all instances and stepped modulo 128 on loop passes; the parity of
     * branchCounter + 93 picks which of the two status-check branches runs.
     */
    private static int branchCounter;
    private static int branchState = 1;
    public static char key1 = '\u0add';
    public static char key0 = '\u5338';
    final StatementAmountNotifActivity activity;

    /**
     * Keeps the activity so accept can write to its cardList, showCheckbox and views.
     */
    StatementCardListCallback(final StatementAmountNotifActivity activity) {
        try {
            this.activity = activity;
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void accept(final BaseOutputBean baseOutputBean) {
        // A bean that is not a customer card list skips the filtering; the loading indicator is
        // still hidden.
        if ((baseOutputBean instanceof CustomerCardListWithHeaderOutput ? 40 : 78) != 40) {
            GBApplication.isLogEnabled();
        } else {
            final CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
            // A null or empty list adds nothing, but the size check below still runs.
            if (customerCardListWithHeaderOutput.getResponseData() != null && customerCardListWithHeaderOutput.getResponseData().getCardList() != null
                    && (customerCardListWithHeaderOutput.getResponseData().getCardList().size() > 0 ? 1 : 0) == 1) {
                Iterator<CardItem> iterator = customerCardListWithHeaderOutput.getResponseData().getCardList().iterator();
                while (iterator.hasNext()) {
                    int step = branchCounter + 93;
                    branchState = step % 128;
                    CardItem cardItem;
                    if (step % 2 == 0) {
                        cardItem = iterator.next();
                        char[] encoded = {'\u9995', '\u3566'};
                        // The length passed to decode comes from the zoom controls timeout, mapped
                        // to -1, 0 or 1; the two branches differ only in the thresholds used for
                        // that mapping.
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int length = zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1;
                        Object[] result = new Object[1];
                        decode(encoded, length, result);
                        // A card whose status differs from the decoded string is skipped.
                        if ((((String) result[0]).intern().equals(cardItem.getCardStatus()) ? 0 : 1) == 1) {
                            continue;
                        }
                    } else {
                        cardItem = iterator.next();
                        char[] encoded = {'\u9995', '\u3566'};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int length = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                        Object[] result = new Object[1];
                        decode(encoded, length, result);
                        if ((((String) result[0]).intern().equals(cardItem.getCardStatus()) ? 20 : 73) == 73) {
                            continue;
                        }
                    }
                    // Remaining cards must also pass these tests; getStatementCardExistsIndicator
                    // must not return null for them.
                    if ("C".equals(cardItem.getCardType()) && !"S".equals(cardItem.getMainSuppVirtualCode())
                            && !"K".equals(cardItem.getCardStatus()) && cardItem.getStatementCardExistsIndicator().equals("N")) {
                        this.activity.cardList.add(cardItem);
                        int next = branchState + 19;
                        branchCounter = next % 128;
                        int parity = next % 2;
                    }
                }
            }
            // With 0 or 1 eligible card, the screen checkbox is hidden and the dialog checkbox is
            // turned off.
            if (this.activity.cardList.size() < 2) {
                this.activity.showCheckbox = Boolean.FALSE;
                this.activity.views.confirmAllCheckbox.setVisibility(View.GONE);
            }
        }
        this.activity.hideLoading();
    }

    /**
     * Works through the input two chars at a time, running each pair through 16 rounds mixed with
     * key0 to key3 and a running sum. It keeps the first length chars as result[0], holding
     * DecoderState's lock while it uses the shared position counter.
     */
    private static void decode(char[] encoded, int length, Object[] result) {
        String decodedText;
        synchronized (DecoderState.lock) {
            char[] decoded = new char[encoded.length];
            DecoderState.position = 0;
            char[] pair = new char[2];
            while (DecoderState.position < encoded.length) {
                pair[0] = encoded[DecoderState.position];
                pair[1] = encoded[DecoderState.position + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key2 ^ (pair[0] >>> 5) + key3;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key0 ^ (pair[1] >>> 5) + key1;
                    sum -= 40503;
                }
                decoded[DecoderState.position] = pair[0];
                decoded[DecoderState.position + 1] = pair[1];
                DecoderState.position += 2;
            }
            decodedText = new String(decoded, 0, length);
        }
        result[0] = decodedText;
    }
}
