/*
 * Shows the financial details of the card products in one product group as a stack of expandable
 * sections, followed by an expandable explanation text. onCreate reads the group codes and
 * explanation from the intent or saved state and asks ParameterCache for the product list;
 * ProductListFilterCallback filters and sorts it into productItems and calls addProductView for
 * the first item. addProductView, loadFinancialDetails and bindFinancialOutput then form a chain
 * driven by the productIndex field: each product's table comes from the static cache or a service
 * call, its section and a divider are queued in pendingViews, and the next product is started.
 * Only after the last product are the queued views attached, the progress dialog dismissed and,
 * when no explanation was supplied, the explanation fetched from the CMS service.
 */
package com.solrotro.bonusapp.activity.cards;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.cmsinfo.CMSInfoInput;
import com.solrotro.bonusapp.data.input.campaign.cmsinfo.CMSInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.financial.ProductFinancialInput;
import com.solrotro.bonusapp.data.input.card.financial.ProductFinancialWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.cmsinfo.CMSInfoOutput;
import com.solrotro.bonusapp.data.output.campaign.cmsinfo.CMSInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.financial.ProductFinancialOutput;
import com.solrotro.bonusapp.data.output.card.financial.ProductFinancialWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.ui.widgetgb.ExpandableLayoutView;
import com.solrotro.bonusapp.ui.widgetgb.ExpandableWebView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import common.VisilabsBridge;
import common.ExpandWebViewTask;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CardFinancialInfoActivity extends BaseBonusActivity
{
    /**
     * Holds the views looked up in onCreate; the anonymous service listeners reach it through
     * getViews.
     */
    public CardFinancialInfoActivity.FinancialViews views;

    /**
     * Shared by every instance of this activity for the life of the process and keyed by product
     * number, so reopening the screen binds known products without a service call. HashMap
     * compares BigDecimal keys with equals, which counts scale, so 5 and 5.0 are separate entries.
     */
    private static Map<BigDecimal, ProductFinancialOutput> financialOutputCache = new HashMap<BigDecimal, ProductFinancialOutput>();
    private String familyParameterCode;
    private String groupParameterCode;
    private String groupKeyValueText;
    /**
     * Products to show, filled and sorted by ProductListFilterCallback; productIndex points into
     * this list.
     */
    ArrayList<ProductListItem> productItems = new ArrayList<ProductListItem>();
    /**
     * Product sections and dividers in display order, held back until the chain finishes so that
     * the content is attached in one pass.
     */
    ArrayList<View> pendingViews = new ArrayList<View>();
    /**
     * Explanation HTML body; when it is still empty after the last product is bound,
     * loadExplanationText fills it.
     */
    private String explanationText = "";
    /**
     * Position in the sorted productItems of the product whose details are currently being loaded
     * or bound. It is saved under "productItemCounter", but after recreation the load chain starts
     * again from zero, since the collected views are not kept.
     */
    int productIndex = 0;

    /**
     * Static accessor used by the anonymous ServiceClient listeners; it returns the current
     * holder, so they see progressDialog as null once onPause has cleared it.
     */
    public static CardFinancialInfoActivity.FinancialViews getViews(CardFinancialInfoActivity activity)
    {
        return activity.views;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View contentView = inflater.inflate(R.layout.activity_card_financial_info, null);
        setContentLayout(contentView);
        requiredLoginLevel = 0;
        // A restored instance takes the codes from its own saved state and does not read the
        // intent.
        if (savedInstanceState != null)
        {
            this.familyParameterCode = savedInstanceState.getString("familyParameterCode");
            this.groupParameterCode = savedInstanceState.getString("groupParameterCode");
            this.groupKeyValueText = savedInstanceState.getString("groupKeyValueText");
            this.explanationText = savedInstanceState.getString("explanationText");
            this.productIndex = 0;
        }
        else
        {
            GBApplication.isLogEnabled();
            Bundle intentBundle = getIntent().getExtras();
            if (null != intentBundle)
            {
                intentBundle.getInt("mainActivityStartType");
                String familyParamCodeStr = intentBundle.getString("card_product_group_selected_parameter_code");
                // Each extra is trimmed and a missing one becomes an empty string, so
                // ProductListFilterCallback compares item codes against "" rather than null.
                this.familyParameterCode = familyParamCodeStr == null ? "" : familyParamCodeStr.trim();
                String groupParamCodeStr = intentBundle.getString("card_product_group_selected_group_parameter_code");
                this.groupParameterCode = groupParamCodeStr == null ? "" : groupParamCodeStr.trim();
                String groupKeyValueTextStr = intentBundle.getString("card_product_group_selected_group_key_value_text");
                this.groupKeyValueText = groupKeyValueTextStr == null ? "" : groupKeyValueTextStr.trim();
                String explanationTextStr = intentBundle.getString("card_product_group_explanation_text");
                this.explanationText = explanationTextStr == null ? "" : explanationTextStr.trim();
            }
        }

        setHeaderTitle(getString(R.string.financial_info));
        this.configureHeader(new BaseBonusActivity.HeaderConfigurator()
        {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions receiver)
            {
                receiver.setMode(3);
            }
        });

        this.views = new CardFinancialInfoActivity.FinancialViews();
        this.views.contentWrapper = (LinearLayout)findViewById(R.id.card_financial_info_linear_layout_financial_content_wrapper);
        this.views.explanationView = (ExpandableWebView)this.findViewById(R.id.card_financial_info_web_view_explanation_text);
        
        // Caption shown on the expandable explanation section.
        this.views.explanationView.comboSelectorText.setText(getString(R.string.cards_descriptiontext));

        /* Initialize progress dialog */
        views.progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a product request runs; it is shown
        // by loadFinancialDetails and closed when the chain ends, on error, on cancel or in
        // onPause.
        views.progressDialog.setCancelable(false);
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog undimmed.
        views.progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Requests the product relation list for screen CCN5; the callback holds this activity and
        // the two codes, filters the list and starts the load chain.
        ParameterCache.load("branchList", "CCN5",
                new ProductListFilterCallback(this, this.familyParameterCode, this.groupParameterCode));

        try
        {
            // Shows the explanation passed in the intent right away; if it is empty,
            // bindFinancialOutput fetches one after the last product is bound.
            String explanation =
                "<body>" +
                this.explanationText +
                "</body>";
            this.views.explanationView.webView.setView(explanation, null);
            this.views.explanationView.webView.setGbTextColor(Color.BLACK);
            this.runOnUiThread(new ExpandWebViewTask(this));
        }
        
        catch (Exception e)
        {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        
        try
        {
            // The load event carries no extra values.
            HashMap<String, String> omnitureAdditionalValues = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_urun_finansal_detay",
                    omnitureAdditionalValues);
        }
        
        catch (Exception e)
        {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        
        try
        {
            String str = "";
            // Joins product numbers as URN_ entries separated by '|', so products 5 and 7 give
            // "URN_5|URN_7". It uses productItems as filled at this point, and an empty list sends
            // an empty string.
            for (ProductListItem item : productItems)
            {
                if(str.equals(""))
                    str = "URN_" + item.getProductNumber().toString();
                else
                    str = str + "|URN_" + item.getProductNumber().toString();
            }

            HashMap<String, String> omnitureAdditionalValues = new HashMap<String, String>();
            omnitureAdditionalValues.put("OM.urun_finansal_urunlist", str);
            VisilabsBridge.getInstance(this).sendEvent("mobile_urun_finansal_detay",
                    omnitureAdditionalValues);
        }
        
        catch (Exception e)
        {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        GBApplication.isLogEnabled();
        outState.putString("familyParameterCode", this.familyParameterCode);
        outState.putString("groupParameterCode", this.groupParameterCode);
        outState.putString("groupKeyValueText", this.groupKeyValueText);
        outState.putString("explanationText", this.explanationText);
        outState.putInt("productItemCounter", this.productIndex);
    }

    /**
     * Builds the expandable section for the product at the given index, then either requests its
     * financial data or binds the cached copy; both paths reach bindFinancialOutput, which calls
     * back here for the next index. For cached products the chain therefore runs as direct
     * recursion, and for uncached ones it continues from the service callback. Callers pass the
     * productIndex field, and loadFinancialDetails reads that field rather than this parameter, so
     * the two must agree.
     */
    void addProductView(final int productIndex)
    {
        // The header shows the product's explanation text, styled as 18dip Roboto Light in dark
        // grey.
        ExpandableLayoutView expandableProductView = new ExpandableLayoutView(this.getApplicationContext(), null);
        expandableProductView.headerText.setText(this.productItems.get(productIndex).getExplanationText());
        Typeface tf = FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf");
        expandableProductView.headerText.setTypeface(tf);
        expandableProductView.headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
        expandableProductView.headerText.setTextColor(0xFF565A5C);
        // The listener keeps this index, so the expand event reports this product even after
        // productIndex has moved on.
        expandableProductView.setButtonClickListener(
                new CardFinancialInfoActivity.ProductDetailClickListener(productIndex));

        // Load the financial details only when they are not cached yet
        if(null == financialOutputCache.get(this.productItems.get(productIndex).getProductNumber()))
            this.loadFinancialDetails(expandableProductView);
        else
            this.bindFinancialOutput(financialOutputCache.get(this.productItems.get(productIndex).getProductNumber())
                    , expandableProductView);
    }

    /**
     * Sends one financial-detail request for the product at productIndex through the service spec
     * registered under 63. The received output is cached and passed to bindFinancialOutput
     * together with the given section view, which continues the chain.
     */
    private void loadFinancialDetails(final ExpandableLayoutView expandableProductView)
    {
        ResponseSpec opcode = ResponseSpecRegistry.getSpec(63);
        ServiceClient worker = new ServiceClient(opcode, "CCN5");
        ProductFinancialInput financialInput = new ProductFinancialInput();
        financialInput.setProductNumber((this.productItems.get(productIndex).getProductNumber()));

        ProductFinancialWithHeaderInput wrappedInput = new ProductFinancialWithHeaderInput();
        wrappedInput.setRequestData(financialInput);

        worker.listener = new ServiceClient.Listener()
        {
            @Override
            public final void onStarted()
            {
                // The dialog may have been cleared by onPause; in that case nothing is shown.
                if(getViews(CardFinancialInfoActivity.this).progressDialog != null)
                {
                    if(!getViews(CardFinancialInfoActivity.this).progressDialog.isShowing())
                    {
                        getViews(CardFinancialInfoActivity.this).progressDialog.show();
                        // setContentView runs after show and replaces the dialog's default content
                        // with the custom progress layout.
                        getViews(CardFinancialInfoActivity.this).progressDialog.setContentView(R.layout.progress_dialog_custom_layout);
                    }
                }
            }
            @Override
            public final void onReceived(BaseOutputBean basebean)
            {
                hideLoading();
                // Any other bean type, or a null response, ends the chain. No later product is
                // requested; the collected views are attached and the dialog is dismissed.
                if (basebean instanceof ProductFinancialWithHeaderOutput)
                {
                    ProductFinancialOutput productFinancialOutput = ((ProductFinancialWithHeaderOutput) basebean).getResponseData();
                    // Keyed by the product at productIndex, the same one the request was built
                    // for, because the next index is only started from bindFinancialOutput.
                    financialOutputCache.put((productItems.get(productIndex).getProductNumber()), productFinancialOutput);
                    bindFinancialOutput(productFinancialOutput, expandableProductView);
                }
                else
                {
                    endLoadChain();
                }
            }
            @Override
            public final void onErrorOccured(ErrorOutput erro)
            {
                // On error the dialog is closed, but the queued views stay in pendingViews and no
                // later product is requested.
                showError(erro, true);
                if(getViews(CardFinancialInfoActivity.this).progressDialog != null)
                    if(getViews(CardFinancialInfoActivity.this).progressDialog.isShowing())
                        getViews(CardFinancialInfoActivity.this).progressDialog.dismiss();
            }
            @Override
            public final void onCanceled()
            {
                // Cancelling only closes the dialog; the queued views are not attached.
                if(getViews(CardFinancialInfoActivity.this).progressDialog != null)
                    if(getViews(CardFinancialInfoActivity.this).progressDialog.isShowing())
                        getViews(CardFinancialInfoActivity.this).progressDialog.dismiss();
            }
        };
        worker.execute(wrappedInput);
    }

    /**
     * Adds the financial table to the section's animated body and queues the section plus a
     * divider. For three products the queue holds section0, divider0, section1, divider1,
     * section2, divider2 before any of them is attached. A null output ends the chain through
     * endLoadChain instead.
     */
    private void bindFinancialOutput(ProductFinancialOutput productFinancialOutput,
                                     final ExpandableLayoutView expandableProductView)
    {
        if (null != productFinancialOutput)
        {
            TableLayout financialTable = this.buildFinancialTable(productFinancialOutput);
            expandableProductView.animationWrapper.addView(financialTable);
            this.pendingViews.add(expandableProductView);
            this.pendingViews.add(this.createDivider());

            // A next item exists while productIndex < size - 1; with 3 items, indices 0 and 1
            // continue and index 2 finishes.
            if (productIndex < this.productItems.size() - 1)
            {
                // The pre-increment stores the new index in the field before the call, because the
                // cache lookup and loadFinancialDetails read the field.
                this.addProductView(++this.productIndex);
            }
            else
            {
                for (int i = 0; i < this.pendingViews.size(); i++)
                {
                    // Each addView has its own guard, so one failing view does not stop the rest
                    // from being attached.
                    try
                    {
                        View ppppp = this.pendingViews.get(i);
                        this.views.contentWrapper.addView(ppppp);
                    }
                    catch (Exception localException)
                    {
                        localException.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                    }
                }
                
                // The explanation section is revealed only after all product sections are in
                // place.
                views.explanationView.setVisibility(View.VISIBLE);

                if (views.progressDialog != null)
                    if (views.progressDialog.isShowing())
                        views.progressDialog.dismiss();

                // Only a null or blank explanation triggers the CMS request, so a text passed in
                // the intent is kept.
                if ((explanationText == null) || (explanationText.trim().length() <= 0))
                {
                    this.loadExplanationText();
                }
            }
        }
        else
        {
            endLoadChain();
        }
    }

    /**
     * Attaches whatever sections have been queued so far and closes the dialog, for the paths
     * where a product's data is missing. Unlike the normal end in bindFinancialOutput, it neither
     * reveals the explanation section nor fetches the explanation text.
     */
    private void endLoadChain()
    {
        for (int i = 0; i < this.pendingViews.size(); i++)
        {
            try
            {
                this.views.contentWrapper.addView(this.pendingViews.get(i));
            }
            catch (Exception localException)
            {
                localException.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        }
        if (views.progressDialog != null)
            if (views.progressDialog.isShowing())
                views.progressDialog.dismiss();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (views.progressDialog != null)
            if (views.progressDialog.isShowing())
                views.progressDialog.dismiss();
        // After this, every null check on progressDialog skips both show and dismiss, including
        // the checks in listeners of requests still in flight; only onCreate creates a new dialog.
        views.progressDialog = null;
    }

    /**
     * Turns the output's rows of strings into a table. One-element rows become bold headings
     * spanning both columns, two-element rows become a label and a value, and rows of any other
     * length are skipped; an empty array gives an empty table.
     */
    private TableLayout buildFinancialTable(ProductFinancialOutput productFinancialOutput)
    {
        TableLayout tableLayout = new TableLayout(getApplicationContext());
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tableLayout.setLayoutParams(layoutParams);

        String[][] financialTextList = productFinancialOutput.getFinancialTextList();

        // Headings get a top margin of 26dp for the first two rows and 46dp from the third row on;
        // data rows get 13dp below.
        int paddingTop = VMMoreMenu.dpToPx(getApplicationContext(), 46);
        int paddingTop2 = VMMoreMenu.dpToPx(getApplicationContext(), 26);
        int paddingBottom = VMMoreMenu.dpToPx(getApplicationContext(), 17);
        int paddingSide = VMMoreMenu.dpToPx(getApplicationContext(), 15);
        int paddingBottomTData = VMMoreMenu.dpToPx(getApplicationContext(), 13);
        if (financialTextList.length > 0)
        {
            for (int j = 0; j < financialTextList.length; j++)
            {
                if (financialTextList[j].length == 1)
                {
                    TableRow.LayoutParams pair1SingleLayoutParams = new TableRow.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 5F);
                    pair1SingleLayoutParams.setMargins(paddingSide,
                            (j > 1) ? paddingTop : paddingTop2, paddingSide, paddingBottom);
                    // A span of 2 lets the heading cover both the label and the value column.
                    pair1SingleLayoutParams.span = 2;
                    TableRow subPairTableRow = new TableRow(getApplicationContext());
                    subPairTableRow.setWeightSum(5F);
                    subPairTableRow.setLayoutParams(layoutParams);
                    GBTextView pair1GBTextView = new GBTextView(getApplicationContext());
                    pair1GBTextView.setLayoutParams(pair1SingleLayoutParams);
                    pair1GBTextView.setText(financialTextList[j][0]);
                    Typeface tf1 = FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf");
                    pair1GBTextView.setTypeface(tf1);
                    pair1GBTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F);
                    pair1GBTextView.setTextColor(0xFF524F56);
                    subPairTableRow.addView(pair1GBTextView);
                    tableLayout.addView(subPairTableRow);
                }
                else if (financialTextList[j].length == 2)
                {
                    TableRow subPairTableRow = new TableRow(getApplicationContext());
                    subPairTableRow.setWeightSum(5F);
                    subPairTableRow.setLayoutParams(layoutParams);
                    
                    GBTextView leftInteresting = new GBTextView(getApplicationContext());
                    // Within a weight sum of 5, the weights 1.25 and 3.75 split the row width 25%
                    // to 75% between label and value; the width of 0 lets the weights decide.
                    TableRow.LayoutParams lTextParams = new TableRow.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.25F);
                    lTextParams.setMargins(paddingSide, 0, 0, paddingBottomTData);
                    leftInteresting.setLayoutParams(lTextParams);
                    String left = financialTextList[j][0];
                    // A null cell is shown as an empty string; other cells are trimmed.
                    left = (left == null ? "" : left.trim()).trim();
                    leftInteresting.setText(left);
                    Typeface tf1 = FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf");
                    leftInteresting.setTypeface(tf1);
                    leftInteresting.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F);
                    leftInteresting.setTextColor(0xFF252525);
                    leftInteresting.setGravity(Gravity.START);
                    
                    GBTextView pair2GBTextView = new GBTextView(getApplicationContext());
                    TableRow.LayoutParams rTextParams = new TableRow.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 3.75F);
                    rTextParams.setMargins(0, 0, paddingSide, paddingBottomTData);
                    pair2GBTextView.setLayoutParams(rTextParams);
                    String right = financialTextList[j][1];
                    right = (right == null ? "" : right.trim()).trim();
                    pair2GBTextView.setText(right);
                    Typeface tf2 = FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf");
                    pair2GBTextView.setTypeface(tf2);
                    pair2GBTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F);
                    pair2GBTextView.setTextColor(0xFF252525);
                    // The value is aligned to the end edge, opposite the start-aligned label.
                    pair2GBTextView.setGravity(Gravity.END);

                    subPairTableRow.addView(leftInteresting);
                    subPairTableRow.addView(pair2GBTextView);
                    tableLayout.addView(subPairTableRow);
                }
            }
        }
        return tableLayout;
    }

    @Override
    public final void onContentReady()
    {
        GBApplication.isLogEnabled();
    }

    /**
     * This screen code is also passed to ParameterCache and to each ServiceClient created here.
     */
    @Override
    public final String getScreenCode()
    {
        return "CCN5";
    }

    /**
     * Fetches the explanation from the CMS service (spec 33), using content type U and
     * groupKeyValueText as the content id, and shows it in the explanation web view. If the
     * response has no usable text, the info_not_exist string is shown instead; an error, a cancel,
     * another bean type or null response data leaves the current text.
     */
    private void loadExplanationText()
    {
        ResponseSpec opCode = ResponseSpecRegistry.getSpec(33);
        ServiceClient worker = new ServiceClient(opCode, "CCN5");
        CMSInfoInput cmsInput = new CMSInfoInput();
        cmsInput.setContentType("U");
        cmsInput.setContentId(this.groupKeyValueText);

        CMSInfoWithHeaderInput cmsWrappedInput = new CMSInfoWithHeaderInput();
        cmsWrappedInput.setRequestData(cmsInput);

        worker.listener = new ServiceClient.Listener()
        {
            @Override
            public final void onStarted()
            {
                // Unlike the financial requests, this one uses the base class loading indicator
                // rather than progressDialog.
                CardFinancialInfoActivity.this.showLoading();
            }
            @Override
            public final void onReceived(BaseOutputBean basebean)
            {
                if (basebean instanceof CMSInfoWithHeaderOutput)
                {
                    CMSInfoOutput cmsOutput = ((CMSInfoWithHeaderOutput) basebean).getResponseData();
                    if (cmsOutput != null)
                    {
                        String explanation = cmsOutput.getDetailText();
                        explanation = explanation == null ? "" : explanation.trim();
                        try
                        {
                            // Keeps only the part before the first "&amp;&amp;", e.g.
                            // "A&amp;&amp;B" gives "A". Splitting an empty string gives [""], so
                            // index 0 exists.
                            CardFinancialInfoActivity.this.explanationText = (explanation.split("&amp;&amp;"))[0];
                        }
                        
                        catch (Exception localException)
                        {
                            localException.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                        }
                        
                        // pre is true when the extracted part is null or only whitespace; a
                        // response such as "&amp;&amp;B" splits to ["", "B"] and so yields an
                        // empty first part.
                        boolean pre;
                        if (explanationText == null)
                            pre = true;
                        else
                            pre = !(explanationText.trim().length() > 0);
                        if (pre)
                        {
                            CardFinancialInfoActivity.this.explanationText =
                                    CardFinancialInfoActivity.this.getString(R.string.info_not_exist);
                        }
                        
                        // Wrapped in a body element in the same way as the intent text in
                        // onCreate.
                        String text =
                            "<body>" +
                            CardFinancialInfoActivity.this.explanationText +
                            "</body>";
                        views.explanationView.webView.setView(text, null);
                        views.explanationView.webView.setGbTextColor(Color.BLACK);
                        runOnUiThread(new ExpandWebViewTask(CardFinancialInfoActivity.this));
                    }
                }
                // Runs for every response, including other bean types and null response data.
                CardFinancialInfoActivity.this.hideLoading();
            }
            
            @Override
            public final void onErrorOccured(ErrorOutput error)
            {
                CardFinancialInfoActivity.this.showError(error, false);
                CardFinancialInfoActivity.this.hideLoading();
            }
            
            @Override
            public final void onCanceled()
            {
                CardFinancialInfoActivity.this.hideLoading();
            }
        };

        worker.execute(cmsWrappedInput);
    }

    private View createDivider()
    {
        View divider = new View(this.getApplicationContext());
        int heightInPixels = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                this.getResources().getDisplayMetrics());

        int horizontalPaddingInPixels = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                this.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, heightInPixels);
        layoutParams.setMargins(0, horizontalPaddingInPixels, 0, horizontalPaddingInPixels);

        divider.setLayoutParams(layoutParams);
        divider.setBackgroundColor(0xFFCECECE);

        return divider;
    }

    /**
     * Sends an analytics event with the product number when a section expands; product 5 gives
     * "URN_5". Errors from the analytics call are caught and recorded in Crashlytics.
     */
    public final class ProductDetailClickListener implements ExpandableLayoutView.OnExpandListener
    {
        int index = 0;
        public ProductDetailClickListener(final int productIndex)
        {
            index = productIndex;
        }

        @Override
        public final void onExpanded()
        {
            try
            {
                HashMap<String, String> omnitureAdditionalValues = new HashMap<String, String>();
                String str = "URN_" + productItems.get(index).getProductNumber().toString();
                omnitureAdditionalValues.put("OM.urun_finansal_detay", str);
                VisilabsBridge.getInstance(CardFinancialInfoActivity.this)
                        .sendEvent("mobile_urun_finansal_detay", omnitureAdditionalValues);
            }

            catch (Exception localException)
            {
                localException.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(localException);
            }
        }
    }

    /**
     * Plain holder for the screen's views; because its constructor is private, only code inside
     * CardFinancialInfoActivity can create it.
     */
    public static final class FinancialViews
    {
        LinearLayout contentWrapper;
        public ExpandableWebView explanationView;
        /**
         * Set to null in onPause, so each user checks it for null first.
         */
        ProgressDialog progressDialog;

        private FinancialViews()
        {
        }
    }

    /**
     * Orders products by ascending financial priority number through its compareTo, casting the
     * raw objects to ProductListItem. It is an inner class, so ProductListFilterCallback creates
     * it with activity.new.
     */
    final class FinancialPriorityComparator implements Comparator
    {
        FinancialPriorityComparator()
        {
            super();
        }
        
        @Override
        public final int compare(final Object obj1, final Object obj2)
        {
            ProductListItem baseInfo1 = (ProductListItem) obj1;
            ProductListItem baseInfo2 = (ProductListItem) obj2;
            return baseInfo1.getFinancialPriorityNumber().compareTo(baseInfo2.getFinancialPriorityNumber());
        }
    }
}
