/*
 * Collects a declared income on a card-limit increase screen and submits it in two chained service
 * calls. The confirm button validates the amount and sends an income-update request whose
 * IncomeUpdateListener, on success, builds and sends a limit-usage request from the offer cached
 * under "LYS_OFFER_RESULT". UsageListener then stores the usage result under "LYS_USAGE_RESULT"
 * and opens either a second-try screen or a result screen. The offer must be in ParamStore and the
 * card extras in the launching intent before onCreate runs, because both listeners read them back
 * through the activity's fields.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.limitincusage.LimitIncUsageInput;
import com.solrotro.bonusapp.data.input.pcm.limitincusage.LimitIncUsageWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.updateIncome.IncomeDecUpdateInput;
import com.solrotro.bonusapp.data.input.pcm.updateIncome.IncomeDecUpdateWithHeaderInput;
import com.solrotro.bonusapp.data.output.pcm.limitincusage.LimitIncUsageWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.limitoffer.LimitIncOfferWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import o.RequiredFieldValidator;
import common.VisilabsBridge;
import agent.Callback;
import common.DecoderState;
import core.ServiceClient;
import o.ParamStore;
import o.AdjustEventSender;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import common.DecoderState;

/**
 * Screen code "PLA2" is returned by getScreenCode and also passed to both ServiceClient instances,
 * tying the requests to this screen.
 */
public class CardLimitIncrementWithIncomeActivity extends BaseBonusActivity {
    /**
     * Card identifiers, type and offer id are copied from intent extras in onCreate and read later
     * by the listeners to fill the usage request and the second-try intent.
     */
    String cardNumMasked;
    String cardRefNumber;
    String offerId;
    /**
     * Cached offer output; its response data supplies the offer id and minimum limit for the usage
     * request, so a missing entry fails in onCreate before any request.
     */
    LimitIncOfferWithHeaderOutput limitOffer;
    Views views;
    String cardType;

    /**
     * Handles the income-update call; its success callback does not read the returned bean and
     * instead starts the limit-usage call.
     */
    static final class IncomeUpdateListener implements ServiceClient.Listener {
        // Branch counters used to pick between equivalent code paths
        private static int branchCounterA;
        private static int branchCounterB = 1;
        // Tables and offsets used by decode()
        public static int lengthOffset = 14;
        public static int indexOffset = -593417342;
        public static short[] shortTable;
        public static int charOffset = 1555278557;
        public static byte[] byteTable = {0};

        final CardLimitIncrementWithIncomeActivity activity;
        /**
         * The income exactly as read when confirm was pressed, so the usage request carries the
         * same amount as the income update.
         */
        final BigDecimal incomeAmount;

        IncomeUpdateListener(CardLimitIncrementWithIncomeActivity activity, BigDecimal incomeAmount) {
            this.activity = activity;
            this.incomeAmount = incomeAmount;
        }

        @Override
        public final void onStarted() {
            int counter = branchCounterB + 121;
            branchCounterA = counter % 128;
            activity.showProgressDialog();
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final void onReceived(BaseOutputBean bean) {
            // Creates the second request inside the first one's success callback, so the usage
            // call only runs after the income update succeeds.
            ServiceClient caller = new ServiceClient(ResponseSpecRegistry.getSpec(16), "PLA2");
            LimitIncUsageWithHeaderInput input = new LimitIncUsageWithHeaderInput();
            LimitIncUsageInput usageInput = new LimitIncUsageInput();
            usageInput.setCardNumMasked(activity.cardNumMasked);
            usageInput.setCardId(activity.cardRefNumber);
            usageInput.setIncomeAmount(incomeAmount);
            // Offer id comes from the cached offer output, not from the intent-supplied offerId
            // field.
            usageInput.setOfferId(activity.limitOffer.getResponseData().getOfferId());
            // Requested limit is set to the offer's minimum limit amount, the same value sent as
            // the minimum.
            usageInput.setRequestedLimit(activity.limitOffer.getResponseData().getMinLimitAmount());
            usageInput.setMinLimitAmount(activity.limitOffer.getResponseData().getMinLimitAmount());
            // These values, derived from ViewConfiguration and MeasureSpec, are the arguments for
            // decode; its output becomes the default request type.
            short shift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int start = 593417342 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int firstChar = (ViewConfiguration.getEdgeSlop() >> 16) - 1555278492;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = -13 - View.MeasureSpec.getMode(0);
            Object[] result = new Object[1];
            // The mask byte is the sign of the global action key timeout minus one: a positive
            // timeout gives 0, zero gives -1, a negative one gives -2.
            decode(shift, start, firstChar,
                    (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                    length, result);
            usageInput.setRequestType(((String) result[0]).intern());
            // For card type "T" the card number and id are blanked and the request type becomes
            // "T", overriding the decoded value; "T".equals keeps a null cardType on the default
            // path.
            if ("T".equals(activity.cardType)) {
                int counter = branchCounterA + 85;
                branchCounterB = counter % 128;
                usageInput.setCardNumMasked("");
                usageInput.setCardId("");
                usageInput.setRequestType("T");
                if (counter % 2 == 0) {
                    ((IncomeUpdateListener) null).superHashCode();
                }
            }
            // Marks cached data stale and requests a reload before the usage call is sent, so
            // later screens refetch after the limit changes.
            BonusApplication.setCacheOutdated(true);
            BonusApplication.setReloadRequired(true);
            Context applicationContext = activity.getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            SharedPreferences sharedPreferences;
            // Falls back to a fixed preferences file name when PreferenceConfig supplies none.
            if (preferencesName == null) {
                sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            } else {
                sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
                int counter = branchCounterA + 15;
                branchCounterB = counter % 128;
            }
            // Zeroing LastWallCallTime makes any time check against it treat the last call as long
            // ago.
            SharedPreferences.Editor editor = sharedPreferences.edit().putLong("LastWallCallTime", 0L);
            // apply() writes asynchronously and exists from API 9; older platforms use the
            // synchronous commit().
            if (Build.VERSION.SDK_INT >= 9) {
                editor.apply();
            } else {
                editor.commit();
            }
            input.setRequestData(usageInput);
            // UsageListener takes over the progress dialog and routing once the second call runs.
            caller.listener = new UsageListener(activity);
            caller.execute(input);
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            int counter = branchCounterB + 75;
            branchCounterA = counter % 128;
            // The usage request is not sent on an income-update error; only the error is shown and
            // the dialog closed.
            activity.showError(errorOutput, counter % 2 != 0);
            activity.dismissProgressDialog();
            int next = branchCounterB + 105;
            branchCounterA = next % 128;
            if (next % 2 != 0) {
                ((IncomeUpdateListener) null).superHashCode();
            }
        }

        @Override
        public final void onCanceled() {
            int counter = branchCounterA + 91;
            branchCounterB = counter % 128;
            // Cancellation just closes the dialog shown in onStarted.
            activity.dismissProgressDialog();
            int next = branchCounterB + 69;
            branchCounterA = next % 128;
            if (next % 2 != 0) {
                ((IncomeUpdateListener) null).superHashCode();
            }
        }

        // Rebuilds an encoded string from the tables above
        private static void decode(short shift, int start, int firstChar, byte mask, int length, Object[] result) {
            String decoded;
            // DecoderState holds shared static scratch fields, so the whole build runs under its
            // lock to keep concurrent callers from mixing index and character state.
            synchronized (DecoderState.lock) {
                StringBuilder builder = new StringBuilder();
                // A charCount of exactly -1 means the length is read from the table at indexOffset
                // + start instead of coming from the argument.
                int charCount = length + lengthOffset;
                boolean fromTable = charCount == -1;
                if (fromTable) {
                    if (byteTable != null) {
                        charCount = (byte) (byteTable[indexOffset + start] + lengthOffset);
                    } else {
                        charCount = (short) (shortTable[indexOffset + start] + lengthOffset);
                    }
                }
                // Zero or negative counts produce an empty string; the loop and first character
                // are skipped.
                if (charCount > 0) {
                    // Table reading starts at the high end and walks the index downward, one entry
                    // per character after the first.
                    DecoderState.index = start + charCount - 2 + indexOffset + (fromTable ? 1 : 0);
                    // The first character comes from firstChar plus charOffset, not from the
                    // table.
                    DecoderState.current = (char) (firstChar + charOffset);
                    builder.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.read = 1;
                    // Each further character is the previous one plus the table entry shifted by
                    // shift and XORed with mask; for example with charCount 3 the loop reads two
                    // entries, at index and index - 1.
                    while (DecoderState.read < charCount) {
                        if (byteTable != null) {
                            byte value = byteTable[DecoderState.index--];
                            DecoderState.current = (char) (DecoderState.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = shortTable[DecoderState.index--];
                            DecoderState.current = (char) (DecoderState.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(DecoderState.current);
                        DecoderState.previous = DecoderState.current;
                        DecoderState.read++;
                    }
                }
                decoded = builder.toString();
            }
            // The result is returned through the one-element array rather than a return value.
            result[0] = decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Routes the limit-usage response to the next screen and reports outcomes to analytics.
     */
    static final class UsageListener implements ServiceClient.Listener {
        final CardLimitIncrementWithIncomeActivity activity;

        UsageListener(CardLimitIncrementWithIncomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onStarted() {
            activity.showProgressDialog();
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            // Assumes the service returns a LimitIncUsageWithHeaderOutput; any other bean type
            // throws ClassCastException here.
            LimitIncUsageWithHeaderOutput limitIncUsageWithHeaderOutput = (LimitIncUsageWithHeaderOutput) baseOutputBean;
            // Only "Y" leads to the second-try screen; any other value, including null, goes to
            // the result screen.
            if ("Y".equals(limitIncUsageWithHeaderOutput.getResponseData().getSecondTryExist())) {
                GBApplication.isLogEnabled();
                // Both branches store the output under the same key so the next screen can read it
                // from ParamStore.
                ParamStore.put("LYS_USAGE_RESULT", limitIncUsageWithHeaderOutput);
                Intent intent = new Intent(activity, CardLimitIncrementSecondTryActivity.class);
                intent.putExtra("lys_card_num_masked", activity.cardNumMasked);
                intent.putExtra("lys_card_ref_number", activity.cardRefNumber);
                intent.putExtra("lys_card_type", activity.cardType);
                // Along with the card, offer and income extras, this flag is passed to the
                // second-try screen, which receives request code 203, while the result screen gets
                // 200.
                intent.putExtra("lys_different_button_ind", true);
                intent.putExtra("lys_card_offer_id", activity.offerId);
                intent.putExtra("lys_income_amount", activity.views.incomeAmount.getAmount());
                activity.startActivityForResult(intent, 203);
                // Analytics failures are swallowed so they cannot stop the navigation already
                // started.
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.responsemsg", "");
                    hashMap.put("OM.returncode", limitIncUsageWithHeaderOutput.getResponseHeader().getReturnCode());
                    hashMap.put("OM.reasoncode", limitIncUsageWithHeaderOutput.getResponseHeader().getReasonCode());
                    VisilabsBridge.getInstance(activity).sendOnLoad("mobile_lmt_yeni_kullandirim", hashMap);
                } catch (Exception e) {
                }
            } else {
                GBApplication.isLogEnabled();
                ParamStore.put("LYS_USAGE_RESULT", limitIncUsageWithHeaderOutput);
                Intent intent2 = new Intent(activity, CardLimitResultActivity.class);
                activity.startActivityForResult(intent2, 200);
                // Sends a tracking event only on the direct-result path.
                AdjustEventSender.read("uba3wq", null, null);
            }
            // Dismissed after either branch has started its activity.
            activity.dismissProgressDialog();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            // Shows the error, then reports its return and reason codes; a null response header is
            // caught by the surrounding try.
            activity.showError(errorOutput, false);
            activity.dismissProgressDialog();
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.responsemsg", "");
                hashMap.put("OM.returncode", errorOutput.getResponseHeader().getReturnCode());
                hashMap.put("OM.reasoncode", errorOutput.getResponseHeader().getReasonCode());
                VisilabsBridge.getInstance(activity).sendOnLoad("mobile_lmt_hatalisonuc", hashMap);
            } catch (Exception e) {
            }
        }

        @Override
        public final void onCanceled() {
            activity.dismissProgressDialog();
        }
    }

    /**
     * Holds the screen's widgets, filled once in onCreate after the layout is set.
     */
    static final class Views {
        GBButton confirmButton;
        GeneralAmountText incomeAmount;
        ImageView limitIcon;
        GBTextView limitIncExpText;

        private Views() {
        }
    }

    @Override
    public final String getScreenCode() {
        return "PLA2";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.views = new Views();
        setHeaderTitle(getString(R.string.increase_limit));
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_limit_with_income, null));
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction headerAction) {
                CardLimitIncrementWithIncomeActivity.this.navigateBack();
            }
        });
        // Reads the offer stored by an earlier screen; a null here makes the later getResponseData
        // calls fail.
        this.limitOffer = (LimitIncOfferWithHeaderOutput) ParamStore.get("LYS_OFFER_RESULT");
        this.cardNumMasked = getIntent().getExtras().getString("lys_card_num_masked");
        this.cardRefNumber = getIntent().getExtras().getString("lys_card_ref_number");
        this.cardType = getIntent().getExtras().getString("lys_card_type");
        // Offer id defaults to "" when the extra is absent, unlike the other extras, which may be
        // null.
        this.offerId = getIntent().getExtras().getString("lys_card_offer_id", "");
        this.views.confirmButton = (GBButton) findViewById(R.id.btn_limit_confirm);
        this.views.limitIncExpText = (GBTextView) findViewById(R.id.tv_limit_inc_exp);
        this.views.incomeAmount = (GeneralAmountText) findViewById(R.id.gat_income);
        this.views.limitIcon = (ImageView) findViewById(R.id.im_limit_icon);
        // The explanation text shows the offer's minimum limit, formatted and inserted into the
        // slogan string.
        this.views.limitIncExpText.setText(VMMoreMenu.fillPlaceholders(getString(R.string.income_slogan),
                VMMoreMenu.formatDecimal(this.limitOffer.getResponseData().getMinLimitAmount())));
        this.views.incomeAmount.setHeaderAndDetails(getString(R.string.income_info), "");
        // Caps the income field's major input at 6.
        this.views.incomeAmount.setMajorInputLength(6);
        ViewWithErrorView amountView = this.views.incomeAmount;
        RequiredFieldValidator amountValidator = new RequiredFieldValidator(getString(R.string.validation_amount));
        // The validator list is created lazily, so it is allocated here before the required-field
        // rule is added.
        if (amountView.validators == null) {
            amountView.validators = new ArrayList<>();
        }
        amountView.validators.add(amountValidator);
        this.views.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                // The finally block runs the closing Callback.onClick() even on the early return
                // or an exception, keeping it paired with the opening call.
                try {
                    // A false result from isClickAllowed() ends the click with no request.
                    if (!CardLimitIncrementWithIncomeActivity.this.isClickAllowed()) {
                        return;
                    }
                    // No request is sent when the required-field validation fails.
                    if (CardLimitIncrementWithIncomeActivity.this.views.incomeAmount.validate()) {
                        BigDecimal read = CardLimitIncrementWithIncomeActivity.this.views.incomeAmount.getAmount();
                        ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(200), "PLA2");
                        IncomeDecUpdateWithHeaderInput incomeDecUpdateWithHeaderInput = new IncomeDecUpdateWithHeaderInput();
                        IncomeDecUpdateInput incomeDecUpdateInput = new IncomeDecUpdateInput();
                        incomeDecUpdateInput.setIncomeAmount(read);
                        // Module code "LMT" is sent with the income update; spec 200 selects the
                        // income-update service.
                        incomeDecUpdateInput.setModuleCode("LMT");
                        incomeDecUpdateWithHeaderInput.setRequestData(incomeDecUpdateInput);
                        // The listener is given the same amount sent here so it can forward it in
                        // the usage request.
                        disclaimerActivity.listener = new IncomeUpdateListener(CardLimitIncrementWithIncomeActivity.this, read);
                        disclaimerActivity.execute(incomeDecUpdateWithHeaderInput);
                    }
                } finally {
                    Callback.onClick();
                }
            }
        });
        // The income-entry analytics event fires each time the amount field loses focus, carrying
        // the offer id and fixed values.
        this.views.incomeAmount.getMajorInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.pcm_gelir_offer", CardLimitIncrementWithIncomeActivity.this.offerId);
                        hashMap.put("OM.pcm_gelir_firsat", "LMT");
                        hashMap.put("OM.limit_action", "gelir_beyan");
                        VisilabsBridge.getInstance(CardLimitIncrementWithIncomeActivity.this).sendEvent("mobile_gelir_beyan", hashMap);
                    } catch (Exception e) {
                    }
                }
            }
        });
        // A screen-load event is sent with an empty parameter map; any exception is ignored so the
        // screen still opens.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_gelir_beyan", hashMap);
        } catch (Exception e) {
        }
    }

    /**
     * Has no work; all setup happens in onCreate.
     */
    @Override
    public final void onContentReady() {
    }
}
