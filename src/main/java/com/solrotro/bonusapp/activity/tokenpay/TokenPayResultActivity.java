/*
 * Shows the outcome of a token payment and routes the user onward from it. onCreate reads the
 * payment type from the intent extras and the result item from ParamStore, binds the views, then
 * wires the buttons and fonts. onContentReady fills in the merchant and amount and picks the
 * approve or reject layout by comparing paymentType with a decoded string. Each of the three
 * buttons sends an event through VisilabsBridge and starts another screen. Most methods also
 * advance two shared static counters whose parity picks between paired branches, and both decoders
 * run under DecoderState.lock because they share its static fields.
 */
package com.solrotro.bonusapp.activity.tokenpay;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.settings.SettingsActivity;
import com.solrotro.bonusapp.data.output.bonuspay.TokenPayItem;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import o.DisplayFormatUtils;
import o.ParamStore;
import o.VMMoreMenu;
import common.DecoderState;
import o.FontUtils;

public class TokenPayResultActivity extends BaseBonusActivity {

    /**
     * decode reads these four keys on every round, so changing any of them changes every string it
     * produces.
     */
    public static char KEY_A = '\u9fcc';
    public static char KEY_B = '\u3c1f';
    public static char KEY_C = '\u9219';
    public static char KEY_D = '\u190a';
    // Rolling counters that select between the alternate branches below
    private static int black = 1;
    /**
     * Every update of this counter or of black takes the sum modulo 128, so both stay within
     * 0..127.
     */
    private static int compatFlags;
    /**
     * Stays null when ParamStore has no result item; onContentReady then returns early, and both
     * card buttons read from this field.
     */
    private TokenPayItem resultItem;
    private ResultViews views;
    /**
     * Stays null when the intent has no extras; otherwise it holds the trimmed extra, or an empty
     * string when the key is absent.
     */
    private String paymentType;

    /**
     * Holds the view references that initViews looks up; the click and typeface setup both
     * dereference it, so initViews has to run before them.
     */
    static final class ResultViews {
        ImageView resultImage;
        GBTextView congratsText;
        GBTextView congratsDetailText;
        GBTextView firmNameLabel;
        GBTextView firmNameValue;
        GBTextView amountLabel;
        GBTextView amountValue;
        GBButton closeCardButton;
        GBButton waitingItemsButton;
        GBButton goCardTrxButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Same pattern as in every method: add a constant to the other counter, store the result
        // modulo 128, and use its parity to pick a branch.
        int flow = compatFlags + 81;
        black = flow % 128;
        int mod2 = flow % 2;
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        setContentLayout(inflater.inflate(R.layout.activity_token_pay_result, null));
        setHeaderButton(false, 0);
        setHeaderTitle(getString(R.string.token_payment_menu));
        // The parity of headerFlow picks the header mode: if black is 81, headerFlow is 196, which
        // is even, so mode 4 is used; an odd sum gives mode 3.
        configureHeader(header -> {
            int headerFlow = black + 115;
            compatFlags = headerFlow % 128;
            if (headerFlow % 2 == 0) {
                header.setMode(4);
            } else {
                header.setMode(3);
            }
        });
        selectedTab = 1;
        Bundle extras = getIntent().getExtras();
        // The ternary equals extras != null: a non-null Bundle yields 94, which differs from 23,
        // so the block runs.
        if ((extras != null ? 94 : 23) != 23) {
            int extrasFlow = black + 7;
            compatFlags = extrasFlow % 128;
            int mod3 = extrasFlow % 2;
            String typeExtra = extras.getString("payments_payment_type");
            // A missing extra yields '+', so paymentType becomes an empty string rather than null.
            if ((typeExtra == null ? '+' : '@') != '+') {
                paymentType = typeExtra.trim();
            } else {
                paymentType = "";
            }
        }
        // The result item is loaded first, and the views must exist before listeners and typefaces
        // are attached to them.
        loadResultItem();
        initViews();
        setClickListeners();
        applyTypefaces();
    }

    private void setClickListeners() {
        // The settings and waiting-items buttons are shown only on the reject layout, and the
        // card-transactions button only on the approve layout.
        views.closeCardButton.setOnClickListener(new SettingsClickListener());
        views.goCardTrxButton.setOnClickListener(new CardDetailsClickListener());
        views.waitingItemsButton.setOnClickListener(new WaitingItemsClickListener());
        int flow = black + 29;
        compatFlags = flow % 128;
        if ((flow % 2 != 0 ? 'D' : ';') != ';') {
            ((TokenPayResultActivity) null).hashCode();
        }
    }

    private void loadResultItem() {
        int flow = compatFlags + 105;
        black = flow % 128;
        TokenPayItem item;
        if (flow % 2 == 0) {
            // The result item is taken from ParamStore by key; if it is absent, resultItem keeps
            // its previous value.
            item = (TokenPayItem) ParamStore.get("result_data");
            ((TokenPayResultActivity) null).hashCode();
            // A null item maps to 'K', which ends the method before resultItem is assigned.
            if ((item != null ? '<' : 'K') == 'K') {
                return;
            }
        } else {
            item = (TokenPayItem) ParamStore.get("result_data");
            if (item == null) {
                return;
            }
        }
        int assignFlow = compatFlags + 93;
        black = assignFlow % 128;
        int mod = assignFlow % 2;
        resultItem = item;
    }

    private void applyTypefaces() {
        int flow = compatFlags + 85;
        black = flow % 128;
        int mod = flow % 2;
        // The values use the regular weight and the labels the light weight; getApplicationContext
        // supplies the context for loading the font assets.
        views.firmNameValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.amountValue.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.firmNameLabel.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.amountLabel.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        int endFlow = compatFlags + 99;
        black = endFlow % 128;
        if ((endFlow % 2 == 0 ? 'N' : 'U') != 'U') {
            int i = 14 / 0;
        }
    }

    private void initViews() {
        int flow = black + 85;
        compatFlags = flow % 128;
        if (flow % 2 != 0) {
            int i = 58 / 0;
            // The holder is created only once, so a repeat call reuses it and simply rebinds every
            // field.
            if (views == null) {
                views = new ResultViews();
            }
        } else if (views == null) {
            views = new ResultViews();
        }
        views.resultImage = (ImageView) findViewById(R.id.activity_token_pay_result_image);
        views.waitingItemsButton = (GBButton) findViewById(R.id.token_pay_result_btn_go_waiting_items);
        views.closeCardButton = (GBButton) findViewById(R.id.token_pay_result_btn_close_card);
        views.goCardTrxButton = (GBButton) findViewById(R.id.token_pay_result_btn_go_card_trx);
        views.congratsText = (GBTextView) findViewById(R.id.payments_single_result_cong);
        views.congratsDetailText = (GBTextView) findViewById(R.id.payments_single_result_cong_detail);
        views.firmNameLabel = (GBTextView) findViewById(R.id.activity_tokenpay_approve_lbl_firm_name);
        views.firmNameValue = (GBTextView) findViewById(R.id.activity_tokenpay_approve_value_firm_name);
        views.amountLabel = (GBTextView) findViewById(R.id.activity_tokenpay_approve_lbl_amount);
        views.amountValue = (GBTextView) findViewById(R.id.activity_tokenpay_approve_value_amount);
        // The two heading texts get their light typeface here, separately from applyTypefaces.
        views.congratsText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.congratsDetailText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        int endFlow = compatFlags + 99;
        black = endFlow % 128;
        int mod = endFlow % 2;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int flow = black + 7;
        compatFlags = flow % 128;
        int mod = flow % 2;
        // Key code 4 is KeyEvent.KEYCODE_BACK; for that key super.onKeyDown is skipped, so only
        // navigateBack handles it.
        boolean isBackKey = keyCode == 4;
        if (isBackKey) {
            int backFlow = black + 51;
            compatFlags = backFlow % 128;
            int backMod = backFlow % 2;
            navigateBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final String getScreenCode() {
        int flow = compatFlags + 93;
        black = flow % 128;
        int mod = flow % 2;
        int codeFlow = black + 65;
        compatFlags = codeFlow % 128;
        if (codeFlow % 2 != 0) {
            int i = 88 / 0;
        }
        // Fixed screen code returned for this screen.
        return "TNPR";
    }

    @Override
    public final void onContentReady() {
        int flow = black + 41;
        compatFlags = flow % 128;
        if (flow % 2 != 0) {
            ((TokenPayResultActivity) null).hashCode();
            // Without a result item, nothing is filled in and the layout keeps whatever the
            // inflated views show.
            if (resultItem == null) {
                int nullFlow = black + 39;
                compatFlags = nullFlow % 128;
                int mod = nullFlow % 2;
                return;
            }
        } else if (resultItem == null) {
            int nullFlow = black + 39;
            compatFlags = nullFlow % 128;
            int mod2 = nullFlow % 2;
            return;
        }
        // The amount is formatted once with the currency name resolved from its code, then reused
        // for both the message and the amount field.
        String formattedAmount = VMMoreMenu.formatAmount(resultItem.getAmount(), DisplayFormatUtils.currencyName(resultItem.getCurrencyCode(), getResources()));
        String message = getString(R.string.token_payment_approve_message);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char[] encoded = {'\u6513', '\u977b'};
        // The negated sign of the packed position sets the decoded length: a negative value gives
        // 1 and zero gives 0.
        int decodedLength = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] decodeResult = new Object[1];
        decode(encoded, decodedLength, decodeResult);
        // The ternary is true only on a match: a match gives 22, which differs from 'B' (66), so
        // the reject layout, text and image are applied.
        if ((((String) decodeResult[0]).intern().equals(paymentType) ? 22 : 'B') != 'B') {
            int rejectFlow = black + 121;
            compatFlags = rejectFlow % 128;
            int mod3 = rejectFlow % 2;
            message = getString(R.string.token_payment_reject_message);
            views.resultImage.setImageResource(R.drawable.uyari_kirmizi);
            views.congratsText.setText(getString(R.string.token_payment_reject_header));
            views.closeCardButton.setVisibility(View.VISIBLE);
            views.waitingItemsButton.setVisibility(View.VISIBLE);
            views.goCardTrxButton.setVisibility(View.GONE);
        } else {
            // With no match, including when paymentType is null or empty, the approve layout is
            // kept and only the card-transactions button stays visible.
            views.closeCardButton.setVisibility(View.GONE);
            views.waitingItemsButton.setVisibility(View.GONE);
            views.goCardTrxButton.setVisibility(View.VISIBLE);
        }
        // Every #PARAM1 placeholder in the chosen approve or reject template is replaced with the
        // formatted amount.
        views.congratsDetailText.setText(message.replace("#PARAM1", formattedAmount));
        views.firmNameValue.setText(resultItem.getMerchantName());
        views.amountValue.setText(formattedAmount);
        int endFlow = black + 39;
        compatFlags = endFlow % 128;
        int mod4 = endFlow % 2;
    }

    final class WaitingItemsClickListener implements View.OnClickListener {
        /**
         * Parity counters private to this listener, updated the same way as the activity's pair.
         */
        private static int branchState;
        private static int branchSeed = 1;
        /**
         * decodeShifted subtracts this value from every character, so changing it alters the
         * decoded string.
         */
        public static int decodeOffset = 37;

        private WaitingItemsClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // Every exit path, including the throwing one, pairs this call with the no-argument
            // Callback.onClick.
            Callback.onClick(view);
            try {
                // When isClickAllowed returns false, the click is dropped with no event and no
                // navigation.
                if (!isClickAllowed()) {
                    int skipFlow = branchSeed + 97;
                    branchState = skipFlow % 128;
                    int skipMod = skipFlow % 2;
                    Callback.onClick();
                    return;
                }
                int length = -TextUtils.lastIndexOf("", '0');
                char[] encoded = {'\0'};
                int shift = -16777215 - Color.rgb(0, 0, 0);
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The sign of the converted degrees, which is -1, 0 or 1, is added to 119 to form
                // the character offset.
                int offset = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 119;
                Object[] decodeResult = new Object[1];
                decodeShifted(length, encoded, false, shift, offset, decodeResult);
                // A match picks the reject variant of the event, anything else the approve
                // variant; both paths then open TokenPaymentListActivity.
                if (((String) decodeResult[0]).intern().equals(paymentType)) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.ButtonAction", "MobilDogrulamaOnayiReddetBekleyenDogrulamaOnaylari");
                    VisilabsBridge.getInstance(TokenPayResultActivity.this).sendEvent("mobile_dogrulama_onayi_reddet_sonuc", hashMap);
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.ButtonAction", "MobilDogrulamaOnayiTebriklerBekleyenDogrulamaOnaylari");
                    VisilabsBridge.getInstance(TokenPayResultActivity.this).sendEvent("mobile_dogrulama_onayi_tebrikler_sonuc", hashMap);
                }
                Intent intent = new Intent(TokenPayResultActivity.this, TokenPaymentListActivity.class);
                Bundle bundle = new Bundle();
                // The fromResult flag tells the list screen it was opened from this result screen.
                bundle.putBoolean("fromResult", true);
                intent.putExtras(bundle);
                startActivity(intent, bundle);
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                // The throwable is rethrown after the balancing call, so failures are not
                // swallowed.
                throw th;
            }
            int doneFlow = branchSeed + 67;
            branchState = doneFlow % 128;
            int doneMod = doneFlow % 2;
        }

        // Decodes an embedded character block: offset, rotation and optional reversal
        private static void decodeShifted(int length, char[] encoded, boolean reverse, int shift, int offset, Object[] result) {
            String decoded;
            synchronized (DecoderState.lock) {
                // The output is sized by length, not by encoded.length, so encoded must hold at
                // least length characters.
                char[] output = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    DecoderState.current = encoded[DecoderState.index];
                    output[DecoderState.index] = (char) (DecoderState.current + offset);
                    output[DecoderState.index] = (char) (output[DecoderState.index] - decodeOffset);
                    DecoderState.index++;
                }
                // Rotates left by shift: for example, with length 4 and shift 1, "abcd" becomes
                // "bcda"; shift must not exceed length.
                if (shift > 0) {
                    DecoderState.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    System.arraycopy(copy, 0, output, length - DecoderState.shift, DecoderState.shift);
                    System.arraycopy(copy, DecoderState.shift, output, 0, length - DecoderState.shift);
                }
                // Reversal is applied last, after the rotation.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        reversed[DecoderState.index] = output[(length - DecoderState.index) - 1];
                        DecoderState.index++;
                    }
                    output = reversed;
                }
                decoded = new String(output);
            }
            // The result is returned through the one-element array rather than as a return value.
            result[0] = decoded;
        }
    }

    final class SettingsClickListener implements View.OnClickListener {
        private SettingsClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                Intent intent = new Intent(TokenPayResultActivity.this, SettingsActivity.class);
                Bundle bundle = new Bundle();
                // The settings screen receives the card's masked number and reference id from the
                // result item.
                bundle.putString("settings_carousel_selected_card_number_masked", resultItem.getCardMaskedNumber());
                bundle.putString("settings_carousel_selected_card_reference_number", resultItem.getCardId());
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.ButtonAction", "MobilDogrulamaOnayiReddetKartiInterneteKapat");
                // Same event name as the reject path of the waiting-items button, with a different
                // button action.
                VisilabsBridge.getInstance(TokenPayResultActivity.this).sendEvent("mobile_dogrulama_onayi_reddet_sonuc", hashMap);
                intent.putExtras(bundle);
                startActivity(intent, bundle);
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    final class CardDetailsClickListener implements View.OnClickListener {
        private CardDetailsClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                Intent intent = new Intent(TokenPayResultActivity.this, CardDetailsMainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("settings_carousel_selected_card_number_masked", resultItem.getCardMaskedNumber());
                bundle.putString("settings_carousel_selected_card_reference_number", resultItem.getCardId());
                // The card identifiers are put both in the extras and in ParamStore under the
                // card-detail keys.
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", resultItem.getCardId());
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", resultItem.getCardMaskedNumber());
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.ButtonAction", "MobilDogrulamaOnayiTebriklerKartBilgileri");
                // Same event name as the approve path of the waiting-items button, with a
                // different button action.
                VisilabsBridge.getInstance(TokenPayResultActivity.this).sendEvent("mobile_dogrulama_onayi_tebrikler_sonuc", hashMap);
                intent.putExtras(bundle);
                startActivity(intent, bundle);
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    // Decodes an embedded character block pair by pair and keeps the first `length` chars
    private static void decode(char[] encoded, int length, Object[] result) {
        String decoded;
        synchronized (DecoderState.lock) {
            // The loop reads two characters per step, so encoded must have an even length.
            char[] output = new char[encoded.length];
            DecoderState.index = 0;
            char[] pair = new char[2];
            while (DecoderState.index < encoded.length) {
                pair[0] = encoded[DecoderState.index];
                pair[1] = encoded[DecoderState.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; char
                // arithmetic wraps modulo 65536.
                int sum = 58224;
                for (int round = 16; round-- > 0;) {
                    // Each round first updates the second character from the first using sum,
                    // KEY_B and KEY_C, then the first from the updated second using sum, KEY_A and
                    // KEY_D.
                    pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + KEY_B) ^ ((pair[0] >>> 5) + KEY_C);
                    pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + KEY_A) ^ ((pair[1] >>> 5) + KEY_D);
                    sum -= 40503;
                }
                output[DecoderState.index] = pair[0];
                output[DecoderState.index + 1] = pair[1];
                DecoderState.index += 2;
            }
            // Only the first length characters are kept, so a length of 0 yields an empty string.
            decoded = new String(output, 0, length);
        }
        result[0] = decoded;
    }
}
