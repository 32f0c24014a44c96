/*
 * Shows, for one selected card, the spending-notification definitions that already exist and lets
 * the user create new ones. onContentReady loads the card list into the carousel. Each carousel
 * selection runs loadStatement, which continues with loadProgress on success or on error.
 * loadProgress chains two parameter loads before showProgressRows rebuilds every row from
 * progressOutput, merchantParams and sectorParams. Each row kind (ETB per currency, TIB, KLB, AHL
 * and SAL) appears either as progress info, when its indicator is "Y", or as an input form; a
 * submitted form goes through validateAmount and submitDefinition to startResult, and returning
 * under request code 1636 reloads the progress.
 */
package com.solrotro.bonusapp.activity.special;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.notifications.NotificationsMenuActivity;
import com.solrotro.bonusapp.activity.settings.notifications.NotificationsResultActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.cachemanagement.ParameterListItem;
import com.solrotro.bonusapp.data.input.card.control.ControlNotificationProgressInputData;
import com.solrotro.bonusapp.data.input.card.control.ControlNotificationProgressWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementAssetInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementAssetWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.DefinitionInputItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.control.ControlNotificationProgressOutput;
import com.solrotro.bonusapp.data.output.card.control.ControlNotificationProgressWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.control.EtbNotificationInfoItem;
import com.solrotro.bonusapp.data.output.card.control.SalNotificationInfoItem;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralProgressBar;
import com.solrotro.bonusapp.ui.widgetgb.HorizontalTextComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.CarouselSelectionListener;
import agent.Callback;
import androidx.core.content.ContextCompat;
import common.ProgressDefaults;
import o.ActivityStarter;
import o.DisplayFormatUtils;
import o.TimestampFormatUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import common.CarouselCardItem;

public class NotificationControlActivity extends BaseBonusActivity {
    /**
     * Holds every view looked up in onCreate, and is created there only if it is still null. All
     * click handlers and showProgressRows read their widgets through it, so none of them may run
     * before onCreate has filled it.
     */
    NotificationControlActivity.Views views;
    
    /**
     * Definition built by the last submitDefinition call. When that call could not send it because
     * the login level was not 2, onContentReady later passes this object, together with allCards,
     * to startResult.
     */
    NotifDefOperationInput pendingInput;
    
    /**
     * Carousel position that CardSelectListener last reported, stored together with selectedCard
     * on each selection.
     */
    private int selectedIndex = 0;
    
    /**
     * Card that the screen shows and that every request uses. It is restored from saved state,
     * replaced in onCreate by a stub built from intent extras that holds only an id and a masked
     * number, and replaced again on each carousel selection. validateAmount and the KLB row read
     * its limit amounts.
     */
    CardItem selectedCard;
    
    /**
     * Carousel preselection used when selectedCard is null. It is saved and restored across
     * recreation, and onContentReady overwrites it with the ParamStore entry "selected_card"
     * whenever that entry is non-null.
     */
    CardItem initialCard;
    
    /**
     * Cards shown in the carousel, sorted by CardOrderComparator. For every definition type except
     * "ETB", startResult also uses this list as the set of cards to copy an all-cards definition
     * to.
     */
    List<CardItem> cards = new ArrayList<CardItem>();
    
    /**
     * Card pool that startResult uses instead of cards when the definition type is "ETB". It is
     * filled from the card list's ETB list, and becomes an empty list when that list is null.
     */
    List<CardItem> etbCards = new ArrayList<CardItem>();
    
    /**
     * Set on the first showAmountMessage call. Its being non-null is the only thing that stops
     * later calls from handing on the screen captures again.
     */
    BonusApplication application; 
    
    final Handler handler = new Handler();
    
    /**
     * Login level seen at the last onContentReady run. It starts at 0, and onContentReady runs its
     * body only when getLoginLevel() differs from this value, then stores the new level.
     */
    private int lastState = 0;
    
    /**
     * Response data of the last progress request. showProgressRows and findEtbInfo both read it
     * without a null check, so neither may run before loadProgress has stored a response.
     */
    private ControlNotificationProgressOutput progressOutput;
    /**
     * Result of the "sectorList" parameter load. ParameterCache.findParameterExpl uses it to turn
     * sector ids into sector names, for SAL info rows, the sector checkbox list and the
     * top-spending label.
     */
    private MerchantParameterListWithHeaderOutput merchantParams;
    /**
     * Sector choices from the "SPEND_NOTIF_SECTOR" parameter load. When the selection list is
     * built, entry i here belongs to the same row as entry i of checkBoxes and amountFields, and
     * the sector button relies on that match.
     */
    List<ParameterOutput> sectorParams;
    /**
     * SAL items of the current progress response, sorted by current amount with the largest first.
     * It is replaced on every rebuild and stays empty when the response has no SAL list.
     */
    private List<SalNotificationInfoItem> salItems;
    /**
     * Parallel to amountFields: entry i of each list belongs to the same sector row, so both must
     * be appended together. showProgressRows replaces both lists with new ones on every rebuild,
     * which drops the listeners' earlier rows.
     */
    List<GBCheckbox> checkBoxes = new ArrayList<GBCheckbox>();
    List<GeneralAmountText> amountFields = new ArrayList<GeneralAmountText>();
    
    /**
     * The all-cards choice of the last submission, kept next to pendingInput for a send that is
     * deferred until the login level changes.
     */
    boolean allCards;
    /**
     * Set when submitDefinition defers sending because the login level is not 2, and cleared at
     * the end of startResult. While it is true, the next onContentReady run sends pendingInput
     * instead of reloading the cards.
     */
    boolean awaitingResult = false;
    
    String definitionCode = "3004";
    
    /**
     * Reset to true by each loadStatement and set to false when the statement request fails.
     * showProgressRows offers the TL input form for an undefined ETB notification only while this
     * flag is true.
     */
    boolean showDefault = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        this.selectedTab = 1;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_notification_control, (ViewGroup) null));
        
        // After recreation, both cards come back from the saved bundle, and the restored selected
        // card is also put into ParamStore under "selected_card", the entry that onContentReady
        // reads back into initialCard.
        if(savedInstanceState != null) {
            initialCard = (CardItem)savedInstanceState.getSerializable("initialSelectedCardItem");
            selectedCard = (CardItem)savedInstanceState.getSerializable("selectedCardItem");
            ParamStore.put("selected_card", selectedCard);
        }
        
        setHeaderTitle(this.getString(R.string.payment_notifications));
        
        configureHeader(header -> header.setMode(4));
        
        // Intent extras are read after the saved state, so when they are present they replace the
        // restored selectedCard. The new card holds only the trimmed id and masked number, and a
        // missing extra becomes an empty string rather than null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.selectedCard = new CardItem();
            String cardNumberMasked = bundle.getString("settings_carousel_selected_card_number_masked");
            this.selectedCard.setCardMaskedNumber((cardNumberMasked == null ? "" : cardNumberMasked.trim()));
            
            String cardRefNumber = bundle.getString("settings_carousel_selected_card_reference_number");
            this.selectedCard.setCardId((cardRefNumber == null ? "" : cardRefNumber.trim()));
        }

        this.loadOnResume = true;
        
        /** INIT VIEWS **/
        
        if (views == null) {
            views = new Views();
        }
        
        views.carousel = (CarouselComponent) this.findViewById(R.id.activity_control_definition_card_carousel);
        views.mainPart = (LinearLayout) this.findViewById(R.id.activity_control_definition_main_part);
        views.loginLayout = (LinearLayout) this.findViewById(R.id.control_definition_login_layout);
        views.infoLayout = (LinearLayout) this.findViewById(R.id.control_definition_info_layout);
        views.loginButton = (GBButton) this.findViewById(R.id.control_definition_btn_login);
        views.tlLayout = (LinearLayout) this.findViewById(R.id.control_definition_layout_statement_def_TL);
        views.tlValue = (HorizontalTextComponent) this.findViewById(R.id.control_definition_statement_def_value_TL);
        views.tlExplanation = (GBTextView) this.findViewById(R.id.control_definition_statement_def_explanation_TL);
        views.tlAmount = (GeneralAmountText) this.findViewById(R.id.control_definition_statement_def_amount_TL);
        views.tlButton = (GBButton) this.findViewById(R.id.control_definition_statement_def_button_TL);
        views.tlCheckbox = (GBCheckbox) this.findViewById(R.id.control_definition_statement_def_checkbox_TL);
        views.usdLayout = (LinearLayout) this.findViewById(R.id.control_definition_layout_statement_def_USD);
        views.usdValue = (HorizontalTextComponent) this.findViewById(R.id.control_definition_statement_def_value_USD);
        views.usdExplanation = (GBTextView) this.findViewById(R.id.control_definition_statement_def_explanation_USD);
        views.usdAmount = (GeneralAmountText) this.findViewById(R.id.control_definition_statement_def_amount_USD);
        views.usdButton = (GBButton) this.findViewById(R.id.control_definition_statement_def_button_USD);
        views.usdCheckbox = (GBCheckbox) this.findViewById(R.id.control_definition_statement_def_checkbox_USD);
        views.eurLayout = (LinearLayout) this.findViewById(R.id.control_definition_layout_statement_def_EUR);
        views.eurValue = (HorizontalTextComponent) this.findViewById(R.id.control_definition_statement_def_value_EUR);
        views.eurExplanation = (GBTextView) this.findViewById(R.id.control_definition_statement_def_explanation_EUR);
        views.eurAmount = (GeneralAmountText) this.findViewById(R.id.control_definition_statement_def_amount_EUR);
        views.eurButton = (GBButton) this.findViewById(R.id.control_definition_statement_def_button_EUR);
        views.eurCheckbox = (GBCheckbox) this.findViewById(R.id.control_definition_statement_def_checkbox_EUR);
        views.singleTrxLayout = (LinearLayout) this.findViewById(R.id.control_definition_layout_single_trx);
        views.singleTrxValue = (HorizontalTextComponent) this.findViewById(R.id.control_definition_single_trx_value);
        views.singleTrxExplanation = (GBTextView) this.findViewById(R.id.control_definition_single_trx_explanation);
        views.singleTrxAmount = (GeneralAmountText) this.findViewById(R.id.control_definition_single_trx_amount);
        views.singleTrxButton = (GBButton) this.findViewById(R.id.control_definition_single_trx_button);
        views.singleTrxCheckbox = (GBCheckbox) this.findViewById(R.id.control_definition_single_trx_checkbox);
        views.limitLayout = (LinearLayout) this.findViewById(R.id.control_definition_layout_available_limit);
        views.limitValue = (HorizontalTextComponent) this.findViewById(R.id.control_definition_available_limit_value);
        views.limitExplanation = (GBTextView) this.findViewById(R.id.control_definition_available_limit_explanation);
        views.limitAmount = (GeneralAmountText) this.findViewById(R.id.control_definition_available_limit_amount);
        views.limitButton = (GBButton) this.findViewById(R.id.control_definition_available_limit_button);
        views.limitCheckbox = (GBCheckbox) this.findViewById(R.id.control_definition_available_limit_checkbox);
        views.monthlyLayout = (LinearLayout) this.findViewById(R.id.control_definition_layout_monthly_spending);
        views.monthlyValue = (HorizontalTextComponent) this.findViewById(R.id.control_definition_monthly_spending_value);
        views.monthlyExplanation = (GBTextView) this.findViewById(R.id.control_definition_monthly_spending_explanation);
        views.monthlyAmount = (GeneralAmountText) this.findViewById(R.id.control_definition_monthly_spending_amount);
        views.monthlyButton = (GBButton) this.findViewById(R.id.control_definition_monthly_spending_button);
        views.monthlyCheckbox = (GBCheckbox) this.findViewById(R.id.control_definition_monthly_spending_checkbox);
        views.sectorLayout = (LinearLayout) this.findViewById(R.id.control_definition_layout_sector_spending);
        views.sectorListLayout = (LinearLayout) this.findViewById(R.id.control_definition_layout_sector_spending_inner);
        views.sectorValue = (HorizontalTextComponent) this.findViewById(R.id.control_definition_sector_spending_value);
        views.sectorExplanation = (GBTextView) this.findViewById(R.id.control_definition_sector_spending_explanation);
        views.sectorButton = (GBButton) this.findViewById(R.id.control_definition_sector_spending_button);
        views.sectorCheckbox = (GBCheckbox) this.findViewById(R.id.control_definition_sector_spending_check);
        views.sectorLime = this.findViewById(R.id.control_definition_sector_spending_lime);
        
        views.errorText = (GBTextView) this.findViewById(R.id.notification_control_def_not_exist_error);
        views.scrollView = (ScrollView) this.findViewById(R.id.activity_control_definition_scroll_view);
        views.operationsButton = (ButtonWithRightArrowView) this.findViewById(R.id.control_definition_button_notification_operations);
        
        // Stays invisible until showProgressRows makes it visible, so no form is shown before the
        // first progress response arrives.
        views.mainPart.setVisibility(View.INVISIBLE);
        
        views.carousel.setClipToPadding(false);
        
        // The height from VMMoreMenu.dpToPx goes into RelativeLayout parameters of full width,
        // which replace the layout parameters of the operations button's wrapper.
        int height = VMMoreMenu.dpToPx(this.getApplicationContext(), 60);                  //custom view height
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);

        views.operationsButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.operationsButton.wrapper.setLayoutParams(lp);
        views.operationsButton.btnText.setPadding(0, 0, 0, 0);
        views.operationsButton.btnText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        views.operationsButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.operationsButton.btnText.setTextColor(0xFF565A5C);
        
        // Each of the six amount inputs gets the same text size, font, colour and an input length
        // of 9 through setMajorInputLength.
        views.monthlyAmount.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        views.monthlyAmount.getMajorInput().setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Bold.ttf"));
        views.monthlyAmount.getMajorInput().setTextColor(0xFF515151);
        views.monthlyAmount.setMajorInputLength(9);
        
        views.singleTrxAmount.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        views.singleTrxAmount.getMajorInput().setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Bold.ttf"));
        views.singleTrxAmount.getMajorInput().setTextColor(0xFF515151);
        views.singleTrxAmount.setMajorInputLength(9);
        
        views.limitAmount.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        views.limitAmount.getMajorInput().setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Bold.ttf"));
        views.limitAmount.getMajorInput().setTextColor(0xFF515151);
        views.limitAmount.setMajorInputLength(9);
        
        views.tlAmount.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        views.tlAmount.getMajorInput().setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Bold.ttf"));
        views.tlAmount.getMajorInput().setTextColor(0xFF515151);
        views.tlAmount.setMajorInputLength(9);
        
        views.eurAmount.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        views.eurAmount.getMajorInput().setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Bold.ttf"));
        views.eurAmount.getMajorInput().setTextColor(0xFF515151);
        views.eurAmount.setMajorInputLength(9);
        
        views.usdAmount.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        views.usdAmount.getMajorInput().setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Bold.ttf"));
        views.usdAmount.getMajorInput().setTextColor(0xFF515151);
        views.usdAmount.setMajorInputLength(9);
        
        // The seven all-cards checkboxes share the light font and the same background colour. The
        // sector list rows built in showProgressRows repeat this styling for their own checkboxes.
        views.sectorCheckbox.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        views.sectorCheckbox.setBackgroundColor(Color.parseColor("#EDECEC"));
        views.monthlyCheckbox.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        views.monthlyCheckbox.setBackgroundColor(Color.parseColor("#EDECEC"));
        views.singleTrxCheckbox.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        views.singleTrxCheckbox.setBackgroundColor(Color.parseColor("#EDECEC"));
        views.limitCheckbox.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        views.limitCheckbox.setBackgroundColor(Color.parseColor("#EDECEC"));
        views.usdCheckbox.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        views.usdCheckbox.setBackgroundColor(Color.parseColor("#EDECEC"));
        views.eurCheckbox.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        views.eurCheckbox.setBackgroundColor(Color.parseColor("#EDECEC"));
        views.tlCheckbox.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        views.tlCheckbox.setBackgroundColor(Color.parseColor("#EDECEC"));
        
        // Below API level 17, each checkbox's left padding grows by 20 times the display density,
        // rounded with (int)(20 * scale + 0.5). At density 1.5 that is (int)30.5, which is 30
        // pixels.
        float scale = getResources().getDisplayMetrics().density;
        if(Build.VERSION.SDK_INT < 17)  {
            views.sectorCheckbox.setPadding(
                    views.sectorCheckbox.getPaddingLeft() + (int)(20.0f * scale + 0.5f),
                    views.sectorCheckbox.getPaddingTop(),
                    views.sectorCheckbox.getPaddingRight(),
                    views.sectorCheckbox.getPaddingBottom());
            
            views.monthlyCheckbox.setPadding(
                    views.monthlyCheckbox.getPaddingLeft() + (int)(20.0f * scale + 0.5f),
                    views.monthlyCheckbox.getPaddingTop(),
                    views.monthlyCheckbox.getPaddingRight(),
                    views.monthlyCheckbox.getPaddingBottom());
            
            views.singleTrxCheckbox.setPadding(
                    views.singleTrxCheckbox.getPaddingLeft() + (int)(20.0f * scale + 0.5f),
                    views.singleTrxCheckbox.getPaddingTop(),
                    views.singleTrxCheckbox.getPaddingRight(),
                    views.singleTrxCheckbox.getPaddingBottom());
            
            views.limitCheckbox.setPadding(
                    views.limitCheckbox.getPaddingLeft() + (int)(20.0f * scale + 0.5f),
                    views.limitCheckbox.getPaddingTop(),
                    views.limitCheckbox.getPaddingRight(),
                    views.limitCheckbox.getPaddingBottom());
            
            views.usdCheckbox.setPadding(
                    views.usdCheckbox.getPaddingLeft() + (int)(20.0f * scale + 0.5f),
                    views.usdCheckbox.getPaddingTop(),
                    views.usdCheckbox.getPaddingRight(),
                    views.usdCheckbox.getPaddingBottom());
            
            views.eurCheckbox.setPadding(
                    views.eurCheckbox.getPaddingLeft() + (int)(20.0f * scale + 0.5f),
                    views.eurCheckbox.getPaddingTop(),
                    views.eurCheckbox.getPaddingRight(),
                    views.eurCheckbox.getPaddingBottom());
            
            views.tlCheckbox.setPadding(
                    views.tlCheckbox.getPaddingLeft() + (int)(20.0f * scale + 0.5f),
                    views.tlCheckbox.getPaddingTop(),
                    views.tlCheckbox.getPaddingRight(),
                    views.tlCheckbox.getPaddingBottom());
        }

        views.tlExplanation.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.usdExplanation.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.eurExplanation.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.singleTrxExplanation.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.limitExplanation.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.monthlyExplanation.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        views.sectorExplanation.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        
        views.operationsButton.btnText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Regular.ttf"));
        
        
        /** SET ON CLICK FUNCTIONS **/
        
        views.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click, creates the shared ActivityStarter on first use, and clears
                // its static extras before starting it, so no extras left over from an earlier
                // start go along.
                trackLoginClick();
                if (ActivityStarter.instance == null) {
                    ActivityStarter.instance = new ActivityStarter();
                }
                ActivityStarter.extras = null;
                ActivityStarter.instance.start(NotificationControlActivity.this, 2, "", 1, null);
            }
        });
        
        views.operationsButton.setmOnClickListener(new OpenSettingsListener());
        
        // Every amount form follows the same pattern: Done or Enter hides the keyboard, the info
        // button clears the input, gaining focus clears the error state, and the submit button
        // calls submitDefinition only after validateAmount has passed.
        views.tlAmount.getMajorInput().setOnEditorActionListener(new HideKeyboardOnDone());
        views.tlAmount.infoButton.setVisibility(View.VISIBLE);
        views.tlAmount.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                views.tlAmount.getMajorInput().setText("");
            }
        });
        views.tlAmount.setFocused(new GeneralAmountText.ErrorListener() {
            @Override
            public void onErrorStateChanged(boolean hasFocus) {
                if (hasFocus) {
                    views.tlAmount.setErroneous(false);
                }
            }
        });
        views.tlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateAmount(views.tlAmount)) {
                    // ETB submissions pass their currency code as dataKey2. The TL row sends
                    // "949", the same code that showProgressRows uses to look up the TL figures.
                    submitDefinition("ETB", views.tlAmount.getAmount(), "949", views.tlCheckbox.isChecked());
                }
            }
        });
        
        views.usdAmount.getMajorInput().setOnEditorActionListener(new HideKeyboardOnDone());
        views.usdAmount.infoButton.setVisibility(View.VISIBLE);
        views.usdAmount.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                views.usdAmount.getMajorInput().setText("");
            }
        });
        views.usdAmount.setFocused(new GeneralAmountText.ErrorListener() {
            @Override
            public void onErrorStateChanged(boolean hasFocus) {
                if (hasFocus) {
                    views.usdAmount.setErroneous(false);
                }
            }
        });
        views.usdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateAmount(views.usdAmount)) {
                    // Same definition type as the TL row; the USD row differs only in the currency
                    // code passed as dataKey2 and in its own checkbox.
                    submitDefinition("ETB", views.usdAmount.getAmount(), "840", views.usdCheckbox.isChecked());
                }
            }
        });
        
        views.eurAmount.getMajorInput().setOnEditorActionListener(new HideKeyboardOnDone());
        views.eurAmount.infoButton.setVisibility(View.VISIBLE);
        views.eurAmount.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                views.eurAmount.getMajorInput().setText("");
            }
        });
        views.eurAmount.setFocused(new GeneralAmountText.ErrorListener() {
            @Override
            public void onErrorStateChanged(boolean hasFocus) {
                if (hasFocus) {
                    views.eurAmount.setErroneous(false);
                }
            }
        });
        views.eurButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateAmount(views.eurAmount)) {
                    submitDefinition("ETB", views.eurAmount.getAmount(), "978", views.eurCheckbox.isChecked());
                }
            }
        });
        
        views.singleTrxAmount.getMajorInput().setOnEditorActionListener(new HideKeyboardOnDone());
        views.singleTrxAmount.setFocused(new GeneralAmountText.ErrorListener() {
            @Override
            public void onErrorStateChanged(boolean hasFocus) {
                if (hasFocus) {
                    views.singleTrxAmount.setErroneous(false);
                }
            }
        });
        views.singleTrxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateAmount(views.singleTrxAmount)) {
                    // TIB, KLB and AHL submissions pass a null dataKey2, so submitDefinition
                    // leaves that key unset on the definition item.
                    submitDefinition("TIB", views.singleTrxAmount.getAmount(), null, views.singleTrxCheckbox.isChecked());
                }
            }
        });
        views.singleTrxAmount.infoButton.setVisibility(View.VISIBLE);
        views.singleTrxAmount.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                views.singleTrxAmount.getMajorInput().setText("");
            }
        });
        
        views.limitAmount.getMajorInput().setOnEditorActionListener(new HideKeyboardOnDone());
        views.limitAmount.infoButton.setVisibility(View.VISIBLE);
        views.limitAmount.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                views.limitAmount.getMajorInput().setText("");
            }
        });
        views.limitAmount.setFocused(new GeneralAmountText.ErrorListener() {
            @Override
            public void onErrorStateChanged(boolean hasFocus) {
                if (hasFocus) {
                    views.limitAmount.setErroneous(false);
                }
            }
        });
        views.limitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateAmount(views.limitAmount)) {
                    submitDefinition("KLB", views.limitAmount.getAmount(), null, views.limitCheckbox.isChecked());
                }
            }
        });
        
        views.monthlyAmount.getMajorInput().setOnEditorActionListener(new HideKeyboardOnDone());
        views.monthlyAmount.infoButton.setVisibility(View.VISIBLE);
        views.monthlyAmount.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                views.monthlyAmount.getMajorInput().setText("");
            }
        });
        views.monthlyAmount.setFocused(new GeneralAmountText.ErrorListener() {
            @Override
            public void onErrorStateChanged(boolean hasFocus) {
                if (hasFocus) {
                    views.monthlyAmount.setErroneous(false);
                }
            }
        });
        views.monthlyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateAmount(views.monthlyAmount)) {
                    submitDefinition("AHL", views.monthlyAmount.getAmount(), null, views.monthlyCheckbox.isChecked());
                }
            }
        });
        
        views.sectorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasSectorAmount must first find a checked sector; otherwise a dialog shows the
                // minimum-amount message. After that only the first checked sector counts: it is
                // submitted, with its sector parameter value as dataKey2, if validateAmount
                // passes. The loop returns in either case, so later checked sectors are never
                // submitted.
                if (!hasSectorAmount()) {
                    showAmountMessage(getString(R.string.notif_amount_min_limit_message));
                    return;
                }
                for (int i = 0; i < checkBoxes.size(); i++) {
                    if (checkBoxes.get(i).isChecked()) {
                        GeneralAmountText amountField = amountFields.get(i);
                        if (validateAmount(amountField)) {
                            submitDefinition("SAL", amountField.getAmount(), sectorParams.get(i).getParameterValue(), views.sectorCheckbox.isChecked());
                        }
                        return;
                    }
                }
            }
        });
        
        // The list starts empty, and clearing it here keeps it empty until the card-list load in
        // onContentReady assigns a new list.
        if(this.cards != null) {
            this.cards.clear();
        }
        
        // Moves the starting focus onto the dummy_focus view, so focus starts there rather than on
        // one of the amount inputs.
        this.findViewById(R.id.dummy_focus).requestFocus();
    }
    
    /**
     * Orders SAL items by current amount with the largest first, because it compares the second
     * item against the first. For amounts 300, 1200 and 50 the order becomes 1200, 300, 50, which
     * makes index 0 the top-spending sector.
     */
    class SalAmountComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            SalNotificationInfoItem cardItem1 = (SalNotificationInfoItem)o1;
            SalNotificationInfoItem cardItem2 = (SalNotificationInfoItem)o2;
            return cardItem2.getSalCurrentAmount().compareTo(cardItem1.getSalCurrentAmount());
        }
    }
    
    class HideKeyboardOnDone implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Because && binds tighter than ||, the test reads as (Enter key event) or (Done
            // action), so a null event still matches on IME_ACTION_DONE. Returning false leaves
            // the action unconsumed, so the default handling still runs.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)
            {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return false;
        }
    }
    
    /**
     * Shows row index's amount field when its checkbox is checked. When the checkbox is unchecked,
     * it hides the field and drops the keyboard. index points into the parallel checkBoxes and
     * amountFields lists that were being built when showProgressRows created this listener.
     */
    class SectorCheckListener implements View.OnClickListener {
        int index;
        public SectorCheckListener(int index) {
            this.index = index;
        }
        @Override
        public void onClick(View v) {
            // The handler sits between Callback.onClick(v) and Callback.onClick(), and the second
            // call is in finally, so it runs even when the body throws.
            Callback.onClick(v);
            try {
                GeneralAmountText amountField = amountFields.get(this.index);
                if(checkBoxes.get(this.index).isChecked()) {
                    amountField.setVisibility(View.VISIBLE);
                } 
                else {
                    amountField.setVisibility(View.GONE);
                    ((InputMethodManager) NotificationControlActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(amountField.getWindowToken(), 0);
                }
            }
            finally {
                Callback.onClick();
            }
        }
    }
    
    class OpenSettingsListener implements ButtonWithRightArrowView.OnClickCallback  {
        @Override
        public void onClick(View v) {
            // Clicks are ignored unless isClickAllowed() passes. Otherwise the listener records an
            // analytics event and opens NotificationsMenuActivity for selectedCard's id and masked
            // number, using request code 1636 so that onActivityResult reloads the progress when
            // the user comes back.
            if(!NotificationControlActivity.this.isClickAllowed()) {
                return;
            }
            
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("OM.ButtonAction", "HarcamaBildirimleriTumAyarlariDuzenle");
            VisilabsBridge.getInstance(NotificationControlActivity.this).sendEvent("mobile_control_panel", params);
            GBApplication.isLogEnabled();
            
            Intent intent = new Intent(NotificationControlActivity.this, NotificationsMenuActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("settings_carousel_selected_card_reference_number", NotificationControlActivity.this.selectedCard.getCardId());
            bundle.putString("settings_carousel_selected_card_number_masked", NotificationControlActivity.this.selectedCard.getCardMaskedNumber());
            intent.putExtras(bundle);
            NotificationControlActivity.this.startActivityForResult(intent, 1636);
        }
    }
    
    class CardSelectListener implements CarouselSelectionListener {
        @Override
        public final void onItemSelected(CarouselCardItem card, int index) {
            // Stores the chosen card and index, then starts the loadStatement and loadProgress
            // chain before the analytics event. A null product number would throw inside the try,
            // and the catch drops that, so the reload has already started either way.
            NotificationControlActivity.this.selectedCard = (CardItem)card.data;
            NotificationControlActivity.this.selectedIndex = index;
            NotificationControlActivity.this.loadStatement();
            
            try {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("OM.urun", "URN_" + NotificationControlActivity.this.selectedCard.getProductNumber().toString());
                params.put("OM.urun_action", "KaruselKartSecim");
                VisilabsBridge.getInstance(NotificationControlActivity.this).sendEvent("mobile_control_panel", params);
            }
            catch(Exception ignored) {}
        }

        @Override
        public final void onDragStarted() {
        }
    }
    
    /**
     * Sorts cards by ordering preferred number in ascending order. Collections.sort is stable, so
     * cards with equal numbers keep the order the card list gave them.
     */
    class CardOrderComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            CardItem cardItem1 = (CardItem)o1;
            CardItem cardItem2 = (CardItem)o2;
            BigDecimal preferedInt1 = cardItem1.getOrderingPreferedNumber();
            BigDecimal preferedInt2 = cardItem2.getOrderingPreferedNumber();
            return preferedInt1.compareTo(preferedInt2);
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saves both cards under the keys that onCreate reads back. putSerializable accepts them
        // because CardItem is Serializable.
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("initialSelectedCardItem", this.initialCard);
        bundle.putSerializable("selectedCardItem", this.selectedCard);
    }
    
    /**
     * Completes a definition and opens NotificationsResultActivity with it. For all cards, the
     * definition list is rebuilt as one copy per card and per base item. Otherwise the input is
     * marked card-based and keeps its single item.
     */
    private void startResult(NotifDefOperationInput input, boolean allCards) {
        input.setDisableInd("N");
        // Counted before the all-cards expansion, so "settings_notif_item_size" always carries the
        // number of base items, not the number of expanded items.
        int size = input.getDefinitionList().size();
        
        if(allCards) {
            input.setCardBasedInd("N");
            
            ArrayList<DefinitionInputItem> defs = new ArrayList<DefinitionInputItem>();
            // ETB definitions go to etbCards and all other types go to cards. Either list must
            // already have been loaded by onContentReady, or the expansion yields an empty
            // definition list.
            List<CardItem> pool =  "ETB".equals(input.getDefinitionType()) ? this.etbCards : this.cards;
            
            // Builds the cross product of cards and base items. Each copy takes the card's id as
            // dataKey1 and keeps the base item's other keys and values. With 3 cards and 1 base
            // item the new list holds 3 items.
            for(CardItem card : pool) {
                for( DefinitionInputItem basicDef : input.getDefinitionList()) {
                    DefinitionInputItem def = new DefinitionInputItem();
                    def.setDataKey1(card.getCardId());
                    def.setDataKey2(basicDef.getDataKey2());
                    def.setDataKey3(basicDef.getDataKey3());
                    def.setDataValueAmount(basicDef.getDataValueAmount());
                    def.setDataValueNum(basicDef.getDataValueNum());
                    def.setDataValueText(basicDef.getDataValueText());
                    defs.add(def);
                }
            }
            
            input.setDefinitionList(defs);
        }
        else {
            input.setCardBasedInd("Y");
        }
        input.setGroupCode("CRD");
        
        ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(this.views.monthlyAmount.getWindowToken(), 0);
        
        // The result screen receives the input, the base item count, the card's product number,
        // the all-cards flag and an is_from_special flag. It is opened under request code 1636, so
        // its return triggers loadProgress.
        Intent intent = new Intent(this, NotificationsResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("settings_notif_def_input", input);
        bundle.putInt("settings_notif_item_size", size);
        // A null product number is sent as "0", because BigDecimal.ZERO.toPlainString() returns
        // "0".
        bundle.putString("settings_carousel_selected_card_product_number", (this.selectedCard.getProductNumber() == null ? BigDecimal.ZERO : this.selectedCard.getProductNumber()).toPlainString());
        bundle.putBoolean("is_from_special", true);
        bundle.putBoolean("settings_notif_is_for_all_card", allCards);
        intent.putExtras(bundle);
        this.startActivityForResult(intent, 1636);
        
        // Cleared here, so the next login-level change reloads the cards instead of sending this
        // input again.
        this.awaitingResult = false;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Only request code 1636, which both the settings menu and the result screen use, triggers
        // a reload. The result code and the returned data are ignored.
        if(requestCode == 1636) {
            loadProgress();
        }
    }
   
    final void loadProgress() {
        // Requests the notification progress for selectedCard's id and masked number. A usable
        // response goes through two parameter loads before the rows are rebuilt.
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(108), "NTFC");

        ControlNotificationProgressWithHeaderInput input = new ControlNotificationProgressWithHeaderInput();
        ControlNotificationProgressInputData requestData = new ControlNotificationProgressInputData();
        requestData.setCardMaskedNumber(this.selectedCard.getCardMaskedNumber());
        requestData.setCardId(this.selectedCard.getCardId());
        input.setRequestData(requestData);
        
        request.listener = new ServiceClient.Listener() {
            @Override
            public void onReceived(BaseOutputBean body) {
                // Bodies of any other type are ignored, and in that case hideLoading is not called
                // here.
                if (body instanceof ControlNotificationProgressWithHeaderOutput) {
                    NotificationControlActivity.this.progressOutput = ((ControlNotificationProgressWithHeaderOutput) body).getResponseData();
                    
                    NotificationControlActivity.this.views.scrollView.setVisibility(View.VISIBLE);
                    // The loads are nested, so showProgressRows runs only after merchantParams and
                    // then sectorParams have both been stored, and it needs both. hideLoading is
                    // called only at the end of this chain.
                    ParameterCache.load("sectorList", "NTFC", new ParameterCache.BeanCallback() {
                        @Override
                        public void accept(BaseOutputBean body) {
                            NotificationControlActivity.this.merchantParams = (MerchantParameterListWithHeaderOutput)body;
                            ParameterCache.load("SPEND_NOTIF_SECTOR", "NTFC", new ParameterCache.BeanCallback() {
                                @Override
                                public void accept(BaseOutputBean body) {
                                    NotificationControlActivity.this.sectorParams = ((ParameterListItem)body).getParameterList();
                                    NotificationControlActivity.this.showProgressRows();
                                    NotificationControlActivity.this.hideLoading();
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                // Shows the error through the base class and hides the loading indicator. The rows
                // from the previous response stay as they were.
                NotificationControlActivity.this.showError(errorOutput, true);
                hideLoading();
            }
        
            @Override
            public void onCanceled() {
                hideLoading();
            }

            @Override
            public void onStarted() {
            }
        };
        
        request.execute(input);
    }
    
    /**
     * Inflates one info row with the explanation text, a label and value pair, and a progress bar
     * set to passRate. A passed row uses the green-red gradient, and its bar is raised to at least
     * ProgressDefaults.minProgress; any other row uses the green-white gradient.
     */
    private void addInfoRow(CharSequence text, String title, String value, Long passRate, boolean passIndic) {
        View infoItem = this.getLayoutInflater().inflate(R.layout.item_control_definition_info, null);
        TextView expView = (GBTextView) infoItem.findViewById(R.id.control_definition_info_explanation);
        expView.setText(text);
        expView.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        HorizontalTextComponent labelSet = (HorizontalTextComponent) infoItem.findViewById(R.id.control_definition_info_value);
        labelSet.setLabelText(title);
        labelSet.setValueText(value);
        GeneralProgressBar progressBar = (GeneralProgressBar) infoItem.findViewById(R.id.control_definition_progress);
        progressBar.setProgress(passRate.intValue());
        if (passIndic) {
            // Only passed rows are raised to the minimum. A not-yet-passed row at 0 keeps an empty
            // bar.
            if(passRate.longValue() < ProgressDefaults.minProgress.longValue()) {
                progressBar.setProgress(ProgressDefaults.minProgress.intValue());
            }
            progressBar.setProgressColorGradient(R.drawable.general_progress_bar_green_red);
        }
        else {
            progressBar.setProgressColorGradient(R.drawable.general_progress_bar_green_white);
        }
        this.views.infoLayout.addView(infoItem);
    }
    
    /**
     * Adds one ETB progress row for a currency. When the current amount has reached the defined
     * one, the bar shows defined/current; otherwise it shows current/defined. For example, defined
     * 1000 and current 1250 give 80 and a passed row, and current 750 gives 75 and an unpassed
     * row.
     */
    private void addEtbRow(EtbNotificationInfoItem item) {
        String currencyName = DisplayFormatUtils.currencyName(item.getCurrencyCode(), this.getResources());
        BigDecimal definedAmount = item.getEtbDefinedAmount();
        BigDecimal currentAmount = item.getEtbCurrentAmount();
        double defined = definedAmount.doubleValue();
        double current = currentAmount.doubleValue();
        // Percentage used only as the label text at login levels other than 2. For example,
        // current 150 and defined 200 give Math.round(75.0) = 75, shown as "%75". A current amount
        // of 0 or less gives 0.
        long etbRate = current > 0 ? Math.round(current / defined * 100) : 0;
        String title = this.getString(R.string.total_term_debt);
        String label, text;
        long adRate = 0;
        boolean passIndic = false;
        // At login level 2 the label shows the formatted current amount. At any other level it
        // shows only the percentage.
        if (getLoginLevel() == 2) {
            label = VMMoreMenu.formatAmount(currentAmount, currencyName);
            if (current >= defined) {
                text = this.getString(R.string.statement_limit_defined_info_complete);
                adRate = defined > 0 ? Math.round(defined / current * 100) : 0;
                passIndic = true;
            }
            else {
                text = this.getString(R.string.statement_limit_defined_info);
                adRate = current > 0 ? Math.round(current / defined * 100) : 0;
            }
        }
        else {
            label = "%"+etbRate;
            if (current >= defined) {
                text = this.getString(R.string.statement_limit_defined_info_complete_soft);
                adRate = defined > 0 ? Math.round(defined / current * 100) : 0;
                passIndic = true;
            }
            else {
                text = this.getString(R.string.statement_limit_defined_info_not_complete);
                adRate = current > 0 ? Math.round(current / defined * 100) : 0;
            }
            // At levels other than 2, #PARAM1 is replaced by the currency name first, so the later
            // replacement with the formatted defined amount only affects texts that still contain
            // #PARAM1.
            text = text.replaceAll("#PARAM1", currencyName);
        }
        text = text.replaceAll("#PARAM1", VMMoreMenu.formatAmount(definedAmount, currencyName));
        // Html.fromHtml turns the string into styled text, so the string resources may carry
        // markup.
        Spanned infoText = Html.fromHtml(text);

        this.addInfoRow(infoText, title, label, adRate, passIndic);
    }
    
    /**
     * Returns the first ETB info item whose currency code equals the argument, or null when none
     * matches. It reads progressOutput's list directly, so a progress response must already be
     * loaded.
     */
    private EtbNotificationInfoItem findEtbInfo(String currency) {
        EtbNotificationInfoItem info = null;
        for (EtbNotificationInfoItem etbInfo : progressOutput.getEtbInfoList()) {
            if (currency.equals(etbInfo.getCurrencyCode())) {
                info = etbInfo;
                break;
            }
        }
        return info;
    }
    
    /**
     * Accepts amounts from 1 up to the card's total limit, both ends included. With a limit of
     * 5000, both 1 and 5000 pass, 0.5 shows the minimum message and 6000 shows the maximum
     * message. Either failure marks the field erroneous.
     */
    private boolean validateAmount(GeneralAmountText text) {
        if (BigDecimal.ONE.compareTo(text.getAmount()) > 0) {
            text.showError(getResources().getString(R.string.notif_amount_min_limit_message));
            text.setErroneous(true);
            return false;
        }
        if (selectedCard.getTotalLimitAmount().compareTo(text.getAmount()) < 0) {
            text.showError(getResources().getString(R.string.notif_amount_max_limit_message));
            text.setErroneous(true);
            return false;
        }
        return true;
    }
    
    private void showProgressRows() {
        // Clears every dynamic row, replaces the three row lists, resets the six amount inputs,
        // unchecks the seven checkboxes and hides the error text, so each rebuild starts from the
        // same empty state.
        views.infoLayout.removeAllViews();
        views.sectorListLayout.removeAllViews();
        salItems = new ArrayList<SalNotificationInfoItem>();
        checkBoxes = new ArrayList<GBCheckbox>();
        amountFields = new ArrayList<GeneralAmountText>();
        views.mainPart.setVisibility(View.VISIBLE);
        views.tlAmount.reset();
        views.usdAmount.reset();
        views.eurAmount.reset();
        views.singleTrxAmount.reset();
        views.limitAmount.reset();
        views.monthlyAmount.reset();
        views.errorText.setVisibility(View.GONE);
        
        views.usdCheckbox.setChecked(false);
        views.eurCheckbox.setChecked(false);
        views.tlCheckbox.setChecked(false);
        views.monthlyCheckbox.setChecked(false);
        views.singleTrxCheckbox.setChecked(false);
        views.sectorCheckbox.setChecked(false);
        views.limitCheckbox.setChecked(false);
        
        // When the response has no SAL list, salItems stays the empty list created above, so the
        // sort and the size checks below still work.
        if (progressOutput.getSalInfoList() != null) {
            salItems = progressOutput.getSalInfoList();
        }

        Collections.sort(salItems, new SalAmountComparator());
        
        // The top-spending sector feeds the labels at the end of this method. With no SAL items,
        // the amount stays 0 and the label is the literal "MARKET".
        BigDecimal topSpendingSectorAmount = BigDecimal.ZERO;
        String topSpendingSectorLabel;
        if (salItems.size() > 0) {
            topSpendingSectorLabel = ParameterCache.findParameterExpl(salItems.get(0).getSectorId(), merchantParams);
            topSpendingSectorAmount = salItems.get(0).getSalCurrentAmount();
        }
        else {
            topSpendingSectorLabel = "MARKET";
        }

        //ETB part
        views.tlLayout.setVisibility(View.GONE);
        views.usdLayout.setVisibility(View.GONE);
        views.eurLayout.setVisibility(View.GONE);
        // The indicator counts as defined only when it is "Y" after trimming, in any case; null
        // counts as not defined. The TIB, KLB, AHL and SAL sections test their indicators the same
        // way.
        String etbDefined = progressOutput.getEtbDefinitionInd();
        if("Y".equalsIgnoreCase(etbDefined == null ? "" : etbDefined.trim())) {
            for (EtbNotificationInfoItem etbItem : progressOutput.getEtbInfoList()) {
                // For payment type "TRL", only the "949" item gets a row. Otherwise every ETB item
                // in the list gets its own row.
                if ("TRL".equals(progressOutput.getPaymentType())) {
                    if ("949".equals(etbItem.getCurrencyCode())) {
                        addEtbRow(etbItem);
                    }
                }
                else {
                    addEtbRow(etbItem);
                }
            }
        }
        else if (showDefault) {
            views.tlLayout.setVisibility(View.VISIBLE);
        }

        //TIB part
        views.singleTrxLayout.setVisibility(View.GONE);
        // A defined TIB notification gets one info row with no progress bar. Its label and value
        // depend on the login level and on whether the transaction amount has reached the defined
        // amount.
        String tibDefined = progressOutput.getTibDefinitionInd();
        if ("Y".equalsIgnoreCase(tibDefined == null ? "" : tibDefined.trim())) {
            BigDecimal txAmount = progressOutput.getTibTransactionAmount();
            BigDecimal definedAmount = progressOutput.getTibDefinedAmount();
            double defined = definedAmount.doubleValue();
            double current = txAmount.doubleValue();
            String label = getString(R.string.login_last_trxdate);
            DateTime lastTx;
            // A timestamp that cannot be parsed leaves lastTx null, so the date value becomes an
            // empty string instead of stopping the rebuild.
            try {
                lastTx = TimestampFormatUtils.parseTimestamp(progressOutput.getTibInstanceId());
            }
            catch (Exception e) {
                e.getMessage();
                GBApplication.isLogEnabled();
                lastTx = null;
            }
            String value = lastTx != null ? DateTimeFormat.forPattern("dd/MM/yyyy").print(lastTx) : "";
            View tibInfo = getLayoutInflater().inflate(R.layout.item_control_definition_info, null);
            HorizontalTextComponent tibValue = (HorizontalTextComponent) tibInfo.findViewById(R.id.control_definition_info_value);
            String text;
            boolean notAlert;
            // The merchant and amount lines are shown only at login level 2 when the transaction
            // amount is at least the defined amount. In every other case the date value is cleared
            // and those lines are hidden.
            if (getLoginLevel() == 2) {
                if (current >= defined) {
                    text = getString(R.string.single_trx_defined_info_complete);
                    notAlert = true;
                }
                else {
                    text = getString(R.string.single_transaction_defined_info);
                    label = getString(R.string.single_transaction_trx_not_exist);
                    value = "";
                    notAlert = false;
                }
            }
            else {
                if (current >= defined) {
                    text = getString(R.string.single_trx_defined_info_complete_expl);
                    label = getString(R.string.single_trx_defined_info_complete_soft);
                }
                else {
                    text = getString(R.string.single_trx_defined_info_not_complete);
                    label = getString(R.string.single_transaction_trx_not_exist);
                }
                value = "";
                notAlert = false;
            }
            // #PARAM1 becomes the defined amount formatted with the "TL" label.
            Spanned infoText = Html.fromHtml(text.replaceAll("#PARAM1", VMMoreMenu.formatAmount(definedAmount, "TL")));
            TextView tibExplanation = (GBTextView) tibInfo.findViewById(R.id.control_definition_info_explanation);
            tibExplanation.setText(infoText);
            tibExplanation.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            tibValue.setLabelText(label);
            tibValue.setValueText(value);
            HorizontalTextComponent tibMerchant = (HorizontalTextComponent) tibInfo.findViewById(R.id.control_definition_info_merchant);
            HorizontalTextComponent tibAmount = (HorizontalTextComponent) tibInfo.findViewById(R.id.control_definition_info_amount);
            tibMerchant.labelText.setTextColor(Color.parseColor("#858585"));
            tibMerchant.valueText.setTextColor(Color.parseColor("#858585"));
            if (notAlert) {
                tibMerchant.setLabelText(getString(R.string.transaction));
                tibMerchant.setValueText(progressOutput.getMerchantName());
                tibMerchant.setVisibility(View.VISIBLE);
                tibAmount.setLabelText(getString(R.string.total_expense_amount));
                tibAmount.setValueText(VMMoreMenu.formatAmount(progressOutput.getTibTransactionAmount(), "TL"));
                tibAmount.setVisibility(View.VISIBLE);
            }
            else {
                tibMerchant.setVisibility(View.GONE);
                tibAmount.setVisibility(View.GONE);
            }
            GeneralProgressBar tibProgress = (GeneralProgressBar) tibInfo.findViewById(R.id.control_definition_progress);
            tibProgress.setVisibility(View.GONE);
            
            views.infoLayout.addView(tibInfo);
        }
        else {
            views.singleTrxLayout.setVisibility(View.VISIBLE);
        }

        //KLB part
        views.limitLayout.setVisibility(View.GONE);
        // A defined KLB notification compares the card's available limit with the defined amount.
        // A passed state means the available limit is at or below the defined amount, which is the
        // opposite direction from the ETB, AHL and SAL rows.
        String klbDefined = progressOutput.getKlbDefinitionInd();
        if ("Y".equalsIgnoreCase(klbDefined == null ? "" : klbDefined.trim())) {
            BigDecimal definedAmount = progressOutput.getKlbDefinedAmount();
            BigDecimal availableAmount = selectedCard.getAvailableLimitAmount();
            double defined = definedAmount.doubleValue();
            double available = availableAmount.doubleValue();
            double limit = selectedCard.getTotalLimitAmount().doubleValue();
            long klbRate;
            // klbRate is the available share of the total limit, capped at 100. For example, limit
            // 10000 and available 2500 give 25, and available 12000 gives 100. An available amount
            // of 0 or less gives 0.
            if (available > 0) {
                klbRate = Math.round(available / limit * 100);
                if (available > limit) {
                    klbRate = 100;
                }
            }
            else {
                klbRate = 0;
            }
            
            String title = getString(R.string.available_card_limit);
            String value, text, limitText;
            boolean passIndic;
            if (getLoginLevel() == 2) {
                value = VMMoreMenu.formatAmount(availableAmount, "TL");
                if (available <= defined) {
                    text = getString(R.string.available_limit_info_complete);
                    passIndic = true;
                }
                else {
                    text = getString(R.string.available_limit_defined_info);
                    passIndic = false;
                }
                limitText = VMMoreMenu.formatAmount(definedAmount, "TL");
            }
            else {
                value = "%" + Long.toString(klbRate);
                if (available <= defined) {
                    text = getString(R.string.available_limit_info_complete_soft);
                    passIndic = true;
                }
                else {
                    text = getString(R.string.available_limit_info_not_complete);
                    passIndic = false;
                }
                // At levels other than 2 the defined amount is shown as a share of the limit. For
                // example, defined 2000 with limit 10000 gives "%20". That text replaces #PARAM1
                // before the shared replacement after the if, which then finds no #PARAM1 left.
                long definedRate = defined > 0 ? Math.round(defined / limit * 100) : 0;
                limitText = "%" + Long.toString(definedRate);
                text = text.replaceAll("#PARAM1", limitText);
            }
            Spanned infoText = Html.fromHtml(text.replaceAll("#PARAM1", VMMoreMenu.formatAmount(definedAmount, "TL")));
            View klbInfo = getLayoutInflater().inflate(R.layout.item_control_definition_info, null);
            TextView klbExplanation = (GBTextView) klbInfo.findViewById(R.id.control_definition_info_explanation);
            klbExplanation.setText(infoText);
            klbExplanation.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
            HorizontalTextComponent klbValue = (HorizontalTextComponent) klbInfo.findViewById(R.id.control_definition_info_value);
            klbValue.setLabelText(title);
            klbValue.setValueText(value);
            GeneralProgressBar klbProgress = (GeneralProgressBar) klbInfo.findViewById(R.id.control_definition_progress);
            // The bar shows the used share, 100 - klbRate; with 2500 of 10000 available it shows
            // 75.
            klbProgress.setProgress(Long.valueOf(100 - klbRate).intValue());
            // A passed state uses the red-white gradient, and any other state uses green-white.
            if (passIndic) {
                klbProgress.setProgressColorGradient(R.drawable.general_progress_bar_red_white);
            }
            else {
                klbProgress.setProgressColorGradient(R.drawable.general_progress_bar_green_white);
            }
            
            RelativeLayout klbCircle = (RelativeLayout) klbInfo.findViewById(R.id.control_definition_limit_part);
            ((GBTextView) klbInfo.findViewById(R.id.control_definition_limit_amount)).setText(limitText);
            klbCircle.setVisibility(View.VISIBLE);
            
            //calculate klb circle layout width*margin
            int circleWidth = VMMoreMenu.dpToPx(getApplicationContext(), 70);
            int wideEndOffset = VMMoreMenu.dpToPx(getApplicationContext(), 30);
            int wideStartOffset = VMMoreMenu.dpToPx(getApplicationContext(), 35);
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(circleWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The circle is placed along the row at 1 - defined/limit of the width, held between
            // 0.13 and 0.9. For example, with defined 2000, limit 10000, a width of 1000 px and
            // offsets of 90 and 105 px, the margin is round(910 * 0.8) - 105 = 623. A limit of 0
            // or less leaves the margin at 0.
            long margin = 0;
            // Uses the info layout's width at this moment, so the position depends on that layout
            // having been measured.
            int layoutWidth = views.infoLayout.getWidth();
            if (limit > 0) {
                double completedRate = 1.0 - defined / limit;
                if (completedRate > 0.9) {
                    completedRate = 0.9;
                }
                margin = Math.round((layoutWidth - wideEndOffset) * (completedRate < 0.13 ? 0.13 : completedRate)) - wideStartOffset;
            }
            lp.setMargins((int) margin, 0, 0, 0);
            klbCircle.setLayoutParams(lp);
            
            views.infoLayout.addView(klbInfo);
        }
        else {
            views.limitLayout.setVisibility(View.VISIBLE);
        }

        //AHL part
        views.monthlyLayout.setVisibility(View.GONE);
        // A defined AHL notification adds one row. Its rates work as in addEtbRow, but its amounts
        // are formatted with the "TL" label and #PARAM1 is always the formatted defined amount.
        String ahlDefined = progressOutput.getAhlDefinitionInd();
        if ("Y".equalsIgnoreCase(ahlDefined == null ? "" : ahlDefined.trim())) {
            BigDecimal currentAmount = progressOutput.getAhlCurrentAmount();
            BigDecimal definedAmount = progressOutput.getAhlDefinedAmount();
            double defined = definedAmount.doubleValue();
            double current = currentAmount.doubleValue();
            long ahlRate = current > 0 ? Math.round(current / defined * 100) : 0;
            String title = getString(R.string.monthly_spending_total);
            String label, text;
            long adRate = 0;
            boolean passIndic = false;
            if (getLoginLevel() == 2) {
                label = VMMoreMenu.formatAmount(currentAmount, "TL");
                if (current >= defined) {
                    text = getString(R.string.monthly_spending_defined_info_complete);
                    adRate = defined > 0 ? Math.round(defined / current * 100) : 0;
                    passIndic = true;
                }
                else {
                    text = getString(R.string.monthly_spending_defined_info);
                    adRate = current > 0 ? Math.round(current / defined * 100) : 0;
                }
            }
            else {
                label = "%"+ahlRate;
                if (current >= defined) {
                    text = getString(R.string.monthly_spending_def_info_complete_soft);
                    adRate = defined > 0 ? Math.round(defined / current * 100) : 0;
                    passIndic = true;
                }
                else {
                    text = getString(R.string.monthly_spending_defined_info_not_complete);
                    adRate = current > 0 ? Math.round(current / defined * 100) : 0;
                }
            }
            text = text.replaceAll("#PARAM1", VMMoreMenu.formatAmount(definedAmount, "TL"));
            Spanned infoText = Html.fromHtml(text);
            addInfoRow(infoText, title, label, adRate, passIndic);
        }
        else {
            views.monthlyLayout.setVisibility(View.VISIBLE);
        }

        //SAL part
        views.sectorLayout.setVisibility(View.GONE);
        // When SAL is defined, each SAL item gets a row in top-spending order, with #PARAM2
        // replaced by the sector's name. When it is not defined, a checkbox list of the sector
        // choices is built instead.
        String salDefined = progressOutput.getSalDefinitionInd();
        if ("Y".equalsIgnoreCase(salDefined == null ? "" : salDefined.trim())) {
            for (SalNotificationInfoItem item : salItems) {
                BigDecimal definedAmount = item.getSalDefinedAmount();
                BigDecimal currentAmount = item.getSalCurrentAmount();
                String sectorName = ParameterCache.findParameterExpl(item.getSectorId(), merchantParams);
                double defined = definedAmount.doubleValue();
                double current = currentAmount.doubleValue();
                long salRate = current > 0 ? Math.round(current / defined * 100) : 0;
                long adRate = 0;
                boolean passIndic = false;
                String label, text;
                String title = getString(R.string.monthly_spending_total);

                if (getLoginLevel() == 2) {
                    label = VMMoreMenu.formatAmount(currentAmount, "TL");
                    if (current >= defined) {
                        text = getString(R.string.sector_spending_defined_info_complete);
                        adRate = defined > 0 ? Math.round(defined / current * 100) : 0;
                        passIndic = true;
                    }
                    else {
                        text = getString(R.string.sector_spending_defined_info);
                        adRate = current > 0 ? Math.round(current / defined * 100) : 0;
                    }
                }
                else {
                    label = "%"+salRate;
                    if (current >= defined) {
                        text = getString(R.string.sector_spending_def_info_complete_soft);
                        adRate = defined > 0 ? Math.round(defined / current * 100) : 0;
                        passIndic = true;
                    }
                    else {
                        text = getString(R.string.sector_spending_def_info_not_complete);
                        adRate = current > 0 ? Math.round(current / defined * 100) : 0;
                    }
                }
                text = text.replaceAll("#PARAM1", VMMoreMenu.formatAmount(definedAmount, "TL")).replaceAll("#PARAM2", sectorName);
                Spanned infoText = Html.fromHtml(text);

                addInfoRow(infoText, title, label, adRate, passIndic);
            }                                    
        }
        else {
            // Builds the sector selection list. Each sector row appends one checkbox and one
            // amount field in the same order as sectorParams, which keeps the three lists
            // index-aligned for SectorCheckListener and the sector button.
            for(int i = 0; i < sectorParams.size(); ++i) {
                ParameterOutput param = sectorParams.get(i);
                String sectorName = VMMoreMenu.formatName(ParameterCache.findParameterExpl(param.getParameterValue(), merchantParams), null);
                
                View sectorItem = getLayoutInflater().inflate(R.layout.item_settings_sector, null);
                GBCheckbox sectorCheck = (GBCheckbox) sectorItem.findViewById(R.id.item_checkbox);
                sectorCheck.setText(sectorName);
                sectorCheck.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
                sectorCheck.setOnClickListener(new SectorCheckListener(i));
                sectorCheck.setBackgroundColor(Color.parseColor("#EDECEC"));

                float scale = getResources().getDisplayMetrics().density;
                if(Build.VERSION.SDK_INT < 17)  {
                    sectorCheck.setPadding(
                            sectorCheck.getPaddingLeft() + (int)(20.0f * scale + 0.5f),
                            sectorCheck.getPaddingTop(),
                            sectorCheck.getPaddingRight(),
                            sectorCheck.getPaddingBottom());
                }

                checkBoxes.add(sectorCheck);
                GeneralAmountText amountField = (GeneralAmountText)sectorItem.findViewById(R.id.item_amount);
                amountField.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                amountField.getMajorInput().setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
                amountField.getMajorInput().setTextColor(0xFF515151);
                amountField.setMajorInputLength(9);
                amountField.infoButton.setVisibility(View.VISIBLE);
                // In this list the info button only hides the keyboard, while the fixed forms use
                // it to clear the input.
                amountField.infoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                });
                amountField.getMajorInput().setOnEditorActionListener(new HideKeyboardOnDone());
                // Focus on a sector amount hides the shared error text, not the field's own error
                // state.
                amountField.setFocused(new GeneralAmountText.ErrorListener() {
                    @Override
                    public void onErrorStateChanged(boolean hasFocus) {
                        if (hasFocus) {
                            views.errorText.setVisibility(View.GONE);
                        }
                    }
                });
                
                amountFields.add(amountField);
                
                // The sector that matches the top-spending SAL item is checked in advance and its
                // amount field is shown. No sector is preselected when there are no SAL items.
                if((salItems.size() > 0) && salItems.get(0).getSectorId().equalsIgnoreCase(param.getParameterValue())) {
                    sectorCheck.setChecked(true);
                    amountField.setVisibility(View.VISIBLE);
                }
                views.sectorListLayout.addView(sectorItem);
            }
            views.sectorLayout.setVisibility(View.VISIBLE);
        }  
        
        // At login level 2 the login prompt is hidden and each form's header shows real figures. A
        // figure that is missing or not above 0 falls back to a soft label with an empty value.
        if (getLoginLevel() == 2) {
            views.loginLayout.setVisibility(View.GONE);

            // The three currency forms repeat the same steps: show the current ETB amount for the
            // code, or the soft label when no item exists or the amount is 0 or less.
            EtbNotificationInfoItem etbInfoItem = findEtbInfo("949");
            views.tlValue.setLabelText(getString(R.string.recent_statement_amount));
            if(etbInfoItem != null) {
                views.tlValue.setValueText(VMMoreMenu.formatAmount(etbInfoItem.getEtbCurrentAmount(), DisplayFormatUtils.currencyName("949", getResources())));
                if (etbInfoItem.getEtbCurrentAmount().compareTo(BigDecimal.ZERO) <= 0) {
                    views.tlValue.setLabelText(getString(R.string.recent_statement_amount_soft));
                    views.tlValue.setValueText("");
                }
            }
            else {
                views.tlValue.setLabelText(getString(R.string.recent_statement_amount_soft));
                views.tlValue.setValueText("");
            }
            views.tlExplanation.setText(getString(R.string.statement_limit_notif_info));

            etbInfoItem = findEtbInfo("840");
            views.usdValue.setLabelText(getString(R.string.recent_statement_amount));
            if(etbInfoItem != null) {
                views.usdValue.setValueText(VMMoreMenu.formatAmount(etbInfoItem.getEtbCurrentAmount(), DisplayFormatUtils.currencyName("840", getResources())));
                if (etbInfoItem.getEtbCurrentAmount().compareTo(BigDecimal.ZERO) <= 0) {
                    views.usdValue.setLabelText(getString(R.string.recent_statement_amount_soft));
                    views.usdValue.setValueText("");
                }
            }
            else {
                views.usdValue.setLabelText(getString(R.string.recent_statement_amount_soft));
                views.usdValue.setValueText("");
            }
            views.usdExplanation.setText(getString(R.string.statement_limit_notif_info));

            etbInfoItem = findEtbInfo("978");
            views.eurValue.setLabelText(getString(R.string.recent_statement_amount));
            if(etbInfoItem != null) {
                views.eurValue.setValueText(VMMoreMenu.formatAmount(etbInfoItem.getEtbCurrentAmount(), DisplayFormatUtils.currencyName("978", getResources())));
                if (etbInfoItem.getEtbCurrentAmount().compareTo(BigDecimal.ZERO) <= 0) {
                    views.eurValue.setLabelText(getString(R.string.recent_statement_amount_soft));
                    views.eurValue.setValueText("");
                }
            }
            else {
                views.eurValue.setLabelText(getString(R.string.recent_statement_amount_soft));
                views.eurValue.setValueText("");
            }
            views.eurExplanation.setText(getString(R.string.statement_limit_notif_info));

            // A TIB transaction amount below 10 counts as no usable transaction, so 9.99 gets the
            // soft label while 10 shows the formatted amount.
            if (BigDecimal.TEN.compareTo(progressOutput.getTibTransactionAmount()) > 0) {
                views.singleTrxValue.setLabelText(getString(R.string.single_trx_notif_amount_soft));
                views.singleTrxValue.setValueText("");
                views.singleTrxExplanation.setText(getString(R.string.single_trx_notif_info_soft));
            }
            else {
                views.singleTrxValue.setLabelText(getString(R.string.single_transaction_notif_amount));
                views.singleTrxValue.setValueText(VMMoreMenu.formatAmount(progressOutput.getTibTransactionAmount(), "TL"));
                views.singleTrxExplanation.setText(getString(R.string.single_transaction_notif_info));
            }

            views.limitValue.setLabelText(getString(R.string.available_limit_notif_amount));
            views.limitValue.setValueText(VMMoreMenu.formatAmount(selectedCard.getAvailableLimitAmount(), "TL"));
            views.limitExplanation.setText(getString(R.string.available_limit_notif_info));
            
            views.monthlyValue.setLabelText(getString(R.string.last_period_total_spending));
            views.monthlyValue.setValueText(VMMoreMenu.formatAmount(progressOutput.getAhlCurrentAmount(), "TL"));
            if (progressOutput.getAhlCurrentAmount().compareTo(BigDecimal.ZERO) <= 0) {
                views.monthlyValue.setLabelText(getString(R.string.last_period_total_spending_soft));
                views.monthlyValue.setValueText("");
            }
            views.monthlyExplanation.setText(getString(R.string.monthly_spending_limit_notif_info));

            // #PARAM1 becomes the top-spending sector's name, or "MARKET". When that sector's
            // amount is 0 or less, the label switches to the soft text and the value is cleared.
            String selection_category = getString(R.string.last_period_sector_spending).replaceAll("#PARAM1", topSpendingSectorLabel);
            views.sectorValue.setLabelText(selection_category);
            views.sectorValue.setValueText(VMMoreMenu.formatAmount(topSpendingSectorAmount, "TL"));
            views.sectorExplanation.setText(getString(R.string.sector_spending_limit_notif_info).replaceAll("#PARAM1", topSpendingSectorLabel));
            if (topSpendingSectorAmount.compareTo(BigDecimal.ZERO) <= 0) {
                selection_category = getString(R.string.last_period_sector_spending_soft).replaceAll("#PARAM1", topSpendingSectorLabel);
                views.sectorValue.setLabelText(selection_category);
                views.sectorValue.setValueText("");
            }
        }
        else {
            // At other login levels the login prompt is shown and every form header uses its soft
            // label with an empty value. The explanation texts are the same ones used at level 2.
            views.loginLayout.setVisibility(View.VISIBLE);
            views.tlValue.setLabelText(getString(R.string.recent_statement_amount_soft));
            views.tlValue.setValueText("");
            views.tlExplanation.setText(getString(R.string.statement_limit_notif_info));

            views.usdValue.setLabelText(getString(R.string.recent_statement_amount_soft));
            views.usdValue.setValueText("");
            views.usdExplanation.setText(getString(R.string.statement_limit_notif_info));
            
            views.eurValue.setLabelText(getString(R.string.recent_statement_amount_soft));
            views.eurValue.setValueText("");
            views.eurExplanation.setText(getString(R.string.statement_limit_notif_info));
            
            views.singleTrxValue.setLabelText(getString(R.string.single_trx_notif_amount_soft));
            views.singleTrxValue.setValueText("");
            views.singleTrxExplanation.setText(getString(R.string.single_trx_notif_info_soft));

            views.limitValue.setLabelText(getString(R.string.available_limit_notif_amount_soft));
            views.limitValue.setValueText("");
            views.limitExplanation.setText(getString(R.string.available_limit_notif_info));

            views.monthlyValue.setLabelText(getString(R.string.last_period_total_spending_soft));
            views.monthlyValue.setValueText("");
            views.monthlyExplanation.setText(getString(R.string.monthly_spending_limit_notif_info));
            
            String selection_category = getString(R.string.last_period_sector_spending_soft).replaceAll("#PARAM1", topSpendingSectorLabel);
            views.sectorValue.setLabelText(selection_category);
            views.sectorValue.setValueText("");
            views.sectorExplanation.setText(getString(R.string.sector_spending_limit_notif_info).replaceAll("#PARAM1", topSpendingSectorLabel));
        }
    }
    
    /**
     * Sends a statement request for selectedCard. Its response body is never read: success and
     * error both continue with loadProgress, and an error also hides the default TL form. On
     * cancel the chain stops and only the loading indicator is hidden.
     */
    private void loadStatement() {
        ResponseSpec definition = ResponseSpecRegistry.getSpec(57);
        ServiceClient request = new ServiceClient(definition, "NTFC");
        StatementAssetWithHeaderInput input = new StatementAssetWithHeaderInput();
        StatementAssetInput requestData = new StatementAssetInput();
        requestData.setCardId(selectedCard.getCardId());
        requestData.setCardMaskedNumber(selectedCard.getCardMaskedNumber());
        requestData.setRequestType("00");
        input.setRequestData(requestData);
        showDefault = true;
        request.listener = new ServiceClient.Listener() {
            @Override
            public void onReceived(BaseOutputBean body) {
                NotificationControlActivity.this.loadProgress();
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                NotificationControlActivity.this.showDefault = false;
                NotificationControlActivity.this.loadProgress();
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }

            @Override
            public void onStarted() {
            }
        };
        request.execute(input);
    }
    
    private void hideAllCardsCheckboxes() {
        // Hides every all-cards checkbox and sectorLime. onContentReady calls this when the sorted
        // card list holds at most one card.
        views.limitCheckbox.setVisibility(View.GONE);
        views.monthlyCheckbox.setVisibility(View.GONE);
        views.sectorCheckbox.setVisibility(View.GONE);
        views.singleTrxCheckbox.setVisibility(View.GONE);
        views.sectorCheckbox.setVisibility(View.GONE);
        views.eurCheckbox.setVisibility(View.GONE);
        views.tlCheckbox.setVisibility(View.GONE);
        views.usdCheckbox.setVisibility(View.GONE);
        views.sectorLime.setVisibility(View.GONE);
    }
    
    /**
     * Returns true as soon as a checked sector row has an amount of 0 or more. With no checked row
     * it returns false. Amounts below 1 are rejected later by validateAmount.
     */
    private boolean hasSectorAmount() {
        boolean found = false;
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                GeneralAmountText amountField = amountFields.get(i);
                if (BigDecimal.ZERO.compareTo(amountField.getAmount()) <= 0) {
                    return true;
                }
            }
        }
        return found;
    }
    
    /**
     * Sends the login-button event to the "mobile_control_panel" analytics channel.
     */
    private void trackLoginClick() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("OM.ButtonAction", "HarcamaBildirimleriGirisYap");
        VisilabsBridge.getInstance(this).sendEvent("mobile_control_panel", params);
    }
    
    private void trackButtonAction(String action) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("OM.ButtonAction", action);
        VisilabsBridge.getInstance(this).sendEvent("mobile_control_panel", params);
        GBApplication.isLogEnabled();
    }
    
    /**
     * Builds a single definition item for selectedCard and keeps it, with the all-cards choice, in
     * pendingInput and allCards. At login level 2 it is sent right away. Otherwise the login flow
     * starts and awaitingResult marks the input for onContentReady.
     */
    private void submitDefinition(String definitionType, BigDecimal amount, String dataKey2, boolean forAllCards) {
        NotifDefOperationInput input = new NotifDefOperationInput();
        input.setDefinitionType(definitionType);
        ArrayList<DefinitionInputItem> list = new ArrayList<DefinitionInputItem>();
        DefinitionInputItem item = new DefinitionInputItem();
        // A null or blank dataKey2 is left unset, so only the ETB and SAL submissions carry a
        // second key.
        if (dataKey2 != null && dataKey2.trim().length() > 0) {
            item.setDataKey2(dataKey2);
        }
        item.setDataKey1(selectedCard.getCardId());
        item.setDataValueAmount(amount);
        list.add(item);
        input.setDefinitionList(list);
        pendingInput = input;
        allCards = forAllCards;
        if (getLoginLevel() == 2) {
            startResult(input, forAllCards);
            return;
        }
        // not logged in: the definition is sent once the login completes
        if (ActivityStarter.instance == null) {
            ActivityStarter.instance = new ActivityStarter();
        }
        ActivityStarter.extras = null;
        ActivityStarter.instance.start(this, 2, "", 1, null);
        awaitingResult = true;
    }
    
    private void showAmountMessage(String message) {
        // On the first call only, the application is cached and hands on its two screen
        // captures (the content view with true, the window with false), as the settings menu
        // does before its dialog. Later calls just show the dialog.
        if (application == null) {
            BonusApplication app = (BonusApplication) getApplication();
            application = app;
            app.showBitmap(app.captureContentView(), true);
            application.showBitmap(application.captureScreen(), false);
        }
        // Shows a single OK dialog with an empty title. setCancelable(true) lets the user dismiss
        // it without pressing OK.
        GTDialog dialog = GTDialog.newInstance("", message, 0, GTDialog.DialogType.DEFAULT, getString(R.string.ok), false);
        dialog.setCancelable(true);
        dialog.dialogType = 3;
        dialog.show(getFragmentManager(), "CAN_UPDATE_DIALOG");
    }
    
    @Override
    public final void onContentReady() {
        // Runs only when the login level has changed since the last run. On the first call at
        // level 0 nothing happens here; otherwise the new level is stored before any other step.
        if(lastState != getLoginLevel()) {
            lastState = getLoginLevel();
            CardItem item = (CardItem) ParamStore.get("selected_card");
            if(item != null) {
                initialCard = item;
            }
            
            // A submission that waited for the login level to change is sent now, and the card
            // reload is skipped for this run.
            if(awaitingResult) {
                startResult(pendingInput, allCards);
                return;
            }
            
            // Posted to a new Handler, so the scroll to the top runs on a later pass of the main
            // thread, after this method has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    views.scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            });
            ParameterCache.load("cardList", "NTFC", new ParameterCache.BeanCallback() {
                @Override
                public void accept(BaseOutputBean body) {
                    CustomerCardListOutput cardList = ((CustomerCardListWithHeaderOutput) body).getResponseData();
                    
                    // Null card lists become empty lists, so the sort, the loop and the later
                    // all-cards expansion in startResult never see null.
                    NotificationControlActivity.this.cards = ((cardList.getCardList() == null) ? new ArrayList<CardItem>() : cardList.getCardList());
                    NotificationControlActivity.this.etbCards = ((cardList.getEtbCardList() == null) ? new ArrayList<CardItem>() : cardList.getEtbCardList());
                    
                    Collections.sort(NotificationControlActivity.this.cards, new CardOrderComparator());
                    // One card or none hides the all-cards checkboxes. The check comes after
                    // sorting and before the carousel is filled.
                    if (NotificationControlActivity.this.cards.size() <= 1) {
                        hideAllCardsCheckboxes();
                    }
                    List<CarouselCardItem> carouselItems = new ArrayList<CarouselCardItem>();
                    for (CardItem card : NotificationControlActivity.this.cards) {
                        carouselItems.add(new CarouselCardItem(card));
                    }
                    // The card handed in by the caller (or kept from before) is selected first.
                    CardItem preselected = NotificationControlActivity.this.selectedCard != null ? NotificationControlActivity.this.selectedCard : NotificationControlActivity.this.initialCard;
                    // The carousel receives the cards in sorted order and the id of the card to
                    // preselect, or "" when neither selectedCard nor initialCard is set.
                    // CardSelectListener handles the selections it reports.
                    NotificationControlActivity.this.views.carousel.setItems(NotificationControlActivity.this, getSupportFragmentManager(), preselected != null ? preselected.getCardId() : "", carouselItems, "NTFC", new CardSelectListener(), views.scrollView);
                }
            });
        }
    }
    
    @Override
    public final String getScreenCode() {
        // The same code "NTFC" is passed to every service request and parameter load on this
        // screen.
        return "NTFC";
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The parameter cache's resume step is not in the first commit: ParameterCache.resume();
        
        try {
            // The on-load analytics event goes out with empty parameters. Any exception from it is
            // dropped, so resuming never fails because of it.
            HashMap<String, String> eventParams = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_control_panel", eventParams);
        }
        catch(Exception ignored) { }
    }
    
    /**
     * Plain holder for the widgets looked up in onCreate, grouped by form: a value, explanation,
     * amount, button, checkbox and layout for each of TL, USD, EUR, single transaction, limit,
     * monthly and sector, plus the shared containers.
     */
    static final class Views {
        CarouselComponent carousel;
        LinearLayout infoLayout;
        HorizontalTextComponent tlValue;
        HorizontalTextComponent usdValue;
        HorizontalTextComponent eurValue;
        HorizontalTextComponent singleTrxValue;
        HorizontalTextComponent limitValue;
        HorizontalTextComponent monthlyValue;
        HorizontalTextComponent sectorValue;
        GeneralAmountText tlAmount;
        GeneralAmountText usdAmount;
        GeneralAmountText eurAmount;
        GeneralAmountText singleTrxAmount;
        GeneralAmountText limitAmount;
        GeneralAmountText monthlyAmount;
        GBTextView tlExplanation;
        GBTextView usdExplanation;
        GBTextView eurExplanation;
        GBTextView singleTrxExplanation;
        GBTextView limitExplanation;
        GBTextView monthlyExplanation;
        GBTextView sectorExplanation;
        GBTextView errorText;
        GBButton tlButton;
        GBButton usdButton;
        GBButton eurButton;
        GBButton singleTrxButton;
        GBButton limitButton;
        GBButton monthlyButton;
        GBButton sectorButton;
        GBButton loginButton;
        GBCheckbox tlCheckbox;
        GBCheckbox usdCheckbox;
        GBCheckbox eurCheckbox;
        GBCheckbox singleTrxCheckbox;
        GBCheckbox limitCheckbox;
        GBCheckbox monthlyCheckbox;
        GBCheckbox sectorCheckbox;
        LinearLayout tlLayout;
        LinearLayout usdLayout;
        LinearLayout eurLayout;
        LinearLayout singleTrxLayout;
        LinearLayout limitLayout;
        LinearLayout monthlyLayout;
        LinearLayout sectorLayout;
        LinearLayout sectorListLayout;
        LinearLayout loginLayout;
        View sectorLime;
        LinearLayout mainPart;
        ScrollView scrollView;
        ButtonWithRightArrowView operationsButton;
    }
}
