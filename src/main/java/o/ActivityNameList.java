/*
 * Holds a fixed list of screen class names as plain strings. The list is rebuilt for each new
 * instance, and callers read or change it through the public names field.
 */
package o;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;

public final class ActivityNameList {
    /**
     * This field is public and mutable, so any holder can add or remove entries. A new instance
     * always starts again from the constructor's defaults.
     */
    public ArrayList<String> names;

    public ActivityNameList() {
        // The list has forty entries. AfterLoginActivity and SessionExpiredActivity each appear
        // twice, so size() is 40 but only 38 names are distinct. Lookups with contains() are not
        // affected by the repeats.
        Collection mutableListOf = CollectionsKt.mutableListOf("CampaignSearchActivity", "CampaignCriteriaSearchActivity", "CustomLocationSearchActivity", "CampaignCriteriaDetailedSearchActivity", "CampaignMessengerFirmChooserSearchActivity", "DisclaimerActivity", "MapActivity", "MapForWhereActivity", "EnterSmsActiviy", "LoginActivity", "AfterLoginActivity", "StartActivity", "SessionExpiredActivity", "LoginFromSoftActivity", "CampaignEnrollmentLoginChecker", "CampaignCardApprovementActivity", "CampaignCardLeadWarningActivity", "PcmOfferApprovementActivity", "EmailDefinitionActivity", "EmailDefinitionApprovementActivity", "ErrorDisplayActivity", "ErrorDisplayConnectionActivity", "HceOnboarding1Activity", "HceOnboarding2Activity", "AfterLoginActivity", "ChoosePhoneNumberActivity", "VerifyMobilePasswordmaticOtpActivity", "VerifyPasswordmaticOtpActivity", "VerifySmsOtpActivity", "KMHApprovementActivity", "OnlineStatementSettingsEmailAlertActivity", "SettingsRemoveDeviceSyncActivity", "CountdownActivity", "SessionExpiredActivity", "SpecialToMeLoginCheckerActivity", "SendLoginNotificationActivity", "NotificationLoginInfoActivity", "CardPasswordActivity", "MatchedDeviceActivity", "UnMatchSuccessfulActivity");
        // The ArrayList copy keeps the literal's order.
        this.names = new ArrayList<>(mutableListOf);
    }
}
