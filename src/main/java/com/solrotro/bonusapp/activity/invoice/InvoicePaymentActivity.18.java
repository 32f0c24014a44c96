package com.solrotro.bonusapp.activity.invoice;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import shared.CardsHandler;
import agent.Callback;
import shared.DrawableProvider;

/**
 * Screen for paying an invoice in two steps. First the firm, type, control and up to five input
 * parts are picked and checked, then an invoice and a payment source are chosen.
 */
public class InvoicePaymentActivity extends BaseBonusActivity {

	private FirmListItem firmItem;
	public static int seed = 74;
	private TypeListItem typeItem;
	private List<ControlListItem> controlItems;
	private ControlListItem controlItem;
	private String symbol = "";
	private String code = "";
	private InvoiceControlPartsListOutput partsListOutput;
	private InvoiceControlPartsCheckOutput checkOutput;
	private boolean validated;
	private boolean busy = false;
	private String inputText;
	private List<CardItem> cards = null;
	/**
	 * Keyed by BigDecimal in a HashMap, so keys match by equals. This means scale matters: 1.0 and
	 * 1.00 are different keys.
	 */
	private HashMap<BigDecimal, String> amountTexts = null;
	private CardsHandler cardsHandler = null;

	// Orders invoices by their original due date.
	final class DueDateComparator implements Comparator {

		private DueDateComparator() {
		}

		@Override
		public final int compare(Object object1, Object object2) {
			InvoiceListItem invoiceListItem1 = (InvoiceListItem) object1;
			InvoiceListItem invoiceListItem2 = (InvoiceListItem) object2;
			// Ordering follows the natural compareTo of the due-date value, and equal dates keep
			// the order the sort gives ties.
			return invoiceListItem1.getOrgDueDate().compareTo(invoiceListItem2.getOrgDueDate());
		}
	}

	/**
	 * Click handler for the next step. It either validates the form and checks the joined parts,
	 * or validates the payment choices and proceeds.
	 */
	final class NextClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View view) {
			// Enter and exit are paired through try/finally. onClickExit runs even when the click
			// is refused early or a step throws.
			Callback.onClick(view);
			try {
				// When canHandleClick returns false, the click is dropped before any field is
				// marked or any flag is changed.
				if (!isClickAllowed()) {
					return;
				}

				// The same button drives both steps. While isValidated is false it checks the form
				// and sends the joined parts for checking. Once it is true it checks the invoice
				// and payment source and then continues the payment.
				if (!InvoicePaymentActivity.isValidated(InvoicePaymentActivity.this)) {

					// Form step: combo-box parts only need a value, typed parts must meet their length rules.
					InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, false);

					// A firm is always required. Type and control are only checked here when their
					// layouts are visible.
					if (InvoicePaymentActivity.selectedFirm(InvoicePaymentActivity.this) == null) {

						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).institutionSelection.selectionButton
								.setBackground(
										DrawableProvider.getDrawable(InvoicePaymentActivity.this, R.drawable.general_button_with_right_arrow_error));
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).institutionError.setVisibility(View.VISIBLE);

						InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
					}

					// When the type layout is hidden, no type error is marked here. A null type
					// still stops the join further down.
					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).typeLayout.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.selectedType(InvoicePaymentActivity.this) == null) {

							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).typeInput
									.setErroneous(true);
							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).typeError
									.setVisibility(View.VISIBLE);

							InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlLayout.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.selectedControl(InvoicePaymentActivity.this) == null) {

							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlInput
									.setErroneous(true);
							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).controlError
									.setVisibility(View.VISIBLE);

							InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partOneLayout.getVisibility() == View.VISIBLE) {

						// Parts are matched by position: layout one uses index 0, and layout five
						// uses index 4. A visible part is checked only when the parts output and
						// its list are present. Without them no error is raised for that part
						// here.
						if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList() != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0) != null) {

							// A part counts as a pick-from-list part only when its value list is
							// non-empty and the first entry has non-empty text. Such a part needs
							// only a selection and gets no length check. If the list is present
							// but its first text is null or empty, the part falls through to the
							// typed-input rules below.
							if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getDataValueList() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getDataValueList()
									.isEmpty()
									&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getDataValueList()
									.get(0)
									.getDataValueText() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getDataValueList()
									.get(0)
									.getDataValueText().isEmpty()) {

								if (InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this).isEmpty()) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partOneComboError
											.setVisibility(View.VISIBLE);
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partOneCombo
											.setErroneous(true);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}

							} else {

								// The rule depends on getFixedVarType, and && binds tighter than
								// ||, so each type test pairs only with its own length test. Under
								// "S" the value needs at least getPartLength characters. Under "D"
								// it must lie between getMinimumLength and getPartLength
								// inclusive. Any other type only needs a non-empty value. For
								// example, with partLength 10 and minimumLength 4 under "D", 4 to
								// 10 characters pass and 3 or 11 fail. The null and empty tests
								// come first, so length() is never reached on a null value.
								if (InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this).isEmpty()
										|| "S"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0)
												.getFixedVarType())
										&& InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this).length() < InvoicePaymentActivity.controlPartsOutput(
										InvoicePaymentActivity.this).getControlPartsList().get(0).getPartLength().intValue()
										|| "D"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0)
												.getFixedVarType()) && (InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this).length()
										>
										InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getPartLength()
												.intValue()
										|| InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this).length()
										< InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(0).getMinimumLength()
										.intValue())) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partOneInput
											.setBackground(DrawableProvider.getDrawable(InvoicePaymentActivity.this,
													R.drawable.general_button_with_right_arrow_error));
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partOneInputError.setVisibility(View.VISIBLE);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}
							}
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partTwoLayout.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList() != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1) != null) {

							if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getDataValueList() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getDataValueList()
									.isEmpty()
									&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getDataValueList()
									.get(0)
									.getDataValueText() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getDataValueList()
									.get(0)
									.getDataValueText().isEmpty()) {

								if (InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this).isEmpty()) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partTwoComboError.setVisibility(View.VISIBLE);
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partTwoCombo.setErroneous(true);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}

							} else {

								if (InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this).isEmpty()
										|| "S"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1)
												.getFixedVarType())
										&& InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this).length() < InvoicePaymentActivity.controlPartsOutput(
										InvoicePaymentActivity.this).getControlPartsList().get(1).getPartLength().intValue()
										|| "D"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1)
												.getFixedVarType()) && (InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this).length()
										>
										InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getPartLength()
												.intValue()
										|| InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this).length()
										< InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(1).getMinimumLength()
										.intValue())) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partTwoInput
											.setBackground(DrawableProvider.getDrawable(InvoicePaymentActivity.this,
													R.drawable.general_button_with_right_arrow_error));
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partTwoInputError.setVisibility(View.VISIBLE);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}
							}
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partThreeLayout.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList() != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2) != null) {

							if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getDataValueList() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getDataValueList()
									.isEmpty()
									&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getDataValueList()
									.get(0)
									.getDataValueText() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getDataValueList()
									.get(0)
									.getDataValueText().isEmpty()) {

								if (InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this).isEmpty()) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partThreeComboError.setVisibility(View.VISIBLE);
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partThreeCombo.setErroneous(true);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}

							} else {

								if (InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this).isEmpty()
										|| "S"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2)
												.getFixedVarType())
										&& InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this).length() < InvoicePaymentActivity.controlPartsOutput(
										InvoicePaymentActivity.this).getControlPartsList().get(2).getPartLength().intValue()
										|| "D"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2)
												.getFixedVarType()) && (InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this).length()
										>
										InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getPartLength()
												.intValue()
										|| InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this).length()
										< InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(2).getMinimumLength()
										.intValue())) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partThreeInput
											.setBackground(DrawableProvider.getDrawable(InvoicePaymentActivity.this,
													R.drawable.general_button_with_right_arrow_error));
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partThreeInputError
											.setVisibility(View.VISIBLE);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}
							}
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partFourLayout.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList() != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3) != null) {

							if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getDataValueList() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getDataValueList()
									.isEmpty()
									&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getDataValueList()
									.get(0)
									.getDataValueText() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getDataValueList()
									.get(0)
									.getDataValueText().isEmpty()) {

								if (InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this).isEmpty()) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partFourComboError.setVisibility(View.VISIBLE);
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partFourCombo.setErroneous(true);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}

							} else {

								if (InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this).isEmpty()
										|| "S"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3)
												.getFixedVarType())
										&& InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this).length() < InvoicePaymentActivity.controlPartsOutput(
										InvoicePaymentActivity.this).getControlPartsList().get(3).getPartLength().intValue()
										|| "D"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3)
												.getFixedVarType()) && (InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this).length()
										>
										InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getPartLength()
												.intValue()
										|| InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this).length()
										< InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(3).getMinimumLength()
										.intValue())) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partFourInput
											.setBackground(DrawableProvider.getDrawable(InvoicePaymentActivity.this,
													R.drawable.general_button_with_right_arrow_error));
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partFourInputError
											.setVisibility(View.VISIBLE);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}
							}
						}
					}

					if (InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partFiveLayout.getVisibility() == View.VISIBLE) {

						if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList() != null
								&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4) != null) {

							if (InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getDataValueList() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getDataValueList()
									.isEmpty()
									&& InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getDataValueList()
									.get(0)
									.getDataValueText() != null
									&& !InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getDataValueList()
									.get(0)
									.getDataValueText().isEmpty()) {

								if (InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this).isEmpty()) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partFiveComboError
											.setVisibility(View.VISIBLE);
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partFiveCombo.setErroneous(true);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}

							} else {

								if (InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this) == null
										|| InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this).isEmpty()
										|| "S"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4)
												.getFixedVarType())
										&& InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this).length() < InvoicePaymentActivity.controlPartsOutput(
										InvoicePaymentActivity.this).getControlPartsList().get(4).getPartLength().intValue()
										|| "D"
										.equals(InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4)
												.getFixedVarType()) && (InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this).length()
										>
										InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getPartLength()
												.intValue()
										|| InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this).length()
										< InvoicePaymentActivity.controlPartsOutput(InvoicePaymentActivity.this).getControlPartsList().get(4).getMinimumLength()
										.intValue())) {

									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partFiveInput
											.setBackground(DrawableProvider.getDrawable(InvoicePaymentActivity.this,
													R.drawable.general_button_with_right_arrow_error));
									InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).partFiveInputError.setVisibility(View.VISIBLE);

									InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
								}
							}
						}
					}

					// Everything is filled in: join the parts and have them checked.
					if (!InvoicePaymentActivity.hasError(InvoicePaymentActivity.this) && InvoicePaymentActivity.selectedFirm(
							InvoicePaymentActivity.this) != null && InvoicePaymentActivity.selectedType(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.selectedControl(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this) != null) {

						// The joined string is stored before checkControlParts is called, so the
						// check works on the current inputs.
						InvoicePaymentActivity.setJoinedParts(InvoicePaymentActivity.this,
								InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this) +
										InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this) +
										InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this) +
										InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this) +
										InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this));

						// Reached only when every visible field passed and all selections and part
						// values are non-null.
						InvoicePaymentActivity.checkControlParts(InvoicePaymentActivity.this);
					}

				} else {

					// Payment step: an invoice and a payment source with enough balance are needed.
					InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, false);

					if (InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this) == null) {

						InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
						// The invoice field's error state is set on both branches, so a later
						// click with an invoice selected removes the mark.
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).invoiceSelection.setError(true);

					} else {
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).invoiceSelection.setError(false);
					}

					// The error text is set on each branch. The same field shows either the
					// "please select" message or the insufficient-balance message, depending on
					// which check failed.
					if (InvoicePaymentActivity.selectedPaymentSource(InvoicePaymentActivity.this) == null) {

						InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).cardSelection.setError(true);
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).cardSelection.errorText.setText(
								InvoicePaymentActivity.this.getResources().getString(R.string.please_select));

					} else if ("C".equals(InvoicePaymentActivity.selectedPaymentSource(InvoicePaymentActivity.this).sourceType)) {
						InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).cardSelection.setError(false);

					} else {
						// The balance comparison runs only when the invoice has an amount list
						// whose first entry is non-null. Otherwise the source is accepted as it
						// is.
						if (InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this) != null
								&& InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this).getAmountList() != null
								&& InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this).getAmountList().get(0) != null
								&& (InvoicePaymentActivity.selectedPaymentSource(InvoicePaymentActivity.this).account
								.getAvailableBalanceAmount()).compareTo(InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this).getAmountList()
								.get(0).getTotalAmount()) < 0) {

							InvoicePaymentActivity.setHasError(InvoicePaymentActivity.this, true);
							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).cardSelection.setError(true);
							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).cardSelection.errorText.setText(
									InvoicePaymentActivity.this.getResources().getString(R.string.inv_insufficient_balance));

						} else {
							InvoicePaymentActivity.viewHolder(InvoicePaymentActivity.this).cardSelection.setError(false);
						}
					}

					// The payment step checks the form-step selections and part values again.
					// continuePayment therefore only runs when no check failed on this click and
					// every earlier selection is still non-null.
					if (!InvoicePaymentActivity.hasError(InvoicePaymentActivity.this) && InvoicePaymentActivity.selectedFirm(
							InvoicePaymentActivity.this) != null && InvoicePaymentActivity.selectedType(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.selectedControl(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partOneValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partTwoValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partThreeValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partFourValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.partFiveValue(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.selectedInvoice(InvoicePaymentActivity.this) != null
							&& InvoicePaymentActivity.selectedPaymentSource(InvoicePaymentActivity.this) != null) {

						continuePayment();
					}
				}
			} finally {
				Callback.onClick();
			}
		}

	}


}
