/*
 * Shows the result of an MTV debt payment and lets the user open or e-mail its receipt. The
 * payment result is taken from ParamStore in onCreate and written into the text views in
 * onContentReady. To view the receipt, the screen checks that some app can display PDFs and
 * downloads the document through ServiceClient. It then opens the local Dekont.pdf through a
 * FileProvider URI with request code 900, and onActivityResult deletes that file when the viewer
 * returns. Sending the receipt passes the document reference to the e-mail screen.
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

import androidx.core.content.FileProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.downloaddocument.DownloadDocumentInput;
import com.solrotro.bonusapp.data.input.card.downloaddocument.DownloadDocumentWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import core.ServiceClient;
import common.MtvPaymentResult;
import agent.Callback;
import o.FontUtils;
import o.ParamStore;
import responses.ResponseSpecRegistry;

public class MtvDebtPaymentResultActivity extends BaseBonusActivity {

    /**
     * Request code that marks a return from the external PDF viewer; onActivityResult uses it to
     * delete the receipt file.
     */
    private static final int FILE_VIEWER_REQ_CODE = 900;
    private ViewHolder views;
    private MtvPaymentResult result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.activity_single_payment_result, null);
        setContentLayout(contentView);
        setHeaderButton(false, 0);
        setHeaderTitle(getString(R.string.payments_mtv));
        configureHeader(receiver1 -> receiver1.setMode(4));

        this.requiredLoginLevel = 2;

        // A missing entry leaves result unchanged, which is null on a fresh instance; both receipt
        // buttons read result.documentReferenceId and so rely on an entry being present.
        MtvPaymentResult serviceSuccess = (MtvPaymentResult) ParamStore.get("result_data");
        if (serviceSuccess != null) {
            result = serviceSuccess;
        }
        // The holder is created only once and then reused, while its view fields are looked up
        // again on every onCreate.
        if (views == null) {
            views = new ViewHolder();
        }

        views.viewReceiptButton = (GBButton) findViewById(R.id.payments_single_result_btn_view_receipt);
        views.sendReceiptButton = (GBButton) findViewById(R.id.payments_single_result_btn_send_receipt);
        views.congText = (GBTextView) findViewById(R.id.payments_single_result_cong);
        views.congDetailText = (GBTextView) findViewById(R.id.payments_single_result_cong_detail);
        views.infoText = (GBTextView) findViewById(R.id.payments_single_result_info);

        views.congText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.congDetailText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));

        views.viewReceiptButton.setOnClickListener(new ViewReceiptClickListener());
        views.sendReceiptButton.setOnClickListener(new SendReceiptClickListener());

        try {
            // Load event sent with no parameters; an exception here is swallowed, so the screen
            // still opens.
            HashMap<String, String> omniturParamsMap = new HashMap<>();
            VisilabsBridge.getInstance(MtvDebtPaymentResultActivity.this)
                    .sendOnLoad("mobile_mtv_borcodeme_sonuc", omniturParamsMap);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is not called for back, so navigateBack alone handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from the viewer deletes the downloaded Dekont.pdf, whatever its result code.
        if (requestCode == FILE_VIEWER_REQ_CODE) {
            File pdfFile = getDocumentFile("Dekont.pdf");
            if (!pdfFile.delete()) {
                GBApplication.isLogEnabled();
            }
        } else if (resultCode == 3) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onContentReady() {
        if (result != null) {
            views.congDetailText.setText(result.responseMessage);

            views.infoText.setVisibility(View.VISIBLE);
            // Plate on the first line and tax period on the second; a null field prints as "null"
            // through string concatenation.
            String infoString = result.plate + "\n" + result.taxPeriod;
            views.infoText.setText(infoString);
        }
    }

    @Override
    public final String getScreenCode() {
        return "MTV4";
    }

    final class ViewReceiptClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                if (isClickAllowed()) {

                    //check a app that open a pdf file is installed

                    PackageManager packageManager = getPackageManager();
                    Intent openPdfIntent = new Intent(Intent.ACTION_VIEW);
                    openPdfIntent.setType("application/pdf");
                    // MATCH_DEFAULT_ONLY limits the check to activities that can receive an
                    // implicit ACTION_VIEW like the one sent later.
                    List<ResolveInfo> pdfViewActivityList = packageManager.queryIntentActivities(openPdfIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    boolean isIntentSafe = pdfViewActivityList.size() > 0;

                    if (isIntentSafe) {
                        //Create download document request parameters
                        ServiceClient disclaimerWebService = new ServiceClient(ResponseSpecRegistry.getSpec(61), "MTV4");

                        // The request identifies the receipt by the payment's document reference
                        // id and the fixed type "MTVINVOICE".
                        DownloadDocumentInput downloadDocumentInput = new DownloadDocumentInput();
                        downloadDocumentInput.setDocumentId(result.documentReferenceId);
                        downloadDocumentInput.setDocumentType("MTVINVOICE");


                        DownloadDocumentWithHeaderInput documentWithHeaderInput = new DownloadDocumentWithHeaderInput();
                        documentWithHeaderInput.setRequestData(downloadDocumentInput);

                        try {
                            // The event is sent before the download starts, so it is recorded even
                            // if the download then fails.
                            HashMap<String, String> omniturParamsMap = new HashMap<>();
                            omniturParamsMap.put("OM.urun_action", " MTVBorcOdemeDekontGoruntuleme");
                            VisilabsBridge.getInstance(MtvDebtPaymentResultActivity.this)
                                    .sendEvent("mobile_mtv_borcodeme_dekontgoruntule", omniturParamsMap);
                        } catch (Exception ex) {
                            ex.getMessage();
                        }

                        // The callbacks bracket the request with the progress dialog: it is shown
                        // on start and dismissed on success, error and cancel.
                        disclaimerWebService.listener = new ServiceClient.Listener() {
                            @Override
                            public void onStarted() {
                                showProgressDialog();
                            }

                            @Override
                            public void onReceived(BaseOutputBean output) {

                                // Points the viewer at the fixed file Dekont.pdf, the same file
                                // onActivityResult deletes; the output bean itself is not read
                                // here.
                                File file = MtvDebtPaymentResultActivity.getDocumentFile("Dekont.pdf");
                                //android N and later versions need a content provider URI to open files in other apps
                                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // NO_HISTORY keeps the viewer activity out of the back stack once
                                // the user leaves it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                // Clear the currently active history stack
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.setDataAndType(uri, "application/pdf");
                                try {
                                    // FILE_VIEWER_REQ_CODE ties the viewer's return to the file
                                    // deletion in onActivityResult; if no app accepts the intent,
                                    // the exception is swallowed and the file is left in place.
                                    startActivityForResult(intent, FILE_VIEWER_REQ_CODE);
                                } catch (ActivityNotFoundException exc) {
                                    exc.getMessage();
                                } finally {
                                    dismissProgressDialog();
                                }
                            }

                            @Override
                            public void onErrorOccured(ErrorOutput output) {
                                showError(output, false);
                                dismissProgressDialog();
                            }

                            @Override
                            public void onCanceled() {
                                dismissProgressDialog();
                            }
                        };
                        disclaimerWebService.execute(documentWithHeaderInput);
                    } else {
                        // Shown when no installed app can handle PDFs, in which case nothing is
                        // downloaded.
                        showMessage(getResources().getString(R.string.no_app_found_to_open_pdf));
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    final class SendReceiptClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                // Unlike the view button, this one has no isClickAllowed check; the e-mail screen
                // gets the document reference as barcode_id and the request type "4".
                Intent intent = new Intent(MtvDebtPaymentResultActivity.this, PaymentReceiptSendWithEmailActivity.class);
                intent.putExtra("barcode_id", result.documentReferenceId);
                intent.putExtra("send_email_request_type", "4");
                startActivity(intent);
            } finally {
                Callback.onClick();
            }
        }
    }

    static final class ViewHolder {
        GBTextView congText;
        GBTextView congDetailText;
        GBTextView infoText;
        GBButton viewReceiptButton;
        GBButton sendReceiptButton;
    }

}
