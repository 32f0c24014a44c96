/*
 * Shows the outcome of a card-limit increase request and offers the follow-up steps of declaring
 * income and requesting the evergreen option. onCreate takes the service output from ParamStore,
 * or from the saved bundle on recreation, then runs setupScreen: bindViews, then populateResult,
 * which picks the icon, the visible widgets and the analytics event. The confirm click either
 * sends an evergreen demand through ServiceClient or goes straight to showResult. showResult reads
 * the evergreenInd and incomeAmountInd flags to choose the next activity, and onActivityResult
 * passes that activity's result back and finishes. Almost every method also advances the shared
 * static counters and branches on their parity.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.evergreendemand.EvergreenDemandInput;
import com.solrotro.bonusapp.data.input.pcm.evergreendemand.EvergreenDemandWithHeaderInput;
import com.solrotro.bonusapp.data.output.pcm.limitincusage.LimitIncUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import common.DecoderState;
import core.ServiceClient;
import o.ParamStore;
import responses.ResponseSpecRegistry;

public class CardLimitResultActivity extends BaseBonusActivity {

    // Keys mixed into decodeString
    public static char decodeKeyChar;
    /**
     * XORed into every decoded char; the (char)(int) cast in decodeString keeps only its low 16
     * bits.
     */
    public static long decodeKeyLong = 3504286137322472010L;
    public static int decodeKeyInt;

    // Branch counters that select between the normal and the throwing paths
    private static int primaryCounter;
    /**
     * Each update adds a constant to one counter, stores the sum mod 128 in the other and branches
     * on the sum's parity, e.g. with secondaryCounter at its initial 1, onCreate's restore branch
     * computes 1 + 125 = 126, sets primaryCounter to 126 and takes the even branch.
     */
    private static int secondaryCounter = 1;

    /**
     * Created in onCreate before setupScreen; its widget fields stay null until bindViews runs.
     */
    private CardLimitResultActivity.Views views;

    /**
     * Set true by populateResult when only the evergreen option is offered, or by
     * updateEvergreenAfterDemand; read by the confirm click and by showResult to pick the
     * evergreen result screen.
     */
    private boolean evergreenInd;
    /**
     * Set by markIncomeAmountSet when a nonzero income is entered; when true, showResult opens
     * CardUpdateIncomeActivity ahead of the evergreen screen.
     */
    private boolean incomeAmountInd;

    /**
     * Must be non-null before onCreate reads its header; onSaveInstanceState keeps it across
     * recreation.
     */
    private LimitIncUsageWithHeaderOutput usageResult;

    /**
     * Static bridge so the anonymous header listener can close the screen; navigateBack runs on
     * both parity branches.
     */
    static void callCloseScreen(CardLimitResultActivity activity) {
        int i = secondaryCounter + 79;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            activity.navigateBack();
            throw new ArithmeticException();
        }
        activity.navigateBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle(getString(R.string.increase_limit));

        views = new CardLimitResultActivity.Views();

        // A fresh start reads the result placed in ParamStore under "LYS_USAGE_RESULT"; a
        // recreated one reads the bundle key "serviceResult", which must match the key written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            usageResult = (LimitIncUsageWithHeaderOutput) ParamStore.get("LYS_USAGE_RESULT");
        } else {
            int i = secondaryCounter + 125;
            primaryCounter = i % 128;
            int i2 = i % 2;
            usageResult = (LimitIncUsageWithHeaderOutput) savedInstanceState.getSerializable("serviceResult");
        }

        // Derived from targetSdkVersion and XORed by decodeString into the first key slot, so the
        // decoded text depends on this value.
        char c = (char) (getApplicationInfo().targetSdkVersion + 7911);
        Object[] decoded = new Object[1];
        // The int argument depends on the package name length; the decoded text is compared with
        // the response header's error type.
        decodeString(c, new char[]{'\u5b80'}, new char[]{'\u824a', '\ue66e', '\ub9ac', '\u30a1'}, getPackageName().length() + 1068819494, new char[]{'\u3a9d', '\ub4e4', '\u083f', '\u681f'}, decoded);
        String intern = ((String) decoded[0]).intern();
        // The header button is hidden only when the error type differs from the decoded text.
        if (!intern.equals(usageResult.getResponseHeader().getErrorType())) {
            int i3 = secondaryCounter + 71;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
            setHeaderButton(false, 0);
            int i5 = secondaryCounter + 105;
            primaryCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction headerAction) {
                CardLimitResultActivity.callCloseScreen(CardLimitResultActivity.this);
            }
        });
        // Must come before setupScreen, because bindViews looks up widgets in this layout.
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_limit_result, null));
        GBApplication.isLogEnabled();
        // Both flags restart as false on every creation, including recreation; populateResult may
        // then set evergreenInd again.
        evergreenInd = false;
        incomeAmountInd = false;
        setupScreen();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both parity branches store usageResult before anything else can happen, so a restore
        // always finds it.
        int i = secondaryCounter + 115;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            super.onSaveInstanceState(outState);
            outState.putSerializable("serviceResult", usageResult);
            throw new ArithmeticException();
        }
        super.onSaveInstanceState(outState);
        outState.putSerializable("serviceResult", usageResult);
    }

    /**
     * The order matters: populateResult uses the widgets bound by bindViews, and the focus
     * listener needs incomeAmount bound.
     */
    private void setupScreen() {
        int i = primaryCounter + 85;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            bindViews();
            populateResult();
            setupIncomeFocusListener();
            throw new ArithmeticException();
        }
        bindViews();
        populateResult();
        setupIncomeFocusListener();
        int i2 = primaryCounter + 47;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    private void setupIncomeFocusListener() {
        // Fires an analytics event when the income field loses focus. The event name follows the
        // same income and evergreen flags as populateResult; if income declaration is not "Y", no
        // name is chosen, but the event is still sent. Any exception is swallowed, so tracking
        // never affects the screen.
        views.incomeAmount.getMajorInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean z) {
                if (!z) {
                    try {
                        String str = "";
                        if ("Y".equals(CardLimitResultActivity.usageResultOf(CardLimitResultActivity.this).getResponseData().getIncomeDeclarationInd())) {
                            str = "Y".equals(CardLimitResultActivity.usageResultOf(CardLimitResultActivity.this).getResponseData().getEvergreenInd()) ? "mobile_lmt_sonuc_GelirveEGsor" : "mobile_lmt_sonuc_GelirSorEGsorma";
                        }
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.gelir_action", "gelir_guncelle");
                        VisilabsBridge.getInstance(CardLimitResultActivity.this).sendEvent(str, hashMap);
                    } catch (Exception unused) {
                    }
                }
            }
        });
        int i = secondaryCounter + 31;
        primaryCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Wired only when populateResult shows the confirm button. Checked evergreen box: send the
     * evergreen demand and, on success, set the flags and call showResult with the response
     * header. Otherwise, a nonzero income goes straight to showResult with a null header.
     * Otherwise, if evergreenInd is already true, the demand is sent without changing the flags.
     * If none of these holds, the click does nothing.
     */
    private void setupConfirmClick() {
        views.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Paired with the no-argument Callback.onClick in the finally block, so the pair
                // runs even on the early return.
                Callback.onClick(view);
                try {
                    if (!CardLimitResultActivity.this.isClickAllowed()) {
                        return;
                    }
                    GBApplication.isLogEnabled();
                    GBApplication.isLogEnabled();
                    if (CardLimitResultActivity.viewsOf(CardLimitResultActivity.this).evergreenCheckbox.isChecked()) {
                        GBApplication.isLogEnabled();
                        ServiceClient demandCall = new ServiceClient(ResponseSpecRegistry.getSpec(14), CardLimitResultActivity.this.getScreenCode());
                        EvergreenDemandWithHeaderInput evergreenDemandWithHeaderInput = new EvergreenDemandWithHeaderInput();
                        EvergreenDemandInput evergreenDemandInput = new EvergreenDemandInput();
                        // Request type "U" is used by both demand paths; spec 14 selects the
                        // response spec for this call.
                        evergreenDemandInput.setRequestType("U");
                        evergreenDemandWithHeaderInput.setRequestData(evergreenDemandInput);
                        demandCall.listener = new ServiceClient.Listener() {
                            @Override
                            public final void onStarted() {
                                CardLimitResultActivity.this.showLoading();
                            }

                            @Override
                            public final void onReceived(BaseOutputBean baseOutputBean) {
                                GBApplication.isLogEnabled();
                                CardLimitResultActivity.updateEvergreenAfterDemand(CardLimitResultActivity.this);
                                GBApplication.isLogEnabled();
                                // BigDecimal.equals also compares scale, so ZERO.equals(0.00) is
                                // false and an amount of 0.00 counts as entered.
                                if (!BigDecimal.ZERO.equals(CardLimitResultActivity.viewsOf(CardLimitResultActivity.this).incomeAmount.getAmount())) {
                                    CardLimitResultActivity.markIncomeAmountSet(CardLimitResultActivity.this);
                                }
                                // The response header is passed on so the evergreen path of
                                // showResult can store it in ParamStore.
                                CardLimitResultActivity.callShowResult(CardLimitResultActivity.this, baseOutputBean.getResponseHeader());
                                CardLimitResultActivity.this.hideLoading();
                            }

                            @Override
                            public final void onErrorOccured(ErrorOutput errorOutput) {
                                CardLimitResultActivity.this.showError(errorOutput, false);
                                CardLimitResultActivity.this.hideLoading();
                            }

                            @Override
                            public final void onCanceled() {
                                CardLimitResultActivity.this.hideLoading();
                            }
                        };
                        demandCall.execute(evergreenDemandWithHeaderInput);
                    } else if (!BigDecimal.ZERO.equals(CardLimitResultActivity.viewsOf(CardLimitResultActivity.this).incomeAmount.getAmount())) {
                        CardLimitResultActivity.markIncomeAmountSet(CardLimitResultActivity.this);
                        CardLimitResultActivity.callShowResult(CardLimitResultActivity.this, null);
                    } else if (CardLimitResultActivity.evergreenIndOf(CardLimitResultActivity.this)) {
                        ServiceClient demandCall2 = new ServiceClient(ResponseSpecRegistry.getSpec(14), CardLimitResultActivity.this.getScreenCode());
                        EvergreenDemandWithHeaderInput evergreenDemandWithHeaderInput2 = new EvergreenDemandWithHeaderInput();
                        EvergreenDemandInput evergreenDemandInput2 = new EvergreenDemandInput();
                        evergreenDemandInput2.setRequestType("U");
                        evergreenDemandWithHeaderInput2.setRequestData(evergreenDemandInput2);
                        demandCall2.listener = new ServiceClient.Listener() {
                            @Override
                            public final void onStarted() {
                                CardLimitResultActivity.this.showLoading();
                            }

                            @Override
                            public final void onReceived(BaseOutputBean baseOutputBean) {
                                // No flags change here; evergreenInd is already true, so
                                // showResult opens the evergreen result screen.
                                CardLimitResultActivity.callShowResult(CardLimitResultActivity.this, baseOutputBean.getResponseHeader());
                                CardLimitResultActivity.this.hideLoading();
                            }

                            @Override
                            public final void onErrorOccured(ErrorOutput errorOutput) {
                                CardLimitResultActivity.this.showError(errorOutput, false);
                                CardLimitResultActivity.this.hideLoading();
                            }

                            @Override
                            public final void onCanceled() {
                                CardLimitResultActivity.this.hideLoading();
                            }
                        };
                        demandCall2.execute(evergreenDemandWithHeaderInput2);
                    }
                } finally {
                    Callback.onClick();
                }
            }
        });
        int i = secondaryCounter + 15;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * A visible confirm button means an offer is pending, and the screen just finishes; otherwise
     * it navigates back as the header action does.
     */
    @Override
    public void onBackPressed() {
        int i = primaryCounter + 71;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            views.confirmButton.getVisibility();
            throw new ArithmeticException();
        }
        if (views.confirmButton.getVisibility() != View.VISIBLE) {
            navigateBack();
            return;
        }
        finish();
        int i2 = primaryCounter + 101;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * incomeAmountInd takes precedence over evergreenInd; if neither is set, nothing starts. Both
     * routes use request code 205 and pass the two flags and the entered amount as extras.
     */
    private void showResult(HeaderOutput headerOutput) {
        int i = primaryCounter + 69;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            GBApplication.getInstance();
            GBApplication.isLogEnabled();
            throw new NullPointerException();
        }
        GBApplication.getInstance();
        GBApplication.isLogEnabled();
        if (this.incomeAmountInd) {
            GBApplication.isLogEnabled();
            Intent intent = new Intent(this, CardUpdateIncomeActivity.class);
            intent.putExtra("lys_income_amount_ind", this.incomeAmountInd);
            intent.putExtra("lys_evergreen_ind", this.evergreenInd);
            intent.putExtra("lys_income_amount", views.incomeAmount.getAmount());
            startActivityForResult(intent, 205);
            int i2 = primaryCounter + 55;
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        if (evergreenInd) {
            GBApplication.isLogEnabled();
            // The evergreen result screen reads this header from ParamStore under
            // "limit_header_output"; it can be null only if a null header reaches this route.
            ParamStore.put("limit_header_output", headerOutput);
            Intent intent2 = new Intent(this, CardUpdateIncomeEvergreenResultActivity.class);
            intent2.putExtra("lys_income_amount_ind", this.incomeAmountInd);
            intent2.putExtra("lys_evergreen_ind", evergreenInd);
            intent2.putExtra("lys_income_amount", views.incomeAmount.getAmount());
            startActivityForResult(intent2, 205);
        }
    }

    /**
     * Fills the screen from usageResult and decides whether the confirm button and its click
     * handler exist.
     */
    private void populateResult() {
        int i = primaryCounter + 5;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        float density = getResources().getDisplayMetrics().density;
        // Adds 10 dp of left padding, rounded to pixels: at density 2.0, 20.5 truncates to 20 px;
        // at 1.5, 15.5 gives 15 px.
        views.evergreenCheckbox.setPadding(views.evergreenCheckbox.getPaddingLeft() + ((int) ((density * 10.0f) + 0.5f)), views.evergreenCheckbox.getPaddingTop(), views.evergreenCheckbox.getPaddingRight(), views.evergreenCheckbox.getPaddingBottom());
        views.resultText.setText(usageResult.getResponseHeader().getResponseMsg());
        char c = (char) (getApplicationInfo().targetSdkVersion + 7911);
        boolean showConfirm = true;
        Object[] decoded = new Object[1];
        // Same decoding as in onCreate, but the int argument comes from a code point of a string
        // resource; substring(0, 176) needs that string to be at least 176 chars long.
        decodeString(c, new char[]{'\u5b80'}, new char[]{'\u824a', '\ue66e', '\ub9ac', '\u30a1'}, 1068819393 + getResources().getString(2131757636).substring(0, 176).codePointAt(25), new char[]{'\u3a9d', '\ub4e4', '\u083f', '\u681f'}, decoded);
        // A matching error type shows the error icon, logs the failure event and returns with the
        // confirm button hidden, so back press navigates back.
        if (((String) decoded[0]).intern().equals(usageResult.getResponseHeader().getErrorType())) {
            int i3 = secondaryCounter + 91;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
            views.resultIcon.setBackgroundResource(R.drawable.uyari_kirmizi);
            trackEvent("mobile_lmt_hatalisonuc", usageResult.getResponseHeader());
            return;
        }
        views.resultIcon.setBackgroundResource(R.drawable.check_yesil);
        // Four cases: income and evergreen both "Y" shows the income field, info text and
        // checkbox; income only shows the field and info; evergreen only shows the label and sets
        // evergreenInd; neither hides confirm.
        if ("Y".equals(usageResult.getResponseData().getIncomeDeclarationInd())) {
            views.incomeAmount.setVisibility(View.VISIBLE);
            views.incomeAmount.setHeaderAndDetails(getString(R.string.income_info), "");
            views.evergreenInfo.setVisibility(View.VISIBLE);
            if ("Y".equals(usageResult.getResponseData().getEvergreenInd())) {
                int i3 = secondaryCounter + 43;
                primaryCounter = i3 % 128;
                int i4 = i3 % 2;
                views.evergreenCheckbox.setVisibility(View.VISIBLE);
                trackEvent("mobile_lmt_sonuc_GelirveEGsor", usageResult.getResponseHeader());
            } else {
                trackEvent("mobile_lmt_sonuc_GelirSorEGsorma", usageResult.getResponseHeader());
            }
        } else if ("Y".equals(usageResult.getResponseData().getEvergreenInd())) {
            views.evergreenIndLabel.setVisibility(View.VISIBLE);
            evergreenInd = true;
            trackEvent("mobile_lmt_sonuc_GelirSormaEGsor", usageResult.getResponseHeader());
            int i4 = primaryCounter + 19;
            secondaryCounter = i4 % 128;
            int i5 = i4 % 2;
        } else {
            trackEvent("mobile_lmt_sonuc_GelirveEGsorma", usageResult.getResponseHeader());
            showConfirm = false;
        }
        if (showConfirm) {
            views.confirmButton.setVisibility(View.VISIBLE);
            setupConfirmClick();
        }
    }

    /**
     * Sends a page-load event with the header's return and reason codes and a blank response
     * message; a null header or any tracking error is caught and ignored.
     */
    private void trackEvent(String str, HeaderOutput headerOutput) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.responsemsg", "");
            hashMap.put("OM.returncode", headerOutput.getReturnCode());
            hashMap.put("OM.reasoncode", headerOutput.getReasonCode());
            VisilabsBridge.getInstance(this).sendOnLoad(str, hashMap);
        } catch (Exception unused) {
            return;
        }
        int i = primaryCounter + 117;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Relays the child screen's result code to this screen's caller and closes. The even branch
     * matches request code 205, which showResult uses; the odd branch matches 19891.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        int i3 = secondaryCounter + 71;
        primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            super.onActivityResult(i, i2, intent);
            if (i != 19891) {
                return;
            }
        } else {
            super.onActivityResult(i, i2, intent);
            if (i != 205) {
                return;
            }
        }
        // A new empty Intent carries only the result code, not the child's extras.
        setResult(i2, new Intent());
        finish();
        int i4 = primaryCounter + 113;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Needs the layout set in onCreate; every later use of views depends on these lookups.
     */
    private void bindViews() {
        int i = primaryCounter + 25;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        views.resultIcon = (ImageView) findViewById(R.id.im_limit_result_icon);
        views.resultText = (GBTextView) findViewById(R.id.tv_result_text);
        views.thanksMessage = (GBTextView) findViewById(R.id.tv_thanks_message);
        views.evergreenCheckbox = (GBCheckbox) findViewById(R.id.cb_evergreen_ind);
        views.evergreenInfo = (GBTextView) findViewById(R.id.tv_evergren_additional_info);
        views.incomeAmount = (GeneralAmountText) findViewById(R.id.gat_income);
        views.confirmButton = (GBButton) findViewById(R.id.btn_limit_confirm);
        views.evergreenIndLabel = (GBTextView) findViewById(R.id.evergreen_ind);
        int i3 = primaryCounter + 49;
        secondaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    // Decodes an encoded string into out[0]
    private static void decodeString(char c, char[] cArr, char[] cArr2, int i, char[] cArr3, Object[] objArr) {
        String str;
        synchronized (DecoderState.lock) {
            char[] clone = cArr3.clone();
            char[] clone2 = cArr2.clone();
            clone[0] = (char) (c ^ clone[0]);
            // The compound assignment truncates the sum to 16 bits.
            clone2[2] += (char) i;
            int length = cArr.length;
            char[] cArr5 = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                int i3 = (DecoderState.index + 2) % 4;
                int i5 = (DecoderState.index + 3) % 4;
                // Multiply-with-carry step: the remainder mod 65535 becomes the new state value,
                // and the next line keeps the quotient as the carry.
                DecoderState.current = (char) ((clone[DecoderState.index % 4] * 32718 + clone2[i3]) % 65535);
                clone2[i5] = (char) ((clone[i5] * 32718 + clone2[i3]) / 65535);
                clone[i5] = DecoderState.current;
                int position = DecoderState.index;
                char encoded = cArr[DecoderState.index];
                // The int cast keeps the low 32 bits of the long XOR, and the char cast then keeps
                // 16.
                cArr5[position] = (char) (int) (clone[i5] ^ encoded ^ decodeKeyLong ^ decodeKeyInt ^ decodeKeyChar);
                DecoderState.index++;
            }
            str = new String(cArr5);
        }
        objArr[0] = str;
    }

    /**
     * Static setter used by the confirm listeners when a nonzero income is entered.
     */
    static void markIncomeAmountSet(CardLimitResultActivity activity) {
        int i = primaryCounter + 95;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        activity.incomeAmountInd = true;
        int i3 = secondaryCounter + 83;
        primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Static accessor that lets the anonymous listeners reach the widget holder.
     */
    static CardLimitResultActivity.Views viewsOf(CardLimitResultActivity activity) {
        int i = primaryCounter + 21;
        secondaryCounter = i % 128;
        CardLimitResultActivity.Views views = activity.views;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        return views;
    }

    static LimitIncUsageWithHeaderOutput usageResultOf(CardLimitResultActivity activity) {
        int i = primaryCounter + 65;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        LimitIncUsageWithHeaderOutput result = activity.usageResult;
        int i3 = secondaryCounter + 39;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * showResult runs before the parity check, so navigation happens on both branches.
     */
    static void callShowResult(CardLimitResultActivity activity, HeaderOutput headerOutput) {
        int i = secondaryCounter + 31;
        primaryCounter = i % 128;
        int parity = i % 2;
        activity.showResult(headerOutput);
        if (parity != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * The stored value depends on parity: primaryCounter 10 gives 115, odd, so true;
     * primaryCounter 11 gives 116, even, so false.
     */
    static void updateEvergreenAfterDemand(CardLimitResultActivity activity) {
        int i = primaryCounter + 105;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            activity.evergreenInd = false;
        } else {
            activity.evergreenInd = true;
        }
        int i2 = primaryCounter + 115;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Static accessor that the confirm listener uses for the evergreen-only case.
     */
    static boolean evergreenIndOf(CardLimitResultActivity activity) {
        int i = primaryCounter + 107;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        boolean value = activity.evergreenInd;
        int i3 = primaryCounter + 47;
        secondaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw new NullPointerException();
        }
        return value;
    }

    @Override
    public final String getScreenCode() {
        int i = primaryCounter + 51;
        secondaryCounter = i % 128;
        String str;
        if (i % 2 != 0) {
            str = "PLA1";
        } else {
            str = "PLA1";
            throw new NullPointerException();
        }
        return str;
    }

    @Override
    public final void onContentReady() {
        int i = secondaryCounter + 41;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Holds the widget references filled by bindViews; the private constructor means only this
     * activity creates it.
     */
    static final class Views {
        GBButton confirmButton;
        GBCheckbox evergreenCheckbox;
        GBTextView evergreenIndLabel;
        GBTextView evergreenInfo;
        GeneralAmountText incomeAmount;
        GBTextView resultText;
        ImageView resultIcon;
        GBTextView thanksMessage;

        private Views() {
        }
    }
}
