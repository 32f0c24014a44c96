/*
 * Shows an installment payment plan for a card offer. onCreate gathers the offer and card
 * parameters, first from saved state and then from the intent extras, and sends a fee-accounting
 * request through ServiceClient under screen code "PTP1". PaymentPlanCallback shows a loading
 * indicator while the call runs. On success it inflates a summary header, fills it from the
 * response and the activity fields, places it above the list and attaches a PaymentPlanListAdapter
 * over the returned plan entries. onSaveInstanceState writes the fields so that a recreated
 * activity can read them back.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderInput;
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

public class CardTPPaymentPlan extends BaseBonusActivity {
    /**
     * These fields are the request inputs, and they also feed the header texts shown once the
     * response arrives.
     */
    private String offerId, cardNumberMasked, feeText, offerType, totalFeeText;
    private BigDecimal amount;
    private BigDecimal installmentCount;
    /**
     * Set only from the intent extras; it becomes the card id in the request and the key for the
     * card lookup in the callback.
     */
    String cardRefNum;
    private CardTPPaymentPlan.ListHolder listHolder;
    private CardTPPaymentPlan.Views views;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View v = LayoutInflater.from(this).inflate(R.layout.activity_statement_installment_payment_plan, null);
        setContentLayout(v);

        // This is the saved instance state, which is null on a first launch; in that case every
        // field stays null until the intent extras are read.
        if (bundle != null) {
            offerId = bundle.getString("offerId", "");
            cardNumberMasked = bundle.getString("cardNumberMasked", "");
            amount = (BigDecimal) bundle.getSerializable("amount");
            installmentCount = (BigDecimal) bundle.getSerializable("installmentCount");
            feeText = bundle.getString("feeText", "");
            offerType = bundle.getString("offerType", "");
            totalFeeText = bundle.getString("totalFeeText", "");
        }
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction action) {
               navigateBack();
            }
        });
        setHeaderTitle(getString(R.string.payment_plan));

        // When the intent has extras, each field is overwritten, so any value restored above is
        // replaced. A key that is missing from the extras yields null, because getString and
        // getSerializable are called here without a default.
        Bundle bundle2 = getIntent().getExtras();
        if(bundle2 != null) {
            cardNumberMasked = bundle2.getString("pcm_card_num_masked");
            cardRefNum = bundle2.getString("pcm_card_ref_num");
            offerId = bundle2.getString("pcm_offer_id");
            amount = (BigDecimal) bundle2.getSerializable("pcm_amount");
            installmentCount = (BigDecimal) bundle2.getSerializable("pcm_installment_count");
            feeText = bundle2.getString("pcm_fee_text");
            offerType = bundle2.getString("pcm_offer_type");
            totalFeeText = bundle2.getString("pcm_tp_total_fee");
        }

        if (listHolder == null)
            listHolder = new ListHolder();

        listHolder.paymentList = (ListView) findViewById(R.id.list_payment);
        // The response spec from registry slot 27, together with this screen's code, configures
        // the client for the request.
        ResponseSpec text = ResponseSpecRegistry.getSpec(27);
        ServiceClient rest = new ServiceClient(text, getScreenCode());

        PaymentPlanFeeAccountingWithHeaderInput wrapper = new PaymentPlanFeeAccountingWithHeaderInput();
        PaymentPlanFeeAccountingInput request = new PaymentPlanFeeAccountingInput();
        request.setAmount(amount);
        request.setAuthorisationNumber("");
        request.setCardMaskedNumber(cardNumberMasked);
        request.setCardId(cardRefNum);
        request.setInstalmentCount(installmentCount);
        request.setOfferType(offerType);
        // For the "TNA" offer type the offer id is sent empty; every other type sends the stored
        // offerId.
        if ("TNA".equals(offerType))
            request.setOfferId("");
        else
            request.setOfferId(offerId);
        request.setRequestType("U");
        request.setRetReferenceNumber("");
        wrapper.setRequestData(request);
        // The listener is set before execute so that onStarted and the result callbacks reach this
        // activity.
        rest.listener = new PaymentPlanCallback();
        rest.execute(wrapper);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each value is stored under the key that onCreate reads back. The exception is the card
        // reference, which is saved as "cardId" but not read back in onCreate. Strings stored with
        // putSerializable can still be read with getString.
        outState.putString("offerId", offerId);
        outState.putString("cardId", cardRefNum);
        outState.putString("cardNumberMasked", cardNumberMasked);
        outState.putString("feeText", feeText);
        outState.putSerializable("amount", amount);
        outState.putSerializable("installmentCount", installmentCount);
        outState.putSerializable("offerType", offerType);
        outState.putSerializable("totalFeeText", totalFeeText);
    }

    @Override
    public final String getScreenCode() {
        return "PTP1";
    }

    @Override
    public final void onContentReady() {

    }

    /**
     * Drives the loading indicator and fills the screen from the fee-accounting response; every
     * path except onStarted ends with hideLoading.
     */
    final class PaymentPlanCallback implements ServiceClient.Listener {

        private PaymentPlanCallback() { }

        @Override
        public final void onCanceled() {
            hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput error) {
            // The error is shown before the loading indicator is dismissed.
            showError(error, false);
            hideLoading();

        }

        @Override
        public final void onReceived(BaseOutputBean response) {
            // The response is assumed to be a fee-accounting output; its payment plan list feeds
            // the adapter below.
            final PaymentPlanFeeAccountingWithHeaderOutput paymentPlanFeeAccountingWithHeaderOutput = (PaymentPlanFeeAccountingWithHeaderOutput)response;
            final CardTPPaymentPlan car = CardTPPaymentPlan.this;
            final PaymentPlanListAdapter adapter = new PaymentPlanListAdapter(car, paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getPaymentPlanList());

            final CardTPPaymentPlan cardTPPaymentPlan = CardTPPaymentPlan.this;
            // The header is inflated without a parent; addHeaderView attaches it to the list
            // afterwards.
            final View inflate = LayoutInflater.from(CardTPPaymentPlan.this).inflate(R.layout.header_tp_payment_plan, (ViewGroup) null);
            // Bind the header views of the payment plan list
            if (cardTPPaymentPlan.views == null) {
                cardTPPaymentPlan.views = new Views();
            }
            cardTPPaymentPlan.views.cardNumberLabel = (GBTextView)inflate.findViewById(R.id.tvpayment_lbl_card_number);
            cardTPPaymentPlan.views.cardNumberValue = (GBTextView)inflate.findViewById(R.id.tvpayment_value_card_number);
            cardTPPaymentPlan.views.usedAmountLabel = (GBTextView)inflate.findViewById(R.id.tvpayment_lbl_used_amount);
            cardTPPaymentPlan.views.usedAmountValue = (GBTextView)inflate.findViewById(R.id.tvpayment_value_used_amount);
            cardTPPaymentPlan.views.installmentCountLabel = (GBTextView)inflate.findViewById(R.id.tvpayment_lbl_installment_count);
            cardTPPaymentPlan.views.installmentCountValue = (GBTextView)inflate.findViewById(R.id.tvpayment_value_installment_count);
            cardTPPaymentPlan.views.interestRateLabel = (GBTextView)inflate.findViewById(R.id.tvpayment_lbl_interest_rate);
            cardTPPaymentPlan.views.interestRateValue = (GBTextView)inflate.findViewById(R.id.tvpayment_value_interest_rate);
            cardTPPaymentPlan.views.monthlyInstallmentLabel = (GBTextView)inflate.findViewById(R.id.tvpayment_lbl_monthly_inst_amount);
            cardTPPaymentPlan.views.monthlyInstallmentValue = (GBTextView)inflate.findViewById(R.id.tvpayment_value_monthly_inst_amount);
            cardTPPaymentPlan.views.totalPaymentLabel = (GBTextView)inflate.findViewById(R.id.tvpayment_lbl_total_payment_amount);
            cardTPPaymentPlan.views.totalPaymentValue = (GBTextView)inflate.findViewById(R.id.tvpayment_value_total_payment_amount);
            cardTPPaymentPlan.views.feeLabel = (GBTextView)inflate.findViewById(R.id.tvpayment_lbl_fee);
            cardTPPaymentPlan.views.feeValue = (GBTextView)inflate.findViewById(R.id.tvpayment_value_fee);
            cardTPPaymentPlan.views.totalFeeLabel = (GBTextView)inflate.findViewById(R.id.tvtotalpayment_lbl_fee);
            cardTPPaymentPlan.views.totalFeeValue = (GBTextView)inflate.findViewById(R.id.tvtotalpayment_value_fee);
            // These rows are bound separately so that the fee lines can be hidden as whole rows
            // further down.
            cardTPPaymentPlan.views.feeRow = (TableRow)inflate.findViewById(R.id.tableRow6);
            cardTPPaymentPlan.views.totalFeeRow = (TableRow)inflate.findViewById(R.id.tableRow7);
            // Every label gets the regular face and every value gets the bold face.
            final Typeface regular = FontUtils.loadTypeface(cardTPPaymentPlan, "Roboto-Regular.ttf");
            final Typeface bold = FontUtils.loadTypeface(cardTPPaymentPlan, "Roboto-Bold.ttf");
            cardTPPaymentPlan.views.cardNumberLabel.setTypeface(regular);
            cardTPPaymentPlan.views.cardNumberValue.setTypeface(bold);
            cardTPPaymentPlan.views.usedAmountLabel.setTypeface(regular);
            cardTPPaymentPlan.views.usedAmountValue.setTypeface(bold);
            cardTPPaymentPlan.views.installmentCountLabel.setTypeface(regular);
            cardTPPaymentPlan.views.installmentCountValue.setTypeface(bold);
            cardTPPaymentPlan.views.interestRateLabel.setTypeface(regular);
            cardTPPaymentPlan.views.interestRateValue.setTypeface(bold);
            cardTPPaymentPlan.views.monthlyInstallmentLabel.setTypeface(regular);
            cardTPPaymentPlan.views.monthlyInstallmentValue.setTypeface(bold);
            cardTPPaymentPlan.views.totalPaymentLabel.setTypeface(regular);
            cardTPPaymentPlan.views.totalPaymentValue.setTypeface(bold);
            cardTPPaymentPlan.views.feeLabel.setTypeface(regular);
            cardTPPaymentPlan.views.feeValue.setTypeface(bold);
            cardTPPaymentPlan.views.totalFeeLabel.setTypeface(regular);
            cardTPPaymentPlan.views.totalFeeValue.setTypeface(bold);
            // Loads the cached "cardList" parameter for screen "PTP1" and looks up the item that
            // matches this card's reference number.
            ParameterCache.load("cardList", "PTP1", new ParameterCache.BeanCallback() {
                @Override
                public final void accept(BaseOutputBean response) {
                    final CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput)response;
                    ParameterCache.findCardItem(cardTPPaymentPlan.cardRefNum, customerCardListWithHeaderOutput);
                }
            });

            // The header is added before setAdapter, which older ListView versions require.
            CardTPPaymentPlan.this.listHolder.paymentList.addHeaderView(inflate);

            CardTPPaymentPlan.this.listHolder.paymentList.setAdapter(adapter);
            // For "TNA" offers the used-amount label is replaced with the TNA wording; the value
            // below is the same amount either way.
            if ("TNA".equals(offerType)) {
                CardTPPaymentPlan.this.views.usedAmountLabel.setText(CardTPPaymentPlan.this.getResources().getString(R.string.tna_used_amount));
            }

            CardTPPaymentPlan.this.views.cardNumberValue.setText(VMMoreMenu.maskCard(cardNumberMasked));
            CardTPPaymentPlan.this.views.usedAmountValue.setText(VMMoreMenu.formatAmount(amount, "TL"));
            CardTPPaymentPlan.this.views.installmentCountValue.setText(installmentCount.toString());
            TextView textView = CardTPPaymentPlan.this.views.interestRateValue;
            // The text is "%" followed by the formatted rate, so a rate r shows as "%" +
            // formatDecimal(r).
            StringBuilder stringBuilder = new StringBuilder("%");
            BigDecimal interestRate = ((PaymentPlanFeeAccountingWithHeaderOutput) response).getResponseData().getInterestRate();
            stringBuilder.append(VMMoreMenu.formatDecimal(interestRate));
            textView.setText(stringBuilder.toString());

            StringBuilder stringBuilder2 = new StringBuilder();
            // Builds the formatted monthly amount, then "(", the installment count, the month
            // string and ")"; with 6 installments the text ends with "(6" plus the month string
            // and ")".
            stringBuilder2.append(VMMoreMenu.formatAmount(((PaymentPlanFeeAccountingWithHeaderOutput) response).getResponseData().getMonthlyInstalmentAmount(), "TL")).append("(").append(installmentCount).append(CardTPPaymentPlan.this.getString(R.string.month)).append(")");
            CardTPPaymentPlan.this.views.monthlyInstallmentValue.setText(stringBuilder2.toString());
            BigDecimal totalPaymentAmount = ((PaymentPlanFeeAccountingWithHeaderOutput) response).getResponseData().getTotalPaymentAmount();
            BigDecimal feeAmount = ((PaymentPlanFeeAccountingWithHeaderOutput) response).getResponseData().getFeeAmount();
            // The displayed total adds the fee to the response's total payment amount; for
            // example, 1200 plus a fee of 30 shows 1230 before formatting.
            BigDecimal bigDecimal = totalPaymentAmount.add(feeAmount);
            CardTPPaymentPlan.this.views.totalPaymentValue.setText(VMMoreMenu.formatAmount(bigDecimal, "TL"));
            CardTPPaymentPlan.this.views.feeValue.setText(feeText);
            // The fee row is hidden when there is no fee text, so an empty value is never shown.
            if (feeText == null || feeText.equals(""))
                CardTPPaymentPlan.this.views.feeRow.setVisibility(View.GONE);

            CardTPPaymentPlan.this.views.totalFeeValue.setText(totalFeeText);
            // The total fee row follows the same rule using totalFeeText.
            if (totalFeeText == null || totalFeeText.equals(""))
                CardTPPaymentPlan.this.views.totalFeeRow.setVisibility(View.GONE);

            // Dismisses the indicator that onStarted showed, and only after every header field is
            // set.
            CardTPPaymentPlan.this.hideLoading();
        }

        @Override
        public final void onStarted() {
            showLoading();
        }
    }

    /**
     * Holds the list view, which onCreate binds before the request is sent so that the callback
     * can attach the header and adapter to it.
     */
    static final class ListHolder
    {
        ListView paymentList;
        private ListHolder() { }
    }

    /**
     * Holds the header views, which are bound in the callback from the inflated header rather than
     * from the activity layout.
     */
    static final class Views
    {
        TableRow feeRow, totalFeeRow;
        GBTextView cardNumberLabel, cardNumberValue, usedAmountLabel, usedAmountValue, installmentCountLabel, installmentCountValue, interestRateLabel, interestRateValue,
                monthlyInstallmentLabel, monthlyInstallmentValue, totalPaymentLabel, totalPaymentValue, feeLabel, feeValue, totalFeeLabel, totalFeeValue;
        private Views() { }
    }
}
