/*
 * Lets a logged-in user set a new four-character PIN for one card whose details arrive as intent
 * extras. onCreate reads the card fields, binds the views into a ViewHolder and attaches length
 * and match validators to the two PIN fields. onContentReady then shows that single card in the
 * carousel. A tap on confirm runs ConfirmClickListener, which checks both entries, encrypts the
 * first and sends an update request through ServiceClient, whose listener opens
 * PasswordSettingsResultActivity on return code "1". The pinUpdateStarted field is shared by the
 * click handler and the listener callbacks, and a new request is sent only while it is false.
 */
package com.solrotro.bonusapp.activity.settings;

import o.PinTextMatchValidator;
import o.CryptoHelper;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.updatepin.UpdateCardPinInput;
import com.solrotro.bonusapp.data.input.card.updatepin.UpdateCardPinWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.updatepin.UpdateCardPinWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralPinText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import common.VisilabsBridge;
import agent.Callback;
import o.LengthMatchFilter;
import o.PasswordScrollRunnable;
import core.ServiceClient;
import o.FontUtils;
import responses.ResponseSpecRegistry;
import common.CarouselCardItem;

public class PasswordSettingsActivity extends BaseBonusActivity {

    /**
     * The four card fields are filled from the extras in onCreate and are used to build the
     * carousel item and the update request. If the activity starts with no extras at all, all four
     * stay null.
     */
    private String cardReferenceNumber;
    private String cardNumberMasked;
    /**
     * Parsed from the extra string, so a missing extra becomes 0. A value that is not numeric
     * makes the BigDecimal constructor throw in onCreate.
     */
    private BigDecimal cardProductNumber;
    private String cardHolderName;
    /**
     * Holds the trimmed, upper-cased ciphertext of the PIN sent in the latest request, and stays
     * empty until the first valid confirm.
     */
    private String encryptedNewPin = "";
    ViewHolder viewHolder;
    boolean pinUpdateStarted = false;
    /**
     * Backing list for the carousel. onContentReady clears and refills it, so it holds one item
     * after each call.
     */
    private List<CarouselCardItem> badges = new ArrayList<CarouselCardItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.activity_settings_password, null);
        this.setContentLayout(v);

        this.setHeaderTitle(getResources().getString(R.string.settings_menu_cardpassword));
        this.configureHeader(toolbar -> toolbar.setMode(1));

        // Each string extra is trimmed, and a missing one becomes an empty string, so later code
        // never sees null for a field once the bundle exists.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String tmp = extras.getString("settings_carousel_selected_card_holder_name");
            this.cardHolderName = tmp == null ? "" : tmp.trim();

            tmp = extras.getString("settings_carousel_selected_card_product_number");
            // Example: an extra of "1234" gives BigDecimal 1234, and no extra gives 0.
            this.cardProductNumber = new BigDecimal(tmp == null ? "0" : tmp);

            tmp = extras.getString("settings_carousel_selected_card_number_masked");
            this.cardNumberMasked = tmp == null ? "" : tmp.trim();

            tmp = extras.getString("settings_carousel_selected_card_reference_number");
            this.cardReferenceNumber = tmp == null ? "" : tmp.trim();
        }

        this.viewHolder = new ViewHolder();
        this.viewHolder.rootLayout = this.findViewById(R.id.ll_activity_settings_virtual_card_update_root_layout);
        this.viewHolder.cardCarousel = (CarouselComponent) this.findViewById(R.id.activity_settings_password_card_carousel);
        this.viewHolder.infoTextView = (GBTextView) this.findViewById(R.id.activity_settings_password_text_view_info);
        this.viewHolder.pinFirst = (GeneralPinText) this.findViewById(R.id.activity_settings_password_pin_first);
        this.viewHolder.pinSecond = (GeneralPinText) this.findViewById(R.id.activity_settings_password_pin_second);
        this.viewHolder.confirmButton = (GBButton) this.findViewById(R.id.activity_settings_password_button_confirm);
        this.viewHolder.scrollView = (ScrollView) this.findViewById(R.id.activity_settings_password_scroll_view);

        this.viewHolder.infoTextView.setTextColor(-11117988);
        // The regex matches a literal backslash followed by "n" in the text, not a newline
        // character, and turns it into <br> so Html.fromHtml renders a line break. Example: the
        // stored text "Line A\nLine B" with a literal backslash becomes "Line A<br>Line B".
        String txt = this.viewHolder.infoTextView.getText().toString().replaceAll("\\\\n", "<br>");
        this.viewHolder.infoTextView.setText(Html.fromHtml(txt));
        this.viewHolder.pinFirst.headerView.setTextColor(-11117988);
        this.viewHolder.pinFirst.pinEditText4.setImeOptions(5);
        this.viewHolder.pinSecond.headerView.setTextColor(-11117988);

        // The same light typeface and 14dip size are applied to the info text and to both PIN
        // headers, so the three labels look alike.
        this.viewHolder.infoTextView.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.viewHolder.infoTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        this.viewHolder.pinFirst.headerView.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.viewHolder.pinFirst.headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        this.viewHolder.pinSecond.headerView.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.viewHolder.pinSecond.headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        this.viewHolder.confirmButton.setOnClickListener(new ConfirmClickListener());

        // A global layout listener runs after every layout pass of the root layout, including the
        // one caused by a change in window size, which is when KeyboardLayoutListener checks the
        // heights.
        this.viewHolder.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener());

        ViewWithErrorView firstPinView = this.viewHolder.pinFirst;
        // Each PIN field gets its own length validator requiring 4 characters. The validators list
        // is created only when the view has none yet, so validators already present are kept.
        LengthMatchFilter firstLengthFilter = new LengthMatchFilter(4, getResources().getString(R.string.settings_password_lengtherror));
        if (firstPinView.validators == null) {
            firstPinView.validators = new ArrayList<>();
        }
        firstPinView.validators.add(firstLengthFilter);

        ViewWithErrorView secondPinView = this.viewHolder.pinSecond;
        LengthMatchFilter secondLengthFilter = new LengthMatchFilter(4, getResources().getString(R.string.settings_password_lengtherror));
        if (secondPinView.validators == null) {
            secondPinView.validators = new ArrayList<>();
        }
        secondPinView.validators.add(secondLengthFilter);

        // The second field also gets a match validator tied to pinFirst. It therefore carries two
        // validators, the length check added first and the match check second.
        ViewWithErrorView confirmPinView = this.viewHolder.pinSecond;
        PinTextMatchValidator matchValidator = new PinTextMatchValidator(getResources().getString(R.string.settings_password_donotmatch), this.viewHolder.pinFirst);
        if (confirmPinView.validators == null) {
            confirmPinView.validators = new ArrayList<>();
        }
        confirmPinView.validators.add(matchValidator);

        // Sends an analytics load event with the product number prefixed by "URN_". Example:
        // product 1234 gives "URN_1234". Any exception is caught, so tracking cannot stop the
        // screen from opening.
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("OM.sifre_urun_no", "URN_" + this.cardProductNumber.toString());
            VisilabsBridge tracker = VisilabsBridge.getInstance(this);
            tracker.sendOnLoad("mobile_pin_degistir", params);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public final void onContentReady() {
        // Clearing first keeps repeated onContentReady calls from stacking duplicate cards in the
        // carousel.
        if (this.badges != null) {
            this.badges.clear();
        }
        CarouselCardItem badge = new CarouselCardItem();
        badge.cardId = this.cardReferenceNumber;
        badge.cardNumber = this.cardNumberMasked;
        badge.cardHolderName = this.cardHolderName;
        badge.productNumber = this.cardProductNumber;
        this.badges.add(badge);

        // The trimmed reference number is passed as the selected card id, together with the same
        // "ASF1" screen code that getScreenCode returns.
        this.viewHolder.cardCarousel.setItems(this, this.getSupportFragmentManager(), this.cardReferenceNumber == null ? "" : this.cardReferenceNumber.trim(),
                this.badges, "ASF1", null, null);
    }

    /**
     * Handles the confirm button. It validates the two PIN fields from top to bottom, shows an
     * error on the first rule that fails and returns, and sends the update request only when both
     * entries are at least 4 characters long and equal.
     */
    final class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // This call is paired with Callback.onClick() in the finally block, so the closing
            // call runs on every path, including the early returns from validation.
            Callback.onClick(v);
            try {
                if (isClickAllowed()) {
                    String value;
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("OM.ButtonAction", "KartSifreIslemleriOnay");
                    VisilabsBridge tracker = VisilabsBridge.getInstance(PasswordSettingsActivity.this);
                    // The button event is sent before validation, so taps that fail validation are
                    // tracked as well.
                    tracker.sendEvent("mobile_pin_degistir", params);

                    // pin first
                    String pinFirst = getViewHolder(PasswordSettingsActivity.this).pinFirst.getValue();
                    pinFirst = pinFirst == null ? "" : pinFirst.trim();

                    // pin second
                    String pinSecond = getViewHolder(PasswordSettingsActivity.this).pinSecond.getValue();
                    pinSecond = pinSecond == null ? "" : pinSecond.trim();

                    // pin validation
                    boolean pinFirstEmpty = pinFirst == null || pinFirst.trim().length() <= 0;
                    boolean pinSecondEmpty = pinSecond == null || pinSecond.trim().length() <= 0;

                    // When both fields are empty, both are flagged with the "please enter" message
                    // and nothing else is checked.
                    if (pinFirstEmpty && pinSecondEmpty) {
                        getViewHolder(PasswordSettingsActivity.this).pinFirst.setErroneous(true);
                        getViewHolder(PasswordSettingsActivity.this).pinSecond.setErroneous(true);
                        getViewHolder(PasswordSettingsActivity.this).pinFirst.showError(PasswordSettingsActivity.this
                                .getResources().getString(R.string.settings_password_pleaseenter));
                        getViewHolder(PasswordSettingsActivity.this).pinSecond.showError(PasswordSettingsActivity.this
                                .getResources().getString(R.string.settings_password_pleaseenter));
                        return;
                    }

                    pinFirstEmpty = pinFirst == null || pinFirst.trim().length() <= 0;
                    // The first field is checked before the second. The second field's error is
                    // hidden so only one message shows. Example: first "12" and second "" skip the
                    // both-empty branch because the first is not empty, and the first field gets
                    // the length error.
                    if (pinFirstEmpty || (pinFirst == null ? "" : pinFirst.trim()).length() < 4) {
                        getViewHolder(PasswordSettingsActivity.this).pinSecond.hideError();
                        getViewHolder(PasswordSettingsActivity.this).pinFirst.setErroneous(true);
                        getViewHolder(PasswordSettingsActivity.this).pinFirst.showError(PasswordSettingsActivity.this
                                .getResources().getString(R.string.settings_password_lengtherror));
                        return;
                    }

                    pinSecondEmpty = pinSecond == null || pinSecond.trim().length() <= 0;
                    // This is reached only when the first entry has at least 4 characters. The
                    // first field's error is cleared and the length error moves to the second
                    // field.
                    if (pinSecondEmpty || (pinSecond == null ? "" : pinSecond.trim()).length() < 4) {
                        getViewHolder(PasswordSettingsActivity.this).pinFirst.hideError();
                        getViewHolder(PasswordSettingsActivity.this).pinSecond.setErroneous(true);
                        getViewHolder(PasswordSettingsActivity.this).pinSecond.showError(PasswordSettingsActivity.this
                                .getResources().getString(R.string.settings_password_lengtherror));
                        return;
                    }

                    // Example: "1234" and "1243" pass both length checks but differ, so both
                    // fields show the mismatch message and no request is sent.
                    if (!pinFirst.equals(pinSecond)) {
                        getViewHolder(PasswordSettingsActivity.this).pinFirst.setErroneous(true);
                        getViewHolder(PasswordSettingsActivity.this).pinFirst.showError(PasswordSettingsActivity.this
                                .getResources().getString(R.string.settings_password_donotmatch));
                        getViewHolder(PasswordSettingsActivity.this).pinSecond.setErroneous(true);
                        getViewHolder(PasswordSettingsActivity.this).pinSecond.showError(PasswordSettingsActivity.this
                                .getResources().getString(R.string.settings_password_donotmatch));
                    } else {
                        // Errors are hidden only on fields that currently show one, which clears
                        // any message left from an earlier failed tap.
                        if (getViewHolder(PasswordSettingsActivity.this).pinFirst.hasError) {
                            getViewHolder(PasswordSettingsActivity.this).pinFirst.hideError();
                        }
                        if (getViewHolder(PasswordSettingsActivity.this).pinSecond.hasError) {
                            getViewHolder(PasswordSettingsActivity.this).pinSecond.hideError();
                        }
                        try {
                            // The flag is set before the request goes out and is cleared on an
                            // error, a cancel or a non-success return code. Repeat taps while a
                            // request is pending send nothing, and a success leaves it set.
                            if (!PasswordSettingsActivity.this.pinUpdateStarted) {
                                CryptoHelper encryption = CryptoHelper.INSTANCE;
                                // The request value is built in steps: a device suffix is added to
                                // the first PIN, the result is encrypted with the application
                                // context, and the output is trimmed, with null turned into an
                                // empty string.
                                value = CryptoHelper.withDeviceSuffix(pinFirst);

                                CryptoHelper encryption2 = CryptoHelper.INSTANCE;
                                value = CryptoHelper.encrypt(value, getApplicationContext());
                                value = value == null ? "" : value.trim();

                                // An explicit English locale makes the upper-casing independent of
                                // the device language. Under some locales, such as Turkish, "i"
                                // would otherwise map to a different capital letter.
                                PasswordSettingsActivity.this.encryptedNewPin = value.toUpperCase(new Locale("EN"));
                                PasswordSettingsActivity.this.pinUpdateStarted = true;
                                // input
                                UpdateCardPinWithHeaderInput updateCardPinWithHeaderInput = new UpdateCardPinWithHeaderInput();
                                UpdateCardPinInput updateCardPinInput = new UpdateCardPinInput();
                                updateCardPinInput.setCardNumberMasked(PasswordSettingsActivity.this.cardNumberMasked);
                                updateCardPinInput.setCardId(PasswordSettingsActivity.this.cardReferenceNumber);
                                updateCardPinInput.setEncryptedNewPin(PasswordSettingsActivity.this.encryptedNewPin);
                                updateCardPinInput.setKeyIndex("01");
                                updateCardPinWithHeaderInput.setRequestData(updateCardPinInput);

                                // request
                                ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(70), "ASF1");
                                // The callbacks keep the loading indicator and pinUpdateStarted
                                // consistent: onStarted shows the indicator, and each of the other
                                // three hides it.
                                request.listener = new ServiceClient.Listener() {
                                    public void onStarted(){
                                        PasswordSettingsActivity.this.showLoading();
                                    }

                                    @Override
                                    public void onReceived(BaseOutputBean baseOutputBean) {
                                        // Only this output type is checked. Return code "1" opens
                                        // the result screen, and any other code is logged and
                                        // allows another request.
                                        if (baseOutputBean instanceof UpdateCardPinWithHeaderOutput) {
                                            if ("1".equals(baseOutputBean.getResponseHeader().getReturnCode())) {
                                                final Intent intent = new Intent(PasswordSettingsActivity.this, PasswordSettingsResultActivity.class);
                                                PasswordSettingsActivity.this.startActivity(intent);
                                            } else {
                                                baseOutputBean.getResponseHeader().getReasonCode();
                                                baseOutputBean.getResponseHeader().getResponseMsg();
                                                GBApplication.isLogEnabled();
                                                PasswordSettingsActivity.this.pinUpdateStarted = false;
                                            }
                                        }
                                        // The loading indicator is hidden after any received
                                        // output, whatever its type or return code.
                                        PasswordSettingsActivity.this.hideLoading();
                                    }

                                    @Override
                                    public void onErrorOccured(ErrorOutput errorOutput) {
                                        PasswordSettingsActivity.this.showError(errorOutput, false);
                                        PasswordSettingsActivity.this.hideLoading();
                                        getViewHolder(PasswordSettingsActivity.this).pinFirst.reset();
                                        getViewHolder(PasswordSettingsActivity.this).pinSecond.reset();
                                        getViewHolder(PasswordSettingsActivity.this).pinFirst.hideError();
                                        getViewHolder(PasswordSettingsActivity.this).pinSecond.hideError();
                                        PasswordSettingsActivity.this.pinUpdateStarted = false;
                                    }

                                    @Override
                                    public void onCanceled() {
                                        PasswordSettingsActivity.this.hideLoading();
                                        PasswordSettingsActivity.this.pinUpdateStarted = false;
                                    }
                                };
                                request.execute(updateCardPinWithHeaderInput);
                            }
                        } catch (Exception e) {
                            GBApplication.isLogEnabled();
                        }
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    @Override
    public final String getScreenCode() {
        return "ASF1";
    }

    /**
     * Holds the views looked up once in onCreate. The inner listener classes reach them through
     * getViewHolder or the viewHolder field.
     */
    public static final class ViewHolder {

        View rootLayout;
        CarouselComponent cardCarousel;
        GBTextView infoTextView;
        GeneralPinText pinFirst;
        GeneralPinText pinSecond;
        public GBButton confirmButton;
        public ScrollView scrollView;
    }

    /**
     * Compares the height of the whole root view with the height of the root layout. Example: 1920
     * px against 1100 px gives 820, which is over 100, so a PasswordScrollRunnable is posted to
     * the scroll view.
     */
    public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * The constructor is private, so only code inside the activity creates this listener, as
         * onCreate does.
         */
        private KeyboardLayoutListener() {
        }

        public void onGlobalLayout() {
            int screenHeightDifference = viewHolder.rootLayout.getRootView().getHeight() - viewHolder.rootLayout.getHeight();
            if (screenHeightDifference > 100) {
                // Posting defers the runnable until after the current layout pass. Because the
                // listener runs on every layout while the difference stays above 100, it can post
                // more than once.
                viewHolder.scrollView.post(new PasswordScrollRunnable(PasswordSettingsActivity.this));
            }
        }
    }

    /**
     * Static accessor used throughout the click listener and the request callbacks to reach the
     * activity's views.
     */
    public static ViewHolder getViewHolder(PasswordSettingsActivity passwordActivity) {
        return passwordActivity.viewHolder;
    }
}
