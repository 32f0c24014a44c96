package com.solrotro.bonusapp.activity.invoice;
import android.widget.ExpandableListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.CurrencyCodeListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import common.FilterableAdapter;
import common.SelectionState;
import common.SelectedSource;
import o.VMMoreMenu;

public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {
	static int bytesCopyCount = 1;
	static int playedSquareCount = 0;
	public static long serialVersion = -3697000431792680182L;
	public static char[] charTable = {'\u8f8d'};
	InvoiceControlPartsListOutput controlParts;
	private List<CardItem> cards  = null;
	private List<CustomerAccountItem> accounts  = null;
	HashMap<BigDecimal, String> productNames = null;
	SelectedSource selectedSource = null;
	SelectedSource pendingSource = null;
	private FilterableAdapter mainFilter;
	private FilterableAdapter secondaryFilter;
	private HashMap<String, CollectionToolListItem> toolsByName;
	String currentSelection = "";
	Views views;
	FirmListItem selectedFirm;
	TypeListItem selectedType;
	ControlListItem selectedControl;
	private SelectionState selectionState;
	CollectionToolListItem selectedTool;

	private boolean hasMatchingCurrency(int accountIndex) {
		int flow = playedSquareCount + 105;
		bytesCopyCount = flow % 128;
		Iterator<CurrencyCodeListItem> it = controlParts.getCurrencyCodeList().iterator();
		if (flow % 2 == 0) {
			int trap = 25 / 0;
		}
		while (it.hasNext()) {
			flow = bytesCopyCount + 19;
			playedSquareCount = flow % 128;
			// accountIndex must be a valid index into accounts. An empty currency list returns
			// false.
			if (it.next().getCurrencyCode().equals(accounts.get(accountIndex).getCurrencyCode())) {
				flow = playedSquareCount + 55;
				bytesCopyCount = flow % 128;
				return true;
			}
		}
		return false;
	}

	private void selectDefaultTool() {
		int flow = bytesCopyCount + 57;
		playedSquareCount = flow % 128;
		// Does nothing when the collection tools map has no entry under the default tool's label.
		boolean hasDefaultTool = toolsByName.containsKey(getResources().getString(R.string.inv_taharaci_3));
		if (flow % 2 != 0) {
			((InvoiceFromInclinedContractActivity) null).baseHashCode();
		}
		if (!hasDefaultTool) {
			return;
		}
		flow = playedSquareCount + 81;
		bytesCopyCount = flow % 128;
		views.collectionToolCombobox.setSelectedText(getResources().getString(R.string.inv_taharaci_3));
		selectedTool = toolsByName.get(getResources().getString(R.string.inv_taharaci_3));
		// Assumes selectedFirm, selectedType and selectedControl are non-null. selectedTool must
		// be assigned before this check because the check compares it with the saved tool.
		if (selectedFirm.equals(selectionState.firm)) {
			flow = playedSquareCount + 37;
			bytesCopyCount = flow % 128;
			// The saved selection is restored only when firm, type, control and tool all equal the
			// saved state. Any difference resets the detail views.
			if (selectedType.equals(selectionState.type) && selectedControl.equals(selectionState.control) && selectedTool.equals(selectionState.collectionTool)) {
				restoreSavedSelection();
				return;
			}
		}
		resetDetailViews();
		updateFormState();
	}

	final class AccountDateComparator implements Comparator {
		private AccountDateComparator() {
		}

		@Override
		public final int compare(Object obj, Object obj2) {
			// Compares obj2 to obj, so accounts sort with the most recent last transaction date
			// first. A null date throws.
			return ((CustomerAccountItem) obj2).getLastTransactionDate().compareTo(((CustomerAccountItem) obj).getLastTransactionDate());
		}
	}

	/**
	 * Panel 1 drives cardPanel through showSource, and panel 2 drives accountPanel through
	 * applySource. Any other panel value changes nothing.
	 */
	public final void selectSource(String sourceId, int panel, boolean hasValue, boolean keepState) {
		int flow = playedSquareCount + 109;
		bytesCopyCount = flow % 128;
		if (panel == 1) {
			flow = bytesCopyCount + 115;
			playedSquareCount = flow % 128;
			if (flow % 2 != 0) {
				showSource(sourceId, hasValue, keepState);
				int trap = 79 / 0;
				return;
			}
			showSource(sourceId, hasValue, keepState);
			return;
		}
		if (panel == 2) {
			flow = bytesCopyCount + 53;
			playedSquareCount = flow % 128;
			if (flow % 2 == 0) {
				applySource(sourceId, hasValue, keepState);
			} else {
				applySource(sourceId, hasValue, keepState);
				int length = ((Object[]) null).length;
			}
		}
		flow = playedSquareCount + 101;
		bytesCopyCount = flow % 128;
		if (flow % 2 == 0) {
			int trap = 71 / 0;
		}
	}

	private void applySource(String sourceId, boolean hasValue, boolean keepState) {
		int flow = bytesCopyCount + 25;
		playedSquareCount = flow % 128;
		// Without keepState, the panel is reset before any new value is shown or cleared.
		if (!keepState) {
			flow = bytesCopyCount + 41;
			playedSquareCount = flow % 128;
			views.accountPanel.resetState();
		}
		if (hasValue) {
			findSource(sourceId);
			// An id matching neither a card nor an account leaves this panel as the reset above
			// left it, with no error cleared and no text set.
			if (pendingSource != null) {
				refreshSelected(selectedSource);
				views.accountPanel.setError(false);
				// The main list is narrowed to the other kind of source: a card choice leaves only
				// accounts, an account choice leaves only cards. Clearing the choice below
				// restores "BOTH".
				filterByType();
				// "C" marks a card source, anything else an account
				if ("C".equals(pendingSource.sourceType)) {
					views.accountPanel.valueView.setText(this.productNames.get(pendingSource.card.getProductNumber()) + " " + VMMoreMenu.maskCard(pendingSource.card.getCardMaskedNumber()));
					views.accountPanel.labelView.setText(getResources().getString(R.string.available_card_limit));
					// A card limit is always shown in "TL", while an account balance uses the
					// account's own currency code.
					views.accountPanel.amountView.setText(VMMoreMenu.formatAmount(pendingSource.card.getAvailableLimitAmount(), "TL"));
					// 8 and 0 are View.GONE and View.VISIBLE. A card row hides the subtitle that
					// the account row fills with the unit name.
					views.accountPanel.subtitleView.setVisibility(8);
				} else {
					views.accountPanel.valueView.setText(pendingSource.account.getUnitNum().toPlainString() + " - " + pendingSource.account.getAccountNum().toPlainString());
					views.accountPanel.subtitleView.setText(pendingSource.account.getUnitName());
					views.accountPanel.labelView.setText(getResources().getString(R.string.acc_usable_balance));
					views.accountPanel.amountView.setText(VMMoreMenu.formatAmount(pendingSource.account.getAvailableBalanceAmount(), pendingSource.account.getCurrencyCode()));
					views.accountPanel.valueView.setVisibility(0);
					views.accountPanel.subtitleView.setVisibility(0);
				}
				views.accountPanel.labelView.setVisibility(0);
				views.accountPanel.amountView.setVisibility(0);
				views.accountPanel.rowView.setVisibility(0);
				return;
			}
			return;
		}
		// With no value, the source is dropped and the panel returns to the "please select" prompt
		// with its detail rows hidden.
		flow = bytesCopyCount + 83;
		playedSquareCount = flow % 128;
		onSourceCleared();
		pendingSource = null;
		mainFilter.getFilter().filter("BOTH");
		views.accountPanel.valueView.setText(getResources().getString(R.string.please_select));
		views.accountPanel.valueView.setVisibility(0);
		views.accountPanel.subtitleView.setVisibility(8);
		views.accountPanel.labelView.setVisibility(8);
		views.accountPanel.amountView.setVisibility(8);
		views.accountPanel.rowView.setVisibility(8);
		views.placeholderLayout.setVisibility(0);
	}

	private void filterByType() {
		int flow = bytesCopyCount + 5;
		playedSquareCount = flow % 128;
		if (!"C".equals(pendingSource.sourceType)) {
			mainFilter.getFilter().filter("CARDS");
			flow = playedSquareCount + 53;
			bytesCopyCount = flow % 128;
			if (flow % 2 != 0) {
				return;
			}
			int trap = 76 / 0;
			return;
		}
		flow = playedSquareCount + 53;
		bytesCopyCount = flow % 128;
		if (flow % 2 == 0) {
			mainFilter.getFilter().filter("ACCOUNTS");
			int trap = 80 / 0;
		} else {
			mainFilter.getFilter().filter("ACCOUNTS");
		}
	}

	/**
	 * Clears pendingSource first so that a failed lookup leaves it null. Cards are searched by
	 * card id before accounts by IBAN, so a card wins if both match, and the first match in each
	 * list is taken.
	 */
	private void findSource(String sourceId) {
		pendingSource = null;
		List<CardItem> cardList = this.cards;
		if (cardList != null) {
			int flow = bytesCopyCount + 87;
			playedSquareCount = flow % 128;
			Iterator<CardItem> cardIterator = cardList.iterator();
			if (flow % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			while (cardIterator.hasNext()) {
				flow = playedSquareCount + 121;
				bytesCopyCount = flow % 128;
				CardItem cardItem = cardIterator.next();
				if (sourceId.equals(cardItem.getCardId())) {
					pendingSource = new SelectedSource("C", sourceId, cardItem, null);
					break;
				}
			}
		}
		if (pendingSource == null) {
			List<CustomerAccountItem> accountList = this.accounts;
			if (accountList != null) {
				Iterator<CustomerAccountItem> it = accountList.iterator();
				CustomerAccountItem customerAccountItem;
				// Walks the accounts until one IBAN equals sourceId. If none does, it returns with
				// pendingSource still null.
				do {
					if (!it.hasNext()) {
						int flow = playedSquareCount + 113;
						bytesCopyCount = flow % 128;
						return;
					}
					customerAccountItem = it.next();
				} while (!sourceId.equals(customerAccountItem.getAccountIban()));
				// Decoding arguments are derived from runtime values
				long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				int offset = -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
				char key = (char) (getApplicationInfo().targetSdkVersion + 36779);
				int length = getPackageName().length() - 19;
				Object[] result = new Object[1];
				decodeString(offset, key, length, result);
				String sourceType = ((String) result[0]).intern();
				pendingSource = new SelectedSource(sourceType, sourceId, null, customerAccountItem);
			}
		}
		int flow = playedSquareCount + 113;
		bytesCopyCount = flow % 128;
	}

	private void showSource(String sourceId, boolean hasValue, boolean keepState) {
		int flow = playedSquareCount + 119;
		bytesCopyCount = flow % 128;
		if (!keepState) {
			flow = bytesCopyCount + 99;
			playedSquareCount = flow % 128;
			if (flow % 2 != 0) {
				views.cardPanel.resetState();
				int length = ((Object[]) null).length;
			} else {
				views.cardPanel.resetState();
			}
		}
		if (hasValue) {
			findSelectedSource(sourceId);
			if (selectedSource != null) {
				flow = bytesCopyCount + 13;
				playedSquareCount = flow % 128;
				// A placeholder visibility of 0 (VISIBLE) means the other panel is shown. In that
				// case its pendingSource is refreshed; otherwise the placeholder is shown
				// directly.
				if (views.placeholderLayout.getVisibility() == 0) {
					refreshSelected(pendingSource);
				} else {
					showPlaceholder();
				}
				views.cardPanel.setError(false);
				filterSecondaryByType();
				showSelectedDetails();
				views.cardPanel.labelView.setVisibility(0);
				views.cardPanel.amountView.setVisibility(0);
				views.cardPanel.rowView.setVisibility(0);
				flow = playedSquareCount + 1;
				bytesCopyCount = flow % 128;
				return;
			}
			return;
		}
		// With no value, selectedSource is dropped, the secondary list shows both kinds again, and
		// the panel returns to the prompt.
		onSourceCleared();
		selectedSource = null;
		secondaryFilter.getFilter().filter("BOTH");
		views.cardPanel.valueView.setText(getResources().getString(R.string.please_select));
		views.cardPanel.valueView.setVisibility(0);
		views.cardPanel.subtitleView.setVisibility(8);
		views.cardPanel.labelView.setVisibility(8);
		views.cardPanel.amountView.setVisibility(8);
		views.cardPanel.rowView.setVisibility(8);
		views.placeholderView.setVisibility(0);
	}

	/**
	 * A null source does nothing.
	 */
	private void refreshSelected(SelectedSource source) {
		if (source != null) {
			int flow = playedSquareCount + 97;
			bytesCopyCount = flow % 128;
			showPlaceholder();
			if (flow % 2 == 0) {
				int trap = 6 / 0;
			}
			flow = playedSquareCount + 67;
			bytesCopyCount = flow % 128;
		}
	}

	private void showSelectedDetails() {
		int flow = playedSquareCount + 5;
		bytesCopyCount = flow % 128;
		// Requires selectedSource to be non-null. A source type of "C" is shown as a card,
		// anything else as an account.
		boolean isCard = "C".equals(selectedSource.sourceType);
		if (flow % 2 == 0) {
			((InvoiceFromInclinedContractActivity) null).baseHashCode();
		}
		if (isCard) {
			views.cardPanel.valueView.setText(this.productNames.get(selectedSource.card.getProductNumber()) + " " + VMMoreMenu.maskCard(selectedSource.card.getCardMaskedNumber()));
			views.cardPanel.labelView.setText(getResources().getString(R.string.available_card_limit));
			views.cardPanel.amountView.setText(VMMoreMenu.formatAmount(selectedSource.card.getAvailableLimitAmount(), "TL"));
			views.cardPanel.subtitleView.setVisibility(8);
			flow = playedSquareCount + 57;
			bytesCopyCount = flow % 128;
			return;
		}
		views.cardPanel.valueView.setText(selectedSource.account.getUnitNum().toPlainString() + " - " + selectedSource.account.getAccountNum().toPlainString());
		views.cardPanel.subtitleView.setText(selectedSource.account.getUnitName());
		views.cardPanel.labelView.setText(getResources().getString(R.string.acc_usable_balance));
		views.cardPanel.amountView.setText(VMMoreMenu.formatAmount(selectedSource.account.getAvailableBalanceAmount(), selectedSource.account.getCurrencyCode()));
		views.cardPanel.valueView.setVisibility(0);
		views.cardPanel.subtitleView.setVisibility(0);
	}

	private void filterSecondaryByType() {
		// Mirrors filterByType for the secondary list, keyed on selectedSource instead of
		// pendingSource.
		if (!"C".equals(selectedSource.sourceType)) {
			secondaryFilter.getFilter().filter("CARDS");
			int flow = bytesCopyCount + 51;
			playedSquareCount = flow % 128;
			if (flow % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return;
		}
		secondaryFilter.getFilter().filter("ACCOUNTS");
		int flow = bytesCopyCount + 51;
		playedSquareCount = flow % 128;
	}
}
