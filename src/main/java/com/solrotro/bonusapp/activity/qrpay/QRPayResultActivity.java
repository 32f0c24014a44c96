/*
 * Shows the success screen after a QR payment, refund, cancel or money-order transaction. onCreate
 * reads the intent extras first. txnType picks the header title and the page-load event. qrType
 * then picks the sub-header and explanation text, and txnType 3 or 4 replaces that text at the
 * end. The back key returns either through navigateBack() or to PaymentMenuActivity, depending on
 * the "activity" extra.
 */
package com.solrotro.bonusapp.activity.qrpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentMenuActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import o.FontUtils;
import o.VMMoreMenu;

public class QRPayResultActivity extends BaseBonusActivity {

    private int txnType = 1; //1.normaltxn,2.instxn,3.canceltxn,4.refundtxn

    private ResultViews views;

    private String qrType;
    private String txnAmount;
    private String merchantName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is assigned before super.onCreate(), so the value is already in place for anything
        // the base class does during its own onCreate.
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(QRPayResultActivity.this).inflate(R.layout.activity_qr_pay_result, null));
        configureHeader(header -> header.setMode(4));

        // A missing extra gives 1, and any value other than 2, 3 or 4 takes the final else branch
        // below, the plain payment title and event.
        txnType = getIntent().getIntExtra("txnType", 1);

        if (getIntent().getExtras().containsKey("qrType")) {
            qrType = getIntent().getExtras().getString("qrType");
        } else {  //default case
            qrType = "NON_FAST";
        }

        // txnAmount and merchantName stay null when absent. Only the two fillPlaceholders branches
        // read them.
        if (getIntent().getExtras().containsKey("txnAmount")) {
            txnAmount = getIntent().getExtras().getString("txnAmount");
        }

        if (getIntent().getExtras().containsKey("merchantName")) {
            merchantName = getIntent().getExtras().getString("merchantName");
        }

        // Each txnType sends exactly one page-load event through VisilabsBridge. Types 3 and 4
        // share the cancel title but send different event names.
        if (txnType == 2) {
            setHeaderTitle(getString(R.string.qr_title_payment_installment));
            VisilabsBridge.getInstance(QRPayResultActivity.this).sendOnLoad("mobile_qrileodeme_taksitliislem_basarilisonuc", new HashMap<>());
        } else if (txnType == 3) {
            setHeaderTitle(getString(R.string.qr_title_payment_for_cancel));
            VisilabsBridge.getInstance(QRPayResultActivity.this).sendOnLoad("mobile_qrileodeme_iptalislemi_basarilisonuc", new HashMap<>());
        } else if (txnType == 4) {
            setHeaderTitle(getString(R.string.qr_title_payment_for_cancel));
            VisilabsBridge.getInstance(QRPayResultActivity.this).sendOnLoad("mobile_qrileodeme_iadeislemi_basarilisonuc", new HashMap<>());
        } else {
            VisilabsBridge.getInstance(QRPayResultActivity.this).sendOnLoad("mobile_qrileodeme_pesinislem_basarilisonuc", new HashMap<>());
            setHeaderTitle(getString(R.string.qr_title_payment));
        }

        views = new ResultViews();

        views.subHeader = (GBTextView) findViewById(R.id.activity_qrpay_result_text_view_sub_header);
        views.explanation = (GBTextView) findViewById(R.id.activity_qrpay_result_text_view_explanation);

        views.subHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.explanation.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

        // The constant is on the left, so a null qrType matches nothing and reaches the generic
        // text. Matching ignores case, so "fast" also selects this branch.
        if ("FAST".equalsIgnoreCase(qrType)) {
            views.subHeader.setText(getString(R.string.fast_qr_payment_result_header));
            views.explanation.setText(getString(R.string.fast_qr_payment_result_text));
        } else if ("FAST_QR_REFUND".equalsIgnoreCase(qrType)) {
            views.subHeader.setText(getString(R.string.fast_qr_return_request_success));
            views.explanation.setText("");
        } else if ("FAST_MONEY_ORDER".equalsIgnoreCase(qrType)) {
            // merchantName and txnAmount are passed to VMMoreMenu.fillPlaceholders in that order,
            // so the string resource's placeholders must follow the same order.
            views.subHeader.setText(VMMoreMenu.fillPlaceholders(getString(R.string.fast_qr_money_order_success), merchantName, txnAmount));
            views.explanation.setText("");
        } else if ("MONEY_ORDER_REFUND".equalsIgnoreCase(qrType)) {
            views.subHeader.setText(VMMoreMenu.fillPlaceholders(getString(R.string.transfer_qr_payment_result_text), merchantName, txnAmount));
            views.explanation.setText("");
        } else {
            views.subHeader.setText(getString(R.string.qr_result_text));
            views.explanation.setText("");
        }

        // This runs after the qrType branches, so a cancel or refund always wins. For example,
        // txnType 4 with qrType "FAST" ends up showing qr_result_text_refund and an empty
        // explanation.
        if (txnType == 3 || txnType == 4) {
            views.subHeader.setText(getString(R.string.qr_result_text_refund));
            views.explanation.setText("");
        }
    }

	/**
	 * Only the back key is intercepted here, and both of its branches return false. Every other
	 * key goes to the base class.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The comparison ignores case, so a caller passing "campaignsactivity" also takes the
			// navigateBack() path.
			if (getIntent().getStringExtra("activity").equalsIgnoreCase("CampaignsActivity"))
			{
				navigateBack();
				return false;
			}
			else
			{
				Intent i = new Intent(QRPayResultActivity.this, PaymentMenuActivity.class);
				// FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an existing
				// PaymentMenuActivity in the task, instead of stacking a second copy.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				QRPayResultActivity.this.startActivity(i);
				return false;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    /**
     * This is a no-op, because all content is filled synchronously in onCreate.
     */
    @Override
    public final void onContentReady() {
    }

    /**
     * Holds the two text views that onCreate looks up once and then fills.
     */
    static final class ResultViews {
        GBTextView subHeader;
        GBTextView explanation;
    }

    @Override
    public final String getScreenCode() {
        return "QRR";
    }
}
