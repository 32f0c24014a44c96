/*
 * Lets the user pick an email address and sends either a card statement or a payment document to
 * it through a backend call, then confirms with a dialog. onCreate reads the request details from
 * saved state or intent extras, binds the Views holder and wires two buttons: one opens the
 * email-definition screen through showEmailDialog, and the other builds and runs a ServiceClient
 * request for the address held in emailInfo. The intent's "extractControl" flag picks between the
 * statement path and the document path in onCreate, in the select handler and in showEmailDialog.
 * onContentReady starts loading customer info through ParameterCache, passing this activity to
 * EmailListResponseHandler. onSaveInstanceState writes the same keys that onCreate reads back.
 */
package com.solrotro.bonusapp.activity.payments;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.senddoc.SendDocumentByEmailInput;
import com.solrotro.bonusapp.data.input.card.senddoc.SendDocumentByEmailWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.statement.RequestStatementInput;
import com.solrotro.bonusapp.data.input.card.statement.RequestStatementWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;

import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import o.EmailListResponseHandler;
import o.EmailData;
import o.EmailDefinitionProvider;
import common.ComboItem;
import o.PaymentReceiptEmailLauncher;
import o.BaseActivityLauncher;
import o.ActivityFinishListener;
import core.ServiceClient;
import o.FinishOnDismissCallback;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

public class PaymentReceiptSendWithEmailActivity extends BaseBonusActivity {
    /**
     * Document identifier; the document path sends it as the document id, and showEmailDialog
     * copies it into EmailData.documentId.
     */
    private String barcodeId;
    private String productFamily;
    /**
     * May stay null when neither the extras nor the saved state carry it; the document request
     * then sends BigDecimal.ZERO.
     */
    private BigDecimal productNum;
    /**
     * Defaults to "" when read from the extras, and several branches test it against "" to decide
     * which analytics event to send.
     */
    public String offerType;
    /**
     * Created at most once per instance and refilled with view lookups on every onCreate.
     */
    public PaymentReceiptSendWithEmailActivity.Views views;
    /**
     * The select button does nothing while this is null; both request paths read the address value
     * from data.value, and the statement path also reads data.sequenceNumber.
     */
    public ComboItem emailInfo;
    /**
     * Read from the extras or saved state with "2" as the default; the value "4" changes which
     * analytics events are sent.
     */
    public String requestType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View parent = layoutInflater.inflate(R.layout.activity_payment_receipt_email_selection_layout, null);
        // The inflated layout has to be in place before the findViewById calls below, or they
        // would find no views.
        setContentLayout(parent);

        setHeaderTitle(getString(R.string.email_choose));
        setHeaderActionListener(new PaymentReceiptEmailLauncher(this));

        // After recreation the saved values win over the intent. The fields are still unset at
        // this point, so the fallbacks for barcodeId, productFamily and offerType are null,
        // whereas the extras path falls back to "" for productFamily and offerType.
        if (savedInstanceState != null) {
            barcodeId = savedInstanceState.getString("barcodeId", barcodeId);
            productFamily = savedInstanceState.getString("productFamily", productFamily);
            offerType = savedInstanceState.getString("offerType", offerType);
            requestType = savedInstanceState.getString("requestType", "2");
            productNum = (BigDecimal) savedInstanceState.getSerializable("productNum");
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                barcodeId = bundle.getString("barcode_id");
                productFamily = bundle.getString("product_family", "");
                productNum = (BigDecimal) bundle.getSerializable("product_num");
                requestType = bundle.getString("send_email_request_type", "2");
                offerType = bundle.getString("pcm_offer_type", "");
            }
        }

        if (views == null) {
            views = new PaymentReceiptSendWithEmailActivity.Views();
        }

        views.emailCombo = findViewById(R.id.debt_email_selection_email_combo);
        views.addNewButton = findViewById(R.id.debt_email_selection_button_add_new);
        views.selectButton = findViewById(R.id.debt_email_selection_email_select);
        views.subtitle = findViewById(R.id.debt_email_selection_subtitle);

        views.addNewButton.setTypeface(FontUtils.loadTypeface(this,
            "Roboto-Light.ttf"));

        // Only these three offer codes swap the subtitle text; any other value, including "",
        // keeps the layout's text.
        if (offerType != null && (offerType.equals("LHA") || offerType.equals("TNA") || offerType.equals("PTT"))) {
            views.subtitle.setText(R.string.pcm_plan_choose_email);
        }

        // Runs after the offer-type check, so in statement mode the statement subtitle replaces
        // any plan subtitle set just above.
        if (getIntent().getExtras().getBoolean("extractControl")) {
            views.subtitle.setText(R.string.choose_email_forExtract);
        }

        // Captured by the anonymous listeners below, where this would refer to the listener rather
        // than the activity.
        final PaymentReceiptSendWithEmailActivity activity = this;

        views.addNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callback.onClick(v) and Callback.onClick() bracket the handler; the finally
                // block makes sure the closing call runs even if the handler throws.
                Callback.onClick(v);
                try {
                    // Passing true opens the email-definition screen in its add-new mode, with
                    // both send flags cleared.
                    activity.showEmailDialog(true);
                } finally {
                    Callback.onClick();
                }
            }
        });

        views.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick(v);
                try {
                    if (activity.emailInfo != null) {
                        // Statement mode: builds a statement request from the card and period
                        // extras plus the chosen address and its sequence number.
                        if (activity.getIntent().getExtras().getBoolean("extractControl")) {
                            ResponseSpec dialer = ResponseSpecRegistry.getSpec(74);
                            // The screen code "OEM1" is the same value that getScreenCode returns.
                            ServiceClient task = new ServiceClient(dialer, "OEM1");

                            RequestStatementWithHeaderInput jsonBeanW = new RequestStatementWithHeaderInput();
                            RequestStatementInput requestData = new RequestStatementInput();

                            requestData.setCardMaskedNum(activity.getIntent().getExtras().getString("cardMaskedNumber"));
                            requestData.setCardId(activity.getIntent().getExtras().getString("cardId"));
                            requestData.setEmailAddressTxt(activity.emailInfo.data.value);
                            requestData.setEmailSequenceNum(activity.emailInfo.data.sequenceNumber);
                            requestData.setPeriodStartDate(activity.getIntent().getExtras().getString("periodStartDate"));
                            requestData.setPeriodEndDate(activity.getIntent().getExtras().getString("periodEndDate"));
                            requestData.setCurrencyCode(activity.getIntent().getExtras().getString("currencyCode"));

                            jsonBeanW.setRequestData(requestData);

                            // onStarted shows the loading indicator, and onReceived,
                            // onErrorOccured and onCanceled each hide it, so every outcome clears
                            // it.
                            task.listener = new ServiceClient.Listener() {
                                @Override
                                public void onStarted() {
                                    activity.showLoading();
                                }

                                @Override
                                public void onReceived(BaseOutputBean baseOutputBean) {
                                    activity.hideLoading();
                                    // The confirmation text is the statement-confirm string with
                                    // its placeholders filled by the chosen address.
                                    GTDialog dialog = GTDialog.newInstance("",
                                        VMMoreMenu.fillPlaceholders(activity.getString(R.string.payment_statement_confirm),
                                            activity.emailInfo.data.value),
                                        0, GTDialog.DialogType.DEFAULT, activity.getString(R.string.ok), true);
                                    // Not cancelable, so the dialog can't be dismissed by a back
                                    // press or an outside tap; what happens afterwards is handed
                                    // to FinishOnDismissCallback.
                                    dialog.setCancelable(false);
                                    dialog.resultListener = new FinishOnDismissCallback(activity);
                                    dialog.show(((Activity) activity).getFragmentManager(), "CRACK_DIALOG");
                                    // The analytics call is wrapped so that a failure there is
                                    // swallowed after the dialog is already showing, and the
                                    // confirmation still stands.
                                    try {
                                        HashMap<String, String> map = new HashMap<String, String>();
                                        VisilabsBridge.getInstance(activity).sendOnLoad("mobile_ekstre_eposta_sonuc", map);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }

                                @Override
                                public void onErrorOccured(ErrorOutput errorOutput) {
                                    // The error is shown before the loading indicator is hidden.
                                    activity.showError(errorOutput, false);
                                    activity.hideLoading();
                                }

                                @Override
                                public void onCanceled() {
                                    activity.hideLoading();
                                }
                            };

                            task.execute(jsonBeanW);
                        } else {
                            // Document mode: the request carries the document, offer and product
                            // fields, with the card fields and the statement date sent as empty
                            // strings.
                            ResponseSpec dialer = ResponseSpecRegistry.getSpec(73);
                            ServiceClient task = new ServiceClient(dialer, "OEM1");

                            SendDocumentByEmailWithHeaderInput jsonBeanW = new SendDocumentByEmailWithHeaderInput();
                            SendDocumentByEmailInput requestData = new SendDocumentByEmailInput();
                            requestData.setCardMaskedNumber("");
                            requestData.setCardId("");
                            requestData.setCurrencyCode("");
                            requestData.setDocumentId(activity.barcodeId);
                            requestData.setMailAddress(activity.emailInfo.data.value);
                            requestData.setOfferType(activity.offerType);
                            requestData.setProductFamily(activity.productFamily);

                            // A missing product number is sent as zero rather than null.
                            if (activity.productNum == null) {
                                requestData.setProductNum(BigDecimal.ZERO);
                            } else {
                                requestData.setProductNum(activity.productNum);
                            }

                            requestData.setRequestType(activity.requestType);
                            requestData.setStatementDate("");

                            jsonBeanW.setRequestData(requestData);

                            task.listener = new ServiceClient.Listener() {
                                @Override
                                public void onStarted() {
                                    activity.showLoading();
                                }

                                @Override
                                public void onReceived(BaseOutputBean baseOutputBean) {
                                    activity.hideLoading();

                                    // Same flow as the statement path, but it uses the
                                    // plan-confirm text and gives the dialog an
                                    // ActivityFinishListener as its result listener.
                                    GTDialog dialog = GTDialog.newInstance("",
                                        VMMoreMenu.fillPlaceholders(activity.getString(R.string.payment_plan_confirm),
                                            activity.emailInfo.data.value),
                                        0, GTDialog.DialogType.DEFAULT, activity.getString(R.string.ok), true);
                                    dialog.setCancelable(false);
                                    dialog.resultListener = new ActivityFinishListener(activity);
                                    dialog.show(((Activity) activity).getFragmentManager(), "CRACK_DIALOG");

                                    // Picks at most one event. A non-empty offerType sends the
                                    // plan-finish event tagged with the offer type. Otherwise any
                                    // requestType other than "4" sends the document-finish event.
                                    // With an empty offerType and requestType "4", no event is
                                    // sent.
                                    if (!activity.offerType.equals("")) {
                                        try {
                                            HashMap<String, String> map = new HashMap<String, String>();
                                            map.put("OM.pcm_payplanbitir_firsat", activity.offerType);
                                            VisilabsBridge.getInstance(activity).sendOnLoad("mobile_get_payplan_bitir", map);
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    } else if (!"4".equals(activity.requestType)) {
                                        try {
                                            HashMap<String, String> map = new HashMap<String, String>();
                                            map.put("OM.urun_action", "DekontGonderimBitir");
                                            VisilabsBridge.getInstance(activity).sendOnLoad("mobile_dekont_mail_bitir", map);
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    }
                                }

                                @Override
                                public void onErrorOccured(ErrorOutput errorOutput) {
                                    activity.showError(errorOutput, false);
                                    activity.hideLoading();
                                }

                                @Override
                                public void onCanceled() {
                                    activity.hideLoading();
                                }
                            };

                            task.execute(jsonBeanW);
                        }
                    }
                } finally {
                    Callback.onClick();
                }
            }
        });

        // Styles the combo's title and toggle: 14dip bold text in dark grey on a light grey button
        // background.
        views.emailCombo.comboTitleTxt.setText(getString(R.string.settings_emailaddress));
        views.emailCombo.comboTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        views.emailCombo.comboTitleTxt.setTypeface(FontUtils.loadTypeface(this,
            "Roboto-Bold.ttf"));
        views.emailCombo.comboTitleTxt.setTextColor(0xFF515151);
        views.emailCombo.expandCollapseButton.setBackgroundColor(0xFFE5E4E4);

        // Chooses the screen-view event name, where each later check overrides the earlier ones.
        // Example: offerType "LHA", requestType "4" and no extractControl start at
        // "mobile_dekont_al", switch to "mobile_get_payplan" and end at
        // "mobile_mtv_borcodeme_dekontal". With extractControl set, the result is always
        // "mobile_ekstre_eposta_secim". Any exception in this block is caught and ignored, so the
        // screen still opens.
        try {
            String s = "mobile_dekont_al";
            if (!offerType.equals("")) {
                s = "mobile_get_payplan";
            }
            if ("4".equals(requestType)) {
                s = "mobile_mtv_borcodeme_dekontal";
            }
            if (getIntent().getExtras().getBoolean("extractControl")) {
                s = "mobile_ekstre_eposta_secim";
            }
            HashMap<String, String> map = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad(s, map);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys here must stay identical to the ones read in onCreate's saved-state branch;
        // productNum is stored as a Serializable to keep the BigDecimal intact.
        outState.putString("barcodeId", barcodeId);
        outState.putString("productFamily", productFamily);
        outState.putString("offerType", offerType);
        outState.putString("requestType", requestType);
        outState.putSerializable("productNum", productNum);
    }

    /**
     * Fills an EmailData with the title, description and send flags, puts it in the extras under
     * "email_data_bundle" and launches the email-definition screen for a result with request code
     * 400. With addingNew true, only a new address is defined and nothing is sent. With false, the
     * screen is also set up to send: in statement mode it gets the card and period extras, and
     * otherwise it gets the document fields.
     */
    public final void showEmailDialog(boolean addingNew) {
        BaseActivityLauncher dialer = EmailDefinitionProvider.create();
        dialer.forResult = true;

        Bundle args = new Bundle();
        EmailData data = new EmailData();

        if (addingNew) {
            data.title = getString(R.string.email_new_email);
            data.description = getString(R.string.settings_extre_approvetext);
            data.sendDocument = false;
            data.sendStatement = false;
        } else {
            data.title = getString(R.string.payment_plan_not_exist_email_info);
            data.description = getString(R.string.payment_plan_confirm_new);

            if (getIntent().getExtras().getBoolean("extractControl")) {
                data.sendDocument = false;
                data.sendStatement = true;
                data.description = getString(R.string.payment_statement_confirm_new);
                data.cardMaskedNumber = getIntent().getExtras().getString("cardMaskedNumber");
                data.cardId = getIntent().getExtras().getString("cardId");
                data.periodStartDate = getIntent().getExtras().getString("periodStartDate");
                data.periodEndDate = getIntent().getExtras().getString("periodEndDate");
                data.currencyCode = getIntent().getExtras().getString("currencyCode");
            } else {
                data.sendDocument = true;
                data.sendStatement = false;
                data.requestType = requestType;
                data.documentId = barcodeId;
                data.offerType = offerType;

                // productFamily is copied only when it has non-whitespace characters; null, "" or
                // "  " leave data.productFamily unset.
                if (!(productFamily == null || productFamily.trim().length() <= 0)) {
                    data.productFamily = productFamily;
                }

                // A null productNum leaves data.productNumber unset, unlike the direct request,
                // which substitutes zero.
                if (productNum != null) {
                    data.productNumber = productNum;
                }
            }
        }

        // Set in both branches, so the launched screen is always cancelable and closes when it
        // succeeds.
        data.cancelable = true;
        data.closeOnSuccess = true;
        args.putSerializable("email_data_bundle", data);

        dialer.extras = args;
        dialer.requestCode = 400;
        dialer.launch(this, null);
    }

    @Override
    public final void onContentReady() {
        // Loads the "customerInfo" parameter under this screen's code and passes this activity to
        // EmailListResponseHandler, which handles the response.
        ParameterCache.load("customerInfo", "OEM1",
            new EmailListResponseHandler(this));
    }

    @Override
    public final String getScreenCode() {
        return "OEM1";
    }

    /**
     * Holds the view references looked up in onCreate. The constructor is private, so only the
     * enclosing activity creates instances, and only emailCombo is public.
     */
    public static final class Views {
        public ExpandableComboControl emailCombo;
        GBButton addNewButton;
        GBButton selectButton;
        GBTextView subtitle;

        private Views() {
        }
    }
}
