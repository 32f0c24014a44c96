/*
 * Routes a request to open a screen by the user's login level. When the level from
 * BaseBonusActivity.getLoginLevel reaches the expected one, the target class is loaded by name and
 * started directly; otherwise a login or disclaimer screen is opened for a result. start is the
 * only public entry point and picks among three private helpers. A static extras Bundle is shared:
 * it is attached to direct launches and to the plain login route, and the login path may add a
 * cardless flag to it that persists for later calls. While the disclaimer must be shown, both
 * login helpers open DisclaimerActivity with request code 800 instead.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLimitActivity;
import com.solrotro.bonusapp.activity.cards.apply.checkup.CheckUpActivity;
import com.solrotro.bonusapp.activity.disclaimer.DisclaimerActivity;
import com.solrotro.bonusapp.activity.qrpay.fast.FastQRPayDetailActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import common.LoginRoute;

public final class ActivityStarter {
    public static ActivityStarter instance;
    /**
     * Shared by every launch; startWithTitle may write is_cardless_customer into it, and that key
     * stays until the bundle is replaced.
     */
    public static Bundle extras;

    /**
     * The Intent is built with the passed activity as its context but started from
     * BonusApplication.getCurrentActivity(). An unknown class name launches nothing, and the
     * exception does not reach the caller.
     */
    private static void startByClassName(Activity activity, String activityClassName) {
        Activity currentActivity = activity;
        Intent intent = null;

        Class<?> destActivity = null;
        try {
            destActivity = Class.forName(activityClassName);
            intent = new Intent(currentActivity, destActivity);
            if (extras != null) {
                intent.putExtras(extras);
            }
            BonusApplication.getCurrentActivity().startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.getMessage();
            GBApplication.getInstance();
        }
    }

    private static void startWithTitle(Activity activity, String activityClassName, int requestCode, String title, int currentMode) {
        String titleStr = "";
        boolean isTitleEmpty;
        boolean isCardless = false;
        // This flag is stored in ParamStore before branching, so it is set even when the
        // disclaimer or the plain login route is taken.
        if (activityClassName.equals("com.solrotro.bonusapp.activity.bonuspay.TxnConfirmActivity")) {
            ParamStore.put("fromTxnConfirmActivity", Boolean.valueOf(true));
        }
        // The title is taken from the visible activity header, if there is one.
        if (activity.getWindow() != null) {
            View decorView = activity.getWindow().getDecorView();
            View fragmentHolder = decorView.findViewById(android.R.id.content);
            View headerView = fragmentHolder.findViewById(R.id.activityHeaderLayout);
            if (headerView != null && headerView.getVisibility() == View.VISIBLE) {
                titleStr = ((GBTextView) fragmentHolder.findViewById(R.id.activityHeaderTitleTextView)).getText().toString();
            }
        }
        if (titleStr == null || titleStr.trim().length() <= 0) {
            isTitleEmpty = true;
        } else {
            isTitleEmpty = false;
        }
        // The fallback title is looked up by the simple class name of BonusApplication's current
        // activity, not the passed one. Finding it replaces the caller's request code with 700.
        if (isTitleEmpty && BonusApplication.getPageTitles().get(BonusApplication.getCurrentActivity().getClass().getSimpleName()) != null) {
            titleStr = BonusApplication.getPageTitles().get(BonusApplication.getCurrentActivity().getClass().getSimpleName());
            requestCode = 700;
        }
        if (BonusApplication.shouldShowDisclaimer()) {
            Intent disclaimerIntent = new Intent(activity.getApplicationContext(), DisclaimerActivity.class);
            Bundle b = new Bundle();
            b.putString("pageTitle", titleStr);
            // && binds tighter than ||, so a CardApplyTraceActivity gets the cardless flag in any
            // mode, while a CheckUpActivity gets it only in mode 0.
            if (currentMode == 0 && (activity instanceof CheckUpActivity) || (activity instanceof CardApplyTraceActivity)) {
                b.putBoolean("is_cardless_customer", true);
            }
            disclaimerIntent.putExtras(b);
            activity.startActivityForResult(disclaimerIntent, 800);
        } else if (currentMode == 1 && !"02".equals(GBApplication.getContentView()) && !"03".equals(GBApplication.getContentView())) {
            if (DisclaimerActivity.class.isInstance(activity)) {
                titleStr = ((DisclaimerActivity) activity).pageTitle;
            }
            if (FastQRPayDetailActivity.class.isInstance(activity)) {
                // Only request code 13435 selects the payment title; any other code gives the
                // bonus-use title.
                if (requestCode == 13435) {
                    titleStr = activity.getString(R.string.qr_title_payment);
                } else {
                    titleStr = activity.getString(R.string.qr_bonus_use);
                }
            }
            Bundle b2 = new Bundle();
            if (CheckUpActivity.class.isInstance(activity)) {
                titleStr = activity.getString(R.string.checkup_title);
                b2.putBoolean("is_cardless_customer", true);
            }
            // A non-null title argument wins over every derived title, and a blank one still
            // leaves out the headerTitle key below.
            if (title == null) {
                title = titleStr;
            }
            BaseActivityLauncher intentBuilder = LoginNavigation.create();
            boolean isHeaderEmpty = true;
            if (title != null && title.trim().length() > 0) {
                isHeaderEmpty = false;
            }
            if (!isHeaderEmpty) {
                b2.putString("headerTitle", title);
            }
            if (activityClassName.equals("com.solrotro.bonusapp.activity.bonuspay.TxnConfirmActivity")) {
                b2.putBoolean("fromTxnConfirmActivity", true);
            }
            if (activityClassName.equals("com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayConfirmActivity")) {
                b2.putBoolean("fromFuelPayConfirmActivity", true);
            }
            if (activityClassName.equals("com.solrotro.bonusapp.activity.payments.MtvPaymentConfirmActivity")) {
                b2.putBoolean("fromMtvConfirmActivity", true);
            }
            if (activityClassName.equals("com.solrotro.bonusapp.activity.qrpay.fast.FastQRPayDetailActivity")) {
                b2.putBoolean("fromFastQRPayDetailActivity", true);
                // The calling activity is cast here, so this target name requires the caller to be
                // a FastQRPayDetailActivity, or the cast throws.
                FastQRPayDetailActivity qrPayActivity = (FastQRPayDetailActivity) activity;
                b2.putSerializable("selected_payment", qrPayActivity.approvalInfo);
                b2.putSerializable("selected_card", qrPayActivity.selectedCardItem);
            }
            intentBuilder.extras = b2;
            intentBuilder.requestCode = requestCode;
            intentBuilder.forResult = true;
            intentBuilder.flags = 67108864;
            intentBuilder.launch(activity, null);
        } else {
            BaseActivityLauncher intentBuilder2 = LoginRoute.create();
            Bundle b3 = new Bundle();
            // Callers of type CardApplyTraceLimitActivity get no extras, not even the shared
            // bundle.
            if (!(activity instanceof CardApplyTraceLimitActivity)) {
                if ((currentMode == 0 || currentMode == 1) && (activity instanceof CheckUpActivity || activity instanceof CardApplyTraceActivity)) {
                    isCardless = true;
                }
                if (extras != null) {
                    if (isCardless) {
                        // This writes into the shared static bundle, so the flag is also sent with
                        // later direct launches.
                        extras.putBoolean("is_cardless_customer", true);
                    }
                    intentBuilder2.extras = extras;
                } else if (isCardless) {
                    b3.putBoolean("is_cardless_customer", true);
                    intentBuilder2.extras = b3;
                }
            }
            intentBuilder2.requestCode = requestCode;
            intentBuilder2.forResult = true;
            // For CardApplyTraceActivity, any extras chosen above are copied into b3 next to
            // is_for_card_apply, and their values win on a shared key. This launch then uses its
            // own flags and returns.
            if (activity instanceof CardApplyTraceActivity) {
                b3.putBoolean("is_for_card_apply", true);
                if (intentBuilder2.extras != null && intentBuilder2.extras != b3) {
                    b3.putAll(intentBuilder2.extras);
                }
                intentBuilder2.extras = b3;
                intentBuilder2.flags = 805306368;
                intentBuilder2.launch(activity, null);
                return;
            }
            intentBuilder2.flags = 67108864;
            intentBuilder2.launch(activity, null);
        }
    }

    /**
     * Login for the card details screen. Mode 1 uses LoginFromSoftCardDetailTarget with the
     * caller's request code; other modes use the plain login route with LOGIN_START_FOR_CARDDETAIL
     * set.
     */
    private static void startCardDetailLogin(Activity activity, int requestCode, int currentMode) {
        BaseActivityLauncher intentBuilder;
        if (BonusApplication.shouldShowDisclaimer()) {
            Intent disclaimerIntent = new Intent(activity.getApplicationContext(), DisclaimerActivity.class);
            disclaimerIntent.putExtra("LOGIN_START_FOR_CARDDETAIL", true);
            activity.startActivityForResult(disclaimerIntent, 800);
            return;
        }
        if (currentMode == 1) {
            intentBuilder = LoginFromSoftCardDetailTarget.create();
            intentBuilder.requestCode = requestCode;
            intentBuilder.forResult = true;
        } else {
            intentBuilder = LoginRoute.create();
            Bundle b = new Bundle();
            b.putBoolean("LOGIN_START_FOR_CARDDETAIL", true);
            intentBuilder.extras = b;
            intentBuilder.requestCode = requestCode;
            intentBuilder.forResult = true;
            // The caller is finished before the launch but still serves as the launch context.
            activity.finish();
            intentBuilder.flags = 67108864;
        }
        intentBuilder.launch(activity, null);
    }

    /**
     * A non-null activity must be a BaseBonusActivity or the cast throws, and a null activity
     * counts as mode 0. Example: with expectedMode 1, level 0 goes to a login helper, while level
     * 1 or higher starts the class directly.
     */
    public final void start(Activity activity, int expectedMode, String activityClassName, int requestCode, String title) {
        int currentMode = 0;
        if (activity != null) {
            BaseBonusActivity bonusActivity = (BaseBonusActivity) activity;
            currentMode = BaseBonusActivity.getLoginLevel();
        }
        if (currentMode == 0) {
            // Mode 0 resets the campaigns list selection to -1 before any launch.
            CampaignsActivity.setSelectedPosition(-1);
        }
        // A mode below the expected one goes through the login flow first.
        if (currentMode >= expectedMode) {
            startByClassName(activity, activityClassName);
        } else if (activityClassName.equals("com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity")) {
            startCardDetailLogin(activity, requestCode, currentMode);
        } else {
            startWithTitle(activity, activityClassName, requestCode, title, currentMode);
        }
    }
}
