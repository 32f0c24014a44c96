/*
 * Shows a summary of a pending bonus pay payment for one chosen card and, when the user confirms,
 * sends that payment to a provision service. The payment and card come from ParamStore under
 * "selected_payment" and "selected_card", plus "selected_other_bank_card" for other-bank cards.
 * onContentReady copies them into fields, and the edit and back paths write them back so they can
 * be read again. Confirming first checks the card limit, then takes one of three routes: a 3D
 * Secure V2 request whose decoded content goes to another screen, a non-3D V2 request, or
 * startFalcon followed by the request that submitProvision chooses. A successful V2 or older reply
 * stores a ResultData in ParamStore, sets a result code that depends on whether a campaign link
 * came back, and navigates back. When PaymentTimer is active, a countdown shows the remaining
 * time, and a lapsed timer brings up a blocking expiry dialog on resume.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.login.BaseFalconActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.SendToProvisionInput;
import com.solrotro.bonusapp.data.input.bonuspay.SendToProvisionInputData;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.SendToProvision3DInputV2;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.SendToProvision3DInputV2Data;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.SendToProvisionInputV2;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.SendToProvisionInputV2Data;
import com.solrotro.bonusapp.data.input.generic.checkfalcon.FalconInput;
import com.solrotro.bonusapp.data.output.bonuspay.SendToProvisionOutput;
import com.solrotro.bonusapp.data.output.bonuspay.SendToProvisionV2Output;
import com.solrotro.bonusapp.data.output.bonuspay.SendToProvisionV2WithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.SendToProvisionWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.SendToProvision3DOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.SendToProvision3DWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.VisilabsBridge;
import agent.Callback;
import o.TxnConfirmDialogListener;
import common.OtherBankCardInfo;
import common.BonusPayPayment;
import common.PaymentExpiredDialogListener;
import common.PaymentTimer;
import o.ParameterCache;
import o.ResultData;
import core.ServiceClient;
import o.AdjustEventSender;
import o.FontUtils;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import common.CarouselCardItem;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Confirmation screen for one payment and one card; every service request it sends and the card
 * carousel use the screen code "BNP3".
 */
public class TxnConfirmActivity extends BaseFalconActivity
{
    /**
     * View references looked up once in onCreate; every later step reads the views through this
     * holder.
     */
    private ViewHolder viewHolder;
    /**
     * Current payment; replaced in onContentReady only when ParamStore holds a non-null
     * "selected_payment".
     */
    public BonusPayPayment paymentData;
    /**
     * Current card; like the payment, it keeps its old value when ParamStore has no
     * "selected_card".
     */
    public CardItem cardItem;
    /**
     * Reloaded from ParamStore on every onContentReady; it must be present whenever cardItem is an
     * other-bank card, because the carousel and both V2 requests read its type and masked number.
     */
    private OtherBankCardItem otherBankCard;
    /**
     * Holds just the current card: it is cleared and refilled with cardItem each time the carousel
     * is built.
     */
    private List<CardItem> selectedCards = new ArrayList<>();
    /**
     * Set once the countdown has started; onResume uses a non-null value as the sign that this
     * screen ran under a payment timer.
     */
    private PaymentTimer paymentSession;
    /**
     * Countdown started from PaymentTimer's remaining time; cancelled in onDestroy and by
     * updateRemainingTime when time reaches zero.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate, so the value is already in place when the superclass
        // runs.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_bonus_pay_txn_confirm, null));
        setHeaderTitle(getString(R.string.bonus_pay_title));
        configureHeader(header -> header.setMode(4));

        // After a process restart, the payment and card saved by onSaveInstanceState are put back
        // into ParamStore, because onContentReady reads them from there rather than from the
        // Bundle.
        if (savedInstanceState != null)
        {
            // The key "serviceInput" must match the one used in onSaveInstanceState.
            ParamStore.put("selected_payment",
                    (BonusPayPayment) savedInstanceState.getSerializable("serviceInput"));
            ParamStore.put("selected_card",
                    (CardItem) savedInstanceState.getSerializable("cardItem"));
        }

        viewHolder = new ViewHolder();
        viewHolder.carousel = (CarouselComponent) findViewById(R.id.activity_bonuspay_approve_card_carousel);
        viewHolder.firmNameLabel = (GBTextView) findViewById(R.id.activity_bonuspay_approve_lbl_firm_name);
        viewHolder.firmNameValue = (GBTextView) findViewById(R.id.activity_bonuspay_approve_value_firm_name);
        viewHolder.installmentLabel = (GBTextView) findViewById(R.id.activity_bonuspay_approve_lbl_installment);
        viewHolder.installmentValue = (GBTextView) findViewById(R.id.activity_bonuspay_approve_value_installment);
        viewHolder.installmentRow = (TableRow) findViewById(R.id.wrapper_bonuspay_approve_installment);
        viewHolder.transactionAmountLabel = (GBTextView) findViewById(R.id.activity_bonuspay_approve_lbl_transaction_amount);
        viewHolder.transactionAmountValue = (GBTextView) findViewById(R.id.activity_bonuspay_approve_value_transaction_amount);
        viewHolder.editButton = (GBButton) findViewById(R.id.activity_bonuspay_approve_button_edit);
        viewHolder.confirmButton = (GBButton) findViewById(R.id.activity_bonuspay_approve_button_confirm);
        viewHolder.linearLayout = (LinearLayout) findViewById(R.id.activity_bonuspay_approve_linear_layout);
        viewHolder.remainingTimeRow = (TableRow) findViewById(R.id.table_row_remaining_time);
        viewHolder.remainingTimeValue = (GBTextView) findViewById(R.id.bonuspay_detail_value_remaining_time);
        viewHolder.notOnusWrapper = (TableRow) findViewById(R.id.activity_bonuspay_approve_notonus_wrapper);
        viewHolder.cardValue = (GBTextView) findViewById(R.id.activity_bonuspay_approve_card_value);

        viewHolder.firmNameValue.setTypeface(
                FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        viewHolder.installmentValue.setTypeface(
                FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        viewHolder.transactionAmountValue.setTypeface(
                FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));

        viewHolder.firmNameLabel.setTypeface(
                FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        viewHolder.installmentLabel.setTypeface(
                FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        viewHolder.transactionAmountLabel.setTypeface(
                FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

        viewHolder.editButton.setOnClickListener(new EditClickListener());
        viewHolder.confirmButton.setOnClickListener(new ConfirmClickListener());

        // A failure while tracking the page state is dropped instead of stopping the
        // screen.
        try
        {
            HashMap<String, String> hashMap = new HashMap();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_bonuspay_onay", hashMap);
        }
        catch (Exception e)
        {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // paymentSession is only set when a timer was running in onContentReady, so this dialog
        // appears only for timed payments whose timer has since lapsed.
        if (paymentSession != null && !PaymentTimer.isActive())
        {
            GTDialog cannotUpdateDialog = GTDialog.newInstance("",
                    getString(R.string.trx_payment_expire_message), 0, GTDialog.DialogType.ERROR_DIALOG,
                    getString(R.string.button_close), true);
            // Not cancelable, so the user can only leave through the close button, which
            // PaymentExpiredDialogListener handles.
            cannotUpdateDialog.setCancelable(false);
            cannotUpdateDialog.resultListener = new PaymentExpiredDialogListener(this);
            cannotUpdateDialog.show(getFragmentManager(), "MUST_AND_CANNOT_UPDATE_DIALOG");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
        // These two keys are read back in onCreate; changing one side alone would lose the payment
        // or card on restore.
        savedInstanceState.putSerializable("serviceInput", paymentData);
        savedInstanceState.putSerializable("cardItem", cardItem);
    }

    /**
     * Splits a millisecond count into hours, minutes and seconds. For example, 3,725,000 ms gives
     * 1 hour, (3,725,000 % 3,600,000) / 60,000 = 2 minutes and (3,725,000 % 60,000) / 1,000 = 5
     * seconds, shown as "01:02:05". Under one hour the hour part is dropped, so 125,000 ms shows
     * "02:05".
     */
    private void updateRemainingTime(long timeRemaining)
    {
        int remainingHours = (int) (timeRemaining / (60 * 60 * 1000));
        int remainingMinutes = (int) ((timeRemaining % (60 * 60 * 1000)) / (60 * 1000));
        int remainingSeconds = (int) ((timeRemaining % (60 * 1000)) / 1000);

        String remainingText;

        if (remainingHours == 0)
        {
            remainingText = String.format("%02d:%02d", remainingMinutes, remainingSeconds);
        }
        else
        {
            remainingText = String.format("%02d:%02d:%02d", remainingHours, remainingMinutes, remainingSeconds);
        }

        // Zero or negative time replaces the formatted text with the expiry string and stops
        // further ticks; the formatted text from above is then not used.
        if (timeRemaining <= 0)
        {
            viewHolder.remainingTimeValue
                    .setText(getApplicationContext().getResources().getString(R.string.trx_result_expire));
            countDownTimer.cancel();
        }
        else
        {
            viewHolder.remainingTimeValue.setText(remainingText);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cancelling here stops ticks from writing into the views of a destroyed screen;
        // countDownTimer stays null when no timer was active.
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
        // The other-bank card selection lives only as long as this screen; the payment and card
        // keys are left in ParamStore.
        ParamStore.remove("selected_other_bank_card");
    }

    @Override
    public final void onContentReady()
    {
        // Null values from ParamStore do not overwrite the fields, so the values already held are
        // kept.
        BonusPayPayment tempPaymentData = (BonusPayPayment) ParamStore.get("selected_payment");
        CardItem tempCardItem = (CardItem) ParamStore.get("selected_card");
        otherBankCard = (OtherBankCardItem) ParamStore.get("selected_other_bank_card");

        if (tempPaymentData != null)
        {
            paymentData = tempPaymentData;
        }

        if (tempCardItem != null)
        {
            cardItem = tempCardItem;
        }

        Object fromTxnConfirm = ParamStore.get("fromTxnConfirmActivity");

        // The stored value must be a Boolean. When it is true, the payment starts at once, with
        // the summary hidden, and the rest of this method still fills the views behind it.
        if (fromTxnConfirm != null && ((Boolean) fromTxnConfirm))
        {
            processPayment(true);
        }

        // Other-bank cards get an extra row that shows the payment's own card description.
        if (cardItem.isOtherBankCard())
        {
            viewHolder.notOnusWrapper.setVisibility(View.VISIBLE);
            viewHolder.cardValue.setText(paymentData.cardDescription);
        }
        viewHolder.firmNameValue.setText(paymentData.merchantName);

        // The installment row is shown only for counts above zero; a count of zero hides it
        // completely.
        if (paymentData.installmentCount.compareTo(BigDecimal.ZERO) > 0)
        {
            viewHolder.installmentValue.setText(paymentData.installmentText);
        }
        else
        {
            viewHolder.installmentRow.setVisibility(View.GONE);
        }

        viewHolder.transactionAmountValue
                .setText(VMMoreMenu.formatAmount(paymentData.amount,
                        "TL"));
        // The paymentSession check keeps a second onContentReady from starting another countdown
        // over the first.
        if (PaymentTimer.isActive() && paymentSession == null)
        {
            viewHolder.remainingTimeRow.setVisibility(View.VISIBLE);
            paymentSession = PaymentTimer.Holder.getInstance();
            // Draws the remaining time once before the first tick, which only comes after one
            // second.
            updateRemainingTime(PaymentTimer.getRemainingTime());
            countDownTimer = new CountDownTimer(PaymentTimer.getRemainingTime(), 1000)
            {
                public void onTick(long millisUntilFinished)
                {
                    updateRemainingTime(millisUntilFinished);
                }

                // Passing 0 takes the expiry branch, so the label switches to the expiry text when
                // the countdown ends.
                public void onFinish()
                {
                    updateRemainingTime(0);
                }
            }.start();
        }

        if (selectedCards != null)
        {
            selectedCards.clear();
        }
        selectedCards.add(cardItem);
        List<CarouselCardItem> cardCarouselItemList = new ArrayList<>();
        for (CardItem card : selectedCards)
        {
            // Other-bank cards get their bank name, masked number and card network from
            // otherBankCard, not from the CardItem.
            if (card.isOtherBankCard())
            {
                OtherBankCardInfo otherBankInfo = new OtherBankCardInfo();
                otherBankInfo.bankName = otherBankCard.getBankNameText();
                otherBankInfo.maskedNumber = VMMoreMenu
                        .maskCard(otherBankCard.getCardMaskedNumber());
                otherBankInfo.cardNetwork = otherBankCard.getCardNetwork();

                cardCarouselItemList.add(new CarouselCardItem(cardItem, otherBankInfo));
            }
            else
            {
                cardCarouselItemList.add(new CarouselCardItem(card));
            }
        }

        // The current card's id marks which carousel item is selected.
        viewHolder.carousel.setItems(this, getSupportFragmentManager(), cardItem.getCardId(),
                cardCarouselItemList, "BNP3",
                null, null);
    }

    @Override
    public void onBackPressed()
    {
        // Back acts like the edit button without the analytics: the payment is flagged as an edit
        // request and both objects are stored again for the screen that gets control next.
        paymentData.editRequested = true;
        ParamStore.put("selected_payment", paymentData);
        ParamStore.put("selected_card", cardItem);
        super.onBackPressed();
    }

    /**
     * setTheme is true only on the automatic path from onContentReady. There the no-display theme
     * and the hidden summary keep the screen from showing while the request runs; the confirm
     * button passes false and keeps the summary visible.
     */
    private void processPayment(boolean setTheme)
    {
        if (setTheme)
        {
            setTheme(android.R.style.Theme_NoDisplay);
            viewHolder.linearLayout.setVisibility(View.GONE);
        }
        // If the limit check fails, nothing is sent and the user gets the limit dialog instead.
        if (isWithinLimit())
        {
            if (cardItem.isOtherBankCard())
            {
                // threeDSecure must be non-null for other-bank cards, because equals is called on
                // it directly.
                if(paymentData.threeDSecure.equals("Y"))
                    start3dsProvision();
                else
                    startNon3dsProvision();
            }
            else
            {
                // Other cards go through startFalcon with the virtual card data; the provision
                // itself is sent later from continueFlow or onActivityResult, both of which call
                // submitProvision.
                startFalcon(buildVirtualCardInput(), cardItem.getCardMaskedNumber());
            }
        }
        else
        {
            showLimitDialog();
        }
    }

    private void showLimitDialog()
    {
        GTDialog notEnoughLimitErrorDialog = GTDialog.newInstance("",
                getString(R.string.increase_limit_virtual_card_info), 0,
                GTDialog.DialogType.ERROR_DIALOG, getString(R.string.increase_limit_button), true);
        // Unlike the expiry dialog, this one can be dismissed; TxnConfirmDialogListener receives
        // the outcome.
        notEnoughLimitErrorDialog.setCancelable(true);
        notEnoughLimitErrorDialog.resultListener = new TxnConfirmDialogListener(this);
        notEnoughLimitErrorDialog.show(getFragmentManager(), "MUST_AND_CANNOT_UPDATE_DIALOG");
    }

    /**
     * A declined limit increase leaves the payment unsent: the summary, hidden while the payment
     * went on by itself, shows again.
     */
    public final void onLimitIncreaseDeclined()
    {
        setTheme(android.R.style.Theme);
        viewHolder.linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only cards whose main/supp virtual code is "S" have their limit checked. For example, an
     * available limit of 500 and an amount of 750 on such a card fails, while any other card
     * passes whatever the amount.
     */
    private boolean isWithinLimit()
    {
        return isNotMainSanalCard() || isAmountWithinLimit();
    }

    private boolean isAmountWithinLimit()
    {
        // An amount equal to the available limit still passes, because the comparison uses >= 0.
        return cardItem.getAvailableLimitAmount().compareTo(paymentData.amount) >= 0;
    }

    private boolean isNotMainSanalCard()
    {
        // The constant is placed first, so a null code counts as not "S" and the card skips the
        // limit check.
        return !"S".equals(cardItem.getMainSuppVirtualCode());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(final int requestCode, final int resultCode,
            final Intent data)
    {
        // Request code 122 navigates back and returns at once, skipping the other checks and the
        // superclass handler.
        if (requestCode == 122)
        {
            navigateBack();
            return;
        }
        // Result code 3 from any child screen is passed on as this screen's own result before the
        // request-specific handling below.
        if (resultCode == 3)
        {
            setResult(3);
        }
        // 1008 is the request code used when the 3D Secure content screen is started, so its
        // return closes this screen.
        if (requestCode == 1008)
        {
            finish();
        }
        // 727 submits the provision, the same step that continueFlow performs.
        if (requestCode == 727)
        {
            submitProvision();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the 3D Secure V2 request for an other-bank card. The token comes from the payment's
     * cardToken, not from the card id, and merchant and terminal ids are sent as strings.
     */
    private void start3dsProvision()
    {
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(362), "BNP3");

        SendToProvision3DInputV2 inputData = new SendToProvision3DInputV2();
        inputData.setCardToken(paymentData.cardToken);
        inputData.setMerchantId(paymentData.merchantId.toString());
        inputData.setTerminalId(paymentData.terminalId.toString());
        inputData.setCardType(otherBankCard.getCardType());
        inputData.setOrderId(paymentData.orderId);
        inputData.setMotoInd(paymentData.motoInd);
        inputData.setAcqId(paymentData.acqId);
        inputData.setCardMaskedNum(otherBankCard.getCardMaskedNumber());
        // The amount is sent as the payment amount alone; the non-3D request adds the bonus
        // amounts on top.
        inputData.setTxnInstallmentCount(paymentData.installmentCount);
        inputData.setTxnAmount(paymentData.amount);
        inputData.setTxnType(paymentData.txnType);
        inputData.setMerchantName(paymentData.merchantName);
        inputData.setGarantipayId(paymentData.garantipayId);
        SendToProvision3DInputV2Data input = new SendToProvision3DInputV2Data(inputData);

        serviceRequest.listener = new ServiceClient.Listener()
        {

            public final void onStarted()
            {
                showLoading();
            }

            public final void onReceived(BaseOutputBean baseOutputBean)
            {
                hideLoading();
                if (baseOutputBean instanceof SendToProvision3DWithHeaderOutput)
                {
                    SendToProvision3DOutput response = ((SendToProvision3DWithHeaderOutput) baseOutputBean)
                            .getResponseData();
                    try
                    {
                        // The reply content is Base64 text. It is decoded with default flags and
                        // turned into a UTF-8 string for the next screen; a decoding failure is
                        // recorded and no screen is opened.
                        byte[] decodedBytes = Base64.decode(response.getContent(), 0);
                        Intent intent = new Intent(TxnConfirmActivity.this,
                                OtherBankCardsMainActivity.class);
                        intent.putExtra("requestType", "gpay3d");
                        intent.putExtra("content", new String(decodedBytes, StandardCharsets.UTF_8));
                        intent.putExtra("content", new String(decodedBytes, StandardCharsets.UTF_8));
                        intent.putExtra("orderId", paymentData.orderId);
                        intent.putExtra("actionType", paymentData.actionType);
                        intent.putExtra("merchantUrl", paymentData.merchantUrl);
                        startActivityForResult(intent, 1008);
                        // The flag is stored after the child screen has been requested, so any
                        // exception thrown earlier in this block leaves it unset.
                        ParamStore.put("3dprovision", true);
                    }
                    catch (Exception e)
                    {
                        FirebaseCrashlytics.getInstance()
                                .recordException(e);
                    }

                }
            }

            // Errors are shown to the user first; the analytics call afterwards is wrapped so that
            // its failure is only recorded.
            public final void onErrorOccured(ErrorOutput errorOutput)
            {
                showError(errorOutput, true);
                hideLoading();
                try
                {
                    HashMap<String, String> hashMap = new HashMap();
                    hashMap.put("OM.urun_bonuspay_sonuc_reasoncode", errorOutput.getReasonCode());
                    hashMap.put("OM.urun_bonuspay_sonuc_returncode", errorOutput.getReturnCode());
                    hashMap.put("OM.urun_bonuspay_sonuc_responsemsg", errorOutput.getResponseMsg());
                    VisilabsBridge.getInstance(TxnConfirmActivity.this).sendOnLoad("OM.mobile_bonuspay_sonuc", hashMap);
                }
                catch (Exception e)
                {
                    FirebaseCrashlytics.getInstance()
                            .recordException(e);

                }

            }

            // Cancellation does nothing; if it leaves a loading indicator on screen, that
            // indicator is not hidden here.
            public final void onCanceled()
            {

            }
        };

        serviceRequest.execute(input);

    }

    /**
     * Sends the non-3D V2 request. It is used for other-bank cards without 3D Secure and, when
     * flowType is "2", for the other cards too.
     */
    private void startNon3dsProvision()
    {
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(361), "BNP3");

        SendToProvisionInputV2 inputData = new SendToProvisionInputV2();
        inputData.setAcqId(paymentData.acqId);
        // Other-bank cards send their card id as the token together with type and masked number
        // from otherBankCard; other cards send the card id and their own type and masked number.
        if (cardItem.isOtherBankCard())
        {
            inputData.setCardToken(cardItem.getCardId());
            inputData.setCardType(otherBankCard.getCardType());
            inputData.setCardMaskedNum(otherBankCard.getCardMaskedNumber());
        }
        else
        {
            inputData.setCardId(cardItem.getCardId());
            inputData.setCardType(cardItem.getCardType());
            inputData.setCardMaskedNum(cardItem.getCardMaskedNumber());
        }
        inputData.setMerchantId(paymentData.merchantId);
        inputData.setTerminalId(paymentData.terminalId);
        inputData.setMotoInd(paymentData.motoInd);
        inputData.setOrderId(paymentData.orderId);
        inputData.setUsedBonusAmount(paymentData.usedBonusAmount);
        inputData.setUsedFirmBasedBonusAmount(paymentData.usedFirmBasedBonusAmount);
        inputData.setTxnInstallmentCount(paymentData.installmentCount);
        // The transaction amount is the payment amount plus both bonus amounts, so 80.00 + 15.00 +
        // 5.00 gives 100.00.
        inputData.setTxnAmount(paymentData.amount.add(paymentData.usedBonusAmount)
                .add(paymentData.usedFirmBasedBonusAmount));
        inputData.setTxnType(paymentData.txnType);
        inputData.setGarantipayId(paymentData.garantipayId);
        inputData.setMerchantName(paymentData.merchantName);
        SendToProvisionInputV2Data input = new SendToProvisionInputV2Data(inputData);

        serviceRequest.listener = new ServiceClient.Listener()
        {

            public final void onStarted()
            {
                showLoading();
            }

            public final void onReceived(BaseOutputBean baseOutputBean)
            {
                hideLoading();
                if (baseOutputBean instanceof SendToProvisionV2WithHeaderOutput)
                {
                    HeaderOutput headerOutput = baseOutputBean.getResponseHeader();
                    // Only return code "1" counts as success; any other header leaves the screen
                    // as it is, with loading hidden and nothing shown.
                    if (headerOutput != null && "1".equals(headerOutput
                            .getReturnCode()))
                    {
                        String desc = headerOutput.getResponseMsg();
                        // The cached card list is cleared so that the next read fetches fresh card
                        // data after the payment.
                        ParameterCache.clearCardList();
                        SendToProvisionV2Output response = ((SendToProvisionV2WithHeaderOutput) baseOutputBean)
                                .getResponseData();
                        ResultData resultData = new ResultData();
                        resultData.message = desc;
                        resultData.actionType = paymentData.actionType;
                        resultData.installmentCount = paymentData.installmentCount;
                        resultData.transactionInfo = paymentData.transactionInfo;
                        resultData.cardMaskedNumber = cardItem.getCardMaskedNumber();
                        resultData.campaignUrl = response.getCampaignUrl();
                        resultData.authCode = response.getAuthCode();
                        resultData.retRefNum = response.getRetRefNum();
                        resultData.cardId = cardItem.getCardId();
                        resultData.merchantUrl = paymentData.merchantUrl;
                        resultData.orderId = paymentData.orderId;
                        resultData.cardType = cardItem.getCardType();
                        resultData.amount = paymentData.amount;
                        resultData.otherBankCard = cardItem.isOtherBankCard();
                        // The result screen is expected to read this ResultData from ParamStore
                        // under "result_data".
                        ParamStore.put("result_data", resultData);

                        // Without a campaign link the analytics data is handed over with the result
                        String resultLink = resultData.campaignUrl;
                        // A null, empty or all-whitespace campaign link counts as no link. In that
                        // case the installment count and the header's reason code, return code and
                        // message are stored under "hash_map", and the result code 12344 is set; a
                        // real link sets 12345 instead.
                        boolean isInstallmentResult = (resultLink == null || !(resultLink.trim().length() > 0));
                        if (isInstallmentResult)
                        {
                            Map<String, String> GBAnalyticsMap = new HashMap<>();
                            GBAnalyticsMap.put("OM.urun_bonuspay_sonuc_taksit", paymentData.installmentCount.toString());
                            GBAnalyticsMap.put("OM.urun_bonuspay_sonuc_reasoncode", headerOutput.getReasonCode());
                            GBAnalyticsMap.put("OM.urun_bonuspay_sonuc_returncode", headerOutput.getReturnCode());
                            GBAnalyticsMap.put("OM.urun_bonuspay_sonuc_responsemsg", headerOutput.getResponseMsg());
                            ParamStore.put("hash_map", GBAnalyticsMap);

                            setResult(12344);
                            navigateBack();
                        }
                        else
                        {
                            setResult(12345);
                            navigateBack();
                        }
                        // Runs after navigateBack has been called, on every successful reply,
                        // whichever result code was set.
                        BonusApplication.setCacheOutdated(true);
                        AdjustEventSender
                                .read("yc2pk6", null, null);
                    }
                }
            }

            public final void onErrorOccured(ErrorOutput errorOutput)
            {
                showError(errorOutput, true);
                hideLoading();
                try
                {
                    HashMap<String, String> hashMap = new HashMap();
                    hashMap.put("OM.urun_bonuspay_sonuc_reasoncode", errorOutput.getReasonCode());
                    hashMap.put("OM.urun_bonuspay_sonuc_returncode", errorOutput.getReturnCode());
                    hashMap.put("OM.urun_bonuspay_sonuc_responsemsg", errorOutput.getResponseMsg());
                    VisilabsBridge.getInstance(TxnConfirmActivity.this).sendOnLoad("OM.mobile_bonuspay_sonuc", hashMap);
                }
                catch (Exception e)
                {
                    FirebaseCrashlytics.getInstance()
                            .recordException(e);
                }

            }

            public final void onCanceled()
            {

            }
        };

        serviceRequest.execute(input);
    }

    /**
     * Builds the check data for startFalcon from the card's id, type and available limit and from
     * the payment's merchant, terminal, amount and name; the transaction type is always the fixed
     * value "200".
     */
    private FalconInput buildVirtualCardInput()
    {

        FalconInput falconInput = new FalconInput();

        falconInput.setCardId(cardItem.getCardId());
        falconInput.setCardType(cardItem.getCardType());
        falconInput.setAvailableAmount(cardItem.getAvailableLimitAmount());

        falconInput.setMerchantId(paymentData.merchantId.toString());
        falconInput.setTerminalId(paymentData.terminalId.toString());
        falconInput.setAmount(paymentData.amount);
        falconInput.setMerchantName(paymentData.merchantName); // Firma adi
        falconInput.setTranType("200");

        return falconInput;
    }

    @Override
    public final void continueFlow()
    {
        submitProvision();
    }

    private void submitProvision()
    {
        // flowType "2" uses the V2 requests: 3D Secure only when threeDSecure is "Y" and the card
        // is an other-bank card, and the non-3D request in every other case. A null or different
        // flowType falls through to the older request.
        if(paymentData.flowType != null && paymentData.flowType.equals("2") )
        {
            if(paymentData.threeDSecure.equals("Y") && cardItem.isOtherBankCard())
                start3dsProvision();
            else
                startNon3dsProvision();
        }
        else
        {
            ServiceClient serviceRequest = new ServiceClient(
                    ResponseSpecRegistry.getSpec(253),
                    "BNP3");

            SendToProvisionInput input = new SendToProvisionInput();
            SendToProvisionInputData data = new SendToProvisionInputData();

            data.setCardNumMasked(cardItem.getCardMaskedNumber());
            data.setCardId(cardItem.getCardId());
            data.setGarantipayId(paymentData.garantipayId);
            data.setMerchantId(paymentData.merchantId);
            data.setTerminalId(paymentData.terminalId);
            // This older request takes bonus and installment amounts multiplied by 100. BigDecimal
            // keeps the scale, so 12.34 becomes 1234.00; the installment count itself is sent
            // unscaled.
            data.setUsedBonusAmount(paymentData.usedBonusAmount
                    .multiply(BigDecimal.valueOf(100)));
            data.setUsedFirmBasedBonusAmount(paymentData.usedFirmBasedBonusAmount
                    .multiply(BigDecimal.valueOf(100)));
            data.setSelectedInstNum(paymentData.installmentCount);
            data.setSelectedInstAmount(paymentData.installmentAmount
                    .multiply(BigDecimal.valueOf(100)));
            data.setTxnType(paymentData.txnType);
            data.setOrderId(paymentData.orderId);
            data.setCardType(cardItem.getCardType());
            input.setRequestData(data);

            serviceRequest.listener = new ServiceClient.Listener()
            {

                public final void onStarted()
                {
                    showLoading();
                }

                public final void onReceived(BaseOutputBean baseOutputBean)
                {
                    hideLoading();
                    if (baseOutputBean instanceof SendToProvisionWithHeaderOutput)
                    {
                        HeaderOutput headerOutput = baseOutputBean.getResponseHeader();
                        // The success path matches the V2 handler; only the reply getter names
                        // differ, and a return code other than "1" again leaves the screen
                        // unchanged.
                        if (headerOutput != null
                                && "1".equals(headerOutput
                                .getReturnCode()))
                        {
                            String desc = headerOutput.getResponseMsg();
                            ParameterCache.clearCardList();
                            SendToProvisionOutput response = ((SendToProvisionWithHeaderOutput) baseOutputBean).getResponseData();
                            ResultData resultData = new ResultData();
                            resultData.message = desc;
                            resultData.actionType = paymentData.actionType;
                            resultData.installmentCount = paymentData.installmentCount;
                            resultData.campaignUrl = response.getCampaignURL();
                            resultData.authCode = response.getAuthNo();
                            resultData.retRefNum = response.getRetRefNo();
                            resultData.transactionInfo = paymentData.transactionInfo;
                            resultData.cardMaskedNumber = cardItem.getCardMaskedNumber();

                            resultData.cardId = cardItem.getCardId();
                            resultData.merchantUrl = paymentData.merchantUrl;
                            resultData.orderId = paymentData.orderId;
                            resultData.cardType = cardItem.getCardType();
                            resultData.amount = paymentData.amount;
                            resultData.otherBankCard = cardItem.isOtherBankCard();
                            ParamStore.put("result_data", resultData);

                            String resultLink = resultData.campaignUrl;
                            boolean isInstallmentResult = (resultLink == null || !(resultLink.trim().length() > 0));
                            if (isInstallmentResult)
                            {
                                Map<String, String> GBAnalyticsMap = new HashMap<>();
                                GBAnalyticsMap.put("OM.urun_bonuspay_sonuc_taksit", paymentData.installmentCount.toString());
                                GBAnalyticsMap.put("OM.urun_bonuspay_sonuc_reasoncode", headerOutput.getReasonCode());
                                GBAnalyticsMap.put("OM.urun_bonuspay_sonuc_returncode", headerOutput.getReturnCode());
                                GBAnalyticsMap.put("OM.urun_bonuspay_sonuc_responsemsg", headerOutput.getResponseMsg());
                                ParamStore.put("hash_map", GBAnalyticsMap);

                                setResult(12344);
                                navigateBack();
                            }
                            else
                            {
                                setResult(12345);
                                navigateBack();
                            }
                            BonusApplication.setCacheOutdated(true);
                            AdjustEventSender
                                    .read("yc2pk6", null, null);
                        }
                    }
                }

                // As in the other handlers, the error is shown first; a failure of the analytics
                // call here is dropped without being recorded.
                public final void onErrorOccured(ErrorOutput errorOutput)
                {
                    showError(errorOutput, true);
                    hideLoading();
                    try
                    {
                        HashMap<String, String> hashMap = new HashMap();
                        hashMap.put("OM.urun_bonuspay_sonuc_reasoncode", errorOutput.getReasonCode());
                        hashMap.put("OM.urun_bonuspay_sonuc_returncode", errorOutput.getReturnCode());
                        hashMap.put("OM.urun_bonuspay_sonuc_responsemsg", errorOutput.getResponseMsg());
                        VisilabsBridge.getInstance(TxnConfirmActivity.this).sendOnLoad("OM.mobile_bonuspay_sonuc", hashMap);
                    }
                    catch (Exception e)
                    {

                    }

                }

                public final void onCanceled()
                {

                }
            };

            serviceRequest.execute(input);
        }
    }

    @Override
    public final String getScreenCode()
    {
        return "BNP3";
    }

    static final class ViewHolder
    {
        CarouselComponent carousel;
        GBTextView firmNameLabel;
        GBTextView firmNameValue;
        GBTextView installmentLabel;
        GBTextView installmentValue;
        TableRow installmentRow;
        GBTextView transactionAmountLabel;
        GBTextView transactionAmountValue;
        GBButton editButton;
        GBButton confirmButton;
        LinearLayout linearLayout;
        TableRow remainingTimeRow;
        GBTextView remainingTimeValue;
        TableRow notOnusWrapper;
        GBTextView cardValue;

    }

    final class EditClickListener implements View.OnClickListener
    {

        /**
         * Callback.onClick(view) and the matching Callback.onClick() in finally bracket the
         * handler, so the second call runs even if the body throws.
         */
        public void onClick(View view)
        {
            Callback.onClick(view);
            try
            {
                // Clicks the base class does not allow are ignored, but the finally block still
                // runs.
                if (isClickAllowed())
                {
                    GBApplication.isLogEnabled();
                    // The payment is flagged as an edit request and stored together with the card
                    // before the screen closes, so the previous screen can pick both up.
                    paymentData.editRequested = true;
                    ParamStore.put("selected_payment", paymentData);
                    ParamStore.put("selected_card", cardItem);
                    try
                    {
                        HashMap<String, String> hashMap = new HashMap();
                        hashMap.put("OM.urun_bonuspay_onay_iptal_urun", "URN_" + cardItem.getProductNumber().toString());
                        hashMap.put("OM.urun_bonuspay_onay_iptal_taksit", paymentData.installmentCount.toString());
                        // compareTo ignores scale, so a bonus of 0.00 still counts as zero and
                        // records "N"; any other value records "Y".
                        if (paymentData.usedBonusAmount.compareTo(BigDecimal.ZERO) == 0)
                        {
                            hashMap.put("OM.urun_bonuspay_onay_iptal_odul", "N");
                        }
                        else
                        {
                            hashMap.put("OM.urun_bonuspay_onay_iptal_odul", "Y");
                        }

                        if (paymentData.usedFirmBasedBonusAmount.compareTo(BigDecimal.ZERO) == 0)
                        {
                            hashMap.put("OM.urun_bonuspay_onay_iptal_firmaodul", "N");
                        }
                        else
                        {
                            hashMap.put("OM.urun_bonuspay_onay_iptal_firmaodul", "Y");
                        }

                        VisilabsBridge.getInstance(TxnConfirmActivity.this).sendEvent("mobile_bonuspay_onay", hashMap);
                    }
                    catch (Exception e)
                    {

                    }

                    // finish runs even when the analytics block fails, because that block swallows
                    // its own exceptions.
                    finish();
                }
            }
            finally
            {
                Callback.onClick();
            }
        }

        private EditClickListener()
        {
        }

    }

    final class ConfirmClickListener implements View.OnClickListener
    {

        public void onClick(View view)
        {
            Callback.onClick(view);
            try
            {
                if (isClickAllowed())
                {
                    // The analytics event is sent before the payment starts, so it is recorded
                    // even when the limit check then stops the payment.
                    HashMap<String, String> hashMap = new HashMap();
                    hashMap.put("OM.ButtonAction", "ExampleWalletileOdeOnay");
                    VisilabsBridge.getInstance(TxnConfirmActivity.this).sendEvent("mobile_bonuspay", hashMap);

                    // false keeps the summary visible while the request runs.
                    processPayment(false);
                }
            }
            finally
            {
                Callback.onClick();
            }
        }

        private ConfirmClickListener()
        {
        }

    }

}
