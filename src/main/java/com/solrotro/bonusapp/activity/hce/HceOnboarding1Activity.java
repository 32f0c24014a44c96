/*
 * Shows the first HCE onboarding step and records in shared preferences that the user has seen it.
 * Each exit path (the close button, the image button and system back) writes HceOnboardValue 1 to
 * the same preference file before leaving. Close and back also set result code 104 and leave
 * through navigateBack, while the image button only finishes. Both buttons then send a
 * "hce_onboarding" analytics event through VisilabsBridge that names which button was used, and
 * onCreate sends a page-load event under the same name. Analytics exceptions are caught, so they
 * cannot undo the navigation that already happened.
 */
package com.solrotro.bonusapp.activity.hce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import o.PreferenceConfig;

public class HceOnboarding1Activity extends BaseBonusActivity {
    private Views views;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_hce_onboarding1, null));
        initHeader();
        ImageView imageview = (ImageView)findViewById(R.id.im_screen_shot);
        imageview.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        views = new Views((byte)0);
        views.screenshot = (ImageView)findViewById(R.id.im_screen_shot);
        views.message1 = (GBTextView)findViewById(R.id.hce_onboard1_message_text1);
        views.message2 = (GBTextView)findViewById(R.id.hce_onboard1_message_text2);
        views.message3 = (GBTextView)findViewById(R.id.hce_onboard1_message_text3);
        views.closeButton = (ImageButton)findViewById(R.id.closeWrapperButton);
        views.imageButton = (ImageButton)findViewById(R.id.hce1_image);
        views.message1.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.message2.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.message3.setTypeface(FontUtils.loadTypeface(this, "Roboto-Thin.ttf"));
        // Close: sets result 104, records step 1 as seen, leaves through navigateBack, then
        // reports "Hce_OnBoard_Kapat".
        views.closeButton.setOnClickListener(view -> {
            // Callback.onClick(view) here and Callback.onClick() in finally bracket the handler,
            // so the early return still makes the closing call.
            Callback.onClick(view);
            try
            {
                if(!isClickAllowed()) {
                    return;
                }
                // Set before leaving, since a result set after the activity has finished does not
                // reach the caller.
                setResult(104, (new Intent()));
                Context context = getApplicationContext();
                String preferencesName = PreferenceConfig.preferencesName;
                SharedPreferences.Editor editor;
                // The preference file is PreferenceConfig.preferencesName when set,
                // otherwise "com.solrotro.bonusapp.preferences". Mode 0 is MODE_PRIVATE.
                if(preferencesName == null)
                {
                    // putInt overwrites the key, so revisiting this step stores 1 again even if a
                    // later step stored 2.
                    editor = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit();
                    editor.putInt("HceOnboardValue", 1);
                    // apply writes to disk in the background and exists from API 9; below that,
                    // commit writes synchronously.
                    if(Build.VERSION.SDK_INT >= 9)
                    {
                        editor.apply();
                    } else
                    {
                        editor.commit();
                    }
                } else
                {
                    editor = context.getSharedPreferences(preferencesName, 0).edit();
                    editor.putInt("HceOnboardValue", 1);
                    if(Build.VERSION.SDK_INT >= 9)
                    {
                        editor.apply();
                    } else
                    {
                        editor.commit();
                    }
                }
                // The preference is written before leaving, so the stored step is updated even if
                // the event below fails.
                navigateBack();
                try
                {
                    // Sent after the navigation call, with the action naming the close button; any
                    // exception is dropped.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("OM.event_action_hce_onboard", "Hce_OnBoard_Kapat");
                    VisilabsBridge.getInstance(this).sendEvent("hce_onboarding", map);
                }
                catch(Exception exception)
                {
                    exception.getLocalizedMessage();
                }
            } finally {
                Callback.onClick();
            }

        });
        // Image button: records step 1 as seen and finishes without setting a result, unlike close
        // and back, which set 104.
        views.imageButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try 
            {
                // When isClickAllowed() returns false, only the bracketing calls run.
                if(isClickAllowed()) {
                    Context context1 = getApplicationContext();
                    String preferencesName = PreferenceConfig.preferencesName;
                    SharedPreferences.Editor editor1;
                    if(preferencesName == null)
                    {
                        // Same file choice as the close button, with the same value 1.
                        editor1 = context1.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit();
                        editor1.putInt("HceOnboardValue", 1);
                        if(Build.VERSION.SDK_INT >= 9)
                        {
                            editor1.apply();
                        } else
                        {
                            editor1.commit();
                        }
                    } else
                    {
                        editor1 = context1.getSharedPreferences(preferencesName, 0).edit();
                        editor1.putInt("HceOnboardValue", 1);
                        if(Build.VERSION.SDK_INT >= 9)
                        {
                            editor1.apply();
                        } else
                        {
                            editor1.commit();
                        }
                    }
                    // finish() only schedules the close, so the event below still runs in this
                    // call.
                    finish();
                    try
                    {
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put("OM.event_action_hce_onboard", "Hce_OnBoard_Devam");
                        VisilabsBridge.getInstance(this).sendEvent("hce_onboarding", map1);
                    }
                    catch(Exception exception1)
                    {
                        exception1.getLocalizedMessage();
                    }
                }
            } finally  {
                Callback.onClick();
            }
        });
        
        views.screenshot.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        try
        {
            HashMap<String, String> map = new HashMap<>();
            // Page-load event with an empty attribute map; an exception is caught so onCreate
            // still completes.
            VisilabsBridge.getInstance(this).sendOnLoad("hce_onboarding", map);
        }catch (Exception exception) {
            exception.getLocalizedMessage();
        }
        return;
    }

    @Override
    public void onBackPressed()
    {
        // Back repeats the close button's steps (result 104, step value 1, navigateBack) but sends
        // no analytics event.
        setResult(104, (new Intent()));
        Context context = getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        if(preferencesName == null)
        {
            // Same file choice as the buttons: PreferenceConfig.preferencesName when set, else the
            // default name, opened private.
            SharedPreferences.Editor editor = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit();
            editor.putInt("HceOnboardValue", 1);
            if(Build.VERSION.SDK_INT >= 9)
            {
                editor.apply();
            } else
            {
                editor.commit();
            }
        } else
        {
            SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, 0).edit();
            editor.putInt("HceOnboardValue", 1);
            if(Build.VERSION.SDK_INT >= 9)
            {
                editor.apply();
            } else
            {
                editor.commit();
            }
        }
        navigateBack();
    }

    @Override
    public final void refreshLocalizedText()
    {
    }

    @Override
    public final String getScreenCode()
    {
        return "HCO1";
    }

    /**
     * View holder filled once in onCreate.
     */
    static final class Views {
        ImageView screenshot;
        GBTextView message1;
        GBTextView message2;
        GBTextView message3;
        ImageButton closeButton;
        ImageButton imageButton;
        private Views() {
        }

        Views(byte byte0) {

            this();
        }
    }
}
