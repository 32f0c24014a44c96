/*
 * Shows a campaign card-application warning over a saved screenshot, with an action button and a
 * close button, and reports the screen load and the close through VisilabsBridge with the product
 * family code and campaign id. The campaign id is first restored from saved state, then read from
 * the launching intent's extras, so the intent wins whenever it carries extras. The action button
 * loads the cached "branchList" parameters, picks the personal/commercial indicator for the
 * current product family and requests the product list for this campaign. A non-empty list is
 * stored in ParamStore and opens the card application flow; an empty list opens the cards screen.
 */
package com.solrotro.bonusapp.activity.campaigns;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.application.productlist.ProductListInput;
import com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductListOutput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import o.CardApplyNavigation;
import agent.Callback;
import core.ServiceClient;
import o.CardsNavigation;
import misc.ScreenshotStorage;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import common.DecoderState;
import o.ParameterCache;

public
class CampaignCardLeadWarningActivity extends BaseBonusActivity {


    /**
     * Subtracted from every character in decodeString after charOffset is added, so changing it
     * changes every string that method returns.
     */
    public static int charShift = 53;
    // Counters stepped on every call; their parity picks the branch taken.
    private static int flowState = 0;
    private static int flowCounter = 1;

    /**
     * Created in onCreate before initViews, because findViews writes straight into its fields.
     */
    private Views views;
    /**
     * Sent with both analytics events and put into the product list request; it can be null when
     * the intent's extras lack "campaign_id".
     */
    private String campaignId;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = flowCounter + 71;
        flowState = i % 128;
        int i1 = i % 2;
        // The base activity must be created before its content layout is set, and the layout must
        // be in place before findViews looks up any id.
        super.onCreate(savedInstanceState);
        setContentLayout(getLayoutInflater().inflate(R.layout.campaign_card_lead_warning, null));

        if (savedInstanceState != null) {
            // Falls back to "" when the key is absent; readCampaignIdFromIntent runs later and
            // replaces this value if the intent has extras.
            campaignId = savedInstanceState.getString("campaignId", "");
            int i3 = flowCounter + 65;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }

        initHeader();

        // Must run before initViews, otherwise findViews would write into a null holder.
        views = new Views();
        initViews();

        ((ImageView) findViewById(R.id.im_screen_shot)).setImageBitmap(
                ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        // Captured so the listeners can pass the activity to the static click handlers.
        final CampaignCardLeadWarningActivity activity = this;
        // The action click runs handleActionClick, which ends up in loadBranchList and then
        // fetchProductList.
        views.actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public
            void onClick(View v) {
                int i = flowState + 93;
                flowCounter = i % 128;
                if ((i % 2 == 0 ? 'J' : 'Z') != 'Z') {
                    handleActionClick(activity, v);
                    int i1 = 40 / 0;
                } else {
                    handleActionClick(activity, v);
                }
                int i2 = flowState + 21;
                flowCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }
        });

        // The close click runs handleCloseClick, which calls onCloseClicked.
        views.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public
            void onClick(View v) {
                int i = flowCounter + 51;
                flowState = i % 128;
                if (!(i % 2 != 0)) {
                    CampaignCardLeadWarningActivity.handleCloseClick(activity, v);
                } else {
                    CampaignCardLeadWarningActivity.handleCloseClick(activity, v);
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }
        });

        // Any failure while sending the load event is swallowed so the screen still opens.
        try {
            final HashMap<String, String> parameters = new HashMap<String, String>();
            parameters.put("OM.urun_basvuruac_urungrup", CampaignsActivity.getProductFamilyCode());
            parameters.put("OM.urun_basvuruac_camp", campaignId);
            VisilabsBridge.getInstance(this).
                    sendOnLoad("mobile_basvuru_ac", parameters);
        } catch (Exception ex) {
        }
    }

    /**
     * Ignores the tap when isClickAllowed reports false; otherwise loads the "branchList"
     * parameters for this screen code and continues in the callback.
     */
    private void loadBranchList() {
        int i = flowCounter + 75;
        flowState = i % 128;
        int i1 = i % 2;
        if (!isClickAllowed()) {
            int i2 = flowCounter + 79;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        ParameterCache.load("branchList", getScreenCode(), baseOutputBean -> {
            int i4 = flowState + 107;
            flowCounter = i4 % 128;
            // The cached value must be a ProductRelationWithHeaderOutput; any other type would
            // throw here. "B" is the indicator used when no family matches.
            ProductRelationWithHeaderOutput productRelationOutput = (ProductRelationWithHeaderOutput) baseOutputBean;
            if (i4 % 2 != 0) {
                fetchProductList(extractPersonalCommercialIndicator(productRelationOutput, "B"));
            } else {
                fetchProductList(extractPersonalCommercialIndicator(productRelationOutput, "B"));
                Object[] objArr = null;
                int length = objArr.length;
            }
        });
    }

    /**
     * Finishes the screen before sending the close event, so a failure in the event code cannot
     * keep the screen open.
     */
    private void onCloseClicked() {
        int i = flowCounter + 103;
        flowState = i % 128;
        if (i % 2 != 0) {
            boolean allowed = isClickAllowed();
            Object[] objArr = null;
            int length = objArr.length;
            if (!allowed) {
                return;
            }
        } else if (!isClickAllowed()) {
            return;
        }
        finish();

        try {
            final HashMap<String, String> parameters = new HashMap<String, String>();

            parameters.put("OM.urun_basvuruac_kapat_urungrup", CampaignsActivity.getProductFamilyCode());
            parameters.put("OM.urun_basvuruac_kapat_camp", campaignId);
            VisilabsBridge.getInstance(this).sendEvent("mobile_basvuru_ac", parameters);
        } catch (final Exception ex) {
            ex.getLocalizedMessage();
            // A failed close event is only dropped; the activity has already been finished above.
            GBApplication.isLogEnabled();
            return;
        }
        int i2 = flowState + 79;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }


    /**
     * Returns the indicator of the first family item whose parameter code equals the current
     * product family code, else the given default. For items ("X","P") and ("Y","T"), family "Y"
     * gives "T" and family "Z" gives the default "B". A null output or null response data also
     * gives the default.
     */
    private static String extractPersonalCommercialIndicator(
            final ProductRelationWithHeaderOutput productRelationOutput,
            String defaultPopulationReason) {
        if (productRelationOutput != null && productRelationOutput.getResponseData() != null) {
            int i = flowState + 47;
            flowCounter = i % 128;
            int i1 = i % 2;
            // The family list must be non-null once response data is present, and each item's
            // family code must be non-null for the comparison.
            for (final ProductFamilyListItem productFamilyListItem : productRelationOutput.getResponseData().getProductFamilyList()) {

                int i3 = flowState + 121;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                if (productFamilyListItem.getFamilyParameterCode().equals(CampaignsActivity.getProductFamilyCode())) {
                    defaultPopulationReason =
                            productFamilyListItem.getPersonalCommercialIndicator();
                    // Stops at the first match, so a later duplicate family code is ignored.
                    break;
                }
            }
        }

        int i6 = flowCounter + 31;
        flowState = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 40 / 0;
        }
        return defaultPopulationReason;
    }

    /**
     * Builds a product list request for this campaign and family with request type 4, blank offer
     * type, group and eligibility, and sends it with the listener below handling the reply.
     */
    private void fetchProductList(String commercialIndicator) {

        // The response spec comes from ResponseSpecRegistry and the screen code ties the call to
        // this screen.
        final ServiceClient productListService = new ServiceClient(ResponseSpecRegistry.getSpec(150),
                getScreenCode());
        final ProductListWithHeaderInput productListInput = new ProductListWithHeaderInput();
        final ProductListInput requestData = new ProductListInput();

        requestData.setCampaignId(campaignId);
        requestData.setEligibleForAppInd("");
        int rotation = getApplicationInfo().targetSdkVersion - 32;
        int charOffset = getResources().getString(2131757636).substring(0, 176).codePointAt(171) + 13;
        int length = getApplicationInfo().targetSdkVersion - 32;
        char[] encoded = {'\0'};
        Object[] decoded = new Object[1];
        // decodeString writes its output into decoded[0]; that string is interned and sent as the
        // main/supplementary card code.
        decodeString(rotation, charOffset, length, encoded, true, decoded);
        requestData.setMainSupplCardCode(((String) decoded[0]).intern());
        requestData.setOfferType("");
        requestData.setProductFamilyNum(CampaignsActivity.getProductFamilyCode());
        requestData.setProductGroupNum("");
        requestData.setPersonnelCommercialIndicator(commercialIndicator);
        requestData.setRequestType(BigDecimal.valueOf(4));
        productListInput.setRequestData(requestData);
        // Loading is shown on start and hidden on error, cancel and every received result,
        // including ones that lead to no navigation.
        productListService.listener = new ServiceClient.Listener() {

            @Override
            public
            final void onStarted() {
                showLoading();
            }

            @Override
            public
            final void onErrorOccured(final ErrorOutput error) {
                showError(error, false);
                hideLoading();
            }

            @Override
            public
            final void onReceived(final BaseOutputBean result) {
                // A result of another type, or one with null response data, leaves the user on
                // this screen.
                if (result instanceof ProductListWithHeaderOutput) {
                    final ProductListOutput responseData = ((ProductListWithHeaderOutput) result).getResponseData();
                    if (responseData != null) {
                        if (responseData.getProductList() != null && !responseData.getProductList().isEmpty()) {
                            // The list is stored before the launch so it is already in ParamStore
                            // when the card application flow starts.
                            ParamStore.put("CARD_APPLY_CAROUSEL_ITEM_LIST", responseData.getProductList());
                            new CardApplyNavigation().
                                    launch(CampaignCardLeadWarningActivity.this, null);
                        } else {
                            CardsNavigation.create().
                                    launch(CampaignCardLeadWarningActivity.this, null);
                        }
                    }
                }
                hideLoading();
            }

            @Override
            public
            final void onCanceled() {
                hideLoading();
            }
        };
        // Runs only after the listener is set, so every callback reaches it.
        productListService.execute(productListInput);

        int i3 = flowState + 61;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length1 = objArr.length;
        }
    }

    private
    void readCampaignIdFromIntent() {

        int i = flowState + 13;
        flowCounter = i % 128;
        if (!(i % 2 == 0)) {
            final Bundle extras = getIntent().getExtras();
            if ((extras != null)) {
                // Bundle.getString returns null for a missing key, which then overwrites a
                // restored id.
                campaignId = extras.getString("campaign_id");
            }
        } else {
            final Bundle extras = getIntent().getExtras();
            int i1 = 23 / 0;
            if (extras != null) {
                campaignId = extras.getString("campaign_id");
            }
        }

        int i2 = flowState + 45;
        flowCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    @Override
    public
    void onSaveInstanceState(final Bundle outState) {

        int i = flowCounter + 67;
        flowState = i % 128;
        int i1 = i % 2;
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the id after the activity is recreated.
        outState.putString("campaignId", campaignId);
        int i2 = flowState + 49;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private
    void initViews() {
        int i = flowState + 27;
        flowCounter = i % 128;
        int i2 = i % 2;
        // findViews must come first because applyFonts reads the view fields it sets.
        findViews();
        applyFonts();
        readCampaignIdFromIntent();

        int i4 = flowCounter + 7;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    private
    void applyFonts() {
        int i = flowCounter + 89;
        flowState = i % 128;
        int i1 = i % 2;
        // The same regular typeface goes on the description, message and action button; the icon
        // and close button are not styled.
        views.actionDescription.setTypeface(
                FontUtils.loadTypeface(this,
                        "Roboto-Regular.ttf"));
        views.messageText.setTypeface(
                FontUtils.loadTypeface(this,
                        "Roboto-Regular.ttf"));
        views.actionButton.setTypeface(
                FontUtils.loadTypeface(this,
                        "Roboto-Regular.ttf"));
        int i3 = flowCounter + 61;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    private
    void findViews() {
        int i = flowState + 9;
        flowCounter = i % 128;
        int i2 = i % 2;
        // The generic findViewById infers each field's type; a layout view of a different class
        // would fail with a ClassCastException.
        views.messageIcon = findViewById(R.id.im_message_icon);
        views.messageText = findViewById(R.id.tv_message_text);
        views.actionDescription = findViewById(R.id.actionDescriptionTextView);
        views.actionButton = findViewById(R.id.actionButton);
        views.closeButton = findViewById(R.id.closeWrapperButton);
        int i4 = flowState + 121;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /** Decodes the given characters and stores the resulting string in result[0]. */
    private static void decodeString(int rotation, int charOffset, int length, char[] encoded, boolean reverse,
                                     Object[] result) {
        String decoded;
        // DecoderState's fields are static and shared, so the lock keeps concurrent calls from
        // overwriting each other's index and character.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = encoded[DecoderState.index];
                // Each character is shifted up by charOffset then down by charShift, wrapping
                // within 16-bit char range.
                chars[DecoderState.index] = (char) (DecoderState.current + charOffset);
                chars[DecoderState.index] -= charShift;
                DecoderState.index++;
            }
            // Rotates left by rotation places: for "abcd" and rotation 1, copy[0] goes to the last
            // slot and copy[1..3] to the front, giving "bcda". Rotation must not exceed length or
            // arraycopy throws.
            if (rotation > 0) {
                DecoderState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - DecoderState.shift,
                        DecoderState.shift);
                System.arraycopy(copy, DecoderState.shift, chars, 0,
                        length - DecoderState.shift);
            }
            // Reversal is applied after rotation, so "bcda" becomes "adcb".
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[length
                            - DecoderState.index - 1];
                    DecoderState.index++;
                }
                chars = reversed;
            }
            decoded = new String(chars);
        }
        // Written after the lock is released; the caller reads result[0] as a String.
        result[0] = decoded;
    }

    /**
     * Each Callback.onClick(view) is followed by exactly one Callback.onClick(), whether
     * loadBranchList returns or throws; the throwable is rethrown after that call.
     */
    private static void handleActionClick(CampaignCardLeadWarningActivity activity, View view) {
        int i = flowCounter + 111;
        flowState = i % 128;
        boolean even = i % 2 == 0;
        Callback.onClick(view);
        try {
            if (!even) {
                activity.loadBranchList();
                Callback.onClick();
                int i1 = 8 / 0;
            } else {
                activity.loadBranchList();
                Callback.onClick();
            }
        } catch (Throwable t) {
            Callback.onClick();
            throw t;
        }
    }

    /**
     * Wraps onCloseClicked with the same begin/end pairing of Callback calls as handleActionClick.
     */
    private static void handleCloseClick(CampaignCardLeadWarningActivity activity, View view) {
        int i = flowCounter + 17;
        flowState = i % 128;
        int i1 = i % 2;
        Callback.onClick(view);
        try {
            activity.onCloseClicked();
            Callback.onClick();
        } catch (Throwable t) {
            Callback.onClick();
            throw t;
        }
        int i2 = flowCounter + 95;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * "KDT1" identifies this screen to ServiceClient and ParameterCache.
     */
    @Override
    public
    final String getScreenCode() {

        int i = flowCounter + 7;
        flowState = i % 128;
        if (i % 2 == 0) {
            return "KDT1";
        }
        Object[] objArr = null;
        int length = objArr.length;
        return "KDT1";
    }

    @Override
    public
    final void onContentReady() {
        int i = flowCounter + 101;
        flowState = i % 128;
        if (!(i % 2 != 0)) {
            return;
        }
        int i1 = 31 / 0;
    }

    /** Holds the views of the screen. */
    public static
    final class Views {
        GBTextView messageText;
        GBTextView actionDescription;
        GBButton actionButton;
        ImageButton closeButton;
        ImageView messageIcon;
    }
}
