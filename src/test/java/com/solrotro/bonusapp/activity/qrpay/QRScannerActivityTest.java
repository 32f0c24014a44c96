/*
 * Exercises the QR scanner the way the QR menu reaches it: the camera permission, a scanned code,
 * and the handling of each kind of parse answer. scannerFromTheMenu opens the menu, clicks its
 * scanner row and builds the scanner from the intent the menu started, so every scanner here has
 * the menu as its caller. Parse answers arrive in two ways: handleParseOutput with a built output,
 * or the screen's ParseListener with a JSON reply read by Gson, which also runs the header and
 * field mapping. Dialogs are looked up by tag after flushing the framework fragment manager.
 */
package com.solrotro.bonusapp.activity.qrpay;

import com.solrotro.bonusapp.ScreenStop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.qrpay.fast.FastQRPayDetailActivity;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseWithHeaderOutput;
import java.math.BigDecimal;
import o.PaymentMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Q1: the QR menu (the payments menu's QR row) opens the scanner from its camera row with the menu as the caller; the scanner asks
 * for the camera, has a scanned code parsed (bonuspay/qrParse) and hands the parsed payment on.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class QRScannerActivityTest {

    /**
     * Returns only the activity, for tests that don't drive its lifecycle any further.
     */
    private static QRScannerActivity openFromTheMenu() {
        return scannerFromTheMenu().get();
    }

    private static ActivityController<QRScannerActivity> scannerFromTheMenu() {
        QrMenuActivity menu = Robolectric.buildActivity(QrMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QrMenuActivity.class)).setup().get();
        // The click goes to the row's inner wrapper view, and the menu starts the scanner from it.
        menu.findViewById(R.id.qr_menu_qr_scanner).findViewById(R.id.buttonWithRightArrowWrapper).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // setup runs create, start and resume; during these the scanner asks for the camera
        // permission.
        ActivityController<QRScannerActivity> controller = Robolectric.buildActivity(QRScannerActivity.class, intent).setup();
        // The camera permission's request is the first screen it starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(controller.get()).getNextStartedActivity().getAction());
        return controller;
    }

    /**
     * Builds a parse output in which txnType picks the branch and the FAST reference and qrType
     * vary, while the merchant name and the amount stay fixed.
     */
    private static QRPayParseOutput parsed(int txnType, String fastReference, String qrType) {
        QRPayParseOutput output = new QRPayParseOutput();
        output.setTxnType(new BigDecimal(txnType));
        output.setFastReferenceText(fastReference);
        output.setQrType(qrType);
        output.setMerchantName("Cafe");
        output.setTxnAmount(new BigDecimal("150.25"));
        return output;
    }

    private static Object dialog(QRScannerActivity scanner, String tag) {
        // The scanner's dialogs use the framework FragmentManager, not the support one, and its
        // commits are asynchronous, so pending transactions run first or the tag lookup could miss
        // a dialog that was just shown.
        scanner.getFragmentManager().executePendingTransactions();
        return scanner.getFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void scanningAsksForTheCameraThenStopsWhereTheParseRequestIsBuilt() {
        ActivityController<QRScannerActivity> controller = scannerFromTheMenu();
        QRScannerActivity scanner = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(scanner).getLastRequestedPermission();
        // The test expects request code 1124 and the camera as the first permission; the same code
        // is passed back below to deliver the refusal.
        assertEquals(1124, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // With the camera allowed the screen resumes reading: ML Kit hands a code's text to its processor's listener.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Pausing and resuming the created screen runs resume again with the permission granted,
        // and reading starts there.
        controller.pause().resume();
        Throwable stop = null;
        try {
            // Calls the processor's listener directly with a code string, as the barcode reader
            // would.
            scanner.barcodeScanner.listener.onBarcodeValue("0002010102110102");
        } catch (Throwable thrown) {
            // ScreenStop.root returns the deepest cause, so the assertions see what stopped the
            // parse path and not a wrapping exception.
            stop = ScreenStop.root(thrown);
        }
        // The test takes a ClassNotFoundException whose message contains "hidden" as the point
        // where the parse request is built.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(stop.getMessage().contains("hidden"));

        // A refused camera closes the scanner.
        scanner.onRequestPermissionsResult(1124, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aParsedCodeIsRefundedConfirmedOrOpensThePaymentDetailByItsTransactionType() {
        QRScannerActivity refund = openFromTheMenu();
        // txnType 4 with a FAST reference and qrType ONLY_FAST shows the FAST refund dialog.
        refund.handleParseOutput(parsed(4, "FAST123", "ONLY_FAST"));
        assertNotNull(dialog(refund, "QR_FAST_REFUND"));

        QRScannerActivity cancel = openFromTheMenu();
        // txnType 3 with qrType COMMON shows the cancel-refund dialog and starts nothing until
        // that dialog is answered.
        cancel.handleParseOutput(parsed(3, null, "COMMON"));
        assertNotNull(dialog(cancel, "QR_CANCEL_REFUND"));
        assertNull(shadowOf(cancel).getNextStartedActivity());
        // An answer of -1, the value of Activity.RESULT_OK, starts the payment detail.
        cancel.onRewardDialogResult(parsed(3, null, "COMMON"), -1);
        assertEquals(FastQRPayDetailActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());

        // The parse answer, as the service hands it over, opens the payment detail with its tabs.
        QRScannerActivity pay = openFromTheMenu();
        // The header's returnCode is "1" and txnType is 1; the lower-case qrType
        // "only_credit_card" arrives in the detail intent as PaymentMode.ONLY_CREDIT_CARD.
        pay.new ParseListener().onReceived(new Gson().fromJson("{\"responseHeader\":{\"returnCode\":\"1\"},\"responseData\":"
                + "{\"txnType\":1,\"txnAmount\":150.25,\"merchantName\":\"Cafe\",\"qrType\":\"only_credit_card\"}}", QRPayParseWithHeaderOutput.class));
        Intent detail = shadowOf(pay).getNextStartedActivity();
        assertEquals(FastQRPayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(PaymentMode.ONLY_CREDIT_CARD, detail.getSerializableExtra("qrType"));
        // The menu's class name, given to the scanner as its caller, is passed on to the detail as
        // the "activity" extra.
        assertEquals(QrMenuActivity.class.getName(), detail.getStringExtra("activity"));
        // The detail is built from the exact intent the scanner started, so its title and its two
        // tabs follow from that answer.
        FastQRPayDetailActivity payment = Robolectric.buildActivity(FastQRPayDetailActivity.class, detail).setup().get();
        assertEquals(payment.getString(R.string.qr_title_payment), ((TextView) payment.findViewById(R.id.activityHeaderTitleTextView)).getText().toString());
        assertEquals(2, ((ViewPager) payment.findViewById(R.id.fast_qr_payments_viewpager)).getAdapter().getCount());
        // The scanner finishes once it has handed the payment on.
        assertTrue(pay.isFinishing());
    }
}
