/*
 * Shows the second HCE onboarding step and records in shared preferences that the user reached it.
 * The close button, the image button and system back each write HceOnboardValue 2 before leaving.
 * That value goes to the preference file named by PreferenceConfig, or to the default name when
 * that is null. Both buttons finish and then send a "hce_onboarding" analytics event naming the
 * button; back leaves through navigateBack with no event, and nothing here sets a result code.
 * onCreate also sends a page-load event, and refreshLocalizedText fills the third message from an
 * HTML string resource.
 */
package com.solrotro.bonusapp.activity.hce;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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

public class HceOnboarding2Activity extends BaseBonusActivity {
    private Views views;

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_hce_onboarding2, null));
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
        // Close: records step 2, finishes, then reports "Hce_OnBoard_Kapat"; unlike step one it
        // sets no result code.
        views.closeButton.setOnClickListener(view -> {
            // Callback.onClick(view) and the Callback.onClick() in finally bracket the handler, so
            // the early return still makes the closing call.
            Callback.onClick(view);
            try
            {
                if(!isClickAllowed()) {
                    return;
                }
                Context context = getApplicationContext();
                String preferencesName = PreferenceConfig.preferencesName;
                SharedPreferences.Editor editor;
                // Picks PreferenceConfig.preferencesName when set, otherwise the default file
                // name; mode 0 opens it private.
                if(preferencesName == null)
                {
                    editor = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit();
                    // putInt replaces any earlier value, such as 1 from the first step.
                    editor.putInt("HceOnboardValue", 2);
                    // apply writes in the background and exists from API 9; older versions fall
                    // back to the synchronous commit.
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
                    editor.putInt("HceOnboardValue", 2);
                    if(Build.VERSION.SDK_INT >= 9)
                    {
                        editor.apply();
                    } else
                    {
                        editor.commit();
                    }
                }
                // finish() only schedules the close, so the event below still runs in this call.
                finish();
                try
                {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("OM.event_action_hce_onboard", "Hce_OnBoard_Kapat");
                    VisilabsBridge.getInstance(this).sendEvent("hce_onboarding", map);
                }catch(Exception exception)
                {
                    exception.getLocalizedMessage();
                }
            } finally {
                Callback.onClick();
            }
            return;
        });
        // Image button: the same preference write and finish; only the event action,
        // "Hce_OnBoard_Devam", differs from close.
        views.imageButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try
            {
                // When isClickAllowed() returns false, only the bracketing calls run.
                if(!isClickAllowed()) {
                    return;
                }
                Context context1 = getApplicationContext();
                String preferencesName = PreferenceConfig.preferencesName;
                SharedPreferences.Editor editor1;
                if(preferencesName == null)
                {
                    editor1 = context1.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit();
                    editor1.putInt("HceOnboardValue", 2);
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
                    editor1.putInt("HceOnboardValue", 2);
                    if(Build.VERSION.SDK_INT >= 9)
                    {
                        editor1.apply();
                    } else
                    {
                        editor1.commit();
                    }
                }
                finish();
                try
                {
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("OM.event_action_hce_onboard", "Hce_OnBoard_Devam");
                    VisilabsBridge.getInstance(this).sendEvent("hce_onboarding", map1);
                }catch(Exception exception1)
                {
                    exception1.getLocalizedMessage();
                }
            } finally {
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
    public final void refreshLocalizedText()
    {
        // Html.fromHtml renders the markup in hce_onboarding_msg_6 as styled text for the third
        // message.
        views.message3.setText(Html.fromHtml(getString(R.string.hce_onboarding_msg_6)));
    }

    @Override
    public void onBackPressed()
    {
        // Back records step 2 and leaves through navigateBack, with no event and no result code.
        Context context = getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        if(preferencesName == null)
        {
            SharedPreferences.Editor editor = context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit();
            editor.putInt("HceOnboardValue", 2);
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
            editor.putInt("HceOnboardValue", 2);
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
    public final String getScreenCode()
    {
        return "HCO2";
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
