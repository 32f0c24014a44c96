/*
 * Shows the first fuel-pay onboarding screen over a stored screenshot, marks onboarding as seen in
 * shared preferences, and returns a result code to the caller: 104 when the user closes or goes
 * back, 651 when the user continues. Its station button, disabled for customer type 2, fetches the
 * merchant station list through ServiceClient and opens MapForBPStationActivity with the list
 * placed in ParamStore. Each click handler is gated by isClickAllowed, and each analytics event is
 * sent inside its own try/catch so a tracking exception does not interrupt navigation.
 */
package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.map.MapForBPStationActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.MerchantStationListInput;
import com.solrotro.bonusapp.data.input.bonuspay.MerchantStationListInputData;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import agent.Callback;
import core.ServiceClient;
import misc.ScreenshotStorage;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;

public class FuelPayOnboarding1Activity extends BaseBonusActivity {

    private OnboardingViews views;

    @Override
    public final String getScreenCode() {
        return "BPO1";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_fuelpay_onboarding1, null));
        initHeader();
        ((ImageView) findViewById(R.id.im_screen_shot)).setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));

        views = new OnboardingViews();

        Context applicationContext = getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        // Any stored FuelPayOnboardValue below 2 is rewritten to 1: a fresh install (0) becomes 1,
        // an existing 1 stays 1, and a value of 2 or more is left untouched. The file is the
        // custom one when PreferenceConfig.preferencesName is set, otherwise the package-named
        // one.
        if ((preferencesName == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : applicationContext.getSharedPreferences(preferencesName, 0)).getInt("FuelPayOnboardValue", 0) < 2) {
            Context editContext = getApplicationContext();
            String editPreferencesName = PreferenceConfig.preferencesName;
            final SharedPreferences.Editor edit = (editPreferencesName == null ? editContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : editContext.getSharedPreferences(editPreferencesName, 0)).edit();
            edit.putInt("FuelPayOnboardValue", 1);
            // apply writes in the background on API 9 and later; commit is the synchronous
            // fallback for older releases.
            if (Build.VERSION.SDK_INT >= 9) {
                edit.apply();
            } else {
                edit.commit();
            }
        }

        views.screenShot = ((ImageView) findViewById(R.id.im_screen_shot));
        views.message1 = ((GBTextView) findViewById(R.id.fuelpay_onboard1_message_text1));
        views.message2 = ((GBTextView) findViewById(R.id.fuelpay_onboard1_message_text2));
        views.message3 = ((GBTextView) findViewById(R.id.fuelpay_onboard1_message_text3));
        views.message4 = ((GBTextView) findViewById(R.id.fuelpay_onboard1_message_text4));
        views.message5 = ((GBTextView) findViewById(R.id.fuelpay_onboard1_message_text5));
        views.message6 = ((GBTextView) findViewById(R.id.fuelpay_onboard1_message_text6));
        views.buttonLayout = ((RelativeLayout) findViewById(R.id.button_layout));
        views.showStationsButton = ((ButtonWithRightArrowView) findViewById(R.id.fuelpay_onboard1_show_stations_button));
        views.closeButton = ((ImageButton) findViewById(R.id.closeWrapperButton));
        views.continueButton = ((ImageButton) findViewById(R.id.fuelpay1_image));

        // All six message texts use the Roboto-Light typeface loaded through FontUtils.
        views.message1.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.message2.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.message3.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.message4.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.message5.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.message6.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));

        // Callback.onClick(v) and the closing Callback.onClick() wrap each handler in try/finally,
        // so the closing call runs even when the body throws.
        views.closeButton.setOnClickListener(v -> {
            Callback.onClick(v);
            try {
                if (isClickAllowed()) {
                    // Result 104 with an empty Intent marks a close; onBackPressed reports the
                    // same code without sending an event.
                    setResult(104, new Intent());
                    navigateBack();
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.event_action_fuelpay_onboard", "FuelPay_OnBoard_Kapat");
                        // The Kapat event is sent after navigation is requested, and any exception
                        // from the tracking call is swallowed.
                        VisilabsBridge.getInstance(FuelPayOnboarding1Activity.this).sendEvent("fuelpay_onboarding", hashMap);
                    } catch (Exception e) {}
                }
            } finally {
                Callback.onClick();
            }
        });

        // The continue image and the whole button layout share one behaviour: result 651, finish,
        // then the Devam event.
        views.continueButton.setOnClickListener(v -> {
            Callback.onClick(v);
            try {
                if (isClickAllowed()) {
                    setResult(651);
                    // finish() only schedules the activity's end, so the event below is still
                    // sent.
                    finish();
                    try {
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("OM.event_action_fuelpay_onboard", "FuelPay_OnBoard_Devam");
                                VisilabsBridge.getInstance(FuelPayOnboarding1Activity.this).sendEvent("fuelpay_onboarding", hashMap);
                            } catch (Exception ex) {}
                }
            } finally {
                Callback.onClick();
            }
        });

        views.buttonLayout.setOnClickListener(v -> {
            Callback.onClick(v);
            try {
                if (isClickAllowed()) {
                    setResult(651);
                    finish();
                    try {
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("OM.event_action_fuelpay_onboard", "FuelPay_OnBoard_Devam");
                                VisilabsBridge.getInstance(FuelPayOnboarding1Activity.this).sendEvent("fuelpay_onboarding", hashMap);
                            } catch (Exception ex) {}
                }
            } finally {
                Callback.onClick();
            }
        });

        // For customer type 2 the station button gets no click callback and is dimmed to 30
        // percent opacity; every other type gets StationListClickListener.
        if (BonusApplication.getInstance().customerType == 2) {
            views.showStationsButton.setmOnClickListener(null);
            views.showStationsButton.setAlpha(0.3F);
        } else {
            views.showStationsButton.setmOnClickListener(new StationListClickListener());
        }

        // This looks up the same button_layout view already held in views.buttonLayout.
        final RelativeLayout cl = (RelativeLayout) findViewById(R.id.button_layout);
        cl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the measured height is
                // stored under BP_ONBOARDING_HEIGHT only once, after the layout has real
                // dimensions.
                cl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ParamStore.put("BP_ONBOARDING_HEIGHT", Integer.valueOf(cl.getMeasuredHeight()));
            }
        });
        views.screenShot.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // The page-load event carries an empty parameter map.
            VisilabsBridge.getInstance(this).sendOnLoad("fuelpay_onboarding", hashMap);
        } catch (Exception ex) {}
    }

    @Override
    public void onBackPressed() {
        setResult(104, new Intent());
        navigateBack();
    }

    @Override
    public final void onContentReady() {}

    /**
     * Handles the station button by requesting the merchant station list (response spec 255) with
     * empty input data, then opening the station map on success.
     */
    final class StationListClickListener implements ButtonWithRightArrowView.OnClickCallback {

        @Override
        public final void onClick(View view) {
            if (!isClickAllowed()) {
                return;
            }
            ServiceClient disclaimerClient = new ServiceClient(ResponseSpecRegistry.getSpec(255), "BPO1");
            MerchantStationListInputData inputData = new MerchantStationListInputData();
            MerchantStationListInput merchantStationListInput = new MerchantStationListInput();
            merchantStationListInput.setRequestData(inputData);

            disclaimerClient.listener = new ServiceClient.Listener() {
                @Override
                public final void onStarted() {
                    showLoading();
                }

                @Override
                public final void onReceived(BaseOutputBean baseOutputBean) {
                    // The map opens only for a MerchantStationListWithHeaderOutput with a non-null
                    // header whose return code is "1"; the list is placed in ParamStore under
                    // BP_STATION_LIST_DATA before the activity starts, and loading is hidden in
                    // every case.
                    if (baseOutputBean instanceof MerchantStationListWithHeaderOutput) {
                        HeaderOutput headerOutput = baseOutputBean.getResponseHeader();
                        if (headerOutput != null) {
                            if ("1".equals(headerOutput.getReturnCode())) {
                                final MerchantStationListWithHeaderOutput merchantStationListWithHeaderOutput = (MerchantStationListWithHeaderOutput) baseOutputBean;
                                ParamStore.put("BP_STATION_LIST_DATA", merchantStationListWithHeaderOutput.getResponseData().getStationList());
                                Intent intent = new Intent(FuelPayOnboarding1Activity.this, MapForBPStationActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                    hideLoading();
                }

                @Override
                public final void onErrorOccured(ErrorOutput errorOutput) {
                    showError(errorOutput, false);
                    hideLoading();
                    // Besides showing the error with the false flag and hiding loading, a failure
                    // clears the base activity's loadOnResume flag.
                    loadOnResume = false;
                }

                @Override
                public final void onCanceled() {
                    hideLoading();
                }
            };
            disclaimerClient.execute(merchantStationListInput);
        }
    }

    /**
     * Holds the view references looked up in onCreate so the setup code and handlers reuse them.
     */
    static final class OnboardingViews {
        ButtonWithRightArrowView showStationsButton;
        GBTextView message1;
        GBTextView message2;
        GBTextView message3;
        GBTextView message4;
        GBTextView message5;
        GBTextView message6;
        ImageButton closeButton;
        ImageView screenShot;
        RelativeLayout buttonLayout;
        ImageButton continueButton;
    }
}
