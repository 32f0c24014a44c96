/*
 * Builds a menu of up to five navigation rows for card and limit application tracking, lost cards
 * and mile-for-delay requests. onCreate inflates the layout, collects the row views into a
 * MenuViews holder and styles every row the same way. onContentReady then wires a click listener
 * to each row, shows or hides three rows from server parameters held by BonusApplication, and
 * turns on "new" badges for a number of days counted from a stored first-open date. Each listener
 * checks isClickAllowed, sends an analytics event through VisilabsBridge and starts the target
 * screen, while onResume reports a page-load event.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.LoginActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import com.solrotro.bonusapp.ui.widgetgb.GBScrollView;

import java.util.Date;
import java.util.HashMap;

import common.SessionInfo;
import common.VisilabsBridge;
import common.CardApplyTraceNavigation;
import o.CardsNavigation;
import o.DisplayFormatUtils;
import o.VMMoreMenu;
import o.FontUtils;
import o.PreferenceConfig;
import o.BaseActivityLauncher;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * İzleme Menüsü ekranı.
 */
public class ApplicationTraceMenuActivity extends BaseBonusActivity {

    /**
     * Filled in onCreate and read by onContentReady; onContentReady depends on onCreate having run
     * first, or every views access throws a NullPointerException.
     */
    private MenuViews views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any read of it during the base class setup already
        // sees 0.
        requiredLoginLevel = 0;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_application_trace_menu, null));

        setHeaderTitle(getResources().getString(R.string.menu_application_trace));


        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions options) {
                options.setMode(3);
            }
        });

        // Each lookup is cast to its widget type; an ID missing from the inflated layout yields
        // null, and the styling below would then throw.
        this.views = new MenuViews();
        this.views.scrollView = (GBScrollView) findViewById(R.id.activity_settings_scroll_view);
        this.views.applicationButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_card_application);
        this.views.applyTraceButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_card_apply_trace);
        this.views.limitTraceButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_limit_application_trace);
        this.views.lostCardButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_lost_card);
        this.views.mileForDelayButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_mile_for_delay);
        this.views.applyTraceBottomLine = findViewById(R.id.activity_card_apply_trace_bottom_line);
        this.views.limitTraceBottomLine = findViewById(R.id.activity_limit_apply_trace_bottom_line);
        this.views.lostCardView = findViewById(R.id.activity_lost_card);
        this.views.mileForDelayView = findViewById(R.id.activity_mile_for_delay);

        // The value dpToPx returns for 60 becomes the fixed height of every row, with the width
        // matching the parent.
        int valueInDIP = VMMoreMenu.dpToPx(getApplicationContext(), 60);
        // This single LayoutParams object is shared by all five wrappers, so changing it later
        // changes every row at once.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, valueInDIP);

        // Each of the five blocks below applies identical styling: selector background, no text
        // padding, start and vertical-centre gravity, 15 dip text and the same colour. Keep them
        // in step when editing one.
        this.views.applicationButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        this.views.applicationButton.btnText.setPadding(0, 0, 0, 0);
        this.views.applicationButton.wrapper.setLayoutParams(params);
        this.views.applicationButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        this.views.applicationButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        this.views.applicationButton.btnText.setTextColor(0xFF565A5C);

        this.views.applyTraceButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        this.views.applyTraceButton.wrapper.setLayoutParams(params);
        this.views.applyTraceButton.btnText.setPadding(0, 0, 0, 0);
        this.views.applyTraceButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        this.views.applyTraceButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        this.views.applyTraceButton.btnText.setTextColor(0xFF565A5C);

        this.views.limitTraceButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        this.views.limitTraceButton.wrapper.setLayoutParams(params);
        this.views.limitTraceButton.btnText.setPadding(0, 0, 0, 0);
        this.views.limitTraceButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        this.views.limitTraceButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        this.views.limitTraceButton.btnText.setTextColor(0xFF565A5C);

        this.views.lostCardButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        this.views.lostCardButton.wrapper.setLayoutParams(params);
        this.views.lostCardButton.btnText.setPadding(0, 0, 0, 0);
        this.views.lostCardButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        this.views.lostCardButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        this.views.lostCardButton.btnText.setTextColor(0xFF565A5C);

        this.views.mileForDelayButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        this.views.mileForDelayButton.wrapper.setLayoutParams(params);
        this.views.mileForDelayButton.btnText.setPadding(0, 0, 0, 0);
        this.views.mileForDelayButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        this.views.mileForDelayButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        this.views.mileForDelayButton.btnText.setTextColor(0xFF565A5C);

        // The typeface is loaded once per row, and all five rows get the same font file through
        // FontUtils.
        this.views.applicationButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.applyTraceButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.limitTraceButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.lostCardButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.mileForDelayButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Analytics failures are caught here so a reporting error never stops onResume; the
        // exception is forwarded to Crashlytics.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_general_settings", hashMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onContentReady() {
        // Posting to a Handler created on this thread delays the scroll until the current work
        // finishes, so the list is reset to its top after this method returns.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                views.scrollView.fullScroll(View.FOCUS_UP);
            }
        });
        // Each row gets its own inner listener class, so each can reach isClickAllowed and
        // startActivity of this activity.
        this.views.applicationButton.setmOnClickListener(new ApplicationClickListener());
        this.views.applyTraceButton.setmOnClickListener(new ApplyTraceClickListener());
        this.views.limitTraceButton.setmOnClickListener(new LimitTraceClickListener());
        this.views.lostCardButton.setmOnClickListener(new LostCardClickListener());
        this.views.mileForDelayButton.setmOnClickListener(new MileForDelayClickListener());

        // Default badge duration in days, used when the server day count is absent or not a
        // number.
        long maxBadgeShowDays = 5;

        // A null parameter is treated as empty, and the value is trimmed and compared ignoring
        // case. So " y " shows the row, while null, "" or "N" hide both the row and its bottom
        // separator.
        String applyTraceAvail = BonusApplication.getParameters().get("CARD_APPLY_TRACE_AVAIL");
        String str = applyTraceAvail == null ? "" : applyTraceAvail;
        if ("Y".equalsIgnoreCase(str.trim())) {
            this.views.applyTraceButton.setVisibility(View.VISIBLE);
            this.views.applyTraceBottomLine.setVisibility(View.VISIBLE);
        } else {
            this.views.applyTraceButton.setVisibility(View.GONE);
            this.views.applyTraceBottomLine.setVisibility(View.GONE);
        }

        // Same rule as above for the limit trace row; the local variable is reused for a different
        // key.
        applyTraceAvail = BonusApplication.getParameters().get("LIMIT_APPLY_TRACE_AVAIL");
        str = applyTraceAvail == null ? "" : applyTraceAvail;
        if ("Y".equalsIgnoreCase(str.trim())) {
            this.views.limitTraceButton.setVisibility(View.VISIBLE);
            this.views.limitTraceBottomLine.setVisibility(View.VISIBLE);
        } else {
            this.views.limitTraceButton.setVisibility(View.GONE);
            this.views.limitTraceBottomLine.setVisibility(View.GONE);
        }

        // The trace badges are only considered when the indicator is exactly "Y"
        // (case-sensitive, unlike the AVAIL flags). Otherwise no badge is turned on.
        if ("Y".equals(BonusApplication.getParameters().get("MORE_APPLY_TRACE_NEW_BADGE_IND"))) {
            // A null or non-numeric day count makes parseLong throw; the catch leaves
            // maxBadgeShowDays at 5.
            String badgeDayString = BonusApplication.getParameters().get("MORE_APPLY_TRACE_NEW_BADGE_DAY");
            try {
                maxBadgeShowDays = Long.parseLong(badgeDayString);
            } catch (Exception e) {
                // keeps the default day count
            }

            Date openDate = null;
            Context context = getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            // "AppOpenDate" is shared by both badge blocks and read from the same preferences
            // file. The named file is used when PreferenceConfig.preferencesName is set, the
            // fixed package-style name otherwise. A stored value of 0 or below counts as missing.
            long appOpenDateMilliSeconds = (preferencesName == null
                    ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : context.getSharedPreferences(preferencesName, 0)).getLong("AppOpenDate", 0L);
            if (appOpenDateMilliSeconds > 0) {
                openDate = new Date(appOpenDateMilliSeconds);
            }

            // On first use the current time is stored as AppOpenDate, so this call and every later
            // one measure from this moment.
            if (openDate == null) {
                openDate = new Date();
                SharedPreferences.Editor editor = (preferencesName == null
                        ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : context.getSharedPreferences(preferencesName, 0)).edit().putLong("AppOpenDate", openDate.getTime());
                // apply writes asynchronously but updates the in-memory preferences at once, so
                // the lost-card block below reads the value just stored. commit is the synchronous
                // fallback for API levels below 9.
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
            }

            // The comparison is strict: with the default limit of 5, a daysBetween result of 4
            // turns both badges on, and a result of 5 leaves them as they are. Badges are only
            // switched on here, never off.
            long calculatedDifferenceDays = DisplayFormatUtils.daysBetween(openDate, new Date());
            if (calculatedDifferenceDays < maxBadgeShowDays) {
                this.views.applyTraceButton.setBadgeVisibility(true);
                this.views.limitTraceButton.setBadgeVisibility(true);
            }
        }

        // The mile-for-delay row and its container follow the same trimmed, case-insensitive "Y"
        // rule.
        String mileForDelayAvail = BonusApplication.getParameters().get("MILE_FOR_DELAY_APPLY_TRACE_AVAIL");
        str = mileForDelayAvail != null ? mileForDelayAvail : "";
        if ("Y".equalsIgnoreCase(str.trim())) {
            this.views.mileForDelayButton.setVisibility(View.VISIBLE);
            this.views.mileForDelayView.setVisibility(View.VISIBLE);
        } else {
            this.views.mileForDelayButton.setVisibility(View.GONE);
            this.views.mileForDelayView.setVisibility(View.GONE);
        }

        // Reset so the lost-card badge does not inherit a day count parsed for the trace badges.
        maxBadgeShowDays = 5;
        // Case-sensitive check again. This block repeats the trace badge logic on the same
        // AppOpenDate but with its own indicator and day keys, and it lights only the lost-card
        // badge.
        if ("Y".equals(BonusApplication.getParameters().get("LOSTSTOLEN_NEW_BADGE_IND"))) {
            String badgeDayString = BonusApplication.getParameters().get("LOSTSTOLEN_NEW_BADGE_DAY");
            try {
                maxBadgeShowDays = Long.parseLong(badgeDayString);
            } catch (Exception e) {
                // keeps the default day count
            }

            Date openDate = null;
            Context context = getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            long appOpenDateMilliSeconds = (preferencesName == null
                    ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : context.getSharedPreferences(preferencesName, 0)).getLong("AppOpenDate", 0L);
            if (appOpenDateMilliSeconds > 0) {
                openDate = new Date(appOpenDateMilliSeconds);
            }

            if (openDate == null) {
                openDate = new Date();
                SharedPreferences.Editor editor = (preferencesName == null
                        ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : context.getSharedPreferences(preferencesName, 0)).edit().putLong("AppOpenDate", openDate.getTime());
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
            }

            // Example: if LOSTSTOLEN_NEW_BADGE_DAY is 10, the badge shows while daysBetween
            // returns 9 or less, and it stays off from 10 on.
            long calculatedDifferenceDays = DisplayFormatUtils.daysBetween(openDate, new Date());
            if (calculatedDifferenceDays < maxBadgeShowDays) {
                this.views.lostCardButton.setBadgeVisibility(true);
            }
        }
    }

    /**
     * Returns the same constant on every call.
     */
    @Override
    public final String getScreenCode() {
        return "CALM";
    }


    /**
     * Plain holder for the views looked up in onCreate, with no logic. Its fields are
     * package-private, so the activity writes them directly.
     */
    static final class MenuViews {
        ButtonWithRightArrowViewWithBadge applicationButton;
        ButtonWithRightArrowViewWithBadge applyTraceButton;
        ButtonWithRightArrowViewWithBadge limitTraceButton;
        ButtonWithRightArrowViewWithBadge lostCardButton;
        ButtonWithRightArrowViewWithBadge mileForDelayButton;
        View applyTraceBottomLine;
        View limitTraceBottomLine;
        View lostCardView;
        GBScrollView scrollView;
        View mileForDelayView;
    }


    /**
     * After logging the button action, opens the cards screen with no extra data; taps rejected by
     * isClickAllowed do nothing.
     */
    final class ApplicationClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {
        @Override
        public final void onClick() {
            if (!ApplicationTraceMenuActivity.this.isClickAllowed()) {
                return;
            }
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "DahaFazlasiKartlar");
            VisilabsBridge.getInstance(ApplicationTraceMenuActivity.this).sendEvent("mobile_daha_fazlasi", hashMap);
            CardsNavigation.create().launch(ApplicationTraceMenuActivity.this, null);
        }
    }

    final class ApplyTraceClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {
        @Override
        public final void onClick() {
            if (!ApplicationTraceMenuActivity.this.isClickAllowed()) {
                return;
            }
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "DahaFazlasiKartBasvuruTakip");
            VisilabsBridge.getInstance(ApplicationTraceMenuActivity.this).sendEvent("mobile_KartBasvuruTakip", hashMap);
            // A null, empty or whitespace-only token counts as logged out and routes to
            // CardApplyTraceLoginActivity. Otherwise the trace screen is launched with an empty
            // extras bundle.
            String userToken = SessionInfo.getUserToken();
            if (userToken == null || userToken.trim().length() <= 0) {
                Intent intent = new Intent(ApplicationTraceMenuActivity.this, CardApplyTraceLoginActivity.class);
                startActivity(intent);
            } else {
                BaseActivityLauncher navigationRequest = CardApplyTraceNavigation.create();
                navigationRequest.extras = new Bundle();
                navigationRequest.launch(ApplicationTraceMenuActivity.this, null);
            }
            // Reads whatever BonusApplication reports as the current activity right after the
            // start request. The simple-name match guards the cast to LoginActivity before its
            // explanation text is set to the must-login message.
            if (BonusApplication.getCurrentActivity().getClass().getSimpleName().equals("LoginActivity")) {
                ((LoginActivity) BonusApplication.getCurrentActivity()).getExplainingMessageText()
                        .setText(getResources().getString(R.string.must_login));
            }
        }
    }

    /**
     * Unlike the apply trace row, the limit screen opens without a token check, and "I" is passed
     * as the requestType extra.
     */
    final class LimitTraceClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {
        @Override
        public final void onClick() {
            if (!ApplicationTraceMenuActivity.this.isClickAllowed()) {
                return;
            }
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "DahaFazlasiLimitBasvuruTakip");
            VisilabsBridge.getInstance(ApplicationTraceMenuActivity.this).sendEvent("mobile_LimitBasvuruTakip", hashMap);
            Intent intent = new Intent(ApplicationTraceMenuActivity.this, CardApplyTraceLimitActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("requestType", "I");
            intent.putExtras(bundle);
            startActivity(intent);
            // Same current-activity check as in the apply trace listener.
            if (BonusApplication.getCurrentActivity().getClass().getSimpleName().equals("LoginActivity")) {
                ((LoginActivity) BonusApplication.getCurrentActivity()).getExplainingMessageText()
                        .setText(getResources().getString(R.string.must_login));
            }
        }
    }

    /**
     * Logs under the general settings event name that onResume also uses, then opens the lost card
     * menu.
     */
    final class LostCardClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {
        @Override
        public final void onClick() {
            if (!ApplicationTraceMenuActivity.this.isClickAllowed()) {
                return;
            }
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "BasvuruTakipKartKayipCalinti");
            VisilabsBridge.getInstance(ApplicationTraceMenuActivity.this).sendEvent("mobile_general_settings", hashMap);
            Intent intent = new Intent(ApplicationTraceMenuActivity.this, CardLostMenuActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Same pattern as the lost card row, with its own button action, and it opens
     * MileForDelayActivity.
     */
    final class MileForDelayClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {
        @Override
        public final void onClick() {
            if (!ApplicationTraceMenuActivity.this.isClickAllowed()) {
                return;
            }
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "BasvuruveTakipRotardaMilBasvuruTakip");
            VisilabsBridge.getInstance(ApplicationTraceMenuActivity.this).sendEvent("mobile_general_settings", hashMap);
            Intent intent = new Intent(ApplicationTraceMenuActivity.this, MileForDelayActivity.class);
            startActivity(intent);
        }
    }
}
