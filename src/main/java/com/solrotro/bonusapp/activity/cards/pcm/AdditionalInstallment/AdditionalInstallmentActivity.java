/*
 * Shows one card transaction whose remaining balance can be split into more instalments, and lets
 * the user pick how many instalments to add. onContentReady sends the skip-transaction request
 * built from the intent extras. Its answer is stored in response, and showOfferDetails then fills
 * the screen, loads the card carousel and requests the financial parameters that become the
 * combobox options. Choosing an option, or having the only option preselected, calls
 * requestPaymentPlanFee, whose answer fills the fee and total views that the pay and payment plan
 * buttons later read. The Views holder, response and the scroll state fields are shared with the
 * listener and callback classes of this package.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableRow;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterInput;
import com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.skiptransaction.SkipTransactionInput;
import com.solrotro.bonusapp.data.input.pcm.skiptransaction.SkipTransactionWithHeaderInput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.skiptransaction.SkipTransactionWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCombobox;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import common.VisilabsBridge;
import core.ServiceClient;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParameterCache;

public class AdditionalInstallmentActivity extends BaseBonusActivity {
    /**
     * True while the carousel is slid out. ScrollListener and ExpandButtonClickListener read and
     * flip it to choose between sliding the carousel out or back in.
     */
    boolean collapsed = false;
    protected String cardFamilyName;
    private String cardId;
    protected String cardProductNum;
    /**
     * Answer of the skip-transaction request, null until SkipTransactionCallback.onReceived stores
     * it. Every later request and both buttons take their identifiers and amounts from it.
     */
    SkipTransactionWithHeaderOutput response;
    Views views;
    /**
     * Scroll offset seen at the previous handled scroll event, used by ScrollListener to tell the
     * direction and size of each scroll step.
     */
    int lastScrollY = 0;
    /**
     * Starts as the empty string, and Bundle.getString with this default keeps it non-null when
     * the extra is missing. The analytics code treats a blank value as the no-offer case.
     */
    String offerId = "";
    /**
     * Set while a carousel slide animation runs so that scroll events and expand taps are ignored.
     * The three animation-end callbacks clear it.
     */
    AtomicBoolean animating = new AtomicBoolean(false);

    /**
     * Holds the views looked up in onCreate so the package's callbacks can reach them through the
     * activity.
     */
    static final class Views {
        private Views() {
        }

        CarouselComponent carousel;
        GeneralCombobox installmentCountBox;
        GBTextView explanationText;
        GBTextView valueDateText;
        GBTextView merchantNameText;
        GBTextView amountText;
        GBButton payButton;
        GBTextView totalInstallmentCountText;
        GBTextView monthlyRateText;
        GBTextView totalFeeText;
        GBTextView monthlyAmountText;
        GBTextView totalPaymentText;
        ButtonWithRightArrowView paymentPlanButton;
        GBTextView currentInstallmentNumText;
        View divider;
        GBTextView amountTlText;
        TableRow amountTlRow;
        GBTextView amountLabelText;
    }

    private String authNum;
    private String cardNumMasked;
    private String offerType;
    private String retRefNum;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_additional_installment, null));
        setHeaderTitle(getString(R.string.additional_instalment));
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction toolbarAction) {
                AdditionalInstallmentActivity.this.navigateBack();
            }
        });
        this.requiredLoginLevel = 2;
        // Each value falls back to the field's current value when the extra is absent. getExtras()
        // is dereferenced directly, so the starting intent must carry extras.
        this.offerType = getIntent().getExtras().getString("AdditionalInstallment_offerType", this.offerType);
        this.offerId = getIntent().getExtras().getString("AdditionalInstallment_offerId", this.offerId);
        this.cardId = getIntent().getExtras().getString("AdditionalInstallment_cardId", this.cardId);
        this.cardNumMasked = getIntent().getExtras().getString("AdditionalInstallment_cardNumMasked", this.cardNumMasked);
        this.retRefNum = getIntent().getExtras().getString("AdditionalInstallment_retRefNum", this.retRefNum);
        this.authNum = getIntent().getExtras().getString("AdditionalInstallment_authNum", this.authNum);
        this.cardProductNum = getIntent().getExtras().getString("AdditionalInstallment_cardProductNum", this.cardProductNum);
        this.cardFamilyName = getIntent().getExtras().getString("AdditionalInstallment_cardFamilyName", this.cardFamilyName);
        // The holder is created only once, and the lookups below rebind its fields each time
        // onCreate runs.
        if (this.views == null) {
            this.views = new Views();
        }
        this.views.carousel = (CarouselComponent) findViewById(R.id.additionalstmnt_carousel);
        this.views.installmentCountBox = (GeneralCombobox) findViewById(R.id.cb_additionalinstallment_count);
        this.views.explanationText = (GBTextView) findViewById(R.id.additionalstmnt_explanation);
        this.views.valueDateText = (GBTextView) findViewById(R.id.tv_trxinstallment_value_date);
        this.views.merchantNameText = (GBTextView) findViewById(R.id.tv_trxinstallment_valuefirmname);
        this.views.amountText = (GBTextView) findViewById(R.id.tv_trxinstallment_valueamount);
        this.views.payButton = (GBButton) findViewById(R.id.btn_additional_installment);
        this.views.totalInstallmentCountText = (GBTextView) findViewById(R.id.tv_total_installment_count);
        this.views.monthlyRateText = (GBTextView) findViewById(R.id.tv_monthly_installment_rate);
        this.views.totalFeeText = (GBTextView) findViewById(R.id.tv_total_fee_amount);
        this.views.monthlyAmountText = (GBTextView) findViewById(R.id.tv_monthly_installment_amount);
        this.views.totalPaymentText = (GBTextView) findViewById(R.id.tv_total_payment_amount);
        this.views.paymentPlanButton = (ButtonWithRightArrowView) findViewById(R.id.btnstmnt_payment_plan);
        this.views.currentInstallmentNumText = (GBTextView) findViewById(R.id.tv_current_installment_num);
        this.views.divider = findViewById(R.id.divider);
        this.views.amountTlText = (GBTextView) findViewById(R.id.tv_amount_tl);
        this.views.amountTlRow = (TableRow) findViewById(R.id.amount_tl);
        this.views.amountLabelText = (GBTextView) findViewById(R.id.tv_amount_label);
        this.views.installmentCountBox.setComboboxDialogHeader(getString(R.string.additional_installment_count));
        this.views.paymentPlanButton.wrapper.setBackgroundResource(R.drawable.btn_with_right_arrow_selector_white);
        // Gravity.START | Gravity.CENTER_VERTICAL
        this.views.paymentPlanButton.btnText.setGravity(8388627);
        // The handlers get this activity, and the scroll view where needed, so they can share the
        // Views holder and the collapsed, lastScrollY and animating fields.
        this.views.paymentPlanButton.setmOnClickListener(new PaymentPlanClickListener(this));
        this.views.payButton.setOnClickListener(new PcmOfferClickListener(this));
        final ScrollView scrollView = (ScrollView) findViewById(R.id.additionalstmnt_scroll_view);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(this, scrollView));
        findViewById(R.id.carousel_expand_button).setOnClickListener(new ExpandButtonClickListener(this, scrollView));
    }

    @Override
    public final String getScreenCode() {
        // The same screen code is passed to every service request, ParameterCache load and
        // carousel setup on this screen.
        return "PPT1";
    }

    @Override
    public final void onContentReady() {
        // Requests the offer details; showOfferDetails runs on the answer. The relation indicator
        // and retrieval reference are fixed values in this request.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(29), "PPT1");
        SkipTransactionWithHeaderInput skipTransactionWithHeaderInput = new SkipTransactionWithHeaderInput();
        SkipTransactionInput skipTransactionInput = new SkipTransactionInput();
        skipTransactionInput.setAuthorisationNumber(this.authNum);
        skipTransactionInput.setCardMaskedNumber(this.cardNumMasked);
        skipTransactionInput.setCardId(this.cardId);
        skipTransactionInput.setOfferId(this.offerId);
        skipTransactionInput.setOfferType(this.offerType);
        skipTransactionInput.setRelationIndicator("N");
        skipTransactionInput.setRetReferenceNumber("");
        skipTransactionWithHeaderInput.setRequestData(skipTransactionInput);
        // On success the loading indicator shown by this callback stays up through the follow-up
        // financial parameter request. Only that request's callback hides it.
        serviceRequest.listener = new SkipTransactionCallback();
        serviceRequest.execute(skipTransactionWithHeaderInput);
    }

    final class SkipTransactionCallback implements ServiceClient.Listener {
        private SkipTransactionCallback() {
        }

        @Override
        public final void onStarted() {
            AdditionalInstallmentActivity.this.showLoading();
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            // The response is stored before showOfferDetails runs, because that method and every
            // later step read it from the field.
            SkipTransactionWithHeaderOutput skipTransactionWithHeaderOutput = (SkipTransactionWithHeaderOutput) baseOutputBean;
            AdditionalInstallmentActivity.this.response = skipTransactionWithHeaderOutput;
            AdditionalInstallmentActivity.showOfferDetails(AdditionalInstallmentActivity.this);
        }

        @Override
        public final void onCanceled() {
            // Cancelling only hides the loading indicator; the screen keeps its initial empty
            // state and no follow-up request is sent.
            AdditionalInstallmentActivity.this.hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            GBApplication.isLogEnabled();
            // response stays null and no follow-up request is sent.
            AdditionalInstallmentActivity.this.showError(errorOutput, true);
            AdditionalInstallmentActivity.this.hideLoading();
        }
    }

    /**
     * Fills the transaction section from response and then chains the financial parameter request.
     * The amount text depends on the currency code. For 949 it shows the transaction amount. For
     * 840 and 978 it shows the original amount with that code's currency string. For any other
     * code it is left unchanged. getCurrencyCode() must be non-null, because equals is called on
     * it.
     */
    static void showOfferDetails(AdditionalInstallmentActivity additionalInstallmentActivity) {
        // Builds the one-card carousel through CardListCallback from the cached card list.
        ParameterCache.load("cardList", "PPT1", new CardListCallback(additionalInstallmentActivity));
        additionalInstallmentActivity.views.explanationText.setText(additionalInstallmentActivity.response.getResponseData().getOfferSloganText());
        additionalInstallmentActivity.views.valueDateText.setText(additionalInstallmentActivity.response.getResponseData().getTransactionDate());
        if (additionalInstallmentActivity.response.getResponseData().getCurrencyCode().equals("949")) {
            additionalInstallmentActivity.views.amountText.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(additionalInstallmentActivity.response.getResponseData().getTransactionAmount())).append(" ").append(additionalInstallmentActivity.getString(R.string.currency_949)).toString());
        } else if (additionalInstallmentActivity.response.getResponseData().getCurrencyCode().equals("840")) {
            additionalInstallmentActivity.views.amountText.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(additionalInstallmentActivity.response.getResponseData().getOriginalAmount())).append(" ").append(additionalInstallmentActivity.getString(R.string.currency_840)).toString());
        } else if (additionalInstallmentActivity.response.getResponseData().getCurrencyCode().equals("978")) {
            additionalInstallmentActivity.views.amountText.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(additionalInstallmentActivity.response.getResponseData().getOriginalAmount())).append(" ").append(additionalInstallmentActivity.getString(R.string.currency_978)).toString());
        }
        additionalInstallmentActivity.views.merchantNameText.setText(additionalInstallmentActivity.response.getResponseData().getMerchantNameText());
        // These are placeholders until PaymentPlanFeeCallback writes the real figures. The pay
        // button forwards whatever these views hold at click time.
        additionalInstallmentActivity.views.totalInstallmentCountText.setText("0");
        additionalInstallmentActivity.views.monthlyRateText.setText("%0");
        additionalInstallmentActivity.views.totalFeeText.setText("0 TL");
        additionalInstallmentActivity.views.monthlyAmountText.setText("0 TL");
        additionalInstallmentActivity.views.totalPaymentText.setText("0 TL");
        // For example, a current count of 6 shows "6 Taksit".
        additionalInstallmentActivity.views.currentInstallmentNumText.setText(new StringBuilder().append(additionalInstallmentActivity.response.getResponseData().getCurrentInstCount().toString()).append(" Taksit").toString());
        // For every code other than 949, an extra row shows the transaction amount suffixed with "
        // TL", and the amount label is replaced. This way both the displayed amount and the
        // transaction amount are visible.
        if (!additionalInstallmentActivity.response.getResponseData().getCurrencyCode().equals("949")) {
            additionalInstallmentActivity.views.amountTlRow.setVisibility(View.VISIBLE);
            additionalInstallmentActivity.views.amountTlText.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(additionalInstallmentActivity.response.getResponseData().getTransactionAmount())).append(" TL").toString());
            additionalInstallmentActivity.views.amountLabelText.setText(additionalInstallmentActivity.getString(R.string.trx_amount));
        }
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(15), "PPT1");
        FinancialParameterWithHeaderInput financialParameterWithHeaderInput = new FinancialParameterWithHeaderInput();
        FinancialParameterInput financialParameterInput = new FinancialParameterInput();
        // The identifiers here come from the response, not from the intent extras that
        // onContentReady used. Only the offer id is the activity's own field.
        financialParameterInput.setAuthorisationNumber(additionalInstallmentActivity.response.getResponseData().getAuthorisationNumber());
        financialParameterInput.setCardMaskedNumber(additionalInstallmentActivity.response.getResponseData().getCardMaskedNumber());
        financialParameterInput.setCardId(additionalInstallmentActivity.response.getResponseData().getCardId());
        financialParameterInput.setOfferType("PTT");
        financialParameterInput.setRetReferenceNumber(additionalInstallmentActivity.response.getResponseData().getRetReferenceNumber());
        financialParameterInput.setOfferId(additionalInstallmentActivity.offerId);
        financialParameterWithHeaderInput.setRequestData(financialParameterInput);
        // An explicit outer instance is needed because FinancialParameterCallback is an inner
        // class and this method is static.
        serviceRequest.listener = additionalInstallmentActivity.new FinancialParameterCallback();
        serviceRequest.execute(financialParameterWithHeaderInput);
    }

    /**
     * Turns the financial parameter list into combobox options and registers the handler for later
     * selections.
     */
    final class FinancialParameterCallback implements ServiceClient.Listener {
        private FinancialParameterCallback() {
        }

        @Override
        public final void onStarted() {
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            // Ranges are sorted numerically before filtering, so the options appear in ascending
            // order. For example, ranges "6", "3" and "9" with a maximum term of 6 sort to 3, 6, 9
            // and yield the options "+3" and "+6".
            List financialParameterList = ((FinancialParameterWithHeaderOutput) baseOutputBean).getResponseData().getFinancialParameterList();
            FinancialParameterOutput[] financialParameterOutputArr = (FinancialParameterOutput[]) financialParameterList.toArray(new FinancialParameterOutput[financialParameterList.size()]);
            Arrays.sort(financialParameterOutputArr, new InstalmentRangeComparator());
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < financialParameterOutputArr.length; i++) {
                // Keeps only ranges not above the response's maximum term. new BigDecimal throws
                // on a non-numeric range, as Integer.parseInt in the comparator already does.
                if (new BigDecimal(financialParameterOutputArr[i].getInstalmentRange()).compareTo(AdditionalInstallmentActivity.this.response.getResponseData().getMaxInstalmentTermNum()) <= 0) {
                    arrayList.add("+" + financialParameterOutputArr[i].getInstalmentRange());
                }
            }
            // strArr is sized to the list, so toArray fills it in place, which makes strArr[0]
            // readable below.
            String[] strArr = new String[arrayList.size()];
            int size = arrayList.size();
            AdditionalInstallmentActivity.this.views.installmentCountBox.setComboboxDialogContent((String[]) arrayList.toArray(strArr));
            // With exactly one option, it is preselected and its fee is requested at once, without
            // waiting for a user choice.
            if (size == 1) {
                AdditionalInstallmentActivity.this.views.installmentCountBox.setSelectedText(strArr[0]);
                AdditionalInstallmentActivity.requestPaymentPlanFee(AdditionalInstallmentActivity.this);
            }
            AdditionalInstallmentActivity.this.views.installmentCountBox.setmOnItemSelected(new GeneralCombobox.ItemSelectedListener() {
                @Override
                public final void onItemSelected(String str) {
                    // The fee request is sent before the analytics block, so a failure while
                    // building or sending the event cannot stop it.
                    AdditionalInstallmentActivity.requestPaymentPlanFee(AdditionalInstallmentActivity.this);
                    try {
                        HashMap hashMap = new HashMap();
                        hashMap.put("OM.pcm_combo_offer", AdditionalInstallmentActivity.this.offerId);
                        hashMap.put("OM.pcm_combo_firsat", "PTT");
                        hashMap.put("OM.pcm_combo_taksit", AdditionalInstallmentActivity.this.views.installmentCountBox.inputText.getText().toString());
                        // A null family name or product number becomes an empty string before
                        // trimming. For example, a product number " 123 " is sent as "URN_123".
                        String str2 = AdditionalInstallmentActivity.this.cardFamilyName;
                        if (str2 == null) {
                            str2 = "";
                        }
                        hashMap.put("OM.pcm_urunaile", str2.trim());
                        StringBuilder append = new StringBuilder().append("URN_");
                        String str3 = AdditionalInstallmentActivity.this.cardProductNum;
                        if (str3 == null) {
                            str3 = "";
                        }
                        hashMap.put("OM.pcm_urun", append.append(str3.trim()).toString());
                        // Without an offer id this is a customer request, otherwise a bank offer
                        String str4 = AdditionalInstallmentActivity.this.offerId;
                        if (str4 == null || str4.trim().length() <= 0) {
                            hashMap.put("OM.pcm_combo_talepteklif", "talep");
                        } else {
                            hashMap.put("OM.pcm_combo_talepteklif", "teklif");
                        }
                        VisilabsBridge.getInstance(AdditionalInstallmentActivity.this).sendEvent("mobile_pcm_detay", hashMap);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            });
            // The loading indicator raised by the first request is hidden here, after the options
            // are in place.
            AdditionalInstallmentActivity.this.hideLoading();
            // When the combobox text is exactly "0", the plan button and divider are shown
            // whatever the indicator is. Otherwise the "U" indicator hides them and any other
            // value shows them, matching PaymentPlanFeeCallback.
            if ("0".equals(AdditionalInstallmentActivity.this.views.installmentCountBox.inputText.getText().toString())) {
                AdditionalInstallmentActivity.this.views.paymentPlanButton.setVisibility(View.VISIBLE);
                AdditionalInstallmentActivity.this.views.divider.setVisibility(View.VISIBLE);
            } else if ("U".equals(AdditionalInstallmentActivity.this.response.getResponseData().getFeeInterestViewIndicator())) {
                AdditionalInstallmentActivity.this.views.paymentPlanButton.setVisibility(View.GONE);
                AdditionalInstallmentActivity.this.views.divider.setVisibility(View.GONE);
            } else {
                AdditionalInstallmentActivity.this.views.paymentPlanButton.setVisibility(View.VISIBLE);
                AdditionalInstallmentActivity.this.views.divider.setVisibility(View.VISIBLE);
            }
            // Load-time analytics event carrying the current combobox text, which is the
            // preselected option when there was only one.
            try {
                HashMap hashMap = new HashMap();
                hashMap.put("OM.pcm_kullandirim_offer", AdditionalInstallmentActivity.this.offerId);
                hashMap.put("OM.pcm_tekliftaksit", AdditionalInstallmentActivity.this.views.installmentCountBox.inputText.getText().toString());
                hashMap.put("OM.pcm_kullandirim_firsat", "PTT");
                String str = AdditionalInstallmentActivity.this.cardFamilyName;
                if (str == null) {
                    str = "";
                }
                hashMap.put("OM.pcm_urunaile", str.trim());
                StringBuilder append = new StringBuilder().append("URN_");
                String str2 = AdditionalInstallmentActivity.this.cardProductNum;
                if (str2 == null) {
                    str2 = "";
                }
                hashMap.put("OM.pcm_urun", append.append(str2.trim()).toString());
                String str3 = AdditionalInstallmentActivity.this.offerId;
                if (str3 == null || str3.trim().length() <= 0) {
                    hashMap.put("OM.pcm_kullandirim_talepteklif", "talep");
                } else {
                    hashMap.put("OM.pcm_kullandirim_talepteklif", "teklif");
                }
                VisilabsBridge.getInstance(AdditionalInstallmentActivity.this).sendOnLoad("mobile_pcm_detay", hashMap);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            AdditionalInstallmentActivity.this.showError(errorOutput, true);
            AdditionalInstallmentActivity.this.hideLoading();
        }

        @Override
        public final void onCanceled() {
            AdditionalInstallmentActivity.this.hideLoading();
        }
    }

    /**
     * Parses the chosen option by dropping its first character, so "+3" becomes 3. If the text is
     * empty or not a number after that character, the combobox shows the please-choose error and
     * no request is sent. Otherwise it asks for the fee and payment figures for that extra count,
     * with the amount and identifiers taken from response. PaymentPlanFeeCallback then fills the
     * summary views.
     */
    static void requestPaymentPlanFee(AdditionalInstallmentActivity additionalInstallmentActivity) {
        BigDecimal bigDecimal;
        try {
            String obj = additionalInstallmentActivity.views.installmentCountBox.inputText.getText().toString();
            bigDecimal = new BigDecimal(obj.substring(1, obj.length()));
        } catch (Exception unused) {
            additionalInstallmentActivity.views.installmentCountBox.showError(additionalInstallmentActivity.getString(R.string.please_choose));
            return;
        }
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(27), "PPT1");
        PaymentPlanFeeAccountingWithHeaderInput paymentPlanFeeAccountingWithHeaderInput = new PaymentPlanFeeAccountingWithHeaderInput();
        PaymentPlanFeeAccountingInput paymentPlanFeeAccountingInput = new PaymentPlanFeeAccountingInput();
        paymentPlanFeeAccountingInput.setAmount(additionalInstallmentActivity.response.getResponseData().getTransactionAmount());
        paymentPlanFeeAccountingInput.setAuthorisationNumber(additionalInstallmentActivity.response.getResponseData().getAuthorisationNumber());
        paymentPlanFeeAccountingInput.setCardMaskedNumber(additionalInstallmentActivity.response.getResponseData().getCardMaskedNumber());
        paymentPlanFeeAccountingInput.setCardId(additionalInstallmentActivity.response.getResponseData().getCardId());
        paymentPlanFeeAccountingInput.setInstalmentCount(bigDecimal);
        paymentPlanFeeAccountingInput.setOfferId(additionalInstallmentActivity.offerId);
        paymentPlanFeeAccountingInput.setOfferType("PTT");
        paymentPlanFeeAccountingInput.setRequestType("U");
        paymentPlanFeeAccountingInput.setRetReferenceNumber(additionalInstallmentActivity.response.getResponseData().getRetReferenceNumber());
        paymentPlanFeeAccountingWithHeaderInput.setRequestData(paymentPlanFeeAccountingInput);
        serviceRequest.listener = new PaymentPlanFeeCallback(additionalInstallmentActivity);
        serviceRequest.execute(paymentPlanFeeAccountingWithHeaderInput);
    }

    /**
     * Orders financial parameters by their instalment range read as an integer, ascending.
     * Integer.parseInt throws NumberFormatException on a range that is not plain integer text, and
     * that aborts the sort and the whole onReceived.
     */
    static final class InstalmentRangeComparator implements Comparator {
        private InstalmentRangeComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            int parseInt = Integer.parseInt(((FinancialParameterOutput) obj).getInstalmentRange());
            int parseInt2 = Integer.parseInt(((FinancialParameterOutput) obj2).getInstalmentRange());
            if (parseInt < parseInt2) {
                return -1;
            }
            return parseInt == parseInt2 ? 0 : 1;
        }
    }

    /**
     * Loads the card list through ParameterCache only when both the masked card number and the
     * card id are non-blank. If either is null or whitespace-only, it returns without doing
     * anything. CardDetailsCallback then uses the matching card's data for an analytics event.
     */
    static void requestCardDetails(AdditionalInstallmentActivity additionalInstallmentActivity, String str, String str2) {
        boolean z;
        if (str == null || str.trim().length() <= 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            if (str2 == null || str2.trim().length() <= 0) {
                z = true;
            }
            if (!z) {
                ParameterCache.load("cardList", "PPT1", new CardDetailsCallback(additionalInstallmentActivity, str, str2));
            }
        }
    }
}
