/*
 * Shows one card, chosen by the caller through intent extras, and lets the user pick which stored
 * e-mail address should receive that card's online statement, or add a new one. onCreate parses
 * the extras into fields, then initViews binds the views, renders the info text from those fields
 * and attaches the listeners. onContentReady fills the carousel and asks ParameterCache for
 * customer data whose e-mail list feeds the combo. EmailComboListener records the chosen address
 * and queue number, and ContinueClickListener forwards them with the received extras to
 * OnlineStatementSettingsApproveActivity, while AddEmailClickListener opens an e-mail entry screen
 * whose result, handled in onActivityResult, restarts this screen. Service definition codes 239
 * and 240 switch on the current-address panel and change both the texts and the continue logic.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.EmailItemOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.FontUtils;
import o.OpportunityListAdapter;
import o.VMMoreMenu;
import o.ParameterCache;
import common.ComboItem;
import o.EmailData;
import agent.Callback;
import common.CarouselCardItem;
import app.CampaignItemBinder;
import common.ComboItemData;
import common.VisilabsBridge;
import o.EmailDefinitionProvider;
import o.BaseActivityLauncher;
import common.DecoderState;

public class OnlineStatementSettingsDefineActivity extends BaseBonusActivity {
    // Every update sets one counter from the other plus an odd number, so stateA stays odd
    // and stateB even; the null dereferences and divisions by zero below are never reached.
    private static int stateA = 1;
    private static int stateB;
    /**
     * Mixed by XOR into every character that decode produces, together with index times seed;
     * since it is public and static, changing it changes every later decode result.
     */
    public static long decodeKey = 6802666546515115622L;

    /**
     * Cards handed to the carousel; onContentReady clears it and setupCarousel then adds the
     * single card built from the extras, so it holds one item after each content load.
     */
    private List<CarouselCardItem> badgeList = new ArrayList<>();
    /**
     * Last e-mail list taken from the customer-information response; EmailComboListener scans it
     * for the blacklist flag of the chosen entry. It stays empty until a non-empty list arrives.
     */
    private List<EmailItemOutput> emailItems = new ArrayList<>();

    /**
     * Card data copied from the intent extras in onCreate; strings are trimmed, missing ones
     * become empty, and a missing product number becomes zero.
     */
    private String cardHolderName;
    private BigDecimal cardProductNumber;
    private String cardNumberMasked;
    private String cardReferenceNumber;

    /**
     * currentEmailAddress is the address whose sequence number equals emailQueueNumber, filled
     * only while the current-address panel is visible; selectedEmailAddress is set by the combo
     * listener, or from the current address for code 239 when nothing was chosen.
     */
    private String currentEmailAddress;
    private String selectedEmailAddress;
    /**
     * Sequence number of the address that receives the statement now, from the extras, zero when
     * missing. It is compared with BigDecimal.equals, which also compares scale, so 5 and 5.00 do
     * not match.
     */
    private BigDecimal emailQueueNumber;
    /**
     * Empty, 239 and 240 each get their own texts and behaviour; any other non-empty value gets an
     * empty info text from buildInfoText.
     */
    private String serviceDefinitionCode;

    /**
     * Sequence number of the address the user picked; null until EmailComboListener runs or the
     * 239 branch in ContinueClickListener copies emailQueueNumber into it.
     */
    private BigDecimal selectedEmailQueueNumber;

    /**
     * Reward type and amount from the extras, used only to build the info text; the amount
     * defaults to zero but stays null if the activity started without extras.
     */
    private String rewardType;
    private BigDecimal rewardAmount;
    private CarouselCardItem currentCard;
    /**
     * Extras as received, kept so onActivityResult can start a new instance with the same card and
     * service data.
     */
    private Bundle intentExtras;

    /**
     * Turns encoded chars into a string by XORing char i with (i times seed) XOR decodeKey, and
     * hands it back through result[0]. The loop index and key live in shared DecoderState fields,
     * so the work runs under DecoderState.lock to keep concurrent callers from overwriting each
     * other's index or key.
     */
    private static void decode(char[] encoded, int seed, Object[] result) {
        String str;
        synchronized (DecoderState.lock) {
            DecoderState.key = seed;
            char[] decoded = new char[encoded.length];
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                decoded[DecoderState.index] = (char) (encoded[DecoderState.index] ^ ((DecoderState.index * DecoderState.key) ^ decodeKey));
                DecoderState.index++;
            }
            str = new String(decoded);
        }
        result[0] = str;
    }

    /**
     * Filled by bindViews; every method that touches a widget needs bindViews to have run first.
     */
    private Views views;

    /**
     * Holder for the widgets found in the layout; each field stays null until bindViews assigns
     * it.
     */
    static final class Views {

        GBTextView currentEmailDetails;
        GBTextView currentEmailHeader;
        LinearLayout currentEmailLayout;
        ExpandableComboControl emailAddressCombo;
        GBTextView emailErrorText;
        GBButton addEmailButton;
        GBCheckbox onlyEmailCheckbox;
        GBButton continueButton;
        GBTextView infoText;
        CarouselComponent carousel;

        private Views() {
        }
    }

    /**
     * Returns the fixed screen code AEK1, which setupCarousel passes to the carousel and
     * loadCustomerInfo passes to ParameterCache.load.
     */
    @Override
    public final String getScreenCode() {
        int i = stateA + 77;
        stateB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = stateA + 69;
        stateB = i2 % 128;
        return "AEK1";
    }

    /**
     * Parsing of the extras must finish before initViews, because bindViews renders the info text
     * from the parsed fields; the views are then adjusted for service codes 239 and 240.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        requiredLoginLevel = 2;
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_settings_online_statement_define, null));
        setHeaderTitle(getResources().getString(R.string.settings_menu_justdefineextre));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions receiver) {
                receiver.setMode(1);
            }
        });
        // intentExtras keeps the received Bundle for the restart in onActivityResult, while extras
        // is read here field by field.
        intentExtras = getIntent().getExtras();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int i = stateB + 55;
            stateA = i % 128;
            String holderName = extras.getString("settings_carousel_selected_card_holder_name");
            if (i % 2 == 0) {
                ((OnlineStatementSettingsDefineActivity) null).baseHashCode();
            }
            this.cardHolderName = holderName != null ? holderName.trim() : "";
            String productNumber = extras.getString("settings_carousel_selected_card_product_number");
            // A missing product number becomes zero; a present one must be a valid decimal string,
            // or the BigDecimal constructor throws NumberFormatException: 12345 parses, while 12
            // 345 fails.
            this.cardProductNumber = new BigDecimal(productNumber != null ? productNumber : BigDecimal.ZERO.toPlainString());
            String maskedNumber = extras.getString("settings_carousel_selected_card_number_masked");
            if (maskedNumber == null) {
                int i2 = stateB + 57;
                stateA = i2 % 128;
                this.cardNumberMasked = "";
            } else {
                this.cardNumberMasked = maskedNumber.trim();
            }
            String referenceNumber = extras.getString("settings_carousel_selected_card_reference_number");
            if (referenceNumber == null) {
                int i2 = stateA + 67;
                stateB = i2 % 128;
                this.cardReferenceNumber = "";
            } else {
                this.cardReferenceNumber = referenceNumber.trim();
            }
            String definitionCode = extras.getString("settings_online_statement_service_definition_code");
            this.serviceDefinitionCode = definitionCode == null ? "" : definitionCode.trim();
            String queueNumber = extras.getString("settings_online_statement_email_queue_number");
            // Same rule for the queue number: a missing extra gives 0, so no stored address
            // matches as current unless one carries sequence number 0.
            this.emailQueueNumber = new BigDecimal(queueNumber == null ? "0" : queueNumber);
            String type = extras.getString("settings_online_statement_reward_type");
            if (type == null) {
                int i2 = stateB + 41;
                stateA = i2 % 128;
                this.rewardType = "";
            } else {
                this.rewardType = type.trim();
            }
            String amount = extras.getString("settings_online_statement_reward_amount");
            // A reward amount of 0 is treated as no reward by buildInfoText and getRewardText.
            this.rewardAmount = new BigDecimal(amount != null ? amount : "0");
        }
        initViews();
        String code = this.serviceDefinitionCode;
        // The current-address panel and the change label on the continue button appear only for
        // codes 239 and 240; for other codes the panel keeps the visibility set in the layout, and
        // loadCustomerInfo does not fill currentEmailAddress.
        if (code != null && code.trim().length() > 0
                && ("239".equals(this.serviceDefinitionCode) || "240".equals(this.serviceDefinitionCode))) {
            this.views.currentEmailLayout.setVisibility(View.VISIBLE);
            this.views.continueButton.setText(getResources().getString(R.string.settings_extre_change));
        }
        // Only code 239 offers the e-mail-only checkbox. stateA is odd here, so i is even and the
        // else branch sets the checkbox to VISIBLE.
        if ("239".equals(this.serviceDefinitionCode)) {
            int i = stateA + 113;
            stateB = i % 128;
            if (i % 2 != 0) {
                this.views.onlyEmailCheckbox.setVisibility(1);
            } else {
                this.views.onlyEmailCheckbox.setVisibility(View.VISIBLE);
            }
        }
        // Analytics load event for the mobile_eekstre page; any exception is swallowed so that
        // screen setup still completes.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_eekstre", hashMap);
        } catch (Exception ignored) {
        }
    }

    /**
     * bindViews must run first because applyFonts and setListeners dereference the Views fields it
     * assigns.
     */
    private void initViews() {
        int i = stateA + 25;
        stateB = i % 128;
        bindViews();
        applyFonts();
        setListeners();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = stateA + 75;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int unreachable = 60 / 0;
        }
    }

    /**
     * Creates a fresh Views holder and looks up each widget by id. The info text is set here as
     * HTML from buildInfoText, so the fields parsed from the extras must already be in place.
     */
    private void bindViews() {
        this.views = new Views();
        this.views.carousel = (CarouselComponent) findViewById(R.id.activity_settings_online_statement_define_card_carousel);
        this.views.currentEmailLayout = (LinearLayout) findViewById(R.id.activity_settings_online_statement_define_linear_layout_current_email);
        this.views.currentEmailHeader = (GBTextView) findViewById(R.id.activity_settings_online_statement_define_text_view_current_email_header);
        this.views.currentEmailDetails = (GBTextView) findViewById(R.id.activity_settings_online_statement_define_text_view_current_email_details);
        this.views.infoText = (GBTextView) findViewById(R.id.activity_settings_online_statement_define_text_view_info);
        this.views.infoText.setText(Html.fromHtml(buildInfoText()));
        this.views.emailAddressCombo = (ExpandableComboControl) findViewById(R.id.activity_settings_online_statement_define_expandable_combo_email_address);
        this.views.emailErrorText = (GBTextView) findViewById(R.id.activity_settings_online_statement_define_text_view_email_error);
        this.views.addEmailButton = (GBButton) findViewById(R.id.activity_settings_online_statement_define_button_add_email);
        this.views.onlyEmailCheckbox = (GBCheckbox) findViewById(R.id.activity_settings_online_statement_define_checkbox_only_email);
        // Below API 17 the checkbox gets 20 dp more left padding, converted with the display
        // density and rounded: at density 2.0, 20 * 2.0 + 0.5 = 40.5, cast to 40 px. From API 17
        // on, i stays 18 and the padding is left as it is.
        float density = getResources().getDisplayMetrics().density;
        int i = 18;
        if (Build.VERSION.SDK_INT < 17) {
            i = 68;
        }
        if (i == 68) {
            stateA = ((stateB + 43) % 128);
            this.views.onlyEmailCheckbox.setPadding(this.views.onlyEmailCheckbox.getPaddingLeft() + ((int) ((20.0f * density) + 0.5f)), this.views.onlyEmailCheckbox.getPaddingTop(), this.views.onlyEmailCheckbox.getPaddingRight(), this.views.onlyEmailCheckbox.getPaddingBottom());
        }
        this.views.continueButton = (GBButton) findViewById(R.id.activity_settings_online_statement_define_button_continue);
        stateA = ((stateB + 3) % 128);
    }

    /**
     * Sets Roboto Light on the body texts and Roboto Bold on the info text and combo title through
     * FontUtils.loadTypeface. Size unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the combo texts get
     * 14 dp and 13 dp.
     */
    private void applyFonts() {
        stateB = ((stateA + 97) % 128);
        this.views.currentEmailHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.currentEmailDetails.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.infoText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.emailAddressCombo.comboTitleTxt.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.emailAddressCombo.comboTitleTxt.setTextSize(1, 14.0f);
        this.views.emailAddressCombo.comboSubTitleTxt.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.emailAddressCombo.comboSubTitleTxt.setTextSize(1, 13.0f);
        this.views.addEmailButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.onlyEmailCheckbox.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        stateA = ((stateB + 67) % 128);
    }

    /**
     * Attaches one listener per interactive widget; all of them read and write this activity's
     * fields.
     */
    private void setListeners() {
        this.views.emailAddressCombo.setComboItemListener(new EmailComboListener());
        this.views.addEmailButton.setOnClickListener(new AddEmailClickListener());
        this.views.continueButton.setOnClickListener(new ContinueClickListener());
        this.views.onlyEmailCheckbox.setOnClickListener(new OnlyEmailClickListener());
        int i = stateB + 125;
        stateA = i % 128;
        if (i % 2 == 0) {
            ((OnlineStatementSettingsDefineActivity) null).baseHashCode();
        }
    }

    /**
     * The card list is cleared before setupCarousel adds the card again, so repeated content loads
     * leave exactly one card instead of piling up duplicates.
     */
    @Override
    public final void onContentReady() {
        List<CarouselCardItem> list = this.badgeList;
        if (list != null) {
            int i = stateB + 19;
            stateA = i % 128;
            list.clear();
            if (i % 2 == 0) {
                ((OnlineStatementSettingsDefineActivity) null).baseHashCode();
            }
            int i2 = stateA + 75;
            stateB = i2 % 128;
        }
        setupCarousel();
        loadOnResume = false;
    }

    /**
     * Builds the carousel card from the parsed extras and hands the one-item list to the carousel
     * with the trimmed reference number, then starts loading the customer's e-mail list.
     */
    private void setupCarousel() {
        this.currentCard = new CarouselCardItem();
        this.currentCard.cardHolderName = this.cardHolderName;
        this.currentCard.productNumber = this.cardProductNumber;
        this.currentCard.cardNumber = this.cardNumberMasked;
        this.currentCard.cardId = this.cardReferenceNumber;
        this.badgeList.add(this.currentCard);
        CarouselComponent carouselComponent = this.views.carousel;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        String str;
        if (this.cardReferenceNumber != null) {
            str = this.cardReferenceNumber.trim();
        } else {
            stateB = ((stateA + 25) % 128);
            str = "";
        }
        carouselComponent.setItems(this, supportFragmentManager, str, this.badgeList, getScreenCode(), null, null);
        loadCustomerInfo();
        stateB = ((stateA + 45) % 128);
    }

    private void loadCustomerInfo() {
        // The callback ignores any bean that is not a CustomerInformationWithHeaderOutput and any
        // response whose e-mail list is null or empty, leaving the combo and emailItems as they
        // were.
        ParameterCache.load("customerInfo", getScreenCode(), new ParameterCache.BeanCallback() {
            @Override
            public final void accept(BaseOutputBean baseOutputBean) {
                if (!(baseOutputBean instanceof CustomerInformationWithHeaderOutput)) {
                    return;
                }
                CustomerInformationOutput responseData = ((CustomerInformationWithHeaderOutput) baseOutputBean).getResponseData();
                if (responseData == null || responseData.getEmailList() == null || responseData.getEmailList().size() <= 0) {
                    return;
                }
                OnlineStatementSettingsDefineActivity.this.emailItems = responseData.getEmailList();
                List<ComboItem> comboItems = new ArrayList<>();
                // Each address becomes a combo item whose id is its sequence number as plain text,
                // which EmailComboListener parses back into a BigDecimal; text and title are both
                // the trimmed address. The current address is filled only while the panel is
                // visible, that is for codes 239 and 240.
                for (EmailItemOutput emailItemOutput : responseData.getEmailList()) {
                    if (emailItemOutput.getEmailSequenceNum().equals(OnlineStatementSettingsDefineActivity.this.emailQueueNumber) && OnlineStatementSettingsDefineActivity.this.views.currentEmailLayout.getVisibility() == View.VISIBLE) {
                        String emailAdressText = emailItemOutput.getEmailAdressText();
                        OnlineStatementSettingsDefineActivity.this.currentEmailAddress = emailAdressText == null ? "" : emailAdressText.trim();
                        OnlineStatementSettingsDefineActivity.this.views.currentEmailDetails.setText(OnlineStatementSettingsDefineActivity.this.currentEmailAddress);
                    }
                    ComboItemData comboItem = new ComboItemData();
                    comboItem.id = emailItemOutput.getEmailSequenceNum().toPlainString();
                    String emailAdressText3 = emailItemOutput.getEmailAdressText();
                    comboItem.text = emailAdressText3 == null ? "" : emailAdressText3.trim();
                    String emailAdressText4 = emailItemOutput.getEmailAdressText();
                    comboItem.title = emailAdressText4 != null ? emailAdressText4.trim() : "";
                    comboItems.add(new ComboItem(comboItem));
                }
                ExpandableComboControl emailCombo = OnlineStatementSettingsDefineActivity.this.views.emailAddressCombo;
                emailCombo.setOmitSelected(false);
                Context applicationContext = OnlineStatementSettingsDefineActivity.this.getApplicationContext();
                OnlineStatementSettingsDefineActivity.this.views.emailAddressCombo.setComboBaseAdapter(new OpportunityListAdapter(applicationContext, R.layout.item_text, comboItems, new CampaignItemBinder()));
                OnlineStatementSettingsDefineActivity.this.views.emailAddressCombo.comboTitleTxt.setText(OnlineStatementSettingsDefineActivity.this.getResources().getString(R.string.settings_emailaddress));
                OnlineStatementSettingsDefineActivity.this.views.emailAddressCombo.comboSubTitleTxt.setText(OnlineStatementSettingsDefineActivity.this.getResources().getString(R.string.settings_extre_select));
                // With neither a selected queue number nor a non-blank selected address, the combo
                // selection is cleared. Otherwise the earlier choice is restored, with id 0 when
                // only the address is known, so a list that arrives after the user picked an entry
                // keeps that entry selected.
                if (OnlineStatementSettingsDefineActivity.this.selectedEmailQueueNumber == null) {
                    String selectedAddress = OnlineStatementSettingsDefineActivity.this.selectedEmailAddress;
                    if (selectedAddress == null || selectedAddress.trim().length() <= 0) {
                        OnlineStatementSettingsDefineActivity.this.views.emailAddressCombo.setSelectedTypeItem(null);
                        return;
                    }
                }
                ComboItemData selectedItem = new ComboItemData();
                selectedItem.id = OnlineStatementSettingsDefineActivity.this.selectedEmailQueueNumber != null ? OnlineStatementSettingsDefineActivity.this.selectedEmailQueueNumber.toPlainString() : "0";
                String str3 = OnlineStatementSettingsDefineActivity.this.selectedEmailAddress;
                selectedItem.text = str3 == null ? "" : str3.trim();
                String str5 = OnlineStatementSettingsDefineActivity.this.selectedEmailAddress;
                selectedItem.title = str5 != null ? str5.trim() : "";
                ComboItem selectedComboItem = new ComboItem(selectedItem);
                OnlineStatementSettingsDefineActivity.this.views.emailAddressCombo.setSelectedTypeItem(selectedComboItem);
            }
        });
        int i = stateA + 121;
        stateB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Picks the HTML info text by service code and reward. Code 240 always gets the no-prize text.
     * An empty code gets the prize text when the reward type is non-blank and the amount is
     * non-zero, and the no-prize text otherwise. Code 239 gets the e-mail-and-post text, followed
     * by reward or no-reward text when a reward type is set. Any other code yields an empty
     * string.
     */
    private String buildInfoText() {
        int i = stateA + 103;
        stateB = i % 128;
        if (i % 2 != 0) {
            ((OnlineStatementSettingsDefineActivity) null).baseHashCode();
        }
        if ("240".equals(this.serviceDefinitionCode)) {
            return getResources().getString(R.string.settings_extre_240_noprize);
        }
        String str = "";
        String code = this.serviceDefinitionCode;
        if (code == null || code.trim().length() <= 0) {
            boolean hasRewardType = false;
            String type = this.rewardType;
            if (type != null) {
                int i3 = stateB + 43;
                stateA = i3 % 128;
                if (type.trim().length() > 0) {
                    // stateA is odd at this point, so i5 is even and hasRewardType becomes true
                    // whenever the trimmed reward type is non-empty.
                    int i5 = stateA + 9;
                    stateB = i5 % 128;
                    hasRewardType = i5 % 2 == 0;
                }
            }
            if (hasRewardType) {
                int i3 = stateB + 9;
                stateA = i3 % 128;
                int compareTo = this.rewardAmount.compareTo(BigDecimal.ZERO);
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // Example: type B with amount 50 fills the prize template with the result of
                // getRewardText, 50 followed by the bonus unit string.
                if (compareTo != 0) {
                    String prizeText = VMMoreMenu.fillPlaceholders(getResources().getString(R.string.settings_extre_nullvalue_prize), getRewardText());
                    int i4 = stateB + 55;
                    stateA = i4 % 128;
                    return prizeText;
                }
            }
            str = getResources().getString(R.string.settings_extre_nullvalue_noprize);
        } else if ("239".equals(this.serviceDefinitionCode)) {
            String type = this.rewardType;
            if (type == null || type.trim().length() <= 0) {
                stateB = ((stateA + 111) % 128);
                // The regex \\\\n matches a literal backslash followed by n in the resource text,
                // so only those two-character sequences are removed, not real line breaks; the
                // HTML br tags supply the spacing.
                str = getResources().getString(R.string.settings_extre_239_emailandpost).replaceAll("\\\\n", "");
            } else if (this.rewardAmount != null && this.rewardAmount.compareTo(BigDecimal.ZERO) != 0) {
                str = new StringBuilder().append(getResources().getString(R.string.settings_extre_239_emailandpost).replaceAll("\\\\n", "")).append(" <br> <br> ").append(VMMoreMenu.fillPlaceholders(getResources().getString(R.string.settings_extre_239_emailreward), getRewardText())).toString();
            } else {
                str = getResources().getString(R.string.settings_extre_239_emailandpost).replaceAll("\\\\n", "") + " <br> <br> " + getResources().getString(R.string.settings_extre_239_noreward);
            }
        }
        return str;
    }

    /**
     * Formats the reward amount with its unit. Type B gives the amount plus the bonus unit, type M
     * the amount plus the mile unit, and a third type, produced at run time by decode, the amount
     * plus the point unit. Each needs an amount above zero, and any other case returns an empty
     * string. Example: type M with 1200 returns 1200, a space and the mile string.
     */
    private String getRewardText() {
        int i = stateB + 33;
        stateA = i % 128;
        if (i % 2 == 0) {
            ((OnlineStatementSettingsDefineActivity) null).baseHashCode();
        }
        if ("B".equals(this.rewardType) && this.rewardAmount.compareTo(BigDecimal.ZERO) > 0) {
            return this.rewardAmount.toPlainString() + " " + getResources().getString(R.string.bonustl);
        }
        if ("M".equals(this.rewardType)) {
            int i3 = stateB + 95;
            stateA = i3 % 128;
            int compareTo = rewardAmount.compareTo(BigDecimal.ZERO);
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (compareTo > 0) {
                return rewardAmount.toPlainString() + " " + getResources().getString(R.string.mile);
            }
        }
        char[] encoded = {'\u7e34'};
        // The seed is the code point at index 40 of a resource string plus 37934; substring(0,
        // 135) throws StringIndexOutOfBoundsException unless that string has at least 135 chars,
        // so the resource must keep that length.
        int seed = getResources().getString(R.string.unused_buy_unquestioning).substring(0, 135).codePointAt(40) + 37934;
        Object[] decoded = new Object[1];
        decode(encoded, seed, decoded);
        // intern returns the canonical copy of the decoded text; equals still compares contents,
        // and a null rewardType never matches.
        if (!((String) decoded[0]).intern().equals(this.rewardType) || rewardAmount.compareTo(BigDecimal.ZERO) <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(rewardAmount.toPlainString());
        sb.append(" ");
        sb.append(getResources().getString(R.string.point));
        stateB = ((stateA + 37) % 128);
        return sb.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 600 is the one AddEmailClickListener sets. A non-blank "email_address_text"
        // starts a fresh instance with the original extras, so the address list is fetched again;
        // this instance then finishes. Missing extras, a blank address or any other
        // request code finishes this screen. resultCode is not examined.
        if (requestCode == 600 && intent != null) {
            int i = stateB + 11;
            stateA = i % 128;
            Bundle bundle = intent.getExtras();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (bundle == null) {
                finish();
                return;
            }
            String string = intent.getExtras().getString("email_address_text");
            if (string != null && string.trim().length() > 0) {
                stateA = ((stateB + 13) % 128);
                Intent intent2 = new Intent(this, OnlineStatementSettingsDefineActivity.class);
                intent2.putExtras(this.intentExtras);
                startActivity(intent2);
                finish();
                return;
            }
        }
        finish();
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Opens the new-e-mail entry screen for a result. Callback.onClick(view) is paired with
     * Callback.onClick() on every exit, including the early return and a thrown error, which the
     * catch rethrows after closing the pair.
     */
    final class AddEmailClickListener implements View.OnClickListener {
        private AddEmailClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!(OnlineStatementSettingsDefineActivity.this.isClickAllowed())) {
                    Callback.onClick();
                    return;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.ButtonAction", "EekstreTanimlamaGuncellemeYeniPostaEkle");
                VisilabsBridge.getInstance(OnlineStatementSettingsDefineActivity.this).sendEvent("mobile_eekstre", hashMap);
                // The launcher is marked forResult with request code 600, the value
                // onActivityResult checks, so an entered address leads to a restart of this
                // screen.
                BaseActivityLauncher navigation = EmailDefinitionProvider.create();
                navigation.forResult = true;
                Bundle bundle = new Bundle();
                // The entry screen is told to show its communication-consent checkbox, already set
                // to true, with the approval text as description.
                EmailData emailData = new EmailData();
                emailData.title = OnlineStatementSettingsDefineActivity.this.getResources().getString(R.string.email_new_email);
                emailData.description = OnlineStatementSettingsDefineActivity.this.getString(R.string.settings_extre_approvetext);
                emailData.showCommunicationCheckbox = true;
                emailData.communicationInd = true;
                bundle.putSerializable("email_data_bundle", emailData);
                navigation.extras = bundle;
                navigation.requestCode = 600;
                navigation.launch(OnlineStatementSettingsDefineActivity.this, null);
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Validates the choice and starts the approve screen. Without a combo selection, code 239 may
     * still continue with the current address, while other codes show the mail-required error.
     * Navigation happens only while the combo's selected flag is false and the activity's intent
     * has extras.
     */
    final class ContinueClickListener implements View.OnClickListener {
        private ContinueClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (!(OnlineStatementSettingsDefineActivity.this.isClickAllowed())) {
                    Callback.onClick();
                    return;
                }
                ComboItem addOnNewIntentListener = OnlineStatementSettingsDefineActivity.this.views.emailAddressCombo.selectedItem;
                if (addOnNewIntentListener != null || "239".equals(OnlineStatementSettingsDefineActivity.this.serviceDefinitionCode)) {
                    if (!OnlineStatementSettingsDefineActivity.this.views.emailAddressCombo.selected) {
                        // For 239 with no address chosen, the current address and its queue number
                        // are used instead, which lets continue proceed without a combo choice.
                        if ("239".equals(OnlineStatementSettingsDefineActivity.this.serviceDefinitionCode)) {
                            String selectedAddress = OnlineStatementSettingsDefineActivity.this.selectedEmailAddress;
                            if (selectedAddress == null || selectedAddress.trim().length() <= 0) {
                                OnlineStatementSettingsDefineActivity.this.selectedEmailAddress = OnlineStatementSettingsDefineActivity.this.currentEmailAddress;
                                OnlineStatementSettingsDefineActivity.this.selectedEmailQueueNumber = OnlineStatementSettingsDefineActivity.this.emailQueueNumber;
                            }
                        }
                        Bundle extras = OnlineStatementSettingsDefineActivity.this.getIntent().getExtras();
                        if (extras != null) {
                            Intent intent = new Intent(OnlineStatementSettingsDefineActivity.this, OnlineStatementSettingsApproveActivity.class);
                            // unchanged is true when the chosen queue number equals the current
                            // one for code 240, or for code 239 with the e-mail-only box
                            // unchecked; the approve screen then gets
                            // settings_online_statement_skip_service_call. Example: code 240,
                            // current 3, chosen 3 gives true; code 239 with the box checked gives
                            // false, so the service call is not skipped.
                            boolean unchanged = "240".equals(OnlineStatementSettingsDefineActivity.this.serviceDefinitionCode) && OnlineStatementSettingsDefineActivity.this.emailQueueNumber.equals(OnlineStatementSettingsDefineActivity.this.selectedEmailQueueNumber)
                                    || "239".equals(OnlineStatementSettingsDefineActivity.this.serviceDefinitionCode) && OnlineStatementSettingsDefineActivity.this.emailQueueNumber.equals(OnlineStatementSettingsDefineActivity.this.selectedEmailQueueNumber) && !OnlineStatementSettingsDefineActivity.this.views.onlyEmailCheckbox.isChecked();
                            if (unchanged) {
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("OM.ButtonAction", "EekstreTanimlamaGuncellemeDegistir");
                                VisilabsBridge.getInstance(OnlineStatementSettingsDefineActivity.this).sendEvent("mobile_eekstre", hashMap);
                                extras.putBoolean("settings_online_statement_skip_service_call", true);
                            }
                            // selectedEmailQueueNumber must be non-null here; it comes from
                            // EmailComboListener or the 239 branch above, and toPlainString on
                            // null throws NullPointerException. The checkbox state travels as the
                            // text true or false.
                            extras.putString("settings_online_statement_approve_email_queue_number", OnlineStatementSettingsDefineActivity.this.selectedEmailQueueNumber.toPlainString());
                            extras.putString("settings_online_statement_email_address_text", OnlineStatementSettingsDefineActivity.this.selectedEmailAddress);
                            extras.putString("settings_online_statement_email_only_checkbox", String.valueOf(OnlineStatementSettingsDefineActivity.this.views.onlyEmailCheckbox.isChecked()));
                            intent.putExtras(extras);
                            OnlineStatementSettingsDefineActivity.this.startActivity(intent);
                        }
                    }
                } else {
                    // The error stays shown until EmailComboListener clears it on the next
                    // non-null selection.
                    OnlineStatementSettingsDefineActivity.this.views.emailErrorText.setText(OnlineStatementSettingsDefineActivity.this.getResources().getString(R.string.settings_extre_mailrequired));
                    OnlineStatementSettingsDefineActivity.this.views.emailErrorText.setVisibility(View.VISIBLE);
                    OnlineStatementSettingsDefineActivity.this.views.emailAddressCombo.setError(true);
                }
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Records the picked address, clears any earlier error and enables continue, then sets the
     * error again and disables continue if the matching entry in emailItems has blacklist flag Y.
     * A null item changes nothing.
     */
    final class EmailComboListener implements ExpandableComboControl.ComboItemListener {
        private EmailComboListener() {
        }

        @Override
        public final void onItemSelected(ComboItem item) {
            if (item != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.ButtonAction", "EekstreTanimlamaGuncellemeEpostaAdresiSec");
                VisilabsBridge.getInstance(OnlineStatementSettingsDefineActivity.this).sendEvent("mobile_eekstre", hashMap);
                OnlineStatementSettingsDefineActivity.this.views.emailErrorText.setText("");
                OnlineStatementSettingsDefineActivity.this.views.emailErrorText.setVisibility(View.GONE);
                OnlineStatementSettingsDefineActivity.this.views.emailAddressCombo.setError(false);
                OnlineStatementSettingsDefineActivity.this.selectedEmailAddress = item.data.title;
                // The id was written as the sequence number's plain string in loadCustomerInfo,
                // and plain strings keep the scale, so parsing it back gives a BigDecimal equal to
                // the sequence number for the blacklist comparison below.
                OnlineStatementSettingsDefineActivity.this.selectedEmailQueueNumber = new BigDecimal(item.data.id);
                OnlineStatementSettingsDefineActivity.this.views.continueButton.setEnabled(true);
                // The loop does not stop at the first match; every matching blacklisted entry sets
                // the same error and disabled state again.
                for (EmailItemOutput emailItemOutput : OnlineStatementSettingsDefineActivity.this.emailItems) {
                    if (OnlineStatementSettingsDefineActivity.this.selectedEmailQueueNumber.equals(emailItemOutput.getEmailSequenceNum()) && "Y".equals(emailItemOutput.getBlacklistInd())) {
                        // The two error texts are joined with two HTML breaks and rendered through
                        // Html.fromHtml.
                        String format = String.format("%s <br> <br> %s", new Object[]{OnlineStatementSettingsDefineActivity.this.getResources().getString(R.string.settings_extre_error1), OnlineStatementSettingsDefineActivity.this.getResources().getString(R.string.settings_extre_error2)});
                        OnlineStatementSettingsDefineActivity.this.views.emailAddressCombo.setError(true);
                        OnlineStatementSettingsDefineActivity.this.views.emailErrorText.setText(Html.fromHtml(format));
                        OnlineStatementSettingsDefineActivity.this.views.emailErrorText.setVisibility(View.VISIBLE);
                        OnlineStatementSettingsDefineActivity.this.views.continueButton.setEnabled(false);
                    }
                }
                // Product analytics failures are swallowed, so the selection state set above stays
                // applied.
                try {
                    HashMap<String, String> hashMap2 = new HashMap<>();
                    StringBuilder sb = new StringBuilder();
                    sb.append("URN_");
                    sb.append(OnlineStatementSettingsDefineActivity.this.cardProductNumber.toString());
                    hashMap2.put("OM.urun_eekstre_mailsecim_urun", sb.toString());
                    VisilabsBridge.getInstance(OnlineStatementSettingsDefineActivity.this).sendEvent("mobile_eekstre", hashMap2);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Only reports the checkbox toggle to analytics, as sec when checked and kaldir otherwise,
     * together with the card product number; ContinueClickListener reads the checkbox state itself
     * later.
     */
    final class OnlyEmailClickListener implements View.OnClickListener {
        private OnlyEmailClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                String selection = OnlineStatementSettingsDefineActivity.this.views.onlyEmailCheckbox.isChecked() ? "sec" : "kaldir";
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    StringBuilder sb = new StringBuilder();
                    sb.append("URN_");
                    sb.append(OnlineStatementSettingsDefineActivity.this.cardProductNumber.toString());
                    hashMap.put("OM.urun_eekstre_istek_urun", sb.toString());
                    hashMap.put("OM.urun_eekstre_istek_secim", selection);
                    VisilabsBridge.getInstance(OnlineStatementSettingsDefineActivity.this).sendEvent("mobile_eekstre", hashMap);
                } catch (Exception ignored) {
                }
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }
}
