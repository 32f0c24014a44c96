/*
 * Shows a confirmation screen for an online statement setting on one card. onCreate reads the
 * card, email, reward and service-definition values from the launching intent's extras and fills
 * the email and reward rows. onContentReady then places that single card in the carousel. The
 * confirm button either sends a definition request (spec 24) or, when the skip flag is set, goes
 * straight on; both paths set resultMessage and then call openResultScreen, which fetches an
 * opportunity card list (spec 26) before starting OnlineStatementSettingsResultActivity. Edit and
 * back both send cancel analytics and close the screen, and every listener reads the fields that
 * onCreate filled.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TableRow;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdef.OnlineStatementDefinitionInput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdef.OnlineStatementDefinitionWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.opportunitycardlist.OpportunityCardListInput;
import com.solrotro.bonusapp.data.input.pcm.opportunitycardlist.OpportunityCardListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdef.OnlineStatementDefinitionWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.opportunitycardlist.OpportunityCardListOutput;
import com.solrotro.bonusapp.data.output.pcm.opportunitycardlist.OpportunityCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.opportunitycardlist.OpportunityCardOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.CarouselCardItem;
import agent.Callback;
import o.AdjustEventSender;
import common.DecoderState;
import core.ServiceClient;
import o.ServiceErrorConstants;
import o.FontUtils;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParamStore;

/**
 * Overrides the base activity's onContentReady and getScreenCode hooks and relies on its
 * showLoading, hideLoading, showError and isClickAllowed helpers.
 */
public class OnlineStatementSettingsApproveActivity extends BaseBonusActivity
{
    /**
     * Source characters read by decodeString, indexed from its offset argument and combined with
     * decodeKey in a per-character XOR.
     */
    public static char[] decodeChars = {'\u0052'};
    /**
     * Multiplied by the character index inside decodeString's XOR, so each output position is
     * masked with a different value.
     */
    public static long decodeKey = 9201086983425268850L;
    /**
     * Card holder name, product number and masked number come from the extras and are shown on the
     * single carousel item; the masked number is also sent in the definition request.
     */
    private String cardHolderName;
    private BigDecimal productNumber;
    private String cardMaskedNumber;
    /**
     * Sent as the card id in the definition request and also passed to the carousel as the
     * selected card id.
     */
    private String cardReferenceNumber;
    /**
     * The one carousel item built in showCarousel, which is also the only element of badgeList.
     */
    private CarouselCardItem currentBadge;
    private List<CarouselCardItem> badgeList = new ArrayList<CarouselCardItem>();
    /**
     * Decides both the reward row's visibility in onCreate and the request type returned by
     * getRewardCode.
     */
    private String serviceDefinitionCode;
    /**
     * Sent unchanged in the definition request; it is zero when the extra is absent.
     */
    private BigDecimal emailQueueNumber;
    /**
     * Reward type letter and amount; together they decide whether the reward row is filled and
     * which unit label follows the number.
     */
    private String rewardType;
    private BigDecimal rewardAmount;
    private String emailAddress;
    /**
     * Selects the result message text and, for service definition 239, whether getRewardCode
     * returns "240" or an empty code.
     */
    private boolean emailOnly;
    /**
     * When true, confirm skips the definition request and goes directly to openResultScreen.
     */
    private boolean skipServiceCall;
    /**
     * Null until the confirm flow sets it; openResultScreen reads it in both its success and
     * fallback paths, so it must be set before that call.
     */
    private String resultMessage;
    /**
     * Created in findViews; every method touching widgets needs initViews to have run first.
     */
    private Views views;
    
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        // Assigned before super.onCreate, so any use of requiredLoginLevel during the base setup sees 2
        // rather than the field's default.
        this.requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        final View layoutView = LayoutInflater.from(this).inflate(R.layout.activity_settings_online_statement_approve, null);
        this.setContentLayout(layoutView);
        this.setHeaderTitle(this.getResources().getString(R.string.settings_menu_justdefineextre));
        this.configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(final BaseBonusActivity.HeaderOptions options) {
                options.setMode(1);
            }
        });
        // Each field below keeps its Java default (null or false) when the intent has no extras;
        // the null checks further down guard emailAddress and rewardType for that case.
        final Bundle carouselSelectionBundle = this.getIntent().getExtras();
        if (carouselSelectionBundle != null) {
            final String tempCardHolderName = carouselSelectionBundle.getString("settings_carousel_selected_card_holder_name");
            // Text extras are trimmed, and missing ones become empty strings, so later code can
            // compare them with equals without a null check.
            this.cardHolderName = ((tempCardHolderName != null) ? tempCardHolderName.trim() : "");
            final String tempProductNumber = carouselSelectionBundle.getString("settings_carousel_selected_card_product_number");
            // Numeric extras arrive as strings and a missing one becomes zero; a non-numeric value
            // makes the BigDecimal constructor throw NumberFormatException. For example, "1042"
            // gives 1042.
            this.productNumber = new BigDecimal((tempProductNumber == null) ? BigDecimal.ZERO.toString() : tempProductNumber);
            final String tempCardMaskedNumber = carouselSelectionBundle.getString("settings_carousel_selected_card_number_masked");
            this.cardMaskedNumber = ((tempCardMaskedNumber != null) ? tempCardMaskedNumber.trim() : "");
            final String tempCardReferenceNumber = carouselSelectionBundle.getString("settings_carousel_selected_card_reference_number");
            this.cardReferenceNumber = ((tempCardReferenceNumber != null) ? tempCardReferenceNumber.trim() : "");
            final String tempServiceDefinitionCode = carouselSelectionBundle.getString("settings_online_statement_service_definition_code");
            this.serviceDefinitionCode = ((tempServiceDefinitionCode != null) ? tempServiceDefinitionCode.trim() : "");
            final String tempEmailQueueNumber = carouselSelectionBundle.getString("settings_online_statement_approve_email_queue_number");
            this.emailQueueNumber = new BigDecimal((tempEmailQueueNumber == null) ? "0" : tempEmailQueueNumber);
            final String tempRewardType = carouselSelectionBundle.getString("settings_online_statement_reward_type");
            this.rewardType = ((tempRewardType != null) ? tempRewardType.trim() : "");
            final String tempRewardAmount = carouselSelectionBundle.getString("settings_online_statement_reward_amount");
            this.rewardAmount = new BigDecimal((tempRewardAmount == null) ? "0" : tempRewardAmount);
            final String tempEmailAddress = carouselSelectionBundle.getString("settings_online_statement_email_address_text");
            this.emailAddress = ((tempEmailAddress != null) ? tempEmailAddress.trim() : "");
            final String tempEmailOnly = carouselSelectionBundle.getString("settings_online_statement_email_only_checkbox");
            // Boolean.valueOf yields true only for "true" in any letter case, so a missing or
            // empty extra means false.
            this.emailOnly = Boolean.valueOf((tempEmailOnly != null) ? tempEmailOnly.trim() : "");
            // Unlike the other extras, this one is stored as a real boolean, and it defaults to
            // false when absent.
            this.skipServiceCall = carouselSelectionBundle.getBoolean("settings_online_statement_skip_service_call", false);
        }
        // initViews must run before the rows are filled below, because it creates the Views holder
        // that those lines dereference.
        this.initViews();
        // The email row's text is replaced only when a non-blank address was passed.
        if (this.emailAddress != null && this.emailAddress.trim().length() > 0) {
            this.views.emailDetailsText.setText((CharSequence)this.emailAddress);
        }
        // The reward row is filled only for a non-blank type and a strictly positive amount; a
        // zero or negative amount leaves the row as the layout defines it.
        if (this.rewardType != null && this.rewardType.trim().length() > 0 && this.rewardAmount.compareTo(BigDecimal.ZERO) > 0) {
            // toPlainString avoids exponent notation, and the unit label is appended after a
            // space. For example, amount 25 with type "B" gives "25 " followed by the bonus label.
            String rewardText = this.rewardAmount.toPlainString();
            if ("B".equals(this.rewardType)) {
                rewardText = rewardText + " " + this.getResources().getString(R.string.bonustl);
            }
            else if ("M".equals(this.rewardType)) {
                rewardText = rewardText + " " + this.getResources().getString(R.string.mile);
            }
            else {
                // For any other type, offset, key and length are computed at runtime from two
                // string resources and the jump-tap timeout and handed to decodeString. The point
                // label is appended only when the decoded text equals rewardType; otherwise the
                // bare amount is shown.
                final int offset = this.getResources().getString(2131757637).substring(0, 135).codePointAt(110) - 110;
                final char key = (char) (this.getResources().getString(2131757636).substring(0, 176).length() - 176);
                final int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
                final Object[] decoded = new Object[1];
                decodeString(offset, key, length, decoded);
                if (((String) decoded[0]).intern().equals(this.rewardType)) {
                    rewardText = rewardText + " " + this.getResources().getString(R.string.point);
                }
            }
            this.views.rewardDetailsText.setText((CharSequence)rewardText);
            // With service definition 239 the row is visible only when emailOnly is set; every
            // other code makes it visible.
            if ("239".equals(this.serviceDefinitionCode) && this.emailOnly) {
                this.views.rewardRow.setVisibility(View.VISIBLE);
            }
            else if ("239".equals(this.serviceDefinitionCode) && !this.emailOnly) {
                this.views.rewardRow.setVisibility(View.GONE);
            }
            else {
                this.views.rewardRow.setVisibility(View.VISIBLE);
            }
        }
        // Any exception from the page-load analytics call is swallowed, so it cannot stop the
        // screen from opening.
        try {
            final HashMap<String, String> map = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_eekstre_onay", map);
        }
        catch (Exception e) {
        }
    }
    
    /**
     * findViews must come first, because applyFonts and setClickListeners both dereference the
     * holder it fills.
     */
    private void initViews() {
        this.findViews();
        this.applyFonts();
        this.setClickListeners();
    }
    
    private void findViews() {
        (this.views = new Views()).carousel = (CarouselComponent)this.findViewById(R.id.activity_settings_online_statement_approve_card_carousel);
        this.views.messageText = (GBTextView)this.findViewById(R.id.activity_settings_online_statement_approve_text_view_message);
        this.views.rewardRow = (TableRow)this.findViewById(R.id.activity_settings_online_statement_approve_table_row_reward);
        this.views.emailHeaderText = (GBTextView)this.findViewById(R.id.activity_settings_online_statement_approve_text_view_email_row_header);
        this.views.emailDetailsText = (GBTextView)this.findViewById(R.id.activity_settings_online_statement_approve_text_view_email_row_details);
        this.views.rewardHeaderText = (GBTextView)this.findViewById(R.id.activity_settings_online_statement_approve_text_view_reward_row_header);
        this.views.rewardDetailsText = (GBTextView)this.findViewById(R.id.activity_settings_online_statement_approve_text_view_reward_row_details);
        this.views.editButton = (GBButton)this.findViewById(R.id.activity_settings_online_statement_approve_button_edit);
        this.views.confirmButton = (GBButton)this.findViewById(R.id.activity_settings_online_statement_approve_button_confirm);
    }
    
    /**
     * The bold face goes to the message text and the light face to the four row texts; each call
     * loads the typeface through FontUtils with the application context.
     */
    private void applyFonts() {
        this.views.messageText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Bold.ttf"));
        this.views.emailHeaderText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.views.emailDetailsText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.views.rewardHeaderText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.views.rewardDetailsText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
    }
    
    /**
     * Each button gets its own listener instance; both listeners check isClickAllowed before
     * acting.
     */
    private void setClickListeners() {
        this.views.editButton.setOnClickListener((View.OnClickListener)new EditClickListener());
        this.views.confirmButton.setOnClickListener((View.OnClickListener)new ConfirmClickListener());
    }
    
    @Override
    public final void onContentReady() {
        // Clearing first keeps the list at exactly one card if this hook runs more than once,
        // because showCarousel appends to the list rather than replacing it.
        if (this.badgeList != null) {
            this.badgeList.clear();
        }
        this.showCarousel();
    }
    
    /**
     * Builds a carousel item from the fields parsed in onCreate, so it shows null values when the
     * intent carried no extras.
     */
    private void showCarousel() {
        (this.currentBadge = new CarouselCardItem()).cardHolderName = this.cardHolderName;
        this.currentBadge.productNumber = this.productNumber;
        this.currentBadge.cardNumber = this.cardMaskedNumber;
        this.currentBadge.cardId = this.cardReferenceNumber;
        this.badgeList.add(this.currentBadge);
        // The selected id passed here is the reference number already trimmed in onCreate, which
        // equals the cardId of the one item added above.
        this.views.carousel.setItems(this, this.getSupportFragmentManager(), (this.cardReferenceNumber != null) ? this.cardReferenceNumber.trim() : "", this.badgeList, this.getScreenCode(), null, null);
    }
    
    /**
     * Passed as the screen code to both ServiceClient requests and to the carousel.
     */
    @Override
    public final String getScreenCode() {
        return "AEK1";
    }
    
    /**
     * Defaults to "240" and keeps it only when the definition code is null or blank, or is "239"
     * with emailOnly set. Traced: "239" with emailOnly false gives "", "240" gives "", and any
     * other non-blank code gives "".
     */
    private String getRewardCode() {
        String rewardCode = "240";
        if (this.serviceDefinitionCode != null && this.serviceDefinitionCode.trim().length() > 0) {
            if ("239".equals(this.serviceDefinitionCode)) {
                if (!this.emailOnly) {
                    rewardCode = "";
                }
            }
            else if ("240".equals(this.serviceDefinitionCode)) {
                rewardCode = "";
            }
            else {
                rewardCode = "";
            }
        }
        return rewardCode;
    }
    
    /**
     * Requests opportunity cards of offer type "EME" and then opens the result screen, passing on
     * the extras that launched this screen plus resultMessage.
     */
    private void openResultScreen() {
        final ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(26), this.getScreenCode());
        final OpportunityCardListInput opportunityCardListInput = new OpportunityCardListInput();
        opportunityCardListInput.setOfferType("EME");
        final OpportunityCardListWithHeaderInput opportunityCardListWithHeaderInput = new OpportunityCardListWithHeaderInput();
        opportunityCardListWithHeaderInput.setRequestData(opportunityCardListInput);
        service.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                OnlineStatementSettingsApproveActivity.this.showLoading();
            }
            
            @Override
            public final void onReceived(final BaseOutputBean responseBean) {
                OnlineStatementSettingsApproveActivity.this.hideLoading();
                // A response of any other type only hides the loading indicator, and no screen
                // opens.
                if (responseBean instanceof OpportunityCardListWithHeaderOutput) {
                    final OpportunityCardListOutput output = ((OpportunityCardListWithHeaderOutput)responseBean).getResponseData();
                    // resultMessage, set earlier by the confirm flow, is added to the extras that
                    // launched this screen and forwarded with them.
                    final Bundle resultBundle = OnlineStatementSettingsApproveActivity.this.getIntent().getExtras();
                    resultBundle.putString("settings_online_statement_result_message", OnlineStatementSettingsApproveActivity.this.resultMessage);
                    // The card list is stored in ParamStore and the carousel flag is set only when
                    // at least one scope card came back; otherwise the result screen receives
                    // neither.
                    if (output != null && output.getScopeCardList() != null && output.getScopeCardList().size() > 0) {
                        final List<CardItem> tempCardList = new ArrayList<CardItem>();
                        // Only the masked number and card id of each returned card are copied into
                        // a CardItem.
                        for (final OpportunityCardOutput card : output.getScopeCardList()) {
                            final CardItem item = new CardItem();
                            item.setCardMaskedNumber(card.getCardMaskedNumber());
                            item.setCardId(card.getCardId());
                            tempCardList.add(item);
                        }
                        ParamStore.put("SETTINGS_ONLINE_STATEMENT_OPPORTUNITY_CARD_LIST", tempCardList);
                        resultBundle.putBoolean("settings_online_statement_is_carousel_needed", true);
                    }
                    final Intent resultIntent = new Intent(OnlineStatementSettingsApproveActivity.this, (Class)OnlineStatementSettingsResultActivity.class);
                    resultIntent.putExtras(resultBundle);
                    OnlineStatementSettingsApproveActivity.this.startActivity(resultIntent);
                }
            }
            
            @Override
            public final void onErrorOccured(final ErrorOutput errorOutput) {
                OnlineStatementSettingsApproveActivity.this.hideLoading();
                // Reason codes in the ServiceErrorConstants set show the error and keep the user
                // here. Any other failure still opens the result screen with the same message but
                // without a card list.
                if (ServiceErrorConstants.getErrorCodes().contains(errorOutput.getReasonCode())) {
                    OnlineStatementSettingsApproveActivity.this.showError(errorOutput, true);
                }
                else {
                    errorOutput.getReturnCode();
                    errorOutput.getReasonCode();
                    errorOutput.getResponseMsg();
                    GBApplication.isLogEnabled();
                    final Bundle resultBundle = OnlineStatementSettingsApproveActivity.this.getIntent().getExtras();
                    resultBundle.putString("settings_online_statement_result_message", OnlineStatementSettingsApproveActivity.this.resultMessage);
                    final Intent resultIntent = new Intent(OnlineStatementSettingsApproveActivity.this, (Class)OnlineStatementSettingsResultActivity.class);
                    resultIntent.putExtras(resultBundle);
                    OnlineStatementSettingsApproveActivity.this.startActivity(resultIntent);
                }
            }
            
            @Override
            public final void onCanceled() {
            }
        };
        // The listener is assigned before execute, so the callbacks above are in place when the
        // request starts.
        service.execute(opportunityCardListWithHeaderInput);
    }
    
    @Override
    public void onBackPressed() {
        // Back does the same as the edit button except that it sends no button-action event.
        this.sendCancelAnalytics();
        this.finish();
    }
    
    /**
     * The product key is "URN_" plus the product number, so 512 gives "URN_512". The reward key
     * gets one literal for a zero amount and another for any other amount. Exceptions are reported
     * to Crashlytics instead of being thrown, so the callers go on to finish.
     */
    public final void sendCancelAnalytics() {
        try {
            final HashMap<String, String> map = new HashMap<String, String>();
            map.put("OM.urun_eekstre_iptal_urun", "URN_" + this.productNumber.toString());
            if (this.rewardAmount.compareTo(BigDecimal.ZERO) == 0) {
                map.put("OM.urun_eekstre_iptal_odul", "Yok");
            }
            else {
                map.put("OM.urun_eekstre_iptal_odul", "Var");
            }
            VisilabsBridge.getInstance(this).sendEvent("mobile_eekstre_onay", map);
        }
        catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    
    // Decodes a string from decodeChars; the result is returned in out[0].
    private static void decodeString(final int offset, final char key, final int length, final Object[] out) {
        String decoded;
        // The loop counter is the shared static DecoderState.index, so holding DecoderState.lock
        // keeps concurrent callers from advancing each other's counter.
        synchronized (DecoderState.lock) {
            final char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // Each output character is the source character at index plus offset, XORed with
                // index times decodeKey and then with key; the char cast keeps only the low 16
                // bits of the long result.
                chars[DecoderState.index] = (char) (int) (decodeChars[DecoderState.index + offset] ^ DecoderState.index * decodeKey ^ key);
                DecoderState.index++;
            }
            decoded = new String(chars);
        }
        // The string is returned through the one-element array that the caller allocated.
        out[0] = decoded;
    }
    
    /**
     * Either sends the definition request and continues on success, or, when skipServiceCall is
     * set, continues immediately; both paths end in openResultScreen.
     */
    final class ConfirmClickListener implements View.OnClickListener
    {
        private ConfirmClickListener() {
            super();
        }
        
        @Override
        public final void onClick(final View view) {
            // Paired with Callback.onClick() in the finally block, so the closing call runs even
            // when isClickAllowed causes an early return.
            Callback.onClick(view);
            try {
                // A refused click returns before any analytics event or request is sent.
                if (!OnlineStatementSettingsApproveActivity.this.isClickAllowed()) {
                    return;
                }
                final HashMap<String, String> map = new HashMap<String, String>();
                map.put("OM.ButtonAction", "EekstreTanimlamaGuncellemeOnay");
                VisilabsBridge.getInstance(OnlineStatementSettingsApproveActivity.this).sendEvent("mobile_eekstre", map);
                if (!OnlineStatementSettingsApproveActivity.this.skipServiceCall) {
                    final String rewardCode = getRewardCode();
                    final ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(24), OnlineStatementSettingsApproveActivity.this.getScreenCode());
                    final OnlineStatementDefinitionInput onlineStatementDefinitionInput = new OnlineStatementDefinitionInput();
                    onlineStatementDefinitionInput.setCardMaskedNumber(OnlineStatementSettingsApproveActivity.this.cardMaskedNumber);
                    onlineStatementDefinitionInput.setCardId(OnlineStatementSettingsApproveActivity.this.cardReferenceNumber);
                    // The request type comes from getRewardCode, so it is "240" or empty depending
                    // on the definition code and emailOnly.
                    onlineStatementDefinitionInput.setRequestType(rewardCode);
                    onlineStatementDefinitionInput.setEmailQueueNumber(OnlineStatementSettingsApproveActivity.this.emailQueueNumber);
                    final OnlineStatementDefinitionWithHeaderInput onlineStatementDefinitionWithHeaderInput = new OnlineStatementDefinitionWithHeaderInput();
                    onlineStatementDefinitionWithHeaderInput.setRequestData(onlineStatementDefinitionInput);
                    service.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onStarted() {
                            OnlineStatementSettingsApproveActivity.this.showLoading();
                        }
                        
                        @Override
                        public final void onReceived(final BaseOutputBean responseBean) {
                            OnlineStatementSettingsApproveActivity.this.hideLoading();
                            if (responseBean instanceof OnlineStatementDefinitionWithHeaderOutput) {
                                final HeaderOutput header = responseBean.getResponseHeader();
                                // Only return code "1" moves on; any other return code, or a
                                // missing header, leaves the loading hidden and the user on this
                                // screen.
                                if (header != null && "1".equals(header.getReturnCode())) {
                                    if ("1".equals(header.getReturnCode())) {
                                        // The message depends only on emailOnly: one string for a
                                        // full definition and another for the email-only case.
                                        if (!OnlineStatementSettingsApproveActivity.this.emailOnly) {
                                            OnlineStatementSettingsApproveActivity.this.resultMessage = OnlineStatementSettingsApproveActivity.this.getResources().getString(R.string.settings_extre_processfinished_desc);
                                        }
                                        else {
                                            OnlineStatementSettingsApproveActivity.this.resultMessage = OnlineStatementSettingsApproveActivity.this.getResources().getString(R.string.settings_defineextre_successlabel);
                                        }
                                    }
                                    else {
                                        OnlineStatementSettingsApproveActivity.this.resultMessage = header.getResponseMsg();
                                    }
                                    // The result-screen request is started before the analytics
                                    // below, which report the header's return, reason and message
                                    // fields together with the product and reward flag.
                                    OnlineStatementSettingsApproveActivity.this.openResultScreen();
                                    try {
                                        final HashMap<String, String> map = new HashMap<String, String>();
                                        map.put("OM.urun_eekstre_sonuc_urun", "URN_" + OnlineStatementSettingsApproveActivity.this.productNumber.toString());
                                        if (OnlineStatementSettingsApproveActivity.this.rewardAmount.compareTo(BigDecimal.ZERO) == 0) {
                                            map.put("OM.urun_eekstre_sonuc_odul", "Yok");
                                        }
                                        else {
                                            map.put("OM.urun_eekstre_sonuc_odul", "Var");
                                        }
                                        map.put("OM.urun_eekstre_sonuc_returncode", header.getReturnCode());
                                        map.put("OM.urun_eekstre_sonuc_reasoncode", header.getReasonCode());
                                        map.put("OM.urun_eekstre_sonuc_responsemsg", header.getResponseMsg());
                                        VisilabsBridge.getInstance(OnlineStatementSettingsApproveActivity.this).sendOnLoad("mobile_eekstre_sonuc", map);
                                    }
                                    catch (Exception e) {
                                        e.getLocalizedMessage();
                                        GBApplication.isLogEnabled();
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                    // The Adjust event is sent only on this success path and not
                                    // when the request is skipped.
                                    AdjustEventSender.read("9yc273", null, null);
                                }
                            }
                        }
                        
                        @Override
                        public final void onErrorOccured(final ErrorOutput errorOutput) {
                            // Failures show the error with false as the second argument and leave
                            // the user on this screen with no result screen opened.
                            OnlineStatementSettingsApproveActivity.this.showError(errorOutput, false);
                            OnlineStatementSettingsApproveActivity.this.hideLoading();
                        }
                        
                        @Override
                        public final void onCanceled() {
                            OnlineStatementSettingsApproveActivity.this.hideLoading();
                        }
                    };
                    service.execute(onlineStatementDefinitionWithHeaderInput);
                }
                else {
                    // The skip path picks the same message by emailOnly as the success path but
                    // sends no result analytics and no Adjust event.
                    if (!OnlineStatementSettingsApproveActivity.this.emailOnly) {
                        OnlineStatementSettingsApproveActivity.this.resultMessage = OnlineStatementSettingsApproveActivity.this.getResources().getString(R.string.settings_extre_processfinished_desc);
                    }
                    else {
                        OnlineStatementSettingsApproveActivity.this.resultMessage = OnlineStatementSettingsApproveActivity.this.getResources().getString(R.string.settings_defineextre_successlabel);
                    }
                    OnlineStatementSettingsApproveActivity.this.openResultScreen();
                }
            }
            finally {
                Callback.onClick();
            }
        }
    }
    
    /**
     * Returns to the previous screen without sending any request, after the button-action event
     * and the cancel analytics.
     */
    final class EditClickListener implements View.OnClickListener
    {
        private EditClickListener() {
            super();
        }
        
        @Override
        public final void onClick(final View view) {
            Callback.onClick(view);
            try {
                if (!OnlineStatementSettingsApproveActivity.this.isClickAllowed()) {
                    return;
                }
                final HashMap<String, String> map = new HashMap<String, String>();
                map.put("OM.ButtonAction", "EekstreTanimlamaGuncellemeDuzenle");
                VisilabsBridge.getInstance(OnlineStatementSettingsApproveActivity.this).sendEvent("mobile_eekstre", map);
                OnlineStatementSettingsApproveActivity.this.sendCancelAnalytics();
                OnlineStatementSettingsApproveActivity.this.finish();
            }
            finally {
                Callback.onClick();
            }
        }
    }
    
    /**
     * Holds the widget references looked up once in findViews; the fields stay null until
     * initViews has run.
     */
    static final class Views
    {
        CarouselComponent carousel;
        GBTextView messageText;
        TableRow rewardRow;
        GBTextView emailHeaderText;
        GBTextView emailDetailsText;
        GBTextView rewardHeaderText;
        GBTextView rewardDetailsText;
        GBButton editButton;
        GBButton confirmButton;
    }
}
