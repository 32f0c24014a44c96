/*
 * Shows the result screen after a card debt payment, a statement postponement, or both. onCreate
 * reads the outputs and flags from the intent extras and ParamStore, then fills one of two
 * layouts. The single layout holds one result; the two-part layout has a payment section and a
 * postponement section. Texts, icons and button visibility depend on which outputs are ErrorOutput
 * instances. The receipt buttons either download the document and open it in a PDF viewer under
 * request code 900, which onActivityResult answers by deleting the file, or pass the document id
 * to PaymentReceiptSendWithEmailActivity.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.downloaddocument.DownloadDocumentInput;
import com.solrotro.bonusapp.data.input.card.downloaddocument.DownloadDocumentWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.payment.DebtPaymentListItem;
import com.solrotro.bonusapp.data.output.card.payment.DebtPaymentOutputHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

/**
 * Holds the result data in fields set once in onCreate, which the receipt listeners read later
 * when clicked.
 */
public class SingleCardPaymentResultActivity extends BaseBonusActivity
{
    /**
     * Comes from the intent extras and is the first source checked for the receipt document id in
     * both listeners.
     */
    private BaseOutputBean debtPaymentOutput;
    /**
     * Read from ParamStore, not the intent; in single mode null means only the postponement result
     * is shown.
     */
    private BaseOutputBean payDebtOutput;
    private String dueDate;
    /**
     * Either an ErrorOutput or a successful response; in two-part mode a non-error value is cast
     * to OfferOpportunityUsageWithHeaderOutput.
     */
    private BaseOutputBean postponeOutput;
    /**
     * Compared with minAmount to decide whether the minimum-payment info line appears.
     */
    private BigDecimal paymentAmount;
    private BigDecimal minAmount;
    /**
     * Chooses between the single layout and the two-part layout, and is only consulted when
     * onlyPayDebt is false.
     */
    private boolean singlePayment;
    /**
     * When true, onCreate changes no result text and leaves the inflated layout as it is, but
     * still attaches the receipt listeners.
     */
    private boolean onlyPayDebt;
    private ViewHolder viewHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_single_payment_result, null);
        setContentLayout(view);

        setHeaderButton(true, 6);

        setHeaderTitle(getString(R.string.card_payments));
        configureHeader(toolbar -> toolbar.setMode(4));

        requiredLoginLevel = 2;
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            debtPaymentOutput = (BaseOutputBean) bundle.getSerializable("payments_debt_payment_output");
            // Unlike the other values, the pay and postpone outputs are whatever ParamStore
            // currently holds under these keys.
            payDebtOutput = (BaseOutputBean) ParamStore.get("PAYMENTS_PAY_DEBT");
            postponeOutput = (BaseOutputBean) ParamStore.get("PAYMENTS_STATEMENT_POSTPONE");
            onlyPayDebt = (Boolean) bundle.getSerializable("payments_only_pay_debt");
            singlePayment = (Boolean) bundle.getSerializable("payments_debt_payment_single");
            dueDate = (String) bundle.getSerializable("payments_statement_due_date");
            paymentAmount = (BigDecimal) bundle.getSerializable("payments_statement_payment_amount");
            minAmount = (BigDecimal) bundle.getSerializable("payments_statement_min_amount");
        }

        // A new instance starts with no holder, so it is created here and every view reference is
        // looked up again below.
        if (viewHolder == null) {
            viewHolder = new ViewHolder();
        }

        viewHolder.singleLayout = findViewById(R.id.activity_single_payment_result_single_layout);
        viewHolder.multipleLayout = findViewById(R.id.activity_single_payment_result_multiple_layout);

        viewHolder.multiplePaymentImage = findViewById(R.id.activity_single_payment_result_multiple_payment_image);
        viewHolder.multiplePaymentHeader = findViewById(R.id.activity_single_payment_result_multiple_payment_header);
        viewHolder.multiplePaymentHeaderDetail = findViewById(R.id.activity_single_payment_result_multiple_payment_header_detail);
        viewHolder.multiplePaymentReceipt = findViewById(R.id.activity_single_payment_result_multiple_payment_receipt);
        viewHolder.multiplePaymentSendReceipt = findViewById(R.id.activity_single_payment_result_multiple_payment_send_receipt);
        viewHolder.multipleContractImage = findViewById(R.id.activity_single_payment_result_multiple_contract_image);
        viewHolder.multipleContractHeader = findViewById(R.id.activity_single_payment_result_multiple_contract_header);
        viewHolder.multipleContractHeaderDetail = findViewById(R.id.activity_single_payment_result_multiple_contract_header_detail);

        viewHolder.warningIcon = findViewById(R.id.imageView2);
        viewHolder.viewReceiptButton = findViewById(R.id.payments_single_result_btn_view_receipt);
        viewHolder.sendReceiptButton = findViewById(R.id.payments_single_result_btn_send_receipt);
        viewHolder.congratsText = findViewById(R.id.payments_single_result_cong);
        viewHolder.congratsDetailText = findViewById(R.id.payments_single_result_cong_detail);
        viewHolder.infoText = findViewById(R.id.payments_single_result_info);

        // The same typeface file goes to all seven result text views, in both layouts.
        viewHolder.congratsText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        viewHolder.congratsDetailText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        viewHolder.infoText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        viewHolder.multiplePaymentHeader.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        viewHolder.multiplePaymentHeaderDetail.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        viewHolder.multipleContractHeader.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        viewHolder.multipleContractHeaderDetail.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));

        // Single mode with both outputs set shows success with the postponement message. With only
        // postponeOutput it shows failure or success depending on its type. Any other combination
        // leaves the texts as inflated.
        if (!onlyPayDebt) {
            if (singlePayment) {
                if (payDebtOutput != null && postponeOutput != null) {
                    HashMap<String, String> ores = new HashMap<String, String>();

                    // The event parameters are copied from the postpone response header: message,
                    // return code and reason code.
                    ores.put("OM.urun_borcodeme_responsemsg", postponeOutput.getResponseHeader().getResponseMsg());
                    ores.put("OM.urun_borcodeme_returncode", postponeOutput.getResponseHeader().getReturnCode());
                    ores.put("OM.urun_borcodeme_reasoncode", postponeOutput.getResponseHeader().getReasonCode());

                    VisilabsBridge.getInstance(this).sendOnLoad("mobile_borcodemebasariliekstreatlatbasarili", ores);

                    viewHolder.congratsText.setText(getResources().getString(R.string.big_label_success));
                    viewHolder.congratsDetailText.setText(getResources().getString(R.string.card_pay_postpone_message));

                    // Uses compareTo, so 750.0 and 750.00 count as equal. Example: paymentAmount
                    // 500 and minAmount 750 give a negative result. The info line then shows
                    // dueDate in place of #PARAM1 and 750 formatted with "TL" in place of #PARAM2.
                    // A payment at or above the minimum leaves the line untouched.
                    if (paymentAmount.compareTo(minAmount) < 0) {
                        viewHolder.infoText.setText(getResources().getString(R.string.card_postpone_pay_min)
                                .replace("#PARAM1", dueDate)
                                .replace("#PARAM2", VMMoreMenu.formatAmount(minAmount, "TL")));
                        viewHolder.infoText.setVisibility(View.VISIBLE);
                    }
                }
                else if (payDebtOutput == null && postponeOutput != null) {
                    // No payment output here, so the screen reports only the postponement: its
                    // error message, or a success text with no info line.
                    if (postponeOutput instanceof ErrorOutput) {
                        viewHolder.congratsText.setText(getResources().getString(R.string.payment_not_succes_big_header));
                        viewHolder.congratsDetailText.setText(((ErrorOutput) postponeOutput).getResponseMsg());
                        // The info line and both receipt buttons are hidden in this failure case,
                        // and in the success branch below.
                        viewHolder.infoText.setVisibility(View.GONE);
                        viewHolder.infoText.setText("");
                        viewHolder.warningIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.uyari_turuncu));
                        viewHolder.sendReceiptButton.setVisibility(View.GONE);
                        viewHolder.viewReceiptButton.setVisibility(View.GONE);
                    }
                    else {
                        HashMap<String, String> ores = new HashMap<String, String>();
                        ores.put("OM.urun_borcodeme_responsemsg", postponeOutput.getResponseHeader().getResponseMsg());
                        ores.put("OM.urun_borcodeme_returncode", postponeOutput.getResponseHeader().getReturnCode());
                        ores.put("OM.urun_borcodeme_reasoncode", postponeOutput.getResponseHeader().getReasonCode());

                        VisilabsBridge.getInstance(this).sendOnLoad("mobile_borcodemebasarisizekstreatlatbasarili", ores);
                        viewHolder.congratsText.setText(getResources().getString(R.string.big_label_success));
                        viewHolder.congratsDetailText.setText(getResources().getString(R.string.card_postpone_success_message));
                        viewHolder.infoText.setVisibility(View.GONE);
                        viewHolder.infoText.setText("");
                        viewHolder.sendReceiptButton.setVisibility(View.GONE);
                        viewHolder.viewReceiptButton.setVisibility(View.GONE);
                    }
                }
            } else {
                // Two-part mode replaces the single layout with two sections. The payment section
                // and the postponement section each show success or failure on their own.
                viewHolder.singleLayout.setVisibility(View.GONE);
                // Only an ErrorOutput counts as a failed payment here; any other value, null
                // included, takes the success branch.
                if (payDebtOutput instanceof ErrorOutput) {
                    viewHolder.multiplePaymentImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.uyari_turuncu));
                    viewHolder.multiplePaymentReceipt.setVisibility(View.GONE);
                    viewHolder.multiplePaymentSendReceipt.setVisibility(View.GONE);
                    viewHolder.multiplePaymentHeader.setText(getResources().getString(R.string.payment_not_succes_big_header));
                    viewHolder.multiplePaymentHeaderDetail.setText(((ErrorOutput) payDebtOutput).getResponseMsg());
                } else {
                    HashMap<String, String> ores = new HashMap<String, String>();

                    // The three event fields for the payment section are filled from
                    // postponeOutput's response header.
                    ores.put("OM.urun_borcodeme_responsemsg", postponeOutput.getResponseHeader().getResponseMsg());
                    ores.put("OM.urun_borcodeme_returncode", postponeOutput.getResponseHeader().getReturnCode());
                    ores.put("OM.urun_borcodeme_reasoncode", postponeOutput.getResponseHeader().getReasonCode());

                    VisilabsBridge.getInstance(this).sendOnLoad("mobile_borcodemebasariliekstreatlatbasarisiz", ores);
                    viewHolder.multiplePaymentHeader.setText(getResources().getString(R.string.big_label_success));
                    viewHolder.multiplePaymentHeaderDetail.setText(getResources().getString(R.string.card_pay_multi_message));
                }

                // Evaluated whatever the payment result, so a failed payment can sit next to a
                // successful postponement and the reverse.
                if (postponeOutput instanceof ErrorOutput) {
                    viewHolder.multipleContractImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.uyari_turuncu));
                    viewHolder.multipleContractHeader.setText(getResources().getString(R.string.payment_not_succes_big_header));
                    viewHolder.multipleContractHeaderDetail.setText(((ErrorOutput) postponeOutput).getResponseMsg());
                } else {
                    viewHolder.multipleContractHeader.setText(getResources().getString(R.string.big_label_success));
                    // On success the detail text is the server's own response message, not a fixed
                    // string.
                    viewHolder.multipleContractHeaderDetail.setText(((OfferOpportunityUsageWithHeaderOutput) postponeOutput).getResponseHeader().getResponseMsg());
                }

                viewHolder.multipleLayout.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are attached in every mode. The two-part buttons reuse the same listener
        // types, so both layouts download or send the same document.
        viewHolder.viewReceiptButton.setOnClickListener(new OpenReceiptClickListener());
        viewHolder.sendReceiptButton.setOnClickListener(new SendReceiptClickListener());

        viewHolder.multiplePaymentReceipt.setOnClickListener(new OpenReceiptClickListener());
        viewHolder.multiplePaymentSendReceipt.setOnClickListener(new SendReceiptClickListener());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handed to navigateBack and super.onKeyDown is skipped for this key, so the base
        // class's own back handling does not run from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final String getScreenCode() {
        // Also passed to the ServiceClient that downloads the receipt.
        return "CBR1";
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 900 is the request code used when starting the PDF viewer, so this branch runs when the
        // viewer returns.
        if (requestCode == 900) {
            // The downloaded receipt is only kept while the PDF viewer shows it
            if (!getDocumentFile("Dekont.pdf").delete()) {
                GBApplication.isLogEnabled();
            }
        } else if (resultCode == 3) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Downloads the receipt document and opens it in an external PDF viewer.
     */
    final class OpenReceiptClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Paired with the argument-less Callback.onClick() in the finally block, so each click
            // is closed even when it returns early.
            Callback.onClick(v);
            try {
                // When the base class refuses the click, nothing is sent and no loading indicator
                // appears.
                if (!isClickAllowed()) {
                    return;
                }

                PackageManager packageManager = getPackageManager();
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setType("application/pdf");

                // Checks that some app can view PDFs before making any request; an empty list
                // shows a message instead of downloading.
                List<ResolveInfo> list = packageManager.queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);

                if (list.size() > 0) {
                    final ServiceClient downloadTask = new ServiceClient(ResponseSpecRegistry.getSpec(61), "CBR1");
                    DownloadDocumentInput downloadDocumentInput = new DownloadDocumentInput();
                    // The id comes from the first payment result only, from debtPaymentOutput
                    // first and payDebtOutput second. If neither is a
                    // DebtPaymentOutputHeaderOutput, the request goes out with no id set.
                    if (debtPaymentOutput instanceof DebtPaymentOutputHeaderOutput) {

                        downloadDocumentInput.setDocumentId((((DebtPaymentOutputHeaderOutput) debtPaymentOutput).
                                getResponseData().getPaymentResults().get(0)).getDocumentId());
                    }
                    else if (payDebtOutput instanceof DebtPaymentOutputHeaderOutput) {
                        downloadDocumentInput.setDocumentId((((DebtPaymentOutputHeaderOutput)
                                payDebtOutput).getResponseData().getPaymentResults().get(0)).getDocumentId());
                    }

                    downloadDocumentInput.setDocumentType("INVOICE");

                    DownloadDocumentWithHeaderInput documentWithHeaderInput = new DownloadDocumentWithHeaderInput();
                    documentWithHeaderInput.setRequestData(downloadDocumentInput);
                    // An exception while sending this event is swallowed, so it never blocks the
                    // download.
                    try
                    {
                        HashMap<String, String> ores = new HashMap<String, String>();
                        ores.put("OM.urun_action", " DekontGoruntuleme");
                        ores.put("OM.urun_borcodemetipi", "Tek");
                        VisilabsBridge.getInstance(SingleCardPaymentResultActivity.this).sendEvent("mobile_odeme_bitir", ores);
                    }
                    catch (Exception ignored){
                        ignored.getMessage();
                    }
                    // The listener is assigned before execute so that all four callbacks reach it.
                    downloadTask.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onStarted() {
                            showLoading();
                        }

                        @Override
                        public final void onReceived(BaseOutputBean output) {
                            // The output object is not read. The viewer opens the file
                            // getDocumentFile returns for this name, the same file
                            // onActivityResult deletes.
                            File file = getDocumentFile("Dekont.pdf");
                            // The authority is the package name plus ".fileprovider" and has to
                            // match the FileProvider declared for the app, or getUriForFile
                            // throws.
                            Uri uri = FileProvider.getUriForFile(SingleCardPaymentResultActivity.this.getApplicationContext(), getPackageName() + ".fileprovider", file);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.addFlags(1);
                            // NO_HISTORY keeps the viewer out of the back stack once the user
                            // leaves it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setDataAndType(uri, "application/pdf");
                            // If no viewer accepts the intent the exception is dropped. The
                            // finally block hides the loading indicator on both paths.
                            try {
                                startActivityForResult(intent, 900);
                            }
                            catch (ActivityNotFoundException e) {
                                e.getMessage();
                            }
                            finally {
                                hideLoading();
                            }
                        }

                        @Override
                        public final void onErrorOccured(ErrorOutput errorOutput) {
                            // The error is shown before the loading indicator is hidden; the
                            // second argument of showError is false.
                            showError(errorOutput, false);
                            hideLoading();
                        }

                        @Override
                        public final void onCanceled() {
                            hideLoading();
                        }
                    };
                    downloadTask.execute(documentWithHeaderInput);
                } else {
                    showMessage(getResources().getString(R.string.no_app_found_to_open_pdf));
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Opens the email screen for the receipt. Unlike the view listener, it does not check
     * isClickAllowed or whether a PDF viewer exists.
     */
    final class SendReceiptClickListener implements View.OnClickListener
    {

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);

            try {
                Intent intent = new Intent(SingleCardPaymentResultActivity.this, PaymentReceiptSendWithEmailActivity.class);
                // Same id precedence as the view listener. If neither output is a
                // DebtPaymentOutputHeaderOutput, the email screen starts without a barcode_id
                // extra.
                if (debtPaymentOutput instanceof DebtPaymentOutputHeaderOutput) {
                    intent.putExtra("barcode_id", (((DebtPaymentOutputHeaderOutput) debtPaymentOutput)
                            .getResponseData().getPaymentResults().get(0)).getDocumentId());
                }
                else if (payDebtOutput instanceof DebtPaymentOutputHeaderOutput) {
                    intent.putExtra("barcode_id", (((DebtPaymentOutputHeaderOutput) payDebtOutput).getResponseData().getPaymentResults().get(0))
                            .getDocumentId());
                }

                startActivity(intent);
            }
            finally {
                Callback.onClick();
            }
        }
    }


    /**
     * Caches the views of both layouts so onCreate and the listeners avoid repeated lookups. The
     * private constructor limits creation to the enclosing activity.
     */
    static final class ViewHolder {
        LinearLayout singleLayout;
        LinearLayout multipleLayout;

        GBTextView multiplePaymentHeader;
        GBTextView multiplePaymentHeaderDetail;
        GBTextView multipleContractHeader;
        GBTextView multipleContractHeaderDetail;
        GBButton multiplePaymentReceipt;
        GBButton multiplePaymentSendReceipt;

        ImageView multiplePaymentImage;
        ImageView multipleContractImage;
        ImageView warningIcon;

        GBButton viewReceiptButton;
        GBButton sendReceiptButton;
        GBTextView congratsText;
        GBTextView congratsDetailText;
        GBTextView infoText;

        private ViewHolder() {
        }
    }
}
