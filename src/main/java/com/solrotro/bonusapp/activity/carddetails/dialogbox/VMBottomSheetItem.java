/*
 * View model for one item of a card-details bottom sheet: it holds LiveData for the item's label,
 * image, divider and padding, and loads a product list through a chain of calls.
 * callProductRelationList passes a callback to ParameterCache.load; that callback finds the
 * personal/commercial indicator for the given product group and hands it to
 * callProductListOfGroupProduct. That method loads again and then sends the product-list request,
 * whose listener updates isServiceCalling, isServiceSuccess, errorOutputLive and productList. Each
 * step uses getScreenCode(), so setLoginLevel should be called before the chain starts.
 */
package com.solrotro.bonusapp.activity.carddetails.dialogbox;

import android.view.ViewConfiguration;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.application.productlist.ProductListInput;
import com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductListOutput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.util.ArrayList;

import common.ProductRequestType;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import common.DecoderState;
import kotlin.jvm.internal.Intrinsics;
import o.ParameterCache;
import androidx.lifecycle.MutableLiveData;

public final class VMBottomSheetItem extends BaseViewModel {

    /**
     * Read both by DecoderState.prepare and by the per-character mixing in decodeString, so
     * changing it changes every value decodeString produces; it is set once in the static
     * initializer.
     */
    public static long decryptKey;

    /**
     * Only the value 1 changes behaviour, through getScreenCode; the default 0 gives "CBL1".
     */
    private int loginLevel = 0;
    private MutableLiveData<String> label = new MutableLiveData<String>("");
    private MutableLiveData<Integer> labelImage = new MutableLiveData<Integer>(R.drawable.cards);
    private MutableLiveData<Boolean> isDividerVisible = new MutableLiveData<Boolean>(true);
    private MutableLiveData<Integer> padding = new MutableLiveData<Integer>(0);
    private int position = -1;
    /**
     * Final with no setter, unlike isServiceSuccess; it holds no value until the first request
     * starts.
     */
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<Boolean>();
    private MutableLiveData<Boolean> isServiceSuccess = new MutableLiveData<Boolean>();
    private final MutableLiveData<ErrorOutput> errorOutputLive = new MutableLiveData<ErrorOutput>();
    /**
     * Responses are appended here and nothing in this class clears it, so running the chain twice
     * gives duplicate entries.
     */
    private ArrayList<ProductOutput> productList = new ArrayList<ProductOutput>();

    public final int getLoginLevel() {
        return this.loginLevel;
    }

    public final void setLoginLevel(int loginLevel) {
        this.loginLevel = loginLevel;
    }

    public final MutableLiveData<String> getLabel() {
        return this.label;
    }

    public final void setLabel(MutableLiveData<String> label) {
        // Intrinsics.checkNotNullParameter throws at once on null, and the other setters do the
        // same, so no LiveData field can be set to null.
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final MutableLiveData<Integer> getLabelImage() {
        return this.labelImage;
    }

    public final void setLabelImage(MutableLiveData<Integer> labelImage) {
        Intrinsics.checkNotNullParameter(labelImage, "");
        this.labelImage = labelImage;
    }

    public final MutableLiveData<Boolean> isDividerVisible() {
        return this.isDividerVisible;
    }

    public final void setDividerVisible(MutableLiveData<Boolean> isDividerVisible) {
        Intrinsics.checkNotNullParameter(isDividerVisible, "");
        this.isDividerVisible = isDividerVisible;
    }

    public final MutableLiveData<Integer> getPadding() {
        return this.padding;
    }

    public final void setPadding(MutableLiveData<Integer> padding) {
        Intrinsics.checkNotNullParameter(padding, "<set-?>");
        this.padding = padding;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final MutableLiveData<Boolean> isServiceSuccess() {
        return this.isServiceSuccess;
    }

    public final void setServiceSuccess(MutableLiveData<Boolean> isServiceSuccess) {
        Intrinsics.checkNotNullParameter(isServiceSuccess, "");
        this.isServiceSuccess = isServiceSuccess;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutputLive() {
        return this.errorOutputLive;
    }

    public final ArrayList<ProductOutput> getProductList() {
        return this.productList;
    }

    public final void setProductList(ArrayList<ProductOutput> productList) {
        Intrinsics.checkNotNullParameter(productList, "");
        this.productList = productList;
    }

    /**
     * Captures this as viewModel so the static handler can continue the chain on this instance
     * once the load callback runs.
     */
    public final void callProductRelationList(String productGroupNum) {
        VMBottomSheetItem viewModel = this;
        ParameterCache.load("branchList", getScreenCode(),
                bean -> handleProductRelationList(productGroupNum, viewModel, bean));
    }

    // Picks the personal/commercial indicator of the matching product family, "B" when none matches
    private static final void handleProductRelationList(String productGroupNum, VMBottomSheetItem viewModel, BaseOutputBean result) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        ProductRelationWithHeaderOutput output = (ProductRelationWithHeaderOutput) result;
        // Stays "B" when the response has no data or no family's parameter code matches
        // productGroupNum.
        String personnelCommercialIndicator = "B";
        if (output.getResponseData() != null) {
            ProductRelationOutput data = output.getResponseData();
            for (ProductFamilyListItem familyItem :
                    data.getProductFamilyList()) {
                // Intrinsics.areEqual tolerates null on either side, and the break means the first
                // matching family wins.
                if (Intrinsics.areEqual(familyItem.getFamilyParameterCode(), productGroupNum)) {
                    personnelCommercialIndicator = familyItem.getPersonalCommercialIndicator();
                    // Throws if the matching family has a null indicator, so a null never reaches
                    // the next request.
                    Intrinsics.checkNotNullExpressionValue(personnelCommercialIndicator, "");
                    break;
                }
            }
        }
        viewModel.callProductListOfGroupProduct(personnelCommercialIndicator);
    }

    private final void callProductListOfGroupProduct(final String persCommInd) {
        // The loaded bean is ignored; the callback only passes the indicator on to the request
        // builder.
        ParameterCache.load("branchList", getScreenCode(), bean -> callProductListOfProductGroup(persCommInd));
    }

    private final void callProductListOfProductGroup(String persCommInd) {
        String str = "";
        // The screen code is read now, so a later change to loginLevel does not affect a request
        // already built.
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(150), getScreenCode());
        ProductListInput productListInput = new ProductListInput();
        // All filters except the indicator, request type and card code are sent as empty strings.
        productListInput.setEligibleForAppInd(str);
        productListInput.setProductFamilyNum(str);
        productListInput.setProductGroupNum(str);
        productListInput.setPersonnelCommercialIndicator(persCommInd);
        productListInput.setRequestType(ProductRequestType.STANDARD);
        productListInput.setCampaignId(str);
        productListInput.setOfferType(str);

        // sign of the scroll friction, used as the decoding parameter
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Collapses the friction to -1, 0 or 1 before it reaches DecoderState.prepare.
        int frictionSign = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        Object[] decoded = new Object[1];
        // decodeString writes its result into decoded[0], and the cast on the next line relies on
        // that slot always holding a String.
        decodeString(new char[]{0x7389, 0x73C8, 0x4496, 0x315D, 0x1F13, }, frictionSign, decoded);
        productListInput.setMainSupplCardCode(((String) decoded[0]).intern());
        ProductListWithHeaderInput productListWithHeaderInput = new ProductListWithHeaderInput();
        productListWithHeaderInput.setRequestData(productListInput);
        // Runs the callbacks that drive the LiveData the view observes: started sets the busy
        // flag, and every other outcome clears it.
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                isServiceCalling().setValue(true);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof ProductListWithHeaderOutput) {
                    ProductListOutput productListOutput = ((ProductListWithHeaderOutput) baseOutputBean).getResponseData();
                    if (productListOutput != null && productListOutput.getProductList() != null) {
                        ArrayList<ProductOutput> productList = productListOutput.getProductList();
                        Intrinsics.checkNotNullExpressionValue(productList, "");
                        if (!productList.isEmpty()) {
                            // Appends only when the response has the expected type and a non-empty
                            // list; other responses leave productList as it was.
                            getProductList().addAll(productListOutput.getProductList());
                        }
                    }
                }
                isServiceCalling().setValue(false);
                // Set to true even when the response had no products or an unexpected type, so
                // observers cannot tell an empty result from a filled one.
                isServiceSuccess().setValue(true);
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                isServiceCalling().setValue(false);
                // Errors do not touch isServiceSuccess, so an earlier true value stays in place.
                getErrorOutputLive().setValue(errorOutput);
            }

            @Override
            public final void onCanceled() {
                // A cancel only clears the busy flag and reports neither success nor error.
                isServiceCalling().setValue(false);
            }
        };
        request.execute((BaseInputBean) productListWithHeaderInput);
    }

    public final String getScreenCode() {
        // loginLevel 1 gives "SFT1"; 0, 2 or any other value gives "CBL1".
        if (1 == this.loginLevel) {
            return "SFT1";
        } else {
            return "CBL1";
        }
    }

    static {
        decryptKey = -3856847239390854231L;
    }

    /**
     * The first four characters returned by prepare serve as a repeating mask, and only the
     * characters after them make up the result.
     */
    private static void decodeString(char[] count, int uppity, Object[] resultObjects) {
        String decoded;
        // DecoderState.index and DecoderState.step are shared static fields, so the whole decode
        // runs under the lock to keep concurrent calls from overwriting each other's loop state.
        synchronized (DecoderState.lock) {
            char[] chars = DecoderState.prepare(decryptKey, count, uppity);
            // The loop starts after the four mask characters, so step counts from 0 for the first
            // output character.
            DecoderState.index = 4;
            while (DecoderState.index < chars.length) {
                DecoderState.step = DecoderState.index - 4;
                int i2 = DecoderState.index;
                // Each character is XORed with the mask character at index % 4 and with the low
                // bits of step times decryptKey; for index 4, step is 0, so only chars[0] is
                // applied.
                chars[i2] = (char) (chars[i2] ^ chars[DecoderState.index % 4] ^ ((int) (((long) DecoderState.step) * decryptKey)));
                DecoderState.index++;
            }
            // Drops the four mask characters and keeps everything after them.
            decoded = new String(chars, 4, chars.length - 4);
        }
        // Written outside the lock because resultObjects belongs to the caller and not to the
        // shared DecoderState.
        resultObjects[0] = decoded;
        return;
    }
}
