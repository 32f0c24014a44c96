/*
 * Shows a screen that gets a short-lived payment code for a card picked from a carousel and counts
 * down how long the code stays valid. On creation it reads the timeout parameters and the first
 * card to select, then loads the customer's card list, filters and sorts it, fills the carousel
 * and asks for a fresh code. The code and its local expiry live in application-wide state. A later
 * refresh reuses the cached code while more than the reset threshold of seconds remain, and
 * otherwise calls the service again. A CountDownTimer drives the timer text and the circular
 * progress. Leaving the screen cancels the timer and passes a result back to the caller.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.AndroidCharacter;
import android.view.View;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.cardlesspay.CardlessPayGenerateCodeInputData;
import com.solrotro.bonusapp.data.input.card.cardlesspay.CardlessPayGenerateCodeWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.cardlesspay.CardlessPayGenerateCodeWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.CountDownView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import common.VisilabsBridge;
import common.CarouselSelectionListener;
import agent.Callback;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.DateTime;
import org.joda.time.Seconds;
import core.ServiceClient;
import o.ParameterCache;
import org.joda.time.DurationFieldType;
import o.ResetCodeViewRunnable;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import common.DecoderState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.FontUtils;
import common.CarouselCardItem;

/**
 * Each server request goes through ServiceClient with getScreenCode(); selectedCard must be set
 * before any refresh can produce a code.
 */
public class CardlessPayCodeGenerateActivity extends BaseBonusActivity {

    // Lookup table and switches used to decode the encoded card codes.
    public static boolean useCharKeys = true;

    public static char[] decodeTable = {'\u0085', '\u0089'};

    /**
     * While true, decodeString takes the byte-key path and never reaches the char-key or int-key
     * branches.
     */
    public static boolean useByteKeys = true;

    /**
     * Subtracted from every table entry after lookup to give the output character.
     */
    public static int decodeShift = 68;

    private Views views;

    private CountDownView progressView;

    private GBTextView timerView;

    private CountDownTimer countDownTimer;

    /**
     * Cleared on each card-list load, so repeated loads do not add the same cards twice.
     */
    private List<CardItem> eligibleCards = new ArrayList<>();

    /**
     * Card reference taken from the launching intent or saved state, updated on each carousel
     * selection and saved again in onSaveInstanceState.
     */
    private String initialCardId = "";

    private String initialCardNumMasked = "";

    /**
     * Seconds the current countdown runs for; generateCode caps it at timeoutMax.
     */
    private int timeoutValue = 0;

    /**
     * Upper bound in seconds for a code's lifetime and the maximum of the progress arc; 300 unless
     * the parameter parses.
     */
    private int timeoutMax = 0;

    /**
     * A cached code is reused only while more than this many seconds remain before its expiry; 20
     * unless the parameter parses.
     */
    private int cacheResetValue = 0;

    private CardItem selectedCard;

    /**
     * Set once the no-card dialog has been shown, so onResume stops asking for codes afterwards.
     */
    private boolean codeGenerated = false;

    Handler handler = new Handler();

    private void setupViews() {
        views = new Views();

        views.root = findViewById(R.id.ll_activity_cardlesspay_generate_code_root_layout);
        views.scrollView = (ScrollView) findViewById(R.id.activity_cardlesspay_generate_code_scroll_view);
        views.carousel = (CarouselComponent) findViewById(R.id.activity_cardlesspay_carousel);
        views.headerText = findViewById(R.id.activity_cardlesspay_text_view_header);
        views.codeText = findViewById(R.id.activity_cardlesspay_code);
        views.generateButton = (GBButton) findViewById(R.id.activity_cardlesspay_generate_code);
    }

    private void applyFonts() {
        views.generateButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.codeText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
    }

    private void setupClickListeners() {
        views.generateButton.setOnClickListener(new GenerateClickListener());
    }

    /**
     * The cached card list arrives through a callback; the carousel is built only when the
     * response holds a non-empty list.
     */
    private void loadCards() {
        ParameterCache.load("cardList", getScreenCode(), data -> {
            if (data instanceof CustomerCardListWithHeaderOutput) {
                if (eligibleCards != null) {
                    eligibleCards.clear();
                }
                CustomerCardListWithHeaderOutput temp = (CustomerCardListWithHeaderOutput) data;
                if (temp.getResponseData() != null && temp.getResponseData().getCardList() != null && !temp.getResponseData().getCardList().isEmpty()) {
                    filterEligibleCards(temp.getResponseData().getCardList());
                    showCarousel();
                }
            } else {
                GBApplication.isLogEnabled();
            }
        });
    }

    /**
     * A card is kept only if its status equals the first decoded value, its
     * main/supplementary/virtual code is not "S", and that code differs from the second decoded
     * value.
     */
    private void filterEligibleCards(List<CardItem> cards) {
        for (CardItem card : cards) {
            // The expected card status and the excluded card code are stored encoded.
            Object[] decodedStatus = new Object[1];
            decodeString(null, getResources().getString(2131757637).substring(0, 135).length() - 8, null,
                    new byte[]{-127}, decodedStatus);
            if (!((String) decodedStatus[0]).intern().equals(card.getCardStatus())
                    || "S".equals(card.getMainSuppVirtualCode())) {
                continue;
            }
            Object[] decodedCode = new Object[1];
            decodeString(null, 175 - AndroidCharacter.getMirror('0'), null, new byte[]{-126}, decodedCode);
            if (!((String) decodedCode[0]).intern().equals(card.getMainSuppVirtualCode())) {
                eligibleCards.add(card);
            }
        }
    }

    /**
     * Sorts by preferred order, builds carousel entries only for the card whose id matches the
     * application's cardless-pay card id, and passes initialCardId for the starting selection. It
     * then forces a new code.
     */
    private void showCarousel() {
        if (eligibleCards != null && !eligibleCards.isEmpty()) {
            Collections.sort(eligibleCards, new CardOrderComparator());
            List<CarouselCardItem> carouselItems = new ArrayList<>();
            for (CardItem card : eligibleCards) {
                CarouselCardItem item = new CarouselCardItem(card);
                if (card.getCardId() != null && card.getCardId().equals(BonusApplication.getCardlessPayCardId())) {
                    carouselItems.add(item);
                }
            }
            views.carousel.setItems(this,
                    getSupportFragmentManager(),
                    initialCardId,
                    carouselItems,
                    getScreenCode(),
                    new CardSelectedListener(),
                    views.scrollView);
            // A failure to send the analytics page-load event is recorded in Crashlytics and does
            // not stop code generation below.
            try {
                HashMap<String, String> extraParams = new HashMap<>();
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_KodlaOdemeDik", extraParams);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            refreshPaymentCode(true);
        }
    }

    /**
     * With updateClp true a new code is always requested. With false, the cached code is reused
     * when its expiry is more than cacheResetValue seconds away: 45 seconds left with a threshold
     * of 20 shows the cached code with a 45-second countdown, while 15 seconds left requests a new
     * one.
     */
    public final void refreshPaymentCode(boolean updateClp) {
        if (selectedCard == null) {
            showNoCardDialog();
            return;
        }
        // A null indicator becomes empty and surrounding spaces are trimmed, so " y " passes the
        // case-insensitive "Y" check and null does not.
        final String availableIndicator = (selectedCard.getProvisionAvailableIndicator() == null) ? "" :
                selectedCard.getProvisionAvailableIndicator().trim();
        if (!"Y".equalsIgnoreCase(availableIndicator)) {
            showNoCardDialog();
            return;
        }
        boolean updateFlag = updateClp;
        if (!updateFlag) {
            if (BonusApplication.getPaymentCode() == null) {
                generateCode();
            } else if (BonusApplication.getPaymentCodeExpiry() == null) {
                generateCode();
            } else if (Seconds.secondsBetween(new DateTime(),
                    BonusApplication.getPaymentCodeExpiry()).getSeconds() > cacheResetValue) {
                timeoutValue = Seconds.secondsBetween(new DateTime(),
                        BonusApplication.getPaymentCodeExpiry()).getSeconds();
                views.codeText.setText(BonusApplication.getPaymentCode());
                startCountDown();
            } else {
                generateCode();
            }
        } else {
            generateCode();
        }
    }

    /**
     * Sends the selected card's id, masked number and type. On a success return code "1" it stores
     * the code and its expiry in application state and starts the countdown; any other response
     * only hides the loading indicator.
     */
    private void generateCode() {
        ResponseSpec message = ResponseSpecRegistry.getSpec(271);
        ServiceClient remoteService = new ServiceClient(message, getScreenCode());
        CardlessPayGenerateCodeWithHeaderInput inputData = new CardlessPayGenerateCodeWithHeaderInput();
        CardlessPayGenerateCodeInputData requestData = new CardlessPayGenerateCodeInputData();

        requestData.setCardId(selectedCard.getCardId());
        requestData.setCardMaskedNumber(selectedCard.getCardMaskedNumber());
        requestData.setCardType(selectedCard.getCardType());

        inputData.setRequestData(requestData);

        remoteService.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                CardlessPayCodeGenerateActivity.this.showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean data) {
                if (data instanceof CardlessPayGenerateCodeWithHeaderOutput) {
                    HeaderOutput responseHeader = data.getResponseHeader();
                    if (responseHeader != null && "1".equals(
                            responseHeader.getReturnCode())) {

                        DateTimeFormatter dateTimeCalendarConverter = DateTimeFormat.forPattern("yyyy-MM-dd-HH.mm.ss");
                        // Both timestamps are cut to their first 19 characters to fit the pattern.
                        // Taking the lifetime from server time avoids relying on the device clock,
                        // which is used only to anchor the local expiry.
                        DateTime currentTimestamp = dateTimeCalendarConverter.parseDateTime(serverDate.substring(0, 19));
                        CardlessPayGenerateCodeWithHeaderOutput output = (CardlessPayGenerateCodeWithHeaderOutput) data;

                        final Seconds transactionDate = Seconds.secondsBetween(currentTimestamp, dateTimeCalendarConverter.parseDateTime(output.getResponseData().getCodeExpireTimestamp().substring(0, 19)));

                        timeoutValue = transactionDate.getSeconds();

                        // An expiry 330 seconds after the server time gives 330 here, which a
                        // timeoutMax of 300 cuts to 300.
                        if (timeoutValue > timeoutMax) {
                            timeoutValue = timeoutMax;
                        }
                        BonusApplication.setPaymentCodeExpiry(new DateTime().withFieldAdded(DurationFieldType.seconds(), timeoutValue));

                        BonusApplication.setPaymentCode(output.getResponseData().getPaymentCode());
                        views.codeText.setText(BonusApplication.getPaymentCode());
                        startCountDown();
                    }
                }
                CardlessPayCodeGenerateActivity.this.hideLoading();
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                // Clears the running countdown and the shown code, and re-enables the button so
                // the user can try again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                views.generateButton.setEnabled(true);
                timerView.setText("0:00");
                views.codeText.setText("");
                progressView.setProgress(0);
                CardlessPayCodeGenerateActivity.this.hideLoading();
                CardlessPayCodeGenerateActivity.this.showError(error, false);
            }

            @Override
            public void onCanceled() {
                CardlessPayCodeGenerateActivity.this.hideLoading();
            }
        };

        remoteService.execute(inputData);
    }

    /**
     * The dialog text depends on how many eligible cards exist: with more than one, the user is
     * told to pick another card; otherwise a plain OK message is shown.
     */
    private void showNoCardDialog() {
        codeGenerated = true;
        views.generateButton.setEnabled(false);
        String title;
        String okText = "";
        if (eligibleCards.size() > 1) {
            String message = getString(R.string.clp_prov_error_exists);
            title = (message == null) ? "" : message.trim();
            String okLabel = getString(R.string.botton_label_choose_card);
            okText = (okLabel == null) ? "" : okLabel.trim();

        } else {
            String message = getString(R.string.clp_prov_error_not_exists);
            title = (message == null) ? "" : message.trim();
            String okLabel = getString(R.string.ok);
            okText = (okLabel == null) ? "" : okLabel.trim();
        }
        showMessageDialog(title, okText, false);
    }

    /**
     * Any earlier timer is cancelled first, so two timers never update the same views at once.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        views.headerText.setText(getResources().getString(
                R.string.clp_code_use_header));
        countDownTimer = new CountDownTimer(timeoutValue * 1000L, 1000) {

            @Override
            public void onTick(long pMillisUntilFinished) {
                // For 125000 ms left this gives 2 minutes and 125 − 120 = 5 seconds, shown as
                // "2:05" because seconds below 10 get a leading zero.
                long min = TimeUnit.MILLISECONDS.toMinutes(pMillisUntilFinished);
                long sec = TimeUnit.MILLISECONDS.toSeconds(pMillisUntilFinished)
                        - TimeUnit.MINUTES
                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(pMillisUntilFinished));
                if (sec < 10) {
                    timerView.setText(String.format("%d:0%d", min, sec));
                } else {
                    timerView.setText(String.format("%d:%d", min, sec));
                }
                // Progress is measured in whole seconds left, matching the maximum of timeoutMax
                // set in onCreate.
                progressView.setProgress((int) (pMillisUntilFinished / 1000 ));
            }

            @Override
            public void onFinish() {
                // Resetting the code views is posted to a new Handler rather than done inside the
                // timer callback.
                new Handler().post(new ResetCodeViewRunnable(CardlessPayCodeGenerateActivity.this));
                cancel();
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which may read the required login level during base setup.
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_cardlesspay_code_generate, null));
        setHeaderTitle(getResources().getString(R.string.clp_menu_title));

        progressView = (CountDownView) findViewById(R.id.seekArc);
        timerView = (GBTextView) findViewById(R.id.seekArcProgress);
        configureHeader(header -> header.setMode(4));
        timeoutMax = 300;
        cacheResetValue = 20;
        // If the first parse throws, both values keep their defaults; if only the second throws,
        // timeoutMax keeps the parsed value.
        try{
            timeoutMax = Integer.parseInt(BonusApplication.getParameters().get("CARDLESSPAY_CODE_TIMEOUT"));
            cacheResetValue = Integer.parseInt(BonusApplication.getParameters().get("CARDLESSPAY_CACHE_RESET"));
        }catch (Exception e) {
            e.getMessage();
        }
        progressView.setmMax(timeoutMax);

        // Saved state wins over intent extras. Missing extras become empty strings, and values are
        // trimmed.
        if (savedInstanceState != null) {
            initialCardId = savedInstanceState.getString("initialcardId");
            initialCardNumMasked = savedInstanceState.getString("initialCardNumMasked");
        } else {
            Bundle b = getIntent().getExtras();
            if (b != null) {
                String text = b.getString("settings_carousel_selected_card_reference_number");
                if (text == null) {
                    text = "";
                }
                initialCardId = text.trim();

                String numText = b.getString("settings_carousel_selected_card_number_masked");
                if (numText == null) {
                    numText = "";
                }
                initialCardNumMasked = numText.trim();
            }
        }
        // progressView and timerView are looked up above, outside the Views holder, because the
        // countdown code uses them directly.
        setupViews();
        views.generateButton.setEnabled(true);
        applyFonts();
        setupClickListeners();
        loadOnResume = false;
        loadCards();
    }

    @Override
    public final void onContentReady() {
        // Loads the cards again once the base content is ready; the list is cleared first, so
        // cards are not added twice.
        loadOnResume = false;
        loadCards();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate, including the lowercase "c" in
        // "initialcardId".
        outState.putString("initialcardId", initialCardId);
        outState.putString("initialCardNumMasked", initialCardNumMasked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a forced refresh, returning to the screen keeps an unexpired cached code instead
        // of asking for a new one.
        if (!codeGenerated) {
            refreshPaymentCode(false);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * Passes any child screen's result straight on to this activity's caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        finishWithResult(resultCode);
    }

    /**
     * Cancels the timer before finishing, so no ticks reach views that are going away. The
     * launching intent is returned along with the result.
     */
    private void finishWithResult(int resultCode) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.setResult(resultCode, getIntent());
        finish();
    }

    /**
     * Keys are read from last to first. Byte keys have offset added, while char and int keys have
     * it subtracted, to index the table. The entry minus decodeShift becomes the character, and
     * the string goes into result[0]. The shared DecoderState index and length are static, so the
     * whole loop runs under its lock.
     */
    private static void decodeString(char[] charKeys, int offset, int[] intKeys, byte[] byteKeys, Object[] result) {
        synchronized (DecoderState.lock) {
            char[] table = decodeTable;
            int shift = decodeShift;
            if (useByteKeys) {
                char[] chars = new char[DecoderState.length = byteKeys.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    chars[DecoderState.index] = (char) (table[byteKeys[DecoderState.length - 1
                            - DecoderState.index] + offset] - shift);
                    DecoderState.index++;
                }
                result[0] = new String(chars);
                return;
            }
            if (useCharKeys) {
                char[] chars = new char[DecoderState.length = charKeys.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    chars[DecoderState.index] = (char) (table[charKeys[DecoderState.length - 1
                            - DecoderState.index] - offset] - shift);
                    DecoderState.index++;
                }
                result[0] = new String(chars);
                return;
            }
            char[] chars = new char[DecoderState.length = intKeys.length];
            DecoderState.index = 0;
            while (DecoderState.index < DecoderState.length) {
                chars[DecoderState.index] = (char) (table[intKeys[DecoderState.length - 1
                        - DecoderState.index] - offset] - shift);
                DecoderState.index++;
            }
            result[0] = new String(chars);
        }
    }

    /**
     * Static accessors that let code outside the class reach the private views of a given activity
     * instance.
     */
    public static Views getViews(CardlessPayCodeGenerateActivity activity) {
        return activity.views;
    }

    public static GBTextView getTimerView(CardlessPayCodeGenerateActivity activity) {
        return activity.timerView;
    }

    public static CountDownView getProgressView(CardlessPayCodeGenerateActivity activity) {
        return activity.progressView;
    }

    @Override
    public final String getScreenCode() {
        return "CLPC";
    }

    /**
     * Holds the views found in setupViews; only the two text views are public.
     */
    public static final class Views {

        View root;

        ScrollView scrollView;

        CarouselComponent carousel;

        public GBTextView headerText;

        public GBTextView codeText;

        GBButton generateButton;
    }

    /**
     * Each path calls Callback.onClick() once after Callback.onClick(v), including the
     * blocked-click path and the rethrow path.
     */
    final class GenerateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Callback.onClick(v);
            try {
                if (!CardlessPayCodeGenerateActivity.this.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                try {
                    HashMap<String, String> extraParams = new HashMap<>();
                    extraParams.put("OM.urun_action", "KodlaOdemeKodUret");
                    if (selectedCard != null) {
                        BigDecimal productNumber = selectedCard.getProductNumber();
                        // A missing product number is sent as "URN_0". toPlainString keeps a value
                        // such as 1.2E+3 as "URN_1200" instead of exponent form.
                        BigDecimal finalProductNumber = (productNumber == null) ? BigDecimal.ZERO : productNumber;
                        extraParams.put("OM.urun", "URN_" + finalProductNumber.toPlainString());
                    }
                    VisilabsBridge.getInstance(CardlessPayCodeGenerateActivity.this).sendEvent("mobile_KodlaOdemeDik", extraParams);
                    HashMap<String, String> analyticData = new HashMap<>();
                    analyticData.put("OM.ButtonAction", "KodlaOdemeKodUret");
                    VisilabsBridge.getInstance(CardlessPayCodeGenerateActivity.this).sendEvent("mobile_KodlaOdemeDik", analyticData);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // A button press always forces a new code, even when the cached one is still
                // valid.
                refreshPaymentCode(true);
                Callback.onClick();
            } catch (Throwable throwable) {
                Callback.onClick();
                throw throwable;
            }
        }
    }

    /**
     * Orders cards by ascending preferred ordering number.
     */
    final class CardOrderComparator implements Comparator {

        @Override
        public int compare(Object pLhs, Object pRhs) {
            CardItem leftHandSide = (CardItem) pLhs;
            CardItem rightHandSide = (CardItem) pRhs;
            return leftHandSide.getOrderingPreferedNumber().compareTo(
                    rightHandSide.getOrderingPreferedNumber());
        }
    }

    final class CardSelectedListener implements CarouselSelectionListener {
        /** A drag start needs nothing here. */
        @Override
        public void onDragStarted() {
        }


        /**
         * Stores the chosen card so that refreshPaymentCode and generateCode use it, and keeps its
         * id and masked number for saved state.
         */
        @Override
        public void onItemSelected(CarouselCardItem pAdditionalObject, int pPosition) {
            selectedCard = (CardItem) pAdditionalObject.data;
            initialCardId = selectedCard.getCardId();
            initialCardNumMasked = selectedCard.getCardMaskedNumber();
        }
    }
}
