/*
 * Runs the screen for turning a card's monthly spending limit notification on or off and setting
 * its amount. onCreate reads the card identifiers from saved state or intent extras and wires the
 * views. onContentReady loads the cached card list, shows the selected card in the carousel and
 * requests the saved definitions. LoadRequestCallback sets the toggle and amount from the first
 * definition, then calls refreshCardsOnLoad so EligibleCardListCallback can fill cardList.
 * Applying checks the amount against 1 and the card's total limit and passes the built operation
 * to NotificationsResultActivity. Turning the toggle off asks for confirmation and sends a disable
 * request, whose result SaveRequestCallback handles. warningShown and wasConfirmed carry the state
 * shared between these handlers.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.DefinitionInputItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefListInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefListWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.DefinitionItem;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotificationDefinitionItem;
import com.solrotro.bonusapp.ui.dialog.GTDialogWithCheckBox;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.ExpandableWebView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.FontUtils;
import core.ServiceClient;
import o.VMMoreMenu;
import o.ParameterCache;
import agent.Callback;
import common.CarouselCardItem;
import common.VisilabsBridge;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MonthlySpendingNotifActivity extends BaseBonusActivity {

    /**
     * Set once the card list loads in onContentReady. ApplyClickListener reads it for the
     * maximum-limit check and the product number, and the disable dialog reads it for analytics.
     */
    CardItem selectedCard;
    private GeneralAmountText.OnAmountChangeListener amountListener;
    private ArrayList<NotificationDefinitionItem> notificationItems;
    private NotifDefListOutput notifDefListOutput;

    /**
     * True while errorText is shown asking the user to switch the flag on. It keeps the apply
     * handler from showing the warning again, and the toggle handler hides it.
     */
    private Boolean warningShown;
    /**
     * True when the server returned no definition for this card, or after a disable succeeded.
     * While it is false, switching the toggle off needs a confirmed request. While it is true,
     * leaving with the toggle on triggers a warning.
     */
    private Boolean wasConfirmed;
    /**
     * The apply button's original text, kept so LoadRequestCallback can restore it after the
     * please_confirm text has replaced it.
     */
    private CharSequence applyLabel;

    String cardNumberMasked;
    /**
     * Sent as dataKey1 in the load, disable and single-card apply requests, and used to find
     * selectedCard in the cached list.
     */
    String cardReferenceNumber;

    ViewHolder views;
    /**
     * Carousel items. onContentReady clears it and adds only the selected card.
     */
    List<CarouselCardItem> cardAdapterItems = new ArrayList<>();
    /**
     * Cards eligible for "apply to all", appended by EligibleCardListCallback. The apply handler
     * reads it only when confirmAllCheckbox is checked.
     */
    List<CardItem> cardList = new ArrayList<>();
    /**
     * Starts true and becomes false when fewer than two eligible cards are found. It sets the
     * initial checkbox state of the disable dialog.
     */
    Boolean applyToAllCards = true;

    /**
     * Holds the views looked up in onCreate, so the handlers and inner callbacks share one set of
     * references.
     */
    static final class ViewHolder {
        CarouselComponent carousel;
        ScrollView scrollView;
        GBTextView flagText;
        ToggleButton flagToggle;
        GBTextView explanationText;
        GeneralAmountText amountText;
        GBCheckbox confirmAllCheckbox;
        GBButton applyButton;
        ExpandableWebView webView;
        LinearLayout dummyFocusLayout;
        GBTextView errorText;

        private ViewHolder() {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectedTab = 2;
        View mainLayout = LayoutInflater.from(this).inflate(R.layout.activity_notif_mothly_spending, null);

        setContentLayout(mainLayout);

        // These are Boolean wrappers, so they must be set before any handler unboxes them; a null
        // value would throw on unboxing.
        warningShown = wasConfirmed = false;

        // Restored values use the short keys written by onSaveInstanceState and are not trimmed.
        // Values from extras are trimmed, with null turned into "". If there are no extras, both
        // fields stay null.
        if (savedInstanceState != null) {
            cardNumberMasked = savedInstanceState.getString("cardNumberMasked");
            cardReferenceNumber = savedInstanceState.getString("cardId");
        } else {
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                cardNumberMasked = extras.getString("settings_carousel_selected_card_number_masked");
                cardNumberMasked = cardNumberMasked == null ? "" : cardNumberMasked.trim();
                cardReferenceNumber = extras.getString("settings_carousel_selected_card_reference_number");
                cardReferenceNumber = cardReferenceNumber == null ? "" : cardReferenceNumber.trim();
            }
        }

        setHeaderTitle(getString(R.string.settings_monthly_spending_limit));

        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions resultReceiver) {
                resultReceiver.setMode(1);
            }
        });

        views = new ViewHolder();
        {
            views.carousel = (CarouselComponent) findViewById(R.id.activity_settings_password_card_carousel);
            views.scrollView = (ScrollView) findViewById(R.id.card_product_group_detail_scroll_view);
            views.flagText = (GBTextView) findViewById(R.id.activity_notif_settings_flag_text);
            views.flagToggle = (ToggleButton) findViewById(R.id.activity_notif_settings_flag_button);
            views.explanationText = (GBTextView) findViewById(R.id.notif_detail_text_explanation);
            views.applyButton = (GBButton) findViewById(R.id.activity_notif_settings_button_apply);
            // Captured before LoadRequestCallback can replace the button text with please_confirm.
            applyLabel = views.applyButton.getText();
            views.webView = (ExpandableWebView) findViewById(R.id.activity_notif_settings_web_view_general_info);
            views.amountText = (GeneralAmountText) findViewById(R.id.activity_notif_settings_amount);
            amountListener = new NoOpAmountListener();
            views.amountText.setmOnAmountChange(amountListener);
            views.confirmAllCheckbox = (GBCheckbox) findViewById(R.id.activity_notif_settings_confirm_for_all_cards);
            views.dummyFocusLayout = (LinearLayout) findViewById(R.id.dummy_focus_notif_def);
            views.errorText = (GBTextView) findViewById(R.id.flag_on_error);

            float scale = getResources().getDisplayMetrics().density;
            // Below API 17 the checkbox gets an extra 20 dp of left padding. Adding 0.5f rounds to
            // the nearest pixel: at density 1.5, 20 × 1.5 + 0.5 = 30.5, which truncates to 30 px.
            if (Build.VERSION.SDK_INT < 17) {
                views.confirmAllCheckbox.setPadding(views.confirmAllCheckbox.getPaddingLeft() +
                                (int) (20.0f * scale + 0.5f),
                        views.confirmAllCheckbox.getPaddingTop(),
                        views.confirmAllCheckbox.getPaddingRight(),
                        views.confirmAllCheckbox.getPaddingBottom());
            }


            views.webView.comboSelectorText.setText(getString(R.string.detail_info));
            views.webView.comboSelectorText.setPadding(VMMoreMenu.dpToPx(this, 10), views.webView.comboSelectorText.getPaddingTop(),
                    views.webView.comboSelectorText.getPaddingRight(), views.webView.comboSelectorText.getPaddingBottom());


            views.flagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            views.flagText.setTextColor(0xFF565A5C);

            String str1 = views.flagText.getText().toString();
            // The regex \\n matches a literal backslash followed by "n", not a newline, so text
            // holding those two characters gets a space there before the HTML is parsed.
            String str2 = str1.replaceAll("\\\\n", " ");
            views.flagText.setText(Html.fromHtml(str2));


            views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.flagText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            views.flagToggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.amountText.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            views.amountText.getMajorInput().setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
            views.amountText.getMajorInput().setTextColor(0xFF515151);
            views.amountText.setMajorInputLength(9);
            views.confirmAllCheckbox.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

            views.applyButton.setOnClickListener(new ApplyClickListener());
            views.webView.setButtonClickListener(new ExpandableWebView.ExpandListener() {
                @Override
                public final void onExpanded() {
                    // Waits for the next layout pass, when the expanded content has its size, and
                    // removes itself so it runs only once. It then scrolls to the apply button
                    // after 150 ms.
                    views.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public final void onGlobalLayout() {
                            views.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            views.scrollView.postDelayed(new Runnable() {

                                @Override
                                public final void run() {
                                    views.scrollView.smoothScrollTo(0, views.applyButton.getTop());
                                }
                            }, 150);
                        }
                    });
                    try {
                        HashMap<String, String> otherData = new HashMap<String, String>();
                        otherData.put("OM.urun_action", "UrunGenelBakma");
                        VisilabsBridge.getInstance(MonthlySpendingNotifActivity.this).sendEvent("mobile_urun_grup_detay", otherData);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.getInstance();
                        // An analytics failure is only recorded, so expanding the info panel still
                        // completes.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            });

            views.amountText.getMajorInput().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Hides the keyboard on a hardware Enter key or the IME Done action. Returning
                    // false leaves the event to the default editor handling.
                    if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    return false;
                }
            });

            views.amountText.getMajorInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View v, boolean hasFocus) {
                }
            });

            views.confirmAllCheckbox.setOnClickListener(new ApplyAllClickListener());

            // Wraps the info text in a body element before handing it to the web view.
            String info = "<body>" + getString(R.string.monthly_spending_limit_detail_info) + "</body>";
            views.webView.webView.setView(info, null);
            views.webView.webView.setGbTextColor(Color.BLACK);

            views.explanationText.setText(getString(R.string.monthly_spending_limit_detail_text));
            views.errorText.setText(getString(R.string.open_notification_for_approve));
        }

        try {
            HashMap<String, String> otherData = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_spend_limit_amount_notif", otherData);

        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back when savedInstanceState is not null.
        outState.putString("cardNumberMasked", cardNumberMasked);
        outState.putString("cardId", cardReferenceNumber);
    }


    @Override
    public final void onContentReady() {
        // Clearing first stops a repeated onContentReady from adding the selected card to the
        // carousel twice.
        if (this.cardAdapterItems != null) {
            this.cardAdapterItems.clear();
        }
        // "AHL1" is the same tag this screen returns from getScreenCode() and
        // passes to its requests.
        ParameterCache.load("cardList", "AHL1", new ParameterCache.BeanCallback() {
            @Override
            public final void accept(BaseOutputBean baseOutputBean) {
                CustomerCardListWithHeaderOutput getCardListOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
                MonthlySpendingNotifActivity.this.selectedCard = ParameterCache.findCardItem(cardReferenceNumber, getCardListOutput);
                MonthlySpendingNotifActivity.this.cardAdapterItems.add(new CarouselCardItem(selectedCard));

                MonthlySpendingNotifActivity.this.views.carousel.setItems(
                        MonthlySpendingNotifActivity.this,
                        getSupportFragmentManager(),
                        cardReferenceNumber == null ? "" : cardReferenceNumber.trim(),
                        MonthlySpendingNotifActivity.this.cardAdapterItems,
                        "AHL1",
                        null,
                        null);

                // Requests the notification definitions of type "AHL", group "CRD" for this card.
                // LoadRequestCallback handles the reply and only then triggers the eligible-card
                // scan.
                ServiceClient loadRequestInterface = new ServiceClient(ResponseSpecRegistry.getSpec(106), "AHL1");
                {
                    NotifDefListWithHeaderInput inputData = new NotifDefListWithHeaderInput();
                    NotifDefListInput requestData = new NotifDefListInput();
                    requestData.setDataKey1(cardReferenceNumber);
                    requestData.setDefinitionType("AHL");
                    requestData.setGroupCode("CRD");
                    inputData.setRequestData(requestData);
                    loadRequestInterface.listener = MonthlySpendingNotifActivity.this.new LoadRequestCallback();
                    loadRequestInterface.execute(inputData);
                }

            }

        });
    }

    // Reloads the card list to find the cards the limit can be applied to
    final void refreshCardsOnLoad() {
        // EligibleCardListCallback appends to cardList and may hide the apply-to-all checkbox.
        ParameterCache.load("cardList", "AHL1", new EligibleCardListCallback(this));
    }


    /**
     * Moves the larger inset to the side away from the toggle's current state. When checked, left
     * is 2 dp and right is 20 dp; when unchecked, the two are swapped. Callers invoke it after
     * each setChecked so the padding tracks the state.
     */
    final void updateFlagPadding() {
        int smallMargin = VMMoreMenu.dpToPx(getApplicationContext(), 2);
        int bigMargin = VMMoreMenu.dpToPx(getApplicationContext(), 20);
        if (views.flagToggle.isChecked()) {
            views.flagToggle.setPadding(smallMargin, 0, bigMargin, 0);
        } else {
            views.flagToggle.setPadding(bigMargin, 0, smallMargin, 0);
        }
    }

    public void onFlagToggleClicked(View v) {
        // A ToggleButton flips its checked state before calling its click handler, so this reads
        // the new state.
        if (views.flagToggle.isChecked()) {
            views.amountText.setDisabled(false);
            views.confirmAllCheckbox.setClickable(true);

            if (warningShown) {
                views.errorText.setVisibility(View.GONE);
                warningShown = false;
            }

            // Switching on marks the amount field erroneous with the minimum-limit message
            // straight away.
            views.amountText.showError(getResources().getString(R.string.notif_amount_min_limit_message));
            views.amountText.setErroneous(true);

        } else {

            // False means a definition exists on the server, so switching off needs a confirmed
            // disable request. Otherwise only the local amount is cleared.
            if (!wasConfirmed) {
                String approve = getResources().getString(R.string.settings_approve);
                String cancel = getResources().getString(R.string.cancel);
                String cancelText = getResources().getString(R.string.monthly_spending_cancel_text);
                GTDialogWithCheckBox dialog = GTDialogWithCheckBox.newInstance(applyToAllCards, "", cancelText, GTDialogWithCheckBox.DialogType.DEFAULT, approve, cancel);
                // A non-cancelable dialog can only close through a button, so one of the two
                // result branches runs.
                dialog.setCancelable(false);
                dialog.resultListener = new GTDialogWithCheckBox.ResultListener() {
                    @Override
                    public final void onResult(int pressedButton, boolean isChecked) {
                        if (pressedButton == DialogInterface.BUTTON_POSITIVE) {
                            ServiceClient saveRequestInterface = new ServiceClient(ResponseSpecRegistry.getSpec(107), "AHL1");
                            NotifDefOperationWithHeaderInput inputData = new NotifDefOperationWithHeaderInput();
                            {
                                NotifDefOperationInput requestData = new NotifDefOperationInput();
                                {
                                    ArrayList<DefinitionInputItem> definitionInputList = new ArrayList<DefinitionInputItem>();
                                    DefinitionInputItem definitionInputItem = new DefinitionInputItem();
                                    definitionInputItem.setDataKey1(cardReferenceNumber);
                                    definitionInputList.add(definitionInputItem);
                                    requestData.setDefinitionList(definitionInputList);
                                    requestData.setDefinitionType("AHL");
                                    requestData.setDisableInd("Y");
                                    requestData.setGroupCode("CRD");
                                    // A checked box sends CardBasedInd "N" (all cards) and an
                                    // unchecked box sends "Y" (this card only), the same mapping
                                    // the apply handler uses.
                                    if (isChecked) {
                                        requestData.setCardBasedInd("N");
                                    } else {
                                        requestData.setCardBasedInd("Y");
                                    }
                                }
                                inputData.setRequestData(requestData);
                            }
                            saveRequestInterface.listener = MonthlySpendingNotifActivity.this.new SaveRequestCallback();
                            saveRequestInterface.execute(inputData);

                            try {
                                HashMap<String, String> otherData = new HashMap<String, String>();
                                // The request has already been sent, so any exception here,
                                // including one from a null selectedCard or product number, is
                                // swallowed without affecting it.
                                otherData.put("OM.urun_onay_urun", "URN_" + MonthlySpendingNotifActivity.this.selectedCard.getProductNumber().toString());
                                otherData.put("OM.urun_onay_action", "SpendLimitOff");
                                if (isChecked) {
                                    otherData.put("OM.urun_forallcards_check", "Y");
                                } else {
                                    otherData.put("OM.urun_forallcards_check", "N");
                                }
                                VisilabsBridge.getInstance(MonthlySpendingNotifActivity.this).sendEvent("mobile_spend_limit_amount_onay", otherData);

                            } catch (Exception e) {
                                // analytics failures are ignored
                            }


                        } else {
                            // The user cancelled, so the toggle goes back on and the limit stays
                            // defined.
                            views.flagToggle.setChecked(true);
                            updateFlagPadding();

                            try {
                                HashMap<String, String> otherData = new HashMap<String, String>();
                                otherData.put("OM.urun_vazgec_urun", "URN_" + MonthlySpendingNotifActivity.this.selectedCard.getProductNumber().toString());
                                otherData.put("OM.urun_vazgec_action", "SpendLimitOff");
                                if (isChecked) {
                                    otherData.put("OM.urun_forallcards_check", "Y");
                                } else {
                                    otherData.put("OM.urun_forallcards_check", "N");
                                }

                                VisilabsBridge.getInstance(MonthlySpendingNotifActivity.this).sendEvent("mobile_spend_limit_amount_onay", otherData);

                            } catch (Exception e) {
                                // analytics failures are ignored
                            }

                        }

                    }
                };
                dialog.show(getFragmentManager(), "CRACK_DIALOG");

                try {
                    HashMap<String, String> otherData = new HashMap<String, String>();

                    VisilabsBridge.getInstance(this).sendOnLoad("mobile_spend_limit_amount_onay", otherData);

                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.getInstance();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                // No definition exists on the server, so the amount is cleared and the inputs are
                // disabled without any request.
                views.amountText.reset();
                views.amountText.setAmount(BigDecimal.ZERO);
                views.amountText.setAmountMajor("");
                views.amountText.setAmountMinor("");
                views.amountText.setDisabled(true);
                views.confirmAllCheckbox.setChecked(false);
                views.confirmAllCheckbox.setClickable(false);

            }
        }
        // Runs for both branches. In the dialog path the toggle stays off until the user cancels
        // or the save fails.
        updateFlagPadding();
    }

    @Override
    public void onBackPressed() {
        String cancel;
        String ok;

        // The toggle is on but no definition was found or it was just disabled, so leaving may
        // lose an unsaved limit and the user is asked to confirm.
        if (wasConfirmed && views.flagToggle.isChecked()) {
            ok = getResources().getString(R.string.continue_);
            cancel = getResources().getString(R.string.cancel);
            String message = getResources().getString(R.string.notif_not_defined_warn);
            GTDialog dialog = GTDialog.newInstance("", message, 1, GTDialog.DialogType.DEFAULT, ok, cancel);
            dialog.setCancelable(false);
            dialog.resultListener = new GTDialog.OnDialogResultListener() {
                @Override
                public final void onResult(int pressedButton, boolean isChecked) {
                    if (pressedButton == DialogInterface.BUTTON_POSITIVE) {
                        // Calls the base implementation, not this override, so the warning dialog
                        // is not shown again.
                        MonthlySpendingNotifActivity.super.onBackPressed();
                    }
                }
            };
            dialog.show(getFragmentManager(), "CRACK_DIALOG");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final String getScreenCode() {
        return "AHL1";
    }

    final class ApplyAllClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            // The finally block pairs the no-argument Callback.onClick() with this call, so the
            // pair completes even if the body throws.
            Callback.onClick(v);

            try {
                HashMap<String, String> otherData = new HashMap<String, String>();

                otherData.put("OM.ButtonAction", "AylikHarcamaLimitBildirimiAyarlariTumKartlarimaUygula");
                VisilabsBridge.getInstance(MonthlySpendingNotifActivity.this).sendEvent("mobile_spend_limit_amount_notif", otherData);
            } finally {
                Callback.onClick();
            }
        }

    }

    final class ApplyClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {

            Callback.onClick(v);

            try {
                if (isClickAllowed()) {
                    if (!views.flagToggle.isChecked()) {
                        // The flag is off, so nothing is built and the user is asked once to
                        // switch it on.
                        if (!warningShown) {
                            views.errorText.setVisibility(View.VISIBLE);
                            warningShown = true;
                        }
                    } else {
                        // The amount must be at least 1 and at most the card's total limit. For
                        // example, 0.50 gives ONE.compareTo(0.50) = 1 and fails; with a 5000
                        // limit, 6000 gives 5000.compareTo(6000) = -1 and fails. Exactly 1 or
                        // exactly 5000 passes.
                        if (BigDecimal.ONE.compareTo(views.amountText.getAmount()) > 0) {
                            views.amountText.showError(getResources().getString(R.string.notif_amount_min_limit_message));
                            views.amountText.setErroneous(true);
                            // The return still runs the finally block.
                            return;
                        } else if (selectedCard.getTotalLimitAmount().compareTo(views.amountText.getAmount()) < 0) {
                            views.amountText.showError(getResources().getString(R.string.notif_amount_max_limit_message));
                            views.amountText.setErroneous(true);
                            return;
                        } else {

                            HashMap<String, String> otherData = new HashMap<String, String>();

                            otherData.put("OM.ButtonAction", "AylikHarcamaLimitBildirimiOnayla");
                            VisilabsBridge.getInstance(MonthlySpendingNotifActivity.this).sendEvent("mobile_sectoral_limit_amount_notif", otherData);

                            NotifDefOperationInput input = new NotifDefOperationInput();
                            {

                                input.setDefinitionType("AHL");
                                input.setDisableInd("N");
                                input.setGroupCode("CRD");
                                ArrayList<DefinitionInputItem> inputItems = new ArrayList<>();

                                // When checked, one item per card in cardList is added, keyed by
                                // card id, all with the same amount. An empty cardList yields an
                                // empty definition list. When unchecked, a single item keyed by
                                // cardReferenceNumber is added.
                                if (views.confirmAllCheckbox.isChecked()) {
                                    input.setCardBasedInd("N");
                                    for (CardItem card : cardList) {
                                        DefinitionInputItem definitionInputItem = new DefinitionInputItem();
                                        definitionInputItem.setDataKey1(card.getCardId());
                                        definitionInputItem.setDataValueAmount(views.amountText.getAmount());
                                        inputItems.add(definitionInputItem);
                                    }

                                } else {
                                    input.setCardBasedInd("Y");
                                    DefinitionInputItem definitionInputItem = new DefinitionInputItem();
                                    definitionInputItem.setDataKey1(cardReferenceNumber);
                                    definitionInputItem.setDataValueAmount(views.amountText.getAmount());
                                    inputItems.add(definitionInputItem);
                                }

                                input.setDefinitionList(inputItems);
                            }

                            // No request is executed here. The operation travels as a Serializable
                            // extra to NotificationsResultActivity.
                            Intent intent = new Intent(MonthlySpendingNotifActivity.this, NotificationsResultActivity.class);
                            {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("settings_notif_def_input", input);
                                BigDecimal cardProductNumber = MonthlySpendingNotifActivity.this.selectedCard.getProductNumber();
                                // A missing product number is sent as "0". toPlainString avoids
                                // exponent notation, so a value such as 1E+3 is written as "1000".
                                if (cardProductNumber == null) {
                                    cardProductNumber = BigDecimal.ZERO;
                                }

                                bundle.putString("settings_carousel_selected_card_product_number", cardProductNumber.toPlainString());
                                intent.putExtras(bundle);
                            }
                            MonthlySpendingNotifActivity.this.startActivity(intent);
                        }
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Handles the definition-list reply and sets the screen's initial toggle, amount and
     * wasConfirmed state.
     */
    final class LoadRequestCallback implements ServiceClient.Listener {
        @Override
        public final void onStarted() {
            showLoading();
        }

        @Override
        public final void onCanceled() {
            hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            loadOnResume = false;
            hideLoading();
            MonthlySpendingNotifActivity.this.showError(errorOutput, true);
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            NotifDefListWithHeaderOutput notifDefListWithHeaderOutput = (NotifDefListWithHeaderOutput) baseOutputBean;
            // A null bean or a missing response only hides the loader. The eligible-card scan does
            // not run, so cardList stays empty.
            if (notifDefListWithHeaderOutput != null && notifDefListWithHeaderOutput.getResponseData() != null) {
                NotifDefListOutput defListOutput2 = notifDefListWithHeaderOutput.getResponseData();
                MonthlySpendingNotifActivity.this.notifDefListOutput = defListOutput2;
                MonthlySpendingNotifActivity.this.notificationItems = MonthlySpendingNotifActivity.this.notifDefListOutput.getNotificationList();

                boolean bool = false;
                // Only the first notification's first definition is read. If it exists, the limit
                // counts as active and its amount is shown.
                if (MonthlySpendingNotifActivity.this.notificationItems.size() > 0) {
                    NotificationDefinitionItem item = MonthlySpendingNotifActivity.this.notificationItems.get(0);
                    if (item.getDefinitionList().size() > 0) {
                        DefinitionItem definitionItem = item.getDefinitionList().get(0);
                        views.amountText.setAmount(definitionItem.getDataValueAmount());
                        bool = true;
                    }
                }

                views.dummyFocusLayout.requestFocus(); // takes focus away from the amount input

                // When a definition exists, the toggle is on and wasConfirmed is false. When none
                // exists, the toggle is off, the button reads please_confirm and the inputs are
                // disabled.
                if (bool) {
                    wasConfirmed = false;
                    views.applyButton.setText(applyLabel);
                    views.flagToggle.setChecked(true);
                    updateFlagPadding();
                } else {
                    wasConfirmed = true;
                    views.applyButton.setText(getString(R.string.please_confirm));
                    views.flagToggle.setChecked(false);
                    updateFlagPadding();
                    views.amountText.setDisabled(true);
                    views.confirmAllCheckbox.setClickable(false);
                }

                // Runs after the toggle state is set, so EligibleCardListCallback can hide the
                // checkbox last.
                MonthlySpendingNotifActivity.this.refreshCardsOnLoad();
            }

            hideLoading();
        }
    }

    /**
     * Handles the reply to the disable request sent from the toggle dialog.
     */
    final class SaveRequestCallback implements ServiceClient.Listener {
        @Override
        public final void onStarted() {
            showLoading();
        }

        @Override
        public final void onCanceled() {
            hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            loadOnResume = false;
            // The limit is still defined after a failure, so the toggle is switched back on.
            views.flagToggle.setChecked(true);
            updateFlagPadding();
            hideLoading();
            MonthlySpendingNotifActivity.this.showError(errorOutput, true);
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            // After a successful disable the screen matches the state with no definition:
            // wasConfirmed is true, the amount is cleared and the inputs are disabled.
            wasConfirmed = true;

            views.amountText.reset();
            views.amountText.setAmount(BigDecimal.ZERO);
            views.amountText.setAmountMajor("");
            views.amountText.setAmountMinor("");
            views.amountText.setDisabled(true);
            views.confirmAllCheckbox.setChecked(false);
            views.confirmAllCheckbox.setClickable(false);

            hideLoading();
        }
    }


    /**
     * Registered on the amount field in onCreate and ignores every change, so checks happen only
     * when apply is pressed.
     */
    final class NoOpAmountListener implements GeneralAmountText.OnAmountChangeListener {
        @Override
        public final void onAmountChanged(String inputText) {

        }

    }

}
