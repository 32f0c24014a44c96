/*
 * Turns the root view of an inflated layout into its ViewDataBinding. getDataBinder looks up the
 * R.layout id in INTERNAL_LAYOUT_ID_LOOKUP to get a private number from 1 to 111, switches on it,
 * checks the root view's tag against the one string that layout accepts, and builds the matching
 * binding class. A second getDataBinder overload does the same for a layout inflated into several
 * root views, and only activity_header is handled there. getLayoutId works the other way, from a
 * tag string back to the R.layout id, through InnerLayoutIdLookup.sKeys. All state is static
 * tables filled once in static initializers and only read afterwards. Unknown ids and tags give
 * null or 0, while a known id with a null or mismatched tag throws.
 */
package com.solrotro.bonusapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.AccountSummaryTxnTableBindingImpl;
import app.MoneySendInfoBindingImpl;
import app.ShoppingLoanInfoBindingImpl;
import app.TitleValueBindingImpl;
import app.TwoLineTextBindingImpl;
import common.ActivityCardApplyByCardFeeInfoBindingImpl;
import common.ActivityQrMenuBindingImpl;
import common.CardInfoBindingImpl;
import common.CardPasswordBindingImpl;
import common.CardViewRecyclerItemBindingImpl;
import common.CheckNotificationLoginBindingImpl;
import common.CheckUpDisclaimerBindingImpl;
import common.ConfirmOtherBankCardBindingImpl;
import o.FragmentNewCurrentInformationBindingImpl;
import common.ItemLastLoginErrorBindingImpl;
import common.NotificationLoginInfoBindingImpl;
import common.OtherBankCardsOnboardingBindingImpl;
import common.ShoppingLoanApplyBinding;
import common.ShoppingLoanApproveBindingImpl;
import common.ShoppingLoanConfirmBinding;
import o.AccountAmountInfoBindingImpl;
import o.AccountBalanceBinding;
import o.ActivityCheckUpBindingImpl;
import o.ActivityCheckupSuccessBindingImpl;
import o.ActivityDebtInfoBinding;
import o.ActivityHeaderBinding;
import o.ActivityMainBinding;
import o.ActivityOpportunityListBindingImpl;
import o.ActivityShoppingLoanAmountBindingImpl;
import o.ActivitySsoDisclaimerBinding;
import o.AddIstanbulCardBinding;
import o.AddOtherBankCardsBindingImpl;
import o.AdvPopupBindingImpl;
import o.ApplicationSettingsBindingImpl;
import o.ApprovalBinding;
import o.BalanceInfoBinding;
import o.BalanceResultBinding;
import o.BaseFalconActivity;
import o.BaseVerifyActivity;
import o.BottomSheetCardDetailsBindingImpl;
import o.BottomSheetItemBindingImpl;
import o.ButtonRecyclerItemBinding;
import o.CardApplyByCardResultBinding;
import o.CardApplyConfirmationBindingImpl;
import o.CardCloseInternetPermissionBinding;
import o.CardCloseInternetPermissionBindingImpl;
import o.CardDebitTransactionsBindingImpl;
import o.CardDetailMainBinding;
import o.CardFormBinding;
import o.CardInternetPermissionBinding;
import o.CardPaymentInputBinding;
import o.CardResultBinding;
import o.CardViewItemFinancialInfoBinding;
import o.FragmentOtherBankCurrentInformationBindingImpl;
import o.CheckboxDataBindingImpl;
import o.DeviceInfoBinding;
import o.DigitalSlipBinding;
import o.ActivitySubscriptionOnboardingBindingImpl;
import o.ExpandableBalanceBinding;
import o.FastQrConfirmationBinding;
import o.FastQrPaymentsBinding;
import o.FragmentBonuspayListBinding;
import o.FragmentDigitalConsentBinding;
import o.FragmentFastQrPaymentWithCardBinding;
import o.FragmentFuturePaymentsTxnTableBindingImpl;
import o.FragmentNewAccountSummaryBindingImpl;
import o.FragmentWebScreenOtherBankCardBindingImpl;
import o.FuturePaymentsBinding;
import o.IgaMenuBindingImpl;
import o.IgaOnboardingBinding;
import o.IgaQrBinding;
import o.InformationButtonsBinding;
import o.IstanbulCardDetailBindingImpl;
import o.IstanbulCardLoadConfirmationBindingImpl;
import o.KvkkApproveBinding;
import o.LoadHistoryItemBindingImpl;
import o.MainMenuBinding;
import o.FragmentFastQrPaymentWithAccountBindingImpl;
import o.MoneySendBindingImpl;
import o.MoneysendConfirmBindingImpl;
import o.MoneysendResultBinding;
import o.MoreMenuBinding;
import o.ItemCurrentInformationTrxTableCurrencyTitleBindingImpl;
import o.OnboardingBinding;
import o.OpportunityCampaignItemBindingImpl;
import o.OpportunityOfferItemBinding;
import o.OtherBankCardItemBindingImpl;
import o.OtherBankCardsBinding;
import o.QrCameraOnboardingBinding;
import o.QrPayCameraBinding;
import o.QrTransactionListBindingImpl;
import o.QrTxnListItemBinding;
import o.ResultStatusBindingImpl;
import o.RewardAmountBindingImpl;
import o.ScreenShotCardDetailBinding;
import o.SendLoginNotificationBinding;
import o.ShoppingLoanApprovalBinding;
import o.ShoppingLoanBinding;
import o.SlipDetailBindingImpl;
import o.StatusMessageBinding;
import o.SubscriptionBindingImpl;
import o.SubscriptionItemBindingImpl;
import o.TabsViewPagerBinding;
import o.TimeBindingImpl;
import o.TransactionInfoBinding;
import o.VMSendLoginNotification;
import o.VerifyMobilePasswordmaticOtpActivity;
import o.ViewDigitalConsentItemBinding;
import o.WebViewBinding;
import o.WrongLoginBinding;
import shared.ScreenBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Binding factory for this app's layouts. Every layout appears in four places that must agree: a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder(DataBindingComponent, View,
 * int), and a key in InnerLayoutIdLookup.sKeys. Adding or removing a layout without touching all
 * four either returns null for a valid view or throws on a valid tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are private numbers from 1 to 111, given in alphabetical order of layout name and used
   * only as switch labels. Zero must stay unused: SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats any result not above 0 as an unknown layout. Values must be distinct,
   * because two equal constants would give duplicate case labels, which Java rejects at compile
   * time.
   */
  private static final int LAYOUT_ACCOUNTVIEWPAGERITEM = 1;

  private static final int LAYOUT_ACTIVITYADDISTANBULCARD = 2;

  private static final int LAYOUT_ACTIVITYADDISTANBULCARDINFO = 3;

  private static final int LAYOUT_ACTIVITYADDISTANBULCARDRESULT = 4;

  private static final int LAYOUT_ACTIVITYADDOTHERBANKCARDS = 5;

  private static final int LAYOUT_ACTIVITYADVPOPUP = 6;

  private static final int LAYOUT_ACTIVITYADVWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYAPPLICATIONSETTINGS = 8;

  /**
   * Value 9, activity_base, is the layout whose case builds ActivityMainBinding. A search for a
   * main layout reaches this case only through the class name.
   */
  private static final int LAYOUT_ACTIVITYBASE = 9;

  private static final int LAYOUT_ACTIVITYCARDAPPLYBYCARDCONFIRMATION = 10;

  private static final int LAYOUT_ACTIVITYCARDAPPLYBYCARDFEEINFO = 11;

  private static final int LAYOUT_ACTIVITYCARDAPPLYBYCARDRESULT = 12;

  private static final int LAYOUT_ACTIVITYCARDCLOSEINTERNETPERMISSION = 13;

  private static final int LAYOUT_ACTIVITYCARDDETAILSMAIN = 14;

  private static final int LAYOUT_ACTIVITYCARDPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYCHECKNOTIFICATIONLOGIN = 16;

  private static final int LAYOUT_ACTIVITYCHECKUP = 17;

  private static final int LAYOUT_ACTIVITYCHECKUPDISCLAIMER = 18;

  private static final int LAYOUT_ACTIVITYCHECKUPSUCCESS = 19;

  private static final int LAYOUT_ACTIVITYDEBTINFO = 20;

  private static final int LAYOUT_ACTIVITYDELETEISTANBULCARDRESULT = 21;

  private static final int LAYOUT_ACTIVITYDIGITALCONSENTSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYDIGITALCONSENTSETTINGSINFO = 23;

  private static final int LAYOUT_ACTIVITYDIGITALSLIP = 24;

  private static final int LAYOUT_ACTIVITYFASTQRPAYDETAIL = 25;

  private static final int LAYOUT_ACTIVITYFASTQRPAYMENTCONFIRMATION = 26;

  private static final int LAYOUT_ACTIVITYGPAYDETAILTAB = 27;

  /**
   * Value 28 is the only constant with a case in both getDataBinder overloads. The View overload
   * wraps its single view in an array for it.
   */
  private static final int LAYOUT_ACTIVITYHEADER = 28;

  private static final int LAYOUT_ACTIVITYIGAMENU = 29;

  private static final int LAYOUT_ACTIVITYIGAONBOARDING = 30;

  private static final int LAYOUT_ACTIVITYIGAQR = 31;

  private static final int LAYOUT_ACTIVITYINFORMATIONMENU = 32;

  private static final int LAYOUT_ACTIVITYISTANBULCARDDETAIL = 33;

  private static final int LAYOUT_ACTIVITYISTANBULCARDLOADBALANCE = 34;

  private static final int LAYOUT_ACTIVITYISTANBULCARDLOADCONFIRMATION = 35;

  private static final int LAYOUT_ACTIVITYISTANBULCARDLOADRESULT = 36;

  private static final int LAYOUT_ACTIVITYISTANBULCARDQRSCAN = 37;

  private static final int LAYOUT_ACTIVITYKVKKAPPROVE = 38;

  private static final int LAYOUT_ACTIVITYMATCHEDDEVICE = 39;

  private static final int LAYOUT_ACTIVITYMONEYSEND = 40;

  private static final int LAYOUT_ACTIVITYMONEYSENDCONFIRM = 41;

  private static final int LAYOUT_ACTIVITYMONEYSENDINFO = 42;

  private static final int LAYOUT_ACTIVITYMONEYSENDRESULT = 43;

  private static final int LAYOUT_ACTIVITYMOREMENU = 44;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLOGININFO = 45;

  private static final int LAYOUT_ACTIVITYOPPORTUNITYLIST = 46;

  private static final int LAYOUT_ACTIVITYOTHERBANKCARDRESULT = 47;

  private static final int LAYOUT_ACTIVITYOTHERBANKCARDSLIST = 48;

  private static final int LAYOUT_ACTIVITYOTHERBANKCARDSONBOARDING = 49;

  private static final int LAYOUT_ACTIVITYQRMENU = 50;

  private static final int LAYOUT_ACTIVITYQRTXNLIST = 51;

  /**
   * Value 52 is the send-login-notification screen. Value 91, item_checkup_recycler, builds
   * VMSendLoginNotification, a different class whose name is close to this one.
   */
  private static final int LAYOUT_ACTIVITYSENDLOGINNOTIFICATION = 52;

  private static final int LAYOUT_ACTIVITYSHOPPINGLOANAMOUNT = 53;

  private static final int LAYOUT_ACTIVITYSHOPPINGLOANAPPROVAL = 54;

  private static final int LAYOUT_ACTIVITYSHOPPINGLOANCOMPLETINGAPPLY = 55;

  private static final int LAYOUT_ACTIVITYSHOPPINGLOANCONFIRM = 56;

  private static final int LAYOUT_ACTIVITYSHOPPINGLOANDOCAPPROVALLIST = 57;

  private static final int LAYOUT_ACTIVITYSHOPPINGLOANDOCAPPROVALPDF = 58;

  private static final int LAYOUT_ACTIVITYSHOPPINGLOANINFO = 59;

  private static final int LAYOUT_ACTIVITYSPECIAL = 60;

  private static final int LAYOUT_ACTIVITYSSODISCLAIMER = 61;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 62;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONONBOARDING = 63;

  private static final int LAYOUT_ACTIVITYUNMATCHSUCCESSFUL = 64;

  private static final int LAYOUT_ACTIVITYVIRTUALDEBITACCOUNTAMOUNTINFO = 65;

  private static final int LAYOUT_BOTTOMSHEETCARDDETAILS = 66;

  private static final int LAYOUT_CARDVIEWITEMFINANCIALINFO = 67;

  private static final int LAYOUT_FRAGMENTACCOUNTSUMMARYTXNTABLE = 68;

  /**
   * Value 69, fragment_add_other_bank_card (singular), is separate from value 5,
   * activity_add_other_bank_cards (plural). Each has its own case and tag.
   */
  private static final int LAYOUT_FRAGMENTADDOTHERBANKCARD = 69;

  private static final int LAYOUT_FRAGMENTBONUSPAYLIST = 70;

  private static final int LAYOUT_FRAGMENTCONFIRMOTHERBANKCARD = 71;

  private static final int LAYOUT_FRAGMENTDEBITTERMTXNTABLE = 72;

  private static final int LAYOUT_FRAGMENTFASTQRPAYMENTWITHACCOUNT = 73;

  private static final int LAYOUT_FRAGMENTFASTQRPAYMENTWITHCARD = 74;

  private static final int LAYOUT_FRAGMENTFUTUREPAYMENTSTXNTABLE = 75;

  private static final int LAYOUT_FRAGMENTGPAYSHOPPINGLOAN = 76;

  private static final int LAYOUT_FRAGMENTISTANBULCARDQRSCAN = 77;

  private static final int LAYOUT_FRAGMENTNEWACCOUNTSUMMARY = 78;

  private static final int LAYOUT_FRAGMENTNEWCURRENTINFORMATION = 79;

  private static final int LAYOUT_FRAGMENTNEWFUTUREPAYMENTS = 80;

  private static final int LAYOUT_FRAGMENTOTHERBANKCURRENTINFORMATION = 81;

  private static final int LAYOUT_FRAGMENTUPDATEOTHERBANKCARD = 82;

  private static final int LAYOUT_FRAGMENTWEBSCREENOTHERBANKCARD = 83;

  /**
   * Value 84 builds CardCloseInternetPermissionBindingImpl, while value 13 builds
   * CardCloseInternetPermissionBinding. The shared prefix names two separate classes.
   */
  private static final int LAYOUT_HEADERCARDINTERNETPERMISSIONLAYOUT = 84;

  private static final int LAYOUT_ITEMACCOUNTSUMMARYFOOTER = 85;

  private static final int LAYOUT_ITEMACCOUNTSUMMARYFOOTERFORDEBIT = 86;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 87;

  private static final int LAYOUT_ITEMBUTTONRECYCLER = 88;

  private static final int LAYOUT_ITEMCARDINTERNETPERMISSION = 89;

  private static final int LAYOUT_ITEMCARDVIEWRECYCLER = 90;

  private static final int LAYOUT_ITEMCHECKUPRECYCLER = 91;

  private static final int LAYOUT_ITEMCURRENTINFORMATIONTRXTABLECURRENCYTITLE = 92;

  private static final int LAYOUT_ITEMDIGITALCONSENTSETTING = 93;

  private static final int LAYOUT_ITEMIGAONBOARDING = 94;

  private static final int LAYOUT_ITEMISTANBULCARDEMPTYHISTORY = 95;

  private static final int LAYOUT_ITEMISTANBULCARDLOADHISTORY = 96;

  private static final int LAYOUT_ITEMLASTLOGINERROR = 97;

  private static final int LAYOUT_ITEMMATCHEDDEVICE = 98;

  private static final int LAYOUT_ITEMOPPORTUNITYCAMPAIGN = 99;

  private static final int LAYOUT_ITEMOPPORTUNITYOFFER = 100;

  private static final int LAYOUT_ITEMQRTXNLIST = 101;

  private static final int LAYOUT_ITEMREWARDRECYCLER = 102;

  private static final int LAYOUT_ITEMSHOPPINGLOANDOCUMENTLIST = 103;

  private static final int LAYOUT_ITEMSUBSCRIPTIONLIST = 104;

  private static final int LAYOUT_LAYOUTACCOUNTAMOUNTVALUE = 105;

  private static final int LAYOUT_LAYOUTCARDDETAILSLABELVALUE = 106;

  private static final int LAYOUT_LAYOUTCONFIRMOTHERBANKCARDDETAIL = 107;

  private static final int LAYOUT_LAYOUTISTANBULCARDLOADCONFIRMATIONLABELVALUE = 108;

  private static final int LAYOUT_LAYOUTMAINMENU = 109;

  private static final int LAYOUT_LAYOUTOTHERBANKCARDSTRANSACTION = 110;

  /**
   * 111 is the highest value, equal to the number of puts below and to the capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take 112 and need a matching put, case and sKeys
   * entry.
   */
  private static final int LAYOUT_OTHERBANKCARDSLISTITEM = 111;

  /**
   * Maps each R.layout id to one of the constants above. It is presized to 111, the exact number
   * of puts, so the backing arrays do not grow while the static block runs. get binary-searches
   * the sorted keys, so 111 entries need at most 7 probes, since 2^7 = 128.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Keys come from R and values are the private constants. SparseIntArray.put keeps keys sorted
    // whatever the insertion order. If two puts used the same id, the later would overwrite the
    // earlier, and that layout's views would then fail the tag check of the other case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_view_pager_item, LAYOUT_ACCOUNTVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_istanbul_card, LAYOUT_ACTIVITYADDISTANBULCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_istanbul_card_info, LAYOUT_ACTIVITYADDISTANBULCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_istanbul_card_result, LAYOUT_ACTIVITYADDISTANBULCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_other_bank_cards, LAYOUT_ACTIVITYADDOTHERBANKCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adv_popup, LAYOUT_ACTIVITYADVPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adv_web_view, LAYOUT_ACTIVITYADVWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_settings, LAYOUT_ACTIVITYAPPLICATIONSETTINGS);
    // activity_base maps to 9. Tracing R.layout.activity_base through this table and the switch
    // gives ActivityMainBinding for a root tagged layout/activity_base_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_apply_by_card_confirmation, LAYOUT_ACTIVITYCARDAPPLYBYCARDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_apply_by_card_fee_info, LAYOUT_ACTIVITYCARDAPPLYBYCARDFEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_apply_by_card_result, LAYOUT_ACTIVITYCARDAPPLYBYCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_close_internet_permission, LAYOUT_ACTIVITYCARDCLOSEINTERNETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_details_main, LAYOUT_ACTIVITYCARDDETAILSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_password, LAYOUT_ACTIVITYCARDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_notification_login, LAYOUT_ACTIVITYCHECKNOTIFICATIONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_up, LAYOUT_ACTIVITYCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_up_disclaimer, LAYOUT_ACTIVITYCHECKUPDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkup_success, LAYOUT_ACTIVITYCHECKUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debt_info, LAYOUT_ACTIVITYDEBTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_istanbul_card_result, LAYOUT_ACTIVITYDELETEISTANBULCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_consent_settings, LAYOUT_ACTIVITYDIGITALCONSENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_consent_settings_info, LAYOUT_ACTIVITYDIGITALCONSENTSETTINGSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_slip, LAYOUT_ACTIVITYDIGITALSLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_qr_pay_detail, LAYOUT_ACTIVITYFASTQRPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_qr_payment_confirmation, LAYOUT_ACTIVITYFASTQRPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gpay_detail_tab, LAYOUT_ACTIVITYGPAYDETAILTAB);
    // activity_header is the one id that both getDataBinder overloads resolve to a binding. The
    // array overload returns null for every other id in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_header, LAYOUT_ACTIVITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iga_menu, LAYOUT_ACTIVITYIGAMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iga_onboarding, LAYOUT_ACTIVITYIGAONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iga_qr, LAYOUT_ACTIVITYIGAQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_menu, LAYOUT_ACTIVITYINFORMATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_istanbul_card_detail, LAYOUT_ACTIVITYISTANBULCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_istanbul_card_load_balance, LAYOUT_ACTIVITYISTANBULCARDLOADBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_istanbul_card_load_confirmation, LAYOUT_ACTIVITYISTANBULCARDLOADCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_istanbul_card_load_result, LAYOUT_ACTIVITYISTANBULCARDLOADRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_istanbul_card_qr_scan, LAYOUT_ACTIVITYISTANBULCARDQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kvkk_approve, LAYOUT_ACTIVITYKVKKAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matched_device, LAYOUT_ACTIVITYMATCHEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moneysend, LAYOUT_ACTIVITYMONEYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moneysend_confirm, LAYOUT_ACTIVITYMONEYSENDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moneysend_info, LAYOUT_ACTIVITYMONEYSENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moneysend_result, LAYOUT_ACTIVITYMONEYSENDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_menu, LAYOUT_ACTIVITYMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_login_info, LAYOUT_ACTIVITYNOTIFICATIONLOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opportunity_list, LAYOUT_ACTIVITYOPPORTUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_bank_card_result, LAYOUT_ACTIVITYOTHERBANKCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_bank_cards_list, LAYOUT_ACTIVITYOTHERBANKCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_bank_cards_onboarding, LAYOUT_ACTIVITYOTHERBANKCARDSONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_menu, LAYOUT_ACTIVITYQRMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_txn_list, LAYOUT_ACTIVITYQRTXNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_login_notification, LAYOUT_ACTIVITYSENDLOGINNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_loan_amount, LAYOUT_ACTIVITYSHOPPINGLOANAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_loan_approval, LAYOUT_ACTIVITYSHOPPINGLOANAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_loan_completing_apply, LAYOUT_ACTIVITYSHOPPINGLOANCOMPLETINGAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_loan_confirm, LAYOUT_ACTIVITYSHOPPINGLOANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_loan_doc_approval_list, LAYOUT_ACTIVITYSHOPPINGLOANDOCAPPROVALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_loan_doc_approval_pdf, LAYOUT_ACTIVITYSHOPPINGLOANDOCAPPROVALPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_loan_info, LAYOUT_ACTIVITYSHOPPINGLOANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special, LAYOUT_ACTIVITYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sso_disclaimer, LAYOUT_ACTIVITYSSODISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_onboarding, LAYOUT_ACTIVITYSUBSCRIPTIONONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_match_successful, LAYOUT_ACTIVITYUNMATCHSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_debit_account_amount_info, LAYOUT_ACTIVITYVIRTUALDEBITACCOUNTAMOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_card_details, LAYOUT_BOTTOMSHEETCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_item_financial_info, LAYOUT_CARDVIEWITEMFINANCIALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_summary_txn_table, LAYOUT_FRAGMENTACCOUNTSUMMARYTXNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_other_bank_card, LAYOUT_FRAGMENTADDOTHERBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonuspay_list, LAYOUT_FRAGMENTBONUSPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_other_bank_card, LAYOUT_FRAGMENTCONFIRMOTHERBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debit_term_txn_table, LAYOUT_FRAGMENTDEBITTERMTXNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_qr_payment_with_account, LAYOUT_FRAGMENTFASTQRPAYMENTWITHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_qr_payment_with_card, LAYOUT_FRAGMENTFASTQRPAYMENTWITHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_future_payments_txn_table, LAYOUT_FRAGMENTFUTUREPAYMENTSTXNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gpay_shopping_loan, LAYOUT_FRAGMENTGPAYSHOPPINGLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_istanbul_card_qr_scan, LAYOUT_FRAGMENTISTANBULCARDQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_account_summary, LAYOUT_FRAGMENTNEWACCOUNTSUMMARY);
    // This is the only layout whose binding class is imported from package o under a name
    // otherwise shaped like the common imports. Only the class name in the case at value 79
    // matters for dispatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_current_information, LAYOUT_FRAGMENTNEWCURRENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_future_payments, LAYOUT_FRAGMENTNEWFUTUREPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_bank_current_information, LAYOUT_FRAGMENTOTHERBANKCURRENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_other_bank_card, LAYOUT_FRAGMENTUPDATEOTHERBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_screen_other_bank_card, LAYOUT_FRAGMENTWEBSCREENOTHERBANKCARD);
    // header_card_internet_permission_layout maps to 84, not 13, even though both relate to card
    // internet permission. Swapping the two values would send each view to the other case and
    // throw there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_card_internet_permission_layout, LAYOUT_HEADERCARDINTERNETPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_summary_footer, LAYOUT_ITEMACCOUNTSUMMARYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_summary_footer_for_debit, LAYOUT_ITEMACCOUNTSUMMARYFOOTERFORDEBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_recycler, LAYOUT_ITEMBUTTONRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_internet_permission, LAYOUT_ITEMCARDINTERNETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_view_recycler, LAYOUT_ITEMCARDVIEWRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkup_recycler, LAYOUT_ITEMCHECKUPRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_information_trx_table_currency_title, LAYOUT_ITEMCURRENTINFORMATIONTRXTABLECURRENCYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_consent_setting, LAYOUT_ITEMDIGITALCONSENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iga_onboarding, LAYOUT_ITEMIGAONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_istanbul_card_empty_history, LAYOUT_ITEMISTANBULCARDEMPTYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_istanbul_card_load_history, LAYOUT_ITEMISTANBULCARDLOADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_login_error, LAYOUT_ITEMLASTLOGINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matched_device, LAYOUT_ITEMMATCHEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opportunity_campaign, LAYOUT_ITEMOPPORTUNITYCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opportunity_offer, LAYOUT_ITEMOPPORTUNITYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qr_txn_list, LAYOUT_ITEMQRTXNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_recycler, LAYOUT_ITEMREWARDRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_loan_document_list, LAYOUT_ITEMSHOPPINGLOANDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_list, LAYOUT_ITEMSUBSCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_amount_value, LAYOUT_LAYOUTACCOUNTAMOUNTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_details_label_value, LAYOUT_LAYOUTCARDDETAILSLABELVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_other_bank_card_detail, LAYOUT_LAYOUTCONFIRMOTHERBANKCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_istanbul_card_load_confirmation_label_value, LAYOUT_LAYOUTISTANBULCARDLOADCONFIRMATIONLABELVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_menu, LAYOUT_LAYOUTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_other_bank_cards_transaction, LAYOUT_LAYOUTOTHERBANKCARDSTRANSACTION);
    // A put added without a matching case still yields a positive number. The switch then finds no
    // label and the method falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_bank_cards_list_item, LAYOUT_OTHERBANKCARDSLISTITEM);
  }

  /**
   * Resolves a layout that has a single root view. An id not in the table maps to 0, and the
   * method returns null without reading the tag. For a known id, the case accepts exactly one tag
   * string: for example, R.layout.activity_debt_info gives 20, and only
   * layout/activity_debt_info_0 builds an ActivityDebtInfoBinding. Each case ends in return or
   * throw. A new binding is constructed on each call, and nothing is cached here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, and no stored value is negative, since every stored value is
    // between 1 and 111.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to this mapper, so views of other layouts are
      // never checked, even when untagged. A null view with a known id throws NullPointerException
      // at this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root of a known layout is an error, not a null result, so it surfaces at
        // once instead of passing unnoticed.
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed for known ids: each of the 111 values stored above has its own
      // case, and each case returns or throws.
      switch(localizedLayoutId) {
        // Value 1, the lowest constant: account_view_pager_item is bound by AccountBalanceBinding,
        // a class named unlike its layout, so trace this view by layout name.
        case  LAYOUT_ACCOUNTVIEWPAGERITEM: {
          // equals is called on the literal, so a tag of another type fails the check even if its
          // toString() has the same text.
          if ("layout/account_view_pager_item_0".equals(tag)) {
            // The binding is constructed around the given root view, and this mapper keeps no
            // reference to it.
            return new AccountBalanceBinding(component, view);
          }
          // The tag's toString() goes into the message, so the text shows which tag was actually
          // found, for example another layout's ..._0 string when a view is paired with the wrong
          // id.
          throw new IllegalArgumentException("The tag for account_view_pager_item is invalid. Received: " + tag);
        }
        // Value 2. The sKeys entry for this case's tag maps back to the id that leads here, so
        // getLayoutId followed by getDataBinder ends in this case.
        case  LAYOUT_ACTIVITYADDISTANBULCARD: {
          if ("layout/activity_add_istanbul_card_0".equals(tag)) {
            return new AddIstanbulCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_istanbul_card is invalid. Received: " + tag);
        }
        // Value 3 builds CardInfoBindingImpl from package common, while the cases at 2 and 4 use
        // classes from package o.
        case  LAYOUT_ACTIVITYADDISTANBULCARDINFO: {
          if ("layout/activity_add_istanbul_card_info_0".equals(tag)) {
            return new CardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_istanbul_card_info is invalid. Received: " + tag);
        }
        // Value 4: the result layout for adding an istanbul card is bound by BalanceResultBinding.
        case  LAYOUT_ACTIVITYADDISTANBULCARDRESULT: {
          if ("layout/activity_add_istanbul_card_result_0".equals(tag)) {
            return new BalanceResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_istanbul_card_result is invalid. Received: " + tag);
        }
        // Value 5, the plural activity_add_other_bank_cards. The singular fragment layout is value
        // 69, with its own class.
        case  LAYOUT_ACTIVITYADDOTHERBANKCARDS: {
          if ("layout/activity_add_other_bank_cards_0".equals(tag)) {
            return new AddOtherBankCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_other_bank_cards is invalid. Received: " + tag);
        }
        // Value 6. Each class built in this switch must have a public constructor taking
        // (DataBindingComponent, View), except ActivityHeaderBinding, which takes a View array.
        case  LAYOUT_ACTIVITYADVPOPUP: {
          if ("layout/activity_adv_popup_0".equals(tag)) {
            return new AdvPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adv_popup is invalid. Received: " + tag);
        }
        // Value 7: the web view layout activity_adv_web_view is bound by WebViewBinding.
        case  LAYOUT_ACTIVITYADVWEBVIEW: {
          if ("layout/activity_adv_web_view_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adv_web_view is invalid. Received: " + tag);
        }
        // Value 8. The tag must include the _0 suffix, so the bare string
        // layout/activity_application_settings throws.
        case  LAYOUT_ACTIVITYAPPLICATIONSETTINGS: {
          if ("layout/activity_application_settings_0".equals(tag)) {
            return new ApplicationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_settings is invalid. Received: " + tag);
        }
        // Value 9: activity_base is bound by ActivityMainBinding.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        // Values 10, 11 and 12 are the three activity_card_apply_by_card layouts, and each
        // resolves to its own binding class.
        case  LAYOUT_ACTIVITYCARDAPPLYBYCARDCONFIRMATION: {
          if ("layout/activity_card_apply_by_card_confirmation_0".equals(tag)) {
            return new CardApplyConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_apply_by_card_confirmation is invalid. Received: " + tag);
        }
        // Value 11 builds a class from package common, unlike its neighbours at 10 and 12, which
        // come from package o.
        case  LAYOUT_ACTIVITYCARDAPPLYBYCARDFEEINFO: {
          if ("layout/activity_card_apply_by_card_fee_info_0".equals(tag)) {
            return new ActivityCardApplyByCardFeeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_apply_by_card_fee_info is invalid. Received: " + tag);
        }
        // Value 12: the result layout of the card-apply flow is bound by
        // CardApplyByCardResultBinding.
        case  LAYOUT_ACTIVITYCARDAPPLYBYCARDRESULT: {
          if ("layout/activity_card_apply_by_card_result_0".equals(tag)) {
            return new CardApplyByCardResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_apply_by_card_result is invalid. Received: " + tag);
        }
        // Value 13 builds CardCloseInternetPermissionBinding. Value 84 builds the Impl class of
        // the same prefix, and the two must stay on their own layouts.
        case  LAYOUT_ACTIVITYCARDCLOSEINTERNETPERMISSION: {
          if ("layout/activity_card_close_internet_permission_0".equals(tag)) {
            return new CardCloseInternetPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_close_internet_permission is invalid. Received: " + tag);
        }
        // Value 14: activity_card_details_main is bound by CardDetailMainBinding.
        case  LAYOUT_ACTIVITYCARDDETAILSMAIN: {
          if ("layout/activity_card_details_main_0".equals(tag)) {
            return new CardDetailMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_details_main is invalid. Received: " + tag);
        }
        // Value 15 builds CardPasswordBindingImpl, imported from package common.
        case  LAYOUT_ACTIVITYCARDPASSWORD: {
          if ("layout/activity_card_password_0".equals(tag)) {
            return new CardPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_password is invalid. Received: " + tag);
        }
        // Value 16: activity_check_notification_login uses a common class, while the related
        // activity_notification_login_info at 45 uses another common class.
        case  LAYOUT_ACTIVITYCHECKNOTIFICATIONLOGIN: {
          if ("layout/activity_check_notification_login_0".equals(tag)) {
            return new CheckNotificationLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_notification_login is invalid. Received: " + tag);
        }
        // Values 17, 18 and 19 are the check-up layouts. Note that the tag of 19 reads checkup
        // without an underscore, while 17 and 18 read check_up.
        case  LAYOUT_ACTIVITYCHECKUP: {
          if ("layout/activity_check_up_0".equals(tag)) {
            return new ActivityCheckUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_up is invalid. Received: " + tag);
        }
        // Value 18: the disclaimer layout of the check-up flow is bound by
        // CheckUpDisclaimerBindingImpl from package common.
        case  LAYOUT_ACTIVITYCHECKUPDISCLAIMER: {
          if ("layout/activity_check_up_disclaimer_0".equals(tag)) {
            return new CheckUpDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_up_disclaimer is invalid. Received: " + tag);
        }
        // Value 19. The spelling activity_checkup_success must match exactly;
        // activity_check_up_success is not a key anywhere and would give 0.
        case  LAYOUT_ACTIVITYCHECKUPSUCCESS: {
          if ("layout/activity_checkup_success_0".equals(tag)) {
            return new ActivityCheckupSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkup_success is invalid. Received: " + tag);
        }
        // Value 20, used as the worked example in the method comment: only
        // layout/activity_debt_info_0 builds ActivityDebtInfoBinding.
        case  LAYOUT_ACTIVITYDEBTINFO: {
          if ("layout/activity_debt_info_0".equals(tag)) {
            return new ActivityDebtInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debt_info is invalid. Received: " + tag);
        }
        // Value 21: deleting an istanbul card ends in a layout bound by ResultStatusBindingImpl, a
        // class unrelated by name to this layout.
        case  LAYOUT_ACTIVITYDELETEISTANBULCARDRESULT: {
          if ("layout/activity_delete_istanbul_card_result_0".equals(tag)) {
            return new ResultStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_istanbul_card_result is invalid. Received: " + tag);
        }
        // Value 22: the digital consent settings activity layout is bound by a class whose name
        // begins with Fragment.
        case  LAYOUT_ACTIVITYDIGITALCONSENTSETTINGS: {
          if ("layout/activity_digital_consent_settings_0".equals(tag)) {
            return new FragmentDigitalConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_consent_settings is invalid. Received: " + tag);
        }
        // Value 23: the _info variant of digital consent settings is bound by DigitalSlipBinding,
        // not by the class of value 24.
        case  LAYOUT_ACTIVITYDIGITALCONSENTSETTINGSINFO: {
          if ("layout/activity_digital_consent_settings_info_0".equals(tag)) {
            return new DigitalSlipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_consent_settings_info is invalid. Received: " + tag);
        }
        // Value 24: activity_digital_slip is bound by SlipDetailBindingImpl, while
        // DigitalSlipBinding belongs to value 23.
        case  LAYOUT_ACTIVITYDIGITALSLIP: {
          if ("layout/activity_digital_slip_0".equals(tag)) {
            return new SlipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_slip is invalid. Received: " + tag);
        }
        // Value 25: the fast QR pay detail layout is bound by FastQrPaymentsBinding.
        case  LAYOUT_ACTIVITYFASTQRPAYDETAIL: {
          if ("layout/activity_fast_qr_pay_detail_0".equals(tag)) {
            return new FastQrPaymentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_qr_pay_detail is invalid. Received: " + tag);
        }
        // Value 26: the fast QR payment confirmation layout is bound by FastQrConfirmationBinding.
        case  LAYOUT_ACTIVITYFASTQRPAYMENTCONFIRMATION: {
          if ("layout/activity_fast_qr_payment_confirmation_0".equals(tag)) {
            return new FastQrConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_qr_payment_confirmation is invalid. Received: " + tag);
        }
        // Value 27: activity_gpay_detail_tab is bound by TabsViewPagerBinding.
        case  LAYOUT_ACTIVITYGPAYDETAILTAB: {
          if ("layout/activity_gpay_detail_tab_0".equals(tag)) {
            return new TabsViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gpay_detail_tab is invalid. Received: " + tag);
        }
        // Value 28. ActivityHeaderBinding is built from a View array in both overloads, so here
        // the single root is wrapped in a one-element array.
        case  LAYOUT_ACTIVITYHEADER: {
          if ("layout/activity_header_0".equals(tag)) {
            // A new array is allocated per call, and its element 0 is the same root whose tag was
            // just checked.
            return new ActivityHeaderBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_header is invalid. Received: " + tag);
        }
        // Value 29: activity_iga_menu is bound by IgaMenuBindingImpl.
        case  LAYOUT_ACTIVITYIGAMENU: {
          if ("layout/activity_iga_menu_0".equals(tag)) {
            return new IgaMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iga_menu is invalid. Received: " + tag);
        }
        // Value 30: activity_iga_onboarding is bound by OnboardingBinding, while
        // IgaOnboardingBinding belongs to the item layout at 94.
        case  LAYOUT_ACTIVITYIGAONBOARDING: {
          if ("layout/activity_iga_onboarding_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iga_onboarding is invalid. Received: " + tag);
        }
        // Value 31: activity_iga_qr is bound by IgaQrBinding.
        case  LAYOUT_ACTIVITYIGAQR: {
          if ("layout/activity_iga_qr_0".equals(tag)) {
            return new IgaQrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iga_qr is invalid. Received: " + tag);
        }
        // Value 32: activity_information_menu is bound by InformationButtonsBinding.
        case  LAYOUT_ACTIVITYINFORMATIONMENU: {
          if ("layout/activity_information_menu_0".equals(tag)) {
            return new InformationButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_menu is invalid. Received: " + tag);
        }
        // Values 33 to 37 are the istanbul card detail, load and scan layouts, and each uses a
        // different binding class.
        case  LAYOUT_ACTIVITYISTANBULCARDDETAIL: {
          if ("layout/activity_istanbul_card_detail_0".equals(tag)) {
            return new IstanbulCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_istanbul_card_detail is invalid. Received: " + tag);
        }
        // Value 34: the load-balance layout is bound by ExpandableBalanceBinding.
        case  LAYOUT_ACTIVITYISTANBULCARDLOADBALANCE: {
          if ("layout/activity_istanbul_card_load_balance_0".equals(tag)) {
            return new ExpandableBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_istanbul_card_load_balance is invalid. Received: " + tag);
        }
        // Value 35: the load confirmation layout is bound by
        // IstanbulCardLoadConfirmationBindingImpl. The label-value row it may include is a
        // separate layout at 108.
        case  LAYOUT_ACTIVITYISTANBULCARDLOADCONFIRMATION: {
          if ("layout/activity_istanbul_card_load_confirmation_0".equals(tag)) {
            return new IstanbulCardLoadConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_istanbul_card_load_confirmation is invalid. Received: " + tag);
        }
        // Value 36: the load result layout is bound by CardResultBinding.
        case  LAYOUT_ACTIVITYISTANBULCARDLOADRESULT: {
          if ("layout/activity_istanbul_card_load_result_0".equals(tag)) {
            return new CardResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_istanbul_card_load_result is invalid. Received: " + tag);
        }
        // Value 37: the activity QR scan layout is bound by QrCameraOnboardingBinding, while the
        // fragment scan layout at 77 is bound by QrPayCameraBinding.
        case  LAYOUT_ACTIVITYISTANBULCARDQRSCAN: {
          if ("layout/activity_istanbul_card_qr_scan_0".equals(tag)) {
            return new QrCameraOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_istanbul_card_qr_scan is invalid. Received: " + tag);
        }
        // Value 38: activity_kvkk_approve is bound by KvkkApproveBinding.
        case  LAYOUT_ACTIVITYKVKKAPPROVE: {
          if ("layout/activity_kvkk_approve_0".equals(tag)) {
            return new KvkkApproveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kvkk_approve is invalid. Received: " + tag);
        }
        // Value 39: activity_matched_device is bound by ApprovalBinding, while its list item at 98
        // is bound by DeviceInfoBinding.
        case  LAYOUT_ACTIVITYMATCHEDDEVICE: {
          if ("layout/activity_matched_device_0".equals(tag)) {
            return new ApprovalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matched_device is invalid. Received: " + tag);
        }
        // Values 40 to 43 are the moneysend layouts. Their classes mix MoneySend and Moneysend
        // spellings, so copy class names exactly.
        case  LAYOUT_ACTIVITYMONEYSEND: {
          if ("layout/activity_moneysend_0".equals(tag)) {
            return new MoneySendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moneysend is invalid. Received: " + tag);
        }
        // Value 41 builds MoneysendConfirmBindingImpl, with a lower-case s in send.
        case  LAYOUT_ACTIVITYMONEYSENDCONFIRM: {
          if ("layout/activity_moneysend_confirm_0".equals(tag)) {
            return new MoneysendConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moneysend_confirm is invalid. Received: " + tag);
        }
        // Value 42 builds MoneySendInfoBindingImpl from package app, the only moneysend class
        // outside package o.
        case  LAYOUT_ACTIVITYMONEYSENDINFO: {
          if ("layout/activity_moneysend_info_0".equals(tag)) {
            return new MoneySendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moneysend_info is invalid. Received: " + tag);
        }
        // Value 43 builds MoneysendResultBinding, which has no Impl suffix.
        case  LAYOUT_ACTIVITYMONEYSENDRESULT: {
          if ("layout/activity_moneysend_result_0".equals(tag)) {
            return new MoneysendResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moneysend_result is invalid. Received: " + tag);
        }
        // Value 44: activity_more_menu is bound by MoreMenuBinding.
        case  LAYOUT_ACTIVITYMOREMENU: {
          if ("layout/activity_more_menu_0".equals(tag)) {
            return new MoreMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_menu is invalid. Received: " + tag);
        }
        // Value 45 builds NotificationLoginInfoBindingImpl from package common.
        case  LAYOUT_ACTIVITYNOTIFICATIONLOGININFO: {
          if ("layout/activity_notification_login_info_0".equals(tag)) {
            return new NotificationLoginInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_login_info is invalid. Received: " + tag);
        }
        // Value 46: the opportunity list layout is bound by ActivityOpportunityListBindingImpl,
        // and its two item layouts are 99 and 100.
        case  LAYOUT_ACTIVITYOPPORTUNITYLIST: {
          if ("layout/activity_opportunity_list_0".equals(tag)) {
            return new ActivityOpportunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opportunity_list is invalid. Received: " + tag);
        }
        // Value 47: activity_other_bank_card_result is bound by CardPaymentInputBinding.
        case  LAYOUT_ACTIVITYOTHERBANKCARDRESULT: {
          if ("layout/activity_other_bank_card_result_0".equals(tag)) {
            return new CardPaymentInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_bank_card_result is invalid. Received: " + tag);
        }
        // Value 48: activity_other_bank_cards_list is bound by OtherBankCardsBinding, and its row
        // layout is 111.
        case  LAYOUT_ACTIVITYOTHERBANKCARDSLIST: {
          if ("layout/activity_other_bank_cards_list_0".equals(tag)) {
            return new OtherBankCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_bank_cards_list is invalid. Received: " + tag);
        }
        // Value 49 builds OtherBankCardsOnboardingBindingImpl from package common.
        case  LAYOUT_ACTIVITYOTHERBANKCARDSONBOARDING: {
          if ("layout/activity_other_bank_cards_onboarding_0".equals(tag)) {
            return new OtherBankCardsOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_bank_cards_onboarding is invalid. Received: " + tag);
        }
        // Value 50 builds ActivityQrMenuBindingImpl from package common.
        case  LAYOUT_ACTIVITYQRMENU: {
          if ("layout/activity_qr_menu_0".equals(tag)) {
            return new ActivityQrMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_menu is invalid. Received: " + tag);
        }
        // Value 51: the QR transaction list is bound by QrTransactionListBindingImpl, and its rows
        // are value 101.
        case  LAYOUT_ACTIVITYQRTXNLIST: {
          if ("layout/activity_qr_txn_list_0".equals(tag)) {
            return new QrTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_txn_list is invalid. Received: " + tag);
        }
        // Value 52: activity_send_login_notification is bound by SendLoginNotificationBinding.
        case  LAYOUT_ACTIVITYSENDLOGINNOTIFICATION: {
          if ("layout/activity_send_login_notification_0".equals(tag)) {
            return new SendLoginNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_login_notification is invalid. Received: " + tag);
        }
        // Values 53 to 59 are the shopping loan activity layouts, with classes split between
        // package o, package common and package app.
        case  LAYOUT_ACTIVITYSHOPPINGLOANAMOUNT: {
          if ("layout/activity_shopping_loan_amount_0".equals(tag)) {
            return new ActivityShoppingLoanAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_loan_amount is invalid. Received: " + tag);
        }
        // Value 54 builds ShoppingLoanApprovalBinding, a different class from
        // ShoppingLoanApproveBindingImpl at 57.
        case  LAYOUT_ACTIVITYSHOPPINGLOANAPPROVAL: {
          if ("layout/activity_shopping_loan_approval_0".equals(tag)) {
            return new ShoppingLoanApprovalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_loan_approval is invalid. Received: " + tag);
        }
        // Value 55: the completing-apply layout is bound by ShoppingLoanApplyBinding from package
        // common.
        case  LAYOUT_ACTIVITYSHOPPINGLOANCOMPLETINGAPPLY: {
          if ("layout/activity_shopping_loan_completing_apply_0".equals(tag)) {
            return new ShoppingLoanApplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_loan_completing_apply is invalid. Received: " + tag);
        }
        // Value 56 builds ShoppingLoanConfirmBinding from package common.
        case  LAYOUT_ACTIVITYSHOPPINGLOANCONFIRM: {
          if ("layout/activity_shopping_loan_confirm_0".equals(tag)) {
            return new ShoppingLoanConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_loan_confirm is invalid. Received: " + tag);
        }
        // Value 57: the document approval list is bound by ShoppingLoanApproveBindingImpl, and its
        // rows are value 103.
        case  LAYOUT_ACTIVITYSHOPPINGLOANDOCAPPROVALLIST: {
          if ("layout/activity_shopping_loan_doc_approval_list_0".equals(tag)) {
            return new ShoppingLoanApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_loan_doc_approval_list is invalid. Received: " + tag);
        }
        // Value 58: the approval pdf layout is bound by BaseFalconActivity, which must be a
        // ViewDataBinding to be returned here.
        case  LAYOUT_ACTIVITYSHOPPINGLOANDOCAPPROVALPDF: {
          if ("layout/activity_shopping_loan_doc_approval_pdf_0".equals(tag)) {
            return new BaseFalconActivity(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_loan_doc_approval_pdf is invalid. Received: " + tag);
        }
        // Value 59 builds ShoppingLoanInfoBindingImpl from package app.
        case  LAYOUT_ACTIVITYSHOPPINGLOANINFO: {
          if ("layout/activity_shopping_loan_info_0".equals(tag)) {
            return new ShoppingLoanInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_loan_info is invalid. Received: " + tag);
        }
        // Value 60: activity_special is bound by BaseVerifyActivity, which is returned as a
        // ViewDataBinding like the others.
        case  LAYOUT_ACTIVITYSPECIAL: {
          if ("layout/activity_special_0".equals(tag)) {
            return new BaseVerifyActivity(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special is invalid. Received: " + tag);
        }
        // Value 61: activity_sso_disclaimer is bound by ActivitySsoDisclaimerBinding.
        case  LAYOUT_ACTIVITYSSODISCLAIMER: {
          if ("layout/activity_sso_disclaimer_0".equals(tag)) {
            return new ActivitySsoDisclaimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sso_disclaimer is invalid. Received: " + tag);
        }
        // Value 62: activity_subscription is bound by SubscriptionBindingImpl, and its list rows
        // are value 104.
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new SubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        // Value 63: the subscription onboarding layout is bound by
        // ActivitySubscriptionOnboardingBindingImpl.
        case  LAYOUT_ACTIVITYSUBSCRIPTIONONBOARDING: {
          if ("layout/activity_subscription_onboarding_0".equals(tag)) {
            return new ActivitySubscriptionOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_onboarding is invalid. Received: " + tag);
        }
        // Value 64: activity_un_match_successful is bound by ScreenShotCardDetailBinding.
        case  LAYOUT_ACTIVITYUNMATCHSUCCESSFUL: {
          if ("layout/activity_un_match_successful_0".equals(tag)) {
            return new ScreenShotCardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_match_successful is invalid. Received: " + tag);
        }
        // Value 65 is the only case building a class from package shared, ScreenBindingImpl.
        case  LAYOUT_ACTIVITYVIRTUALDEBITACCOUNTAMOUNTINFO: {
          if ("layout/activity_virtual_debit_account_amount_info_0".equals(tag)) {
            return new ScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_debit_account_amount_info is invalid. Received: " + tag);
        }
        // Value 66: bottom_sheet_card_details is bound by BottomSheetCardDetailsBindingImpl, while
        // item_bottom_sheet at 87 is bound by BottomSheetItemBindingImpl.
        case  LAYOUT_BOTTOMSHEETCARDDETAILS: {
          if ("layout/bottom_sheet_card_details_0".equals(tag)) {
            return new BottomSheetCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_card_details is invalid. Received: " + tag);
        }
        // Value 67: card_view_item_financial_info is bound by CardViewItemFinancialInfoBinding.
        case  LAYOUT_CARDVIEWITEMFINANCIALINFO: {
          if ("layout/card_view_item_financial_info_0".equals(tag)) {
            return new CardViewItemFinancialInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_item_financial_info is invalid. Received: " + tag);
        }
        // Value 68 builds AccountSummaryTxnTableBindingImpl from package app.
        case  LAYOUT_FRAGMENTACCOUNTSUMMARYTXNTABLE: {
          if ("layout/fragment_account_summary_txn_table_0".equals(tag)) {
            return new AccountSummaryTxnTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_summary_txn_table is invalid. Received: " + tag);
        }
        // Value 69: fragment_add_other_bank_card is bound by VerifyMobilePasswordmaticOtpActivity,
        // which is returned as a ViewDataBinding.
        case  LAYOUT_FRAGMENTADDOTHERBANKCARD: {
          if ("layout/fragment_add_other_bank_card_0".equals(tag)) {
            return new VerifyMobilePasswordmaticOtpActivity(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_other_bank_card is invalid. Received: " + tag);
        }
        // Value 70: fragment_bonuspay_list is bound by FragmentBonuspayListBinding.
        case  LAYOUT_FRAGMENTBONUSPAYLIST: {
          if ("layout/fragment_bonuspay_list_0".equals(tag)) {
            return new FragmentBonuspayListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonuspay_list is invalid. Received: " + tag);
        }
        // Value 71 builds ConfirmOtherBankCardBindingImpl from package common. The detail row
        // inside that flow is value 107.
        case  LAYOUT_FRAGMENTCONFIRMOTHERBANKCARD: {
          if ("layout/fragment_confirm_other_bank_card_0".equals(tag)) {
            return new ConfirmOtherBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_other_bank_card is invalid. Received: " + tag);
        }
        // Value 72: fragment_debit_term_txn_table is bound by CardDebitTransactionsBindingImpl.
        case  LAYOUT_FRAGMENTDEBITTERMTXNTABLE: {
          if ("layout/fragment_debit_term_txn_table_0".equals(tag)) {
            return new CardDebitTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debit_term_txn_table is invalid. Received: " + tag);
        }
        // Values 73 and 74 split fast QR payment by account and by card. Only the account variant
        // uses an Impl class.
        case  LAYOUT_FRAGMENTFASTQRPAYMENTWITHACCOUNT: {
          if ("layout/fragment_fast_qr_payment_with_account_0".equals(tag)) {
            return new FragmentFastQrPaymentWithAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fast_qr_payment_with_account is invalid. Received: " + tag);
        }
        // Value 74 builds FragmentFastQrPaymentWithCardBinding, which has no Impl suffix.
        case  LAYOUT_FRAGMENTFASTQRPAYMENTWITHCARD: {
          if ("layout/fragment_fast_qr_payment_with_card_0".equals(tag)) {
            return new FragmentFastQrPaymentWithCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fast_qr_payment_with_card is invalid. Received: " + tag);
        }
        // Value 75: the future payments transaction table is bound by
        // FragmentFuturePaymentsTxnTableBindingImpl, while the new future payments layout at 80 is
        // bound by FuturePaymentsBinding.
        case  LAYOUT_FRAGMENTFUTUREPAYMENTSTXNTABLE: {
          if ("layout/fragment_future_payments_txn_table_0".equals(tag)) {
            return new FragmentFuturePaymentsTxnTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_future_payments_txn_table is invalid. Received: " + tag);
        }
        // Value 76: fragment_gpay_shopping_loan is bound by ShoppingLoanBinding.
        case  LAYOUT_FRAGMENTGPAYSHOPPINGLOAN: {
          if ("layout/fragment_gpay_shopping_loan_0".equals(tag)) {
            return new ShoppingLoanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gpay_shopping_loan is invalid. Received: " + tag);
        }
        // Value 77: fragment_istanbul_card_qr_scan is bound by QrPayCameraBinding, separate from
        // the activity scan layout at 37.
        case  LAYOUT_FRAGMENTISTANBULCARDQRSCAN: {
          if ("layout/fragment_istanbul_card_qr_scan_0".equals(tag)) {
            return new QrPayCameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_istanbul_card_qr_scan is invalid. Received: " + tag);
        }
        // Value 78: fragment_new_account_summary is bound by FragmentNewAccountSummaryBindingImpl.
        case  LAYOUT_FRAGMENTNEWACCOUNTSUMMARY: {
          if ("layout/fragment_new_account_summary_0".equals(tag)) {
            return new FragmentNewAccountSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_account_summary is invalid. Received: " + tag);
        }
        // Value 79: fragment_new_current_information is bound by
        // FragmentNewCurrentInformationBindingImpl from package o. Its currency-title item is
        // value 92.
        case  LAYOUT_FRAGMENTNEWCURRENTINFORMATION: {
          if ("layout/fragment_new_current_information_0".equals(tag)) {
            return new FragmentNewCurrentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_current_information is invalid. Received: " + tag);
        }
        // Value 80: fragment_new_future_payments is bound by FuturePaymentsBinding.
        case  LAYOUT_FRAGMENTNEWFUTUREPAYMENTS: {
          if ("layout/fragment_new_future_payments_0".equals(tag)) {
            return new FuturePaymentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_future_payments is invalid. Received: " + tag);
        }
        // Value 81: the other bank current information layout is bound by
        // FragmentOtherBankCurrentInformationBindingImpl.
        case  LAYOUT_FRAGMENTOTHERBANKCURRENTINFORMATION: {
          if ("layout/fragment_other_bank_current_information_0".equals(tag)) {
            return new FragmentOtherBankCurrentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_bank_current_information is invalid. Received: " + tag);
        }
        // Value 82: fragment_update_other_bank_card is bound by CardFormBinding.
        case  LAYOUT_FRAGMENTUPDATEOTHERBANKCARD: {
          if ("layout/fragment_update_other_bank_card_0".equals(tag)) {
            return new CardFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_other_bank_card is invalid. Received: " + tag);
        }
        // Value 83: fragment_web_screen_other_bank_card is bound by
        // FragmentWebScreenOtherBankCardBindingImpl.
        case  LAYOUT_FRAGMENTWEBSCREENOTHERBANKCARD: {
          if ("layout/fragment_web_screen_other_bank_card_0".equals(tag)) {
            return new FragmentWebScreenOtherBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_screen_other_bank_card is invalid. Received: " + tag);
        }
        // Value 84 builds the Impl class whose non-Impl namesake belongs to value 13.
        case  LAYOUT_HEADERCARDINTERNETPERMISSIONLAYOUT: {
          if ("layout/header_card_internet_permission_layout_0".equals(tag)) {
            return new CardCloseInternetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_card_internet_permission_layout is invalid. Received: " + tag);
        }
        // Values 85 and 86 are the two account summary footers. The plain footer builds
        // BalanceInfoBinding, and the debit footer builds RewardAmountBindingImpl.
        case  LAYOUT_ITEMACCOUNTSUMMARYFOOTER: {
          if ("layout/item_account_summary_footer_0".equals(tag)) {
            return new BalanceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_summary_footer is invalid. Received: " + tag);
        }
        // Value 86 is chosen only by R.layout.item_account_summary_footer_for_debit. The tag check
        // does not fall back to the plain footer's case.
        case  LAYOUT_ITEMACCOUNTSUMMARYFOOTERFORDEBIT: {
          if ("layout/item_account_summary_footer_for_debit_0".equals(tag)) {
            return new RewardAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_summary_footer_for_debit is invalid. Received: " + tag);
        }
        // Value 87: item_bottom_sheet is bound by BottomSheetItemBindingImpl.
        case  LAYOUT_ITEMBOTTOMSHEET: {
          if ("layout/item_bottom_sheet_0".equals(tag)) {
            return new BottomSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
        }
        // Value 88: item_button_recycler is bound by ButtonRecyclerItemBinding.
        case  LAYOUT_ITEMBUTTONRECYCLER: {
          if ("layout/item_button_recycler_0".equals(tag)) {
            return new ButtonRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_recycler is invalid. Received: " + tag);
        }
        // Value 89: item_card_internet_permission is bound by CardInternetPermissionBinding, the
        // third class tied to card internet permission besides those at 13 and 84.
        case  LAYOUT_ITEMCARDINTERNETPERMISSION: {
          if ("layout/item_card_internet_permission_0".equals(tag)) {
            return new CardInternetPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_internet_permission is invalid. Received: " + tag);
        }
        // Value 90 builds CardViewRecyclerItemBindingImpl from package common.
        case  LAYOUT_ITEMCARDVIEWRECYCLER: {
          if ("layout/item_card_view_recycler_0".equals(tag)) {
            return new CardViewRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_view_recycler is invalid. Received: " + tag);
        }
        // Value 91: item_checkup_recycler is bound by VMSendLoginNotification, which is returned
        // as a ViewDataBinding.
        case  LAYOUT_ITEMCHECKUPRECYCLER: {
          if ("layout/item_checkup_recycler_0".equals(tag)) {
            return new VMSendLoginNotification(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkup_recycler is invalid. Received: " + tag);
        }
        // Value 92: the currency-title row of the current information table is bound by
        // ItemCurrentInformationTrxTableCurrencyTitleBindingImpl.
        case  LAYOUT_ITEMCURRENTINFORMATIONTRXTABLECURRENCYTITLE: {
          if ("layout/item_current_information_trx_table_currency_title_0".equals(tag)) {
            return new ItemCurrentInformationTrxTableCurrencyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_information_trx_table_currency_title is invalid. Received: " + tag);
        }
        // Value 93: item_digital_consent_setting is bound by ViewDigitalConsentItemBinding.
        case  LAYOUT_ITEMDIGITALCONSENTSETTING: {
          if ("layout/item_digital_consent_setting_0".equals(tag)) {
            return new ViewDigitalConsentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_consent_setting is invalid. Received: " + tag);
        }
        // Value 94: item_iga_onboarding is bound by IgaOnboardingBinding.
        case  LAYOUT_ITEMIGAONBOARDING: {
          if ("layout/item_iga_onboarding_0".equals(tag)) {
            return new IgaOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_iga_onboarding is invalid. Received: " + tag);
        }
        // Values 95 and 96 are the two istanbul card history rows: empty builds
        // StatusMessageBinding, and load builds LoadHistoryItemBindingImpl.
        case  LAYOUT_ITEMISTANBULCARDEMPTYHISTORY: {
          if ("layout/item_istanbul_card_empty_history_0".equals(tag)) {
            return new StatusMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_istanbul_card_empty_history is invalid. Received: " + tag);
        }
        // Value 96: the load history row is bound by LoadHistoryItemBindingImpl.
        case  LAYOUT_ITEMISTANBULCARDLOADHISTORY: {
          if ("layout/item_istanbul_card_load_history_0".equals(tag)) {
            return new LoadHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_istanbul_card_load_history is invalid. Received: " + tag);
        }
        // Value 97 builds ItemLastLoginErrorBindingImpl from package common.
        case  LAYOUT_ITEMLASTLOGINERROR: {
          if ("layout/item_last_login_error_0".equals(tag)) {
            return new ItemLastLoginErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_login_error is invalid. Received: " + tag);
        }
        // Value 98: item_matched_device is bound by DeviceInfoBinding.
        case  LAYOUT_ITEMMATCHEDDEVICE: {
          if ("layout/item_matched_device_0".equals(tag)) {
            return new DeviceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matched_device is invalid. Received: " + tag);
        }
        // Value 99: the campaign row is bound by OpportunityCampaignItemBindingImpl, and the offer
        // row at 100 by OpportunityOfferItemBinding.
        case  LAYOUT_ITEMOPPORTUNITYCAMPAIGN: {
          if ("layout/item_opportunity_campaign_0".equals(tag)) {
            return new OpportunityCampaignItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opportunity_campaign is invalid. Received: " + tag);
        }
        // Value 100 builds OpportunityOfferItemBinding, which has no Impl suffix, unlike the
        // campaign row at 99.
        case  LAYOUT_ITEMOPPORTUNITYOFFER: {
          if ("layout/item_opportunity_offer_0".equals(tag)) {
            return new OpportunityOfferItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opportunity_offer is invalid. Received: " + tag);
        }
        // Value 101: the QR transaction list row is bound by QrTxnListItemBinding.
        case  LAYOUT_ITEMQRTXNLIST: {
          if ("layout/item_qr_txn_list_0".equals(tag)) {
            return new QrTxnListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qr_txn_list is invalid. Received: " + tag);
        }
        // Value 102: item_reward_recycler is bound by WrongLoginBinding.
        case  LAYOUT_ITEMREWARDRECYCLER: {
          if ("layout/item_reward_recycler_0".equals(tag)) {
            return new WrongLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_recycler is invalid. Received: " + tag);
        }
        // Value 103: the shopping loan document row is bound by CheckboxDataBindingImpl.
        case  LAYOUT_ITEMSHOPPINGLOANDOCUMENTLIST: {
          if ("layout/item_shopping_loan_document_list_0".equals(tag)) {
            return new CheckboxDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_loan_document_list is invalid. Received: " + tag);
        }
        // Value 104: the subscription list row is bound by SubscriptionItemBindingImpl.
        case  LAYOUT_ITEMSUBSCRIPTIONLIST: {
          if ("layout/item_subscription_list_0".equals(tag)) {
            return new SubscriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_list is invalid. Received: " + tag);
        }
        // Values 105 to 110 are the layout_ prefixed layouts, each bound by its own class.
        case  LAYOUT_LAYOUTACCOUNTAMOUNTVALUE: {
          if ("layout/layout_account_amount_value_0".equals(tag)) {
            return new AccountAmountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_amount_value is invalid. Received: " + tag);
        }
        // Value 106: layout_card_details_label_value is bound by TimeBindingImpl.
        case  LAYOUT_LAYOUTCARDDETAILSLABELVALUE: {
          if ("layout/layout_card_details_label_value_0".equals(tag)) {
            return new TimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_details_label_value is invalid. Received: " + tag);
        }
        // Value 107 builds TitleValueBindingImpl from package app.
        case  LAYOUT_LAYOUTCONFIRMOTHERBANKCARDDETAIL: {
          if ("layout/layout_confirm_other_bank_card_detail_0".equals(tag)) {
            return new TitleValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_other_bank_card_detail is invalid. Received: " + tag);
        }
        // Value 108 builds TwoLineTextBindingImpl from package app.
        case  LAYOUT_LAYOUTISTANBULCARDLOADCONFIRMATIONLABELVALUE: {
          if ("layout/layout_istanbul_card_load_confirmation_label_value_0".equals(tag)) {
            return new TwoLineTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_istanbul_card_load_confirmation_label_value is invalid. Received: " + tag);
        }
        // Value 109: layout_main_menu is bound by MainMenuBinding.
        case  LAYOUT_LAYOUTMAINMENU: {
          if ("layout/layout_main_menu_0".equals(tag)) {
            return new MainMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_menu is invalid. Received: " + tag);
        }
        // Value 110: layout_other_bank_cards_transaction is bound by TransactionInfoBinding.
        case  LAYOUT_LAYOUTOTHERBANKCARDSTRANSACTION: {
          if ("layout/layout_other_bank_cards_transaction_0".equals(tag)) {
            return new TransactionInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_other_bank_cards_transaction is invalid. Received: " + tag);
        }
        // Value 111, the highest: the other bank cards row is bound by
        // OtherBankCardItemBindingImpl.
        case  LAYOUT_OTHERBANKCARDSLISTITEM: {
          if ("layout/other_bank_cards_list_item_0".equals(tag)) {
            return new OtherBankCardItemBindingImpl(component, view);
          }
          // This is the last throw of the switch. After it, control leaves the switch only for a
          // positive number with no case, which cannot happen while all 111 cases stay in place.
          throw new IllegalArgumentException("The tag for other_bank_cards_list_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached when the lookup gave 0, meaning the layout id is not one of the 111
    // registered here.
    return null;
  }

  /**
   * Resolves a layout inflated as several root views. Only activity_header is handled: its id maps
   * to 28, and the tag comes from the first view only, so later views' tags are not checked. Any
   * other id, known or not, returns null. For example, R.layout.activity_base gives 9, matches no
   * case here, and returns null, although the single-view overload builds ActivityMainBinding for
   * it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This is checked before any indexing, so views[0] below exists. A null or empty array returns
    // null even for activity_header.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as in the single-view overload, where 0 again means an id not registered
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 supplies the tag, and a null element 0 throws NullPointerException at this
      // call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a single case, so known ids other than 28 leave the switch without a match and
      // reach the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHEADER: {
          if ("layout/activity_header_0".equals(tag)) {
            // The caller's array itself is handed to the constructor, and this method makes no
            // copy.
            return new ActivityHeaderBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_header is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for unknown ids and for every known id other than activity_header.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, through InnerLayoutIdLookup.sKeys. A
   * result of 0 means not found, both for a null tag and for a string that is not a key. For
   * example, layout/activity_header_0 gives R.layout.activity_header, while layout/activity_header
   * without _0 gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Null is answered before sKeys is touched, so a null tag never causes InnerLayoutIdLookup to
    // be initialised.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the boxed Integer is kept to tell that case
    // apart.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an absent key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers this one depends on, with the data binding library's base-adapters mapper as
   * the single entry. Each call creates a new list and a new mapper instance, and the list is
   * sized for exactly that one element.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the simple name DataBinderMapperImpl would refer
    // to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The app ships no BR name table, so no id has a name here; other mappers are asked next.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holds the reverse of the mapping in the outer class: tag string to R.layout id. It is
   * initialised only when getLayoutId(String) first touches sKeys, not when the outer class loads. It
   * must list the same 111 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  static final class InnerLayoutIdLookup {
    /**
     * Keys must equal the literals in the cases of getDataBinder character for character. A key
     * that differs in spelling or suffix makes getLayoutId return 0 for the real tag. The map is
     * filled in the static block below and only read afterwards, by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // found here can be fed back into getDataBinder(DataBindingComponent, View, int) and dispatch to the
      // case that accepts that tag.
      sKeys.put("layout/account_view_pager_item_0", R.layout.account_view_pager_item);
      sKeys.put("layout/activity_add_istanbul_card_0", R.layout.activity_add_istanbul_card);
      sKeys.put("layout/activity_add_istanbul_card_info_0", R.layout.activity_add_istanbul_card_info);
      sKeys.put("layout/activity_add_istanbul_card_result_0", R.layout.activity_add_istanbul_card_result);
      sKeys.put("layout/activity_add_other_bank_cards_0", R.layout.activity_add_other_bank_cards);
      sKeys.put("layout/activity_adv_popup_0", R.layout.activity_adv_popup);
      sKeys.put("layout/activity_adv_web_view_0", R.layout.activity_adv_web_view);
      sKeys.put("layout/activity_application_settings_0", R.layout.activity_application_settings);
      // Round trip: this tag gives R.layout.activity_base, which INTERNAL_LAYOUT_ID_LOOKUP turns
      // into 9, and case 9 accepts this same tag.
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_card_apply_by_card_confirmation_0", R.layout.activity_card_apply_by_card_confirmation);
      sKeys.put("layout/activity_card_apply_by_card_fee_info_0", R.layout.activity_card_apply_by_card_fee_info);
      sKeys.put("layout/activity_card_apply_by_card_result_0", R.layout.activity_card_apply_by_card_result);
      sKeys.put("layout/activity_card_close_internet_permission_0", R.layout.activity_card_close_internet_permission);
      sKeys.put("layout/activity_card_details_main_0", R.layout.activity_card_details_main);
      sKeys.put("layout/activity_card_password_0", R.layout.activity_card_password);
      sKeys.put("layout/activity_check_notification_login_0", R.layout.activity_check_notification_login);
      sKeys.put("layout/activity_check_up_0", R.layout.activity_check_up);
      sKeys.put("layout/activity_check_up_disclaimer_0", R.layout.activity_check_up_disclaimer);
      // This tag is spelled checkup without an underscore, unlike the two check_up keys above it,
      // and must match the case at 19.
      sKeys.put("layout/activity_checkup_success_0", R.layout.activity_checkup_success);
      sKeys.put("layout/activity_debt_info_0", R.layout.activity_debt_info);
      sKeys.put("layout/activity_delete_istanbul_card_result_0", R.layout.activity_delete_istanbul_card_result);
      sKeys.put("layout/activity_digital_consent_settings_0", R.layout.activity_digital_consent_settings);
      sKeys.put("layout/activity_digital_consent_settings_info_0", R.layout.activity_digital_consent_settings_info);
      sKeys.put("layout/activity_digital_slip_0", R.layout.activity_digital_slip);
      sKeys.put("layout/activity_fast_qr_pay_detail_0", R.layout.activity_fast_qr_pay_detail);
      sKeys.put("layout/activity_fast_qr_payment_confirmation_0", R.layout.activity_fast_qr_payment_confirmation);
      sKeys.put("layout/activity_gpay_detail_tab_0", R.layout.activity_gpay_detail_tab);
      // The id returned for this tag is the only one both getDataBinder overloads turn into a
      // binding.
      sKeys.put("layout/activity_header_0", R.layout.activity_header);
      sKeys.put("layout/activity_iga_menu_0", R.layout.activity_iga_menu);
      sKeys.put("layout/activity_iga_onboarding_0", R.layout.activity_iga_onboarding);
      sKeys.put("layout/activity_iga_qr_0", R.layout.activity_iga_qr);
      sKeys.put("layout/activity_information_menu_0", R.layout.activity_information_menu);
      sKeys.put("layout/activity_istanbul_card_detail_0", R.layout.activity_istanbul_card_detail);
      sKeys.put("layout/activity_istanbul_card_load_balance_0", R.layout.activity_istanbul_card_load_balance);
      sKeys.put("layout/activity_istanbul_card_load_confirmation_0", R.layout.activity_istanbul_card_load_confirmation);
      sKeys.put("layout/activity_istanbul_card_load_result_0", R.layout.activity_istanbul_card_load_result);
      sKeys.put("layout/activity_istanbul_card_qr_scan_0", R.layout.activity_istanbul_card_qr_scan);
      sKeys.put("layout/activity_kvkk_approve_0", R.layout.activity_kvkk_approve);
      sKeys.put("layout/activity_matched_device_0", R.layout.activity_matched_device);
      sKeys.put("layout/activity_moneysend_0", R.layout.activity_moneysend);
      sKeys.put("layout/activity_moneysend_confirm_0", R.layout.activity_moneysend_confirm);
      sKeys.put("layout/activity_moneysend_info_0", R.layout.activity_moneysend_info);
      sKeys.put("layout/activity_moneysend_result_0", R.layout.activity_moneysend_result);
      sKeys.put("layout/activity_more_menu_0", R.layout.activity_more_menu);
      sKeys.put("layout/activity_notification_login_info_0", R.layout.activity_notification_login_info);
      sKeys.put("layout/activity_opportunity_list_0", R.layout.activity_opportunity_list);
      sKeys.put("layout/activity_other_bank_card_result_0", R.layout.activity_other_bank_card_result);
      sKeys.put("layout/activity_other_bank_cards_list_0", R.layout.activity_other_bank_cards_list);
      sKeys.put("layout/activity_other_bank_cards_onboarding_0", R.layout.activity_other_bank_cards_onboarding);
      sKeys.put("layout/activity_qr_menu_0", R.layout.activity_qr_menu);
      sKeys.put("layout/activity_qr_txn_list_0", R.layout.activity_qr_txn_list);
      sKeys.put("layout/activity_send_login_notification_0", R.layout.activity_send_login_notification);
      sKeys.put("layout/activity_shopping_loan_amount_0", R.layout.activity_shopping_loan_amount);
      sKeys.put("layout/activity_shopping_loan_approval_0", R.layout.activity_shopping_loan_approval);
      sKeys.put("layout/activity_shopping_loan_completing_apply_0", R.layout.activity_shopping_loan_completing_apply);
      sKeys.put("layout/activity_shopping_loan_confirm_0", R.layout.activity_shopping_loan_confirm);
      sKeys.put("layout/activity_shopping_loan_doc_approval_list_0", R.layout.activity_shopping_loan_doc_approval_list);
      // This id leads to value 58, so a view whose tag equals this key passes that case's check.
      sKeys.put("layout/activity_shopping_loan_doc_approval_pdf_0", R.layout.activity_shopping_loan_doc_approval_pdf);
      sKeys.put("layout/activity_shopping_loan_info_0", R.layout.activity_shopping_loan_info);
      sKeys.put("layout/activity_special_0", R.layout.activity_special);
      sKeys.put("layout/activity_sso_disclaimer_0", R.layout.activity_sso_disclaimer);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription_onboarding_0", R.layout.activity_subscription_onboarding);
      sKeys.put("layout/activity_un_match_successful_0", R.layout.activity_un_match_successful);
      sKeys.put("layout/activity_virtual_debit_account_amount_info_0", R.layout.activity_virtual_debit_account_amount_info);
      sKeys.put("layout/bottom_sheet_card_details_0", R.layout.bottom_sheet_card_details);
      sKeys.put("layout/card_view_item_financial_info_0", R.layout.card_view_item_financial_info);
      sKeys.put("layout/fragment_account_summary_txn_table_0", R.layout.fragment_account_summary_txn_table);
      sKeys.put("layout/fragment_add_other_bank_card_0", R.layout.fragment_add_other_bank_card);
      sKeys.put("layout/fragment_bonuspay_list_0", R.layout.fragment_bonuspay_list);
      sKeys.put("layout/fragment_confirm_other_bank_card_0", R.layout.fragment_confirm_other_bank_card);
      sKeys.put("layout/fragment_debit_term_txn_table_0", R.layout.fragment_debit_term_txn_table);
      sKeys.put("layout/fragment_fast_qr_payment_with_account_0", R.layout.fragment_fast_qr_payment_with_account);
      sKeys.put("layout/fragment_fast_qr_payment_with_card_0", R.layout.fragment_fast_qr_payment_with_card);
      sKeys.put("layout/fragment_future_payments_txn_table_0", R.layout.fragment_future_payments_txn_table);
      sKeys.put("layout/fragment_gpay_shopping_loan_0", R.layout.fragment_gpay_shopping_loan);
      sKeys.put("layout/fragment_istanbul_card_qr_scan_0", R.layout.fragment_istanbul_card_qr_scan);
      sKeys.put("layout/fragment_new_account_summary_0", R.layout.fragment_new_account_summary);
      sKeys.put("layout/fragment_new_current_information_0", R.layout.fragment_new_current_information);
      sKeys.put("layout/fragment_new_future_payments_0", R.layout.fragment_new_future_payments);
      sKeys.put("layout/fragment_other_bank_current_information_0", R.layout.fragment_other_bank_current_information);
      sKeys.put("layout/fragment_update_other_bank_card_0", R.layout.fragment_update_other_bank_card);
      sKeys.put("layout/fragment_web_screen_other_bank_card_0", R.layout.fragment_web_screen_other_bank_card);
      // This tag's id leads to value 84 and the Impl class, not to value 13, although both layouts
      // relate to card internet permission.
      sKeys.put("layout/header_card_internet_permission_layout_0", R.layout.header_card_internet_permission_layout);
      sKeys.put("layout/item_account_summary_footer_0", R.layout.item_account_summary_footer);
      sKeys.put("layout/item_account_summary_footer_for_debit_0", R.layout.item_account_summary_footer_for_debit);
      sKeys.put("layout/item_bottom_sheet_0", R.layout.item_bottom_sheet);
      sKeys.put("layout/item_button_recycler_0", R.layout.item_button_recycler);
      sKeys.put("layout/item_card_internet_permission_0", R.layout.item_card_internet_permission);
      sKeys.put("layout/item_card_view_recycler_0", R.layout.item_card_view_recycler);
      sKeys.put("layout/item_checkup_recycler_0", R.layout.item_checkup_recycler);
      sKeys.put("layout/item_current_information_trx_table_currency_title_0", R.layout.item_current_information_trx_table_currency_title);
      sKeys.put("layout/item_digital_consent_setting_0", R.layout.item_digital_consent_setting);
      sKeys.put("layout/item_iga_onboarding_0", R.layout.item_iga_onboarding);
      sKeys.put("layout/item_istanbul_card_empty_history_0", R.layout.item_istanbul_card_empty_history);
      sKeys.put("layout/item_istanbul_card_load_history_0", R.layout.item_istanbul_card_load_history);
      sKeys.put("layout/item_last_login_error_0", R.layout.item_last_login_error);
      sKeys.put("layout/item_matched_device_0", R.layout.item_matched_device);
      sKeys.put("layout/item_opportunity_campaign_0", R.layout.item_opportunity_campaign);
      sKeys.put("layout/item_opportunity_offer_0", R.layout.item_opportunity_offer);
      sKeys.put("layout/item_qr_txn_list_0", R.layout.item_qr_txn_list);
      sKeys.put("layout/item_reward_recycler_0", R.layout.item_reward_recycler);
      sKeys.put("layout/item_shopping_loan_document_list_0", R.layout.item_shopping_loan_document_list);
      sKeys.put("layout/item_subscription_list_0", R.layout.item_subscription_list);
      sKeys.put("layout/layout_account_amount_value_0", R.layout.layout_account_amount_value);
      sKeys.put("layout/layout_card_details_label_value_0", R.layout.layout_card_details_label_value);
      sKeys.put("layout/layout_confirm_other_bank_card_detail_0", R.layout.layout_confirm_other_bank_card_detail);
      sKeys.put("layout/layout_istanbul_card_load_confirmation_label_value_0", R.layout.layout_istanbul_card_load_confirmation_label_value);
      sKeys.put("layout/layout_main_menu_0", R.layout.layout_main_menu);
      sKeys.put("layout/layout_other_bank_cards_transaction_0", R.layout.layout_other_bank_cards_transaction);
      // This is the last of 111 entries, in the same alphabetical order as the constants and the
      // puts above, so the lists can be compared line by line when a layout is added or removed.
      sKeys.put("layout/other_bank_cards_list_item_0", R.layout.other_bank_cards_list_item);
    }
  }
}
