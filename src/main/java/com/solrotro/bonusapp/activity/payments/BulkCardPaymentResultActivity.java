/*
 * Shows the per-card outcomes of a bulk card payment in a list. onCreate reads the payment output
 * from the extras and hands its payment results to DebtPaymentListAdapter. When request 900
 * returns, Dekont.pdf is deleted from external storage. The back key goes through navigateBack
 * instead of the default handling.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.payment.DebtPaymentOutputHeaderOutput;

import java.io.File;

import o.DebtPaymentListAdapter;

public class BulkCardPaymentResultActivity extends BaseBonusActivity {

    private DebtPaymentOutputHeaderOutput paymentOutput;

    private ViewHolder views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View container = LayoutInflater.from(this).inflate(R.layout.activity_bulk_card_payment_result, null);
        setContentLayout(container);

        setHeaderButton(true, 6);
        setHeaderTitle(getString(R.string.card_payments));
        configureHeader(receiver -> receiver.setMode(4));
        requiredLoginLevel = 2;

        // The key must match the one BulkCardPaymentConfirmActivity uses when it puts the payment
        // output.
        Bundle parameters = getIntent().getExtras();
        if (parameters != null) {
            paymentOutput = (DebtPaymentOutputHeaderOutput) parameters.getSerializable("payments_debt_payment_output");
        }

        if (views == null) {
            views = new ViewHolder();
        }
        views.resultList = (ListView) findViewById(R.id.bulk_payment_result_list);
        views.resultList.setAdapter(new DebtPaymentListAdapter(BulkCardPaymentResultActivity.this, paymentOutput.getResponseData().getPaymentResults()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 900: returned from the receipt screen, remove the saved receipt file
        if (requestCode == 900) {
            // The path is the external storage root plus "/Dekont.pdf"; delete returns false
            // without throwing when the file is absent.
            File file = new File(Environment.getExternalStorageDirectory() + "/Dekont.pdf");
            try {
                if (file.delete()) {
                    GBApplication.isLogEnabled();
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        } else {
            // As on the confirmation screen, other results reach the base class only when
            // resultCode is 3.
            if (resultCode == 3) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key calls navigateBack and returns false without calling super, so the default
        // back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        return "CBR1";
    }

    static final class ViewHolder {
        ListView resultList;

        private ViewHolder() {
        }
    }
}
