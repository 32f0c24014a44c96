/*
 * Shows the app-rating prompt with a stored screenshot and three buttons, and reports each choice
 * to VisilabsBridge under "mobile_rating". On create it makes sure the shared RatingPromptHelper
 * exists, tells it the screen was shown and sends an on-load event. Rate and never-show both save
 * NEVER_SHOW in two preference entries, and rate also opens the store link. Remind later only
 * reports the choice and leaves. The back key does nothing here, so the buttons are what close the
 * prompt.
 */
package com.solrotro.bonusapp.activity.rating;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import o.RatingPromptHelper;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import o.PreferenceConfig;

public class RatingActivity extends BaseBonusActivity {
    private RatingActivity.ViewHolder views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_rating, null));
        initHeader();
        Context applicationContext = getApplicationContext();
        // RatingPromptHelper.instance is created lazily with the application context here and in the
        // click handlers; whichever runs first creates it.
        if (RatingPromptHelper.instance == null) {
            RatingPromptHelper.instance = new RatingPromptHelper(applicationContext);
        }
        // Runs on every creation of this activity, including when a configuration change recreates
        // it.
        RatingPromptHelper.instance.onRatingScreenShown();

        views = new RatingActivity.ViewHolder();
        views.headerText = findViewById(R.id.rating_header_text);
        views.middleText = findViewById(R.id.rating_middle_text);
        views.rateButton = findViewById(R.id.rating_button_rate);
        views.remindLaterButton = findViewById(R.id.rating_button_remind_later);
        views.neverShowButton = findViewById(R.id.rating_button_never_show);

        views.screenshot = findViewById(R.id.activity_campaign_search_image_view_screenshot);
        // The stored screenshot is loaded in the with-header mode and shown in the screenshot
        // image view.
        views.screenshot.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));

        views.headerText.setText(getString(R.string.rating_headertext));
        views.middleText.setText(getString(R.string.rating_middletext));
        views.rateButton.setText(getString(R.string.rating_rate));
        views.remindLaterButton.setText(getString(R.string.rating_remindlater));
        views.neverShowButton.setText(getString(R.string.rating_nevershow));


        views.rateButton.setOnClickListener(new RateClickListener());
        views.remindLaterButton.setOnClickListener(new RemindLaterClickListener());
        views.neverShowButton.setOnClickListener(new NeverShowClickListener());

        // Any exception from the analytics call is swallowed, so it cannot stop the screen setup.
        try {
            HashMap<String, String> info = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_rating", info);
        } catch (Exception ignored) {
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    @Override
    public final void onContentReady() {
    }

    static final class ViewHolder {
        ImageView screenshot;
        GBTextView headerText;
        GBTextView middleText;
        GBButton rateButton;
        GBButton remindLaterButton;
        GBButton neverShowButton;

        private ViewHolder() {
        }
    }

    final class RateClickListener implements View.OnClickListener {
        private RateClickListener() {
        }

        @Override
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                // A click rejected by isClickAllowed does nothing, but the finally block still
                // closes the Callback bracket.
                if (!RatingActivity.this.isClickAllowed()) return;
                try {
                    HashMap<String, String> info = new HashMap<>();
                    // Each button sends the same event name with its own action value: OY_VER
                    // here, GOSTERME for never show and SONRA_HATIRLAT for remind later.
                    info.put("OM.event_action_rating", "OY_VER");
                    VisilabsBridge.getInstance(RatingActivity.this).sendEvent("mobile_rating", info);
                } catch (Exception ignored) {
                }
                Context applicationContext = RatingActivity.this.getApplicationContext();
                if (RatingPromptHelper.instance == null) {
                    RatingPromptHelper.instance = new RatingPromptHelper(applicationContext);
                }
                // The helper's stored context, not this activity, is used for the preference
                // writes below.
                RatingPromptHelper ratingManager = RatingPromptHelper.instance;
                // Never show the rating screen again.
                Context context = ratingManager.context;
                String preferencesName = PreferenceConfig.preferencesName;
                // Writes NEVER_SHOW under "RatingScreenValue" in the configured preferences file,
                // or in "com.solrotro.bonusapp.preferences" when no name is set. Mode 0 is
                // MODE_PRIVATE.
                SharedPreferences.Editor editor = (preferencesName == null
                        ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : context.getSharedPreferences(preferencesName, 0)).edit().putString("RatingScreenValue", "NEVER_SHOW");
                // apply, available from API 9, writes to disk in the background, while commit
                // writes synchronously on older versions.
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
                if ("NEVER_SHOW".equals("NEVER_SHOW")) {
                    // The second NEVER_SHOW copy goes through PreferenceConfig.saveString under
                    // the key returned by getRatingShownPreferenceKey().
                    PreferenceConfig.saveString(ratingManager.context, BaseBonusActivity.getRatingShownPreferenceKey(),
                            "NEVER_SHOW");
                } else {
                    PreferenceConfig.saveString(ratingManager.context, "RatingShownValue", "NEVER_SHOW");
                }
                // The store link is opened before the prompt closes, and the activity is passed
                // inside a WeakReference.
                BonusApplication.openStoreLink(RatingActivity.this.getResources(), new WeakReference<Activity>(RatingActivity.this));

                RatingActivity.this.navigateBack();
            } finally {
                Callback.onClick();
            }
        }
    }

    final class NeverShowClickListener implements View.OnClickListener {
        private NeverShowClickListener() {
        }

        @Override
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                if (!RatingActivity.this.isClickAllowed()) return;
                try {
                    HashMap<String, String> info = new HashMap<>();
                    info.put("OM.event_action_rating", "GOSTERME");
                    VisilabsBridge.getInstance(RatingActivity.this).sendEvent("mobile_rating", info);
                } catch (Exception ignored) {
                }

                // The helper is created here too if no earlier code has created it, just as the
                // rate button does.
                Context applicationContext = RatingActivity.this.getApplicationContext();
                if (RatingPromptHelper.instance == null) {
                    RatingPromptHelper.instance = new RatingPromptHelper(applicationContext);
                }
                RatingPromptHelper ratingManager = RatingPromptHelper.instance;
                // Never show the rating screen again.
                Context context = ratingManager.context;
                String preferencesName = PreferenceConfig.preferencesName;
                // Same two NEVER_SHOW writes as the rate button, but no store link is opened
                // afterwards.
                SharedPreferences.Editor editor = (preferencesName == null
                        ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : context.getSharedPreferences(preferencesName, 0)).edit().putString("RatingScreenValue", "NEVER_SHOW");
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
                if ("NEVER_SHOW".equals("NEVER_SHOW")) {
                    PreferenceConfig.saveString(ratingManager.context, BaseBonusActivity.getRatingShownPreferenceKey(),
                            "NEVER_SHOW");
                } else {
                    PreferenceConfig.saveString(ratingManager.context, "RatingShownValue", "NEVER_SHOW");
                }

                RatingActivity.this.navigateBack();
            } finally {
                Callback.onClick();
            }
        }
    }

    final class RemindLaterClickListener implements View.OnClickListener {
        private RemindLaterClickListener() {
        }

        @Override
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                if (!RatingActivity.this.isClickAllowed()) return;
                try {
                    HashMap<String, String> info = new HashMap<>();
                    // No preference is written for remind later, so the stored rating state stays
                    // as it was before this screen.
                    info.put("OM.event_action_rating", "SONRA_HATIRLAT");
                    VisilabsBridge.getInstance(RatingActivity.this).sendEvent("mobile_rating", info);
                } catch (Exception ignored) {
                }
                // Leaves the prompt after only the analytics event, whether or not that event was
                // sent.
                RatingActivity.this.navigateBack();
            } finally {
                Callback.onClick();
            }
        }
    }
}
