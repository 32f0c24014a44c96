/*
 * Loads one pending payment for the id passed in the intent, shows it with a countdown, and sends
 * the approve or reject answer. onCreate binds the views, keeps both buttons disabled and sets
 * loadOnResume. onContentReady clears that flag when a load starts and sets it again on error.
 * showPayment picks the matching item, fills the views, replaces the timer and enables the
 * buttons. verify builds the answer request with TokenPayApproveCallback as its listener. The
 * payment and countdown fields are shared with that callback through the static accessors, which
 * also disable the buttons, open the list screen or close this one.
 */
package com.solrotro.bonusapp.activity.tokenpay;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.TokenPayListInput;
import com.solrotro.bonusapp.data.input.bonuspay.TokenPayListInputData;
import com.solrotro.bonusapp.data.input.bonuspay.VerifyTokenPayInput;
import com.solrotro.bonusapp.data.input.bonuspay.VerifyTokenPayInputData;
import com.solrotro.bonusapp.data.output.bonuspay.TokenPayItem;
import com.solrotro.bonusapp.data.output.bonuspay.TokenPayListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;

import core.ServiceClient;
import o.DisplayFormatUtils;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

/**
 * Approval of one pending online (3-D Secure) purchase, opened from the token payment list or a
 * push with the payment's "garantiPayId": the payment is fetched with generic/getPos3dOtpList,
 * shown with its remaining time, and the customer's answer is sent with generic/verifyPos3dOtp,
 * whose reply TokenPayApproveCallback handles.
 */
public class TokenPayApproveActivity extends BaseBonusActivity {

    /**
     * This is empty unless the intent carries a non-null garantiPayId. It is never null, so the
     * equals call in showPayment cannot throw.
     */
    private String garantiPayId = "";
    /**
     * This is null until a list arrives, and again when the list holds no items. verify returns
     * early while it is null.
     */
    private TokenPayItem payment;
    /**
     * A zero-length placeholder lets showPayment and onDestroy call cancel before any real timer
     * exists.
     */
    private CountDownTimer countdown = new CountDownTimer(0, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    };
    private GBTextView firmName;
    private GBTextView amount;
    private GBTextView card;
    private GBTextView remainingTime;
    private GBButton approveButton;
    private GBButton rejectButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_tokenpay_approve, null));
        setHeaderTitle(getString(R.string.token_payment_menu));
        configureHeader(header -> header.setMode(4));
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("garantiPayId") != null) {
            garantiPayId = extras.getString("garantiPayId");
        }
        firmName = findViewById(R.id.activity_tokenpay_approve_value_firm_name);
        amount = findViewById(R.id.activity_tokenpay_approve_value_amount);
        card = findViewById(R.id.activity_tokenpay_approve_value_card);
        remainingTime = findViewById(R.id.activity_tokenpay_approve_value_time);
        approveButton = findViewById(R.id.activity_tokenpay_approve_btn_approve);
        rejectButton = findViewById(R.id.activity_tokenpay_approve_btn_reject);
        // The answer types are the two values TokenPayApproveCallback tells apart.
        approveButton.setOnClickListener(view -> verify(answerType((byte) -127)));
        rejectButton.setOnClickListener(view -> verify(answerType((byte) -126)));
        // The buttons stay disabled until showPayment has a payment to answer.
        setButtonsEnabled(false);
        loadOnResume = true;
    }

    /**
     * Fetches the pending payment of this id; the screen loads once, and again after a failure.
     */
    @Override
    public final void onContentReady() {
        // The flag is cleared as soon as a load starts. Only onErrorOccured sets it again.
        loadOnResume = false;
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(257), getScreenCode());
        TokenPayListInput input = new TokenPayListInput();
        TokenPayListInputData data = new TokenPayListInputData();
        data.setAccountId(garantiPayId);
        input.setRequestData(data);
        request.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean bean) {
                hideLoading();
                ArrayList<TokenPayItem> list = ((TokenPayListWithHeaderOutput) bean).getResponseData().getPos3dOtpList();
                showPayment(list);
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                hideLoading();
                loadOnResume = true;
                showError(error, true);
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };
        request.execute(input);
    }

    void showPayment(ArrayList<TokenPayItem> list) {
        // The field is reset so that a reload never keeps a payment from an earlier list.
        payment = null;
        if (list != null) {
            // The first item is taken as a fallback, and any later item whose account id equals
            // garantiPayId replaces it, so the last match wins. For example, ids A, B, C with
            // garantiPayId B yield B, and with garantiPayId X they yield A.
            for (TokenPayItem item : list) {
                if (payment == null || garantiPayId.equals(item.getAccountId())) {
                    payment = item;
                }
            }
        }
        // A null or empty list closes the screen without enabling the buttons.
        if (payment == null) {
            finish();
            return;
        }
        firmName.setText(payment.getMerchantName());
        amount.setText(VMMoreMenu.formatAmount(payment.getAmount(), DisplayFormatUtils.currencyName(payment.getCurrencyCode(), getResources())));
        card.setText(payment.getCardMaskedNumber());
        // A null remaining time counts as zero seconds. For example, 90 seconds gives a 90000 ms
        // timer whose ticks show whole seconds by integer division, so 45500 ms shows 45.
        long seconds = payment.getRemainingTime() == null ? 0 : payment.getRemainingTime().longValue();
        // The old timer is cancelled first, so a reload never leaves two timers running or an old
        // one closing the screen.
        countdown.cancel();
        // With no time left the payment can no longer be answered and the screen closes.
        countdown = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The text "#PARAM1" in the resource string is replaced by the seconds left.
                remainingTime.setText(getString(R.string.token_pay_approve_remaining).replace("#PARAM1", String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();
        // The buttons are enabled only once a payment has been shown.
        setButtonsEnabled(true);
    }

    void verify(String paymentType) {
        // Nothing is sent before a payment is shown, or when isClickAllowed returns false.
        if (payment == null || !isClickAllowed()) {
            return;
        }
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(258), getScreenCode());
        VerifyTokenPayInput input = new VerifyTokenPayInput();
        VerifyTokenPayInputData data = new VerifyTokenPayInputData();
        // The account and session ids come from the fetched payment, not from garantiPayId.
        data.setAccountId(payment.getAccountId());
        data.setSessionId(payment.getSessionId());
        data.setPaymentType(paymentType);
        input.setRequestData(data);
        // The callback receives the same answer string that was sent in the request.
        request.listener = new TokenPayApproveCallback(this, paymentType);
        request.execute(input);
    }

    /**
     * This turns a one-byte code into its answer string through TokenPayApproveCallback.decode.
     * intern returns the shared instance of that string.
     */
    private static String answerType(byte code) {
        Object[] out = new Object[1];
        TokenPayApproveCallback.decode(null, 127, null, new byte[]{code}, out);
        return ((String) out[0]).intern();
    }

    private void setButtonsEnabled(boolean enabled) {
        approveButton.setEnabled(enabled);
        rejectButton.setEnabled(enabled);
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops a pending onFinish from calling finish again, and stops ticks from
        // writing to the views of a destroyed activity.
        countdown.cancel();
        super.onDestroy();
    }

    @Override
    public final String getScreenCode() {
        return "TNPA";
    }

    /** The running countdown, stopped once the answer's reply arrives. */
    static CountDownTimer access$5200(TokenPayApproveActivity activity) {
        return activity.countdown;
    }

    /** The answered payment, which the result screen shows. */
    static TokenPayItem access$4700(TokenPayApproveActivity activity) {
        return activity.payment;
    }

    /** After the session ended: the countdown stops and the payment can no longer be answered. */
    static void access$4100(TokenPayApproveActivity activity) {
        activity.countdown.cancel();
        activity.setButtonsEnabled(false);
    }

    /** After the session ended: the waiting payments open again (behind the login they need). */
    static void access$4500(TokenPayApproveActivity activity, String paymentType) {
        activity.startActivity(new Intent(activity, TokenPaymentListActivity.class));
    }

    /** Closes the screen. */
    static void access$4000(TokenPayApproveActivity activity) {
        activity.finish();
    }
}
