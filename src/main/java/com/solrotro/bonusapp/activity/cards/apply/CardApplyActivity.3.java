package com.solrotro.bonusapp.activity.cards.apply;

import android.view.inputmethod.InputMethodManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAgreement;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;
import java.util.ArrayList;
import o.CampaignSearchCriteriaActivity;
import o.FutureScheduler;
import o.UtilNetworking$IHttpsURLConnectionProvider;
import o.getOpenOtherBankMainActivity;
import o.scheduleFuture;
import o.scheduleFutureWithFixedDelay;
import o.scheduleFutureWithReturn;

/**
 * Activity for the card application form: it styles the form, wires each field's listeners and
 * reports a tracking event when the user interacts with a field.
 */
public class CardApplyActivity extends BaseBonusActivity {
    public static char firstChar = (char) 32374;
    public static char secondChar = (char) 14065;
    private static int stateIndex = 1;
    private static int stateValue = 0;
    private CardApplyViews views;
    private boolean textWatcherAttached = false;
    String cardType;
    String cardName;
    /**
     * Guards the invalid-phone error rule so it is appended to the phone input only on the first
     * focus gain, not on every one.
     */
    private boolean showPhoneError = true;
    private boolean formValid = false;
    /**
     * One watcher instance is kept so that the instance removed on focus loss is the same one
     * added on focus gain. A new instance each time would leave the earlier ones attached.
     */
    private PhoneTextWatcher phoneTextWatcher = new PhoneTextWatcher();

    // Applies the Roboto typefaces, text sizes and paddings to the form's views.
    private void setVisibility() {
        int b2 = stateValue + 27;
        stateIndex = b2 % 128;
        boolean b3 = b2 % 2 == 0;
        try {
            views.titleView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            views.descriptionView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            views.headerView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            views.nameSection.label.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.logoSection.label.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.phoneInput.IconCompatParcelizer.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.menuSection.label.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.detailSection.label.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.agreement.IconCompatParcelizer.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.introLabel.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.sectionTitle.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            views.footerLabel.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            // From here on the typefaces are loaded through the context returned by
            // BonusApplication.addOnMultiWindowModeChangedListener() rather than
            // getApplicationContext().
            views.firstSection.titleView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Bold.ttf"));
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 16dp. It does not follow the
            // user's font-scale setting, as an sp size would.
            views.firstSection.titleView.setTextSize(1, 16);
            // Only the first section's value is capped at two lines. The other sections' values
            // are left unbounded.
            views.firstSection.valueView.setMaxLines(2);
            views.firstSection.valueView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Light.ttf"));
            views.firstSection.valueView.setTextSize(1, 12);
            // setPadding takes raw pixels, so this 30px left inset is a different physical size
            // depending on screen density.
            views.firstSection.valueView.setPadding(30, 0, 0, 0);
            views.secondSection.titleView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Bold.ttf"));
            views.secondSection.titleView.setTextSize(1, 16);
            views.secondSection.valueView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Light.ttf"));
            views.secondSection.valueView.setTextSize(1, 12);
            views.secondSection.valueView.setPadding(30, 0, 0, 0);
            views.thirdSection.titleView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Bold.ttf"));
            views.thirdSection.titleView.setTextSize(1, 16);
            views.thirdSection.valueView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Light.ttf"));
            views.thirdSection.valueView.setTextSize(1, 12);
            views.thirdSection.valueView.setPadding(30, 0, 0, 0);
            views.fourthSection.titleView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Bold.ttf"));
            views.fourthSection.titleView.setTextSize(1, 16);
            views.fourthSection.valueView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Light.ttf"));
            views.fourthSection.valueView.setTextSize(1, 12);
            views.fourthSection.valueView.setPadding(30, 0, 0, 0);
            views.fifthSection.titleView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Bold.ttf"));
            views.fifthSection.titleView.setTextSize(1, 16);
            views.fifthSection.valueView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Light.ttf"));
            views.fifthSection.valueView.setTextSize(1, 12);
            views.fifthSection.valueView.setPadding(30, 0, 0, 0);
            views.sixthSection.titleView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Bold.ttf"));
            views.sixthSection.titleView.setTextSize(1, 16);
            views.sixthSection.valueView.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Light.ttf"));
            views.sixthSection.valueView.setTextSize(1, 12);
            // This section alone uses the relative form. Its 30px inset is on the start side and
            // moves to the right in right-to-left layouts, while the other sections always pad the
            // left.
            views.sixthSection.valueView.setPaddingRelative(30, 0, 0, 0);
            views.seventhTitle.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Bold.ttf"));
            views.seventhTitle.setTextSize(1, 16);
            views.seventhValue.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Light.ttf"));
            views.seventhValue.setTextSize(1, 12);
            views.seventhValue.setPadding(30, 0, 0, 0);
            views.eighthValue.setTypeface(CampaignSearchCriteriaActivity.loadTypeface(BonusApplication.addOnMultiWindowModeChangedListener(), "Roboto-Light.ttf"));
            views.eighthValue.setTextSize(1, 12);
            int b4 = stateValue + 107;
            stateIndex = b4 % 128;
            if (b4 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                return;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    // Registers the listeners of every form section.
    private void setGroupDividerEnabled() {
        int b = stateValue + 49;
        stateIndex = b % 128;
        boolean z = false;
        boolean z2 = b % 2 != 0;
        try {
            setMenuCallbacks();
            setOverflowReserved();
            setActionBarHideOffset();
            setLogo();
            setUiOptions();
            setActionBarVisibilityCallback();
            setOverlayLayout();
            setCustomView();
            setSubtitle();
            setExpandedActionViewsExclusive();
            setActionMenuView();
            setOverlayLayoutParams();
            setSavedState();
            setWindowCallback();
            setWindowTitle();
            setTitleOptional();
            int b2 = stateValue + 113;
            stateIndex = b2 % 128;
            if (b2 % 2 == 0) {
                z = true;
            }
            if (z) {
                int x = 85 / 0;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    private void setMenuCallbacks() {
        try {
            GeneralAgreement generalAgreement;
            GeneralAgreement.IconCompatParcelizer agreementListener;
            try {
                generalAgreement = views.agreement;
                agreementListener = this::onPersonalDataClick;
            } catch (Exception e) {
                throw e;
            }
            try {
                generalAgreement.setmOnAgreementCliked(agreementListener);
                // The agreement has two routes. The agreement-click callback reports the
                // personal-data tracking event, and a plain view click is forwarded to
                // onViewClicked.
                views.agreement.setOnClickListener(view -> {
                            int b1 = stateValue + 81;
                            stateIndex = b1 % 128;
                            boolean b3 = b1 % 2 != 0;
                            onViewClicked(this, view);
                            int b5 = stateValue + 125;
                            stateIndex = b5 % 128;
                            boolean b6 = b5 % 2 != 0;
                        }
                );
                int b2 = stateValue + 23;
                stateIndex = b2 % 128;
                boolean z4 = b2 % 2 == 0;
                if (z4) {
                    Object[] objArr = (Object[]) null;
                    int length = objArr.length;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            // Any throwable is passed through rethrow, so checked and unchecked failures leave
            // this method the same way.
            throw rethrow(th);
        }
    }

    /**
     * Called from the agreement-click callback registered in setMenuCallbacks.
     */
    public final void onPersonalDataClick() {
        int b = stateValue + 29;
        stateIndex = b % 128;
        boolean z = b % 2 != 0;
        trackEvent("KartBasvuruKisiselVeriCheckbox");
        int b2 = stateIndex + 105;
        stateValue = b2 % 128;
        boolean z2 = b2 % 2 != 0;
    }

    private void setForceShowIcon() {
        try {
            int b = stateIndex + 71;
            stateValue = b % 128;
            boolean z = b % 2 == 0;
        } catch (Exception e) {
            throw e;
        }
        // Reports the same event name as onPersonalDataClick.
        trackEvent("KartBasvuruKisiselVeriCheckbox");
        int b2 = stateValue + 83;
        stateIndex = b2 % 128;
        boolean z2 = b2 % 2 == 0;
        if (z2) {
            int x = 92 / 0;
        }
    }

    private void setOverflowReserved() {
        views.phoneInput.ResultReceiver.setOnFocusChangeListener(new FutureScheduler(this));
        views.phoneInput.ResultReceiver.setOnFocusChangeListener(new UtilNetworking$IHttpsURLConnectionProvider(this));
        views.phoneInput.ResultReceiver.setOnEditorActionListener(new scheduleFuture(this));
        int b = stateIndex + 97;
        stateValue = b % 128;
        boolean z = !(b % 2 == 0);
        if (z) {
            int x = 85 / 0;
        }
    }

    /**
     * Reports the same event name as a focus gain in setPhoneTextWatcher, so a tap and a focus
     * change are counted under one name.
     */
    public final void onMobileNumberClick() {
        int b = stateIndex + 103;
        stateValue = b % 128;
        boolean z = b % 2 == 0;
        trackEvent("KartBasvuruCepTelNo");
        int b2 = stateValue + 33;
        stateIndex = b2 % 128;
        boolean z2 = b2 % 2 == 0;
        if (z2) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public final void setPhoneTextWatcher(boolean hasFocus) {
        int b = stateValue + 91;
        stateIndex = b % 128;
        if (b % 2 == 0) {
            ((CardApplyActivity) null).superHashCode();
        }
        // On focus loss the watcher is detached, so edits made while the field is unfocused are
        // not seen. No event is reported for losing focus.
        if (!hasFocus) {
            views.phoneInput.ResultReceiver.removeTextChangedListener(this.phoneTextWatcher);
            int b2 = stateValue + 19;
            stateIndex = b2 % 128;
            boolean z = b2 % 2 == 0;
            return;
        }
        trackEvent("KartBasvuruCepTelNo");
        // Runs once per activity instance. The flag is cleared before the rule is added.
        if (showPhoneError) {
            showPhoneError = false;
            ViewWithErrorView phoneInput = views.phoneInput;
            getOpenOtherBankMainActivity errorRule = new getOpenOtherBankMainActivity(getString(R.string.error_invalid_phone));
            // The rule list starts out null and is created here on first use. Any rules already in
            // it are kept, and this one is appended after them.
            if (phoneInput.getActivityResultRegistry == null) {
                phoneInput.getActivityResultRegistry = new ArrayList<>();
            }
            phoneInput.getActivityResultRegistry.add(errorRule);
        }
        // Set before the watcher is attached. Nothing in this class clears it when the watcher is
        // removed.
        textWatcherAttached = true;
        views.phoneInput.ResultReceiver.addTextChangedListener(phoneTextWatcher);
    }

    // Hides the keyboard and moves the focus away from the phone field on the expected editor action.
    public final boolean onEditorAction(int actionId) {
        try {
            int b = stateValue + 63;
            stateIndex = b % 128;
            boolean z = b % 2 != 0;
            boolean z2;
            if (z) {
                // 6 is EditorInfo.IME_ACTION_DONE.
                z2 = actionId == 6;
            } else {
                z2 = actionId == 57;
            }
            try {
                if (z2) {
                    int b2 = stateIndex + 79;
                    stateValue = b2 % 128;
                    boolean z3 = b2 % 2 == 0;
                    try {
                        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(views.phoneInput.ResultReceiver.getWindowToken(), 0);
                        // Focus is moved to another view, so the phone field no longer holds focus
                        // after the keyboard closes.
                        views.focusTarget.requestFocus();
                        // Returning true reports the action as handled. False leaves it to the
                        // default editor handling.
                        return true;
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    return false;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void setActionBarHideOffset() {
        try {
            // The name field's focus changes are handled by a scheduleFutureWithFixedDelay bound
            // to this activity.
            views.nameSection.valueView.setOnFocusChangeListener(new scheduleFutureWithFixedDelay(this));
            int b = stateIndex + 45;
            stateValue = b % 128;
            boolean z = b % 2 != 0;
            if (z) {
                ((CardApplyActivity) null).superHashCode();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The two branches report under different calls. A false argument goes to trackAdEvent with
     * "AD", and a true argument goes to trackEvent with "KartBasvuruAd".
     */
    public final void setAdvertisingConsent(boolean hasConsent) {
        try {
            int b = stateValue + 11;
            stateIndex = b % 128;
            if (b % 2 == 0) {
                ((CardApplyActivity) null).superHashCode();
            }
            if (!hasConsent) {
                trackAdEvent("AD");
                return;
            }
            try {
                trackEvent("KartBasvuruAd");
                int b2 = stateValue + 89;
                stateIndex = b2 % 128;
                boolean z = b2 % 2 == 0;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void setLogo() {
        // The logo field's focus changes are handled by a scheduleFutureWithReturn bound to this
        // activity.
        views.logoSection.valueView.setOnFocusChangeListener(new scheduleFutureWithReturn(this));
        int b = stateIndex + 67;
        stateValue = b % 128;
        boolean z = !(b % 2 == 0);
        if (z) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
    }
}
