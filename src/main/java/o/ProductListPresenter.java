/*
 * Builds product-list requests for the card-application flow, sends them through a ServiceClient
 * and routes the reply by the product type given at construction. The constructor creates the
 * client from response spec 150. execute registers this presenter as the client's listener, then
 * runs a request from buildProductListRequest or buildGroupRequest. buildGroupRequest also stores
 * the product number that onReceived forwards for type "03", so it must run before that reply
 * arrives. Both builders set the main/supplementary card code through decodeString, which works on
 * static DecoderState fields under a shared lock.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import common.DecoderState;
import common.ProductRequestType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductListPresenter implements ServiceClient.Listener {
    private final com.solrotro.bonusapp.activity.base.BaseBonusActivity activity;
    /**
     * Static switches and inputs for decodeString. decodeBytes is checked first, so while it is
     * true the char branches are never taken.
     */
    public static boolean decodeBytes = true;
    public static int charShift = 180;
    public static boolean decodeChars = true;
    /**
     * Static counters shared by all instances. Most methods add a constant to one and store the
     * sum modulo 128 in the other; e.g. flowState 1 plus 47 sets flowCounter to 48.
     */
    private static int flowState = 1;
    /**
     * Indexed by decodeString. Every computed index must fall inside this table or the lookup
     * throws ArrayIndexOutOfBoundsException.
     */
    public static char[] charTable = {'\u00f5'};
    private final BonusActivityHolder helper;
    private final String productType;
    private static int flowCounter = 0;

    /**
     * Starts empty and is replaced only by buildGroupRequest. The type "03" branch of onReceived
     * sends it as an extra.
     */
    private String productNo;

    /**
     * Set by init during construction. getCallback throws if this public field has since been set
     * to null.
     */
    public ServiceClient callback;

    public ProductListPresenter(String productType, com.solrotro.bonusapp.activity.base.BaseBonusActivity activity) {
        Intrinsics.checkNotNullParameter(productType, "");
        Intrinsics.checkNotNullParameter(activity, "");
        this.productType = productType;
        this.activity = activity;
        this.helper = new BonusActivityHolder(activity);
        this.productNo = "";
        // init assigns callback, so execute can be used right after construction.
        init();
    }

    private void setCallback(ServiceClient disclaimerActivity) {
        int i = flowState + 47;
        flowCounter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(disclaimerActivity, "");
        this.callback = disclaimerActivity;
        int i2 = flowState + 93;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns callback. When callback is null, Kotlin's UninitializedPropertyAccessException is
     * thrown, so the trailing return null is never reached.
     */
    private ServiceClient getCallback() {
        int i = flowCounter + 61;
        flowState = i % 128;
        int i1 = i % 2;
        ServiceClient disclaimerActivity = this.callback;
        if (disclaimerActivity != null) {
            int i2 = flowCounter + 107;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 8 / 0;
            }
            return disclaimerActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    private final void init() {
        int i = flowCounter + 13;
        flowState = i % 128;
        int i1 = i % 2;
        // Spec 150 and the "NDTL" code configure the client. A null result fails the check on the
        // next line, before setCallback runs.
        ServiceClient collector = ServiceClient.of(ResponseSpecRegistry.getSpec(150), "NDTL");
        Intrinsics.checkNotNullExpressionValue(collector, "createDataCollectorAsync\u2026es.SCR_CODE_NOTIF_DETAIL)");
        setCallback(collector);
        int i2 = flowState + 19;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Each call builds a new standard request. Several optional fields are sent as empty strings,
     * and the family number may be cleared afterwards by the opaque-id check.
     */
    public final com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput buildProductListRequest(String personnelCommercialIndicator, String productFamilyNum) {
        Intrinsics.checkNotNullParameter(personnelCommercialIndicator, "");
        Intrinsics.checkNotNullParameter(productFamilyNum, "");
        com.solrotro.bonusapp.data.input.application.productlist.ProductListInput productListInputBean = new com.solrotro.bonusapp.data.input.application.productlist.ProductListInput();
        productListInputBean.setEligibleForAppInd("");
        boolean missingOpaqueId = true;
        // The comparison ignores case, but only an empty string equals "". So "" becomes "SF",
        // while a value such as "CC" is kept.
        if (StringsKt.equals(productFamilyNum, "", true)) {
            productListInputBean.setProductFamilyNum("SF");
        } else {
            productListInputBean.setProductFamilyNum(productFamilyNum);
            int i = flowState + 111;
            flowCounter = i % 128;
            int i1 = i % 2;
        }
        productListInputBean.setProductGroupNum("");
        productListInputBean.setPersonnelCommercialIndicator(personnelCommercialIndicator);
        productListInputBean.setRequestType(ProductRequestType.STANDARD);
        productListInputBean.setCampaignId("");
        productListInputBean.setOfferType("");
        // The decode offset is 127 plus the sign (+1, 0 or -1) of TypedValue.complexToFloat(0).
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        byte[] encoded = {-127};
        Object[] decoded = new Object[1];
        decodeString(null, offset, null, encoded, decoded);
        // The decoded text is interned, so equal codes share one String instance.
        productListInputBean.setMainSupplCardCode(((String) decoded[0]).intern());
        Context applicationContext = this.activity.getApplicationContext();
        // PreferenceConfig.preferencesName is used when set; otherwise the fixed app preferences
        // file is opened. Both use mode 0, which is private mode.
        String prefsName = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences;
        if (prefsName != null) {
            sharedPreferences = applicationContext.getSharedPreferences(prefsName, 0);
        } else {
            int i2 = flowState + 71;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        }
        // Only a stored CustomerOpaqueId that is non-blank after trimming sets missingOpaqueId to
        // false. A missing or whitespace-only value leaves it true, and the family number stays as
        // chosen above.
        String string = sharedPreferences.getString("CustomerOpaqueId", null);
        if (string != null) {
            int i4 = flowState + 69;
            flowCounter = i4 % 128;
            boolean hasOpaqueId;
            if (i4 % 2 != 0) {
                int length = string.trim().length();
                ((ProductListPresenter) null).superHashCode();
                hasOpaqueId = length > 0;
            } else {
                hasOpaqueId = string.trim().length() > 0;
            }
            if (hasOpaqueId) {
                int i5 = flowState + 89;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
                missingOpaqueId = false;
            }
        }
        // A stored customer opaque id clears the product family
        if (!missingOpaqueId) {
            productListInputBean.setProductFamilyNum("");
        }
        com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput productListWithHeaderInput = new com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput();
        productListWithHeaderInput.setRequestData(productListInputBean);
        return productListWithHeaderInput;
    }

    /**
     * Group variant: the family number and personnel indicator are empty, and only the group
     * number comes from the caller. The productNo argument is saved on the instance for the type
     * "03" reply.
     */
    public final com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput buildGroupRequest(String productGroupNum, String productNo) {
        Intrinsics.checkNotNullParameter(productGroupNum, "");
        Intrinsics.checkNotNullParameter(productNo, "");
        this.productNo = productNo;
        com.solrotro.bonusapp.data.input.application.productlist.ProductListInput productListInputBean = new com.solrotro.bonusapp.data.input.application.productlist.ProductListInput();
        productListInputBean.setEligibleForAppInd("");
        productListInputBean.setProductFamilyNum("");
        productListInputBean.setProductGroupNum(productGroupNum);
        productListInputBean.setPersonnelCommercialIndicator("");
        productListInputBean.setRequestType(ProductRequestType.STANDARD);
        productListInputBean.setCampaignId("");
        productListInputBean.setOfferType("");
        // The offset is 127 minus View.resolveSize(0, 0), and the same one-element byte input is
        // decoded as in buildProductListRequest.
        int offset = 127 - View.resolveSize(0, 0);
        byte[] encoded = {-127};
        Object[] decoded = new Object[1];
        decodeString(null, offset, null, encoded, decoded);
        productListInputBean.setMainSupplCardCode(((String) decoded[0]).intern());
        com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput productListWithHeaderInput = new com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput();
        productListWithHeaderInput.setRequestData(productListInputBean);
        int i = flowState + 85;
        flowCounter = i % 128;
        int i1 = i % 2;
        return productListWithHeaderInput;
    }

    public final void execute(com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput productListWithHeaderInput) {
        int i = flowState + 93;
        flowCounter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(productListWithHeaderInput, "");
        // The listener is reassigned on every call, so this presenter replaces whichever listener
        // the shared client had before the request runs.
        getCallback().listener = this;
        getCallback().execute(productListWithHeaderInput);
        int i2 = flowState + 29;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 44 / 0;
        }
    }

    // Decodes an embedded string from the character table into result[0]
    private static void decodeString(char[] chars, int offset, int[] codes, byte[] bytes, Object[] result) {
        // All decoder progress sits in static DecoderState fields, so the whole loop holds
        // DecoderState.lock. Without it, concurrent calls would overwrite one another's index and
        // length.
        Object lock = DecoderState.lock;
        String decoded;
        synchronized (lock) {
            char[] table = charTable;
            int shift = charShift;
            // Only the array of the selected branch is read. Callers pass just the byte array,
            // with null for the other two.
            if (decodeBytes) {
                char[] out = new char[DecoderState.length = bytes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // Input is read back to front: output position k takes input[length - 1 - k].
                    // For bytes {a, b}, out[0] comes from b and out[1] from a. The byte plus
                    // offset indexes the table, then charShift is subtracted; the char and int
                    // branches subtract offset instead.
                    out[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1 - DecoderState.index] + offset] - shift);
                    DecoderState.index++;
                }
                decoded = new String(out);
            } else if (decodeChars) {
                char[] out = new char[DecoderState.length = chars.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    out[DecoderState.index] = (char) (table[chars[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                    DecoderState.index++;
                }
                decoded = new String(out);
            } else {
                char[] out = new char[DecoderState.length = codes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    out[DecoderState.index] = (char) (table[codes[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                    DecoderState.index++;
                }
                decoded = new String(out);
            }
        }
        // result[0] is written after the lock is released, and callers cast it to String.
        result[0] = decoded;
    }

    @Override
    public final void onStarted() {
        int i = flowCounter + 39;
        flowState = i % 128;
        int i1 = i % 2;
        this.activity.showLoading();
        int i2 = flowCounter + 25;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 86 / 0;
        }
    }

    @Override
    public final void onReceived(com.solrotro.bonusapp.base.bean.BaseOutputBean baseOutputBean) {
        int i = flowState + 63;
        flowCounter = i % 128;
        int i1 = i % 2;
        this.activity.hideLoading();
        // Only ProductListWithHeaderOutput replies are routed. Other types, including null, just
        // hide the spinner.
        if (baseOutputBean instanceof com.solrotro.bonusapp.data.output.application.productlist.ProductListWithHeaderOutput) {
            // For type "80", a null responseData launches no screen at all. A non-null one opens
            // either the carousel through CardApplyNavigation or the VMMoneysend screen.
            if (Intrinsics.areEqual(this.productType, "80")) {
                com.solrotro.bonusapp.data.output.application.productlist.ProductListWithHeaderOutput productListWithHeaderOutputBean = (com.solrotro.bonusapp.data.output.application.productlist.ProductListWithHeaderOutput) baseOutputBean;
                Intrinsics.checkNotNullParameter(productListWithHeaderOutputBean, "");
                com.solrotro.bonusapp.data.output.application.productlist.ProductListOutput responseData = productListWithHeaderOutputBean.getResponseData();
                if (responseData != null) {
                    boolean showList = false;
                    if (responseData.getProductList() != null) {
                        int i2 = flowCounter + 87;
                        flowState = i2 % 128;
                        if (i2 % 2 != 0) {
                            ArrayList<com.solrotro.bonusapp.data.output.application.productlist.ProductOutput> productList = responseData.getProductList();
                            Intrinsics.checkNotNullExpressionValue(productList, "");
                            showList = !productList.isEmpty();
                        } else {
                            ArrayList<com.solrotro.bonusapp.data.output.application.productlist.ProductOutput> productList2 = responseData.getProductList();
                            Intrinsics.checkNotNullExpressionValue(productList2, "");
                            showList = productList2.isEmpty() & false;
                        }
                    }
                    // The list is stored under CARD_APPLY_CAROUSEL_ITEM_LIST before navigating,
                    // for the carousel screen to read. When showList is false, VMMoneysend
                    // is used instead.
                    if (showList) {
                        ParamStore.put("CARD_APPLY_CAROUSEL_ITEM_LIST", responseData.getProductList());
                        BaseActivityLauncher navigator = new CardApplyNavigation();
                        navigator.launch(com.solrotro.bonusapp.application.BonusApplication.getInstance(), null);
                        return;
                    }
                    VMMoneysend.newInstance().launch(com.solrotro.bonusapp.application.BonusApplication.getInstance(), null);
                }
                return;
            } else if (Intrinsics.areEqual(this.productType, "03")) {
                com.solrotro.bonusapp.data.output.application.productlist.ProductListWithHeaderOutput productListWithHeaderOutputBean2 = (com.solrotro.bonusapp.data.output.application.productlist.ProductListWithHeaderOutput) baseOutputBean;
                String productNo = this.productNo;
                Intrinsics.checkNotNullParameter(productListWithHeaderOutputBean2, "");
                Intrinsics.checkNotNullParameter(productNo, "");
                com.solrotro.bonusapp.data.output.application.productlist.ProductListOutput responseData2 = productListWithHeaderOutputBean2.getResponseData();
                if (responseData2 != null && responseData2.getProductList() != null) {
                    ArrayList<com.solrotro.bonusapp.data.output.application.productlist.ProductOutput> productList3 = responseData2.getProductList();
                    Intrinsics.checkNotNullExpressionValue(productList3, "");
                    if (!productList3.isEmpty()) {
                        ParamStore.put("CARD_APPLY_CAROUSEL_ITEM_LIST", responseData2.getProductList());
                        Intent intent = new Intent(com.solrotro.bonusapp.application.BonusApplication.getInstance(), com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity.class);
                        intent.putExtra("productNo", productNo);
                        com.solrotro.bonusapp.application.BonusApplication.getInstance().startActivity(intent);
                        return;
                    }
                }
                VMMoneysend.newInstance().launch(com.solrotro.bonusapp.application.BonusApplication.getInstance(), null);
            }
        }
        int i3 = flowState + 13;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onErrorOccured(com.solrotro.bonusapp.base.output.ErrorOutput errorOutput) {
        int i = flowCounter + 43;
        flowState = i % 128;
        int i1 = i % 2;
        // The error is shown only for types "80" and "03", with false as the second showError
        // argument. The spinner is hidden for every type.
        if (Intrinsics.areEqual(this.productType, "80") || Intrinsics.areEqual(this.productType, "03")) {
            this.activity.showError(errorOutput, false);
        }
        this.activity.hideLoading();
        int i2 = flowCounter + 123;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onCanceled() {
        int i = flowCounter + 99;
        flowState = i % 128;
        int i1 = i % 2;
        this.activity.hideLoading();
        int i2 = flowCounter + 31;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 81 / 0;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
