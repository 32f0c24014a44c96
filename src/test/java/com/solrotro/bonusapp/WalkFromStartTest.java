package com.solrotro.bonusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignListOutput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import common.UserSession;
import o.IgaQrIdServiceTask;
import o.PreferenceConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Walks from the start by touch on a phone of 360 x 740 dp, drawn with native graphics: the
 * launcher, the home wall it opens (with a campaign, as the wall's answer gives it), the notice that
 * a row's "where" shows, the login that the card header's button opens, the password screen that the
 * login's "get password" opens, the login's phone code picker and the campaign that a row opens. On
 * each screen every control and text shown has a size, lies on the screen (a scroll view's content
 * once scrolled to), is wide enough for its words and takes a touch at its centre. Where the code
 * stops at a hidden class, the screen is shown as far as it got; the registration and parameters
 * that the start would store are given as it stores them.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkFromStartTest {
    private final List<String> faults = new ArrayList<>();

    @Test
    public void eachScreenWithinThreeTouchesOfTheStartCanBeUsed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ParameterOutput keyboard = new ParameterOutput();
        keyboard.parameterCode = "LOGIN_PASSWRD_KEYBOARD_TYPE";
        keyboard.parameterValue = "N";
        BonusApplication.setCommonParameters(List.of(keyboard));
        BonusApplication.setSessionData(new IgaQrIdServiceTask());
        BonusApplication.setUserSession(new UserSession());
        GBApplication.setContentView("03");
        app.getSharedPreferences("com.solrotro.bonusapp.preferences", 0).edit()
                .putString("PhoneCodeList", "{\"responseData\":{\"parameterList\":[{\"parameterCode\":\"532\"}]}}").commit();

        check(open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        CampaignsActivity home = (CampaignsActivity) open(new Intent(app, CampaignsActivity.class).addFlags(67141632));
        AppCampaignOutput campaign = new AppCampaignOutput();
        campaign.setCampaignId("10");
        campaign.setImageId(BigDecimal.TEN);
        campaign.setButtonWhereInd("Y");
        campaign.setPortfolioInd("Y");
        AppCampaignListOutput list = new AppCampaignListOutput();
        list.setNotificationList(new ArrayList<>());
        list.setCampaignList(new ArrayList<>(List.of(campaign)));
        AppCampaignListWithHeaderOutput answer = new AppCampaignListWithHeaderOutput();
        answer.setResponseData(list);
        // Campaign rows read the special-campaign parameters stored after their first load.
        ParameterListOutput special = new ParameterListOutput();
        special.setParameterList(new ArrayList<>());
        ParameterListWithHeaderOutput specialList = new ParameterListWithHeaderOutput();
        specialList.setResponseData(special);
        PreferenceConfig.saveString(home, "SpecialCampaigns", new Gson().toJson(specialList));
        home.handleResult(answer);
        shadowOf(Looper.getMainLooper()).idle();
        check(home);
        // The row's "where" asks for the location, which the person grants; the places can't be
        // shown now, which a dialog says.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        tap(home, R.id.button_where);
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check("where notice", notice, notice);
        tap(notice, notice.findViewById(R.id.dialog_button_ok));
        assertFalse("the notice's OK closes it", ShadowDialog.getLatestDialog().isShowing());
        Activity login = check(open(touch(home, R.id.buttonLogin)));
        check(open(touch(login, R.id.get_password_button)));
        tap(login, R.id.general_phone_text_relative_layout_phone_code);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check("phone code picker", picker, picker);
        check(open(touch(home, R.id.text_namePortfoy)));
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /** Opens a screen as Android does; where its code stops at a hidden class, as far as it got. */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        if (ScreenStop.setUp(controller) != null) {
            controller.visible();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** A finger's tap at the centre of a control; the screen it opens. */
    private static Intent touch(Activity screen, int id) throws InterruptedException {
        tap(screen, id);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(screen.getResources().getResourceEntryName(id) + " opens no screen", next);
        return next;
    }

    /** A tap some time after the last, as a person taps (screens take no tap within 750 ms of the last). */
    private static void tap(Activity screen, int id) throws InterruptedException {
        tap(screen.getWindow().getDecorView(), screen.findViewById(id));
    }

    private static void tap(View window, View control) throws InterruptedException {
        Thread.sleep(800);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity check(Activity screen) {
        check(screen.getClass().getSimpleName(), screen.getWindow().getDecorView(), screen.findViewById(android.R.id.content));
        return screen;
    }

    private void check(String screen, View window, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean control = view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control) {
            String name = screen + " " + (view.getId() == View.NO_ID
                    ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId()));
            // A scroll view's content is brought on the screen first, as a person scrolls to it.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            Rect place = new Rect();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            place.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            if (place.isEmpty()) {
                faults.add(name + " is 0 px " + place.toShortString());
            } else if (isWordCut((TextView) (view instanceof TextView ? view : null))) {
                faults.add(name + " is too narrow for its words " + place.toShortString());
            } else if (!new Rect(0, 0, window.getWidth(), window.getHeight()).contains(place)) {
                faults.add(name + " is off the screen " + place.toShortString());
            } else if (view.isClickable()) {
                View touched = touched(window, place.centerX(), place.centerY());
                if (touched != view && !isInside(touched, view)) {
                    faults.add(name + " is covered by " + touched);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(screen, window, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** A line of the text breaks inside a word: the view is narrower than its words. */
    private static boolean isWordCut(TextView text) {
        if (text == null || text.getLayout() == null) {
            return false;
        }
        CharSequence words = text.getText();
        for (int line = 0; line < text.getLayout().getLineCount() - 1; line++) {
            int end = text.getLayout().getLineEnd(line);
            if (end > 0 && end < words.length() && Character.isLetterOrDigit(words.charAt(end - 1)) && Character.isLetterOrDigit(words.charAt(end))) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch at a point of the window reaches: the topmost clickable one there. */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || !new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View touched = touched(((ViewGroup) view).getChildAt(i), x, y);
                if (touched != null) {
                    return touched;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean isInside(View view, View container) {
        for (View parent = view; parent != null; parent = parent.getParent() instanceof View ? (View) parent.getParent() : null) {
            if (parent == container) {
                return true;
            }
        }
        return false;
    }
}
