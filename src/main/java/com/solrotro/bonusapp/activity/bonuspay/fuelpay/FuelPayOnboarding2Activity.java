/*
 * Shows the second fuel-pay onboarding page over a screenshot backdrop and records onboarding
 * progress by writing 2 under "FuelPayOnboardValue" in shared preferences each time the screen is
 * created. onCreate binds the views into a Views holder, applies any height stored in ParamStore
 * under "BP_ONBOARDING_HEIGHT" as the button area's minimum, and wires the click handlers. The
 * close button, image button and button area each finish the screen and send an analytics event.
 * The station-list button, unless the customer type is 2, runs a merchant station list service
 * call; on success it stores the list in ParamStore and opens the station map.
 */
package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import o.PreferenceConfig;
import agent.Callback;
import core.ServiceClient;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import o.ParamStore;
import responses.ResponseSpecRegistry;

/**
 * Onboarding step two; no state is kept across recreation apart from the preference written in
 * onCreate.
 */
public class FuelPayOnboarding2Activity extends BaseBonusActivity {
    private Views views;
    /**
     * Zero means no height was found in ParamStore, so the button area keeps the minimum height
     * its layout defines.
     */
    private int onboardingHeight = 0;

    @Override
    public void onBackPressed() {
        // Back is routed through the base class's navigateBack instead of the default finish
        // behaviour.
        navigateBack();
    }

    @Override
    public final String getScreenCode() {
        return "BPO2";
    }

    @Override
    public final void onContentReady() {
    }

    /**
     * Click handler for the station-list button, attached in onCreate only when the customer type
     * is not 2.
     */
    final class StationListClickListener implements ButtonWithRightArrowView.OnClickCallback {
        private StationListClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // isClickAllowed gates the request, so a click that is not allowed starts no service
            // call.
            if (isClickAllowed()) {
                // The screen code passed here is the same "BPO2" that getScreenCode returns.
                ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(255), "BPO2");
                MerchantStationListInputData merchantStationListInputData = new MerchantStationListInputData();
                MerchantStationListInput merchantStationListInput = new MerchantStationListInput();
                // The request carries a freshly constructed data object with no fields set in this
                // method.
                merchantStationListInput.setRequestData(merchantStationListInputData);
                // The listener is assigned before execute, so the start, result, error and cancel
                // callbacks are all in place when the call runs.
                serviceCall.listener = new ServiceClient.Listener() {
                    @Override
                    public final void onStarted() {
                        FuelPayOnboarding2Activity.super.showLoading();
                    }

                    @Override
                    public final void onReceived(BaseOutputBean baseOutputBean) {
                        if (baseOutputBean instanceof MerchantStationListWithHeaderOutput) {
                            HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                            // Navigation happens only when the header is present and its return
                            // code is exactly "1"; a missing header or any other code just hides
                            // the loading indicator with no message.
                            if (!(responseHeader == null || !"1".equals(responseHeader.getReturnCode()))) {
                                // The station list is put into the shared ParamStore before the
                                // map activity is started.
                                ParamStore.put("BP_STATION_LIST_DATA", ((MerchantStationListWithHeaderOutput) baseOutputBean).getResponseData().getStationList());
                                Intent intent = new Intent(FuelPayOnboarding2Activity.this, MapForBPStationActivity.class);
                                FuelPayOnboarding2Activity.this.startActivity(intent);
                            }
                        }
                        // Runs for every received response, including ones that are not a
                        // MerchantStationListWithHeaderOutput, so the loading indicator never
                        // stays visible after a reply.
                        FuelPayOnboarding2Activity.super.hideLoading();
                    }

                    @Override
                    public final void onErrorOccured(ErrorOutput errorOutput) {
                        FuelPayOnboarding2Activity.this.showError(errorOutput, false);
                        FuelPayOnboarding2Activity.super.hideLoading();
                        // Besides showing the error and hiding loading, a failed call clears the
                        // base class's loadOnResume flag.
                        FuelPayOnboarding2Activity.super.loadOnResume = false;
                    }

                    @Override
                    public final void onCanceled() {
                        FuelPayOnboarding2Activity.super.hideLoading();
                    }
                };
                serviceCall.execute(merchantStationListInput);
            }
        }
    }

    /**
     * Holder for the view references looked up in onCreate; its fields are set once there and not
     * reassigned.
     */
    static final class Views {
        GBTextView messageText1;
        GBTextView messageText2;
        GBTextView messageText3;
        GBTextView messageText4;
        GBTextView messageText5;
        ButtonWithRightArrowView showStationsButton;
        ImageView screenShotImage;
        RelativeLayout buttonLayout;
        ImageButton closeButton;
        ImageButton fuelPayImageButton;

        private Views() {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_fuelpay_onboarding2, null));
        initHeader();
        ((ImageView) findViewById(R.id.im_screen_shot)).setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        views = new Views();
        Context applicationContext = getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        // Falls back to the "com.solrotro.bonusapp.preferences" file when
        // PreferenceConfig.preferencesName is null; mode 0 is MODE_PRIVATE. The value is written
        // every time this screen is created.
        SharedPreferences.Editor editor = (preferencesName == null
                ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : applicationContext.getSharedPreferences(preferencesName, 0)).edit().putInt("FuelPayOnboardValue", 2);
        // apply writes asynchronously and commit writes synchronously; the branch picks apply
        // whenever the SDK level is 9 or higher.
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            editor.commit();
        }
        // The stored value is cast to Integer, so a non-Integer object under this key would throw
        // ClassCastException here.
        Object storedHeight = ParamStore.get("BP_ONBOARDING_HEIGHT");
        if (storedHeight != null) {
            this.onboardingHeight = ((Integer) storedHeight).intValue();
        }
        views.screenShotImage = (ImageView) findViewById(R.id.im_screen_shot);
        views.messageText1 = (GBTextView) findViewById(R.id.fuelpay_onboard2_message_text1);
        views.messageText2 = (GBTextView) findViewById(R.id.fuelpay_onboard2_message_text2);
        views.messageText3 = (GBTextView) findViewById(R.id.fuelpay_onboard2_message_text3);
        views.messageText4 = (GBTextView) findViewById(R.id.fuelpay_onboard2_message_text4);
        views.messageText5 = (GBTextView) findViewById(R.id.fuelpay_onboard2_message_text5);
        views.buttonLayout = (RelativeLayout) findViewById(R.id.button_layout);
        // For example, a stored height of 0 leaves the layout's minimum unchanged, while 400 sets
        // the button area's minimum height to 400 pixels.
        if (this.onboardingHeight != 0) {
            views.buttonLayout.setMinimumHeight(this.onboardingHeight);
        }
        views.showStationsButton = (ButtonWithRightArrowView) findViewById(R.id.fuelpay_onboard2_show_stations_button);
        views.closeButton = (ImageButton) findViewById(R.id.closeWrapperButton);
        views.fuelPayImageButton = (ImageButton) findViewById(R.id.fuelpay2_image);
        views.messageText1.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.messageText2.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.messageText3.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.messageText4.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.messageText5.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        // Close finishes the screen and reports the action value "fuelpay_OnBoard_Kapat", which
        // differs from the "FuelPay_OnBoard_Devam" sent by the other two handlers.
        views.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    FuelPayOnboarding2Activity fuelPayOnboarding2Activity = FuelPayOnboarding2Activity.this;
                    if (fuelPayOnboarding2Activity.isClickAllowed()) {
                        FuelPayOnboarding2Activity.this.finish();
                        // The event is sent after finish has already been called, and any
                        // exception from the analytics bridge is swallowed so it cannot affect
                        // closing.
                        try {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("OM.event_action_fuelpay_onboard", "fuelpay_OnBoard_Kapat");
                            VisilabsBridge.getInstance(FuelPayOnboarding2Activity.this).sendEvent("fuelpay_onboarding", hashMap);
                        } catch (Exception unused) {
                        }
                    }
                    // The no-argument Callback.onClick closes the pair opened with
                    // Callback.onClick(view); it runs on the normal path here and on the exception
                    // path before rethrowing.
                    Callback.onClick();
                } catch (Throwable th) {
                    Callback.onClick();
                    throw th;
                }
            }
        });
        // The image button and the button area below behave the same way: each finishes the screen
        // and sends the same action value.
        views.fuelPayImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    FuelPayOnboarding2Activity fuelPayOnboarding2Activity = FuelPayOnboarding2Activity.this;
                    if (fuelPayOnboarding2Activity.isClickAllowed()) {
                        FuelPayOnboarding2Activity.this.finish();
                        try {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("OM.event_action_fuelpay_onboard", "FuelPay_OnBoard_Devam");
                            VisilabsBridge.getInstance(FuelPayOnboarding2Activity.this).sendEvent("fuelpay_onboarding", hashMap);
                        } catch (Exception unused) {
                        }
                    }
                    Callback.onClick();
                } catch (Throwable th) {
                    Callback.onClick();
                    throw th;
                }
            }
        });
        views.buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    FuelPayOnboarding2Activity fuelPayOnboarding2Activity = FuelPayOnboarding2Activity.this;
                    if (fuelPayOnboarding2Activity.isClickAllowed()) {
                        FuelPayOnboarding2Activity.this.finish();
                        try {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("OM.event_action_fuelpay_onboard", "FuelPay_OnBoard_Devam");
                            VisilabsBridge.getInstance(FuelPayOnboarding2Activity.this).sendEvent("fuelpay_onboarding", hashMap);
                        } catch (Exception unused) {
                        }
                    }
                    Callback.onClick();
                } catch (Throwable th) {
                    Callback.onClick();
                    throw th;
                }
            }
        });
        // The station list button is disabled for user type 2
        if (BonusApplication.getInstance().customerType == 2) {
            views.showStationsButton.setmOnClickListener(null);
            views.showStationsButton.setAlpha(0.3f);
        } else {
            // A new listener instance is attached here; with customer type 2 the button instead
            // gets a null listener and is dimmed to 30% opacity.
            views.showStationsButton.setmOnClickListener(new StationListClickListener());
        }
        views.screenShotImage.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        // The page-load analytics call sends an empty parameter map, and any exception it throws
        // is ignored so screen creation still completes.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("fuelpay_onboarding", hashMap);
        } catch (Exception unused) {
        }
    }
}
