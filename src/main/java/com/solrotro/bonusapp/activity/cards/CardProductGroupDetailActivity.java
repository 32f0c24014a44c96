/*
 * Shows the detail screen for one card product group and runs the apply flow from it. onCreate
 * gets the family and group codes, then loads the "branchList" parameter. Its callback,
 * ProductRelationListener, picks the matching group item and calls onViewsReady to bind views and
 * listeners. It then decides through setApplyVisible whether the apply button shows, and that call
 * also fetches the CMS text for the page. Pressing apply either requests the product list at once,
 * or first starts another activity and sets applyPending, which onActivityResult and
 * onContentReady later turn into the same request. A non-empty product list is reordered and
 * stored in ParamStore, and CardApplyActivity opens once the GSM code list parameter has loaded.
 */
package com.solrotro.bonusapp.activity.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.application.productlist.ProductListInput;
import com.solrotro.bonusapp.data.input.application.productlist.ProductListWithHeaderInput;
import com.solrotro.bonusapp.data.input.campaign.cmsinfo.CMSInfoInput;
import com.solrotro.bonusapp.data.input.campaign.cmsinfo.CMSInfoWithHeaderInput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductListOutput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.data.output.campaign.cmsinfo.CMSInfoOutput;
import com.solrotro.bonusapp.data.output.campaign.cmsinfo.CMSInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductGroupListItem;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.ExpandableWebView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import o.CardFinancialInfoLauncher;
import common.ErrorDisplayRoute;
import common.ProductRequestType;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import common.DecoderState;
import o.BaseActivityLauncher;
import o.VMMoreMenu;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ImagePathBuilder;
import o.ParamStore;
import o.ActivityStarter;

public class CardProductGroupDetailActivity extends BaseBonusActivity {
    /**
     * Set when a logged-in user presses apply, or by a result with request code 1 and result code
     * 120789. onContentReady turns it into a product request only at login level 2, and both
     * onContentReady and openCardApply clear it.
     */
    private boolean applyPending;
    /**
     * Trimmed first part of the CMS detail text. It stays null until the CMS response arrives and
     * is passed as an extra to the financial info screen.
     */
    private String explanationText;
    /**
     * Filled from the launching intent or the saved state; ProductRelationListener matches group
     * items against both codes.
     */
    String familyParameterCode;
    String groupParameterCode;
    /**
     * Trimmed second part of the CMS detail text, shown inside body tags in the general info web
     * view.
     */
    private String htmlBody;
    /**
     * Tap counter and window start for the test-crash gesture on the image in TitleClickListener.
     */
    private int clickCount;
    private long lastClickTime;
    /**
     * Created by bindViews, so it stays null until ProductRelationListener calls onViewsReady.
     */
    private Views views;
    /**
     * Set by ProductRelationListener to the matching group item. When none matches it stays null,
     * and bindViews then leaves the image and texts unset.
     */
    ProductGroupListItem productGroupItem;
    /**
     * ProductRelationListener resets this to "B" and overwrites it from the matching family;
     * requestProducts sends it with the product list request.
     */
    String personalCommercialIndicator = "B";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requiredLoginLevel = 0;
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_card_product_group_detail, null);
        setContentLayout(contentView);
        // Only a fresh start reads the intent. After recreation the codes come from the saved
        // bundle, while the group item itself is fetched again through loadBranchList.
        if (savedInstanceState == null) {
            readExtras();
        } else {
            this.familyParameterCode = savedInstanceState.getString("familyParameterCode");
            this.groupParameterCode = savedInstanceState.getString("groupParameterCode");
        }
        setHeaderTitle(getString(R.string.cards_apply));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions options) {
                options.setMode(3);
            }
        });
        // Views are bound only when this parameter load answers, so no field of views is touched
        // before ProductRelationListener calls onViewsReady.
        loadBranchList();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("familyParameterCode", this.familyParameterCode);
        bundle.putString("groupParameterCode", this.groupParameterCode);
    }

    private void readExtras() {
        String string;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing extra becomes an empty string and present values are trimmed. With no
            // extras bundle at all, both codes stay null.
            String string2 = extras.getString("card_product_group_selected_parameter_code");
            if (string2 == null) {
                string = "";
            } else {
                string = string2.trim();
            }
            this.familyParameterCode = string;
            String string3 = extras.getString("card_product_group_selected_group_parameter_code");
            this.groupParameterCode = string3 != null ? string3.trim() : "";
        }
    }

    private void loadBranchList() {
        // ProductRelationListener receives the answer and drives the rest of the screen set-up.
        ParameterCache.load("branchList", getScreenCode(), new ProductRelationListener(this));
    }

    /**
     * Shows or hides the apply button, then starts the CMS load for the group and sends a
     * page-load analytics event. It is called by ProductRelationListener and CustomerInfoListener
     * once visibility is decided.
     */
    void setApplyVisible(boolean visible) {
        if (visible) {
            this.views.applyButton.setVisibility(View.VISIBLE);
        } else {
            this.views.applyButton.setVisibility(View.GONE);
        }
        // The CMS key is read from the group item, so productGroupItem must be set before this
        // runs.
        loadCmsContent(this.productGroupItem.getCmsKeyValueText());
        try {
            HashMap<String, String> omActionMap = new HashMap<>();
            omActionMap.put("OM.urun_detay", this.productGroupItem.getGroupParameterCode());
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_urun_grup_detay", omActionMap);
        } catch (Exception e2) {
            // Analytics failures do not affect the screen.
        }
    }

    /**
     * Must run before any listener uses views, since the Views holder is created here.
     */
    final void onViewsReady() {
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        this.views = new Views();
        this.views.scrollView = (ScrollView) findViewById(R.id.card_product_group_detail_scroll_view);
        this.views.image = (ImageView) findViewById(R.id.card_product_group_detail_image_view);
        this.views.productName = (GBTextView) findViewById(R.id.card_product_group_detail_text_view_product_name);
        this.views.bannerView = (GBTextView) findViewById(R.id.card_product_group_detail_text_view_product_explanation);
        this.views.applyButton = (GBButton) findViewById(R.id.card_product_group_detail_button_apply);
        this.views.generalInfoWebView = (ExpandableWebView) findViewById(R.id.card_product_group_detail_web_view_general_info);
        this.views.financialInfoButton = (ButtonWithRightArrowView) findViewById(R.id.card_product_group_detail_button_financial_info);
        // The views are always looked up, but the image and texts are filled only when a group
        // item was matched.
        if (this.productGroupItem != null) {
            String cmsKeyValue = this.productGroupItem.getCmsImageId().toPlainString();
            // The CMS image id is turned into a file name for the image loader. The same drawable
            // serves as both placeholder and error image.
            BonusApplication.getImageLoader().load(ImagePathBuilder.buildFileName(cmsKeyValue, "D", "D", getApplicationContext(), false)).placeholder(R.drawable.kart_detay).error(R.drawable.kart_detay).into(this.views.image, null);
            this.views.productName.setText(this.productGroupItem.getExplanationText());
            this.views.generalInfoWebView.comboSelectorText.setText(getString(R.string.general_info));
            // Only the left padding changes, to 10 dp converted to pixels; the other sides keep
            // their current values.
            this.views.generalInfoWebView.comboSelectorText.setPadding(VMMoreMenu.dpToPx(this, 10), this.views.generalInfoWebView.comboSelectorText.getPaddingTop(), this.views.generalInfoWebView.comboSelectorText.getPaddingRight(), this.views.generalInfoWebView.comboSelectorText.getPaddingBottom());
            // 8388627 is Gravity.START combined with Gravity.CENTER_VERTICAL.
            this.views.financialInfoButton.btnText.setGravity(8388627);
            this.views.financialInfoButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        }
    }

    private void bindListeners() {
        this.views.image.setOnClickListener(new TitleClickListener());
        this.views.applyButton.setOnClickListener(new ApplyClickListener());
        this.views.financialInfoButton.setmOnClickListener(new FinancialInfoClickListener());
        // When the general info view expands, an analytics event is sent and the scroll view is
        // moved down after the next layout.
        this.views.generalInfoWebView.setButtonClickListener(new ExpandableWebView.ExpandListener() {
            @Override
            public final void onExpanded() {
                HashMap<String, String> omActionMap = new HashMap<>();
                omActionMap.put("OM.ButtonAction", "KartDetaySayfalariGenelBilgiler");
                VisilabsBridge.getInstance(CardProductGroupDetailActivity.this).sendEvent("mobile_urun_grup_detay", omActionMap);
                // The scroll waits for the next layout pass so the expanded content has its final
                // size. The listener removes itself, so it fires only once per expansion.
                CardProductGroupDetailActivity.this.views.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        CardProductGroupDetailActivity.this.views.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // A further 150 ms delay lets layout settle before scrolling to the top
                        // edge of the apply button.
                        CardProductGroupDetailActivity.this.views.scrollView.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                CardProductGroupDetailActivity.this.views.scrollView.smoothScrollTo(0, CardProductGroupDetailActivity.this.views.applyButton.getTop());
                            }
                        }, 150L);
                    }
                });
                // A failure of this second event is recorded to Crashlytics instead of stopping
                // the handler.
                try {
                    HashMap<String, String> omActionMap2 = new HashMap<>();
                    omActionMap2.put("OM.urun_action", "UrunGenelBakma");
                    VisilabsBridge.getInstance(CardProductGroupDetailActivity.this).sendEvent("mobile_urun_grup_detay", omActionMap2);
                } catch (Exception ex) {
                    ex.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        });
    }

    /**
     * Runs the deferred product request when apply was pressed earlier and the login level has
     * since reached 2. The flag is cleared either way, so one press cannot trigger two requests.
     */
    @Override
    public final void onContentReady() {
        GBApplication.isLogEnabled();
        if (this.applyPending && getLoginLevel() == 2) {
            requestProducts();
        }
        this.applyPending = false;
    }

    private void loadCmsContent(String cmsKeyValueText) {
        // The request uses response spec 33 and content type "U", with the group's CMS key as
        // content id.
        ServiceClient inputHandler = new ServiceClient(ResponseSpecRegistry.getSpec(33), getScreenCode());
        CMSInfoInput cmsInfoInput = new CMSInfoInput();
        cmsInfoInput.setContentType("U");
        cmsInfoInput.setContentId(cmsKeyValueText);
        CMSInfoWithHeaderInput cmsInfoWithHeaderInput = new CMSInfoWithHeaderInput();
        cmsInfoWithHeaderInput.setRequestData(cmsInfoInput);
        inputHandler.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                CardProductGroupDetailActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // A response of another type, null data or blank detail text leaves the views
                // unchanged, but hideLoading still runs.
                if (baseOutputBean instanceof CMSInfoWithHeaderOutput) {
                    CMSInfoOutput cmsInfoOutput = ((CMSInfoWithHeaderOutput) baseOutputBean).getResponseData();
                    if (cmsInfoOutput != null) {
                        String detailText = cmsInfoOutput.getDetailText();
                        if (detailText != null && detailText.trim().length() > 0) {
                            // splitDetailText always returns two non-null parts. The first becomes
                            // explanationText and the second the web view body.
                            String[] detailTextSplited = splitDetailText(cmsInfoOutput.getDetailText());
                            CardProductGroupDetailActivity.this.explanationText = detailTextSplited[0];
                            if (CardProductGroupDetailActivity.this.explanationText == null) {
                                CardProductGroupDetailActivity.this.explanationText = "";
                            }
                            CardProductGroupDetailActivity.this.explanationText = CardProductGroupDetailActivity.this.explanationText.trim();
                            CardProductGroupDetailActivity.this.htmlBody = detailTextSplited[1];
                            if (CardProductGroupDetailActivity.this.htmlBody == null) {
                                CardProductGroupDetailActivity.this.htmlBody = "";
                            }
                            CardProductGroupDetailActivity.this.htmlBody = CardProductGroupDetailActivity.this.htmlBody.trim();
                            // The body part is wrapped in body tags before it goes to the web
                            // view.
                            String htmlBody = "<body>" + CardProductGroupDetailActivity.this.htmlBody + "</body>";
                            CardProductGroupDetailActivity.this.views.generalInfoWebView.webView.setView(htmlBody, null);
                            // -16777216 is the packed ARGB value 0xFF000000, opaque black.
                            CardProductGroupDetailActivity.this.views.generalInfoWebView.webView.setGbTextColor(-16777216);
                            // The web view starts collapsed; the expand listener set in
                            // bindListeners handles opening it.
                            ExpandableWebView.collapseImmediately(CardProductGroupDetailActivity.this.views.generalInfoWebView.webView);
                            TextView textView = CardProductGroupDetailActivity.this.views.bannerView;
                            String bannerText = cmsInfoOutput.getBannerText();
                            textView.setText(bannerText != null ? bannerText.trim() : "");
                        }
                    }
                }
                CardProductGroupDetailActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // Errors here are shown with flag true, while the product list error passes false.
                CardProductGroupDetailActivity.this.showError(errorOutput, true);
                CardProductGroupDetailActivity.this.hideLoading();
            }

            @Override
            public final void onCanceled() {
            }
        };
        inputHandler.execute(cmsInfoWithHeaderInput);
    }

    // The second part is only kept when the first part is not empty.
    private String[] splitDetailText(String detailText) {
        // The split matches the escaped text "&amp;&amp;", not "&&". Only exactly two parts count.
        // For example, "Intro&amp;&amp;<p>x</p>" gives {"Intro", "<p>x</p>"}, while "Intro" gives
        // {"", info_not_exist}.
        String clientPhone;
        String cliclientMail = "";
        try {
            String[] splited = detailText.split("&amp;&amp;");
            // String.split drops trailing empty parts, so "Intro&amp;&amp;" yields one part and
            // takes the fallback.
            if (splited != null && splited.length == 2) {
                clientPhone = splited[0];
                cliclientMail = splited[1];
            } else {
                clientPhone = "";
            }
        } catch (Exception ex) {
            // Only an exception from split, as on null input, sets both parts to info_not_exist.
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
            clientPhone = getString(R.string.info_not_exist);
            cliclientMail = getString(R.string.info_not_exist);
        }
        // A blank second part is replaced by info_not_exist, while the first part is returned as
        // it is, even when blank.
        String cliclientMail2 = (cliclientMail != null && cliclientMail.trim().length() > 0) ? cliclientMail : getString(R.string.info_not_exist);
        String cliclientMail3 = (clientPhone != null && clientPhone.trim().length() > 0) ? cliclientMail2 : getString(R.string.info_not_exist);
        return new String[]{clientPhone, cliclientMail3};
    }

    private void loadProductList(String personnelCommercialIndicator) {
        // Requests the product list for the selected group with spec 150, the given
        // personal/commercial indicator and the standard request type. The family, campaign, offer
        // and eligibility fields are left empty.
        ServiceClient inputHandler = new ServiceClient(ResponseSpecRegistry.getSpec(150), getScreenCode());
        ProductListInput productListInput = new ProductListInput();
        productListInput.setEligibleForAppInd("");
        productListInput.setProductFamilyNum("");
        productListInput.setProductGroupNum(this.productGroupItem.getGroupParameterCode());
        productListInput.setPersonnelCommercialIndicator(personnelCommercialIndicator);
        productListInput.setRequestType(ProductRequestType.STANDARD);
        productListInput.setCampaignId("");
        productListInput.setOfferType("");
        // decode writes its string into decoded[0], which is interned and sent as the
        // main/supplementary card code.
        int[] decodeParams = {0, 1, 0, 1};
        byte[] decodeFlags = {1};
        Object[] decoded = new Object[1];
        decode(decodeParams, decodeFlags, false, decoded);
        productListInput.setMainSupplCardCode(((String) decoded[0]).intern());
        ProductListWithHeaderInput productListWithHeaderInput = new ProductListWithHeaderInput();
        productListWithHeaderInput.setRequestData(productListInput);
        inputHandler.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                CardProductGroupDetailActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof ProductListWithHeaderOutput) {
                    ProductListOutput productListOutput = ((ProductListWithHeaderOutput) baseOutputBean).getResponseData();
                    // A missing or empty list opens the error route instead of the apply flow.
                    // This also keeps sortByPriority from ever receiving an empty list.
                    if (productListOutput == null || productListOutput.getProductList() == null || productListOutput.getProductList().size() <= 0) {
                        ErrorDisplayRoute.create().launch(CardProductGroupDetailActivity.this, null);
                    } else {
                        // The reordered list is stored for the apply screen, which opens only
                        // after the GSM code list parameter has loaded.
                        productListOutput.setProductList(sortByPriority(productListOutput.getProductList()));
                        ParamStore.put("CARD_APPLY_CAROUSEL_ITEM_LIST", productListOutput.getProductList());
                        ParameterCache.load("GSM_CODE_LIST", CardProductGroupDetailActivity.this.getScreenCode(), new ParameterCache.BeanCallback() {
                            @Override
                            public final void accept(BaseOutputBean baseOutputBean2) {
                                CardProductGroupDetailActivity.this.openCardApply();
                            }
                        });
                    }
                }
                // hideLoading runs as soon as the parameter load is started, not after
                // CardApplyActivity opens.
                CardProductGroupDetailActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                CardProductGroupDetailActivity.this.showError(errorOutput, false);
                CardProductGroupDetailActivity.this.hideLoading();
            }

            @Override
            public final void onCanceled() {
                // A canceled request also clears the loading indicator.
                CardProductGroupDetailActivity.this.hideLoading();
            }
        };
        inputHandler.execute(productListWithHeaderInput);
    }

    // Rotates the list so that it starts with the product of lowest priority number.
    private static ArrayList<ProductOutput> sortByPriority(ArrayList<ProductOutput> productList) {
        // get(0) would throw on an empty list; the caller checks the size first.
        ProductOutput minProduct = productList.get(0);
        int spinner = 0;
        // Strict less-than keeps the first of several equal minimum priorities as the new head.
        for (int i = 1; i < productList.size(); i++) {
            if (productList.get(i).getPriorityNum().compareTo(minProduct.getPriorityNum()) < 0) {
                minProduct = productList.get(i);
                spinner = i;
            }
        }
        // Example: priorities 2, 3, 1, 4 give spinner 2, so the tail 1, 4 is followed by the head
        // 2, 3, giving 1, 4, 2, 3.
        ArrayList<ProductOutput> beforeMinProductList = new ArrayList<>(productList.subList(0, spinner));
        ArrayList<ProductOutput> afterMinProductList = new ArrayList<>(productList.subList(spinner, productList.size()));
        ArrayList<ProductOutput> sortedProductList = new ArrayList<>();
        sortedProductList.addAll(afterMinProductList);
        sortedProductList.addAll(beforeMinProductList);
        return sortedProductList;
    }

    private void requestProducts() {
        loadProductList(this.personalCommercialIndicator);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with request code 1 and result code 120789 marks apply as pending, and is then
        // passed to the base class as RESULT_OK (-1).
        if (requestCode == 1 && resultCode == 120789) {
            this.applyPending = true;
            resultCode = -1;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void openCardApply() {
        // Clearing the flag stops a later onContentReady from requesting products again.
        this.applyPending = false;
        // The product list reaches CardApplyActivity through ParamStore, not through intent
        // extras.
        Intent intent = new Intent(BonusApplication.getInstance(), CardApplyActivity.class);
        startActivity(intent);
    }

    // Builds a string from encodedChars; params holds start, length, subtraction and rotation.
    private static void decode(int[] params, byte[] flags, boolean reverse, Object[] result) {
        String decodedString;
        // The lock guards the shared DecoderState.index counter, which all three decoders in these
        // files use as their loop variable.
        synchronized (DecoderState.lock) {
            int start = params[0];
            int length = params[1];
            int subtraction = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            // Copies the slice of encodedChars that starts at params[0] and has length chars; a
            // slice past the end of the array throws.
            System.arraycopy(source, start, chars, 0, length);
            // With flags, each char is doubled, plus one where its flag is 1, minus the previous
            // output char. The flags array must be at least length long.
            if (flags != null) {
                char[] shifted = new char[length];
                DecoderState.index = 0;
                char previous = '\0';
                while (DecoderState.index < length) {
                    if (flags[DecoderState.index] == 1) {
                        shifted[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1 - previous);
                    } else {
                        shifted[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                    }
                    previous = shifted[DecoderState.index];
                    DecoderState.index++;
                }
                chars = shifted;
            }
            // Rotates left by the rotation value: the first rotation chars move to the end, so
            // abcd with rotation 1 becomes bcda.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            // Reversal comes after rotation, and subtracting params[2] from each char comes last.
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                chars = reversed;
            }
            if (subtraction > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    chars[DecoderState.index] = (char) (chars[DecoderState.index] - params[2]);
                    DecoderState.index++;
                }
            }
            decodedString = new String(chars);
        }
        result[0] = decodedString;
    }

    /**
     * Screen code sent with every parameter load and service request this activity makes.
     */
    @Override
    public final String getScreenCode() {
        return "CCN3";
    }

    /**
     * Source array that decode slices. It is public and non-final, so its contents at call time
     * decide the output.
     */
    public static char[] encodedChars = {' '};

    /**
     * Click handler on the product image.
     */
    final class TitleClickListener implements View.OnClickListener {
        private TitleClickListener() {
        }

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                // A tap more than 10000 ms after the window start opens a new window and resets
                // the count; later taps inside the window do not move its start.
                long now = System.currentTimeMillis();
                if (now - CardProductGroupDetailActivity.this.lastClickTime > 10000) {
                    CardProductGroupDetailActivity.this.lastClickTime = now;
                    CardProductGroupDetailActivity.this.clickCount = 0;
                } else {
                    // The count restarts at zero on the tap that opens a window, so the throw
                    // comes on the twentieth further tap inside it.
                    CardProductGroupDetailActivity.this.clickCount = CardProductGroupDetailActivity.this.clickCount + 1;
                    // Twenty taps within ten seconds trigger a test crash.
                    if (CardProductGroupDetailActivity.this.clickCount == 20) {
                        CardProductGroupDetailActivity.this.clickCount = 0;
                        GBApplication.isLogEnabled();
                        // The log entry is queued on the background worker before the throw.
                        CardProductGroupDetailActivity.this.crashReporter.log("THIS CRASH IS TRIGGERED MANUALLY!");
                        throw new IllegalStateException("Test Crash");
                    }
                }
            } finally {
                // The finally block keeps the two Callback calls paired even when the test crash
                // is thrown.
                Callback.onClick();
            }
        }
    }

    final class ApplyClickListener implements View.OnClickListener {
        private ApplyClickListener() {
        }

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                // When isClickAllowed returns false the handler does nothing.
                boolean menu = CardProductGroupDetailActivity.this.isClickAllowed();
                if (menu) {
                    HashMap<String, String> omActionMap = new HashMap<>();
                    omActionMap.put("OM.ButtonAction", "KartDetaySayfalariHemenBasvur");
                    VisilabsBridge.getInstance(CardProductGroupDetailActivity.this).sendEvent("mobile_urun_grup_detay", omActionMap);
                    // Login levels 0 and 2 request products directly. Level 1 marks apply as
                    // pending and starts another activity first; the request then comes from
                    // onContentReady once the level is 2.
                    boolean loginStatus = CardProductGroupDetailActivity.getLoginLevel() > 0;
                    if (loginStatus) {
                        CardProductGroupDetailActivity.this.applyPending = true;
                        loginStatus = CardProductGroupDetailActivity.getLoginLevel() < 2;
                        if (loginStatus) {
                            // ActivityStarter keeps one shared instance created on first use, and
                            // its static extras are cleared before each start.
                            if (ActivityStarter.instance == null) {
                                ActivityStarter.instance = new ActivityStarter();
                            }
                            ActivityStarter.extras = null;
                            ActivityStarter.instance.start(CardProductGroupDetailActivity.this, 2, BonusApplication.getInstance().getClass().getName(), 1, null);
                        } else {
                            requestProducts();
                        }
                    } else {
                        requestProducts();
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    final class FinancialInfoClickListener implements ButtonWithRightArrowView.OnClickCallback {
        private FinancialInfoClickListener() {
        }

        @Override
        public final void onClick(View v) {
            // Gated by isClickAllowed like the apply button.
            boolean menu = CardProductGroupDetailActivity.this.isClickAllowed();
            if (menu) {
                HashMap<String, String> omActionMap = new HashMap<>();
                omActionMap.put("OM.ButtonAction", "KartDetaySayfalariFinansalBilgiler");
                VisilabsBridge.getInstance(CardProductGroupDetailActivity.this).sendEvent("mobile_urun_grup_detay", omActionMap);
                // The extras use the same keys readExtras reads, plus the CMS key and
                // explanationText, which is null until the CMS response arrives.
                BaseActivityLauncher productGroupIntent = new CardFinancialInfoLauncher();
                Bundle bundle = new Bundle();
                bundle.putString("card_product_group_selected_parameter_code", CardProductGroupDetailActivity.this.productGroupItem.getFamilyParameterCode());
                bundle.putString("card_product_group_selected_group_parameter_code", CardProductGroupDetailActivity.this.productGroupItem.getGroupParameterCode());
                bundle.putString("card_product_group_selected_group_key_value_text", CardProductGroupDetailActivity.this.productGroupItem.getCmsKeyValueText());
                bundle.putString("card_product_group_explanation_text", CardProductGroupDetailActivity.this.explanationText);
                productGroupIntent.extras = bundle;
                productGroupIntent.useFlags = false;
                productGroupIntent.launch(CardProductGroupDetailActivity.this, null);
            }
        }
    }

    /**
     * Holds the view references that bindViews looks up.
     */
    static final class Views {
        GBButton applyButton;
        ExpandableWebView generalInfoWebView;
        ImageView image;
        GBTextView productName;
        ScrollView scrollView;
        GBTextView bannerView;
        ButtonWithRightArrowView financialInfoButton;

        private Views() {
        }
    }
}
