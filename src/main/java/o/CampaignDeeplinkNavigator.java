/*
 * Routes a campaign deep link to the matching enrollment screen. open saves the family parameter
 * code in ParamStore, then either hands off to the login checker when no session exists or asks
 * the shared instance to load the campaign's card list. loadCampaignCards shows a loading
 * indicator, calls CampaignCardListLoader, and in the callback picks one destination from the OTC
 * flag and the screen-flow flags, storing card lists in ParamStore before launching it. Each
 * outcome writes Crashlytics breadcrumbs and a non-fatal report, and load errors are shown on the
 * calling activity.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignCardLeadWarningActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignEnrollmentLoginChecker;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import common.CampaignCardFlow;

public final class CampaignDeeplinkNavigator {
    /**
     * Created lazily by open and reused for every later card-list load; nothing in this class
     * resets it.
     */
    public static CampaignDeeplinkNavigator instance;
    /**
     * Set only by open, on the object open runs on.
     */
    String campaignId;

    /**
     * Crashlytics handle taken at construction and used for recordException, while the breadcrumb
     * logs call FirebaseCrashlytics.getInstance() directly.
     */
    FirebaseCrashlytics status;

    public CampaignDeeplinkNavigator() {
        this.status = FirebaseCrashlytics.getInstance();
    }

    /**
     * The family code is written to ParamStore before the login check, so it is stored on both
     * paths. campaignId is set on the object open is called on, but the load runs on the static
     * instance, which can be a different object.
     */
    public final void open(final String campaignId, final BaseBonusActivity bonusActivity, final String familyParameterCode) {
        ParamStore.put("FAMILY_PARAMETER_CODE", familyParameterCode);
        this.campaignId = campaignId;
        // Without a session the login check screen takes over the enrollment
        if (BaseBonusActivity.getLoginLevel() <= 0) {
            // Request code 306 lets the calling activity recognise the login checker's result; the
            // campaign and family codes travel as extras.
            final Intent intent = new Intent((Context) bonusActivity, (Class) CampaignEnrollmentLoginChecker.class);
            intent.putExtra("campaign_id", campaignId);
            intent.putExtra("family_parameter_code", familyParameterCode);
            bonusActivity.startActivityForResult(intent, 306);
            return;
        }
        if (CampaignDeeplinkNavigator.instance == null) {
            CampaignDeeplinkNavigator.instance = new CampaignDeeplinkNavigator();
        }
        // finishActivity is false here, so the calling activity stays open after the next screen
        // is launched.
        CampaignDeeplinkNavigator.instance.loadCampaignCards(campaignId, bonusActivity, false, familyParameterCode);
    }

    /**
     * Loads the card list for campaignId and navigates from the result; with finishActivity true
     * the activity is finished after a successful load's navigation, but never on error.
     */
    public final void loadCampaignCards(final String campaignId, final BaseBonusActivity bonusActivity, final boolean finishActivity, final String familyParameterCode) {
        final CampaignCardListLoader service = new CampaignCardListLoader();
        // Loading is shown before the request and hidden first thing in onLoaded and at the end of
        // onError.
        bonusActivity.showLoading();
        service.load(new CampaignCardListLoader.CampaignCardListCallback() {
            @Override
            public final void onLoaded(final CampaignCardFlow cardListOutput) {
                bonusActivity.hideLoading();
                // An OTC check flag of "Y" in ParamStore wins over every other case, even a null
                // output: the card list screen opens with no card preselected and every
                // all-enrolled flag false.
                if ("Y".equals((String) ParamStore.get("CAMPAIGN_OTC_CHECK_IND"))) {
                    // Clears the three card-list entries so lists stored by an earlier load do not
                    // reach this launch.
                    ParamStore.put("CAMPAIGN_CARD_LIST_ARRAY", null);
                    ParamStore.put("ENROLLED_CARD_LIST", null);
                    ParamStore.put("ENROLLED_CARD_LIST_NO_FILTER", null);
                    final BaseActivityLauncher navigation = CampaignCardListNavigation.create();
                    final Bundle bundle = new Bundle();
                    bundle.putString("campaign_id", campaignId);
                    bundle.putString("campaign_card_num_masked", "");
                    bundle.putString("campaign_card_ref_num", "");
                    bundle.putBoolean("campaign_all_enrolled", false);
                    bundle.putBoolean("campaign_all_enrolled_and_cmp_card_list_empty", false);
                    bundle.putBoolean("campaign_all_enrolled_and_enr_card_list_not_empty", false);
                    bundle.putString("CARD_ENROLLMENT_TYPE", "");
                    bundle.putString("CARD_MENU_TYPE", "");
                    bundle.putString("family_parameter_code", familyParameterCode);
                    navigation.extras = bundle;
                    // Intent.FLAG_ACTIVITY_CLEAR_TOP
                    navigation.flags = 67108864;
                    navigation.launch((Context) bonusActivity, null);
                } else if (cardListOutput != null) {
                    // The screen-flow flags are tested in a fixed order and the first true one
                    // decides; for example confirmFlow and feeFlow both true opens only the
                    // confirm screen.
                    final CampaignCardFlow.ScreenFlow screenFlow = cardListOutput.getScreenFlow();
                    // Crashlytics log lines: family, campaign and the chosen flow step
                    final StringBuilder sb = new StringBuilder("Family:");
                    sb.append(familyParameterCode);
                    FirebaseCrashlytics.getInstance().log(sb.toString());
                    final StringBuilder sb2 = new StringBuilder("CampaignId:");
                    sb2.append(campaignId);
                    FirebaseCrashlytics.getInstance().log(sb2.toString());
                    // Stored before any branch, so the whole output is in ParamStore whichever
                    // destination is chosen.
                    ParamStore.put("CAMPAIGN_CARD_LIST_AND_SCREEN_FLOW", cardListOutput);
                    if (screenFlow.confirmFlow || screenFlow.quickConfirmFlow) {
                        final BaseActivityLauncher confirmNavigation = new CampaignConfirmNavigation();
                        final Bundle confirmBundle = new Bundle();
                        confirmBundle.putString("campaign_id", campaignId);
                        confirmBundle.putString("", "SCREEN_CONFIRM");
                        confirmBundle.putString("family_parameter_code", familyParameterCode);
                        confirmNavigation.extras = confirmBundle;
                        // Launched for a result with request code 103, while the fee route below
                        // uses 102, so the caller can tell the two returns apart.
                        confirmNavigation.forResult = true;
                        confirmNavigation.requestCode = 103;
                        confirmNavigation.launch((Context) bonusActivity, (BaseInputBean) null);
                        // The numeric breadcrumbs 1 to 9 mark which branch ran.
                        FirebaseCrashlytics.getInstance().log("1");
                    } else if (screenFlow.feeFlow || screenFlow.menuFeeFlow) {
                        // Starts from a fresh CampaignCardOutput so the getters below still have
                        // an object when cardList is null or empty; when several cards exist only
                        // the first is used.
                        CampaignCardOutput cardOutput = new CampaignCardOutput();
                        if (cardListOutput.cardList != null && cardListOutput.cardList.size() > 0) {
                            cardOutput = cardListOutput.cardList.get(0);
                        }
                        final BaseActivityLauncher feeNavigation = new CampaignCardApprovementRoute();
                        final Bundle feeBundle = new Bundle();
                        feeBundle.putSerializable("campaign_detail_fee_amount", cardOutput.getMenuFeeAmount());
                        feeBundle.putString("campaign_detail_fee_type", cardOutput.getMenuFeeType());
                        feeBundle.putString("campaign_id", campaignId);
                        feeBundle.putString("CARD_ENROLLMENT_TYPE", cardOutput.getEnrollmentType());
                        feeBundle.putString("CARD_MENU_TYPE", cardOutput.getMenuType());
                        feeBundle.putString("family_parameter_code", familyParameterCode);
                        feeNavigation.extras = feeBundle;
                        feeNavigation.forResult = true;
                        feeNavigation.requestCode = 102;
                        // Same clear-top flag as the list launches.
                        feeNavigation.flags = 67108864;
                        feeNavigation.launch((Context) bonusActivity, (BaseInputBean) null);
                        FirebaseCrashlytics.getInstance().log("2");
                    } else if (screenFlow.enrolledCardListNotEmpty) {
                        // Every card-list branch from here stores the three lists before
                        // launching; the branches differ in the all-enrolled booleans and, in the
                        // single-card case, the preselected card.
                        ParamStore.put("CAMPAIGN_CARD_LIST_ARRAY", cardListOutput.campaignCardList);
                        ParamStore.put("ENROLLED_CARD_LIST", cardListOutput.enrolledCardList);
                        ParamStore.put("ENROLLED_CARD_LIST_NO_FILTER", cardListOutput.enrolledCardListNoFilter);
                        final BaseActivityLauncher navigation2 = CampaignCardListNavigation.create();
                        final Bundle bundle2 = new Bundle();
                        bundle2.putString("campaign_id", campaignId);
                        bundle2.putString("campaign_card_num_masked", "");
                        bundle2.putString("campaign_card_ref_num", "");
                        bundle2.putBoolean("campaign_all_enrolled", true);
                        bundle2.putBoolean("campaign_all_enrolled_and_cmp_card_list_empty", false);
                        // Always true here, since this branch is entered only when
                        // enrolledCardListNotEmpty is set.
                        bundle2.putBoolean("campaign_all_enrolled_and_enr_card_list_not_empty", screenFlow.enrolledCardListNotEmpty);
                        bundle2.putString("CARD_ENROLLMENT_TYPE", "");
                        bundle2.putString("CARD_MENU_TYPE", "");
                        bundle2.putString("family_parameter_code", familyParameterCode);
                        navigation2.extras = bundle2;
                        navigation2.flags = 67108864;
                        navigation2.launch((Context) bonusActivity, null);
                        FirebaseCrashlytics.getInstance().log("3");
                    } else if (screenFlow.campaignCardListEmpty) {
                        ParamStore.put("CAMPAIGN_CARD_LIST_ARRAY", cardListOutput.campaignCardList);
                        ParamStore.put("ENROLLED_CARD_LIST", cardListOutput.enrolledCardList);
                        ParamStore.put("ENROLLED_CARD_LIST_NO_FILTER", cardListOutput.enrolledCardListNoFilter);
                        final BaseActivityLauncher navigation3 = CampaignCardListNavigation.create();
                        final Bundle bundle3 = new Bundle();
                        bundle3.putString("campaign_id", campaignId);
                        bundle3.putString("campaign_card_num_masked", "");
                        bundle3.putString("campaign_card_ref_num", "");
                        bundle3.putBoolean("campaign_all_enrolled", true);
                        bundle3.putBoolean("campaign_all_enrolled_and_cmp_card_list_empty", true);
                        bundle3.putBoolean("campaign_all_enrolled_and_enr_card_list_not_empty", screenFlow.enrolledCardListNotEmpty);
                        bundle3.putString("CARD_ENROLLMENT_TYPE", "");
                        bundle3.putString("CARD_MENU_TYPE", "");
                        bundle3.putString("family_parameter_code", familyParameterCode);
                        navigation3.extras = bundle3;
                        navigation3.flags = 67108864;
                        navigation3.launch((Context) bonusActivity, null);
                        FirebaseCrashlytics.getInstance().log("4");
                    } else if (screenFlow.allEnrolled) {
                        ParamStore.put("CAMPAIGN_CARD_LIST_ARRAY", cardListOutput.campaignCardList);
                        ParamStore.put("ENROLLED_CARD_LIST", cardListOutput.enrolledCardList);
                        ParamStore.put("ENROLLED_CARD_LIST_NO_FILTER", cardListOutput.enrolledCardListNoFilter);
                        final BaseActivityLauncher navigation4 = CampaignCardListNavigation.create();
                        final Bundle bundle4 = new Bundle();
                        bundle4.putString("campaign_id", campaignId);
                        bundle4.putString("campaign_card_num_masked", "");
                        bundle4.putString("campaign_card_ref_num", "");
                        bundle4.putBoolean("campaign_all_enrolled", true);
                        bundle4.putBoolean("campaign_all_enrolled_and_cmp_card_list_empty", false);
                        bundle4.putBoolean("campaign_all_enrolled_and_enr_card_list_not_empty", screenFlow.enrolledCardListNotEmpty);
                        bundle4.putString("CARD_ENROLLMENT_TYPE", "");
                        bundle4.putString("CARD_MENU_TYPE", "");
                        bundle4.putString("family_parameter_code", familyParameterCode);
                        navigation4.extras = bundle4;
                        navigation4.flags = 67108864;
                        navigation4.launch((Context) bonusActivity, null);
                        FirebaseCrashlytics.getInstance().log("5");
                    } else if (!screenFlow.cardSelectionFlow && !screenFlow.singleCardFlow && !screenFlow.allEnrolled) {
                        final Context context = (Context) bonusActivity;
                        final Intent warningIntent = new Intent(context, (Class) CampaignCardLeadWarningActivity.class);
                        warningIntent.putExtra("campaign_id", campaignId);
                        context.startActivity(warningIntent);
                        FirebaseCrashlytics.getInstance().log("8");
                    } else {
                        // The first card's product number is cached only when cardList holds a
                        // card.
                        if (cardListOutput.cardList != null && cardListOutput.cardList.size() > 0) {
                            ParamStore.put("CARD_DETAIL_SELECTED_CARD_PRODUCT_NUM", cardListOutput.cardList.get(0).getProductNum());
                        }
                        // Example: cardCount 3 with one card in cardList opens the list
                        // preselected on that card; cardCount 0, or two cards in cardList, falls
                        // through to the list without a preselected card.
                        if (cardListOutput.cardCount > 0 && cardListOutput.cardList != null && cardListOutput.cardList.size() == 1) {
                            final CampaignCardOutput selectedCard = cardListOutput.cardList.get(0);
                            ParamStore.put("CAMPAIGN_CARD_LIST_ARRAY", cardListOutput.campaignCardList);
                            ParamStore.put("ENROLLED_CARD_LIST", cardListOutput.enrolledCardList);
                            ParamStore.put("ENROLLED_CARD_LIST_NO_FILTER", cardListOutput.enrolledCardListNoFilter);
                            final BaseActivityLauncher navigation5 = CampaignCardListNavigation.create();
                            final Bundle bundle5 = new Bundle();
                            bundle5.putString("campaign_id", campaignId);
                            // The card's masked number and id are what preselect it on the list
                            // screen.
                            bundle5.putString("campaign_card_num_masked", selectedCard.getCardNumMasked());
                            bundle5.putString("campaign_card_ref_num", selectedCard.getCardId());
                            bundle5.putBoolean("campaign_all_enrolled", false);
                            bundle5.putBoolean("campaign_all_enrolled_and_cmp_card_list_empty", false);
                            bundle5.putBoolean("campaign_all_enrolled_and_enr_card_list_not_empty", screenFlow.enrolledCardListNotEmpty);
                            bundle5.putString("CARD_ENROLLMENT_TYPE", selectedCard.getEnrollmentType());
                            bundle5.putString("CARD_MENU_TYPE", selectedCard.getMenuType());
                            bundle5.putString("family_parameter_code", familyParameterCode);
                            navigation5.extras = bundle5;
                            navigation5.flags = 67108864;
                            navigation5.launch((Context) bonusActivity, null);
                            // The menu fee indicator is written after the launch call and only on
                            // this single-card path.
                            ParamStore.put("CARD_DETAIL_SELECTED_CARD_MENU_IND", selectedCard.getMenuFeeInd());
                            FirebaseCrashlytics.getInstance().log("6");
                        } else {
                            // Several cards, or none: the list opens with empty card fields and
                            // all-enrolled false.
                            ParamStore.put("CAMPAIGN_CARD_LIST_ARRAY", cardListOutput.campaignCardList);
                            ParamStore.put("ENROLLED_CARD_LIST", cardListOutput.enrolledCardList);
                            ParamStore.put("ENROLLED_CARD_LIST_NO_FILTER", cardListOutput.enrolledCardListNoFilter);
                            final BaseActivityLauncher navigation6 = CampaignCardListNavigation.create();
                            final Bundle bundle6 = new Bundle();
                            bundle6.putString("campaign_id", campaignId);
                            bundle6.putString("campaign_card_num_masked", "");
                            bundle6.putString("campaign_card_ref_num", "");
                            bundle6.putBoolean("campaign_all_enrolled", false);
                            bundle6.putBoolean("campaign_all_enrolled_and_cmp_card_list_empty", false);
                            bundle6.putBoolean("campaign_all_enrolled_and_enr_card_list_not_empty", screenFlow.enrolledCardListNotEmpty);
                            bundle6.putString("CARD_ENROLLMENT_TYPE", "");
                            bundle6.putString("CARD_MENU_TYPE", "");
                            bundle6.putString("family_parameter_code", familyParameterCode);
                            navigation6.extras = bundle6;
                            navigation6.flags = 67108864;
                            navigation6.launch((Context) bonusActivity, null);
                            FirebaseCrashlytics.getInstance().log("7");
                        }
                    }
                }
                else {
                    // A null output without the OTC flag resets the stored result and the
                    // application session before the lead warning opens, then logs the family, the
                    // campaign and marker 9.
                    StaticSessionValues.clearResult();
                    GBApplication.resetSession();
                    final Context context2 = (Context)bonusActivity;
                    final Intent intent3 = new Intent(context2, (Class)CampaignCardLeadWarningActivity.class);
                    intent3.putExtra("campaign_id", campaignId);
                    context2.startActivity(intent3);
                    final FirebaseCrashlytics crashlytics3 = CampaignDeeplinkNavigator.this.status;
                    final StringBuilder sb5 = new StringBuilder("Family:");
                    sb5.append(familyParameterCode);
                    FirebaseCrashlytics.getInstance().log(sb5.toString());
                    final FirebaseCrashlytics crashlytics4 = CampaignDeeplinkNavigator.this.status;
                    final StringBuilder sb6 = new StringBuilder("CampaignId:");
                    sb6.append(campaignId);
                    FirebaseCrashlytics.getInstance().log(sb6.toString());
                    FirebaseCrashlytics.getInstance().log("9");
                }
                // Runs after every onLoaded branch, so each successful load files a non-fatal
                // "Campaign Card List" report next to its breadcrumbs.
                CampaignDeeplinkNavigator.this.status.recordException(new Exception("Campaign Card List"));
                // Finishing after the launch call leaves the newly started screen in place of this
                // activity.
                if (finishActivity) {
                    bonusActivity.finish();
                }
            }
            
            @Override
            public final void onError(final ErrorOutput errorOutput) {
                // The error path records its own non-fatal report, shows the error on the activity
                // and does not finish it, even when finishActivity is true.
                CampaignDeeplinkNavigator.this.status.recordException(new Exception("Campaign Card List Error"));
                bonusActivity.showError(errorOutput, false);
                bonusActivity.hideLoading();
            }
        }, campaignId, bonusActivity.getScreenCode(), familyParameterCode);
    }
}
