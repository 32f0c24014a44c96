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

public class SettingsActivity extends BaseBonusActivity {

	// Rolling counters that steer the guard branches; some of those branches throw on purpose.
	private static int flowState = 1, flowStep = 0;
	public static long serialId = -336557041573236396L;
	private CardDetailOutput selectedCardDetail;
	private CardItem selectedCard;
	private Views views;
	private List<CardItem> cards = new ArrayList<>();
	private String key = "";
	private String initialCardNumMasked = "";
	private boolean openEcommerceRegulationPopup = false;
	private boolean openCardDeliverPopup = false;
	private boolean openMasterpassScreen = false;
	private HashMap<Integer, CardDetailOutput> cardDetailCache = new HashMap<>();

	/**
	 * Clears isInitializing before any check, so the flag is reset even when the odd branch then
	 * throws ArithmeticException. From flowStep 0: flowState becomes 87, n2 is 178, flowStep
	 * becomes 50, and since 178 is even it returns false.
	 */
	static boolean clearInitializing(SettingsActivity activity) {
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
	 * The reporter is read before the parity check. When n is odd, dividing by zero throws
	 * ArithmeticException instead of returning it. From flowState 1: n is 12, which is even, so
	 * there is no throw.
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

	@Override
	public void onCreate(Bundle b) {
		requiredLoginLevel = 2;
		super.onCreate(b);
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
		// A saved instance state takes priority over intent extras. Restored values are used
		// exactly as stored, with no trimming and no empty-string default.
		if (b != null) {
			this.key = b.getString("initialcardId");
			this.initialCardNumMasked = b.getString("initialCardNumMasked");
			this.cardDetailCache = (HashMap<Integer, CardDetailOutput>) b.getSerializable("hashMapCardDetailCache");
		} else {
			final Bundle extras = this.getIntent().getExtras();
			if (extras != null) {
				final int n = flowStep + 27;
				flowState = n % 128;
				final String referenceNumber = extras.getString("settings_carousel_selected_card_reference_number");
				// When n is even, this throws NullPointerException before key is assigned.
				if (n % 2 == 0) {
					((SettingsActivity) null).computeHash();
				}
				// A missing extra becomes "", and a present one has its surrounding whitespace
				// trimmed.
				this.key = ((referenceNumber != null) ? referenceNumber.trim() : "");
				final String string = extras.getString("settings_carousel_selected_card_number_masked");
				if (string == null) {
					final int n2 = flowState + 97;
					flowStep = n2 % 128;
				}
				this.initialCardNumMasked = ((string != null) ? string.trim() : "");
				// getBoolean returns false for a missing key, so each popup or screen opens only
				// when it is explicitly requested.
				this.openEcommerceRegulationPopup = extras.getBoolean("settings_open_ecommerce_regulation_popup");
				this.openCardDeliverPopup = extras.getBoolean("settings_open_card_deliver_popup");
				this.openMasterpassScreen = extras.getBoolean("settings_open_masterpass_screen");
				final int n3 = flowStep + 81;
				flowState = n3 % 128;
			}
		}
		// The flag is raised before initialize(), so every setup step runs with it set.
		isInitializing = true;
		this.initialize();
		// An analytics failure is reported as non-fatal so that onCreate still finishes.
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
	 * Both branches run the same four steps in the same order. bindViews must come first, because
	 * updateMasterpassBadge uses views.masterpassOperationsButton. After the odd branch, a
	 * NullPointerException is thrown. From flowState 1: n is 72, which is even.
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
	 * The badge shows only when the MASTERPASS_NEW_BADGE_IND parameter is "Y" and the stored
	 * MasterpassTransactionsTapped value is not "Y". A missing stored value counts as not tapped.
	 */
	private void updateMasterpassBadge() {
		boolean showBadge = true;
		if (Objects.equals(BonusApplication.getParameters().get("MASTERPASS_NEW_BADGE_IND"), "Y")) {
			final int n = flowStep + 67;
			flowState = n % 128;
			final Context applicationContext = this.getApplicationContext();
			final String preferencesName = PreferenceConfig.preferencesName;
			// When PreferenceConfig.preferencesName is null, the fixed package-based preferences
			// file is read instead.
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

	private void bindViews() {
		// A fresh Views holder replaces the old one on each call. Every lookup is cast, so a
		// layout whose view type differs throws ClassCastException.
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
		final int n = flowState + 31;
		flowStep = n % 128;
		// This check comes after all fields are bound, so on an odd n the views are already
		// assigned when the exception is thrown.
		if (n % 2 != 0) {
			final int quotient = 70 / 0;
		}
	}

	final class MenuResultListener implements ButtonWithLeftExclamationRightArrowView.ClickListener {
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
	 * This is a raw Comparator that casts both arguments to CardItem, so any other element type
	 * throws ClassCastException. Cards are ordered ascending by getOrderingPreferedNumber(), and a
	 * null value on the first item throws NullPointerException.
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
}
