package com.solrotro.bonusapp.activity.invoice;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import core.ServiceClient;
import o.SupplementaryCardLimitIncreaseResultActivity;
import common.ServiceNames;
import common.InvoiceSelection;
import common.MissingPaymentDialogListener;
import common.NoToolDialogListener;
import o.ParameterCache;
import androidx.core.content.ContextCompat;

public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {
	public static long lockKey = -3697000431792680182L;
	static int stepIndex = 1;
	static int lastStep = 0;
	public static char[] keyChars = {0x8f8d};
	private InvoiceSelection addressLayout;
	private List<CardItem> cards = null;
	private List<CustomerAccountItem> accounts = null;
	FirmListItem firm;
	TypeListItem type;
	ControlListItem control;
	private SupplementaryCardLimitIncreaseResultActivity limitResultActivity;
	private String dialogTag = "MUST_AND_CAN_UPDATE_DIALOG";
	private List<CollectionToolListItem> tools;
	private HashMap<String, CollectionToolListItem> toolsByLabel;
	CollectionToolListItem selectedTool;
	ViewHolder views;

	// Removes tools of type 1 and shows an error dialog when no tool remains.
	private void checkToolsAvailable() {
		final List<CollectionToolListItem> list = new ArrayList<CollectionToolListItem>();
		for (final CollectionToolListItem e2 : this.tools) {
			if ((int) e2.getColTool() != 1) {
				InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 49) % 128;
				list.add(e2);
			}
		}
		this.tools.clear();
		this.tools.addAll(list);
		boolean hasType3 = false;

		if (this.tools.size() == 0) {
			// With no tool left, the message names missing accounts first. It falls back to the
			// missing-tool text only when accounts exist.
			final GTDialog dialog = GTDialog.newInstance("", (this.accounts.size() == 0) ? this.getString(R.string.contract_account_not_exist) : this.getString(R.string.contract_tool_not_exist), 0, GTDialog.DialogType.ERROR_DIALOG, this.getString(R.string.ok), false);
			dialog.setCancelable(true);
			dialog.resultListener = new NoToolDialogListener(this);
			// Every dialog on this screen uses the same fragment tag.
			dialog.show(this.getFragmentManager(), this.dialogTag);
			final int n = InvoiceFromInclinedContractActivity.lastStep + 47;
			InvoiceFromInclinedContractActivity.stepIndex = n % 128;
			if (n % 2 == 0) {
				((InvoiceFromInclinedContractActivity) null).superHashCode();
			}
			return;
		}
		if (this.tools != null && this.accounts != null && this.cards != null) {
			final int n = InvoiceFromInclinedContractActivity.stepIndex + 65;
			InvoiceFromInclinedContractActivity.lastStep = n % 128;
			boolean hasType1 = n % 2 != 0;
			final Iterator<CollectionToolListItem> iterator = this.tools.iterator();
			while (iterator.hasNext()) {
				final CollectionToolListItem e2 = iterator.next();
				if ((int) e2.getColTool() == 1) {
					InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 111) % 128;
					hasType1 = true;
					continue;
				}
				if ((int) e2.getColTool() == 3) {
					hasType3 = true;
				}
			}
			// The account count is paired with type 3 tools and the card count with type 1 tools.
			// Each message runs before its filter, so the dialog reflects the tool list as it was
			// before that filter narrowed it.
			this.showEmptyMessage(this.accounts.size(), hasType3, R.string.inv_cntr_payment_card);
			this.filterToolsByType(this.accounts.size(), hasType3, 3);
			this.showEmptyMessage(this.cards.size(), hasType1, R.string.inv_cntr_payment_acc);
			this.filterToolsByType(this.cards.size(), hasType1, 1);
			// Runs on the list as narrowed by both filters. For example, [2, 3a, 3b] with no
			// accounts becomes [3b], and that single tool is auto-selected.
			this.populateToolChoices();
		}
	}

	public final void resetSelection() {
		InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 11) % 128;
		this.firm = null;
		this.views.firmSelector.subTextView.setText(this.getString(R.string.please_select));
		this.views.firmSelector.rootLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
		// 8 is View.GONE, so the firm-dependent fields take no space until a firm is chosen again.
		this.views.firmDependentLayout.setVisibility(8);
		this.refreshSelectionViews();
		InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 111) % 128;
	}

	private void showEmptyMessage(final int n, final boolean b, final int n2) {
		final int n4 = InvoiceFromInclinedContractActivity.stepIndex + 71;
		InvoiceFromInclinedContractActivity.lastStep = n4 % 128;
		if (n4 % 2 != 0) {
			final int quotient = 94 / 0;
		}
		int n3;
		// A dialog appears only when the count is zero and no tool of the matching type exists. A
		// non-zero count never shows one.
		if (n == 0) {
			n3 = 21;
		}
		else {
			n3 = 91;
		}
		if (n3 != 21) {
			InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 97) % 128;
		}
		else {
			if (!b) {
				final GTDialog dialog = GTDialog.newInstance("", this.getResources().getString(n2), 0, GTDialog.DialogType.ERROR_DIALOG, this.getString(R.string.ok), false);
				dialog.setCancelable(true);
				dialog.resultListener = new MissingPaymentDialogListener(this);
				dialog.show(this.getFragmentManager(), this.dialogTag);
			}
			InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 97) % 128;
		}
	}

	public final void refreshFooter() {
		InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 67) % 128;

		int n;
		// 0 is View.VISIBLE; the footer follows whether the detail layout is currently shown.
		if (this.views.detailLayout.getVisibility() == 0) {
			n = 6;
		}
		else {
			n = 72;
		}
		if (n != 6) {
			this.onDetailLayoutHidden();
		}
		else {
			InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 59) % 128;
			this.onDetailLayoutShown();
		}
	}

	// With no items of this kind but a tool of the given type, keeps only the last such tool.
	private void filterToolsByType(final int n, final boolean b, final int n2) {
		if (n == 0) {
			final int step = InvoiceFromInclinedContractActivity.stepIndex + 33;
			InvoiceFromInclinedContractActivity.lastStep = step % 128;
			if (step % 2 != 0) {
				((InvoiceFromInclinedContractActivity) null).superHashCode();
			}
			if (b) {
				CollectionToolListItem e = null;
				// When no tool of type n2 exists, this list stays empty and replaces the tool
				// list. With [2, 3a, 3b] and n2 = 3, the result is [3b].
				final ArrayList<CollectionToolListItem> tools = new ArrayList<CollectionToolListItem>();
				final Iterator<CollectionToolListItem> iterator = this.tools.iterator();
				while (iterator.hasNext()) {
					final int next = InvoiceFromInclinedContractActivity.lastStep + 105;
					InvoiceFromInclinedContractActivity.stepIndex = next % 128;
					final CollectionToolListItem e2 = iterator.next();
					if (next % 2 == 0) {
						final int length = ((Object[]) null).length;
					}
					if ((int) e2.getColTool() == n2) {
						e = e2;
					}
				}
				if (e != null) {
					tools.add(e);
					InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 15) % 128;
				}
				// Replaces the field's reference rather than editing the list, so any earlier
				// reference to the old list no longer sees changes.
				this.tools = tools;
			}
		}
		final int last = InvoiceFromInclinedContractActivity.lastStep + 25;
		InvoiceFromInclinedContractActivity.stepIndex = last % 128;
		if (last % 2 == 0) {
			final int length = ((Object[]) null).length;
		}
	}

	private void populateToolChoices() {
		if (this.tools != null) {
			if (this.tools.size() > 1) {
				final List<String> list = new ArrayList<String>();
				this.toolsByLabel = new HashMap<String, CollectionToolListItem>();
				for (final CollectionToolListItem selectedItem : this.tools) {
					final String tool = this.toolLabel(selectedItem);
					list.add(tool);
					// Two tools with the same colTool get the same label, so the later one
					// replaces the earlier in this map while both labels still appear in the
					// combobox. An unknown colTool gives a null label, which HashMap accepts as a
					// key.
					this.toolsByLabel.put(tool, selectedItem);
					InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 75) % 128;
				}
				final String[] adaptedContent = new String[list.size()];
				list.toArray(adaptedContent);
				this.views.toolCombobox.setComboboxDialogContent(adaptedContent);
				// Labels are replaced, so any earlier tool choice is cleared rather than left
				// pointing at an old entry.
				this.resetToolSelection();
				// 0 is View.VISIBLE; the tool picker is shown only when there is more than one
				// tool to choose from.
				this.views.toolLayout.setVisibility(0);
			}
			else if (this.tools.size() == 1) {
				this.selectedTool = this.tools.get(0);
				// Reached only with exactly one tool left; firm, type and control must already be
				// set, because equals is called on them. If all four match the saved selection,
				// that selection is restored and no new request is sent.
				if (this.firm.equals(this.addressLayout.firm) && this.type.equals(this.addressLayout.type)) {
					InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 69) % 128;
					if (this.control.equals(this.addressLayout.control) && this.selectedTool.equals(this.addressLayout.tool)) {
						this.restoreSavedSelection();
						return;
					}
				}
				// Parts from the previous selection are cleared before the reload so stale entries
				// are not shown while the request runs.
				this.clearControlParts();
				this.loadInvoiceControlParts();
			}
		}
	}

	private String toolLabel(final CollectionToolListItem collectionToolListItem) {
		String string = null;
		// Only values 1 to 4 have labels; any other colTool returns null.
		final int colTool = (int) collectionToolListItem.getColTool();
		if (colTool != 1) {
			InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 65) % 128;
		}
		switch (colTool) {
			case 1: {
				string = this.getResources().getString(R.string.inv_taharaci_1);
				break;
			}
			case 2: {
				string = this.getResources().getString(R.string.inv_taharaci_2);
				break;
			}
			case 3: {
				string = this.getResources().getString(R.string.inv_taharaci_3);
				break;
			}
			case 4: {
				string = this.getResources().getString(R.string.inv_taharaci_4);
				break;
			}
		}
		InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 51) % 128;
		return string;
	}

	private void loadInvoiceControlParts() {
		final ServiceClient request = new ServiceClient(ServiceNames.get(283), this.getScreenTag());
		final InvoiceControlPartsListInput requestData = new InvoiceControlPartsListInput();
		// The request is built from the current firm, type, control and tool, so all four must be
		// non-null before this runs.
		requestData.setProcessType("S");
		requestData.setFirmNumber(this.firm.getFirmNumber());
		requestData.setInvoiceTypeSequenceNumber(this.type.getInvoiceTypeSequenceNumber());
		requestData.setControlTypeSequenceNumber(this.control.getControlTypeSequenceNumber());
		requestData.setPaymentInstrument(this.selectedTool.getColTool());
		final InvoiceControlPartsListWithHeaderInput invoiceControlPartsListWithHeaderInput = new InvoiceControlPartsListWithHeaderInput();
		invoiceControlPartsListWithHeaderInput.setRequestData(requestData);
		request.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
				InvoiceFromInclinedContractActivity.this.showLoading();
			}

			@Override
			public final void onReceived(final BaseOutputBean baseOutputBean) {
				if (baseOutputBean instanceof InvoiceControlPartsListWithHeaderOutput) {
					final HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
					// Response data is applied only for return code "1". Loading is hidden and the
					// follow-up step runs for every response of any type.
					if (responseHeader != null && "1".equals(responseHeader.getReturnCode())) {
						InvoiceFromInclinedContractActivity.access$5200(InvoiceFromInclinedContractActivity.this, ((InvoiceControlPartsListWithHeaderOutput) baseOutputBean).getResponseData());
					}
				}
				InvoiceFromInclinedContractActivity.this.hideLoading();
				InvoiceFromInclinedContractActivity.access$7700(InvoiceFromInclinedContractActivity.this);
			}

			@Override
			public final void onErrorOccured(final ErrorOutput errorOutput) {
				InvoiceFromInclinedContractActivity.this.showError(errorOutput, false);
				InvoiceFromInclinedContractActivity.this.hideLoading();
				InvoiceFromInclinedContractActivity.access$4000(InvoiceFromInclinedContractActivity.this);
			}

			@Override
			public final void onCanceled() {
				InvoiceFromInclinedContractActivity.this.hideLoading();
			}
		};
		request.execute(invoiceControlPartsListWithHeaderInput);
		InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 3) % 128;
	}

	private void refreshState() {
		// Cards are loaded first, then accounts. Tools are checked only once both lists exist.
		if (this.cards != null) {
			if (this.accounts == null) {
				final int n = InvoiceFromInclinedContractActivity.stepIndex + 123;
				InvoiceFromInclinedContractActivity.lastStep = n % 128;
				this.loadCustomerAccounts();
				if (n % 2 != 0) {
					final int length = ((Object[]) null).length;
				}
			}
			else {
				this.checkToolsAvailable();
				final int n = InvoiceFromInclinedContractActivity.lastStep + 97;
				InvoiceFromInclinedContractActivity.stepIndex = n % 128;
				if (n % 2 == 0) {
					final int length = ((Object[]) null).length;
				}
			}
		}
		else {
			this.loadCustomerCards();
		}
	}

	private void loadCustomerCards() {
		// Card data is read through the cache key "cardList".
		ParameterCache.load("cardList", this.getScreenTag(), withHeaderOutput -> {
			InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 101) % 128;
			if (withHeaderOutput instanceof CustomerCardListWithHeaderOutput) {
				this.hideCardProgress();
				final CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) withHeaderOutput;
				final CustomerCardListOutput responseData = customerCardListWithHeaderOutput.getResponseData();
				if (responseData != null) {
					final int step = InvoiceFromInclinedContractActivity.stepIndex + 3;
					InvoiceFromInclinedContractActivity.lastStep = step % 128;
					if (step % 2 != 0) {
						final List<CardItem> cardList = customerCardListWithHeaderOutput.getResponseData().getCardList();
						final int quotient = 50 / 0;
					}
					// A null or empty card list falls through without collecting cards or calling
					// onCardsCollected.
					if (customerCardListWithHeaderOutput.getResponseData().getCardList() != null
							&& customerCardListWithHeaderOutput.getResponseData().getCardList().size() > 0) {
						this.collectActiveCards(customerCardListWithHeaderOutput.getResponseData().getCardList());
						this.onCardsCollected();
						return;
					}
				}
			}
			else {
				// Any output other than a card list is reported as unexpected, and the card
				// progress stays visible.
				GBApplication.isLogEnabled();
			}
			InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 65) % 128;
		});
		InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 51) % 128;
	}

	// Keeps cards whose status matches the encoded value, skipping card type "D" and code "S".
	private void collectActiveCards(final List<CardItem> list) {
		final Iterator<CardItem> iterator = list.iterator();
		InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 61) % 128;

		while (iterator.hasNext()) {
			final CardItem e = iterator.next();
			// The status string is rebuilt for every card in the loop.
			final int offset = this.getPackageName().length() - 20;
			final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			final char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 36812);
			final int length = TextUtils.indexOf("", "") + 1;
			final Object[] result = new Object[1];
			decryptString(offset, key, length, result);
			// A card is kept only when all three hold: the status matches, the type is not "D",
			// and the code is not "S".
			if (((String) result[0]).intern().equals(e.getCardStatus()) && !"D".equals(e.getCardType())) {
				InvoiceFromInclinedContractActivity.lastStep = (InvoiceFromInclinedContractActivity.stepIndex + 49) % 128;
				if (!"S".equals(e.getMainSuppVirtualCode())) {
					InvoiceFromInclinedContractActivity.stepIndex = (InvoiceFromInclinedContractActivity.lastStep + 79) % 128;
					this.cards.add(e);
				}
			}
		}
	}

	final class DateComparator implements Comparator {
		private DateComparator() {
		}

		@Override
		public final int compare(final Object o, final Object o2) {
			// The arguments are compared in reverse order, so the most recent last transaction
			// date sorts first.
			return ((CustomerAccountItem) o2).getLastTransactionDate().compareTo(((CustomerAccountItem) o).getLastTransactionDate());
		}

	}

}
