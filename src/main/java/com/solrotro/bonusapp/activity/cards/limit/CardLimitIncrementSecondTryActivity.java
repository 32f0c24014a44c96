/*
 * Shows a second-try screen for a card limit increase. It displays the server message from an
 * earlier usage result and lets the user confirm a request at the last limit amount or, when an
 * extra enables it, open a screen to ask for a different limit. onCreate reads that earlier result
 * from ParamStore under "LYS_USAGE_RESULT" and the card details from the intent extras, then wires
 * both buttons. Confirming builds a LimitIncUsageInput from those fields, flags application caches
 * as outdated, resets a stored call time and sends the request through ServiceClient. A successful
 * reply replaces the same ParamStore entry before the result screen opens, and errors are shown
 * and reported to an analytics bridge.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.limitincusage.LimitIncUsageInput;
import com.solrotro.bonusapp.data.input.pcm.limitincusage.LimitIncUsageWithHeaderInput;
import com.solrotro.bonusapp.data.output.pcm.limitincusage.LimitIncUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import common.DecoderState;
import o.AdjustEventSender;

/**
 * Fields are filled once in onCreate and read later by the click listeners, so every value a
 * request needs is fixed when the screen is built.
 */
public class CardLimitIncrementSecondTryActivity extends BaseBonusActivity {
    // Branch counters updated along the confirm click flow; their values are never read otherwise.
    private static int branchCounter = 0;
    private static int branchState = 1;
    // Key used to decode the obfuscated request type.
    public static long decodeKey = 8554566875419924292L;
    String cardNumMasked;
    String cardRefNumber;
    String cardType;
    /**
     * Never null after onCreate, because a missing "lys_income_amount" extra becomes
     * BigDecimal.ZERO, so the request always carries an income value.
     */
    BigDecimal incomeAmount;
    /**
     * When false, the different-limit button gets neither VISIBLE nor a click listener, so it
     * keeps the visibility the layout gives it and does nothing on tap.
     */
    private boolean differentButtonInd;
    String offerId;
    /**
     * Comes from ParamStore, not the intent. Its header message fills the info text, and its last
     * limit amount becomes both the minimum and the requested limit on confirm.
     */
    LimitIncUsageWithHeaderOutput usageResult;
    private Views views;

    @Override
    public final String getScreenCode() {
        // The same literal is passed as the screen code to ServiceClient when the confirm request
        // is built.
        return "PLA1";
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The byte argument is ignored and the constructor only delegates to the private one.
        this.views = new Views((byte) 0);
        setHeaderTitle(getString(R.string.increase_limit));
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_limit_second_try, null));
        // Any header action, whatever its kind, navigates back.
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction toolbarAction) {
                CardLimitIncrementSecondTryActivity.this.navigateBack();
            }
        });
        // onCreate dereferences this without a null check, so if ParamStore returns null the
        // getResponseHeader call below throws.
        this.usageResult = (LimitIncUsageWithHeaderOutput) ParamStore.get("LYS_USAGE_RESULT");
        // getExtras() is used directly, so the activity has to be started with extras. The string
        // extras may be null, except offerId, which defaults to "".
        this.cardNumMasked = getIntent().getExtras().getString("lys_card_num_masked");
        this.cardRefNumber = getIntent().getExtras().getString("lys_card_ref_number");
        this.cardType = getIntent().getExtras().getString("lys_card_type");
        this.differentButtonInd = getIntent().getExtras().getBoolean("lys_different_button_ind");
        this.offerId = getIntent().getExtras().getString("lys_card_offer_id", "");
        this.incomeAmount = (BigDecimal) getIntent().getExtras().getSerializable("lys_income_amount");
        if (this.incomeAmount == null) {
            this.incomeAmount = BigDecimal.ZERO;
        }
        // These lookups come after setContentLayout, which provides the inflated layout they
        // search.
        this.views.confirmButton = (GBButton) findViewById(R.id.btn_limit_confirm);
        this.views.differentLimitButton = (ButtonWithRightArrowView) findViewById(R.id.btn_different_limit);
        this.views.infoText = (GBTextView) findViewById(R.id.tv_limit_inc_exp);
        this.views.iconView = (ImageView) findViewById(R.id.im_limit_icon);
        if (this.differentButtonInd) {
            this.views.differentLimitButton.setVisibility(View.VISIBLE);
        }
        this.views.differentLimitButton.btnText.setText(getString(R.string.increase_different_limit));
        // The response message is parsed as HTML, so markup sent by the server renders as styled
        // text.
        this.views.infoText.setText(Html.fromHtml(this.usageResult.getResponseHeader().getResponseMsg()));
        if (this.differentButtonInd) {
            this.views.differentLimitButton.setmOnClickListener(new ButtonWithRightArrowView.OnClickCallback() {
                @Override
                public final void onClick(View view) {
                    // Only the masked number, reference and type are forwarded, not the income or
                    // offer id. Request code 201 keeps this apart from the 200 used for the result
                    // screen.
                    Intent intent = new Intent(CardLimitIncrementSecondTryActivity.this, CardLimitDemandActivity.class);
                    intent.putExtra("lys_card_num_masked", CardLimitIncrementSecondTryActivity.this.cardNumMasked);
                    intent.putExtra("lys_card_ref_number", CardLimitIncrementSecondTryActivity.this.cardRefNumber);
                    intent.putExtra("lys_card_type", CardLimitIncrementSecondTryActivity.this.cardType);
                    CardLimitIncrementSecondTryActivity.this.startActivityForResult(intent, 201);
                }
            });
        }
        this.views.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This call and the argument-less Callback.onClick() on each exit path, whether
                // normal return, disallowed click or thrown exception, bracket the handler's work.
                Callback.onClick(view);
                try {
                    // When isClickAllowed returns false, no request is built or sent.
                    if (CardLimitIncrementSecondTryActivity.this.isClickAllowed()) {
                        // The response spec is looked up by index in the registry and paired with
                        // the screen code.
                        final ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(16), "PLA1");
                        LimitIncUsageWithHeaderInput limitIncUsageWithHeaderInput = new LimitIncUsageWithHeaderInput();
                        LimitIncUsageInput limitIncUsageInput = new LimitIncUsageInput();
                        limitIncUsageInput.setCardNumMasked(CardLimitIncrementSecondTryActivity.this.cardNumMasked);
                        limitIncUsageInput.setCardId(CardLimitIncrementSecondTryActivity.this.cardRefNumber);
                        limitIncUsageInput.setIncomeAmount(CardLimitIncrementSecondTryActivity.this.incomeAmount);
                        // The minimum and the requested limit both get the last limit amount, so
                        // this retries the same figure rather than asking for a new one.
                        limitIncUsageInput.setMinLimitAmount(CardLimitIncrementSecondTryActivity.this.usageResult.getResponseData().getLastLimitAmount());
                        limitIncUsageInput.setOfferId(CardLimitIncrementSecondTryActivity.this.offerId);
                        limitIncUsageInput.setRequestedLimit(CardLimitIncrementSecondTryActivity.this.usageResult.getResponseData().getLastLimitAmount());
                        // The request type is built at run time by decodeString from these chars.
                        // The offset is the byte cast of KeyEvent.getModifierMetaStateMask() plus
                        // one.
                        char[] encodedType = {'\ud816', '\ub050', '\ud857', '\u9f88', '\ud2e5'};
                        int typeOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                        Object[] decoded = new Object[1];
                        decodeString(encodedType, typeOffset, decoded);
                        // intern returns the canonical pooled instance of the decoded string.
                        limitIncUsageInput.setRequestType(((String) decoded[0]).intern());
                        // For card type "T", the card number and id are blanked and the request
                        // type is overwritten with "T", so the decoded value is sent only for
                        // other card types.
                        if ("T".equals(CardLimitIncrementSecondTryActivity.this.cardType)) {
                            limitIncUsageInput.setCardNumMasked("");
                            limitIncUsageInput.setCardId("");
                            limitIncUsageInput.setRequestType("T");
                        }
                        limitIncUsageWithHeaderInput.setRequestData(limitIncUsageInput);
                        // Both flags are set before the request goes out, so they stay set even if
                        // the call later fails or is canceled.
                        BonusApplication.setCacheOutdated(true);
                        BonusApplication.setReloadRequired(true);
                        SharedPreferences sharedPreferences;
                        Context applicationContext = CardLimitIncrementSecondTryActivity.this.getApplicationContext();
                        String str = PreferenceConfig.preferencesName;
                        int i3 = 0;
                        if (!(str == null)) {
                            sharedPreferences = applicationContext.getSharedPreferences(str, 0);
                        } else {
                            int i4 = CardLimitIncrementSecondTryActivity.branchState + 113;
                            CardLimitIncrementSecondTryActivity.branchCounter = i4 % 128;
                            int i5 = i4 % 2;
                            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
                        }
                        // The stored time is reset to 0 in the configured preferences file, or in
                        // the package-named file when PreferenceConfig.preferencesName is null.
                        SharedPreferences.Editor editor = sharedPreferences.edit().putLong("LastWallCallTime", 0L);
                        // Below API level 9 the editor is committed synchronously, because apply
                        // only exists from level 9. From there on, apply writes in the background.
                        if (Build.VERSION.SDK_INT < 9) {
                            i3 = 1;
                        }
                        if (i3 != 0) {
                            editor.commit();
                        } else {
                            int i7 = CardLimitIncrementSecondTryActivity.branchCounter + 13;
                            CardLimitIncrementSecondTryActivity.branchState = i7 % 128;
                            int i8 = i7 % 2;
                            editor.apply();
                        }
                        // On success the order is: store the reply, start the result screen with
                        // code 200, hide loading, then send the tracking event.
                        serviceRequest.listener = new ServiceClient.Listener() {
                            @Override
                            public final void onStarted() {
                                CardLimitIncrementSecondTryActivity.this.showLoading();
                            }

                            @Override
                            public final void onReceived(BaseOutputBean baseOutputBean) {
                                // This replaces the entry read in onCreate, while this activity's
                                // usageResult field still holds the earlier object.
                                ParamStore.put("LYS_USAGE_RESULT", baseOutputBean);
                                CardLimitIncrementSecondTryActivity.this.startActivityForResult(new Intent(CardLimitIncrementSecondTryActivity.this, CardLimitResultActivity.class), 200);
                                CardLimitIncrementSecondTryActivity.this.hideLoading();
                                AdjustEventSender.read("uba3wq", null, null);
                            }

                            @Override
                            public final void onErrorOccured(ErrorOutput errorOutput) {
                                // Before reporting, the error is shown and loading is hidden. The
                                // report sends an empty response message together with the
                                // header's return and reason codes.
                                CardLimitIncrementSecondTryActivity.this.showError(errorOutput, true);
                                CardLimitIncrementSecondTryActivity.this.hideLoading();
                                // Any exception while building or sending the report, including a
                                // null header, is swallowed, so reporting cannot disturb the error
                                // display.
                                try {
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("OM.responsemsg", "");
                                    hashMap.put("OM.returncode", errorOutput.getResponseHeader().getReturnCode());
                                    hashMap.put("OM.reasoncode", errorOutput.getResponseHeader().getReasonCode());
                                    VisilabsBridge.getInstance(CardLimitIncrementSecondTryActivity.this).sendOnLoad("mobile_lmt_hatalisonuc", hashMap);
                                } catch (Exception unused) {
                                }
                            }

                            @Override
                            public final void onCanceled() {
                                // Cancel only hides loading and leaves ParamStore and the screen
                                // unchanged.
                                CardLimitIncrementSecondTryActivity.this.hideLoading();
                            }
                        };
                        serviceRequest.execute(limitIncUsageWithHeaderInput);
                        Callback.onClick();
                        return;
                    }
                    int i9 = CardLimitIncrementSecondTryActivity.branchCounter + 61;
                    CardLimitIncrementSecondTryActivity.branchState = i9 % 128;
                    int i10 = i9 % 2;
                    Callback.onClick();
                } catch (Throwable th3) {
                    Callback.onClick();
                    throw th3;
                }
            }
        });
    }

    /**
     * Holds DecoderState.lock for the whole loop because index and step are shared static fields,
     * so concurrent calls would corrupt each other. The first four chars act as a repeating key
     * and are dropped from the returned string.
     */
    private static void decodeString(char[] encoded, int offset, Object[] result) {
        String s;
        synchronized (DecoderState.lock) {
            // Everything from preparation to copying out happens under the lock, since index and
            // step are shared statics.
            char[] chars = DecoderState.prepare(decodeKey, encoded, offset);
            DecoderState.index = 4;
            while (DecoderState.index < chars.length) {
                DecoderState.step = DecoderState.index - 4;
                // Each char from index 4 on is XORed with the key char at index % 4 and with step
                // times decodeKey, narrowed to a char. At index 6, for example, step is 2 and the
                // key char is chars[2].
                chars[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                        ^ chars[DecoderState.index % 4] ^ DecoderState.step * decodeKey);
                DecoderState.index++;
            }
            // The result has chars.length - 4 chars, starting after the four key chars.
            s = new String(chars, 4, chars.length - 4);
        }
        // s is a local, so the result is stored outside the lock without touching shared state.
        result[0] = s;
    }

    /**
     * Holds the screen's widget references. onCreate fills them through findViewById once the
     * content layout is set.
     */
    static final class Views {
        GBButton confirmButton;
        ImageView iconView;
        GBTextView infoText;
        ButtonWithRightArrowView differentLimitButton;

        private Views() {
        }

        Views(byte b) {
            this();
        }
    }
}
