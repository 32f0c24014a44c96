/*
 * Runs the card application screen: a product carousel and, for the chosen product, a lead form, a
 * form that applies through one of the customer's reference cards, or the product's rejection
 * text. onCreate restores or loads the products, builds the birth-date picker and calls initForm
 * to bind views, fonts, listeners and the agreement link; onContentReady fills the carousel. A
 * carousel choice resets the form and calls updateLeadView, which picks the path and starts a
 * chain of loads. Flags such as dataLoaded, branchSelected and valid gate the apply button, whose
 * listener either submits the lead or hands the card inputs to a confirmation screen.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardListOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableWhiteComboControl;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import o.CardApplyDateSetListener;
import common.CampaignItem;
import o.ParamStore;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAgreement;
import com.solrotro.bonusapp.ui.widgetgb.GeneralInputText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralPhoneText;
import o.FontUtils;
import android.view.inputmethod.InputMethodManager;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;
import o.FutureScheduler;
import o.UtilNetworking$IHttpsURLConnectionProvider;
import o.CardApplyEditorActionListener;
import o.CardApplyFirstFocusListener;
import o.CardApplyTcknFocusListener;
import android.animation.ObjectAnimator;
import o.AsyncTaskExecutor;
import o.DismissListener;
import o.CardApplySecondFocusListener;
import java.util.HashMap;
import common.VisilabsBridge;
import app.CardApplyComboListener;
import common.EmailComboListener;
import o.CardApplyCheckedListener;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import java.util.Iterator;
import common.PhoneCodes;
import o.RequiredFieldValidator;
import o.TenDigitNumberValidator;
import o.CheckDigitValidator;
import o.RangeValidator;
import common.RequiredSelectionValidator;
import o.ParameterCache;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationInput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.createapp.CreateAppInput;
import com.solrotro.bonusapp.data.input.card.createapp.CreateAppWithHeaderInput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.PhoneOutput;
import java.math.BigDecimal;
import o.ConfigValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.AdjustEventSender;
import common.InputValidator;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import com.solrotro.bonusapp.data.input.card.referencecard.ReferenceCardListInput;
import com.solrotro.bonusapp.data.input.card.referencecard.ReferenceCardListInputWithHeader;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationInput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardListOutputWithHeader;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationWithHeaderOutput;
import o.AddressRadioItemBinder;
import common.ComboItem;
import common.ComboItemData;
import o.OpportunityListAdapter;
import o.EmailData;
import o.RadioItemBinder;
import o.EmailDefinitionProvider;
import responses.ResponseSpec;
import o.BaseActivityLauncher;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.EmailItemOutput;
import shared.ReferenceCardItemBinder;
import o.VMMoreMenu;
import android.app.Activity;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import agent.Callback;
import common.DecoderState;
import android.text.Editable;
import android.text.TextWatcher;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import common.CarouselSelectionListener;
import common.CarouselCardItem;

/**
 * Form state lives in instance fields declared throughout the class. Several objects are held
 * under two or three names: accessSetSelectedProduct writes selectedProduct, productOutput and
 * product, and setReferenceCardListOutput writes referenceCardListOutput and
 * referenceCardResponse. Different methods read different names, so a change to one path must keep
 * every name in step.
 */
public class CardApplyActivity extends BaseBonusActivity {

    /**
     * The product picked in the carousel. updateLeadView reads it and does nothing while it is
     * still null, so nothing is laid out for a product until one has been chosen.
     */
    private ProductOutput selectedProduct;
    /**
     * Saved and restored with the instance state under the isEligible key; it starts false, and a
     * restore without that key also gives false.
     */
    private boolean eligible = false;

    public static char FIRST_MASK = '\u97b5';
    public static char SECOND_MASK = '\u7e76';
    public static char THIRD_MASK = '\u36f1';
    public static char FOURTH_MASK = '\uc00e';
    // Rolling counters advanced on every call; their parity picks the branch taken.
    private static int stateCounter = 1;
    private static int stateIndex = 0;

    /**
     * Order matters here. The content view must be set before initForm looks up views, and dialog
     * must already point at the date picker when initForm runs, because setDialogDismissListener
     * dereferences it while the listeners are registered. A logged-in user (login level above 0)
     * needs level 2 on this screen; an anonymous user needs none.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = stateIndex + 15;
        stateCounter = i % 128;
        int i2 = i % 2;
        super.onCreate(bundle);
        if (getLoginLevel() > 0) {
            requiredLoginLevel = 2;
        } else {
            requiredLoginLevel = 0;
        }
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_apply, null));
        if (getIntent().getExtras() != null) {
            int i4 = stateCounter + 19;
            stateIndex = i4 % 128;
            // The product to show first is only set when the launching intent carries extras;
            // otherwise it stays null.
            this.savedLeadCode = getIntent().getExtras().getString("productNo");
            if (i4 % 2 != 0) {
                CardApplyActivity cardApplyActivity = (CardApplyActivity) null;
                cardApplyActivity.superHashCode();
            }
        }
        this.initialized = true;
        // Read from ParamStore under its key with no null check, so the field is simply null when
        // nothing was stored there.
        this.referenceCardList = (ReferenceCardListOutput) ParamStore.get("CARD_APPLY_BY_CARD_REFERENCE_CARD_LIST");
        // After a configuration change the card list and the eligibility flag come back from the
        // bundle that onSaveInstanceState wrote. On a fresh start the list comes from ParamStore
        // instead.
        if (bundle != null) {
            this.availableCards = (ArrayList) bundle.getSerializable("availableCardList");
            this.eligible = bundle.getBoolean("isEligible", false);
        } else {
            loadAvailableCards();
        }
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on
        // today. MONTH is zero-based: March gives 2.
        Calendar instance = Calendar.getInstance();
        this.year = instance.get(1);
        this.month = instance.get(2);
        this.day = instance.get(5);
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, R.style.DialogTheme);
        // Older Samsung devices get the Holo dialog theme for the date picker.
        if (isLegacySamsungDevice()) {
            contextThemeWrapper = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog);
        }
        this.datePickerDialog = new DatePickerDialog(contextThemeWrapper, new CardApplyDateSetListener(this), this.year, this.month, this.day);
        // The latest selectable date is the current moment, so a birth date in the future cannot
        // be picked.
        this.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // dialog and datePickerDialog refer to the same picker. showDialog and
        // setDialogDismissListener go through dialog, while onDestroy uses datePickerDialog.
        this.dialog = this.datePickerDialog;
        initForm();
        setHeaderTitle(getString(R.string.lead_header));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions headerOptions) {
                headerOptions.setMode(3);
            }
        });
    }

    @Override
    public void onResume() {
        int i = stateCounter + 21;
        stateIndex = i % 128;
        super.onResume();
        GBApplication.isLogEnabled();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Writes the two keys that onCreate reads back when its bundle is non-null. The list goes in
     * through putSerializable, so its ProductOutput items have to be serializable for a real save
     * and restore to work.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = stateIndex + 49;
        stateCounter = i % 128;
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("availableCardList", this.availableCards);
        bundle.putBoolean("isEligible", this.eligible);
        if (i % 2 == 0) {
            CardApplyActivity cardApplyActivity = (CardApplyActivity) null;
            cardApplyActivity.superHashCode();
        }
    }

    String cardApplyCode;
    String applicationRef;
    int month;
    private AddressOperationOutput address;
    /**
     * Holds every expandable combo on the form. initViews hands this same list to each combo
     * through setComboControlList, and resetCombos walks it to collapse any combo that is open.
     */
    private ArrayList<ExpandableWhiteComboControl> comboControls;
    private String cardName;
    private DatePickerDialog datePickerDialog;
    private List<ComboItem> campaigns = new ArrayList<>();
    private String cardType;
    private ReferenceCardListOutput referenceCardList;
    private String referenceCardName;
    int day;
    private boolean validationPending;
    private String lastSelection;
    private ReferenceCardOutput referenceCard;
    private BranchesListItem selectedBranch;
    /**
     * Products offered in the carousel. setupProductList copies this list into productList before
     * reordering, so prioritizeProducts removes items from the copy and this list stays as loaded
     * or restored.
     */
    private ArrayList<ProductOutput> availableCards = new ArrayList<>();
    private List<CampaignItem> campaignList = new ArrayList();
    private List<CampaignItem> pendingCampaigns = new ArrayList();
    private List<CampaignItem> selectedCampaigns = new ArrayList();
    private boolean pictureFlag = false;
    private boolean initialized = false;
    private boolean selectionEnabled = true;
    private boolean permissionsFlag = false;
    private boolean menuItemSelected = false;
    private boolean newIntentHandled = false;
    private boolean menuProvided = false;
    private boolean preparePanelDone = false;
    private boolean menuInvalidated = false;
    private List<CampaignItem> retainedCampaigns = new ArrayList<>();
    private float rateA = 0.0f;
    private float rateB = 0.0f;
    int year = -1;
    private SearchTextWatcher textWatcher = new SearchTextWatcher();
    /**
     * Pattern for the birth-date text written by onDateSelected, e.g. 05.01.1990.
     * submitApplication sends the text in this form.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    /**
     * Takes a year, a zero-based month and a day, keeps them in year, month and day, and writes
     * them formatted into the birth-date input, which has no keyboard of its own. Example: (1990,
     * 0, 5) sets the calendar to 5 January 1990, and the input shows 05.01.1990.
     */
    public final void onDateSelected(int i, int i2, int i3) {
        int i4 = stateCounter + 91;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        trackEvent("KartBasvuruDogumTarihi");
        this.year = i;
        this.month = i2;
        this.day = i3;
        Calendar instance = Calendar.getInstance();
        instance.set(this.year, this.month, this.day);
        String format = this.dateFormat.format(instance.getTime());
        this.views.birthdateInput.setInput(format);
        int i6 = stateCounter + 7;
        stateIndex = i6 % 128;
        boolean z = i6 % 2 != 0;
        if (!z) {
            return;
        }
        int i7 = 23 / 0;
    }

    /**
     * True only when Build.MANUFACTURER equals the literal ignoring case and the SDK level is 22
     * or lower. A matching device on API 23 returns false and keeps DialogTheme.
     */
    private static boolean isLegacySamsungDevice() {
        int i = stateCounter + 27;
        stateIndex = i % 128;
        boolean isSamsung = Build.MANUFACTURER.equalsIgnoreCase("samsung");
        if (i % 2 != 0) {
            CardApplyActivity cardApplyActivity = (CardApplyActivity) null;
            cardApplyActivity.superHashCode();
        }
        if (isSamsung && Build.VERSION.SDK_INT <= 22) {
            int i4 = stateIndex + 5;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }
        int i6 = stateIndex + 51;
        stateCounter = i6 % 128;
        int i7 = i6 % 2;
        return false;
    }

    /**
     * Takes the carousel's products from ParamStore under CARD_APPLY_CAROUSEL_ITEM_LIST. A missing
     * entry leaves availableCards null; setupProductList then keeps its previous productList.
     */
    private void loadAvailableCards() {
        int i = stateIndex + 93;
        stateCounter = i % 128;
        int i2 = i % 2;
        this.availableCards = (ArrayList) ParamStore.get("CARD_APPLY_CAROUSEL_ITEM_LIST");
        int i3 = stateCounter + 85;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * initViews has to come first, because the font, listener and agreement steps that follow all
     * dereference views and its children. validationPending is reset last, once every listener is
     * in place.
     */
    private void initForm() {
        char c;
        int i = stateIndex + 93;
        stateCounter = i % 128;
        int i2 = i % 2;
        initHeader();
        initViews();
        setVisibility();
        setGroupDividerEnabled();
        setupAgreementText();
        this.validationPending = false;
        int i3 = stateCounter + 3;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            c = '_';
        } else {
            c = '\\';
        }
        if (c != '_') {
            return;
        }
        int i4 = 1 / 0;
    }


    public static char charKey1 = '\u97b5';
    public static char charKey2 = '\u7e76';
    public static char charKey3 = '\u36f1';
    public static char charKey4 = '\uc00e';

    private static int counter = 1;
    private static int counterState;
    private ArrayList<ProductOutput> products = new ArrayList<>();
    private List<CampaignItem> otherCampaignList = new ArrayList<>();
    private CardApplyViews views;
    int selectedDeliveryType = -1;
    private boolean pendingRefresh = false;
    String productName;
    String productCode;
    private AddressOperationOutput addressOutput;
    int selectedIndex = -1;
    int eligibleIndex;

    // Binds the card application views, configures the input fields and filters,
    // and links the delivery and payment combo controls and the paper e-mail option.
    private void initViews() {
        views = new CardApplyViews();

        // Only this method creates views, and it makes a fresh holder on each call. Every other
        // method that reads views therefore assumes initForm has already run.
        views.scrollView = findViewById(R.id.activity_card_apply_scroll_view);
        views.mainWrapper = findViewById(R.id.linear_layout_main_wrapper);
        views.cardCarousel = findViewById(R.id.activity_card_apply_card_carousel);
        // With clip-to-padding off, neighbouring cards stay visible inside the carousel's padding;
        // the overscroll effect is switched off.
        views.cardCarousel.setClipToPadding(false);
        views.cardCarousel.setOverScrollMode(View.OVER_SCROLL_NEVER);
        views.productNameText = findViewById(R.id.activity_card_apply_text_view_product_name);
        views.productBannerText = findViewById(R.id.activity_card_apply_text_view_product_banner);
        views.contentWrapper = findViewById(R.id.activity_card_apply_linear_layout_wrapper);
        views.applyButton = findViewById(R.id.activity_card_apply_button_apply);
        views.eligibleLayout = findViewById(R.id.activity_card_appy_linear_layout_eligible);
        views.messageText = findViewById(R.id.activity_card_apply_text_view_message);

        views.nameInput = findViewById(R.id.activity_card_apply_general_edit_text_name);
        views.nameInput.contentEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.nameInput.contentEditText.setInputType(InputType.TYPE_CLASS_TEXT);

        // Accepts only letters and spaces; on any other character the previous text is restored.
        InputFilter filter_name = new InputFilter() {
            @Override
            public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetter(source.charAt(i)) && !String.valueOf(source.charAt(i)).equals(" ")) {
                        // The same filter object serves both name inputs, so it tells them apart
                        // by comparing dest by identity with the surname's Editable; anything else
                        // is taken to be the name input. Returning null keeps the typed text
                        // unchanged, which is what happens when every character is a letter or a
                        // space.
                        GeneralInputText target = dest == views.surnameInput.contentEditText.getText() ? views.surnameInput : views.nameInput;
                        target.contentEditText.setText(dest);
                        return dest;
                    }
                }
                return null;
            }
        };

        // setFilters replaces any filters the widget already had. The surname input below gets the
        // same single filter.
        views.nameInput.contentEditText.setFilters(new InputFilter[]{ filter_name });

        views.surnameInput = findViewById(R.id.activity_card_apply_general_edit_text_surname);
        views.surnameInput.contentEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.surnameInput.contentEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        views.surnameInput.contentEditText.setFilters(new InputFilter[]{ filter_name });

        views.phoneInput = findViewById(R.id.activity_card_apply_general_phone_text_phone);
        views.phoneInput.phoneNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

        views.tcknInput = findViewById(R.id.activity_card_apply_general_edit_text_tckn);
        views.tcknInput.contentEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.tcknInput.contentEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The tckn field accepts digits only, up to 11 characters. Its filter array holds only the
        // length filter, so the letters-only filter does not apply to it. submitApplication sends
        // its value as the national ID string.
        views.tcknInput.contentEditText.setMaxLines(11);
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(11);
        views.tcknInput.contentEditText.setFilters(fArray);

        views.birthdateInput = findViewById(R.id.activity_card_apply_general_edit_birthdate);
        views.birthdateInput.contentEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // TYPE_NULL together with a hidden cursor means no keyboard opens. Text reaches this field
        // only through setInput calls such as the one in onDateSelected, and the suffix image is
        // shown as the field's icon.
        views.birthdateInput.contentEditText.setInputType(InputType.TYPE_NULL);
        views.birthdateInput.contentEditText.setCursorVisible(false);
        views.birthdateInput.suffixImage.setVisibility(View.VISIBLE);

        views.agreement = findViewById(R.id.activity_card_apply_general_agreement);
        views.agreement.controlText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        views.notEligibleLayout = findViewById(R.id.activity_card_appy_linear_layout_not_eligible);
        views.errorMessageText = findViewById(R.id.activity_card_apply_text_view_error_message);
        views.cardByCardWrapper = findViewById(R.id.card_by_card_linear_layout_wrapper);

        views.deliveryTypeCombo = findViewById(R.id.card_apply_delivery_type);
        views.deliveryAddressCombo = findViewById(R.id.card_apply_delivery_address);
        views.paymentAddressCombo = findViewById(R.id.card_apply_payment_address);
        views.paymentWeekCombo = findViewById(R.id.card_apply_payment_week);
        views.referenceCardCombo = findViewById(R.id.card_apply_reference_card);
        views.paymentAddressText = findViewById(R.id.card_apply_payment_address_text);
        views.paymentAddressText.setText(this.getResources().getString(R.string.cac_payment_address_text));

        views.paperEmailCombo = findViewById(R.id.card_apply_payment_paper_email);

        views.deliveryBranchLayout = findViewById(R.id.card_apply_delivery_branch);

        views.deliveryBranchText = findViewById(R.id.card_apply_delivery_branch_text);
        views.deliveryBranchSubtext = findViewById(R.id.card_apply_delivery_branch_subtext);

        views.internetPermissionCheckbox = findViewById(R.id.card_apply_perm_internet);

        views.deliveryBranchText.setText(this.getResources().getString(R.string.delivery_type_branch));

        // onCreate builds the views before any branch is chosen, so selectedBranch is still null
        // there and the prompt text is set. With a branch held, the subtext reads
        // productName/productCode - address with the first part in bold; for example, names X and
        // 12 give X/12 - address with X/12 bold.
        if ((selectedBranch == null ? '1' : '9') == '9') {
            String nameAndCode = productName.trim() + "/" + productCode.trim();
            String fullInfo = nameAndCode + " - " + selectedBranch.getAddress().trim();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullInfo);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, nameAndCode.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            views.deliveryBranchSubtext.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
            views.deliveryBranchSubtext.setText(spannableStringBuilder);
        } else {
            int step = counter + 95;
            counterState = step % 128;
            views.deliveryBranchSubtext.setText(this.getResources().getString(R.string.please_choose_2));
            if (step % 2 != 0) {
                // Throws an ArithmeticException when the counter is odd
                int x = 39 / 0;
            }
            counterState = (counter + 27) % 128;
        }

        views.paperEmailLayout = findViewById(R.id.card_apply_paper_email_layout);
        views.paperEmailText = findViewById(R.id.card_apply_paper_email_text);
        views.paperEmailSubtext = findViewById(R.id.card_apply_paper_email_subtext);

        views.paperEmailText.setText(this.getResources().getString(R.string.paper_email_address));
        views.paperEmailSubtext.setText(this.getResources().getString(R.string.please_add));

        CardApplyActivity activity = this;
        // A tap on the e-mail prompt row goes through onSecondaryClick, which opens the e-mail
        // entry screen through requestEmailSettings.
        views.paperEmailLayout.setOnClickListener(v -> {
            int step = counter + 41;
            counterState = step % 128;
            boolean odd = step % 2 != 0;
            onSecondaryClick(activity, v);

            if (odd) {
                // Throws a NullPointerException when the counter is odd
                ((CardApplyActivity) null).superHashCode();
            }
        });

        // The list holds all six combos in a fixed order, and every combo is given this one list
        // instance. Adding a combo therefore means adding it here and also passing it the list.
        comboControls = new ArrayList<>();
        comboControls.add(views.deliveryTypeCombo);
        comboControls.add(views.deliveryAddressCombo);
        comboControls.add(views.paperEmailCombo);
        comboControls.add(views.paymentAddressCombo);
        comboControls.add(views.paymentWeekCombo);
        comboControls.add(views.referenceCardCombo);

        views.paperEmailCombo.setComboControlList(comboControls);
        views.deliveryAddressCombo.setComboControlList(comboControls);
        views.referenceCardCombo.setComboControlList(comboControls);
        views.deliveryTypeCombo.setComboControlList(comboControls);
        views.paymentAddressCombo.setComboControlList(comboControls);
        views.paymentWeekCombo.setComboControlList(comboControls);
    }

    /**
     * Re-runs updateLeadView for the current selectedProduct. onContentReady calls it, and so does
     * accessRefreshViews after a carousel selection.
     */
    private void refreshViews() {
        int step = counter + 61;
        counterState = step % 128;
        boolean odd = step % 2 != 0;

        updateLeadView();

        if (odd) {
            // Throws a NullPointerException when the counter is odd
            int length = ((Object[]) null).length;
        }
    }

    public static char firstChar = (char) 32374;
    public static char secondChar = (char) 14065;
    private static int formStateIndex = 1;
    private static int stateValue = 0;
    private boolean textWatcherAttached = false;
    /**
     * True until the phone field first gains focus. onInputFocusChanged clears it, so the
     * ten-digit validator is added only once however often the field is focused.
     */
    private boolean showPhoneError = true;
    private boolean formValid = false;
    /**
     * The watcher attached to the phone edit while the field has focus. It is a different instance
     * from textWatcher, and accessGetPhoneTextWatcher returns this one so that the watcher can
     * remove itself.
     */
    private SearchTextWatcher phoneTextWatcher = new SearchTextWatcher();

    // Applies the Roboto typefaces, text sizes and paddings to the form's views.
    private void setVisibility() {
        int b2 = stateValue + 27;
        formStateIndex = b2 % 128;
        boolean b3 = b2 % 2 == 0;
        try {
            views.productNameText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            views.productBannerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
            views.messageText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            views.nameInput.headerView.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.tcknInput.headerView.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.phoneInput.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.surnameInput.headerView.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.birthdateInput.headerView.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.agreement.controlText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.errorMessageText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            views.paperEmailText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
            views.paymentAddressText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            // From here on the typefaces are loaded through the context returned by
            // BonusApplication.getAppContext() rather than
            // getApplicationContext().
            views.deliveryTypeCombo.titleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Bold.ttf"));
            // setTextSize with unit 1 is TypedValue.COMPLEX_UNIT_DIP, so combo titles are 16dp and
            // subtitles 12dp. The 30 passed to setPadding is raw pixels on the left edge only.
            views.deliveryTypeCombo.titleText.setTextSize(1, 16);
            views.deliveryTypeCombo.subTitleText.setMaxLines(2);
            views.deliveryTypeCombo.subTitleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Light.ttf"));
            views.deliveryTypeCombo.subTitleText.setTextSize(1, 12);
            views.deliveryTypeCombo.subTitleText.setPadding(30, 0, 0, 0);
            views.deliveryAddressCombo.titleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Bold.ttf"));
            views.deliveryAddressCombo.titleText.setTextSize(1, 16);
            views.deliveryAddressCombo.subTitleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Light.ttf"));
            views.deliveryAddressCombo.subTitleText.setTextSize(1, 12);
            views.deliveryAddressCombo.subTitleText.setPadding(30, 0, 0, 0);
            views.paymentAddressCombo.titleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Bold.ttf"));
            views.paymentAddressCombo.titleText.setTextSize(1, 16);
            views.paymentAddressCombo.subTitleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Light.ttf"));
            views.paymentAddressCombo.subTitleText.setTextSize(1, 12);
            views.paymentAddressCombo.subTitleText.setPadding(30, 0, 0, 0);
            views.paymentWeekCombo.titleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Bold.ttf"));
            views.paymentWeekCombo.titleText.setTextSize(1, 16);
            views.paymentWeekCombo.subTitleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Light.ttf"));
            views.paymentWeekCombo.subTitleText.setTextSize(1, 12);
            views.paymentWeekCombo.subTitleText.setPadding(30, 0, 0, 0);
            views.referenceCardCombo.titleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Bold.ttf"));
            views.referenceCardCombo.titleText.setTextSize(1, 16);
            views.referenceCardCombo.subTitleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Light.ttf"));
            views.referenceCardCombo.subTitleText.setTextSize(1, 12);
            views.referenceCardCombo.subTitleText.setPadding(30, 0, 0, 0);
            views.paperEmailCombo.titleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Bold.ttf"));
            views.paperEmailCombo.titleText.setTextSize(1, 16);
            views.paperEmailCombo.subTitleText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Light.ttf"));
            views.paperEmailCombo.subTitleText.setTextSize(1, 12);
            // Unlike the other combos, this one pads the start edge, which becomes the right edge
            // in a right-to-left layout.
            views.paperEmailCombo.subTitleText.setPaddingRelative(30, 0, 0, 0);
            views.deliveryBranchText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Bold.ttf"));
            views.deliveryBranchText.setTextSize(1, 16);
            views.deliveryBranchSubtext.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Light.ttf"));
            views.deliveryBranchSubtext.setTextSize(1, 12);
            views.deliveryBranchSubtext.setPadding(30, 0, 0, 0);
            views.paperEmailSubtext.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(), "Roboto-Light.ttf"));
            views.paperEmailSubtext.setTextSize(1, 12);
            int b4 = stateValue + 107;
            formStateIndex = b4 % 128;
            if (b4 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                return;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    // Registers the listeners of every form section.
    private void setGroupDividerEnabled() {
        int b = stateValue + 49;
        formStateIndex = b % 128;
        boolean z = false;
        boolean z2 = b % 2 != 0;
        try {
            // The order is not free. setDialogDismissListener needs dialog, which onCreate sets
            // before initForm, and every step needs the views bound by initViews. The steps cover,
            // in turn, the agreement, phone, name, tckn, picker dismissal, surname, apply button,
            // branch row, birth date, reference card, delivery type, payment week, statement type,
            // delivery address, e-mail combo and internet permission.
            setMenuCallbacks();
            setOverflowReserved();
            setActionBarHideOffset();
            setLogo();
            setDialogDismissListener();
            setFocusListeners();
            setButtonClickListener();
            setActionClickListener();
            setInputFocusListener();
            setReferenceCardListener();
            setDeliveryListener();
            setPaymentWeekListener();
            setupComboListeners();
            setupItemListener();
            setupEmailListeners();
            setupInternetSwitch();
            int b2 = stateValue + 113;
            formStateIndex = b2 % 128;
            if (b2 % 2 == 0) {
                z = true;
            }
            if (z) {
                int x = 85 / 0;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Installs two listeners on the agreement. The agreement callback goes to onPersonalDataClick,
     * and a plain click on the view goes through onViewClicked to setForceShowIcon. Both send the
     * KartBasvuruKisiselVeriCheckbox event.
     */
    private void setMenuCallbacks() {
        try {
            GeneralAgreement generalAgreement;
            GeneralAgreement.OnAgreementClickedListener agreementListener;
            try {
                generalAgreement = views.agreement;
                agreementListener = this::onPersonalDataClick;
            } catch (Exception e) {
                throw e;
            }
            try {
                generalAgreement.setmOnAgreementCliked(agreementListener);
                views.agreement.setOnClickListener(view -> {
                            int b1 = stateValue + 81;
                            formStateIndex = b1 % 128;
                            boolean b3 = b1 % 2 != 0;
                            onViewClicked(this, view);
                            int b5 = stateValue + 125;
                            formStateIndex = b5 % 128;
                            boolean b6 = b5 % 2 != 0;
                        }
                );
                int b2 = stateValue + 23;
                formStateIndex = b2 % 128;
                boolean z4 = b2 % 2 == 0;
                if (z4) {
                    Object[] objArr = (Object[]) null;
                    int length = objArr.length;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public final void onPersonalDataClick() {
        int b = stateValue + 29;
        formStateIndex = b % 128;
        boolean z = b % 2 != 0;
        trackEvent("KartBasvuruKisiselVeriCheckbox");
        int b2 = formStateIndex + 105;
        stateValue = b2 % 128;
        boolean z2 = b2 % 2 != 0;
    }

    /**
     * Despite its name, this only tracks the agreement event. It is reached from the agreement
     * view's click through onViewClicked.
     */
    private void setForceShowIcon() {
        try {
            int b = formStateIndex + 71;
            stateValue = b % 128;
            boolean z = b % 2 == 0;
        } catch (Exception e) {
            throw e;
        }
        trackEvent("KartBasvuruKisiselVeriCheckbox");
        int b2 = stateValue + 83;
        formStateIndex = b2 % 128;
        boolean z2 = b2 % 2 == 0;
        if (z2) {
            int x = 92 / 0;
        }
    }

    /**
     * Gives the phone edit a click listener, a focus listener and an editor-action listener, each
     * built around this activity. Their classes sit outside this class. The public methods
     * onMobileNumberClick, onInputFocusChanged and handleEditorAction each handle one of these
     * kinds of phone-field event.
     */
    private void setOverflowReserved() {
        views.phoneInput.phoneNumberEdit.setOnClickListener(new FutureScheduler(this));
        views.phoneInput.phoneNumberEdit.setOnFocusChangeListener(new UtilNetworking$IHttpsURLConnectionProvider(this));
        views.phoneInput.phoneNumberEdit.setOnEditorActionListener(new CardApplyEditorActionListener(this));
        int b = formStateIndex + 97;
        stateValue = b % 128;
        boolean z = !(b % 2 == 0);
        if (z) {
            int x = 85 / 0;
        }
    }

    public final void onMobileNumberClick() {
        int b = formStateIndex + 103;
        stateValue = b % 128;
        boolean z = b % 2 == 0;
        trackEvent("KartBasvuruCepTelNo");
        int b2 = stateValue + 33;
        formStateIndex = b2 % 128;
        boolean z2 = b2 % 2 == 0;
        if (z2) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * When focus is lost, the watcher is removed so that later changes such as a prefill pass
     * through untouched. When focus is gained, the event is tracked, the ten-digit rule is added
     * once (guarded by showPhoneError, because validators only grow), and the watcher is attached
     * with isTextWatcherActive set, so the next edit is handled as SearchTextWatcher describes.
     */
    public final void onInputFocusChanged(boolean hasFocus) {
        int b = stateValue + 91;
        formStateIndex = b % 128;
        if (b % 2 == 0) {
            ((CardApplyActivity) null).superHashCode();
        }
        if (!hasFocus) {
            views.phoneInput.phoneNumberEdit.removeTextChangedListener(this.phoneTextWatcher);
            int b2 = stateValue + 19;
            formStateIndex = b2 % 128;
            boolean z = b2 % 2 == 0;
            return;
        }
        trackEvent("KartBasvuruCepTelNo");
        if (showPhoneError) {
            showPhoneError = false;
            ViewWithErrorView phoneInput = views.phoneInput;
            TenDigitNumberValidator errorRule = new TenDigitNumberValidator(getString(R.string.error_invalid_phone));
            if (phoneInput.validators == null) {
                phoneInput.validators = new ArrayList<>();
            }
            phoneInput.validators.add(errorRule);
        }
        textWatcherAttached = true;
        isTextWatcherActive = true;
        views.phoneInput.phoneNumberEdit.addTextChangedListener(phoneTextWatcher);
    }

    // Hides the keyboard and moves the focus away from the phone field on the expected editor action.
    public final boolean handleEditorAction(int actionId) {
        try {
            int b = stateValue + 63;
            formStateIndex = b % 128;
            boolean z = b % 2 != 0;
            boolean z2;
            if (z) {
                z2 = actionId == 6;
            } else {
                z2 = actionId == 57;
            }
            try {
                if (z2) {
                    int b2 = formStateIndex + 79;
                    stateValue = b2 % 128;
                    boolean z3 = b2 % 2 == 0;
                    try {
                        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(views.phoneInput.phoneNumberEdit.getWindowToken(), 0);
                        // Moving focus to the main wrapper takes it off the phone field. Returning
                        // true tells the caller that the action was consumed.
                        views.mainWrapper.requestFocus();
                        return true;
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    return false;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Despite the name, this installs the focus listener of the name input.
     */
    private void setActionBarHideOffset() {
        try {
            views.nameInput.contentEditText.setOnFocusChangeListener(new CardApplyFirstFocusListener(this));
            int b = formStateIndex + 45;
            stateValue = b % 128;
            boolean z = b % 2 != 0;
            if (z) {
                ((CardApplyActivity) null).superHashCode();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * When hasConsent is true, the KartBasvuruAd event goes to the mobile_lead stream through
     * trackEvent. When it is false, the AD action goes to the mobile_kart_basvuru stream through
     * trackApplyButtonAction.
     */
    public final void onFirstFieldFocusChanged(boolean hasConsent) {
        try {
            int b = stateValue + 11;
            formStateIndex = b % 128;
            if (b % 2 == 0) {
                ((CardApplyActivity) null).superHashCode();
            }
            if (!hasConsent) {
                trackApplyButtonAction("AD");
                return;
            }
            try {
                trackEvent("KartBasvuruAd");
                int b2 = stateValue + 89;
                formStateIndex = b2 % 128;
                boolean z = b2 % 2 == 0;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * The field involved is tcknInput, whose value submitApplication sends as the national ID
     * string.
     */
    private void setLogo() {
        // The logo field's focus changes are handled by a CardApplyTcknFocusListener bound to this
        // activity.
        views.tcknInput.contentEditText.setOnFocusChangeListener(new CardApplyTcknFocusListener(this));
        int b = formStateIndex + 67;
        stateValue = b % 128;
        boolean z = !(b % 2 == 0);
        if (z) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
    }


    String selectedCode;
    String title;
    private static int sequenceCurrent = 0;
    /**
     * Set to true by the payment-week listener once any week is chosen; despite its name, it does
     * not track the branch.
     */
    private boolean branchSelected = false;
    /**
     * Set through setCustomerInfoLoaded when the customer data load answers. It stays false if
     * that answer carries national ID 0.
     */
    private boolean dataLoaded = false;
    /**
     * Marks the delivery choice as usable. Address delivery and a branch returned from the picker
     * set it; branch delivery without a branch clears it; other activity results recompute it from
     * selectedBranch.
     */
    private boolean valid = false;
    private float lastScrollY = 0.0f;
    private float targetScrollY = 0.0f;
    int pendingIndex = -1;
    private ReferenceCardListOutput referenceCardListOutput;
    /**
     * Compared with 02 when a reference card is chosen: 02 selects branch delivery, and any other
     * value, null included, selects address delivery.
     */
    private String paymentType;
    private ReferenceCardOutput selectedReferenceCard;
    private DatePickerDialog dialog;
    private static int sequenceBase = 1;

    /**
     * Tckn counterpart of the name handler: true sends KartBasvuruTCKN to mobile_lead, and false
     * sends the TCKN button action to mobile_kart_basvuru.
     */
    public final void initTcknField(boolean z) {
        sequenceBase = (sequenceCurrent + 121) % 128;
        if (z) {
            trackEvent("KartBasvuruTCKN");
            return;
        }
        sequenceBase = (sequenceCurrent + 95) % 128;
        if (sequenceBase % 2 != 0) {
            trackApplyButtonAction("TCKN");
        } else {
            trackApplyButtonAction("TCKN");
            int i = 72 / 0;
        }
    }

    /**
     * Surname counterpart: true tracks KartBasvuruSoyad, and false sends SOYAD as a button action
     * to mobile_kart_basvuru.
     */
    public final void onSecondFieldFocusChanged(boolean z) {
        sequenceCurrent = (sequenceBase + 91) % 128;
        if (sequenceCurrent % 2 != 0) {
            ((CardApplyActivity) null).superHashCode();
            if (z) {
                trackEvent("KartBasvuruSoyad");
                return;
            }
        } else if (z) {
            trackEvent("KartBasvuruSoyad");
            return;
        }
        trackApplyButtonAction("SOYAD");
        sequenceCurrent = (sequenceBase + 81) % 128;
    }

    /**
     * dialog must be non-null here. That holds because onCreate builds the picker before initForm.
     */
    private void setDialogDismissListener() {
        dialog.setOnDismissListener(new DismissListener(this));
        sequenceCurrent = (sequenceBase + 77) % 128;
    }

    /**
     * Installs the surname field's focus listener.
     */
    private void setFocusListeners() {
        views.surnameInput.contentEditText.setOnFocusChangeListener(new CardApplySecondFocusListener(this));
        sequenceCurrent = (sequenceBase + 37) % 128;
    }

    /**
     * Cancelling first means a second call never stacks two pickers, and with z false the method
     * only closes the dialog. An activity that is finishing gets no new dialog, because attaching
     * a window to an activity that is going away fails.
     */
    public final void showDialog(boolean z) {
        sequenceBase = (sequenceCurrent + 93) % 128;
        if (dialog.isShowing()) {
            dialog.cancel();
            sequenceCurrent = (sequenceBase + 35) % 128;
        }
        if (z) {
            sequenceBase = (sequenceCurrent + 91) % 128;
            if (sequenceBase % 2 != 0) {
                if (isFinishing()) {
                    return;
                }
            } else {
                boolean finishing = isFinishing();
                ((CardApplyActivity) null).superHashCode();
                if (finishing) {
                    return;
                }
            }
            dialog.show();
        }
    }

    /**
     * ApplyClickListener decides between the card path and the lead path at click time, by reading
     * hasSelection.
     */
    private void setButtonClickListener() {
        views.applyButton.setOnClickListener(new ApplyClickListener());
        sequenceCurrent = (sequenceBase + 57) % 128;
    }

    /**
     * A tap on the branch row goes through onPrimaryClick, which wraps initBranchField between the
     * two Callback.onClick calls.
     */
    private void setActionClickListener() {
        final CardApplyActivity cardApplyActivity = this;
        views.deliveryBranchLayout.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View view) {
                sequenceCurrent = (sequenceBase + 89) % 128;
                onPrimaryClick(cardApplyActivity, view);
                sequenceBase = (sequenceCurrent + 57) % 128;
            }
        });
        sequenceBase = (sequenceCurrent + 5) % 128;
    }

    /**
     * Installs the birth-date field's focus listener; its class sits outside this class.
     */
    private void setInputFocusListener() {
        views.birthdateInput.contentEditText.setOnFocusChangeListener(new AsyncTaskExecutor(this));
        sequenceBase = (sequenceCurrent + 103) % 128;
        if (sequenceBase % 2 != 0) {
            return;
        }
        int i = 27 / 0;
    }

    /**
     * Clearing focus once the picker closes means the next tap on the birth-date field is a fresh
     * focus gain, so the field's focus listener receives it again.
     */
    public final void onDialogDismissed() {
        sequenceBase = (sequenceCurrent + 49) % 128;
        views.birthdateInput.contentEditText.clearFocus();
        sequenceBase = (sequenceCurrent + 91) % 128;
    }

    /**
     * Tracks the tap on the branch row and starts the card lookup that opens the branch picker.
     * The result comes back to onActivityResult with request code 1000.
     */
    private void initBranchField() {
        sequenceBase = (sequenceCurrent + 5) % 128;
        trackEvent("KartBasvurusuTeslimatSubeSecim");
        openBranchSelection();
        sequenceCurrent = (sequenceBase + 99) % 128;
        if (sequenceCurrent % 2 != 0) {
            int i = 34 / 0;
        }
    }

    /**
     * value.index is the position that setReferenceCards gave the item, so it indexes the same
     * reference card list the items were built from. Choosing a card reveals the delivery type,
     * payment week and statement type combos, and preselects a delivery type from paymentType.
     */
    private void setReferenceCardListener() {
        views.referenceCardCombo.setComboItemListener(value -> {
            sequenceCurrent = (sequenceBase + 7) % 128;
            trackEvent("KartBasvurusuReferansKart");
            selectedReferenceCard = referenceCardListOutput.getReferenceCardList().get(value.index);
            views.deliveryTypeCombo.setVisibility(View.VISIBLE);
            if (!"02".equalsIgnoreCase(paymentType)) {
                updateDeliveryType(0);
                valid = true;
            } else {
                updateDeliveryType(1);
                valid = false;
            }
            views.paymentWeekCombo.setVisibility(View.VISIBLE);
            views.paymentAddressCombo.setVisibility(View.VISIBLE);
            // A full scroll is posted only once the user has scrolled more than 500 px down.
            // Posting lets it run after the newly shown combos have been laid out.
            if (views.scrollView.getScrollY() > 500) {
                views.scrollView.post(new Runnable() {

                    public final void run() {
                        sequenceBase = (sequenceCurrent + 103) % 128;
                        if (sequenceBase % 2 == 0) {
                            views.scrollView.fullScroll(110);
                        } else {
                            views.scrollView.fullScroll(33);
                        }
                        sequenceCurrent = (sequenceBase + 21) % 128;
                        if (sequenceCurrent % 2 != 0) {
                            ((CardApplyActivity) null).superHashCode();
                        }
                    }
                });
                sequenceCurrent = (sequenceBase + 7) % 128;
            }
        });
        sequenceCurrent = (sequenceBase + 105) % 128;
        if (sequenceCurrent % 2 != 0) {
            ((CardApplyActivity) null).superHashCode();
        }
    }

    /**
     * Option id 1 is the address option built in setupDeliveryTypeSpinner; any other id is treated
     * as branch delivery, which leaves valid false until a branch comes back from the picker. The
     * choice is acted on only while selectedCampaigns holds items.
     */
    private void setDeliveryListener() {
        views.deliveryTypeCombo.setComboItemListener(value -> {
            sequenceCurrent = (sequenceBase + 7) % 128;
            boolean z = true;
            if (sequenceCurrent % 2 == 0 ? selectedCampaigns.size() > 1 : selectedCampaigns.size() > 0) {
                if ("1".equalsIgnoreCase(value.data.id)) {
                    trackEvent("KartBasvurusuTeslimatSekliAdres");
                    updateDeliveryType(0);
                    valid = true;
                    sequenceCurrent = (sequenceBase + 107) % 128;
                } else {
                    trackEvent("KartBasvurusuTeslimatSekliSube");
                    updateDeliveryType(1);
                    valid = false;
                }
            }
            // The continue button needs loaded data, a payment week and a valid delivery choice.
            GBButton gBButton = views.applyButton;
            // dataLoaded comes from the customer data load, branchSelected from the payment-week
            // choice, and valid from the delivery choice. For example, address delivery with no
            // week chosen yet leaves the button disabled.
            if (dataLoaded) {
                sequenceBase = (sequenceCurrent + 61) % 128;
                if (!branchSelected || !valid) {
                    z = false;
                }
            } else {
                z = false;
            }
            gBButton.setEnabled(z);
        });
        views.deliveryTypeCombo.setComboBoxClickListener(this::onDeliveryComboClicked);
        sequenceBase = (sequenceCurrent + 69) % 128;
    }

    /**
     * Posting defers the scroll check until the combo has handled the tap and a layout pass has
     * run.
     */
    public final void onDeliveryComboClicked() {
        views.scrollView.post(this::scrollToDeliveryCombo);
        sequenceCurrent = (sequenceBase + 25) % 128;
    }

    /**
     * When the combo is collapsed and its top lies below the current scroll offset, the scroll
     * view is animated 400 px further down over 300 ms. Example: scrollY 200 with the combo at Y
     * 900 animates scrollY to 600, while scrollY 1000 with the combo at Y 900 leaves it unchanged.
     */
    public final void scrollToDeliveryCombo() {
        targetScrollY = views.deliveryTypeCombo.getY();
        lastScrollY = views.scrollView.getScrollY();
        if (views.deliveryTypeCombo.collapsed) {
            sequenceBase = (sequenceCurrent + 49) % 128;
            if (sequenceBase % 2 == 0) {
                int i = 85 / 0;
                if (lastScrollY < targetScrollY) {
                    ObjectAnimator.ofInt(views.scrollView, "scrollY", views.scrollView.getScrollY() + 400).setDuration(300L).start();
                }
            } else if (lastScrollY < targetScrollY) {
                ObjectAnimator.ofInt(views.scrollView, "scrollY", views.scrollView.getScrollY() + 400).setDuration(300L).start();
            }
        }
        sequenceBase = (sequenceCurrent + 123) % 128;
    }

    /**
     * Week ids 1 to 3 each send their own event, and every other id falls to the week-4 event.
     * Picking any week sets branchSelected, after which the enable rule depends on dataLoaded and
     * valid alone.
     */
    private void setPaymentWeekListener() {
        views.paymentWeekCombo.setComboItemListener(value -> {
            sequenceCurrent = (sequenceBase + 121) % 128;
            String code = value.data.id;
            if ("1".equalsIgnoreCase(code)) {
                trackEvent("KartBasvurusuOdemeHaftasi1");
            } else if ("2".equalsIgnoreCase(code)) {
                trackEvent("KartBasvurusuOdemeHaftasi2");
            } else if ("3".equalsIgnoreCase(code)) {
                trackEvent("KartBasvurusuOdemeHaftasi3");
            } else {
                trackEvent("KartBasvurusuOdemeHaftasi4");
                sequenceBase = (sequenceCurrent + 31) % 128;
            }
            branchSelected = true;
            GBButton gBButton = views.applyButton;
            boolean z = true;
            if (dataLoaded && branchSelected) {
                sequenceBase = (sequenceCurrent + 51) % 128;
                if (!valid) {
                    z = false;
                }
            } else {
                z = false;
            }
            gBButton.setEnabled(z);
            sequenceBase = (sequenceCurrent + 57) % 128;
            if (sequenceBase % 2 != 0) {
                return;
            }
            int i2 = 9 / 0;
        });
        views.paymentWeekCombo.setComboBoxClickListener(this::onPaymentWeekComboClicked);
        sequenceBase = (sequenceCurrent + 51) % 128;
    }

    public final void onPaymentWeekComboClicked() {
        views.scrollView.post(this::scrollToPaymentWeekCombo);
        sequenceBase = (sequenceCurrent + 73) % 128;
        if (sequenceBase % 2 == 0) {
            ((CardApplyActivity) null).superHashCode();
        }
    }

    /**
     * Uses the same 400 px, 300 ms step as scrollToDeliveryCombo, and also scrolls only while the
     * combo is collapsed.
     */
    public final void scrollToPaymentWeekCombo() {
        sequenceCurrent = (sequenceBase + 77) % 128;
        targetScrollY = views.paymentWeekCombo.getY();
        lastScrollY = views.scrollView.getScrollY();
        if (views.paymentWeekCombo.collapsed) {
            sequenceBase = (sequenceCurrent + 19) % 128;
            if (sequenceBase % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Scroll down when the combo lies below the current scroll position.
            if (lastScrollY < targetScrollY) {
                ObjectAnimator.ofInt(views.scrollView, "scrollY", views.scrollView.getScrollY() + 400).setDuration(300L).start();
                sequenceCurrent = (sequenceBase + 85) % 128;
            }
        }
    }


    private List<CampaignItem> campaignItems = new ArrayList<>();
    private ProductOutput product;
    private boolean isCardSelected = false;
    /**
     * loadEmailList sets this to whether the e-mail list is empty, so true means the customer has
     * no e-mail addresses; showEmailStatement branches on it.
     */
    private boolean isEmailCardsLoaded = false;
    private boolean isAccountSavingsLoaded = false;
    /**
     * True once a usable statement type is set. Digital and paper always set it; e-mail sets it
     * only when an address can be preselected.
     */
    private boolean isTypeSelected = false;
    /**
     * Scratch values for the scroll animations: y holds the scroll offset and y2 the combo's top.
     */
    private float y = 0.0F;
    private float y2 = 0.0F;
    String selectedValue;
    int itemCount;

    private static int flagIndex = 1;
    private static int tempIndex = 0;

    private void setupComboListeners() {
        // Listens on the statement-type combo (paymentAddressCombo). It switches the e-mail views
        // by option id and then recomputes the apply button: isTypeSelected, isCardSelected and
        // isAccountSavingsLoaded must all hold, and the button is disabled as soon as one is
        // false.
        views.paymentAddressCombo.setComboItemListener(item -> {
            try {
                views.paperEmailCombo.invalidate();

                // Statement type: "1" digital, "2" e-mail, anything else printed
                String typeValue = item.data.id;
                switch (typeValue) {
                    case "1":
                        showDigitalStatement();
                        int i = tempIndex + 101;
                        flagIndex = i % 128;
                        int i1 = i % 2;
                        break;
                    case "2":
                        showEmailStatement();
                        break;
                    default:
                        showPaperStatement();
                }

                GBButton button = views.applyButton;
                boolean isEnabled = false;
                if (isTypeSelected) {
                    int i2 = flagIndex + 17;
                    tempIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        boolean cardSelected = this.isCardSelected;
                        ((CardApplyActivity) null).superHashCode();
                        if (!cardSelected) {
                            button.setEnabled(isEnabled);
                            return;
                        }
                    } else if (!this.isCardSelected) {
                        button.setEnabled(isEnabled);
                        return;
                    }
                    if (isAccountSavingsLoaded) {
                        int i3 = tempIndex + 95;
                        flagIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            isEnabled = true;
                        }
                    }
                }
                button.setEnabled(isEnabled);
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        });
        // A tap on the combo header schedules postScrollUpdate's scroll check.
        views.paymentAddressCombo.setComboBoxClickListener(this::postScrollUpdate);
        int i = tempIndex + 101;
        flagIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int i1 = 91 / 0;
    }

    public final void postScrollUpdate() {
        views.scrollView.post(this::animateScrollIfNeeded);
        int i = flagIndex + 39;
        tempIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * Unlike the delivery and week checks, this one scrolls while the combo is expanded, not
     * collapsed. It moves 400 px down over 300 ms, and only when the combo's top is below the
     * current scroll offset.
     */
    public final void animateScrollIfNeeded() {
        int i = tempIndex + 91;
        flagIndex = i % 128;
        int i2 = i % 2;
        this.y2 = views.paymentAddressCombo.getY();
        this.y = views.scrollView.getScrollY();
        if ((!views.paymentAddressCombo.collapsed ? 30 : 17) != 17) {
            int i3 = flagIndex + 123;
            tempIndex = i3 % 128;
            if (i3 % 2 != 0) {
                float scrollY = this.y;
                float comboY = this.y2;
                int i4 = 45 / 0;
                if (!(scrollY < comboY)) return;
            } else if ((this.y < this.y2 ? 'T' : 'U') == 'U') {
                return;
            }
            int i5 = flagIndex + 97;
            tempIndex = i5 % 128;
            ObjectAnimator animator;
            if (i5 % 2 != 0) {
                ScrollView scrollView = views.scrollView;
                int[] values = new int[1];
                values[1] = views.scrollView.getScrollY() >> 2407;
                animator = ObjectAnimator.ofInt(scrollView, "scrollY", values);
            } else {
                animator = ObjectAnimator.ofInt(views.scrollView, "scrollY", new int[]{views.scrollView.getScrollY() + 400});
            }
            animator.setDuration(300L).start();
        }
    }

    /**
     * A digital statement needs no address, so the paper text, the e-mail combo and the add-e-mail
     * prompt are all hidden, and the type counts as complete.
     */
    private void showDigitalStatement() {
        int i = tempIndex + 89;
        flagIndex = i % 128;
        int i2 = i % 2;
        trackEvent("KartBasvurusuDijitalEkstre");
        this.isTypeSelected = true;
        views.paymentAddressText.setVisibility(View.GONE);
        views.paperEmailCombo.setVisibility(View.GONE);
        views.paperEmailLayout.setVisibility(View.GONE);
        int i3 = tempIndex + 85;
        flagIndex = i3 % 128;
        if ((i3 % 2 == 0 ? '\"' : 'T') == '\"') {
            int i4 = 45 / 0;
        }
    }

    /**
     * isEmailCardsLoaded true means loadEmailList found no addresses: the add-e-mail prompt is
     * shown and the type stays incomplete. Otherwise every address in campaigns is deselected, the
     * first is selected and shown in the combo, and the type counts as complete. For example, with
     * addresses a and b, a ends up selected and b does not.
     */
    private void showEmailStatement() {
        int i = flagIndex + 45;
        tempIndex = i % 128;
        int i2 = i % 2;
        trackEvent("KartBasvurusuEmailEkstre");
        if ((this.isEmailCardsLoaded ? 0 : 1) != 1) {
            views.paperEmailLayout.setVisibility(View.VISIBLE);
            views.paperEmailCombo.setVisibility(View.GONE);
            this.isTypeSelected = false;
        } else {
            int i3 = 0;
            while ((i3 < this.campaigns.size() ? '9' : '5') != '5') {
                this.campaigns.get(i3).data.selected = false;
                i3++;
                int i4 = flagIndex + 89;
                tempIndex = i4 % 128;
                int i5 = i4 % 2;
            }
            this.campaigns.get(0).data.selected = true;
            views.paperEmailCombo.setSelectedTypeItem(this.campaigns.get(0));
            views.paperEmailCombo.setVisibility(View.VISIBLE);
            views.paperEmailLayout.setVisibility(View.GONE);
            views.paperEmailCombo.invalidate();
            this.isTypeSelected = true;
        }
        views.paymentAddressText.setVisibility(View.GONE);
    }

    /**
     * A printed statement shows the payment address text and counts as a complete type.
     */
    private void showPaperStatement() {
        int i = flagIndex + 21;
        tempIndex = i % 128;
        if (i % 2 == 0) {
            trackEvent("KartBasvurusuBasiliEkstre");
            this.isTypeSelected = true;
            views.paymentAddressText.setVisibility(View.VISIBLE);
            views.paperEmailCombo.setVisibility(View.GONE);
            views.paperEmailLayout.setVisibility(View.GONE);
        } else {
            trackEvent("KartBasvurusuBasiliEkstre");
            this.isTypeSelected = true;
            views.paymentAddressText.setVisibility(View.VISIBLE);
            views.paperEmailCombo.setVisibility(123);
            views.paperEmailLayout.setVisibility(View.VISIBLE);
        }
        int i2 = tempIndex + 39;
        flagIndex = i2 % 128;
        if ((i2 % 2 == 0 ? '\n' : '3') != '3') {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The delivery address combo gets an item listener built around this activity, and the same
     * deferred scroll check as the other combos.
     */
    private void setupItemListener() {
        views.deliveryAddressCombo.setComboItemListener(new CardApplyComboListener(this));
        views.deliveryAddressCombo.setComboBoxClickListener(this::postExpandableScroll);
        int i = flagIndex + 41;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void onDeliveryAddressSelected() {
        int i = flagIndex + 101;
        tempIndex = i % 128;
        if (i % 2 == 0) {
            trackEvent("KartBasvurusuTeslimatAdresSecim");
        } else {
            trackEvent("KartBasvurusuTeslimatAdresSecim");
            int i1 = 96 / 0;
        }
    }

    public final void postExpandableScroll() {
        views.scrollView.post(this::animateExpandableScroll);
        int i = tempIndex + 57;
        flagIndex = i % 128;
        if ((i % 2 != 0 ? 'W' : (char) 6) == 6) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Applies the same expanded-only rule as animateScrollIfNeeded, to the delivery address combo.
     */
    public final void animateExpandableScroll() {
        int i = tempIndex + 63;
        flagIndex = i % 128;
        int i2 = i % 2;
        this.y2 = views.deliveryAddressCombo.getY();
        this.y = views.scrollView.getScrollY();
        if ((!views.deliveryAddressCombo.collapsed ? 'N' : '!') == 'N') {
            int i3 = tempIndex + 65;
            flagIndex = i3 % 128;
            if (i3 % 2 != 0) {
                if (!(this.y < this.y2)) return;
            } else {
                float scrollY = this.y;
                float comboY = this.y2;
                ((CardApplyActivity) null).superHashCode();
                if ((scrollY < comboY ? '@' : 'H') == 'H') return;
            }
            ObjectAnimator.ofInt(views.scrollView, "scrollY", new int[]{views.scrollView.getScrollY() + 400}).setDuration(300L).start();
        }
    }

    private void setupEmailListeners() {
        try {
            views.paperEmailCombo.setComboBoxClickListener(this::postEmailScroll);
            views.paperEmailCombo.setComboItemListener(new EmailComboListener(this));
            int i = flagIndex + 73;
            tempIndex = i % 128;
            if (i % 2 != 0) {
                ((CardApplyActivity) null).superHashCode();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public final void postEmailScroll() {
        views.scrollView.post(this::animateEmailScroll);
        int i = flagIndex + 43;
        tempIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Applies the same rule to the e-mail combo: when it is expanded and its top lies below the
     * scroll offset, the view scrolls 400 px over 300 ms.
     */
    public final void animateEmailScroll() {
        try {
            this.y2 = views.paperEmailCombo.getY();
            this.y = views.scrollView.getScrollY();
            if ((!views.paperEmailCombo.collapsed ? ')' : 14) != 14) {
                int i = flagIndex + 95;
                tempIndex = i % 128;
                boolean scrollDown;
                if (i % 2 != 0) {
                    float scrollY = this.y;
                    float comboY = this.y2;
                    ((CardApplyActivity) null).superHashCode();
                    scrollDown = scrollY < comboY;
                } else {
                    scrollDown = this.y < this.y2;
                }
                if (scrollDown) {
                    ObjectAnimator.ofInt(views.scrollView, "scrollY", new int[]{views.scrollView.getScrollY() + 400}).setDuration(300L).start();
                    int i1 = flagIndex + 25;
                    tempIndex = i1 % 128;
                    int i2 = i1 % 2;
                }
            }
            int i3 = flagIndex + 65;
            tempIndex = i3 % 128;
            if (i3 % 2 != 0) {
                ((CardApplyActivity) null).superHashCode();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public final void onEmailAddressSelected() {
        int i = tempIndex + 107;
        flagIndex = i % 128;
        if (i % 2 != 0) {
            trackEvent("KartBasvurusuEmailAdresSecim");
            this.isTypeSelected = true;
        } else {
            trackEvent("KartBasvurusuEmailAdresSecim");
            this.isTypeSelected = false;
        }
        int i2 = flagIndex + 65;
        tempIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    private void setupInternetSwitch() {
        views.internetPermissionCheckbox.setOnCheckedChangeListener(new CardApplyCheckedListener(this));
        int i = flagIndex + 97;
        tempIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Checked sends the KartBasvurusuKartInternetAcik event and unchecked sends
     * KartBasvurusuKartInternetKapali, both through trackEvent.
     */
    public final void handleCheckedChange(boolean isEnabled) {
        String action = "KartBasvurusuKartInternetAcik";
        if (!isEnabled) {
            action = "KartBasvurusuKartInternetKapali";
        } else {
            int i = flagIndex + 117;
            tempIndex = i % 128;
            if (i % 2 != 0) {
                ((CardApplyActivity) null).superHashCode();
            }
        }
        trackEvent(action);
        int i1 = flagIndex + 51;
        tempIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Sends each form event to the mobile_lead stream with the event name under OM.ButtonAction.
     * For example, trackEvent("KartBasvuruAd") sends {OM.ButtonAction=KartBasvuruAd}.
     * trackApplyButtonAction uses the same key on a different stream.
     */
    private void trackEvent(String action) {
        HashMap<String, String> customData = new HashMap<>();
        customData.put("OM.ButtonAction", action);
        VisilabsBridge.getInstance(this).sendEvent("mobile_lead", customData);
        int i = flagIndex + 11;
        tempIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * Adds the selected product as URN_ followed by its number, so product 1234 gives
     * OM.urun=URN_1234. Any exception, such as product still being null, is swallowed, and the
     * method returns early.
     */
    private void trackProductAction(String action) {
        try {
            HashMap<String, String> customData = new HashMap<>();
            customData.put("OM.urun_action", action);
            customData.put("OM.urun", "URN_" + product.getProductNum().toString());
            VisilabsBridge.getInstance(this).sendEvent("mobile_lead", customData);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return;
        }
        int i = flagIndex + 87;
        tempIndex = i % 128;
        if ((i % 2 != 0 ? 32 : 72) != 32) {
            return;
        }
        int i1 = 36 / 0;
    }


    public static char seedChar = '\u36f1';
    // rolling counters updated along the control flow
    private static int flowCount = 1;
    private static int flowMod;
    String pendingValue;
    String resultValue;
    /**
     * Holds the productNo extra from the launching intent. prioritizeProducts moves the product
     * with that number to the front of the carousel.
     */
    private String savedLeadCode;
    int selectedPosition = -1;
    private ArrayList<ProductOutput> productList = new ArrayList<>();
    /**
     * Set to true when the selected product's eligibility indicator is Y, and to false for the
     * rejection path.
     */
    private boolean leadMode = false;
    /**
     * When set, onContentReady clears the inputs and views before rebuilding; onContentReady
     * resets it to false on every call.
     */
    private boolean loadRequested = false;
    private boolean reloadRequired = false;
    private boolean menuSelected = false;
    private boolean newIntentFlag = false;
    private boolean invalidateFlag = false;

    /**
     * Runs when updateLeadView shows the lead form and appends to each field's validators. For
     * each field the required rule comes first, then a format rule: a RangeValidator of 64 with
     * the empty-input message for name and surname, the ten-digit check for the phone, the
     * check-digit rule for tckn, nothing more for the birth date, and a selection check for the
     * agreement.
     */
    private void setupErrorValidators() {
        String errorEmpty = this.getString(R.string.error_empty_input);
        String errorPhone = this.getString(R.string.error_invalid_phone);
        String errorTckn = this.getString(R.string.error_invalid_tckn);
        String errorDob = this.getString(R.string.lead_date_of_birth_error);
        String errorAgreement = this.getString(R.string.error_agreement_not_selected);

        // each input keeps its validators in a list that is created on first use
        ViewWithErrorView nameInput = this.views.nameInput;
        RequiredFieldValidator nameRequired = new RequiredFieldValidator(errorEmpty);
        if (nameInput.validators == null) {
            nameInput.validators = new ArrayList<>();
        }
        nameInput.validators.add(nameRequired);
        ViewWithErrorView nameLengthInput = this.views.nameInput;
        RangeValidator nameRange = new RangeValidator(64, errorEmpty);
        if (nameLengthInput.validators == null) {
            nameLengthInput.validators = new ArrayList<>();
        }
        nameLengthInput.validators.add(nameRange);
        ViewWithErrorView surnameInput = this.views.surnameInput;
        RequiredFieldValidator surnameRequired = new RequiredFieldValidator(errorEmpty);
        if (surnameInput.validators == null) {
            surnameInput.validators = new ArrayList<>();
        }
        surnameInput.validators.add(surnameRequired);
        ViewWithErrorView surnameLengthInput = this.views.surnameInput;
        RangeValidator surnameRange = new RangeValidator(64, errorEmpty);
        if (surnameLengthInput.validators == null) {
            surnameLengthInput.validators = new ArrayList<>();
        }
        surnameLengthInput.validators.add(surnameRange);
        ViewWithErrorView phoneInput = this.views.phoneInput;
        RequiredFieldValidator phoneRequired = new RequiredFieldValidator(errorEmpty);
        if (phoneInput.validators == null) {
            phoneInput.validators = new ArrayList<>();
        }
        phoneInput.validators.add(phoneRequired);
        ViewWithErrorView phoneFormatInput = this.views.phoneInput;
        TenDigitNumberValidator phoneValidator = new TenDigitNumberValidator(errorPhone);
        if (phoneFormatInput.validators == null) {
            phoneFormatInput.validators = new ArrayList<>();
        }
        phoneFormatInput.validators.add(phoneValidator);
        ViewWithErrorView tcknInput = this.views.tcknInput;
        RequiredFieldValidator tcknRequired = new RequiredFieldValidator(errorEmpty);
        if (tcknInput.validators == null) {
            tcknInput.validators = new ArrayList<>();
            int i = flowCount + 69;
            flowMod = i % 128;
        }
        tcknInput.validators.add(tcknRequired);
        ViewWithErrorView tcknFormatInput = this.views.tcknInput;
        CheckDigitValidator tcknValidator = new CheckDigitValidator(errorTckn);
        if (tcknFormatInput.validators == null) {
            tcknFormatInput.validators = new ArrayList<>();
        }
        tcknFormatInput.validators.add(tcknValidator);
        ViewWithErrorView birthDateInput = this.views.birthdateInput;
        RequiredFieldValidator birthDateRequired = new RequiredFieldValidator(errorDob);
        if (birthDateInput.validators == null) {
            birthDateInput.validators = new ArrayList<>();
        }
        birthDateInput.validators.add(birthDateRequired);
        ViewWithErrorView agreementInput = this.views.agreement;
        RequiredSelectionValidator agreementValidator = new RequiredSelectionValidator(errorAgreement);
        if (agreementInput.validators == null) {
            agreementInput.validators = new ArrayList<>();
        }
        agreementInput.validators.add(agreementValidator);
        int i = flowMod + 79;
        flowCount = i % 128;
    }

    /**
     * The two body strings are joined, and both #PARAM1 and #PARAM2 are replaced by the same
     * lead_replacedtext. The joined text must contain #PARAM1, because an index of -1 would put
     * the span start at -2. Example: #PARAM1 at index 10 with a 5-character replacement gives
     * limitIndex 9 and limitStart 14, and the span covers characters 9 to 14. That is the
     * character before the inserted text plus the text itself. Flag 33 is
     * SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private void setupAgreementText() {
        String limitAmount = this.getResources().getString(R.string.lead_replacedtext);
        String part1 = this.getResources().getString(R.string.lead_body1);
        String part2 = this.getResources().getString(R.string.lead_body2);
        String fullText = part1 + part2;
        int limitIndex = fullText.indexOf("#PARAM1") - 1;
        int limitStart = limitIndex + limitAmount.length();
        String replacedText = fullText.replace("#PARAM1", limitAmount).replace("#PARAM2", limitAmount);
        SpannableString spannableString = new SpannableString(replacedText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            // A tap on the linked part tracks KartBasvuruBilgilendirme and opens
            // CardApplyAgreementActivity.
            @Override
            public final void onClick(View widget) {
                CardApplyActivity.this.trackEvent("KartBasvuruBilgilendirme");
                Intent intent = new Intent(CardApplyActivity.this, CardApplyAgreementActivity.class);
                CardApplyActivity.this.startActivity(intent);
            }

            // The paint keeps the link styling that super applies; only the underline is removed.
            // Highlight color 0 set on the text view makes the tap highlight transparent.
            @Override
            public final void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, limitIndex, limitStart + 1, 33);
        this.views.agreement.controlText.setText(spannableString);
        this.views.agreement.controlText.setMovementMethod(LinkMovementMethod.getInstance());
        this.views.agreement.controlText.setHighlightColor(0);
        int i = flowMod + 13;
        flowCount = i % 128;
    }

    /**
     * Rebuilds the carousel on every call. After that, for a logged-in user, the current product's
     * layout is redone when menuSelected or reloadRequired is set. For an anonymous user (login
     * level 0) nothing is refreshed here, and the layout is left to the carousel selection.
     */
    @Override
    public final void onContentReady() {
        if (this.loadRequested) {
            int i = flowCount + 107;
            flowMod = i % 128;
            this.resetInputs();
            this.resetViews();
        }

        this.loadRequested = false;
        this.setupProductList();
        if (this.getLoginLevel() > 0) {
            int i = flowCount + 5;
            flowMod = i % 128;
            if (!this.menuSelected) {
                int j = flowCount + 97;
                flowMod = j % 128;
                if (this.reloadRequired) {
                    this.refreshViews();
                }
            } else {
                this.refreshViews();
            }
        }

        int i = flowMod + 101;
        flowCount = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * productList is replaced by a copy of availableCards when that list exists, so
     * prioritizeProducts can remove from it freely. An empty list returns before the carousel is
     * touched. Each product becomes a carousel item with no holder name or card number shown and
     * with its ProductOutput in data, which CarouselListener casts back.
     */
    private void setupProductList() {
        List<CarouselCardItem> productListItems = new ArrayList<>();
        if (this.availableCards != null) {
            this.productList = new ArrayList<>(this.availableCards);
        }
        ArrayList<ProductOutput> products = this.productList;
        if (products != null) {
            int i = flowMod + 63;
            flowCount = i % 128;
            int size = products.size();
            if (i % 2 != 0) {
                if (size <= 0) {
                    return;
                }
            } else {
                int zero = 79 / 0;
                if (size <= 0) {
                    return;
                }
            }
            int j = flowMod + 1;
            flowCount = j % 128;
            this.productList = this.prioritizeProducts(this.productList);
            Iterator<ProductOutput> iterator = this.productList.iterator();
            int k = flowCount + 27;
            flowMod = k % 128;

            while (iterator.hasNext()) {
                ProductOutput product = iterator.next();
                CarouselCardItem productListItem = new CarouselCardItem();
                productListItem.showCardHolderName = false;
                productListItem.showCardNumber = false;
                productListItem.cardHolderName = "";
                productListItem.cardNumber = "";
                productListItem.cardId = "";
                productListItem.data = product;
                productListItem.productNumber = product.getProductNum();
                productListItems.add(productListItem);
            }

            this.views.cardCarousel.setItems(this, this.getSupportFragmentManager(), "", productListItems,
                    this.getScreenCode(), new CardApplyActivity.CarouselListener((byte) 0),
                    this.views.scrollView);
        }
    }

    /**
     * Moves the product named by savedLeadCode to the front and rotates the rest so that the
     * lowest priority number leads, keeping their cyclic order; on ties the first lowest wins. The
     * lead lookup runs only for a non-empty code and more than one product, so get(0) never meets
     * an empty list when the caller passes a non-empty one. Example: A(3), B(1), C(2) with code C:
     * C is removed, B is lowest at index 1, giving [B, A], and C then goes first to give [C, B,
     * A].
     */
    private ArrayList<ProductOutput> prioritizeProducts(ArrayList<ProductOutput> products) {
        int step = flowCount + 15;
        flowMod = step % 128;
        ProductOutput savedProduct = null;
        String leadCode = this.savedLeadCode;
        if (leadCode != null) {
            int check = flowCount + 83;
            flowMod = check % 128;
            boolean empty = leadCode.isEmpty();
            if (check % 2 != 0) {
                ((CardApplyActivity) null).superHashCode();
            }
            if (!empty && products.size() > 1) {
                int i = flowMod + 87;
                flowCount = i % 128;
                Iterator<ProductOutput> iterator = products.iterator();
                int j = flowMod + 41;
                flowCount = j % 128;

                while (iterator.hasNext()) {
                    int k = flowMod + 15;
                    flowCount = k % 128;
                    ProductOutput product = iterator.next();
                    boolean matches = product.getProductNum().toString().equals(this.savedLeadCode);
                    if (k % 2 == 0) {
                        ((CardApplyActivity) null).superHashCode();
                    }
                    if (!matches) {
                        continue;
                    }

                    savedProduct = product;
                    // The match is removed from the list that was passed in, which is productList,
                    // the copy made in setupProductList. Breaking right after the remove keeps the
                    // iterator from being advanced over a list that has changed, which would throw
                    // ConcurrentModificationException.
                    products.remove(product);
                    break;
                }
            }
        }

        ProductOutput lowestPriorityProduct = products.get(0);
        int i = flowCount + 49;
        flowMod = i % 128;
        int lowestPriorityIndex = 0;

        for (int index = 1; index < products.size(); ++index) {
            if (products.get(index).getPriorityNum().compareTo(lowestPriorityProduct.getPriorityNum()) < 0) {
                int j = flowMod + 53;
                flowCount = j % 128;
                lowestPriorityProduct = products.get(index);
                lowestPriorityIndex = index;
            }
        }

        ArrayList<ProductOutput> partitionA = new ArrayList<>(products.subList(0, lowestPriorityIndex));
        ArrayList<ProductOutput> partitionB = new ArrayList<>(products.subList(lowestPriorityIndex, products.size()));
        ArrayList<ProductOutput> prioritizedList = new ArrayList<>();
        prioritizedList.addAll(partitionB);
        prioritizedList.addAll(partitionA);
        if (savedProduct != null) {
            prioritizedList.add(0, savedProduct);
        }

        return prioritizedList;
    }

    /**
     * Does nothing while no product is selected. An eligible product (indicator Y) takes the card
     * path when SCND_CRD_APPLY holds its product number and the login level is 2. Otherwise it
     * shows the lead form with its validators and starts the GSM-code load, which in turn loads
     * the customer data. Any other indicator shows the rejection text and loads the product texts.
     */
    private void updateLeadView() {
        ProductOutput product = this.selectedProduct;
        if (product != null) {
            if ("Y".equals(product.getEligibleForApplicationInd())) {
                this.leadMode = true;
                boolean isSecondCardApply;
                if (BonusApplication.getParameters().get("SCND_CRD_APPLY") != null) {
                    int i = flowCount + 25;
                    flowMod = i % 128;
                    isSecondCardApply = BonusApplication.getParameters().get("SCND_CRD_APPLY")
                            .contains(this.selectedProduct.getProductNum().toString());
                } else {
                    isSecondCardApply = false;
                }

                if (isSecondCardApply && this.getLoginLevel() == 2) {
                    // The branch is cleared so that one chosen for another product is not carried
                    // onto the card path.
                    this.selectedBranch = null;
                    this.invalidateFlag = false;
                    this.newIntentFlag = true;
                    this.loadReferenceCards();
                    return;
                }

                try {
                    HashMap<String, String> eventData = new HashMap<>();
                    VisilabsBridge.getInstance(this).sendOnLoad("mobile_lead", eventData);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }

                this.newIntentFlag = false;
                this.views.eligibleLayout.setVisibility(View.VISIBLE);
                this.views.notEligibleLayout.setVisibility(View.GONE);
                this.views.cardByCardWrapper.setVisibility(View.GONE);
                this.views.contentWrapper.setVisibility(View.VISIBLE);
                this.views.applyButton.setVisibility(View.VISIBLE);
                this.views.mainWrapper.setBackgroundResource(R.color.white);
                this.views.applyButton.setEnabled(true);
                this.setupErrorValidators();
                this.loadGsmCodes();
                return;
            }

            try {
                HashMap<String, String> eventData = new HashMap<>();
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_lead", eventData);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }

            this.leadMode = false;
            this.newIntentFlag = false;
            this.views.cardByCardWrapper.setVisibility(View.GONE);
            this.views.eligibleLayout.setVisibility(View.GONE);
            this.views.notEligibleLayout.setVisibility(View.VISIBLE);
            this.views.contentWrapper.setVisibility(View.GONE);
            this.views.applyButton.setVisibility(View.GONE);
            this.views.mainWrapper.setBackgroundResource(R.color.white);
            String rejectionMessage = this.selectedProduct.getApplReasonMessage();
            String formattedRejectionMessage;
            // A null reason becomes an empty string, so the text then shows only the breaks and
            // the warning.
            if (rejectionMessage == null) {
                formattedRejectionMessage = "";
            } else {
                formattedRejectionMessage = rejectionMessage.trim();
                int i = flowMod + 1;
                flowCount = i % 128;
            }

            // The Java literal gives the regex \\n, which matches a backslash followed by n in the
            // message, not a line break. Example: Limit\nyok written with a real backslash becomes
            // Limit<br>yok<br><br> followed by lead_applywarning, and the result is rendered as
            // HTML.
            String fullMessage = formattedRejectionMessage.replaceAll("\\\\n", "<br>") + "<br><br>" + this.getString(R.string.lead_applywarning);
            this.views.errorMessageText.setText(Html.fromHtml(fullMessage));
            this.loadProductInfo();
        }
    }

    /**
     * Uses each parameter code of GSM_CODE_LIST, in list order, as the phone field's area codes.
     * Any failure, including a bean of another type failing the cast, falls back to
     * PhoneCodes.getDefaults(). Customer data is loaded only after the codes are set, so a
     * prefilled area code lands in a field that already has its code list.
     */
    private void loadGsmCodes() {
        ParameterCache.load("GSM_CODE_LIST", this.getScreenCode(), new ParameterCache.BeanCallback() {
            @Override
            public final void accept(BaseOutputBean output) {
                String[] gsmCodes;
                try {
                    ParameterListWithHeaderOutput gsmCodesOutput = (ParameterListWithHeaderOutput) output;
                    List<ParameterOutput> parameterList = gsmCodesOutput.getResponseData().getParameterList();
                    gsmCodes = new String[parameterList.size()];

                    for (int i = 0; i < parameterList.size(); ++i) {
                        gsmCodes[i] = parameterList.get(i).getParameterCode();
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    gsmCodes = PhoneCodes.getDefaults();
                }

                CardApplyActivity.this.views.phoneInput.setPhoneCodes(gsmCodes);
                CardApplyActivity.this.loadCustomerInfo();
            }
        });
        int i = flowCount + 113;
        flowMod = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }


    /**
     * Holds the same object as selectedProduct. The load, submit and build methods read this name.
     */
    private ProductOutput productOutput;
    private BranchesListItem branchItem;
    private List<CampaignItem> pendingCampaignList = new ArrayList();
    private AddressOperationOutput addressOperationOutput;
    int pageIndex;
    int readyState;
    String branchName;
    String branchCode;
    private static int sequence;

    /**
     * The branchList entry is expected to hold a ProductRelationWithHeaderOutput; any other bean
     * is only logged. When the reference card list has arrived but its combo is still empty, the
     * combo, delivery types and address load are built first, so a list that had cards is no
     * longer pending by the charge check. The product's explanation and banner texts fill the
     * header, and the charge is shown when there are reference cards and the charge is not blank.
     */
    private void loadProductInfo() {
        ParameterCache.load("branchList", getScreenCode(),
                new ParameterCache.BeanCallback() {
                    @Override
                    public final void accept(BaseOutputBean baseOutputBean) {
                        if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
                            ProductListItem productListItem = ParameterCache.findProductListItem(productOutput.getProductNum(),
                                    (ProductRelationWithHeaderOutput) baseOutputBean);
                            if (isReferenceCardListPending()) {
                                setReferenceCards(referenceCardListOutput);
                            }
                            if (productListItem != null) {
                                views.productNameText.setText(productListItem.getExplanationText());
                                views.productBannerText.setText(productListItem.getCmsBannerText());
                                if (isChargeInfoEnabled() && referenceCardCount() > 0 &&
                                        !isReferenceCardListPending()) {
                                    showChargeInfo();
                                }
                            }
                        } else {
                            GBApplication.isLogEnabled();
                        }
                    }
                });
        int next = counter + 1;
        sequence = next % 128;
        if (next % 2 == 0) {
            return;
        }
        // Deliberately throws a NullPointerException on odd counter values.
        int length = ((Object[]) null).length;
    }

    /**
     * A national ID of 0 ends the callback before setCustomerInfoLoaded, so dataLoaded stays false
     * and the enable rule keeps the apply button disabled. Otherwise name, surname and ID are
     * filled from trimmed values, with null becoming empty, and then locked. The ID's validators
     * are cleared, so the locked value is not checked again.
     */
    private void loadCustomerInfo() {
        ParameterCache.load("customerInfo", getScreenCode(),
                new ParameterCache.BeanCallback() {
                    @Override
                    public final void accept(BaseOutputBean baseOutputBean) {
                        if (baseOutputBean instanceof CustomerInformationWithHeaderOutput) {
                            CustomerInformationOutput responseData =
                                    ((CustomerInformationWithHeaderOutput) baseOutputBean).getResponseData();
                            if (responseData != null) {
                                if ("0".equals(responseData.getNationalId())) {
                                    return;
                                }
                                String nameText = responseData.getNameText();
                                String name = nameText == null ? "" : nameText.trim();
                                String surnameText = responseData.getSurnameText();
                                String surname = surnameText == null ? "" : surnameText.trim();
                                String nationalIdText = responseData.getNationalId();
                                String nationalId = nationalIdText == null ? "" : nationalIdText.trim();

                                // Use the first phone marked as the communication phone.
                                PhoneOutput communicationPhone = null;
                                if (responseData.getPhoneNumList() != null
                                        && responseData.getPhoneNumList().size() > 0) {
                                    Iterator<PhoneOutput> iterator = responseData.getPhoneNumList().iterator();
                                    while (iterator.hasNext()) {
                                        PhoneOutput phoneOutput = iterator.next();
                                        if (phoneOutput != null && "Y".equals(phoneOutput.getCommunicationPhoneInd())) {
                                            communicationPhone = phoneOutput;
                                            break;
                                        }
                                    }
                                }
                                String areaCode;
                                String phoneNum;
                                if (communicationPhone != null) {
                                    String areaCodeText = communicationPhone.getAreaCode();
                                    areaCode = areaCodeText == null ? "" : areaCodeText.trim();
                                    String phoneNumText = communicationPhone.getPhoneNum();
                                    phoneNum = phoneNumText == null ? "" : phoneNumText.trim();
                                } else {
                                    areaCode = "";
                                    phoneNum = "";
                                }

                                views.nameInput
                                        .setInput(name);
                                views.nameInput
                                        .setDisabled(true);
                                views.surnameInput
                                        .setInput(surname);
                                views.surnameInput
                                        .setDisabled(true);
                                views.tcknInput
                                        .setInput(nationalId);
                                views.tcknInput
                                        .setDisabled(true);
                                ViewWithErrorView nationalIdInput = views.tcknInput;
                                List<InputValidator> validators = nationalIdInput.validators;
                                if (validators != null && !validators.isEmpty()) {
                                    nationalIdInput.validators.clear();
                                }
                                // IME option 6 is EditorInfo.IME_ACTION_DONE.
                                views.phoneInput
                                        .phoneNumberEdit.setImeOptions(6);
                                // Both the area code and the number must be non-blank for a
                                // prefill. Otherwise the phone field keeps the validators that
                                // setupErrorValidators gave it.
                                if ((areaCode != null && areaCode.trim().length() > 0)
                                        && !(phoneNum == null || phoneNum.trim().length() <= 0)) {
                                    try {
                                        // Strip leading zeros, keeping a single zero.
                                        areaCode = areaCode.replaceFirst("^0+(?!$)", "");
                                        phoneNum = phoneNum.replaceFirst("^0+(?!$)", "");
                                        // For example, 0212 becomes 212 and 000 becomes 0, so a
                                        // non-blank value never ends up empty.
                                        views.phoneInput.phoneCodeText
                                                .setText(areaCode);
                                        views.phoneInput
                                                .phoneNumberEdit.setText(phoneNum);
                                        // When the number is known, the ten-digit rule is dropped
                                        // and only the required rule stays.
                                        ViewWithErrorView phoneInput = views.phoneInput;
                                        List<InputValidator> phoneValidators = phoneInput.validators;
                                        if (phoneValidators != null && !phoneValidators.isEmpty()) {
                                            phoneInput.validators.clear();
                                        }
                                        ViewWithErrorView phoneView = views.phoneInput;
                                        RequiredFieldValidator requiredValidator =
                                                new RequiredFieldValidator(CardApplyActivity.this.getString(R.string.error_empty_input));
                                        if (phoneView.validators == null) {
                                            phoneView.validators = new ArrayList<>();
                                        }
                                        phoneView.validators.add(requiredValidator);
                                    } catch (Exception e) {
                                        GBApplication.isLogEnabled();
                                        FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
                                        String message = "CardApplyActivity - Could not parse phone number! " +
                                                "PhoneCode: " + areaCode + " - PhoneText: " + phoneNum;
                                        crashReporter.log(message);
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            }
                        }
                        // Reached for every bean, including one of another type or one with no
                        // data, except when the national ID is 0.
                        setCustomerInfoLoaded(true);
                    }
                });
        sequence = (counter + 75) % 128;
    }

    /**
     * Sends the lead. The numeric ID and phone go as zero, and the entered values travel in the
     * string fields, the phone as its full value with the area code. requestType B or T comes from
     * ApplyClickListener. A response with a header opens the result screen with its message and
     * error type and records the codes in analytics; return and reason codes of 1 also send the
     * product number through AdjustEventSender. Loading is hidden after any response, error or
     * cancel.
     */
    private void submitApplication(String requestType) {
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(110), getScreenCode());
        CardApplicationInput input = new CardApplicationInput();
        input.setLeadInd("Y");
        Object[] decoded = new Object[1];
        // Decodes an obfuscated constant.
        decodeString(new char[]{'\ucaed', '\u96a2'}, getPackageName().length() - 19, decoded);
        input.setMainSupplCardCode(((String) decoded[0]).intern());
        input.setName(views.nameInput.getValue());
        input.setNationalId(BigDecimal.ZERO);
        input.setNationalIdStr(views.tcknInput.getValue());
        input.setProductNum(productOutput.getProductNum());
        input.setPhoneNum(BigDecimal.ZERO);
        input.setPhoneNumStr(views.phoneInput.getFullValue());
        input.setSurname(views.surnameInput.getValue());
        input.setRequestType(requestType);
        // The birth date goes as the dd.MM.yyyy text that onDateSelected wrote.
        input.setBirthDate(views.birthdateInput.getValue());
        CardApplicationWithHeaderInput input2 = new CardApplicationWithHeaderInput();
        input2.setRequestData(input);
        request.listener =
                new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                CardApplyActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof CardApplicationWithHeaderOutput) {
                    HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                    if (responseHeader != null) {
                        // The result screen opens for any response that has a header, whatever its
                        // error type, and shows the message and error type it is given.
                        Intent intent = new Intent(CardApplyActivity.this, CardApplyResultActivity.class);
                        intent.putExtra("card_application_response_message", responseHeader.getResponseMsg());
                        intent.putExtra("card_application_response_code", responseHeader.getErrorType());
                        CardApplyActivity.this.startActivity(intent);
                        try {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("OM.urun_basvuru_returncode", responseHeader.getReturnCode());
                            hashMap.put("OM.urun_basvuru_reasoncode", responseHeader.getReasonCode());
                            hashMap.put("OM.urun_basvuru_responsemsg", responseHeader.getResponseMsg());
                            hashMap.put("OM.urun", "URN_" + productOutput.getProductNum().toString());
                            hashMap.put("OM.urun_action", "KartBasvuruSonuc");
                            VisilabsBridge.getInstance(CardApplyActivity.this).sendOnLoad("mobile_lead_sonuc", hashMap);
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                        }
                        if (responseHeader.getReturnCode().equals("1") && responseHeader.getReasonCode().equals("1")) {
                            List<String> list = new ArrayList<>();
                            list.add("ProductNum");
                            List<String> list2 = new ArrayList<>();
                            list2.add(productOutput.getProductNum().toString());
                            AdjustEventSender.read("jrnq3h", list, list2);
                        }
                    }
                }
                CardApplyActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                errorOutput.getResponseMsg();
                GBApplication.isLogEnabled();
                CardApplyActivity.this.showError(errorOutput, true);
                CardApplyActivity.this.hideLoading();
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.urun_basvuru_returncode", errorOutput.getReturnCode());
                    hashMap.put("OM.urun_basvuru_reasoncode", errorOutput.getReasonCode());
                    hashMap.put("OM.urun_basvuru_responsemsg", errorOutput.getResponseMsg());
                    hashMap.put("OM.urun", "URN_" + productOutput.getProductNum().toString());
                    hashMap.put("OM.urun_action", "KartBasvuruSonuc");
                    VisilabsBridge.getInstance(CardApplyActivity.this).sendOnLoad("mobile_lead_sonuc", hashMap);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }

            @Override
            public final void onCanceled() {
                CardApplyActivity.this.hideLoading();
            }
        };
        request.execute(input2);
        counter = (sequence + 57) % 128;
    }

    /**
     * Builds the summary that ApplyClickListener stores for the confirmation screen, from the
     * combos' current selections, so each combo read here needs a selectedItem. Delivery value 1
     * takes the address combo's title and text; any other value takes branchCode/branchName and
     * the branch address, so code 105 and name X give 105/X. Statement value 2 adds the chosen
     * e-mail text, and other values leave it empty. The charge comes from the reference card list.
     */
    private ConfigValues buildCardInfo() {
        ConfigValues campaignDetailInput = new ConfigValues();
        campaignDetailInput.productNum = productOutput.getProductNum().toString();
        campaignDetailInput.productDescription =
                views.productNameText.getText().toString();
        campaignDetailInput.referenceCardText =
                views.referenceCardCombo.selectedItem.data.text;
        campaignDetailInput.deliveryTypeText =
                views.deliveryTypeCombo.selectedItem.data.text;
        if ("1".equalsIgnoreCase
                (views.deliveryTypeCombo.selectedItem.data.value)) {
            counter = (sequence + 125) % 128;
            campaignDetailInput.deliveryTitle =
                    views.deliveryAddressCombo.selectedItem.data.title;
            campaignDetailInput.deliveryAddress =
                    views.deliveryAddressCombo.selectedItem.data.text;
            campaignDetailInput.deliverToBranch = false;
        } else {
            campaignDetailInput.deliveryTitle = branchCode.trim() + "/" + branchName.trim();
            campaignDetailInput.deliveryAddress = branchItem.getAddress().trim();
            campaignDetailInput.deliverToBranch = true;
        }
        campaignDetailInput.statementWeekText =
                views.paymentWeekCombo.selectedItem.data.text;
        campaignDetailInput.statementTypeText =
                views.paymentAddressCombo.selectedItem.data.text;

        String statementType = views.paymentAddressCombo.selectedItem.data.value;
        String mailingAddressText;
        if ("2".equalsIgnoreCase(statementType)) {
            int next = counter + 63;
            sequence = next % 128;
            mailingAddressText =
                    views.paperEmailCombo.selectedItem.data.text;
            if (next % 2 != 0) {
                // Deliberately throws a NullPointerException on odd counter values.
                ((CardApplyActivity) null).superHashCode();
            }
        } else {
            sequence = (counter + 119) % 128;
            mailingAddressText = "";
        }
        campaignDetailInput.mailingAddressText = mailingAddressText;
        campaignDetailInput.mailStatement = "2".equalsIgnoreCase(statementType);
        campaignDetailInput.productCharge =
                referenceCardListOutput.getProductCharge();
        return campaignDetailInput;
    }

    /**
     * Turns the combo selections into the create-application request. Delivery value 1 gives type
     * K and the address at index value minus one, so value 2 picks the second customer address;
     * any other value gives type S with the branch reference number. Statement value 1 gives D
     * with opt-in T, value 2 adds the e-mail address with opt-in T, and anything else gives B. The
     * internet checkbox becomes Y or N.
     */
    private CreateAppWithHeaderInput buildCreateAppInput() {
        CreateAppInput createAppInput = new CreateAppInput();
        CreateAppWithHeaderInput createAppWithHeaderInput = new CreateAppWithHeaderInput();
        if ("1".equalsIgnoreCase(views.deliveryTypeCombo.selectedItem.data.value)) {
            createAppInput.setDeliveryType("K");
            // With no address list, or an empty one, the K type is sent without any address
            // fields.
            if (addressOperationOutput != null && !addressOperationOutput.getCustomerAddressList().isEmpty()) {
                AddressOutput addressOutput = addressOperationOutput.getCustomerAddressList()
                        .get(Integer.parseInt(views.deliveryAddressCombo.selectedItem.data.value) - 1);
                createAppInput.setDeliveryAddrType(addressOutput.getAddressType());
                createAppInput.setDeliveryAddressSeq(addressOutput.getSequenceNum().toString());
                createAppInput.setDeliveryAddressInstance(addressOutput.getInstanceId());
            }
        } else {
            createAppInput.setDeliveryType("S");
            createAppInput.setDeliveryBranch(branchItem.getReferenceNumber().toString());
            counter = (sequence + 31) % 128;
        }
        String statementType = views.paymentAddressCombo.selectedItem.data.value;
        boolean isDigitalStatement = "1".equalsIgnoreCase(statementType);
        if (isDigitalStatement) {
            createAppInput.setStatementType("D");
            createAppInput.setStmtOptInd("T");
        } else {
            if ("2".equalsIgnoreCase(statementType)) {
                sequence = (counter + 101) % 128;
                Object[] decoded = new Object[1];
                // Decodes an obfuscated constant.
                decodeString(new char[]{'\uefde', '\ub2bb'}, getApplicationInfo().targetSdkVersion - 32, decoded);
                createAppInput.setStatementType(((String) decoded[0]).intern());
                createAppInput.setDeliveryMailingAd(views.paperEmailCombo.selectedItem.data.value);
                createAppInput.setStmtOptInd("T");
            } else {
                createAppInput.setStatementType("B");
            }
        }
        createAppInput.setRefCardID(views.referenceCardCombo.selectedItem.data.value);
        createAppInput.setProductNum(productOutput.getProductNum().toString());
        createAppInput.setStatementChargeWeek(views.paymentWeekCombo.selectedItem.data.value);
        createAppInput.seteCommerceInd(views.internetPermissionCheckbox.isChecked() ? "Y" : "N");
        Object[] decoded = new Object[1];
        // Decodes an obfuscated constant.
        decodeString(new char[]{'\ucaed', '\u96a2'},
                getResources().getString(2131757637).substring(0, 135).length() - 134, decoded);
        createAppInput.setAddtnlOrgnl(((String) decoded[0]).intern());
        createAppWithHeaderInput.setCreateAppInput(createAppInput);
        return createAppWithHeaderInput;
    }


    // Keys used by the string decoder
    public static char stringKeyHigh = '\u97b5';
    public static char stringKeyLow = '\uc00e';
    private static int flowCounter = 1;
    private static int flowToken;
    String header;
    String caption;
    int referenceCardListSize;
    private ArrayList<ExpandableWhiteComboControl> expandableWhiteComboControls;
    /**
     * Delivery code from the reference card list. setupDeliveryTypeSpinner offers the address only
     * for 01, the branch only for 02, and both for anything else; updateDeliveryType follows the
     * same codes.
     */
    private String deliveryType;
    int selectedDeliveryOptionPosition;
    private boolean cardLoadComplete;
    private List<ComboItem> addressList = new ArrayList<>();
    private List<ComboItem> deliveryList = new ArrayList<>();
    private boolean isEmailClicked = false;
    private boolean isPaperSelected = false;
    private List<ComboItem> paperList = new ArrayList<>();


    /**
     * Opens the e-mail definition screen for a result under request code 400. cancelable and
     * closeOnSuccess are false, and the communication checkbox is shown and preset to checked.
     * onActivityResult has no branch for code 400, so this result only reruns its valid and button
     * check.
     */
    private void requestEmailSettings() {
        isEmailClicked = true;
        BaseActivityLauncher builder = EmailDefinitionProvider.create();
        builder.forResult = true;
        Bundle extras = new Bundle();
        EmailData emailData = new EmailData();
        emailData.title = getString(R.string.email_new_email);
        emailData.description = getString(R.string.settings_extre_approvetext);
        emailData.cancelable = false;
        emailData.closeOnSuccess = false;
        emailData.showCommunicationCheckbox = true;
        emailData.communicationInd = true;

        extras.putSerializable("email_data_bundle", emailData);
        builder.extras = extras;
        builder.requestCode = 400;
        builder.launch(this, null);
        int i = flowToken + 85;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Option ids are 1 for address and 2 for branch. deliveryType 01 offers only the address, 02
     * only the branch, and anything else, null included, both in that order. The list is rebuilt
     * on every call and later reaches updateDeliveryType through onAddressListReady, where index 0
     * is whichever option comes first.
     */
    private void setupDeliveryTypeSpinner() {
        deliveryList = new ArrayList<>();

        ComboItemData option1 = new ComboItemData();
        option1.id = "1";
        option1.text = getResources().getString(R.string.delivery_address);
        option1.title = getResources().getString(R.string.delivery_address);

        ComboItem item1 = new ComboItem(option1);

        ComboItemData option2 = new ComboItemData();
        option2.id = "2";
        option2.text = getResources().getString(R.string.delivery_branch);
        option2.title = getResources().getString(R.string.delivery_branch);
        ComboItem item2 = new ComboItem(option2);

        boolean deliveryTypeNotPhysical = !"01".equalsIgnoreCase(deliveryType);
        if (deliveryTypeNotPhysical) {
            boolean deliveryTypeBranchOnly = "02".equalsIgnoreCase(deliveryType);
            if (deliveryTypeBranchOnly) {
                deliveryList.add(item2);
            } else {
                deliveryList.add(item1);
                deliveryList.add(item2);
                int i1 = flowCounter + 85;
                flowToken = i1 % 128;
                int i2 = i1 % 2;
            }
        } else {
            int i1 = flowCounter + 111;
            flowToken = i1 % 128;
            if (i1 % 2 != 0) {
                deliveryList.add(item1);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                deliveryList.add(item1);
            }
        }
        views.deliveryTypeCombo.setOmitSelected(false);
        views.deliveryTypeCombo.setComboBaseAdapter(new OpportunityListAdapter(this,
                R.layout.item_card_apply_info, deliveryList, new RadioItemBinder()));

        views.deliveryTypeCombo.titleText.setText(getResources().getString(R.string.delivery_type));
        views.deliveryTypeCombo.subTitleText.setText(getResources().getString(R.string.please_choose_2));
    }

    /**
     * Weeks 1 to 4 use ids 1 to 4, with labels such as "1. " plus the week word. Statement types
     * are listed as digital (id 1), e-mail (2) and home paper (3); loadEmailList relies on index 1
     * being the e-mail option. Digital is preselected, so a fresh form starts on the digital
     * statement. All six combos are invalidated so they redraw with the new adapters and
     * selections.
     */
    private void setupPaperSpinners() {

        ComboItemData option1 = new ComboItemData();
        option1.id = "1";
        option1.text = "1. " + getResources().getString(R.string.common_week);
        option1.title = "1. " + getResources().getString(R.string.common_week);
        ComboItem item1 = new ComboItem(option1);

        ComboItemData option2 = new ComboItemData();
        option2.id = "2";
        option2.text = "2. " + getResources().getString(R.string.common_week);
        option2.title = "2. " + getResources().getString(R.string.common_week);
        ComboItem item2 = new ComboItem(option2);

        ComboItemData option3 = new ComboItemData();
        option3.id = "3";
        option3.text = "3. " + getResources().getString(R.string.common_week);
        option3.title = "3. " + getResources().getString(R.string.common_week);
        ComboItem item3 = new ComboItem(option3);

        ComboItemData option4 = new ComboItemData();
        option4.id = "4";
        option4.text = "4. " + getResources().getString(R.string.common_week);
        option4.title = "4. " + getResources().getString(R.string.common_week);
        ComboItem item4 = new ComboItem(option4);

        List<ComboItem> payMentList = new ArrayList<>();
        payMentList.add(item1);
        payMentList.add(item2);
        payMentList.add(item3);
        payMentList.add(item4);

        views.paymentWeekCombo.setOmitSelected(false);
        views.paymentWeekCombo.setComboBaseAdapter(new OpportunityListAdapter(this,
                R.layout.item_card_apply_info, payMentList, new RadioItemBinder()));
        views.paymentWeekCombo.titleText.setText(getResources().getString(R.string.settings_paymentweek));
        views.paymentWeekCombo.subTitleText.setText(getResources().getString(R.string.please_choose_2));

        paperList = new ArrayList<>();
        ComboItemData option2_1 = new ComboItemData();
        option2_1.id = "3";
        option2_1.text = getResources().getString(R.string.paper_home);
        option2_1.title = getResources().getString(R.string.paper_home);
        ComboItem item2_1 = new ComboItem(option2_1);

        ComboItemData option2_2 = new ComboItemData();
        option2_2.id = "1";
        option2_2.text = getResources().getString(R.string.paper_digital);
        option2_2.title = getResources().getString(R.string.paper_digital);
        ComboItem item2_2 = new ComboItem(option2_2);

        ComboItemData option2_3 = new ComboItemData();
        option2_3.id = "2";
        option2_3.text = getResources().getString(R.string.paper_email);
        option2_3.title = getResources().getString(R.string.paper_email);
        ComboItem item2_3 = new ComboItem(option2_3);
        paperList.add(item2_2);
        paperList.add(item2_3);
        paperList.add(item2_1);

        views.paymentAddressCombo.setOmitSelected(false);
        views.paymentAddressCombo.setComboBaseAdapter(new OpportunityListAdapter(this,
                R.layout.item_card_apply_info, paperList, new RadioItemBinder()));
        views.paymentAddressCombo.titleText.setText(getResources().getString(R.string.paper_type));
        views.paymentAddressCombo.subTitleText.setText(getResources().getString(R.string.please_choose_2));

        views.paymentAddressCombo.setSelectedTypeItem(paperList.get(0));
        paperList.get(0).data.selected = true;
        isPaperSelected = true;

        views.deliveryTypeCombo.invalidate();
        views.deliveryAddressCombo.invalidate();
        views.paperEmailCombo.invalidate();
        views.paymentAddressCombo.invalidate();
        views.paymentWeekCombo.invalidate();
        views.referenceCardCombo.invalidate();
        int i = flowCounter + 35;
        flowToken = i % 128;
        int i1 = i % 2;
    }

    /**
     * Asks for the selected product's reference cards and hides the card-path combos and e-mail
     * views until a choice reveals them. A non-empty answer switches to the card path:
     * hasSelection becomes true, the phone is locked, and the product texts and e-mails are
     * loaded. An empty answer shows the lead form with an editable phone and fresh statement and
     * delivery lists. The statement-type list is also built right away, before any answer.
     */
    private void loadReferenceCards() {
        cardLoadComplete = false;
        ResponseSpec definition = ResponseSpecRegistry.getSpec(310);
        ServiceClient httpOp = new ServiceClient(definition, getScreenCode());
        ReferenceCardListInputWithHeader referenceCardListInputWithHeader = new ReferenceCardListInputWithHeader();
        ReferenceCardListInput referenceCardListInput = new ReferenceCardListInput();

        referenceCardListInput.setProductNum(productOutput.getProductNum());
        referenceCardListInputWithHeader.setRequestData(referenceCardListInput);

        httpOp.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean result) {
                if (result instanceof ReferenceCardListOutputWithHeader) {
                    ReferenceCardListOutputWithHeader catalogOutput = (ReferenceCardListOutputWithHeader) result;
                    // The list is stored before initinfoPages runs, so loadProductInfo finds it
                    // pending and builds its combo.
                    setReferenceCardListOutput(catalogOutput.getResponseData());
                    if (!getReferenceCardListOutput().getReferenceCardList().isEmpty()) {
                        HashMap<String, String> data = new HashMap<>();
                        data.put("OM.page", "mobile_kart_basvuru");
                        VisilabsBridge.getInstance(CardApplyActivity.this).sendOnLoad("mobile_kart_basvuru", data);
                        setupInfoPagesVisibility(true);
                        views.eligibleLayout.setVisibility(View.GONE);
                        views.notEligibleLayout.setVisibility(View.GONE);
                        views.cardByCardWrapper.setVisibility(View.VISIBLE);
                        views.contentWrapper.setVisibility(View.VISIBLE);
                        views.phoneInput.phoneNumberEdit.setVisibility(View.VISIBLE);
                        views.phoneInput.phoneNumberEdit.setEnabled(false);
                        initinfoPages();
                    } else {
                        try {
                            HashMap<String, String> data = new HashMap<>();
                            VisilabsBridge.getInstance(CardApplyActivity.this).sendOnLoad("mobile_lead", data);
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                        }
                        setupInfoPagesVisibility(false);
                        views.mainWrapper.setBackgroundResource(R.color.white);
                        views.eligibleLayout.setVisibility(View.VISIBLE);
                        views.notEligibleLayout.setVisibility(View.GONE);
                        views.cardByCardWrapper.setVisibility(View.GONE);

                        views.contentWrapper.setVisibility(View.VISIBLE);
                        views.phoneInput.phoneNumberEdit.setVisibility(View.VISIBLE);
                        views.phoneInput.phoneNumberEdit.setEnabled(true);
                        setupPaperSpinners();
                        setupDeliveryTypeSpinner();
                    }

                }
                hideLoading();

            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                hideLoading();
                showError(errorOutput, true);
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };
        httpOp.execute(referenceCardListInputWithHeader, false);
        setupPaperSpinners();
        views.deliveryTypeCombo.setVisibility(View.GONE);
        views.deliveryAddressCombo.setVisibility(View.GONE);
        views.paymentAddressCombo.setVisibility(View.GONE);
        views.paymentWeekCombo.setVisibility(View.GONE);
        views.paymentAddressText.setVisibility(View.GONE);
        views.paperEmailCombo.setVisibility(View.GONE);
        views.deliveryBranchLayout.setVisibility(View.GONE);
        views.paperEmailLayout.setVisibility(View.GONE);
        int i = flowCounter + 93;
        flowToken = i % 128;
        if ((i % 2 != 0 ? 30 : 39) != 39) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reuses an address list that was already fetched. A request is sent only while none is
     * stored; it is a list request of type L with every other field blank or zero.
     */
    private void loadAddress() {
        int i = flowToken + 79;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 20 : 32) != 32) {
            AddressOperationOutput currentOutput = this.addressOperationOutput;
            try {
                ((CardApplyActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (currentOutput != null) {
                setupAddressSpinner();
                return;
            }
        } else if (this.addressOperationOutput != null) {
            setupAddressSpinner();
            return;
        }

        ServiceClient httpOp = new ServiceClient(ResponseSpecRegistry.getSpec(118), getScreenCode());
        AddressOperationWithHeaderInput addressOperationWithHeaderInput = new AddressOperationWithHeaderInput();
        AddressOperationInput addressOperationInput = new AddressOperationInput();
        addressOperationInput.setRequestType("L");
        addressOperationInput.setAddressType("");
        addressOperationInput.setCityCodeNum(BigDecimal.ZERO);
        addressOperationInput.setCityName("");
        addressOperationInput.setCountryCode("");
        addressOperationInput.setPropertyType("");
        addressOperationInput.setMailingAddressType("");
        addressOperationInput.setResidenceStartDate(BigDecimal.ZERO);
        addressOperationInput.setCompanyName("");
        addressOperationInput.setInsuranceCountyName("");
        addressOperationInput.setAddressText("");
        addressOperationInput.setZipCodeNumText("");
        addressOperationInput.setSequenceNum(BigDecimal.ZERO);
        addressOperationInput.setInstanceId("");
        addressOperationInput.setReferenceId("");

        addressOperationWithHeaderInput.setRequestData(addressOperationInput);

        httpOp.listener = new ServiceClient.Listener() {
            @Override
            public void onReceived(BaseOutputBean result) {
                GBApplication.isLogEnabled();
                // Storing the result makes later calls skip the request and go straight to
                // setupAddressSpinner.
                if (result instanceof AddressOperationWithHeaderOutput) {
                    AddressOperationWithHeaderOutput addressOperationWithHeaderOutput = (AddressOperationWithHeaderOutput) result;
                    setAddressOperationOutput(addressOperationWithHeaderOutput.getResponseData());
                    setupAddressSpinner();
                }
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                showError(errorOutput, true);
                hideLoading();
            }

            @Override
            public void onCanceled() {
                GBApplication.isLogEnabled();
            }

            @Override
            public void onStarted() {
                GBApplication.isLogEnabled();
            }
        };
        httpOp.execute(addressOperationWithHeaderInput);
        int i1 = flowToken + 7;
        flowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 15 : 2) != 2) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Creates one item per customer address, with ids counting from 1 and text made of address,
     * zip and county, then / and the city, e.g. A 34000 B / C. The title is home when the address
     * type matches a string produced by decodeString, and work otherwise; displayText is title -
     * text. After the combo is set, onAddressListReady exposes the address and delivery lists, and
     * applyInitialSelections preselects the first card and a delivery type.
     */
    private void setupAddressSpinner() {
        addressList = new ArrayList<>();
        for (int i = 0; i < addressOperationOutput.getCustomerAddressList().size(); i++) {
            ComboItemData option = new ComboItemData();
            option.id = "" + (i + 1);
            option.text = addressOperationOutput.getCustomerAddressList().get(i).getAddressText() + " "
                    + addressOperationOutput.getCustomerAddressList().get(i).getZipCodeNumText() + " "
                    + addressOperationOutput.getCustomerAddressList().get(i).getInsuranceCountyName() + " / "
                    + addressOperationOutput.getCustomerAddressList().get(i).getCityName();
            char[] cs = {'\uefde', '\ub2bb'};
            int i3 = getResources().getString(2131757636).substring(0, 176).length() - 175;
            Object[] os = new Object[1];
            decodeString(cs, i3, os);
            if (((String) os[0]).intern()
                    .equalsIgnoreCase(addressOperationOutput.getCustomerAddressList().get(i).getAddressType())) {
                int i4 = flowCounter + 117;
                flowToken = i4 % 128;
                if ((i4 % 2 != 0 ? 97 : 66) != 66) {
                    option.title = getResources().getString(R.string.home);
                    try {
                        int i5 = 56 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    option.title = getResources().getString(R.string.home);
                }
            } else {
                option.title = getResources().getString(R.string.work);
            }
            option.displayText = option.title + " - " + option.text;
            ComboItem item = new ComboItem(option);
            addressList.add(item);
            int i4 = flowCounter + 23;
            flowToken = i4 % 128;
            int i5 = i4 % 2;
        }
        views.deliveryAddressCombo.setOmitSelected(false);
        views.deliveryAddressCombo.setComboBaseAdapter(new OpportunityListAdapter(BonusApplication.getAppContext(),
                R.layout.item_card_apply_address, addressList, new AddressRadioItemBinder()));
        views.deliveryAddressCombo.titleText.setText(getResources().getString(R.string.delivery_type_address));
        views.deliveryAddressCombo.subTitleText.setText(getResources().getString(R.string.please_choose_2));
        onAddressListReady();
        applyInitialSelections();
        int i2 = flowToken + 113;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            try {
                ((CardApplyActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }


    private static int rotationIndex = 1;
    private static int rotationCursor;
    String savedTitle;
    private List<ComboItem> emailItems;
    private ReferenceCardListOutput referenceCardResponse;
    private String explanationText;
    private List<ComboItem> referenceCardItems = new ArrayList<>();
    private List<ComboItem> addressItems = new ArrayList<>();
    private List<ComboItem> deliveryItems = new ArrayList<>();
    /**
     * loadEmailList reads this to decide whether to reveal the e-mail combo, and resets it to
     * false once the combo is shown.
     */
    private boolean pendingEmailSelection = false;
    private boolean emailListEmpty = false;
    /**
     * Together with inputComplete and deliveryToAddress, this gates the apply button at the end of
     * loadEmailList.
     */
    private boolean nextEnabled = false;
    private boolean inputComplete = false;
    private boolean deliveryToAddress = false;
    private List<ComboItem> emailOptions = new ArrayList<>();
    int selectedReferenceIndex = -1;

    /**
     * Builds e-mail items from the customer data, with the trimmed address serving as id, text and
     * description. campaigns is set to the same list, and isEmailCardsLoaded to whether that list
     * is empty. With no addresses and no pending selection, the e-mail statement option at
     * paperList index 1 is deselected and both e-mail views are hidden. With addresses, the first
     * one is marked selected.
     */
    private void loadEmailList() {
        ParameterCache.load(
                "customerInfo",
                getScreenCode(),
                result -> {
                    if (result instanceof CustomerInformationWithHeaderOutput) {
                        CustomerInformationWithHeaderOutput emailResponse = (CustomerInformationWithHeaderOutput) result;
                        emailItems = new ArrayList<>();
                        for(EmailItemOutput emailItemOutput : emailResponse.getResponseData().getEmailList()){
                            ComboItemData emailItem = new ComboItemData();
                            emailItem.id = emailItemOutput.getEmailAdressText().trim();
                            emailItem.text= emailItemOutput.getEmailAdressText().trim();
                            emailItem.description = emailItemOutput.getEmailAdressText().trim();
                            emailItem.sequenceNumber = emailItemOutput.getEmailSequenceNum();
                            emailItem.selected = false;
                            ComboItem item = new ComboItem(emailItem);
                            emailItems.add(item);
                        }
                        emailListEmpty = emailItems.isEmpty();
                        // The statement-type switch reads the same list and its emptiness under these names.
                        campaigns = emailItems;
                        isEmailCardsLoaded = emailListEmpty;
                        views.paperEmailCombo.setOmitSelected(false);
                        OpportunityListAdapter adapter = new OpportunityListAdapter(getApplicationContext(),
                                R.layout.item_card_apply_info, emailItems,
                                new RadioItemBinder());
                        views.paperEmailCombo.setComboBaseAdapter(adapter);
                        views.paperEmailCombo.titleText.setText(getResources().getString(R.string.paper_email_address));
                        views.paperEmailCombo.subTitleText.setText(getResources().getString(R.string.please_choose_2));

                        if (emailItems.isEmpty()) {
                            if (!(pendingEmailSelection)){
                                int i3 = rotationCursor + 31;
                                rotationIndex = i3 % 128;
                                int i4 = i3 % 2;
                                paperList.get(1).data.selected = (false);
                                views.paperEmailCombo.subTitleText.setText(getResources().getString(R.string.please_choose_2));
                                views.paperEmailCombo.setVisibility(View.GONE);
                                views.paperEmailLayout.setVisibility(View.GONE);
                            }
                            return;
                        }
                        int i3 = rotationCursor + 19;
                        rotationIndex = i3 % 128;
                        if (i3 % 2 == 0) {
                            emailItems.get(0).data.selected = (true);
                            views.paperEmailCombo.setSelectedTypeItem(emailItems.get(1));
                            if ((pendingEmailSelection)){
                                views.paperEmailCombo.setVisibility(View.VISIBLE);
                                views.paperEmailLayout.setVisibility(View.GONE);
                                pendingEmailSelection = false;
                            }
                        } else {
                            emailItems.get(0).data.selected = (true);
                            views.paperEmailCombo.setSelectedTypeItem(emailItems.get(0));
                            if ((pendingEmailSelection)){
                                views.paperEmailCombo.setVisibility(View.VISIBLE);
                                views.paperEmailLayout.setVisibility(View.GONE);
                                pendingEmailSelection = false;
                            }
                        }
                        if (views.paperEmailCombo.getVisibility() == View.VISIBLE) {
                            int i4 = rotationCursor + 25;
                            rotationIndex = i4 % 128;
                            if (i4 % 2 == 0) {
                                this.inputComplete = (false);
                            } else {
                                this.inputComplete = (true);
                            }
                        }
                        // The button is enabled only when all three flags hold; any false flag
                        // disables it and returns.
                        if (!inputComplete || !nextEnabled || !deliveryToAddress) {
                            views.applyButton.setEnabled(false);
                            return;
                        }
                        int i12 = rotationIndex + 71;
                        rotationCursor = i12 % 128;
                        if (i12 % 2 != 0) {
                            views.applyButton.setEnabled(true);
                            return;
                        }
                        views.applyButton.setEnabled(true);
                    }
                });
        int i = rotationCursor + 65;
        rotationIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * Looks up the product whose number string equals cardNum; only the first match counts. When
     * one is found, its explanation text goes into explanationText and into productList under
     * cardNum. A null bean or missing response data leaves both untouched.
     */
    private void findProductInfo(String cardNum, HashMap<String, ProductListItem> productList) {
        ParameterCache.load(
                "branchList",
                getScreenCode(),
                result -> {
                    int i2 = rotationIndex + 113;
                    rotationCursor = i2 % 128;
                    int i3 = i2 % 2;
                    if (result != null) {
                        ProductRelationWithHeaderOutput productRelationWithHeaderOutput = (ProductRelationWithHeaderOutput) result;
                        ProductRelationOutput responseData = productRelationWithHeaderOutput.getResponseData();
                        if (responseData != null) {
                            List<ProductListItem> products = productRelationWithHeaderOutput.getResponseData().getProductList();
                            int i4 = rotationCursor + 9;
                            rotationIndex = i4 % 128;
                            int i5 = i4 % 2;
                            for (ProductListItem productListItem : products) {
                                if (!productListItem.getProductNumber().toString().equals(cardNum)) {
                                    continue;
                                }
                                int i6 = rotationIndex + 99;
                                rotationCursor = i6 % 128;
                                if (i6 % 2 != 0) {
                                    this.explanationText = productListItem.getExplanationText();
                                    productList.put(cardNum, productListItem);
                                    Object[] objArr = null;
                                    int length = objArr.length;
                                    return;
                                }
                                this.explanationText = productListItem.getExplanationText();
                                productList.put(cardNum, productListItem);
                                return;
                            }
                        }
                    }
                });
        int i = rotationCursor + 13;
        rotationIndex = i % 128;
        if (i % 2 == 0) {
            int length = 71 / 0;
        }
    }

    /**
     * Acts only when the reference card items, address items, delivery items and reference card
     * list are all present and non-empty, and returns silently otherwise. It picks the first
     * reference card, shows the delivery type (branch for 02, address for anything else), reveals
     * the week and e-mail combos, and unchecks the internet permission.
     */
    private void applyInitialSelections() {
        if (referenceCardItems == null || referenceCardItems.isEmpty() || addressItems == null) {
            return;
        }
        int i = rotationCursor + 111;
        rotationIndex = i % 128;
        int i1 = i % 2;
        if (addressItems.isEmpty() || deliveryItems == null || deliveryItems.isEmpty()) {
            return;
        }
        if (referenceCardResponse == null || referenceCardResponse.getReferenceCardList().isEmpty()) {
            return;
        }
        int i2 = rotationIndex + 13;
        rotationCursor = i2 % 128;
        int i3 = i2 % 2;
        this.selectedReferenceCard = this.referenceCardResponse.getReferenceCardList().get(0);
        views.referenceCardCombo.setSelectedTypeItem(referenceCardItems.get(0));
        referenceCardItems.get(0).data.selected = (true);
        views.deliveryTypeCombo.setVisibility(View.VISIBLE);
        if ("02".equalsIgnoreCase(deliveryType)) {
            trackEvent("KartBasvurusuTeslimatSekliSube");
            updateDeliveryType(1);
            this.deliveryToAddress = (false);
        } else {
            trackEvent("KartBasvurusuTeslimatSekliAdres");
            updateDeliveryType(0);
            this.deliveryToAddress = (true);
            int i6 = rotationIndex + 19;
            rotationCursor = i6 % 128;
            int i7 = i6 % 2;
        }
        views.paymentWeekCombo.setVisibility(View.VISIBLE);
        views.paperEmailCombo.setVisibility(View.VISIBLE);
        views.internetPermissionCheckbox.setChecked(false);
    }

    /**
     * Builds one combo item per reference card from its masked number, its limit and available
     * limit formatted with TL, and the product explanation as the description and in the label
     * "explanation - masked number". Each card's number is re-masked in place on the response
     * object. Once the first lookup for a product number has answered, productList spares other
     * cards with that number a second lookup. The delivery list is built before loadAddress
     * because setupAddressSpinner passes it on through onAddressListReady.
     */
    private void setReferenceCards(ReferenceCardListOutput response) {
        views.mainWrapper.setBackgroundResource(R.color.background_window);
        referenceCardItems = new ArrayList<>();
        deliveryType = response.getDeliveryType();
        HashMap<String, ProductListItem> productList = new HashMap<>();
        for (int i = 0; i < response.getReferenceCardList().size(); i++) {
            ReferenceCardOutput output = response.getReferenceCardList().get(i);
            ComboItemData item = new ComboItemData();
            item.id = output.getCardId();
            output.setCardNumMasked(VMMoreMenu.maskCard(output.getCardNumMasked()));
            item.text = output.getCardNumMasked();
            item.limitText = VMMoreMenu.formatAmount(output.getLimitAmount(), "TL");
            item.availableLimitText = VMMoreMenu.formatAmount(output.getAvaibleLimitAmount(), "TL");
            if (!productList.containsKey(output.getProductNum().toString())) {
                findProductInfo(output.getProductNum().toString(), productList);
            } else {
                int i2 = rotationCursor + 39;
                rotationIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    this.explanationText = productList.get(output.getProductNum().toString()).getExplanationText();
                    int i3 = 16 / 0;
                } else {
                    this.explanationText = productList.get(output.getProductNum().toString()).getExplanationText();
                }
            }
            item.description = this.explanationText;
            item.label = this.explanationText + " - " + output.getCardNumMasked();
            ComboItem materialItem = new ComboItem(item);
            // index is the item's position in the response list; the reference card listener uses
            // it to get the same card back.
            materialItem.index = (i);
            referenceCardItems.add(materialItem);
            int i4 = rotationIndex + 35;
            rotationCursor = i4 % 128;
            int i5 = i4 % 2;
        }
        views.referenceCardCombo.setOmitSelected(false);
        OpportunityListAdapter adapter = new OpportunityListAdapter(BonusApplication.getAppContext(),
                R.layout.item_card_reference_card, referenceCardItems,
                new ReferenceCardItemBinder());
        views.referenceCardCombo.setComboBaseAdapter(adapter);
        views.referenceCardCombo.titleText.setText(getResources().getString(R.string.reference_card));
        views.referenceCardCombo.subTitleText.setText(getResources().getString(R.string.please_choose_2));
        setupDeliveryTypeSpinner();
        loadAddress();
    }

    /**
     * mode 0 means address and 1 means branch, and it is used as an index into deliveryItems. For
     * 03 the list holds address then branch, so mode picks the item. 01 selects the address
     * whatever the mode. Any other code, such as 02, whose list holds only the branch, selects
     * item 0 and shows the branch row. Address delivery clears the branch and preselects the first
     * address; branch delivery keeps a branch already chosen and otherwise prompts for one.
     */
    private void updateDeliveryType(int mode) {
        int i1 = rotationIndex + 77;
        rotationCursor = i1 % 128;
        int i2 = i1 % 2;
        boolean bothDeliveryTypes = deliveryType.equalsIgnoreCase("03");
        if (i2 != 0) {
            ((CardApplyActivity) null).superHashCode();
        }
        // "03" offers both delivery types; the chosen mode decides which section is shown
        if (bothDeliveryTypes) {
            deliveryItems.get(mode).data.selected = true;
            views.deliveryTypeCombo.setSelectedTypeItem(deliveryItems.get(mode));
            if (mode == 0) {
                int i4 = rotationIndex + 27;
                rotationCursor = i4 % 128;
                if (i4 % 2 != 0) {
                    selectedBranch = null;
                    views.deliveryBranchSubtext.setText(getResources().getString(R.string.please_choose_2));
                    if (deliveryItems.size() > 1) {
                        deliveryItems.get(1).data.selected = false;
                    }
                } else {
                    selectedBranch = null;
                    views.deliveryBranchSubtext.setText(getResources().getString(R.string.please_choose_2));
                    if (deliveryItems.size() > 1) {
                        deliveryItems.get(1).data.selected = false;
                    }
                }
                if (addressItems != null && !addressItems.isEmpty()) {
                    addressItems.get(0).data.selected = true;
                    int i = 1;
                    while (i < addressItems.size()) {
                        int i6 = rotationCursor + 113;
                        rotationIndex = i6 % 128;
                        if (i6 % 2 == 0) {
                            addressItems.get(i).data.selected = true;
                            i += 101;
                            continue;
                        }
                        addressItems.get(i).data.selected = false;
                        i++;
                    }
                    views.deliveryAddressCombo.setSelectedTypeItem(addressItems.get(0));
                }
                views.deliveryAddressCombo.setVisibility(View.VISIBLE);
                views.deliveryBranchLayout.setVisibility(View.GONE);
                return;
            }
            deliveryItems.get(0).data.selected = false;
            views.deliveryBranchLayout.setVisibility(View.VISIBLE);
            views.deliveryAddressCombo.setVisibility(View.GONE);
            if (selectedBranch != null) {
                return;
            }
            int i3 = rotationIndex + 21;
            rotationCursor = i3 % 128;
            int i5 = i3 % 2;
            views.deliveryBranchSubtext.setText(getResources().getString(R.string.please_choose_2));
            return;
        }
        if (deliveryType.equalsIgnoreCase("01")) {
            int i5 = rotationIndex + 5;
            rotationCursor = i5 % 128;
            int i6 = i5 % 2;
            deliveryItems.get(0).data.selected = true;
            views.deliveryTypeCombo.setSelectedTypeItem(deliveryItems.get(0));
            this.selectedBranch = null;
            views.deliveryBranchSubtext.setText(getResources().getString(R.string.please_choose_2));
            if (deliveryItems.size() > 1) {
                deliveryItems.get(1).data.selected = false;
            }
            if (this.addressItems != null && !this.addressItems.isEmpty()) {
                this.addressItems.get(0).data.selected = true;
                for (int i9 = 1; i9 < this.addressItems.size(); i9++) {
                    int i10 = rotationIndex + 57;
                    rotationCursor = i10 % 128;
                    int i8 = i10 % 2;
                    this.addressItems.get(i9).data.selected = false;
                }
                views.deliveryAddressCombo.setSelectedTypeItem(this.addressItems.get(0));
                int i11 = rotationCursor + 105;
                rotationIndex = i11 % 128;
                int i12 = i11 % 2;
            }
            views.deliveryAddressCombo.setVisibility(View.VISIBLE);
            views.deliveryBranchLayout.setVisibility(View.GONE);
            return;
        }
        deliveryItems.get(0).data.selected = true;
        views.deliveryTypeCombo.setSelectedTypeItem(deliveryItems.get(0));
        views.deliveryBranchLayout.setVisibility(View.VISIBLE);
        views.deliveryAddressCombo.setVisibility(View.GONE);
        if (this.selectedBranch == null) {
            views.deliveryBranchSubtext.setText(getResources().getString(R.string.please_choose_2));
        }
    }

    // Key words of the string decoder
    public static char decodeKey1 = '\u97b5';
    public static char decodeKey2 = '\u7e76';
    public static char decodeKey3 = '\u36f1';
    public static char decodeKey4 = '\uc00e';
    private static int flowCounterA = 1;
    private static int flowCounterB;
    String selectedDistrict;
    String selectedCity;
    private boolean submitted;
    private String selectedOption;
    private ReferenceCardOutput selectedCard;
    private boolean branchFixed = false;
    private boolean referenceLoaded = false;
    private boolean productValid = false;
    private float offset = 0.0F;

    // Looks up the type of the selected card and opens the branch selection for it
    private void openBranchSelection() {
        // The cardList entry is expected to hold the customer's cards, and the type is taken from
        // the card whose id equals the selected reference card's id. With no match the type stays
        // empty and nothing opens. The picker receives the type, card id and delivery code, and
        // answers under request code 1000.
        ParameterCache.load("cardList", getScreenCode(), bean -> {
            if (bean != null) {
                CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) bean;

                CustomerCardListOutput responseData = output.getResponseData();
                if (responseData != null) {
                    String cardType = "";
                    for (CardItem card : output.getResponseData().getCardList()) {
                        if (selectedReferenceCard.getCardId().equals(card.getCardId())) {
                            cardType = card.getCardType();
                            break;
                        }
                    }
                    if (!cardType.isEmpty()) {
                        Intent intent = new Intent(BonusApplication.getAppContext(), BranchSelectForApplyActivity.class);
                        intent.putExtra("cardType", cardType);
                        intent.putExtra("cardID", selectedReferenceCard.getCardId());
                        intent.putExtra("deliveryTypeForApplication", deliveryType);
                        startActivityForResult(intent, 1000);
                    }
                }
            }
        });
    }

    /**
     * Only request code 1000 with RESULT_OK and extras carries a branch. It is stored together
     * with district and city, the delivery is marked valid, and the subtext shows code/name -
     * address. Any other result recomputes valid from whether a branch is held, unless branchFixed
     * is set; for example, a cancelled picker with no earlier branch leaves valid false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            selectedBranch = (BranchesListItem) data.getExtras().getSerializable("selected_branch");
            selectedDistrict = (String) data.getExtras().getSerializable("selected_district");
            selectedCity = (String) data.getExtras().getSerializable("selected_city");
            valid = true;
            branchItem = selectedBranch;
            branchName = selectedBranch.getName();
            branchCode = selectedBranch.getReferenceNumber().toString();
            views.deliveryBranchSubtext.setText(branchCode + "/" + branchName + " - " + selectedBranch.getAddress().trim());
        } else if (!branchFixed) {
            valid = selectedBranch != null;
        }

        // Continue is enabled only when the data is loaded, a payment week is chosen and the
        // delivery choice (here the branch) is valid; any other result disables it.
        if (dataLoaded && branchSelected && valid) {
            views.applyButton.setEnabled(true);
        } else {
            views.applyButton.setEnabled(false);
        }
    }

    /**
     * Focus-loss actions such as AD, SOYAD and TCKN go to the mobile_kart_basvuru stream under
     * OM.ButtonAction, apart from the mobile_lead events sent by trackEvent.
     */
    private void trackApplyButtonAction(String buttonAction) {
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("OM.ButtonAction", buttonAction);
        VisilabsBridge.getInstance(this).sendEvent("mobile_kart_basvuru", values);
    }

    /**
     * A picker that is still showing is cancelled before the activity is destroyed, so its window
     * does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        if (datePickerDialog.isShowing()) {
            datePickerDialog.cancel();
        }
        super.onDestroy();
    }

    // Decodes an encoded character array in pairs with a TEA-style cipher and stores the result in out[0]
    private static void decodeString(char[] data, int length, Object[] out) {
        String result;
        // DecoderState.index is shared static state, so the whole decode runs under the lock to
        // keep concurrent calls from moving each other's position.
        synchronized (DecoderState.lock) {
            // Two chars are read per step, so data must have an even length, and length must lie
            // between 0 and data.length for the final String constructor. Each pair runs through
            // 16 rounds that subtract mixed shifts of the other half combined with the four
            // decodeKey values, while sum drops by a fixed step every round.
            char[] decoded = new char[data.length];
            DecoderState.index = 0;
            char[] pair = new char[2];
            while (DecoderState.index < data.length) {
                pair[0] = data[DecoderState.index];
                pair[1] = data[DecoderState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Compound assignment on a char narrows implicitly, so each subtraction wraps
                    // modulo 65536 instead of going negative.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + decodeKey1
                            ^ (pair[0] >>> 5) + decodeKey4;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + decodeKey2
                            ^ (pair[1] >>> 5) + decodeKey3;
                    sum -= 40503;
                }
                decoded[DecoderState.index] = pair[0];
                decoded[DecoderState.index + 1] = pair[1];
                DecoderState.index += 2;
            }
            result = new String(decoded, 0, length);
        }
        out[0] = result;
    }

    /**
     * Callback.onClick(view) and the argument-less Callback.onClick() bracket the handler; the
     * finally block makes the closing call run even when initBranchField throws.
     */
    private static void onPrimaryClick(CardApplyActivity activity, View view) {
        Callback.onClick(view);
        try {
            activity.initBranchField();
        } finally {
            Callback.onClick();
        }
    }

    /**
     * Uses the same bracketing as onPrimaryClick, around requestEmailSettings.
     */
    private static void onSecondaryClick(CardApplyActivity activity, View view) {
        Callback.onClick(view);
        try {
            activity.requestEmailSettings();
        } finally {
            Callback.onClick();
        }
    }

    public static char stringKeyFirst = '\u7e76';
    public static char stringKeySecond = '\u36f1';

    // Counters driving the integrity checks spread through the class.
    private static int sFlagIndex = 1;
    private static int sFlagCounter;

    String primaryText;
    String secondaryText;
    private ReferenceCardListOutput referenceCards;
    /**
     * Set by accessPrepareApplicationInput on the first apply on the card path; later taps skip
     * the hand-over to the confirmation screen.
     */
    private boolean applicationStarted;
    /**
     * Holds the phone text as it was before the latest change, written by the watcher's
     * beforeTextChanged.
     */
    private String searchText;

    /**
     * True on the card path and false on the lead path; ApplyClickListener branches on it.
     */
    private boolean hasSelection = false;
    /**
     * Checked by SearchTextWatcher.afterTextChanged before it does anything, and turned off by the
     * watcher itself after its one rewrite.
     */
    private boolean isTextWatcherActive = false;
    private boolean isSearchMode = false;
    private boolean isLoading = false;

    /**
     * These static bridges let the inner listener classes reach private members; most of them only
     * forward a call or read or write one field.
     */
    static void accessRefreshViews(CardApplyActivity activity) {
        int i = sFlagIndex + 111;
        sFlagCounter = i % 128;
        activity.refreshViews();
        int j = sFlagCounter + 13;
        sFlagIndex = j % 128;
        if (j % 2 == 0) {
            ((CardApplyActivity) null).superHashCode();
        }
    }

    static CardApplyViews accessGetViews(CardApplyActivity activity) {
        int i = sFlagIndex + 71;
        sFlagCounter = i % 128;
        CardApplyViews views = activity.views;
        int j = sFlagCounter + 109;
        sFlagIndex = j % 128;
        if (j % 2 == 0) {
            ((CardApplyActivity) null).superHashCode();
        }
        return views;
    }

    private static void onViewClicked(CardApplyActivity activity, View view) {
        int i = sFlagIndex + 9;
        sFlagCounter = i % 128;
        boolean odd = i % 2 != 0;
        Callback.onClick(view);
        try {
            activity.setForceShowIcon();
            Callback.onClick();
            if (odd) {
                ((CardApplyActivity) null).superHashCode();
            }
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
        int j = sFlagIndex + 13;
        sFlagCounter = j % 128;
    }

    /**
     * Writes referenceCards, a field separate from referenceCardListOutput, which is the one the
     * load and build methods read.
     */
    static void accessSetReferenceCards(CardApplyActivity activity, ReferenceCardListOutput referenceCards) {
        int i = sFlagCounter + 5;
        sFlagIndex = i % 128;
        activity.referenceCards = referenceCards;
        int j = sFlagCounter + 59;
        sFlagIndex = j % 128;
    }

    /**
     * Writes addressOutput, a field separate from addressOperationOutput, which is the one
     * loadAddress checks.
     */
    static void accessSetAddressOutput(CardApplyActivity activity, AddressOperationOutput addressOutput) {
        int i = sFlagCounter + 17;
        sFlagIndex = i % 128;
        activity.addressOutput = addressOutput;
        if (i % 2 == 0) {
            int check = 96 / 0;
        }
        int j = sFlagCounter + 11;
        sFlagIndex = j % 128;
        if (j % 2 == 0) {
            ((CardApplyActivity) null).superHashCode();
        }
    }

    static void accessSetSearchText(CardApplyActivity activity, String searchText) {
        int i = sFlagCounter + 107;
        sFlagIndex = i % 128;
        activity.searchText = searchText;
        int j = sFlagCounter + 39;
        sFlagIndex = j % 128;
        if (j % 2 == 0) {
            int check = 1 / 0;
        }
    }

    static void accessSetTextWatcherActive(CardApplyActivity activity, boolean isTextWatcherActive) {
        int i = sFlagIndex + 5;
        sFlagCounter = i % 128;
        activity.isTextWatcherActive = isTextWatcherActive;
        if (i % 2 != 0) {
            int check = 8 / 0;
        }
    }

    static boolean accessIsApplicationStarted(CardApplyActivity activity) {
        int i = sFlagIndex + 87;
        sFlagCounter = i % 128;
        boolean started = activity.applicationStarted;
        int j = sFlagCounter + 25;
        sFlagIndex = j % 128;
        return started;
    }

    static ProductOutput accessGetSelectedProduct(CardApplyActivity activity) {
        return activity.selectedProduct;
    }

    static boolean accessIsTextWatcherActive(CardApplyActivity activity) {
        return activity.isTextWatcherActive;
    }

    static String accessGetPreviousPhoneText(CardApplyActivity activity) {
        return activity.searchText;
    }

    static SearchTextWatcher accessGetPhoneTextWatcher(CardApplyActivity activity) {
        return activity.phoneTextWatcher;
    }

    /**
     * Writes one product into three fields because different methods read different names:
     * updateLeadView reads selectedProduct, the loads and builders read productOutput, and
     * trackProductAction reads product.
     */
    static void accessSetSelectedProduct(CardApplyActivity activity, ProductOutput selectedProduct) {
        int i = sFlagCounter + 27;
        sFlagIndex = i % 128;
        activity.selectedProduct = selectedProduct;
        activity.productOutput = selectedProduct;
        activity.product = selectedProduct;
        int j = sFlagIndex + 35;
        sFlagCounter = j % 128;
    }

    /**
     * Forwards the given action name to trackProductAction.
     */
    static void accessProcessInput(CardApplyActivity activity, String s) {
        int i = sFlagCounter + 75;
        sFlagIndex = i % 128;
        boolean even = i % 2 == 0;
        activity.trackProductAction(s);
        if (even) {
            int length = ((Object[]) null).length;
        }
        int j = sFlagIndex + 23;
        sFlagCounter = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void accessSetSearchMode(CardApplyActivity activity, boolean isSearchMode) {
        int i = sFlagCounter + 121;
        sFlagIndex = i % 128;
        boolean even = i % 2 == 0;
        activity.isSearchMode = isSearchMode;
        if (even) {
            ((CardApplyActivity) null).superHashCode();
        }
        int j = sFlagCounter + 5;
        sFlagIndex = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static boolean accessHasSelection(CardApplyActivity activity) {
        int i = sFlagIndex + 93;
        sFlagCounter = i % 128;
        boolean odd = i % 2 != 0;
        boolean selected = activity.hasSelection;
        if (odd) {
            ((CardApplyActivity) null).superHashCode();
        }
        return selected;
    }

    /**
     * Clears the lead form's inputs, so a newly chosen product starts from empty fields.
     */
    private void resetInputs() {
        views.nameInput.setInput("");
        views.surnameInput.setInput("");
        views.tcknInput.setInput("");
        views.birthdateInput.setInput("");
        views.phoneInput.reset();
    }

    /**
     * Hides the lead form, the rejection text and the card form until the chosen product decides
     * which of them shows.
     */
    private void resetViews() {
        views.eligibleLayout.setVisibility(View.GONE);
        views.notEligibleLayout.setVisibility(View.GONE);
        views.cardByCardWrapper.setVisibility(View.GONE);
    }

    /**
     * Closes any open combo and drops the chosen branch, so no choice of the previous product is
     * carried over.
     */
    private void resetCombos() {
        if (comboControls != null) {
            for (ExpandableWhiteComboControl combo : comboControls) {
                if (!combo.collapsed) {
                    combo.collapse();
                }
            }
        }
        selectedBranch = null;
    }

    private void setCustomerInfoLoaded(boolean loaded) {
        this.dataLoaded = loaded;
    }

    /**
     * Both names hold the same list: the load and build paths read referenceCardListOutput, and
     * applyInitialSelections reads referenceCardResponse.
     */
    private void setReferenceCardListOutput(ReferenceCardListOutput output) {
        this.referenceCardListOutput = output;
        this.referenceCardResponse = output;
    }

    private ReferenceCardListOutput getReferenceCardListOutput() {
        return this.referenceCardListOutput;
    }

    private void setAddressOperationOutput(AddressOperationOutput output) {
        this.addressOperationOutput = output;
    }

    /**
     * True for the card path (the customer has reference cards), false for the lead form; the
     * apply button reads it.
     */
    private void setupInfoPagesVisibility(boolean applyByCard) {
        this.hasSelection = applyByCard;
    }

    /**
     * The card path's form: the product's texts (which also fill the reference cards, the
     * delivery types and the addresses) and the customer's e-mail addresses.
     */
    private void initinfoPages() {
        loadProductInfo();
        loadEmailList();
    }

    /**
     * The reference card list has arrived but its combo is not built yet.
     */
    private boolean isReferenceCardListPending() {
        return referenceCardListOutput != null && referenceCardItems.isEmpty();
    }

    /**
     * A null output or a null list counts as zero cards.
     */
    private int referenceCardCount() {
        if (referenceCardListOutput == null || referenceCardListOutput.getReferenceCardList() == null) {
            return 0;
        }
        return referenceCardListOutput.getReferenceCardList().size();
    }

    /**
     * The product's charge comes with the reference card list; it is shown when there is one.
     */
    private boolean isChargeInfoEnabled() {
        return referenceCardListOutput != null && referenceCardListOutput.getProductCharge() != null
                && referenceCardListOutput.getProductCharge().trim().length() > 0;
    }

    private void showChargeInfo() {
        views.messageText.setText(referenceCardListOutput.getProductCharge().trim());
        views.messageText.setVisibility(View.VISIBLE);
    }

    /**
     * The address and delivery lists the combos were built from are the ones the preselection
     * and the delivery switch read.
     */
    private void onAddressListReady() {
        addressItems = addressList;
        deliveryItems = deliveryList;
    }

    static void accessResetForm(CardApplyActivity activity) {
        activity.resetViews();
    }

    static void accessResetCombos(CardApplyActivity activity) {
        activity.resetCombos();
    }

    static void accessResetInputs(CardApplyActivity activity) {
        activity.resetInputs();
    }

    /**
     * A started application is not sent twice from this screen.
     */
    static void accessPrepareApplicationInput(CardApplyActivity activity) {
        activity.applicationStarted = true;
    }

    static CreateAppWithHeaderInput accessGetCreateApplicationInput(CardApplyActivity activity) {
        return activity.buildCreateAppInput();
    }

    static ConfigValues accessGetSelectedValues(CardApplyActivity activity) {
        return activity.buildCardInfo();
    }

    static void accessContinueWithCustomerType(CardApplyActivity activity, String requestType) {
        activity.submitApplication(requestType);
    }

    /**
     * CBS1 is passed as the screen code to every cache load and service call made here.
     */
    @Override
    public final String getScreenCode() {
        int i = sFlagCounter + 25;
        sFlagIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return "CBS1";
    }

    /**
     * Dispatches the apply tap. On the card path the inputs are handed to the confirmation screen
     * once; on the lead path the form is validated and the lead submitted.
     */
    final class ApplyClickListener implements View.OnClickListener {
        private ApplyClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                // isClickAllowed comes from the base activity; when it returns false the tap is
                // dropped, and the finally block still closes the Callback bracket.
                if (!isClickAllowed()) {
                    return;
                }
                if (accessHasSelection(CardApplyActivity.this)) {
                    trackEvent("KartBasvurusuHemenBasvur");
                    if (!accessIsApplicationStarted(CardApplyActivity.this)) {
                        // applicationStarted is set before the inputs are built, so further taps
                        // do nothing more. The create input and the summary are stored in
                        // ParamStore under their keys for the confirmation screen to read.
                        accessPrepareApplicationInput(CardApplyActivity.this);
                        ParamStore.put("CARD_APPLY_BY_CARD_CREATE_APPLICATION_INPUT",
                                accessGetCreateApplicationInput(CardApplyActivity.this));
                        ParamStore.put("CARD_APPLY_BY_CARD_SELECTED_VALUES",
                                accessGetSelectedValues(CardApplyActivity.this));
                        startActivity(new Intent(BonusApplication.getAppContext(), CardApplyByCardConfirmationActivity.class));
                    }
                } else {
                    trackEvent("KartBasvuruHemenBasvur");
                    try {
                        // All six fields are validated before any error is checked, so every
                        // invalid field shows its error at once instead of stopping at the first
                        // one.
                        accessGetViews(CardApplyActivity.this).nameInput.validate();
                        accessGetViews(CardApplyActivity.this).surnameInput.validate();
                        accessGetViews(CardApplyActivity.this).phoneInput.validate();
                        accessGetViews(CardApplyActivity.this).birthdateInput.validate();
                        accessGetViews(CardApplyActivity.this).tcknInput.validate();
                        accessGetViews(CardApplyActivity.this).agreement.validate();
                        if (!accessGetViews(CardApplyActivity.this).nameInput.hasError
                                && !accessGetViews(CardApplyActivity.this).surnameInput.hasError) {
                            if (accessGetViews(CardApplyActivity.this).phoneInput.hasError
                                    || accessGetViews(CardApplyActivity.this).birthdateInput.hasError
                                    || accessGetViews(CardApplyActivity.this).tcknInput.hasError
                                    || accessGetViews(CardApplyActivity.this).agreement.erroneous) {
                                return;
                            }
                            // The customer type comes from the product family whose parameter code
                            // equals the selected product's group number: indicator B sends B, and
                            // anything else sends T. Missing data or no matching family sends B.
                            ParameterCache.load("branchList", getScreenCode(), new ParameterCache.BeanCallback() {
                                @Override
                                public final void accept(BaseOutputBean output) {
                                    ProductRelationWithHeaderOutput branchOutput = (ProductRelationWithHeaderOutput) output;
                                    if (branchOutput == null || branchOutput.getResponseData() == null) {
                                        accessContinueWithCustomerType(CardApplyActivity.this, "B");
                                        return;
                                    }
                                    for (ProductFamilyListItem familyItem : branchOutput.getResponseData().getProductFamilyList()) {
                                        if (familyItem.getFamilyParameterCode().equals(
                                                accessGetSelectedProduct(CardApplyActivity.this).getProductGroupNum())) {
                                            accessContinueWithCustomerType(CardApplyActivity.this,
                                                    "B".equals(familyItem.getPersonalCommercialIndicator()) ? "B" : "T");
                                            return;
                                        }
                                    }
                                    accessContinueWithCustomerType(CardApplyActivity.this, "B");
                                }
                            });
                        }
                    } catch (Exception e) {
                        // A failure during validation or the lookup is logged, and the tap ends
                        // without a request.
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                    }
                }
            } finally {
                Callback.onClick();
            }
        }

        ApplyClickListener(byte marker) {
            this();
        }
    }

    final class CarouselListener implements CarouselSelectionListener {
        private CarouselListener() {
        }

        /**
         * Order matters: views, combos and inputs are reset and the new product is stored before
         * the refresh, so updateLeadView lays out the new product on a cleared form. The keyboard
         * is hidden using the content wrapper's window token.
         */
        @Override
        public final void onItemSelected(CarouselCardItem pager, int position) {
            accessResetForm(CardApplyActivity.this);
            accessResetCombos(CardApplyActivity.this);
            accessResetInputs(CardApplyActivity.this);
            accessSetSelectedProduct(CardApplyActivity.this, (ProductOutput) pager.data);
            ((InputMethodManager) getSystemService("input_method"))
                    .hideSoftInputFromWindow(accessGetViews(CardApplyActivity.this).contentWrapper.getWindowToken(), 0);
            accessRefreshViews(CardApplyActivity.this);
            try {
                HashMap<String, String> analytics = new HashMap<>();
                analytics.put("OM.urun_action", "KartBasvuruKaruselSecim");
                analytics.put("OM.urun", "URN_" + accessGetSelectedProduct(CardApplyActivity.this).getProductNum().toString());
                VisilabsBridge.getInstance(CardApplyActivity.this).sendEvent("mobile_lead", analytics);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        }

        CarouselListener(byte marker) {
            this();
        }

        @Override
        public final void onDragStarted() {
        }
    }

    /**
     * Makes the first edit after the phone field gains focus replace the whole number.
     * beforeTextChanged records the old text. afterTextChanged, while active, first detaches the
     * watcher and turns it off, so its own setText does not call it again. If the text grew, only
     * its last character stays; otherwise the field is cleared. Example: a prefilled 5321234567
     * with 8 typed at the end becomes 8, and a delete clears the field.
     */
    final class SearchTextWatcher implements TextWatcher {
        private SearchTextWatcher() {
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
            accessSetSearchText(CardApplyActivity.this, s.toString());
        }

        @Override
        public final void afterTextChanged(Editable s) {
            if (!accessIsTextWatcherActive(CardApplyActivity.this)) {
                return;
            }
            accessGetViews(CardApplyActivity.this).phoneInput.phoneNumberEdit
                    .removeTextChangedListener(accessGetPhoneTextWatcher(CardApplyActivity.this));
            accessSetTextWatcherActive(CardApplyActivity.this, false);
            // Grew means the new text is at least as long as the old one and not empty; an equal
            // length, such as replacing a single selected character, also counts.
            if (accessGetPreviousPhoneText(CardApplyActivity.this).length() <= s.toString().length() && s.length() > 0) {
                String ch = s.charAt(s.length() - 1) + "";
                accessGetViews(CardApplyActivity.this).phoneInput.phoneNumberEdit.setText(ch);
                accessGetViews(CardApplyActivity.this).phoneInput.phoneNumberEdit.setSelection(ch.length());
            } else {
                accessGetViews(CardApplyActivity.this).phoneInput.phoneNumberEdit.setText("");
            }
        }

        SearchTextWatcher(byte marker) {
            this();
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Holds the screen's views, filled once by initViews. Its fields are package-private, so the
     * activity and its inner classes read them directly.
     */
    static final class CardApplyViews {
        ScrollView scrollView;
        LinearLayout mainWrapper;
        CarouselComponent cardCarousel;
        GBTextView productNameText;
        GBTextView productBannerText;
        LinearLayout contentWrapper;
        GBButton applyButton;
        LinearLayout eligibleLayout;
        GBTextView messageText;
        GeneralInputText nameInput;
        GeneralInputText surnameInput;
        GeneralPhoneText phoneInput;
        GeneralInputText tcknInput;
        GeneralInputText birthdateInput;
        GeneralAgreement agreement;
        LinearLayout notEligibleLayout;
        GBTextView errorMessageText;
        LinearLayout cardByCardWrapper;
        ExpandableWhiteComboControl deliveryTypeCombo;
        ExpandableWhiteComboControl deliveryAddressCombo;
        ExpandableWhiteComboControl paymentAddressCombo;
        ExpandableWhiteComboControl paymentWeekCombo;
        ExpandableWhiteComboControl referenceCardCombo;
        GBTextView paymentAddressText;
        ExpandableWhiteComboControl paperEmailCombo;
        LinearLayout deliveryBranchLayout;
        GBTextView deliveryBranchText;
        GBTextView deliveryBranchSubtext;
        GBCheckbox internetPermissionCheckbox;
        LinearLayout paperEmailLayout;
        GBTextView paperEmailText;
        GBTextView paperEmailSubtext;

        private CardApplyViews() {
        }

        CardApplyViews(byte marker) {
            this();
        }
    }

    // Calls Object.hashCode on this instance.
    private int superHashCode() {
        return super.hashCode();
    }

    // Throws the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow$(th), so the compiler
        // treats the call as ending that path.
        throw (T) thrown;
    }
}
