/*
 * Shows the result screen after a device match is removed, with an optional panel whose button
 * leads to the device list. onCreate reads the isDeviceListButtonActive flag from the launching
 * intent, builds the layout, keeps its views in a Views holder and reports a page load to
 * analytics. The button's callback reports a click and then opens DeviceTokenizeActivity. The back
 * key is sent to navigateBack rather than to the default handling.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.devicetokenize.DeviceTokenizeActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import o.FontUtils;

public class SettingsRemoveDeviceSyncResultActivity extends BaseBonusActivity
{
    private Views views;
    private boolean isDeviceListButtonActive;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        // Assigned before super.onCreate is called, so the value is already in place while the
        // base class's onCreate runs.
        this.requiredLoginLevel = 0;
        // The launching intent must carry an extras bundle. A bundle without this key reads as
        // false, which leaves the device list panel in its layout-defined visibility.
        this.isDeviceListButtonActive = this.getIntent().getExtras().getBoolean("isDeviceListButtonActive");
        super.onCreate(savedInstanceState);
        this.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_settings_remove_device_sync_result, null));
        this.setHeaderTitle(this.getResources().getString(R.string.settings_menu_unmatch_device_title));
        this.setupResultHeader();
        (this.views = new Views((byte)0)).deviceListButton = (ButtonWithRightArrowView)this.findViewById(R.id.activity_device_list_button);
        // The device list button is given a fixed height of 50dp
        final int height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, this.getResources().getDisplayMetrics());
        // Only the height of the button's wrapper is replaced. The existing LayoutParams object
        // keeps its width and other settings and is set back so the change takes effect.
        final ViewGroup.LayoutParams layoutParams = this.views.deviceListButton.wrapper.getLayoutParams();
        layoutParams.height = height;
        this.views.deviceListButton.wrapper.setLayoutParams(layoutParams);
        this.views.contentLayout = (LinearLayout)this.findViewById(R.id.linearContentView);
        // The panel is only ever made visible here and never hidden, so when the flag is false it
        // keeps whatever visibility the layout gives it.
        if (this.isDeviceListButtonActive) {
            this.views.contentLayout.setVisibility(View.VISIBLE);
        }
        (this.views.messageView = (GBTextView)this.findViewById(R.id.activity_settings_remove_device_sync_result_text_view_message)).setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        // The listener is attached on every launch, but it can only be clicked when the panel
        // holding the button is visible.
        this.views.deviceListButton.setmOnClickListener(new DeviceListClickListener((byte)0));
        try {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            // The page-load report sends an empty parameter map. Any exception is swallowed so
            // that a failing analytics call cannot stop the screen from being built.
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_device_match_sonuc", hashMap);
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public final String getScreenCode() {
        return "ACE1";
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // Key code 4 is the Android back key. It is consumed here and turned into navigateBack,
        // and all other keys go to the default handler.
        if (n == 4) {
            this.navigateBack();
            return true;
        }
        return super.onKeyDown(n, keyEvent);
    }

    /**
     * Holds the views looked up once in onCreate, so later code reads them from these fields
     * instead of searching the view tree again.
     */
    static final class Views
    {
        ButtonWithRightArrowView deviceListButton;
        LinearLayout contentLayout;
        GBTextView messageView;

        private Views() {
        }

        Views(byte b) {
            this();
        }
    }

    /**
     * Handles the device list button. The analytics event comes first, and because its failure is
     * caught, DeviceTokenizeActivity is opened even when reporting throws.
     */
    final class DeviceListClickListener implements ButtonWithRightArrowView.OnClickCallback
    {
        private DeviceListClickListener() {
        }

        @Override
        public final void onClick(final View view) {
            try {
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("OM.ButtonAction", "EslesmeKaldirSonucEslesmisCihazlar");
                VisilabsBridge.getInstance(SettingsRemoveDeviceSyncResultActivity.this).sendEvent("mobile_eslesmekaldirsonuc", hashMap);
            }
            catch (Exception ex) {
                ex.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
            SettingsRemoveDeviceSyncResultActivity.this.startActivity(new Intent(SettingsRemoveDeviceSyncResultActivity.this, DeviceTokenizeActivity.class));
        }

        DeviceListClickListener(byte b) {
            this();
        }
    }
}
