package com.solrotro.bonusapp.activity.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Base of the app's screens. It lays out a header above the screen's content, shows the progress
 * and error dialogs, keeps the current activity on the application and holds the helpers its
 * screens share (dates, the login level a screen requires).
 */
public class BaseBonusActivity extends BaseFragmentActivity {
    /**
     * The server timestamp of the last registration response.
     */
    public static String serverDate;

    /**
     * The login level a screen requires: 0 none, 1 soft login, 2 hard login. Screens set it in
     * onCreate.
     */
    protected int requiredLoginLevel = 0;

    private ViewGroup contentFrame;
    private TextView headerTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_bonus_start);
        contentFrame = (ViewGroup) findViewById(R.id.activityContent);
        headerTitle = (TextView) findViewById(R.id.header_title);
        findViewById(R.id.header_back).setOnClickListener(view -> navigateBack());
    }

    @Override
    public void onResume() {
        super.onResume();
        BonusApplication.setCurrentActivity(this);
    }

    /**
     * Puts the screen's own layout below the header.
     */
    public void setContentLayout(View view) {
        contentFrame.removeAllViews();
        contentFrame.addView(view);
    }

    public void setHeaderTitle(String title) {
        headerTitle.setText(title);
    }

    /**
     * The screen code that the screen's service requests and analytics carry.
     */
    public String getScreenCode() {
        return "";
    }

    public void showLoading() {
        showProgressDialog();
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * Shows the error's message in an error dialog; with finishActivity set, closing the dialog
     * also closes the screen.
     */
    public void showError(ErrorOutput error, boolean finishActivity) {
        GTDialog dialog = GTDialog.newInstance("", error.getResponseMsg(), GTDialog.DialogType.ERROR_DIALOG, finishActivity);
        dialog.resultListener = (which, finish) -> {
            if (finish) {
                finish();
            }
        };
        dialog.show(getFragmentManager(), "ERROR_DIALOG");
    }

    public void navigateBack() {
        finish();
    }

    /**
     * Startup steps that the launch screen overrides.
     */
    public void checkStartup() {
    }

    public void loadStartupData() {
    }

    public void onStartupReady() {
    }

    public static void setServerDate(String timestamp) {
        serverDate = timestamp;
    }

    /**
     * Today's date in the form parseDate reads, "dd/MM/yyyy".
     */
    public static String currentDateString() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }

    /**
     * Reads a date written by currentDateString; null or text in another form gives null.
     */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Whole days from the first date to the second.
     */
    public static long daysBetween(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }
}
