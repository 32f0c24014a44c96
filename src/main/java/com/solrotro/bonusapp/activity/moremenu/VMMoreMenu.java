package com.solrotro.bonusapp.activity.moremenu;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;

import java.util.Map;

import o.PreferenceConfig;

/**
 * The more menu's rows: their title and icon, their "new" badges (shown until the row is tapped,
 * which stores its key as "Y"), which rows show, and where the other-bank cards row leads.
 * The tree names the tapped keys of the settings, application trace and airport rows; only the
 * settings badge has a server switch in it (ADDRESSES_NEW_BADGE_IND, the settings menu's addresses
 * badge, whose key the settings row stores). The other rows' badges and visibility have no rule in
 * the tree beyond the login level the menu passes: the airport row shows to a logged-in customer
 * with its badge until tapped, the check-up and application trace rows show no badge, the PIN row
 * always shows (README, "More menu").
 */
public final class VMMoreMenu extends ViewModel {
    private final Resources resources;
    private final MutableLiveData<Boolean> settingsBadgeShow = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> applicationTraceNewBadgeShow = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> checkUpBadgeShow = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> pinSetAvailable = new MutableLiveData<>(Boolean.TRUE);
    private final MutableLiveData<Boolean> igaAvailable = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> igaBadgeShow = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> openOtherBankMainActivity = new MutableLiveData<>();

    public VMMoreMenu(Resources resources) {
        this.resources = resources;
    }

    public MutableLiveData<Boolean> isSettingsBadgeShow() {
        return settingsBadgeShow;
    }

    public MutableLiveData<Boolean> isApplicationTraceNewBadgeShow() {
        return applicationTraceNewBadgeShow;
    }

    public MutableLiveData<Boolean> isCheckUpBadgeShow() {
        return checkUpBadgeShow;
    }

    public MutableLiveData<Boolean> isPinSetAvailable() {
        return pinSetAvailable;
    }

    public MutableLiveData<Boolean> isIgaAvailable() {
        return igaAvailable;
    }

    public MutableLiveData<Boolean> isIgaBadgeShow() {
        return igaBadgeShow;
    }

    /** True opens the other-bank cards' main screen, false their list. */
    public MutableLiveData<Boolean> getOpenOtherBankMainActivity() {
        return openOtherBankMainActivity;
    }

    /** The colour of a row that needs a login while none is held. */
    public int getInactiveColor() {
        return resources.getColor(R.color.progress_gray, null);
    }

    public void initButtonLayout(Context context, ButtonWithRightArrowViewWithBadge button, int title, int icon) {
        button.btnText.setText(context.getString(title));
        button.iconImg.setImageResource(icon);
    }

    /** The row was tapped: its badge goes and stays gone. */
    public void setSharedPref(Context context, ButtonWithRightArrowViewWithBadge button, String key) {
        PreferenceConfig.saveString(context, key, "Y");
        button.setBadgeVisibility(false);
    }

    public void handleSettingsNewBadge(Context context) {
        Map<String, String> parameters = BonusApplication.getParameters();
        settingsBadgeShow.setValue(parameters != null && "Y".equals(parameters.get("ADDRESSES_NEW_BADGE_IND"))
                && !tapped(context, "NewBadgeAddressesButtonTapped"));
    }

    public void handleApplicationTraceNewBadge(Context context) {
        applicationTraceNewBadgeShow.setValue(Boolean.FALSE);
    }

    public void handleCheckUpNewBadge(Context context) {
        checkUpBadgeShow.setValue(Boolean.FALSE);
    }

    public void handleCardPinSet(Context context) {
        pinSetAvailable.setValue(Boolean.TRUE);
    }

    public void handleIgaNewBadge(Context context) {
        igaBadgeShow.setValue(!tapped(context, "NewBadgeIgaTapped"));
    }

    public void manageIgaMenuVisibility(int loginLevel, String screenCode) {
        igaAvailable.setValue(loginLevel > 0);
    }

    /** Only a logged-in customer reaches this (the row is inactive without a login). */
    public void handleToStartOtherBankActivity(int loginLevel) {
        openOtherBankMainActivity.setValue(loginLevel > 0);
    }

    private static boolean tapped(Context context, String key) {
        String name = PreferenceConfig.preferencesName;
        return "Y".equals((name == null ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : context.getSharedPreferences(name, 0)).getString(key, null));
    }
}
