/*
 * Shows a confirmation screen for paying the debts of several cards at once from one account, then
 * runs the payment as two chained service calls. onCreate reads the amount, account, payment type
 * and its "min"/"total" value from the intent extras, reads the selected cards from ParamStore,
 * and renders one row per card. Confirming sums each card's due amount in the chosen currency and
 * sends a KMH balance query (spec 75). KmhCallback then either pays at once with indicator "N" or
 * opens KMHApprovementActivity, whose OK result pays with "Y". DebtPaymentCallback opens
 * BulkCardPaymentResultActivity with the payment output and reports per-card results to analytics.
 */
package com.solrotro.bonusapp.activity.payments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceInputData;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.payment.Debt;
import com.solrotro.bonusapp.data.input.card.payment.DebtPaymentInputData;
import com.solrotro.bonusapp.data.input.card.payment.DebtPaymentInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.payment.DebtPaymentListItem;
import com.solrotro.bonusapp.data.output.card.payment.DebtPaymentOutput;
import com.solrotro.bonusapp.data.output.card.payment.DebtPaymentOutputHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.ComboItemData;
import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import o.PreferenceConfig;
import o.VMMoreMenu;

public class BulkCardPaymentConfirmActivity extends BaseBonusActivity {

    /**
     * Selected cards, read from ParamStore rather than the intent; iterated three times: to render
     * rows, to sum the total for the balance query, and to build the payment list.
     */
    private List<CardDetailOutput> cardDetails;
    /**
     * Used only for the on-screen amount; the amounts actually summed and sent come from each
     * card's matching header.
     */
    private BigDecimal paymentAmount;
    private ComboItemData account;
    /**
     * Chosen payment currency: its id is matched against each CardDetailHeader currency code and
     * sent as the payment currency, while its text is displayed.
     */
    private ComboItemData paymentType;
    /**
     * Either "min" or "total"; it picks which outstanding amount of each card is added to the
     * total and put into the payment.
     */
    private String paymentTypeValue;

    /**
     * Created once in onCreate and filled with the views looked up from the inflated layout.
     */
    private ViewHolder views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View container = LayoutInflater.from(this).inflate(R.layout.activity_bulk_payment_confirm, null);
        setContentLayout(container);

        setHeaderTitle(getString(R.string.card_payments));
        configureHeader(receiver -> receiver.setMode(4));
        requiredLoginLevel = 2;

        // Only the card list travels outside the extras, through ParamStore under
        // "payments_selected_card_detail", so the starting screen must store it there before
        // launching.
        Bundle parameters = getIntent().getExtras();
        if (parameters != null) {
            paymentAmount = (BigDecimal) parameters.getSerializable("payments_payment_amount");
            account = (ComboItemData) parameters.getSerializable("payments_account_number");
            paymentType = (ComboItemData) parameters.getSerializable("payments_payment_type");
            paymentTypeValue = parameters.getString("payments_payment_type_val");
            cardDetails = (List<CardDetailOutput>) ParamStore.get("payments_selected_card_detail");
        }

        if (views == null) {
            views = new ViewHolder();
        }
        views.amountText = (GBTextView) findViewById(R.id.payments_bulk_confirm_amount);
        views.paymentTypeText = (GBTextView) findViewById(R.id.payments_bulk_confirm_payment_type);
        views.accountText = (GBTextView) findViewById(R.id.payments_bulk_confirm_account);
        views.paymentTypeLabel = (GBTextView) findViewById(R.id.payments_bulk_confirm_lbl_payment_type);
        views.accountLabel = (GBTextView) findViewById(R.id.payments_bulk_confirm_lbl_account);
        views.amountLabel = (GBTextView) findViewById(R.id.payments_bulk_confirm_lbl_amount);
        views.editButton = (GBButton) findViewById(R.id.payments_bulk_confirm_btn_edit);
        views.confirmButton = (GBButton) findViewById(R.id.payments_bulk_confirm_btn_confirm);
        views.paymentTypeLabel = (GBTextView) findViewById(R.id.payments_bulk_confirm_lbl_payment_type);
        views.accountLabel = (GBTextView) findViewById(R.id.payments_bulk_confirm_lbl_account);
        views.amountLabel = (GBTextView) findViewById(R.id.payments_bulk_confirm_lbl_amount);
        views.cardsLabel = (GBTextView) findViewById(R.id.payments_bulk_confirm_lbl_cards);
        views.cardListWrapper = (LinearLayout) findViewById(R.id.payments_bulk_confirm_card_list_wrapper);

        views.paymentTypeLabel.setTypeface(FontUtils.loadTypeface(BulkCardPaymentConfirmActivity.this, "Roboto-Bold.ttf"));
        views.amountLabel.setTypeface(FontUtils.loadTypeface(BulkCardPaymentConfirmActivity.this, "Roboto-Bold.ttf"));
        views.accountLabel.setTypeface(FontUtils.loadTypeface(BulkCardPaymentConfirmActivity.this, "Roboto-Bold.ttf"));
        views.cardsLabel.setTypeface(FontUtils.loadTypeface(BulkCardPaymentConfirmActivity.this, "Roboto-Bold.ttf"));

        // The currency name shown next to the amount is derived from paymentType.id, so amount and
        // type always refer to the same currency.
        views.amountText.setText(VMMoreMenu.formatAmount(paymentAmount, o.DisplayFormatUtils.currencyName(paymentType.id, getResources())));
        views.paymentTypeText.setText(paymentType.text);
        // Formats as branch, dash, account number, then unit name, e.g. branch 123, account
        // 4567890, unit Central gives "123 - 4567890 Central".
        views.accountText.setText(account.branchCode + " - " + account.accountNumber + " " + account.unitName);

        // One inflated row per card, appended to the wrapper in the same order as cardDetails.
        for (int i = 0; i < cardDetails.size(); i++) {
            View cardViewWrapper = LayoutInflater.from(BulkCardPaymentConfirmActivity.this).inflate(R.layout.item_bulk_confirm_card_list, null, false);
            final GBTextView cardNameText = (GBTextView) cardViewWrapper.findViewById(R.id.item_bulk_confirm_card_list_card_name);
            GBTextView cardOwnerText = (GBTextView) cardViewWrapper.findViewById(R.id.item_bulk_confirm_card_list_holder_name);

            cardNameText.setTypeface(FontUtils.loadTypeface(BulkCardPaymentConfirmActivity.this, "Roboto-Light.ttf"));
            cardOwnerText.setTypeface(FontUtils.loadTypeface(BulkCardPaymentConfirmActivity.this, "Roboto-Light.ttf"));

            // The owner line combines the masked card number, passed through VMMoreMenu.maskCard,
            // with the holder name.
            cardOwnerText.setText(VMMoreMenu.maskCard(cardDetails.get(i).getCardMaskedNumber()) + " " + cardDetails.get(i).getCardHolderName());

            // Kept final so the asynchronous ParameterCache callback below can still read this
            // card after the loop moves on; cardNameText is final for the same reason.
            final CardDetailOutput cardDetail = cardDetails.get(i);
            // Shows the product name that matches the card's product number
            ParameterCache.load("branchList", "CBR1", bean -> {
                // The cached "branchList" bean for screen CBR1 is cast to the product relation
                // output; the row keeps its layout text until a product matches.
                ProductRelationWithHeaderOutput output = (ProductRelationWithHeaderOutput) bean;
                BigDecimal cardProductNumber = cardDetail.getProductNumber();
                for (ProductListItem item : output.getResponseData().getProductList()) {
                    // BigDecimal.equals also compares scale, so a card product number of 12 does
                    // not match 12.0; the first matching product wins.
                    if (cardProductNumber.equals(item.getProductNumber())) {
                        cardNameText.setText(item.getExplanationText());
                        break;
                    }
                }
            });

            views.cardListWrapper.addView(cardViewWrapper);
        }

        views.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callback.onClick(v) here and the no-argument Callback.onClick() in finally
                // bracket the handler, so the closing call runs even if the body throws.
                Callback.onClick(v);
                try {
                    // finish() only schedules the close, so the analytics events below are still
                    // sent and the user returns to the previous screen to edit.
                    finish();
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.ButtonAction", "KrediKartiBorcOdemeTopluBorcOdemeTabDuzenle");
                        VisilabsBridge.getInstance(BulkCardPaymentConfirmActivity.this).sendEvent("mobile_toplu_odeme", hashMap);
                        HashMap<String, String> hashMap2 = new HashMap<>();
                        hashMap2.put("OM.urun_borcodeme_iptal", "Cancel");
                        hashMap2.put("OM.urun_borcodeme_iptal_urun", "");
                        VisilabsBridge.getInstance(BulkCardPaymentConfirmActivity.this).sendEvent("mobile_odeme_onay", hashMap2);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } finally {
                    Callback.onClick();
                }
            }
        });
        // Confirming starts the chain: balance query, then either direct payment or the approval
        // screen.
        views.confirmButton.setOnClickListener(new ConfirmClickListener());

        // Page-load analytics for the confirmation step; an empty parameter map is sent and any
        // failure is swallowed.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(BulkCardPaymentConfirmActivity.this).sendOnLoad("mobile_odeme_onay", hashMap);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds and sends the debt payment request (spec 68) for the chosen account. kmhConnection is
     * sent as the KMH indicator: KmhCallback passes "N" when the queried balance is zero, and
     * onActivityResult passes "Y" after approval.
     */
    private void submitDebtPayment(final String kmhConnection) {
        ResponseSpec protocol = ResponseSpecRegistry.getSpec(68);
        final ServiceClient action = new ServiceClient(protocol, "CBR1");

        DebtPaymentInputWithHeaderInput input = new DebtPaymentInputWithHeaderInput();
        DebtPaymentInputData paymentData = new DebtPaymentInputData();
        input.setRequestData(paymentData);
        paymentData.setAccountBranchCode(new BigDecimal(account.branchCode));
        paymentData.setAccountNumber(new BigDecimal(account.accountNumber));
        paymentData.setKmhIndicator(kmhConnection);
        paymentData.setPaymentCurrency(paymentType.id);
        paymentData.setSingleMultipleIndicator("1");

        List<Debt> paymentList = new ArrayList<>();
        // Uses the first header whose currency code equals paymentType.id. A card with no such
        // header is left out, e.g. three selected cards where one has no header in that currency
        // give two entries.
        for (int i = 0; i < cardDetails.size(); i++) {
            Debt paymentEntry = new Debt();
            paymentEntry.setCardMaskedNumber(cardDetails.get(i).getCardMaskedNumber());
            paymentEntry.setCardId(cardDetails.get(i).getCardId());
            CardDetailHeader selectedCard = null;
            for (CardDetailHeader header : cardDetails.get(i).getHeaderList()) {
                if (paymentType.id.equals(header.getCurrencyCode())) {
                    selectedCard = header;
                    break;
                }
            }
            if (selectedCard != null) {
                // Uses the same min/total rule as ConfirmClickListener, so the total sent to the
                // balance query equals the sum of the amounts paid here.
                if ("min".equals(paymentTypeValue)) {
                    paymentEntry.setPaymentAmount(selectedCard.getOutstandingMinimumBalanceAmount());
                } else if ("total".equals(paymentTypeValue)) {
                    paymentEntry.setPaymentAmount(selectedCard.getOutstandingTotalBalanceAmount());
                }
                paymentList.add(paymentEntry);
            }
        }
        paymentData.setPaymentList(paymentList);

        // Marks cached application data outdated before the call, so screens that read it reload
        // after the payment.
        BonusApplication.setCacheOutdated(true);
        BonusApplication.setReloadRequired(true);
        Context applicationContext = getApplicationContext();
        String prefName = PreferenceConfig.preferencesName;
        // Falls back to the fixed preferences file name when PreferenceConfig.preferencesName is
        // null; LastWallCallTime is then reset to 0 in whichever file is chosen.
        SharedPreferences sharedPreferences = prefName == null
                ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : applicationContext.getSharedPreferences(prefName, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit().putLong("LastWallCallTime", 0);
        // apply writes asynchronously and exists from API level 9; commit writes synchronously on
        // older platforms.
        if (Build.VERSION.SDK_INT >= 9) {
            edit.apply();
        } else {
            edit.commit();
        }

        // The listener must be set before execute so that the start, error and result callbacks
        // reach DebtPaymentCallback.
        action.listener = new DebtPaymentCallback();
        action.execute(input);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1988: result of the KMH approval screen
        if (requestCode == 1988) {
            // Payment is sent only on RESULT_OK; any other result from the approval screen leaves
            // this screen waiting for a new confirm.
            if (resultCode == Activity.RESULT_OK) {
                submitDebtPayment("Y");
            }
        } else {
            // Results for other request codes reach the base class only when resultCode is 3.
            if (resultCode == 3) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        // The same screen code is passed to ServiceClient and ParameterCache in this class.
        return "CBR1";
    }

    /**
     * Plain holder for views that are looked up once in onCreate, avoiding repeated findViewById
     * calls.
     */
    static final class ViewHolder {
        LinearLayout cardListWrapper;
        GBTextView amountText;
        GBTextView paymentTypeText;
        GBTextView accountText;
        GBTextView paymentTypeLabel;
        GBTextView accountLabel;
        GBTextView amountLabel;
        GBTextView cardsLabel;
        GBButton editButton;
        GBButton confirmButton;

        private ViewHolder() {
        }
    }

    /**
     * Handles the KMH balance query sent by ConfirmClickListener and decides between paying
     * directly and asking for approval.
     */
    final class KmhCallback implements ServiceClient.Listener {
        private KmhCallback() {
        }

        @Override
        public final void onStarted() {
            showLoading();
        }

        @Override
        public final void onCanceled() {
            hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput error) {
            // The error is shown without closing this screen, so the user can confirm again.
            showError(error, false);
            hideLoading();
        }

        @Override
        public final void onReceived(BaseOutputBean result) {
            GetKMHBalanceOutputWithHeaderOutput output = (GetKMHBalanceOutputWithHeaderOutput) result;
            // No KMH balance: pay directly; a positive balance needs approval first
            if (BigDecimal.ZERO.compareTo(output.getResponseData().getKmhBalance()) == 0) {
                submitDebtPayment("N");
            } else if (output.getResponseData().getKmhBalance().compareTo(BigDecimal.ZERO) > 0) {
                // The whole query output goes to the approval screen through ParamStore under
                // KMH_INQ_RESPONSE; request code 1988 routes its result back to onActivityResult.
                ParamStore.put("KMH_INQ_RESPONSE", output);
                Intent intent = new Intent(BulkCardPaymentConfirmActivity.this, KMHApprovementActivity.class);
                startActivityForResult(intent, 1988);
            }
            // Runs after whichever branch was taken, including the one that starts the payment
            // call.
            hideLoading();
        }
    }

    /**
     * Sums the amount due on every selected card in the chosen currency and sends that total with
     * the account to the KMH balance query.
     */
    final class ConfirmClickListener implements View.OnClickListener {
        private ConfirmClickListener() {
        }

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.ButtonAction", "KrediKartiBorcOdemeTopluBorcOdemeTabOnay");
                VisilabsBridge.getInstance(BulkCardPaymentConfirmActivity.this).sendEvent("mobile_toplu_odeme", hashMap);
                // Worked example for "min": two cards with matching headers whose minimum amounts
                // are 100 and 250, plus one card without a header in that currency, give 350.
                BigDecimal totalPaymentAmount = BigDecimal.ZERO;
                for (int i = 0; i < cardDetails.size(); i++) {
                    CardDetailHeader header = null;
                    for (CardDetailHeader cardHeader : cardDetails.get(i).getHeaderList()) {
                        if (paymentType.id.equals(cardHeader.getCurrencyCode())) {
                            header = cardHeader;
                            break;
                        }
                    }
                    if (header != null) {
                        if ("min".equals(paymentTypeValue)) {
                            totalPaymentAmount = totalPaymentAmount.add(header.getOutstandingMinimumBalanceAmount());
                        } else if ("total".equals(paymentTypeValue)) {
                            totalPaymentAmount = totalPaymentAmount.add(header.getOutstandingTotalBalanceAmount());
                        }
                    }
                }

                // The request carries the account number, the branch and the computed total; the
                // reply goes to KmhCallback.
                ResponseSpec protocol = ResponseSpecRegistry.getSpec(75);
                ServiceClient action = new ServiceClient(protocol, "CBR1");
                GetKMHBalanceWithHeaderInput input = new GetKMHBalanceWithHeaderInput();
                GetKMHBalanceInputData inputData = new GetKMHBalanceInputData();
                inputData.setAccountNumber(new BigDecimal(account.accountNumber));
                inputData.setBranchNumber(new BigDecimal(account.branchCode));
                inputData.setTotalAmount(totalPaymentAmount);
                input.setRequestData(inputData);
                action.listener = new KmhCallback();
                action.execute(input);
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Handles the payment reply: on success it clears the card caches and opens the result screen,
     * and in both cases it reports the outcome to analytics.
     */
    final class DebtPaymentCallback implements ServiceClient.Listener {
        private DebtPaymentCallback() {
        }

        @Override
        public final void onStarted() {
            showLoading();
        }

        @Override
        public final void onCanceled() {
            hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput error) {
            showError(error, false);
            hideLoading();
            // On error there is no payment output, so the codes are taken from the error's
            // response header instead.
            logPaymentResult(null, error.getResponseHeader());
        }

        @Override
        public final void onReceived(BaseOutputBean result) {
            // Both card caches are cleared so that card lists fetched later reflect the new
            // balances.
            ParameterCache.clearCardList();
            ParameterCache.clearCardListAndAll();
            DebtPaymentOutputHeaderOutput output = (DebtPaymentOutputHeaderOutput) result;
            Intent intent = new Intent(BulkCardPaymentConfirmActivity.this, BulkCardPaymentResultActivity.class);
            // The full output travels as an extra; BulkCardPaymentResultActivity reads it back
            // with getSerializable under the same key.
            intent.putExtra("payments_debt_payment_output", output);
            startActivity(intent);
            hideLoading();
            logPaymentResult(output.getResponseData(), null);
            o.AdjustEventSender.read("f447eb", null, null);
        }

        /**
         * Joins each payment result's return code, reason code and message with "|" in result
         * order, e.g. return codes A and B give "A|B". When output is null, the single values from
         * headerOutput are used. The three strings go out as a "mobile_odeme_bitir" load event,
         * and any exception is swallowed so reporting cannot break the result flow.
         */
        private void logPaymentResult(DebtPaymentOutput output, HeaderOutput headerOutput) {
            try {
                StringBuilder returnCodes = new StringBuilder();
                StringBuilder reasonCodes = new StringBuilder();
                StringBuilder responseMsgs = new StringBuilder();
                if (output != null) {
                    for (DebtPaymentListItem paymentResult : output.getPaymentResults()) {
                        // An empty builder marks the first result, which is appended without a
                        // leading separator.
                        if (returnCodes.length() == 0) {
                            returnCodes.append(paymentResult.getReturnCode());
                            reasonCodes.append(paymentResult.getReasonCode());
                            responseMsgs.append(paymentResult.getResponseMsg());
                        } else {
                            returnCodes.append("|").append(paymentResult.getReturnCode());
                            reasonCodes.append("|").append(paymentResult.getReasonCode());
                            responseMsgs.append("|").append(paymentResult.getResponseMsg());
                        }
                    }
                } else {
                    returnCodes.append(headerOutput.getReturnCode());
                    reasonCodes.append(headerOutput.getReasonCode());
                    responseMsgs.append(headerOutput.getResponseMsg());
                }

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.urun_action", "BorcOdemeSonuc");
                hashMap.put("OM.urun_borcodemetipi", "Toplu");
                hashMap.put("OM.urun_borcodeme_responsemsg", responseMsgs.toString());
                hashMap.put("OM.urun_borcodeme_returncode", returnCodes.toString());
                hashMap.put("OM.urun_borcodeme_reasoncode", reasonCodes.toString());
                VisilabsBridge.getInstance(BulkCardPaymentConfirmActivity.this).sendOnLoad("mobile_odeme_bitir", hashMap);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
