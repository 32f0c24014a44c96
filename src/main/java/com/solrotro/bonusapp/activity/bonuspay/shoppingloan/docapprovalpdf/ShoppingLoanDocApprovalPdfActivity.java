/*
 * Shows a shopping loan's documents one at a time as server-rendered pages in a WebView and has
 * the user confirm each one before a chain of service calls runs. Confirming the last document
 * submits the approvals. The submit result starts the Nbsm query, whose outcome either ends the
 * flow with an error or leads on to the document-approval list call, which finishes with
 * RESULT_OK, or to the application-detail call, which opens the approval screen under request
 * 1010. State passes between steps through the view model's data wrapper. Every service result
 * arrives through LiveData observers registered in onContentReady and is acted on only while
 * PaymentTimer.isActive() is true.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;
import android.app.Activity;
import o.ShoppingLoanDocApprovalPdfBinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.dialog.GTBaseDialogFragment;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.applicationdetail.ShoppingLoanApplicationInfoInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.applicationdetail.ShoppingLoanApplicationInfoInputData;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalInputData;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfInputData;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalsubmit.ShoppingLoanDocApprovalSubmitInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapprovalsubmit.ShoppingLoanDocApprovalSubmitInputData;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryInputData;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.applicationdetail.ShoppingLoanApplicationDetailOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalOutputData;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutputData;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.google.gson.Gson;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import androidx.activity.OnBackPressedDispatcherKt;
import agent.Callback;
import kotlin.collections.CollectionsKt;
import androidx.core.content.res.ResourcesCompat;
import o.DocApprovalCheckedListener;
import o.DocApprovalDialogListener.DocApprovalPdfDialogListener;
import com.solrotro.bonusapp.base.application.GBApplication;
import o.ParameterCache;
import common.PaymentTimer;
import o.ShoppingLoanDataWrapper;
import o.ParamStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ShoppingLoanDocApprovalPdfActivity extends BaseBonusActivity {

    /**
     * Set in onCreate; each later use checks it and throws an uninitialized-property exception if
     * it is reached before that.
     */
    private ShoppingLoanDocApprovalPdfBinding binding;

    /**
     * Builds the view model on the first getValue() and returns that same instance on every later
     * call, so all methods share one data wrapper.
     */
    private final Lazy viewModelLazy;
    /**
     * Position in dataWrapper.documentList of the page being shown. It starts at 0 and only
     * onConfirmClicked raises it, one step at a time, up to getDocSize() - 1.
     */
    private int currentDocIndex;
    /**
     * The error dialog from a failed card-list load, kept so onDestroy can dismiss it if it is
     * still showing.
     */
    private GTDialog dialog;

    public ShoppingLoanDocApprovalPdfActivity() {
        // These providers are only called when viewModelLazy is first read, which happens after
        // the activity exists.
        Function0 factoryProducer = new ShoppingLoanDocApprovalPdfActivity$ViewModelFactoryProvider(this);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(VMShoppingLoanDocApprovalPdf.class);
        Function0 storeProducer = new ShoppingLoanDocApprovalPdfActivity$ViewModelStoreProvider(this);
        // No extras producer is given, so CreationExtrasProvider always falls back to the
        // activity's default extras.
        Function0 extrasProducer = null;
        Function0 extrasProvider = new ShoppingLoanDocApprovalPdfActivity$CreationExtrasProvider(extrasProducer, this);
        this.viewModelLazy = new ViewModelLazy<>(orCreateKotlinClass, storeProducer, factoryProducer, extrasProvider);
    }

    /**
     * Called by the submit-result observer; the flow's next step is the Nbsm query.
     */
    public static final void onDocApprovalSubmitted(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        shoppingLoanDocApprovalPdfActivity.callNbsmQuery();
    }

    /**
     * Registers nine observers with this activity as lifecycle owner, so LiveData delivers values
     * only while the activity is at least started and removes the observers when it is destroyed.
     * It then sets up the WebView and the check box, and starts loading the first PDF.
     */
    @Override
    public final void onContentReady() {
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDocApprovalSubmitErrorOutput().observe(this, new ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper(new ShoppingLoanDocApprovalPdfActivity$DocApprovalSubmitErrorHandler(this)));
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDocNbsmQueryErrorOutput().observe(this, new ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper(new ShoppingLoanDocApprovalPdfActivity$DocNbsmQueryErrorHandler(this)));
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDocApprovalListErrorOutput().observe(this, new ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper(new ShoppingLoanDocApprovalPdfActivity$DocApprovalListErrorHandler(this)));
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getApplicationDetailErrorOutput().observe(this, new ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper(new ShoppingLoanDocApprovalPdfActivity$ApplicationDetailErrorHandler(this)));
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).isServiceCalling().observe(this, new ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper(new ShoppingLoanDocApprovalPdfActivity$BooleanLoadingHandler(this)));
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDocApprovalSubmitOutput().observe(this, new ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper(new ShoppingLoanDocApprovalPdfActivity$DocApprovalSubmitHandler(this)));
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDocNbsmQueryOutput().observe(this, new ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper(new ShoppingLoanDocApprovalPdfActivity$DocNbsmQueryOutputHandler(this)));
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDocApprovalListOutput().observe(this, new ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper(new ShoppingLoanDocApprovalPdfActivity$DocApprovalListOutputHandler(this)));
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getApplicationDetailOutput().observe(this, new ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper(new ShoppingLoanDocApprovalPdfActivity$ApplicationDetailOutputHandler(this)));
        ShoppingLoanDocApprovalPdfBinding clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            clickBinding = null;
        }
        // Callback.onClick(view) and Callback.onClick() bracket the handler in try/finally, so the
        // closing call runs even if the handler throws.
        clickBinding.confirmButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                onConfirmClicked(this, view);
            } finally {
                Callback.onClick();
            }
        });
        ShoppingLoanDocApprovalPdfBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            settingsBinding = null;
        }
        WebSettings settings = settingsBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so every posted document is fetched fresh rather
        // than taken from the cache.
        settings.setCacheMode(2);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Wide viewport together with overview mode fits the rendered page to the screen width;
        // built-in zoom stays on while the on-screen zoom buttons are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        ShoppingLoanDocApprovalPdfBinding clientBinding = this.binding;
        if (clientBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            clientBinding = null;
        }
        clientBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public final void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Hides the indicator shown before the page load, once for each page that finishes
                // loading.
                ShoppingLoanDocApprovalPdfActivity.this.hideLoading();
            }
        });
        ShoppingLoanDocApprovalPdfBinding backgroundBinding = this.binding;
        if (backgroundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            backgroundBinding = null;
        }
        backgroundBinding.webView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background_EDECEC, null));
        // Must come before loadCurrentDocPdf so that onPageFinished has an indicator to hide.
        showLoading();
        loadCurrentDocPdf();
        ShoppingLoanDocApprovalPdfBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            buttonBinding = null;
        }
        GBButton confirmButton = buttonBinding.confirmButton;
        ShoppingLoanDocApprovalPdfBinding checkBinding = this.binding;
        if (checkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            checkBinding = null;
        }
        // The confirm button starts enabled only if the box is already checked.
        confirmButton.setEnabled(checkBinding.docCheckBox.isChecked());
        ShoppingLoanDocApprovalPdfBinding listenerBinding = this.binding;
        if (listenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            listenerBinding = null;
        }
        listenerBinding.docCheckBox.setOnCheckedChangeListener(new DocApprovalCheckedListener(this));
        loadOnResume = false;
    }

    /**
     * Handles a confirm tap. Example with getDocSize() 3: at index 0 the item is approved, the
     * index becomes 1 and the next PDF loads; at index 1 the index becomes 2, and since 3 == 2 + 1
     * the button text changes to done; at index 2, because 3 == 2 + 1, the retry-or-submit branch
     * runs instead of advancing.
     */
    private static void onConfirmClicked(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity, View view) {
        Intrinsics.checkNotNullParameter(shoppingLoanDocApprovalPdfActivity, "");
        ShoppingLoanDocApprovalPdfBinding currentBinding = shoppingLoanDocApprovalPdfActivity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentBinding = null;
        }
        // Taps with the box unchecked do nothing, whatever state the button is in.
        if (!currentBinding.docCheckBox.isChecked()) {
            return;
        }
        List<ShoppingLoanDocItem> list = ((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDataWrapper().documentList;
        // list.get expects currentDocIndex to be within the list.
        ShoppingLoanDocItem shoppingLoanDocItem = list != null ? list.get(shoppingLoanDocApprovalPdfActivity.currentDocIndex) : null;
        if (shoppingLoanDocItem != null) {
            // The flag is set on the shared list item, so the later submit sends it.
            shoppingLoanDocItem.setApproved(true);
        }
        // After the last document, a failed earlier request is retried; otherwise the approvals are submitted.
        if (((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDocSize() == shoppingLoanDocApprovalPdfActivity.currentDocIndex + 1) {
            Object value = ((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDocNbsmQueryErrorOutput().getValue();
            if ((value) != null) {
                shoppingLoanDocApprovalPdfActivity.callNbsmQuery();
                return;
            }
            Object value2 = ((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDocApprovalListErrorOutput().getValue();
            if ((value2) != null) {
                shoppingLoanDocApprovalPdfActivity.callDocApprovalList();
                return;
            }
            Object value3 = ((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getApplicationDetailErrorOutput().getValue();
            if ((value3) != null) {
                shoppingLoanDocApprovalPdfActivity.callApplicationDetail();
                return;
            }
            // Submits the applId together with the whole document list, including each item's
            // approved flag.
            ShoppingLoanDocApprovalSubmitInputData shoppingLoanDocApprovalSubmitInputData = new ShoppingLoanDocApprovalSubmitInputData();
            shoppingLoanDocApprovalSubmitInputData.setApplId(((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDataWrapper().applId);
            shoppingLoanDocApprovalSubmitInputData.setDocumentList(((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDataWrapper().documentList);
            ((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).callDocApprovalSubmitService(new ShoppingLoanDocApprovalSubmitInput(shoppingLoanDocApprovalSubmitInputData));
            return;
        }
        // Not the last document: show the next one, and require a fresh check for it.
        shoppingLoanDocApprovalPdfActivity.currentDocIndex++;
        shoppingLoanDocApprovalPdfActivity.loadCurrentDocPdf();
        ShoppingLoanDocApprovalPdfBinding checkBinding = shoppingLoanDocApprovalPdfActivity.binding;
        if (checkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            checkBinding = null;
        }
        // Unchecking makes each document need its own confirmation.
        checkBinding.docCheckBox.setChecked(false);
        // Checked after advancing, so the button reads done while the last document is shown.
        if (((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDocSize() == shoppingLoanDocApprovalPdfActivity.currentDocIndex + 1) {
            ShoppingLoanDocApprovalPdfBinding buttonBinding = shoppingLoanDocApprovalPdfActivity.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                buttonBinding = null;
            }
            buttonBinding.confirmButton.setText(shoppingLoanDocApprovalPdfActivity.getResources().getString(R.string.shopping_loan_doc_done));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Assigned before super.onCreate so the value is already set when the base class's
        // onCreate runs.
        requiredLoginLevel = 2;
        super.onCreate(bundle);
        // An enabled callback with an empty body swallows the system back press; the screen can
        // only be left through the toolbar close button or through the flow's own finish calls.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, ShoppingLoanDocApprovalPdfActivity$NoOpHandler.INSTANCE);
        ShoppingLoanDocApprovalPdfBinding inflated = ShoppingLoanDocApprovalPdfBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        this.binding = inflated;
        ShoppingLoanDocApprovalPdfBinding rootBinding = null;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflated = null;
        }
        inflated.setLifecycleOwner(this);
        ShoppingLoanDocApprovalPdfBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            rootBinding = currentBinding;
        }
        // The inflated root becomes the content inside the base layout rather than replacing it.
        setContentLayout(rootBinding.getRoot());
        setHeaderTitle(getResources().getString(R.string.shopping_loan_doc_confirm));
        setToolbarBackIcon(R.drawable.close_x);
        configureHeader(receiver -> receiver.setMode(4));
        // The toolbar back button, shown as a close icon, closes the screen through
        // onCloseClicked.
        getBaseBinding().toolbar.backButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                onCloseClicked(this, view);
            } finally {
                Callback.onClick();
            }
        });
    }

    /**
     * Closing from the toolbar reports RESULT_OK without submitting anything.
     */
    private static void onCloseClicked(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity, View view) {
        Intrinsics.checkNotNullParameter(shoppingLoanDocApprovalPdfActivity, "");
        shoppingLoanDocApprovalPdfActivity.setResult(Activity.RESULT_OK);
        shoppingLoanDocApprovalPdfActivity.finish();
    }

    /**
     * Asks the view model for application detail. A null applId fails the checkNotNull, and the
     * value is cut to an int by intValue().
     */
    private final void callApplicationDetail() {
        Number number = ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDataWrapper().applId;
        Intrinsics.checkNotNull(number);
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).callApplicationDetailService(new ShoppingLoanApplicationInfoInput(new ShoppingLoanApplicationInfoInputData(number.intValue())));
    }

    /**
     * Passes applId on unchanged; unlike callApplicationDetail, there is no null check here.
     */
    private final void callDocApprovalList() {
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).callDocApprovalListService(new ShoppingLoanDocApprovalInput(new ShoppingLoanDocApprovalInputData(((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDataWrapper().applId)));
    }

    /**
     * Builds the Nbsm query from the data wrapper's applId, start date, unit and account fields
     * and hands it to the view model. It is reached from the submit result and from the retry
     * branch in onConfirmClicked.
     */
    private final void callNbsmQuery() {
        ShoppingLoanDocNbsmQueryInputData shoppingLoanDocNbsmQueryInputData = new ShoppingLoanDocNbsmQueryInputData();
        shoppingLoanDocNbsmQueryInputData.setApplId(((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDataWrapper().applId);
        // The start date is read as day/month/year and re-emitted as year, month and day digits
        // with no separators, which makes the reorder visible in the formatted output.
        shoppingLoanDocNbsmQueryInputData.setPaymentStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(parseDate("dd/MM/yyyy", ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDataWrapper().startDate)));
        shoppingLoanDocNbsmQueryInputData.setUtilRqstUnitNum(((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDataWrapper().unitNumUsage);
        shoppingLoanDocNbsmQueryInputData.setRelatedAcctNum(((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDataWrapper().relatedAcctNum);
        shoppingLoanDocNbsmQueryInputData.setRelatedUnitNum(((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDataWrapper().relatedUnitNum);
        ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).callDocNbsmQueryService(new ShoppingLoanDocNbsmQueryInput(shoppingLoanDocNbsmQueryInputData));
    }

    /**
     * Posts the key of the current document and lets the WebView show the server's response. If
     * the document list or the current item is null, nothing is posted.
     */
    private final void loadCurrentDocPdf() {
        ShoppingLoanDocItem shoppingLoanDocItem;
        List<ShoppingLoanDocItem> list = ((VMShoppingLoanDocApprovalPdf) this.viewModelLazy.getValue()).getDataWrapper().documentList;
        if (list == null || (shoppingLoanDocItem = list.get(this.currentDocIndex)) == null) {
            return;
        }
        String keyValue = shoppingLoanDocItem.getKeyValue();
        // A document without a key value fails here, before any request is made.
        Intrinsics.checkNotNull(keyValue);
        // The document key is posted as form data; the server answers with the page showing the PDF.
        byte[] bytes = ("requestData=" + new Gson().toJson(new ShoppingLoanDocApprovalPdfInput(new ShoppingLoanDocApprovalPdfInputData(keyValue)))).getBytes(Charset.forName("UTF-8"));
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        ShoppingLoanDocApprovalPdfBinding webBinding = this.binding;
        if (webBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            webBinding = null;
        }
        // The endpoint is the host_name string resource with the document path appended, so the
        // host can be changed in resources alone.
        webBinding.webView.postUrl(getResources().getString(R.string.host_name) + "loan/docApprovalPdfWebView.json", bytes);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // 1010 is the approval screen; when it is cancelled the card tab flag is passed back.
        if (i == 1010 && i2 == 0) {
            // When no intent comes back the extra is stored as null, not false.
            Boolean valueOf = intent != null ? Boolean.valueOf(intent.getBooleanExtra("return_to_card_tab", false)) : null;
            Intent intent2 = new Intent();
            intent2.putExtra("return_to_card_tab", (Serializable) valueOf);
            setResult(Activity.RESULT_CANCELED, intent2);
            finish();
            return;
        }
        // Any result with another request code or result code, apart from code 3, is dropped
        // without reaching super.
        if (i2 == 3) {
            super.onActivityResult(i, i2, intent);
        }
    }

    /**
     * Restarts PaymentTimer from its remaining time when a listener is registered, so time spent
     * paused is not counted; onPause stops it again.
     */
    @Override
    public final void onResume() {
        PaymentTimer instance = PaymentTimer.INSTANCE;
        if (PaymentTimer.listener != null) {
            PaymentTimer.startTicking(PaymentTimer.getRemainingTime(), PaymentTimer.listener);
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        // Ticking stops after super.onPause, so the timer is halted whenever the activity is not
        // in the foreground.
        super.onPause();
        PaymentTimer instance = PaymentTimer.INSTANCE;
        PaymentTimer.stopTicking();
    }

    @Override
    public final void onDestroy() {
        // Only a dialog that is still showing is dismissed before the activity goes away.
        if (this.dialog != null) {
            GTDialog gTDialog = this.dialog;
            Intrinsics.checkNotNull(gTDialog);
            if (gTDialog.getShowsDialog()) {
                GTBaseDialogFragment gTBaseDialogFragment = this.dialog;
                Intrinsics.checkNotNull(gTBaseDialogFragment);
                gTBaseDialogFragment.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * Sets whether the confirm button is enabled. onContentReady sets the start state from the
     * check box and creates the check box listener with this activity.
     */
    public static void setConfirmEnabled(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity, boolean z) {
        Intrinsics.checkNotNullParameter(shoppingLoanDocApprovalPdfActivity, "");
        ShoppingLoanDocApprovalPdfBinding buttonBinding = shoppingLoanDocApprovalPdfActivity.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            buttonBinding = null;
        }
        buttonBinding.confirmButton.setEnabled(z);
    }

    /**
     * Ends the screen as cancelled with return_to_card_tab set to true; this is the same result
     * handleNbsmQueryOutput sets before its error message.
     */
    public static void finishWithCardTab(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        Intrinsics.checkNotNullParameter(shoppingLoanDocApprovalPdfActivity, "");
        GBApplication.isLogEnabled();
        Intent intent = new Intent();
        intent.putExtra("return_to_card_tab", true);
        shoppingLoanDocApprovalPdfActivity.setResult(Activity.RESULT_CANCELED, intent);
        shoppingLoanDocApprovalPdfActivity.finish();
    }

    // A decline, a still running check or a reported problem ends the flow with an error message.
    public static final void handleNbsmQueryOutput(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity, ShoppingLoanDocNbsmQueryOutput shoppingLoanDocNbsmQueryOutput) {
        // Each flag counts only if, once trimmed, it equals Y ignoring case; a null flag or
        // missing response data is treated as empty and so as not set. For example, " y " becomes
        // "y" and counts as set.
        String str;
        String declineFlag;
        ShoppingLoanDocNbsmQueryOutputData responseData2;
        String stillRunningFlag;
        ShoppingLoanDocNbsmQueryOutputData responseData3;
        String problemExistsFlag;
        // Only a return code and reason code that are both "1" lead to the flags being examined;
        // any other pair shows the generic server error dialog.
        if (Intrinsics.areEqual(shoppingLoanDocNbsmQueryOutput.getResponseHeader().getReturnCode(), "1") && Intrinsics.areEqual(shoppingLoanDocNbsmQueryOutput.getResponseHeader().getReasonCode(), "1")) {
            ShoppingLoanDocNbsmQueryOutputData responseData4 = shoppingLoanDocNbsmQueryOutput.getResponseData();
            String str2 = "Y";
            str = null;
            declineFlag = responseData4 != null ? responseData4.getDeclineFlag() : null;
            // Decline is checked first, so a decline wins even when the other flags are also set.
            if (str2.equalsIgnoreCase(declineFlag != null ? declineFlag.trim() : "")) {
                str = shoppingLoanDocApprovalPdfActivity.getResources().getString(R.string.shopping_loan_nbsm_decline);
            } else {
                responseData2 = shoppingLoanDocNbsmQueryOutput.getResponseData();
                stillRunningFlag = responseData2 != null ? responseData2.isStillRunningFlag() : null;
                // A still-running flag and a problem flag both give the same nbsm_error message.
                if (!str2.equalsIgnoreCase(stillRunningFlag != null ? stillRunningFlag.trim() : "")) {
                    responseData3 = shoppingLoanDocNbsmQueryOutput.getResponseData();
                    problemExistsFlag = responseData3 != null ? responseData3.getProblemExistsFlag() : null;
                    if (str2.equalsIgnoreCase(problemExistsFlag != null ? problemExistsFlag.trim() : "")) {
                        str = shoppingLoanDocApprovalPdfActivity.getResources().getString(R.string.shopping_loan_nbsm_error);
                    }
                } else {
                    str = shoppingLoanDocApprovalPdfActivity.getResources().getString(R.string.shopping_loan_nbsm_error);
                }
            }
            // When any message was chosen, the result is set first, and showError is called with
            // true.
            if (str != null) {
                Intent intent = new Intent();
                intent.putExtra("return_to_card_tab", true);
                shoppingLoanDocApprovalPdfActivity.setResult(Activity.RESULT_CANCELED, intent);
                ErrorOutput errorOutput = new ErrorOutput();
                errorOutput.setResponseMsg(str);
                shoppingLoanDocApprovalPdfActivity.showError(errorOutput, true);
            } else if (!((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDataWrapper().kbfFlag) {
                shoppingLoanDocApprovalPdfActivity.callDocApprovalList();
            } else {
                shoppingLoanDocApprovalPdfActivity.callApplicationDetail();
            }
        } else {
            shoppingLoanDocApprovalPdfActivity.showMessageDialog(shoppingLoanDocApprovalPdfActivity.getResources().getString(R.string.server_err), shoppingLoanDocApprovalPdfActivity.getResources().getString(R.string.ok), false);
        }
    }

    /**
     * Continues the kbfFlag path. When the detail has response data and PaymentTimer is active, it
     * loads the card list and, if that list has at least one card, saves the detail and opens the
     * approval screen.
     */
    public static final void handleApplicationDetailOutput(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity, ShoppingLoanApplicationDetailOutput shoppingLoanApplicationDetailOutput) {
        if ((shoppingLoanApplicationDetailOutput != null ? shoppingLoanApplicationDetailOutput.getResponseData() : null) != null) {
            PaymentTimer.Holder.getInstance();
            if (PaymentTimer.isActive()) {
                GBApplication.isLogEnabled();
                // The second argument matches the code getScreenCode returns. The first lambda
                // handles success and the second handles failure.
                ParameterCache.loadSpecial("cardList", "SLDAP1", bean -> {
                    Intrinsics.checkNotNullParameter(bean, "");
                    if (bean instanceof CustomerCardListWithHeaderOutput) {
                        CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) bean;
                        // Missing response data or a null card list ends here without any visible
                        // response.
                        if (customerCardListWithHeaderOutput.getResponseData() == null || customerCardListWithHeaderOutput.getResponseData().getCardList() == null) {
                            return;
                        }
                        List<CardItem> cardList = customerCardListWithHeaderOutput.getResponseData().getCardList();
                        Intrinsics.checkNotNullExpressionValue(cardList, "");
                        // An empty card list also ends here, and the approval screen is not
                        // opened.
                        if (!cardList.isEmpty()) {
                            ((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDataWrapper().applicationDetailData = shoppingLoanApplicationDetailOutput.getResponseData();
                            // The wrapper is published under this key before the new activity
                            // starts, so it is already in ParamStore when the approval screen
                            // opens.
                            ParamStore.put("shopping_loan_data_wrapper", ((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDataWrapper());
                            // Request code 1010 is matched in onActivityResult, which finishes
                            // this screen when the approval screen comes back cancelled.
                            shoppingLoanDocApprovalPdfActivity.startActivityForResult(new Intent().setClassName(shoppingLoanDocApprovalPdfActivity, "com.solrotro.bonusapp.activity.bonuspay.shoppingloan.approve.ShoppingLoanApprovalActivity"), 1010);
                        }
                    }
                }, bean -> {
                    // The failure path hides the loading indicator and shows a non-cancelable
                    // error dialog with the server's message.
                    shoppingLoanDocApprovalPdfActivity.hideLoading();
                    Intrinsics.checkNotNull(bean);
                    String responseMsg = ((ErrorOutput) bean).getResponseMsg();
                    Intrinsics.checkNotNullExpressionValue(responseMsg, "");
                    // The dialog is kept in a field so onDestroy can dismiss it.
                    shoppingLoanDocApprovalPdfActivity.dialog = GTDialog.newInstance("", responseMsg, GTDialog.DialogType.ERROR_DIALOG, false);
                    shoppingLoanDocApprovalPdfActivity.dialog.setCancelable(false);
                    shoppingLoanDocApprovalPdfActivity.dialog.resultListener = new DocApprovalPdfDialogListener(shoppingLoanDocApprovalPdfActivity);
                    shoppingLoanDocApprovalPdfActivity.dialog.show(shoppingLoanDocApprovalPdfActivity.getFragmentManager(), "SHOPPING_LOAN_DOC_APPROVAL_ERROR_DIALOG");
                });
            }
        }
    }

    /**
     * Handles the kbfFlag-false path. While PaymentTimer is active it copies the list output into
     * the data wrapper, publishes the wrapper and closes this screen with RESULT_OK.
     */
    public static final void handleDocApprovalOutput(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity, ShoppingLoanDocApprovalOutputData shoppingLoanDocApprovalOutputData) {
        PaymentTimer.Holder.getInstance();
        if (PaymentTimer.isActive()) {
            ShoppingLoanDataWrapper dataWrapper = ((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDataWrapper();
            String kbfFlag = shoppingLoanDocApprovalOutputData.getKbfFlag();
            // Same trimmed, case-insensitive Y test as the Nbsm flags; null becomes false.
            dataWrapper.kbfFlag = "Y".equalsIgnoreCase(kbfFlag != null ? kbfFlag.trim() : "");
            ShoppingLoanDataWrapper dataWrapper2 = ((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDataWrapper();
            List<ShoppingLoanDocItem> documentList = shoppingLoanDocApprovalOutputData.getDocumentList();
            // The document list is copied into a new mutable list rather than kept as the output's
            // own list; a null list stays null.
            dataWrapper2.documentList = documentList != null ? CollectionsKt.toMutableList((Collection) documentList) : null;
            // Published before finish, so the wrapper is already in ParamStore when this screen
            // closes.
            ParamStore.put("shopping_loan_data_wrapper", ((VMShoppingLoanDocApprovalPdf) shoppingLoanDocApprovalPdfActivity.viewModelLazy.getValue()).getDataWrapper());
            shoppingLoanDocApprovalPdfActivity.setResult(Activity.RESULT_OK);
            shoppingLoanDocApprovalPdfActivity.finish();
        }
    }

    /**
     * The same code is passed to ParameterCache.loadSpecial in handleApplicationDetailOutput.
     */
    @Override
    public final String getScreenCode() {
        return "SLDAP1";
    }
}
