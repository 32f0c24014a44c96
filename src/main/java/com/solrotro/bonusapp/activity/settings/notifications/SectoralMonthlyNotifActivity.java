/*
 * Screen for sectoral monthly spending-limit notifications on one card. Setup is a chain of
 * asynchronous loads: onContentReady fetches the card list for CardListLoadedCallback, whose
 * definitions request replies to LoadCallback. LoadCallback loads the sector parameters and names,
 * builds one checkbox and amount field per sector in index-aligned lists, then loads the cards
 * again for SectoralCardListCallback. The flag toggle, notifDefined and errorShown together decide
 * what the confirm button, the toggle and the back key do. Confirming with valid amounts hands the
 * built request to NotificationsResultActivity. Turning the toggle off while definitions are saved
 * opens a dialog handled by AmountDialogCallback, whose save reply goes to SaveCallback.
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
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
import com.solrotro.bonusapp.data.cachemanagement.ParameterListItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.DefinitionInputItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.DefinitionItem;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotificationDefinitionItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;

public class SectoralMonthlyNotifActivity extends BaseBonusActivity {
    /**
     * Eligible cards filled by SectoralCardListCallback; on confirm with apply-to-all checked,
     * each one gets its own copy of the checked sector amounts.
     */
    List<CardItem> cards = new ArrayList<>();
    /**
     * Carousel items, cleared in onContentReady and given the selected card by
     * CardListLoadedCallback.
     */
    List<CarouselCardItem> cardItems = new ArrayList<>();
    /**
     * Card reference from saved state or the intent extras; it keys the card lookup, the
     * definitions request and every per-card save item.
     */
    String cardId;
    CardItem selectedCard;
    String cardNumberMasked;
    /**
     * Once true, later onContentReady calls still clear cardItems but skip the whole load chain,
     * so the sector rows are not built a second time.
     */
    boolean cardsLoaded = false;
    /**
     * Index-aligned with amountTexts and parameters: position i in all three lists is the same
     * sector row, and every loop over checkBoxes relies on this.
     */
    List<GBCheckbox> checkBoxes = new ArrayList<>();
    List<GeneralAmountText> amountTexts = new ArrayList<>();

    /**
     * Sector parameters from the SPEND_NOTIF_SECTOR cache; each parameter value becomes the
     * dataKey2 of the items saved for its row.
     */
    List<ParameterOutput> parameters;
    private MerchantParameterListWithHeaderOutput sectorList;
    private NotifDefListOutput notifDefList;
    private ArrayList<NotificationDefinitionItem> notifItems;

    private GeneralAmountText.OnAmountChangeListener amountWatcher;
    /**
     * Shared by onErrorText and amountErrorText: true while either one has been made visible. The
     * boxed flags are set in onCreate before any callback unboxes them.
     */
    private Boolean errorShown;
    /**
     * True when LoadCallback found no saved definition for any sector, or after SaveCallback's
     * disable succeeds; false when at least one sector was pre-filled from the server.
     */
    private Boolean notifDefined;
    /**
     * The apply button's layout text, kept so LoadCallback can restore it after it has been
     * swapped for the please-confirm text.
     */
    private CharSequence applyLabel;
    /**
     * Passed to the cancel dialog; SectoralCardListCallback sets it to false when fewer than two
     * cards are eligible.
     */
    Boolean showCheckBox = true;

    /**
     * Holds the views looked up once in onCreate; every listener and callback reaches the views
     * through it.
     */
    ViewHolder views;

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);

        // Saved under short keys, not the intent's extra names, and onCreate reads them back under
        // the same keys.
        state.putString("cardNumberMasked", cardNumberMasked);
        state.putString("cardId", cardId);
    }

    @Override
    public final String getScreenCode() {
        return "SAL1";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        requiredLoginLevel = 2;
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_notif_sectoral_monthly, null));

        // Both flags start false so the first unboxing in a listener or callback does not hit
        // null.
        errorShown = notifDefined = false;

        // Saved state wins over the intent. Intent values are trimmed and null becomes an empty
        // string; saved values are used as stored. With neither, cardId stays null.
        if (state != null) {
            cardNumberMasked = state.getString("cardNumberMasked");
            cardId = state.getString("cardId");
        } else {
            Bundle b = getIntent().getExtras();
            if (b != null) {
                cardNumberMasked = b.getString("settings_carousel_selected_card_number_masked");
                cardNumberMasked = (cardNumberMasked == null) ? "" : cardNumberMasked.trim();

                cardId = b.getString("settings_carousel_selected_card_reference_number");
                cardId = (cardId == null) ? "" : cardId.trim();
            }
        }

        setHeaderTitle(getString(R.string.settings_sectoral_monthly_limit));

        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions options) {
                options.setMode(1);
            }
        });

        views = new ViewHolder();
        views.carousel = findViewById(R.id.activity_settings_password_card_carousel);
        views.scrollView = findViewById(R.id.card_product_group_detail_scroll_view);
        views.flagText = findViewById(R.id.activity_notif_settings_flag_text);
        views.flagButton = findViewById(R.id.activity_notif_settings_flag_button);
        views.explanationText = findViewById(R.id.notif_detail_text_explanation);
        views.applyButton = findViewById(R.id.activity_notif_settings_button_apply);
        applyLabel = views.applyButton.getText();
        views.generalInfoWebView = findViewById(R.id.activity_notif_settings_web_view_general_info);
        views.listLayout = findViewById(R.id.generic_layout);

        amountWatcher = new AmountWatcher();
        views.confirmAllCheckbox = findViewById(R.id.activity_notif_settings_confirm_for_all_cards);
        views.dummyFocus = findViewById(R.id.dummy_focus_notif_def);
        views.onErrorText = findViewById(R.id.flag_on_error);
        views.amountErrorText = findViewById(R.id.def_not_exist_error);
        final float scale = this.getResources().getDisplayMetrics().density;
        // Below API 17 the checkbox gets an extra 20 dp of left padding, rounded by adding 0.5;
        // for example, density 2.0 gives 40.5, cast to 40 px.
        if (Build.VERSION.SDK_INT < 17) {
            views.confirmAllCheckbox.setPadding(views.confirmAllCheckbox.getPaddingLeft()+ (int) (20.0f * scale + 0.5f), views.confirmAllCheckbox.getPaddingTop(),
                    views.confirmAllCheckbox.getPaddingRight(), views.confirmAllCheckbox.getPaddingBottom());
        }
        views.generalInfoWebView.comboSelectorText.setText(getString(R.string.detail_info));
        views.generalInfoWebView.comboSelectorText.setPadding(VMMoreMenu.dpToPx(this, 10), views.generalInfoWebView.comboSelectorText
                .getPaddingTop(), views.generalInfoWebView.comboSelectorText.getPaddingRight(), views.generalInfoWebView.comboSelectorText.getPaddingBottom());

        views.flagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.flagText.setTextColor(Color.parseColor("#565A5C"));
        String text = views.flagText.getText().toString();
        // The regex matches a literal backslash followed by n, so escaped line breaks in the
        // string resource become spaces before the text is parsed as HTML.
        text = text.replaceAll("\\\\n", " ");
        views.flagText.setText(Html.fromHtml(text));
        views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.flagText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.flagButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

        views.applyButton.setOnClickListener(new ConfirmClickListener());
        views.generalInfoWebView.setButtonClickListener(new WebViewExpandListener(this));
        views.confirmAllCheckbox.setOnClickListener(new ApplyAllClickListener());

        String webViewData = "<body>" + getString(R.string.sectoral_monthly_limit_detail_info) + "</body>";

        views.generalInfoWebView.webView.setView(webViewData, null);
        views.generalInfoWebView.webView.setGbTextColor(Color.BLACK);

        views.explanationText.setText(getString(R.string.sectoral_monthly_limit_detail_text));
        views.onErrorText.setText(getString(R.string.open_notification_for_approve));

        // An analytics failure is reported to Crashlytics and does not stop screen setup.
        try {
            final HashMap<String, String> loggerMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_sectoral_limit_amount_notif", loggerMap);
        } catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public final void onContentReady() {
        // Cleared on every content-ready pass so CardListLoadedCallback adds its card to an empty
        // list.
        if (cardItems != null) {
            cardItems.clear();
        }

        if (!cardsLoaded) {
            ParameterCache.load("cardList", "SAL1", new CardListLoadedCallback(this));
        }
    }

    /**
     * Moves the toggle's text toward the side away from its thumb: checked gives 2 dp left and 20
     * dp right, unchecked the reverse. Every programmatic setChecked on flagButton is followed by
     * a call here so the padding matches the state.
     */
    final void updateFlagPadding() {

        final int padValBig = VMMoreMenu.dpToPx(getApplicationContext(), 20);
        final int padValSmall = VMMoreMenu.dpToPx(getApplicationContext(), 2);

        if (views.flagButton.isChecked()) {
            views.flagButton.setPadding(padValSmall, 0, padValBig, 0);
        } else {
            views.flagButton.setPadding(padValBig, 0, padValSmall, 0);
        }
    }

    /**
     * Runs after the toggle has already changed state, so isChecked reports the new position.
     */
    public void onFlagToggleClicked(View aView) {
        if (views.flagButton.isChecked()) {
            for (int i = 0; i < checkBoxes.size(); i++) {
                CheckBox checkBox = checkBoxes.get(i);
                checkBox.setClickable(true);
            }
            views.confirmAllCheckbox.setClickable(true);
            // Turning the toggle on replaces the notification-off error with the amount prompt:
            // onErrorText is hidden if it was flagged, and amountErrorText is always shown and
            // flagged, even before any amount is typed.
            if (errorShown) {
                views.onErrorText.setVisibility(View.GONE);
                errorShown = false;
            }

            views.amountErrorText.setVisibility(View.VISIBLE);
            errorShown = true;
        } else {
            // With nothing saved on the server, switching off only resets the rows locally: every
            // amount is zeroed, checked rows are unchecked and hidden, and all rows plus the
            // apply-to-all box are locked.
            if (notifDefined) {
                for (int i = 0; i < checkBoxes.size(); i++) {
                    CheckBox checkBox = checkBoxes.get(i);
                    GeneralAmountText amountText = amountTexts.get(i);

                    amountText.setAmount(BigDecimal.ZERO);
                    amountText.setAmountMajor("");
                    amountText.setAmountMinor("");

                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        amountText.hideError();
                        amountText.setVisibility(View.GONE);
                    }

                    checkBox.setClickable(false);
                }

                views.confirmAllCheckbox.setChecked(false);
                views.confirmAllCheckbox.setClickable(false);

                if (errorShown) {
                    views.amountErrorText.setVisibility(View.GONE);
                    errorShown = false;
                }
            } else {
                // Definitions exist on the server, so switching off needs confirmation. The toggle
                // stays off until AmountDialogCallback either restores it on cancel or sends the
                // disable request.
                String leftButton = getResources().getString(R.string.settings_approve);
                String rightButton = getResources().getString(R.string.cancel);
                String text = getResources().getString(R.string.sectoral_monthly_cancel_text);
                GTDialogWithCheckBox notifCancelDialog = GTDialogWithCheckBox.newInstance(showCheckBox, "", text,
                        GTDialogWithCheckBox.DialogType.DEFAULT, leftButton, rightButton);
                notifCancelDialog.setCancelable(false);
                notifCancelDialog.resultListener = new AmountDialogCallback(this);
                notifCancelDialog.show(SectoralMonthlyNotifActivity.this.getFragmentManager(), "CRACK_DIALOG");
                try {
                    final HashMap<String, String> loggerMap = new HashMap<> ();
                    VisilabsBridge.getInstance(this).sendOnLoad("mobile_sectoral_limit_amount_onay", loggerMap);
                } catch (Exception ex) {
                    ex.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }

            // Both off branches move focus to the dummy view and close the keyboard, so no amount
            // field keeps focus while the rows are locked.
            views.dummyFocus.requestFocus();
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(aView.getWindowToken(), 0);
        }

        updateFlagPadding();
    }

    @Override
    public void onBackPressed() {
        // Warns only when the toggle is on but nothing is saved yet, meaning the user switched it
        // on without confirming. The positive button leaves through the base back handling, and
        // any other button keeps the screen open.
        if (notifDefined && views.flagButton.isChecked()) {
            String leftButton = getResources().getString(R.string.continue_);
            String rightButton = getResources().getString(R.string.cancel);
            String title = "";
            String message = getResources().getString(R.string.notif_not_defined_warn);
            GTDialog dialog = GTDialog.newInstance(title, message, 1, GTDialog.DialogType.DEFAULT,
                    leftButton, rightButton);
            dialog.setCancelable(false);
            dialog.resultListener = new GTDialog.OnDialogResultListener() {
                @Override
                public final void onResult(int whichButton, boolean isChecked) {
                    if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                        SectoralMonthlyNotifActivity.super.onBackPressed();
                    }
                }
            };
            dialog.show(SectoralMonthlyNotifActivity.this.getFragmentManager(), "CRACK_DIALOG");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Created in onCreate and kept in amountWatcher; it has an empty body.
     */
    final class AmountWatcher implements GeneralAmountText.OnAmountChangeListener {

        @Override
        public final void onAmountChanged(String newValue) {
        }
    }

    /**
     * Shows or hides the amount field of row index, which points into the parallel lists at the
     * position this listener was created for.
     */
    final class CheckBoxClickListener implements View.OnClickListener {

        int index;

        public CheckBoxClickListener(int index) {
            this.index = index;
        }

        @Override
        public final void onClick(View aView) {
            // The Callback.onClick calls bracket the handler, and the closing call sits in finally
            // so it runs even if the body throws.
            Callback.onClick(aView);
            try {
                GeneralAmountText amountText = amountTexts.get(index);
                CheckBox checkBox = checkBoxes.get(index);
                if (checkBox.isChecked()) {
                    amountText.setVisibility(View.VISIBLE);
                } else {
                    // Hiding a field that may have focus, so focus moves to the dummy view and the
                    // keyboard is closed.
                    amountText.setVisibility(View.GONE);

                    views.dummyFocus.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(aView.getWindowToken(), 0);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    final class ConfirmClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View aView) {
            Callback.onClick(aView);
            try {
                // Clicks refused by isClickAllowed do nothing beyond the Callback bracket.
                if (isClickAllowed()) {
                    if (views.flagButton.isChecked()) {
                        // At least one checked row needs an amount of 1 or more; for example, rows
                        // holding 0.50 and 0 leave this false and take the error branch below.
                        boolean validAmount = false;

                        for (int i = 0; i < checkBoxes.size(); i++) {
                            CheckBox checkBox = checkBoxes.get(i);
                            if (checkBox.isChecked()) {
                                GeneralAmountText amountText = amountTexts.get(i);
                                if (BigDecimal.ONE.compareTo(amountText.getAmount()) <= 0) {
                                    validAmount = true;
                                    break;
                                }
                            }
                        }

                        if (validAmount) {
                            if (errorShown) {
                                views.amountErrorText.setVisibility(View.GONE);
                                errorShown = false;
                            }

                            for (int i = 0; i < checkBoxes.size(); i++) {
                                CheckBox checkBox = checkBoxes.get(i);
                                if (checkBox.isChecked()) {
                                    GeneralAmountText amountText = amountTexts.get(i);
                                    // Every checked row, including ones under 1, is compared with
                                    // the selected card's total limit. The first row over the
                                    // limit shows its error and ends the whole confirm; rows
                                    // before it have already had their errors hidden.
                                    if (selectedCard.getTotalLimitAmount().compareTo(amountText.getAmount()) < 0) {
                                        amountText.showError(getResources().getString(R.string.notif_amount_max_limit_message));
                                        amountText.setErroneous(true);
                                        return;
                                    }
                                    amountText.hideError();
                                }
                            }
                            // This analytics call sits outside any try block, unlike the other
                            // analytics calls, so an exception here propagates out of the click
                            // handler.
                            final HashMap<String, String> loggerMap = new HashMap<> ();
                            loggerMap.put("OM.ButtonAction", "SektorelAylikLimitBildirimiOnayla");
                            VisilabsBridge.getInstance(SectoralMonthlyNotifActivity.this).sendEvent("mobile_sectoral_limit_amount_notif", loggerMap);

                            NotifDefOperationInput defInput = new NotifDefOperationInput();
                            defInput.setDefinitionType("SAL");
                            defInput.setDisableInd("N");
                            defInput.setGroupCode("CRD");
                            ArrayList<DefinitionInputItem> defItemList = new ArrayList<>();
                            int itemSize;
                            // Apply-to-all builds one item per eligible card for each checked row
                            // of 1 or more. itemSize is reset for each card, so it ends as the
                            // count for one card: 3 cards with 2 valid sectors give 6 items and
                            // itemSize 2. With an empty cards list, both stay empty and 0.
                            if (views.confirmAllCheckbox.isChecked()) {
                                defInput.setCardBasedInd("N");
                                itemSize = 0;

                                for (CardItem card : cards) {
                                    // The item size counts the definitions of a single card.
                                    itemSize = 0;
                                    for (int i = 0; i < checkBoxes.size(); i++) {
                                        CheckBox checkBox = checkBoxes.get(i);
                                        if (checkBox.isChecked()) {
                                            GeneralAmountText amountText = amountTexts.get(i);
                                            if (BigDecimal.ONE.compareTo(amountText.getAmount()) <= 0) {
                                                ParameterOutput parameter = parameters.get(i);
                                                DefinitionInputItem defItem = new DefinitionInputItem();
                                                defItem.setDataKey2(parameter.getParameterValue());
                                                defItem.setDataKey1(card.getCardId());
                                                defItem.setDataValueAmount(amountText.getAmount());
                                                defItemList.add(defItem);
                                                ++itemSize;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Card-based mode writes only this screen's card into dataKey1,
                                // and itemSize equals the number of items.
                                defInput.setCardBasedInd("Y");
                                itemSize = 0;

                                for (int i = 0; i < checkBoxes.size(); i++) {
                                    CheckBox checkBox = checkBoxes.get(i);
                                    if (checkBox.isChecked()) {
                                        GeneralAmountText amountText = amountTexts.get(i);
                                        if (BigDecimal.ONE.compareTo(amountText.getAmount()) <= 0) {
                                            ParameterOutput parameter = parameters.get(i);
                                            DefinitionInputItem defItem = new DefinitionInputItem();
                                            defItem.setDataKey2(parameter.getParameterValue());
                                            defItem.setDataKey1(cardId);
                                            defItem.setDataValueAmount(amountText.getAmount());
                                            defItemList.add(defItem);
                                            ++itemSize;
                                        }
                                    }
                                }
                            }
                            defInput.setDefinitionList(defItemList);

                            // Nothing is sent from here: the request, item count and product
                            // number go to NotificationsResultActivity, and a null product number
                            // is passed as "0".
                            Intent i = new Intent(SectoralMonthlyNotifActivity.this, NotificationsResultActivity.class);
                            Bundle extras = new Bundle();
                            extras.putSerializable("settings_notif_def_input", defInput);
                            extras.putInt("settings_notif_item_size", itemSize);
                            BigDecimal productNumber = selectedCard.getProductNumber();
                            if (productNumber == null) {
                                productNumber = BigDecimal.ZERO;
                            }
                            extras.putString("settings_carousel_selected_card_product_number", productNumber.toPlainString());
                            i.putExtras(extras);
                            startActivity(i);
                        } else {
                            // Clears the errors of all checked rows before the prompt is chosen,
                            // so stale limit errors do not remain beside it.
                            for (int i = 0; i < checkBoxes.size(); i++) {
                                CheckBox checkBox = checkBoxes.get(i);
                                GeneralAmountText amountText = amountTexts.get(i);

                                if (checkBox.isChecked()) {
                                    amountText.hideError();
                                }
                            }

                            // Picks the message: any checked amount of at least 0.01 means
                            // something was typed that is below 1, so the minimum-limit text is
                            // used; for example, 0.50 gives that text, while all zeros give the
                            // type-an-amount text.
                            boolean minAmountError = false;
                            for (int i = 0; i < checkBoxes.size(); i++) {
                                CheckBox checkBox = checkBoxes.get(i);
                                if (checkBox.isChecked()) {
                                    BigDecimal minAmount = new BigDecimal("0.01");
                                    GeneralAmountText amountText = amountTexts.get(i);

                                    if (minAmount.compareTo(amountText.getAmount()) <= 0 ) {
                                        minAmountError = true;
                                        break;
                                    }
                                }
                            }
                            if (minAmountError) {
                                views.amountErrorText.setText(getString(R.string.notif_amount_min_limit_message));
                            } else {
                                views.amountErrorText.setText(getString(R.string.type_amount_for_sector));
                            }

                            // The text is updated on every failed confirm, but visibility changes
                            // only when no error is flagged yet.
                            if (!errorShown) {
                                views.amountErrorText.setVisibility(View.VISIBLE);
                                errorShown = true;
                            }
                        }
                    } else {
                        // Confirm with the toggle off asks the user to switch notifications on;
                        // since errorShown covers both texts, this stays hidden if the amount
                        // error is already flagged.
                        if (!errorShown) {
                            views.onErrorText.setVisibility(View.VISIBLE);
                            errorShown = true;
                        }
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Handles the reply to the definitions request started by CardListLoadedCallback and starts
     * building the sector rows.
     */
    final class LoadCallback implements ServiceClient.Listener {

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
            // On failure the base class's loadOnResume is cleared before the error is shown.
            loadOnResume = false;
            hideLoading();

            showError(errorOutput, true);
        }

        @Override
        public final void onReceived(BaseOutputBean outputBean) {
            NotifDefListWithHeaderOutput notifListWithHeader = (NotifDefListWithHeaderOutput) outputBean;
            // A null reply or null response data skips row building; only the loading indicator is
            // hidden.
            if (notifListWithHeader != null && notifListWithHeader.getResponseData() != null) {
                notifDefList = notifListWithHeader.getResponseData();
                notifItems = notifDefList.getNotificationList();

                // Nested cache loads: sector parameters first, then sector names, and only then
                // the rows, since each row needs both.
                ParameterCache.load("SPEND_NOTIF_SECTOR", "SAL1", new ParameterCache.BeanCallback() {
                    @Override
                    public final void accept(BaseOutputBean sectorListBean) {
                        // Exceptions thrown directly in this block, such as a failed cast, are
                        // dropped, and no rows are built.
                        try {
                            ParameterListItem sectorParameterList = (ParameterListItem) sectorListBean;
                            parameters = sectorParameterList.getParameterList();

                            ParameterCache.load("sectorList", "SAL1", new ParameterCache.BeanCallback() {
                                @Override
                                public final void accept(BaseOutputBean merchantParListBean) {
                                    sectorList = (MerchantParameterListWithHeaderOutput) merchantParListBean;

                                    boolean isDetail = false;
                                    // Rows are appended in parameter order, which keeps index i
                                    // the same across parameters, checkBoxes and amountTexts.
                                    for (int i = 0; i < parameters.size(); i++) {
                                        ParameterOutput parameter = parameters.get(i);

                                        // The row label is the explanation text sectorList holds
                                        // for this parameter value, formatted by
                                        // VMMoreMenu.formatName.
                                        String name = VMMoreMenu.formatName(ParameterCache.findParameterExpl(parameter.getParameterValue(), sectorList), null);

                                        View inflatedView = getLayoutInflater().inflate(R.layout.item_settings_sector, null);
                                        GBCheckbox aCheckBox = inflatedView.findViewById(R.id.item_checkbox);
                                        aCheckBox.setText(name);
                                        aCheckBox.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

                                        aCheckBox.setOnClickListener(new CheckBoxClickListener(i));

                                        final float scale = getResources().getDisplayMetrics().density;
                                        if (Build.VERSION.SDK_INT < 17) {
                                            aCheckBox.setPadding(aCheckBox.getPaddingLeft()+ (int) (20.0f * scale + 0.5f), aCheckBox.getPaddingTop(),
                                                    aCheckBox.getPaddingRight(), aCheckBox.getPaddingBottom());
                                        }

                                        checkBoxes.add(aCheckBox);

                                        GeneralAmountText anAmountText = inflatedView.findViewById(R.id.item_amount);
                                        anAmountText.headerText.setTextSize(1, 14);
                                        anAmountText.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
                                        anAmountText.headerText.setTextColor(-11447983);
                                        anAmountText.setMajorInputLength(9);
                                        amountTexts.add(anAmountText);
                                        anAmountText.getMajorInput().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                            @Override
                                            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                                                // Enter or the Done action closes the keyboard.
                                                // Returning false lets the field's default
                                                // editor-action handling still run.
                                                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                                                        (actionId == EditorInfo.IME_ACTION_DONE)) {
                                                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                                }
                                                return false;
                                            }
                                        });

                                        views.listLayout.addView(inflatedView);

                                        // Only the first notification's definition list is
                                        // searched; a sector whose value matches a definition's
                                        // dataKey2 is pre-checked with the saved amount.
                                        if (!notifItems.isEmpty()) {
                                            DefinitionItem definitionItem = null;
                                            for (DefinitionItem defItem : notifItems.get(0).getDefinitionList()) {
                                                if (defItem.getDataKey2().equals(parameter.getParameterValue())) {
                                                    definitionItem = defItem;
                                                    break;
                                                }
                                            }

                                            if (definitionItem != null) {
                                                aCheckBox.setChecked(true);
                                                anAmountText.setVisibility(View.VISIBLE);
                                                anAmountText.setAmount(definitionItem.getDataValueAmount());

                                                isDetail = true;
                                            }
                                        }
                                    }

                                    views.dummyFocus.requestFocus();

                                    // Any pre-filled sector means definitions exist: the toggle is
                                    // on, notifDefined is false and the button keeps its original
                                    // label. Otherwise the toggle is off, every row and the
                                    // apply-to-all box are locked, and the button asks for
                                    // confirmation.
                                    if (isDetail) {
                                        notifDefined = false;
                                        views.applyButton.setText(applyLabel);
                                        views.flagButton.setChecked(true);
                                        updateFlagPadding();
                                    } else {
                                        notifDefined = true;
                                        views.applyButton.setText(getString(R.string.please_confirm));
                                        views.flagButton.setChecked(false);
                                        updateFlagPadding();
                                        for (int i = 0; i < checkBoxes.size(); ++i) {
                                            checkBoxes.get(i).setClickable(false);
                                        }
                                        views.confirmAllCheckbox.setClickable(false);
                                    }

                                    // The card list is loaded once more, now for
                                    // SectoralCardListCallback, after the rows exist.
                                    ParameterCache.load("cardList", "SAL1",
                                            new SectoralCardListCallback(SectoralMonthlyNotifActivity.this));
                                }
                            });
                        } catch (Exception ignore) {}
                    }
                });
            }

            // Runs as soon as the nested loads have been started, so the loading indicator may
            // close before the rows appear.
            hideLoading();
        }
    }

    /**
     * Handles the reply to the disable request sent by AmountDialogCallback.
     */
    final class SaveCallback implements ServiceClient.Listener {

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
            // The disable failed, so the toggle goes back on to match the definitions that remain
            // saved.
            views.flagButton.setChecked(true);
            updateFlagPadding();
            hideLoading();

            showError(errorOutput, true);
        }

        @Override
        public final void onReceived(BaseOutputBean outputBean) {
            // After a successful disable nothing is saved, so the screen takes the same locked,
            // zeroed state as a local switch-off.
            notifDefined = true;
            for (int i = 0; i < checkBoxes.size(); i++) {
                CheckBox checkBox = checkBoxes.get(i);
                GeneralAmountText amountText = amountTexts.get(i);

                amountText.setAmount(BigDecimal.ZERO);
                amountText.setAmountMajor("");
                amountText.setAmountMinor("");

                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    amountText.hideError();
                    amountText.setVisibility(View.GONE);
                }

                checkBox.setClickable(false);
            }

            views.confirmAllCheckbox.setChecked(false);
            views.confirmAllCheckbox.setClickable(false);

            hideLoading();

            if (errorShown) {
                views.amountErrorText.setVisibility(View.GONE);
                errorShown = false;
            }

        }
    }

    /**
     * Only logs the tap; the apply-to-all box's checked state is read later, when the confirm
     * button builds the request.
     */
    final class ApplyAllClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View aView) {
            Callback.onClick(aView);
            try {
                final HashMap<String, String> loggerMap = new HashMap<> ();
                loggerMap.put("OM.ButtonAction", "SektorelAylikLimitBildirimiAyarlarimiTumKartlarimaUygula");
                VisilabsBridge.getInstance(SectoralMonthlyNotifActivity.this).sendEvent("mobile_sectoral_limit_amount_notif", loggerMap);
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Views found once in onCreate; the private constructor means only the activity creates it.
     */
    static final class ViewHolder {
        CarouselComponent carousel;
        ScrollView scrollView;
        LinearLayout listLayout;
        GBCheckbox confirmAllCheckbox;
        ToggleButton flagButton;
        GBTextView flagText;
        GBTextView onErrorText;
        GBTextView amountErrorText;
        GBButton applyButton;
        ExpandableWebView generalInfoWebView;
        GBTextView explanationText;
        LinearLayout dummyFocus;

        private ViewHolder() {
        }
    }
}
