package com.solrotro.bonusapp.activity.invoice;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowWithSubTextView;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import common.CampaignListener;
import common.CustomerCardSelection;
import o.SupplementaryCardLimitIncreaseResultActivity;
import common.TypedUserInput;
import o.VMMoreMenu;
import androidx.core.content.ContextCompat;

public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {

	public static long serialVersionUID = -3697000431792680182L;
	/**
	 * Static, so every instance of this activity shares it, and a write from one screen is seen by
	 * all the others.
	 */
	static int sequence = 1;
	/**
	 * Static int with no initialiser here, so it starts at 0.
	 */
	static int sequenceSeed;
	public static char[] marker = {'\u8f8d'};

	private SupplementaryCardLimitIncreaseResultActivity supplementaryCardLimitIncreaseResult;

	private List<CampaignListener> campaignListeners;
	/**
	 * Both card selections start as null, so code that reads them before a selection is made must
	 * handle null.
	 */
	CustomerCardSelection selectedCustomerCards = null;
	CustomerCardSelection pendingCustomerCards = null;
	private TypedUserInput typedUserInput;
	private boolean collectionToolOperationEnabled;
	FirmListItem firmListItem;
	TypeListItem invoiceTypeListItem;
	CollectionToolListItem collectionToolListItem;
	private List<TypeListItem> invoiceTypeList;
	/**
	 * Keyed by the text shown in the combo, so two tools with the same display text keep only the
	 * one put last.
	 */
	private HashMap<String, CollectionToolListItem> collectionToolComboString;
	/**
	 * BigDecimal.equals compares scale as well as value, so 1.0 and 1.00 are separate keys in this
	 * map. A lookup must use the same scale the key was stored with.
	 */
	HashMap<BigDecimal, String> amountComboString = null;
	String selectedValue;
	String inputValue;
	/**
	 * Holds every bound view. It must be assigned before bindViews runs, or the first write below
	 * throws NullPointerException.
	 */
	InvoiceFromInclinedContractActivity.ViewHolder invoiceFromInclinedContractPage;

	/**
	 * Orders CustomerAccountItem values by last transaction date, newest first. It is a raw
	 * Comparator, so passing anything other than a CustomerAccountItem throws ClassCastException.
	 */
	final class LastTransactionDateComparator implements Comparator {

		/**
		 * The constructor is private and the class is an inner (non-static) class, so only this
		 * activity can create one, and only through an instance of it.
		 */
		private LastTransactionDateComparator() {}

		@Override
		public int compare(Object o1, Object o2) {
			final CustomerAccountItem customerAccountItem1 = (CustomerAccountItem) o1;
			// The arguments are swapped on purpose: comparing o2 against o1 reverses the natural
			// date order, so sorting puts the most recent transaction at the front.
			return ((CustomerAccountItem) o2).getLastTransactionDate()
					.compareTo(customerAccountItem1.getLastTransactionDate());
		}
	}

	/**
	 * Requires setContentView to have inflated the layout that holds these ids, and
	 * invoiceFromInclinedContractPage to be non-null already, because every line writes into it.
	 * findViewById returns null for an id missing from the current hierarchy, and a view of
	 * another class fails its cast with ClassCastException.
	 */
	private void bindViews() {
		// Advances the shared sequence counter
		int step = sequenceSeed + 35;
		// With sequenceSeed 0 this stores 35. Java's % keeps the sign of the dividend, so a
		// negative seed gives a negative result. A seed within 35 of Integer.MAX_VALUE also gives
		// a negative result, because the sum wraps.
		sequence = step % 128;

		// Binding goes in the screen's top-to-bottom order: firm, invoice type, control type,
		// collection tool, control parts 1 to 5, invoice payment combos, payment type, automated
		// payment, continue button.
		invoiceFromInclinedContractPage.scrollView = (ScrollView) findViewById(
				R.id.activity_invoice_contract_scroll_view);

		// 가입처 선택
		invoiceFromInclinedContractPage.firmSelect = (ButtonWithRightArrowWithSubTextView) findViewById(R.id.activity_invoice_contract_select_firm);
		invoiceFromInclinedContractPage.firmSelectError = (GBTextView) findViewById(R.id.activity_invoice_contract_select_firm_error_text);

		// Fatura tipi seçimi
		invoiceFromInclinedContractPage.invoiceTypeLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_invoice_type);
		invoiceFromInclinedContractPage.invoiceTypeCombo = (DialogSelectCombobox) findViewById(
				R.id.activity_invoice_contract_select_invoice_type_combo);
		invoiceFromInclinedContractPage.invoiceTypeError = (GBTextView) findViewById(
				R.id.activity_invoice_contract_select_invoice_type_error_text);

		// Kontrol tipi seçimi
		invoiceFromInclinedContractPage.controlTypeLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_type);
		invoiceFromInclinedContractPage.controlTypeCombo = (DialogSelectCombobox) findViewById(
				R.id.activity_invoice_contract_select_control_type_combo);
		invoiceFromInclinedContractPage.controlTypeError = (GBTextView) findViewById(
				R.id.activity_invoice_contract_select_control_type_error_text);

		// Tahsilat aracı
		invoiceFromInclinedContractPage.collectionToolLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_collection_tool);
		invoiceFromInclinedContractPage.collectionToolCombo = (DialogSelectCombobox) findViewById(
				R.id.activity_invoice_contract_select_collection_tool_combo);
		invoiceFromInclinedContractPage.collectionToolError = (GBTextView) findViewById(
				R.id.activity_invoice_contract_select_collection_tool_error_text);

		invoiceFromInclinedContractPage.collectionToolExplanationLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_collection_tool_explanation);
		invoiceFromInclinedContractPage.collectionToolExplanationText = (GBTextView) findViewById(
				R.id.activity_invoice_contract_select_collection_tool_explanation_text);

		// kontrol Numarası 1
		invoiceFromInclinedContractPage.controlParts1Layout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_1);
		// Each control part has two input forms, an edit-text layout and a combo layout, with
		// their own error views. Parts 2 to 5 repeat this group and differ only in the numeric
		// suffix of their ids.
		invoiceFromInclinedContractPage.controlParts1EditTextLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_layout_1);
		invoiceFromInclinedContractPage.controlParts1ErrorWrapper = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_error_wrapper_1);
		invoiceFromInclinedContractPage.controlPart1Header = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_header_1);
		invoiceFromInclinedContractPage.controlPart1Input = (EditText) findViewById(
				R.id.control_part_generic_view_edit_text_input_1);
		invoiceFromInclinedContractPage.controlPart1InfoButton = (ImageButton) findViewById(
				R.id.control_part_generic_view_edit_text_info_button_1);
		invoiceFromInclinedContractPage.controlPart1Error = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_error_1);
		invoiceFromInclinedContractPage.controlParts1ComboLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_combo_layout_1);
		invoiceFromInclinedContractPage.controlPart1Combo = (DialogSelectCombobox) findViewById(
				R.id.control_part_generic_view_combo_1);
		invoiceFromInclinedContractPage.controlPart1ComboError = (GBTextView) findViewById(
				R.id.control_part_generic_view_combo_error_1);

		// kontrol Numarası 2
		invoiceFromInclinedContractPage.controlParts2Layout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_2);
		invoiceFromInclinedContractPage.controlParts2EditTextLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_layout_2);
		invoiceFromInclinedContractPage.controlParts2ErrorWrapper = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_error_wrapper_2);
		invoiceFromInclinedContractPage.controlPart2Header = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_header_2);
		invoiceFromInclinedContractPage.controlPart2Input = (EditText) findViewById(
				R.id.control_part_generic_view_edit_text_input_2);
		invoiceFromInclinedContractPage.controlPart2InfoButton = (ImageButton) findViewById(
				R.id.control_part_generic_view_edit_text_info_button_2);
		invoiceFromInclinedContractPage.controlPart2Error = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_error_2);
		invoiceFromInclinedContractPage.controlParts2ComboLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_combo_layout_2);
		invoiceFromInclinedContractPage.controlPart2Combo = (DialogSelectCombobox) findViewById(
				R.id.control_part_generic_view_combo_2);
		invoiceFromInclinedContractPage.controlPart2ComboError = (GBTextView) findViewById(
				R.id.control_part_generic_view_combo_error_2);

		// kontrol Numarası 3
		invoiceFromInclinedContractPage.controlParts3Layout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_3);
		invoiceFromInclinedContractPage.controlParts3EditTextLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_layout_3);
		invoiceFromInclinedContractPage.controlParts3ErrorWrapper = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_error_wrapper_3);
		invoiceFromInclinedContractPage.controlPart3Header = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_header_3);
		invoiceFromInclinedContractPage.controlPart3Input = (EditText) findViewById(
				R.id.control_part_generic_view_edit_text_input_3);
		invoiceFromInclinedContractPage.controlPart3InfoButton = (ImageButton) findViewById(
				R.id.control_part_generic_view_edit_text_info_button_3);
		invoiceFromInclinedContractPage.controlPart3Error = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_error_3);
		invoiceFromInclinedContractPage.controlParts3ComboLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_combo_layout_3);
		invoiceFromInclinedContractPage.controlPart3Combo = (DialogSelectCombobox) findViewById(
				R.id.control_part_generic_view_combo_3);
		invoiceFromInclinedContractPage.controlPart3ComboError = (GBTextView) findViewById(
				R.id.control_part_generic_view_combo_error_3);

		// kontrol Numarası 4
		invoiceFromInclinedContractPage.controlParts4Layout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_4);
		invoiceFromInclinedContractPage.controlParts4EditTextLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_layout_4);
		invoiceFromInclinedContractPage.controlParts4ErrorWrapper = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_error_wrapper_4);
		invoiceFromInclinedContractPage.controlPart4Header = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_header_4);
		invoiceFromInclinedContractPage.controlPart4Input = (EditText) findViewById(
				R.id.control_part_generic_view_edit_text_input_4);
		invoiceFromInclinedContractPage.controlPart4InfoButton = (ImageButton) findViewById(
				R.id.control_part_generic_view_edit_text_info_button_4);
		invoiceFromInclinedContractPage.controlPart4Error = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_error_4);
		invoiceFromInclinedContractPage.controlParts4ComboLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_combo_layout_4);
		invoiceFromInclinedContractPage.controlPart4Combo = (DialogSelectCombobox) findViewById(
				R.id.control_part_generic_view_combo_4);
		invoiceFromInclinedContractPage.controlPart4ComboError = (GBTextView) findViewById(
				R.id.control_part_generic_view_combo_error_4);

		// kontrol Numarası 5
		invoiceFromInclinedContractPage.controlParts5Layout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_5);
		invoiceFromInclinedContractPage.controlParts5EditTextLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_layout_5);
		invoiceFromInclinedContractPage.controlParts5ErrorWrapper = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_edit_text_error_wrapper_5);
		invoiceFromInclinedContractPage.controlPart5Header = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_header_5);
		invoiceFromInclinedContractPage.controlPart5Input = (EditText) findViewById(
				R.id.control_part_generic_view_edit_text_input_5);
		invoiceFromInclinedContractPage.controlPart5InfoButton = (ImageButton) findViewById(
				R.id.control_part_generic_view_edit_text_info_button_5);
		invoiceFromInclinedContractPage.controlPart5Error = (GBTextView) findViewById(
				R.id.control_part_generic_view_edit_text_error_5);
		invoiceFromInclinedContractPage.controlParts5ComboLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_control_parts_combo_layout_5);

		invoiceFromInclinedContractPage.controlPart5Combo = (DialogSelectCombobox) findViewById(
				R.id.control_part_generic_view_combo_5);
		invoiceFromInclinedContractPage.controlPart5ComboError = (GBTextView) findViewById(
				R.id.control_part_generic_view_combo_error_5);

		// Fatura Ödeme Combosu
		invoiceFromInclinedContractPage.paymentInvoiceLayout1 = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_payment_method_select_invoice_layout_1);
		// The payment invoice combos expose headerText, primaryText, secondaryText and their
		// detail texts, which styleViews styles directly.
		invoiceFromInclinedContractPage.paymentInvoiceCombo1 = (ExpandableFilterableMultiSubViewComboControl) findViewById(
				R.id.activity_invoice_contract_payment_method_select_invoice_combo_1);
		invoiceFromInclinedContractPage.paymentInvoiceLayout2 = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_payment_method_select_invoice_layout_2);
		invoiceFromInclinedContractPage.paymentInvoiceCombo2 = (ExpandableFilterableMultiSubViewComboControl) findViewById(
				R.id.activity_invoice_contract_payment_method_select_invoice_combo_2);

		// ödeme tipi seçim alanı
		invoiceFromInclinedContractPage.idLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_contract_select_payment_type);
		invoiceFromInclinedContractPage.paymentTypeCombo = (DialogSelectCombobox) findViewById(
				R.id.activity_invoice_contract_select_payment_type_combo);
		invoiceFromInclinedContractPage.paymentTypeError = (GBTextView) findViewById(
				R.id.activity_invoice_contract_select_payment_type_error_text);

		// Otomatik Ödeme alanı
		invoiceFromInclinedContractPage.automatedPaymentLayout = (LinearLayout) findViewById(
				R.id.activity_invoice_automated_payment_checkbox_layout);
		invoiceFromInclinedContractPage.automatedPaymentHeader = (TextView) findViewById(
				R.id.activity_invoice_automated_payment_header_text);
		invoiceFromInclinedContractPage.automatedPaymentInput = (EditText) findViewById(
				R.id.activity_invoice_automated_payment_edit_text);

		invoiceFromInclinedContractPage.dummyLayout = (LinearLayout) findViewById(
				R.id.dummy_layout);

		// Devam butonu
		invoiceFromInclinedContractPage.continueButton = (GBButton) findViewById(
				R.id.activity_invoice_contract_continue_button);

		// Built from sequenceSeed again, not from the value stored above. With seed 0 it leaves
		// sequence at 21.
		int endStep = sequenceSeed + 21;
		sequence = endStep % 128;
	}

	/**
	 * Must run after bindViews. Every view touched here is dereferenced without a null check, so a
	 * view that bindViews could not find throws NullPointerException at this point.
	 */
	private void styleViews() {
		int buttonHeight = VMMoreMenu.dpToPx(
				getApplicationContext(), 60);
		// These are RelativeLayout params, so the firm selector's container must sit directly
		// inside a RelativeLayout. A parent of another type casts them to its own params class
		// during layout and throws ClassCastException.
		RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, buttonHeight);

		// firma seçim alanı
		invoiceFromInclinedContractPage.firmSelect.container.setBackground(
				ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		invoiceFromInclinedContractPage.firmSelect.container
				.setLayoutParams(buttonLayoutParams);
		// COMPLEX_UNIT_DIP scales with screen density but ignores the user's font-size setting,
		// which sp units would follow.
		invoiceFromInclinedContractPage.firmSelect.titleText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		// Color.rgb sets alpha to 255, so this grey is fully opaque. The same colour is applied to
		// every text view styled in this method.
		invoiceFromInclinedContractPage.firmSelect.titleText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.firmSelect.titleText
				.setText(
						InvoiceFromInclinedContractActivity.this.getResources()
								.getString(R.string.invoicepay_firm));
		// Starts as the "please select" prompt from resources. The title above holds the firm
		// label.
		invoiceFromInclinedContractPage.firmSelect.subText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.firmSelect.subText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.firmSelect.subText
				.setText(
						InvoiceFromInclinedContractActivity.this.getResources()
								.getString(R.string.please_select));

		// Control Numarası 1 + 2 + 3 + 4 + 5
		invoiceFromInclinedContractPage.controlParts1EditTextLayout
				.setBackground(ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		invoiceFromInclinedContractPage.controlPart1Header
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.controlPart1Header
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.controlPart1Input
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.controlPart1Input
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		invoiceFromInclinedContractPage.controlParts2EditTextLayout
				.setBackground(ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		invoiceFromInclinedContractPage.controlPart2Header
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.controlPart2Header
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.controlPart2Input
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.controlPart2Input
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		invoiceFromInclinedContractPage.controlParts3EditTextLayout
				.setBackground(ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		invoiceFromInclinedContractPage.controlPart3Header
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.controlPart3Header
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.controlPart3Input
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.controlPart3Input
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		invoiceFromInclinedContractPage.controlParts4EditTextLayout
				.setBackground(ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		invoiceFromInclinedContractPage.controlPart4Header
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.controlPart4Header
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.controlPart4Input
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.controlPart4Input
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		invoiceFromInclinedContractPage.controlParts5EditTextLayout
				.setBackground(ContextCompat.getDrawable(
						InvoiceFromInclinedContractActivity.this,
						R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		invoiceFromInclinedContractPage.controlPart5Header
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.controlPart5Header
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.controlPart5Input
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.controlPart5Input
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		// Fatura Ödeme Alanı 1 + 2
		invoiceFromInclinedContractPage.paymentInvoiceCombo1.headerText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.paymentInvoiceCombo1.headerText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		// Size order inside each payment combo: 15 for the header, 13 for the primary and
		// secondary lines, 10 for the detail lines. Both combos use the same sizes.
		invoiceFromInclinedContractPage.paymentInvoiceCombo1.primaryText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
		invoiceFromInclinedContractPage.paymentInvoiceCombo1.primaryText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.paymentInvoiceCombo1.secondaryText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
		invoiceFromInclinedContractPage.paymentInvoiceCombo1.secondaryText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.paymentInvoiceCombo1.primaryDetailText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
		invoiceFromInclinedContractPage.paymentInvoiceCombo1.primaryDetailText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.paymentInvoiceCombo1.secondaryDetailText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
		invoiceFromInclinedContractPage.paymentInvoiceCombo1.secondaryDetailText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.paymentInvoiceCombo2.headerText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.paymentInvoiceCombo2.headerText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.paymentInvoiceCombo2.primaryText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
		invoiceFromInclinedContractPage.paymentInvoiceCombo2.primaryText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.paymentInvoiceCombo2.secondaryText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
		invoiceFromInclinedContractPage.paymentInvoiceCombo2.secondaryText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.paymentInvoiceCombo2.primaryDetailText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
		invoiceFromInclinedContractPage.paymentInvoiceCombo2.primaryDetailText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.paymentInvoiceCombo2.secondaryDetailText
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
		invoiceFromInclinedContractPage.paymentInvoiceCombo2.secondaryDetailText
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		// Otomatik Ödeme layout
		invoiceFromInclinedContractPage.automatedPaymentHeader
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.automatedPaymentInput
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
		invoiceFromInclinedContractPage.automatedPaymentHeader
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));
		invoiceFromInclinedContractPage.automatedPaymentInput
				.setTextColor(Color.rgb(0x56, 0x5A, 0x5C));

		// Enabled regardless of whether any field is filled; nothing in this method checks the
		// selections first.
		invoiceFromInclinedContractPage.continueButton.setEnabled(true);

		// With seed 0 this gives step 93 and sequence 93. Only sequence is reduced mod 128; step
		// keeps the full sum.
		int step = sequenceSeed + 93;
		sequence = step % 128;
		// On an even sequence step this deliberately fails with a NullPointerException
		if (step % 2 == 0) {
			((InvoiceFromInclinedContractActivity) null).superHashCode();
		}
	}

}
