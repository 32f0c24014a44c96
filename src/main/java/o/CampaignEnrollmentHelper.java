/*
 * Runs campaign enrollment. An entry call records the campaign and its flags. A logged-out user
 * with follow flag Y is sent to a login checker. Otherwise the call either enrolls the campaign
 * through a service request or goes straight to fetching the campaign's CMS info. A successful
 * enrollment, or an enrollment error whose reason message contains 0094, leads on to the CMS info
 * request, whose callback shows a non-cancelable popup and then, after a configurable delay, opens
 * the response's detail text as a link. Follow-up steps run through the static instance, which is
 * created whenever it is null.
 */
package o;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentLoginChecker;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.cmsinfo.CMSInfoInput;
import com.solrotro.bonusapp.data.input.campaign.cmsinfo.CMSInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.campaign.enrollment.CampaignEnrollmentInput;
import com.solrotro.bonusapp.data.input.campaign.enrollment.CampaignEnrollmentWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.cmsinfo.CMSInfoWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import common.VisilabsBridge;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CampaignEnrollmentHelper {
    /**
     * The shared helper that trackAndEnroll and both callbacks use for the next step; each of them
     * creates it when it is still null.
     */
    public static CampaignEnrollmentHelper instance;
    /**
     * The flags and context below are captured by enroll and read later by the request builders
     * and the callbacks.
     */
    String familyParameterCode;
    String followFlag;
    String enrollFlag;
    BaseBonusActivity activity;
    String campaignId;

    /**
     * Stores its arguments, then picks a path. A user at login level 0 or below with followFlag Y
     * goes to the login checker under request code 306. A logged-in user with followFlag Y is
     * enrolled. Any other followFlag only fetches the CMS info. enrollFlag plays no part here; it
     * only picks the popup text later.
     */
    public final void enroll(BaseBonusActivity baseBonusActivity, String campaignId, String familyParameterCode, String routing, String followFlag, String enrollFlag) {
        this.activity = baseBonusActivity;
        this.familyParameterCode = familyParameterCode;
        this.campaignId = campaignId;
        this.followFlag = followFlag;
        this.enrollFlag = enrollFlag;
        // The family code is stored before branching, so it is set on every path, including the
        // login detour.
        ParamStore.put("FAMILY_PARAMETER_CODE", familyParameterCode);
        if (BaseBonusActivity.getLoginLevel() <= 0 && "Y".equals(followFlag)) {
            GBApplication.isLogEnabled();
            Intent intent = new Intent(baseBonusActivity, CampaignEnrollmentLoginChecker.class);
            intent.putExtra("campaign_id", campaignId);
            intent.putExtra("family_parameter_code", familyParameterCode);
            intent.putExtra("campaign_routing", routing);
            // Returning here leaves the enrollment to the login checker. Routing is passed only on
            // this path and is not kept in a field.
            baseBonusActivity.startActivityForResult(intent, 306);
            return;
        }
        Locale.getDefault();
        Integer.valueOf(BaseBonusActivity.getLoginLevel());
        GBApplication.isLogEnabled();
        if ("Y".equals(followFlag)) {
            if (instance == null) {
                instance = new CampaignEnrollmentHelper();
            }
            // The enrollment request runs on the static instance, not necessarily on this object.
            trackAndEnroll(familyParameterCode, campaignId);
            return;
        }
        if (instance == null) {
            instance = new CampaignEnrollmentHelper();
        }
        // A followFlag other than Y skips enrollment and requests the CMS info at once.
        instance.showCmsInfo();
    }

    /**
     * Enrolls from a campaign's join button: the campaign is enrolled (after the login checker when
     * logged out) and its CMS info shown.
     */
    public final void enroll(String campaignId, BaseBonusActivity baseBonusActivity, String familyParameterCode) {
        startEnrollment(campaignId, baseBonusActivity, true, familyParameterCode);
    }

    /**
     * Enrolls a campaign (follow "Y") or only shows its CMS info; the login checker calls it once
     * logged in.
     */
    public final void startEnrollment(String campaignId, BaseBonusActivity baseBonusActivity, boolean follow, String familyParameterCode) {
        // Always sends enrollFlag Y and an empty routing. follow maps true to Y and false to N.
        enroll(baseBonusActivity, campaignId, familyParameterCode, "", follow ? "Y" : "N", "Y");
    }

    /**
     * Writes two Crashlytics log lines, the family code after the prefix Family: and the id after
     * CampaignId:, then enrolls through the static instance.
     */
    public static void trackAndEnroll(String familyParamCode, String campaignId) {
        StringBuilder sb = new StringBuilder();
        sb.append("Family:");
        sb.append(familyParamCode);
        String familyEvent = sb.toString();
        FirebaseCrashlytics.getInstance().log(familyEvent);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("CampaignId:");
        sb2.append(campaignId);
        String campaignEvent = sb2.toString();
        FirebaseCrashlytics.getInstance().log(campaignEvent);
        if (instance == null) {
            instance = new CampaignEnrollmentHelper();
        }
        instance.enrollCampaign(campaignId);
    }

    /**
     * Builds an enrollment request with request type 01 and marks the cached data outdated and a
     * reload required. It then zeroes the stored last campaign call time and sends the request
     * with EnrollCallback as its listener.
     */
    private void enrollCampaign(String campaignId) {
        CampaignEnrollmentWithHeaderInput campaignEnrollmentWithHeaderInput = new CampaignEnrollmentWithHeaderInput();
        CampaignEnrollmentInput campaignEnrollmentInput = new CampaignEnrollmentInput();
        campaignEnrollmentInput.setCampaignId(campaignId);
        campaignEnrollmentInput.setRequestType("01");
        campaignEnrollmentWithHeaderInput.setRequestData(campaignEnrollmentInput);
        BonusApplication.setCacheOutdated(true);
        BonusApplication.setReloadRequired(true);
        // Reads activity, so this object must already have had enroll called on it, or the call
        // fails on a null activity.
        Context applicationContext = activity.getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        // Reset the last campaign call time so the list is fetched again
        SharedPreferences.Editor putLong = (preferencesName == null
                ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : applicationContext.getSharedPreferences(preferencesName, 0)).edit().putLong("LastCampaignCallTime", 0L);
        // apply writes in the background; commit is the synchronous fallback for API levels below
        // 9.
        if (Build.VERSION.SDK_INT >= 9) {
            putLong.apply();
        } else {
            putLong.commit();
        }
        // Uses response spec 34 and the activity's screen code. The listener is assigned before
        // execute, so the request starts with its callback in place.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(34), activity.getScreenCode());
        serviceRequest.listener = new EnrollCallback((byte) 0);
        serviceRequest.execute(campaignEnrollmentWithHeaderInput);
    }

    public final void showCmsInfo() {
        // Splits the id after its first character, so A123 becomes CMP;A;123;. A null or empty
        // campaignId throws here.
        String contentId = "CMP;" + campaignId.substring(0, 1) + ";" + campaignId.substring(1) + ";";
        CMSInfoWithHeaderInput cMSInfoWithHeaderInput = new CMSInfoWithHeaderInput();
        CMSInfoInput cMSInfoInput = new CMSInfoInput();
        cMSInfoInput.setContentId(contentId);
        cMSInfoInput.setContentType("I");
        cMSInfoInput.setEnvironmentType("U");
        cMSInfoWithHeaderInput.setRequestData(cMSInfoInput);
        // Uses response spec 33. The flags are copied into the callback when the request is built,
        // so later changes to the fields do not change this popup's text.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(33), activity.getScreenCode());
        serviceRequest.listener = new CmsInfoCallback(followFlag, enrollFlag);
        serviceRequest.execute(cMSInfoWithHeaderInput);
    }

    /**
     * Integer.parseInt also throws NumberFormatException for a null string, which is why a missing
     * key reaches the 3000 fallback as well.
     */
    private static int popupDelay(Map<String, String> parameters) {
        if (parameters != null) {
            try {
                return Integer.parseInt(parameters.get("FIRM_POPUP_TIME")) * 1000;
            } catch (NumberFormatException e) {
            }
        }
        return 3000;
    }

    /**
     * Handles the CMS info response with its own copies of the two flags, taken when the request
     * was built.
     */
    final class CmsInfoCallback implements ServiceClient.Listener {
        private final String followFlag;
        private final String enrollFlag;

        public CmsInfoCallback(String followFlag, String enrollFlag) {
            this.followFlag = followFlag;
            this.enrollFlag = enrollFlag;
        }

        @Override
        public final void onStarted() {
            // The loading indicator is shown on the helper's stored activity, and each of the
            // other three callbacks hides it again.
            CampaignEnrollmentHelper.this.activity.showLoading();
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            // FIRM_POPUP_TIME is in seconds, so "5" gives a 5000 ms delay. Without the map, or
            // with a missing or non-numeric value, the delay is 3000 ms.
            Map<String, String> firmAutoEnrolledPageTrackingParameters = BonusApplication.getParameters();
            CampaignEnrollmentHelper.this.activity.hideLoading();
            final CMSInfoWithHeaderOutput cMSInfoWithHeaderOutput = (CMSInfoWithHeaderOutput) baseOutputBean;
            try {
                // The dialog, its layout and its strings all use the current activity rather than
                // the stored one, so the popup appears on whichever screen is in front.
                final Dialog dialog = new Dialog(BonusApplication.getCurrentActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
                dialog.requestWindowFeature(1);
                // The dialog cannot be cancelled, so the delayed task below is the only thing that
                // dismisses it.
                dialog.setCancelable(false);
                View inflate = LayoutInflater.from(BonusApplication.getCurrentActivity()).inflate(R.layout.dialog_redirect_url, null);
                TextView textView = (GBTextView) inflate.findViewById(R.id.dialog_redirect_text_view);
                // enrollFlag Y takes precedence over followFlag Y, and neither gives the
                // not-followed text. For example, a call from startEnrollment always has
                // enrollFlag Y and so shows the followed text.
                if ("Y".equals(enrollFlag)) {
                    textView.setText(BonusApplication.getCurrentActivity().getResources().getString(R.string.firmredirect_followed));
                } else if ("Y".equals(followFlag)) {
                    textView.setText(BonusApplication.getCurrentActivity().getResources().getString(R.string.firmredirect_enroll));
                } else {
                    textView.setText(BonusApplication.getCurrentActivity().getResources().getString(R.string.firmredirect_notfollowed));
                }
                dialog.setContentView(inflate);
                GBApplication.isLogEnabled();
                // The page event carries the campaign id and is sent before the dialog is shown.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.page", "merchant_yonlendirme_info");
                hashMap.put("OM.event_merchant_direction", CampaignEnrollmentHelper.this.campaignId);
                VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity()).sendOnLoad("mobile_merchant_yonlendirme_info", hashMap);
                dialog.show();
                // A Handler created without a looper posts to the looper of the thread running
                // this callback.
                Handler handler = new Handler();
                // After the popup time, close the dialog and open the firm's link
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        dialog.dismiss();
                        // The response's detail text is parsed as the link. The intent starts only
                        // when some installed app can handle it, so a link that no app can open
                        // just closes the popup.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(cMSInfoWithHeaderOutput.getResponseData().getDetailText()));
                        if (intent.resolveActivity(BonusApplication.getCurrentActivity().getPackageManager()) != null) {
                            BonusApplication.getCurrentActivity().startActivity(intent);
                        }
                    }
                }, popupDelay(firmAutoEnrolledPageTrackingParameters));
            } catch (ActivityNotFoundException e) {
            }
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            CampaignEnrollmentHelper.this.activity.hideLoading();
            GBApplication.isLogEnabled();
            // Stores the family code again under the same key enroll uses, before the error is
            // shown.
            ParamStore.put("FAMILY_PARAMETER_CODE", CampaignEnrollmentHelper.this.familyParameterCode);
            CampaignEnrollmentHelper.this.activity.showError(errorOutput, false);
        }

        @Override
        public final void onCanceled() {
            GBApplication.isLogEnabled();
            CampaignEnrollmentHelper.this.activity.hideLoading();
        }
    }

    /**
     * Handles the enrollment response. Success and the 0094 reason both lead to the CMS info
     * popup, while other errors show the error and report the outcome.
     */
    final class EnrollCallback implements ServiceClient.Listener {
        private EnrollCallback() {
        }

        /**
         * The byte argument is ignored; it only selects this constructor.
         */
        EnrollCallback(byte b) {
            this();
        }

        @Override
        public final void onStarted() {
            CampaignEnrollmentHelper.this.activity.showLoading();
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            GBApplication.isLogEnabled();
            CampaignEnrollmentHelper.this.activity.hideLoading();
            if (CampaignEnrollmentHelper.instance == null) {
                CampaignEnrollmentHelper.instance = new CampaignEnrollmentHelper();
            }
            // A successful enrollment moves on to the CMS info request on the static instance.
            CampaignEnrollmentHelper.instance.showCmsInfo();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            CampaignEnrollmentHelper.this.activity.hideLoading();
            // Reason 0094 shows the CMS info with the flags switched instead of an error
            if (errorOutput.getReasonMsg() != null && errorOutput.getReasonMsg().toLowerCase().contains("0094")) {
                // The match is case-insensitive and can be anywhere in the message; a null reason
                // message takes the ordinary error path.
                CampaignEnrollmentHelper.this.followFlag = "N";
                CampaignEnrollmentHelper.this.enrollFlag = "Y";
                if (CampaignEnrollmentHelper.instance == null) {
                    CampaignEnrollmentHelper.instance = new CampaignEnrollmentHelper();
                }
                CampaignEnrollmentHelper.instance.showCmsInfo();
                return;
            }
            GBApplication.isLogEnabled();
            ParamStore.put("FAMILY_PARAMETER_CODE", CampaignEnrollmentHelper.this.familyParameterCode);
            CampaignEnrollmentHelper.this.activity.showError(errorOutput, false);
            try {
                // The report carries the campaign id, the family code (an empty string when it is
                // null) and the reason, response and return codes. Any exception while sending is
                // swallowed, so the error already shown stays on screen.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.pp", CampaignEnrollmentHelper.this.campaignId);
                if (CampaignEnrollmentHelper.this.familyParameterCode != null) {
                    hashMap.put("OM.cmp_enroll_aile", CampaignEnrollmentHelper.this.familyParameterCode);
                } else {
                    hashMap.put("OM.cmp_enroll_aile", "");
                }
                hashMap.put("OM.reasoncode", errorOutput.getReasonCode());
                hashMap.put("OM.responsemsg", errorOutput.getResponseMsg());
                hashMap.put("OM.returncode", errorOutput.getReturnCode());
                VisilabsBridge.getInstance(CampaignEnrollmentHelper.this.activity).sendOnLoad("mobile_katilim_sonuc", hashMap);
            } catch (Exception e) {
            }
        }

        @Override
        public final void onCanceled() {
            GBApplication.isLogEnabled();
            CampaignEnrollmentHelper.this.activity.hideLoading();
        }
    }
}
