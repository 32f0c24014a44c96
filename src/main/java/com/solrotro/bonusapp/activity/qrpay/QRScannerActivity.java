package com.solrotro.bonusapp.activity.qrpay;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.qrpay.common.CameraSourcePreview;
import com.solrotro.bonusapp.activity.qrpay.common.GraphicOverlay;
import com.solrotro.bonusapp.activity.qrpay.fast.FastQRPayDetailActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.QRPayParseInput;
import com.solrotro.bonusapp.data.input.bonuspay.QRPayParseInputData;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import o.BarcodeDetailHeader;
import core.ServiceClient;
import o.CameraFrameSource;
import o.PaymentMode;
import o.QrPayDialogListener;
import o.QrPayRewardDialogListener;
import o.QrScannerPauseCallback;
import responses.ResponseSpecRegistry;

/**
 * Scans a QR code for a QR payment with the camera, has it parsed (bonuspay/qrParse) and hands the
 * result on: a FAST refund code is refunded through VMQrScanner once the customer confirms, any
 * other code opens the payment detail screen with the parsed payment. The caller's name comes in
 * the "activity" extra and is handed on to the next screen.
 */
public final class QRScannerActivity extends BaseBonusActivity {
    /**
     * Request code of the camera permission, as on the other scanner screens.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 1124;

    private CameraSourcePreview cameraPreview;
    private GraphicOverlay graphicOverlay;
    private ImageView qrWindow;
    private CameraFrameSource cameraSource;
    BarcodeDetailHeader barcodeScanner;
    private VMQrScanner viewModel;
    private String callerName;
    private HeaderOutput parseHeader;
    /**
     * Set by the first code read; frames keep delivering the same code until scanning resumes.
     */
    private volatile boolean scanned;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_qr_scanner, null));
        setHeaderTitle(getString(R.string.qr_paymentsmenu_camera));
        cameraPreview = (CameraSourcePreview) findViewById(R.id.fire_preview);
        graphicOverlay = (GraphicOverlay) findViewById(R.id.fire_face_overlay);
        qrWindow = (ImageView) findViewById(R.id.qr_window);
        callerName = getIntent().getStringExtra("activity");

        viewModel = new ViewModelProvider(this).get(VMQrScanner.class);
        viewModel.isServiceCalling().observe(this, calling -> {
            if (Boolean.TRUE.equals(calling)) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        viewModel.isServiceSuccess().observe(this, success -> {
            if (Boolean.TRUE.equals(success)) {
                openRefundResult();
            }
        });
        viewModel.getErrorOutputLive().observe(this, new QrScannerPauseCallback(this));
    }

    @Override
    public final String getScreenCode() {
        return "QRP";
    }

    /**
     * Asks for the camera on every resume until it is allowed; then starts the preview and reads
     * codes again.
     */
    @Override
    public final void onContentReady() {
        // A refused permission finishes the screen before it resumes once more.
        if (isFinishing()) {
            return;
        }
        qrWindow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cerceve_reading));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
            return;
        }
        if (cameraSource == null) {
            cameraSource = new CameraFrameSource(this, graphicOverlay);
        }
        try {
            cameraPreview.start(cameraSource, graphicOverlay);
        } catch (IOException e) {
            // No usable camera: the screen closes.
            cameraSource.release();
            cameraSource = null;
            finish();
            return;
        }
        resumeScanning();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraSource != null) {
            cameraSource.release();
        }
    }

    /**
     * Installs a new decoder, so codes are read again.
     */
    public final void resumeScanning() {
        scanned = false;
        qrWindow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cerceve_reading));
        if (cameraSource == null) {
            return;
        }
        barcodeScanner = new BarcodeDetailHeader();
        barcodeScanner.listener = this::onQrCode;
        cameraSource.setImageProcessor(barcodeScanner);
    }

    /**
     * Runs on the camera's processing thread; only the first code is handed to the main thread.
     */
    private void onQrCode(String qrValue) {
        if (scanned || qrValue == null || qrValue.isEmpty()) {
            return;
        }
        scanned = true;
        runOnUiThread(() -> {
            qrWindow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cerceve_confirmed));
            parseQr(qrValue);
        });
    }

    /**
     * Sends the scanned text to be parsed.
     */
    public final void parseQr(String qrValue) {
        QRPayParseInputData requestData = new QRPayParseInputData();
        requestData.setQrData(qrValue);
        QRPayParseInput input = new QRPayParseInput();
        input.setRequestData(requestData);
        ServiceClient parseService = new ServiceClient(ResponseSpecRegistry.getSpec(291), getScreenCode());
        parseService.listener = new ParseListener();
        parseService.execute(input);
    }

    /**
     * A FAST refund code (refund type 4 with a FAST reference) is refunded after the customer
     * confirms; a cancel or refund of a card payment is confirmed before its detail opens; any
     * other payment opens its detail at once.
     */
    final void handleParseOutput(QRPayParseOutput output) {
        int txnType = output.getTxnType() == null ? 1 : output.getTxnType().intValue();
        String fastReference = output.getFastReferenceText();
        if (txnType == 4 && fastReference != null && !fastReference.isEmpty()) {
            GTDialog dialog = GTDialog.newInstance("", getString(R.string.qr_fast_refund_confirm), 1,
                    GTDialog.DialogType.DEFAULT, getString(R.string.confirm), getString(R.string.cancel));
            dialog.setCancelable(false);
            dialog.resultListener = new QrPayDialogListener(this, output);
            dialog.show(getFragmentManager(), "QR_FAST_REFUND");
        } else if (txnType == 3 || txnType == 4) {
            GTDialog dialog = GTDialog.newInstance("", getString(R.string.qr_cancel_refund_confirm), 1,
                    GTDialog.DialogType.DEFAULT, getString(R.string.yes), getString(R.string.no));
            dialog.setCancelable(false);
            dialog.resultListener = new QrPayRewardDialogListener(this, output);
            dialog.show(getFragmentManager(), "QR_CANCEL_REFUND");
        } else {
            openPaymentDetail(output);
        }
    }

    /**
     * The FAST refund dialog's answer: the positive button (-1) sends the refund, any other
     * answer goes back to scanning.
     */
    public final void onQrPayDialogResult(QRPayParseOutput output, int which) {
        if (which != -1) {
            resumeScanning();
            return;
        }
        viewModel.setInput(output.getFastReferenceText());
        viewModel.callFastRefundService(viewModel.getFastQrRefundInput());
    }

    /**
     * The cancel/refund dialog's answer: the positive button (-1) opens the payment detail, any
     * other answer goes back to scanning.
     */
    public final void onRewardDialogResult(QRPayParseOutput output, int which) {
        if (which != -1) {
            resumeScanning();
            return;
        }
        openPaymentDetail(output);
    }

    /**
     * The refund request failed: its message is shown, and scanning resumes when it is closed.
     */
    public final void handleScanError() {
        ErrorOutput error = viewModel.getErrorOutputLive().getValue();
        showScanError(error == null ? getString(R.string.err_common_message) : error.getResponseMsg());
    }

    private void showScanError(String message) {
        GTDialog dialog = GTDialog.newInstance("", message, GTDialog.DialogType.ERROR_DIALOG, false);
        dialog.setCancelable(false);
        dialog.resultListener = (which, finish) -> resumeScanning();
        dialog.show(getFragmentManager(), "QR_SCAN_ERROR");
    }

    /**
     * Opens the payment detail with the parsed payment, the customer's cards (the accounts are
     * fetched there) and the payment modes the code allows.
     */
    private void openPaymentDetail(QRPayParseOutput output) {
        Intent intent = new Intent(this, FastQRPayDetailActivity.class);
        intent.putExtra("qrPayParseOutput", output);
        intent.putExtra("qrPayParseOutputHeader", parseHeader);
        List<CardItem> cards = BonusApplication.getCardItems();
        intent.putExtra("customerCardList", cards == null ? new ArrayList<CardItem>() : new ArrayList<>(cards));
        intent.putExtra("customerAccountList", new ArrayList<CustomerAccountItem>());
        intent.putExtra("activity", callerName);
        intent.putExtra("qrType", toPaymentMode(output.getQrType()));
        startActivity(intent);
        finish();
    }

    private void openRefundResult() {
        Intent intent = new Intent(this, QRPayResultActivity.class);
        intent.putExtra("txnType", 4);
        intent.putExtra("qrType", "FAST_QR_REFUND");
        intent.putExtra("activity", callerName);
        startActivity(intent);
        finish();
    }

    /**
     * The parse output names the payment modes as the enum does; anything else is NONE.
     */
    static PaymentMode toPaymentMode(String qrType) {
        for (PaymentMode mode : PaymentMode.values()) {
            if (mode.name().equalsIgnoreCase(qrType)) {
                return mode;
            }
        }
        return PaymentMode.NONE;
    }

    /**
     * Receives the parse call: a parsed code is handed on, an error is shown and scanning resumes.
     */
    final class ParseListener implements ServiceClient.Listener {
        @Override
        public final void onStarted() {
            showLoading();
        }

        @Override
        public final void onReceived(BaseOutputBean bean) {
            hideLoading();
            QRPayParseWithHeaderOutput parsed = (QRPayParseWithHeaderOutput) bean;
            parseHeader = parsed.getResponseHeader();
            if (parsed.getResponseData() == null) {
                showScanError(getString(R.string.err_common_message));
                return;
            }
            handleParseOutput(parsed.getResponseData());
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            hideLoading();
            showScanError(errorOutput.getResponseMsg());
        }

        @Override
        public final void onCanceled() {
            hideLoading();
            resumeScanning();
        }
    }
}
