package com.solrotro.bonusapp.activity.invoice;

import androidx.core.content.ContextCompat;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.invoice.CollectionToolListInput;
import com.solrotro.bonusapp.data.input.invoice.CollectionToolListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import common.InvoiceSelection;
import common.SelectedOption;
import core.ServiceClient;
import o.SupplementaryCardLimitIncreaseResultActivity;
import responses.ResponseSpecRegistry;

/**
 * Activity for paying an invoice from an inclined contract: firm, then invoice type, then control
 * type, then collection tool, each choice clearing the sections below it.
 */
public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {
	public static long decodeKey = -3697000431792680182L;
	// Counters driving the opaque branch checks in this class.
	static int flowCounter = 1;
	static int flowState;
	public static char[] encodedChars = {'\u8f8d'};
	private SupplementaryCardLimitIncreaseResultActivity limitIncreaseResult;
	InvoiceControlPartsListOutput controlPartsOutput;
	ControlListItem selectedControl;
	private List<ControlListItem> controlList;
	private InvoiceSelection lastSelection;
	boolean optionSelected;
	FirmListItem selectedFirm;
	TypeListItem selectedInvoiceType;
	String sixthSelectionText;
	InvoiceFromInclinedContractActivity.ViewHolder viewHolder;
	private boolean partsLoaded = false;
	String firstFieldValue = "";
	String secondFieldValue = "";
	String thirdFieldValue = "";
	String fourthFieldValue = "";
	String fifthFieldValue = "";
	private List<CardItem> cardList = null;
	SelectedOption forthSelection = null;
	SelectedOption fifthSelection = null;

	// Orders accounts by last transaction date, newest first.
	final class AccountDateComparator implements Comparator {
		private AccountDateComparator() {
		}

		@Override
		public final int compare(Object first, Object second) {
			CustomerAccountItem item = (CustomerAccountItem) first;
			return ((CustomerAccountItem) second).getLastTransactionDate().compareTo(item.getLastTransactionDate());
		}
	}

	/**
	 * Returns every section below the firm choice to its empty state. viewHolder must already be
	 * bound. Visibility 8 is View.GONE and takes no layout space. Visibility 4 is View.INVISIBLE
	 * and keeps its space, which holds the layout steady for the first rows and labels.
	 */
	private void resetAllSections() {
		// Each counter step is an addition kept in 0..127 by % 128. For example, a flowCounter of
		// 1 gives flowState (1 + 5) % 128 = 6.
		int next = flowCounter + 5;
		flowState = next % 128;
		int parity = next % 2;
		this.firstFieldValue = "";
		this.secondFieldValue = "";
		this.thirdFieldValue = "";
		this.fourthFieldValue = "";
		this.fifthFieldValue = "";
		// Dropping the cached parts output together with partsLoaded means the parts are fetched
		// again for the next selection.
		this.controlPartsOutput = null;
		this.partsLoaded = false;
		this.viewHolder.firmNameLabel.setVisibility(8);
		this.viewHolder.firmNameValue.setVisibility(8);
		this.viewHolder.accountLabel.setVisibility(4);
		this.viewHolder.accountValue.setVisibility(8);
		this.viewHolder.typeLabel.setVisibility(8);
		this.viewHolder.typeValue.setVisibility(8);
		this.viewHolder.dateLabel.setVisibility(8);
		this.viewHolder.dateValue.setVisibility(8);
		this.viewHolder.amountLabel.setVisibility(4);
		this.viewHolder.amountValue.setVisibility(8);
		this.viewHolder.noteLabel.setVisibility(8);
		this.viewHolder.noteValue.setVisibility(8);
		this.viewHolder.controlLabel.setVisibility(8);
		this.viewHolder.controlValue.setVisibility(8);
		this.viewHolder.rowOne.setVisibility(4);
		this.viewHolder.rowTwo.setVisibility(8);
		this.viewHolder.rowThree.setVisibility(8);
		this.viewHolder.rowFour.setVisibility(8);
		this.viewHolder.rowFive.setVisibility(8);
		this.viewHolder.rowSix.setVisibility(8);
		this.viewHolder.rowNine.setVisibility(4);
		this.viewHolder.rowTen.setVisibility(8);
		this.viewHolder.rowEleven.setVisibility(8);
		this.viewHolder.rowTwelve.setVisibility(8);
		this.viewHolder.rowThirteen.setVisibility(8);
		this.viewHolder.rowFourteen.setVisibility(8);
		this.viewHolder.rowFifteen.setVisibility(4);
		this.viewHolder.rowSixteen.setVisibility(8);
		this.viewHolder.rowSeventeen.setVisibility(8);
		this.viewHolder.rowEighteen.setVisibility(8);
		// Puts back the default arrow background that these rows show when nothing is selected.
		this.viewHolder.rowNineteen.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		this.viewHolder.rowTwenty.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		this.viewHolder.rowTwentyOne.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		this.viewHolder.rowTwentyTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		this.viewHolder.rowTwentyThree.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		this.viewHolder.rowTwentyFour.setText("");
		// Each combobox loses its option list, selected flag and text. This prevents an earlier
		// option from reappearing after the upper choice changes.
		this.viewHolder.rowTwentyFive.setComboboxDialogContent(null);
		this.viewHolder.rowTwentyFive.setSelected(false);
		this.viewHolder.rowTwentyFive.setSelectedText(null);
		this.viewHolder.rowTwentyEight.setText("");
		this.viewHolder.rowTwentyNine.setComboboxDialogContent(null);
		this.viewHolder.rowTwentyNine.setSelected(false);
		this.viewHolder.rowTwentyNine.setSelectedText(null);
		this.viewHolder.rowThirtyTwo.setText("");
		this.viewHolder.rowThirtyThree.setComboboxDialogContent(null);
		this.viewHolder.rowThirtyThree.setSelected(false);
		this.viewHolder.rowThirtyThree.setSelectedText(null);
		this.viewHolder.rowThirtySix.setText("");
		this.viewHolder.rowThirtySeven.setComboboxDialogContent(null);
		this.viewHolder.rowThirtySeven.setSelected(false);
		this.viewHolder.rowThirtySeven.setSelectedText(null);
		this.viewHolder.rowForty.setText("");
		this.viewHolder.rowFortyOne.setComboboxDialogContent(null);
		this.viewHolder.rowFortyOne.setSelected(false);
		this.viewHolder.rowFortyOne.setSelectedText(null);
		// Ends with the lower reset chain: selections, then the sixth section, then the header.
		// One call here clears every dependent section.
		resetSelections();
		int after = flowState + 59;
		flowCounter = after % 128;
		int afterParity = after % 2;
	}

	/**
	 * Clears the fourth and fifth choices, both in the views and in the fields, and then the
	 * sections that depend on them.
	 */
	private void resetSelections() {
		try {
			int next = flowState + 83;
			flowCounter = next % 128;
			int parity = next % 2;
		} catch (Exception e) {
			throw e;
		}
		this.optionSelected = false;
		this.viewHolder.forthLabel.setVisibility(8);
		this.viewHolder.forthValue.clearValue();
		this.viewHolder.forthValue.resetState();
		this.forthSelection = null;
		this.viewHolder.fifthLabel.setVisibility(8);
		this.viewHolder.fifthValue.clearValue();
		this.viewHolder.fifthValue.resetState();
		this.fifthSelection = null;
		resetSixthSection();
		int after = flowCounter + 43;
		flowState = after % 128;
		int afterParity = after % 2;
	}

	/**
	 * Clears the sixth combobox and its error mark along with sixthSelectionText, and then the
	 * header.
	 */
	private void resetSixthSection() {
		try {
			int counter;
			Exception failure;
			try {
				counter = flowCounter;
			} catch (Exception caught) {
				failure = caught;
				throw failure;
			}
			int next = counter + 95;
			int state = next % 128;
			try {
				flowState = state;
				int parity = next % 2;
			} catch (Exception caught) {
				failure = caught;
				throw failure;
			}
			this.viewHolder.sixthLabel.setVisibility(8);
			// The error mark is cleared as well, so a new selection does not start out flagged.
			this.viewHolder.sixthValue.setErroneous(false);
			this.viewHolder.seventhLabel.setVisibility(8);
			this.viewHolder.sixthValue.setComboboxDialogContent(null);
			this.viewHolder.sixthValue.setSelected(false);
			this.viewHolder.sixthValue.setSelectedText(null);
			this.sixthSelectionText = null;
			resetHeader();
			int after = flowState + 123;
			flowCounter = after % 128;
			int afterParity = after % 2;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Hides the header and empties its title so no old text shows when it becomes visible again.
	 */
	private void resetHeader() {
		try {
			int next = flowState + 43;
			flowCounter = next % 128;
			int parity = next % 2;
		} catch (Exception e) {
			throw e;
		}
		this.viewHolder.headerLabel.setVisibility(8);
		this.viewHolder.headerTitle.setVisibility(8);
		this.viewHolder.headerTitle.setText("");
		int after = flowState + 87;
		flowCounter = after % 128;
		if ((after % 2 == 0 ? 27 : 41) != 41) {
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	/**
	 * Needs selectedFirm and selectedInvoiceType to be set, because both are read without a null
	 * check.
	 */
	private void requestControlList() {
		ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(282), getScreenCode());
		InvoiceControlListInput input = new InvoiceControlListInput();
		input.setProcessType("S");
		input.setFirmNumber(this.selectedFirm.getFirmNumber());
		input.setInvoiceTypeSequenceNumber(this.selectedInvoiceType.getInvoiceTypeSequenceNumber());
		input.setInvoiceType(this.selectedInvoiceType.getInvoiceTypeNameText());
		InvoiceControlListWithHeaderInput requestInput = new InvoiceControlListWithHeaderInput();
		requestInput.setRequestData(input);
		request.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
				InvoiceFromInclinedContractActivity.this.showLoading();
			}

			@Override
			public final void onReceived(BaseOutputBean bean) {
				if (bean instanceof InvoiceControlListWithHeaderOutput) {
					HeaderOutput responseHeader = bean.getResponseHeader();
					// Only return code "1" is handled. Any other code, or an unexpected bean type,
					// just hides the loading indicator and shows no message.
					if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
						InvoiceFromInclinedContractActivity.setControlList(InvoiceFromInclinedContractActivity.this,
								((InvoiceControlListWithHeaderOutput) bean).getResponseData().getControlList());
						if (InvoiceFromInclinedContractActivity.getControlList(InvoiceFromInclinedContractActivity.this).size() > 1) {
							// Names are added in list order, so a combobox position matches the
							// same index in controlList.
							List names = new ArrayList<>();
							Iterator iterator = InvoiceFromInclinedContractActivity.getControlList(InvoiceFromInclinedContractActivity.this).iterator();

							while (iterator.hasNext()) {
								ControlListItem item = (ControlListItem) iterator.next();
								names.add(item.getControlTypeNameText());
							}

							String[] nameArray = new String[names.size()];
							names.toArray(nameArray);
							InvoiceFromInclinedContractActivity.getViewHolder(InvoiceFromInclinedContractActivity.this).controlTypeCombobox.setComboboxDialogContent(nameArray);
							InvoiceFromInclinedContractActivity.getViewHolder(InvoiceFromInclinedContractActivity.this).controlTypeLayout.setVisibility(0);
						} else if (InvoiceFromInclinedContractActivity.getControlList(InvoiceFromInclinedContractActivity.this).size() == 1) {
							InvoiceFromInclinedContractActivity activity = InvoiceFromInclinedContractActivity.this;
							InvoiceFromInclinedContractActivity.setSelectedControl(activity,
									(ControlListItem) InvoiceFromInclinedContractActivity.getControlList(activity).get(0));
							InvoiceFromInclinedContractActivity.updateControlView(InvoiceFromInclinedContractActivity.this);
							InvoiceFromInclinedContractActivity.proceedWithControl(InvoiceFromInclinedContractActivity.this);
						}
					}
				}

				// Runs for every received response, whether or not it was handled.
				InvoiceFromInclinedContractActivity.this.hideLoading();
			}

			@Override
			public final void onErrorOccured(ErrorOutput output) {
				InvoiceFromInclinedContractActivity.this.showError(output, false);
				InvoiceFromInclinedContractActivity.this.hideLoading();
				// Hides loading before controlListRequestFailed, so that callback starts with the
				// indicator already gone.
				InvoiceFromInclinedContractActivity.controlListRequestFailed(InvoiceFromInclinedContractActivity.this);
			}

			@Override
			public final void onCanceled() {
				InvoiceFromInclinedContractActivity.this.hideLoading();
			}
		};
		request.execute(requestInput);
		int next = flowCounter + 51;
		flowState = next % 128;
		if ((next % 2 != 0 ? 0 : 1) != 0) {
			return;
		}
		try {
			((InvoiceFromInclinedContractActivity) null).superHashCode();
			return;
		} catch (Throwable e) {
			throw e;
		}
	}

	// Reuses the last result when firm, invoice type and control are unchanged, else asks for collection tools.
	private void continueWithSelection() {
		int next = flowCounter + 91;
		flowState = next % 128;
		int parity = next % 2;
		FirmListItem firm;
		FirmListItem lastFirm;
		try {
			firm = this.selectedFirm;
			lastFirm = this.lastSelection.firm;
		} catch (Exception e) {
			throw e;
		}
		int firmCheck;
		try {
			firmCheck = firm.equals(lastFirm) ? 40 : 76;
		} catch (Exception e) {
			throw e;
		}
		if (firmCheck == 40
				&& this.selectedInvoiceType.equals(this.lastSelection.invoiceType)) {
			ControlListItem control = this.selectedControl;
			List<ControlListItem> controls = this.controlList;
			int zero = 0;
			// The last result is reused only when the chosen control is the first entry of
			// controlList. Any other control sends a new request.
			if (control.equals(controls.get(0))) {
				int second = flowCounter + 111;
				flowState = second % 128;
				int odd = second % 2 != 0 ? 1 : zero;
				restoreLastSelection();
				if (odd == 1) {
					try {
						((InvoiceFromInclinedContractActivity) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				}
				int third = flowCounter + 67;
				flowState = third % 128;
				if ((third % 2 != 0 ? 72 : 34) != 34) {
					try {
						((InvoiceFromInclinedContractActivity) null).superHashCode();
						return;
					} catch (Throwable e) {
						throw e;
					}
				}
				return;
			}
		}
		// Reached whenever the firm, the invoice type or the control differs from lastSelection.
		requestCollectionToolList();
	}

	/**
	 * Asks for collection tools for the selected firm and invoice type. The contract id is sent
	 * empty and the payment instrument as zero.
	 */
	private void requestCollectionToolList() {
		ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(288), getScreenCode());
		CollectionToolListInput input = new CollectionToolListInput();
		input.setFirmNumber(this.selectedFirm.getFirmNumber());
		input.setInvoiceTypeSequence(this.selectedInvoiceType.getInvoiceTypeSequenceNumber());
		input.setContractId("");
		input.setPaymentInstrument(BigDecimal.ZERO);
		CollectionToolListWithHeaderInput requestInput = new CollectionToolListWithHeaderInput();
		requestInput.setRequestData(input);
		request.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
				InvoiceFromInclinedContractActivity.this.showLoading();
			}

			@Override
			public final void onReceived(BaseOutputBean bean) {
				if (bean instanceof CollectionToolListWithHeaderOutput) {
					HeaderOutput responseHeader = bean.getResponseHeader();
					if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
						InvoiceFromInclinedContractActivity.setCollectionToolList(InvoiceFromInclinedContractActivity.this,
								((CollectionToolListWithHeaderOutput) bean).getResponseData().getCollectionToolList());
						// A non-empty list goes straight to showCollectionTools.
						if (InvoiceFromInclinedContractActivity.getCollectionToolList(InvoiceFromInclinedContractActivity.this).size() > 0) {
							InvoiceFromInclinedContractActivity.showCollectionTools(InvoiceFromInclinedContractActivity.this);
						} else {
							// An empty list shows an error dialog. After its button is pressed,
							// the firm choice is undone so that the user has to pick a firm again.
							GTDialog dialog = GTDialog.newInstance("",
									InvoiceFromInclinedContractActivity.this.getResources().getString(R.string.inv_cntr_payment_emtpy),
									0, GTDialog.DialogType.ERROR_DIALOG,
									InvoiceFromInclinedContractActivity.this.getString(R.string.ok), false);
							dialog.setCancelable(true);
							dialog.resultListener = new GTDialog.OnDialogResultListener() {
								@Override
								public final void onResult(int button, boolean checked) {
									// Clears the firm and puts back the "please select" text and
									// default background before the type section is hidden.
									// resetAfterFirm then clears the rest.
									InvoiceFromInclinedContractActivity.setSelectedFirm(InvoiceFromInclinedContractActivity.this, null);
									InvoiceFromInclinedContractActivity.getViewHolder(InvoiceFromInclinedContractActivity.this).firmButton.valueText
											.setText(InvoiceFromInclinedContractActivity.this.getString(R.string.please_select));
									InvoiceFromInclinedContractActivity.getViewHolder(InvoiceFromInclinedContractActivity.this).firmButton.container
											.setBackground(ContextCompat.getDrawable(InvoiceFromInclinedContractActivity.this,
													R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
									InvoiceFromInclinedContractActivity.getViewHolder(InvoiceFromInclinedContractActivity.this).typeSectionLayout
											.setVisibility(8);
									InvoiceFromInclinedContractActivity.resetAfterFirm(InvoiceFromInclinedContractActivity.this);
								}
							};
							InvoiceFromInclinedContractActivity activity = InvoiceFromInclinedContractActivity.this;
							String tag = InvoiceFromInclinedContractActivity.getDialogTag(activity);
							dialog.show(activity.getFragmentManager(), tag);
						}
					}
				}

				InvoiceFromInclinedContractActivity.this.hideLoading();
			}

			@Override
			public final void onErrorOccured(ErrorOutput output) {
				InvoiceFromInclinedContractActivity.this.showError(output, false);
				InvoiceFromInclinedContractActivity.this.hideLoading();
				// Hides loading before collectionToolRequestFailed, which runs after every error
				// response.
				InvoiceFromInclinedContractActivity.collectionToolRequestFailed(InvoiceFromInclinedContractActivity.this);
			}

			@Override
			public final void onCanceled() {
				InvoiceFromInclinedContractActivity.this.hideLoading();
			}
		};
		request.execute(requestInput);
		int next = flowState + 73;
		flowCounter = next % 128;
		int parity = next % 2;
	}
}
