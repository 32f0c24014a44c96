/*
 * Shows the screen where a customer changes the limit of a supplementary card. onCreate takes the
 * masked card number, card id and product number from the intent or from saved state, binds the
 * views, and asks the service (spec 77) for the main and supplementary limits. That response sets
 * minLimit, maxLimit and currentLimit and attaches range and equality validators to the amount
 * field. A confirm click that passes validation opens an approval dialog, and onDialogResult with
 * -1 sends the change request (spec 16), which on success opens
 * SupplementaryCardLimitIncreaseResultActivity. Analytics events go to VisilabsBridge at screen
 * load, confirm, cancel and result, and many methods also update the static stepA/stepB counters.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.limit.CardLimitInput;
import com.solrotro.bonusapp.data.input.card.limit.CardLimitWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.limitincusage.LimitIncUsageInput;
import com.solrotro.bonusapp.data.input.pcm.limitincusage.LimitIncUsageWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.limit.CardLimitOutput;
import com.solrotro.bonusapp.data.output.card.limit.CardLimitWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.limitincusage.LimitIncUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CustomEditText;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import common.VisilabsBridge;
import o.SupplementaryCardLimitDialogListener;
import o.ParameterCache;
import agent.Callback;
import o.SupplementaryLimitDialogListener;
import o.ExpectedAmountValidator;
import o.RangeValidator;
import core.ServiceClient;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import common.DecoderState;
import o.AdjustEventSender;

public class SupplementaryCardLimitIncreaseActivity extends BaseBonusActivity {
    // Counters for the opaque branch checks below; stepA always stays odd and stepB even.
    private static int stepA = 1;
    private static int stepB = 0;
    // Key mixed into the characters of the decoded request type
    public static long decodeKey = 5701052606824297526L;

    /**
     * Masked card number, card reference id and product number, filled by readIntentExtras or
     * restored from the saved bundle; the first two are sent with both service requests, and
     * productNum is only used for analytics tags.
     */
    private String cardNumberMasked;
    private String cardId;
    private String productNum;
    private ViewHolder views;
    /**
     * Holds the screen's view references. onCreate creates it empty and bindViews fills it, so any
     * method that touches views must run after bindViews.
     */
    static final class ViewHolder {
        GBTextView mainLimitDetails;
        GBTextView suppLimitDetails;
        GeneralAmountText demandLimit;
        GBButton confirmButton;
        ImageView limitIcon;
        GBTextView limitInfo;

        ViewHolder() {
        }
    }

    /**
     * Limits from the card-limit response. They stay null until loadLimit's onReceived sets them,
     * and currentLimit is then compared with the requested amount in buildApproveDialog and
     * sendLimitRequest.
     */
    private BigDecimal minLimit;
    private BigDecimal maxLimit;
    private BigDecimal currentLimit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle(getString(R.string.card_info_update_limit_button));
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction button) {
                navigateBack();
            }
        });
        // The layout is inflated without a parent and installed through setContentLayout before
        // bindViews looks up its children with findViewById.
        View mainView = LayoutInflater.from(this).inflate(R.layout.activity_supplementary_card_limit_increase, null);
        setContentLayout(mainView);
        this.views = new ViewHolder();
        // A null bundle means a fresh start, so the card data comes from the intent; otherwise the
        // values written by onSaveInstanceState are read back under the same keys, with an empty
        // string for any missing key.
        boolean isFreshStart = savedInstanceState == null;
        if (isFreshStart) {
            readIntentExtras();
        } else {
            // stepA and stepB are static, so this arithmetic changes counters shared by every
            // instance of the screen; % 128 keeps the stored values in 0..127.
            int stepC = this.stepA;
            int next = stepC + 65;
            this.stepB = next % 128;
            int i2 = next % 2;
            cardNumberMasked = savedInstanceState.getString("cardNumberMasked", "");
            cardId = savedInstanceState.getString("cardId", "");
            productNum = savedInstanceState.getString("productNum", "");
        }
        // initViews has to follow the reads above, because loadLimit sends cardNumberMasked and
        // cardId in its request.
        initViews();
        trackScreenView();
        int next = this.stepB + 85;
        this.stepA = next % 128;
        if (next % 2 == 0) {
            ((SupplementaryCardLimitIncreaseActivity) null).superHashCode();
        }
    }

    /**
     * Sends the screen-load event. OM.urun is URN_ followed by productNum, or Unknown when
     * productNum is null or only whitespace; for example productNum 42 gives URN_42. Any Exception
     * from building or sending the event is caught and ignored.
     */
    private void trackScreenView() {
        try {
            HashMap<String, String> localHashMap1 = new HashMap();
            if ((productNum != null) && (productNum.trim().length() > 0)) {
                localHashMap1.put("OM.urun", "URN_" + productNum);
            } else {
                int stepB = this.stepA;
                int next = stepB + 115;
                this.stepB = next % 128;
                int i = next % 2;
                localHashMap1.put("OM.urun", "Unknown");
                stepB = this.stepA;
                next = stepB + 87;
                this.stepB = next % 128;
                i = next % 2;
            }
            localHashMap1.put("OM.urun_action", "EkKartLimitYazim");
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_ekkart_limit", localHashMap1);
        }
        catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sends the confirm event with action EkKartLimitArttirimOnay through sendOnLoad. It is called
     * from showApproveDialog once the dialog is shown, not after the user approves, and it tags
     * the product the same way as trackScreenView.
     */
    private void trackConfirmClick() {
        try {
            HashMap<String, String> localHashMap1 = new HashMap();
            if ((productNum != null) && (productNum.trim().length() > 0)) {
                localHashMap1.put("OM.urun", "URN_" + productNum);
            } else {
                int stepB = this.stepB;
                int next = stepB + 1;
                this.stepA = next % 128;
                int i = next % 2;
                localHashMap1.put("OM.urun", "Unknown");
                int i2 = this.stepA;
                next = i2 + 85;
                this.stepB = next % 128;
                int i3 = next % 2;
            }
            localHashMap1.put("OM.urun_action", "EkKartLimitArttirimOnay");
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_ekkart_limit_onay", localHashMap1);
            return;
        }
        catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Reports that the approval dialog ended without a -1 result. It uses the same event name as
     * trackConfirmClick, but goes through sendEvent with action EkKartLimitArttirimIptal.
     */
    private void trackCancelClick() {
        try {
            HashMap<String, String> localHashMap1 = new HashMap();
            int next;
            int i;
            boolean tmpTernaryOp;
            // tmpTernaryOp ends up true when productNum is null or blank, and that selects the
            // Unknown product tag below.
            if (productNum != null) {
                int i2 = this.stepA;
                next = i2 + 111;
                this.stepB = next % 128;
                i = next % 2;
                if (i == 0) {
                    tmpTernaryOp = productNum.trim().length() <= 0;
                } else {
                    int length = productNum.trim().length();
                    int i4 = 92 / 0;
                    tmpTernaryOp = length <= 0;
                }
                if (!tmpTernaryOp) {
                    next = this.stepB + 109;
                    this.stepA = next % 128;
                    i = next % 2;
                }
            } else {
                tmpTernaryOp = true;
            }
            if (tmpTernaryOp) {
                next = this.stepA;
                int i3 = next + 71;
                this.stepB = i3 % 128;
                int i4 = i3 % 2;
                localHashMap1.put("OM.urun", "Unknown");
                if (i4 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                localHashMap1.put("OM.urun", "URN_" + productNum);
            }
            localHashMap1.put("OM.urun_action", "EkKartLimitArttirimIptal");
            VisilabsBridge.getInstance(this).sendEvent("mobile_ekkart_limit_onay", localHashMap1);
            return;
        }
        catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Records the outcome of the change request, with the given message, return code and reason
     * code in OM.responsemsg, OM.returncode and OM.reasoncode. Both the success and the error path
     * of sendLimitRequest call it, and HashMap keeps null arguments as null values.
     */
    private void trackResult(String responseMessage, String result, String reason) {
        try {
            HashMap<String, String> localHashMap1 = new HashMap();
            boolean hasProduct = (productNum != null) && (productNum.trim().length() > 0);
            int next = this.stepB + 63;
            this.stepA = (next % 128);
            int i = next % 2;
            if (hasProduct) {
                localHashMap1.put("OM.urun", "URN_" + productNum);
            } else {
                localHashMap1.put("OM.urun", "Unknown");
            }
            localHashMap1.put("OM.urun_action", "EkKartLimitArttirimSonuc");
            localHashMap1.put("OM.responsemsg", responseMessage);
            localHashMap1.put("OM.returncode", result);
            localHashMap1.put("OM.reasoncode", reason);
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_ekkart_lmt_sonuc", localHashMap1);
            return;
        }
        catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Order matters here. bindViews must run first because setTexts and setListeners use the view
     * fields, and loadLimit comes last because its response writes into the bound views.
     */
    private void initViews() {
        int stepB = this.stepB;
        int next = stepB + 75;
        this.stepA = (next % 128);
        int i = next % 2;
        bindViews();
        setTexts();
        setListeners();
        loadLimit();
        next = this.stepB + 7;
        this.stepA = (next % 128);
        if (next % 2 == 0) {
            int i3 = 43 / 0;
        }
    }

    /**
     * Reads the three card values from the intent extras, using an empty string when a key is
     * absent. The success path of sendLimitRequest passes the first two on to the result screen
     * under these same keys.
     */
    private void readIntentExtras() {
        int stepA = this.stepB;
        int next = stepA + 47;
        this.stepA = (next % 128);
        int i = next % 2;
        cardNumberMasked = getIntent().getExtras().getString("lys_card_num_masked", "");
        cardId = getIntent().getExtras().getString("lys_card_ref_number", "");
        productNum = getIntent().getExtras().getString("lys_product_num", "");
        next = this.stepA + 87;
        this.stepB = (next % 128);
        i = next % 2;
    }

    /**
     * Saves the three card strings under the keys onCreate reads back. The limits are not saved;
     * after recreation loadLimit fetches them again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int stepA = this.stepB;
        int next = stepA + 21;
        this.stepA = (next % 128);
        int i = next % 2;
        super.onSaveInstanceState(outState);
        outState.putString("cardNumberMasked", cardNumberMasked);
        outState.putString("cardId", cardId);
        outState.putString("productNum", productNum);
        stepA = this.stepB;
        next = stepA + 49;
        this.stepA = (next % 128);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Setting IME_ACTION_DONE on the whole-number input gives the keyboard a done action, which
     * EditorActionListener handles by closing the keyboard.
     */
    private void setListeners() {
        views.confirmButton.setOnClickListener(new ConfirmClickListener());
        views.demandLimit.getMajorInput().setImeOptions(EditorInfo.IME_ACTION_DONE);
        views.demandLimit.getMajorInput().setOnEditorActionListener(new EditorActionListener());
        int i = this.stepA;
        int next = i + 45;
        this.stepB = (next % 128);
        if (next % 2 != 0) {
            ((SupplementaryCardLimitIncreaseActivity) null).superHashCode();
        }
    }

    /**
     * Sets the info text and the requested-limit header. The details text stays empty until
     * loadLimit fills in the allowed range.
     */
    private void setTexts() {
        int i = this.stepB;
        int next = i + 11;
        this.stepA = (next % 128);
        if ((next % 2 == 0)) {
            views.limitInfo.setText(R.string.suppcard_increase_limit_info);
            views.demandLimit.setHeaderAndDetails(getString(R.string.requested_limit), "");
            ((SupplementaryCardLimitIncreaseActivity) null).superHashCode();
        } else {
            views.limitInfo.setText(R.string.suppcard_increase_limit_info);
            views.demandLimit.setHeaderAndDetails(getString(R.string.requested_limit), "");
        }
        next = this.stepA;
        i = next + 17;
        this.stepB = (i % 128);
        int i2 = i % 2;
    }

    private void bindViews() {
        int i = this.stepA;
        int next = i + 11;
        this.stepB = (next % 128);
        int i1 = next % 2;
        views.limitIcon = ((ImageView) findViewById(R.id.im_limit_icon));
        views.limitInfo = ((GBTextView) findViewById(R.id.tv_limit_inc_exp));
        views.mainLimitDetails = ((GBTextView) findViewById(R.id.activity_supplementary_card_main_limit_details));
        views.suppLimitDetails = ((GBTextView) findViewById(R.id.activity_supplementary_card_supp_limit_details));
        views.demandLimit = ((GeneralAmountText) findViewById(R.id.gat_demand_limit));
        views.confirmButton = ((GBButton) findViewById(R.id.btn_limit_confirm));
        // The fractional input is fixed at 00 and disabled, so the user can only enter the
        // whole-number part of the amount.
        CustomEditText edittext = views.demandLimit.getMinorInput();
        edittext.setText("00");
        edittext.setEnabled(false);
        int k = this.stepB;
        next = k + 27;
        this.stepA = (next % 128);
        if ((next % 2 == 0)) {
            int i3 = 97 / 0;
        }
    }

    /**
     * Builds the approval dialog from the amount currently in the field. It relies on
     * currentLimit, which is set only after loadLimit's response arrives.
     */
    private GTDialog buildApproveDialog() {
        int i = this.stepA;
        int next = i + 121;
        this.stepB = (next % 128);
        int i2 = next % 2;
        String mOkText = getResources().getString(R.string.confirm);
        String mCancelText = getResources().getString(R.string.cancel);
        BigDecimal amount = views.demandLimit.getAmount();
        String content;
        // Only a strictly larger amount uses the increase text; anything else uses the decrease
        // text. Equal amounts are rejected earlier by ExpectedAmountValidator. For example, with a
        // current limit of 1000, requesting 1500 gives the increase text and 800 the decrease
        // text.
        if ((amount.compareTo(currentLimit) > 0)) {
            i2 = this.stepB;
            next = i2 + 71;
            this.stepA = (next % 128);
            int i3 = next % 2;
            content = getResources().getString(R.string.suppcard_limitincrease_approvetext);
            next = this.stepA + 15;
            this.stepB = (next % 128);
            i3 = next % 2;
        } else {
            content = getResources().getString(R.string.suppcard_limitdecrease_approvetext);
        }
        // #PARAM1 in the chosen text is replaced with the formatted requested amount. The dialog
        // gets an empty title plus the confirm and cancel labels.
        return GTDialog.newInstance("", content.replace("#PARAM1", VMMoreMenu.formatDecimal(amount)), 1, GTDialog.DialogType.DEFAULT, mOkText, mCancelText);
    }

    /**
     * Shows the approval dialog with a SupplementaryCardLimitDialogListener built around this
     * activity, then logs the confirm-click analytics event.
     */
    private void showApproveDialog() {
        GTDialog dialog = buildApproveDialog();
        dialog.resultListener = (new SupplementaryCardLimitDialogListener(this));
        dialog.show(((Activity) this).getFragmentManager(), "CRACK_DIALOG");
        trackConfirmClick();
        int next = this.stepA + 25;
        this.stepB = (next % 128);
        if (next % 2 != 0) {
            ((SupplementaryCardLimitIncreaseActivity) null).superHashCode();
        }
    }

    /**
     * A return code of -1 sends the limit request. Any other code only records a cancel event and
     * leaves the screen as it is.
     */
    public final void onDialogResult(int returnCode) {
        int i = this.stepB;
        int next = i + 49;
        this.stepA = (next % 128);
        int i2 = next % 2;
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (returnCode == -1) {
            sendLimitRequest();
            return;
        }
        trackCancelClick();
        int h = this.stepA;
        next = h + 113;
        this.stepB = (next % 128);
        if (next % 2 != 0) {
            ((SupplementaryCardLimitIncreaseActivity) null).superHashCode();
        }
    }

    /**
     * Shown by loadLimit when the main card limit is below the current supplementary limit. The
     * dialog is not cancelable, so it can only be closed through its button, whose result goes to
     * SupplementaryLimitDialogListener.
     */
    private void showErrorDialog() {
        GTDialog localGTDialog = GTDialog.newInstance("", getResources().getString(R.string.suppcard_increase_limit_error), 0, GTDialog.DialogType.ERROR_DIALOG, getResources().getString(R.string.button_close), true);
        localGTDialog.setCancelable(false);
        localGTDialog.resultListener = (new SupplementaryLimitDialogListener(this));
        localGTDialog.show(((Activity) this).getFragmentManager(), "CRACK_DIALOG");
        int n = this.stepA;
        int next = n + 31;
        this.stepB = (next % 128);
        if (next % 2 != 0) {
            ((SupplementaryCardLimitIncreaseActivity) null).superHashCode();
        }
    }

    /**
     * Public method that runs the activity's normal back handling through onBackPressed.
     */
    public final void goBack() {
        int n = this.stepB;
        int next = n + 95;
        this.stepA = (next % 128);
        int i = next % 2;
        onBackPressed();
        int i1 = this.stepA;
        next = i1 + 89;
        this.stepB = (next % 128);
        if (next % 2 != 0) {
            int i3 = 93 / 0;
        }
    }

    /**
     * Builds the limit-change request from the card identifiers and the amount in the field, then
     * sends it with the spec registered under 16. The listener shows and hides loading around the
     * call and handles success, error and cancel.
     */
    private void sendLimitRequest() {
        ResponseSpec definition = ResponseSpecRegistry.getSpec(16);
        ServiceClient activity = new ServiceClient(definition, getScreenCode());
        LimitIncUsageWithHeaderInput input = new LimitIncUsageWithHeaderInput();
        LimitIncUsageInput data = new LimitIncUsageInput();
        data.setCardNumMasked(cardNumberMasked);
        data.setCardId(cardId);
        BigDecimal requestedLimit = views.demandLimit.getAmount();
        data.setRequestedLimit(requestedLimit);
        // The request type depends only on the comparison. With a current limit of 1000, a request
        // for 1200 takes the decoded branch, while 900 (or 1000 itself) sends D.
        if (((requestedLimit.compareTo(currentLimit) > 0) ? 1 : 0) != 0) {
            int z = this.stepB;
            int next = z + 61;
            this.stepA = (next % 128);
            Object[] decoded = new Object[1];
            if ((next % 2 == 0)) {
                // Both branches decode the same single character. Only the seed differs, and it is
                // derived from the code point at index 10 of the package name.
                decode(new char[]{'\ub473'}, 33118 % getPackageName().codePointAt(10), decoded);
            } else {
                decode(new char[]{'\ub473'}, getPackageName().codePointAt(10) + 33118, decoded);
            }
            data.setRequestType(((String) decoded[0]).intern());
            z = this.stepA;
            next = z + 21;
            this.stepB = (next % 128);
            int i1 = next % 2;
        } else {
            data.setRequestType("D");
        }
        // The offer id is always empty, and the income and minimum-limit amounts are always zero
        // for this request.
        data.setOfferId("");
        data.setIncomeAmount(BigDecimal.ZERO);
        data.setMinLimitAmount(BigDecimal.ZERO);
        input.setRequestData(data);
        activity.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean outputBean) {
                LimitIncUsageWithHeaderOutput output = (LimitIncUsageWithHeaderOutput) outputBean;
                hideLoading();
                // On success the analytics message is a fixed text; only the return and reason
                // codes come from the response header.
                trackResult("Islem Basarili Gerceklesti", output.getResponseHeader().getReturnCode(), output.getResponseHeader().getReasonCode());
                // The cached card list is cleared and the application cache is marked outdated, so
                // card data loaded elsewhere is fetched again after the change.
                ParameterCache.clearCardList();
                String mReturnCode;
                String mReply;
                Intent intent;
                BonusApplication.setCacheOutdated(true);
                // The amount is read from the field again when the response arrives, not from the
                // value that was sent.
                String requestedLimit = views.demandLimit.getAmount().toString();
                intent = new Intent(SupplementaryCardLimitIncreaseActivity.this, SupplementaryCardLimitIncreaseResultActivity.class);
                Bundle args = new Bundle();
                mReturnCode = output.getResponseHeader().getReturnCode();
                mReply = output.getResponseHeader().getReasonCode();
                // Return code 1 with reason 2 gives the increase title, and return code 1 with
                // reason 3 gives the decrease title. Any other pair leaves lys_screen_header out
                // of the bundle; TextUtils.equals also accepts null codes.
                if (TextUtils.equals(mReturnCode, "1") && TextUtils.equals(mReply, "2")) {
                    args.putString("lys_screen_header", getResources().getString(R.string.suppcard_limitincrease_confirm));
                } else if (TextUtils.equals(mReturnCode, "1") && TextUtils.equals(mReply, "3")) {
                    args.putString("lys_screen_header", getResources().getString(R.string.suppcard_limitdecrease_confirm));
                }
                args.putString("lys_card_num_masked", cardNumberMasked);
                args.putString("lys_card_ref_number", cardId);
                args.putString("lys_requested_limit", requestedLimit);

                intent.putExtras(args);

                // The result screen is started with request code 200.
                startActivityForResult(intent, 200);
                AdjustEventSender.read("kxkj2o", null, null);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // The error is shown with false here, while loadLimit passes true for its own
                // request errors.
                SupplementaryCardLimitIncreaseActivity.this.showError(errorOutput, false);
                hideLoading();
                trackResult(errorOutput.getResponseMsg(), errorOutput.getReturnCode(), errorOutput.getReasonCode());
            }

            @Override
            public final void onCanceled() {
                hideLoading();
            }
        };

        activity.execute(input);
    }

    /**
     * Fetches the main and supplementary limits with spec 77 for the current card. Its response
     * sets the range, the current limit and the validators used by the confirm button.
     */
    private void loadLimit() {
        ResponseSpec definition = ResponseSpecRegistry.getSpec(77);
        ServiceClient activity = new ServiceClient(definition, getScreenCode());
        CardLimitWithHeaderInput input = new CardLimitWithHeaderInput();
        CardLimitInput data = new CardLimitInput();
        data.setCardMaskedNumber(cardNumberMasked);
        data.setCardId(cardId);
        input.setRequestData(data);
        activity.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean outputBean) {
                CardLimitOutput limits = ((CardLimitWithHeaderOutput) outputBean).getResponseData();
                BigDecimal mainLimit = limits.getMainCardLimitAmount();
                currentLimit = limits.getSupplementaryCardLimitAmount();
                // The minimum comes from the application parameter SUPPCARD_MIN_AMOUNT through
                // VMMoreMenu.toBigDecimal, and the maximum is the main card limit.
                minLimit = VMMoreMenu.toBigDecimal(BonusApplication.getParameters().get("SUPPCARD_MIN_AMOUNT"));
                maxLimit = mainLimit;
                // If the supplementary limit is above the main limit (for example main 5000 and
                // supplementary 6000), the error dialog is shown, but the rest of this method
                // still fills the texts and validators.
                if ((mainLimit.compareTo(currentLimit) < 0)) {
                    showErrorDialog();
                }
                views.mainLimitDetails.setText(VMMoreMenu.formatDecimal(limits.getMainCardLimitAmount()) + " TL");
                views.suppLimitDetails.setText(VMMoreMenu.formatDecimal(limits.getSupplementaryCardLimitAmount()) + " TL");
                ViewWithErrorView rangeView = views.demandLimit;
                RangeValidator rangeValidator = new RangeValidator(minLimit, maxLimit, getString(R.string.error_range_general_text));
                // The validator list is created on first use. Each response appends to it, so a
                // second response would add a second pair of validators to the same field.
                if (rangeView.validators == null) {
                    rangeView.validators = new ArrayList<>();
                }
                rangeView.validators.add(rangeValidator);
                ViewWithErrorView equalView = views.demandLimit;
                // This validator is built from currentLimit and the limit-equal message.
                ExpectedAmountValidator equalValidator = new ExpectedAmountValidator(currentLimit, getResources().getString(R.string.suppcard_increase_limit_equal));
                if (equalView.validators == null) {
                    equalView.validators = new ArrayList<>();
                }
                equalView.validators.add(equalValidator);
                // The details line shows the allowed range as min. and maks. values with TL, using
                // the same formatter as the limit texts above.
                views.demandLimit.setDetails("(min." + VMMoreMenu.formatDecimal(minLimit) + "TL - maks." + VMMoreMenu.formatDecimal(mainLimit) + "TL)");
                hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                SupplementaryCardLimitIncreaseActivity.this.showError(errorOutput, true);
                hideLoading();
            }

            @Override
            public final void onCanceled() {
                hideLoading();
            }
        };
        activity.execute(input);
        int k = this.stepA;
        int next = k + 47;
        this.stepB = (next % 128);
        int i2 = next % 2;
    }

    /**
     * Key code 66 is the Enter key. Enter or the done action hides the keyboard and moves focus
     * from the amount input to the confirm button. The method returns true in every case, so the
     * event is always consumed.
     */
    final class EditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            if ((((event != null) && (event.getKeyCode() == 66)) || (actionId == EditorInfo.IME_ACTION_DONE))) {
                ((InputMethodManager) getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                views.demandLimit.getMajorInput().clearFocus();
                views.confirmButton.requestFocus();
            }
            return true;
        }

        private EditorActionListener() {
            super();
        }

    }

    /**
     * Callback.onClick(v) and the call in finally bracket the click, so the closing call also runs
     * on the early return. The approval dialog opens only when isClickAllowed() is true and the
     * amount field's validators pass.
     */
    final class ConfirmClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                if (!isClickAllowed()) {
                    return;
                }
                if (views.demandLimit.validate()) {
                    showApproveDialog();
                }
                return;
            } finally {
                Callback.onClick();
            }
        }

        private ConfirmClickListener() {
            super();
        }

    }

    // Decodes the given characters with the seed and decodeKey; the result is stored in out[0]
    private static void decode(char[] chars, int seed, Object[] out) {
        String result;
        // The lock is needed because seed and index are static fields of DecoderState shared by
        // all callers. Each character is XORed with index times seed and with decodeKey, and the
        // (char) cast keeps the low 16 bits.
        synchronized (DecoderState.lock) {
            DecoderState.seed = seed;
            char[] decoded = new char[chars.length];
            DecoderState.index = 0;
            while (DecoderState.index < chars.length) {
                decoded[DecoderState.index] = (char) (int) (chars[DecoderState.index]
                        ^ DecoderState.index * DecoderState.seed ^ decodeKey);
                DecoderState.index++;
            }
            result = new String(decoded);
        }
        // The result is stored in out[0] after the lock is released.
        out[0] = result;
    }

    /**
     * Returns the fixed screen code PLA4, which both ServiceClient instances in this screen
     * receive.
     */
    @Override
    public final String getScreenCode() {
        int i = this.stepA;
        int next = i + 119;
        this.stepB = next % 128;
        if ((next % 2 != 0)) {
            int i1 = 7 / 0;
        }
        int i2 = this.stepA;
        int next2 = i2 + 69;
        this.stepB = next2 % 128;
        int i3 = next2 % 2;
        return "PLA4";
    }

    /**
     * This override only updates the shared counters.
     */
    @Override
    public final void onContentReady() {
        int i = this.stepA;
        int next = i + 1;
        this.stepB = (next % 128);
        if ((next % 2 != 0)) {
            ((SupplementaryCardLimitIncreaseActivity) null).superHashCode();
        }
    }

    /**
     * Returns the hash code inherited from the superclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
