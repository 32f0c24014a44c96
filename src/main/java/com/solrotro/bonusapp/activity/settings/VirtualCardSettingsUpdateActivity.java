/*
 * An activity for entering a new limit for a virtual card. onCreate reads the card's holder name,
 * product number, masked number, reference number and current limit from the intent extras, shows
 * the current limit and attaches validators and listeners to the new-limit amount field.
 * onContentReady builds a single CardItem from those fields for the carousel, then chains two
 * card-detail requests to find the statement card and show its available limit as the main card
 * limit. When the entered amount validates, the continue listener forwards the card data and the
 * desired limit to VirtualCardSettingsUpdateApproveActivity. That forward needs cardItem, which
 * exists only after onContentReady has run.
 */
package com.solrotro.bonusapp.activity.settings;

import o.AmountLimitValidator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.CarouselCardItem;
import agent.Callback;
import o.RangeValidator;
import core.ServiceClient;
import o.FontUtils;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

/**
 * Card fields are copied from the incoming extras in onCreate, turned into cardItem in
 * onContentReady and copied back out to the approve screen on continue, under the same extra keys.
 */
public class VirtualCardSettingsUpdateActivity extends BaseBonusActivity {
    /**
     * Bundle keys
     */
    public static final String SETTINGS_VIRTUAL_CARD_LIMIT = "settings_virtual_card_limit";
    /**
     * Extra key for the amount the user typed. It is written when forwarding and never read here.
     */
    public static final String SETTINGS_VIRTUAL_CARD_DESIRED_LIMIT = "settings_virtual_card_desired_limit";
    /**
     * Read in onCreate and passed through unchanged to the approve screen.
     */
    private static final String IS_FROM_CARD_DETAILS = "isFromCardDetails";

    /**
     * Filled once in onCreate and then used by every listener and callback in the class.
     */
    Views views;
    /**
     * Null until onContentReady builds it. Until then the continue button validates but does not
     * navigate.
     */
    private CardItem cardItem;

    /**
     * The carousel's item list. onContentReady clears and refills it, so it holds one entry after
     * each call.
     */
    private List<CarouselCardItem> cardItems = new ArrayList<>();

    private String cardHolderName;
    /**
     * Package-private and read by the focus listener when it builds its analytics value.
     */
    BigDecimal productNumber;
    private String cardMaskedNumber;
    private String cardReferenceNumber;
    /**
     * Parsed from the limit extra. It is shown on screen and becomes the card item's available
     * limit.
     */
    private BigDecimal availableLimit;
    private boolean fromCardDetails = false;

    /**
     * The same code is passed to both ServiceClient requests and to the carousel in
     * onContentReady.
     */
    @Override
    public final String getScreenCode() {
        return "ASN1";
    }


    /**
     * Sets the layout of the activity
     *
     * @param savedInstanceState: Bundle to save the instance
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that anything the base onCreate does with it sees 2.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);

        final LayoutInflater layoutInflater = LayoutInflater.from(this);

        // With a null parent, the layout's root parameters are not resolved against a container.
        // setContentLayout decides where the view goes.
        final View rootView = layoutInflater.inflate(R.layout.activity_settings_virtual_card_update,
                null);

        setContentLayout(rootView);
        setHeaderTitle(getResources().getString(R.string.settings_limit_define));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions headerOptions) {
                headerOptions.setMode(1);
            }
        }
        );

        // When there are no extras, every card field keeps its default, so strings and amounts
        // stay null.
        final Bundle datas = getIntent().getExtras();
        if (datas != null) {
            // Missing string extras become empty strings and present ones are trimmed, so " 1234 "
            // is stored as "1234".
            cardHolderName = datas.getString("settings_carousel_selected_card_holder_name");
            if (cardHolderName == null) {
                cardHolderName = "";
            } else {
                cardHolderName = cardHolderName.trim();
            }

            String productnumberstring = datas.getString("settings_carousel_selected_card_product_number");
            if (productnumberstring == null) {
                // A missing product number becomes "0" so that the BigDecimal constructor gets a
                // parsable value. Any other non-numeric text would make it throw
                // NumberFormatException.
                productnumberstring = BigDecimal.ZERO.toPlainString();
            }
            productNumber = new BigDecimal(productnumberstring);

            cardMaskedNumber = datas.getString("settings_carousel_selected_card_number_masked");
            if (cardMaskedNumber == null) {
                cardMaskedNumber = "";
            } else {
                cardMaskedNumber = cardMaskedNumber.trim();
            }

            cardReferenceNumber = datas.getString("settings_carousel_selected_card_reference_number");
            if (cardReferenceNumber == null) {
                cardReferenceNumber = "";
            } else {
                cardReferenceNumber = cardReferenceNumber.trim();
            }

            String virtualCardLimitstring = datas.getString(SETTINGS_VIRTUAL_CARD_LIMIT);
            if (virtualCardLimitstring == null) {
                virtualCardLimitstring = "0";
            }
            // As with the product number, a missing limit parses from "0".
            availableLimit = new BigDecimal(virtualCardLimitstring);
            fromCardDetails = datas.getBoolean(IS_FROM_CARD_DETAILS);
        }
        views = new Views();

        views.rootLayout = findViewById(R.id.ll_activity_root_layout);
        views.scrollView = findViewById(R.id.activity_settings_virtual_card_update_scroll_view);

        views.carousel = findViewById(R.id.activity_settings_virtual_card_update_card_carousel);

        views.limitHeader = findViewById(R.id.activity_settings_virtual_card_update_text_view_virtual_card_limit_header);
        views.limitDetails = findViewById(R.id.activity_settings_virtual_card_update_text_view_virtual_card_limit_details);
        // Shows the virtual card's current limit at once. The main card limit is filled later by
        // the second request in onContentReady.
        views.limitDetails.setText(VMMoreMenu.formatAmount(availableLimit, getResources().getString(R.string.currency_tl)));

        views.mainLimitHeader = findViewById(R.id.activity_settings_virtual_card_update_text_view_main_card_limit_header);
        views.mainLimitDetails = findViewById(R.id.activity_settings_virtual_card_update_text_view_main_card_limit_details);
        views.infoText = findViewById(R.id.activity_settings_virtual_card_update_text_view_info);

        views.newLimitAmount = findViewById(R.id.activity_settings_virtual_card_update_general_amount_text_new_limit);
        // The details text starts empty and the currency label is set separately.
        views.newLimitAmount.setHeaderAndDetails(getResources().getString(R.string.settings_virtualcard_newlimitplain),
                "");
        views.newLimitAmount.setCurrencyText(getResources().getString(R.string.currency_tl));

        views.continueButton = findViewById(R.id.activity_settings_virtual_card_update_button_continue);


        views.mainLimitHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(),
                "Roboto-Regular.ttf"));
        views.mainLimitDetails.setTypeface(FontUtils.loadTypeface(getApplicationContext(),
                "Roboto-Regular.ttf"));
        views.limitHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(),
                "Roboto-Regular.ttf"));
        views.limitDetails.setTypeface(FontUtils.loadTypeface(getApplicationContext(),
                "Roboto-Regular.ttf"));
        views.infoText.setTypeface(FontUtils.loadTypeface(getApplicationContext(),
                "Roboto-Bold.ttf"));

        final String minerror = getResources().getString(R.string.settings_virtualcard_limit_min_error);
        final String rangeerror = getResources().getString(R.string.validation_amount);
        final ViewWithErrorView amountView = views.newLimitAmount;
        // Validators are appended in order to the amount view's list, and the list is created
        // first if the view has none. validate() in the continue listener decides whether
        // navigation happens.
        final AmountLimitValidator minAmountValidator = new AmountLimitValidator(BigDecimal.ZERO, true, minerror);
        if (amountView.validators == null) {
            amountView.validators = new ArrayList<>();
        }
        amountView.validators.add(minAmountValidator);
        final RangeValidator rangeValidator = new RangeValidator(9, rangeerror);
        if (amountView.validators == null) {
            amountView.validators = new ArrayList<>();
        }
        amountView.validators.add(rangeValidator);


        // 6 is EditorInfo.IME_ACTION_DONE, so both the major and minor parts of the amount show a
        // Done key. EditorActionListener checks for that same id.
        views.newLimitAmount.getMajorInput().setImeOptions(6);
        views.newLimitAmount.getMinorInput().setImeOptions(6);
        views.newLimitAmount.getMajorInput().setOnEditorActionListener(new EditorActionListener(views.newLimitAmount.getMajorInput()));
        views.newLimitAmount.getMinorInput().setOnEditorActionListener(new EditorActionListener(views.newLimitAmount.getMinorInput()));

        views.continueButton.setOnClickListener(new ContinueClickListener());
        // Layout changes on the root, such as the keyboard opening, trigger the scroll to the
        // continue button.
        views.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener());
        // Only the major input's focus loss is tracked. The minor input has no focus listener.
        views.newLimitAmount.getMajorInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        HashMap<String, String> omnitureDataMap;
                        omnitureDataMap = new HashMap<>();
                        // The value is "URN_" plus the product number, so product number 42 sends
                        // "URN_42".
                        omnitureDataMap.put("OM.urun_sanalkartlimit_urun", "URN_" + productNumber.toString());
                        // Any exception from the analytics call is swallowed so that focus
                        // handling goes on.
                        VisilabsBridge.getInstance(VirtualCardSettingsUpdateActivity.this).sendEvent("mobile_sanal_limit", omnitureDataMap);
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Sends the screen-load analytics event with an empty map. Failures are ignored, so
        // onCreate always completes past this point.
        try {
            HashMap<String, String> omnitureDataMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_sanal_limit",
                    omnitureDataMap);
        } catch (Exception e) {
            // DO NOTHING
        }
    }


    /**
     * Scrolls to the continue button when the soft keyboard is shown
     */
    final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Private, so only this activity creates it.
         */
        private KeyboardLayoutListener() {
        }

        @Override
        public final void onGlobalLayout() {
            // A gap of more than 100 pixels between the window's root view and the layout is taken
            // as the keyboard being shown. For example, 1920 minus 1100 is 820, which triggers the
            // scroll, while a gap of 60 does not.
            if (views.rootLayout.getRootView().getHeight() - views.rootLayout.getHeight() > 100) {
                // Posted so the scroll runs after the current layout pass, once the button's
                // bottom reflects the resized layout. It fires on every layout while the gap stays
                // above 100.
                views.scrollView.post(new Runnable() {
                    @Override
                    public final void run() {
                        views.scrollView.scrollTo(0, views.continueButton.getBottom());
                    }
                });
            }
        }
    }

    final class EditorActionListener implements TextView.OnEditorActionListener {
        /**
         * The field whose window token is used to hide the keyboard. Each amount part gets its own
         * listener.
         */
        EditText field;

        public EditorActionListener(EditText field) {
            this.field = field;
        }

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Reacts either to a hardware Enter key event or to the Done action id. Other actions
            // pass through untouched.
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == 6) {
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(field.getWindowToken(), 0);
            }
            // Returning false leaves the event unconsumed, so the framework's default handling of
            // the action still runs after the keyboard is hidden.
            return false;
        }
    }

    final class ContinueClickListener implements View.OnClickListener {
        private ContinueClickListener() {
        }

        @Override
        public final void onClick(View v) {
            // Paired with the no-argument Callback.onClick in the finally block, so the closing
            // call runs even if an exception leaves the handler.
            Callback.onClick(v);
            try {
                // Omniture
                {
                    // The analytics event is sent on every tap, before validation, so taps that
                    // fail validation are recorded too.
                    HashMap<String, String> omnitureDataMap = new HashMap<>();
                    omnitureDataMap.put("OM.ButtonAction", "SanalKartOlusturmaLimitGuncellemeDevam");
                    VisilabsBridge.getInstance(VirtualCardSettingsUpdateActivity.this).sendEvent("mobile_sanalkart_talep", omnitureDataMap);
                }

                // Writes the view's current amount back into it before validate() checks it
                // against the attached validators.
                views.newLimitAmount.setAmount(views.newLimitAmount.getAmount());
                if (views.newLimitAmount.validate()) {
                    // cardItem is set only in onContentReady, so a tap before content is ready
                    // passes validation and then does nothing.
                    if (cardItem != null) {
                        final Intent intent = new Intent(VirtualCardSettingsUpdateActivity.this,
                                VirtualCardSettingsUpdateApproveActivity.class);
                        final Bundle bundle = new Bundle();
                        // Uses the same extra keys that onCreate reads, so the approve screen can
                        // parse these values the same way.
                        bundle.putString("settings_carousel_selected_card_holder_name", cardItem.getCardHolderName());

                        // A null product number is sent as "0", matching the default onCreate uses
                        // when the extra is missing.
                        BigDecimal productnumber = cardItem.getProductNumber();
                        if (productnumber == null) {
                            productnumber = BigDecimal.ZERO;
                        }
                        bundle.putString("settings_carousel_selected_card_product_number",
                                productnumber.toPlainString());

                        bundle.putString("settings_carousel_selected_card_number_masked",
                                cardItem.getCardMaskedNumber());

                        bundle.putString("settings_carousel_selected_card_reference_number",
                                cardItem.getCardId());

                        // toPlainString avoids exponent notation, so the receiver's new BigDecimal
                        // parse gets plain digits.
                        bundle.putString(SETTINGS_VIRTUAL_CARD_LIMIT,
                                cardItem.getAvailableLimitAmount().toPlainString());

                        // The amount that passed validation is what is forwarded as the desired
                        // limit.
                        bundle.putString(SETTINGS_VIRTUAL_CARD_DESIRED_LIMIT,
                                views.newLimitAmount.getAmount().toPlainString());
                        bundle.putBoolean(IS_FROM_CARD_DETAILS, fromCardDetails);


                        intent.putExtras(bundle);

                        startActivity(intent);
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Rebuilds the carousel contents from the fields parsed in onCreate and then starts the
     * chained limit lookup.
     */
    @Override
    public final void onContentReady() {
        // Clearing first means a repeat call still leaves exactly one item, not duplicates.
        if (cardItems != null) {
            cardItems.clear();
        }
        cardItem = new CardItem();
        cardItem.setCardHolderName(cardHolderName);
        cardItem.setProductNumber(productNumber);
        cardItem.setCardMaskedNumber(cardMaskedNumber);
        cardItem.setCardId(cardReferenceNumber);
        cardItem.setAvailableLimitAmount(availableLimit);
        cardItems.add(new CarouselCardItem(cardItem));

        // The reference number is trimmed again here. The null branch covers the case where
        // onCreate had no extras and the field was never assigned.
        views.carousel.setItems(this, getSupportFragmentManager(), cardReferenceNumber == null ? "" :
                        cardReferenceNumber.trim(), cardItems,
                "ASN1", null, null);

        if (cardItem != null) {
            // Two requests run in a chain. This one loads the virtual card's details to learn its
            // statement card, and the nested one loads that statement card to fill the main card
            // limit. The loading indicator opened in onStarted is hidden in the nested request's
            // callbacks, or here when the nested request does not start or this one fails.
            final ServiceClient outputServiceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(52)
                    , "ASN1");
            {
                // The first request asks for the virtual card's own details by its masked number
                // and id.
                final CardDetailInput cardDetailInput = new CardDetailInput();
                cardDetailInput.setCardMaskedNumber(cardItem.getCardMaskedNumber());
                cardDetailInput.setCardId(cardItem.getCardId());
                cardDetailInput.setHeaderIndicator("N");
                final CardDetailWithHeaderInput cardDetailWithHeaderInput = new CardDetailWithHeaderInput();
                cardDetailWithHeaderInput.setRequestData(cardDetailInput);
                outputServiceRequest.listener = new ServiceClient.Listener() {
                    @Override
                    public final void onStarted() {
                        // Only the outer request opens the loading indicator. The nested request's
                        // onStarted is empty, so a single indicator spans both calls.
                        VirtualCardSettingsUpdateActivity.this.showLoading();
                    }

                    @Override
                    public final void onCanceled() {
                        VirtualCardSettingsUpdateActivity.this.hideLoading();
                    }

                    @Override
                    public final void onErrorOccured(ErrorOutput errorOutput) {
                        // The error is shown before the indicator is hidden. The nested request is
                        // never created on this path.
                        VirtualCardSettingsUpdateActivity.this.showError(errorOutput, false);
                        VirtualCardSettingsUpdateActivity.this.hideLoading();
                    }

                    @Override
                    public final void onReceived(final BaseOutputBean outputBean) {
                        // An unexpected response type or a null response body ends the chain, and
                        // the branches at the bottom hide the indicator.
                        if ((outputBean instanceof CardDetailWithHeaderOutput)) {
                            final CardDetailWithHeaderOutput cardDetailOutput = (CardDetailWithHeaderOutput) outputBean;
                            final CardDetailOutput cardDetailOutputData = cardDetailOutput.getResponseData();
                            if (cardDetailOutputData != null) {
                                // The statement card fields from the first response identify the
                                // card used in the second request. Missing values become empty and
                                // present ones are trimmed, as with the extras.
                                String cardMaskedNumber = cardDetailOutputData.getStatementCardMaskedNumber();
                                if (cardMaskedNumber == null) {
                                    cardMaskedNumber = "";
                                } else {
                                    cardMaskedNumber = cardMaskedNumber.trim();
                                }

                                String cardId = cardDetailOutputData.getStatementCardId();
                                if (cardId == null) {
                                    cardId = "";
                                } else {
                                    cardId = cardId.trim();
                                }


                                // Loads the statement card details to show the main card limit
                                final ServiceClient outputServiceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(52)
                                        , "ASN1");
                                {
                                    // Built like the first request, but with the statement card's
                                    // masked number and id in place of the virtual card's.
                                    final CardDetailInput cardDetailInput = new CardDetailInput();
                                    cardDetailInput.setCardMaskedNumber(cardMaskedNumber);
                                    cardDetailInput.setCardId(cardId);
                                    cardDetailInput.setHeaderIndicator("N");
                                    final CardDetailWithHeaderInput cardDetailWithHeaderInput = new CardDetailWithHeaderInput();
                                    cardDetailWithHeaderInput.setRequestData(cardDetailInput);
                                    // From here on, this listener is responsible for hiding the
                                    // indicator that the outer onStarted opened.
                                    outputServiceRequest.listener = new ServiceClient.Listener() {
                                        @Override
                                        public final void onStarted() {

                                        }

                                        @Override
                                        public final void onCanceled() {
                                            // Cancellation hides the indicator too, so it does not
                                            // stay open when the nested call ends without a
                                            // response.
                                            VirtualCardSettingsUpdateActivity.this.hideLoading();
                                        }

                                        @Override
                                        public final void onErrorOccured(ErrorOutput errorOutput) {
                                            VirtualCardSettingsUpdateActivity.this.showError(errorOutput, false);
                                            VirtualCardSettingsUpdateActivity.this.hideLoading();
                                        }

                                        @Override
                                        public final void onReceived(final BaseOutputBean outputBean) {
                                            // Hiding first means every received response closes
                                            // the indicator, whether or not the body can be used.
                                            VirtualCardSettingsUpdateActivity.this.hideLoading();
                                            if ((outputBean instanceof CardDetailWithHeaderOutput)) {
                                                final CardDetailWithHeaderOutput cardDetailOutput = (CardDetailWithHeaderOutput) outputBean;
                                                final CardDetailOutput cardDetailOutputData = cardDetailOutput.getResponseData();
                                                if (cardDetailOutputData != null) {
                                                    // A missing available limit is shown as zero,
                                                    // formatted with the same currency string as the
                                                    // virtual card limit.
                                                    BigDecimal amount = cardDetailOutputData.getAvailableLimitAmount();
                                                    if (amount == null) {
                                                        amount = BigDecimal.ZERO;
                                                    }
                                                    views.mainLimitDetails.setText(VMMoreMenu.formatAmount(amount,
                                                            getResources().getString(R.string.currency_tl)));

                                                    // Posted so the scroll to the bottom runs after the
                                                    // new text has been laid out, which brings the
                                                    // filled-in main limit into view.
                                                    views.scrollView.post(new Runnable() {
                                                        @Override
                                                        public final void run() {
                                                            views.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    };
                                    outputServiceRequest.execute(cardDetailWithHeaderInput);
                                }
                            } else {
                                // With no response data there is no statement card to query, so
                                // the indicator is closed here.
                                VirtualCardSettingsUpdateActivity.this.hideLoading();
                            }
                        } else {
                            // Reached when the first response is not a CardDetailWithHeaderOutput,
                            // so the chain also stops here.
                            VirtualCardSettingsUpdateActivity.this.hideLoading();
                        }
                    }
                };
                // Executed after its listener is set, so all callbacks, including onStarted, reach
                // the listener above.
                outputServiceRequest.execute(cardDetailWithHeaderInput);
            }
        }
    }

    /**
     * Holds views used in the activity
     */
    static final class Views {
        /**
         * The root layout whose height is compared with its root view by KeyboardLayoutListener.
         */
        View rootLayout;
        /**
         * Scrolled to the continue button when the keyboard shows and to the bottom once the main
         * limit arrives.
         */
        ScrollView scrollView;
        CarouselComponent carousel;
        GBTextView limitHeader;
        GBTextView limitDetails;
        GBTextView mainLimitHeader;
        /**
         * Filled by the nested statement-card request, so it stays unset until that response
         * arrives.
         */
        GBTextView mainLimitDetails;
        GBTextView infoText;
        /**
         * Carries both the min and range validators and has two inputs, major and minor, that each
         * get a Done-key listener.
         */
        GeneralAmountText newLimitAmount;
        GBButton continueButton;
    }

}
