/*
 * Shows one card transaction's date, merchant and amount and lets the user choose an instalment
 * count for it. loadContent binds the views once, fills the transaction fields from the stored
 * SkipTransaction output, and calls service spec 15 to get the available instalment ranges.
 * InstalmentListCallback then fills the combo box with those ranges, sorted and capped at the
 * maximum term, preselects a value, shows the fee figures held in the stored output, and sends
 * analytics. Choosing a count calls sendInstallmentRequest, which calls spec 27;
 * FeeAccountingCallback then overwrites the figures. The fields output, offerId and views are
 * shared with the package's separate callback and listener classes.
 */
package o;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.CardTrxInstPostponeActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.pcm.skiptransaction.SkipTransactionWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCombobox;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import core.ServiceClient;
import common.VisilabsBridge;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/*
           İşlemin taksitlendirme bilgisini gösteren sayfadır.
*/

public class TransactionInstallmentFragment
        extends Fragment implements PageContent {

    /**
     * Receives the offer slogan text from the stored output each time loadContent runs while the
     * fragment is attached.
     */
    public interface OfferSloganListener {
        void onSloganReady(String productClassName);
    }

    /**
     * Holds the views looked up from the root layout. The fields are package-visible so the
     * separate callback classes can write to them directly.
     */
    static final class Views {
        GBTextView transactionDateView;
        GBTextView merchantNameView;
        GBTextView amountView;
        GeneralCombobox installmentCombo;
        GBButton installmentButton;
        GBTextView monthlyRateView;
        GBTextView totalAmountView;
        GBTextView monthlyInstalmentView;
        GBTextView totalPaymentView;
        ButtonWithRightArrowView paymentPlanButton;
        TableRow totalAmountWrapper;
        TableRow monthlyRateWrapper;
        View dividerView;
        GBTextView amountTlView;
        TableLayout amountTlLayout;
        GBTextView amountLabelView;
    }

    private View rootView;
    Views views;
    private FirebaseCrashlytics status = FirebaseCrashlytics.getInstance();
    /**
     * Not saved in instance state, so after the fragment is rebuilt through the no-argument
     * constructor the slogan step is skipped.
     */
    private OfferSloganListener sloganListener;
    /**
     * A null or blank value is reported as "talep" in every analytics event; any other value is
     * reported as "teklif".
     */
    String offerId;
    /**
     * Source of all transaction fields and of the precomputed fee figures shown before the user
     * picks a count.
     */
    SkipTransactionWithHeaderOutput output;

    /**
     * Used when the fragment is recreated; output and offerId are then restored in onCreate from
     * the saved bundle.
     */
    public TransactionInstallmentFragment() {
    }

    public TransactionInstallmentFragment(SkipTransactionWithHeaderOutput offerDetail, String offerId,
                                          OfferSloganListener offerSloganListener) {
        this.output = offerDetail;
        this.offerId = offerId;
        this.sloganListener = offerSloganListener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the transaction output and offer id survive recreation.
        outState.putSerializable("offerDetail", output);
        outState.putString("offerId", offerId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null){
            // A missing key restores offerId as blank, which later counts as "talep".
            offerId = savedInstanceState.getString("offerId", "");
            output = (SkipTransactionWithHeaderOutput) savedInstanceState.getSerializable("offerDetail");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused, so views bound in loadContent stay valid
        // across repeated onCreateView calls.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_transaction_installment, null);
        }
        return rootView;
    }

    /**
     * Does nothing while the fragment is not attached. Binds the views on the first attached call
     * only. Every attached call then refreshes the transaction fields and asks the service again
     * for the instalment counts.
     */
    @Override
    public final void loadContent() {
        if (getActivity() == null) {
            return;
        }
        if (views == null){
            if (views == null) {
                this.views = new Views();
            }
            if (getActivity() != null) {
                // loadContent may run before onCreateView; in that case it inflates the root here,
                // and onCreateView later returns that same view.
                if(rootView == null) {
                    rootView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.fragment_transaction_installment, null);
                }
                this.views.transactionDateView = rootView.findViewById(R.id.tv_trxinstallment_value_date);
                this.views.merchantNameView = rootView.findViewById(R.id.tv_trxinstallment_valuefirmname);
                this.views.amountView = rootView.findViewById(R.id.tv_trxinstallment_valueamount);
                this.views.installmentCombo = rootView.findViewById(R.id.cb_trxinstallment_count);
                this.views.installmentButton = rootView.findViewById(R.id.btn_transaction_installment);
                this.views.monthlyRateView = rootView.findViewById(R.id.tv_trxinstallment_monthly_rate);
                this.views.totalAmountView = rootView.findViewById(R.id.total_transaction_amount);
                this.views.monthlyInstalmentView = rootView.findViewById(R.id.tv_trxinstallment_monthly_installment_amount);
                this.views.totalPaymentView = rootView.findViewById(R.id.tv_trxinstallment_total_payment_amount);
                this.views.paymentPlanButton = rootView.findViewById(R.id.btnstmnt_payment_plan);
                this.views.totalAmountWrapper = rootView.findViewById(R.id.total_transaction_amount_wrapper);
                this.views.monthlyRateWrapper = rootView.findViewById(R.id.monthly_installment_rate_wrapper);
                this.views.dividerView = rootView.findViewById(R.id.divider);
                this.views.amountTlView = rootView.findViewById(R.id.tv_amount_tl);
                this.views.amountTlLayout = rootView.findViewById(R.id.amount_tl);
                this.views.amountLabelView = rootView.findViewById(R.id.tv_amount_label);
            }
            if (getActivity() != null) {
                this.views.installmentCombo.setComboboxDialogHeader(getString(R.string.installment_count));

                this.views.paymentPlanButton.wrapper.setBackgroundResource(R.drawable.btn_with_right_arrow_selector_white);

                this.views.paymentPlanButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
            if (this.views.paymentPlanButton != null) {
                // Only the payment plan button's listener is null-checked; the other bound views
                // are used without a check.
                this.views.paymentPlanButton.setmOnClickListener(new InstallmentPlanClickListener(this));
            }

            this.views.installmentButton.setOnClickListener(new InstallmentClickListener(this));
        }
        // This and the steps below run on every attached call, not just the first, so the fields
        // always reflect the current output.
        this.views.transactionDateView.setText(this.output.getResponseData().getTransactionDate());
        // Codes 949, 840 and 978 are matched; 949 shows the transaction amount, while the other
        // two show the original amount with the currency string for that code. Any other code
        // leaves the amount view unchanged.
        if (this.output.getResponseData().getCurrencyCode().equals("949")) {
            this.views.amountView.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(this.output.getResponseData().getTransactionAmount())).append(" ").append(getString(R.string.currency_949)).toString());
        } else if (this.output.getResponseData().getCurrencyCode().equals("840")) {
            this.views.amountView.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(this.output.getResponseData().getOriginalAmount())).append(" ").append(getString(R.string.currency_840)).toString());
        } else if (this.output.getResponseData().getCurrencyCode().equals("978")) {
            this.views.amountView.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(this.output.getResponseData().getOriginalAmount())).append(" ").append(getString(R.string.currency_978)).toString());
        }
        this.views.merchantNameView.setText(this.output.getResponseData().getMerchantNameText());

        // For every code other than 949, an extra row shows the transaction amount followed by "
        // TL" and the amount label is changed. For example, code 840 fills both the
        // original-amount line and this TL line.
        if (!this.output.getResponseData().getCurrencyCode().equals("949")){
            this.views.amountTlLayout.setVisibility(View.VISIBLE);
            this.views.amountTlView.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(this.output.getResponseData().getTransactionAmount())).append(" TL").toString());
            this.views.amountLabelView.setText(getString(R.string.trx_amount));
        }

        if (sloganListener != null) {
            sloganListener.onSloganReady(this.output.getResponseData().getOfferSloganText());
        }
        // Spec 15 is sent with page code "PET1". It identifies the transaction by authorisation
        // number, masked card number, card id and retrieval reference number, with offer type
        // "PPT".
        ResponseSpec service = ResponseSpecRegistry.getSpec(15);
        ServiceClient serviceCaller = new ServiceClient(service, getPageCode());
        com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterWithHeaderInput input = new com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterWithHeaderInput();
        com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterInput requestData = new com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterInput();
        requestData.setAuthorisationNumber(this.output.getResponseData().getAuthorisationNumber());
        requestData.setCardMaskedNumber(this.output.getResponseData().getCardMaskedNumber());
        requestData.setCardId(this.output.getResponseData().getCardId());
        requestData.setOfferType("PPT");
        requestData.setRetReferenceNumber(this.output.getResponseData().getRetReferenceNumber());
        requestData.setOfferId(offerId);

        input.setRequestData(requestData);
        // The listener must be set before execute so that the response reaches
        // InstalmentListCallback.
        serviceCaller.listener = new InstalmentListCallback();
        serviceCaller.execute(input);
    }

    /**
     * Fills the instalment combo box from the spec 15 response. It captures the activity when it
     * is built, which happens in loadContent after the attached check.
     */
    final class InstalmentListCallback implements ServiceClient.Listener {

        private final BaseBonusActivity bonusActivity;

        InstalmentListCallback() {
            this.bonusActivity = (BaseBonusActivity) getActivity();
        }

        public final void onCanceled() {
            this.bonusActivity.hideLoading();
        }

        /**
         * No progress dialog is shown for this call, but hideLoading is still called when it ends.
         */
        public final void onStarted() {
        }

        public final void onErrorOccured(ErrorOutput errorOutput) {
            this.bonusActivity.showError(errorOutput, true);
            this.bonusActivity.hideLoading();
        }

        public final void onReceived(com.solrotro.bonusapp.base.bean.BaseOutputBean baseOutputBean) {
            final TransactionInstallmentFragment fragment = TransactionInstallmentFragment.this;
            List<com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput> output2 = ((com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterWithHeaderOutput) baseOutputBean).getResponseData()
                    .getFinancialParameterList();
            // The comparator parses each range as an int, so every range must be integer text or
            // sorting throws NumberFormatException.
            com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput array[] = output2.toArray(new com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput[output2.size()]);
            Arrays.sort(array, new InstalmentRangeComparator());
            List<String> installmentRangeList = new ArrayList<String>();

            for (int i = 0; i < array.length; i++) {
                // Only ranges up to the maximum term are offered. For example, ranges "12", "3"
                // and "6" with a maximum of 6 sort to 3, 6, 12 and leave ["3", "6"].
                if (new BigDecimal(array[i].getInstalmentRange()).compareTo(output.getResponseData().getMaxInstalmentTermNum()) <= 0)  {
                    installmentRangeList.add(array[i].getInstalmentRange());
                }
            }
            String contentToArr[] = new String[installmentRangeList.size()];

            // contentToArr is exactly the list's size, so toArray fills it in place and
            // contentToArr[0] below is the smallest allowed range.
            fragment.views.installmentCombo.setComboboxDialogContent(installmentRangeList.toArray(contentToArr));

            // With no offered term (0), a count is selected and the fee request sent only when
            // exactly one range is allowed. Otherwise the combo stays empty until the user picks.
            if (output.getResponseData().getOfferInstalmentTermNum().intValue() == 0) {
                if (installmentRangeList.size() == 1 ){
                    fragment.views.installmentCombo.setSelectedText(contentToArr[0]);
                    sendInstallmentRequest();
                }
            }
            else {
                // A non-zero offered term is shown as the selection without sending a fee request.
                fragment.views.installmentCombo.setSelectedText(output.getResponseData().getOfferInstalmentTermNum().toString());
            }
            // Each user selection requests fees for the new count and then sends a
            // "mobile_pcm_detay" event; this happens only while the fragment still has an
            // activity.
            fragment.views.installmentCombo.setmOnItemSelected(new GeneralCombobox.ItemSelectedListener() {
                public final void onItemSelected(String paramString) {
                    if (TransactionInstallmentFragment.this.getActivity() != null) {
                        sendInstallmentRequest();

                        try {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("OM.pcm_combo_offer", fragment.offerId);
                            map.put("OM.pcm_combo_firsat", "PPT");
                            map.put("OM.pcm_combo_taksit", fragment.views.installmentCombo.inputText.getText().toString());
                            // The activity is cast to CardTrxInstPostponeActivity. A null family
                            // code or product number is sent as "" and any other value is trimmed,
                            // so a null product number gives just "URN_".
                            map.put("OM.pcm_urunaile", ((CardTrxInstPostponeActivity) TransactionInstallmentFragment.this.getActivity()).familyParameterCode == null ? "" : ((CardTrxInstPostponeActivity) TransactionInstallmentFragment.this.getActivity()).familyParameterCode.trim());
                            map.put("OM.pcm_urun", "URN_" + (((CardTrxInstPostponeActivity) TransactionInstallmentFragment.this.getActivity()).productNumber == null ? "" : ((CardTrxInstPostponeActivity) TransactionInstallmentFragment.this.getActivity()).productNumber.trim()));
                            boolean talep = fragment.offerId == null || fragment.offerId.trim().length() <= 0;
                            if (talep) {
                                map.put("OM.pcm_combo_talepteklif", "talep");
                            } else {
                                map.put("OM.pcm_combo_talepteklif", "teklif");
                            }
                            VisilabsBridge.getInstance(bonusActivity).sendEvent("mobile_pcm_detay", map);
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
            });
            this.bonusActivity.hideLoading();

            // The stored figures are shown only when the combo text is not "0". They use the
            // output's precomputed fee, instalment and monthly interest values, with the same
            // U/H/F row rules as FeeAccountingCallback.
            if (!"0".equals(TransactionInstallmentFragment.this.views.installmentCombo.inputText.getText().toString())) {
                if ("U".equals(TransactionInstallmentFragment.this.output.getResponseData().getFeeInterestViewIndicator())) {
                    TransactionInstallmentFragment.this.views.totalAmountWrapper.setVisibility(View.VISIBLE);
                    TransactionInstallmentFragment.this.views.totalAmountView.setText(VMMoreMenu.formatAmount(TransactionInstallmentFragment.this.output.getResponseData().getCalculatedFeeAmount(), "TL"));
                    TransactionInstallmentFragment.this.views.paymentPlanButton.setVisibility(View.GONE);
                    TransactionInstallmentFragment.this.views.dividerView.setVisibility(View.GONE);
                    TransactionInstallmentFragment.this.views.monthlyRateWrapper.setVisibility(View.GONE);
                    TransactionInstallmentFragment.this.views.monthlyInstalmentView.setText(VMMoreMenu.formatAmount(TransactionInstallmentFragment.this.output.getResponseData().getCalculatedInstalmentAmount(), "TL"));
                } else {
                    if ("H".equals(TransactionInstallmentFragment.this.output.getResponseData().getFeeInterestViewIndicator())) {
                        TransactionInstallmentFragment.this.views.totalAmountWrapper.setVisibility(View.VISIBLE);
                        TransactionInstallmentFragment.this.views.totalAmountView.setText(VMMoreMenu.formatAmount(TransactionInstallmentFragment.this.output.getResponseData().getCalculatedFeeAmount(), "TL"));
                        TransactionInstallmentFragment.this.views.monthlyRateView.setText(new StringBuilder().append("%").append(VMMoreMenu.formatDecimal(TransactionInstallmentFragment.this.output.getResponseData().getMonthlyInterestRate())).toString());
                        TransactionInstallmentFragment.this.views.monthlyRateWrapper.setVisibility(View.VISIBLE);
                        TransactionInstallmentFragment.this.views.monthlyInstalmentView.setText(VMMoreMenu.formatAmount(TransactionInstallmentFragment.this.output.getResponseData().getCalculatedInstalmentAmount(), "TL"));
                    }
                    if ("F".equals(TransactionInstallmentFragment.this.output.getResponseData().getFeeInterestViewIndicator())) {
                        TransactionInstallmentFragment.this.views.monthlyRateView.setText(new StringBuilder().append("%").append(VMMoreMenu.formatDecimal(TransactionInstallmentFragment.this.output.getResponseData().getMonthlyInterestRate())).toString());
                        TransactionInstallmentFragment.this.views.monthlyRateWrapper.setVisibility(View.VISIBLE);
                        TransactionInstallmentFragment.this.views.monthlyInstalmentView.setText(VMMoreMenu.formatAmount(TransactionInstallmentFragment.this.output.getResponseData().getCalculatedInstalmentAmount(), "TL"));
                        TransactionInstallmentFragment.this.views.totalAmountWrapper.setVisibility(View.GONE);
                    }
                }
                // The total payback is written for any indicator once the "0" check passes.
                TransactionInstallmentFragment.this.views.totalPaymentView.setText(VMMoreMenu.formatAmount(TransactionInstallmentFragment.this.output.getResponseData().getTotalPayBackAmount(), "TL"));
            }
            // An on-load event records the offer and whatever count the combo now shows, which may
            // be empty if nothing was preselected.
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("OM.pcm_kullandirim_offer", fragment.offerId);
                map.put("OM.pcm_tekliftaksit", fragment.views.installmentCombo.inputText.getText().toString());
                map.put("OM.pcm_kullandirim_firsat", "PPT");
                map.put("OM.pcm_urunaile", ((CardTrxInstPostponeActivity) getActivity()).familyParameterCode == null ? "" : ((CardTrxInstPostponeActivity) getActivity()).familyParameterCode.trim());
                map.put("OM.pcm_urun", "URN_" + (((CardTrxInstPostponeActivity) getActivity()).productNumber == null ? "" : ((CardTrxInstPostponeActivity) getActivity()).productNumber.trim()));
                boolean talep = fragment.offerId == null || fragment.offerId.trim().length() <= 0;
                if (talep) {
                    map.put("OM.pcm_kullandirim_talepteklif", "talep");
                } else {
                    map.put("OM.pcm_kullandirim_talepteklif", "teklif");
                }
                VisilabsBridge.getInstance(bonusActivity).sendOnLoad("mobile_pcm_detay", map);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }


    }

    /**
     * Orders ranges numerically, so "6" comes before "12"; plain string order would put "12"
     * first.
     */
    final class InstalmentRangeComparator implements Comparator<com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput> {
        public final int compare(com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput  ins1, com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput  ins2) {
            int event1 = Integer.parseInt(ins1.getInstalmentRange());
            int event2 = Integer.parseInt(ins2.getInstalmentRange());
            if (event1 < event2) {
                return -1;
            } else if (event1 == event2) {
                return 0;
            } else
                return 1;
        }
    }

    /**
     * Sent with both service requests from this fragment.
     */
    public static String getPageCode() { return "PET1"; }

    /**
     * Requests fee accounting for the count currently in the combo box. Text that does not parse
     * shows a "please choose" error and sends nothing. It runs after an automatic single-range
     * selection and on each user selection.
     */
    private void sendInstallmentRequest() {
        BigDecimal number;
        try {
            number = new BigDecimal(this.views.installmentCombo.inputText.getText().toString());
        } catch (Exception e) {
            this.views.installmentCombo.showError(getString(R.string.please_choose));
            return;
        }

        ResponseSpec service = ResponseSpecRegistry.getSpec(27);
        ServiceClient serviceCaller = new ServiceClient(service, getPageCode());
        com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderInput input = new com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderInput();
        com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingInput requestData = new com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingInput();
        requestData.setAmount(this.output.getResponseData().getTransactionAmount());
        requestData.setAuthorisationNumber(this.output.getResponseData().getAuthorisationNumber());
        requestData.setCardMaskedNumber(this.output.getResponseData().getCardMaskedNumber());
        requestData.setCardId(this.output.getResponseData().getCardId());
        requestData.setInstalmentCount(number);
        requestData.setOfferId(offerId);
        requestData.setOfferType("PPT");
        // The request uses spec 27 with request type "U" and the transaction amount as the amount.
        // FeeAccountingCallback handles the reply.
        requestData.setRequestType("U");
        requestData.setRetReferenceNumber(this.output.getResponseData().getRetReferenceNumber());

        input.setRequestData(requestData);

        serviceCaller.listener = new FeeAccountingCallback(this);

        serviceCaller.execute(input);
    }

}
