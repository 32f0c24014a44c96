/*
 * Builds the special-offers screen and routes its taps. onCreate inflates activity_special, binds
 * it and adds a notification-bell view to the header. It sets the binding's membership flag from
 * the session parameter M4M_MEMBERSHIP_FLAG and attaches listeners to three rows: opportunity
 * list, control panel and subscriptions. The two inner listener classes send a VisilabsBridge
 * event before starting their target activity. onResume refreshes the bell's count badge from
 * GBApplication.getDimenValue().
 */
package com.solrotro.bonusapp.activity.special;
import o.ActivitySpecialBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.subscription.SubscriptionActivity;
import com.solrotro.bonusapp.activity.opportunitylist.OpportunityListActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;
import java.util.Map;

import common.VisilabsBridge;
import agent.Callback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * loginView holds the data binding of the inflated content; layouts holds the three clickable rows
 * and is filled in onCreate.
 */
public class SpecialActivity extends BaseBonusActivity {
    private SpecialLayouts layouts;
    private GBTextView notificationCountText;
    private RelativeLayout notificationCountLayout;
    private ImageButton notificationButton;
    private ActivitySpecialBinding loginView;

    @Override
    public void onCreate(Bundle bundle) {
        // selectedTab is assigned before super.onCreate runs, so the base class already sees the
        // value during its own creation.
        selectedTab = 1;
        super.onCreate(bundle);
        configureHeader(receiver -> receiver.setMode(3));
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View view;
        // The layout is inflated without a parent and then handed to setContentLayout, which
        // places it; the binding is created on the same view afterwards.
        view = layoutInflater.inflate(R.layout.activity_special, null);
        setContentLayout(view);
        this.loginView = (ActivitySpecialBinding) DataBindingUtil.bind(view);
        this.setHeaderTitle(this.getString(R.string.private_offer));
        // "layout_inflater" is the name of the system inflater service; the bell is inflated with
        // the application context rather than this activity.
        final LayoutInflater layoutInflater2 = (LayoutInflater)this.getApplicationContext().getSystemService("layout_inflater");
        final View bellView = layoutInflater2.inflate(R.layout.layout_notif_bell, null);
        this.notificationButton = bellView.findViewById(R.id.layout_notif_button);
        this.notificationCountLayout = bellView.findViewById(R.id.layout_notif_count);
        this.notificationCountText = bellView.findViewById(R.id.layout_notif_count_text);
        // The count views are looked up before the bell is shown, so updateNotificationCount can
        // use them from onResume onward.
        this.showHeaderRightCustomView(bellView);
        // The flag stays false when the parameter is missing; otherwise "Y" in any case gives
        // true, e.g. "y" gives true and "N" gives false.
        boolean b = false;
        final Map<String, String> sessionAttributes = BonusApplication.getParameters();
        if (sessionAttributes.get("M4M_MEMBERSHIP_FLAG") != null) {
            b = "Y".equalsIgnoreCase(sessionAttributes.get("M4M_MEMBERSHIP_FLAG"));
        }
        this.loginView.setFlag(b);
        // The subscription title text follows the same flag: specialtome_memberships when true,
        // specialtome_memberships_disabled when false.
        this.loginView.setSubscriptionTitleText(b ? this.getResources().getString(R.string.specialtome_memberships) : this.getResources().getString(R.string.specialtome_memberships_disabled));
        (this.layouts = new SpecialLayouts()).opportunityListLayout = (RelativeLayout)this.findViewById(R.id.activity_special_linear_layout_opportunitylist);
        this.layouts.campaignTrendsLayout = (RelativeLayout)this.findViewById(R.id.activity_special_linear_layout_campaign_trends);
        this.layouts.subscriptionsLayout = (RelativeLayout)this.findViewById(R.id.special_subscriptions);
        this.layouts.opportunityListLayout.setOnClickListener(new OpportunityListClickListener());
        this.layouts.campaignTrendsLayout.setOnClickListener(new BonusControlPanelClickListener());
        final SpecialActivity activity = this;
        // Unlike the two inner listener classes, this listener and the bell listener make no
        // isClickAllowed check and send no analytics event.
        this.layouts.subscriptionsLayout.setOnClickListener(view1 -> {
            Callback.onClick(view1);
            try {
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
            } finally {
                Callback.onClick();
            }
        });
        this.notificationButton.setOnClickListener(view2 -> {
            Callback.onClick(view2);
            try {
                activity.startActivity(new Intent(activity.getApplicationContext(), SuggestionsActivity.class));
            }
            finally {
                Callback.onClick();
            }
        });
        // A failure in page tracking is passed to FirebaseCrashlytics and swallowed, so onCreate still
        // finishes.
        try {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_bana_ozel", hashMap);
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * A value of 0 from GBApplication.getDimenValue() hides the badge; any other value is shown as
     * text, e.g. 3 shows "3".
     */
    public final void updateNotificationCount() {
        if (GBApplication.getDimenValue() == 0) {
            this.notificationCountLayout.setVisibility(View.GONE);
            return;
        }
        this.notificationCountLayout.setVisibility(View.VISIBLE);
        this.notificationCountText.setText(String.valueOf(GBApplication.getDimenValue()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is recomputed on every resume, so the count is refreshed when the user comes
        // back from another screen.
        this.updateNotificationCount();
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        // Returns the same screen code as SpecialToMeLoginCheckerActivity.
        return "BAN1";
    }

    /**
     * Opens NotificationControlActivity after an allowed click, first sending the button action
     * "BanaOzelKontrolPaneli" under the page name "mobile_bana_ozel", which onCreate also uses for
     * its load event.
     */
    final class BonusControlPanelClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!SpecialActivity.this.isClickAllowed()) {
                    return;
                }
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("OM.ButtonAction", "BanaOzelKontrolPaneli");
                VisilabsBridge.getInstance(SpecialActivity.this).sendEvent("mobile_bana_ozel", hashMap);
                final Intent intent = new Intent(SpecialActivity.this, NotificationControlActivity.class);
                SpecialActivity.this.startActivity(intent);
            }
            finally {
                Callback.onClick();
            }
        }

        private BonusControlPanelClickListener() {
        }
    }

    /**
     * Opens OpportunityListActivity after an allowed click; its event puts the page name both in
     * the "OM.page" entry and in the event name.
     */
    final class OpportunityListClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!SpecialActivity.this.isClickAllowed()) {
                    return;
                }
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("OM.page", "mobile_specialtome_opportunitylist");
                hashMap.put("OM.ButtonAction", "AyricalikliTeklifler");
                VisilabsBridge.getInstance(SpecialActivity.this).sendEvent("mobile_specialtome_opportunitylist", hashMap);
                final Intent intent = new Intent(SpecialActivity.this.getApplicationContext(), OpportunityListActivity.class);
                SpecialActivity.this.startActivity(intent);
            }
            finally {
                Callback.onClick();
            }
        }

        private OpportunityListClickListener() {
        }
    }

    /**
     * Groups the three clickable rows found in onCreate; the private constructor leaves creation
     * to the enclosing activity.
     */
    static final class SpecialLayouts {
        RelativeLayout opportunityListLayout;
        RelativeLayout campaignTrendsLayout;
        RelativeLayout subscriptionsLayout;

        private SpecialLayouts() {
        }
    }
}
