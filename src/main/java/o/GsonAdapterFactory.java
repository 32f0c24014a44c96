/*
 * Supplies Gson with prebuilt TypeAdapter objects for a fixed set of classes, picked by exact
 * raw-class identity. Gson calls create for each type it needs to serialize or parse. The method
 * first checks that the Gson instance uses identity field naming and excludes exactly transient
 * and static fields. It then walks one long if/else chain, comparing the requested raw class
 * against each listed class. On a match it builds the paired adapter from the Gson instance and
 * the two static helper objects that every adapter here shares; otherwise it returns null so Gson
 * moves on to its remaining factories.
 */
package o;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductGroupListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductUpperGroupListItem;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutputPhone;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputOne;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputTwo;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListWithHeaderOutput;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.location.ActivityConversionInfo;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationSceneRequest;
import com.huawei.hms.location.LocationSceneResponse;
import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.location.RoadData;
import com.huawei.hms.location.RoadDataResult;
import com.huawei.hms.location.api.request.BaseLocationReq;
import com.huawei.hms.location.api.request.RemoveActivityConversionReq;
import com.huawei.hms.location.api.request.RequestActivityConversionReq;
import com.huawei.hms.location.api.request.RequestActivityIdentificationReq;
import com.huawei.hms.location.api.response.BaseLocationResp;
import com.huawei.hms.location.api.response.RequestActivityConversionResp;
import com.huawei.hms.location.api.response.RequestActivityIdentificationResp;
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;
import com.huawei.hms.location.entity.activity.ActivityTransitionEvent;
import com.huawei.hms.location.entity.activity.ActivityTransitionResult;
import com.huawei.hms.location.entity.activity.DetectedActivity;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.activityrecognition.RequestActivityConversionRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;
import com.huawei.hms.support.api.entity.location.common.LocationBaseResponse;
import com.huawei.hms.support.api.entity.location.enhance.LocationSceneApiRequest;
import com.huawei.hms.support.api.entity.location.enhance.LocationSceneApiResponse;
import com.huawei.hms.support.api.entity.location.enhance.RoadDataRequest;
import com.huawei.hms.support.api.entity.location.lastlocation.GetLastLocationRequest;
import com.huawei.hms.support.api.entity.location.offlinelocation.HwWifiInfo;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationRequest;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationRequestData;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationResponse;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationResponseData;
import com.huawei.hms.support.api.entity.location.stationrecognition.StationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse;
import com.huawei.location.ephemeris.net.EphemerisResponse;
import com.huawei.location.lite.common.report.ReportBuilder;
import com.huawei.location.nlp.network.request.CacheLocationOnline;
import com.huawei.location.nlp.network.request.GPSLocationOnline;
import com.huawei.location.nlp.network.request.IndoorLocation;
import com.huawei.location.nlp.network.request.NLPLocationOnLine;
import com.huawei.location.nlp.network.request.OnlineLocationRequest;
import com.huawei.location.nlp.network.request.RequestExtraInfo;
import com.huawei.location.nlp.network.request.cell.CellSourceInfo;
import com.huawei.location.nlp.network.request.cell.CurrentCell;
import com.huawei.location.nlp.network.request.cell.HwCellInfo;
import com.huawei.location.nlp.network.request.cell.HwNeighborCellInfo;
import com.huawei.location.nlp.network.request.cell.NeighborCell;
import com.huawei.location.nlp.network.request.wifi.WifiInfo;
import com.huawei.location.nlp.network.response.Location;
import com.huawei.location.resp.CheckLocationSettingsResp;
import com.huawei.location.resp.LocationAvailabilityInfo;
import com.huawei.location.resp.ResponseInfo;
import com.huawei.location.resp.StatusCheck;
import com.huawei.location.resp.Vw;
import com.huawei.location.resp.yn;
import com.huawei.riemann.gnsslocation.core.bean.eph.GpsEphemeris;
import com.huawei.riemann.gnsslocation.core.bean.eph.GpsIon;
import com.huawei.riemann.gnsslocation.core.bean.eph.GpsNav;

/**
 * Keeps no per-instance state, so one factory can serve any number of Gson instances. All shared
 * state lives in the two static fields, and every create call that matches builds a fresh adapter
 * instead of reusing one.
 */
public final class GsonAdapterFactory implements TypeAdapterFactory {
    /**
     * Created once when the class initializes and passed unchanged to every adapter built in
     * create. Every adapter from this factory, across all Gson instances and threads, therefore
     * holds this same object, and anything it keeps internally is shared that widely.
     */
    private static final getContentId reflectionAccessor = new getContentId();
    /**
     * Same sharing rule as the field above: one object built at class load and handed to each
     * adapter as the third constructor argument.
     */
    private static final IndexedFieldNameWriter jsonAdapterSupport = new IndexedFieldNameWriter();

    /**
     * Gson asks its registered factories in turn, uses the first non-null adapter and caches it
     * per TypeToken, so this normally runs once per type per Gson instance. Returning null is how
     * the factory declines. The result is an unchecked cast, so each branch must build an adapter
     * that really reads and writes the class it tested; a mismatch would only show up later as a
     * ClassCastException in the caller.
     */
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Assigned in every branch that does not return early, so it is always set by the time the
        // return at the end of the method is reached.
        TypeAdapter<T> typeAdapter;
        // Only serves Gson instances with identity field naming and the default excluded modifiers (transient | static)
        if (!(gson.fieldNamingStrategy == FieldNamingPolicy.IDENTITY && gson.excluder.modifiers == 136)) {
            // Declining instead of throwing lets a differently configured Gson still work through
            // its other factories, such as the reflective one; it just never gets these adapters.
            return null;
        }
        // Matching uses == on the Class object, so only the exact class qualifies; a subclass of a
        // listed class, or an interface it implements, misses every branch. getRawType drops type
        // arguments, so a parameterized form of a listed class still matches its branch.
        // Conditions are tested top to bottom and the first match wins, so a type listed nowhere
        // is compared against every condition before null is returned. Placing a class near the
        // top, as here, costs one comparison per lookup.
        if (type.getRawType() == LocationBaseResponse.class) {
            typeAdapter = (TypeAdapter<T>) new LocationBaseResponseTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == HwCellInfo.class) {
            typeAdapter = (TypeAdapter<T>) new HwCellInfoTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == readOpenUrl.class) {
            typeAdapter = (TypeAdapter<T>) new launchPurchaseVerificationResponseTasks(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == addCallbackParameter.class) {
            typeAdapter = (TypeAdapter<T>) new getSource(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ParameterListWithHeaderOutput.class) {
            typeAdapter = (TypeAdapter<T>) new ParameterListWithHeaderOutputTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsInstallmentOutput.class) {
            typeAdapter = (TypeAdapter<T>) new setCOLLAPSE_DOWN(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getAppToken.class) {
            typeAdapter = (TypeAdapter<T>) new setLogLevel(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == NeighborCell.class) {
            typeAdapter = (TypeAdapter<T>) new setResidenceStartDate(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == CustomerAccountListWithHeaderInput.class) {
            typeAdapter = (TypeAdapter<T>) new CustomerInformationWithHeaderInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == OtherBankCardsListOutput.class) {
            typeAdapter = (TypeAdapter<T>) new InvoicePaymentResultActivity(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ProductGroupListItem.class) {
            typeAdapter = (TypeAdapter<T>) new setExpandComboError(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput.class) {
            typeAdapter = (TypeAdapter<T>) new setComboBoxClickListener(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput.class) {
            typeAdapter = (TypeAdapter<T>) new setComboSubTitle4TextView(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == EphemerisResponse.class) {
            typeAdapter = (TypeAdapter<T>) new setInstNum(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == RequestActivityIdentificationResp.class) {
            typeAdapter = (TypeAdapter<T>) new setProductNumber(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == Location.class) {
            typeAdapter = (TypeAdapter<T>) new setPropertyType(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == OfflineLocationRequest.class) {
            typeAdapter = (TypeAdapter<T>) new getTransferAmountCurrency(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ProductRelationWithHeaderOutput.class) {
            typeAdapter = (TypeAdapter<T>) new ProductRelationWithHeaderOutputTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getDebtYear.class) {
            typeAdapter = (TypeAdapter<T>) new MotoEcommerceSettingsWithHeaderInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == StationRequest.class) {
            typeAdapter = (TypeAdapter<T>) new setTransferAmount(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == RequestActivityConversionRequest.class) {
            typeAdapter = (TypeAdapter<T>) new ProductFinancialWithHeaderInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == RequestActivityConversionResp.class) {
            typeAdapter = (TypeAdapter<T>) new getProductNumber(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.data.output.card.customer.CardItem.class) {
            typeAdapter = (TypeAdapter<T>) new CardItemTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == LocationSettingsStates.class) {
            typeAdapter = (TypeAdapter<T>) new getDocumentId(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ActivityState.class) {
            typeAdapter = (TypeAdapter<T>) new resetSessionAttributes(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ParameterOutput.class) {
            typeAdapter = (TypeAdapter<T>) new ParameterOutputTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == setTransactionServiceRunning.class) {
            typeAdapter = (TypeAdapter<T>) new setTransactionListServiceTask(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == LocationAvailabilityInfo.class) {
            typeAdapter = (TypeAdapter<T>) new LocationAvailabilityInfoTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ProductRelationOutput.class) {
            typeAdapter = (TypeAdapter<T>) new ProductRelationOutputTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == RemoveActivityConversionReq.class) {
            typeAdapter = (TypeAdapter<T>) new getDocumentType(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput.class) {
            typeAdapter = (TypeAdapter<T>) new setError(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == Vw.class) {
            typeAdapter = (TypeAdapter<T>) new getReferenceNumber(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == extractApplicationContext.class) {
            typeAdapter = (TypeAdapter<T>) new processDeeplink(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ActivityTransitionEvent.class) {
            typeAdapter = (TypeAdapter<T>) new getCardInfo(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == RequestLocationUpdatesResponse.class) {
            typeAdapter = (TypeAdapter<T>) new getReceiverCardNumber(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == setAdRevenueUnit.class) {
            typeAdapter = (TypeAdapter<T>) new AdjustConfig(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == CacheLocationOnline.class) {
            typeAdapter = (TypeAdapter<T>) new getPropertyType(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getFbAppId.class) {
            typeAdapter = (TypeAdapter<T>) new getDelayStart(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ActivityRecognitionResult.class) {
            typeAdapter = (TypeAdapter<T>) new ExpiredCardDeliveryWithHeaderInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == RequestActivityConversionReq.class) {
            typeAdapter = (TypeAdapter<T>) new setPeriodStartDate(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == CurrentCell.class) {
            typeAdapter = (TypeAdapter<T>) new setAddressText(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ProductUpperGroupListItem.class) {
            typeAdapter = (TypeAdapter<T>) new lambda$handleContinueButtonVisibility$1$InvoiceContractActivity(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == CellSourceInfo.class) {
            typeAdapter = (TypeAdapter<T>) new setCompanyName(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == LocationAvailability.class) {
            typeAdapter = (TypeAdapter<T>) new DownloadDocumentInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == NotificationOutputOne.class) {
            typeAdapter = (TypeAdapter<T>) new lambda$handleContinueButtonVisibility$8$InvoiceFromInclinedContractActivity(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == RequestExtraInfo.class) {
            typeAdapter = (TypeAdapter<T>) new getStatusCode(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == setTranType.class) {
            typeAdapter = (TypeAdapter<T>) new setTlAmount(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == WifiInfo.class) {
            typeAdapter = (TypeAdapter<T>) new setInsuranceCountyName(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == LocationSceneResponse.class) {
            typeAdapter = (TypeAdapter<T>) new DigitalSlipDetailWithHeaderInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ResponseInfo.class) {
            typeAdapter = (TypeAdapter<T>) new PostCodeListWithHeaderInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfInputData.class) {
            typeAdapter = (TypeAdapter<T>) new startListenToTransactionList(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.huawei.hms.support.api.entity.location.offlinelocation.HwCellInfo.class) {
            typeAdapter = (TypeAdapter<T>) new CardLimitWithHeaderInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == isOfferTypesServiceCalling.class) {
            typeAdapter = (TypeAdapter<T>) new OfferTypesCacheTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == OnlineLocationRequest.class) {
            typeAdapter = (TypeAdapter<T>) new getZipCodeNumText(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == Status.class) {
            typeAdapter = (TypeAdapter<T>) new ProductFinancialInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.base.bean.TokenDataInput.class) {
            typeAdapter = (TypeAdapter<T>) new setSubscriptionCardNameText(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == IndoorLocation.class) {
            typeAdapter = (TypeAdapter<T>) new getInsuranceCountyName(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == yn.class) {
            typeAdapter = (TypeAdapter<T>) new getCityCode(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == NotificationOutputTwo.class) {
            typeAdapter = (TypeAdapter<T>) new NotificationOutputTwoTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.huawei.riemann.gnsslocation.core.bean.DeviceInfo.Builder.class) {
            typeAdapter = (TypeAdapter<T>) new setEncryptedNationalId(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == MTVDebtPaymentInputData.class) {
            typeAdapter = (TypeAdapter<T>) new setPlateNo(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == stopListenToTransactionList.class) {
            typeAdapter = (TypeAdapter<T>) new ExpandableFilterableMultiSubViewComboControl(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == addPartnerParameter.class) {
            typeAdapter = (TypeAdapter<T>) new getAdRevenueNetwork(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput.class) {
            typeAdapter = (TypeAdapter<T>) new setComboSubTitle3TextView(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == BaseLocationReq.class) {
            typeAdapter = (TypeAdapter<T>) new setDocumentId(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == HwNeighborCellInfo.class) {
            typeAdapter = (TypeAdapter<T>) new setMailingAddressType(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ProductListItem.class) {
            typeAdapter = (TypeAdapter<T>) new ExpandableMultiSubViewComboControl(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == NotificationOutput.class) {
            typeAdapter = (TypeAdapter<T>) new NotificationOutputTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ReportBuilder.class) {
            typeAdapter = (TypeAdapter<T>) new setContinueTotalAmountTL(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == HwWifiInfo.class) {
            typeAdapter = (TypeAdapter<T>) new setTotalAmount(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getPaymentDay.class) {
            typeAdapter = (TypeAdapter<T>) new setSingleMultipleIndicator(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == HWLocation.class) {
            typeAdapter = (TypeAdapter<T>) new setAuthDate(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ActivityConversionInfo.class) {
            typeAdapter = (TypeAdapter<T>) new getRetRefNum(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == RoadDataResult.class) {
            typeAdapter = (TypeAdapter<T>) new getPeriodStartDate(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == NamedDataItemContainer.class) {
            typeAdapter = (TypeAdapter<T>) new getBasePath(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ProductFamilyListItem.class) {
            typeAdapter = (TypeAdapter<T>) new setExpandableComboSubTitleLayout(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.base.bean.HeaderInput.class) {
            typeAdapter = (TypeAdapter<T>) new setSubscriptionItemNameText(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ActivityTransitionResult.class) {
            typeAdapter = (TypeAdapter<T>) new ActivityTransitionResultTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == GpsNav.class) {
            typeAdapter = (TypeAdapter<T>) new setTokenSerialId(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == RoadDataRequest.class) {
            typeAdapter = (TypeAdapter<T>) new setStatementPeriodNumber(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getDeviceKnown.class) {
            typeAdapter = (TypeAdapter<T>) new getExternalDeviceId(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == NLPLocationOnLine.class) {
            typeAdapter = (TypeAdapter<T>) new getReferenceId(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == OfflineLocationResponseData.class) {
            typeAdapter = (TypeAdapter<T>) new getTransferAmount(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == ParameterListOutput.class) {
            typeAdapter = (TypeAdapter<T>) new ParameterListOutputTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == setDebtYear.class) {
            typeAdapter = (TypeAdapter<T>) new getEnteredNationalId(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getDefaultInstance.class) {
            typeAdapter = (TypeAdapter<T>) new getAmazonAdId(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == LocationSceneRequest.class) {
            typeAdapter = (TypeAdapter<T>) new setRetRefNum(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == setItemSeqNum.class) {
            typeAdapter = (TypeAdapter<T>) new setLastName(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == OtherBankCardsListWithHeaderOutput.class) {
            typeAdapter = (TypeAdapter<T>) new InvoicePaymentConfirmActivity(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == setAdRevenuePlacement.class) {
            typeAdapter = (TypeAdapter<T>) new toMap(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == GpsIon.class) {
            typeAdapter = (TypeAdapter<T>) new setOtpKeyIndex(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getMsisdnForwardInd.class) {
            typeAdapter = (TypeAdapter<T>) new LogOperationWithHeaderInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == GPSLocationOnline.class) {
            typeAdapter = (TypeAdapter<T>) new getMailingAddressType(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == CheckLocationSettingsResp.class) {
            typeAdapter = (TypeAdapter<T>) new AppRatingWithHeaderInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == AdjustAttribution.class) {
            typeAdapter = (TypeAdapter<T>) new checkContext(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == GetLastLocationRequest.class) {
            typeAdapter = (TypeAdapter<T>) new getTotalAmount(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getTaxInfoList.class) {
            typeAdapter = (TypeAdapter<T>) new getPaymentReferenceId(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == LocationBaseRequest.class) {
            typeAdapter = (TypeAdapter<T>) new LocationBaseRequestTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput.class) {
            typeAdapter = (TypeAdapter<T>) new setSelectedTypeItem(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.huawei.location.vdr.data.ephemeris.net.EphemerisResponse.class) {
            typeAdapter = (TypeAdapter<T>) new getCaptchaText(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == isStartOffline.class) {
            typeAdapter = (TypeAdapter<T>) new isReadDeviceInfoOnceEnabled(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getAdImpressionsCount.class) {
            typeAdapter = (TypeAdapter<T>) new getRevenue(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == DetectedActivity.class) {
            typeAdapter = (TypeAdapter<T>) new ExpireRewardListWithHeaderInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == BaseLocationResp.class) {
            typeAdapter = (TypeAdapter<T>) new DownloadDocumentWithHeaderInput(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == GpsEphemeris.class) {
            typeAdapter = (TypeAdapter<T>) new setMsisdnForwardInd(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getGoogleAdId.class) {
            typeAdapter = (TypeAdapter<T>) new GoogleAdIdTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == RoadData.class) {
            typeAdapter = (TypeAdapter<T>) new setDocumentType(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == isAdjustUninstallDetectionPayload.class) {
            typeAdapter = (TypeAdapter<T>) new setReferrer(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getAdRevenuePlacement.class) {
            typeAdapter = (TypeAdapter<T>) new setAdImpressionsCount(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsOutput.class) {
            typeAdapter = (TypeAdapter<T>) new setComboItemListener(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == LocationResult.class) {
            typeAdapter = (TypeAdapter<T>) new setDensity(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfInput.class) {
            typeAdapter = (TypeAdapter<T>) new setComboSubTitle1TextView(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getSettingName.class) {
            typeAdapter = (TypeAdapter<T>) new setSettingNameList(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == LocationSceneApiResponse.class) {
            typeAdapter = (TypeAdapter<T>) new GetKMHBalanceInputData(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == findOrderId.class) {
            typeAdapter = (TypeAdapter<T>) new appWillOpenUrl(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getAdRevenueUnit.class) {
            typeAdapter = (TypeAdapter<T>) new setAdRevenueNetwork(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == LoginOutputPhone.class) {
            typeAdapter = (TypeAdapter<T>) new LoginOutputPhoneTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == com.solrotro.bonusapp.base.bean.HeaderOutput.class) {
            typeAdapter = (TypeAdapter<T>) new setSubscriptionCardNoText(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == NotificationGroupData.class) {
            typeAdapter = (TypeAdapter<T>) new CardlessPayResultActivity(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == setRevenue.class) {
            typeAdapter = (TypeAdapter<T>) new checkEnvironment(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == BaseGsonInput.class) {
            typeAdapter = (TypeAdapter<T>) new setRecurring(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == OtherBankCardItem.class) {
            typeAdapter = (TypeAdapter<T>) new AddIstanbulCardInfoActivity(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == RequestActivityIdentificationReq.class) {
            typeAdapter = (TypeAdapter<T>) new setPeriodEndDate(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == LocationSceneApiRequest.class) {
            typeAdapter = (TypeAdapter<T>) new LocationSceneApiRequestTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getAdImpressionsCount.read.class) {
            typeAdapter = (TypeAdapter<T>) new isValid(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == StringMapData.class) {
            typeAdapter = (TypeAdapter<T>) new CardlessPayMenuActivity(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == StatusCheck.class) {
            typeAdapter = (TypeAdapter<T>) new StatusCheckTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == getSdkVersion.class) {
            typeAdapter = (TypeAdapter<T>) new AdjustAdRevenue(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == NamedDataItem.class) {
            typeAdapter = (TypeAdapter<T>) new NamedDataItemTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() == OfflineLocationRequestData.class) {
            typeAdapter = (TypeAdapter<T>) new OfflineLocationRequestDataTypeAdapter(gson, reflectionAccessor, jsonAdapterSupport);
        } else if (type.getRawType() != OfflineLocationResponse.class) {
            return null;
        } else {
            // Built the same way as in every other branch, with the same three arguments, so this
            // adapter shares the two static helpers too.
            typeAdapter = (TypeAdapter<T>) new setReceiverCardNumber(gson, reflectionAccessor, jsonAdapterSupport);
        }
        // Non-null whenever execution gets here, since every assignment above constructs a new
        // adapter. The method returns null only from the configuration check and from the final
        // inverted test.
        return typeAdapter;
    }
}
