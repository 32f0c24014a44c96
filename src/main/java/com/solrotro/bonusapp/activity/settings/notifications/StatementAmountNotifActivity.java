/*
 * Lets the user set per-currency statement amount notification definitions for a card, or switch
 * them off. onContentReady chains card detail (spec 52), the card list from ParameterCache,
 * statement asset (spec 57), the definition list (spec 106) and the control call (spec 108). The
 * control call shows one or three currency fields and fills saved amounts, then
 * StatementCardListCallback collects cards for apply-to-all and hides loading. ApplyClickListener
 * checks amounts against the selected card's total limit and passes the built request to
 * NotificationsResultActivity. Switching off may send a disable request (spec 107) handled by
 * ResetCallback. Each callback relies on fields the previous step set.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.control.ControlNotificationProgressInputData;
import com.solrotro.bonusapp.data.input.card.control.ControlNotificationProgressWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementAssetInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementAssetWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.DefinitionInputItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefListInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefListWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.control.ControlNotificationProgressOutput;
import com.solrotro.bonusapp.data.output.card.control.ControlNotificationProgressWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.DefinitionItem;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotificationDefinitionItem;
import com.solrotro.bonusapp.ui.dialog.GTDialogWithCheckBox;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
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
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParameterCache;

public class StatementAmountNotifActivity extends BaseBonusActivity {

    /**
     * Holds every widget looked up in onCreate. All listeners and service callbacks reach the
     * screen through it, so none of them may run before onCreate has filled it.
     */
    Views views;

    // Intent parameters
    String cardNumberMasked;
    /**
     * Card id of this screen's card, restored from the saved key "cardId" or read trimmed from the
     * intent. It keys the detail, statement asset and definition requests and selects the card in
     * the card list.
     */
    String cardReferenceNumber;

    // Carousels and customer's cards
    CardItem selectedCard;
    /**
     * Carousel source. onContentReady clears it and then adds just the selected card, so each load
     * shows that one card.
     */
    List<CarouselCardItem> carouselItems = new ArrayList<>();
    /**
     * Cards eligible for apply-to-all, filled by StatementCardListCallback. When the checkbox is
     * ticked, ApplyClickListener adds one definition per card for each amount of at least 1.
     */
    List<CardItem> cardList = new ArrayList<>();
    /**
     * Passed to the disable confirmation dialog. StatementCardListCallback sets it to false when
     * fewer than two eligible cards exist, and also hides the apply-to-all checkbox.
     */
    Boolean showCheckbox = true;
    /**
     * Reason code from the statement asset call (service 57). When it comes back, the screen shows
     * a warning about the statement card instead of the form. Any other error from that call is
     * shown in an error dialog that closes the screen, and the content layout stays hidden.
     */
    String limitErrorCode = "3004";
    /**
     * Card detail from the first spec 52 call. The go button requests the detail of its statement
     * card, and the limit warning shows the last four characters of that card's masked number.
     */
    CardDetailOutput statementCardDetail;

    /**
     * True when the definition list held no saved amount for any shown currency, or after a
     * disable request succeeded; false once saved amounts were loaded. It selects the toggle-off
     * path: confirmation dialog only when false, local reset when true. It also triggers the
     * back-press warning when true with the toggle on.
     */
    Boolean hasSavedSettings;
    /**
     * Apply button text as read from the layout in onCreate. It is put back when saved amounts
     * exist, because the no-definition path replaces it with the please-confirm text.
     */
    private CharSequence applyLabel;
    /**
     * Currency slots, null until the spec 108 response arrives. Payment type TRL gives one header
     * with code 949; otherwise 949, 840 and 978 in that order. Index 0, 1, 2 maps to amountOne,
     * amountTwo, amountThree. The list size selects which hint message is shown.
     */
    List<CardDetailHeader> cardHeaders;
    /**
     * Response of the spec 108 call; only its payment type is read here.
     */
    ControlNotificationProgressOutput controlOutput;

    // Notification definition items
    private NotifDefListOutput notifDefList;
    /**
     * Notification list from the spec 106 response; only its first element's definition list is
     * matched against the currency slots.
     */
    ArrayList<NotificationDefinitionItem> notificationItems;


    /**
     * Change listener shared by the three amount fields; it reacts to nothing, so amounts are only
     * read when apply is pressed.
     */
    private GeneralAmountText.OnAmountChangeListener amountListener;
    /**
     * One flag covering two labels. It is set when flagOnError or defNotExistError becomes visible
     * and cleared when either is hidden. Code checks it before showing or hiding a label so the
     * same label is not toggled twice.
     */
    private Boolean errorVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requiredLoginLevel = 2;
        LayoutInflater inflater = LayoutInflater.from(this);
        View mainView = inflater.inflate(R.layout.activity_notif_statement_amount, null);
        setContentLayout(mainView);
        hasSavedSettings = false;
        errorVisible = false;

        // A recreated activity reads the two values saved by onSaveInstanceState, which were
        // already trimmed. A fresh start reads them from the intent extras, trims them and turns a
        // missing extra into an empty string. With neither a saved state nor extras, both stay
        // null.
        if (savedInstanceState != null) {
            cardNumberMasked = savedInstanceState.getString("cardNumberMasked");
            cardReferenceNumber = savedInstanceState.getString("cardId");
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                cardNumberMasked = bundle.getString("settings_carousel_selected_card_number_masked");
                cardNumberMasked = cardNumberMasked == null ? "" : cardNumberMasked.trim();
                cardReferenceNumber = bundle.getString("settings_carousel_selected_card_reference_number");
                cardReferenceNumber = cardReferenceNumber == null ? "" : cardReferenceNumber.trim();
            }
        }

        setHeaderTitle(getString(R.string.settings_statement_amount));

        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions refreshOptions) {
                refreshOptions.setMode(1);
            }
        });

        views = new Views();
        views.carousel = findViewById(R.id.activity_settings_cardCarousel);
        views.scrollView = findViewById(R.id.notif_def_main_view);
        views.flagText = findViewById(R.id.activity_notif_settings_flag_text);
        views.flagToggle = findViewById(R.id.activity_notif_settings_flag_button);
        views.statementCardText = findViewById(R.id.text_forStatementCard);
        views.contentLayout = findViewById(R.id.activity_notif_layout);
        views.errorLayout = findViewById(R.id.activity_notif_error_layout);
        views.explanationText = findViewById(R.id.notif_detail_text_explanation);
        views.applyButton = findViewById(R.id.activity_notif_settings_button_apply);
        applyLabel = views.applyButton.getText();
        views.goButton = findViewById(R.id.notif_def_go_button);
        views.webView = findViewById(R.id.activity_notif_settings_web_view_general_info);

        views.amountOne = findViewById(R.id.activity_notif_settings_amount);
        views.amountTwo = findViewById(R.id.activity_notif_settings_amount2);
        views.amountThree = findViewById(R.id.activity_notif_settings_amount3);
        amountListener = new EmptyAmountListener();
        views.amountOne.setmOnAmountChange(amountListener);
        views.amountTwo.setmOnAmountChange(amountListener);
        views.amountThree.setmOnAmountChange(amountListener);

        views.confirmAllCheckbox = findViewById(R.id.activity_notif_settings_confirm_for_all_cards);
        views.dummyFocusLayout = findViewById(R.id.dummy_focus_notif_def);
        views.flagOnError = findViewById(R.id.flag_on_error);
        views.defNotExistError = findViewById(R.id.def_not_exist_error);

        float scale = getResources().getDisplayMetrics().density;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // below api 17 the checkbox gets extra left padding
            int leftPaddingInDp = 20;
            // Converts dp to px, rounding by adding 0.5 before the int cast: at density 2.0, 20 *
            // 2.0 + 0.5 = 40.5 becomes 40 px; at density 1.5, 30.5 becomes 30 px. Only the left
            // side grows; the other paddings are kept.
            int leftPaddingInPx = (int) (leftPaddingInDp * scale + 0.5f);
            views.confirmAllCheckbox.setPadding(views.confirmAllCheckbox.getPaddingLeft() + leftPaddingInPx, views.confirmAllCheckbox.getPaddingTop(), views.confirmAllCheckbox.getPaddingRight(), views.confirmAllCheckbox.getPaddingBottom());
        }

        views.webView.comboSelectorText.setText(getString(R.string.detail_info));
        // Only the left padding of the web view's selector label changes, to 10 dp; the other
        // three sides keep their current values.
        views.webView.comboSelectorText.setPadding(VMMoreMenu.dpToPx(this, 10), views.webView.comboSelectorText.getPaddingTop(), views.webView.comboSelectorText.getPaddingRight(), views.webView.comboSelectorText.getPaddingBottom());

        views.flagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.flagText.setTextColor(0xFF565A5C);
        // The Java literal holds the regex \\n, which matches a literal backslash followed by n.
        // An escaped line break left in the resource text therefore becomes a space before the
        // text is parsed as HTML.
        String flagText = views.flagText.getText().toString().replaceAll("\\\\n", " ");
        views.flagText.setText(Html.fromHtml(flagText));

        views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.flagText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.flagToggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

        views.amountOne.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        views.amountOne.getMajorInput().setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
        views.amountOne.getMajorInput().setTextColor(0xFF515151);
        // All three amount fields get the same 14 dip bold text, the same colour and a major-input
        // length of 9, so changing one style block usually means changing all three.
        views.amountOne.setMajorInputLength(9);
        views.amountTwo.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        views.amountTwo.getMajorInput().setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
        views.amountTwo.getMajorInput().setTextColor(0xFF515151);
        views.amountTwo.setMajorInputLength(9);
        views.amountThree.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        views.amountThree.getMajorInput().setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
        views.amountThree.getMajorInput().setTextColor(0xFF515151);
        views.amountThree.setMajorInputLength(9);
        views.confirmAllCheckbox.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));


        views.applyButton.setOnClickListener(new ApplyClickListener());
        // Go button: fetches the detail of the statement card recorded in statementCardDetail
        // (spec 52). It then opens this same screen with that card's holder name, product number,
        // masked number, id and full detail as extras. It requires statementCardDetail, which
        // onContentReady sets, and isClickAllowed filters repeated taps.
        views.goButton.setmOnClickListener(new ButtonWithRightArrowView.OnClickCallback() {
            @Override
            public void onClick(View view) {
                if (!isClickAllowed())
                    return;

                ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(52), "ETB1");
                CardDetailInput cardDetailInput = new CardDetailInput();
                cardDetailInput.setCardMaskedNumber(statementCardDetail.getStatementCardMaskedNumber());
                cardDetailInput.setCardId(statementCardDetail.getStatementCardId());
                cardDetailInput.setHeaderIndicator("Y");
                CardDetailWithHeaderInput cardDetailWithHeaderInput = new CardDetailWithHeaderInput();
                cardDetailWithHeaderInput.setRequestData(cardDetailInput);

                serviceRequest.listener = new ServiceClient.Listener() {
                    @Override
                    public void onStarted() {
                        showLoading();
                    }

                    @Override
                    public void onReceived(BaseOutputBean baseOutputBean) {
                        hideLoading();
                        // Only a card detail response opens the new screen; any other bean just
                        // ends the loading state.
                        if(baseOutputBean instanceof CardDetailWithHeaderOutput) {
                            CardDetailOutput cardDetailOut = ((CardDetailWithHeaderOutput) baseOutputBean).getResponseData();
                            Intent intent = new Intent(StatementAmountNotifActivity.this, StatementAmountNotifActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("settings_carousel_selected_card_holder_name", cardDetailOut.getCardHolderName());
                            // A missing product number is sent as "0" through
                            // BigDecimal.ZERO.toPlainString().
                            bundle.putString("settings_carousel_selected_card_product_number", (cardDetailOut.getProductNumber() == null ? BigDecimal.ZERO : cardDetailOut.getProductNumber()).toPlainString());
                            bundle.putString("settings_carousel_selected_card_number_masked", cardDetailOut.getStatementCardMaskedNumber());
                            bundle.putString("settings_carousel_selected_card_reference_number", cardDetailOut.getStatementCardId());
                            bundle.putSerializable("payments_selected_card_detail", cardDetailOut);
                            intent.putExtras(bundle);

                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onErrorOccured(ErrorOutput errorOutput) {
                        // Here loadOnResume is cleared and showError gets false, whereas errors in
                        // the load chain pass true.
                        loadOnResume = false;
                        showError(errorOutput, false);
                        hideLoading();
                    }

                    @Override
                    public void onCanceled() {

                    }
                };

                serviceRequest.execute(cardDetailWithHeaderInput);
            }
        });
        views.webView.setButtonClickListener(new ExpandableWebView.ExpandListener() {
            @Override
            public void onExpanded() {
                // After expanding, the new content height is only known at the next layout pass,
                // so scrolling waits for it. The listener removes itself on its first call, so
                // later layouts do not scroll again. After a further 150 ms, the scroll view
                // brings the apply button's top edge to the top of the viewport.
                views.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        views.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        views.scrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                views.scrollView.smoothScrollTo(0, views.applyButton.getTop());
                            }
                        }, 150);
                    }
                });
            }
        });
        // Enter or the Done action closes the soft keyboard. Returning false leaves the event to
        // the default handling as well. The same listener is repeated for the other two fields.
        views.amountOne.getMajorInput().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                return false;
            }
        });
        views.amountTwo.getMajorInput().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                return false;
            }
        });
        views.amountThree.getMajorInput().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                return false;
            }
        });
        views.amountOne.getMajorInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });
        views.amountTwo.getMajorInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });
        views.amountThree.getMajorInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });
        // The all-cards checkbox listener only sends tracking; its checked state is read later by
        // ApplyClickListener.
        views.confirmAllCheckbox.setOnClickListener(new ApplyAllCardsClickListener());
        // set texts of static views
        String webviewText = "<body>" + getString(R.string.statement_amount_limit_detail_info) + "</body>";
        // The info text is wrapped in a body element before being handed to the web view, and it
        // is drawn in black.
        views.webView.webView.setView(webviewText, null);
        views.webView.webView.setGbTextColor(Color.BLACK);
        views.explanationText.setText(getString(R.string.statement_amount_limit_detail_text));
        views.flagOnError.setText(getString(R.string.open_notification_for_approve));
        views.defNotExistError.setText(getString(R.string.type_amount_for_statement));

        // Analytics failures are recorded to Crashlytics and swallowed, so the screen still opens
        // if tracking throws.
        try {
            HashMap<String, String> trackingData = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_statement_limit_amount_notif", trackingData);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Saves the two card identifiers under the short keys that onCreate reads back when the
     * activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cardNumberMasked", cardNumberMasked);
        outState.putString("cardId", cardReferenceNumber);
    }

    @Override
    public final void onContentReady() {
        // Clearing first keeps a repeated load from adding the selected card to the carousel a
        // second time.
        if (carouselItems != null) {
            carouselItems.clear();
        }

        // Load step 1 is the card detail for this screen's card. The loading indicator shown at
        // its start is hidden only by an error or cancel handler, or by StatementCardListCallback
        // after the last step. It therefore stays up through every request in between.
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(52), "ETB1");
        CardDetailInput cardDetailInput = new CardDetailInput();
        cardDetailInput.setCardMaskedNumber(cardNumberMasked);
        cardDetailInput.setCardId(cardReferenceNumber);
        cardDetailInput.setHeaderIndicator("Y");
        CardDetailWithHeaderInput cardDetailWithHeaderInput = new CardDetailWithHeaderInput();
        cardDetailWithHeaderInput.setRequestData(cardDetailInput);

        serviceRequest.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof CardDetailWithHeaderOutput) {
                    statementCardDetail = ((CardDetailWithHeaderOutput) baseOutputBean).getResponseData();

                    // Step 2 finds the selected card in the card list by reference number; the
                    // bean is cast to the card list type without a check. That card is the only
                    // carousel item, and it later supplies the total limit and the product number.
                    ParameterCache.load("cardList", "ETB1", new ParameterCache.BeanCallback() {
                        @Override
                        public void accept(BaseOutputBean cardListBean) {
                            CustomerCardListWithHeaderOutput cardListOutput = (CustomerCardListWithHeaderOutput) cardListBean;
                            selectedCard = ParameterCache.findCardItem(cardReferenceNumber, cardListOutput);
                            carouselItems.add(new CarouselCardItem(selectedCard));
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            String selectedCardId = cardReferenceNumber == null ? "" : cardReferenceNumber.trim();
                            // The trimmed id tells the carousel which item is selected; a null id
                            // becomes an empty string.
                            views.carousel.setItems(StatementAmountNotifActivity.this, fragmentManager, selectedCardId, carouselItems, "ETB1", null, null);

                            // Step 3 is the statement asset query with request type "00". A
                            // success reveals the form and moves on, without reading the result
                            // body.
                            ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(57), "ETB1");
                            StatementAssetWithHeaderInput statementAssetWithHeaderInput = new StatementAssetWithHeaderInput();
                            StatementAssetInput statementAssetInput = new StatementAssetInput();
                            statementAssetInput.setCardId(cardReferenceNumber);
                            statementAssetInput.setCardMaskedNumber(cardNumberMasked);
                            statementAssetInput.setRequestType("00");
                            statementAssetWithHeaderInput.setRequestData(statementAssetInput);
                            serviceRequest.listener = new ServiceClient.Listener() {
                                @Override
                                public void onStarted() {

                                }

                                @Override
                                public void onReceived(BaseOutputBean baseOutputBean) {
                                    // The form becomes visible before the definition list is
                                    // fetched, so the fields appear before their saved values are
                                    // filled in.
                                    views.contentLayout.setVisibility(View.VISIBLE);

                                    // Step 4 asks for notification definitions of type ETB in
                                    // group CRD for this card; NotifListCallback handles the
                                    // reply.
                                    ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(106), "ETB1");
                                    NotifDefListWithHeaderInput notifDefListWithHeaderInput = new NotifDefListWithHeaderInput();
                                    NotifDefListInput notifDefListInput = new NotifDefListInput();
                                    notifDefListInput.setDataKey1(cardReferenceNumber);
                                    notifDefListInput.setDefinitionType("ETB");
                                    notifDefListInput.setGroupCode("CRD");
                                    notifDefListWithHeaderInput.setRequestData(notifDefListInput);
                                    serviceRequest.listener = new NotifListCallback();

                                    serviceRequest.execute(notifDefListWithHeaderInput);
                                }

                                @Override
                                public void onErrorOccured(ErrorOutput errorOutput) {
                                    if (limitErrorCode.equals(errorOutput.getReasonCode())) {
                                        String warnText = getString(R.string.statement_amount_notif_warn_message);
                                        // #PARAM1 is replaced by the last four characters of the
                                        // statement card's masked number, e.g. "**** 1234" gives
                                        // "1234", and the result is parsed as HTML.
                                        warnText = warnText.replaceAll("#PARAM1", statementCardDetail.getStatementCardMaskedNumber().substring(statementCardDetail.getStatementCardMaskedNumber().length() - 4));
                                        views.statementCardText.setText(Html.fromHtml(warnText));
                                        views.errorLayout.setVisibility(View.VISIBLE);
                                        // Fill-viewport lets the error layout stretch to the
                                        // scroll view's full height while the form stays hidden.
                                        views.scrollView.setFillViewport(true);
                                    } else {
                                        // Every other reason code goes to showError with true, the
                                        // same flag the other load-step errors use.
                                        showError(errorOutput, true);
                                    }
                                    hideLoading();
                                }

                                @Override
                                public void onCanceled() {
                                    hideLoading();
                                }
                            };

                            serviceRequest.execute(statementAssetWithHeaderInput);
                        }
                    });
                }
            }

            // A failure of step 1 ends the chain; no later request is made.
            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                showError(errorOutput, true);
                hideLoading();
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };

        serviceRequest.execute(cardDetailWithHeaderInput);
    }


    @Override
    public final String getScreenCode() {
        // The same "ETB1" code is passed to every ServiceClient and ParameterCache call in this
        // class.
        return "ETB1";
    }

    /**
     * Mirrors the toggle state in its padding: checked gives 2 dp left and 20 dp right, unchecked
     * the reverse. Every place that changes the checked state calls this afterwards, since
     * setChecked alone leaves the padding as it was.
     */
    final void updateToggleLayout() {
        int smallPaddingSize = VMMoreMenu.dpToPx(getApplicationContext(), 2);
        int largePaddingSize = VMMoreMenu.dpToPx(getApplicationContext(), 20);

        if (views.flagToggle.isChecked()) {
            views.flagToggle.setPadding(smallPaddingSize, 0, largePaddingSize, 0);
        } else {
            views.flagToggle.setPadding(largePaddingSize, 0, smallPaddingSize, 0);
        }
    }

    /**
     * Runs after the toggle has already flipped, so isChecked is the new state. There are three
     * paths. Switching on enables the form. Switching off while saved amounts exist
     * (hasSavedSettings false) asks for confirmation. Switching off with nothing saved clears the
     * form locally without a request.
     */
    public void onFlagToggleClicked(View view) {
        // Is the toggle on?
        if (views.flagToggle.isChecked()) {
            // Switching on enables the fields and the checkbox and replaces flagOnError with the
            // defNotExistError hint. The hint depends on the currency count: several fields ask
            // for an amount, a single field shows the minimum-limit text.
            views.amountOne.setDisabled(false);
            views.amountTwo.setDisabled(false);
            views.amountThree.setDisabled(false);
            views.confirmAllCheckbox.setClickable(true);
            if (errorVisible) {
                views.flagOnError.setVisibility(View.GONE);
                errorVisible = false;
            }
            if (cardHeaders.size() > 1) {
                views.defNotExistError.setText(getString(R.string.type_amount_for_statement));
            } else {
                views.defNotExistError.setText(getString(R.string.notif_amount_min_limit_message));
            }
            views.defNotExistError.setVisibility(View.VISIBLE);
            errorVisible = true;
        } else if (!hasSavedSettings) {
            // Asks before disabling saved definitions. The dialog cannot be dismissed without an
            // answer, and showCheckbox decides whether its all-cards checkbox is offered.
            String approve = getResources().getString(R.string.settings_approve);
            String cancel = getResources().getString(R.string.cancel);
            String text = getResources().getString(R.string.statement_amount_cancel_text);
            GTDialogWithCheckBox cardDialog = GTDialogWithCheckBox.newInstance(showCheckbox, "", text, GTDialogWithCheckBox.DialogType.DEFAULT, approve, cancel);
            cardDialog.setCancelable(false);
            cardDialog.resultListener = new GTDialogWithCheckBox.ResultListener() {
                @Override
                public void onResult(int positiveOrNegative, boolean isChecked) {
                    // A positive answer sends a disable request (spec 107) for this card with
                    // DisableInd Y. ResetCallback clears the form on success and turns the toggle
                    // back on after a failure.
                    if (positiveOrNegative == DialogInterface.BUTTON_POSITIVE) {
                        // positive is for disabling definitions
                        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(107), "ETB1");
                        NotifDefOperationWithHeaderInput definitionInput = new NotifDefOperationWithHeaderInput();
                        NotifDefOperationInput notifDefInput = new NotifDefOperationInput();
                        ArrayList<DefinitionInputItem> definitionItemList = new ArrayList<>();
                        DefinitionInputItem inputItem = new DefinitionInputItem();
                        inputItem.setDataKey1(cardReferenceNumber);
                        definitionItemList.add(inputItem);
                        notifDefInput.setDefinitionList(definitionItemList);
                        notifDefInput.setDefinitionType("ETB");
                        notifDefInput.setDisableInd("Y");
                        notifDefInput.setGroupCode("CRD");

                        // A ticked dialog checkbox sends CardBasedInd N and an unticked one sends
                        // Y, the same N/Y pair that ApplyClickListener uses for the apply-to-all
                        // checkbox.
                        if (isChecked) {
                            notifDefInput.setCardBasedInd("N");
                        } else {
                            notifDefInput.setCardBasedInd("Y");
                        }

                        definitionInput.setRequestData(notifDefInput);
                        serviceRequest.listener = new ResetCallback();
                        serviceRequest.execute(definitionInput);

                        try {
                            // User wants to delete
                            HashMap<String, String> confirmTrackingData = new HashMap<>();
                            // Tracking sits in its own try, so an exception here cannot affect the
                            // request already sent above.
                            confirmTrackingData.put("OM.urun_onay_urun", "URN_" + selectedCard.getProductNumber().toString());
                            confirmTrackingData.put("OM.urun_onay_action", "StatementLimitOff");
                            confirmTrackingData.put("OM.urun_forallcards_check", isChecked ? "Y" : "N");

                            VisilabsBridge.getInstance(StatementAmountNotifActivity.this).sendEvent("mobile_statement_limit_amount_onay", confirmTrackingData);
                        } catch (Exception ex) {
                            // tracking failures are ignored
                        }
                    } else {

                        // User wants to cancel
                        views.flagToggle.setChecked(true);
                        // Cancel puts the toggle back on, because the tap had already switched it
                        // off, and the padding is then updated to match.
                        updateToggleLayout();

                        try {
                            HashMap<String, String> returnTrackingData = new HashMap<>();
                            returnTrackingData.put("OM.urun_vazgec_urun", "URN_" + selectedCard.getProductNumber().toString());
                            returnTrackingData.put("OM.urun_vazgec_action", "StatementLimitOff");
                            returnTrackingData.put("OM.urun_forallcards_check", isChecked ? "Y" : "N");

                            VisilabsBridge.getInstance(StatementAmountNotifActivity.this).sendEvent("mobile_statement_limit_amount_onay", returnTrackingData);
                        } catch (Exception ex) {
                            // tracking failures are ignored
                        }
                    }
                }
            };

            // The dialog is shown under the tag "CRACK_DIALOG". The load-tracking event below
            // fires at once, before the user answers.
            cardDialog.show(getFragmentManager(), "CRACK_DIALOG");

            try {
                HashMap<String, String> trackingData = new HashMap<>();

                VisilabsBridge.getInstance(this).sendOnLoad("mobile_statement_limit_amount_onay", trackingData);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // Nothing is saved, so switching off only resets the three fields to zero with empty
            // major and minor parts. It then disables them and unticks and locks the all-cards
            // checkbox, and no request is sent.
            views.amountOne.hideError();
            views.amountOne.setAmount(BigDecimal.ZERO);
            views.amountOne.setAmountMajor("");
            views.amountOne.setAmountMinor("");
            views.amountOne.setDisabled(true);

            views.amountTwo.hideError();
            views.amountTwo.setAmount(BigDecimal.ZERO);
            views.amountTwo.setAmountMajor("");
            views.amountTwo.setAmountMinor("");
            views.amountTwo.setDisabled(true);

            views.amountThree.hideError();
            views.amountThree.setAmount(BigDecimal.ZERO);
            views.amountThree.setAmountMajor("");
            views.amountThree.setAmountMinor("");
            views.amountThree.setDisabled(true);

            views.confirmAllCheckbox.setChecked(false);
            views.confirmAllCheckbox.setClickable(false);
            if (errorVisible) {
                views.defNotExistError.setVisibility(View.GONE);
                errorVisible = false;
            }
        }

        // Runs on every path; in the dialog path the toggle shows off until the user answers.
        updateToggleLayout();
    }

    @Override
    public void onBackPressed() {
        // With the toggle on but no saved definition, leaving first shows a warning that no
        // notification is defined. Only its positive button calls the superclass back handling;
        // the negative button keeps the user on the screen.
        if (hasSavedSettings && views.flagToggle.isChecked()) {
            String positive = getResources().getString(R.string.continue_);
            String negative = getResources().getString(R.string.cancel);
            GTDialog cardDialog = GTDialog.newInstance("", getResources().getString(R.string.notif_not_defined_warn), 1, GTDialog.DialogType.DEFAULT, positive, negative);
            cardDialog.setCancelable(false);
            cardDialog.resultListener = new GTDialog.OnDialogResultListener() {
                @Override
                public void onResult(int positiveOrNegative, boolean cancelable) {
                    if (positiveOrNegative == DialogInterface.BUTTON_POSITIVE) {
                        StatementAmountNotifActivity.super.onBackPressed();
                    }
                }
            };

            cardDialog.show(getFragmentManager(), "CRACK_DIALOG");
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Plain holder of widget references; being static, it keeps no reference to the activity.
     */
    static final class Views {
        CarouselComponent carousel;
        GBTextView flagText;
        ToggleButton flagToggle;
        GBTextView statementCardText;
        GBTextView explanationText;
        LinearLayout errorLayout;
        LinearLayout contentLayout;
        LinearLayout dummyFocusLayout;
        ExpandableWebView webView;
        GBButton applyButton;
        ButtonWithRightArrowView goButton;
        ScrollView scrollView;
        GeneralAmountText amountOne, amountTwo, amountThree;
        GBCheckbox confirmAllCheckbox;
        GBTextView flagOnError;
        GBTextView defNotExistError;
    }

    /**
     * Handles the spec 107 disable request. Success records that nothing is saved any more and
     * resets the fields the same way as the local switch-off path. Failure turns the toggle back
     * on, because the definitions still exist, before showing the error.
     */
    final class ResetCallback implements ServiceClient.Listener {
        public void onStarted() {
            showLoading();
        }

        public void onCanceled() {
            hideLoading();
        }

        public void onErrorOccured(ErrorOutput errorOutput) {
            loadOnResume = false;
            views.flagToggle.setChecked(true);
            updateToggleLayout();
            hideLoading();
            showError(errorOutput, true);
        }

        public void onReceived(BaseOutputBean baseOutputBean) {
            hasSavedSettings = true;

            views.amountOne.hideError();
            views.amountOne.setAmount(BigDecimal.ZERO);
            views.amountOne.setAmountMajor("");
            views.amountOne.setAmountMinor("");
            views.amountOne.setDisabled(true);

            views.amountTwo.hideError();
            views.amountTwo.setAmount(BigDecimal.ZERO);
            views.amountTwo.setAmountMajor("");
            views.amountTwo.setAmountMinor("");
            views.amountTwo.setDisabled(true);

            views.amountThree.hideError();
            views.amountThree.setAmount(BigDecimal.ZERO);
            views.amountThree.setAmountMajor("");
            views.amountThree.setAmountMinor("");
            views.amountThree.setDisabled(true);

            views.confirmAllCheckbox.setChecked(false);
            views.confirmAllCheckbox.setClickable(false);

            hideLoading();
            if (errorVisible) {
                views.defNotExistError.setVisibility(View.GONE);
                errorVisible = false;
            }
        }
    }

    final class EmptyAmountListener implements GeneralAmountText.OnAmountChangeListener {

        @Override
        public void onAmountChanged(String s) {
        }

    }


    /**
     * Handles the spec 106 definition list. It stores the list, then runs step 5, the spec 108
     * control call with request type "S", whose listener builds the currency slots and fills saved
     * amounts. A null bean or null response data makes no further request.
     */
    final class NotifListCallback implements ServiceClient.Listener {

        public void onStarted() {

        }

        public void onCanceled() {
            hideLoading();
        }

        public void onErrorOccured(ErrorOutput errorOutput) {
            loadOnResume = false;
            hideLoading();

            showError(errorOutput, true);
        }

        public void onReceived(BaseOutputBean baseOutputBean) {
            NotifDefListWithHeaderOutput notifDefListWithHeaderOutput = (NotifDefListWithHeaderOutput) baseOutputBean;
            if (notifDefListWithHeaderOutput != null && notifDefListWithHeaderOutput.getResponseData() != null) {

                notifDefList = notifDefListWithHeaderOutput.getResponseData();
                notificationItems = notifDefList.getNotificationList();

                ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(108), "ETB1");
                ControlNotificationProgressWithHeaderInput inputData = new ControlNotificationProgressWithHeaderInput();
                ControlNotificationProgressInputData input = new ControlNotificationProgressInputData();
                input.setCardMaskedNumber(cardNumberMasked);
                input.setCardId(cardReferenceNumber);
                input.setRequestType("S");
                inputData.setRequestData(input);

                serviceRequest.listener = new ServiceClient.Listener() {
                    @Override
                    public void onStarted() {

                    }

                    @Override
                    public void onReceived(BaseOutputBean output) {
                        if (output instanceof ControlNotificationProgressWithHeaderOutput) {
                            controlOutput = ((ControlNotificationProgressWithHeaderOutput) output).getResponseData();
                            // cardHeaders is rebuilt on each response, so repeated loads do not
                            // add extra slots.
                            cardHeaders = new ArrayList<>();

                            // Any payment type other than TRL, including null, yields the three
                            // slots.
                            if ("TRL".equals(controlOutput.getPaymentType())) {
                                CardDetailHeader header = new CardDetailHeader();
                                header.setCurrencyCode("949");
                                cardHeaders.add(header);
                            } else {
                                CardDetailHeader header949 = new CardDetailHeader();
                                header949.setCurrencyCode("949");
                                cardHeaders.add(header949);
                                CardDetailHeader header840 = new CardDetailHeader();
                                header840.setCurrencyCode("840");
                                cardHeaders.add(header840);
                                CardDetailHeader header978 = new CardDetailHeader();
                                header978.setCurrencyCode("978");
                                cardHeaders.add(header978);
                            }

                            // Stays true unless at least one saved definition matches a slot's
                            // currency code; the result decides the initial on/off state of the
                            // form.
                            boolean isDisabled = true;
                            for (int i = 0; i < cardHeaders.size(); i++) {
                                CardDetailHeader cardDetailHeader = cardHeaders.get(i);
                                String currencyName = "";
                                if (cardDetailHeader.getCurrencyCode().equals("949")) {
                                    currencyName = getString(R.string.currency_949);
                                } else if (cardDetailHeader.getCurrencyCode().equals("840")) {
                                    currencyName = getString(R.string.currency_840);
                                } else if (cardDetailHeader.getCurrencyCode().equals("978")) {
                                    currencyName = getString(R.string.currency_978);
                                }
                                // Slot i makes amount field i visible with the currency name.
                                // Fields for unused slots keep whatever visibility the layout gave
                                // them.
                                if (i == 0) {
                                    views.amountOne.setVisibility(View.VISIBLE);
                                    views.amountOne.setCurrencyText(currencyName);
                                } else if (i == 1) {
                                    views.amountTwo.setVisibility(View.VISIBLE);
                                    views.amountTwo.setCurrencyText(currencyName);

                                } else if (i == 2) {
                                    views.amountThree.setVisibility(View.VISIBLE);
                                    views.amountThree.setCurrencyText(currencyName);

                                }

                                // Only the first notification item is read. Each of its
                                // definitions whose DataKey2 equals the slot's code sets that
                                // slot's amount. Example: slots 949, 840, 978 and a single
                                // definition {840, 50} give amountTwo = 50 and isDisabled = false.
                                if (notificationItems.size() > 0) {
                                    NotificationDefinitionItem definitionItem = notificationItems.get(0);
                                    if (definitionItem.getDefinitionList().size() > 0) {
                                        for (int j = 0; j < definitionItem.getDefinitionList().size(); j++) {
                                            DefinitionItem item = definitionItem.getDefinitionList().get(j);
                                            if (item.getDataKey2().equals(cardDetailHeader.getCurrencyCode())) {
                                                if (i == 0) {
                                                    views.amountOne.setAmount(item.getDataValueAmount());

                                                } else if (i == 1) {
                                                    views.amountTwo.setAmount(item.getDataValueAmount());
                                                } else if (i == 2) {
                                                    views.amountThree.setAmount(item.getDataValueAmount());
                                                }
                                                isDisabled = false;
                                            }
                                        }
                                    }
                                }
                            }
                            // Focus moves to the dummy layout so that no amount field takes focus
                            // and raises the keyboard after the values are filled in.
                            views.dummyFocusLayout.requestFocus();
                            // Saved amounts were found. The toggle turns on with the original
                            // apply label, and hasSavedSettings becomes false so switching off
                            // will ask for confirmation.
                            if (!isDisabled) {
                                // Already has been set before
                                hasSavedSettings = false;
                                views.applyButton.setText(applyLabel);
                                views.flagToggle.setChecked(true);
                                updateToggleLayout();
                            } else {
                                // No saved amount was found. The toggle is off, the apply button
                                // reads the please-confirm text, and the fields and checkbox stay
                                // locked until the toggle is turned on.
                                hasSavedSettings = true;
                                views.applyButton.setText(getString(R.string.please_confirm));
                                views.flagToggle.setChecked(false);
                                updateToggleLayout();
                                views.amountOne.setDisabled(true);
                                views.amountTwo.setDisabled(true);
                                views.amountThree.setDisabled(true);
                                views.confirmAllCheckbox.setClickable(false);
                            }

                            // Step 6 loads the card list again, this time through
                            // StatementCardListCallback, which fills cardList and hides the
                            // loading indicator for the whole chain.
                            ParameterCache.load("cardList", "ETB1", new StatementCardListCallback(StatementAmountNotifActivity.this));
                        }
                    }

                    @Override
                    public void onErrorOccured(ErrorOutput errorOutput) {
                        loadOnResume = false;
                        showError(errorOutput, true);
                        hideLoading();
                    }

                    @Override
                    public void onCanceled() {
                        hideLoading();
                    }
                };

                serviceRequest.execute(inputData);
            }
        }
    }

    /**
     * Validates and submits the form. Callback.onClick(v) and the call in the finally block
     * bracket the whole handler, so the closing call also runs after every early return.
     */
    final class ApplyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                if (!isClickAllowed())
                    return;

                // With the toggle off, apply only shows the label asking to switch the
                // notification on, and only if no error label is showing yet.
                if (!views.flagToggle.isChecked()) {
                    if (!errorVisible) {
                        views.flagOnError.setVisibility(View.VISIBLE);
                        errorVisible = true;
                    }
                } else {
                    // At least one field must hold 1 or more to submit; otherwise the else branch
                    // below picks the hint to show.
                    if (views.amountThree.getAmount().compareTo(BigDecimal.ONE) >= 0
                            || views.amountTwo.getAmount().compareTo(BigDecimal.ONE) >= 0
                            || views.amountOne.getAmount().compareTo(BigDecimal.ONE) >= 0) {
                        if (errorVisible) {
                            views.defNotExistError.setVisibility(View.GONE);
                            errorVisible = false;
                        }

						// Fields are checked against the selected card's total limit in the order
						// one, two, three. The first field above the limit shows the max-limit
						// error and stops the submit; zero amounts always pass. Example: limit
						// 10000 and amounts 500, 12000, 0. amountOne passes and its error is
						// cleared, amountTwo fails, and amountThree is not checked.
						if(selectedCard.getTotalLimitAmount().compareTo(views.amountOne.getAmount()) < 0){
							views.amountOne.showError(getResources().getString(R.string.notif_amount_max_limit_message));
	                        views.amountOne.setErroneous(true);
	                        return;
						}
						else{
	                        views.amountOne.hideError();
	                    }
						
						if(selectedCard.getTotalLimitAmount().compareTo(views.amountTwo.getAmount()) < 0){
							views.amountTwo.showError(getResources().getString(R.string.notif_amount_max_limit_message));
	                        views.amountTwo.setErroneous(true);
	                        return;
						}
						else{
	                        views.amountTwo.hideError();
	                    }
						
						if(selectedCard.getTotalLimitAmount().compareTo(views.amountThree.getAmount()) < 0){
							views.amountOne.hideError();
							views.amountThree.showError(getResources().getString(R.string.notif_amount_max_limit_message));
	                        views.amountThree.setErroneous(true);
	                        return;
						}
						else{
	                        views.amountThree.hideError();
	                    }

                        HashMap<String, String> trackingData = new HashMap<>();
                        trackingData.put("OM.ButtonAction", "EkstreTutarBildirimiOnayla");

                        VisilabsBridge.getInstance(StatementAmountNotifActivity.this).sendEvent("mobile_statement_limit_amount_notif", trackingData);

                        // The request enables definitions (DisableInd N) of type ETB in group CRD.
                        // It is not sent here but handed to NotificationsResultActivity.
                        NotifDefOperationInput notifDefInput = new NotifDefOperationInput();
                        notifDefInput.setDefinitionType("ETB");
                        notifDefInput.setDisableInd("N");
                        notifDefInput.setGroupCode("CRD");


                        ArrayList<DefinitionInputItem> definitionItemList = new ArrayList<>();
                        int activatedItemSize = 0;
                        // Apply-to-all sets CardBasedInd N. For each card in cardList, it adds one
                        // item per amount of at least 1, keyed by that card's id and the slot's
                        // currency code. activatedItemSize restarts for each card, so it ends as
                        // the count for one card. Example: three cards with amounts 100, 0, 20
                        // give six items and activatedItemSize 2. An empty cardList gives no items
                        // and a count of 0.
                        if (views.confirmAllCheckbox.isChecked()) {
                            notifDefInput.setCardBasedInd("N");
                            for (CardItem card : cardList) {
                                if (views.amountOne.getAmount().compareTo(BigDecimal.ONE) >= 0) {
                                    CardDetailHeader header949 = cardHeaders.get(0);
                                    DefinitionInputItem inputItem = new DefinitionInputItem();
                                    inputItem.setDataKey2(header949.getCurrencyCode());
                                    inputItem.setDataKey1(card.getCardId());
                                    inputItem.setDataValueAmount(views.amountOne.getAmount());
                                    definitionItemList.add(inputItem);
                                    activatedItemSize = 1;
                                } else {
                                    activatedItemSize = 0;
                                }
                                if (views.amountTwo.getAmount().compareTo(BigDecimal.ONE) >= 0) {
                                    CardDetailHeader header840 = cardHeaders.get(1);
                                    DefinitionInputItem inputItem = new DefinitionInputItem();
                                    inputItem.setDataKey2(header840.getCurrencyCode());
                                    inputItem.setDataKey1(card.getCardId());
                                    inputItem.setDataValueAmount(views.amountTwo.getAmount());
                                    definitionItemList.add(inputItem);
                                    activatedItemSize += 1;
                                }
                                if (views.amountThree.getAmount().compareTo(BigDecimal.ONE) >= 0) {
                                    CardDetailHeader header978 = cardHeaders.get(2);
                                    DefinitionInputItem inputItem = new DefinitionInputItem();
                                    inputItem.setDataKey2(header978.getCurrencyCode());
                                    inputItem.setDataKey1(card.getCardId());
                                    inputItem.setDataValueAmount(views.amountThree.getAmount());
                                    definitionItemList.add(inputItem);
                                    activatedItemSize += 1;
                                }
                            }
                        } else {
                            // For a single card, items are keyed by cardReferenceNumber.
                            // activatedItemSize is then the plain item count, 1 to 3, since at
                            // least one amount reached 1.
                            notifDefInput.setCardBasedInd("Y");
                            if (views.amountOne.getAmount().compareTo(BigDecimal.ONE) >= 0) {
                                CardDetailHeader header949 = cardHeaders.get(0);
                                DefinitionInputItem inputItem = new DefinitionInputItem();
                                inputItem.setDataKey2(header949.getCurrencyCode());
                                inputItem.setDataKey1(cardReferenceNumber);
                                inputItem.setDataValueAmount(views.amountOne.getAmount());
                                definitionItemList.add(inputItem);
                                activatedItemSize = 1;
                            }
                            if (views.amountTwo.getAmount().compareTo(BigDecimal.ONE) >= 0) {
                                CardDetailHeader header840 = cardHeaders.get(1);
                                DefinitionInputItem inputItem = new DefinitionInputItem();
                                inputItem.setDataKey2(header840.getCurrencyCode());
                                inputItem.setDataKey1(cardReferenceNumber);
                                inputItem.setDataValueAmount(views.amountTwo.getAmount());
                                definitionItemList.add(inputItem);
                                activatedItemSize += 1;
                            }
                            if (views.amountThree.getAmount().compareTo(BigDecimal.ONE) >= 0) {
                                CardDetailHeader header978 = cardHeaders.get(2);
                                DefinitionInputItem inputItem = new DefinitionInputItem();
                                inputItem.setDataKey2(header978.getCurrencyCode());
                                inputItem.setDataKey1(cardReferenceNumber);
                                inputItem.setDataValueAmount(views.amountThree.getAmount());
                                definitionItemList.add(inputItem);
                                activatedItemSize += 1;
                            }
                        }
                        notifDefInput.setDefinitionList(definitionItemList);

                        // Submission continues on NotificationsResultActivity, which receives the
                        // request, the item count and the product number, with "0" for a missing
                        // product number.
                        Intent intent = new Intent(StatementAmountNotifActivity.this, NotificationsResultActivity.class);
                        Bundle extras = new Bundle();
                        extras.putSerializable("settings_notif_def_input", notifDefInput);
                        extras.putInt("settings_notif_item_size", activatedItemSize);
                        extras.putString("settings_carousel_selected_card_product_number", (selectedCard.getProductNumber() == null ? BigDecimal.ZERO : selectedCard.getProductNumber()).toPlainString());

                        intent.putExtras(extras);
                        startActivity(intent);
                    } else {
                        // No field reaches 1. If some field holds between 0.01 and 0.99, e.g.
                        // 0.50, the minimum-limit message is chosen. If all fields are below 0.01,
                        // the hint depends on the currency count, as when switching on.
                        if (views.amountThree.getAmount().compareTo(new BigDecimal("0.01")) >= 0
                                || views.amountTwo.getAmount().compareTo(new BigDecimal("0.01")) >= 0
                                || views.amountOne.getAmount().compareTo(new BigDecimal("0.01")) >= 0) {
                            views.defNotExistError.setText(getString(R.string.notif_amount_min_limit_message));
                        } else {
                            if (cardHeaders.size() > 1) {
                                views.defNotExistError.setText(getString(R.string.type_amount_for_statement));
                            } else {
                                views.defNotExistError.setText(getString(R.string.notif_amount_min_limit_message));
                            }
                        }
                        // The label and the field errors change only when no error label is
                        // showing yet; the message text above is set either way.
                        if (!errorVisible) {
                            views.amountOne.hideError();
                            views.amountTwo.hideError();
                            views.amountThree.hideError();
                            views.defNotExistError.setVisibility(View.VISIBLE);
                            errorVisible = true;
                        }
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Only sends a tracking event for the all-cards checkbox; the checkbox keeps its own checked
     * state, which ApplyClickListener reads.
     */
    final class ApplyAllCardsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                HashMap<String, String> trackingData = new HashMap<>();
                trackingData.put("OM.ButtonAction", "EkstreTutarBildirimiAyarlarimiTumKartlarimaUygula");

                VisilabsBridge.getInstance(StatementAmountNotifActivity.this).sendEvent("mobile_statement_limit_amount_notif", trackingData);
            } finally {
                Callback.onClick();
            }
        }
    }

}
