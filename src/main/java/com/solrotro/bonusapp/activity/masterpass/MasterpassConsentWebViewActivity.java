/*
 * Hosts a web page in the base web view activity, giving it the activity_masterpass_webview layout
 * and showing or hiding that layout's progressBar. A non-null result passed when hiding progress
 * also closes the screen through finishWithResult; with null, only the bar is hidden.
 */
package com.solrotro.bonusapp.activity.masterpass;

import android.view.View;
import android.widget.ProgressBar;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.utils.ark.GarantiCellsWebViewActivity;

public final class MasterpassConsentWebViewActivity extends GarantiCellsWebViewActivity {

    public static final Marker MARKER = new Marker((byte) 0);

    @Override
    public final void showProgress() {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress(Boolean result) {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        if (result != null) {
            finishWithResult(Boolean.valueOf(result.booleanValue()));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_masterpass_webview;
    }

    public static final class Marker {

        private Marker() {
        }

        /**
         * The byte value is never read; this constructor only chains to the private one.
         */
        public Marker(byte b) {
            this();
        }

    }
}
