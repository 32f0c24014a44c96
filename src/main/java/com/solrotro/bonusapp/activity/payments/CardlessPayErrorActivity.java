/*
 * Shows a full-screen landscape error screen for cardless payment, with a message and an optional
 * button that leads to the cardless pay menu. onCreate turns the application's
 * cardless-pay-enabled flag off, and onContentReady schedules resetState on the shared handler to
 * turn it back on one second later. Both ways out, closeActivity and the route button, cancel that
 * pending call and leave the flag off. The message and button visibility come from the launching
 * intent on first creation and from the saved bundle after recreation. Entry and button presses
 * send analytics events, tagged with the selected card's product number where one is available.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import o.FontUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CardlessPayErrorActivity extends BaseBonusActivity {

    private CardlessPayErrorActivity.ViewHolder views;
    /**
     * Created with the activity object; it queues resetRunnable, and the removals on exit only
     * cancel that call because they go through this same handler instance.
     */
    private Handler handler = new Handler();
    /**
     * Message shown on the screen; it stays null when the activity starts with no extras and no
     * saved state.
     */
    private String errorText;
    /**
     * Only the exact value "N" hides the route button; any other value, including null when no
     * extras were given, leaves it shown.
     */
    private String buttonVisible;

    // Turns the cardless pay flag back on once the delay started in refreshContent has passed
    private Runnable resetRunnable = CardlessPayErrorActivity::resetState;

    /**
     * Static, so the method reference needs no activity instance; it only sets the
     * application-wide flag and touches no views.
     */
    public static void resetState() {
        BonusApplication.setCardlessPayEnabled(true);
    }

    static final class ViewHolder {

        View rootLayout;
        LinearLayout closeButton;
        GBTextView explanationText;
        GBButton routeButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);
        // The flag stays off while this screen is in front and is turned back on only by
        // resetRunnable, one second after onContentReady.
        BonusApplication.setCardlessPayEnabled(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_cardlesspay_error, null));
        initHeader();

        // First locks the screen to one fixed landscape side; onContentReady later relaxes this to
        // sensor landscape.
        if (BonusApplication.isReverseLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Restored values take priority over the intent extras, so a rotation or process restart
        // keeps the same message and button state; the keys match those written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            this.errorText = savedInstanceState.getString("errorText");
            this.buttonVisible = savedInstanceState.getString("buttonVisible");
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A missing text becomes an empty string and a present one is trimmed, e.g. "
                // Limit exceeded " becomes "Limit exceeded".
                this.errorText = (extras.getString("cardless_pay_error_text") == null ? "" : extras.getString("cardless_pay_error_text").trim());
                this.buttonVisible = extras.getString("cardless_pay_button_visible") == null ? "" : extras.getString("cardless_pay_button_visible").trim();
                // A missing or blank visibility value defaults to "Y", while " N " trims to "N"
                // and hides the button.
                if (this.buttonVisible == null || "".equals(this.buttonVisible)) {
                    this.buttonVisible = "Y";
                }
            }
        }

        try {
            HashMap<String, String> omniturParamsMap = new HashMap<>();
            omniturParamsMap.put("OM.urun_action", "KodlaOdemeKartAyarlari");
            if (BonusApplication.getSelectedCard() != null) {
                BigDecimal productNumber = BonusApplication.getSelectedCard().getProductNumber();
                // A null product number is sent as URN_0; toPlainString keeps scaled values out of
                // exponent form, so 1E+3 is sent as URN_1000.
                omniturParamsMap.put("OM.urun", "URN_" + (productNumber == null ? BigDecimal.ZERO : productNumber).toPlainString());
            }
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_KodlaOdemeHataYatay", omniturParamsMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Cleared again in onContentReady.
        loadOnResume = true;
        this.views = new CardlessPayErrorActivity.ViewHolder();
        this.views.rootLayout = findViewById(R.id.ll_activity_cardlesspay_error_root_layout);
        this.views.closeButton = findViewById(R.id.layout_closeButton);
        this.views.explanationText = findViewById(R.id.activity_cardlesspay_explanation_text);
        this.views.routeButton = findViewById(R.id.activity_cardlesspay_route_button);

        if ("N".equals(this.buttonVisible)) {
            // Disabling as well as hiding the button keeps it from firing while it is gone.
            this.views.routeButton.setEnabled(false);
            this.views.routeButton.setVisibility(View.GONE);
        } else {
            this.views.routeButton.setEnabled(true);
            this.views.routeButton.setVisibility(View.VISIBLE);
        }

        this.views.explanationText.setText(errorText);
        this.views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.routeButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.routeButton.setOnClickListener(new RouteClickListener());
        views.closeButton.setOnClickListener(new CloseClickListener());
    }

    @Override
    public final void onContentReady() {
        // From here the pending 1000 ms callback turns cardless pay back on, unless closeActivity
        // or the route button removes it first.
        loadOnResume = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        handler.postDelayed(resetRunnable, 1000);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("errorText", errorText);
        outState.putString("buttonVisible", buttonVisible);
    }

    @Override
    public final String getScreenCode() {
        return "CLPE";
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close button, but sends no analytics event.
        closeActivity();
    }

    private void closeActivity() {
        // The pending callback is removed first, so resetRunnable cannot turn the flag back on
        // after the next lines clear it.
        handler.removeCallbacks(resetRunnable);
        BonusApplication.setCardlessPayInProgress(false);
        BonusApplication.setCardlessPayEnabled(false);
        // Hands the launching intent back as the result data, together with RESULT_CANCELED.
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    final class RouteClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Paired with the no-argument call in finally, so the closing call happens even if the
            // body throws.
            Callback.onClick(v);
            try {

                // isClickAllowed gates the whole action, analytics included, so a rejected click
                // does nothing.
                if (isClickAllowed()) {

                    try {
                        HashMap<String, String> omniturParamsMap = new HashMap<>();
                        omniturParamsMap.put("OM.urun_action", "KodlaOdemeKartAyarlari");
                        if (BonusApplication.getSelectedCard() != null) {
                            BigDecimal productNumber = BonusApplication.getSelectedCard().getProductNumber();
                            omniturParamsMap.put("OM.urun", "URN_" + (productNumber == null ? BigDecimal.ZERO : productNumber).toPlainString());
                        }
                        VisilabsBridge.getInstance(CardlessPayErrorActivity.this).sendEvent("mobile_KodlaOdemeHataYatay", omniturParamsMap);

                        // A second event carrying only the button action is sent separately from
                        // the product event above.
                        HashMap<String, String> omniturParamsMap2 = new HashMap<>();
                        omniturParamsMap2.put("OM.ButtonAction", "KodlaOdemeKartAyarlari");
                        VisilabsBridge.getInstance(CardlessPayErrorActivity.this).sendEvent("mobile_KodlaOdemeHataYatay", omniturParamsMap2);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    Intent intent = new Intent(CardlessPayErrorActivity.this, CardlessPayMenuActivity.class);
                    Bundle bundle = new Bundle();
                    // All three flags are cleared before leaving, as in closeActivity, but this
                    // activity is not finished and stays under the menu.
                    BonusApplication.setCardlessPayMenuOpen(false);
                    BonusApplication.setCardlessPayInProgress(false);
                    BonusApplication.setCardlessPayEnabled(false);
                    // The menu receives the masked number and the reference id of the card the
                    // application holds for cardless pay.
                    bundle.putString("settings_carousel_selected_card_number_masked", BonusApplication.getCardlessPayCardMaskedNumber());
                    bundle.putString("settings_carousel_selected_card_reference_number", BonusApplication.getCardlessPayCardId());
                    intent.putExtras(bundle);

                    // Cancels the delayed re-enable, so the flag stays off while the menu is
                    // shown.
                    handler.removeCallbacks(resetRunnable);
                    startActivity(intent);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    final class CloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Callback.onClick(v);
            try {

                if (isClickAllowed()) {
                    try {
                        HashMap<String, String> omniturParamsMap = new HashMap<>();
                        omniturParamsMap.put("OM.ButtonAction", "KodlaOdemeKapat");
                        VisilabsBridge.getInstance(CardlessPayErrorActivity.this).sendEvent("mobile_KodlaOdemeHataYatay", omniturParamsMap);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // Runs after the analytics block, whose exceptions are caught, so closing
                    // still happens if the event fails.
                    closeActivity();
                }
            } finally {
                Callback.onClick();
            }
        }
    }
}
