/*
 * Maps integer request ids to ResponseSpec values, each built from a JSON resource path and the
 * fully qualified name of an output class, so a caller can tell which canned response file belongs
 * to a request and which type it should be read into. The map is filled once in the static
 * initializer and is only read afterward, through getSpec. getSpec looks up the id and returns
 * null for any id that was never registered. For id 95 it first calls
 * CustomerInformationHook.onRequested, so that hook runs on every lookup of that id, before the
 * map is read.
 */
package responses;

import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationChangeAddressWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.checkup.CheckupActionWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.checkup.CheckupDetailOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.checkup.CheckupListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.FastQRMoneyOrderOutputWithHeader;
import com.solrotro.bonusapp.data.output.bonuspay.FastQRPaymentOutputWithHeader;
import com.solrotro.bonusapp.data.output.bonuspay.FastQRTxnListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.FastQrFalconOutputWithHeader;
import com.solrotro.bonusapp.data.output.bonuspay.FastQrRefundOutputWithHeader;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayParseWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.QRPayProvisionWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.SendPaymentWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.SendToProvisionForCancelWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.SendToProvisionV2WithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.SendToProvisionWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TokenPayListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOptions20WithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TrxDetail20WithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TrxDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.VerifyTokenPayWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardOperationsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.invoice.IstanbulCardInvoiceDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardListOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.payment.IstanbulCardPaymentOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.ApplCalcResultWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanCustomerInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanUsageFlowWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LysWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.NbsmQueryWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.PreusageschecksWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.ProactiveApplicationCreationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.SendToProvision3DWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.applicationdetail.ShoppingLoanApplicationDetailOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapprovalsubmit.ShoppingLoanDocApprovalSubmitOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutput;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.campaignlist.CampaignListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.cmsinfo.CMSInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.cmsinfolist.CMSInfoListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.enrollment.CampaignEnrollmentWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.GetCampaignDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.list.GetCampaignDetailListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.LocationBasedMerchantCampaignListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMerchantListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.messangerfirmlist.CampaignMessengerFirmListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist.CampaignMessengerAndFavouriteListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.messengeroperation.CampaignMessengerOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.missedcampaignlist.MissedCampaignWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.cardlesspay.CardlessPayCardOpsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.cardlesspay.CardlessPayGenerateCodeWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.cardloststolen.TimelyCloseAndOpenWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.control.ControlNotificationProgressWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.createapp.CreateAppWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.debit.CustomerDebitCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.debtinfo.DebtInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipConsentWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.downloaddocument.DownloadDocumentWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.expiredcarddelivery.ExpiredCardDeliveryWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.expirerewardlist.ExpireRewardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.financial.ProductFinancialWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.gold.GoldTxnWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.iga.IgaQrIdWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.limit.CardLimitWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.mile.ClaimRewardWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.mile.FlightInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.moneysend.MoneysendDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.moneysend.MoneysendProvisionWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.mtv.MTVDebtPaymentWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.operation.CardOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.payment.DebtPaymentOutputHeaderOutput;
import com.solrotro.bonusapp.data.output.card.paymentplan.PaymentPlanCalculationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.player.PlayerBonusListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardListOutputWithHeader;
import com.solrotro.bonusapp.data.output.card.senddoc.SendDocumentByMailHeaderOutput;
import com.solrotro.bonusapp.data.output.card.senddoc.SendStatementByMailHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.RequestStatementWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.subscription.SubscriptionListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.subscription.SubscriptionStatusWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.thy.ThyQueryWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTrxWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.trx.OpenProvisionWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.trx.TransactionDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.updatepin.UpdateCardPinWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.verifypin.CardPinVerifyOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.virtual.VirtualCardCreationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.virtual.VirtualCardLimitSetWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.addemail.EmailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.PostCodeListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.apprating.AppRatingWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.checkfalcon.FalconWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customersettings.CustomerSettingsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenizeWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.getlocalizationkeys.GetLocalizationKeysWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.logOperation.LogOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.login.LoginNotificationCheckOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.login.LoginWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.login.NotificationLoginDetailOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.login.NotificationLoginUpdateOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.login.SendLoginNotificationOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.logout.LogoutWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.otp.SendAndVerifyOtpWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.otp.SendOtpWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.otp.VerifyWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.registration.RegistrationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.securitypopupstatusupdate.SecurityPopUpStatusUpdateWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.sessionoperation.SessionOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinFirstStepWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinSecondStepWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.singleparameter.SingleParameterWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.ssologin.SsoLoginOutputWithHeader;
import com.solrotro.bonusapp.data.output.generic.suspicioustransactionoperation.SuspiciousTransactionOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.tokenoperation.TokenOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.ActivationProofWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.DeactivateCardWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.GetSUKForCardWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.GetWaitingRequestsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.HCEGetCardNumFromDcIdWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.HCEInitializationRequestWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.HCEProductApplicationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.OpenRemoteSessionWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.ContractListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InclinedInvoiceListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceFirmListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceTypeListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.masterpass.ArkSecurityTokenOutputWithHeader;
import com.solrotro.bonusapp.data.output.masterpass.MasterpassCheckOutputWithHeader;
import com.solrotro.bonusapp.data.output.notification.list.NotificationListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.notification.pushoperation.PushNotificationOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.notification.refleshnotifstatus.RefleshNotificationStatusWithHeaderOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.CheckLimitWithHeaderOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.GenerateHashWithHeaderOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.PaymentListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.RemoveTokenWithHeaderOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.UpdateCardNameWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.evergreendemand.EvergreenDemandWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.limitincusage.LimitIncUsageWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.limitoffer.LimitIncOfferWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.list.PCMListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offeraccountlist.OfferAccountListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offercardlist.CustomerOfferCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdef.OnlineStatementDefinitionWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail.OnlineStatementDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.opportunitycardlist.OpportunityCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.receivingpaymentplan.ReceivingPaymentPlanWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.skiptransaction.SkipTransactionWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.updateIncome.IncomeDecUpdateOutputHeaderOutput;
import com.solrotro.bonusapp.data.output.webroot.ScnOutput;

import java.util.HashMap;

/**
 * Declared final so it cannot be subclassed. All of its state and behavior is static, so callers
 * go straight through ResponseSpecRegistry.getSpec instead of creating an instance.
 */
public final class ResponseSpecRegistry {
    // Request id -> JSON file path and output class name
    private static final HashMap<Integer, ResponseSpec> specs = new HashMap<>();

    static {
        // The order of registration has no meaning because HashMap keeps no insertion order, so id
        // 265 coming first does not affect lookups. Every put in this block runs inside the static
        // initializer, and the JVM finishes class initialization before any thread can call
        // getSpec, so readers see the complete map. Class names come from class literals, which
        // keeps each one compile-checked: renaming or removing an output class breaks this code at
        // build time instead of leaving a stale string.
        specs.put(265, new ResponseSpec("generic/info.json", ScnOutput.class.getName()));
        // Card entries mostly use ids 51 to 80, with later card features at 108, 154 to 159, 269
        // to 271, 297 and 340 to 354. Entries are not grouped by id, so find one by its number and
        // not by its position. HashMap.put replaces any earlier value for the same key, so if an
        // id were registered twice, the later line would win without warning.
        specs.put(75, new ResponseSpec("card/getKMHBalance.json", GetKMHBalanceOutputWithHeaderOutput.class.getName()));
        // Ids 73 and 74 are adjacent but map to different output classes in the same senddoc
        // package, so each one is read into its own type.
        specs.put(73, new ResponseSpec("card/sendDocumentByMail.json", SendDocumentByMailHeaderOutput.class.getName()));
        specs.put(74, new ResponseSpec("card/sendStatementByMail.json", SendStatementByMailHeaderOutput.class.getName()));
        // Ids 1 and 2 pair a single campaign detail with its list form. Each has its own output
        // class, so the two JSON files can have different shapes.
        specs.put(1, new ResponseSpec("campaign/getCampaignDetail.json", GetCampaignDetailWithHeaderOutput.class.getName()));
        specs.put(2, new ResponseSpec("campaign/getCampaignDetailList.json", GetCampaignDetailListWithHeaderOutput.class.getName()));
        // Ids 65 and 66 cover virtual card creation and its limit setting. Each maps to its own
        // class, even though both classes are in the same virtual package.
        specs.put(65, new ResponseSpec("card/createVirtualCard.json", VirtualCardCreationWithHeaderOutput.class.getName()));
        specs.put(69, new ResponseSpec("card/getDebitStatementCurrentPeriod.json", DebitStatementAndCurrentTermInfoWithHeaderOutput.class.getName()));
        // Ids 51 to 59 are card lookups. Most are queries whose JSON file name starts with get,
        // but 57 maps to a control file instead.
        specs.put(52, new ResponseSpec("card/getCardDetail.json", CardDetailWithHeaderOutput.class.getName()));
        specs.put(76, new ResponseSpec("card/cardOperation.json", CardOperationWithHeaderOutput.class.getName()));
        // Id 53 and id 54 both use classes from the card trx package, while their files cover
        // different transaction views, current and future periods against open provisions.
        specs.put(53, new ResponseSpec("card/getCurrentAndFuturePeriodTxn.json", CurrentAndFuturePeriodTrxWithHeaderOutput.class.getName()));
        specs.put(51, new ResponseSpec("card/getCustomerCardList.json", CustomerCardListWithHeaderOutput.class.getName()));
        specs.put(55, new ResponseSpec("card/getGoldTxn.json", GoldTxnWithHeaderOutput.class.getName()));
        specs.put(54, new ResponseSpec("card/getOpenProvisionTxn.json", OpenProvisionWithHeaderOutput.class.getName()));
        specs.put(61, new ResponseSpec("card/downloadDocument.json", DownloadDocumentWithHeaderOutput.class.getName()));
        specs.put(63, new ResponseSpec("card/getProductFinancial.json", ProductFinancialWithHeaderOutput.class.getName()));
        specs.put(59, new ResponseSpec("card/getProductRelationList.json", ProductRelationWithHeaderOutput.class.getName()));
        specs.put(56, new ResponseSpec("card/getStatementofAccountSummary.json", StatementofAccountSummaryWithHeaderOutput.class.getName()));
        specs.put(58, new ResponseSpec("card/getThyMiles.json", ThyQueryWithHeaderOutput.class.getName()));
        // Id 71 is a card transaction detail. It is separate from the bonuspay transaction detail
        // at id 251 and from its v2 form at id 355, and each of the three uses its own output
        // class.
        specs.put(71, new ResponseSpec("card/getTxnDetail.json", TransactionDetailWithHeaderOutput.class.getName()));
        specs.put(67, new ResponseSpec("card/motoEcommerceOperation.json", MotoEcommerceSettingsWithHeaderOutput.class.getName()));
        // The class named for id 68 ends in HeaderOutput rather than WithHeaderOutput, and the
        // registry stores that name exactly as the class literal gives it.
        specs.put(68, new ResponseSpec("card/paymentOfDebt.json", DebtPaymentOutputHeaderOutput.class.getName()));
        specs.put(77, new ResponseSpec("card/getCardLimit.json", CardLimitWithHeaderOutput.class.getName()));
        specs.put(64, new ResponseSpec("card/paymentPlanCalculationChange.json", PaymentPlanCalculationWithHeaderOutput.class.getName()));
        specs.put(60, new ResponseSpec("card/requestStatement.json", RequestStatementWithHeaderOutput.class.getName()));
        specs.put(66, new ResponseSpec("card/setVirtualCardLimit.json", VirtualCardLimitSetWithHeaderOutput.class.getName()));
        specs.put(57, new ResponseSpec("card/statementAssetControl.json", StatementAssetWithHeaderOutput.class.getName()));
        specs.put(70, new ResponseSpec("card/updateCardPin.json", UpdateCardPinWithHeaderOutput.class.getName()));
        // Id 72 reuses the card/getCustomerCardList.json file registered for id 51 but reads it
        // into CustomerDebitCardListWithHeaderOutput. Editing that JSON therefore changes both
        // responses, and the file has to keep fitting both classes.
        specs.put(72, new ResponseSpec("card/getCustomerCardList.json", CustomerDebitCardListWithHeaderOutput.class.getName()));
        // Generic account and session entries mostly use ids 87 to 128. The generic folder also
        // holds files registered under campaign-range ids such as 42 to 44, and bonuspay-package
        // classes at 257 and 258.
        specs.put(94, new ResponseSpec("generic/addEmail.json", EmailWithHeaderOutput.class.getName()));
        // Id 103 registers the same path and class as id 42 further down. The two lookups return
        // distinct ResponseSpec objects with equal contents, so changing one entry does not change
        // the other.
        specs.put(103, new ResponseSpec("generic/getWallNotificationList.json", NotificationListWithHeaderOutput.class.getName()));
        // Id 95 is the only id that getSpec treats specially. The spec stored here is what that
        // special branch returns after the hook has run.
        specs.put(95, new ResponseSpec("generic/getCustomerInformation.json", CustomerInformationWithHeaderOutput.class.getName()));
        specs.put(96, new ResponseSpec("generic/getApplicationSetting.json", CustomerSettingsWithHeaderOutput.class.getName()));
        specs.put(89, new ResponseSpec("generic/getCustomerAccountList.json", CustomerAccountListWithHeaderOutput.class.getName()));
        specs.put(90, new ResponseSpec("generic/getLocalizationValues.json", GetLocalizationKeysWithHeaderOutput.class.getName()));
        specs.put(91, new ResponseSpec("generic/getParameterList.json", ParameterListWithHeaderOutput.class.getName()));
        // Id 99 is the plain login response. The notification-based login steps are registered
        // separately at 293 to 296, and SSO login at 347, each with its own output class.
        specs.put(99, new ResponseSpec("generic/login.json", LoginWithHeaderOutput.class.getName()));
        specs.put(93, new ResponseSpec("generic/logout.json", LogoutWithHeaderOutput.class.getName()));
        specs.put(92, new ResponseSpec("generic/registration.json", RegistrationWithHeaderOutput.class.getName()));
        specs.put(123, new ResponseSpec("generic/logOperation.json", LogOperationWithHeaderOutput.class.getName()));
        specs.put(109, new ResponseSpec("generic/securityPopUpStatusUpdate.json", SecurityPopUpStatusUpdateWithHeaderOutput.class.getName()));
        specs.put(98, new ResponseSpec("generic/sendOtp.json", SendOtpWithHeaderOutput.class.getName()));
        // Ids 101 and 121 share TokenOperationWithHeaderOutput while pointing at different files,
        // so that one class must accept both JSON shapes.
        specs.put(101, new ResponseSpec("generic/tokenOperation.json", TokenOperationWithHeaderOutput.class.getName()));
        specs.put(121, new ResponseSpec("generic/tokenOperationForRemove.json", TokenOperationWithHeaderOutput.class.getName()));
        specs.put(122, new ResponseSpec("generic/suspiciousTransactionOperations.json", SuspiciousTransactionOperationWithHeaderOutput.class.getName()));
        specs.put(97, new ResponseSpec("generic/applicationSettingOperation.json", CustomerSettingsOperationWithHeaderOutput.class.getName()));
        // Ids 98 and 100 register sending and verifying an OTP as two independent entries. The
        // combined send-and-verify response is a third entry at id 298 with its own class.
        specs.put(100, new ResponseSpec("generic/verifyOtp.json", VerifyWithHeaderOutput.class.getName()));
        // Campaign entries use ids 30 to 48 plus 113 and 114. Id 46 is never registered, so
        // getSpec(46) returns null, and callers must handle that the same way as any unknown id.
        specs.put(30, new ResponseSpec("campaign/getCampaignAppTrackingList.json", CampaignAppTrackingListWithHeaderOutput.class.getName()));
        specs.put(31, new ResponseSpec("campaign//getCampaignList.json", CampaignListWithHeaderOutput.class.getName()));
        specs.put(32, new ResponseSpec("campaign/getCampaignCardList.json", CampaignCardListWithHeaderOutput.class.getName()));
        specs.put(33, new ResponseSpec("campaign/getCMSInfo.json", CMSInfoWithHeaderOutput.class.getName()));
        // Id 48 sits apart from id 33 numerically. Both read CMS info, the single form into
        // CMSInfoWithHeaderOutput and the list form into CMSInfoListWithHeaderOutput.
        specs.put(48, new ResponseSpec("campaign/getCMSInfoList.json", CMSInfoListWithHeaderOutput.class.getName()));
        specs.put(34, new ResponseSpec("campaign/campaignEnrollmentOperation.json", CampaignEnrollmentWithHeaderOutput.class.getName()));
        specs.put(35, new ResponseSpec("campaign/campaignFavouriteOperation.json", CampaignFavouriteOperationWithHeaderOutput.class.getName()));
        specs.put(36, new ResponseSpec("campaign/getLocationBasedMerchantCampaignList.json", LocationBasedMerchantCampaignListWithHeaderOutput.class.getName()));
        specs.put(37, new ResponseSpec("campaign/getLocationBasedMerchantList.json", LocationBasedMerchantListWithHeaderOutput.class.getName()));
        // Id 47 is registered after 36 and 37 although it is numerically larger. Because lookups
        // go by key, this placement has no effect.
        specs.put(47, new ResponseSpec("campaign/getMerchantParameterList.json", MerchantParameterListWithHeaderOutput.class.getName()));
        specs.put(38, new ResponseSpec("campaign/getCampaignMessengerFirmList.json", CampaignMessengerFirmListWithHeaderOutput.class.getName()));
        specs.put(39, new ResponseSpec("campaign/getCampaignFavouriteAndMessengerList.json", CampaignMessengerAndFavouriteListWithHeaderOutput.class.getName()));
        specs.put(40, new ResponseSpec("campaign/campaignMessengerOperation.json", CampaignMessengerOperationWithHeaderOutput.class.getName()));
        specs.put(41, new ResponseSpec("campaign/getMissedCampaignList.json", MissedCampaignWithHeaderOutput.class.getName()));
        // Ids 42 to 44 fall in the campaign range but read files from the generic folder, using
        // classes from the notification package. The folder in a path and the package of its class
        // need not match.
        specs.put(42, new ResponseSpec("generic/getWallNotificationList.json", NotificationListWithHeaderOutput.class.getName()));
        specs.put(43, new ResponseSpec("generic/getMessengerPushNotificationList.json", MessengerPushNotificationWithHeaderOutput.class.getName()));
        specs.put(44, new ResponseSpec("generic/pushNotificationOperation.json", PushNotificationOperationWithHeaderOutput.class.getName()));
        specs.put(45, new ResponseSpec("notification", RefleshNotificationStatusWithHeaderOutput.class.getName()));
        // PCM entries use ids 14 to 29, plus 49 and 200. Id 19 is registered further down, next to
        // id 110, with the same values as id 22.
        specs.put(14, new ResponseSpec("pcm/evergreenOperation.json", EvergreenDemandWithHeaderOutput.class.getName()));
        specs.put(15, new ResponseSpec("pcm/getFinancialDetail.json", FinancialParameterWithHeaderOutput.class.getName()));
        specs.put(16, new ResponseSpec("pcm/limitOfferUsage.json", LimitIncUsageWithHeaderOutput.class.getName()));
        specs.put(17, new ResponseSpec("pcm/getLimitOfferDetail.json", LimitIncOfferWithHeaderOutput.class.getName()));
        specs.put(18, new ResponseSpec("pcm/getOpportunityList.json", PCMListWithHeaderOutput.class.getName()));
        // Id 22 shares its path and class with id 19, so a change to pcm/getOfferList.json affects
        // both ids.
        specs.put(22, new ResponseSpec("pcm/getOfferList.json", OfferListWithHeaderOutput.class.getName()));
        specs.put(20, new ResponseSpec("pcm/getCustomerOfferCardList.json", CustomerOfferCardListWithHeaderOutput.class.getName()));
        specs.put(21, new ResponseSpec("pcm/getOfferDemandDetail.json", OfferDemandDetailWithHeaderOutput.class.getName()));
        // Ids 23 and 24 are usage operations, while 25 and 26 are detail and list queries. Every
        // one of them maps to a distinct output class.
        specs.put(23, new ResponseSpec("pcm/offerOpportunityUsage.json", OfferOpportunityUsageWithHeaderOutput.class.getName()));
        specs.put(24, new ResponseSpec("pcm/onlineStatementUsage.json", OnlineStatementDefinitionWithHeaderOutput.class.getName()));
        specs.put(25, new ResponseSpec("pcm/getOnlineStatementDetail.json", OnlineStatementDetailWithHeaderOutput.class.getName()));
        specs.put(26, new ResponseSpec("pcm/getOpportunityCardList.json", OpportunityCardListWithHeaderOutput.class.getName()));
        // Id 27 reads pcm/calculatePaymentPlan.json and id 28 reads pcm/getPaymentPlan.json. They
        // use different classes from different pcm subpackages, so neither response can stand in
        // for the other.
        specs.put(27, new ResponseSpec("pcm/calculatePaymentPlan.json", PaymentPlanFeeAccountingWithHeaderOutput.class.getName()));
        specs.put(28, new ResponseSpec("pcm/getPaymentPlan.json", ReceivingPaymentPlanWithHeaderOutput.class.getName()));
        specs.put(29, new ResponseSpec("pcm/getSplitSkipTxnDetail.json", SkipTransactionWithHeaderOutput.class.getName()));
        // Ids 113 and 114 both read into AppCampaignListWithHeaderOutput but load different files.
        // The second file has to keep the structure that class expects.
        specs.put(113, new ResponseSpec("campaign/getAppCampaignList.json", AppCampaignListWithHeaderOutput.class.getName()));
        // Id 200 uses a pcm file and a pcm-package class even though it sits far outside the 14 to
        // 29 pcm range. Ids do not follow folder boundaries.
        specs.put(200, new ResponseSpec("pcm/updateIncome.json", IncomeDecUpdateOutputHeaderOutput.class.getName()));
        // Application-flow entries are spread across ids 110, 150 to 153, 160, 301 to 303 and 310,
        // so new application ids cannot be derived from a contiguous block.
        specs.put(150, new ResponseSpec("application/getProductListOfProductGroup.json", ProductListWithHeaderOutput.class.getName()));
        // Bonuspay entries 250 to 256 are registered in the order 250, 251, 252, 255, 256, 253,
        // 254. Lookup by key makes that order irrelevant.
        specs.put(250, new ResponseSpec("bonuspay/getTransactionList.json", TransactionListWithHeaderOutput.class.getName()));
        specs.put(251, new ResponseSpec("bonuspay/getTransactionDetail.json", TrxDetailWithHeaderOutput.class.getName()));
        specs.put(252, new ResponseSpec("bonuspay/getTransactionOptions.json", TransactionOptionsWithHeaderOutput.class.getName()));
        specs.put(255, new ResponseSpec("bonuspay/getMerchantStationList.json", MerchantStationListWithHeaderOutput.class.getName()));
        specs.put(256, new ResponseSpec("bonuspay/sendPaymentToMerchant.json", SendPaymentWithHeaderOutput.class.getName()));
        // Ids 253 and 254 pair a provision with its cancellation, each with its own class. The
        // later v2 provision paths at 361 and 362 are separate entries, so changing one leaves the
        // others as they are.
        specs.put(253, new ResponseSpec("bonuspay/sendToProvision.json", SendToProvisionWithHeaderOutput.class.getName()));
        specs.put(254, new ResponseSpec("bonuspay/sendToProvisionForCancel.json", SendToProvisionForCancelWithHeaderOutput.class.getName()));
        specs.put(110, new ResponseSpec("application/cardApplication.json", CardApplicationWithHeaderOutput.class.getName()));
        // Id 19 is registered well after its pcm neighbors. Its values match id 22 exactly, and
        // each id still gets its own ResponseSpec instance.
        specs.put(19, new ResponseSpec("pcm/getOfferList.json", OfferListWithHeaderOutput.class.getName()));
        specs.put(49, new ResponseSpec("pcm/getCustomerOfferAccountList.json", OfferAccountListWithHeaderOutput.class.getName()));
        specs.put(114, new ResponseSpec("campaign/getCampaignAndWallNotificationList.json", AppCampaignListWithHeaderOutput.class.getName()));
        specs.put(105, new ResponseSpec("generic/sessionOperation.json", SessionOperationWithHeaderOutput.class.getName()));
        // Ids 87 and 88 register a first and a second set-pin step as separate entries with
        // separate classes. The registry does not enforce any order between the two steps; it only
        // answers lookups.
        specs.put(87, new ResponseSpec("generic/setPinFirstStep.json", SetPinFirstStepWithHeaderOutput.class.getName()));
        specs.put(88, new ResponseSpec("generic/setPinSecondStep.json", SetPinSecondStepWithHeaderOutput.class.getName()));
        // HCE entries use ids 260 to 267 and 312. Id 265 is not an HCE entry, because the first
        // line of this block maps it to generic/info.json and ScnOutput.
        specs.put(260, new ResponseSpec("hce/HCEInitializationRequest.json", HCEInitializationRequestWithHeaderOutput.class.getName()));
        specs.put(261, new ResponseSpec("hce/HCEProductApplication.json", HCEProductApplicationWithHeaderOutput.class.getName()));
        specs.put(262, new ResponseSpec("hce/openRemoteSession.json", OpenRemoteSessionWithHeaderOutput.class.getName()));
        specs.put(263, new ResponseSpec("hce/getSUKForCard.json", GetSUKForCardWithHeaderOutput.class.getName()));
        specs.put(264, new ResponseSpec("hce/activationProof.json", ActivationProofWithHeaderOutput.class.getName()));
        specs.put(266, new ResponseSpec("hce/deactivateCard.json", DeactivateCardWithHeaderOutput.class.getName()));
        specs.put(267, new ResponseSpec("hce/getWaitingHCERequestList.json", GetWaitingRequestsWithHeaderOutput.class.getName()));
        // Id 312 sits in the HCE group by path and class while its number lies among the
        // other-bank-card and application ids. Only the key decides the lookup.
        specs.put(312, new ResponseSpec("hce/HCEGetCardNumFromDcId.json", HCEGetCardNumFromDcIdWithHeaderOutput.class.getName()));
        // Ids 78 and 79 pair an MTV debt query with its payment. Both use classes from the card
        // mtv package but different files.
        specs.put(78, new ResponseSpec("card/getMTVDebtInfo.json", MTVDebtInfoWithHeaderOutput.class.getName()));
        specs.put(79, new ResponseSpec("card/MTVDebtPayment.json", MTVDebtPaymentWithHeaderOutput.class.getName()));
        // Id 269 uses the DebtInfo class from the card debtinfo package, which is a different
        // class from the MTV debt class at id 78.
        specs.put(269, new ResponseSpec("card/getCustomerSectorBasedDebtInfo.json", DebtInfoWithHeaderOutput.class.getName()));
        // Ids 270 and 271 point at the same card/generateCardlessPayCode.json file but read it
        // into different classes, CardlessPayCardOpsWithHeaderOutput and
        // CardlessPayGenerateCodeWithHeaderOutput. That JSON therefore has to fit both.
        specs.put(270, new ResponseSpec("card/generateCardlessPayCode.json", CardlessPayCardOpsWithHeaderOutput.class.getName()));
        specs.put(271, new ResponseSpec("card/generateCardlessPayCode.json", CardlessPayGenerateCodeWithHeaderOutput.class.getName()));
        // Ids 106 to 108 cover the customer control notification list, its operation and its
        // progress. The progress entry uses the card folder while the other two use the generic
        // folder.
        specs.put(106, new ResponseSpec("generic/getCustomerControlNotificationList.json", NotifDefListWithHeaderOutput.class.getName()));
        specs.put(107, new ResponseSpec("generic/customerControlNotificationOperation.json", NotifDefOperationWithHeaderOutput.class.getName()));
        specs.put(108, new ResponseSpec("card/getCardControlNotificationProgress.json", ControlNotificationProgressWithHeaderOutput.class.getName()));
        // Ids 257 and 258 read files from the generic folder into classes from the bonuspay
        // package. The path folder and the package of the class are chosen independently for each
        // entry.
        specs.put(257, new ResponseSpec("generic/getPos3dOtpList.json", TokenPayListWithHeaderOutput.class.getName()));
        specs.put(258, new ResponseSpec("generic/verifyPos3dOtp.json", VerifyTokenPayWithHeaderOutput.class.getName()));
        // Invoice entries fill ids 280 to 290 with one file and one class each, making this the
        // only fully contiguous block here.
        specs.put(280, new ResponseSpec("invoice/getInvoiceFirmList.json", InvoiceFirmListWithHeaderOutput.class.getName()));
        specs.put(281, new ResponseSpec("invoice/getInvoiceTypeList.json", InvoiceTypeListWithHeaderOutput.class.getName()));
        specs.put(282, new ResponseSpec("invoice/getInvoiceControlList.json", InvoiceControlListWithHeaderOutput.class.getName()));
        specs.put(283, new ResponseSpec("invoice/getInvoiceControlPartsList.json", InvoiceControlPartsListWithHeaderOutput.class.getName()));
        specs.put(284, new ResponseSpec("invoice/checkInvoiceControlParts.json", InvoiceControlPartsCheckWithHeaderOutput.class.getName()));
        specs.put(285, new ResponseSpec("invoice/getInvoiceList.json", InvoiceListWithHeaderOutput.class.getName()));
        specs.put(286, new ResponseSpec("invoice/getInvoiceCommissionInfo.json", InvoiceCommissionInfoWithHeaderOutput.class.getName()));
        specs.put(287, new ResponseSpec("invoice/invoicePaymentAndContractOperations.json", InvoicePaymentAndContractOperationsWithHeaderOutput.class.getName()));
        specs.put(288, new ResponseSpec("invoice/getCollectionToolList.json", CollectionToolListWithHeaderOutput.class.getName()));
        specs.put(289, new ResponseSpec("invoice/getContractList.json", ContractListWithHeaderOutput.class.getName()));
        specs.put(290, new ResponseSpec("invoice/getInclinedInvoiceList.json", InclinedInvoiceListWithHeaderOutput.class.getName()));
        specs.put(80, new ResponseSpec("card/getPlayerBonusList.json", PlayerBonusListWithHeaderOutput.class.getName()));
        // Id 117 maps a rating check file to AppRatingWithHeaderOutput from the generic apprating
        // package.
        specs.put(117, new ResponseSpec("generic/checkRating.json", AppRatingWithHeaderOutput.class.getName()));
        // Ids 151 to 153 are registered in the order 151, 153, 152. Ids 151 and 153 share
        // CardApplicationTraceListWithHeaderOutput, so that class must accept both files.
        specs.put(151, new ResponseSpec("application/getCardApplicationTraceList.json", CardApplicationTraceListWithHeaderOutput.class.getName()));
        specs.put(153, new ResponseSpec("application/sendOtpForCardApply.json", CardApplicationTraceListWithHeaderOutput.class.getName()));
        specs.put(152, new ResponseSpec("application/getCardApplicationTraceDetail.json", CardApplicationTraceDetailWithHeaderOutput.class.getName()));
        // Ids 118 to 120 cover the address operation, the post code list and the tokenized device
        // list, each with its own class from a different generic subpackage.
        specs.put(118, new ResponseSpec("generic/customerAddressOperation.json", AddressOperationWithHeaderOutput.class.getName()));
        specs.put(119, new ResponseSpec("generic/getPostCodeList.json", PostCodeListWithHeaderOutput.class.getName()));
        specs.put(120, new ResponseSpec("generic/getTokenizedDeviceList.json", DeviceTokenizeWithHeaderOutput.class.getName()));
        // Id 154 lists cards for closing. The three operations that follow share
        // TimelyCloseAndOpenWithHeaderOutput.
        specs.put(154, new ResponseSpec("card/cardListForClose.json", CardListForCloseWithHeaderOutput.class.getName()));
        // Ids 155, 156 and 157 use three different files with one shared output class,
        // TimelyCloseAndOpenWithHeaderOutput. A field added to that class affects how all three
        // files are read.
        specs.put(155, new ResponseSpec("card/bulkCardOperation.json", TimelyCloseAndOpenWithHeaderOutput.class.getName()));
        specs.put(156, new ResponseSpec("card/closeCard.json", TimelyCloseAndOpenWithHeaderOutput.class.getName()));
        specs.put(157, new ResponseSpec("card/renewalCard.json", TimelyCloseAndOpenWithHeaderOutput.class.getName()));
        specs.put(158, new ResponseSpec("generic/getBranchesList.json", BranchesListWithHeaderOutput.class.getName()));
        // Id 159 maps a card delivery file, and id 160 returns to the application folder, showing
        // that adjacent ids can belong to different areas.
        specs.put(159, new ResponseSpec("card/expiredCardDelivery.json", ExpiredCardDeliveryWithHeaderOutput.class.getName()));
        specs.put(160, new ResponseSpec("application/cardApplicationChangeAddress.json", CardApplicationChangeAddressWithHeaderOutput.class.getName()));
        // Ids 82 to 84 form the reward and mile group. Ids 81, 85 and 86 are never registered, so
        // getSpec returns null for them.
        specs.put(82, new ResponseSpec("card/getExpireRewardList.json", ExpireRewardListWithHeaderOutput.class.getName()));
        specs.put(83, new ResponseSpec("card/getFlightInfo.json", FlightInfoWithHeaderOutput.class.getName()));
        specs.put(84, new ResponseSpec("card/claimReward.json", ClaimRewardWithHeaderOutput.class.getName()));
        // Ids 291 and 292 pair QR parsing with a QR payment request, each with its own bonuspay
        // class.
        specs.put(291, new ResponseSpec("bonuspay/qrParse.json", QRPayParseWithHeaderOutput.class.getName()));
        specs.put(292, new ResponseSpec("bonuspay/qrPaymentRequest.json", QRPayProvisionWithHeaderOutput.class.getName()));
        // Ids 126 to 128 are generic entries registered individually; id 128 uses
        // FalconWithHeaderOutput from the generic checkfalcon package.
        specs.put(126, new ResponseSpec("generic/getSingleParameter.json", SingleParameterWithHeaderOutput.class.getName()));
        specs.put(127, new ResponseSpec("generic/setPassword.json", QRPayProvisionWithHeaderOutput.class.getName()));
        specs.put(128, new ResponseSpec("generic/checkFalcon.json", FalconWithHeaderOutput.class.getName()));
        // Id 310 reads an application-folder file into a class from the card referencecard
        // package. Id 311 then uses the card folder.
        specs.put(310, new ResponseSpec("application/getReferenceCardList.json", ReferenceCardListOutputWithHeader.class.getName()));
        specs.put(311, new ResponseSpec("card/createapp.json", CreateAppWithHeaderOutput.class.getName()));
        // Ids 301 to 303 cover a checkup list, detail and action, each with a distinct class from
        // the application checkup package.
        specs.put(301, new ResponseSpec("application/checkUpList.json", CheckupListWithHeaderOutput.class.getName()));
        specs.put(302, new ResponseSpec("application/checkUpDetail.json", CheckupDetailOutputWithHeaderOutput.class.getName()));
        specs.put(303, new ResponseSpec("application/checkUpAction.json", CheckupActionWithHeaderOutput.class.getName()));
        // Ids 293 to 296 register the notification-based login steps as independent entries.
        // Nothing here ties them together or orders them.
        specs.put(293, new ResponseSpec("generic/mobileNotifOperation.json", SendLoginNotificationOutputWithHeaderOutput.class.getName()));
        specs.put(294, new ResponseSpec("generic/loginWithNotificationCheck.json", LoginNotificationCheckOutputWithHeaderOutput.class.getName()));
        specs.put(295, new ResponseSpec("generic/notificationLoginDetail.json", NotificationLoginDetailOutputWithHeaderOutput.class.getName()));
        specs.put(296, new ResponseSpec("generic/notificationLoginUpdate.json", NotificationLoginUpdateOutputWithHeaderOutput.class.getName()));
        // Id 297 is a card PIN check registered among the login-notification ids. Its class comes
        // from the card verifypin package.
        specs.put(297, new ResponseSpec("card/cardPinVerify.json", CardPinVerifyOutputWithHeaderOutput.class.getName()));
        specs.put(298, new ResponseSpec("generic/sendOtpAndVerify.json", SendAndVerifyOtpWithHeaderOutput.class.getName()));
        // Other-bank-card entries use ids 313 to 318. Id 317 reads from the payment folder instead
        // of otherbankcards while still using a class from the otherbankcards package.
        specs.put(313, new ResponseSpec("otherbankcards/generateHashCode.json", GenerateHashWithHeaderOutput.class.getName()));
        specs.put(314, new ResponseSpec("otherbankcards/listOtherBankCards.json", OtherBankCardsListWithHeaderOutput.class.getName()));
        specs.put(315, new ResponseSpec("otherbankcards/updateCardName.json", UpdateCardNameWithHeaderOutput.class.getName()));
        specs.put(316, new ResponseSpec("otherbankcards/removeToken.json", RemoveTokenWithHeaderOutput.class.getName()));
        specs.put(317, new ResponseSpec("payment/list.json", PaymentListWithHeaderOutput.class.getName()));
        specs.put(318, new ResponseSpec("otherbankcards/checkLimit.json", CheckLimitWithHeaderOutput.class.getName()));
        // Istanbul card entries use ids 320 to 323. Id 319 is never registered, so getSpec(319)
        // returns null.
        specs.put(320, new ResponseSpec("bonuspay/getIstCardDetail.json", IstanbulCardOperationsWithHeaderOutput.class.getName()));
        specs.put(321, new ResponseSpec("bonuspay/getIstCardList.json", IstanbulCardListOutputWithHeaderOutput.class.getName()));
        specs.put(322, new ResponseSpec("bonuspay/getIstcardInvoiceComDetail.json", IstanbulCardInvoiceDetailWithHeaderOutput.class.getName()));
        specs.put(323, new ResponseSpec("bonuspay/requestIstCardPayment.json", IstanbulCardPaymentOutputWithHeaderOutput.class.getName()));
        // Ids 340 and 341 use a nested card/subscriptions folder. Paths can contain several
        // segments and are stored exactly as written.
        specs.put(340, new ResponseSpec("card/subscriptions/list.json", SubscriptionListWithHeaderOutput.class.getName()));
        specs.put(341, new ResponseSpec("card/subscriptions/editStatus.json", SubscriptionStatusWithHeaderOutput.class.getName()));
        // Fast QR entries use ids 342 to 346. Their class names mix FastQR and FastQr casing, and
        // each is stored exactly as its class literal reports it.
        specs.put(342, new ResponseSpec("bonuspay/fastQrPayment.json", FastQRPaymentOutputWithHeader.class.getName()));
        specs.put(343, new ResponseSpec("bonuspay/getFastTransactionList.json", FastQRTxnListWithHeaderOutput.class.getName()));
        specs.put(344, new ResponseSpec("bonuspay/fastQrRefund.json", FastQrRefundOutputWithHeader.class.getName()));
        specs.put(345, new ResponseSpec("bonuspay/fastQrMoneyOrder.json", FastQRMoneyOrderOutputWithHeader.class.getName()));
        specs.put(346, new ResponseSpec("bonuspay/checkFastFalcon.json", FastQrFalconOutputWithHeader.class.getName()));
        // Id 347 uses SsoLoginOutputWithHeader from the generic ssologin package, which is
        // separate from the login class at id 99.
        specs.put(347, new ResponseSpec("generic/ssoLogin.json", SsoLoginOutputWithHeader.class.getName()));
        // Ids 348 and 349 pair a money-send detail with its provision, both from the card
        // moneysend package.
        specs.put(348, new ResponseSpec("card/moneySendDetail.json", MoneysendDetailWithHeaderOutput.class.getName()));
        specs.put(349, new ResponseSpec("card/moneySendProvision.json", MoneysendProvisionWithHeaderOutput.class.getName()));
        // Ids 350 and 351 use a hyphenated folder and a v2 folder. Any character sequence is
        // accepted, because the registry only stores the string.
        specs.put(350, new ResponseSpec("card/digital-slip/consent.json", DigitalSlipConsentWithHeaderOutput.class.getName()));
        specs.put(351, new ResponseSpec("card/v2/digitalSlipDetail.json", DigitalSlipDetailWithHeaderOutput.class.getName()));
        // Id 352 maps to IgaQrIdWithHeaderOutput, and ids 353 and 354 use classes from the
        // masterpass output package.
        specs.put(352, new ResponseSpec("card/getIgaId.json", IgaQrIdWithHeaderOutput.class.getName()));
        specs.put(353, new ResponseSpec("arksecurity/getcustomertoken.json", ArkSecurityTokenOutputWithHeader.class.getName()));
        specs.put(354, new ResponseSpec("card/query.json", MasterpassCheckOutputWithHeader.class.getName()));
        // Ids 355 and 356 are v2 counterparts of ids 251 and 252. They use separate files and
        // separate 20-suffixed classes, so the older ids keep their own responses.
        specs.put(355, new ResponseSpec("bonuspay/v2/getTransactionDetail.json", TrxDetail20WithHeaderOutput.class.getName()));
        specs.put(356, new ResponseSpec("bonuspay/v2/getTransactionOptions.json", TransactionOptions20WithHeaderOutput.class.getName()));
        // Loan entries use ids 357 to 372, with classes from the bonuspay shoppingloan package.
        // Ids 359, 360 and 366 all read into ApplCalcResultWithHeaderOutput from three different
        // files.
        specs.put(357, new ResponseSpec("loan/lys.json", LysWithHeaderOutput.class.getName()));
        specs.put(358, new ResponseSpec("loan/readCustomerInfo.json", LoanCustomerInfoWithHeaderOutput.class.getName()));
        specs.put(359, new ResponseSpec("loan/applcalcresult.json", ApplCalcResultWithHeaderOutput.class.getName()));
        specs.put(360, new ResponseSpec("loan/pdfDocument.json", ApplCalcResultWithHeaderOutput.class.getName()));
        // Ids 368 to 372 use classes from shoppingloan subpackages. Ids 370 and 371 share
        // ShoppingLoanDocNbsmQueryOutput, so that class must fit both query files.
        specs.put(368, new ResponseSpec("loan/docApprovallist.json", ShoppingLoanDocApprovalOutput.class.getName()));
        specs.put(369, new ResponseSpec("loan/docApprovalSubmit.json", ShoppingLoanDocApprovalSubmitOutput.class.getName()));
        specs.put(370, new ResponseSpec("loan/docNbsmQuery.json", ShoppingLoanDocNbsmQueryOutput.class.getName()));
        specs.put(371, new ResponseSpec("loan/usagePreApprovalNbsmQuery.json", ShoppingLoanDocNbsmQueryOutput.class.getName()));
        specs.put(372, new ResponseSpec("loan/applicationDetailInfo.json", ShoppingLoanApplicationDetailOutput.class.getName()));
        // Id 366 is registered after 372 and before 361. Insertion order does not matter for a
        // HashMap lookup.
        specs.put(366, new ResponseSpec("loan/bilcodepUsagePdf.json", ApplCalcResultWithHeaderOutput.class.getName()));
        // Ids 361 and 362 sit inside the loan id range but use bonuspay v2 files. Id 362 reads
        // into a class from the shoppingloan package.
        specs.put(361, new ResponseSpec("bonuspay/v2/provision.json", SendToProvisionV2WithHeaderOutput.class.getName()));
        specs.put(362, new ResponseSpec("bonuspay/v2/provisionWithThreeD.json", SendToProvision3DWithHeaderOutput.class.getName()));
        // The final entries go in the order 364, 365, 363, 367, so together with the lines above,
        // every id from 357 to 372 is registered.
        specs.put(364, new ResponseSpec("loan/loanProactiveApplicationCreation.json", ProactiveApplicationCreationWithHeaderOutput.class.getName()));
        specs.put(365, new ResponseSpec("loan/nbsmQuery.json", NbsmQueryWithHeaderOutput.class.getName()));
        specs.put(363, new ResponseSpec("loan/preusageschecks.json", PreusageschecksWithHeaderOutput.class.getName()));
        specs.put(367, new ResponseSpec("loan/loanUsageFlow.json", LoanUsageFlowWithHeaderOutput.class.getName()));
    }

    /**
     * Returns the ResponseSpec registered for the given id, or null when there is none, because
     * HashMap.get returns null for a missing key. The int argument is boxed to Integer so it
     * matches the boxed keys from the static block. Zero and negative ids always return null
     * because no such key is registered. Example: getSpec(46) returns null, getSpec(51) returns
     * the customer card list spec, and getSpec(95) first runs the hook.
     */
    public static ResponseSpec getSpec(int i) {
        // Customer information requests notify the hook before the lookup
        if (i == 95) {
            // The hook runs before the map read on every call with id 95, with no check for
            // repeated calls. If onRequested throws, the lookup is skipped and the exception
            // reaches the caller of getSpec.
            CustomerInformationHook.onRequested();
            // Returning inside the branch keeps the call from falling through to the shared return
            // below. The result is the same spec any other path would give for id 95.
            return specs.get(i);
        }
        // Every id other than 95 comes here, including unregistered ones, which get null. Callers
        // must check for null before using the spec.
        return specs.get(i);
    }
}
