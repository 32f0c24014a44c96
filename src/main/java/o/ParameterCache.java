/*
 * Caches reference lists and customer data fetched from the server. Parsed response beans live in
 * static fields, and many lists also keep the raw JSON they were read from in shared preferences.
 * Callers go through load, which dispatches on a key to a loader registered in the static
 * initializer and otherwise falls back to a generic parameter-group request cached in
 * parameterListCache. A loader either answers at once from memory or preferences, or starts a
 * ServiceClient request whose listener later hands the bean to the BeanCallback. The find methods
 * memoise single items picked out of an already loaded response. The clear methods and
 * initPreferences reset memory fields and stored strings so that later loads fetch again.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.cachemanagement.ParameterListItem;
import com.solrotro.bonusapp.data.input.campaign.merchangparameterlist.MerchantParameterListInput;
import com.solrotro.bonusapp.data.input.campaign.merchangparameterlist.MerchantParameterListInputWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.customer.CustomerCardListInput;
import com.solrotro.bonusapp.data.input.card.customer.CustomerCardListWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.product.ProductRelationWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerInformationWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceFirmListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceFirmListWithHeaderInput;
import com.solrotro.bonusapp.data.input.otherbankcards.OtherBankCardsListInput;
import com.solrotro.bonusapp.data.input.otherbankcards.OtherBankCardsListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListWithHeaderOutput;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ParameterCache {
    static final FirebaseCrashlytics timer = FirebaseCrashlytics.getInstance();
    /**
     * Shared parser for every cached JSON string here, also handed to several listeners. The two
     * flags are the java.lang.reflect.Modifier values for transient and static, so fields with
     * either modifier are neither read nor written.
     */
    static final Gson gson = new GsonBuilder().excludeFieldsWithModifiers(128, 8).create();
    /**
     * Maps an exact, case-sensitive key to its loader. Only the static initializer at the end of
     * the class puts entries, so the set of keys is fixed once the class is initialised. A key
     * that is not present makes load fall back to loadParameterList, using the key as a parameter
     * group name.
     */
    private static final Map<String, CacheLoader> loaders = new HashMap();

    /**
     * The first argument is passed straight to the ServiceClient constructor as its context
     * string. onDone receives the bean, or null after a parse failure. Some loaders also call
     * responseListener.onReceived and others ignore it, so callers cannot rely on both being
     * notified.
     */
    interface CacheLoader {
        void load(String screenName, BeanCallback onDone, ServiceClient.Listener responseListener);
    }

    /**
     * Receives the loaded bean. A null bean means a stored JSON string failed to parse.
     */
    public interface BeanCallback {
        void accept(BaseOutputBean bean);
    }

    /**
     * Same shape as BeanCallback but a separate type. loadSpecial hands it to the network
     * listeners as the second receiver, and setPendingSink stores one.
     */
    public interface BeanSink {
        void accept(BaseOutputBean bean);
    }

    /**
     * Receives the CMS image id that loadCmsImageId finds for a product family.
     */
    public interface NumberCallback {
        void accept(BigDecimal number);
    }

    /**
     * Generic parameter groups keyed by the group name used as the load key. An entry is added
     * only after a successful response, and clearCardListAndAll empties the whole map.
     */
    private static Map<String, ParameterListItem> parameterListCache = new HashMap();
    /**
     * Memo for findProductListItem, keyed by product number. None of the clear methods empty this
     * map or the three memo maps below it, so an entry outlives the response it was taken from.
     */
    private static Map<BigDecimal, ProductListItem> productByNumberCache  = new HashMap<>();
    private static Map<String, ProductFamilyListItem> productFamilyCache = new HashMap<>();
    private static Map<String, CardItem> cardCache = new HashMap<>();
    private static Map<String, String> parameterExplCache = new HashMap<>();

    /**
     * Parsed beans, one per list. A null value means not loaded. Some loaders (card list, customer
     * information, invoice firms, offer type, other bank cards) test these fields to skip the
     * request. The preference-backed loaders re-read preferences on every call regardless of these
     * fields.
     */
    static BaseOutputBean claimSuccessCode;
    private static BaseOutputBean cardList;
    static BaseOutputBean avmList;
    static BaseOutputBean campaignTypeList;
    static BaseOutputBean customerInformation;
    static BaseOutputBean disableFlightStatus;
    private static BaseOutputBean pictureInPictureBean;
    static BaseOutputBean cityTrList;
    static BaseOutputBean addressTypeList;
    static BaseOutputBean countryList;
    static BaseOutputBean districtList;
    static BaseOutputBean invoiceFirmListS;
    static BaseOutputBean invoiceFirmListT;
    static BaseOutputBean igaParameters;
    static BaseOutputBean offerType;
    static BaseOutputBean merchantList;
    static BaseOutputBean ownershipList;
    static BaseOutputBean phoneCodeList;
    static BaseOutputBean paymentMenuOrder;
    static BaseOutputBean productRelationList;
    static BaseOutputBean sectorList;
    static BaseOutputBean specialCampaigns;
    private static BaseOutputBean advanceMileList;
    static BaseOutputBean giftMileList;
    static BaseOutputBean rewardNameNewList;
    static BaseOutputBean otherBankCardsList;

    /**
     * Last raw JSON read from preferences for each list. Each starts as an empty string and is set
     * to null when parsing it fails. The loaders overwrite these fields on each call before using
     * them, with two exceptions: avmList in loadSpecial and the other-bank-cards loader parse
     * whatever the field holds.
     */
    static String productRelationJson = "";
    static String merchantListJson = "";
    private static String sectorListJson = "";
    static String avmListJson = "";
    static String campaignTypeListJson = "";
    static String phoneCodeListJson = "";
    static String addressTypeListJson = "";
    static String specialCampaignsJson = "";
    static String countryListJson = "";
    static String cityTrListJson = "";
    static String districtListJson = "";
    static String ownershipListJson = "";
    static String paymentMenuOrderJson = "";
    static String avansMilRewardTypeJson = "";
    static String rewardNameNewJson = "";
    static String giftMileListJson = "";
    static String disableFlightStatusJson = "";
    static String otherBankCardsJson = "";
    static String claimSuccessCodeJson = "";

    private static String menuProviderJson = "";
    private static String extrasJson = "";

    /**
     * Holds the request most recently started by the loaders that assign it (card list, branch
     * list, generic parameter list, invoice firms, IGA parameters, offer type). Other loaders keep
     * their request in a local variable, so this field does not reflect every request in flight.
     */
    static ServiceClient activeRequest = null;

    /**
     * Forces a refetch for the session-bound data. It empties the generic group cache and nulls
     * the listed beans. JSON fields, preferences and the find memo maps are left alone, so
     * preference-backed lists such as merchantList or sectorList still come back from stored JSON
     * without a request.
     */
    public static void clearCardListAndAll() {
        parameterListCache.clear();

        productRelationList = null;
        cardList = null;
        merchantList = null;
        sectorList = null;
        customerInformation = null;
        phoneCodeList = null;
        specialCampaigns = null;
        pictureInPictureBean = null;
        otherBankCardsList = null;
        igaParameters = null;
        offerType = null;
    }

    /**
     * Returns the cached item for this number if present. Otherwise it scans the product list of
     * the given response and memoises the first match. It returns null when the response, its data
     * or its list is missing, or when nothing matches. The memo ignores which response was passed,
     * so once 5 is cached, a later call with 5 and a null response still returns the old item.
     */
    public static ProductListItem findProductListItem(BigDecimal productNumber, ProductRelationWithHeaderOutput productRelation) {
        ProductListItem productListItem = productByNumberCache.get(productNumber);
        if(productListItem == null) {
            if (productRelation == null || productRelation.getResponseData() == null || productRelation.getResponseData().getProductList() == null) {
                return productListItem;
            }

            for (ProductListItem item : productRelation.getResponseData().getProductList()) {
                // BigDecimal.equals also compares scale, so a product number of 5 does not match
                // an item numbered 5.0. The HashMap key behaves the same way. productNumber must
                // be non-null here because it is the receiver.
                if(productNumber.equals(item.getProductNumber())) {
                    productByNumberCache.put(productNumber, item);
                    return item;
                }
            }
        }

        return productListItem;
    }

    /**
     * Same memo-then-scan pattern as findProductListItem, over the product family list and keyed
     * by family parameter code. A miss against a missing or empty list returns null and caches
     * nothing, so the next call scans again.
     */
    public static ProductFamilyListItem findProductFamilyItem(String productFamilyCode, ProductRelationWithHeaderOutput productRelation) {
        ProductFamilyListItem item = productFamilyCache.get(productFamilyCode);
        if(item == null) {
            if (productRelation == null || productRelation.getResponseData() == null || productRelation.getResponseData().getProductFamilyList() == null) {
                return item;
            }

            for (ProductFamilyListItem temp : productRelation.getResponseData().getProductFamilyList()) {
                // productFamilyCode is the receiver of equals, so it must be non-null once the
                // list has entries.
                if(productFamilyCode.equals(temp.getFamilyParameterCode())) {
                    productFamilyCache.put(productFamilyCode, temp);
                    return temp;
                }
            }
        }

        return item;
    }

    /**
     * The parameter cardList shadows the static field of the same name, so this searches the
     * response passed in, not the cached bean. Matching is on card id with the first match
     * memoised. A miss returns null and leaves the memo unchanged.
     */
    public static CardItem findCardItem(String cardId, CustomerCardListWithHeaderOutput cardList) {
        CardItem item = cardCache.get(cardId);
        if(item == null) {
            if (cardList == null || cardList.getResponseData() == null || cardList.getResponseData().getCardList() == null) {
                return item;
            }

            for (CardItem i : cardList.getResponseData().getCardList()) {
                // Each card's id is the receiver here, so items must carry a non-null id. A null
                // cardId simply matches nothing.
                if(i.getCardId().equals(cardId)) {
                    cardCache.put(cardId, i);
                    return i;
                }
            }
        }

        return item;
    }

    /**
     * Memoises the explanation text per parameter code. If the matching item's text is null, null
     * is stored, and the next call treats it as a miss and scans the list again.
     */
    public static String findParameterExpl(String parameterCode, MerchantParameterListWithHeaderOutput parameterList) {
        String parameterExpl = parameterExplCache.get(parameterCode);
        if(parameterExpl == null) {
            if(parameterList == null || parameterList.getResponseData() == null || parameterList.getResponseData().getParameterList() == null) {
                return parameterExpl;
            }

            for( MerchantParameterOutput item : parameterList.getResponseData().getParameterList()) {
                // The item's code is the receiver of equals, so every scanned item needs a
                // non-null code until the match is found.
                if(item.getParameterCode().equals(parameterCode)) {
                    parameterExpl = item.getParameterExplText();
                    parameterExplCache.put(parameterCode, parameterExpl);
                    return parameterExpl;
                }
            }
        }

        return parameterExpl;
    }

    /**
     * Returns the product relation bean, or null before it is loaded. The cast throws
     * ClassCastException if productRelationList was assigned a different bean type. The branchList
     * loader assigns it when it parses stored JSON.
     */
    public static ProductRelationWithHeaderOutput getProductRelation() {
        if(productRelationList != null) {
            return (ProductRelationWithHeaderOutput) productRelationList;
        } else {
            return null;
        }
    }

    static BeanSink pendingSink = null;

    /**
     * Replaces any sink stored earlier. Passing null clears it.
     */
    public static void setPendingSink(BeanSink s) {
       pendingSink = s;
    }

    /**
     * Variant of load that also gives the network listeners a BeanSink. Only the keys "cardList"
     * (exact match) and "avmList" (any case) are handled. For any other key nothing happens and
     * onDone is never called.
     */
    public static void loadSpecial(String key,
                                   String activityCtx,
                                   BeanCallback onDone,
                                   BeanSink onNetworkReceived) {
        if("cardList".equals(key)) {
            if (cardList == null) {
                // The request sends the HCE check indicator taken from
                // GBApplication.getResultValue(). CardListListener receives both onDone and the
                // sink, so the result reaches the caller only through that listener.
                activeRequest = new ServiceClient(ResponseSpecRegistry.getSpec(51), activityCtx);
                CustomerCardListWithHeaderInput header = new CustomerCardListWithHeaderInput();
                CustomerCardListInput requestData = new CustomerCardListInput();
                requestData.setCheckHCEInd(GBApplication.getResultValue());
                header.setRequestData(requestData);
                activeRequest.listener = new CardListListener(onDone, onNetworkReceived);
                activeRequest.execute(header);
            } else {
                // A card list already in memory is returned synchronously, and onNetworkReceived
                // is not called on this path.
                onDone.accept(cardList);
                return;
            }
        } else if("avmList".equalsIgnoreCase(key)) {
            if (avmList == null) {
                Context c = GBApplication.getInstance().getApplicationContext();
                String preferencesName = PreferenceConfig.preferencesName;
                // Every preference-backed loader uses this rule: the named store from
                // PreferenceConfig if set, otherwise the fixed default name.
                avmListJson = (preferencesName == null
                        ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                        : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("AvmList", null);
                // A blank or whitespace-only stored value counts as missing, so "   " triggers the
                // request just as null does. The request uses spec 47 with parameter type "02",
                // and the listener also gets the sink.
                if ((avmListJson == null || avmListJson.trim().length() <= 0)) {
                    ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(47), activityCtx);
                    MerchantParameterListInput parameterListInput = new MerchantParameterListInput();
                    parameterListInput.setParameterType("02");
                    MerchantParameterListInputWithHeaderInput header = new MerchantParameterListInputWithHeaderInput();
                    header.setRequestData(parameterListInput);
                    request.listener = new AvmListListener(onDone, onNetworkReceived);
                    request.execute(header, false);
                    return;
                }
            }
            // This parse runs whenever no request was started above, including when avmList was
            // already set. When avmList is already set, avmListJson
            // is not re-read, so the last value held in the field is parsed.
            try {
                // On success avmList is replaced and passed to onDone only. The sink is not
                // notified when data comes from JSON.
                avmList = gson.fromJson(avmListJson, MerchantParameterListWithHeaderOutput.class);
                onDone.accept(avmList);
            }
            catch (Exception e) {
                // If fromJson throws, avmList keeps its previous value. The field becomes null and
                // that null is written back to the "AvmList" entry through
                // PreferenceConfig.saveString before onDone receives null.
                avmListJson = null;
                PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "AvmList", avmListJson);
                onDone.accept(null);
            }
        }
    }

    /**
     * Convenience form for callers without a response listener. It passes a new
     * EmptyResponseListener so loaders that call responseListener.onReceived always have an object
     * to call.
     */
    public static void load(String key, String screenName, BeanCallback onDone) {
        load(key, screenName, onDone, new EmptyResponseListener());
    }

    /**
     * Dispatch point for all cached data. A registered key runs its loader with the context
     * string, callback and listener. Any other key, for example a group name not listed in
     * loaders, goes to loadParameterList with the key as the group name, and the responseListener
     * is not used on that path. Keys are case-sensitive: "cardlist" would be requested as a
     * parameter group, not as the card list.
     */
    public static void load(String key,
                            String activityContext,
                            BeanCallback onDone,
                            ServiceClient.Listener responseListener) {
        if (loaders.containsKey(key)) {
            loaders.get(key).load(activityContext, onDone, responseListener);
        } else {
            loadParameterList(activityContext, onDone, key);
        }
    }

    /**
     * Finds the CMS image id for a family code through the branchList loader, which may answer
     * from stored JSON or start a request. onDone is called only when a family with this code is
     * found. If the bean is missing, has the wrong type, has no family list or has no match,
     * nothing is reported.
     */
    public static void loadCmsImageId(String familyCode, NumberCallback onDone) {
        load("branchList", "", b -> {
            if (b instanceof ProductRelationWithHeaderOutput
                    && ((ProductRelationWithHeaderOutput) b).getResponseData() != null
                    && ((ProductRelationWithHeaderOutput) b).getResponseData().getProductFamilyList() != null) {
                for (ProductFamilyListItem item : ((ProductRelationWithHeaderOutput) b).getResponseData().getProductFamilyList()) {
                    // Each family's parameter code is the receiver, so items with a null code
                    // would throw here. familyCode itself may be null and then matches nothing.
                    if (item.getFamilyParameterCode().equals(familyCode)) {
                        onDone.accept(item.getCmsImageId());
                        return;
                    }
                }
            }
        }, new EmptyResponseListener());
    }


    /**
     * s is the context string, b the callback and key the group name. A cache hit answers
     * synchronously. A miss sends a spec 91 request for the whole group (empty parameter code) and
     * answers later from the listener. Two calls made before the first response each start a
     * request, and the later response overwrites the cache entry.
     */
    private static void loadParameterList(String s, BeanCallback b, String key) {
        if(!parameterListCache.containsKey(key)) {
            activeRequest = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText(key);
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            activeRequest.listener = new ServiceClient.Listener() {
                @Override
                public final void onReceived(BaseOutputBean outputBean) {
                    GBApplication.isLogEnabled();
                    // Only a ParameterListWithHeaderOutput is handled. Any other bean, an error or
                    // a cancel leaves b uncalled and the key uncached, so the next load for it
                    // requests again. getResponseData() must be non-null here, since its list is
                    // read without a check.
                    if (outputBean instanceof ParameterListWithHeaderOutput) {
                        List<ParameterOutput> parameterList = ((ParameterListWithHeaderOutput) outputBean).getResponseData().getParameterList();
                        ParameterListItem item = new ParameterListItem();
                        item.setParameterList(parameterList);
                        // The entry is cached before b runs, so a callback that immediately loads
                        // the same key gets the cached item synchronously.
                        parameterListCache.put(key, item);
                        b.accept(item);
                    }
                }

                @Override
                public final void onErrorOccured(ErrorOutput errorOutput) {
                    GBApplication.isLogEnabled();
                }

                @Override
                public final void onStarted() {
                    GBApplication.isLogEnabled();
                }

                @Override
                public final void onCanceled() {
                }
            };
            activeRequest.execute(header, false);
            return;
        }
        b.accept(parameterListCache.get(key));
    }

    /**
     * Next load of "cardList", through load or loadSpecial, requests the list again.
     */
    public static void clearCardList() {
        cardList = null;
    }

    /**
     * Next "customerInfo" load requests the data again, because that loader checks only this
     * in-memory field.
     */
    public static void clearCustomerInformation() {
        customerInformation = null;
    }

    /**
     * Next "OTHER_BANKS_CARDS_LIST" load requests again instead of re-parsing otherBankCardsJson.
     */
    public static void clearOtherBankCardsList() {
        otherBankCardsList = null;
    }

    /**
     * Writes blank strings for the stored lists. The loaders that read these keys then see a blank
     * value and take the network path on their next call. The keys read by the claim-success,
     * campaign-type, country, city, district, ownership and reward-name loaders are not reset
     * here, and neither are any in-memory beans.
     */
    public static void initPreferences() {
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "CommonParameters",
                "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "ProductRelation", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "AvmList", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "SectorList", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "MerchantList", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "PhoneCodeList", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "AddressTypeList", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "SpecialCampaigns", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "PaymentMenuOrder", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "CurrencyList", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "AdvanceMileList", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "GiftMileList", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "DisableFlightStatus", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "OtherBankCardsList", "");
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "FAST_FALCON_FLAGS", null);
    }

    // Casts the bean to its own runtime class, looked up by name
    static Object castToOwnClass(BaseOutputBean bean) throws ClassNotFoundException {
        // A null bean throws NullPointerException from getClass. The name is resolved through
        // Class.forName, so a ClassNotFoundException propagates to the caller if it cannot be
        // found.
        return Class.forName(bean.getClass().getName()).cast(bean);
    }

    /**
     * Reads the "MerchantList" preference on every call and ignores any merchantList already in
     * memory. A blank value sends a spec 47 request with parameter type "03" handled by
     * MerchantListListener. Otherwise the stored JSON is parsed.
     */
    static void loadMerchantList(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        merchantListJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("MerchantList", null);
        if (merchantListJson == null || merchantListJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(47), s);
            MerchantParameterListInput input = new MerchantParameterListInput();
            input.setParameterType("03");
            MerchantParameterListInputWithHeaderInput header = new MerchantParameterListInputWithHeaderInput();
            header.setRequestData(input);
            request.listener = new MerchantListListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            // merchantList is assigned before onDone runs, so a callback that reads the field sees
            // the new bean.
            onDone.accept(merchantList = gson.fromJson(merchantListJson, MerchantParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            // On a parse failure the bad text is dropped from the field, null is saved under the
            // same key, and the caller gets null instead of an exception.
            merchantListJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "MerchantList", merchantListJson);
            onDone.accept(null);
        }
    }

    /**
     * Registered under the key "specialCampaign". It follows the same read-preference,
     * request-or-parse pattern as loadMerchantList, but sends a spec 91 parameter-group request
     * for CAMPAIGN_BUTTON_NEW.
     */
    static void loadSpecialCampaigns(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        specialCampaignsJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("SpecialCampaigns", null);
        if (specialCampaignsJson == null || specialCampaignsJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("CAMPAIGN_BUTTON_NEW");
            parameterListInput.setParameterCode("");
            header.setRequestData(parameterListInput);
            request.listener = new SpecialCampaignsListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(specialCampaigns = gson.fromJson(specialCampaignsJson, ParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            specialCampaignsJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "SpecialCampaigns", specialCampaignsJson);
            onDone.accept(null);
        }
    }

    /**
     * Backs the "avmList" key of load. Unlike the avmList branch of loadSpecial, it always
     * re-reads the "AvmList" preference, even when avmList is already set, and its listener gets
     * no sink.
     */
    static void loadAvmList(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        avmListJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("AvmList", null);
        if (avmListJson == null || avmListJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(47), s);
            MerchantParameterListInput input = new MerchantParameterListInput();
            input.setParameterType("02");
            MerchantParameterListInputWithHeaderInput header = new MerchantParameterListInputWithHeaderInput();
            header.setRequestData(input);
            request.listener = new AvmListResponseListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(avmList = gson.fromJson(avmListJson, MerchantParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            avmListJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "AvmList", avmListJson);
            onDone.accept(null);
        }
    }

    /**
     * Uses the "CampaignTypeList" preference and group CAMPAIGN_SEARCH_TYPES. Its request sets no
     * parameter code, whereas the sibling group requests set it to an empty string.
     */
    static void loadCampaignTypeList(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        campaignTypeListJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("CampaignTypeList", null);
        if (campaignTypeListJson == null || campaignTypeListJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("CAMPAIGN_SEARCH_TYPES");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            request.listener = new CampaignTypeListListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(campaignTypeList = gson.fromJson(campaignTypeListJson, ParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            campaignTypeListJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "CampaignTypeList", campaignTypeListJson);
            onDone.accept(null);
        }
    }

    /**
     * Uses the "DisableFlightStatus" preference and group DISABLE_FLIGHT_STATUS. A failed parse
     * saves null back under that key and reports null.
     */
    static void loadDisableFlightStatus(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        disableFlightStatusJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("DisableFlightStatus", null);
        if (disableFlightStatusJson == null || disableFlightStatusJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("DISABLE_FLIGHT_STATUS");
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            request.listener = new DisableFlightStatusListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(disableFlightStatus = gson.fromJson(disableFlightStatusJson, ParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            disableFlightStatusJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "DisableFlightStatus", disableFlightStatusJson);
            onDone.accept(null);
        }
    }

    /**
     * Uses the "ClaimSuccessCode" preference and group CLAIM_SUCCESS_CODE. initPreferences does
     * not blank this key, so stored JSON survives that reset.
     */
    static void loadClaimSuccessCode(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        claimSuccessCodeJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("ClaimSuccessCode", null);
        if (claimSuccessCodeJson == null || claimSuccessCodeJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("CLAIM_SUCCESS_CODE");
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            request.listener = new ClaimSuccessCodeListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(claimSuccessCode = gson.fromJson(claimSuccessCodeJson, ParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            claimSuccessCodeJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "ClaimSuccessCode", claimSuccessCodeJson);
            onDone.accept(null);
        }
    }

    /**
     * Registered as "GSM_CODE_LIST" and stored under "PhoneCodeList", while the server group is
     * GSM_CODE, so the key, the preference and the group names all differ.
     */
    static void loadPhoneCodeList(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        phoneCodeListJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("PhoneCodeList", null);
        if (phoneCodeListJson == null || phoneCodeListJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("GSM_CODE");
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            request.listener = new PhoneCodeListListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(phoneCodeList = gson.fromJson(phoneCodeListJson, ParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            phoneCodeListJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "PhoneCodeList", phoneCodeListJson);
            onDone.accept(null);
        }
    }

    /**
     * Uses the "AddressTypeList" preference and group ADDRESS_TYPE_LIST. The key is one of those
     * blanked by initPreferences.
     */
    static void loadAddressTypeList(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        addressTypeListJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("AddressTypeList", null);
        if (addressTypeListJson == null || addressTypeListJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("ADDRESS_TYPE_LIST");
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            request.listener = new AddressTypeListListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(addressTypeList = gson.fromJson(addressTypeListJson, ParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            addressTypeListJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "AddressTypeList", addressTypeListJson);
            onDone.accept(null);
        }
    }

    /**
     * Uses the "CountryList" preference and group COUNTRY_LIST. initPreferences leaves this key
     * alone.
     */
    static void loadCountryList(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        countryListJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("CountryList", null);
        if (countryListJson == null || countryListJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("COUNTRY_LIST");
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            request.listener = new CountryListListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(countryList = gson.fromJson(countryListJson, ParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            countryListJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "CountryList", countryListJson);
            onDone.accept(null);
        }
    }

    /**
     * Uses the "CityTrList" preference and group CITY_TR_LIST. initPreferences leaves this key
     * alone.
     */
    static void loadCityTrList(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        cityTrListJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("CityTrList", null);
        if (cityTrListJson == null || cityTrListJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("CITY_TR_LIST");
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            request.listener = new CityTrListListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(cityTrList = gson.fromJson(cityTrListJson, ParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            cityTrListJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "CityTrList", cityTrListJson);
            onDone.accept(null);
        }
    }

    /**
     * Uses the "DistrictList" preference and group DISTRICT_LIST. initPreferences leaves this key
     * alone.
     */
    static void loadDistrictList(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        districtListJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("DistrictList", null);
        if (districtListJson == null || districtListJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("DISTRICT_LIST");
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            request.listener = new DistrictListListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(districtList = gson.fromJson(districtListJson, ParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            districtListJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "DistrictList", districtListJson);
            onDone.accept(null);
        }
    }

    /**
     * Uses the "OwnershipList" preference and group OWNERSHIP_LIST. initPreferences leaves this
     * key alone.
     */
    static void loadOwnershipList(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        ownershipListJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("OwnershipList", null);
        if (ownershipListJson == null || ownershipListJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("OWNERSHIP_LIST");
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            request.listener = new OwnershipListListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(ownershipList = gson.fromJson(ownershipListJson, ParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            ownershipListJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "OwnershipList", ownershipListJson);
            onDone.accept(null);
        }
    }

    /**
     * Uses the "PaymentMenuOrder" preference and group PAYMENT_MENU_ORDER. The key is blanked by
     * initPreferences.
     */
    static void loadPaymentMenuOrder(String s, BeanCallback onDone) {
        Context c = GBApplication.getInstance().getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        paymentMenuOrderJson = (preferencesName == null
                ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("PaymentMenuOrder", null);
        if (paymentMenuOrderJson == null || paymentMenuOrderJson.trim().length() <= 0) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("PAYMENT_MENU_ORDER");
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            request.listener = new PaymentMenuOrderListener(gson, onDone);
            request.execute(header, false);
            return;
        }
        try {
            onDone.accept(paymentMenuOrder = gson.fromJson(paymentMenuOrderJson, ParameterListWithHeaderOutput.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            GBApplication.isLogEnabled();
            paymentMenuOrderJson = null;
            PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "PaymentMenuOrder", paymentMenuOrderJson);
            onDone.accept(null);
        }
    }

    /**
     * Held in memory only, with no preference copy. A null field sends a spec 95 request with an
     * empty header input. Otherwise the held bean is returned synchronously, until
     * clearCustomerInformation or clearCardListAndAll nulls it.
     */
    static void loadCustomerInformation(String s, BeanCallback onDone) {
        if (customerInformation == null) {
            ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(95), s);
            request.listener = new CustomerInformationListener(onDone);
            request.execute(new CustomerInformationWithHeaderInput());
            return;
        }
        onDone.accept(customerInformation);
    }

    /**
     * Memory-only like customer information. It sends a spec 280 request with main group "FATURA"
     * and process type "T". The S variant below differs only in process type and listener class,
     * and each caches in its own field.
     */
    static void loadInvoiceFirmListT(String s, BeanCallback onDone) {
        if (invoiceFirmListT == null) {
            activeRequest = new ServiceClient(ResponseSpecRegistry.getSpec(280), s);
            InvoiceFirmListInput input = new InvoiceFirmListInput();
            input.setMainGroupCode("FATURA");
            input.setProcessType("T");
            InvoiceFirmListWithHeaderInput header = new InvoiceFirmListWithHeaderInput();
            header.setRequestData(input);
            activeRequest.listener = new InvoiceFirmListTListener(onDone);
            activeRequest.execute(header);
            return;
        }
        onDone.accept(invoiceFirmListT);
    }

    /**
     * Same request as the T variant with process type "S". Neither invoice field is cleared by any
     * clear method here, so each request runs at most once until the field is set to null
     * elsewhere.
     */
    static void loadInvoiceFirmListS(String s, BeanCallback onDone) {
        if (invoiceFirmListS == null) {
            activeRequest = new ServiceClient(ResponseSpecRegistry.getSpec(280), s);
            InvoiceFirmListInput input = new InvoiceFirmListInput();
            input.setMainGroupCode("FATURA");
            input.setProcessType("S");
            InvoiceFirmListWithHeaderInput header = new InvoiceFirmListWithHeaderInput();
            header.setRequestData(input);
            activeRequest.listener = new InvoiceFirmListListener(onDone);
            activeRequest.execute(header);
            return;
        }
        onDone.accept(invoiceFirmListS);
    }

    /**
     * Requests group IGA_PARAMETERS when igaParameters is null. The loaders map binds
     * "IGA_PARAMETERS" to IgaQrIdForwarder.INSTANCE, so load with that key does not reach this
     * method.
     */
    static void loadIgaParameters(String s, BeanCallback onDone) {
        if (igaParameters == null) {
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("IGA_PARAMETERS");
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            activeRequest = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            activeRequest.listener = new ParameterListListener(onDone);
            activeRequest.execute(header);
            return;
        }
        onDone.accept(igaParameters);
    }

    /**
     * Requests group OFFER_TYPE when offerType is null. clearCardListAndAll nulls offerType, so
     * the next "OFFER_TYPE" load after that reset sends the request again.
     */
    static void loadOfferType(String s, BeanCallback onDone) {
        if (offerType == null) {
            ParameterListInput parameterListInput = new ParameterListInput();
            parameterListInput.setGroupNameText("OFFER_TYPE");
            parameterListInput.setParameterCode("");
            ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
            header.setRequestData(parameterListInput);
            activeRequest = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
            activeRequest.listener = new ParameterListCacheListener(onDone);
            activeRequest.execute(header);
            return;
        }
        onDone.accept(offerType);
    }

    /**
     * The bean setters below store results for other code in this package. A non-null cardList,
     * customerInformation or avmList changes which branch the matching loader takes.
     */
    static void setClaimSuccessCode(BaseOutputBean outputBean) {
        claimSuccessCode = outputBean;
    }

    static void setCampaignTypeList(BaseOutputBean outputBean) {
        campaignTypeList = outputBean;
    }

    static void setAdvanceMileList(BaseOutputBean outputBean) {
        advanceMileList = outputBean;
    }

    static void setAvmList(BaseOutputBean outputBean) {
        avmList = outputBean;
    }

    /**
     * Setting the JSON fields alone does not change most loads, because the loaders overwrite them
     * from preferences before parsing. Exceptions are the avmList branch of loadSpecial when
     * avmList is set, and the other-bank-cards loader, which both parse the field as it stands.
     */
    static void setAvmListJson(String s) {
        avmListJson = s;
    }

    static void setCustomerInformation(BaseOutputBean outputBean) {
        customerInformation = outputBean;
    }

    static void setPhoneCodeListJson(String s) {
        phoneCodeListJson = s;
    }

    static void setOwnershipListJson(String s) {
        ownershipListJson = s;
    }

    static void setOtherBankCardsJson(String s) {
        otherBankCardsJson = s;
    }

    static void setPaymentMenuOrderJson(String s) {
        paymentMenuOrderJson = s;
    }

    static void setRewardNameNewJson(String s) {
        rewardNameNewJson = s;
    }

    static void setDisableFlightStatus(BaseOutputBean outputBean) {
        disableFlightStatus = outputBean;
    }

    static void setProductRelationJson(String s) {
        productRelationJson = s;
    }

    static void setSpecialCampaignsJson(String s) {
        specialCampaignsJson = s;
    }

    static void setSectorListJson(String s) {
        sectorListJson = s;
    }

    static void setCityTrList(BaseOutputBean outputBean) {
        cityTrList = outputBean;
    }

    /**
     * Returns the value last read by the sectorList loader, or the empty string before any load.
     * It is null after a failed parse.
     */
    static String getSectorListJson() {
        return sectorListJson;
    }

    /**
     * Once set to a non-null bean, both card list paths return it without a request until a clear
     * method nulls it.
     */
    static void setCardList(BaseOutputBean outputBean) {
        cardList = outputBean;
    }

    static String getCampaignTypeListJson() {
        return campaignTypeListJson;
    }

    static void setAddressTypeList(BaseOutputBean outputBean) {
        addressTypeList = outputBean;
    }

    static {

        // Reads the "ProductRelation" preference on every call. A blank value sends a spec 59
        // request with a header that carries no request data, and ProductRelationListener receives
        // both callbacks. Stored JSON is parsed into productRelationList, logged, and delivered to
        // b and then r.
        loaders.put("branchList", (s, b, r) -> {
            Context c = GBApplication.getInstance().getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            productRelationJson = (preferencesName == null
                    ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                    : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("ProductRelation", null);
            if(productRelationJson == null || productRelationJson.trim().length() <= 0) {
                activeRequest = new ServiceClient(ResponseSpecRegistry.getSpec(59), s);
                ProductRelationWithHeaderInput header = new ProductRelationWithHeaderInput();
                activeRequest.listener = new ProductRelationListener(b, r);
                activeRequest.execute(header);
            }
            else {
                try {
                    productRelationList = gson.fromJson(productRelationJson, ProductRelationWithHeaderOutput.class);
                    FirebaseCrashlytics.getInstance().log("PRODUCT_RELATION_LIST is successfully getted.");
                    b.accept(productRelationList);
                    r.onReceived(productRelationList);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().log("Error while fetching PRODUCT_RELATION_LIST from JSON");
                    FirebaseCrashlytics.getInstance().recordException(e);
                    productRelationJson = null;
                    PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "ProductRelation", productRelationJson);
                    b.accept(null);
                }
            }


        });
        // Same request as the cardList branch of loadSpecial, but the listener gets the response
        // listener instead of a sink. A cached list is delivered to b and then r, synchronously.
        loaders.put("cardList", (s, b, r) -> {
            if (cardList == null) {
                // fetch
               activeRequest = new ServiceClient(ResponseSpecRegistry.getSpec(51), s);
                CustomerCardListWithHeaderInput header = new CustomerCardListWithHeaderInput();
                CustomerCardListInput requestData = new CustomerCardListInput();
                requestData.setCheckHCEInd(GBApplication.getResultValue());
                header.setRequestData(requestData);
                activeRequest.listener = new LoggingResponseListener(r, b);
                activeRequest.execute(header);
            } else {
                b.accept(cardList);
                r.onReceived(cardList);
            }
        });

        // The response listener is dropped, so callers using "merchantList" are told only through
        // b. The same holds for the other one-line loaders below that call a load method.
        loaders.put("merchantList", (s, b, r) -> loadMerchantList(s, b));
        // Reads "SectorList" on every call. A blank value sends a spec 47 request with parameter
        // type "01" to SectorListListener, which gets gson, b and r. On success b and then r are
        // called. A parse failure is recorded, null is saved, and only b is told.
        loaders.put("sectorList", (s, b, r) -> {
            Context c = GBApplication.getInstance().getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            sectorListJson = (preferencesName == null
                    ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                    : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("SectorList", null);
            if (sectorListJson == null || sectorListJson.trim().length() <= 0) {
                ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(47), s);
                MerchantParameterListInput input = new MerchantParameterListInput();
                input.setParameterType("01");
                MerchantParameterListInputWithHeaderInput header = new MerchantParameterListInputWithHeaderInput();
                header.setRequestData(input);
                request.listener = new SectorListListener(gson, b, r);
                request.execute(header, false);
            } else {
                try {
                    sectorList = gson.fromJson(sectorListJson, MerchantParameterListWithHeaderOutput.class);
                    FirebaseCrashlytics.getInstance().log("SECTOR_LIST is successfully getted.");
                    b.accept(sectorList);
                    r.onReceived(sectorList);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().log("Error while fetching SECTOR_LIST from JSON");
                    FirebaseCrashlytics.getInstance().recordException(e);
                    sectorListJson = null;
                    PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "SectorList", sectorListJson);
                    b.accept(null);
                }
            }


        });

        loaders.put("specialCampaign", (s, b, r) -> loadSpecialCampaigns(s, b));
        loaders.put("avmList", (s, b, r) -> loadAvmList(s, b));
        loaders.put("campaignTypeList", (s, b, r) -> loadCampaignTypeList(s, b));
        // Reads the "AdvanceMileList" preference and requests group AVANS_MIL_REWARD_TYPE when it
        // is blank. Unlike branchList and sectorList, a parse failure here reports null to both b
        // and r.
        loaders.put("AVANS_MIL_REWARD_TYPE", (s, b, r) -> {
            Context c = GBApplication.getInstance().getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            avansMilRewardTypeJson = (preferencesName == null
                    ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                    : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("AdvanceMileList", null);
            if(avansMilRewardTypeJson == null || avansMilRewardTypeJson.trim().length() <= 0) {
                ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
                ParameterListInput parameterListInput = new ParameterListInput();
                parameterListInput.setGroupNameText("AVANS_MIL_REWARD_TYPE");
                parameterListInput.setParameterCode("");
                ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
                header.setRequestData(parameterListInput);
                request.listener = new AdvanceMileListListener(gson, b, r);
                request.execute(header, false);
            } else {
                try {
                    advanceMileList = gson.fromJson(avansMilRewardTypeJson, ParameterListWithHeaderOutput.class);
                    b.accept(advanceMileList);
                    r.onReceived(advanceMileList);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    GBApplication.isLogEnabled();
                    avansMilRewardTypeJson = null;
                    PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "AdvanceMileList", avansMilRewardTypeJson);
                    b.accept(null);
                    r.onReceived(null);
                }
            }
        });

        // Stored under "RewardNameNewListKey", which initPreferences does not blank. It requests
        // group TOTAL_REWARD_NAME_NEW when the value is blank. A parse failure is recorded and
        // reported to b only.
        loaders.put("TOTAL_REWARD_NAME_NEW", (s, b, r) -> {
            Context c = GBApplication.getInstance().getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            rewardNameNewJson = (preferencesName == null
                    ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                    : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("RewardNameNewListKey", null);
            if(rewardNameNewJson == null || rewardNameNewJson.trim().length() <= 0) {
                ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
                ParameterListInput parameterListInput = new ParameterListInput();
                parameterListInput.setGroupNameText("TOTAL_REWARD_NAME_NEW");
                parameterListInput.setParameterCode("");
                ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
                header.setRequestData(parameterListInput);
                request.listener = new RewardNameNewListListener(r, gson, b);
                request.execute(header, false);
            } else {
                try {
                    rewardNameNewList = gson.fromJson(rewardNameNewJson, ParameterListWithHeaderOutput.class);
                    FirebaseCrashlytics.getInstance().log("REWARD_NAME_NEW_LIST is successfully getted.");
                    b.accept(rewardNameNewList);
                    r.onReceived(rewardNameNewList);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().log("Error while fetching REWARD_NAME_NEW_LIST from JSON");
                    FirebaseCrashlytics.getInstance().recordException(e);
                    rewardNameNewJson = null;
                    PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "RewardNameNewListKey", rewardNameNewJson);
                    b.accept(null);
                }
            }
        });
        loaders.put("DISABLE_FLIGHT_STATUS", (s, b, r) -> loadDisableFlightStatus(s, b));
        loaders.put("CLAIM_SUCCESS_CODE", (s, b, r) -> loadClaimSuccessCode(s, b));
        // Reads the "GiftMileList" preference and requests group HEDIYE_MIL_REWARD_TYPE when it is
        // blank. As with the advance-mile loader, a parse failure reports null to both b and r.
        loaders.put("HEDIYE_MIL_REWARD_TYPE", (s, b, r) -> {
            Context c = GBApplication.getInstance().getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            giftMileListJson = (preferencesName == null
                    ? c.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE)
                    : c.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)).getString("GiftMileList", null);
            if (giftMileListJson == null || giftMileListJson.trim().length() <= 0) {
                ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(91), s);
                ParameterListInput parameterListInput = new ParameterListInput();
                parameterListInput.setGroupNameText("HEDIYE_MIL_REWARD_TYPE");
                parameterListInput.setParameterCode("");
                ParameterListWithHeaderInput header = new ParameterListWithHeaderInput();
                header.setRequestData(parameterListInput);
                request.listener = new GiftMileListListener(gson, b, r);
                request.execute(header, false);
            } else {
                try {
                    giftMileList = gson.fromJson(giftMileListJson, ParameterListWithHeaderOutput.class);
                    b.accept(giftMileList);
                    r.onReceived(giftMileList);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    GBApplication.isLogEnabled();
                    giftMileListJson = null;
                    PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "GiftMileList", giftMileListJson);
                    b.accept(null);
                    r.onReceived(null);
                }
            }
        });
        loaders.put("customerInfo", (s, b, r) -> loadCustomerInformation(s, b));
        loaders.put("GSM_CODE_LIST", (s, b, r) -> loadPhoneCodeList(s, b));
        loaders.put("ADDRESS_TYPE_LIST", (s, b, r) -> loadAddressTypeList(s, b));
        loaders.put("COUNTRY_LIST", (s, b, r) -> loadCountryList(s, b));
        loaders.put("CITY_TR_LIST", (s, b, r) -> loadCityTrList(s, b));
        loaders.put("DISTRICT_LIST", (s, b, r) -> loadDistrictList(s, b));
        loaders.put("OWNERSHIP_LIST", (s, b, r) -> loadOwnershipList(s, b));
        loaders.put("invFirmList_T", (s, b, r) -> loadInvoiceFirmListT(s, b));
        loaders.put("invFirmList_S", (s, b, r) -> loadInvoiceFirmListS(s, b));
        loaders.put("PAYMENT_MENU_ORDER", (s, b, r) -> loadPaymentMenuOrder(s, b));
        // Keyed on the in-memory bean rather than preferences. When the bean is null, a spec 314
        // request with an empty input is sent, and the listener gets r, gson, b and the context
        // string.
        loaders.put("OTHER_BANKS_CARDS_LIST", (s, b, r) -> {
            if(otherBankCardsList == null) {
                ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(314), s);
                OtherBankCardsListInput inputData = new OtherBankCardsListInput();
                OtherBankCardsListWithHeaderInput header = new OtherBankCardsListWithHeaderInput();
                header.setRequestData(inputData);
                request.listener = new OtherBankCardsListListener(r, gson, b,s);
                request.execute(header);
            } else {
                try
                {
                    // When the bean is already set, it is replaced by re-parsing the current
                    // otherBankCardsJson field. Gson returns null for a null string, so after the
                    // field has been nulled the bean becomes null, b receives null, and the next
                    // call requests again. r is not notified on this path.
                    otherBankCardsList = gson.fromJson(otherBankCardsJson, OtherBankCardsListWithHeaderOutput.class);
                    b.accept(otherBankCardsList);
                }
                catch(Exception e)
                {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    GBApplication.isLogEnabled();
                    otherBankCardsJson = null;
                    PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "OtherBankCardsList", otherBankCardsJson);
                    b.accept(null);
                }
            }

        });

        // Bound to a shared instance rather than a lambda, so this key does not route to
        // loadIgaParameters.
        loaders.put("IGA_PARAMETERS", IgaQrIdForwarder.INSTANCE);
        // Routes to loadOfferType, which answers from offerType until clearCardListAndAll nulls
        // it.
        loaders.put("OFFER_TYPE", (s, b, r) -> loadOfferType(s, b));

    }
}
