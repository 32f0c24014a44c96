/*
 * Lets the user set, for one card, the available-limit amount at which a notification is sent, or
 * switch that notification off. onContentReady loads the cached card list through
 * CardListCallback, which fills the carousel and requests the card's existing definition.
 * NotifDefListCallback then sets the amount, the toggle and pendingChange, and asks
 * CardListFilterCallback to fill cardList. Apply validates the amount and hands a built request to
 * NotificationsResultActivity. Switching off a stored definition goes through a confirmation
 * dialog, ApproveDialogListener and ApproveRequestCallback. The toggle, the amount field,
 * pendingChange and flagVisible are shared state that these inner and sibling classes read and
 * write.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.DefinitionInputItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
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

import common.VisilabsBridge;
import common.CarouselCardItem;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import o.VMMoreMenu;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParameterCache;

public class AvailableLimitNotifActivity extends BaseBonusActivity {
    /**
     * Card matching cardId in the cached list, set by CardListCallback. Apply reads its total
     * limit and product number, and the dialog's analytics read its product number.
     */
    CardItem selectedCard;
    private GeneralAmountText.OnAmountChangeListener amountListener;
    String cardNumberMasked;
    /**
     * Reference number of the edited card. It keys the card lookup, the definition list request,
     * the single-card apply item and the disable request.
     */
    String cardId;
    private NotifDefListOutput notifDefOutput;
    private ArrayList<NotificationDefinitionItem> notificationItems;
    /**
     * TRUE when the card has no stored definition, either because the list response carried no
     * amount or after a disable succeeded. FALSE when a stored amount was loaded. It decides
     * whether switching off needs server confirmation and whether back shows a warning.
     */
    private Boolean pendingChange;
    /**
     * Records whether errorText is visible, so apply shows it only once and switching on hides it
     * only when shown.
     */
    private Boolean flagVisible;
    ViewHolder views;
    /**
     * Original apply-button text, captured in onCreate so NotifDefListCallback can restore it
     * after replacing it with the please-confirm label.
     */
    private CharSequence applyLabel;
    /**
     * Eligible cards for the apply-to-all option, filled by CardListFilterCallback. When the
     * all-cards box is checked, each one gets its own request item.
     */
    List<CardItem> cardList = new ArrayList<>();
    List<CarouselCardItem> carouselItems = new ArrayList<>();
    Boolean showCheckbox = Boolean.TRUE;

    /**
     * View references looked up once in onCreate. Every listener and callback reaches the widgets
     * through the activity's views field.
     */
    static final class ViewHolder {
        GBButton applyButton;
        CarouselComponent carousel;
        GBCheckbox confirmAllCards;
        GBTextView errorText;
        GBTextView explanationText;
        ToggleButton flagToggle;
        GBTextView flagText;
        ExpandableWebView generalInfo;
        LinearLayout dummyFocus;
        ScrollView scrollView;
        GeneralAmountText amount;

        private ViewHolder() {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requiredLoginLevel = 2;
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_notif_available_limit, null));
        // Both flags are unboxed with booleanValue() later, so they start as FALSE rather than
        // null.
        this.flagVisible = this.pendingChange = Boolean.FALSE;
        String cardRefNumber = "";
        // Restored state takes precedence over the intent. The keys are the ones written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            this.cardNumberMasked = savedInstanceState.getString("cardNumberMasked");
            cardRefNumber = savedInstanceState.getString("cardId");
            this.cardId = cardRefNumber;
        } else {
            Bundle extras = getIntent().getExtras();
            // Without extras both card fields stay null. With extras, values are trimmed and a
            // missing value becomes an empty string, e.g. " 1234 " becomes "1234".
            if (extras != null) {
                String string = extras.getString("settings_carousel_selected_card_number_masked");
                String str = "";
                this.cardNumberMasked = string == null ? str : string.trim();
                String string2 = extras.getString("settings_carousel_selected_card_reference_number");
                if (string2 != null) {
                    str = string2.trim();
                }
                this.cardId = str;
            }
        }
        setHeaderTitle(getString(R.string.settings_available_limit));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions headerConfig) {
                headerConfig.setMode(1);
            }
        });
        // The listeners attached below all assume these view fields have been set, so the lookups
        // must come first.
        this.views = new ViewHolder();
        this.views.carousel = (CarouselComponent) findViewById(R.id.activity_settings_password_card_carousel);
        this.views.scrollView = (ScrollView) findViewById(R.id.card_product_group_detail_scroll_view);
        this.views.flagText = (GBTextView) findViewById(R.id.activity_notif_settings_flag_text);
        this.views.flagToggle = (ToggleButton) findViewById(R.id.activity_notif_settings_flag_button);
        this.views.explanationText = (GBTextView) findViewById(R.id.notif_detail_text_explanation);
        this.views.applyButton = (GBButton) findViewById(R.id.activity_notif_settings_button_apply);
        this.applyLabel = this.views.applyButton.getText();
        this.views.generalInfo = (ExpandableWebView) findViewById(R.id.activity_notif_settings_web_view_general_info);
        this.views.amount = (GeneralAmountText) findViewById(R.id.activity_notif_settings_amount);
        this.amountListener = new AmountChangeListener();
        this.views.amount.setmOnAmountChange(this.amountListener);
        this.views.confirmAllCards = (GBCheckbox) findViewById(R.id.activity_notif_settings_confirm_for_all_cards);
        this.views.dummyFocus = (LinearLayout) findViewById(R.id.dummy_focus_notif_def);
        this.views.errorText = (GBTextView) findViewById(R.id.flag_on_error);
        // Converts 20 dp to pixels, rounding to nearest: density 2.0 gives 40.5, which truncates
        // to 40. Below API 17 this amount is added to the checkbox's left padding.
        int px = (int) ((getResources().getDisplayMetrics().density * 20.0f) + 0.5f);
        if (Build.VERSION.SDK_INT < 17) {
            this.views.confirmAllCards.setPadding(this.views.confirmAllCards.getPaddingLeft() + px, this.views.confirmAllCards.getPaddingTop(), this.views.confirmAllCards.getPaddingRight(), this.views.confirmAllCards.getPaddingBottom());
        }
        this.views.generalInfo.comboSelectorText.setText(getString(R.string.detail_info));
        this.views.generalInfo.comboSelectorText.setPadding(VMMoreMenu.dpToPx(this, 10), this.views.generalInfo.comboSelectorText.getPaddingTop(), this.views.generalInfo.comboSelectorText.getPaddingRight(), this.views.generalInfo.comboSelectorText.getPaddingBottom());
        this.views.flagText.setTextSize(1, 15.0f);
        this.views.flagText.setTextColor(-11117988);
        // The regex matches a literal backslash followed by n, so text such as Limit\nAlert
        // becomes Limit Alert before the HTML is parsed.
        String flagText = this.views.flagText.getText().toString().replaceAll("\\\\n", " ");
        this.views.flagText.setText(Html.fromHtml(flagText));
        this.views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.flagText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.views.flagToggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.amount.errorTextView.setTextSize(1, 14.0f);
        this.views.amount.errorTextView.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
        this.views.amount.errorTextView.setTextColor(-11447983);
        this.views.amount.setMajorInputLength(9);
        this.views.confirmAllCards.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        // Apply validates and navigates, expanding the info view scrolls to the apply button, and
        // the Enter or Done key hides the keyboard.
        this.views.applyButton.setOnClickListener(new ApplyClickListener());
        this.views.generalInfo.setButtonClickListener(new WebViewLoadListener(this));
        this.views.amount.getMajorInput().setOnEditorActionListener(new EditorActionHandler(this));
        this.views.amount.getMajorInput().setOnFocusChangeListener(new FocusChangeHandler(this));
        this.views.confirmAllCards.setOnClickListener(new ApplyAllCardsClickListener());
        String content = "<body>" + getString(R.string.available_limit_detail_info) + "</body>";
        this.views.generalInfo.webView.setView(content, null);
        this.views.generalInfo.webView.setGbTextColor(-16777216);
        this.views.explanationText.setText(getString(R.string.available_limit_detail_text));
        this.views.errorText.setText(getString(R.string.open_notification_for_approve));
        // If the page-load analytics event fails, the exception is recorded to Crashlytics and
        // setup still completes.
        try {
            HashMap<String, String> map = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_available_limit_amount_notif", map);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the two card identifiers are saved, under the keys onCreate reads back.
        outState.putString("cardNumberMasked", this.cardNumberMasked);
        outState.putString("cardId", this.cardId);
    }

    @Override
    public final void onContentReady() {
        // CardListCallback appends the selected card on each load, so clearing first keeps a
        // repeated load from showing the card twice in the carousel.
        List<CarouselCardItem> list = this.carouselItems;
        if (list != null) {
            list.clear();
        }
        // Starts the load chain: once the card list arrives, CardListCallback sends the definition
        // list request.
        ParameterCache.load("cardList", "KLB1", new CardListCallback(this));
    }

    /**
     * Puts the 20 dp gap on the left when unchecked and on the right when checked. Code that
     * changes the toggle calls this afterwards so the padding follows its state.
     */
    final void updateFlagPadding() {
        int px_2dp = VMMoreMenu.dpToPx(getApplicationContext(), 2);
        int px_20dp = VMMoreMenu.dpToPx(getApplicationContext(), 20);
        if (this.views.flagToggle.isChecked()) {
            this.views.flagToggle.setPadding(px_2dp, 0, px_20dp, 0);
        } else {
            this.views.flagToggle.setPadding(px_20dp, 0, px_2dp, 0);
        }
    }

    /**
     * Reads the toggle's state after the click. Switching on enables entry and at once marks the
     * amount with the minimum-limit message. Switching off either asks for confirmation or resets
     * locally, depending on pendingChange.
     */
    public void onFlagToggleClicked(View view) {
        if (this.views.flagToggle.isChecked()) {
            this.views.amount.setDisabled(false);
            this.views.confirmAllCards.setClickable(true);
            if (this.flagVisible.booleanValue()) {
                this.views.errorText.setVisibility(View.GONE);
                this.flagVisible = Boolean.FALSE;
            }
            this.views.amount.showError(getResources().getString(R.string.notif_amount_min_limit_message));
            this.views.amount.setErroneous(true);
        } else if (!this.pendingChange.booleanValue()) {
            String positiveTxt = getResources().getString(R.string.settings_approve);
            String negativeTxt = getResources().getString(R.string.cancel);
            String message = getResources().getString(R.string.available_limit_cancel_text);
            // showCheckbox stays TRUE until CardListFilterCallback finds fewer than two eligible
            // cards, so the all-cards choice is offered only when more than one card can use it.
            GTDialogWithCheckBox dialogFragment = GTDialogWithCheckBox.newInstance(this.showCheckbox, "", message, GTDialogWithCheckBox.DialogType.DEFAULT, positiveTxt, negativeTxt);
            dialogFragment.setCancelable(false);
            dialogFragment.resultListener = new ApproveDialogListener(this);
            dialogFragment.show(getFragmentManager(), "CRACK_DIALOG");
            try {
                HashMap<String, String> map = new HashMap<>();
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_available_limit_amount_onay", map);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            this.views.amount.reset();
            this.views.amount.setAmount(BigDecimal.ZERO);
            this.views.amount.setAmountMajor("");
            this.views.amount.setAmountMinor("");
            this.views.amount.setDisabled(true);
            this.views.confirmAllCards.setChecked(false);
            this.views.confirmAllCards.setClickable(false);
        }
        updateFlagPadding();
    }

    @Override
    public void onBackPressed() {
        // Warns only when the toggle is on for a card with no stored definition, meaning a
        // switch-on that was never applied. Otherwise back behaves as usual.
        if (this.pendingChange.booleanValue() && this.views.flagToggle.isChecked()) {
            String positiveTxt = getResources().getString(R.string.continue_);
            String negativeTxt = getResources().getString(R.string.cancel);
            String message = getResources().getString(R.string.notif_not_defined_warn);
            GTDialog dialogFragment = GTDialog.newInstance("", message, 1, GTDialog.DialogType.DEFAULT, positiveTxt, negativeTxt);
            dialogFragment.setCancelable(false);
            dialogFragment.resultListener = new GTDialog.OnDialogResultListener() {
                @Override
                public final void onResult(int which, boolean isChecked) {
                    // -1 leaves the screen through the superclass. Any other result only closes
                    // the dialog, and the user stays on the screen.
                    if (which == -1) {
                        AvailableLimitNotifActivity.super.onBackPressed();
                    }
                }
            };
            dialogFragment.show(getFragmentManager(), "CRACK_DIALOG");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final String getScreenCode() {
        // The same screen code is passed to ParameterCache and ServiceClient throughout this
        // screen.
        return "KLB1";
    }

    /**
     * Receives the definition list response requested by CardListCallback.
     */
    final class NotifDefListCallback implements ServiceClient.Listener {
        private NotifDefListCallback() {
        }

        /**
         * The byte argument is ignored. It only gives the outer classes a constructor they can
         * call.
         */
        NotifDefListCallback(byte b) {
            this();
        }

        @Override
        public final void onStarted() {
            AvailableLimitNotifActivity.this.showLoading();
        }

        @Override
        public final void onCanceled() {
            AvailableLimitNotifActivity.this.hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            AvailableLimitNotifActivity.this.loadOnResume = false;
            AvailableLimitNotifActivity.this.hideLoading();
            AvailableLimitNotifActivity.this.showError(errorOutput, true);
        }

        /**
         * Only the first definition of the first notification is read. For example, an amount of
         * 500 there fills the field, turns the toggle on and sets pendingChange FALSE. An empty
         * list leaves the toggle off, shows the please-confirm label and disables entry.
         */
        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            boolean amountSet = false;
            NotifDefListWithHeaderOutput notifDefListWithHeaderOutput = (NotifDefListWithHeaderOutput) baseOutputBean;
            // A null response or null data skips every update, including the card filter request,
            // but loading is still hidden afterwards.
            if (notifDefListWithHeaderOutput != null && notifDefListWithHeaderOutput.getResponseData() != null) {
                AvailableLimitNotifActivity.this.notifDefOutput = notifDefListWithHeaderOutput.getResponseData();
                AvailableLimitNotifActivity availableLimitNotifActivity = AvailableLimitNotifActivity.this;
                availableLimitNotifActivity.notificationItems = availableLimitNotifActivity.notifDefOutput.getNotificationList();
                if (AvailableLimitNotifActivity.this.notificationItems.size() > 0) {
                    NotificationDefinitionItem specificNotification = AvailableLimitNotifActivity.this.notificationItems.get(0);
                    if (specificNotification.getDefinitionList().size() > 0) {
                        DefinitionItem definitionItem = specificNotification.getDefinitionList().get(0);
                        AvailableLimitNotifActivity.this.views.amount.setAmount(definitionItem.getDataValueAmount());
                        amountSet = true;
                    }
                }
                // Moves focus to a placeholder view so the amount field is not left focused after
                // its value is set.
                AvailableLimitNotifActivity.this.views.dummyFocus.requestFocus();
                if (amountSet) {
                    AvailableLimitNotifActivity.this.pendingChange = Boolean.FALSE;
                    AvailableLimitNotifActivity.this.views.applyButton.setText(AvailableLimitNotifActivity.this.applyLabel);
                    AvailableLimitNotifActivity.this.views.flagToggle.setChecked(true);
                    AvailableLimitNotifActivity.this.updateFlagPadding();
                } else {
                    AvailableLimitNotifActivity.this.pendingChange = Boolean.TRUE;
                    AvailableLimitNotifActivity.this.views.applyButton.setText(AvailableLimitNotifActivity.this.getString(R.string.please_confirm));
                    AvailableLimitNotifActivity.this.views.flagToggle.setChecked(false);
                    AvailableLimitNotifActivity.this.updateFlagPadding();
                    AvailableLimitNotifActivity.this.views.amount.setDisabled(true);
                    AvailableLimitNotifActivity.this.views.confirmAllCards.setClickable(false);
                }
                // The eligible-card filter runs only after a definition response arrives, and it
                // may hide the all-cards checkbox.
                CardListFilterCallback.sendRequest(AvailableLimitNotifActivity.this);
            }
            AvailableLimitNotifActivity.this.hideLoading();
        }
    }

    /**
     * Receives the result of the disable request sent by ApproveDialogListener.
     */
    final class ApproveRequestCallback implements ServiceClient.Listener {
        private ApproveRequestCallback() {
        }

        ApproveRequestCallback(byte b) {
            this();
        }

        @Override
        public final void onStarted() {
            AvailableLimitNotifActivity.this.showLoading();
        }

        @Override
        public final void onCanceled() {
            AvailableLimitNotifActivity.this.hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            AvailableLimitNotifActivity.this.loadOnResume = false;
            // The disable failed, so the toggle is turned back on to match the definition still
            // stored.
            AvailableLimitNotifActivity.this.views.flagToggle.setChecked(true);
            AvailableLimitNotifActivity.this.updateFlagPadding();
            AvailableLimitNotifActivity.this.hideLoading();
            AvailableLimitNotifActivity.this.showError(errorOutput, true);
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            // After a successful disable nothing is stored, so pendingChange becomes TRUE and the
            // field is reset the same way as a local switch-off.
            AvailableLimitNotifActivity.this.pendingChange = Boolean.TRUE;
            AvailableLimitNotifActivity.this.views.amount.reset();
            AvailableLimitNotifActivity.this.views.amount.setAmount(BigDecimal.ZERO);
            AvailableLimitNotifActivity.this.views.amount.setAmountMajor("");
            AvailableLimitNotifActivity.this.views.amount.setAmountMinor("");
            AvailableLimitNotifActivity.this.views.amount.setDisabled(true);
            AvailableLimitNotifActivity.this.views.confirmAllCards.setChecked(false);
            AvailableLimitNotifActivity.this.views.confirmAllCards.setClickable(false);
            AvailableLimitNotifActivity.this.hideLoading();
        }
    }

    /**
     * Attached to the amount field in onCreate. Its callback takes no action.
     */
    final class AmountChangeListener implements GeneralAmountText.OnAmountChangeListener {
        private AmountChangeListener() {
        }

        @Override
        public final void onAmountChanged(String str) {
        }
    }

    final class ApplyClickListener implements View.OnClickListener {
        private ApplyClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // The paired Callback.onClick calls wrap the handler. The closing call is in finally,
            // so it also runs when the body throws.
            Callback.onClick(view);
            try {
                // When isClickAllowed returns false, the click does nothing.
                if (AvailableLimitNotifActivity.this.isClickAllowed()) {
                    // Applying with the toggle off only reveals the switch-on prompt, once, as
                    // tracked by flagVisible.
                    if (!AvailableLimitNotifActivity.this.views.flagToggle.isChecked()) {
                        if (!AvailableLimitNotifActivity.this.flagVisible.booleanValue()) {
                            AvailableLimitNotifActivity.this.views.errorText.setVisibility(View.VISIBLE);
                            AvailableLimitNotifActivity.this.flagVisible = Boolean.TRUE;
                        }
                    } else if (BigDecimal.ONE.compareTo(AvailableLimitNotifActivity.this.views.amount.getAmount()) > 0) {
                        AvailableLimitNotifActivity.this.views.amount.showError(AvailableLimitNotifActivity.this.getResources().getString(R.string.notif_amount_min_limit_message));
                        AvailableLimitNotifActivity.this.views.amount.setErroneous(true);
                    } else if (AvailableLimitNotifActivity.this.selectedCard.getTotalLimitAmount().compareTo(AvailableLimitNotifActivity.this.views.amount.getAmount()) < 0) {
                        AvailableLimitNotifActivity.this.views.amount.showError(AvailableLimitNotifActivity.this.getResources().getString(R.string.notif_amount_max_limit_message));
                        AvailableLimitNotifActivity.this.views.amount.setErroneous(true);
                    } else {
                        HashMap<String, String> dataMap = new HashMap<>();
                        dataMap.put("OM.ButtonAction", "KullanilabilirLimitBildirimiOnayla");
                        VisilabsBridge.getInstance(AvailableLimitNotifActivity.this).sendEvent("mobile_available_limit_amount_notif", dataMap);
                        NotifDefOperationInput definitionOperationData = new NotifDefOperationInput();
                        definitionOperationData.setDefinitionType("KLB");
                        // DisableInd "N" enables the definition. It is the counterpart of "Y" in
                        // the disable request.
                        definitionOperationData.setDisableInd("N");
                        definitionOperationData.setGroupCode("CRD");
                        ArrayList<DefinitionInputItem> cardItems = new ArrayList<>();
                        // With the all-cards box checked, each card in cardList gets an item with
                        // the same amount and cardBasedInd is "N". Otherwise only cardId is
                        // included, with "Y".
                        if (AvailableLimitNotifActivity.this.views.confirmAllCards.isChecked()) {
                            definitionOperationData.setCardBasedInd("N");
                            for (CardItem item : AvailableLimitNotifActivity.this.cardList) {
                                DefinitionInputItem availableLimitNotifItem = new DefinitionInputItem();
                                availableLimitNotifItem.setDataKey1(item.getCardId());
                                availableLimitNotifItem.setDataValueAmount(AvailableLimitNotifActivity.this.views.amount.getAmount());
                                cardItems.add(availableLimitNotifItem);
                            }
                        } else {
                            definitionOperationData.setCardBasedInd("Y");
                            DefinitionInputItem availableLimitNotifItem2 = new DefinitionInputItem();
                            availableLimitNotifItem2.setDataKey1(AvailableLimitNotifActivity.this.cardId);
                            availableLimitNotifItem2.setDataValueAmount(AvailableLimitNotifActivity.this.views.amount.getAmount());
                            cardItems.add(availableLimitNotifItem2);
                        }
                        definitionOperationData.setDefinitionList(cardItems);
                        // The request is not sent here. It is serialized into the intent for
                        // NotificationsResultActivity.
                        Intent intent = new Intent(AvailableLimitNotifActivity.this, NotificationsResultActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("settings_notif_def_input", definitionOperationData);
                        BigDecimal cardNumber = AvailableLimitNotifActivity.this.selectedCard.getProductNumber();
                        // A missing product number is passed on as "0".
                        if (cardNumber == null) {
                            cardNumber = BigDecimal.ZERO;
                        }
                        bundle.putString("settings_carousel_selected_card_product_number", cardNumber.toPlainString());
                        intent.putExtras(bundle);
                        AvailableLimitNotifActivity.this.startActivity(intent);
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Only logs an analytics event. ApplyClickListener reads the checkbox's checked state when
     * apply is pressed.
     */
    final class ApplyAllCardsClickListener implements View.OnClickListener {
        private ApplyAllCardsClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                HashMap<String, String> dataMap = new HashMap<>();
                dataMap.put("OM.ButtonAction", "KullanilabilirLimitBildirimiAyarlarimiTumKartlarimaUygula");
                VisilabsBridge.getInstance(AvailableLimitNotifActivity.this).sendEvent("mobile_available_limit_amount_notif", dataMap);
            } finally {
                Callback.onClick();
            }
        }
    }
}
