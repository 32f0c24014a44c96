package com.solrotro.bonusapp.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail.OnlineStatementDetailOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import common.VisilabsBridge;
import common.DecoderState;
import common.MasterpassStatus;
import o.PreferenceConfig;

public class SettingsActivity extends BaseBonusActivity {
    private List<CardItem> cardList = new ArrayList();
    private CardDetailOutput cardDetailOutput;
    private String pictureLabel = "";
    private String firstLabel = "";
    private boolean loaded = false;
    public static long keyLong = -336557041573236396L;

    private CardItem selectedCard;
    private SettingsListener listener;
    // Counters stepped on every call; some odd or even values lead into paths that throw on purpose.
    private static int rotorA = 1;
    /**
     * Both counters start non-negative and only ever receive sums taken % 128, so they stay within
     * 0..127. They are static, so every instance and every helper below steps the same pair.
     */
    private static int rotorB = 0;

    private HashMap<Integer, CardDetailOutput> cardMap = new HashMap();

    /**
     * Each character is XORed with index times key and with keyLong, and the cast keeps only the
     * low 16 bits. At index 0 the index-times-key term is 0, so the first character depends only
     * on keyLong. The text is returned through out[0].
     */
    private static void decode(char[] chars, int key, Object[] out) {
        String text;
        // DecoderState.key and DecoderState.index are shared static fields, so the whole loop runs
        // under DecoderState.lock. Otherwise two callers could overwrite each other's key or index
        // partway through.
        synchronized(DecoderState.lock) {
            DecoderState.key = key;
            char[] decoded = new char[chars.length];
            DecoderState.index = 0;
            while(DecoderState.index < chars.length) {
                decoded[DecoderState.index] = (char)(int)(chars[DecoderState.index] ^ DecoderState.index * DecoderState.key ^ keyLong);
                DecoderState.index += 1;
            }

            text = new String(decoded);
        }
        out[0] = text;
    }

    @Override
    public final String getScreenCode() {
        // From the starting rotorA of 1, rotorB becomes 32 and is then replaced by 2. Only the
        // second write survives.
        int next = rotorA + 31;
        rotorB = next % 128;
        int after = rotorA + 1;
        rotorB = after % 128;
        // The screen code is constant. Only the counter updates vary between calls.
        return "AYR1";
    }

    public final void showDigitalStatementResult(final boolean checked) {
        final String text;
        if (!checked) {
            text = this.getResources().getString(R.string.settings_digitalextre_result_label_off);
        } else {
            int next = rotorB + 19;
            rotorA = next % 128;
            text = this.getResources().getString(R.string.settings_digitalextre_result_label_on);
            int after = rotorA + 69;
            rotorB = after % 128;
        }
        Bundle extras;
        // The incoming extras are used when present, and the three keys below are added to them.
        // Without extras, a new Bundle holds only those three.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            int next = rotorB + 53;
            rotorA = next % 128;
            extras = this.getIntent().getExtras();
        } else {
            extras = new Bundle();
        }

        extras.putString("settings_digital_statement_result_message", text);
        // selectedCard must be set, for example through setSelectedCard, before this runs. If it
        // is null, this line throws.
        extras.putString("settings_digital_statement_card_id", this.selectedCard.getCardId());
        extras.putString("settings_digital_statement_card_masked", this.selectedCard.getCardMaskedNumber());
        final Intent intent = new Intent(this, DigitalStatementSettingsResultActivity.class);
        intent.putExtras(extras);
        this.startActivity(intent);
    }

    static void runKeepState(final SettingsActivity settingsActivity) {
        // With rotorA at 1, next is 54 (even), so the null branch is skipped. rotorB becomes 54,
        // after is 97 (odd), so the division branch is also skipped. Other starting values can
        // take either branch.
        int next = rotorA + 53;
        rotorB = next % 128;
        settingsActivity.keepState();
        if (next % 2 != 0) {
            ((SettingsActivity) null).checksum();
        }
        int after = rotorB + 43;
        rotorA = after % 128;
        if (after % 2 == 0) {
            int trap = 75 / 0;
        }
    }

    public static CardItem getSelectedCard(final SettingsActivity settingsActivity) {
        int next = rotorA + 45;
        rotorB = next % 128;
        final CardItem selectedCard = settingsActivity.selectedCard;
        if (next % 2 != 0) {
            ((SettingsActivity) null).checksum();
        }
        int after = rotorB + 97;
        rotorA = after % 128;
        return selectedCard;
    }

    static HashMap getCardMap(final SettingsActivity settingsActivity) {
        int next = rotorA + 63;
        rotorB = next % 128;
        // This returns the activity's own map, so a caller's changes show up in cardMap.
        HashMap<Integer, CardDetailOutput> map = settingsActivity.cardMap;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int after = rotorA + 23;
        rotorB = after % 128;
        return map;
    }

    static void setCardDetail(final SettingsActivity settingsActivity, final CardDetailOutput cardDetailOutput) {
        int next = rotorA + 27;
        rotorB = next % 128;
        settingsActivity.cardDetailOutput = cardDetailOutput;
        int after = rotorB + 107;
        rotorA = after % 128;
        if (after % 2 == 0) {
            ((SettingsActivity) null).checksum();
        }
    }

    static void runOnResult(final SettingsActivity settingsActivity, final Boolean b) {
        int next = rotorB + 33;
        rotorA = next % 128;
        settingsActivity.onResult(b);
        if (next % 2 == 0) {
            ((SettingsActivity) null).checksum();
        }
        int after = rotorA + 47;
        rotorB = after % 128;
    }

    static void setFirstLabel(final SettingsActivity settingsActivity, final String firstLabel) {
        // With rotorA at 1, next is 108 (even) and after is 171 % 128 = 43 (odd). Neither
        // null-array branch runs for that starting value.
        int next = rotorA + 107;
        rotorB = next % 128;
        settingsActivity.firstLabel = firstLabel;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int after = rotorB + 63;
        rotorA = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static SettingsListener getListener(final SettingsActivity settingsActivity) {
        int next = rotorA + 67;
        rotorB = next % 128;
        SettingsListener listener = settingsActivity.listener;
        if (next % 2 != 0) {
            ((SettingsActivity) null).checksum();
        }
        return listener;
    }

    static void setSelectedCard(final SettingsActivity settingsActivity, final CardItem selectedCard) {
        int next = rotorB + 21;
        rotorA = next % 128;
        // showDigitalStatementResult reads this field for the card id and masked number.
        settingsActivity.selectedCard = selectedCard;
        if (next % 2 == 0) {
            ((SettingsActivity) null).checksum();
        }
    }

    static void setPictureLabel(final SettingsActivity settingsActivity, final String pictureLabel) {
        int next = rotorA + 109;
        rotorB = next % 128;
        settingsActivity.pictureLabel = pictureLabel;
        if (next % 2 != 0) {
            ((SettingsActivity) null).checksum();
        }
        int after = rotorA + 95;
        rotorB = after % 128;
    }

    static void runSetupLayout(final SettingsActivity settingsActivity) {
        int next = rotorA + 75;
        rotorB = next % 128;
        settingsActivity.setupLayout();
        if (next % 2 != 0) {
            int trap = 86 / 0;
        }
    }

    static void runSetupStyle(final SettingsActivity settingsActivity) {
        int next = rotorB + 81;
        rotorA = next % 128;
        settingsActivity.setupStyle();
        int after = rotorB + 75;
        rotorA = after % 128;
    }

    static void runSetupChecked(final SettingsActivity settingsActivity) {
        int next = rotorA + 55;
        rotorB = next % 128;
        settingsActivity.setupChecked();
        if (next % 2 != 0) {
            ((SettingsActivity) null).checksum();
        }
        int after = rotorB + 35;
        rotorA = after % 128;
    }

    static void runRestoreSavedState(final SettingsActivity settingsActivity) {
        int next = rotorB + 99;
        rotorA = next % 128;
        settingsActivity.restoreSavedState();
        if (next % 2 == 0) {
            int trap = 87 / 0;
        }
    }

    static void runSetupLayoutParams(final SettingsActivity settingsActivity) {
        int next = rotorA + 75;
        rotorB = next % 128;
        settingsActivity.setupLayoutParams();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void runSetupItemInvoker(final SettingsActivity settingsActivity) {
        int next = rotorA + 91;
        rotorB = next % 128;
        settingsActivity.setupItemInvoker();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void runSetupListView(final SettingsActivity settingsActivity) {
        int next = rotorB + 33;
        rotorA = next % 128;
        settingsActivity.setupListView();
        int after = rotorB + 115;
        rotorA = after % 128;
    }

    static void runSetupDecor(final SettingsActivity settingsActivity) {
        int next = rotorB + 65;
        rotorA = next % 128;
        settingsActivity.setupDecor();
        if (next % 2 == 0) {
            int trap = 88 / 0;
        }
        int after = rotorB + 117;
        rotorA = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public static CardDetailOutput getCardDetail(final SettingsActivity settingsActivity) {
        int next = rotorA + 39;
        rotorB = next % 128;
        final CardDetailOutput cardDetailOutput = settingsActivity.cardDetailOutput;
        int after = rotorB + 101;
        rotorA = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return cardDetailOutput;
    }

    static void runReadStatement(final SettingsActivity settingsActivity, final OnlineStatementDetailOutput onlineStatementDetailOutput) {
        int next = rotorA + 107;
        rotorB = next % 128;
        settingsActivity.readStatement(onlineStatementDetailOutput);
        int after = rotorA + 19;
        rotorB = after % 128;
        if (after % 2 == 0) {
            return;
        }

        int trap = 15 / 0;
    }

    public static String formatCardText(final SettingsActivity settingsActivity, final String str, final CardItem cardItem) {
        int next = rotorB + 115;
        rotorA = next % 128;
        String text = settingsActivity.formatText(str, cardItem);
        int after = rotorA + 87;
        rotorB = after % 128;
        if (after % 2 == 0) {
            return text;
        }

        int length = ((Object[]) null).length;
        return text;
    }

    public static void resetLoaded(final SettingsActivity settingsActivity) {
        int next = rotorB + 33;
        rotorA = next % 128;
        // Only the loaded flag changes here. The card list, map and labels keep their values.
        settingsActivity.loaded = false;
        int after = rotorB + 31;
        rotorA = after % 128;
    }

    final class CardClickListener implements ButtonWithLeftExclamationRightArrowView.OnArrowClickListener
    {
        private CardClickListener() {
        }

        @Override
        public final void onArrowClick() {
            // Clicks are dropped whenever canHandleClick returns false.
            if (!SettingsActivity.this.isClickAllowed()) {
                return;
            }

            SettingsActivity.runSetupChecked(SettingsActivity.this);
        }

        /**
         * The byte argument is ignored. It only gives the outer class a constructor that delegates
         * to the private one.
         */
        CardClickListener(byte b) {
            this();
        }
    }

    final class CardComparator implements Comparator {
        private CardComparator() {
        }

        @Override
        public final int compare(Object obj, Object object2) {
            // Both arguments are cast to CardItem, so anything else throws ClassCastException.
            // Cards sort by getOrderingPreferedNumber, smallest first, and a null value on the
            // left side throws.
            CardItem first = (CardItem) obj;
            CardItem second = (CardItem) object2;
            return first.getOrderingPreferedNumber().compareTo(second.getOrderingPreferedNumber());
        }

        CardComparator(byte b) {
            this();
        }
    }

    final class MasterpassClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback
    {
        private MasterpassClickListener() {
        }

        @Override
        public final void onClick() {
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "MasterPassIslemleri");
            VisilabsBridge.getInstance((BaseBonusActivity)BonusApplication.getCurrentActivity())
                    .sendEvent("OM.page=masterpass_settings_ark", hashMap);
            final Context applicationContext = SettingsActivity.this.getApplicationContext();
            // When preferencesName is null, the fixed name below is used. Mode 0 is private to
            // this app.
            final String preferencesName = PreferenceConfig.preferencesName;
            SharedPreferences sharedPreferences;
            if (preferencesName == null) {
                sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            } else {
                sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
            }

            // The flag is written before the Masterpass status check, so it is stored whichever
            // branch follows.
            final SharedPreferences.Editor putString = sharedPreferences.edit().putString("MasterpassTransactionsTapped", "Y");
            // apply() writes to disk asynchronously and returns at once. commit() writes
            // synchronously.
            if (Build.VERSION.SDK_INT >= 9) {
                putString.apply();
            }
            else {
                putString.commit();
            }
            // If Masterpass is ready, runSetupStyle runs and onResult is skipped. Otherwise
            // onResult receives TRUE.
            if (MasterpassStatus.isReady()) {
                SettingsActivity.runSetupStyle(SettingsActivity.this);
                return;
            }

            SettingsActivity.runOnResult(SettingsActivity.this, Boolean.TRUE);
        }

        MasterpassClickListener(byte b) {
            this();
        }
    }

    final class StatementClickListener implements ButtonWithLeftExclamationRightArrowView.OnArrowClickListener
    {
        private StatementClickListener() {
        }

        @Override
        public final void onArrowClick() {
            // Clicks are dropped whenever canHandleClick returns false, so runSetupItemInvoker
            // never runs for them.
            if (!SettingsActivity.this.isClickAllowed()) {
                return;
            }

            SettingsActivity.runSetupItemInvoker(SettingsActivity.this);
        }

        StatementClickListener(byte b) {
            this();
        }
    }
}
