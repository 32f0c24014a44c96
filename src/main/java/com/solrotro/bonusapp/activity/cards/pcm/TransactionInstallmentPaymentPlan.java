/*
 * Shows the installment payment plan for one card transaction and fetches that plan from a remote
 * service. onCreate reads the card, offer and amount details from the launching intent's extras
 * into fields, binds the list view and sends a fee-accounting request. PlanFeeCallback receives
 * the reply, inflates a summary header, fills it from the reply and from those same fields, and
 * attaches the plan rows through PaymentPlanListAdapter. The callback relies on onCreate having
 * already stored listHolder.listPayment and the extras, so the request must be executed only after
 * both are in place. Loading state is shown when the request starts and hidden on success, error
 * or cancel.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TableRow;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;

import common.PaymentPlanListAdapter;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

/**
 * Activity whose fields hold the transaction details from the intent; they are used twice, to
 * build the request and later to label the summary header.
 */
public class TransactionInstallmentPaymentPlan extends BaseBonusActivity {
    private String authId;
    private String cardMaskedNumber;
    private String cardRefNumber;
    private String currencyCode;
    /**
     * Compared with the literal "H"; only that value reveals the fee row and fills in the fee
     * amount.
     */
    private String feeInterestViewInd;
    private String offerId;
    private String offerType;
    /**
     * Sent as the request's return reference number alongside authId.
     */
    private String retRefNumber;
    /**
     * Transaction amount; it is both sent in the request and shown as the used installment amount.
     */
    private BigDecimal amount;
    private BigDecimal installmentCount;
    private BigDecimal originalAmount;
    /**
     * Lazily created holders for view references; views is filled only once the service reply
     * arrives.
     */
    private ListHolder listHolder;
    private PlanViews views;

    @Override
    public final String getScreenCode() {
        // The same screen code is passed to the ServiceClient and to ParameterCache.load, so all
        // three stay consistent.
        return "PIA1";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and handed to setContentLayout, which places it inside the
        // base activity's layout.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_statement_installment_payment_plan, null);
        setContentLayout(contentView);
        // Any header action, whatever its type, just navigates back.
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction action) {
                TransactionInstallmentPaymentPlan.this.navigateBack();
            }
        });
        setHeaderTitle(getString(R.string.payment_plan));
        // With no extras every detail field stays null, and those nulls go into the request
        // unchanged.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cardMaskedNumber = extras.getString("pcm_card_num_masked");
            cardRefNumber = extras.getString("pcm_card_ref_num");
            offerId = extras.getString("pcm_offer_id");
            amount = (BigDecimal) extras.getSerializable("pcm_amount");
            installmentCount = (BigDecimal) extras.getSerializable("pcm_installment_count");
            offerType = extras.getString("pcm_offer_type");
            authId = extras.getString("pcm_auth_id");
            retRefNumber = extras.getString("pcm_ret_ref_num");
            feeInterestViewInd = extras.getString("pcm_fee_interest_view_ind");
            originalAmount = (BigDecimal) extras.getSerializable("pcm_original_amount");
            currencyCode = extras.getString("pcm_currency_code");
        }
        // The guard keeps an existing holder; on a fresh instance it is always null here.
        if (listHolder == null) {
            listHolder = new ListHolder((byte) 0);
        }
        // Must be bound before the request runs, because PlanFeeCallback adds the header and
        // adapter to this list.
        listHolder.listPayment = (ListView) findViewById(R.id.list_payment);
        // Request spec 27 is read from the registry, and the client is tagged with this screen's
        // code.
        ResponseSpec serviceConfig = ResponseSpecRegistry.getSpec(27);
        ServiceClient serviceRequest = new ServiceClient(serviceConfig, "PIA1");
        PlanFeeCallback planFeeCallback = new PlanFeeCallback((byte) 0);
        // The wrapper carries the actual request data set below as its request data.
        PaymentPlanFeeAccountingWithHeaderInput paymentPlanFeeAccountingWithHeaderInput = new PaymentPlanFeeAccountingWithHeaderInput();
        PaymentPlanFeeAccountingInput paymentPlanFeeAccountingInput = new PaymentPlanFeeAccountingInput();
        paymentPlanFeeAccountingInput.setAmount(amount);
        paymentPlanFeeAccountingInput.setAuthorisationNumber(authId);
        paymentPlanFeeAccountingInput.setCardMaskedNumber(cardMaskedNumber);
        paymentPlanFeeAccountingInput.setCardId(cardRefNumber);
        paymentPlanFeeAccountingInput.setInstalmentCount(installmentCount);
        paymentPlanFeeAccountingInput.setOfferId(offerId);
        paymentPlanFeeAccountingInput.setOfferType(offerType);
        // Request type is a fixed literal for this screen and does not depend on the extras.
        paymentPlanFeeAccountingInput.setRequestType("U");
        paymentPlanFeeAccountingInput.setRetReferenceNumber(retRefNumber);
        paymentPlanFeeAccountingWithHeaderInput.setRequestData(paymentPlanFeeAccountingInput);
        // The listener is attached before execute so that onStarted and every later event reach
        // this activity.
        serviceRequest.listener = planFeeCallback;
        serviceRequest.execute(paymentPlanFeeAccountingWithHeaderInput);
    }

    /**
     * Receives the service result and fills the screen; each path ends by hiding the loading
     * indicator.
     */
    final class PlanFeeCallback implements ServiceClient.Listener {
        private PlanFeeCallback() {
        }

        /**
         * Delegates to the private constructor; the byte argument is ignored.
         */
        PlanFeeCallback(byte b) {
            this();
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            PaymentPlanFeeAccountingWithHeaderOutput paymentPlanFeeAccountingWithHeaderOutput = (PaymentPlanFeeAccountingWithHeaderOutput) baseOutputBean;
            TransactionInstallmentPaymentPlan transactionInstallmentPaymentPlan = TransactionInstallmentPaymentPlan.this;
            // One adapter row per element of the reply's payment plan list.
            PaymentPlanListAdapter paymentPlanAdapter = new PaymentPlanListAdapter(transactionInstallmentPaymentPlan, paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getPaymentPlanList());
            // The summary header is a separate layout; its views are looked up on this inflated
            // view, not on the activity.
            View inflate = LayoutInflater.from(TransactionInstallmentPaymentPlan.this).inflate(R.layout.header_transaction_payment_plan, null);
            final TransactionInstallmentPaymentPlan transactionInstallmentPaymentPlan2 = TransactionInstallmentPaymentPlan.this;
            // views is created on the first reply and then reused; every reference is rebound from
            // the new header.
            if (transactionInstallmentPaymentPlan2.views == null) {
                transactionInstallmentPaymentPlan2.views = new PlanViews((byte) 0);
            }
            transactionInstallmentPaymentPlan2.views.cardHolderName = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_card_holder_name);
            transactionInstallmentPaymentPlan2.views.paymentExplanation = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_payment_explanation);
            transactionInstallmentPaymentPlan2.views.usedInstallmentAmount = (GBTextView) inflate.findViewById(R.id.tvpayment_value_used_installment_amount);
            transactionInstallmentPaymentPlan2.views.totalPaymentAmount = (GBTextView) inflate.findViewById(R.id.tvpayment_value_total_payment_amount);
            transactionInstallmentPaymentPlan2.views.monthlyInstallmentAmount = (GBTextView) inflate.findViewById(R.id.tvpayment_value_mauthly_installment_amount);
            transactionInstallmentPaymentPlan2.views.interestRate = (GBTextView) inflate.findViewById(R.id.tvpayment_value_interest_rate);
            transactionInstallmentPaymentPlan2.views.totalPaymentLabel = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_total_payment_amount);
            transactionInstallmentPaymentPlan2.views.usedInstallmentLabel = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_used_installment_amount);
            transactionInstallmentPaymentPlan2.views.monthlyInstallmentLabel = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_mauthly_installment_amount);
            transactionInstallmentPaymentPlan2.views.interestRateLabel = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_interest_rate);
            // The card holder name uses a light face and the explanation a regular one; all labels
            // below use regular and all values bold.
            transactionInstallmentPaymentPlan2.views.cardHolderName.setTypeface(FontUtils.loadTypeface(transactionInstallmentPaymentPlan2, "Roboto-Light.ttf"));
            transactionInstallmentPaymentPlan2.views.paymentExplanation.setTypeface(FontUtils.loadTypeface(transactionInstallmentPaymentPlan2, "Roboto-Regular.ttf"));
            Typeface regularTypeface = FontUtils.loadTypeface(transactionInstallmentPaymentPlan2, "Roboto-Regular.ttf");
            Typeface boldTypeface = FontUtils.loadTypeface(transactionInstallmentPaymentPlan2, "Roboto-Bold.ttf");
            transactionInstallmentPaymentPlan2.views.interestRateLabel.setTypeface(regularTypeface);
            transactionInstallmentPaymentPlan2.views.monthlyInstallmentLabel.setTypeface(regularTypeface);
            transactionInstallmentPaymentPlan2.views.usedInstallmentLabel.setTypeface(regularTypeface);
            transactionInstallmentPaymentPlan2.views.totalPaymentLabel.setTypeface(regularTypeface);
            transactionInstallmentPaymentPlan2.views.usedOriginalAmountLabel = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_used_original_amount);
            transactionInstallmentPaymentPlan2.views.usedOriginalAmount = (GBTextView) inflate.findViewById(R.id.tvpayment_value_used_original_amount);
            transactionInstallmentPaymentPlan2.views.tableRow = (TableRow) inflate.findViewById(R.id.tableRow0);
            transactionInstallmentPaymentPlan2.views.usedOriginalAmountLabel.setTypeface(regularTypeface);
            transactionInstallmentPaymentPlan2.views.usedOriginalAmount.setTypeface(boldTypeface);
            transactionInstallmentPaymentPlan2.views.interestRate.setTypeface(boldTypeface);
            transactionInstallmentPaymentPlan2.views.monthlyInstallmentAmount.setTypeface(boldTypeface);
            transactionInstallmentPaymentPlan2.views.usedInstallmentAmount.setTypeface(boldTypeface);
            transactionInstallmentPaymentPlan2.views.totalPaymentAmount.setTypeface(boldTypeface);
            // Looks up the cached card list for this screen; the callback fills the holder name
            // only when a card matching cardRefNumber is found, otherwise the text stays as the
            // layout sets it.
            ParameterCache.load("cardList", "PIA1", new ParameterCache.BeanCallback() {
                @Override
                public final void accept(BaseOutputBean baseOutputBean) {
                    CardItem cardItem = ParameterCache.findCardItem(transactionInstallmentPaymentPlan2.cardRefNumber, (CustomerCardListWithHeaderOutput) baseOutputBean);
                    if (cardItem != null) {
                        // The slogan's placeholders are filled with the holder's name and the
                        // result is rendered as HTML.
                        transactionInstallmentPaymentPlan2.views.cardHolderName.setText(Html.fromHtml(VMMoreMenu.fillPlaceholders(transactionInstallmentPaymentPlan2.getString(R.string.special_offer_slogan), cardItem.getCardHolderName())));
                    }
                }
            });
            // The masked card number, passed through maskCard, is followed by a space and the plan
            // detail text.
            transactionInstallmentPaymentPlan2.views.paymentExplanation.setText(VMMoreMenu.maskCard(transactionInstallmentPaymentPlan2.cardMaskedNumber) + " " + transactionInstallmentPaymentPlan2.getString(R.string.payment_plan_detail_2));
            transactionInstallmentPaymentPlan2.views.costBsmvWrapper = (TableRow) inflate.findViewById(R.id.cost_bsmv_wrapper);
            transactionInstallmentPaymentPlan2.views.costBsmvLabel = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_cost_bsmv);
            transactionInstallmentPaymentPlan2.views.costBsmv = (GBTextView) inflate.findViewById(R.id.tvpayment_value_cost_bsmv);
            transactionInstallmentPaymentPlan2.views.costBsmvLabel.setTypeface(regularTypeface);
            transactionInstallmentPaymentPlan2.views.costBsmv.setTypeface(boldTypeface);
            // The fee row is hidden by default and revealed only for the "H" indicator; its value
            // is set further down under the same test.
            if ("H".equals(transactionInstallmentPaymentPlan2.feeInterestViewInd)) {
                transactionInstallmentPaymentPlan2.views.costBsmvWrapper.setVisibility(View.VISIBLE);
            }
            // The header is added before setAdapter, because ListView on older platform versions
            // rejects addHeaderView once an adapter is set.
            TransactionInstallmentPaymentPlan.this.listHolder.listPayment.addHeaderView(inflate);
            TransactionInstallmentPaymentPlan.this.listHolder.listPayment.setAdapter(paymentPlanAdapter);
            // The percent sign goes before the number, e.g. a formatted rate of 1,99 is shown as
            // "%1,99".
            TransactionInstallmentPaymentPlan.this.views.interestRate.setText("%" + VMMoreMenu.formatDecimal(paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getInterestRate()));
            TransactionInstallmentPaymentPlan.this.views.totalPaymentAmount.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getTotalPaymentAmount(), "TL"));
            // The month count is the size of the plan list, not installmentCount; with six rows
            // the text reads "<amount> (6 <month string>)".
            TransactionInstallmentPaymentPlan.this.views.monthlyInstallmentAmount.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getMonthlyInstalmentAmount(), "TL") + " (" + paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getPaymentPlanList().size() + " " + TransactionInstallmentPaymentPlan.this.getString(R.string.month) + ")");
            // For any currency code other than "949" the original-amount row is shown and the
            // used-amount label is changed.
            if (!TransactionInstallmentPaymentPlan.this.currencyCode.equals("949")) {
                TransactionInstallmentPaymentPlan.this.views.tableRow.setVisibility(View.VISIBLE);
                // The original amount text is set only for "840" and "978", each with its own
                // currency string; for any other code the row is shown but its value keeps the
                // layout's text.
                if (TransactionInstallmentPaymentPlan.this.currencyCode.equals("840")) {
                    TransactionInstallmentPaymentPlan.this.views.usedOriginalAmount.setText(VMMoreMenu.formatAmount(TransactionInstallmentPaymentPlan.this.originalAmount, TransactionInstallmentPaymentPlan.this.getString(R.string.currency_840)));
                } else if (TransactionInstallmentPaymentPlan.this.currencyCode.equals("978")) {
                    TransactionInstallmentPaymentPlan.this.views.usedOriginalAmount.setText(VMMoreMenu.formatAmount(TransactionInstallmentPaymentPlan.this.originalAmount, TransactionInstallmentPaymentPlan.this.getString(R.string.currency_978)));
                }
                TransactionInstallmentPaymentPlan.this.views.usedInstallmentLabel.setText(TransactionInstallmentPaymentPlan.this.getString(R.string.trx_amount_TL_2));
            }
            // The amount from the extras is always labelled with the literal "TL", whatever the
            // currency code.
            TransactionInstallmentPaymentPlan.this.views.usedInstallmentAmount.setText(VMMoreMenu.formatAmount(TransactionInstallmentPaymentPlan.this.amount, "TL"));
            if ("H".equals(TransactionInstallmentPaymentPlan.this.feeInterestViewInd)) {
                TransactionInstallmentPaymentPlan.this.views.costBsmv.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getFeeAmount(), "TL"));
            }
            // Loading is hidden only after every header field and the adapter have been set.
            TransactionInstallmentPaymentPlan.this.hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            // The error is shown with false as the second argument before loading is hidden.
            TransactionInstallmentPaymentPlan.this.showError(errorOutput, false);
            TransactionInstallmentPaymentPlan.this.hideLoading();
        }

        @Override
        public final void onStarted() {
            // Called when the request begins; it is paired with hideLoading in the three other
            // callbacks.
            TransactionInstallmentPaymentPlan.this.showLoading();
        }

        @Override
        public final void onCanceled() {
            TransactionInstallmentPaymentPlan.this.hideLoading();
        }
    }

    /**
     * Holds only the list view, bound in onCreate before the request is sent.
     */
    static final class ListHolder {
        ListView listPayment;

        private ListHolder() {
        }

        ListHolder(byte b) {
            this();
        }
    }

    /**
     * View references from the header layout, bound in onReceived; costBsmvWrapper and tableRow
     * are the rows whose visibility the reply handling switches.
     */
    static final class PlanViews {
        TableRow costBsmvWrapper;
        /**
         * Wraps the original-amount row, which is shown only for a currency code other than "949".
         */
        TableRow tableRow;
        GBTextView cardHolderName;
        GBTextView costBsmv;
        GBTextView costBsmvLabel;
        GBTextView interestRate;
        GBTextView interestRateLabel;
        GBTextView monthlyInstallmentAmount;
        GBTextView monthlyInstallmentLabel;
        GBTextView paymentExplanation;
        GBTextView totalPaymentAmount;
        GBTextView totalPaymentLabel;
        GBTextView usedInstallmentAmount;
        GBTextView usedInstallmentLabel;
        GBTextView usedOriginalAmount;
        GBTextView usedOriginalAmountLabel;

        private PlanViews() {
        }

        PlanViews(byte b) {
            this();
        }
    }

    @Override
    public final void onContentReady() {
    }
}
