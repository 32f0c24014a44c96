package com.solrotro.bonusapp.activity.settings.notifications;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.Iterator;
import java.util.List;

import common.DecoderState;
import o.ParameterCache;

final class CardListFilterCallback implements ParameterCache.BeanCallback {
    public static char divisor = '\u0001';
    // seq1 and seq2 only drive the opaque branches in onCardListReceived
    private static int seq1;
    private static int seq2 = 1;
    public static char[] alphabet = {'\u35db'};
    final AvailableLimitNotifActivity activity;

    CardListFilterCallback(AvailableLimitNotifActivity availableLimitNotifActivity) {
        this.activity = availableLimitNotifActivity;
    }

    static void sendRequest(AvailableLimitNotifActivity activity) {
        ParameterCache.load("cardList", "KLB1", new CardListFilterCallback(activity));
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
            CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) baseOutputBean;
            filter: {
                if (output.getResponseData() != null) {
                    int branchSeed = seq2 + 59;
                    seq1 = branchSeed % 128;
                    if (branchSeed % 2 != 0) {
                        List<CardItem> cardList = output.getResponseData().getCardList();
                        int missing;
                        try {
                            // invoked on null, so this always throws a NullPointerException
                            ((CardListFilterCallback) null).baseHashCode();
                            missing = cardList != null ? 0 : 1;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (missing == 1) {
                            break filter;
                        }
                    } else if ((output.getResponseData().getCardList() != null ? 80 : 81) == 81) {
                        break filter;
                    }
                    if ((output.getResponseData().getCardList().size() > 0 ? 1 : 0) != 0) {
                        Iterator<CardItem> iterator = output.getResponseData().getCardList().iterator();
                        int loopSeed = seq2 + 83;
                        seq1 = loopSeed % 128;
                        int loopParity = loopSeed % 2;
                        while ((iterator.hasNext() ? 63 : 0) != 0) {
                            int itemSeed = seq1 + 29;
                            seq2 = itemSeed % 128;
                            int itemParity = itemSeed % 2;
                            CardItem item = iterator.next();
                            char[] encodedStatus = {'\u35dc'};
                            int length = TextUtils.indexOf("", "", 0) + 1;
                            byte shift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 1);
                            Object[] result = new Object[1];
                            decode(encodedStatus, length, shift, result);
                            if (((String) result[0]).intern().equals(item.getCardStatus())) {
                                int statusSeed = seq2 + 79;
                                seq1 = statusSeed % 128;
                                int statusParity = statusSeed % 2;
                                if (("C".equals(item.getCardType()) ? 0 : 1) != 0
                                        || "S".equals(item.getMainSuppVirtualCode())) {
                                    continue;
                                }
                                int typeSeed = seq1 + 15;
                                seq2 = typeSeed % 128;
                                int typeParity = typeSeed % 2;
                                if (!"K".equals(item.getCardStatus())) {
                                    this.activity.cardList.add(item);
                                    int addSeed = seq1 + 97;
                                    seq2 = addSeed % 128;
                                    int addParity = addSeed % 2;
                                }
                            }
                        }
                    }
                }
            }
            if (this.activity.cardList.size() < 2) {
                this.activity.showCheckbox = Boolean.FALSE;
                this.activity.views.confirmAllCards.setVisibility(View.GONE);
                return;
            }
        } else {
            GBApplication.isLogEnabled();
        }
    }

    // Decodes a pair-substituted char array and stores the resulting string in result[0].
    private static void decode(char[] encoded, int length, byte shift, Object[] result) {
        String decodedText;
        synchronized (DecoderState.lock) {
            char[] table = alphabet;
            char size = divisor;
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                DecoderState.position = 0;
                while (DecoderState.position < pairLength) {
                    DecoderState.first = encoded[DecoderState.position];
                    DecoderState.second = encoded[DecoderState.position + 1];
                    if (DecoderState.first == DecoderState.second) {
                        decoded[DecoderState.position] = (char) (DecoderState.first - shift);
                        decoded[DecoderState.position + 1] = (char) (DecoderState.second - shift);
                    } else {
                        DecoderState.firstRow = DecoderState.first / size;
                        DecoderState.firstColumn = DecoderState.first % size;
                        DecoderState.secondRow = DecoderState.second / size;
                        DecoderState.secondColumn = DecoderState.second % size;
                        if (DecoderState.firstColumn == DecoderState.secondColumn) {
                            DecoderState.firstRow = (DecoderState.firstRow + size - 1) % size;
                            DecoderState.secondRow = (DecoderState.secondRow + size - 1) % size;
                            int firstIndex = DecoderState.firstRow * size + DecoderState.firstColumn;
                            int secondIndex = DecoderState.secondRow * size + DecoderState.secondColumn;
                            decoded[DecoderState.position] = table[firstIndex];
                            decoded[DecoderState.position + 1] = table[secondIndex];
                        } else if (DecoderState.firstRow == DecoderState.secondRow) {
                            DecoderState.firstColumn = (DecoderState.firstColumn + size - 1) % size;
                            DecoderState.secondColumn = (DecoderState.secondColumn + size - 1) % size;
                            int firstIndex = DecoderState.firstRow * size + DecoderState.firstColumn;
                            int secondIndex = DecoderState.secondRow * size + DecoderState.secondColumn;
                            decoded[DecoderState.position] = table[firstIndex];
                            decoded[DecoderState.position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DecoderState.firstRow * size + DecoderState.secondColumn;
                            int secondIndex = DecoderState.secondRow * size + DecoderState.firstColumn;
                            decoded[DecoderState.position] = table[firstIndex];
                            decoded[DecoderState.position + 1] = table[secondIndex];
                        }
                    }
                    DecoderState.position += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                decoded[index] ^= 0x359a;
            }
            decodedText = new String(decoded);
        }
        result[0] = decodedText;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
