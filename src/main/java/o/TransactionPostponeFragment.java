/*
 * Shows one postpone ("PPA") offer for a card transaction and lets the user choose an instalment
 * count. loadContent binds the views, fills the transaction fields from offerDetail and sends a
 * financial-parameter request. InstalmentCallback turns the response into a sorted, capped list of
 * counts for the combobox, wires a selection listener that requests fee accounting through
 * PostponeFeeCallback, and fills the initial cost rows. requestInProgress stops a second
 * loadContent from sending another parameter request until the first one ends.
 * PostponeClickListener, attached to the button, passes the chosen count to the approval screen.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.CardTrxInstPostponeActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterInput;
import com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderInput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.skiptransaction.SkipTransactionWithHeaderOutput;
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
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import core.ServiceClient;
import common.VisilabsBridge;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class TransactionPostponeFragment extends Fragment implements PageContent {

    /**
     * The root view is inflated once, by onCreateView or by loadContent, whichever runs first.
     * Both then hand out the same view tree, so the views bound in ViewHolder stay the ones on
     * screen.
     */
    private View rootView;
    /**
     * The flag is set when the financial-parameter request is sent and cleared in the received,
     * cancelled and error outcomes of InstalmentCallback. While it is set, loadContent still
     * refreshes the views but sends no new request.
     */
    private AtomicBoolean requestInProgress = new AtomicBoolean(false);
    /**
     * The offer id goes into every request and into the approval intent. A null, empty or blank
     * value makes the analytics events report "talep" instead of "teklif".
     */
    String offerId;
    /**
     * This stays null until the first loadContent that finds an activity. The click listener, both
     * callbacks and the combobox listener all read the views through it.
     */
    ViewHolder views;
    private FirebaseCrashlytics status = FirebaseCrashlytics.getInstance();
    /**
     * The offer comes from the caller or is restored from saved state. Every shown value and every
     * request field in this class is read from its response data.
     */
    SkipTransactionWithHeaderOutput offerDetail;
    /**
     * May be null. When present, it receives the offer slogan text on each loadContent.
     */
    private TransactionInstallmentFragment.OfferSloganListener listener;

    /**
     * Used when the caller already has the offer. After a recreation through the no-argument
     * constructor, onCreate restores offerDetail and offerId from the bundle, but the listener
     * stays null.
     */
    public TransactionPostponeFragment(SkipTransactionWithHeaderOutput skipTransactionWithHeaderOutput, String offerId, TransactionInstallmentFragment.OfferSloganListener trxSloganListener) {
        this.offerDetail = skipTransactionWithHeaderOutput;
        this.offerId = offerId;
        this.listener = trxSloganListener;
    }

    public TransactionPostponeFragment() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // offerDetail is stored as a Serializable so that onCreate can cast it back to
        // SkipTransactionWithHeaderOutput.
        outState.putSerializable("offerDetail", offerDetail);
        outState.putString("offerId", offerId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A missing offerId is restored as an empty string, not null.
            offerId = savedInstanceState.getString("offerId", "");
            offerDetail = (SkipTransactionWithHeaderOutput) savedInstanceState.getSerializable("offerDetail");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_transaction_postpone, null);
        }
        return rootView;
    }

    @Override
    public final void loadContent() {
        // Without an activity there is nothing to inflate with, and the request needs the
        // activity's screen code, so the call returns without doing anything.
        if (getActivity() == null) {
            return;
        }
        // View binding and listener setup run only on the first call. Later calls reuse the bound
        // views and only refresh their content.
        if (views == null) {

            if (rootView == null) {
                rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_transaction_postpone, null);
            }
            if (views == null) {
                views = new ViewHolder();
            }

            views.dateText = (GBTextView) rootView.findViewById(R.id.tv_trxinstallment_value_date);
            views.merchantNameText = (GBTextView) rootView.findViewById(R.id.tv_trxinstallment_valuefirmname);
            views.amountText = (GBTextView) rootView.findViewById(R.id.tv_trxinstallment_valueamount);
            views.installmentCombobox = (GeneralCombobox) rootView.findViewById(R.id.cb_trxinstallment_count);
            views.postponeButton = (GBButton) rootView.findViewById(R.id.btn_transaction_postpone);
            views.monthlyRateText = (GBTextView) rootView.findViewById(R.id.tv_trxpostpone_monthly_installment_rate);
            views.totalPaymentText = (GBTextView) rootView.findViewById(R.id.tv_trxpostpone_total_payment_amount);
            views.dueDateText = (GBTextView) rootView.findViewById(R.id.tv_trxpostpone_due_date);
            views.amountWrapper = (TableRow) rootView.findViewById(R.id.amount_wrapper);
            views.rateWrapper = (TableRow) rootView.findViewById(R.id.rate_wrapper);
            views.totalFeeText = (GBTextView) rootView.findViewById(R.id.tv_trxpostpone_total_fee_amount);
            views.amountTlText = (GBTextView) rootView.findViewById(R.id.tv_amount_tl);
            views.amountTlLayout = (TableLayout) rootView.findViewById(R.id.amount_tl);
            views.amountLabelText = (GBTextView) rootView.findViewById(R.id.tv_amount_label);

            views.installmentCombobox.setComboboxDialogHeader(getString(R.string.deferral_month_count));

            // The listener reads this fragment's fields at tap time, so it always sees the current
            // offerDetail and combobox text.
            views.postponeButton.setOnClickListener(new PostponeClickListener(this));
        }

        views.dateText.setText(offerDetail.getResponseData().getTransactionDate());

        // Currency code 949 shows the transaction amount, while 840 and 978 show the original
        // amount with their own currency label. Any other code leaves the amount text unchanged,
        // and a null currency code throws at equals.
        if (offerDetail.getResponseData().getCurrencyCode().equals("949")) {
            views.amountText.setText(VMMoreMenu.formatDecimal(offerDetail.getResponseData().getTransactionAmount()) + " " + getString(R.string.currency_949));
        } else if (offerDetail.getResponseData().getCurrencyCode().equals("840")) {
            views.amountText.setText(VMMoreMenu.formatDecimal(offerDetail.getResponseData().getOriginalAmount()) + " " + getString(R.string.currency_840));
        } else if (offerDetail.getResponseData().getCurrencyCode().equals("978")) {
            views.amountText.setText(VMMoreMenu.formatDecimal(offerDetail.getResponseData().getOriginalAmount()) + " " + getString(R.string.currency_978));
        }
        views.merchantNameText.setText(offerDetail.getResponseData().getMerchantNameText());

        // For any code other than 949, an extra row shows the transaction amount with a TL suffix
        // next to the original-currency amount. The label also switches to the transaction-amount
        // string.
        if (!offerDetail.getResponseData().getCurrencyCode().equals("949")) {
            views.amountTlLayout.setVisibility(View.VISIBLE);
            views.amountTlText.setText(VMMoreMenu.formatDecimal(offerDetail.getResponseData().getTransactionAmount()) + " " + "TL");
            views.amountLabelText.setText(getString(R.string.trx_amount));
        }
        if (listener != null) {
            listener.onSloganReady(offerDetail.getResponseData().getOfferSloganText());
        }

        // A repeated call while a request is pending skips this block, so the combobox is filled
        // only by the pending response.
        if (!requestInProgress.get()) {
            requestInProgress.set(true);

            // The spec fetched with key 15 is paired with a financial-parameter request. The cast
            // requires the host to be CardTrxInstPostponeActivity, which supplies the screen code.
            ResponseSpec serviceDefinition = ResponseSpecRegistry.getSpec(15);
            ServiceClient readingRequestIDMR1 = new ServiceClient(serviceDefinition, ((CardTrxInstPostponeActivity) getActivity()).getScreenCode());
            FinancialParameterWithHeaderInput requestWrapper = new FinancialParameterWithHeaderInput();
            FinancialParameterInput requestData = new FinancialParameterInput();

            requestData.setAuthorisationNumber(offerDetail.getResponseData().getAuthorisationNumber());
            requestData.setCardMaskedNumber(offerDetail.getResponseData().getCardMaskedNumber());
            requestData.setCardId(offerDetail.getResponseData().getCardId());
            requestData.setOfferType("PPA");
            requestData.setRetReferenceNumber(offerDetail.getResponseData().getRetReferenceNumber());
            requestData.setOfferId(offerId);
            requestWrapper.setRequestData(requestData);

            // InstalmentCallback handles every outcome of this request and is where
            // requestInProgress is cleared again.
            readingRequestIDMR1.listener = new InstalmentCallback();
            readingRequestIDMR1.execute(requestWrapper);

        }
    }

    /**
     * Plain holder of the bound views. It is filled once in loadContent and shared with
     * PostponeClickListener and PostponeFeeCallback through the views field.
     */
    static final class ViewHolder {

        GBTextView dateText, merchantNameText, amountText, monthlyRateText, totalPaymentText, dueDateText;
        GBTextView totalFeeText;
        GBButton postponeButton;
        TableRow amountWrapper;
        TableRow rateWrapper;
        GeneralCombobox installmentCombobox;
        GBTextView amountTlText;
        TableLayout amountTlLayout;
        GBTextView amountLabelText;

    }

    /**
     * Handles the financial-parameter response. It builds the combobox choices and preselects a
     * count, wires a fee recalculation for each later selection, fills the initial cost rows from
     * offerDetail and sends an on-load analytics event.
     */
    final class InstalmentCallback implements ServiceClient.Listener {

        final BaseBonusActivity activity;

        private InstalmentCallback() {
            // The activity is captured at construction, which happens only after loadContent has
            // checked that an activity exists.
            activity = (BaseBonusActivity) getActivity();
        }

        @Override
        public final void onStarted() {
        }

        @Override
        public final void onReceived(BaseOutputBean responseBean) {
            // The flag is cleared first, so a later loadContent can request again even if the
            // handling below throws.
            requestInProgress.set(false);

            // The list is copied into an array, so sorting does not reorder the response's own
            // list.
            FinancialParameterOutput[] financialParameterOutputArray = ((FinancialParameterWithHeaderOutput) responseBean).getResponseData().getFinancialParameterList().
                    toArray(new FinancialParameterOutput[((FinancialParameterWithHeaderOutput) responseBean).getResponseData().getFinancialParameterList().size()]);
            // Ranges are sorted by their numeric value, so "12" comes after "3", which plain
            // string order would not give.
            Arrays.sort(financialParameterOutputArray, new InstalmentRangeComparator());
            List<String> instalmentList = new ArrayList<>();

            for (int i = 0; i < financialParameterOutputArray.length; i++) {
                BigDecimal bigDecimal = new BigDecimal(financialParameterOutputArray[i].getInstalmentRange());
                // Only counts not above the offer's maximum term are kept. For example, ranges 3,
                // 6 and 12 with a maximum of 6 give the choices 3 and 6. A non-numeric range
                // already fails in the comparator's parseInt.
                if (bigDecimal.compareTo(offerDetail.getResponseData().getMaxInstalmentTermNum()) <= 0) {
                    instalmentList.add(financialParameterOutputArray[i].getInstalmentRange());
                }
            }

            int instalmentSize = instalmentList.size();
            String[] instalmentArray = new String[instalmentSize];
            views.installmentCombobox.setComboboxDialogContent(instalmentList.toArray(instalmentArray));

            // When the offer's term number is 0, a count is chosen automatically only if exactly
            // one choice remains, and its fee is requested at once; with several choices the user
            // must pick. A non-zero term is shown directly as the selection, with no fee request.
            if (offerDetail.getResponseData().getOfferInstalmentTermNum().intValue() == 0) {
                if (instalmentSize == 1) {
                    views.installmentCombobox.setSelectedText(instalmentList.get(0));
                    PaymentPlanFeeAccountingWithHeaderInput feeAccountingRequestWrapper = new PaymentPlanFeeAccountingWithHeaderInput();
                    PaymentPlanFeeAccountingInput feeAccountingRequestData = new PaymentPlanFeeAccountingInput();
                    // The spec fetched with key 27 builds the same request as the selection
                    // listener. The count is read back from the combobox text that was just set.
                    ResponseSpec serviceDefinition = ResponseSpecRegistry.getSpec(27);
                    ServiceClient readingRequestID99L27 = new ServiceClient(serviceDefinition, ((CardTrxInstPostponeActivity) getActivity()).getScreenCode());
                    feeAccountingRequestData.setAmount(offerDetail.getResponseData().getTransactionAmount());
                    feeAccountingRequestData.setAuthorisationNumber((offerDetail.getResponseData().getAuthorisationNumber()));
                    feeAccountingRequestData.setCardMaskedNumber(offerDetail.getResponseData().getCardMaskedNumber());
                    feeAccountingRequestData.setCardId(offerDetail.getResponseData().getCardId());
                    feeAccountingRequestData.setInstalmentCount(new BigDecimal(views.installmentCombobox.inputText.getText().toString()));
                    feeAccountingRequestData.setOfferId(offerId);
                    feeAccountingRequestData.setOfferType("PPA");
                    feeAccountingRequestData.setRequestType("U");
                    feeAccountingRequestData.setRetReferenceNumber(offerDetail.getResponseData().getRetReferenceNumber());
                    feeAccountingRequestWrapper.setRequestData(feeAccountingRequestData);
                    // The fee callback overwrites the cost rows with the values returned for this
                    // count.
                    readingRequestID99L27.listener = new PostponeFeeCallback(TransactionPostponeFragment.this);
                    readingRequestID99L27.execute(feeAccountingRequestWrapper);
                }
            } else {
                views.installmentCombobox.setSelectedText(offerDetail.getResponseData().getOfferInstalmentTermNum().toString());
            }

            //Taksittutanı tıklandığında kurlanan kredi maliyetini çekecek istek
            views.installmentCombobox.setmOnItemSelected(new GeneralCombobox.ItemSelectedListener() {

                @Override
                public final void onItemSelected(String selectedKey) {
                    // selectedKey is not used. The count is read from the combobox text, so the
                    // text must already show the new choice when this runs; non-numeric text
                    // throws in the BigDecimal constructor.
                    ResponseSpec serviceDefinition = ResponseSpecRegistry.getSpec(27);
                    ServiceClient readingRequestID99L27 = new ServiceClient(serviceDefinition, ((CardTrxInstPostponeActivity) getActivity()).getScreenCode());
                    PaymentPlanFeeAccountingWithHeaderInput feeAccountingRequestWrapper = new PaymentPlanFeeAccountingWithHeaderInput();
                    PaymentPlanFeeAccountingInput feeAccountingRequestData = new PaymentPlanFeeAccountingInput();
                    feeAccountingRequestData.setAmount(offerDetail.getResponseData().getTransactionAmount());
                    feeAccountingRequestData.setAuthorisationNumber((offerDetail.getResponseData().getAuthorisationNumber()));
                    feeAccountingRequestData.setCardMaskedNumber(offerDetail.getResponseData().getCardMaskedNumber());
                    feeAccountingRequestData.setCardId(offerDetail.getResponseData().getCardId());
                    feeAccountingRequestData.setInstalmentCount(new BigDecimal(views.installmentCombobox.inputText.getText().toString()));
                    feeAccountingRequestData.setOfferId(offerId);
                    feeAccountingRequestData.setOfferType("PPA");
                    feeAccountingRequestData.setRequestType("U");
                    feeAccountingRequestData.setRetReferenceNumber(offerDetail.getResponseData().getRetReferenceNumber());
                    feeAccountingRequestWrapper.setRequestData(feeAccountingRequestData);
                    readingRequestID99L27.listener = new PostponeFeeCallback(TransactionPostponeFragment.this);
                    readingRequestID99L27.execute(feeAccountingRequestWrapper);
                    // The fee request has already been sent, so an analytics failure is only
                    // recorded to Crashlytics and never blocks the recalculation.
                    try {
                        HashMap<String, String> data = new HashMap<>();
                        data.put("OM.pcm_combo_offer", offerId);
                        data.put("OM.pcm_combo_firsat", "PPA");
                        data.put("OM.pcm_combo_taksitdonem", views.installmentCombobox.inputText.getText().toString());
                        String product = ((CardTrxInstPostponeActivity) getActivity()).familyParameterCode;
                        data.put("OM.pcm_urunaile", product == null ? "" : product.trim());
                        String productCode = ((CardTrxInstPostponeActivity) getActivity()).productNumber;
                        data.put("OM.pcm_urun", "URN_" + (productCode != null ? productCode.trim() : ""));

                        // A null, empty or all-blank offerId is reported as "talep"; any other
                        // value is reported as "teklif".
                        if (offerId == null || offerId.trim().length() <= 0) {
                            data.put("OM.pcm_combo_talepteklif", "talep");
                        } else {
                            data.put("OM.pcm_combo_talepteklif", "teklif");
                        }
                        VisilabsBridge.getInstance(activity).sendEvent("mobile_pcm_detay", data);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.getInstance();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }
            });

            // The cost rows below come from offerDetail's own values, not from a fee response.
            // They are filled unless the combobox text is exactly "0", so empty text still passes.
            // Unlike PostponeFeeCallback, these branches only show rows and never hide one.
            activity.hideLoading();
            if (!"0".equals(views.installmentCombobox.inputText.getText().toString())) {
                if ("U".equals(offerDetail.getResponseData().getFeeInterestViewIndicator())) {
                    views.totalFeeText.setText(VMMoreMenu.formatAmount(offerDetail.getResponseData().getCalculatedFeeAmount(), "TL"));
                    views.amountWrapper.setVisibility(View.VISIBLE);
                } else if ("H".equals(offerDetail.getResponseData().getFeeInterestViewIndicator())) {
                    views.monthlyRateText.setText("%" + VMMoreMenu.formatDecimal(offerDetail.getResponseData().getMonthlyInterestRate()));
                    views.rateWrapper.setVisibility(View.VISIBLE);

                    views.totalFeeText.setText(VMMoreMenu.formatAmount(offerDetail.getResponseData().getCalculatedFeeAmount(), "TL"));
                    views.amountWrapper.setVisibility(View.VISIBLE);
                } else if ("F".equals(offerDetail.getResponseData().getFeeInterestViewIndicator())) {
                    views.monthlyRateText.setText("%" + VMMoreMenu.formatDecimal(offerDetail.getResponseData().getMonthlyInterestRate()));
                    views.rateWrapper.setVisibility(View.VISIBLE);
                }

                views.totalPaymentText.setText(VMMoreMenu.formatAmount(offerDetail.getResponseData().getTotalPayBackAmount(), "TL"));
                views.dueDateText.setText(offerDetail.getResponseData().getDueDate());
            }


            // The on-load event reports the preselected count, which may be empty text when no
            // count was chosen automatically. Any failure is recorded and swallowed.
            try {
                HashMap<String, String> data = new HashMap<>();
                data.put("OM.pcm_kullandirim_offer", offerId);
                data.put("OM.pcm_teklifdonem", views.installmentCombobox.inputText.getText().toString());
                data.put("OM.pcm_kullandirim_firsat", "PPA");
                String product = ((CardTrxInstPostponeActivity) activity).familyParameterCode;
                data.put("OM.pcm_urunaile", product == null ? "" : product.trim());
                String productCode = ((CardTrxInstPostponeActivity) activity).productNumber;
                data.put("OM.pcm_urun", "URN_" + (productCode != null ? productCode.trim() : ""));

                if (offerId == null || offerId.trim().length() <= 0) {
                    data.put("OM.pcm_kullandirim_talepteklif", "talep");
                } else {
                    data.put("OM.pcm_kullandirim_talepteklif", "teklif");
                }
                VisilabsBridge.getInstance(activity).sendOnLoad("mobile_pcm_detay", data);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.getInstance();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

        /**
         * Cancellation and errors also clear the flag, so the next loadContent retries the
         * parameter request.
         */
        @Override
        public final void onCanceled() {
            requestInProgress.set(false);
            activity.hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            requestInProgress.set(false);
            activity.showError(errorOutput, true);
            activity.hideLoading();
        }

    }

    /**
     * Orders financial parameters by their instalment range parsed as an int. A non-numeric range
     * throws NumberFormatException during the sort.
     */
    final class InstalmentRangeComparator implements Comparator {

        private InstalmentRangeComparator() {

        }

        @Override
        public final int compare(Object first, Object second) {
            int firstRange = Integer.parseInt(((FinancialParameterOutput) first).getInstalmentRange());
            int secondRange = Integer.parseInt(((FinancialParameterOutput) second).getInstalmentRange());
            // The explicit three-way comparison avoids the overflow that firstRange - secondRange
            // could hit for extreme values. For example, 3 against 12 gives -1.
            return firstRange < secondRange ? -1 : (firstRange == secondRange ? 0 : 1);
        }
    }
}
