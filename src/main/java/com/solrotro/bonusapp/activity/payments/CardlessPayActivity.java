/*
 * Shows a landscape screen with a payment code for one card and a countdown until the code
 * expires. On content ready, the cached card status decides the path: request card operations
 * (spec 270), open the error screen, or load the card list. Loading the card list picks the card
 * to show, fills the carousel and starts the code flow. The code flow either reuses the code and
 * expiry kept in BonusApplication or requests a new one (spec 271), then runs a countdown. Every
 * child screen is opened with request 901, and any result from it closes this screen with the same
 * result code.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.cardlesspay.CardlessPayCardOpsInputData;
import com.solrotro.bonusapp.data.input.card.cardlesspay.CardlessPayCardOpsWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.cardlesspay.CardlessPayGenerateCodeInputData;
import com.solrotro.bonusapp.data.input.card.cardlesspay.CardlessPayGenerateCodeWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.cardlesspay.CardlessPayCardOpsWithHeaderOutput;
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
import common.CarouselCardItem;
import common.CarouselSelectionListener;
import o.CodeResetRunnable;
import core.ServiceClient;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import agent.Callback;
import o.FontUtils;
import o.ParameterCache;
import org.joda.time.Seconds;
import org.joda.time.DurationFieldType;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import common.DecoderState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.joda.time.DateTime;

/**
 * Keeps its state in BonusApplication static flags (code screen active, cardless pay open, error
 * shown, card status, card id, payment code and expiry), so a later instance can reuse a code that
 * has not yet expired.
 */
public class CardlessPayActivity extends BaseBonusActivity {
    /**
     * Mixed by fillString into every decoded character, together with the per-call key.
     */
    public static long cipherKey = -5478657748393763070L;

    /**
     * Holds the views found in findViews; anonymous listeners reach it through viewsOf.
     */
    private CardlessViews views;
    private CountDownView progressView;
    private GBTextView timerLabel;

    /**
     * Holds only the card whose id equals BonusApplication's cardless pay card id, added in
     * filterCards; it is cleared before each reload.
     */
    private List<CardItem> cardList = new ArrayList<>();
    /**
     * Set only in filterCards, at the same moment a card is added to cardList, so a non-empty
     * cardList implies this is set.
     */
    private CardItem selectedCard;
    private CountDownTimer countDownTimer;
    /**
     * Seconds left on the current code; scheduleCountdown turns it into milliseconds for the
     * timer.
     */
    private int remainingSeconds = 0;
    /**
     * Upper bound in seconds on any countdown, also used as the progress arc's maximum.
     */
    private int maxTimeout = 0;
    /**
     * A cached code is reused only while strictly more than this many seconds remain before its
     * expiry.
     */
    private int cacheResetThreshold = 0;

    /**
     * Created while the activity is constructed, so posted runnables run on that thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Posted one second after each countdown starts; every path that leaves the screen or shows an
     * error removes it first, so the flag is not set again after leaving.
     */
    private Runnable resetRunnable = () -> BonusApplication.setCodeScreenActive(true);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which may already check it.
        requiredLoginLevel = 1;
        super.onCreate(savedInstanceState);
        // Cleared here and set again only by resetRunnable once a countdown is running.
        BonusApplication.setCodeScreenActive(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_cardlesspay, null));
        initHeader();

        if (BonusApplication.isReverseLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        progressView = (CountDownView) findViewById(R.id.seekArc);
        timerLabel = (GBTextView) findViewById(R.id.seekArcProgress);

        // Defaults used when a parameter is missing or not a number. The two are parsed in order,
        // so if only the second fails, maxTimeout keeps its parsed value and the threshold stays
        // 20.
        maxTimeout = 300;
        cacheResetThreshold = 20;
        try {
            maxTimeout = Integer.parseInt(BonusApplication.getParameters().get("CARDLESSPAY_CODE_TIMEOUT"));
            cacheResetThreshold = Integer.parseInt(BonusApplication.getParameters().get("CARDLESSPAY_CACHE_RESET"));
        } catch (Exception e) {
            e.getMessage();
        }
        // An arc at full maximum then matches a countdown that has been capped at maxTimeout.
        progressView.setmMax(maxTimeout);
        // Cleared again in onContentReady so that the card status check runs once per load.
        loadOnResume = true;

        initViews();
    }

    private void initViews() {
        findViews();
        setupTexts();
        setupFonts();
        setupClickListeners();
    }

    /**
     * Must run before setupTexts, setupFonts and setupClickListeners, which all read from views.
     */
    private void findViews() {
        views = new CardlessViews();

        views.rootLayout = findViewById(R.id.ll_activity_cardlesspay_generate_code_root_layout);

        views.menuScrollView = (ScrollView) findViewById(R.id.activity_cardlesspay_menu_scroll_view);
        views.carousel = (CarouselComponent) findViewById(R.id.activity_cardlesspay_carousel);
        views.changeCardLayout = (RelativeLayout) findViewById(R.id.ll_activity_cardless_pay_change_card);
        views.changeCardText = (GBTextView) findViewById(R.id.activity_cardlesspay_change_card);
        views.closeButton = (LinearLayout) findViewById(R.id.layout_closeButton);
        views.explanationText = (GBTextView) findViewById(R.id.activity_cardlesspay_explanation_text);
        views.codeText = (GBTextView) findViewById(R.id.activity_cardlesspay_code_text);
        views.generateCodeButton = (GBButton) findViewById(R.id.activity_cardlesspay_generate_code);
    }

    private void setupTexts() {
        views.generateCodeButton.setEnabled(true);
        views.explanationText.setText(getResources().getString(R.string.clp_code_generate_header));
    }

    private void setupFonts() {
        views.changeCardText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

        SpannableString content = new SpannableString(getResources().getString(R.string.clp_change_card));
        // Underlines the whole "change card" text, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        views.changeCardText.setText(content);

        views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.codeText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        views.generateCodeButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
    }

    private void setupClickListeners() {
        views.generateCodeButton.setOnClickListener(new GenerateCodeClickListener());
        views.closeButton.setOnClickListener(new CloseClickListener());
        views.changeCardLayout.setOnClickListener(new ChangeCardClickListener());
    }

    @Override
    public final void onContentReady() {
        loadOnResume = false;
        // Replaces the fixed orientation from onCreate with sensor landscape, so either landscape
        // direction is allowed from here on.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        if (BonusApplication.getCardlessPayCardStatus() == null) {
            requestCardOps();
        } else if (!BonusApplication.getCardlessPayCardStatus().equals("Y")) {
            Intent intent = new Intent(this, CardlessPayErrorActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("cardless_pay_error_text", getResources().getString(R.string.clp_card_status_error));
            bundle.putString("cardless_pay_button_visible", "Y");
            intent.putExtras(bundle);
            // Stops resetRunnable so the code screen flag is not set while the error screen is
            // shown.
            handler.removeCallbacks(resetRunnable);
            BonusApplication.setCardlessPayErrorShown(true);
            startActivityForResult(intent, 901);
        } else {
            loadCardList();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads the card list through ParameterCache under the key "cardList" and this screen's code;
     * any other bean type is ignored.
     */
    private void loadCardList() {
        ParameterCache.load("cardList", getScreenCode(), bean -> {
            if (bean instanceof CustomerCardListWithHeaderOutput) {
                // Clearing first keeps repeated loads, such as after requestCardOps, from adding
                // the same card twice.
                if (cardList != null) {
                    cardList.clear();
                }

                if (((CustomerCardListWithHeaderOutput) bean).getResponseData() != null
                        && ((CustomerCardListWithHeaderOutput) bean).getResponseData().getCardList() != null
                        && !((CustomerCardListWithHeaderOutput) bean).getResponseData().getCardList().isEmpty()) {
                    // filterCards both counts the eligible cards and adds the selected card to
                    // cardList. When one or no card is eligible, the change card link is hidden
                    // because there is nothing to switch to.
                    if (filterCards(((CustomerCardListWithHeaderOutput) bean).getResponseData().getCardList()) <= 1) {
                        views.changeCardLayout.setVisibility(View.GONE);
                    }

                    setupCarousel();
                }
            } else {
                GBApplication.isLogEnabled();
            }
        });
    }

    /**
     * The parameter shadows the field. It is the full list from the service, while this.cardList
     * receives only the matched card. The returned count covers cards that pass the first status
     * test, are not "S" and differ from the first decoded code. A card is selected only when it
     * passes the second status test, equals the second decoded code and has the stored cardless
     * pay card id.
     */
    private int filterCards(List<CardItem> cardList) {
        int count = 0;

        for (CardItem item : cardList) {
            char[] statusChars = new char[]{'\u5f43'};
            int statusKey = getPackageName().codePointAt(14) + 32687;
            Object[] status = new Object[1];
            // Each test string is decoded again on every loop pass with fillString and then
            // interned before comparing.
            fillString(statusChars, statusKey, status);
            if (((String) status[0]).intern().equals(item.getCardStatus())
                    && !("S").equals(item.getMainSuppVirtualCode())) {
                char[] codeChars = new char[]{'\u5f47'};
                int codeKey = getPackageName().length() + 15407;
                Object[] code = new Object[1];
                fillString(codeChars, codeKey, code);
                if (!((String) code[0]).intern().equals(item.getMainSuppVirtualCode())) {
                    count++;
                }
            }

            char[] selectStatusChars = new char[]{'\u5f43'};
            int selectStatusKey = getResources().getString(2131757637).substring(0, 135).length() + 32662;
            Object[] selectStatus = new Object[1];
            fillString(selectStatusChars, selectStatusKey, selectStatus);
            if (((String) selectStatus[0]).intern().equals(item.getCardStatus())
                    && !("S").equals(item.getMainSuppVirtualCode())) {
                char[] selectCodeChars = new char[]{'\u5f47'};
                int selectCodeKey = getPackageName().codePointAt(12) + 15329;
                Object[] selectCode = new Object[1];
                fillString(selectCodeChars, selectCodeKey, selectCode);
                if (((String) selectCode[0]).intern().equals(item.getMainSuppVirtualCode())) {
                    // If two cards share the stored id, the later one wins, but both stay in
                    // cardList.
                    if (BonusApplication.getCardlessPayCardId().equals(item.getCardId())) {
                        this.cardList.add(item);
                        selectedCard = item;
                    }
                }
            }
        }

        return count;
    }

    /**
     * Does nothing when cardList is empty, so startCodeFlow is reached only when selectedCard has
     * been set.
     */
    private void setupCarousel() {
        if (cardList == null)
            return;

        if (!cardList.isEmpty()) {
            // Sorts by getOrderingPreferedNumber ascending before the items are handed to the
            // carousel.
            Collections.sort(cardList, new CardOrderComparator());
            final List<CarouselCardItem> carouselItemList = new ArrayList<>();

            for (CardItem card: cardList) {
                CarouselCardItem carouselItem = new CarouselCardItem(card);
                carouselItemList.add(carouselItem);
            }

            // The selected card's id is passed so the carousel can mark it.
            views.carousel.setItems(this, getSupportFragmentManager(), selectedCard.getCardId(), carouselItemList, getScreenCode(), new CarouselListener(), views.menuScrollView);

            // An analytics failure is recorded to Crashlytics and does not stop the code flow
            // below.
            try {
                HashMap<String, String>  map = new HashMap<>();
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_KodlaOdemeYatay", map);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // Passing false allows a cached code that is still valid to be shown instead of
            // requesting a new one.
            startCodeFlow(false);
        }
    }

    /**
     * Card Ordering Comparator
     */
    final class CardOrderComparator implements Comparator {
        /**
         * Raw Comparator: both arguments must be CardItem, or the cast throws ClassCastException.
         * compareTo on the ordering numbers throws if the first one is null.
         */
        public int compare(Object obj1, Object obj2) {
            CardItem item1 = (CardItem) obj1;
            CardItem item2 = (CardItem) obj2;

            return item1.getOrderingPreferedNumber().compareTo(item2.getOrderingPreferedNumber());
        }
    }

    /**
     * When the carousel element is changed
     */
    final class CarouselListener implements CarouselSelectionListener {
        /** A drag start needs nothing here. */
        @Override
        public void onDragStarted() {
        }

        /**
         * Selection callbacks are empty, so swiping the carousel does not change selectedCard or
         * the code.
         */
        CarouselListener() {}

        @Override
        public void onItemSelected(CarouselCardItem carouselItem, int selectedPosition) {
        }
    }

    /**
     * Change card layout click listener
     */
    final class ChangeCardClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Opens a bracket with Callback that the finally block always closes, even if the
            // handler throws.
            Callback.onClick(view);
            try {
                if (isClickAllowed()) {
                    try {
                        HashMap<String, String>  map = new HashMap<>();
                        map.put("OM.urun_action", "KodlaOdemeKartDegistir");
                        if (selectedCard != null) {
                            // A null product number is sent as zero, giving "URN_0".
                            map.put("OM.urun", "URN_" + (selectedCard.getProductNumber() == null ? BigDecimal.ZERO : selectedCard.getProductNumber()).toPlainString());
                        }
                        VisilabsBridge.getInstance(CardlessPayActivity.this).sendEvent("mobile_KodlaOdemeYatay", map);

                        map = new HashMap<>();
                        map.put("OM.ButtonAction", "KodlaOdemeKartDegistir");
                        VisilabsBridge.getInstance(CardlessPayActivity.this).sendEvent("mobile_KodlaOdemeYatay", map);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // Opens the card menu with the selected card's details. Its result arrives in
                    // onActivityResult, which closes this screen.
                    final Intent intent = new Intent(CardlessPayActivity.this, CardlessPayMenuActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle b = new Bundle();
                    if (selectedCard != null) {
                        b.putString("settings_carousel_selected_card_holder_name", selectedCard.getCardHolderName());
                        b.putString("settings_carousel_selected_card_product_number", (selectedCard.getProductNumber() == null ? BigDecimal.ZERO : selectedCard.getProductNumber()).toPlainString());
                        b.putString("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
                        b.putString("settings_carousel_selected_card_reference_number", selectedCard.getCardId());
                    }
                    intent.putExtras(b);
                    // Cleared before leaving so that nothing treats the code screen as still open
                    // while the menu is in front.
                    BonusApplication.setCardlessPayOpen(false);
                    BonusApplication.setCodeScreenActive(false);
                    startActivityForResult(intent, 901);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Generate code button listener
     */
    final class GenerateCodeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Callback.onClick(view);
            try {
                if (isClickAllowed()) {
                    try {
                        HashMap<String, String>  map = new HashMap<>();
                        map.put("OM.urun_action", "KodlaOdemeKodUret");
                        if (selectedCard != null) {
                            map.put("OM.urun", "URN_" + (selectedCard.getProductNumber() == null ? BigDecimal.ZERO : selectedCard.getProductNumber()).toPlainString());
                        }
                        VisilabsBridge.getInstance(CardlessPayActivity.this).sendEvent("mobile_KodlaOdemeYatay", map);

                        map = new HashMap<>();
                        map.put("OM.ButtonAction", "KodlaOdemeKodUret");
                        VisilabsBridge.getInstance(CardlessPayActivity.this).sendEvent("mobile_KodlaOdemeYatay", map);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // Passing true skips the cached code check and always requests a new code.
                    startCodeFlow(true);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Close button listener
     */
    final class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Callback.onClick(view);
            try {
                if (isClickAllowed()) {
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("OM.ButtonAction", "KodlaOdemeKapat");
                        VisilabsBridge.getInstance(CardlessPayActivity.this).sendEvent("mobile_KodlaOdemeYatay", map);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // Cancels the timer and pending callbacks before finishing with
                    // RESULT_CANCELED.
                    finishWithCancel();
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Expects selectedCard to be non-null. If provisioning is not "Y", it shows an error, with a
     * retry button only when more than one card is in the list. Otherwise it reuses the cached
     * code unless forced or near expiry. Example: with a threshold of 20, an expiry 50 seconds
     * away shows the cached code with a 50 second countdown, while 15 or exactly 20 seconds away
     * requests a new code.
     */
    public final void startCodeFlow(boolean force) {
        if (!selectedCard.getProvisionAvailableIndicator().equals("Y")) {
            Intent intent = new Intent(this, CardlessPayErrorActivity.class);
            Bundle bundle = new Bundle();
            if (cardList.size() > 1) {
                bundle.putString("cardless_pay_error_text", getResources().getString(R.string.clp_prov_error_exists));
                bundle.putString("cardless_pay_button_visible", "Y");
            } else {
                bundle.putString("cardless_pay_error_text", getResources().getString(R.string.clp_prov_error_not_exists));
                bundle.putString("cardless_pay_button_visible", "N");
            }
            intent.putExtras(bundle);
            BonusApplication.setCardlessPayErrorShown(true);
            handler.removeCallbacks(resetRunnable);
            startActivityForResult(intent, 901);
        } else if (!force && (BonusApplication.getPaymentCode() != null && (BonusApplication.getPaymentCodeExpiry() != null && (Seconds.secondsBetween(new DateTime(), BonusApplication.getPaymentCodeExpiry()).getSeconds() > cacheResetThreshold)))) {
            // Computed again from the device clock because the cached expiry was stored in device
            // time.
            remainingSeconds = Seconds.secondsBetween(new DateTime(), BonusApplication.getPaymentCodeExpiry()).getSeconds();
            views.codeText.setText(BonusApplication.getPaymentCode());

            scheduleCountdown();
        } else {
            requestGenerateCode();
        }
    }

    /**
     * Sends the selected card's id, masked number and type. On success, the expiry is worked out
     * against the server's clock rather than the device's.
     */
    private void requestGenerateCode() {
        final ResponseSpec request = ResponseSpecRegistry.getSpec(271);

        ServiceClient serviceCaller = new ServiceClient(request, getScreenCode());
        CardlessPayGenerateCodeWithHeaderInput inputData = new CardlessPayGenerateCodeWithHeaderInput();
        CardlessPayGenerateCodeInputData requestData = new CardlessPayGenerateCodeInputData();
        requestData.setCardId(selectedCard.getCardId());
        requestData.setCardMaskedNumber(selectedCard.getCardMaskedNumber());
        requestData.setCardType(selectedCard.getCardType());
        inputData.setRequestData(requestData);

        serviceCaller.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean output) {
                if (output instanceof CardlessPayGenerateCodeWithHeaderOutput) {
                    if (isSuccess(output.getResponseHeader())) {
                        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd-HH.mm.ss");
                        // Both timestamps use the 19-character "yyyy-MM-dd-HH.mm.ss" pattern, so
                        // any further characters are cut off before parsing.
                        DateTime currentDate = formatter.parseDateTime(serverDate.substring(0, 19));
                        CardlessPayGenerateCodeWithHeaderOutput codeOutput = (CardlessPayGenerateCodeWithHeaderOutput) output;

                        Seconds dateDiff = Seconds.secondsBetween(currentDate,
                                formatter.parseDateTime(codeOutput.getResponseData().getCodeExpireTimestamp().substring(0, 19)));
                        // The server-side difference is used and then capped. Example: an expiry
                        // 400 seconds after the server time with maxTimeout 300 gives 300.
                        remainingSeconds = dateDiff.getSeconds();
                        if (remainingSeconds > maxTimeout) {
                            remainingSeconds = maxTimeout;
                        }

                        // Stores the expiry as device time plus the remaining seconds, so
                        // startCodeFlow can later compare it with new DateTime() without any
                        // offset between server and device clocks.
                        BonusApplication.setPaymentCodeExpiry(new DateTime().withFieldAdded(DurationFieldType.seconds(), remainingSeconds));
                        BonusApplication.setPaymentCode(codeOutput.getResponseData().getPaymentCode());
                        viewsOf(CardlessPayActivity.this).codeText.setText(BonusApplication.getPaymentCode());

                        scheduleCountdown();
                    }
                }
                hideLoading();
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                // Stops the old countdown so it cannot overwrite the cleared label and progress.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                viewsOf(CardlessPayActivity.this).generateCodeButton.setEnabled(false);
                timerLabel(CardlessPayActivity.this).setText("0:00");
                viewsOf(CardlessPayActivity.this).codeText.setText("");
                progressOf(CardlessPayActivity.this).setProgress(0);

                Intent intent = new Intent(CardlessPayActivity.this, CardlessPayErrorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cardless_pay_error_text", error.getResponseMsg());

                // Only return code "35" combined with reason "00049" hides the error screen's
                // button.
                if ("35".equals(error.getReturnCode()) && "00049".equals(error.getReasonCode())) {
                    bundle.putString("cardless_pay_button_visible", "N");
                } else {
                    bundle.putString("cardless_pay_button_visible", "Y");
                }

                intent.putExtras(bundle);
                BonusApplication.setCardlessPayErrorShown(true);
                handler.removeCallbacks(resetRunnable);
                startActivityForResult(intent, 901);
                hideLoading();
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };

        serviceCaller.execute(inputData);
    }

    /**
     * Restarts the countdown from remainingSeconds and schedules the code screen flag one second
     * later.
     */
    private void scheduleCountdown() {
        startCountdown(remainingSeconds * 1000L);
        handler.postDelayed(resetRunnable, 1000);
    }

    private void startCountdown(long timeout) {
        // Only one timer may run; without the cancel, two timers would both update the label and
        // the arc.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        views.explanationText.setText(getResources().getString(R.string.clp_code_use_header));
        countDownTimer = new CountDownTimer(timeout, 1000) {
            public void onTick(long millisUntilFinished) {
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // Seconds within the current minute. Example: 125000 ms gives 2 minutes and 125 -
                // 120 = 5 seconds, shown as "2:05" by the padded format below.
                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                if (second < 10) {
                    timerLabel(CardlessPayActivity.this).setText(String.format("%d:0%d", minute, second));
                } else {
                    timerLabel(CardlessPayActivity.this).setText(String.format("%d:%d", minute, second));
                }

                // The arc shows whole seconds left, on the scale set by setmMax(maxTimeout).
                progressOf(CardlessPayActivity.this).setProgress((int)(millisUntilFinished / 1000));
            }

            public void onFinish() {
                // Hands the expiry work to CodeResetRunnable through a new Handler instead of
                // doing it inside the timer callback.
                new Handler().post(new CodeResetRunnable(CardlessPayActivity.this));
                cancel();
            }
        }.start();
    }

    private void requestCardOps() {
        ServiceClient serviceCaller = new ServiceClient(ResponseSpecRegistry.getSpec(270), getScreenCode());
        CardlessPayCardOpsWithHeaderInput inputData = new CardlessPayCardOpsWithHeaderInput();
        CardlessPayCardOpsInputData requestData = new CardlessPayCardOpsInputData();
        char[] requestTypeChars = new char[]{'\u5f50'};
        // The request type is decoded with fillString, using a key derived from a string resource.
        int requestTypeKey = getResources().getString(2131757637).substring(0, 135).codePointAt(35) + 10968;
        Object[] requestType = new Object[1];
        fillString(requestTypeChars, requestTypeKey, requestType);
        requestData.setRequestType(((String) requestType[0]).intern());
        inputData.setRequestData(requestData);

        serviceCaller.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean output) {
                if (output instanceof CardlessPayCardOpsWithHeaderOutput) {
                    if (isSuccess(output.getResponseHeader())) {
                        if (((CardlessPayCardOpsWithHeaderOutput) output).getResponseData() != null) {
                            // Caching the status means later visits skip this request. A missing
                            // body or a non-success header caches "N" instead, which sends later
                            // visits straight to the error screen.
                            BonusApplication.setCardlessPayCardStatus(((CardlessPayCardOpsWithHeaderOutput) output).getResponseData().getCardStatus());
                            handleCardOps((CardlessPayCardOpsWithHeaderOutput) output);
                        } else {
                            BonusApplication.setCardlessPayCardStatus("N");
                            showErrorScreen(getResources().getString(R.string.clp_card_status_error));
                        }
                    } else {
                        BonusApplication.setCardlessPayCardStatus("N");
                        showErrorScreen(getResources().getString(R.string.clp_card_status_error));
                    }
                }
                hideLoading();
            }

            @Override
            public void onErrorOccured(ErrorOutput error) {
                // A transport or service error shows the message without caching a status, so the
                // next visit asks again.
                showErrorScreen(error.getResponseMsg());
                hideLoading();
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };

        serviceCaller.execute(inputData);
    }

    /**
     * Succeeds only for a non-null header whose return code is exactly "1".
     */
    private static boolean isSuccess(HeaderOutput headerOutput) {
        boolean success = false;

        if (headerOutput != null
                && "1".equals(headerOutput.getReturnCode())) {
            success = true;
        }

        return success;
    }

    /**
     * Stores the card id and masked number for filterCards, then loads the cards. If there is no
     * usable id, nothing happens and the screen stays as it is.
     */
    private void handleCardOps(CardlessPayCardOpsWithHeaderOutput output) {
        if (hasCardId(output)) {
            BonusApplication.setCardlessPayCardId(output.getResponseData().getCardId());
            BonusApplication.setCardlessPayCardMaskedNumber(output.getResponseData().getCardMaskedNumber());
            loadCardList();
        }
    }

    /**
     * True only when the cached status is "Y" and the response carries a non-empty card id.
     */
    private static boolean hasCardId(CardlessPayCardOpsWithHeaderOutput output) {
        boolean hasId = false;

        if ("Y".equals(BonusApplication.getCardlessPayCardStatus())) {
            if (output.getResponseData().getCardId() != null && !output.getResponseData().getCardId().isEmpty()) {
                hasId = true;
            }
        }

        return hasId;
    }

    /**
     * Shared by the card operations paths; the retry button is always shown here.
     */
    private void showErrorScreen(String message) {
        Intent intent = new Intent(CardlessPayActivity.this, CardlessPayErrorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cardless_pay_error_text", message);
        bundle.putString("cardless_pay_button_visible", "Y");
        intent.putExtras(bundle);
        BonusApplication.setCardlessPayErrorShown(true);
        handler.removeCallbacks(resetRunnable);
        startActivityForResult(intent, 901);
    }

    @Override
    public void onBackPressed() {
        finishWithCancel();
    }

    /**
     * Cancels pending work first so no tick or delayed flag runs after finish().
     */
    private void finishWithCancel() {
        handler.removeCallbacks(resetRunnable);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        BonusApplication.setCardlessPayOpen(false);
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handler.removeCallbacks(resetRunnable);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        BonusApplication.setCardlessPayOpen(false);
        BonusApplication.setCodeScreenActive(false);
        setResult(resultCode, getIntent());
        finish();
    }

    // Decodes an encoded string into result[0]
    private static void fillString(char[] encoded, int key, Object[] result) {
        String decodedString;
        synchronized (DecoderState.lock) {
            DecoderState.key = key;
            char[] decoded = new char[encoded.length];
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                decoded[DecoderState.index] = (char) (int) (encoded[DecoderState.index]
                        ^ DecoderState.index * DecoderState.key ^ cipherKey);
                DecoderState.index++;
            }
            decodedString = new String(decoded);
        }
        result[0] = decodedString;
    }

    /**
     * Static accessors let the anonymous listener and timer classes reach the private fields.
     */
    public static GBTextView timerLabel(CardlessPayActivity cardlessPayActivity) {
        return cardlessPayActivity.timerLabel;
    }

    public static CardlessViews viewsOf(CardlessPayActivity cardlessPayActivity) {
        return cardlessPayActivity.views;
    }

    public static CountDownView progressOf(CardlessPayActivity cardlessPayActivity) {
        return cardlessPayActivity.progressView;
    }

    @Override
    public final String getScreenCode() {
        // Screen code passed to ParameterCache, ServiceClient and the carousel.
        return "CLPL";
    }

    /**
     * Plain holder filled once in findViews; the private constructor keeps other classes from
     * creating one.
     */
    public static final class CardlessViews {
        View rootLayout;
        ScrollView menuScrollView;
        CarouselComponent carousel;
        public GBTextView explanationText;
        public GBTextView codeText;
        GBButton generateCodeButton;

        LinearLayout closeButton;
        RelativeLayout changeCardLayout;
        GBTextView changeCardText;

        private CardlessViews() {}
    }
}
