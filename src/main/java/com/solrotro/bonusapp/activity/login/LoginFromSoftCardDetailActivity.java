/*
 * Runs a password login screen, tagged in analytics as a move from soft to hard login, that also
 * shows card data in a carousel next to the login form. Once the base class reports that login has
 * completed, the customer card list and then the other-bank card list are loaded, merged into
 * cardItems and handed to the carousel. Picking a card either reuses cached credit card details or
 * debit statements or requests them, then shows them as a limit widget or as a list of label/value
 * rows. The login button checks the password, captcha and phone fields against the level string
 * returned by GBApplication.getContentView(), encrypts the password, and then calls either login()
 * or sendOtp(). The SMS screen that sendOtp opens reports back through onActivityResult. A failed
 * login shows the captcha or phone fields for the higher levels and restarts the flow with
 * startLogin().
 */
package com.solrotro.bonusapp.activity.login;

import android.app.Activity;
import o.TenDigitNumberValidator;
import o.MaxLengthValidator;
import o.RequiredFieldValidator;
import o.TimestampFormatUtils;
import o.CryptoHelper;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import androidx.core.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.debit.DebitStatementAndCurrentTermInfoInput;
import com.solrotro.bonusapp.data.input.card.debit.DebitStatementAndCurrentTermInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.login.LoginInput;
import com.solrotro.bonusapp.data.input.generic.login.LoginWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.debit.DebitTransaction;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.login.LoginWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.otp.SendOtpWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBScrollView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralPhoneText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralProgressBar;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import o.CardsNavigation;
import o.CachedValues;
import o.OtherBankCardsFragment;
import com.squareup.picasso.MemoryPolicy;
import common.CarouselSelectionListener;
import o.DisplayFormatUtils;
import common.CarouselCardItem;
import agent.Callback;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import common.DecoderState;
import common.EditorActionHandler;
import common.VisilabsBridge;
import o.ExpandCollapseAnimation;
import o.ScrollToBottomRunnable;
import com.squareup.picasso.RequestCreator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import o.CardListAdapter;
import common.OtherBankCardInfo;
import org.joda.time.format.DateTimeFormatter;
import o.LoginInputFilter;
import common.PatternValidator;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import o.PreferenceConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import misc.DisplayUtils;
import o.VMMoreMenu;

public class LoginFromSoftCardDetailActivity extends BaseLoginActivity {

    /**
     * Source table that decode() reads; decode copies a slice of it starting at the given offset,
     * and the call in buildInfoList reads one character from index 0.
     */
    public static char[] encodedChars = {'\u00b6'};

    /**
     * Debit statement for the debit card currently selected. It is set either from
     * debitStatementCache or from the response in requestDebitStatement, and buildInfoList reads
     * it.
     */
    private DebitStatementAndCurrentTermInfoOutput debitStatementInfo;
    /**
     * Holds every view reference bound in bindViews; it is created once and reused if bindViews
     * runs again.
     */
    private ViewHolder views;
    /**
     * Request body built when login is clicked. login() sends it, sendOtp() passes it to the SMS
     * screen through ParamStore, and it is saved across activity recreation.
     */
    private LoginInput loginData;
    /**
     * Adapter for the label/value rows; refreshInfoList replaces its whole items list.
     */
    private CardListAdapter cardListAdapter;
    private Button detailButton;

    /**
     * Carousel source list: own cards sorted by fillCardList, followed by other-bank cards that
     * loadOtherBankCards appends. loadPhoneCodes clears it again.
     */
    private ArrayList<CardItem> cardItems = new ArrayList<>();
    /**
     * Card chosen in the carousel. It is null until the first selection, and the login click does
     * nothing while it is null.
     */
    private CardItem selectedCard;
    private CardDetailOutput cardDetailOutput;
    /**
     * Credit card details keyed by the hashCode of maskedNumber + '#' + cardId, so returning to a
     * card in the carousel skips the network call. It is written to the instance state bundle and
     * survives recreation.
     */
    private HashMap<Integer, CardDetailOutput> cardDetailCache = new HashMap<>();
    /**
     * Debit statements under the same key scheme as cardDetailCache. This map is not written to
     * the bundle, so after recreation debit data is requested again.
     */
    private HashMap<Integer, DebitStatementAndCurrentTermInfoOutput> debitStatementCache = new HashMap<>();
    /**
     * Whether the wrong-attempt date list is open; animateErrorDates reads it to choose between
     * expand and collapse.
     */
    private boolean isInfoExpanded = false;
    /**
     * A single kept instance, so PasswordWatcher can remove exactly the listener that
     * setupPasswordInput added.
     */
    private PasswordWatcher focusWatcher = new PasswordWatcher();
    /**
     * Other-bank card data keyed by token id; createOtherBankCardInfo looks entries up here when
     * it builds carousel items.
     */
    private HashMap<String, OtherBankCardItem> otherBankCards = new HashMap<>();
    private boolean keyboardShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureHeader(toolbar -> toolbar.setMode(4));
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_login_from_soft_card_detail, null));
        // Restores the four values that onSaveInstanceState writes, before initScreen runs; the
        // keys must stay identical in both methods.
        if (savedInstanceState != null) {
            this.cardItems = (ArrayList) savedInstanceState.getSerializable("customerCardList");
            this.selectedCard = (CardItem) savedInstanceState.getSerializable("selectedCardItem");
            this.loginData = (LoginInput) savedInstanceState.getSerializable("loginData");
            this.cardDetailCache = (HashMap) savedInstanceState.getSerializable("hashMapCardDetailCache");
        }
        initScreen();
        // The analytics page-load call is wrapped so that any exception is only recorded to
        // Crashlytics and never stops onCreate.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_softtan_harda_gecis", hashMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void setupPasswordInput() {
        // An app parameter value of 'N' selects the numeric keypad here; any other value lets a
        // stored preference decide. Example: with the parameter absent, a preference of 'Y' gives
        // numeric input, while 'N' or a missing preference gives alphanumeric input.
        boolean numericKeyboard = "N"
                .equalsIgnoreCase(BonusApplication.getParameters().get("LOGIN_PASSWRD_KEYBOARD_TYPE"));
        if (numericKeyboard) {
            setNumericPasswordInput();
        } else {
            Context applicationContext = getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            // Reads from the configured preferences file, or from the package-named file when no
            // name is configured; mode 0 is private access.
            String string = (preferencesName == null
                    ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(preferencesName, 0)).getString("loginNumericPassword", null);
            if (string != null) {
                if (!string.equalsIgnoreCase("N")) {
                    setNumericPasswordInput();
                } else {
                    setAlphanumericPasswordInput();
                }
            } else {
                setAlphanumericPasswordInput();
            }
        }
        // Auto-submit is attached only when the feature is on and the field uses input type 2, the
        // plain number class that setNumericPasswordInput sets.
        if (!BonusApplication.isPasswordAutoSubmitEnabled()) {
            return;
        }
        if (views.passwordText.getEditText().getInputType() != 2) {
            return;
        }
        views.passwordText.getEditText().addTextChangedListener(this.focusWatcher);
    }

    /**
     * Order matters: views must be bound before setupViews configures them and before
     * setupListeners attaches handlers to them.
     */
    private void initScreen() {
        bindViews();
        setupViews();
        setupListeners();
    }

    private void bindViews() {
        GBApplication.isLogEnabled();
        if (this.views == null) {
            this.views = new ViewHolder();
        }
        this.views.scrollView = (GBScrollView) findViewById(R.id.login_scroll_view);
        this.views.rootView = findViewById(R.id.login_root_view);
        this.views.captchaText = (GeneralEditText) findViewById(R.id.edittext_captchaText);
        // IME option 6 is the Done action, so the captcha field closes the keyboard order.
        this.views.captchaText.getEditText().setImeOptions(6);
        this.views.captchaLayout = (LinearLayout) findViewById(R.id.layout_Captcha);
        this.views.captchaRefreshButton = (ImageButton) findViewById(R.id.imagebutton_captchaRefresh);
        this.views.captchaImage = (ImageView) findViewById(R.id.image_captchaImage);
        this.views.limitWidgetLayout = (LinearLayout) findViewById(R.id.layout_limitWidget);
        this.views.remainingPercentText = (GBTextView) findViewById(R.id.text_remaininPercent);
        this.views.remainingPercentLeftText = (GBTextView) findViewById(R.id.text_remainingPercentLeftText);
        this.views.headerRightLayout = (LinearLayout) findViewById(R.id.activityHeaderRightLayout);
        this.views.headerLeftLayout = (LinearLayout) findViewById(R.id.activityHeaderLeftLayout);
        this.views.remainingPercentLayout = (LinearLayout) findViewById(R.id.layout_remainingPercent);
        this.views.phoneNumberLayout = (LinearLayout) findViewById(R.id.layout_phoneNumber);
        this.views.passwordText = (GeneralEditText) findViewById(R.id.edittext_Password);
        this.views.statementProgressBar = (GeneralProgressBar) findViewById(R.id.progressBarExtre);
        this.views.limitProgressBar = (GeneralProgressBar) findViewById(R.id.progressBarLimit);
        this.views.loginButton = (GBButton) findViewById(R.id.button_login);
        this.views.cardCarousel = (CarouselComponent) findViewById(R.id.card_carousel3);
        this.views.phoneText = (GeneralPhoneText) findViewById(R.id.phone_text);
        this.views.phoneText.phoneCodeText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        // Text size unit 1 is dip, so the phone prefix is drawn at 11dp in the light font.
        this.views.phoneText.phoneCodeText.setTextSize(1, 11.0f);
        this.messageView = (TextView) findViewById(R.id.login_textview_infotext);
        this.messageView.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        this.views.phoneText.phoneNumberEdit.setOnEditorActionListener(new PhoneEditorActionListener());
        this.views.passwordText.getEditText().setOnEditorActionListener(new PasswordEditorActionListener());
        // One non-cancelable dialog is shared by both card data requests; the callbacks show it
        // and dismissProgress hides it.
        this.views.progressDialog = new ProgressDialog(this);
        this.views.progressDialog.setCancelable(false);
        // Clearing window flag 2 (dim behind) keeps the screen under the progress dialog undimmed.
        this.views.progressDialog.getWindow().clearFlags(2);
        this.detailButton = (Button) findViewById(R.id.password_button_detail);
        this.detailButton.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        this.detailButton.setVisibility(View.VISIBLE);
        this.messageView.setText(getString(R.string.login_infotext));
        this.views.errorDatesTitleLayout = (LinearLayout) findViewById(R.id.layout_errorDatesTitle);
        this.views.errorDatesLayout = (LinearLayout) findViewById(R.id.layout_errorDates);
        this.views.errorLoginFirstText = (GBTextView) findViewById(R.id.text_errorLoginFirst);
        this.views.errorLoginSecondText = (GBTextView) findViewById(R.id.text_errorLoginSecond);
        this.views.errorLoginThirdText = (GBTextView) findViewById(R.id.text_errorLoginThird);
        this.views.errorLoginFourthText = (GBTextView) findViewById(R.id.text_errorLoginFourth);
        this.views.errorLoginFifthText = (GBTextView) findViewById(R.id.text_errorLoginFifth);
        this.views.lastOperationTimeText = (GBTextView) findViewById(R.id.text_lastOperationTime);
        this.views.lastWrongAttemptText = (GBTextView) findViewById(R.id.text_lastWrongAttempt);
        this.views.errorDatesTitleText = (GBTextView) findViewById(R.id.text_errorDatesTitle);
        this.views.arrowDownImage = (ImageView) findViewById(R.id.image_arrowToBelow);
        this.views.arrowUpImage = (ImageView) findViewById(R.id.image_arrowToAbove);
        this.views.withInfoLayout = (LinearLayout) findViewById(R.id.layout_withInfo);
        // Color -1 is opaque white, giving the captcha image a white backdrop.
        this.views.captchaImage.setBackgroundColor(-1);
        this.views.recyclerView = (RecyclerView) findViewById(R.id.soft_login_recycler_view);
        this.views.financialInfoView = (LinearLayout) findViewById(R.id.financial_info_view);
    }

    @Override
    protected final void afterLoginCompleted() {
        // Refreshes captcha and phone visibility for the new level, then resets the error-date
        // panel to collapsed before filling it.
        updateLoginLevelViews();
        this.isInfoExpanded = false;
        this.views.arrowDownImage.setVisibility(View.VISIBLE);
        this.views.arrowUpImage.setVisibility(View.GONE);
        animateErrorDates();
        // Posted so the scroll runs after the current layout pass; fullScroll(33) scrolls in the
        // FOCUS_UP direction, to the top.
        this.views.scrollView.post(this::scrollToTop);
        int size;
        // A null wrong-attempt list counts as zero attempts.
        if (this.loginOutput.getWrongAttemptList() != null) {
            size = this.loginOutput.getWrongAttemptList().size();
        } else {
            size = 0;
        }
        // The whole info block depends only on lastOperationTime; when it is null or empty, the
        // attempt list is hidden even if attempts exist.
        if (this.loginOutput.getLastOperationTime() != null && !this.loginOutput.getLastOperationTime().isEmpty()) {
            this.views.withInfoLayout.setVisibility(View.VISIBLE);
            this.views.lastOperationTimeText.setText(TimestampFormatUtils.formatDateTime(this.loginOutput.getLastOperationTime()));
            if (size > 0) {
                this.views.lastWrongAttemptText.setText(TimestampFormatUtils.formatDateTime(this.loginOutput.getWrongAttemptList().get(0)));
            } else {
                // With no attempts, the last-attempt cell shows a padded dash and the expandable
                // title is hidden.
                this.views.lastWrongAttemptText.setText("             -             ");
                this.views.errorDatesTitleLayout.setVisibility(View.GONE);
            }
            // The title is filled with the full count. Example: seven attempts give a title with
            // 7, yet only the first five dates get a view below.
            this.views.errorDatesTitleText.setText(VMMoreMenu.fillPlaceholders(getString(R.string.login_wrongattempt_list), Integer.valueOf(size)));
            // Only five fixed text views exist, so the loop writes indexes 0 to 4 and skips any
            // higher index.
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    this.views.errorLoginFirstText.setText(TimestampFormatUtils.formatDateTime(this.loginOutput.getWrongAttemptList().get(i)));
                    this.views.errorLoginFirstText.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    this.views.errorLoginSecondText.setText(TimestampFormatUtils.formatDateTime(this.loginOutput.getWrongAttemptList().get(i)));
                    this.views.errorLoginSecondText.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    this.views.errorLoginThirdText.setText(TimestampFormatUtils.formatDateTime(this.loginOutput.getWrongAttemptList().get(i)));
                    this.views.errorLoginThirdText.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    this.views.errorLoginFourthText.setText(TimestampFormatUtils.formatDateTime(this.loginOutput.getWrongAttemptList().get(i)));
                    this.views.errorLoginFourthText.setVisibility(View.VISIBLE);
                } else if (i == 4) {
                    this.views.errorLoginFifthText.setText(TimestampFormatUtils.formatDateTime(this.loginOutput.getWrongAttemptList().get(i)));
                    this.views.errorLoginFifthText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            this.views.withInfoLayout.setVisibility(View.GONE);
        }
        // The card list loads first, then other-bank cards. loadOtherBankCards appends to the list
        // that fillCardList has just sorted, so other-bank cards come last and are unsorted.
        ParameterCache.load("cardList", getScreenCode(), bean -> {
            fillCardList(bean);
            loadOtherBankCards();
        });
    }

    /**
     * Scrolls the page to the top; afterLoginCompleted posts it as a method reference.
     */
    public final void scrollToTop() {
        this.views.scrollView.fullScroll(33);
    }

    /**
     * Rebuilds cardItems from a customer card response. Any other bean type, or an empty card
     * list, leaves cardItems empty.
     */
    private void fillCardList(BaseOutputBean bean) {
        if (!this.cardItems.isEmpty()) {
            this.cardItems.clear();
        }
        if (bean instanceof CustomerCardListWithHeaderOutput) {
            CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) bean;
            if (output.getResponseData() != null && output.getResponseData().getCardList() != null
                    && !output.getResponseData().getCardList().isEmpty()) {
                this.cardItems.addAll(output.getResponseData().getCardList());
                // Sorted by ordering cluster number, lowest first, through CardOrderComparator.
                Collections.sort(this.cardItems, new CardOrderComparator());
            }
        } else {
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Every path ends in showCardCarousel, so the carousel is still filled when the other-bank
     * lookup returns another type, no data or an empty list.
     */
    private void loadOtherBankCards() {
        ParameterCache.load("OTHER_BANKS_CARDS_LIST", getScreenCode(), bean -> {
            if (!(bean instanceof OtherBankCardsListWithHeaderOutput)) {
                showCardCarousel();
                return;
            }
            OtherBankCardsListWithHeaderOutput output = (OtherBankCardsListWithHeaderOutput) bean;
            if (output.getResponseData() != null) {
                if (output.getResponseData().getOtherBankCardOutputList() == null) {
                    showCardCarousel();
                    return;
                }
                if (!output.getResponseData().getOtherBankCardOutputList().isEmpty()) {
                    for (OtherBankCardItem next : output.getResponseData().getOtherBankCardOutputList()) {
                        // Each other-bank card becomes a placeholder CardItem that carries only
                        // the token as card id plus the other-bank flag; the full item stays in
                        // otherBankCards under the same token.
                        CardItem cardItem = new CardItem();
                        cardItem.setCardId(next.getTokenId());
                        cardItem.setOtherBankCard(true);
                        this.cardItems.add(cardItem);
                        this.otherBankCards.put(next.getTokenId(), next);
                    }
                }
                showCardCarousel();
                return;
            }
            showCardCarousel();
        });
    }

    /**
     * With no cards, the carousel is left as it was.
     */
    private void showCardCarousel() {
        if (this.cardItems != null && !this.cardItems.isEmpty()) {
            List<CarouselCardItem> carouselItems = new ArrayList<>();
            Iterator<CardItem> iterator = this.cardItems.iterator();
            while (iterator.hasNext()) {
                CardItem next = iterator.next();
                if (next.isOtherBankCard()) {
                    carouselItems.add(new CarouselCardItem(next, createOtherBankCardInfo(next.getCardId())));
                } else {
                    carouselItems.add(new CarouselCardItem(next));
                }
            }
            // The reference number stored by the last login click is passed on, so the carousel
            // can reopen on the same card.
            String referenceNumber = (String) ParamStore.get("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER");
            String maskedNumber = (String) ParamStore.get("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER");
            this.views.cardCarousel.setItems(this, getSupportFragmentManager(), referenceNumber, carouselItems,
                    getScreenCode(), new CardSelectionCallback(), null);
        }
    }

    /**
     * Expects tokenId to be in otherBankCards, which loadOtherBankCards fills before it calls
     * showCardCarousel. The masked number passes through VMMoreMenu.maskCardNumber before display.
     */
    private OtherBankCardInfo createOtherBankCardInfo(String tokenId) {
        OtherBankCardItem otherBankCardItem = this.otherBankCards.get(tokenId);
        OtherBankCardInfo cardInfo = new OtherBankCardInfo();
        cardInfo.bankName = otherBankCardItem.getBankNameText();
        cardInfo.maskedNumber = VMMoreMenu.maskCardNumber(otherBankCardItem.getCardMaskedNumber());
        cardInfo.cardNetwork = otherBankCardItem.getCardNetwork();
        return cardInfo;
    }

    private void setupViews() {
        setHeaderTitle(getString(R.string.card_activities_title));
        setToolbarBackIcon(R.drawable.yeni_kart_ikon);
        setHeaderRightIcon(R.drawable.ayarla_ikon);
        this.views.statementProgressBar.setProgressColorGreen();
        // On screens narrower than 360dp, the left padding shrinks by the shortfall. Example: a
        // width of 320dp gives 220 - 40 = 180dp, which is converted to pixels.
        if (DisplayUtils.getScreenSizeDp(this)[0] < 360.0f) {
            this.views.remainingPercentLayout.setPadding(DisplayUtils.dpToPx(Math.round(220.0f
                    - (360.0f - DisplayUtils.getScreenSizeDp(this)[0]))), 0, 0, 0);
        }
        this.views.passwordText.setHeaderText(getString(R.string.login_financial_info_pwd));
        ArrayList<Pair<String, String>> arrayList = new ArrayList<>();
        // The limit widget starts hidden; updateLimitWidget shows it only for credit cards.
        this.views.limitWidgetLayout.setVisibility(View.GONE);
        if (BonusApplication.isSoftLoginExtraInfoShow()) {
            this.views.financialInfoView.setVisibility(View.VISIBLE);
        }
        this.cardListAdapter = new CardListAdapter(arrayList);
        getApplicationContext();
        // Vertical scrolling is turned off so the list lays out in full inside the page's
        // GBScrollView instead of scrolling on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        };
        this.views.recyclerView.setLayoutManager(layoutManager);
        this.views.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.views.recyclerView.setAdapter(this.cardListAdapter);
        // Password input setup must run before setupValidators, which reads the first input filter
        // already on the password field.
        updateLoginLevelViews();
        setupPasswordInput();
        setupValidators();
    }

    /**
     * Reads the level string: '02' adds the captcha, and '03' adds the captcha and, one second
     * later, the phone field.
     */
    private void updateLoginLevelViews() {
        if ("02".equals(GBApplication.getContentView()) || "03".equals(GBApplication.getContentView())) {
            showCaptcha();
        }
        if ("03".equals(GBApplication.getContentView())) {
            showPhoneNumberDelayed();
        }
        this.views.phoneText.setHeaderTextColor(-1);
        // Input type 4097 is the text class with the capital-characters flag.
        this.views.captchaText.getEditText().setInputType(4097);
    }

    private void setupValidators() {
        ViewWithErrorView viewWithErrorView = this.views.passwordText;
        RequiredFieldValidator emptyValidator = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (viewWithErrorView.validators == null) {
            viewWithErrorView.validators = new ArrayList<>();
        }
        viewWithErrorView.validators.add(emptyValidator);
        this.views.passwordText.headerView.setTextColor(-1);
        this.views.passwordText.getEditText().setTextColor(-16777216);
        this.views.passwordText.headerView.setTextSize(1, 13.0f);
        this.views.passwordText.setDelegateInfoButtonListener(this);
        this.views.passwordText.setDelegateGetPasswordButtonListener(this);
        // Reads the first filter already on the field and keeps it behind LoginInputFilter. An
        // empty filter array at this point would throw an index exception.
        InputFilter existingFilter = this.views.passwordText.getEditText().getFilters()[0];
        this.views.passwordText.getEditText().setFilters(new InputFilter[]{LoginInputFilter.INSTANCE, existingFilter});
        ViewWithErrorView viewWithErrorView2 = this.views.captchaText;
        RequiredFieldValidator emptyValidator2 = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (viewWithErrorView2.validators == null) {
            viewWithErrorView2.validators = new ArrayList<>();
        }
        viewWithErrorView2.validators.add(emptyValidator2);
        // Limits captcha entry to five characters.
        this.views.captchaText.setMaxLength(5);
        // The phone field gets two validators: a ten-digit check and an empty check.
        ViewWithErrorView viewWithErrorView3 = this.views.phoneText;
        TenDigitNumberValidator phoneValidator = new TenDigitNumberValidator(getString(R.string.error_invalid_phone));
        if (viewWithErrorView3.validators == null) {
            viewWithErrorView3.validators = new ArrayList<>();
        }
        viewWithErrorView3.validators.add(phoneValidator);
        ViewWithErrorView viewWithErrorView4 = this.views.phoneText;
        RequiredFieldValidator emptyValidator3 = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (viewWithErrorView4.validators == null) {
            viewWithErrorView4.validators = new ArrayList<>();
        }
        viewWithErrorView4.validators.add(emptyValidator3);
    }

    // Rejects the input when the given range contains a space
    public static CharSequence rejectSpaces(CharSequence charSequence, int i, int i2) {
        // Checks only the range from i up to but excluding i2. Example: for 'a b' the space gives
        // an empty result, while 'ab' returns null, meaning no replacement.
        while (i < i2) {
            if (charSequence.charAt(i) == ' ') {
                return "";
            }
            i++;
        }
        return null;
    }

    private void animateErrorDates() {
        LinearLayout errorDatesLayout = this.views.errorDatesLayout;
        // Measuring with unspecified specs gives the layout's full natural height, which the
        // animation uses as its target size.
        errorDatesLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        int measuredHeight = errorDatesLayout.getMeasuredHeight();
        // The current isInfoExpanded value decides the direction, so callers set the flag before
        // they call this.
        Animation animation = new ExpandCollapseAnimation(errorDatesLayout, measuredHeight, this.isInfoExpanded, false);
        animation.setDuration(500L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                // After an expand, the page scrolls to the bottom so the opened list is visible.
                if (LoginFromSoftCardDetailActivity.this.isInfoExpanded) {
                    LoginFromSoftCardDetailActivity.this.views.scrollView.post(new ScrollToBottomRunnable(LoginFromSoftCardDetailActivity.this));
                }
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
            }
        });
        animation.start();
        this.views.errorDatesLayout.startAnimation(animation);
        this.views.errorDatesLayout.invalidate();
    }

    private void setupListeners() {
        View mainLayout = findViewById(R.id.activityMainLayout);
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            mainLayout.getWindowVisibleDisplayFrame(rect);
            // Example: a root height of 2000px and a visible frame bottom of 1600px leave 400px
            // hidden, above the 300px threshold (15 percent), so onKeyboardShown runs.
            int height = mainLayout.getRootView().getHeight();
            int bottom = rect.bottom;
            // A large hidden area means the soft keyboard is open
            if (height - bottom > height * 0.15) {
                onKeyboardShown();
                return;
            }
            if (!this.keyboardShown) {
                onKeyboardHidden();
                return;
            }
            new Handler().postDelayed(this::onKeyboardHidden, 50L);
            this.keyboardShown = true;
        });
        // Captcha editor actions go to the shared EditorActionHandler. Losing focus on the captcha
        // or phone field sends an analytics event.
        this.views.captchaText.getEditText().setOnEditorActionListener(EditorActionHandler.INSTANCE);
        this.views.captchaText.getEditText().setOnFocusChangeListener(new CaptchaFocusListener());
        this.views.phoneText.phoneNumberEdit.setOnFocusChangeListener(new PhoneFocusListener());
        this.views.headerRightLayout.setOnClickListener(new HeaderRightClickListener());
        this.views.headerLeftLayout.setOnClickListener(new HeaderLeftClickListener());
        this.views.loginButton.setOnClickListener(new LoginClickListener());
        this.detailButton.setOnClickListener(new DetailButtonClickListener());
        LoginFromSoftCardDetailActivity activity = this;
        // The lambda captures this activity so the static handler can reach toggleErrorDates.
        this.views.errorDatesTitleLayout.setOnClickListener(view -> onErrorDatesTitleClicked(activity, view));
    }

    /**
     * Returns true for every IME action except 6, the Done action.
     */
    public static boolean isNotDoneAction(int actionId) {
        GBApplication.isLogEnabled();
        return actionId != 6;
    }

    private void toggleErrorDates() {
        // Taps are ignored whenever isClickAllowed() refuses them.
        if (!isClickAllowed()) {
            return;
        }
        // Flips the flag first, swaps the arrow icons, then animates in the new direction that the
        // flag now holds.
        if (this.isInfoExpanded) {
            this.isInfoExpanded = false;
            this.views.arrowDownImage.setVisibility(View.VISIBLE);
            this.views.arrowUpImage.setVisibility(View.GONE);
            animateErrorDates();
            return;
        }
        this.isInfoExpanded = true;
        this.views.arrowDownImage.setVisibility(View.GONE);
        this.views.arrowUpImage.setVisibility(View.VISIBLE);
        animateErrorDates();
    }

    /**
     * Writes the exact keys that onCreate reads back; the other-bank map and debit cache are not
     * included.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("customerCardList", this.cardItems);
        bundle.putSerializable("selectedCardItem", this.selectedCard);
        bundle.putSerializable("loginData", this.loginData);
        bundle.putSerializable("hashMapCardDetailCache", this.cardDetailCache);
    }

    @Override
    public final void onContentReady() {
        GBApplication.isLogEnabled();
        // Level 2 closes the screen. finish() only schedules the close, so the resets below still
        // run.
        if (getLoginLevel() == 2) {
            finish();
        }
        this.views.passwordText.clear();
        this.views.phoneText.reset();
        this.views.captchaText.clear();
        this.views.captchaText.setErroneous(false);
        this.views.phoneText.setErroneous(false);
        // Posting lets the dummy view take focus after the current frame; the leftover error
        // bubbles on all three fields are hidden then.
        View dummyFocus = findViewById(R.id.dummy_focus);
        if (dummyFocus != null) {
            dummyFocus.post(() -> {
                dummyFocus.requestFocus();
                this.views.passwordText.hideError();
                this.views.phoneText.hideError();
                this.views.captchaText.hideError();
            });
        }
        // loadPhoneCodes also clears cardItems and calls startLogin().
        loadPhoneCodes();
        this.loginFailed = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The string "input_method" returns the InputMethodManager, which hides the keyboard tied
        // to the password field's window.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        inputMethodManager.hideSoftInputFromWindow(this.views.passwordText.getWindowToken(), 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the flag that the login click set, so it does not outlive this screen.
        ParamStore.remove("LOGIN_FROM_SOFT_CARD_DETAIL");
    }

    private void loadPhoneCodes() {
        GBApplication.isLogEnabled();
        // Empties cardItems before the login restarts; afterLoginCompleted fills the list again.
        this.cardItems.clear();
        ParameterCache.load("GSM_CODE_LIST", getScreenCode(), bean -> {
            if (bean != null) {
                // The bean is cast without a type check; a null bean leaves the phone codes
                // unchanged.
                ParameterListWithHeaderOutput output = (ParameterListWithHeaderOutput) bean;
                ParameterListOutput responseData = output.getResponseData();
                if (responseData != null && output.getResponseData().getParameterList() != null) {
                    List<ParameterOutput> parameterList = output.getResponseData().getParameterList();
                    List codes = new ArrayList<>();
                    for (int i = 0; i < parameterList.size(); i++) {
                        codes.add(parameterList.get(i).getParameterCode());
                    }
                    // toArray uses a one-slot array. Example: three codes give a three-element
                    // array, while an empty list gives one null element.
                    String[] phoneCodes = (String[]) codes.toArray(new String[1]);
                    this.views.phoneText.setPhoneCodes(phoneCodes);
                }
            }
        });
        // startLogin() runs right after the code request is queued, not inside its callback.
        startLogin();
    }

    /**
     * Writes the opaque id to preferences, to the user session and to CachedValues, so all three
     * hold the same value.
     */
    private void saveCustomerOpaqueId(String opaqueId) {
        GBApplication.isLogEnabled();
        Context applicationContext = getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences;
        if (preferencesName != null) {
            sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
        } else {
            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit().putString("CustomerOpaqueId", opaqueId);
        // apply() exists from API 9 on; commit() is the synchronous call used below that.
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            editor.commit();
        }
        BonusApplication.getUserSession().customerOpaqueId = opaqueId;
        CachedValues.setCustomerOpaqueId(opaqueId);
    }

    private void requestCardDetail() {
        GBApplication.isLogEnabled();
        if (this.selectedCard != null) {
            // Spec 52 is paired with a card detail request here. The request carries the masked
            // number, id, type and header indicator 'Y' of the selected card; without a selected
            // card nothing is sent.
            ResponseSpec definition = ResponseSpecRegistry.getSpec(52);
            ServiceClient serviceCaller = new ServiceClient(definition, getScreenCode());
            CardDetailWithHeaderInput cardDetailWithHeaderInput = new CardDetailWithHeaderInput();
            CardDetailInput cardDetailInput = new CardDetailInput();
            cardDetailInput.setCardMaskedNumber(this.selectedCard.getCardMaskedNumber());
            cardDetailInput.setCardId(this.selectedCard.getCardId());
            cardDetailInput.setHeaderIndicator("Y");
            cardDetailInput.setCardType(this.selectedCard.getCardType());
            cardDetailWithHeaderInput.setRequestData(cardDetailInput);
            // The weak reference lets onStarted skip the dialog once the activity is gone or
            // finishing.
            final WeakReference<LoginFromSoftCardDetailActivity> weakReference = new WeakReference<>(this);
            serviceCaller.listener = new ServiceClient.Listener() {
                @Override
                public final void onStarted() {
                    // Also skipped when the shared dialog is already showing.
                    if (weakReference.get() != null && !weakReference.get().isFinishing()
                            && !LoginFromSoftCardDetailActivity.this.views.progressDialog.isShowing()) {
                        LoginFromSoftCardDetailActivity.this.views.progressDialog.show();
                        LoginFromSoftCardDetailActivity.this.views.progressDialog
                                .setContentView(R.layout.progress_dialog_custom_layout);
                    }
                }

                @Override
                public final void onReceived(BaseOutputBean baseOutputBean) {
                    // The response becomes the current details and is cached under the same
                    // maskedNumber#cardId hash that the selection callback looks up. It is then
                    // shown as the info list or as the limit widget, depending on the extra-info
                    // switch.
                    LoginFromSoftCardDetailActivity.this.cardDetailOutput = ((CardDetailWithHeaderOutput) baseOutputBean).getResponseData();
                    if (LoginFromSoftCardDetailActivity.this.cardDetailCache != null
                            && LoginFromSoftCardDetailActivity.this.selectedCard != null) {
                        int hashCode = new StringBuilder()
                                .append(LoginFromSoftCardDetailActivity.this.selectedCard.getCardMaskedNumber()).append("#")
                                .append(LoginFromSoftCardDetailActivity.this.selectedCard.getCardId()).toString().hashCode();
                        LoginFromSoftCardDetailActivity.this.cardDetailCache.put(hashCode,
                                LoginFromSoftCardDetailActivity.this.cardDetailOutput);
                    }
                    if (BonusApplication.isSoftLoginExtraInfoShow()) {
                        LoginFromSoftCardDetailActivity.this.refreshInfoList();
                    } else {
                        LoginFromSoftCardDetailActivity.this.showLimitWidget();
                    }
                    LoginFromSoftCardDetailActivity.this.dismissProgress();
                }

                @Override
                public final void onErrorOccured(ErrorOutput errorOutput) {
                    // Errors show a message; errors and cancels both close the shared dialog.
                    LoginFromSoftCardDetailActivity.this.showError(errorOutput, false);
                    LoginFromSoftCardDetailActivity.this.dismissProgress();
                }

                @Override
                public final void onCanceled() {
                    LoginFromSoftCardDetailActivity.this.dismissProgress();
                }
            };
            serviceCaller.execute(cardDetailWithHeaderInput);
        }
    }

    private void requestDebitStatement() {
        GBApplication.isLogEnabled();
        // Needs selectedCard to be set; only the selection callback calls this, right after it
        // assigns the card.
        ServiceClient serviceCaller = new ServiceClient(ResponseSpecRegistry.getSpec(69), getScreenCode());
        DebitStatementAndCurrentTermInfoWithHeaderInput debitStatementAndCurrentTermInfoWithHeaderInput = new DebitStatementAndCurrentTermInfoWithHeaderInput();
        DebitStatementAndCurrentTermInfoInput debitStatementAndCurrentTermInfoInput = new DebitStatementAndCurrentTermInfoInput();
        debitStatementAndCurrentTermInfoInput.setCardId(this.selectedCard.getCardId());
        // The statement month is derived from the server date and sent as a BigDecimal.
        int statementMonth = VMMoreMenu.getMonth(BaseBonusActivity.serverDate);
        debitStatementAndCurrentTermInfoInput.setStatementMonth(new BigDecimal(statementMonth));
        debitStatementAndCurrentTermInfoWithHeaderInput.setRequestData(debitStatementAndCurrentTermInfoInput);
        final WeakReference<LoginFromSoftCardDetailActivity> weakReference = new WeakReference<>(this);
        serviceCaller.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                if (weakReference.get() != null && !weakReference.get().isFinishing()) {
                    LoginFromSoftCardDetailActivity.this.views.progressDialog.show();
                    LoginFromSoftCardDetailActivity.this.views.progressDialog
                            .setContentView(R.layout.progress_dialog_custom_layout);
                }
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Cached with the same key scheme as card details, then shown the same way.
                LoginFromSoftCardDetailActivity.this.debitStatementInfo = ((DebitStatementAndCurrentTermInfoWithHeaderOutput) baseOutputBean).getResponseData();
                if (LoginFromSoftCardDetailActivity.this.debitStatementCache != null
                        && LoginFromSoftCardDetailActivity.this.selectedCard != null) {
                    int hashCode = new StringBuilder()
                            .append(LoginFromSoftCardDetailActivity.this.selectedCard.getCardMaskedNumber()).append("#")
                            .append(LoginFromSoftCardDetailActivity.this.selectedCard.getCardId()).toString().hashCode();
                    LoginFromSoftCardDetailActivity.this.debitStatementCache.put(hashCode,
                            LoginFromSoftCardDetailActivity.this.debitStatementInfo);
                }
                if (BonusApplication.isSoftLoginExtraInfoShow()) {
                    LoginFromSoftCardDetailActivity.this.refreshInfoList();
                } else {
                    LoginFromSoftCardDetailActivity.this.showLimitWidget();
                }
                LoginFromSoftCardDetailActivity.this.dismissProgress();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                LoginFromSoftCardDetailActivity.this.showError(errorOutput, false);
                LoginFromSoftCardDetailActivity.this.dismissProgress();
            }

            @Override
            public final void onCanceled() {
                LoginFromSoftCardDetailActivity.this.dismissProgress();
            }
        };
        serviceCaller.execute(debitStatementAndCurrentTermInfoWithHeaderInput);
    }

    private void dismissProgress() {
        // Any exception from dismiss is caught here, so a late callback cannot throw out of this
        // method.
        try {
            if (this.views.progressDialog.isShowing()) {
                this.views.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    private void updateLimitWidget(CardDetailOutput cardDetailOutput2) throws Exception {
        GBApplication.isLogEnabled();
        // Only type 'C' shows the widget; any other type, or no card, hides it at the end.
        if (this.selectedCard != null && "C".equals(this.selectedCard.getCardType())) {
            this.views.limitWidgetLayout.setVisibility(View.VISIBLE);
            BigDecimal availableLimitAmount = cardDetailOutput2.getAvailableLimitAmount();
            BigDecimal totalLimitAmount = cardDetailOutput2.getTotalLimitAmount();
            int percent = 0;
            // percent stays 0 unless both amounts are positive. Example: available 750 and total
            // 1000 divide to 0.75 (two decimals, rounding mode 4 is half-up), and times 100 gives
            // 75.
            if (availableLimitAmount.compareTo(BigDecimal.ZERO) > 0 && totalLimitAmount.compareTo(BigDecimal.ZERO) > 0) {
                percent = availableLimitAmount.divide(totalLimitAmount, 2, 4).multiply(BigDecimal.valueOf(100L))
                        .setScale(0, 4).intValue();
            }
            // At 100 or more, the value moves to the left label and the right label is blanked.
            // Below 100 it reads like '%75', followed by the 'left' text.
            if (percent >= 100) {
                this.views.remainingPercentText.setText("");
                this.views.remainingPercentLeftText.setText(String.format("%%%s", Long.toString(percent)));
            } else {
                this.views.remainingPercentText.setText(String.format("%%%s", Long.toString(percent)));
                this.views.remainingPercentLeftText.setText(getString(R.string.left));
            }
            // The limit bar shows the used share: 75 percent available draws 25.
            this.views.limitProgressBar.setProgress(100 - percent);
            DateTimeFormatter cutoffParser = DateTimeFormat.forPattern("dd.MM.yyyy");
            // The first ten characters of the server date are parsed as yyyy-MM-dd, while the
            // cutoff date uses dd.MM.yyyy.
            LocalDate today = DateTimeFormat.forPattern("yyyy-MM-dd")
                    .parseLocalDate(BaseBonusActivity.serverDate.substring(0, 10));
            String futureStatementCutoffDate = cardDetailOutput2.getFutureStatementCutoffDate();
            // A null or blank cutoff falls back to today, which gives zero days.
            LocalDate cutoffDate = futureStatementCutoffDate != null && futureStatementCutoffDate.trim().length() > 0
                    ? cutoffParser.parseLocalDate(cardDetailOutput2.getFutureStatementCutoffDate()) : today;
            // Days to the cutoff are scaled to a 30-day cycle with integer division. Example: 12
            // days give 1200 / 30 = 40, so the bar shows 60; a cutoff of today shows 100.
            int elapsed = Days.daysBetween(today, cutoffDate).getDays() * 100 / 30;
            this.views.statementProgressBar.setProgress(100 - elapsed);
            // An indicator of 'Y' turns the statement bar red; any other value keeps it green.
            if (!"Y".equals(cardDetailOutput2.getCurrentFutureDateUsageIndicator())) {
                this.views.statementProgressBar.setProgressColorGreen();
                return;
            }
            this.views.statementProgressBar.setProgressColorRed();
            return;
        }
        this.views.limitWidgetLayout.setVisibility(View.GONE);
    }

    private List<Pair<String, String>> buildInfoList() {
        List<Pair<String, String>> arrayList = new ArrayList<>();
        // Other-bank cards and the case with no selection return an empty list.
        if (this.selectedCard != null && !this.selectedCard.isOtherBankCard()) {
            String string = getString(R.string.currency_949);
            // Debit rows: the limit label depends on virtualDebitInd being 'DS', and the amount
            // comes from the card item itself, formatted with the currency string.
            if ("D".equalsIgnoreCase(this.selectedCard.getCardType())) {
                String limitLabel = this.selectedCard.getVirtualDebitInd() != null
                        && "DS".equalsIgnoreCase(this.selectedCard.getVirtualDebitInd())
                        ? getString(R.string.kredili_sanal_debit_card_limit) : getString(R.string.debit_card_limit);
                String limitAmount = VMMoreMenu.formatAmount(this.selectedCard.getAvailableLimitAmount(), string);
                arrayList.add(new Pair<>(limitLabel, limitAmount));
                if (this.debitStatementInfo != null) {
                    String monthCode = VMMoreMenu.getMonthString(BaseBonusActivity.serverDate);
                    String expenditureTitle = VMMoreMenu.fillPlaceholders(BonusApplication.getInstance()
                            .getResources().getString(R.string.expenditure_this_month),
                            BonusApplication.getInstance().getResources()
                            .getString(DisplayFormatUtils.read(monthCode)));
                    // Literal backslash-n sequences in the resource become real line breaks before
                    // Html.fromHtml turns the markup into plain text.
                    arrayList.add(new Pair<>(Html.fromHtml(expenditureTitle.replaceAll("\\\\n", "\\\n")).toString(),
                            VMMoreMenu.formatAmount(this.debitStatementInfo.getTotalTransactionAmount(), string)));
                    if (this.debitStatementInfo.getDebitTransactions() != null
                            && !this.debitStatementInfo.getDebitTransactions().isEmpty()) {
                        String str = new StringBuilder().append(getString(R.string.debit_lasttransaction_amount))
                                .append("\n").append(getString(R.string.debit_lasttransaction_name)).toString();
                        // Only the last transaction in the list is shown, and only when its code
                        // is '05'; the value puts the amount and the merchant name on two lines.
                        DebitTransaction debitTransaction = this.debitStatementInfo.getDebitTransactions()
                                .get(this.debitStatementInfo.getDebitTransactions().size() - 1);
                        if (debitTransaction.getTransactionCode().equals("05")) {
                            StringBuilder sb = new StringBuilder()
                                    .append(VMMoreMenu.formatAmount(debitTransaction.getTransactionAmount(), string)).append("\n")
                                    .append(debitTransaction.getMerchantName());
                            arrayList.add(new Pair<>(str, sb.toString()));
                        }
                    }
                }
            } else if ("C".equalsIgnoreCase(this.selectedCard.getCardType())) {
                // Credit rows start with the available limit, followed by header rows chosen below
                // from cardDetailOutput.
                arrayList.add(new Pair<>(getString(R.string.available_card_limit),
                        VMMoreMenu.formatAmount(this.selectedCard.getAvailableLimitAmount(), string)));
                CardDetailOutput output = this.cardDetailOutput;
                if (output != null) {
                    // Row type: a companion code of 'C' or a main/supp code of 'S' gives
                    // current-term spendings. A code equal to the decoded constant gives total
                    // debt when the statement card id equals the card id, and spendings otherwise.
                    // Any other code gives total debt.
                    if ("C".equalsIgnoreCase(output.getCompanionMainCode())) {
                        arrayList.addAll(buildHeaderInfo(this.cardDetailOutput.getHeaderList(), InfoType.CURRENT_TERM_SPENDINGS));
                    } else if (!"S".equalsIgnoreCase(this.cardDetailOutput.getMainSuppVirtualCode())) {
                        int[] iArr = {0, 1, 113, 1};
                        Object[] objArr = new Object[1];
                        // Decodes one character from encodedChars into objArr[0]; it is then
                        // interned and compared case-insensitively with the main/supp code.
                        decode(iArr, null, true, objArr);
                        if (((String) objArr[0]).intern().equalsIgnoreCase(this.cardDetailOutput.getMainSuppVirtualCode())) {
                            if (this.cardDetailOutput.getStatementCardId().equals(this.cardDetailOutput.getCardId())) {
                                arrayList.addAll(buildHeaderInfo(this.cardDetailOutput.getHeaderList(), InfoType.TOTAL_TERM_DEBT));
                            } else {
                                arrayList.addAll(buildHeaderInfo(this.cardDetailOutput.getHeaderList(), InfoType.CURRENT_TERM_SPENDINGS));
                            }
                        } else {
                            arrayList.addAll(buildHeaderInfo(this.cardDetailOutput.getHeaderList(), InfoType.TOTAL_TERM_DEBT));
                        }
                    } else {
                        arrayList.addAll(buildHeaderInfo(this.cardDetailOutput.getHeaderList(), InfoType.CURRENT_TERM_SPENDINGS));
                    }
                    // An indicator of 'Y' shows the future cutoff and due dates, 'N' shows the
                    // current ones, and any other value adds no date rows; dots in the dates
                    // become slashes.
                    if ("Y".equalsIgnoreCase(this.cardDetailOutput.getCurrentFutureDateUsageIndicator())) {
                        arrayList.add(new Pair<>(getString(R.string.statement_cutoff_date),
                                TimestampFormatUtils.formatDate(this.cardDetailOutput.getFutureStatementCutoffDate()).replace('.', '/')));
                        arrayList.add(new Pair<>(getString(R.string.payment_due_date),
                                TimestampFormatUtils.formatDate(this.cardDetailOutput.getFuturePaymentDueDate()).replace('.', '/')));
                    } else if ("N".equalsIgnoreCase(this.cardDetailOutput.getCurrentFutureDateUsageIndicator())) {
                        arrayList.add(new Pair<>(getString(R.string.statement_cutoff_date),
                                TimestampFormatUtils.formatDate(this.cardDetailOutput.getStatementCutoffDate()).replace('.', '/')));
                        arrayList.add(new Pair<>(getString(R.string.payment_due_date),
                                TimestampFormatUtils.formatDate(this.cardDetailOutput.getPaymentDueDate()).replace('.', '/')));
                    }
                }
            }
        }
        return arrayList;
    }

    private List<Pair<String, String>> buildHeaderInfo(List<CardDetailHeader> list, InfoType infoType) {
        List<Pair<String, String>> arrayList = new ArrayList<>();
        Iterator<CardDetailHeader> iterator = list.iterator();
        while (iterator.hasNext()) {
            CardDetailHeader next = iterator.next();
            String currencyName = DisplayFormatUtils.currencyName(next.getCurrencyCode(), getResources());
            if (infoType == InfoType.CURRENT_TERM_SPENDINGS) {
                // A header is listed when the integer part of its amount is non-zero or its
                // currency code is '949'. Example: 0.40 in another currency is skipped because
                // intValue() is 0.
                if (next.getCurrentTermSpendings().intValue() != 0 || next.getCurrencyCode().equals("949")) {
                    // The label reads like the spendings text followed by the currency name in
                    // brackets; the value is the formatted decimal.
                    StringBuilder sb = new StringBuilder().append(getString(R.string.current_term_spendings))
                            .append("(").append(currencyName).append(")");
                    arrayList.add(new Pair<>(sb.toString(), VMMoreMenu.formatDecimal(next.getCurrentTermSpendings())));
                }
                continue;
            }
            if (infoType == InfoType.TOTAL_TERM_DEBT) {
                if (next.getTotalTermDebt().intValue() == 0 && !next.getCurrencyCode().equals("949")) {
                    continue;
                }
                StringBuilder sb2 = new StringBuilder().append(getString(R.string.total_term_debt)).append("(")
                        .append(currencyName).append(")");
                arrayList.add(new Pair<>(sb2.toString(), VMMoreMenu.formatDecimal(next.getTotalTermDebt())));
            }
        }
        return arrayList;
    }

    private void refreshInfoList() {
        // Replaces the adapter's whole list and redraws every row.
        List<Pair<String, String>> expandedFormat = buildInfoList();
        this.cardListAdapter.items = expandedFormat;
        this.cardListAdapter.notifyDataSetChanged();
    }

    private void showLimitWidget() {
        // Any exception from date parsing or the amounts hides the widget and is recorded to
        // Crashlytics instead of propagating.
        try {
            updateLimitWidget(this.cardDetailOutput);
        } catch (Exception e) {
            this.views.limitWidgetLayout.setVisibility(View.GONE);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void login() {
        GBApplication.isLogEnabled();
        // Sends the stored loginData; only onReceived and onErrorOccured act, while starts and
        // cancels are ignored.
        ResponseSpec definition = ResponseSpecRegistry.getSpec(99);
        ServiceClient serviceCaller = new ServiceClient(definition, getScreenCode());
        LoginWithHeaderInput loginWithHeaderInput = new LoginWithHeaderInput();
        loginWithHeaderInput.setRequestData(this.loginData);
        serviceCaller.listener = new ServiceClient.Listener() {
            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                LoginWithHeaderOutput loginWithHeaderOutput = (LoginWithHeaderOutput) baseOutputBean;
                String garantiSessionId = loginWithHeaderOutput.getResponseData().getGarantiSessionId();
                // A null or blank session id leaves the existing one in place.
                if (garantiSessionId != null && garantiSessionId.trim().length() > 0) {
                    BonusApplication.getInstance()
                            .setSessionId(loginWithHeaderOutput.getResponseData().getGarantiSessionId());
                }
                if (loginWithHeaderOutput.getResponseData().getSecurityPopUpShowInd().equals("Y")) {
                    BonusApplication.setSecurityPopUpRequired(true);
                }
                // The error level is stored through GBApplication.setContentView before the
                // branch, so the views and the next login click use the new level.
                String loginErrorLevel = loginWithHeaderOutput.getResponseData().getLoginErrorLevel();
                Context applicationContext = LoginFromSoftCardDetailActivity.this.getApplicationContext();
                String stokenExpiredPass = loginWithHeaderOutput.getResponseData().getStokenExpiredPass();
                String preferencesName = PreferenceConfig.preferencesName;
                SharedPreferences.Editor editor = (preferencesName == null
                        ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                        : applicationContext.getSharedPreferences(preferencesName, 0)).edit()
                        .putString("stokenExpiredPass", stokenExpiredPass);
                if (Build.VERSION.SDK_INT >= 9) {
                    editor.apply();
                } else {
                    editor.commit();
                }
                GBApplication.setContentView(loginErrorLevel);
                BonusApplication.getInstance()
                        .setLoginLevel(loginWithHeaderOutput.getResponseData().getLoginLevel().intValue());
                String loginSuccessInd = loginWithHeaderOutput.getResponseData().getLoginSuccessInd();
                // Success needs 'Y' after trimming, in any letter case; null counts as failure.
                if ("Y".equalsIgnoreCase(loginSuccessInd == null ? "" : loginSuccessInd.trim())) {
                    BonusApplication.setLoggedIn(true);
                    LoginFromSoftCardDetailActivity.this.saveLegalPopupShowed();
                    LoginFromSoftCardDetailActivity.this.saveLegalPopupCard();
                    Context applicationContext1 = LoginFromSoftCardDetailActivity.this.getApplicationContext();
                    // The encrypted national id is saved because sendOtp reads it back from the
                    // same preferences.
                    String encryptedNationalId = LoginFromSoftCardDetailActivity.this.loginData.getEncryptedNationalId();
                    String preferencesName1 = PreferenceConfig.preferencesName;
                    SharedPreferences.Editor editor1 = (preferencesName1 == null
                            ? applicationContext1.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : applicationContext1.getSharedPreferences(preferencesName1, 0)).edit()
                            .putString("EncryptedNationalId", encryptedNationalId);
                    if (Build.VERSION.SDK_INT >= 9) {
                        editor1.apply();
                    } else {
                        editor1.commit();
                    }
                    BonusApplication.setEncryptedCardPin(LoginFromSoftCardDetailActivity.this.loginData.getEncryptedCardPinNum());
                    LoginFromSoftCardDetailActivity.this.saveCustomerOpaqueId(loginWithHeaderOutput.getResponseData().getOpaqueId());
                    // One assignment sets the session data label to the getHcecompatibleFlag value
                    // and passes that same value to GBApplication.setResultValue.
                    GBApplication.setResultValue(BonusApplication.getSessionData().label = loginWithHeaderOutput.getResponseData()
                            .getHcecompatibleFlag());
                    BonusApplication.getSessionData().token = loginWithHeaderOutput.getResponseData()
                            .getHceMinOsVersion();
                    ParamStore.put("loginOutputData", loginWithHeaderOutput.getResponseData());
                    // The phone fields list is saved to preferences as JSON through Gson.
                    String json = new Gson().toJson(loginWithHeaderOutput.getResponseData().getPhoneFieldsList());
                    Context applicationContext2 = LoginFromSoftCardDetailActivity.this.getApplicationContext();
                    String preferencesName2 = PreferenceConfig.preferencesName;
                    SharedPreferences.Editor editor2 = (preferencesName2 == null
                            ? applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                            : applicationContext2.getSharedPreferences(preferencesName2, 0)).edit()
                            .putString("phoneFieldList", json);
                    if (Build.VERSION.SDK_INT >= 9) {
                        editor2.apply();
                    } else {
                        editor2.commit();
                    }
                    // A successful login ends in verifyOtp, called with the server's challenge
                    // value and this screen's code.
                    LoginFromSoftCardDetailActivity.this.verifyOtp(loginWithHeaderOutput.getResponseData()
                            .getChallengeValue(),
                            LoginFromSoftCardDetailActivity.this.getScreenCode());
                } else {
                    BonusApplication.setLoggedIn(false);
                    // On failure, the reason and response texts from the response header are
                    // copied into an ErrorOutput for showError.
                    ErrorOutput errorOutput = new ErrorOutput();
                    errorOutput.setReasonMsg(loginWithHeaderOutput.getResponseHeader().getReasonMsg());
                    errorOutput.setResponseMsg(loginWithHeaderOutput.getResponseHeader().getResponseMsg());
                    errorOutput.setReasonCode(loginWithHeaderOutput.getResponseHeader().getReasonCode());
                    LoginFromSoftCardDetailActivity.this.showError(errorOutput, false);
                    // The new error level shows the captcha or phone fields, and then startLogin()
                    // restarts the flow.
                    if (loginErrorLevel.equals("02") || loginErrorLevel.equals("03")) {
                        LoginFromSoftCardDetailActivity.this.showCaptcha();
                    }
                    if (loginErrorLevel.equals("03")) {
                        LoginFromSoftCardDetailActivity.this.showPhoneNumberDelayed();
                    }
                    LoginFromSoftCardDetailActivity.this.startLogin();
                }
                // Analytics runs for both success and failure results.
                LoginFromSoftCardDetailActivity.this.trackLoginResult(loginWithHeaderOutput.getResponseHeader());
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // Transport errors mark the user as logged out, show the error, hide the loading
                // overlay and still report to analytics.
                BonusApplication.setLoggedIn(false);
                LoginFromSoftCardDetailActivity.this.showError(errorOutput, false);
                LoginFromSoftCardDetailActivity.this.hideLoading();
                LoginFromSoftCardDetailActivity.this.trackLoginResult(errorOutput.getResponseHeader());
            }

            @Override
            public final void onCanceled() {
            }

            @Override
            public final void onStarted() {
            }
        };
        serviceCaller.execute(loginWithHeaderInput);
    }

    private void sendOtp() {
        GBApplication.isLogEnabled();
        ResponseSpec definition = ResponseSpecRegistry.getSpec(98);
        ServiceClient serviceCaller = new ServiceClient(definition, getScreenCode());
        final SendOtpInput sendOtpInput = new SendOtpInput();
        Context applicationContext = getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences;
        if (preferencesName != null) {
            sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
        } else {
            sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        }
        // The national id comes from preferences written by an earlier successful login; the phone
        // number is sent empty, with login type '1'.
        sendOtpInput.setEncryptedNationalId(sharedPreferences.getString("EncryptedNationalId", null));
        sendOtpInput.setNationalIdKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
        sendOtpInput.setPhoneNumText("");
        sendOtpInput.setLoginType("1");
        SendOtpWithHeaderInput sendOtpWithHeaderInput = new SendOtpWithHeaderInput();
        sendOtpWithHeaderInput.setRequestData(sendOtpInput);
        serviceCaller.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                LoginFromSoftCardDetailActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                SendOtpWithHeaderOutput sendOtpWithHeaderOutput = (SendOtpWithHeaderOutput) baseOutputBean;
                // loginData and this request are passed to EnterSmsActivity through ParamStore,
                // and its answer comes back with request code 200.
                ParamStore.put("loginInput", LoginFromSoftCardDetailActivity.this.loginData);
                ParamStore.put("sendOtpInput", sendOtpInput);
                Intent intent = new Intent(LoginFromSoftCardDetailActivity.this, EnterSmsActivity.class);
                intent.putExtra("phoneText", LoginFromSoftCardDetailActivity.this.views.phoneText.getValue());
                // Reason code '554' passes the server's reason message as the SMS text; any other
                // code passes an empty string.
                intent.putExtra("smsText",
                        "554".equals(sendOtpWithHeaderOutput.getResponseHeader().getReasonCode())
                        ? sendOtpWithHeaderOutput.getResponseHeader().getReasonMsg() : "");
                if (sendOtpWithHeaderOutput.getResponseData().getOtpRemainingSeconds() != null) {
                    // The remaining-seconds extra is added only when the response has a value;
                    // 'remainingSecons' is the exact key used.
                    intent.putExtra("remainingSecons", sendOtpWithHeaderOutput.getResponseData().getOtpRemainingSeconds().longValue());
                }
                LoginFromSoftCardDetailActivity.this.startActivityForResult(intent, 200);
                LoginFromSoftCardDetailActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                LoginFromSoftCardDetailActivity.this.showError(errorOutput, true);
            }

            @Override
            public final void onCanceled() {
            }
        };
        serviceCaller.execute(sendOtpWithHeaderInput);
    }

    @Override
    public void onBackPressed() {
        setResult(120789);
        finish();
    }

    private void setNumericPasswordInput() {
        // Input type 2 is the number class, and the transformation masks the digits. The field
        // takes at most six characters and gets a length validator at 6 with the numeric warning.
        this.views.passwordText.getEditText().setInputType(2);
        this.views.passwordText.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.views.passwordText.setMaxLength(6);
        ViewWithErrorView viewWithErrorView = this.views.passwordText;
        MaxLengthValidator minLengthValidator = new MaxLengthValidator(6, getString(R.string.num_password_warning));
        if (viewWithErrorView.validators == null) {
            viewWithErrorView.validators = new ArrayList<>();
        }
        viewWithErrorView.validators.add(minLengthValidator);
    }

    private void setAlphanumericPasswordInput() {
        // Type 129 is text with the password variation; setMaxLength allows eight characters, and
        // the validator is set at six.
        this.views.passwordText.getEditText().setInputType(129);
        this.views.passwordText.setMaxLength(8);
        String minLengthMessage = VMMoreMenu.fillPlaceholders(getString(R.string.login_password_min_lentgh), "6");
        ViewWithErrorView viewWithErrorView = this.views.passwordText;
        MaxLengthValidator minLengthValidator = new MaxLengthValidator(6, minLengthMessage);
        if (viewWithErrorView.validators == null) {
            viewWithErrorView.validators = new ArrayList<>();
        }
        viewWithErrorView.validators.add(minLengthValidator);
        ViewWithErrorView viewWithErrorView2 = this.views.passwordText;
        // The pattern rejects any underscore or apostrophe, and also an empty string, since it
        // needs one or more other characters.
        PatternValidator regexValidator = new PatternValidator("^[^_']+$", getString(R.string.login_password_invalid_char));
        if (viewWithErrorView2.validators == null) {
            viewWithErrorView2.validators = new ArrayList<>();
        }
        viewWithErrorView2.validators.add(regexValidator);
    }

    private void showPhoneNumberDelayed() {
        GBApplication.isLogEnabled();
        // The phone field appears one second after this call.
        new Handler().postDelayed(this::showPhoneNumber, 1000L);
    }

    public final void showPhoneNumber() {
        this.views.phoneNumberLayout.setVisibility(View.VISIBLE);
    }

    private void showCaptcha() {
        GBApplication.isLogEnabled();
        RequestCreator request = BonusApplication.getImageLoader().load(getCaptchaUrl());
        // Both memory policies are off, so every load fetches a new captcha image instead of
        // reusing a cached one.
        request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(this.views.captchaImage, null);
        this.views.captchaText.clear();
        LoginFromSoftCardDetailActivity activity = this;
        // The refresh listener is set again each time the captcha is shown, replacing the previous
        // one.
        this.views.captchaRefreshButton.setOnClickListener(view -> onCaptchaRefreshClicked(activity, view));
        // The captcha layout becomes visible one second later.
        new Handler().postDelayed(() -> this.views.captchaLayout.setVisibility(View.VISIBLE), 1000L);
        // IME option 5 (Next) lets PasswordEditorActionListener move focus to the captcha.
        this.views.passwordText.getEditText().setImeOptions(5);
    }

    private void refreshCaptcha() {
        // Runs only when isClickAllowed allows it. It clears the text, reloads the image uncached,
        // then posts the focus request so it runs after the clear.
        if (!isClickAllowed()) {
            return;
        }
        this.views.captchaText.clear();
        BonusApplication.getImageLoader().load(getCaptchaUrl())
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(this.views.captchaImage, null);
        this.views.captchaText.getEditText().post(this::focusCaptcha);
    }

    public final void focusCaptcha() {
        this.views.captchaText.getEditText().requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes 110 and 117 always go to the base class, and 200 is handled here. Any other code
        // reaches the base class only with result code 3.
        if (requestCode != 110 && requestCode != 117) {
            GBApplication.isLogEnabled();
            if (requestCode == 200) {
                // The SMS screen succeeded, so this screen passes RESULT_OK to its caller and
                // closes.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    return;
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancel from the SMS screen clears the captcha text and loads a new image.
                    this.views.captchaText.clear();
                    BonusApplication.getImageLoader().load(getCaptchaUrl())
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .into(this.views.captchaImage, null);
                }
                return;
            }
            if (resultCode != 3) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onInputsReset() {
        // Focus is released only when isClickAllowed() allows it.
        if (!isClickAllowed()) {
            return;
        }
        super.onInputsReset();
        // After the base reset, focus moves to a dummy view on the next frame, the keyboard is
        // hidden and the password error is cleared.
        View dummyFocus = findViewById(R.id.dummy_focus);
        if (dummyFocus != null) {
            dummyFocus.post(() -> {
                dummyFocus.requestFocus();
                ((InputMethodManager) getSystemService("input_method"))
                        .hideSoftInputFromWindow(this.views.passwordText.getWindowToken(), 0);
                this.views.passwordText.hideError();
            });
        }
    }

    @Override
    public final void onInfoClick() {
        if (isClickAllowed()) {
            super.onInfoClick();
        }
    }

    private void trackInputFocusLost(String inputType) {
        try {
            // Analytics event for leaving an input; the focus listeners pass 'CAPTCHA' or 'GSM' as
            // the type, and failures only reach Crashlytics.
            HashMap<String, String> map = new HashMap<>();
            map.put("OM.event_action", "SoftLoginToHardLogin");
            map.put("OM.event_action_sth_type", inputType);
            VisilabsBridge.getInstance(this).sendEvent("mobile_softtan_harda_gecis", map);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void trackLoginResult(HeaderOutput output) {
        try {
            // Sends the return, response and reason codes with action 'CONFIRM'; any exception,
            // including a null header, is only recorded to Crashlytics.
            HashMap<String, String> map = new HashMap<>();
            map.put("OM.event_login_returncode", output.getReturnCode());
            map.put("OM.event_login_responsemsg", output.getResponseMsg());
            map.put("OM.event_login_reasoncode", output.getReasonCode());
            map.put("OM.event_action_sth_type", "CONFIRM");
            map.put("OM.event_action", "SoftLoginToHardLogin");
            VisilabsBridge.getInstance(this).sendEvent("mobile_softtan_harda_gecis", map);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Restores a protected string constant from encodedChars
    private static void decode(int[] params, byte[] bits, boolean reverse, Object[] out) {
        String result;
        // DecoderState.index is a shared static counter, so the whole decode is serialized on
        // DecoderState.lock.
        synchronized (DecoderState.lock) {
            // params holds offset, length, shift and rotation in that order; length characters
            // starting at offset are copied out of encodedChars.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = LoginFromSoftCardDetailActivity.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // With a bits array, each output char is twice the input char plus its bit, minus the
            // previous output char; DecoderState.index is the loop counter.
            if (bits != null) {
                char[] decoded = new char[length];
                DecoderState.index = 0;
                char previous = '\0';
                while (DecoderState.index < length) {
                    if (bits[DecoderState.index] == 1) {
                        decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1 - previous);
                    } else {
                        decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                    }
                    previous = decoded[DecoderState.index];
                    DecoderState.index++;
                }
                chars = decoded;
            }
            // Left rotation by rotation places. Example: ABCDE with rotation 2 becomes CDEAB.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int remaining = length - rotation;
                System.arraycopy(copy, 0, chars, remaining, rotation);
                System.arraycopy(copy, rotation, chars, 0, remaining);
            }
            // Reversing turns that example's CDEAB into BAEDC.
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                chars = reversed;
            }
            // Finally, every char is lowered by the shift value.
            if (shift > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    chars[DecoderState.index] = (char) (chars[DecoderState.index] - params[2]);
                    DecoderState.index++;
                }
            }
            result = new String(chars);
        }
        // The result is passed back through out[0] rather than as a return value.
        out[0] = result;
    }

    private static void onCaptchaRefreshClicked(LoginFromSoftCardDetailActivity activity, View view) {
        // Callback.onClick(view) and Callback.onClick() bracket the work on every path, including
        // when it throws.
        Callback.onClick(view);
        try {
            activity.refreshCaptcha();
            Callback.onClick();
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
    }

    public static ViewHolder getViews(LoginFromSoftCardDetailActivity activity) {
        // Static accessor that lets code outside this class reach the view holder.
        return activity.views;
    }

    private static void onErrorDatesTitleClicked(LoginFromSoftCardDetailActivity activity, View view) {
        // The same bracketing as onCaptchaRefreshClicked, wrapped around toggleErrorDates.
        Callback.onClick(view);
        try {
            activity.toggleErrorDates();
            Callback.onClick();
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
    }

    @Override
    public final String getScreenCode() {
        // Screen code passed to every parameter load, service client and analytics call on this
        // screen.
        return "SFT1";
    }

    /**
     * Auto-submits a numeric password: when the text reaches exactly six characters it clicks the
     * login button and then detaches itself, so later edits do not submit again.
     */
    final class PasswordWatcher implements TextWatcher {
        private PasswordWatcher() {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            if (charSequence.length() == 6) {
                LoginFromSoftCardDetailActivity.this.views.loginButton.performClick();
                LoginFromSoftCardDetailActivity.this.views.passwordText.getEditText()
                        .removeTextChangedListener(LoginFromSoftCardDetailActivity.this.focusWatcher);
            }
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }
    }

    /**
     * Orders cards by ordering cluster number, lowest first; fillCardList uses it.
     */
    final class CardOrderComparator implements Comparator {
        private CardOrderComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            CardItem item = (CardItem) obj;
            CardItem other = (CardItem) obj2;
            return item.getOrderingClusterNumber().compareTo(other.getOrderingClusterNumber());
        }
    }

    /**
     * Chooses which header amount buildHeaderInfo lists for each currency.
     */
    enum InfoType {
        CURRENT_TERM_SPENDINGS,
        TOTAL_TERM_DEBT
    }

    /**
     * Sends detail button taps to onInfoClick, which checks isClickAllowed.
     */
    final class DetailButtonClickListener implements View.OnClickListener {
        private DetailButtonClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                LoginFromSoftCardDetailActivity.this.onInfoClick();
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * The Enter key (66) or the Done action (6) hides the keyboard; returning false leaves the
     * action's default handling in place.
     */
    final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
        private PhoneEditorActionListener() {
        }

        @Override
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (keyEvent != null && keyEvent.getKeyCode() == 66 || i == 6) {
                ((InputMethodManager) LoginFromSoftCardDetailActivity.this.getSystemService("input_method"))
                        .hideSoftInputFromWindow(LoginFromSoftCardDetailActivity.this.views.phoneText.phoneNumberEdit
                        .getWindowToken(), 0);
            }
            return false;
        }
    }

    /**
     * Opens the card navigation, but only when clicks are allowed.
     */
    final class HeaderLeftClickListener implements View.OnClickListener {
        private HeaderLeftClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!LoginFromSoftCardDetailActivity.this.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                new CardsNavigation().launch(LoginFromSoftCardDetailActivity.this, null);
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Shows the other-bank cards bottom sheet under the tag 'BottomDialogFragment', but only when
     * clicks are allowed.
     */
    final class HeaderRightClickListener implements View.OnClickListener {
        private HeaderRightClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!LoginFromSoftCardDetailActivity.this.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                OtherBankCardsFragment.newInstance()
                        .show(LoginFromSoftCardDetailActivity.this.getSupportFragmentManager(), "BottomDialogFragment");
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    final class LoginClickListener implements View.OnClickListener {
        private LoginClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                LoginFromSoftCardDetailActivity activity = LoginFromSoftCardDetailActivity.this;
                if (!activity.isClickAllowed()) {
                    Callback.onClick();
                    return;
                }
                if (activity.selectedCard == null) {
                    Callback.onClick();
                    return;
                }
                // The selected card's values go into ParamStore before validation, so they are
                // kept even when validation fails; showCardCarousel later reads the reference
                // number from here.
                ParamStore.put("LOGIN_FROM_SOFT_CARD_DETAIL", Boolean.TRUE);
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", activity.selectedCard.getCardMaskedNumber());
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", activity.selectedCard.getCardId());
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_TYPE", activity.selectedCard.getCardType());
                GBApplication.isLogEnabled();
                // All three fields are validated every time, but only the ones the level requires
                // decide inputsValid.
                boolean passwordValid = activity.views.passwordText.isValid();
                if (!passwordValid) {
                    activity.setPasswordError(true);
                }
                boolean captchaValid = activity.views.captchaText.isValid();
                boolean phoneValid = activity.views.phoneText.isValid();
                boolean captchaRequired;
                boolean phoneRequired;
                // Level table: '02' needs the password and captcha, '03' also needs the phone, and
                // any other value needs only the password.
                if (!"02".equals(GBApplication.getContentView())
                        && !"03".equals(GBApplication.getContentView())) {
                    captchaRequired = false;
                    phoneRequired = false;
                } else if ("03".equals(GBApplication.getContentView())) {
                    captchaRequired = true;
                    phoneRequired = true;
                } else {
                    captchaRequired = true;
                    phoneRequired = false;
                }
                boolean inputsValid = phoneRequired ? passwordValid && captchaValid && phoneValid
                        : captchaRequired ? passwordValid && captchaValid : passwordValid;
                if (inputsValid) {
                    activity.showLoading();
                    // The password gets the device suffix first and is then encrypted with the app
                    // context.
                    String preparedPassword = CryptoHelper.withDeviceSuffix(activity.views.passwordText.getValue());
                    String encryptedPassword = CryptoHelper.encrypt(preparedPassword, activity.getApplicationContext());
                    GBApplication.isLogEnabled();
                    GBApplication.getContentView();
                    GBApplication.isLogEnabled();
                    // '01' or an empty level logs in with the screen code in the captcha slot.
                    // '02' logs in with the captcha text. '03' takes the SMS route through
                    // sendOtp().
                    if (!"01".equals(GBApplication.getContentView())
                            && !"".equals(GBApplication.getContentView())) {
                        if ("02".equals(GBApplication.getContentView())) {
                            GBApplication.isLogEnabled();
                            activity.loginData = activity.buildLoginInput(encryptedPassword,
                                    activity.views.captchaText.getEditableText().toString());
                            activity.login();
                        } else if ("03".equals(GBApplication.getContentView())) {
                            GBApplication.isLogEnabled();
                            activity.loginData = activity.buildLoginInput(encryptedPassword,
                                    activity.views.captchaText.getEditableText().toString());
                            activity.sendOtp();
                        }
                    } else {
                        GBApplication.isLogEnabled();
                        activity.loginData = activity.buildLoginInput(encryptedPassword, activity.getScreenCode());
                        activity.login();
                    }
                }
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Carousel selection: sets selectedCard, hides the financial info for other-bank cards, and
     * loads or reuses data for each card type.
     */
    final class CardSelectionCallback implements CarouselSelectionListener {
        private CardSelectionCallback() {
        }

        @Override
        public final void onItemSelected(CarouselCardItem carouselCardItem, int position) {
            LoginFromSoftCardDetailActivity activity = LoginFromSoftCardDetailActivity.this;
            activity.selectedCard = (CardItem) carouselCardItem.data;
            if (activity.selectedCard.isOtherBankCard()) {
                activity.views.financialInfoView.setVisibility(View.GONE);
            } else {
                activity.views.financialInfoView.setVisibility(View.VISIBLE);
            }
            // Credit cards: a cache hit shows the data at once; a miss calls requestCardDetail,
            // whose response shows it later.
            if ("C".equalsIgnoreCase(activity.selectedCard.getCardType())) {
                if (activity.cardDetailCache != null) {
                    int hashCode = new StringBuilder().append(activity.selectedCard.getCardMaskedNumber()).append("#")
                            .append(activity.selectedCard.getCardId()).toString().hashCode();
                    activity.cardDetailOutput = activity.cardDetailCache.get(hashCode);
                }
                if (activity.cardDetailOutput == null) {
                    activity.requestCardDetail();
                    return;
                }
                if (BonusApplication.isSoftLoginExtraInfoShow()) {
                    activity.refreshInfoList();
                    return;
                }
                activity.showLimitWidget();
                return;
            }
            // Debit cards show only as the info list; with the extra-info switch off, nothing is
            // drawn for them.
            if ("D".equalsIgnoreCase(activity.selectedCard.getCardType())) {
                if (activity.debitStatementCache != null) {
                    int hashCode = new StringBuilder().append(activity.selectedCard.getCardMaskedNumber()).append("#")
                            .append(activity.selectedCard.getCardId()).toString().hashCode();
                    activity.debitStatementInfo = activity.debitStatementCache.get(Integer.valueOf(hashCode));
                }
                if (activity.debitStatementInfo == null) {
                    activity.requestDebitStatement();
                    return;
                }
                if (BonusApplication.isSoftLoginExtraInfoShow()) {
                    activity.refreshInfoList();
                }
                return;
            }
            // Any other card type hides the limit widget.
            if (activity.views.limitWidgetLayout.getVisibility() == View.VISIBLE) {
                activity.views.limitWidgetLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onDragStarted() {
        }
    }

    /**
     * Reports to analytics when the captcha field loses focus.
     */
    final class CaptchaFocusListener implements View.OnFocusChangeListener {
        private CaptchaFocusListener() {
        }

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                LoginFromSoftCardDetailActivity.this.trackInputFocusLost("CAPTCHA");
            }
        }
    }

    /**
     * Reports to analytics when the phone number field loses focus.
     */
    final class PhoneFocusListener implements View.OnFocusChangeListener {
        private PhoneFocusListener() {
        }

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                LoginFromSoftCardDetailActivity.this.trackInputFocusLost("GSM");
            }
        }
    }

    /**
     * Enter or Done hides the keyboard and consumes the event. Next moves to the captcha only
     * while it is visible. Other actions fall through to default handling.
     */
    final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
        private PasswordEditorActionListener() {
        }

        @Override
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (keyEvent != null && keyEvent.getKeyCode() == 66 || i == 6) {
                ((InputMethodManager) LoginFromSoftCardDetailActivity.this.getSystemService("input_method"))
                        .hideSoftInputFromWindow(LoginFromSoftCardDetailActivity.this.views.passwordText
                        .getWindowToken(), 0);
                return true;
            }
            if ((keyEvent != null && keyEvent.getKeyCode() == 5 || i == 5)
                    && LoginFromSoftCardDetailActivity.this.views.captchaText.getVisibility() == View.VISIBLE) {
                LoginFromSoftCardDetailActivity.this.views.captchaText.requestFocus();
                return true;
            }
            return false;
        }
    }

    /**
     * Plain holder for the views bound in bindViews; only scrollView is public.
     */
    public static final class ViewHolder {
        GeneralEditText captchaText;
        LinearLayout headerLeftLayout;
        GeneralEditText passwordText;
        CarouselComponent cardCarousel;
        ImageView arrowUpImage;
        LinearLayout financialInfoView;
        ImageView captchaImage;
        LinearLayout errorDatesTitleLayout;
        LinearLayout captchaLayout;
        LinearLayout errorDatesLayout;
        ImageButton captchaRefreshButton;
        LinearLayout remainingPercentLayout;
        View rootView;
        RecyclerView recyclerView;
        LinearLayout phoneNumberLayout;
        LinearLayout limitWidgetLayout;
        LinearLayout withInfoLayout;
        GeneralPhoneText phoneText;
        public GBScrollView scrollView;
        ProgressDialog progressDialog;
        GeneralProgressBar limitProgressBar;
        GeneralProgressBar statementProgressBar;
        GBTextView errorLoginFourthText;
        GBTextView errorLoginFifthText;
        ImageView arrowDownImage;
        GBTextView errorDatesTitleText;
        GBTextView errorLoginSecondText;
        GBTextView errorLoginFirstText;
        GBTextView remainingPercentLeftText;
        GBTextView lastOperationTimeText;
        GBTextView remainingPercentText;
        GBTextView errorLoginThirdText;
        GBTextView lastWrongAttemptText;
        GBButton loginButton;
        LinearLayout headerRightLayout;
    }
}
