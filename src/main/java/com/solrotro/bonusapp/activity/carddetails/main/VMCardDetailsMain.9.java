package com.solrotro.bonusapp.activity.carddetails.main;

import android.view.View;
import androidx.databinding.ObservableInt;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.expirerewardlist.ExpireRewardItem;
import com.solrotro.bonusapp.data.output.card.player.PlayerBonusListOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetsOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTrxOutput;
import java.util.ArrayList;
import java.util.HashMap;
import agent.Callback;
import common.ItemListHolder;
import core.ServiceClient;
import common.ValueHolder;
import common.DecoderState;
import androidx.lifecycle.MutableLiveData;

public class VMCardDetailsMain extends BaseViewModel implements ServiceClient.Listener {
    public static char xorKeyChar;

    // Counters that drive the opaque branch checks in this class.
    private static int flowCounter = 1;

    public static long xorKeyLong;

    public static int xorKeyInt;

    private static int flowState;

    private CardDetailOutput cardDetailOutputObject;
    private DebitStatementAndCurrentTermInfoOutput debitStatementOutputObject;
    private PlayerBonusListOutput playerBonusListOutputObject;
    private ObservableInt selectedPeriodPosition;
    private ValueHolder<String> futurePaymentStatementDate;
    private ValueHolder<String> selectedCurrencyForFuturePayment;
    private ValueHolder<CardItem> cardItem;
    private ValueHolder<MerchantParameterListWithHeaderOutput> merchantParameterList;
    private ValueHolder<ProductRelationWithHeaderOutput> productRelationOutput;
    private ValueHolder<CurrentAndFuturePeriodTrxOutput> currentAndFuturePeriodTrx;
    private HashMap<String, String> rewardParameters;
    private ItemListHolder<VMRewardRecyclerItem> totalRewards;
    private ArrayList<ExpireRewardItem> expireRewardItems;
    private ItemListHolder<StatementAssetsOutput> statementPeriods;
    private MutableLiveData<Boolean> isServiceCalling;
    private MutableLiveData<ErrorOutput> errorOutputLiveData;
    private MutableLiveData<Boolean> masterpassButtonVisible;
    private final ServiceClient masterpassService;

    public void setPlayerBonusListOutputObject(PlayerBonusListOutput playerBonusListOutputObject) {
        int i = flowCounter + 31;
        // Every counter update takes a non-negative sum modulo 128, so flowCounter and flowState
        // always stay within 0..127.
        flowState = i % 128;
        this.playerBonusListOutputObject = playerBonusListOutputObject;
        int j = flowCounter + 3;
        flowState = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void setCardItem(ValueHolder<CardItem> cardItem) {
        int i = flowState + 107;
        flowCounter = i % 128;
        this.cardItem = cardItem;
        if (i % 2 == 0) {
            ((VMCardDetailsMain) null).hashCode();
        }
    }

    public MutableLiveData<Boolean> getMasterpassButtonVisible() {
        int i = flowCounter + 101;
        flowState = i % 128;
        MutableLiveData<Boolean> masterpassButtonVisible = this.masterpassButtonVisible;
        int j = flowState + 119;
        flowCounter = j % 128;
        return masterpassButtonVisible;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char key, char[] input, char[] state, int offset, char[] seed, Object[] out) {
        String s;
        // DecoderState.index and DecoderState.current are shared statics, so the lock keeps
        // concurrent decodes from overwriting each other's position mid-loop.
        synchronized (DecoderState.lock) {
            // Working on copies leaves the caller's seed and state arrays unchanged, so the same
            // arguments always produce the same output.
            char[] seedCopy = (char[]) seed.clone();
            char[] stateCopy = (char[]) state.clone();
            seedCopy[0] = (char) (key ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // Slots rotate over four positions: i1 is two ahead of the current index and i2 is
                // three ahead, both modulo 4.
                int i1 = (DecoderState.index + 2) % 4;
                int i2 = (DecoderState.index + 3) % 4;
                DecoderState.current = (char) ((seedCopy[DecoderState.index % 4] * 32718 + stateCopy[i1]) % 65535);
                stateCopy[i2] = (char) ((seedCopy[i2] * 32718 + stateCopy[i1]) / 65535);
                seedCopy[i2] = DecoderState.current;
                int position = DecoderState.index;
                char c = input[DecoderState.index];
                // The whole expression is a long, and the char cast keeps only its low 16 bits, so
                // only the low 16 bits of xorKeyLong affect the output.
                result[position] = (char) (int) (seedCopy[i2] ^ c ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
                DecoderState.index++;
            }
            s = new String(result);
        }
        // The result is handed back through out[0] after the lock is released, so the caller
        // supplies an array of length at least 1.
        out[0] = s;
    }

    /**
     * decode reads these three keys, so this has to run before any decode call for its output to
     * stay consistent.
     */
    static void initCipherKeys() {
        xorKeyInt = 0;
        xorKeyChar = '\0';
        xorKeyLong = 1274262931508374722L;
    }

    // Wraps the firm bonus click handler with click instrumentation.
    private static void handleFirmBonusClick(VMCardDetailsMain main, View view) {
        int i = flowCounter + 43;
        flowState = i % 128;
        Callback.onClick(view);
        try {
            main.onFirmBonusRewardClicked(view);
        } finally {
            // Exit sits in finally so every enter is matched even when the click handler throws.
            Callback.onClick();
        }
        int j = flowCounter + 65;
        flowState = j % 128;
    }

    public String getScreenCode() {
        int i = flowCounter + 43;
        flowState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return "CBL3";
    }

    @Override
    public void onStarted() {
        int i = flowState + 85;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            ((VMCardDetailsMain) null).hashCode();
        }
    }
}
