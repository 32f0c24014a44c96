/*
 * Shows the customer's cards in a carousel and, for the card picked there, its settings: four
 * toggles (digital statement, phone and mail shopping, internet shopping, overseas use) and
 * buttons that open further card screens. onCreate reads the starting card and one-shot flags from
 * saved state or the intent, and initialize binds the views and loads the card list. Each carousel
 * pick sets selectedCard and takes its detail from cardDetailCache or requests it, after which
 * bindCardDetails paints the toggles. A toggle tap opens a confirmation dialog, and applyToggle
 * then sends the change, or on cancel repaints from the stored detail. The static flowState and
 * flowStep counters are advanced throughout, and their parity picks which of two branches runs.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBScrollView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import common.VisilabsBridge;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.PreferenceConfig;
import o.DialogDismissListener;
import android.content.Intent;
import android.text.Html;
import android.view.ViewConfiguration;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Iterator;
import agent.Callback;
import common.CarouselCardItem;
import common.CarouselSelectionListener;
import common.DecoderState;
import common.InfoDialogListener;
import core.ServiceClient;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import o.BaseActivityLauncher;
import o.PasswordSettingsNavigation;
import o.SettingsTempCloseNavigator;
import android.app.Activity;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdef.OnlineStatementDefinitionInput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdef.OnlineStatementDefinitionWithHeaderInput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdef.OnlineStatementDefinitionWithHeaderOutput;
import util.SettingsConfirmListener;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.content.res.Resources;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;
import com.solrotro.bonusapp.activity.aboutus.AboutUsActivity;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewActivity;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddOperationInitializationParameters;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdetail.OnlineStatementDetailInput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdetail.OnlineStatementDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.EmailItemOutput;
import com.solrotro.bonusapp.data.output.masterpass.ArkSecurityTokenOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail.OnlineStatementDetailOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail.OnlineStatementDetailWithHeaderOutput;
import common.MasterpassAvailability;
import o.FontUtils;
import o.ParamStore;
import o.SecurityTokenHolder;

/**
 * Extends BaseBonusActivity and uses its members requiredLoginLevel, crashReporter,
 * setContentLayout, the header setters, showLoading, hideLoading, showError, showMessage and
 * isClickAllowed. Selection state lives in instance fields and survives recreation through
 * onSaveInstanceState. flowState and flowStep are static, so every instance and every inner
 * listener advances the same pair.
 */
public class SettingsActivity extends BaseBonusActivity {

	// Rolling counters that steer the guard branches; some of those branches throw on purpose.
	private static int flowState = 1, flowStep = 0;
	/**
	 * XOR term that decodeString folds into every character. Any change to it changes every string
	 * decoded in this class, including the card status filter in loadCardList and the indicator
	 * values compared in bindCardDetails.
	 */
	public static long serialId = -336557041573236396L;
	/**
	 * Detail of the selected card, null until a cache hit or a card detail response sets it.
	 * bindCardDetails, isMotoCard, showConfirmDialog, requestStatementDefinition and
	 * openPaymentInfo read it, and the MOTO and e-commerce response handler updates its indicator
	 * fields in place.
	 */
	private CardDetailOutput selectedCardDetail;
	/**
	 * Card currently picked in the carousel, set through setSelectedCard by CardSelectedListener.
	 * The toggle and button handlers check it for null before reading it, while openCardDelivery
	 * and showDigitalStatementResult read it directly.
	 */
	private CardItem selectedCard;
	private Views views;
	/**
	 * Cards that pass the status filter in loadCardList, sorted by ordering number. It is cleared
	 * at the start of each load, so a repeated load does not add the same cards twice.
	 */
	private List<CardItem> cards = new ArrayList<>();
	/**
	 * Card id of the starting or last picked card. It comes from saved state, from the intent's
	 * reference number (trimmed, with null becoming an empty string), or from each carousel pick.
	 * loadCardList hands it to the carousel, and onSaveInstanceState saves it as "initialcardId".
	 */
	private String key = "";
	/**
	 * Masked number of that same card, kept in step with key by onCreate and by each carousel
	 * pick, and saved as "initialCardNumMasked". No other method in this class reads it.
	 */
	private String initialCardNumMasked = "";
	/**
	 * One-shot flags from the intent extras. They are false when the extra is absent or when the
	 * activity is restored from saved state. onCardListLoaded clears the two pop-up flags before
	 * opening a pop-up, but it leaves openMasterpassScreen set.
	 */
	private boolean openEcommerceRegulationPopup = false;
	private boolean openCardDeliverPopup = false;
	private boolean openMasterpassScreen = false;
	/**
	 * Card details keyed by the hashCode of masked number + "#" + card id. CardSelectedListener,
	 * loadCardDetail and the MOTO and e-commerce response handler build the same key. The map is
	 * saved in and restored from the instance state, so a recreated activity can show already
	 * known cards without a new request.
	 */
	private HashMap<Integer, CardDetailOutput> cardDetailCache = new HashMap<>();
	/**
	 * Set just before initialize runs in onCreate; clearInitializing is the only method that
	 * resets it.
	 */
	private boolean isInitializing = false;

	/**
	 * Static access that clears isInitializing on the given activity. Worked trace from flowStep
	 * 0: n is 87, so flowState becomes 87; n2 is 178, flowStep becomes 50, and the even sum takes
	 * the path that returns false.
	 */
	static boolean clearInitializing(SettingsActivity activity) {
		// Every counter update adds an odd constant and reduces modulo 128. The stored value
		// therefore stays in 0..127, and the parity of the sum, not of the stored value, picks the
		// branch.
		final int n = flowStep + 87;
		flowState = n % 128;
		activity.isInitializing = false;
		final int n2 = flowState + 91;
		flowStep = n2 % 128;
		if (n2 % 2 == 0) {
			return false;
		}
		final int quotient = 71 / 0;
		return false;
	}

	/**
	 * Returns the crashReporter inherited from the base activity, for callers that hold only the
	 * activity reference. The sum flowState + 11 decides whether the guard branch runs before the
	 * return.
	 */
	static FirebaseCrashlytics getCrashReporter(SettingsActivity activity) {
		final int n = flowState + 11;
		flowStep = n % 128;
		final FirebaseCrashlytics reporter = activity.crashReporter;
		if (n % 2 != 0) {
			final int quotient = 42 / 0;
		}
		final int n2 = flowState + 95;
		flowStep = n2 % 128;
		return reporter;
	}

	/**
	 * Order matters here. requiredLoginLevel is assigned before super.onCreate, so it already
	 * holds 2 while the base class runs. The layout and header are also set before initialize
	 * looks up views from that layout.
	 */
	@Override
	public void onCreate(Bundle b) {
		requiredLoginLevel = 2;
		super.onCreate(b);
		// Inflated with no parent view and handed to setContentLayout before bindViews looks its
		// views up by id.
		final View inflate = LayoutInflater.from(this).inflate(R.layout.activity_settings, null);
		setContentLayout(inflate);
		setHeaderTitle(this.getResources().getString(R.string.settings_menu_header));
		setHeaderRightIcon(R.drawable.info_icon);
		configureHeader(new BaseBonusActivity.HeaderConfigurator() {
			@Override
			public final void configure(final BaseBonusActivity.HeaderOptions headerAction) {
				headerAction.setMode(1);
			}
		});
		// Saved state wins over the intent extras. A recreated activity takes the card id, masked
		// number and detail cache from the bundle and ignores the intent, so the pop-up and
		// Masterpass flags stay false and nothing opens again after recreation.
		if (b != null) {
			this.key = b.getString("initialcardId");
			this.initialCardNumMasked = b.getString("initialCardNumMasked");
			// Unchecked cast of the saved map. If the bundle lacks the entry, the cache becomes
			// null, and the null checks in CardSelectedListener and loadCardDetail then skip
			// caching.
			this.cardDetailCache = (HashMap<Integer, CardDetailOutput>) b.getSerializable("hashMapCardDetailCache");
		} else {
			// First start, reading from the launching intent. With no extras at all, key and
			// initialCardNumMasked keep their empty defaults and every flag stays false.
			final Bundle extras = this.getIntent().getExtras();
			if (extras != null) {
				final int n = flowStep + 27;
				flowState = n % 128;
				final String referenceNumber = extras.getString("settings_carousel_selected_card_reference_number");
				if (n % 2 == 0) {
					((SettingsActivity) null).computeHash();
				}
				// Trimmed, and a missing extra becomes an empty string. This differs from the
				// saved-state path above, where getString can leave key null.
				this.key = ((referenceNumber != null) ? referenceNumber.trim() : "");
				final String string = extras.getString("settings_carousel_selected_card_number_masked");
				if (string == null) {
					final int n2 = flowState + 97;
					flowStep = n2 % 128;
				}
				this.initialCardNumMasked = ((string != null) ? string.trim() : "");
				// Bundle.getBoolean returns false for an absent key, so only an explicit true
				// opens a pop-up or the Masterpass screen later in onCardListLoaded.
				this.openEcommerceRegulationPopup = extras.getBoolean("settings_open_ecommerce_regulation_popup");
				this.openCardDeliverPopup = extras.getBoolean("settings_open_card_deliver_popup");
				this.openMasterpassScreen = extras.getBoolean("settings_open_masterpass_screen");
				final int n3 = flowStep + 81;
				flowState = n3 % 128;
			}
		}
		// Raised before initialize runs the whole setup chain; clearInitializing is what lowers it
		// again.
		isInitializing = true;
		this.initialize();
		// The load event is wrapped so that an exception from the analytics bridge is only
		// recorded with Crashlytics and cannot abort onCreate after the screen is built.
		try {
			final HashMap<String, String> hashMap = new HashMap<>();
			VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_ac_kapat", hashMap);
		} catch (Exception ex) {
			ex.getLocalizedMessage();
			GBApplication.getInstance();
			FirebaseCrashlytics.getInstance().recordException(ex);
		}
	}

	/**
	 * Runs the setup chain in a fixed order. bindViews must come first because every later step
	 * dereferences views; initializeActions then styles and wires the bound buttons, and
	 * updateMasterpassBadge reads the badge button. Both counter branches make the same four
	 * calls, and the odd branch afterwards reaches the guard branch.
	 */
	private void initialize() {
		final int n = flowState + 71;
		flowStep = n % 128;
		if (n % 2 == 0) {
			this.bindViews();
			this.initializeContent();
			this.initializeActions();
			this.updateMasterpassBadge();
		} else {
			this.bindViews();
			this.initializeContent();
			this.initializeActions();
			this.updateMasterpassBadge();
			// Guard branch: dereferences null on purpose.
			final Object obj = null;
			final int length = ((Object[]) obj).length;
		}
		final int n2 = flowState + 51;
		flowStep = n2 % 128;
	}

	/**
	 * Shows the Masterpass badge only while the MASTERPASS_NEW_BADGE_IND parameter is exactly "Y"
	 * and the MasterpassTransactionsTapped preference is not "Y". For example, parameter "Y" with
	 * no stored preference shows the badge. Once MasterpassClickListener stores "Y", the next
	 * call, from onResume, hides it.
	 */
	private void updateMasterpassBadge() {
		boolean showBadge = true;
		if (Objects.equals(BonusApplication.getParameters().get("MASTERPASS_NEW_BADGE_IND"), "Y")) {
			final int n = flowStep + 67;
			flowState = n % 128;
			final Context applicationContext = this.getApplicationContext();
			final String preferencesName = PreferenceConfig.preferencesName;
			// Uses the same preferences file lookup as MasterpassClickListener:
			// PreferenceConfig.preferencesName, or the package-named default when that is null.
			// Both sides must resolve the same file, or a tap would never hide the badge.
			if (!Objects.equals(((preferencesName == null) ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(preferencesName, 0)).getString("MasterpassTransactionsTapped", null), "Y")) {
				final int n2 = flowState + 113;
				flowStep = n2 % 128;
			} else {
				showBadge = false;
			}
		} else {
			showBadge = false;
		}
		this.views.masterpassOperationsButton.setBadgeVisibility(showBadge);
	}

	/**
	 * Builds a fresh Views holder and fills it from the layout set in onCreate. Each cast must
	 * match the view type declared in activity_settings. An id missing from the layout leaves its
	 * field null, and the first later dereference throws NullPointerException.
	 */
	private void bindViews() {
		this.views = new Views((byte) 0);
		this.views.scrollView = (GBScrollView) findViewById(R.id.activity_settings_scroll_view);
		this.views.cardCarousel = (CarouselComponent) findViewById(R.id.activity_settings_card_carousel);
		this.views.carouselInfoText = (GBTextView) findViewById(R.id.activity_settings_text_view_carousel_info);
		this.views.cardPasswordOperationsButton = (ButtonWithRightArrowView) findViewById(R.id.activity_settings_button_card_password_operations);
		this.views.paymentInfoOperationsButton = (ButtonWithRightArrowView) findViewById(R.id.activity_settings_button_payment_info_operations);
		this.views.virtualCardOperationsButton = (ButtonWithRightArrowView) findViewById(R.id.activity_settings_button_virtual_card_operations);
		this.views.extractOperationsButton = (ButtonWithRightArrowView) findViewById(R.id.activity_settings_button_extract_operations);
		this.views.masterpassOperationsButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_settings_button_masterpass_operations);
		this.views.masterpassOperationsLayout = (LinearLayout) findViewById(R.id.layout_masterpass_operations);
		this.views.extractOperationsLayout = (LinearLayout) findViewById(R.id.layout_extract_operations);
		this.views.temporaryCloseButton = (ButtonWithRightArrowView) findViewById(R.id.activity_settings_button_temporary_close);
		this.views.temporaryCloseLayout = (LinearLayout) findViewById(R.id.activity_settings_layout_temporary_close);
		this.views.ecommerceRegulationButton = (ButtonWithLeftExclamationRightArrowView) findViewById(R.id.activity_settings_button_card_ecommerce_regulation);
		this.views.ecommerceRegulationCloseLayout = (LinearLayout) findViewById(R.id.activity_settings_button_card_ecommerce_regulation_close);
		this.views.cardDeliverButton = (ButtonWithLeftExclamationRightArrowView) findViewById(R.id.activity_settings_button_card_deliver_button);
		this.views.cardDeliverLayout = (LinearLayout) findViewById(R.id.activity_settings_button_card_deliver_layout);
		this.views.cardDeliverBorder = findViewById(R.id.activity_settings_card_deliver_border);
		this.views.digitalExtreText = (GBTextView) findViewById(R.id.activity_settings_textview_digital_extre);
		this.views.digitalExtreToggle = (ToggleButton) findViewById(R.id.activity_settings_toggle_digital_extre);
		this.views.phoneShoppingText = (GBTextView) findViewById(R.id.activity_settings_textview_phone_shopping);
		this.views.phoneShoppingToggle = (ToggleButton) findViewById(R.id.activity_settings_toggle_phone_shopping);
		this.views.internetShoppingText = (GBTextView) findViewById(R.id.activity_settings_textview_internet_shopping);
		this.views.overseasUseText = (GBTextView) findViewById(R.id.activity_settings_textview_overseas_use);
		this.views.internetShoppingToggle = (ToggleButton) findViewById(R.id.activity_settings_toggle_internet_shopping);
		this.views.overseasUseToggle = (ToggleButton) findViewById(R.id.activity_settings_toggle_overseas_use);
		this.views.overseasUseInfoButton = (ImageButton) findViewById(R.id.activity_settings_button_overseas_use_info);
		this.views.overseasBorder = findViewById(R.id.activity_settings_view_overseas_border);
		this.views.overseasRow = (TableRow) findViewById(R.id.activity_settings_overseas_row);
		this.views.headerRightLayout = (LinearLayout) findViewById(R.id.activityHeaderRightLayout);
		this.views.firstSectionTitle = (GBTextView) findViewById(R.id.activity_settings_textview_section_cards);
		this.views.secondSectionTitle = (GBTextView) findViewById(R.id.activity_settings_textview_section_statement);
		this.views.thirdSectionTitle = (GBTextView) findViewById(R.id.activity_settings_textview_section_shopping);
		this.views.fourthSectionTitle = (GBTextView) findViewById(R.id.activity_settings_textview_section_overseas);
		this.views.cardReplacementButton = findViewById(R.id.activity_settings_button_card_replacement);
		final int n = flowState + 31;
		flowStep = n % 128;
		if (n % 2 != 0) {
			final int quotient = 70 / 0;
		}
	}

	/**
	 * Click callback for the e-commerce regulation button. The work goes through the static
	 * handleExclamationButtonClick to openRegulationPopUp.
	 */
	final class MenuResultListener implements ButtonWithLeftExclamationRightArrowView.OnClickCallback {
		private MenuResultListener() {
		}

		@Override
		public final void onClick() {
			// Clicks are ignored while isClickAllowed() returns false.
			if (!SettingsActivity.this.isClickAllowed()) {
				return;
			}
			SettingsActivity.handleExclamationButtonClick(SettingsActivity.this);
		}

		MenuResultListener(byte b) {
			this();
		}
	}

	/**
	 * Raw Comparator that loadCardList uses to sort cards in ascending order of
	 * getOrderingPreferedNumber. The casts assume CardItem elements, and the receiving card's
	 * ordering number must be non-null for compareTo to run.
	 */
	final class OrderingComparator implements Comparator {
		private OrderingComparator() {
		}

		@Override
		public final int compare(final Object obj, final Object obj2) {
			final CardItem item = (CardItem) obj;
			final CardItem item2 = (CardItem) obj2;
			return item.getOrderingPreferedNumber().compareTo(item2.getOrderingPreferedNumber());
		}

		OrderingComparator(byte b) {
			this();
		}
	}

	/**
	 * Plain holder for every view the screen touches, filled only by bindViews. Its byte-argument
	 * constructor, like those of the listener classes below, only delegates to the private
	 * no-argument constructor.
	 */
	static final class Views {
		GBScrollView scrollView;
		CarouselComponent cardCarousel;
		GBTextView carouselInfoText;
		ButtonWithRightArrowView cardPasswordOperationsButton;
		ButtonWithRightArrowView paymentInfoOperationsButton;
		ButtonWithRightArrowView virtualCardOperationsButton;
		ButtonWithRightArrowView extractOperationsButton;
		ButtonWithRightArrowViewWithBadge masterpassOperationsButton;
		LinearLayout masterpassOperationsLayout;
		LinearLayout extractOperationsLayout;
		ButtonWithRightArrowView temporaryCloseButton;
		LinearLayout temporaryCloseLayout;
		ButtonWithLeftExclamationRightArrowView ecommerceRegulationButton;
		LinearLayout ecommerceRegulationCloseLayout;
		ButtonWithLeftExclamationRightArrowView cardDeliverButton;
		LinearLayout cardDeliverLayout;
		View cardDeliverBorder;
		GBTextView digitalExtreText;
		ToggleButton digitalExtreToggle;
		GBTextView phoneShoppingText;
		ToggleButton phoneShoppingToggle;
		GBTextView internetShoppingText;
		GBTextView overseasUseText;
		ToggleButton internetShoppingToggle;
		ToggleButton overseasUseToggle;
		ImageButton overseasUseInfoButton;
		View overseasBorder;
		TableRow overseasRow;
		LinearLayout headerRightLayout;
		GBTextView firstSectionTitle;
		GBTextView secondSectionTitle;
		GBTextView thirdSectionTitle;
		GBTextView fourthSectionTitle;
		View cardReplacementButton;

		private Views() {
		}

		Views(byte b) {
			this();
		}
	}

	/**
	 * Content: the customer's cards in the carousel. Selecting one shows its settings, loading the
	 * card's detail when it is not cached yet.
	 */
	private void initializeContent() {
		// onContentReady also calls this method. Each call therefore repeats the card list load,
		// refills the carousel, and runs onCardListLoaded again when the filtered list is not
		// empty.
		this.loadCardList();
	}

	/**
	 * Each operation button gets its click listener.
	 */
	private void initializeActions() {
		// styleButtons also sets the visibility of the statement and Masterpass sections from
		// parameters. It runs before the typefaces and click listeners are applied.
		this.styleButtons();
		this.applyTypefaces();
		this.setClickListeners();
	}

	/**
	 * Runs once the carousel holds the cards and the first card is selected: the pop-up that the
	 * intent asked for (settings_open_ecommerce_regulation_popup, settings_open_card_deliver_popup)
	 * opens once; else the Masterpass page when settings_open_masterpass_screen asked for it.
	 */
	private void onCardListLoaded() {
		// Each pop-up flag is cleared before its pop-up opens, so a later list load, for instance
		// from onContentReady, does not open it a second time. The regulation pop-up needs no
		// card, but the delivery pop-up also waits for selectedCard because openCardDelivery reads
		// its fields.
		if (this.openEcommerceRegulationPopup) {
			this.openEcommerceRegulationPopup = false;
			this.openRegulationPopUp();
		} else if (this.openCardDeliverPopup && this.selectedCard != null) {
			this.openCardDeliverPopup = false;
			this.openCardDelivery();
		} else {
			// openMasterpassScreen is never cleared. While it is set, checkTokenService asks for
			// the Masterpass screen again on every list load that reaches this point.
			this.checkTokenService();
		}
	}

	/**
	 * Static bridges that let the inner listeners and callbacks reach private state and methods.
	 * Each one only forwards to the given activity.
	 */
	static void handleExclamationButtonClick(SettingsActivity activity) {
		activity.openRegulationPopUp();
	}

	static Views getViewHolder(SettingsActivity activity) {
		return activity.views;
	}

	static HashMap<Integer, CardDetailOutput> getCardDetailCache(SettingsActivity activity) {
		return activity.cardDetailCache;
	}

	static void setCardId(SettingsActivity activity, String cardId) {
		activity.key = cardId;
	}

	static void setCardMaskedNumber(SettingsActivity activity, String cardMaskedNumber) {
		activity.initialCardNumMasked = cardMaskedNumber;
	}

	/**
	 * The selected card's detail is not held yet: it is requested, and shown when it arrives.
	 */
	static void hideCardDetails(SettingsActivity activity) {
		activity.loadCardDetail();
	}

	static void showCardDetails(SettingsActivity activity) {
		activity.bindCardDetails();
	}

	/**
	 * Returns the identity-based hash from the superclass. The guard branches call it on a null
	 * reference, which throws NullPointerException.
	 */
	private int computeHash() {
		return super.hashCode();
	}

	// Throws any Throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased at run time, so any Throwable passes through unchanged. The
		// RuntimeException return type only lets callers write throw rethrowUnchecked(th); the
		// method never returns normally.
		throw (T) thrown;
	}

	/**
	 * Click callback for the card delivery button, which opens the delivery pop-up for the
	 * selected card.
	 */
	final class CardDeliverListener implements ButtonWithLeftExclamationRightArrowView.OnClickCallback {
		private CardDeliverListener() {
		}

		CardDeliverListener(byte b) {
			this();
		}

		@Override
		public final void onClick() {
			// Clicks are ignored while isClickAllowed() returns false.
			if (!SettingsActivity.this.isClickAllowed()) {
				return;
			}
			SettingsActivity.this.openCardDelivery();
		}
	}

    /**
     * Each character is XORed with index times key and with serialId, and the cast keeps only the
     * low 16 bits. At index 0 the index-times-key term is 0, so the first character depends only
     * on serialId. The text is returned through out[0].
     */
    private static void decodeString(char[] chars, int key, Object[] out) {
        String text;
        // DecoderState keeps the key and the loop index in shared static fields. The lock keeps
        // two threads from interleaving their decodes and overwriting each other's index.
        synchronized(DecoderState.lock) {
            DecoderState.key = key;
            char[] decoded = new char[chars.length];
            DecoderState.index = 0;
            while(DecoderState.index < chars.length) {
                // The product index * key is int arithmetic and may wrap before the XOR with the
                // long serialId widens the value. The int cast and then the char cast keep only
                // the low bits.
                decoded[DecoderState.index] = (char)(int)(chars[DecoderState.index] ^ DecoderState.index * DecoderState.key ^ serialId);
                DecoderState.index += 1;
            }

            text = new String(decoded);
        }
        // The result leaves through the array because the method returns nothing. Callers pass a
        // one-element array and read element 0 right after the call.
        out[0] = text;
    }

    /**
     * Static accessor for selectedCard, used by the inner classes. Apart from the read, it only
     * advances the counters.
     */
    public static CardItem getSelectedCard(final SettingsActivity settingsActivity) {
        int next = flowState + 45;
        flowStep = next % 128;
        final CardItem selectedCard = settingsActivity.selectedCard;
        if (next % 2 != 0) {
            ((SettingsActivity) null).computeHash();
        }
        int after = flowStep + 97;
        flowState = after % 128;
        return selectedCard;
    }

    /**
     * Stores the detail for the activity. CardSelectedListener passes null on a cache miss, and
     * that null is what later sends the card to loadCardDetail.
     */
    static void setCardDetail(final SettingsActivity settingsActivity, final CardDetailOutput cardDetailOutput) {
        int next = flowState + 27;
        flowStep = next % 128;
        settingsActivity.selectedCardDetail = cardDetailOutput;
        int after = flowStep + 107;
        flowState = after % 128;
        if (after % 2 == 0) {
            ((SettingsActivity) null).computeHash();
        }
    }

    static void setSelectedCard(final SettingsActivity settingsActivity, final CardItem selectedCard) {
        int next = flowStep + 21;
        flowState = next % 128;
        settingsActivity.selectedCard = selectedCard;
        if (next % 2 == 0) {
            ((SettingsActivity) null).computeHash();
        }
    }

    public static CardDetailOutput getCardDetail(final SettingsActivity settingsActivity) {
        int next = flowState + 39;
        flowStep = next % 128;
        final CardDetailOutput cardDetailOutput = settingsActivity.selectedCardDetail;
        int after = flowStep + 101;
        flowState = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return cardDetailOutput;
    }

    /**
     * Logs the pop-up load event, with analytics failures only recorded, and then starts
     * CardECommerceRegulationPopUpActivity. The caller extra is getScreenCode(), which is the
     * constant "AYR1".
     */
    private void openRegulationPopUp() {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_ecommerce_kartbilgileri_popup", hashMap);
            int i = flowStep + 83;
            flowState = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        Intent intent = new Intent(this, CardECommerceRegulationPopUpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("settings_card_ecommerce_regulation_called_from", getScreenCode());
        intent.putExtras(bundle);
        startActivity(intent);
        int i2 = flowState + 37;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

	/**
	 * Hands ParameterCache a callback for the "cardList" bean under this screen's code. All list
	 * handling happens inside that callback, whenever ParameterCache runs it.
	 */
	private void loadCardList() {

		ParameterCache.load("cardList", getScreenCode(), bean -> {
			int counter = flowStep + 29;
			// Each update keeps the counter in 0..127. For example, flowStep 100 gives 129,
			// stored as 1, which is odd.
			flowState = counter % 128;
			// A bean of another type ends the callback without touching cards or the carousel.
			// Both parity branches make that same type check.
			if (counter % 2 == 0) {
				boolean isCardList = bean instanceof CustomerCardListWithHeaderOutput;
				int length = ((Object[]) null).length;
				if (!isCardList) {
					GBApplication.isLogEnabled();
					int next = flowState + 99;
					flowStep = next % 128;
					int parity = next % 2;
					return;
				}
			} else if (!(bean instanceof CustomerCardListWithHeaderOutput)) {
				GBApplication.isLogEnabled();
				int next = flowState + 99;
				flowStep = next % 128;
				int parity = next % 2;
				return;
			}
			int afterCheck = flowState + 89;
			flowStep = afterCheck % 128;
			int afterCheckParity = afterCheck % 2;

			// Emptied first, so that a second load does not append duplicate cards.
			if(cards != null)
				cards.clear();

			CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput)bean;

			// A null response, a null list or an empty list skips to the final counter step. The
			// carousel then keeps its previous items and onCardListLoaded does not run, so no
			// requested pop-up opens.
			if(output.getResponseData() != null
					&& output.getResponseData().getCardList() != null
					&& !output.getResponseData().getCardList().isEmpty()) {
				int listStep = flowState + 77;
				flowStep = listStep % 128;
				int listStepParity = listStep % 2;
				Iterator<CardItem> iterator = output.getResponseData().getCardList().iterator();
				while (iterator.hasNext()) {
					int step = flowState + 13;
					flowStep = step % 128;
					CardItem item;
					int key;
					// The decode key comes from the touch slop, with a different formula for each
					// counter parity. The status filter below compares each card against the
					// string decoded with that key.
					if (step % 2 != 0) {
						item = iterator.next();
						key = (ViewConfiguration.getTouchSlop() >> 6) * 65407;
					} else {
						item = iterator.next();
						key = (ViewConfiguration.getTouchSlop() >> 8) + 65407;
					}
					char[] encoded = {'\uf115'};
					Object[] decoded = new Object[1];
					decodeString(encoded, key, decoded);
					// Only cards whose status matches the decoded value are listed
					if (!((String) decoded[0]).intern().equals(item.getCardStatus())) {
						continue;
					}
					cards.add(item);
					int added = flowState + 21;
					flowStep = added % 128;
					int addedParity = added % 2;
				}

				// Only a non-empty filtered list reaches the carousel. Sorting happens before the
				// cards are wrapped, so the carousel order follows ascending
				// getOrderingPreferedNumber.
				if(cards != null && !cards.isEmpty()) {
					Collections.sort(cards, new OrderingComparator((byte) 0));
					List<CarouselCardItem> tmpCardList = new ArrayList<CarouselCardItem>();
					for(CardItem ci : cards){
						tmpCardList.add(new CarouselCardItem(ci));
					}
					// Passes the field key, because the loop's local key is out of scope here,
					// along with a new CardSelectedListener for picks and the scroll view.
					// onCardListLoaded runs as soon as setItems returns.
					views.cardCarousel.setItems(SettingsActivity.this, getSupportFragmentManager(), key, tmpCardList, getScreenCode(), new SettingsActivity.CardSelectedListener(), views.scrollView);
					SettingsActivity.this.onCardListLoaded();
					return;
				}
			}
			int done = flowState + 99;
			flowStep = done % 128;
			int doneParity = done % 2;
		});
		int next = flowStep + 57;
		flowState = next % 128;
		if (next % 2 == 0) {
			((SettingsActivity) null).computeHash();
		}
	}

	
	/**
	 * Requests the selected card's detail; nothing is sent while selectedCard is null. The
	 * listener shows loading when the request starts. On success it stores the detail, caches it
	 * and binds it; on error it shows the error and hides loading.
	 */
	private void loadCardDetail() {
		int counter = flowState + 83;
		flowStep = counter % 128;
		int parity = counter % 2;
		if(selectedCard != null){
			ServiceClient cardDetailNetOp1 = new ServiceClient(ResponseSpecRegistry.getSpec(0x34), this.getScreenCode());
			CardDetailInput request = new CardDetailInput();
			request.setCardMaskedNumber(selectedCard.getCardMaskedNumber());
			request.setCardId(selectedCard.getCardId());
			request.setHeaderIndicator("N");
			request.setCardType(selectedCard.getCardType());


			CardDetailWithHeaderInput requestBean2 = new CardDetailWithHeaderInput();
			requestBean2.setRequestData(request);
			
			cardDetailNetOp1.listener = new ServiceClient.Listener() {
				
				@Override
				public final void onErrorOccured(ErrorOutput error) {
					SettingsActivity.this.showError(error, true);
					SettingsActivity.this.hideLoading();
				}
				
				@Override
				public final void onCanceled() {
					
				}
				
				@Override
				public final void onReceived(BaseOutputBean output) {
					SettingsActivity.this.hideLoading();
					if (output instanceof CardDetailWithHeaderOutput) {
						CardDetailWithHeaderOutput result = (CardDetailWithHeaderOutput) output;
												
						// Stored before the cache put, because the put reads the detail back
						// through getCardDetail. A response with null data stores null, and
						// bindCardDetails then leaves the views unchanged.
						SettingsActivity.setCardDetail(SettingsActivity.this, result.getResponseData());
						if(SettingsActivity.getCardDetailCache(SettingsActivity.this) != null
								&& SettingsActivity.getSelectedCard(SettingsActivity.this) != null){
							// Key example: masked "1111********2222" and id "77" give the hashCode
							// of "1111********2222#77". CardSelectedListener builds the same
							// string with the char '#', so both produce the same key.
							int maskedCardId = (SettingsActivity.getSelectedCard(SettingsActivity.this).getCardMaskedNumber() + 
									"#" + SettingsActivity.getSelectedCard(SettingsActivity.this).getCardId()).hashCode();
							SettingsActivity.getCardDetailCache(SettingsActivity.this)
									.put(maskedCardId, SettingsActivity.getCardDetail(SettingsActivity.this));
						}
						SettingsActivity.showCardDetails(SettingsActivity.this);
					}
				}
				
				@Override
				public final void onStarted() {
					SettingsActivity.this.showLoading();
				}
			};
			cardDetailNetOp1.execute(requestBean2);
			int next = flowStep + 109;
			flowState = next % 128;
			int nextParity = next % 2;
		}
	}

    /**
     * Carousel callback. Each pick updates the selection fields, shows the detail from the cache
     * or requests it, sets the visibility of the overseas row and logs the pick.
     */
    final class CardSelectedListener implements CarouselSelectionListener
    {
        private CardSelectedListener()
        {
        }

        /**
         * @see common.CarouselSelectionListener#onItemSelected(CarouselCardItem, int)
         */
        @Override
        public void onItemSelected(CarouselCardItem response, int requestId)
        {
            setSelectedCard(SettingsActivity.this, (CardItem) response.data);
            setCardId(SettingsActivity.this, getSelectedCard(SettingsActivity.this).getCardId());
            setCardMaskedNumber(SettingsActivity.this, getSelectedCard(SettingsActivity.this).getCardMaskedNumber());

            // A cache miss yields null, so the null test below sends the card to loadCardDetail. A
            // hit binds at once, with no request.
            if (getCardDetailCache(SettingsActivity.this) != null)
                setCardDetail(SettingsActivity.this, getCardDetailCache(SettingsActivity.this).get((getSelectedCard(SettingsActivity.this).getCardMaskedNumber() + '#' + getSelectedCard(SettingsActivity.this).getCardId()).hashCode()));

            if (getCardDetail(SettingsActivity.this) == null)
                hideCardDetails(SettingsActivity.this);
            else
                showCardDetails(SettingsActivity.this);

            // Overseas use row is hidden for supplementary cards and, unless enabled, for debit cards
            if ("S".equals(getSelectedCard(SettingsActivity.this).getMainSuppVirtualCode()))
            {
                // The overseas row and its border are always shown or hidden together.
                getViewHolder(SettingsActivity.this).overseasRow.setVisibility(View.GONE);
                getViewHolder(SettingsActivity.this).overseasBorder.setVisibility(View.GONE);
            }
            else
            {
                String debitCardOverseasUsageVisibility = BonusApplication.getParameters().get("DEBIT_CARD_OVERSEAS_VISIBILITY");
                // Debit cards ("D") hide the row unless DEBIT_CARD_OVERSEAS_VISIBILITY, trimmed,
                // equals "Y" ignoring case. For example, " y " shows the row, while a missing
                // parameter becomes an empty string and hides it.
                if ("D".equals(getSelectedCard(SettingsActivity.this).getCardType()) && !"Y".equalsIgnoreCase(debitCardOverseasUsageVisibility == null ? "" : debitCardOverseasUsageVisibility.trim()))
                {
                    getViewHolder(SettingsActivity.this).overseasRow.setVisibility(View.GONE);
                    getViewHolder(SettingsActivity.this).overseasBorder.setVisibility(View.GONE);
                }
                else
                {
                    getViewHolder(SettingsActivity.this).overseasRow.setVisibility(View.VISIBLE);
                    getViewHolder(SettingsActivity.this).overseasBorder.setVisibility(View.VISIBLE);
                }
            }

            // The product number is read inside the try. A card without one therefore only has its
            // exception recorded, and the pick itself is not affected.
            try
            {
                HashMap<String, String> satelliteAnalyticsEntry = new HashMap();
                satelliteAnalyticsEntry.put("OM.urun_ayarlar_action", "KaruselKartSecim");
                satelliteAnalyticsEntry.put("OM.urun_ayarlar_urun", "URN_" + getSelectedCard(SettingsActivity.this).getProductNumber().toString());
                VisilabsBridge.getInstance(SettingsActivity.this).sendEvent("mobile_ayarlar", satelliteAnalyticsEntry);
            }
            catch (Exception exception)
            {
                exception.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }

        @Override
        public void onDragStarted()
        {
            // A drag changes nothing until a card is settled on.
        }
    }


    /**
     * Info button next to the overseas toggle. It shows a one-button explanation dialog and
     * changes no setting.
     */
    final class OverseasUseClickListener implements View.OnClickListener
    {
        private OverseasUseClickListener()
        {
        }

        OverseasUseClickListener(byte b) {
            this();
        }

        /**
         * @see android.view.View.OnClickListener#onClick(android.view.View)
         */
        @Override
        public void onClick(View view)
        {
            // Callback.onClick(view) here and Callback.onClick() in the finally block bracket the
            // handler, so the closing call also runs on the early return.
            Callback.onClick(view);

            try
            {
                if (!isClickAllowed())
                {
                    return;
                }

                // Hides any loading indicator before the dialog is shown on top of the screen.
                hideLoading();

                GTDialog dialog =
                        GTDialog.newInstance("",
                                getResources().getString(R.string.settings_menu_overseas_use_explanation), 0,
                                GTDialog.DialogType.ERROR_DIALOG,
                                getString(R.string.ok), false);
                // The dialog cannot be cancelled, so it closes only through its button, which
                // InfoDialogListener.INSTANCE handles.
                dialog.setCancelable(false);
                dialog.resultListener = InfoDialogListener.INSTANCE;
                dialog.show(getFragmentManager(), "SettingsActivity");
            }
            finally
            {
                Callback.onClick();
            }
        }
    }

    /**
     * seçili kartın güncel bilgileriyle görsel bilgileri doldurur
     */
    private void bindCardDetails() {

        // Does nothing unless both the card and its detail are present. A selection that is still
        // waiting for its detail request leaves the toggles as they were.
        if (selectedCard != null && selectedCardDetail != null) {
            // Digital statement toggle. Debit cards show it off. Other cards show it on unless the
            // statement type, compared ignoring case, is 00, 01, 09 or 99; for example, "02" shows
            // on and "09" shows off.
            if (!("D".equals(selectedCard.getCardType()))) {
                int typeCounter = flowState + 111;
                flowStep = typeCounter % 128;
                if (!selectedCardDetail.getStatementType().equalsIgnoreCase("00") && !selectedCardDetail.getStatementType().equalsIgnoreCase("01") && !selectedCardDetail.getStatementType().equalsIgnoreCase("09") && !selectedCardDetail.getStatementType().equalsIgnoreCase("99")) {
                    int statementCounter = flowStep + 97;
                    flowState = statementCounter % 128;
                    views.digitalExtreToggle.setChecked(true);
                    adjustDigitalSwitchPadding();
                } else {
                    views.digitalExtreToggle.setChecked(false);
                    adjustDigitalSwitchPadding();
                }
            } else {
                views.digitalExtreToggle.setChecked(false);
                adjustDigitalSwitchPadding();
            }
            // Checked exactly when isMotoCard finds the MOTO indicator to be "Y".
            views.phoneShoppingToggle.setChecked(isMotoCard());
            adjustPhoneSwitchPadding();

            char[] eCommerceChars = {'\uf111'};
            // The decode key uses the length of a prefix of a resource string. That string must be
            // at least as long as the prefix, or substring throws before the internet, overseas
            // and delivery rows are set.
            int eCommerceKey = getResources().getString(R.string.settings_inet_commerce).substring(0, 135).length() + 45356;
            Object[] eCommerceResult = new Object[1];
            decodeString(eCommerceChars, eCommerceKey, eCommerceResult);
            // A match with the decoded value turns internet shopping on and shows the regulation
            // row for a main card, while a supplementary card ("S") keeps the row hidden. Plain
            // "Y" also turns the toggle on but hides the row, and any other value turns it off.
            if (((String) eCommerceResult[0]).intern().equals(selectedCardDetail.geteCommerceIndicator())) {
                if ("S".equals(selectedCardDetail.getMainSuppVirtualCode())) {
                    int suppCounter = flowStep + 49;
                    flowState = suppCounter % 128;
                    if (suppCounter % 2 == 0) {
                        views.ecommerceRegulationCloseLayout.setVisibility(View.GONE);
                    } else {
                        views.ecommerceRegulationCloseLayout.setVisibility(View.GONE);
                    }
                } else {
                    views.ecommerceRegulationCloseLayout.setVisibility(View.VISIBLE);
                    int mainCounter = flowState + 117;
                    flowStep = mainCounter % 128;
                }
                views.internetShoppingToggle.setChecked(true);
                adjustInternetSwitchPadding();
            } else if ("Y".equals(selectedCardDetail.geteCommerceIndicator())) {
                views.ecommerceRegulationCloseLayout.setVisibility(View.GONE);
                views.internetShoppingToggle.setChecked(true);
                adjustInternetSwitchPadding();
            } else {
                views.ecommerceRegulationCloseLayout.setVisibility(View.GONE);
                views.internetShoppingToggle.setChecked(false);
                adjustInternetSwitchPadding();
            }

            char[] foreignChars = {'\uf111'};
            int foreignKey = getApplicationInfo().targetSdkVersion + 45458;
            Object[] foreignResult = new Object[1];
            decodeString(foreignChars, foreignKey, foreignResult);
            // The overseas toggle is on when the foreign flag equals the decoded value or equals
            // "Y". It is off otherwise, including when the flag is null.
            if (!((String) foreignResult[0]).intern().equals(selectedCardDetail.getForeignFlag()) && !"Y".equals(selectedCardDetail.getForeignFlag())) {
                int foreignCounter = flowStep + 87;
                flowState = foreignCounter % 128;
                views.overseasUseToggle.setChecked(false);
                applyPadding();
            } else {
                views.overseasUseToggle.setChecked(true);
                applyPadding();
            }

            // Delivery row. It is hidden when the delivery status is null or any value other than
            // "Y". For "Y" it is shown with a text built from the delivery date and the delivered
            // person, and the reason picks one of two texts.
            if (selectedCardDetail.getDeliverStatu() != null) {
                views.cardDeliverLayout.setVisibility(View.VISIBLE);
                views.cardDeliverBorder.setVisibility(View.VISIBLE);
                if (selectedCardDetail.getDeliverStatu().equals("Y")) {
                    String deliveredCardReason = selectedCardDetail.getDeliveredCardReason();
                    char[] reasonChars = {'\uf106'};
                    int reasonKey = getResources().getString(R.string.settings_funcard_replacement_reason_type).substring(0, 176).length() + 27725;
                    Object[] reasonResult = new Object[1];
                    decodeString(reasonChars, reasonKey, reasonResult);
                    // The decoded reason selects settings_menu_carddeliver, and every other reason
                    // selects settings_menu_newcarddeliver. Both texts are filled by
                    // fillPlaceholders and rendered with Html.fromHtml.
                    if (deliveredCardReason.equals(((String) reasonResult[0]).intern())) {
                        int deliverCounter = flowStep + 101;
                        flowState = deliverCounter % 128;
                        views.cardDeliverButton.setBtnTextValue(Html.fromHtml(VMMoreMenu.fillPlaceholders(getResources().getString(R.string.settings_menu_carddeliver), selectedCardDetail.getDeliverDate(), selectedCardDetail.getDeliveredPerson())));
                        int deliverCounter2 = flowStep + 55;
                        flowState = deliverCounter2 % 128;
                    } else {
                        views.cardDeliverButton.setBtnTextValue(Html.fromHtml(VMMoreMenu.fillPlaceholders(getResources().getString(R.string.settings_menu_newcarddeliver), selectedCardDetail.getDeliverDate(), selectedCardDetail.getDeliveredPerson())));
                        int newDeliverCounter = flowState + 71;
                        flowStep = newDeliverCounter % 128;
                    }
                } else {
                    views.cardDeliverLayout.setVisibility(View.GONE);
                    views.cardDeliverBorder.setVisibility(View.GONE);
                }
            } else {
                views.cardDeliverLayout.setVisibility(View.GONE);
                views.cardDeliverBorder.setVisibility(View.GONE);
            }

            // Card replacement applies only to type "C" cards that are not supplementary. For
            // them, the button's visibility is decided later in the "branchList" callback, and
            // this method returns without its final counter step.
            if ("C".equals(selectedCard.getCardType()) && !"S".equals(selectedCard.getMainSuppVirtualCode())) {
                ParameterCache.load("branchList", getScreenCode(), bean -> {
                    // Cast without an instanceof check, so the "branchList" entry must be a
                    // ProductRelationWithHeaderOutput or null. A null bean leaves the replacement
                    // button hidden.
                    ProductRelationWithHeaderOutput output = (ProductRelationWithHeaderOutput) bean;

                    boolean isVisibleCardReplacement = false;

                    if (output != null) {
                        int branchCounter = flowState + 37;
                        flowStep = branchCounter % 128;
                        boolean hasResponse;
                        if (branchCounter % 2 != 0) {
                            ProductRelationOutput responseData = output.getResponseData();
                            ((SettingsActivity) null).computeHash();
                            hasResponse = responseData != null;
                        } else {
                            hasResponse = output.getResponseData() != null;
                        }
                        if (hasResponse) {
                            Iterator<ProductFamilyListItem> i = output.getResponseData().getProductFamilyList().iterator();

                            while (i.hasNext()) {
                                ProductFamilyListItem next = i.next();
                                // The button is shown when a product family has the card's family
                                // parameter code and personal-commercial indicator "B"; the first
                                // match ends the search. equals is called on the family's code, so
                                // that code must be non-null.
                                if (next.getFamilyParameterCode().equals(selectedCard.getFamilyParameterCode()) && "B".equals(next.getPersonalCommercialIndicator())) {
                                    int foundCounter = flowState + 111;
                                    flowStep = foundCounter % 128;
                                    isVisibleCardReplacement = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (!isVisibleCardReplacement) {
                        int missingCounter = flowStep + 109;
                        flowState = missingCounter % 128;
                        views.cardReplacementButton.setVisibility(View.GONE);
                        return;
                    }

                    views.cardReplacementButton.setVisibility(View.VISIBLE);
                });
                return;
            }
            // Every other card hides the replacement button at once.
            views.cardReplacementButton.setVisibility(View.GONE);
        }
        int exitCounter = flowStep + 105;
        flowState = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Checks whether the MOTO indicator of the selected card's detail is set.
     *
     * @return true if the selected card's MOTO indicator is "Y"
     */
    private boolean isMotoCard() {
        int counter = flowState + 85;
        flowStep = counter % 128;
        if (counter % 2 == 0) {
            // Only an exact "Y" counts, and a null indicator gives false. selectedCardDetail must already
            // be non-null, as bindCardDetails checks before calling this.
            return "Y".equals(selectedCardDetail.getMotoIndicator());
        }
        boolean equals = "Y".equals(selectedCardDetail.getMotoIndicator());
        ((SettingsActivity) null).computeHash();

        return equals;
    }

    /**
     * Swaps the digital toggle's horizontal padding with its state: off gives 20 dp left and 2 dp
     * right, and on gives 2 dp left and 20 dp right. When flowState + 29 is odd, the on state also
     * gets 1 pixel of top and bottom padding; for example, flowState 0 gives the sum 29.
     */
    private void adjustDigitalSwitchPadding() {
        try {
            int padStart = VMMoreMenu.dpToPx(getApplicationContext(), 2);
            int padEnd   = VMMoreMenu.dpToPx(getApplicationContext(), 20);
            boolean digitalChecked = this.views.digitalExtreToggle.isChecked();
            int zero = 0;
            Exception writeFailure;
            Exception readFailure;
            if ((digitalChecked ? 0 : 1) != 0) {
                this.views.digitalExtreToggle.setPadding(padEnd, 0, padStart, 0);
                int current;
                try {
                    current = flowStep;
                } catch (Exception e) {
                    readFailure = e;
                    throw readFailure;
                }
                int step = current + 101;
                int next = step % 128;
                try {
                    flowState = next;
                } catch (Exception e) {
                    writeFailure = e;
                    throw writeFailure;
                }
                if ((step % 2 == 0 ? 1 : zero) != 1) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int step = flowState + 29;
            flowStep = step % 128;
            if ((step % 2 != 0 ? 8 : 42) != 42) {
                Views views;
                try {
                    views = this.views;
                } catch (Exception e) {
                    readFailure = e;
                    throw readFailure;
                }
                try {
                    views.digitalExtreToggle.setPadding(padStart, 1, padEnd, 1);
                    return;
                } catch (Exception e) {
                    writeFailure = e;
                    throw writeFailure;
                }
            }
            this.views.digitalExtreToggle.setPadding(padStart, 0, padEnd, 0);
        } catch (Throwable th) {
            // Every throwable from the body, including those from the guard branches, leaves
            // through rethrowUnchecked unchanged.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Applies the same padding rule to the phone toggle. A checked toggle sets phoneMarker to 81
     * and gets 2 dp left and 20 dp right; an unchecked one sets 69 and gets the reverse.
     */
    private void adjustPhoneSwitchPadding() {
        int padStart;
        int padEnd;
        int phoneMarker;
        try {
            padStart = VMMoreMenu.dpToPx(getApplicationContext(), 2);
            padEnd = VMMoreMenu.dpToPx(getApplicationContext(), 20);
            phoneMarker = views.phoneShoppingToggle.isChecked() ? 81 : 69;
        } catch (Exception e) {
            throw e;
        }
        if (phoneMarker != 69) {
            views.phoneShoppingToggle.setPadding(padStart, 0, padEnd, 0);
            int step = flowState + 21;
            flowStep = step % 128;
            int parity = step % 2;
            return;
        }
        views.phoneShoppingToggle.setPadding(padEnd, 0, padStart, 0);
        int step = flowStep + 75;
        flowState = step % 128;
        if ((step % 2 == 0 ? 93 : 11) != 93) {
            return;
        }
        try {
            ((SettingsActivity) null).computeHash();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void adjustInternetSwitchPadding() {
        int current;
        try {
            current = flowStep;
        } catch (Exception e) {
            throw e;
        }
        int increment = 33;
        // Both counter parities use the 2 dp and 20 dp values. With flowStep 0 the step is 33,
        // which is odd.
        int step = current + 33;
        int next = step % 128;
        int odd;
        try {
            flowState = next;
            odd = step % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        int padStart;
        int padEnd;
        if (odd != 1) {
            padStart = VMMoreMenu.dpToPx(getApplicationContext(), 2);
            padEnd = VMMoreMenu.dpToPx(getApplicationContext(), 20);
            if (views.internetShoppingToggle.isChecked()) {
                views.internetShoppingToggle.setPadding(padStart, 0, padEnd, 0);
                return;
            }
        } else {
            padStart = VMMoreMenu.dpToPx(getApplicationContext(), 2);
            padEnd = VMMoreMenu.dpToPx(getApplicationContext(), 20);
            if (views.internetShoppingToggle.isChecked()) {
                views.internetShoppingToggle.setPadding(padStart, 0, padEnd, 0);
                return;
            }
        }
        // Off state: 20 dp left and 2 dp right, the reverse of the on padding set in either branch
        // above.
        views.internetShoppingToggle.setPadding(padEnd, 0, padStart, 0);
        int after = flowStep + 105;
        flowState = after % 128;
        if ((after % 2 != 0 ? 63 : increment) != 63) {
            try {
                int unused = 95 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Applies the same rule to the overseas toggle: on means the small padding on the left and the
     * large on the right, and off the reverse. The off path returns before the second counter
     * step.
     */
    private void applyPadding() {
        try {
            int i = flowState + 39;
            flowStep = i % 128;
            int i2 = i % 2;
            int smallPadding = VMMoreMenu.dpToPx(getApplicationContext(), 2);
            int largePadding = VMMoreMenu.dpToPx(getApplicationContext(), 20);
            if (!this.views.overseasUseToggle.isChecked()) {
                this.views.overseasUseToggle.setPadding(largePadding, 0, smallPadding, 0);
                return;
            }
            this.views.overseasUseToggle.setPadding(smallPadding, 0, largePadding, 0);
            int i5 = flowStep + 119;
            flowState = i5 % 128;
            if (i5 % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }


	/**
	 * Saves only the card id, the masked number and the detail cache, which onCreate restores. The
	 * one-shot flags are not saved, so they do not fire again after recreation.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		int counter = flowState + 63;
		flowStep = counter % 128;
		int parity = counter % 2;
		super.onSaveInstanceState(outState);
		outState.putString("initialcardId", key);
		outState.putString("initialCardNumMasked", initialCardNumMasked);
		outState.putSerializable("hashMapCardDetailCache", cardDetailCache);
		int next = flowState + 117;
		flowStep = next % 128;
		if (next % 2 != 0) {
			int invalid = 55 / 0;
		}
	}

	/**
	 * Logs the delivery confirmation event, with analytics failures only recorded, and then opens
	 * CardDeliverPopUpActivity. selectedCard must be non-null, because its type, masked number, id
	 * and product number go into the extras.
	 */
	private void openCardDelivery() {
		try {
			HashMap<String, String> eventHash = new HashMap<>();
			VisilabsBridge.getInstance(this).sendEvent("mobile_kart_teslim_onay", eventHash);
			int step = flowStep + 83;
			flowState = step % 128;
			int parity = step % 2;
		} catch (Exception e) {
			e.getLocalizedMessage();
			GBApplication.getInstance();
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		Intent deliverPopupIntent = new Intent(this, CardDeliverPopUpActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("settings_card_deliver_called_from", getScreenCode());
		bundle.putString("settings_carousel_selected_card_type", selectedCard.getCardType());
		bundle.putString("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
		bundle.putString("settings_carousel_selected_card_id", selectedCard.getCardId());
		// The product number is converted with toString outside any try, so it must be present for
		// the pop-up to open.
		bundle.putString("settings_carousel_selected_card_product_number", selectedCard.getProductNumber().toString());
		deliverPopupIntent.putExtras(bundle);

		startActivity(deliverPopupIntent);
		int step = flowState + 95;
		flowStep = step % 128;
		int parity = step % 2;
	}

    final class PasswordClickListener implements ButtonWithRightArrowView.OnClickCallback
    {
        private PasswordClickListener()
        {
        }

        PasswordClickListener(byte b) {
            this();
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView.ClickHandler#onClick(View)
         */
        @Override
        public void onClick(View view)
        {
            if (!SettingsActivity.this.isClickAllowed())
                return;

            // Virtual debit cards ("DS", ignoring case) only get a warning dialog with a close
            // button. No analytics event is sent and no password screen opens.
            if (getSelectedCard(SettingsActivity.this) != null && "DS".equalsIgnoreCase(getSelectedCard(SettingsActivity.this).getVirtualDebitInd()))
            {
                GTDialog dialog = GTDialog.newInstance("",
                        getResources().getString(R.string.settings_menu_virtual_debit_pass_warn), 0,
                        GTDialog.DialogType.DEFAULT, getResources().getString(R.string.button_close), true);
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "PASSWORD_WARNNING_DIALOG");
                return;
            }

            HashMap<String, String> satelliteAnalyticsEntry = new HashMap();
            satelliteAnalyticsEntry.put("OM.ButtonAction", "KartAyarlariKartSifreIslemleri");
            VisilabsBridge.getInstance(SettingsActivity.this).sendEvent("mobile_ayarlar", satelliteAnalyticsEntry);

            // Navigation goes through a BaseActivityLauncher from PasswordSettingsNavigation with
            // the card extras. Without a selected card the bundle stays empty, but the launch
            // still happens.
            BaseActivityLauncher navigationRequest = PasswordSettingsNavigation.create();
            Bundle navigationBundle = new Bundle();
            if (getSelectedCard(SettingsActivity.this) != null)
            {
                navigationBundle.putString("settings_carousel_selected_card_holder_name", getSelectedCard(SettingsActivity.this).getCardHolderName());
                // A missing product number is sent as "0". toPlainString avoids exponent notation,
                // so a product number of 1E+3 is sent as "1000".
                navigationBundle.putString("settings_carousel_selected_card_product_number", (getSelectedCard(SettingsActivity.this).getProductNumber() != null ? getSelectedCard(SettingsActivity.this).getProductNumber() : BigDecimal.ZERO).toPlainString());
                navigationBundle.putString("settings_carousel_selected_card_number_masked", getSelectedCard(SettingsActivity.this).getCardMaskedNumber());
                navigationBundle.putString("settings_carousel_selected_card_reference_number", getSelectedCard(SettingsActivity.this).getCardId());
            }

            navigationRequest.extras = navigationBundle;
            navigationRequest.useFlags = false;
            navigationRequest.launch(SettingsActivity.this, null);
        }
    }

    /**
     * Virtual card button. It logs the tap and then chooses between an error message, the update
     * screen and the create screen.
     */
    final class VirtualLimitClickListener implements ButtonWithRightArrowView.OnClickCallback
    {
        private VirtualLimitClickListener()
        {
        }

        VirtualLimitClickListener(byte b) {
            this();
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView.ClickHandler#onClick(View)
         */
        @Override
        public void onClick(View view)
        {
            if (!SettingsActivity.this.isClickAllowed())
                return;

            HashMap<String, String> satelliteAnalyticsEntry = new HashMap();
            satelliteAnalyticsEntry.put("OM.ButtonAction", "KartAyarlariSanalKartOlusturmaLimitGuncelleme");
            VisilabsBridge.getInstance(SettingsActivity.this).sendEvent("mobile_ayarlar", satelliteAnalyticsEntry);

            Bundle bundle = new Bundle();
            // Without a selected card, only the analytics event above is sent and nothing opens.
            if (getSelectedCard(SettingsActivity.this) != null)
            {
                bundle.putString("settings_carousel_selected_card_holder_name", getSelectedCard(SettingsActivity.this).getCardHolderName());
                bundle.putString("settings_carousel_selected_card_product_number", (getSelectedCard(SettingsActivity.this).getProductNumber() != null ? getSelectedCard(SettingsActivity.this).getProductNumber() : BigDecimal.ZERO).toPlainString());
                bundle.putString("settings_carousel_selected_card_number_masked", getSelectedCard(SettingsActivity.this).getCardMaskedNumber());
                bundle.putString("settings_carousel_selected_card_reference_number", getSelectedCard(SettingsActivity.this).getCardId());
                bundle.putString("settings_virtual_card_limit", getSelectedCard(SettingsActivity.this).getAvailableLimitAmount().toPlainString());

                // Debit cards get an error message, supplementary cards ("S") open the update
                // screen, and all other cards open the create screen. The bundle, including the
                // available limit as plain text, is built before this choice, so the limit must be
                // non-null even for a debit card.
                if ("D".equals(getSelectedCard(SettingsActivity.this).getCardType()))
                {
                    showMessage(getResources().getString(R.string.settings_changelimit_debiterror));
                }
                else if ("S".equals(getSelectedCard(SettingsActivity.this).getMainSuppVirtualCode()))
                {
                    Intent virtualCardSettingsUpdate = new Intent(SettingsActivity.this, VirtualCardSettingsUpdateActivity.class);
                    virtualCardSettingsUpdate.putExtras(bundle);
                    startActivity(virtualCardSettingsUpdate);
                }
                else
                {
                    Intent intent = new Intent(SettingsActivity.this, VirtualCardSettingsCreateActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Wired to temporaryCloseButton in setClickListeners. It launches the
     * SettingsTempCloseNavigator screen with the usual card extras plus the card type.
     */
    final class CarouselCardClickListener implements ButtonWithRightArrowView.OnClickCallback
    {
        private CarouselCardClickListener()
        {
        }

        CarouselCardClickListener(byte b) {
            this();
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView.ClickHandler#onClick(View)
         */
        @Override
        public void onClick(View view)
        {
            if (!SettingsActivity.this.isClickAllowed())
                return;

            BaseActivityLauncher navigationRequest = SettingsTempCloseNavigator.newInstance();
            Bundle navigationBundle = new Bundle();
            if (getSelectedCard(SettingsActivity.this) != null)
            {
                navigationBundle.putString("settings_carousel_selected_card_holder_name", getSelectedCard(SettingsActivity.this).getCardHolderName());
                navigationBundle.putString("settings_carousel_selected_card_product_number", (getSelectedCard(SettingsActivity.this).getProductNumber() != null ? getSelectedCard(SettingsActivity.this).getProductNumber() : BigDecimal.ZERO).toPlainString());
                navigationBundle.putString("settings_carousel_selected_card_number_masked", getSelectedCard(SettingsActivity.this).getCardMaskedNumber());
                navigationBundle.putString("settings_carousel_selected_card_reference_number", getSelectedCard(SettingsActivity.this).getCardId());
                navigationBundle.putString("settings_carousel_selected_card_type", getSelectedCard(SettingsActivity.this).getCardType());
            }

            navigationRequest.extras = navigationBundle;
            navigationRequest.useFlags = false;
            navigationRequest.launch(SettingsActivity.this, null);
        }
    }

	/**
	 * Toggle handler for the digital statement switch. The ToggleButton has already flipped its
	 * state when this runs; the method either confirms the new state through a dialog or restores
	 * the old one through bindCardDetails.
	 */
	public void onDigitalExtreToggleClicked(View view) {
		if (selectedCard != null) {
			if (isClickAllowed()) {
				int step = flowStep + 53;
				flowState = step % 128;
				// Read before any branch, so selectedCardDetail must be non-null whenever a card
				// is selected and clicks are allowed.
				boolean statementType99 = selectedCardDetail.getStatementType().equalsIgnoreCase("99");
				// When flowStep + 53 is even (flowStep 1 gives 54), the division by zero
				// throws ArithmeticException before any prompt or toggle change.
				if (step % 2 == 0) {
					int trap = 62 / 0;
				}

				// Statement type 99 and debit cards get the same message and a rebind that puts
				// the toggle back. Every other card goes on to the confirmation dialog.
				if (statementType99) {
					String errorMessage = getResources().getString(R.string.settings_extre_prompt_statementType99);

					showMessage(errorMessage);
					bindCardDetails();

				} else if (!"D".equals(selectedCard.getCardType())) {
					showConfirmDialog("DIGITALEXTRE");

				} else {
					String errorMessage = getResources().getString(R.string.settings_extre_prompt_statementType99);

					showMessage(errorMessage);
					bindCardDetails();

				}

				try {
					HashMap<String, String> eventHash = new HashMap<>();
					// Logged after the branch. In the message cases it records the state restored
					// by bindCardDetails; in the dialog case it records the state the user tapped
					// to.
					eventHash.put("OM.ButtonAction", views.digitalExtreToggle.isChecked() ? "DijitalEkstreAc" : "DijitalEkstreKapat");
					VisilabsBridge.getInstance(this).sendOnLoad("mobile_general_settings", eventHash);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.getInstance();
					FirebaseCrashlytics.getInstance().recordException(e);
				}
				return;
			}
			// Clicks not allowed: bindCardDetails undoes the tap by repainting from the stored
			// detail.
			bindCardDetails();
		}
		// Reached only with no card selected or after bindCardDetails(); an even flowStep + 43 makes
		// the null array access throw NullPointerException.
		int step = flowStep + 43;
		flowState = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Phone shopping toggle. With a card and allowed clicks it asks for confirmation and logs the
	 * change event. With disallowed clicks it repaints to undo the tap, and without a card nothing
	 * happens.
	 */
	public void onPhoneToggleClicked(View view) {
		if (selectedCard != null) {
			if (isClickAllowed()) {
				showConfirmDialog("PHONE");

				try {
					HashMap<String, String> eventHash = new HashMap<>();
					VisilabsBridge.getInstance(this).sendEvent("mobile_moto_change", eventHash);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.getInstance();
					FirebaseCrashlytics.getInstance().recordException(e);
				}
				return;
			}
			bindCardDetails();
			int step = flowState + 107;
			flowStep = step % 128;
			int parity = step % 2;
		}
		int step = flowState + 115;
		flowStep = step % 128;
		int parity = step % 2;
	}

	/**
	 * Internet shopping toggle, following the same pattern as the phone toggle with the "INTERNET"
	 * type and its own change event.
	 */
	public void onInternetToggleClicked(View view) {
		int step = flowStep + 119;
		flowState = step % 128;
		int parity = step % 2;
		if (selectedCard != null) {
			int innerStep = flowStep + 49;
			flowState = innerStep % 128;
			int innerParity = innerStep % 2;
			if (isClickAllowed()) {
				showConfirmDialog("INTERNET");

				try {
					HashMap<String, String> eventHash = new HashMap<>();
					VisilabsBridge.getInstance(this).sendEvent("mobile_ecommerce_change", eventHash);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.getInstance();
					FirebaseCrashlytics.getInstance().recordException(e);
				}
				return;
			}
			bindCardDetails();
		}
	}

	/**
	 * Overseas use toggle, following the same pattern with the "INTERNATIONAL" type.
	 */
	public void onOverseasUseToggleClicked(View view) {
		int step = flowState + 81;
		flowStep = step % 128;
		int parity = step % 2;
		if (selectedCard != null) {
			if (isClickAllowed()) {
				showConfirmDialog("INTERNATIONAL");

				try {
					HashMap<String, String> eventHash = new HashMap<>();
					VisilabsBridge.getInstance(this).sendEvent("mobile_yurtdisionay", eventHash);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.getInstance();
					FirebaseCrashlytics.getInstance().recordException(e);
					// A failed analytics call returns here, which skips only the counter step
					// below.
					return;
				}
				int innerStep = flowStep + 61;
				flowState = innerStep % 128;
				int innerParity = innerStep % 2;
				return;
			}
			bindCardDetails();
		}
	}


    /**
     * Shows the confirmation dialog for a settings toggle and logs the tapped button.
     */
    private void showConfirmDialog(String settingType) {
        // Each type reads its own toggle into isOpen and picks its analytics button name.
        // "DIGITALEXTRE", "TEMPCLOSE" and any other value fall to the default branch, with isOpen
        // false and an empty button name.
        int phoneMarker = "PHONE".equals(settingType) ? 82 : 11;
        String confirmMsg = "";
        boolean isOpen;
        String ga4Button;
        if (phoneMarker != 82) {
            if (("INTERNET".equals(settingType) ? 32 : 23) != 23) {
                isOpen = views.internetShoppingToggle.isChecked();
                ga4Button = "KartAyarlariInternetUzerindenAlisveris";
            } else if ("INTERNATIONAL".equals(settingType)) {
                // A checked toggle gives 71 and the "Acik" name; an unchecked one gives 77 and the
                // "Kapali" name.
                ga4Button = (views.overseasUseToggle.isChecked() ? 71 : 77) != 71
                        ? "AyarlarYurtDisiAlisverisKapali" : "AyarlarYurtDisiAlisverisAcik";
                isOpen = views.overseasUseToggle.isChecked();
            } else {
                ga4Button = "";
                isOpen = false;
            }
        } else {
            // Counters stay in the range 0 to 127 through the modulo. For example, flowState 1
            // gives step 96, so flowStep becomes 96.
            int step = flowState + 95;
            flowStep = step % 128;
            if (step % 2 != 0) {
                isOpen = views.phoneShoppingToggle.isChecked();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                isOpen = views.phoneShoppingToggle.isChecked();
            }
            ga4Button = "KartAyarlariTelefonvePostaYoluylaAlisveris";
        }
        // Every type except the digital statement sends the "mobile_ayarlar" event with its button
        // name here.
        if (!"DIGITALEXTRE".equals(settingType)) {
            HashMap<String, String> custom = new HashMap<>();
            custom.put("OM.ButtonAction", ga4Button);
            VisilabsBridge.getInstance(this).sendEvent("mobile_ayarlar", custom);
        }
        int dialogType;
        // Digital statement prompt by statement type. Types 00, 01, 02, 03 and 09 each have a text
        // and are compared ignoring case; any other type leaves the message empty. Type 99 never
        // arrives here, because onDigitalExtreToggleClicked stops it first.
        if ("DIGITALEXTRE".equals(settingType)) {
            if (selectedCardDetail.getStatementType().equalsIgnoreCase("00")) {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_statementType00);
            } else if ((selectedCardDetail.getStatementType().equalsIgnoreCase("01") ? 35 : 25) != 25) {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_statementType01);
            } else if (selectedCardDetail.getStatementType().equalsIgnoreCase("02")) {
                int step = flowState + 53;
                flowStep = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_statement02_new);
                } else {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_statement02_new);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } else if ((selectedCardDetail.getStatementType().equalsIgnoreCase("03") ? 0 : 1) != 1) {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_statementType03);
            } else if (selectedCardDetail.getStatementType().equalsIgnoreCase("09")) {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_statementType09);
            }
            dialogType = 1;
        } else if ("PHONE".equals(settingType)) {
            int step = flowStep + 101;
            flowState = step % 128;
            int parity = step % 2;
            // PHONE: isOpen true picks settings_extre_prompt_desc_open, and false picks
            // settings_extre_prompt_desc.
            if ((isOpen ? 10 : 38) != 38) {
                int next = flowState + 61;
                flowStep = next % 128;
                if (next % 2 != 0) {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc_open);
                    try {
                        int unused = 83 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc_open);
                }
            } else {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc);
            }
            dialogType = 1;
        } else if ("INTERNET".equals(settingType)) {
            int step = flowStep + 19;
            flowState = step % 128;
            if (step % 2 == 0) {
                try {
                    int unused = 94 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!isOpen) {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc1);
                } else {
                    confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc1_open);
                }
            } else if (!isOpen) {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc1);
            } else {
                confirmMsg = getResources().getString(R.string.settings_extre_prompt_desc1_open);
            }
            dialogType = 1;
        } else if ("INTERNATIONAL".equals(settingType)) {
            if (isOpen) {
                confirmMsg = getResources().getString(R.string.settings_menu_overseas_use_open);
            } else {
                confirmMsg = getResources().getString(R.string.settings_menu_overseas_use_close);
                int step = flowState + 85;
                flowStep = step % 128;
                int parity = step % 2;
            }
            // Only the overseas prompt uses dialog type 5; every other type passes 1.
            dialogType = 5;
        } else {
            // isOpen is false for this type after the default branch above, so a "TEMPCLOSE" call
            // gets the settings_tempclose_prompt_active text.
            if (("TEMPCLOSE".equals(settingType) ? 1 : 0) == 1) {
                confirmMsg = isOpen ? getResources().getString(R.string.settings_tempclose_prompt_passive)
                        : getResources().getString(R.string.settings_tempclose_prompt_active);
            }
            dialogType = 1;
        }
        String confirm = getResources().getString(R.string.confirm);
        String cancel = getResources().getString(R.string.cancel);
        GTDialog infoDialog;
        // The digital statement dialog is built as TWICEBUTTON and the rest as DEFAULT. All of
        // them get the confirm and cancel labels.
        if (!"DIGITALEXTRE".equals(settingType)) {
            int step = flowStep + 47;
            flowState = step % 128;
            int parity = step % 2;
            infoDialog = GTDialog.newInstance("", confirmMsg, dialogType, GTDialog.DialogType.DEFAULT, confirm, cancel);
        } else {
            infoDialog = GTDialog.newInstance("", confirmMsg, dialogType, GTDialog.DialogType.TWICEBUTTON, confirm, cancel);
        }
        // The dialog is not cancelable, so it closes through a button. SettingsConfirmListener
        // receives the setting type to report along with the result.
        infoDialog.setCancelable(false);
        infoDialog.resultListener = new SettingsConfirmListener(this, settingType);
        infoDialog.show(((Activity) this).getFragmentManager(), "CRACK_DIALOG");
        // Sent for every type. A failure here is swallowed after reading its message, with no
        // Crashlytics record.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("DijitalEkstreAraOnay", hashMap);
            return;
        } catch (Exception e) {
            e.getMessage();
            return;
        }
    }

    /**
     * Handles the dialog result: -1 applies the change, any other code cancels it.
     * Both outcomes are logged with the card's product number.
     */
    public final void applyToggle(String settingType, int resultCode) {
        // On -1 the toggles still show the tapped state, so both the request and the approval log
        // read the new state.
        int step = flowStep + 55;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 60 : 27;
        String eventName = "";
        confirmed: {
            if (branch != 60) {
                if (resultCode != -1) {
                    break confirmed;
                }
            } else {
                try {
                    int unused = 50 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (resultCode != -1) {
                    break confirmed;
                }
            }
            boolean isDigital;
            try {
                isDigital = "DIGITALEXTRE".equals(settingType);
            } catch (Exception e) {
                throw e;
            }
            // Non-digital types go to sendMotoEcommerceSettings, and the digital statement goes to
            // requestStatementDefinition. The log below is built whatever the outcome of the
            // request.
            if (!isDigital) {
                sendMotoEcommerceSettings(settingType);
            } else {
                requestStatementDefinition();
            }
            Throwable error;
            failed: {
                HashMap<String, String> params;
                String action;
                tracked: {
                    digitalChosen: {
                        boolean checked;
                        phoneChosen: {
                            try {
                                // Approval log by type: PHONE gives MotoAc or MotoKapat with
                                // mobile_moto_change, INTERNET gives EcommAc or EcommKapat with
                                // mobile_ecommerce_change, INTERNATIONAL gives YurtDisiAcik or
                                // YurtDisiKapali with mobile_yurtdisionay, and DIGITALEXTRE gives
                                // DijitalEkstreAc or DijitalEkstreKapat with
                                // mobile_general_settings. Each choice follows whether the toggle
                                // is on. Any other type logs an empty action under an empty event
                                // name.
                                params = new HashMap<>();
                                if ("DIGITALEXTRE".equals(settingType)) {
                                    break digitalChosen;
                                }
                                if ("PHONE".equals(settingType)) {
                                    checked = views.phoneShoppingToggle.isChecked();
                                    break phoneChosen;
                                }
                                if (!"INTERNET".equals(settingType)) {
                                    if ("INTERNATIONAL".equals(settingType)) {
                                        action = views.overseasUseToggle.isChecked() ? "YurtDisiAcik"
                                                : "YurtDisiKapali";
                                        eventName = "mobile_yurtdisionay";
                                        break tracked;
                                    }
                                    action = "";
                                    break tracked;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            int next = flowStep + 123;
                            flowState = next % 128;
                            int parity = next % 2;
                            int internetOff;
                            try {
                                internetOff = views.internetShoppingToggle.isChecked() ? 0 : 1;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            if (internetOff != 0) {
                                action = "EcommKapat";
                            } else {
                                int more = flowState + 111;
                                flowStep = more % 128;
                                int moreParity = more % 2;
                                action = "EcommAc";
                            }
                            eventName = "mobile_ecommerce_change";
                            break tracked;
                        }
                        if (checked) {
                            int next = flowStep + 83;
                            flowState = next % 128;
                            int parity = next % 2;
                            action = "MotoAc";
                        } else {
                            action = "MotoKapat";
                        }
                        eventName = "mobile_moto_change";
                        break tracked;
                    }
                    int next = flowStep + 99;
                    flowState = next % 128;
                    digitalSet: {
                        digitalOff: {
                            if (next % 2 == 0) {
                                boolean checked;
                                try {
                                    checked = views.digitalExtreToggle.isChecked();
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int off;
                                try {
                                    try {
                                        int unused = 55 / 0;
                                        off = checked ? 0 : 1;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                } catch (Throwable th) {
                                    throw th;
                                }
                                if (off != 0) {
                                    break digitalOff;
                                }
                            } else {
                                try {
                                    if (!views.digitalExtreToggle.isChecked()) {
                                        break digitalOff;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                action = "DijitalEkstreAc";
                                break digitalSet;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            action = "DijitalEkstreKapat";
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        eventName = "mobile_general_settings";
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Both approval keys identify the card: the product number prefixed with "URN_",
                // plus the action. A null product number throws here and is recorded like any
                // other failure.
                try {
                    params.put("OM.urunayarlar_onay_urun",
                            new StringBuilder().append("URN_")
                            .append(selectedCard.getProductNumber().toString()).toString());
                    params.put("OM.urunayarlar_onay_action", action);
                    VisilabsBridge.getInstance(this).sendEvent(eventName, params);
                    return;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Failures from any step of the log land here and are only recorded with Crashlytics.
            // The settings request has already been sent by this point.
            error.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(error);
            return;
        }
        // Cancel: repaint from the stored detail first, so the toggle shows its old state again.
        // The cancel log then names the declined action, the opposite of the restored state. For
        // example, with MOTO stored off, a cancelled tap repaints the toggle off and logs
        // "MotoAc".
        bindCardDetails();
        HashMap<String, String> params;
        String action;
        Throwable error;
        logged: {
            digitalCancelled: {
                internetChecked: {
                    try {
                        params = new HashMap<>();
                        if ("DIGITALEXTRE".equals(settingType)) {
                            break digitalCancelled;
                        }
                        if ("PHONE".equals(settingType)) {
                            action = views.phoneShoppingToggle.isChecked() ? "MotoKapat" : "MotoAc";
                            eventName = "mobile_moto_change";
                            break logged;
                        }
                        if (!"INTERNET".equals(settingType)) {
                            if ("INTERNATIONAL".equals(settingType)) {
                                action = (views.overseasUseToggle.isChecked() ? 1 : 0) != 1
                                        ? "YurtDisiAcik" : "YurtDisiKapali";
                                eventName = "mobile_yurtdisionay";
                                break logged;
                            }
                            action = "";
                            break logged;
                        }
                        if (views.internetShoppingToggle.isChecked()) {
                            action = "EcommKapat";
                            break internetChecked;
                        }
                    } catch (Exception e) {
                        error = e;
                        error.getLocalizedMessage();
                        GBApplication.getInstance();
                        FirebaseCrashlytics.getInstance().recordException(error);
                        return;
                    }
                    int next = flowStep + 69;
                    flowState = next % 128;
                    int parity = next % 2;
                    action = "EcommAc";
                }
                eventName = "mobile_ecommerce_change";
                break logged;
            }
            int next = flowStep + 37;
            flowState = next % 128;
            int parity = next % 2;
            try {
                action = views.digitalExtreToggle.isChecked() ? "DijitalEkstreKapat" : "DijitalEkstreAc";
                eventName = "mobile_general_settings";
            } catch (Exception e) {
                error = e;
                error.getLocalizedMessage();
                GBApplication.getInstance();
                FirebaseCrashlytics.getInstance().recordException(error);
                return;
            }
        }
        try {
            // The cancel keys mirror the approval keys, with "vazgec" in place of "onay", and use
            // the same "URN_" product number format.
            params.put("OM.urunayarlar_vazgec_urun",
                    new StringBuilder().append("URN_").append(selectedCard.getProductNumber().toString())
                    .toString());
            params.put("OM.urunayarlar_vazgec_action", action);
            VisilabsBridge.getInstance(this).sendEvent(eventName, params);
            return;
        } catch (Exception e) {
            error = e;
        }
        error.getLocalizedMessage();
        GBApplication.getInstance();
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    /**
     * Sends one MOTO or e-commerce settings change for the selected card. The flag is "Y" when the
     * type's toggle is on and "N" otherwise. An unknown type sends "N", with none of the three
     * action fields set.
     */
    private void sendMotoEcommerceSettings(final String type) {
        boolean checked;
        String flag;
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(67), getScreenCode());
        if ("PHONE".equals(type)) {
            checked = this.views.phoneShoppingToggle.isChecked();
            int i1 = flowState + 75;
            flowStep = i1 % 128;
            int i2 = i1 % 2;
        } else {
            if ("INTERNET".equals(type)) {
                int i2 = flowState + 105;
                flowStep = i2 % 128;
                boolean z = i2 % 2 != 0;
                checked = this.views.internetShoppingToggle.isChecked();
                if (z) {
                    int length = ((Object[]) null).length;
                }
            } else {
                if ("INTERNATIONAL".equals(type)) {
                    int i3 = flowStep + 89;
                    flowState = i3 % 128;
                    if (i3 % 2 == 0) {
                        checked = this.views.overseasUseToggle.isChecked();
                        ((SettingsActivity) null).computeHash();
                    } else {
                        checked = this.views.overseasUseToggle.isChecked();
                    }
                } else {
                    checked = false;
                }
            }
        }
        if (checked) {
            flag = "Y";
        } else {
            flag = "N";
        }
        MotoEcommerceSettingsInput settingsInput = new MotoEcommerceSettingsInput();
        List<MotoEcommerceListItem> list = new ArrayList<>();
        MotoEcommerceListItem listItem = new MotoEcommerceListItem();
        listItem.setCardMaskedNumber(this.selectedCard.getCardMaskedNumber());
        listItem.setCardId(this.selectedCard.getCardId());
        listItem.setCardType(this.selectedCard.getCardType());
        // Only the field for the changed setting carries the flag; the other two are sent as empty
        // strings.
        if ("PHONE".equals(type)) {
            listItem.setMotoActionType(flag);
            listItem.setInternetActionType("");
            listItem.setForeignFlag("");
        } else if ("INTERNET".equals(type)) {
            int i4 = flowState + 1;
            flowStep = i4 % 128;
            int i5 = i4 % 2;
            listItem.setMotoActionType("");
            listItem.setInternetActionType(flag);
            listItem.setForeignFlag("");
        } else if ("INTERNATIONAL".equals(type)) {
            listItem.setMotoActionType("");
            listItem.setInternetActionType("");
            listItem.setForeignFlag(flag);
        }
        list.add(listItem);
        settingsInput.setMotoEcommerceList(list);
        MotoEcommerceSettingsWithHeaderInput headerInput = new MotoEcommerceSettingsWithHeaderInput();
        headerInput.setRequestData(settingsInput);
        request.listener = new ServiceClient.Listener() {
            @Override
            public final void onCanceled() {
                SettingsActivity.this.hideLoading();
            }

            @Override
            public final void onStarted() {
                SettingsActivity.this.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof MotoEcommerceSettingsWithHeaderOutput) {
                    HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
                    // Only return code "1" counts as success. ParameterCache.clearCardList is
                    // called, the matching indicator in the current detail is set from the toggle,
                    // the detail is cached again under the masked-number key, and the screen is
                    // repainted.
                    if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
                        ParameterCache.clearCardList();
                        if ("PHONE".equals(type)) {
                            String indicator = SettingsActivity.this.views.phoneShoppingToggle.isChecked() ? "Y" : "N";
                            SettingsActivity.getCardDetail(SettingsActivity.this).setMotoIndicator(indicator);
                            SettingsActivity.this.cardDetailCache.put((SettingsActivity.getSelectedCard(SettingsActivity.this).getCardMaskedNumber() + "#" + SettingsActivity.getSelectedCard(SettingsActivity.this).getCardId()).hashCode(), SettingsActivity.getCardDetail(SettingsActivity.this));
                        } else if ("INTERNET".equals(type)) {
                            String indicator = SettingsActivity.this.views.internetShoppingToggle.isChecked() ? "Y" : "N";
                            SettingsActivity.getCardDetail(SettingsActivity.this).seteCommerceIndicator(indicator);
                            SettingsActivity.this.cardDetailCache.put((SettingsActivity.getSelectedCard(SettingsActivity.this).getCardMaskedNumber() + "#" + SettingsActivity.getSelectedCard(SettingsActivity.this).getCardId()).hashCode(), SettingsActivity.getCardDetail(SettingsActivity.this));
                        } else if ("INTERNATIONAL".equals(type)) {
                            String indicator = SettingsActivity.this.views.overseasUseToggle.isChecked() ? "Y" : "N";
                            SettingsActivity.getCardDetail(SettingsActivity.this).setForeignFlag(indicator);
                            SettingsActivity.this.cardDetailCache.put((SettingsActivity.getSelectedCard(SettingsActivity.this).getCardMaskedNumber() + "#" + SettingsActivity.getSelectedCard(SettingsActivity.this).getCardId()).hashCode(), SettingsActivity.getCardDetail(SettingsActivity.this));
                        }
                        SettingsActivity.this.bindCardDetails();
                    }
                }
                // Loading is hidden after every response, whether it succeeded or not.
                SettingsActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // On error, the toggle for the type is flipped back to undo the tap, so it again
                // matches the stored detail.
                SettingsActivity.this.showError(errorOutput, false);
                SettingsActivity.this.hideLoading();
                boolean equals = "PHONE".equals(type);
                boolean z = true;
                if (equals) {
                    if (SettingsActivity.this.views.phoneShoppingToggle.isChecked()) {
                        z = false;
                    }
                    SettingsActivity.this.views.phoneShoppingToggle.setChecked(z);
                    return;
                }
                boolean equals2 = "INTERNET".equals(type);
                boolean z2 = true;
                if (equals2) {
                    if (SettingsActivity.this.views.internetShoppingToggle.isChecked()) {
                        z2 = false;
                    }
                    SettingsActivity.this.views.internetShoppingToggle.setChecked(z2);
                } else if ("INTERNATIONAL".equals(type)) {
                    if (SettingsActivity.this.views.overseasUseToggle.isChecked()) {
                        z = false;
                    }
                    SettingsActivity.this.views.overseasUseToggle.setChecked(z);
                }
            }
        };
        request.execute(headerInput);
    }

	/**
	 * Sends the online statement definition for the selected card's detail, with request type
	 * "568" and e-mail queue number 0. The status is a decoded value when the toggle is on and "I"
	 * when it is off. Success opens the result screen; an error flips the toggle back and redoes
	 * its padding.
	 */
	private void requestStatementDefinition() {
		ServiceClient definitionRequest = new ServiceClient(ResponseSpecRegistry.getSpec(24), getScreenCode());
		OnlineStatementDefinitionInput onlineStatementInput = new OnlineStatementDefinitionInput();
		onlineStatementInput.setCardMaskedNumber(selectedCardDetail.getCardMaskedNumber());
		onlineStatementInput.setCardId(selectedCardDetail.getCardId());
		onlineStatementInput.setRequestType("568");
		onlineStatementInput.setEmailQueueNumber(BigDecimal.ZERO);
		if (views.digitalExtreToggle.isChecked()) {
			int step = flowStep + 121;
			flowState = step % 128;
			int parity = step % 2;
			// Status value decoded at run time
			char[] encoded = {'\uf115'};
			int key = getApplicationInfo().targetSdkVersion + 65374;
			Object[] decoded = new Object[1];
			decodeString(encoded, key, decoded);
			onlineStatementInput.setStatus(((String) decoded[0]).intern());
		} else {
			onlineStatementInput.setStatus("I");
		}

		OnlineStatementDefinitionWithHeaderInput onlineStatementWithHeaderInput = new OnlineStatementDefinitionWithHeaderInput();
		onlineStatementWithHeaderInput.setRequestData(onlineStatementInput);
		definitionRequest.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
				SettingsActivity.this.showLoading();
			}

			@Override
			public final void onCanceled() {
			}
			@Override
			public final void onReceived(BaseOutputBean output) {

				SettingsActivity.this.hideLoading();
				if (output instanceof OnlineStatementDefinitionWithHeaderOutput) {
					HeaderOutput header = output.getResponseHeader();
					// Success needs return code "1". The result text then follows the toggle's
					// current state.
					if (header != null && "1".equals(header.getReturnCode())) {
						SettingsActivity.this.showDigitalStatementResult(views.digitalExtreToggle.isChecked());
					}
				}
			}

			@Override
			public final void onErrorOccured(ErrorOutput errorOutput) {
				SettingsActivity.this.showError(errorOutput, false);
				SettingsActivity.this.hideLoading();
				views.digitalExtreToggle.setChecked(!views.digitalExtreToggle.isChecked());
				SettingsActivity.this.adjustDigitalSwitchPadding();
			}
		};
		definitionRequest.execute(onlineStatementWithHeaderInput);
		int step = flowState + 27;
		flowStep = step % 128;
		if (step % 2 != 0) {
			int trap = 98 / 0;
		}
	}

    /**
     * Picks the on or off result text and starts DigitalStatementSettingsResultActivity. When this
     * activity's intent has extras, the bundle starts from them, so the result screen also gets
     * the keys this screen was opened with, plus the message, card id and masked number.
     */
    public final void showDigitalStatementResult(final boolean checked) {
        final String text;
        if (!checked) {
            text = this.getResources().getString(R.string.settings_digitalextre_result_label_off);
        } else {
            int next = flowStep + 19;
            flowState = next % 128;
            text = this.getResources().getString(R.string.settings_digitalextre_result_label_on);
            int after = flowState + 69;
            flowStep = after % 128;
        }
        Bundle extras;
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            int next = flowStep + 53;
            flowState = next % 128;
            extras = this.getIntent().getExtras();
        } else {
            extras = new Bundle();
        }

        extras.putString("settings_digital_statement_result_message", text);
        extras.putString("settings_digital_statement_card_id", this.selectedCard.getCardId());
        extras.putString("settings_digital_statement_card_masked", this.selectedCard.getCardMaskedNumber());
        final Intent intent = new Intent(this, DigitalStatementSettingsResultActivity.class);
        intent.putExtras(extras);
        this.startActivity(intent);
    }

    // ---- From the pieces: the payment day and online statement buttons, the Masterpass row,
    // the buttons' style and the consent rows.

    final class PaymentInfoClickListener implements ButtonWithRightArrowView.OnClickCallback
    {
        private PaymentInfoClickListener()
        {
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView.ClickHandler#onClick(View)
         */
        @Override
        public void onClick(View v)
        {
            if (!SettingsActivity.this.isClickAllowed())
                return;

            HashMap<String, String> satelliteAnalyticsEntry = new HashMap();
            satelliteAnalyticsEntry.put("OM.ButtonAction", "KartAyarlariOdemeBilgileriDegisiklik");
            VisilabsBridge.getInstance(SettingsActivity.this).sendEvent("mobile_ayarlar", satelliteAnalyticsEntry);

            // Goes through the static bridge to openPaymentInfo, which chooses between an error
            // message and the payment info screen.
            openPaymentInfo(SettingsActivity.this);
        }

        PaymentInfoClickListener(byte b) {
            this();
        }
    }

    final class StatementDefinitionListener implements ButtonWithRightArrowView.OnClickCallback
    {
        private StatementDefinitionListener()
        {
        }

        /**
         * @see com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView.ClickHandler#onClick(View)
         */
        @Override
        public void onClick(View view)
        {
            if (!SettingsActivity.this.isClickAllowed())
                return;

            HashMap<String, String> satelliteAnalyticsEntry = new HashMap();
            satelliteAnalyticsEntry.put("OM.ButtonAction", "KartAyarlariEekstreTanimlamaGuncelleme");
            VisilabsBridge.getInstance(SettingsActivity.this).sendEvent("mobile_ayarlar", satelliteAnalyticsEntry);

            // With no selected card, only the analytics event is sent. Debit cards get a message,
            // and other cards start a statement detail request through loadStatementDetail.
            if (getSelectedCard(SettingsActivity.this) != null)
            {
                if ("D".equals(getSelectedCard(SettingsActivity.this).getCardType()))
                    showMessage(getResources().getString(R.string.settings_extre_debiterror));
                else
                    showStatementDefinition(SettingsActivity.this);
            }
        }

        StatementDefinitionListener(byte b) {
            this();
        }
    }

    /**
     * Masterpass row. It logs the tap through the current activity, marks the badge as seen, and
     * then starts the token flow or shows the error dialog.
     */
    final class MasterpassClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback
    {
        private MasterpassClickListener() {
        }

        @Override
        public final void onClick() {
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "MasterPassIslemleri");
            VisilabsBridge.getInstance((BaseBonusActivity)BonusApplication.getCurrentActivity())
                    .sendEvent("OM.page=masterpass_settings_ark", hashMap);
            final Context applicationContext = SettingsActivity.this.getApplicationContext();
            final String preferencesName = PreferenceConfig.preferencesName;
            SharedPreferences sharedPreferences;
            if (preferencesName == null) {
                sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
            } else {
                sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
            }

            // Storing "Y" makes updateMasterpassBadge hide the badge on its next call, which
            // onResume makes.
            final SharedPreferences.Editor putString = sharedPreferences.edit().putString("MasterpassTransactionsTapped", "Y");
            // apply writes in the background and commit writes synchronously; the version check
            // picks apply on every API level from 9 up.
            if (Build.VERSION.SDK_INT >= 9) {
                putString.apply();
            }
            else {
                putString.commit();
            }
            // If Masterpass is available, runSetupStyle runs and onResult is skipped. Otherwise
            // onResult receives TRUE.
            if (MasterpassAvailability.isAvailable()) {
                SettingsActivity.runSetupStyle(SettingsActivity.this);
                return;
            }

            SettingsActivity.runOnResult(SettingsActivity.this, Boolean.TRUE);
        }

        MasterpassClickListener(byte b) {
            this();
        }
    }

    /**
     * Once the security token is there and the product relations have arrived: the Masterpass
     * page opens for the selected card, with its product's name and its number grouped by brand.
     */
    final class BranchListCallback implements ParameterCache.BeanCallback {
        /**
         * Kept from setupTokenListener: the token listener and the token output, whose client id
         * and contents go into the Masterpass parameters.
         */
        private final SecurityTokenHolder.Listener tokenListener;
        private final ArkSecurityTokenOutput tokenOutput;

        BranchListCallback(SecurityTokenHolder.Listener tokenListener, ArkSecurityTokenOutput tokenOutput) {
            this.tokenListener = tokenListener;
            this.tokenOutput = tokenOutput;
        }

        @Override
        public final void accept(BaseOutputBean bean) {
            // The loading shown by setupTokenListener ends here. Without a selected card, nothing
            // opens.
            SettingsActivity.this.hideLoading();
            CardItem cardItem = getSelectedCard(SettingsActivity.this);
            if (cardItem == null) {
                return;
            }
            String productName = "";
            String embossNameColor = "";
            // The product name and emboss name colour come from the product that matches the
            // card's product number. A missing relation or product leaves both empty.
            if (bean instanceof ProductRelationWithHeaderOutput && ((ProductRelationWithHeaderOutput) bean).getResponseData() != null) {
                ProductListItem productListItem = ParameterCache.findProductListItem(cardItem.getProductNumber(), (ProductRelationWithHeaderOutput) bean);
                if (productListItem != null) {
                    productName = productListItem.getExplanationText();
                    embossNameColor = productListItem.getEmbossNameColor();
                }
            }
            MasterpassAddOperationInitializationParameters parameters = new MasterpassAddOperationInitializationParameters();
            parameters.setTokenOutput(tokenOutput);
            parameters.setNameSurname(cardItem.getCardHolderName());
            // formatCardText receives the emboss name colour as maskNumber's cardBrand, so that
            // string's first letter picks the grouping. A null colour is replaced by an empty
            // string first.
            parameters.setMaskedCardNo(formatCardText(SettingsActivity.this, embossNameColor == null ? "" : embossNameColor, cardItem));
            parameters.setCardId(cardItem.getCardId());
            parameters.setProductName(productName);
            parameters.setChannelCode("BF");
            parameters.setClientId(tokenOutput.getGlomoClientId());
            parameters.setUserId(BonusApplication.getUserSession().customerOpaqueId);
            parameters.setPageUrl(getResources().getString(R.string.masterpass_ark_card_add_url));
            // The parameters travel through ParamStore under "CELLS_BASE_ACTIVITY" and are stored
            // before the web view activity starts. The intent itself carries no extras.
            ParamStore.put("CELLS_BASE_ACTIVITY", parameters);
            startActivity(new Intent(SettingsActivity.this, MasterpassAddCardWebViewActivity.class));
        }
    }

    /**
     * The constant screen code is used for every service request and ParameterCache load here, and
     * as the caller extra for the pop-ups.
     */
    @Override
    public final String getScreenCode() {
        // From the starting flowState of 1, flowStep becomes 32 and is then replaced by 2. Only the
        // second write survives.
        int next = flowState + 31;
        flowStep = next % 128;
        int after = flowState + 1;
        flowStep = after % 128;
        return "AYR1";
    }

    static void openPaymentInfo(final SettingsActivity settingsActivity) {
        settingsActivity.openPaymentInfo();
    }

    static void showStatementDefinition(final SettingsActivity settingsActivity) {
        settingsActivity.loadStatementDetail();
    }

    /**
     * Static bridge to showMasterpassError; TRUE selects the web view error text.
     */
    static void runOnResult(final SettingsActivity settingsActivity, final Boolean b) {
        int next = flowStep + 33;
        flowState = next % 128;
        settingsActivity.showMasterpassError(b);
        if (next % 2 == 0) {
            ((SettingsActivity) null).computeHash();
        }
        int after = flowState + 47;
        flowStep = after % 128;
    }

    /**
     * Static bridge to setupTokenListener, used by MasterpassClickListener when Masterpass is
     * available.
     */
    static void runSetupStyle(final SettingsActivity settingsActivity) {
        int next = flowStep + 81;
        flowState = next % 128;
        settingsActivity.setupTokenListener();
        int after = flowStep + 75;
        flowState = after % 128;
    }

    /**
     * Static bridge from the statement detail response to openOnlineStatementSettings.
     */
    static void runReadStatement(final SettingsActivity settingsActivity, final OnlineStatementDetailOutput onlineStatementDetailOutput) {
        int next = flowState + 107;
        flowStep = next % 128;
        settingsActivity.openOnlineStatementSettings(onlineStatementDetailOutput);
        int after = flowState + 19;
        flowStep = after % 128;
        if (after % 2 == 0) {
            return;
        }

        int trap = 15 / 0;
    }

    /**
     * Public entry to maskNumber. str is the brand string whose first letter chooses the grouping
     * of the masked number.
     */
    public static String formatCardText(final SettingsActivity settingsActivity, final String str, final CardItem cardItem) {
        int next = flowStep + 115;
        flowState = next % 128;
        String text = settingsActivity.maskNumber(str, cardItem);
        int after = flowState + 87;
        flowStep = after % 128;
        if (after % 2 == 0) {
            return text;
        }

        int length = ((Object[]) null).length;
        return text;
    }

    /**
     * Does nothing unless the intent asked for the Masterpass screen. When Masterpass is available
     * the token request starts; otherwise showMasterpassError is called with TRUE.
     */
    private void checkTokenService() {
        int counter = flowState + 25;
        flowStep = counter % 128;
        if (counter % 2 != 0) {
            boolean enabled = this.openMasterpassScreen;
            ((SettingsActivity) null).computeHash();
            if (!enabled) {
                return;
            }
        } else if (!this.openMasterpassScreen) {
            return;
        }

        // Same availability split as MasterpassClickListener: when available, the token request
        // starts; when unavailable, the web view error text is shown.
        if(MasterpassAvailability.isAvailable()){
            setupTokenListener();
            int next = flowStep + 123;
            flowState = next % 128;
            int parity = next % 2;
            return;
        }
        showMasterpassError(Boolean.TRUE);
    }

	/*
	 * 
	 * Load Statement Detail
	 * 
	 */
	
	private void loadStatementDetail() {
		// Requests the selected card's online statement detail; nothing is sent without a card. On
		// success the response data, which may be null, goes to openOnlineStatementSettings, and
		// on error the error is shown.
		int counter = flowStep + 117;
		flowState = counter % 128;
		int parity = counter % 2;
		if(selectedCard != null){
			ServiceClient statementDetailNetOP = new ServiceClient(ResponseSpecRegistry.getSpec(0x19), this.getScreenCode());
			OnlineStatementDetailInput statementDetailRequest = new OnlineStatementDetailInput();
			
			statementDetailRequest.setCardMaskedNumber(selectedCard.getCardMaskedNumber());
			statementDetailRequest.setCardId(selectedCard.getCardId());
			
			
			OnlineStatementDetailWithHeaderInput onlineStatementDetail = new OnlineStatementDetailWithHeaderInput();
			onlineStatementDetail.setRequestData(statementDetailRequest);
			
			statementDetailNetOP.listener = new ServiceClient.Listener() {
				
				@Override
				public final void onErrorOccured(ErrorOutput error) {
					SettingsActivity.this.showError(error, false);
					SettingsActivity.this.hideLoading();
				}
				
				@Override
				public final void onCanceled() {
					
				}
				
				@Override
				public final void onReceived(BaseOutputBean output) {
					SettingsActivity.this.hideLoading();
					if (output instanceof OnlineStatementDetailWithHeaderOutput) {
						OnlineStatementDetailOutput result = ((OnlineStatementDetailWithHeaderOutput) output).getResponseData();
						SettingsActivity.runReadStatement(SettingsActivity.this, result);
					}
				}
				
				@Override
				public final void onStarted() {
					SettingsActivity.this.showLoading();
				}
			};
			statementDetailNetOP.execute(onlineStatementDetail);
		}
		int next = flowStep + 73;
		flowState = next % 128;
		int nextParity = next % 2;
	}
	
	/**
	 * With the card or its detail missing, nothing happens. Debit cards always get an error: the
	 * virtual text for "DS" (ignoring case), the debit text otherwise. Other cards need their card
	 * id to equal the statement card id after trimming, with null read as empty; for example, " 77
	 * " and "77" match.
	 */
	private void openPaymentInfo() {

		String errorMessage = null;

		if(selectedCard != null && selectedCardDetail != null) {
			if("D".equals(selectedCard.getCardType())) {
				if("DS".equalsIgnoreCase(selectedCard.getVirtualDebitInd())) {
					errorMessage = getResources().getString(R.string.settings_changepayment_virtual_error);
					if(errorMessage == null) {
						errorMessage = "";
					}
					else {
						errorMessage = errorMessage.trim();
					}
				}else {
					errorMessage = getResources().getString(R.string.settings_changepayment_debiterror);
					if(errorMessage != null) {
						errorMessage = errorMessage.trim();
						int counter = flowStep + 113;
						flowState = counter % 128;
						int parity = counter % 2;
					}
					else {
						int counter = flowState + 93;
						flowStep = counter % 128;
						int parity = counter % 2;
						errorMessage = "";
					}
				}
			}
			else {
				String cardId = selectedCardDetail.getCardId();
				String statementCardId = selectedCardDetail.getStatementCardId();

				if(cardId == null) {
					cardId = "";
				}
				else {
					cardId = cardId.trim();
				}

				if(statementCardId == null) {
					statementCardId = "";
				}
				else {
					statementCardId = statementCardId.trim();
				}

				// When the ids differ, the message names the statement card by the last four
				// characters of its trimmed masked number, for example "2222" from
				// "1111********2222".
				if(!cardId.equals(statementCardId)) {
					String tmpCardNumber;
					String cardNumberLast4 = "";
					String statementCardNumberMasked = selectedCardDetail.getStatementCardMaskedNumber();
					int maskedNumberLength;

					if(statementCardNumberMasked == null) {
						statementCardNumberMasked = "";
					}
					else {
						statementCardNumberMasked = statementCardNumberMasked.trim();
					}

					maskedNumberLength = statementCardNumberMasked.length();

					// A masked number shorter than four characters makes substring throw. The
					// fallback then uses the whole trimmed masked number of the selected card
					// instead.
					try {
						cardNumberLast4 = statementCardNumberMasked.substring(
								maskedNumberLength - 4, maskedNumberLength);
					}
					catch(Exception e) {
						GBApplication.isLogEnabled();
						tmpCardNumber = selectedCardDetail.getCardMaskedNumber();
						if(tmpCardNumber == null) {
							tmpCardNumber = "";
						}
						else {
							tmpCardNumber = tmpCardNumber.trim();
						}
						cardNumberLast4 = tmpCardNumber;
					}

					errorMessage = VMMoreMenu.fillPlaceholders(getResources().getString(
							R.string.settings_changepayment_notstatementerror), cardNumberLast4);
					if(errorMessage != null) {
						errorMessage = errorMessage.trim();
					}else {
						int counter = flowState + 13;
						flowStep = counter % 128;
						int parity = counter % 2;
						errorMessage = "";
					}
				}
			}

			// errorMessage is still null only for a non-debit card whose ids match. Any chosen
			// message, even an empty one, is shown instead of opening the screen.
			if(errorMessage == null) {
				Intent intentChangePayment = new Intent(this, PaymentInfoSettingsActivity.class);
				Bundle paymentInfoSettings = new Bundle();
				paymentInfoSettings.putString("settings_carousel_selected_card_holder_name",
						selectedCard.getCardHolderName());
				// A missing product number is sent as "0".
				BigDecimal productNumber = selectedCard.getProductNumber();
				if(productNumber == null) {
					int counter = flowState + 85;
					flowStep = counter % 128;
					int parity = counter % 2;
					productNumber = BigDecimal.ZERO;
				}
				paymentInfoSettings.putString("settings_carousel_selected_card_product_number",
						productNumber.toPlainString());
				paymentInfoSettings.putString("settings_carousel_selected_card_number_masked",
						selectedCard.getCardMaskedNumber());
				paymentInfoSettings.putString("settings_carousel_selected_card_reference_number",
						selectedCard.getCardId());

				intentChangePayment.putExtras(paymentInfoSettings);
				startActivity(intentChangePayment);
				return;
			}
			showMessage(errorMessage);
		}

	}





    /**
     * Loads the customer's e-mail list and opens the matching online statement settings screen
     * for the selected card.
     * @param onlineStatementDetailOutput
     */
    private void openOnlineStatementSettings(final OnlineStatementDetailOutput onlineStatementDetailOutput) {
        //get customer info to find emails list
        String customerNumberForGetCustomerInfo = getScreenCode();

        // The customer information bean is looked up with the screen code as its second argument.
        // Any other bean type ends the callback and nothing opens.
        ParameterCache.load("customerInfo", customerNumberForGetCustomerInfo, bean -> {
            int counter = flowStep + 109;
            flowState = counter % 128;
            if (counter % 2 != 0) {
                if (!(bean instanceof CustomerInformationWithHeaderOutput)) {
                    return;
                }
            } else {
                boolean isCustomerInfo = bean instanceof CustomerInformationWithHeaderOutput;
                ((SettingsActivity) null).computeHash();
                if (!isCustomerInfo) {
                    return;
                }
            }
            CustomerInformationOutput res = ((CustomerInformationWithHeaderOutput) bean).getResponseData();
            // Routing needs a response, a statement detail and a non-empty e-mail list. Otherwise
            // the fallback below opens the alert screen as ALL_BLACKLISTED.
            if (res != null && onlineStatementDetailOutput != null && res.getEmailList() != null && !res.getEmailList().isEmpty()) {
                // Starts true and turns false only when an e-mail with the statement's queue
                // number is not blacklisted. A statement whose queue number matches no e-mail
                // therefore counts as blacklisted.
                boolean isStatementEmailBlacklisted = true;
                // Starts true and turns false at the first e-mail whose blacklist flag is not "Y".
                boolean isAllEmailsBlacklisted = true;
                //search statement's email sequence in customer info output
                //to see if that particular email is blacklisted
                for (EmailItemOutput emailItem : res.getEmailList()) {
                    if (onlineStatementDetailOutput.getEmailQueueNumber().equals(emailItem.getEmailSequenceNum())) {
                        int counter2 = flowState + 105;
                        flowStep = counter2 % 128;
                        if (counter2 % 2 != 0) {
                            boolean blacklisted = "Y".equals(emailItem.getBlacklistInd());
                            int check = 14 / 0;
                            if (!blacklisted) {
                                isStatementEmailBlacklisted = false;
                            }
                        } else if (!("Y".equals(emailItem.getBlacklistInd()))) {
                            isStatementEmailBlacklisted = false;
                        }
                    }
                    if (isAllEmailsBlacklisted && !("Y".equals(emailItem.getBlacklistInd()))) {
                        isAllEmailsBlacklisted = false;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("settings_carousel_selected_card_holder_name", selectedCard.getCardHolderName());
                BigDecimal productNumber = selectedCard.getProductNumber();
                BigDecimal bigDecimal = BigDecimal.ZERO;
                if (productNumber == null) {
                    int counter3 = flowState + 39;
                    flowStep = counter3 % 128;
                    productNumber = bigDecimal;
                }
                bundle.putString("settings_carousel_selected_card_product_number", productNumber.toPlainString());
                bundle.putString("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
                bundle.putString("settings_carousel_selected_card_reference_number", selectedCard.getCardId());
                bundle.putString("settings_online_statement_service_definition_code", onlineStatementDetailOutput.getServiceDefinitionCode());
                bundle.putString("settings_online_statement_email_queue_number", onlineStatementDetailOutput.getEmailQueueNumber().toPlainString());
                bundle.putString("settings_online_statement_reward_type", onlineStatementDetailOutput.getRewardType());
                bundle.putString("settings_online_statement_reward_amount", onlineStatementDetailOutput.getRewardAmount().toPlainString());
                Intent it = new Intent(SettingsActivity.this, OnlineStatementSettingsEmailAlertActivity.class);
                // All e-mails being blacklisted takes priority over the state of the statement's
                // own e-mail.
                if (isAllEmailsBlacklisted) {
                    bundle.putString("settings_online_statement_email_alert_source", "ALL_BLACKLISTED");
                    it.putExtras(bundle);
                    SettingsActivity.this.startActivity(it);
                    return;
                }
                // Example: e-mail 1 is blacklisted, e-mail 2 is not, and the statement uses queue
                // 1. With a non-blank service definition code the alert opens as
                // DEFAULT_BLACKLISTED; with a blank or null code the flow falls through to the
                // define screen.
                if (isStatementEmailBlacklisted) {
                    boolean hasNoServiceDefinition = false;
                    String serviceDefinitionCode = onlineStatementDetailOutput.getServiceDefinitionCode();
                    if (serviceDefinitionCode == null || !(serviceDefinitionCode.trim().length() > 0)) {
                        hasNoServiceDefinition = true;
                    } else {
                        int counter4 = flowState + 117;
                        flowStep = counter4 % 128;
                    }
                    if (!hasNoServiceDefinition) {
                        bundle.putString("settings_online_statement_email_alert_source", "DEFAULT_BLACKLISTED");
                        it.putExtras(bundle);
                        SettingsActivity.this.startActivity(it);
                        return;
                    }
                }
                // Reached when the statement's e-mail is usable, or when it is blacklisted but has
                // no service definition. The define screen opens with the same bundle.
                Intent defineIntent = new Intent(this, OnlineStatementSettingsDefineActivity.class);
                defineIntent.putExtras(bundle);
                this.startActivity(defineIntent);
                return;
            }
            // Fallback extras. The statement fields are added only when the detail exists.
            Bundle bundle2 = new Bundle();
            bundle2.putString("settings_carousel_selected_card_holder_name", selectedCard.getCardHolderName());
            BigDecimal productNumber2 = selectedCard.getProductNumber();
            BigDecimal bigDecimal2 = BigDecimal.ZERO;
            if (!(productNumber2 == null)) {
                bigDecimal2 = productNumber2;
            }
            bundle2.putString("settings_carousel_selected_card_product_number", bigDecimal2.toPlainString());
            bundle2.putString("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
            bundle2.putString("settings_carousel_selected_card_reference_number", selectedCard.getCardId());
            if (onlineStatementDetailOutput != null) {
                bundle2.putString("settings_online_statement_service_definition_code", onlineStatementDetailOutput.getServiceDefinitionCode());
                bundle2.putString("settings_online_statement_email_queue_number", onlineStatementDetailOutput.getEmailQueueNumber().toPlainString());
                bundle2.putString("settings_online_statement_reward_type", onlineStatementDetailOutput.getRewardType());
                bundle2.putString("settings_online_statement_reward_amount", onlineStatementDetailOutput.getRewardAmount().toPlainString());
            }
            Intent it2 = new Intent(this, OnlineStatementSettingsEmailAlertActivity.class);
            bundle2.putString("settings_online_statement_email_alert_source", "ALL_BLACKLISTED");
            it2.putExtras(bundle2);
            this.startActivity(it2);
        });
        int exitCounter = flowState + 119;
        flowStep = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            int check = 6 / 0;
        }
    }


    /**
     * Shows loading and asks SecurityTokenHolder for a token. A failure shows the token error
     * dialog and hides loading. A ready token loads "branchList" with BranchListCallback, which
     * hides loading itself and opens the Masterpass page.
     */
    private void setupTokenListener() {
        showLoading();
        SecurityTokenHolder.INSTANCE.requestToken(new SecurityTokenHolder.Listener() {
            @Override
            public final void onFailed() {
                SettingsActivity.this.showMasterpassError(Boolean.FALSE);
                SettingsActivity.this.hideLoading();
            }

            @Override
            public final void onTokenReady(ArkSecurityTokenOutput arkSecurityTokenOutput) {
                ParameterCache.load("branchList", SettingsActivity.this.getScreenCode(), new BranchListCallback(this, arkSecurityTokenOutput));
            }
        });
        int i2 = flowStep + 5;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Formats the masked number for the Masterpass page. Supplementary cards use
     * VMMoreMenu.maskCard. A brand starting with "M" or "V" gives three groups of 4 plus the rest,
     * e.g. "1111222233334444" becomes "1111 2222 3333 4444". A brand starting with the decoded
     * prefix gives 4, 6 and the rest, e.g. "111122222233333" becomes "1111 222222 33333"; any
     * other brand returns the number unchanged.
     */
    private String maskNumber(String cardBrand, CardItem cardItem) {
        int i3 = flowState + 101;
        flowStep = i3 % 128;
        if (i3 % 2 != 0) {
            boolean supplementary = Objects.equals(cardItem.getMainSuppVirtualCode(), "S");
            int length = ((Object[]) null).length;
            if (supplementary) {
                return VMMoreMenu.maskCard(cardItem.getCardMaskedNumber());
            }
        } else if (Objects.equals(cardItem.getMainSuppVirtualCode(), "S")) {
            return VMMoreMenu.maskCard(cardItem.getCardMaskedNumber());
        }
        if (!cardBrand.startsWith("M") && !cardBrand.startsWith("V")) {
            int i5 = flowStep + 101;
            flowState = i5 % 128;
            if (i5 % 2 == 0) {
                // The decode key is built from the prefix length of a resource string, with a
                // different formula for each counter parity. The resource string must be long
                // enough for that prefix.
                char[] encoded = {'\uf115'};
                int key = 65231 << getResources().getString(2131757636).substring(0, 16081).length();
                Object[] objArr = new Object[1];
                decodeString(encoded, key, objArr);
                if (!cardBrand.startsWith(((String) objArr[0]).intern())) {
                    return cardItem.getCardMaskedNumber();
                }
            } else {
                char[] encoded = {'\uf115'};
                int key = getResources().getString(2131757636).substring(0, 176).length() + 65231;
                Object[] objArr2 = new Object[1];
                decodeString(encoded, key, objArr2);
                if (!cardBrand.startsWith(((String) objArr2[0]).intern())) {
                    return cardItem.getCardMaskedNumber();
                }
            }
            // 4-6-5 grouping
            return cardItem.getCardMaskedNumber().substring(0, 4) + " "
                    + cardItem.getCardMaskedNumber().substring(4, 10) + " "
                    + cardItem.getCardMaskedNumber().substring(10);
        }
        // Needs at least 12 characters in the masked number here, and 10 for the 4-6 grouping
        // above, or substring throws.
        StringBuilder sb = new StringBuilder();
        sb.append(cardItem.getCardMaskedNumber().substring(0, 4));
        sb.append(" ");
        sb.append(cardItem.getCardMaskedNumber().substring(4, 8));
        sb.append(" ");
        sb.append(cardItem.getCardMaskedNumber().substring(8, 12));
        sb.append(" ");
        sb.append(cardItem.getCardMaskedNumber().substring(12));
        String formatted = sb.toString();
        int i6 = flowState + 115;
        flowStep = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 23 / 0;
        }
        return formatted;
    }

    /**
     * FALSE selects masterpass_ark_token_error, which the token failure uses. TRUE keeps
     * webview_error_text, which the unavailable case uses. Both parity branches take the text from
     * the application's resources.
     */
    private void showMasterpassError(Boolean bool) {
        int i = flowState + 73;
        flowStep = i % 128;
        int i1 = i % 2;
        int messageId = R.string.webview_error_text;
        Resources resources;
        if (!bool.booleanValue()) {
            resources = BonusApplication.getInstance().getResources();
            messageId = R.string.masterpass_ark_token_error;
            int i2 = flowStep + 95;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        } else {
            int i4 = flowState + 99;
            flowStep = i4 % 128;
            if (i4 % 2 != 0) {
                resources = BonusApplication.getInstance().getResources();
                int length = ((Object[]) null).length;
            } else {
                resources = BonusApplication.getInstance().getResources();
            }
        }
        GTDialog dialog = GTDialog.newInstance("", resources.getString(messageId), 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), true);
        // Not cancelable, so only the OK button, through DialogDismissListener, closes it.
        dialog.setCancelable(false);
        dialog.resultListener = new DialogDismissListener(dialog);
        dialog.show(getFragmentManager(), "MASTERPASS_ERROR");
    }

    /**
     * Static helper that dismisses the given dialog. The counter parity decides whether the guard
     * branch follows the dismiss.
     */
    public static void dismissDialog(GTDialog gTDialog) {
        int i = flowState + 115;
        flowStep = i % 128;
        if (i % 2 != 0) {
            gTDialog.dismiss();
            int i2 = 28 / 0;
            return;
        }
        gTDialog.dismiss();
    }


    /**
     * Gives six arrow buttons the same background, one shared 60 dp tall layout params object,
     * zero text padding, the same gravity, text size and colour. The delivery and regulation
     * buttons keep their own layout size, get 60 pixels of right text padding and a different
     * colour.
     */
    private void styleButtons() {
        int height = VMMoreMenu.dpToPx(getApplicationContext(), 60);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, height);

        views.cardPasswordOperationsButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.cardPasswordOperationsButton.btnText.setPadding(0, 0, 0, 0);
        views.cardPasswordOperationsButton.wrapper.setLayoutParams(params);
        views.cardPasswordOperationsButton.btnText.setGravity(8388627);
        views.cardPasswordOperationsButton.btnText.setTextSize(1, 15.0f);
        views.cardPasswordOperationsButton.btnText.setTextColor(-11117988);

        views.paymentInfoOperationsButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.paymentInfoOperationsButton.wrapper.setLayoutParams(params);
        views.paymentInfoOperationsButton.btnText.setPadding(0, 0, 0, 0);
        views.paymentInfoOperationsButton.btnText.setGravity(8388627);
        views.paymentInfoOperationsButton.btnText.setTextSize(1, 15.0f);
        views.paymentInfoOperationsButton.btnText.setTextColor(-11117988);

        views.virtualCardOperationsButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.virtualCardOperationsButton.wrapper.setLayoutParams(params);
        views.virtualCardOperationsButton.btnText.setPadding(0, 0, 0, 0);
        views.virtualCardOperationsButton.btnText.setGravity(8388627);
        views.virtualCardOperationsButton.btnText.setTextSize(1, 15.0f);
        views.virtualCardOperationsButton.btnText.setTextColor(-11117988);
        views.virtualCardOperationsButton.btnText.setSingleLine(false);
        // The regex matches a literal backslash followed by n in the button text, which is two
        // characters and not a newline. Each match becomes <br>, so Html.fromHtml breaks the line
        // there.
        String text = views.virtualCardOperationsButton.btnText.getText().toString().replaceAll("\\\\n", "<br>");
        views.virtualCardOperationsButton.btnText.setText(Html.fromHtml(text));

        views.extractOperationsButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.extractOperationsButton.wrapper.setLayoutParams(params);
        views.extractOperationsButton.btnText.setPadding(0, 0, 0, 0);
        views.extractOperationsButton.btnText.setGravity(8388627);
        views.extractOperationsButton.btnText.setTextSize(1, 15.0f);
        views.extractOperationsButton.btnText.setTextColor(-11117988);

        views.masterpassOperationsButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.masterpassOperationsButton.wrapper.setLayoutParams(params);
        views.masterpassOperationsButton.btnText.setPadding(0, 0, 0, 0);
        views.masterpassOperationsButton.btnText.setGravity(8388627);
        views.masterpassOperationsButton.btnText.setTextSize(1, 15.0f);
        views.masterpassOperationsButton.btnText.setTextColor(-11117988);

        views.temporaryCloseButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.temporaryCloseButton.wrapper.setLayoutParams(params);
        views.temporaryCloseButton.btnText.setPadding(0, 0, 0, 0);
        views.temporaryCloseButton.btnText.setGravity(8388627);
        views.temporaryCloseButton.btnText.setTextSize(1, 15.0f);
        views.temporaryCloseButton.btnText.setTextColor(-11117988);

        views.cardDeliverButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.cardDeliverButton.btnText.setPadding(0, 0, 60, 0);
        views.cardDeliverButton.btnText.setGravity(8388627);
        views.cardDeliverButton.btnText.setTextSize(1, 15.0f);
        views.cardDeliverButton.btnText.setTextColor(-30107);

        views.ecommerceRegulationButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
        views.ecommerceRegulationButton.btnText.setPadding(0, 0, 60, 0);
        views.ecommerceRegulationButton.btnText.setGravity(8388627);
        views.ecommerceRegulationButton.btnText.setTextSize(1, 15.0f);
        views.ecommerceRegulationButton.btnText.setTextColor(-30107);

        views.digitalExtreText.setTextSize(1, 15.0f);
        views.digitalExtreText.setTextColor(-11117988);

        views.phoneShoppingText.setTextSize(1, 15.0f);
        views.phoneShoppingText.setTextColor(-11117988);
        // Same literal backslash-n replacement for the phone shopping label, but with a space, so
        // the label reads as one line of text.
        String text1 = views.phoneShoppingText.getText().toString().replaceAll("\\\\n", " ");
        views.phoneShoppingText.setText(Html.fromHtml(text1));

        views.internetShoppingText.setTextSize(1, 15.0f);
        views.internetShoppingText.setTextColor(-11117988);
        views.overseasUseText.setTextSize(1, 15.0f);
        views.overseasUseText.setTextColor(-11117988);

        // ESTATEMENT_IND is trimmed and compared ignoring case. " y " shows the statement section,
        // while an absent parameter or any other value hides it.
        String estatementInd = BonusApplication.getParameters().get("ESTATEMENT_IND");
        String s = "";
        if ((estatementInd == null ? 94 : 52) != 94) {
            s = estatementInd.trim();
        } else {
            int i = flowStep + 1;
            flowState = i % 128;
            if (i % 2 == 0) {
                // Always throws a NullPointerException.
                ((SettingsActivity) null).computeHash();
            }
        }
        int visibility = 0;
        if ((!"Y".equalsIgnoreCase(s) ? 11 : 17) == 11) {
            visibility = 8;
            int i = flowStep + 69;
            flowState = i % 128;
            int j = i % 2;
        }
        views.extractOperationsLayout.setVisibility(visibility);
        updateVisibility();
    }

    /**
     * Shows the Masterpass section only when MASTERPASS_MENU_CONSENT is exactly "Y". Unlike
     * ESTATEMENT_IND, it is neither trimmed nor compared ignoring case, so "y" hides the section.
     */
    private void updateVisibility() {
        int i = flowState + 71;
        flowStep = i % 128;
        View view;
        int j;
        if (i % 2 != 0) {
            boolean masterpassMenuConsent = Objects.equals(BonusApplication.getParameters().get("MASTERPASS_MENU_CONSENT"), "Y");
            view = views.masterpassOperationsLayout;
            // Always throws a NullPointerException.
            ((SettingsActivity) null).computeHash();
            int k = masterpassMenuConsent ? 55 : 45;
            if (k != 45) {
                j = 0;
                view.setVisibility(j);
                return;
            }
        } else {
            boolean masterpassMenuConsent = Objects.equals(BonusApplication.getParameters().get("MASTERPASS_MENU_CONSENT"), "Y");
            view = views.masterpassOperationsLayout;
            if ((masterpassMenuConsent ? 46 : 48) != 48) {
                j = 0;
                view.setVisibility(j);
                return;
            }
        }
        j = 8;
        int k = flowState + 125;
        flowStep = k % 128;
        int l = k % 2;
        view.setVisibility(j);
    }

    /**
     * Loads each font through FontUtils by asset file name: the light one for the carousel info,
     * section titles, delivery and regulation texts, and the regular one for the arrow buttons and
     * toggle labels. The Masterpass button gets no typeface here.
     */
    private void applyTypefaces() {
        int i = flowStep + 27;
        flowState = i % 128;
        int j = i % 2;
        views.carouselInfoText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.cardPasswordOperationsButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.paymentInfoOperationsButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.virtualCardOperationsButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.extractOperationsButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.temporaryCloseButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.cardDeliverButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.ecommerceRegulationButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.firstSectionTitle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.secondSectionTitle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.thirdSectionTitle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.fourthSectionTitle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.digitalExtreText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.phoneShoppingText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.internetShoppingText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.overseasUseText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        int k = flowState + 71;
        flowStep = k % 128;
        int l = k % 2;
    }

    /**
     * Wires each button to its listener class. headerRightLayout gets an inline listener that
     * opens AboutUsActivity when clicks are allowed, bracketed by the same Callback.onClick pair
     * as the overseas info button.
     */
    private void setClickListeners() {
        try {
            views.cardPasswordOperationsButton.setmOnClickListener(new SettingsActivity.PasswordClickListener((byte) 0));
            views.paymentInfoOperationsButton.setmOnClickListener(new SettingsActivity.PaymentInfoClickListener((byte) 0));
            views.virtualCardOperationsButton.setmOnClickListener(new SettingsActivity.VirtualLimitClickListener((byte) 0));
            views.extractOperationsButton.setmOnClickListener(new SettingsActivity.StatementDefinitionListener((byte) 0));
            views.temporaryCloseButton.setmOnClickListener(new SettingsActivity.CarouselCardClickListener((byte) 0));
            views.cardDeliverButton.setmOnClickListener(new SettingsActivity.CardDeliverListener((byte) 0));
            views.ecommerceRegulationButton.setmOnClickListener(new SettingsActivity.MenuResultListener((byte) 0));
            views.overseasUseInfoButton.setOnClickListener(new SettingsActivity.OverseasUseClickListener((byte) 0));
            views.masterpassOperationsButton.setmOnClickListener(new SettingsActivity.MasterpassClickListener((byte) 0));
            views.headerRightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Callback.onClick(view);

                    try {
                        if (!SettingsActivity.this.isClickAllowed()) {
                            return;
                        } else {
                            Intent intent = new Intent(SettingsActivity.this, AboutUsActivity.class);
                            SettingsActivity.this.startActivity(intent);
                        }
                    } finally {
                        Callback.onClick();
                    }
                }
            });
        } catch (Exception exception) {
            throw exception;
        }
        int i = flowStep + 105;
        flowState = i % 128;
        int j = i % 2;
    }

    /**
     * Refreshes the badge on every resume, after super.onResume, so a tap stored by
     * MasterpassClickListener hides the badge when the user returns.
     */
    @Override
    public void onResume() {
        int i = flowState + 9;
        flowStep = i % 128;
        int j = i % 2;
        super.onResume();
        updateMasterpassBadge();
        int k = flowState + 71;
        flowStep = k % 128;
        int l = k % 2;
    }

    /**
     * Scrolls the settings scroll view with fullScroll; onContentReady posts this call through a
     * Handler.
     */
    public final void scrollToTop() {
        int i = flowStep + 37;
        flowState = i % 128;
        int j = i % 2;
        views.scrollView.fullScroll(33);
        int k = flowState + 29;
        flowStep = k % 128;
        int l = k % 2;
    }

    /**
     * The scroll is posted to a Handler on the current thread's looper, so it runs only after this
     * method, including initializeContent, has finished.
     */
    @Override
    public final void onContentReady() {
        Handler handler = new Handler();
        Runnable runnable = this::scrollToTop;
        handler.post(runnable);
        initializeContent();
        int i = flowStep + 29;
        flowState = i % 128;
        int j = i % 2;
    }
}
