package com.solrotro.bonusapp.activity.special;

import android.view.View;

import com.solrotro.bonusapp.base.application.GBApplication;

import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import o.ActivityStarter;

final class SpendingNotificationLoginListener implements View.OnClickListener {
    final NotificationControlActivity activity;

    SpendingNotificationLoginListener(NotificationControlActivity notificationControlActivity) {
        this.activity = notificationControlActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick(view);
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // The analytics event is sent before login starts, so it is recorded even if
            // start throws.
            hashMap.put("OM.ButtonAction", "HarcamaBildirimleriGirisYap");
            VisilabsBridge.getInstance(this.activity).sendEvent("mobile_control_panel", hashMap);
            GBApplication.getInstance();
            GBApplication.getInstance();
            // The ActivityStarter instance is created lazily. extras is cleared before
            // start, so this login begins with no redirect left over from an earlier one.
            if (ActivityStarter.instance == null) {
                ActivityStarter.instance = new ActivityStarter();
            }
            ActivityStarter.extras = null;
            ActivityStarter.instance.start(this.activity, 2, "", 1, null);
        } finally {
            Callback.onClick();
        }
    }
}
