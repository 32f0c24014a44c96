/*
 * Shows the signed-in user's cards in a carousel, lets them switch a per-card payment feature on
 * or off, and opens the code screen for the card that has it switched on. When content is ready, a
 * first spec-270 service request fetches the current status, card id and masked number and stores
 * them in BonusApplication statics. Only after that response does the card list load through
 * ParameterCache, get filtered and sorted, and fill the carousel. The toggle and the generate-code
 * button are then derived from whether the stored card id matches the selected card. A toggle
 * click may first pass through a login step-up and a confirmation dialog before trackToggleState
 * sends analytics and requestCardStatus asks the server to apply the change.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.cardlesspay.CardlessPayCardOpsInputData;
import com.solrotro.bonusapp.data.input.card.cardlesspay.CardlessPayCardOpsWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.cardlesspay.CardlessPayCardOpsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.CarouselSelectionListener;
import agent.Callback;
import o.CardlessPayMenuDialogListener;
import core.ServiceClient;
import o.ActivityStarter;
import o.FontUtils;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import common.DecoderState;
import o.VMMoreMenu;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import common.CarouselCardItem;
import com.solrotro.bonusapp.data.output.card.customer.debit.CustomerDebitCardListWithHeaderOutput;

/**
 * BonusApplication's static cardless-pay status, card id and masked number hold the state this
 * screen shows. Every toggle refresh reads them again rather than keeping its own copy, so any
 * change there shows up the next time updateToggleState runs.
 */
public class CardlessPayMenuActivity extends BaseBonusActivity {
    /**
     * Besides its usual role, unscramble XORs every decoded character with this value. Changing it
     * therefore changes every string decoded in this class, including the request type and the
     * card status filters.
     */
    public static long serialVersionUID = 6788707182891923967L;
    // Step counters feeding guard branches that are never taken.
    private static int stepCounter = 0;
    private static int stepMirror = 1;

    /**
     * Set only by CardSelectListener.onItemSelected and never cleared afterwards. It stays null
     * until the carousel reports a selection, so the toggle click returns early until then.
     * requestCardStatus dereferences it without a check and relies on that guard.
     */
    private CardItem selectedCard;

    /**
     * Created in bindViews during onCreate. Every UI method reads it, so none of them may run
     * before initViews.
     */
    private ViewHolder viewHolder;
    /**
     * Starts as an empty list and is never reassigned. Each card-list response clears it,
     * addVisibleCards refills it, and showCards sorts it in place before building carousel items.
     */
    private List<CardItem> cardList = new ArrayList<>();
    /**
     * Comes from saved state or intent extras and is passed to the carousel as the card to
     * preselect. It is overwritten on each selection and written back in onSaveInstanceState.
     * Bundle.getString returns null for a missing key, so it can be null after a restore.
     */
    private String selectedCardId = "";
    /**
     * Restored and saved alongside selectedCardId under the matching key. The carousel selection
     * listener keeps it in step with the selected card.
     */
    private String selectedCardMaskedNumber = "";
    /**
     * Holds "D" or "U" from the last toggle click. It survives the login step-up, so showCards can
     * replay the action after the reload. applyToggle branches on this field.
     */
    private String toggleState = "";
    /**
     * True while a toggle action is waiting for the login step-up. While it is set,
     * onActivityResult skips the base handling, and showCards replays the toggle once the login
     * level reaches 2.
     */
    private boolean awaitingResult2 = false;
    /**
     * False for the first onResume, which follows onCreate, and true for every later one. Only the
     * later resumes refresh both toggles.
     */
    private boolean breathAnimation = false;

    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate, so the value is already in place while the base class runs
        // its own onCreate.
        requiredLoginLevel = 1;
        super.onCreate(bundle);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_cardlesspay_menu, null));
        setHeaderTitle(getResources().getString(R.string.clp_menu_title));
        configureHeader(header -> {
            int step = stepMirror + 77;
            stepCounter = step % 128;
            header.setMode(4);
            step = stepMirror + 15;
            stepCounter = step % 128;
        });
        // Stays empty when neither saved state nor extras supply a masked number.
        String maskedNumber = "";
        // A saved instance state wins over the launching intent. Its keys are the ones written in
        // onSaveInstanceState.
        if (bundle != null) {
            int step = stepMirror + 45;
            stepCounter = step % 128;
            this.selectedCardId = bundle.getString("initialcardId");
            maskedNumber = bundle.getString("initialCardNumMasked");
            this.selectedCardMaskedNumber = maskedNumber;
        } else {
            // These extras keys are the same ones GenerateCodeClickListener puts into the bundle
            // for CardlessPayCodeGenerateActivity. A missing reference becomes "", and a present
            // one is trimmed, so " 1234 " becomes "1234".
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String string = extras.getString("settings_carousel_selected_card_reference_number");
                String cardId;
                if (string == null) {
                    int step = stepMirror + 15;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                        int trap = 93 / 0;
                    }
                    cardId = "";
                } else {
                    cardId = string.trim();
                }
                this.selectedCardId = cardId;
                String string2 = extras.getString("settings_carousel_selected_card_number_masked");
                // A null masked number keeps the "" set above, and a present one is trimmed like
                // the reference.
                if (string2 != null) {
                    maskedNumber = string2.trim();
                } else {
                    int step = stepMirror + 99;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                }
                this.selectedCardMaskedNumber = maskedNumber;
            }
        }
        // onContentReady resets this flag to false. The toggle click sets it again before starting
        // the login step-up.
        loadOnResume = true;
        // Has to follow setContentLayout, because bindViews looks up views in the layout inflated
        // there.
        initViews();
    }

    /**
     * Binds the views first, because applyTypefaces and setClickListeners both dereference
     * viewHolder fields.
     */
    private void initViews() {
        int step = stepCounter + 111;
        stepMirror = step % 128;
        bindViews();
        applyTypefaces();
        setClickListeners();
        if (step % 2 == 0) {
            int trap = 46 / 0;
        }
        step = stepCounter + 7;
        stepMirror = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Each lookup is cast to its widget type. An id missing from the layout leaves a null field,
     * and the later setTypeface or setChecked calls would then throw.
     */
    private void bindViews() {
        this.viewHolder = new ViewHolder();
        this.viewHolder.rootLayout = findViewById(R.id.ll_activity_cardlesspay_menu_root_layout);
        this.viewHolder.scrollView = (ScrollView) findViewById(R.id.activity_cardlesspay_menu_scroll_view);
        this.viewHolder.carousel = (CarouselComponent) findViewById(R.id.activity_cardlesspay_carousel);
        this.viewHolder.headerText = (GBTextView) findViewById(R.id.activity_cardlesspay_text_view_header);
        this.viewHolder.explanationText = (GBTextView) findViewById(R.id.activity_cardlesspay_explanation_text);
        this.viewHolder.toggle = (ToggleButton) findViewById(R.id.activity_cardlesspay_toggle);
        this.viewHolder.landscapeExplanationText = (GBTextView) findViewById(R.id.activity_cardlesspay_landscape_explanation_text);
        this.viewHolder.landscapeToggle = (ToggleButton) findViewById(R.id.activity_cardlesspay_landscape_toggle);
        this.viewHolder.generateCodeButton = (GBButton) findViewById(R.id.activity_cardlesspay_generate_code);
        int i = stepCounter + 45;
        stepMirror = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
        int trap = 7 / 0;
    }

    /**
     * Loads a typeface through FontUtils for each widget. The header, both explanation texts and
     * the button use the regular face, and the two toggles use the light face.
     */
    private void applyTypefaces() {
        int step = stepCounter + 1;
        stepMirror = step % 128;
        this.viewHolder.generateCodeButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.viewHolder.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.viewHolder.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.viewHolder.toggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.viewHolder.landscapeExplanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        this.viewHolder.landscapeToggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        step = stepCounter + 99;
        stepMirror = step % 128;
    }

    private void setClickListeners() {
        // Only the generate-code button gets a listener here. The two toggles are handled by the
        // public methods that take a View.
        this.viewHolder.generateCodeButton.setOnClickListener(new GenerateCodeClickListener());
        int i = stepMirror + 83;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 63 / 0;
        }
    }

    /**
     * Clears loadOnResume and starts the status request. The card list is loaded only from that
     * request's onReceived, so the toggle state is computed against the freshly stored status. The
     * landscape toggle needs no request and is set right away from the stored flag.
     */
    @Override
    public final void onContentReady() {
        int step = stepMirror + 119;
        stepCounter = step % 128;
        loadOnResume = false;
        requestCards();
        updateLandscapeToggle();
        step = stepMirror + 49;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int step = stepCounter + 101;
        stepMirror = step % 128;
        super.onSaveInstanceState(bundle);
        // Written under the same keys onCreate reads when the bundle is not null, so a recreated
        // activity preselects the same card.
        bundle.putString("initialcardId", this.selectedCardId);
        bundle.putString("initialCardNumMasked", this.selectedCardMaskedNumber);
        if (step % 2 == 0) {
            int trap = 27 / 0;
        }
        step = stepCounter + 95;
        stepMirror = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    @Override
    public void onResume() {
        int step = stepCounter + 29;
        stepMirror = step % 128;
        super.onResume();
        // Skipped on the first resume, where onContentReady does the initial work. Later resumes
        // recompute both toggles from the current BonusApplication values.
        if (this.breathAnimation) {
            step = stepMirror + 103;
            stepCounter = step % 128;
            updateToggleState();
            updateLandscapeToggle();
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        }
        // Set after the check, so the first resume stays a no-op and every later one refreshes.
        this.breathAnimation = true;
        step = stepCounter + 31;
        stepMirror = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private void requestCards() {
        // The status request here and the change request in requestCardStatus both use response
        // spec 270 and the screen code "CLPM".
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(270), getScreenCode());
        CardlessPayCardOpsWithHeaderInput cardlessPayCardOpsWithHeaderInput = new CardlessPayCardOpsWithHeaderInput();
        CardlessPayCardOpsInputData cardlessPayCardOpsInputData = new CardlessPayCardOpsInputData();
        // The request type is decoded at runtime, and the seed includes the app's
        // targetSdkVersion. trackToggleState decodes the same literal with the same seed, so both
        // places get the same string.
        char[] encoded = {'\u79ad'};
        int seed = getApplicationInfo().targetSdkVersion + 56266;
        Object[] decoded = new Object[1];
        unscramble(encoded, seed, decoded);
        cardlessPayCardOpsInputData.setRequestType(((String) decoded[0]).intern());
        cardlessPayCardOpsWithHeaderInput.setRequestData(cardlessPayCardOpsInputData);
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                CardlessPayMenuActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Only a CardlessPayCardOpsWithHeaderOutput is handled.
                if (baseOutputBean instanceof CardlessPayCardOpsWithHeaderOutput) {
                    // A failed return code leaves the stored status untouched, yet the card list
                    // is still loaded below. A success with null data stores "N".
                    if (CardlessPayMenuActivity.isSuccessful(baseOutputBean.getResponseHeader())) {
                        CardlessPayCardOpsWithHeaderOutput cardlessPayCardOpsWithHeaderOutput = (CardlessPayCardOpsWithHeaderOutput) baseOutputBean;
                        if (cardlessPayCardOpsWithHeaderOutput.getResponseData() != null) {
                            BonusApplication.setCardlessPayCardStatus(cardlessPayCardOpsWithHeaderOutput.getResponseData().getCardStatus());
                            // hasCardId reads the status stored on the line above, so that store
                            // must come first. The id and masked number are only replaced when the
                            // status is "Y" and the id is present.
                            if (CardlessPayMenuActivity.hasCardId(cardlessPayCardOpsWithHeaderOutput)) {
                                BonusApplication.setCardlessPayCardId(cardlessPayCardOpsWithHeaderOutput.getResponseData().getCardId());
                                BonusApplication.setCardlessPayCardMaskedNumber(cardlessPayCardOpsWithHeaderOutput.getResponseData().getCardMaskedNumber());
                            }
                        } else {
                            BonusApplication.setCardlessPayCardStatus("N");
                        }
                    }
                    CardlessPayMenuActivity.this.hideLoading();
                    // Runs after both success and failure headers, so the carousel is filled
                    // either way.
                    CardlessPayMenuActivity.this.loadCards();
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // On a transport or service error the card list is not loaded, so the carousel
                // stays empty.
                CardlessPayMenuActivity.this.showError(errorOutput, false);
                CardlessPayMenuActivity.this.hideLoading();
            }

            @Override
            public final void onCanceled() {
                CardlessPayMenuActivity.this.hideLoading();
            }
        };
        request.execute(cardlessPayCardOpsWithHeaderInput);
        int i2 = stepCounter + 39;
        stepMirror = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    private void loadCards() {
        // Loads the list through ParameterCache under the "cardList" key. The callback clears the
        // previous cards before adding new ones, so repeated loads do not pile up duplicates.
        ParameterCache.load("cardList", getScreenCode(), baseOutputBean -> {
            if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
                int step = stepMirror + 43;
                stepCounter = step % 128;
                List<CardItem> cards = this.cardList;
                if (cards != null) {
                    cards.clear();
                }
                CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) baseOutputBean;
                if (output.getResponseData() != null) {
                    step = stepCounter + 81;
                    stepMirror = step % 128;
                    if (output.getResponseData().getCardList() != null) {
                        step = stepMirror + 67;
                        stepCounter = step % 128;
                        boolean empty = output.getResponseData().getCardList().isEmpty();
                        if (step % 2 != 0) {
                            int trap = 34 / 0;
                        }
                        // A missing or empty list skips filtering and the carousel update. The
                        // list has already been cleared at this point.
                        if (!empty) {
                            addVisibleCards(output.getResponseData().getCardList());
                            showCards();
                        }
                    }
                }
            } else {
                GBApplication.isLogEnabled();
            }
            // Runs for every response type, so the toggle and button are reset even when no cards
            // arrive.
            updateToggleState();
        });
        int i = stepCounter + 33;
        stepMirror = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Keeps a card only when its status equals a decoded status code, its main/supp/virtual code
     * is not "S", and that code also differs from a second decoded code. Matching cards are
     * appended to cardList without clearing it, because the caller clears it first.
     */
    private void addVisibleCards(List<CardItem> list) {
        for (CardItem cardItem : list) {
            int i = stepMirror + 95;
            stepCounter = i % 128;
            char[] encodedStatus = {'\u79be'};
            // The seed reads the code point at index 19 of the package name, so the name must be
            // at least 20 characters long or codePointAt throws.
            int statusSeed = getPackageName().codePointAt(19) + 62857;
            Object[] decodedStatus = new Object[1];
            unscramble(encodedStatus, statusSeed, decodedStatus);
            if (!((String) decodedStatus[0]).intern().equals(cardItem.getCardStatus())
                    || "S".equals(cardItem.getMainSuppVirtualCode())) {
                continue;
            }
            i = stepMirror + 91;
            stepCounter = i % 128;
            char[] encodedCode = {'\u79ba'};
            int codeSeed = getApplicationInfo().targetSdkVersion + 14896;
            Object[] decodedCode = new Object[1];
            unscramble(encodedCode, codeSeed, decodedCode);
            if (!((String) decodedCode[0]).intern().equals(cardItem.getMainSuppVirtualCode())) {
                int i4 = stepCounter + 69;
                stepMirror = i4 % 128;
                this.cardList.add(cardItem);
                if (i4 % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
            }
        }
    }

    /**
     * Sorts the cards, wraps each one as a CarouselCardItem and hands them to the carousel with
     * selectedCardId as the preselection. Then it sends a page-load analytics event and, if a
     * toggle action was waiting for login, replays it.
     */
    private void showCards() {
        int i = stepMirror + 105;
        stepCounter = i % 128;
        if (this.cardList != null) {
            int i3 = stepCounter + 75;
            stepMirror = i3 % 128;
            if (!this.cardList.isEmpty()) {
                // Sorts ascending by ordering number. A card with a null ordering number makes
                // compareTo throw.
                Collections.sort(this.cardList, new CardOrderComparator());
                ArrayList<CarouselCardItem> arrayList = new ArrayList<>();
                for (CardItem cardItem : this.cardList) {
                    arrayList.add(new CarouselCardItem(cardItem));
                }
                this.viewHolder.carousel.setItems(this, getSupportFragmentManager(), this.selectedCardId, arrayList, getScreenCode(), new CardSelectListener(), this.viewHolder.scrollView);
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // Product details are added only when a card is already selected. The value is
                    // "URN_" plus the plain product number, so 1.5E+3 becomes "URN_1500" and a
                    // null number becomes "URN_0".
                    if (this.selectedCard != null) {
                        hashMap.put("OM.urun_action", "KodlaOdemeYatayCevirerekKodUretme");
                        StringBuilder sb = new StringBuilder();
                        sb.append("URN_");
                        BigDecimal productNumber = this.selectedCard.getProductNumber();
                        BigDecimal bigDecimal = BigDecimal.ZERO;
                        if (!(productNumber == null)) {
                            bigDecimal = productNumber;
                        }
                        sb.append(bigDecimal.toPlainString());
                        hashMap.put("OM.urun", sb.toString());
                    }
                    // Any exception from the analytics call is caught and sent to Crashlytics, so
                    // the carousel setup and the pending toggle below still run.
                    VisilabsBridge.getInstance(this).sendOnLoad("mobile_KodlaOdemeMenu", hashMap);
                } catch (Exception e2) {
                    e2.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(e2);
                }
                // Replays the stored toggle action only after the step-up has raised the login
                // level to 2. If the level is still lower, the flag stays set and onActivityResult
                // keeps bypassing the base handling.
                if (awaitingResult2) {
                    int i7 = stepMirror + 47;
                    stepCounter = i7 % 128;
                    if (getLoginLevel() == 2) {
                        int i9 = stepMirror + 53;
                        stepCounter = i9 % 128;
                        awaitingResult2 = false;
                        applyToggle(toggleState);
                    }
                }
            }
        }
    }

    /**
     * Turns the toggle on and enables the button only when the stored status is "Y", a card is
     * selected, and the stored card id equals that card's id. For example, stored "Y" with id "A1"
     * and a selected card "B2" gives an unchecked toggle and a disabled button.
     */
    private void updateToggleState() {
        boolean enabled = false;
        if ("Y".equals(BonusApplication.getCardlessPayCardStatus()) && this.selectedCard != null) {
            int step = stepMirror + 49;
            stepCounter = step % 128;
            enabled = BonusApplication.getCardlessPayCardId().equals(this.selectedCard.getCardId());
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        if (enabled) {
            this.viewHolder.toggle.setChecked(true);
            this.viewHolder.generateCodeButton.setEnabled(true);
        } else {
            this.viewHolder.toggle.setChecked(false);
            this.viewHolder.generateCodeButton.setEnabled(false);
            int i3 = stepCounter + 125;
            stepMirror = i3 % 128;
        }
        // Has to run after setChecked, because the padding depends on the checked state.
        updateTogglePadding();
        int i5 = stepCounter + 107;
        stepMirror = i5 % 128;
        if (i5 % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    private void updateLandscapeToggle() {
        int i = stepCounter + 89;
        stepMirror = i % 128;
        // The landscape toggle reflects a device-side flag kept in BonusApplication, not a server
        // status.
        this.viewHolder.landscapeToggle.setChecked(BonusApplication.isCardlessLandscapeAvailable());
        updateLandscapePadding();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = stepMirror + 35;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int trap = 75 / 0;
    }

    /**
     * Sets the toggle's padding from a small and a large dp value converted by VMMoreMenu.dpToPx.
     * When checked, the small value goes on the left and the large one on the right; when
     * unchecked they swap. With 2 and 20 dp, checked gives left 2 and right 20, and unchecked
     * gives left 20 and right 2, in converted pixels.
     */
    private void updateTogglePadding() {
        int i = stepMirror + 105;
        stepCounter = i % 128;
        int startPadding;
        int endPadding;
        if (i % 2 != 0) {
            startPadding = VMMoreMenu.dpToPx(getApplicationContext(), 4);
            endPadding = VMMoreMenu.dpToPx(getApplicationContext(), 82);
        } else {
            startPadding = VMMoreMenu.dpToPx(getApplicationContext(), 2);
            endPadding = VMMoreMenu.dpToPx(getApplicationContext(), 20);
        }
        if (this.viewHolder.toggle.isChecked()) {
            int i2 = stepMirror + 19;
            stepCounter = i2 % 128;
            if (i2 % 2 != 0) {
                this.viewHolder.toggle.setPadding(startPadding, 1, endPadding, 1);
            } else {
                this.viewHolder.toggle.setPadding(startPadding, 0, endPadding, 0);
            }
        } else {
            this.viewHolder.toggle.setPadding(endPadding, 0, startPadding, 0);
        }
    }

    /**
     * Mirrors the main toggle's padding rule with fixed values of 2 and 20 dp. It also hides the
     * loading indicator 750 ms later, which is what clears the indicator shown by the landscape
     * toggle click.
     */
    private void updateLandscapePadding() {
        int i = stepCounter + 1;
        stepMirror = i % 128;
        int startPadding = VMMoreMenu.dpToPx(getApplicationContext(), 2);
        int endPadding = VMMoreMenu.dpToPx(getApplicationContext(), 20);
        if (this.viewHolder.landscapeToggle.isChecked()) {
            this.viewHolder.landscapeToggle.setPadding(startPadding, 0, endPadding, 0);
        } else {
            this.viewHolder.landscapeToggle.setPadding(endPadding, 0, startPadding, 0);
        }
        // new Handler() binds to the calling thread's looper, so this must be called on the main
        // thread, as it is from lifecycle and click callbacks.
        new Handler().postDelayed(this::hideLoading, 750L);
        int i6 = stepCounter + 121;
        stepMirror = i6 % 128;
        if (i6 % 2 == 0) {
            int trap = 25 / 0;
        }
    }

    /**
     * Returns without doing anything until a card is selected, and otherwise only when
     * isClickAllowed permits. The toggle is flipped back to its old state and the requested change
     * is saved in toggleState. The change is then either deferred behind a login step-up or
     * applied at once.
     */
    public void onCardlessPayToggleClick(View view) {
        int i = stepMirror + 113;
        stepCounter = i % 128;
        CardItem card = this.selectedCard;
        if (i % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (card == null) {
            return;
        }
        if (isClickAllowed()) {
            int i2 = stepCounter + 123;
            stepMirror = i2 % 128;
            showLoading();
            // A ToggleButton flips itself before its click handler runs. So "unchecked now" means
            // the user is switching the feature off, which is recorded as "D", and "checked now"
            // is recorded as "U". The old visual state is restored until the server answer
            // arrives.
            if (!this.viewHolder.toggle.isChecked()) {
                this.viewHolder.toggle.setChecked(true);
                this.toggleState = "D";
            } else {
                this.viewHolder.toggle.setChecked(false);
                this.toggleState = "U";
            }
            // Below login level 2, the action is stored for later. The code sets the flags,
            // creates the ActivityStarter singleton if needed, clears its extras and starts the
            // step-up. After the reload, showCards finishes the action.
            if (getLoginLevel() != 2) {
                this.awaitingResult2 = true;
                loadOnResume = true;
                if (ActivityStarter.instance == null) {
                    ActivityStarter.instance = new ActivityStarter();
                }
                ActivityStarter.extras = null;
                ActivityStarter.instance.start(this, 2, "", 1, null);
                return;
            }
            applyToggle(this.toggleState);
        }
    }

    /**
     * Unlike the main toggle, the widget's new checked state is accepted as is. It is saved
     * straight into BonusApplication with no server request, reported as an on/off button event,
     * and then the padding is refreshed, which also hides the loading indicator after 750 ms.
     */
    public void onCardlessPayLandscapeToggleClick(View view) {
        int i = stepMirror + 57;
        stepCounter = i % 128;
        if (isClickAllowed()) {
            showLoading();
            HashMap<String, String> hashMap = new HashMap<>();
            if (!this.viewHolder.landscapeToggle.isChecked()) {
                BonusApplication.setCardlessPayLandscapeAvailable(false);
                hashMap.put("OM.ButtonAction", "KodlaOdemeYatayCevirerekKodUretmeKapali");
            } else {
                int i3 = stepMirror + 31;
                stepCounter = i3 % 128;
                BonusApplication.setCardlessPayLandscapeAvailable(true);
                hashMap.put("OM.ButtonAction", "KodlaOdemeYatayCevirerekKodUretmeAcik");
            }
            try {
                VisilabsBridge.getInstance(this).sendEvent("mobile_KodlaOdemeMenu", hashMap);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            updateLandscapePadding();
            int i5 = stepCounter + 57;
            stepMirror = i5 % 128;
        }
    }

    /**
     * Called only after the server has confirmed the status "Y" and a card id. The loading
     * indicator shown by the click is hidden 500 ms later.
     */
    private void enableGenerateCode() {
        this.viewHolder.toggle.setChecked(true);
        this.viewHolder.generateCodeButton.setEnabled(true);
        updateTogglePadding();
        new Handler().postDelayed(this::hideLoading, 500L);
        int i = stepMirror + 1;
        stepCounter = i % 128;
    }

    /**
     * Both the change-request failure path and handleCardResponse use this, after storing status
     * "N".
     */
    public final void disableGenerateCode() {
        this.viewHolder.toggle.setChecked(false);
        this.viewHolder.generateCodeButton.setEnabled(false);
        updateTogglePadding();
        new Handler().postDelayed(this::hideLoading, 500L);
        int i = stepCounter + 91;
        stepMirror = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int trap = 13 / 0;
    }

    /**
     * Branches on the toggleState field rather than the parameter, but both callers pass
     * toggleState, so the two hold the same value. A "D" request waits for the confirmation
     * dialog; anything else goes straight to analytics and the server request.
     */
    private void applyToggle(String str) {
        int i = stepCounter + 115;
        stepMirror = i % 128;
        if (this.toggleState.equals("D")) {
            showDeleteOpsDialog();
            return;
        }
        trackToggleState(str);
        int i2 = stepCounter + 43;
        stepMirror = i2 % 128;
    }

    private void showDeleteOpsDialog() {
        // A non-cancelable error-style dialog with a single OK button. Its outcome is delivered to
        // a CardlessPayMenuDialogListener that holds this activity.
        GTDialog dialog = GTDialog.newInstance("", getString(R.string.clp_delete_ops_exlp), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), false);
        dialog.setCancelable(false);
        dialog.resultListener = new CardlessPayMenuDialogListener(this);
        dialog.show(getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
        int i = stepMirror + 111;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    /**
     * Only a result code of -1, the value of Activity.RESULT_OK, goes on to send the "D" change.
     * Any other code does nothing further, so the toggle keeps the checked state restored at the
     * click.
     */
    public final void handleSwitchResult(int resultCode) {
        if (-1 == resultCode) {
            int i2 = stepCounter + 7;
            stepMirror = i2 % 128;
            trackToggleState("D");
            if (i2 % 2 == 0) {
                int trap = 59 / 0;
            }
        }
        int i4 = stepMirror + 21;
        stepCounter = i4 % 128;
    }

    /**
     * Sends a product event and a button event describing the change ("KodlaOdemeKapali" for "D",
     * "KodlaOdemeAcik" otherwise), each inside its own try block. It may then clear the cached
     * debit card data, and finally it sends the change request to the server.
     */
    private void trackToggleState(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        if ("D".equals(str)) {
            try {
                HashMap<String, String> hashMap2 = new HashMap<>();
                hashMap2.put("OM.urun_action", "KodlaOdemeKapali");
                if (this.selectedCard != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("URN_");
                    BigDecimal productNumber = this.selectedCard.getProductNumber();
                    BigDecimal bigDecimal = BigDecimal.ZERO;
                    if (productNumber == null) {
                        int i = stepCounter + 57;
                        stepMirror = i % 128;
                        if (i % 2 == 0) {
                            int trap = 56 / 0;
                        }
                        productNumber = bigDecimal;
                    }
                    sb.append(productNumber.toPlainString());
                    hashMap2.put("OM.urun", sb.toString());
                }
                VisilabsBridge.getInstance(this).sendEvent("mobile_KodlaOdemeMenu", hashMap2);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            hashMap.put("OM.ButtonAction", "KodlaOdemeKapali");
            int i = stepMirror + 5;
            stepCounter = i % 128;
        } else {
            try {
                HashMap<String, String> hashMap3 = new HashMap<>();
                hashMap3.put("OM.urun_action", "KodlaOdemeAcik");
                if (this.selectedCard != null) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("URN_");
                    BigDecimal productNumber2 = this.selectedCard.getProductNumber();
                    BigDecimal bigDecimal2 = BigDecimal.ZERO;
                    if (productNumber2 == null) {
                        productNumber2 = bigDecimal2;
                    } else {
                        int i2 = stepMirror + 83;
                        stepCounter = i2 % 128;
                    }
                    sb2.append(productNumber2.toPlainString());
                    hashMap3.put("OM.urun", sb2.toString());
                }
                VisilabsBridge.getInstance(this).sendEvent("mobile_KodlaOdemeMenu", hashMap3);
            } catch (Exception e2) {
                e2.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e2);
            }
            hashMap.put("OM.ButtonAction", "KodlaOdemeAcik");
        }
        try {
            VisilabsBridge.getInstance(this).sendEvent("mobile_KodlaOdemeMenu", hashMap);
        } catch (Exception e3) {
            e3.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e3);
        }
        char[] encoded = {'\u79ad'};
        int seed = getApplicationInfo().targetSdkVersion + 56266;
        Object[] decoded = new Object[1];
        unscramble(encoded, seed, decoded);
        // The decoded string matches the request type used in requestCards. If str differs from
        // it, the ternary yields 'Y' (89), which is not 16, so the debit card id and list are
        // cleared. If they are equal, it yields 16 and the cache is kept.
        if ((!((String) decoded[0]).intern().equals(str) ? 'Y' : 16) != 16) {
            BonusApplication.setDebitCardId((String) null);
            BonusApplication.setDebitCardList((CustomerDebitCardListWithHeaderOutput) null);
        }
        requestCardStatus(str);
    }

    /**
     * Sends the requested change together with the selected card's id, masked number and type.
     * selectedCard must not be null, which the toggle click guarantees before any path reaches
     * this method.
     */
    private void requestCardStatus(String str) {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(270), getScreenCode());
        CardlessPayCardOpsWithHeaderInput cardlessPayCardOpsWithHeaderInput = new CardlessPayCardOpsWithHeaderInput();
        CardlessPayCardOpsInputData cardlessPayCardOpsInputData = new CardlessPayCardOpsInputData();
        cardlessPayCardOpsInputData.setRequestType(str);
        cardlessPayCardOpsInputData.setCardId(this.selectedCard.getCardId());
        cardlessPayCardOpsInputData.setCardMaskedNumber(this.selectedCard.getCardMaskedNumber());
        cardlessPayCardOpsInputData.setCardType(this.selectedCard.getCardType());
        cardlessPayCardOpsWithHeaderInput.setRequestData(cardlessPayCardOpsInputData);
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                CardlessPayMenuActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // A success header goes to handleCardResponse. A failure header stores "N" and
                // turns the feature off on screen. An error or a cancellation only hides the
                // loading indicator and leaves the toggle as it was restored at the click.
                if (baseOutputBean instanceof CardlessPayCardOpsWithHeaderOutput) {
                    if (CardlessPayMenuActivity.isSuccessful(baseOutputBean.getResponseHeader())) {
                        CardlessPayMenuActivity.this.handleCardResponse(baseOutputBean);
                        return;
                    }
                    BonusApplication.setCardlessPayCardStatus("N");
                    CardlessPayMenuActivity.this.disableGenerateCode();
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                CardlessPayMenuActivity.this.showError(errorOutput, false);
                CardlessPayMenuActivity.this.hideLoading();
            }

            @Override
            public final void onCanceled() {
                CardlessPayMenuActivity.this.hideLoading();
            }
        };
        request.execute(cardlessPayCardOpsWithHeaderInput);
        int i = stepCounter + 53;
        stepMirror = i % 128;
    }

    /**
     * Null response data stores "N" and turns the feature off. Otherwise the returned status is
     * stored first, because hasCardId reads it back. If hasCardId is false, the status is
     * overwritten with "N", so any status other than "Y", including null, ends as "N" with the
     * button disabled.
     */
    private void handleCardResponse(BaseOutputBean baseOutputBean) {
        CardlessPayCardOpsWithHeaderOutput cardlessPayCardOpsWithHeaderOutput = (CardlessPayCardOpsWithHeaderOutput) baseOutputBean;
        if (cardlessPayCardOpsWithHeaderOutput.getResponseData() == null) {
            BonusApplication.setCardlessPayCardStatus("N");
            disableGenerateCode();
            int i = stepMirror + 125;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            return;
        }
        int i3 = stepMirror + 31;
        stepCounter = i3 % 128;
        BonusApplication.setCardlessPayCardStatus(cardlessPayCardOpsWithHeaderOutput.getResponseData().getCardStatus());
        if (!hasCardId(cardlessPayCardOpsWithHeaderOutput)) {
            BonusApplication.setCardlessPayCardStatus("N");
            disableGenerateCode();
            return;
        }
        int i2 = stepCounter + 91;
        stepMirror = i2 % 128;
        // On success the returned id and masked number replace the stored ones, so
        // updateToggleState will match this card on later refreshes.
        BonusApplication.setCardlessPayCardId(cardlessPayCardOpsWithHeaderOutput.getResponseData().getCardId());
        BonusApplication.setCardlessPayCardMaskedNumber(cardlessPayCardOpsWithHeaderOutput.getResponseData().getCardMaskedNumber());
        enableGenerateCode();
    }

    /**
     * Succeeds only for a non-null header whose return code is exactly "1". A code of "01" or a
     * null code counts as a failure.
     */
    private static boolean isSuccessful(HeaderOutput headerOutput) {
        int i = stepMirror + 43;
        stepCounter = i % 128;
        boolean z;
        if (headerOutput == null || !"1".equals(headerOutput.getReturnCode())) {
            z = false;
        } else {
            z = true;
            int i2 = stepMirror + 13;
            stepCounter = i2 % 128;
        }
        int i3 = stepMirror + 65;
        stepCounter = i3 % 128;
        return z;
    }

    /**
     * Reads the status from BonusApplication, so callers must store the response status first, and
     * response data must not be null. It returns false whenever that status is not "Y" or the
     * returned card id is null or empty.
     */
    private static boolean hasCardId(CardlessPayCardOpsWithHeaderOutput cardlessPayCardOpsWithHeaderOutput) {
        if ("Y".equals(BonusApplication.getCardlessPayCardStatus())
                && cardlessPayCardOpsWithHeaderOutput.getResponseData().getCardId() != null) {
            int i = stepCounter + 101;
            stepMirror = i % 128;
            boolean empty = cardlessPayCardOpsWithHeaderOutput.getResponseData().getCardId().isEmpty();
            if (i % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            if (empty) {
                return false;
            }
            int i2 = stepCounter + 99;
            stepMirror = i2 % 128;
            if (i2 % 2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        int i3 = stepCounter + 33;
        stepMirror = i3 % 128;
        // While a toggle action waits for the login step-up, the base class's result handling is
        // skipped entirely. The pending action is finished in showCards instead.
        boolean awaiting = this.awaitingResult2;
        if (i3 % 2 == 0) {
            int trap = 5 / 0;
        }
        if (awaiting) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        int i4 = stepCounter + 119;
        stepMirror = i4 % 128;
    }

    @Override
    public void onBackPressed() {
        int i = stepCounter + 63;
        stepMirror = i % 128;
        // Replaces the default back behaviour and finishes through finishWithResult.
        finishWithResult();
        if (i % 2 == 0) {
            int trap = 40 / 0;
        }
    }

    private void finishWithResult() {
        int i = stepCounter + 85;
        stepMirror = i % 128;
        // Sends the launching intent back as result data, then finishes.
        setResult(i % 2 == 0 ? 1 : 0, getIntent());
        finish();
    }

    // Decodes an obfuscated string literal; the result is stored in out[0].
    private static void unscramble(char[] encoded, int seed, Object[] out) {
        String decoded;
        // DecoderState.seed and DecoderState.index are shared static fields. The whole loop must
        // hold the lock, or concurrent calls would mix each other's seed and index.
        synchronized (DecoderState.lock) {
            DecoderState.seed = seed;
            char[] chars = new char[encoded.length];
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                // Each character is XORed with index times seed and with serialVersionUID, keeping
                // the low 16 bits through the char cast. At index 0 the index-times-seed term is
                // 0, so the first character depends only on the literal and serialVersionUID.
                chars[DecoderState.index] = (char) (int) (encoded[DecoderState.index]
                        ^ DecoderState.index * DecoderState.seed ^ serialVersionUID);
                DecoderState.index++;
            }
            decoded = new String(chars);
        }
        out[0] = decoded;
    }

    /**
     * "CLPM" identifies this screen to ServiceClient, ParameterCache and the carousel.
     */
    @Override
    public final String getScreenCode() {
        int i = stepCounter + 51;
        stepMirror = i % 128;
        int i2 = stepMirror + 57;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return "CLPM";
        }
        int trap = ((Object[]) null).length;
        return "CLPM";
    }

    /**
     * Runs only when isClickAllowed permits. It sends two analytics events and then opens
     * CardlessPayCodeGenerateActivity with the selected card's holder name, product number, masked
     * number and id. Those extras use the same keys this activity reads in onCreate. The button is
     * enabled only by updateToggleState or enableGenerateCode.
     */
    final class GenerateCodeClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Callback.onClick(view) is paired with the no-argument call in the finally block, so
            // the closing call runs even on the early return.
            Callback.onClick(view);
            try {
                if (!CardlessPayMenuActivity.this.isClickAllowed()) {
                    return;
                }
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.urun_action", "KodlaOdemeKodUret");
                    if (CardlessPayMenuActivity.this.selectedCard != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("URN_");
                        BigDecimal productNumber = CardlessPayMenuActivity.this.selectedCard.getProductNumber();
                        BigDecimal bigDecimal = BigDecimal.ZERO;
                        if (productNumber == null) {
                            productNumber = bigDecimal;
                        }
                        sb.append(productNumber.toPlainString());
                        hashMap.put("OM.urun", sb.toString());
                    }
                    VisilabsBridge.getInstance(CardlessPayMenuActivity.this).sendEvent("mobile_KodlaOdemeMenu", hashMap);
                    HashMap<String, String> hashMap2 = new HashMap<>();
                    hashMap2.put("OM.ButtonAction", "KodlaOdemeKodUret");
                    VisilabsBridge.getInstance(CardlessPayMenuActivity.this).sendEvent("mobile_KodlaOdemeMenu", hashMap2);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                Intent intent = new Intent(CardlessPayMenuActivity.this, CardlessPayCodeGenerateActivity.class);
                Bundle bundle = new Bundle();
                if (CardlessPayMenuActivity.this.selectedCard != null) {
                    bundle.putString("settings_carousel_selected_card_holder_name", CardlessPayMenuActivity.this.selectedCard.getCardHolderName());
                    BigDecimal productNumber2 = CardlessPayMenuActivity.this.selectedCard.getProductNumber();
                    BigDecimal bigDecimal2 = BigDecimal.ZERO;
                    // A null product number is passed on as "0", its plain-string form, so the
                    // extra is never null while a card is selected.
                    if (productNumber2 == null) {
                        productNumber2 = bigDecimal2;
                    }
                    bundle.putString("settings_carousel_selected_card_product_number", productNumber2.toPlainString());
                    bundle.putString("settings_carousel_selected_card_number_masked", CardlessPayMenuActivity.this.selectedCard.getCardMaskedNumber());
                    bundle.putString("settings_carousel_selected_card_reference_number", CardlessPayMenuActivity.this.selectedCard.getCardId());
                }
                intent.putExtras(bundle);
                CardlessPayMenuActivity.this.startActivity(intent);
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * A raw Comparator that casts both arguments to CardItem, so it may only be used on lists of
     * CardItem. It sorts ascending by ordering number.
     */
    final class CardOrderComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            CardItem cardItem = (CardItem) obj;
            CardItem cardItem2 = (CardItem) obj2;
            return cardItem.getOrderingPreferedNumber().compareTo(cardItem2.getOrderingPreferedNumber());
        }
    }

    final class CardSelectListener implements CarouselSelectionListener {
        /** A drag start needs nothing here. */
        @Override
        public void onDragStarted() {
        }

        @Override
        public final void onItemSelected(CarouselCardItem item, int position) {
            // item.data must hold a CardItem, which is how showCards builds every carousel item.
            // The id and masked number are copied so that onSaveInstanceState and the next
            // carousel setup keep this selection.
            CardlessPayMenuActivity.this.selectedCard = (CardItem) item.data;
            CardlessPayMenuActivity.this.selectedCardId = CardlessPayMenuActivity.this.selectedCard.getCardId();
            CardlessPayMenuActivity.this.selectedCardMaskedNumber = CardlessPayMenuActivity.this.selectedCard.getCardMaskedNumber();
            // Recomputes the toggle and button for the newly selected card before the analytics
            // calls, so an analytics failure cannot leave the UI stale.
            CardlessPayMenuActivity.this.updateToggleState();
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.urun_action", "KodlaOdemeKartSecim");
                if (CardlessPayMenuActivity.this.selectedCard != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("URN_");
                    BigDecimal productNumber = CardlessPayMenuActivity.this.selectedCard.getProductNumber();
                    BigDecimal bigDecimal = BigDecimal.ZERO;
                    if (productNumber == null) {
                        productNumber = bigDecimal;
                    }
                    sb.append(productNumber.toPlainString());
                    hashMap.put("OM.urun", sb.toString());
                    VisilabsBridge.getInstance(CardlessPayMenuActivity.this).sendEvent("mobile_KodlaOdemeMenu", hashMap);
                }
                HashMap<String, String> hashMap2 = new HashMap<>();
                hashMap2.put("OM.ButtonAction", "KodlaOdemeKartSecim");
                VisilabsBridge.getInstance(CardlessPayMenuActivity.this).sendEvent("mobile_KodlaOdemeMenu", hashMap2);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Groups the widgets looked up once in bindViews, so later methods need no repeated
     * findViewById calls.
     */
    static final class ViewHolder {
        GBTextView landscapeExplanationText;
        GBTextView explanationText;
        GBButton generateCodeButton;
        GBTextView headerText;
        ToggleButton toggle;
        ToggleButton landscapeToggle;
        ScrollView scrollView;
        View rootLayout;
        CarouselComponent carousel;
    }
}
