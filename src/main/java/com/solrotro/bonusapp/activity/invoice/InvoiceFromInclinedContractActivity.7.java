package com.solrotro.bonusapp.activity.invoice;

import android.view.View;
import android.widget.ImageButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListWithHeaderInput;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ComboBoxListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceTypeListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import common.InvoiceSelection;
import core.ServiceClient;
import responses.ResponseSpecRegistry;

public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {

	public static long decodeSeed = -3697000431792680182L;
	public static char[] decodeTable = {'\u8f8d'};

	// branch counters shared by the whole class
	static int flowState = 1;
	static int flowIndex;

	private String dialogTag = "MUST_AND_CAN_UPDATE_DIALOG";
	
	// saved selection
	private InvoiceSelection formFields;
	
	// views
	ViewHolder views;
	
	// input
	FirmListItem firm;
	CollectionToolListItem collectionTool;
	ControlListItem controlItem;
	TypeListItem selectedType;
	boolean changed;
	String lastText = "";
	
	// output
	InvoiceControlPartsListOutput controlPartsOutput;
	
	// lists
	private List<ControlListItem> controlItems;
	private List<CollectionToolListItem> collectionTools;
	private List<TypeListItem> typeList;
	private HashMap<String, CollectionToolListItem> collectionToolsByName;

	// flags
	boolean resetNeeded = true;
	private boolean clickListenerSet = false;
	private boolean hasError;

	/**
	 * Runs only when checkControlPart accepts the input, and always checks against the first entry
	 * of the control parts list, so that list must not be empty.
	 */
	public final void validateControlPartInput(boolean showError) {
		int i = flowState + 21;
		flowIndex = i % 128;
		boolean invalid = false;
		if (checkControlPart(showError, 0)) {
			// the entered text must fit between the minimum and the full part length
			if (views.controlPartInput.getText().length() < controlPartsOutput.getControlPartsList().get(0).getMinimumLength().intValue()
					|| views.controlPartInput.getText().length() > controlPartsOutput.getControlPartsList().get(0).getPartLength().intValue()) {
				int i2 = flowIndex + 67;
				flowState = i2 % 128;
				invalid = true;
			}
			updateErrorState(invalid, views.controlPartLayout, views.controlPartError);
			// handleTextChange receives the text from before this edit, so lastText must be
			// overwritten only after this call.
			handleTextChange(lastText, views.controlPartInput);
			lastText = views.controlPartInput.getText().toString();
		}
	}
	
	private void showExplanationDialog() {
		int i = flowState + 75;
		flowIndex = i % 128;
		GTDialog dialog = GTDialog.newInstance("", controlPartsOutput.getExplanationText(), 0, GTDialog.DialogType.INFO, getString(R.string.ok), false);
		dialog.setCancelable(true);
		dialog.show(getFragmentManager(), dialogTag);
		int i2 = flowState + 93;
		flowIndex = i2 % 128;
		if (i2 % 2 != 0) {
			((InvoiceFromInclinedContractActivity) null).internalHash();
		}
	}
	
	
	
	private void requestTypeList() {
		ServiceClient typeDialog = new ServiceClient(ResponseSpecRegistry.getSpec(281), getScreenCode());
		
		InvoiceTypeListInput input = new InvoiceTypeListInput();
		input.setFirmNumber(firm.getFirmNumber());
		input.setProcessType("S");
		
		InvoiceTypeListWithHeaderInput inputWithHeader = new InvoiceTypeListWithHeaderInput();
		inputWithHeader.setRequestData(input);
		
		typeDialog.listener = new ServiceClient.Listener() {

			@Override
			public void onCanceled() {
				hideLoading();
			}

			@Override
			public void onReceived(BaseOutputBean baseOutputBean) {
				// A response of another type, or one whose header return code is not "1", leaves
				// the type list unchanged. Progress is still hidden below.
				if (baseOutputBean instanceof InvoiceTypeListWithHeaderOutput) {
					HeaderOutput header = baseOutputBean.getResponseHeader();
					if (header != null && "1".equals(header.getReturnCode())) {
						typeList = ((InvoiceTypeListWithHeaderOutput) baseOutputBean).getResponseData().getTypeList();
						// With several types the user picks one from the combobox. A single type
						// is selected automatically. An empty list shows nothing.
						if (typeList.size() > 1) {

							List<String> typeValues = new ArrayList<String>();
							for (TypeListItem typeListItem : typeList) {
								typeValues.add(typeListItem.getInvoiceTypeNameText());
							}
							String[] comboboxArray = new String[typeValues.size()];
							typeValues.toArray(comboboxArray);

							views.typeCombobox.setComboboxDialogContent(comboboxArray);
							views.typeLayout.setVisibility(View.VISIBLE);
						} else if (typeList.size() == 1) {
							selectedType = typeList.get(0);
							onTypeSelected();
						}
					}
				}
				hideLoading();
			}

			@Override
			public void onStarted() {
				showLoading();
			}

			// On failure the progress is hidden before the agreement dialogue opens.
			@Override
			public void onErrorOccured(ErrorOutput error) {
				showError(error, false);
				hideLoading();
				uponAgreementDialogue();			
			}
		};
		typeDialog.send(inputWithHeader);
		int i = flowState + 19;
		flowIndex = i % 128;
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}
	
	private void bindButton(ImageButton button) {
		int i = flowState + 63;
		flowIndex = i % 128;
		if (i % 2 != 0) {
			((InvoiceFromInclinedContractActivity) null).internalHash();
		}
		// The listener is attached only once. Later calls neither show the button again nor add a
		// second listener.
		if(clickListenerSet) {
			return;
		}
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(view -> {
			int i2 = flowIndex + 69;
			flowState = i2 % 128;
			onButtonClicked(InvoiceFromInclinedContractActivity.this, view);
			int i4 = flowState + 115;
			flowIndex = i4 % 128;
		});
		clickListenerSet = true;
		int i5 = flowIndex + 73;
		flowState = i5 % 128;
	}
	
	private void initSubtitleCombobox() {
		int i = flowIndex + 5;
		flowState = i % 128;
		// The subtitle picker is shown only when the first control part offers more than one
		// value.
		if (controlPartsOutput.getControlPartsList().get(0).getDataValueList().size() > 1) {

			List<String> subtitleValues = new ArrayList<String>();
			for (ComboBoxListItem subtitleItem : controlPartsOutput.getControlPartsList().get(0).getDataValueList()) {
				int i3 = flowState + 27;
				flowIndex = i3 % 128;
				subtitleValues.add(subtitleItem.getDataValueText());
			}
			String[] comboboxArray = new String[subtitleValues.size()];
			subtitleValues.toArray(comboboxArray);

			views.subtitleCombobox.setHeader(controlPartsOutput.getControlPartsList().get(0).getControlPartNameText());
			views.subtitleCombobox.setComboboxDialogContent(comboboxArray);
			views.subtitleCombobox.setmOnItemSelected(text -> {
				int i5 = flowState + 97;
				flowIndex = i5 % 128;
				// Picking the text that is already current returns early, so the fields below are
				// not cleared.
				String previous = lastText;
				if (previous != null) {
					int i7 = flowState + 123;
					flowIndex = i7 % 128;
					boolean same = text.equals(previous);
					if (i7 % 2 != 0) {
						((InvoiceFromInclinedContractActivity) null).internalHash();
					}
					if (same) {
						return;
					}
				}
				// Dependent fields are cleared before the new text is stored as the current value.
				resetAfterSubtitleChange();
				lastText = text;
				if (text != null) {
					int i7 = flowIndex + 87;
					flowState = i7 % 128;
					if (i7 % 2 == 0) {
						views.subtitleError.setVisibility(107);
						views.subtitleCombobox.setErroneous(true);
					} else {
						views.subtitleError.setVisibility(View.GONE);
						views.subtitleCombobox.setErroneous(false);
					}
					int i8 = flowState + 69;
					flowIndex = i8 % 128;
				}
			});

			views.subtitleLayout.setVisibility(View.VISIBLE);

		} else {
			// The only value is taken silently only when there is exactly one type. typeList must
			// already be loaded at this point.
			if (typeList.size() == 1) {
				lastText = controlPartsOutput.getControlPartsList().get(0).getDataValueList().get(0).getDataValueText();
				views.subtitleLayout.setVisibility(View.GONE);
			}
			int i3 = flowIndex + 115;
			flowState = i3 % 128;
			if (i3 % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}
	}
	
	private void refreshState() {
		int i = flowIndex + 17;
		flowState = i % 128;
		// If the firm and type match the saved selection, the saved form is restored. Otherwise
		// the lower fields are cleared and the controls are loaded again.
		if (firm.equals(formFields.firm) && selectedType.equals(formFields.type)) {
			resetNeeded = true;
			restoreFormState();
			int i2 = flowState + 113;
			flowIndex = i2 % 128;
			if (i2 % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			return;
		}
		resetNeeded = false;
		resetViews();
		reloadControls();
	}

	/**
	 * Clearing happens in a cascade: type, then control (resetViews), then collection tool
	 * (resetFields), then the remaining fields. Each level also clears everything below it.
	 */
	private void clearSelection() {
		int i = flowIndex + 55;
		flowState = i % 128;
		views.typeLayout.setVisibility(View.GONE);
		views.typeCombobox.setErroneous(false);
		views.typeError.setVisibility(View.GONE);
		// Passing null empties the combobox entries, so a stale type list cannot be picked again.
		views.typeCombobox.setComboboxDialogContent(null);

		views.typeCombobox.setSelected(false);
		views.typeCombobox.setSelectedText(null);
		selectedType = null;
		typeList = null;
		
		resetViews();
		int i2 = flowState + 31;
		flowIndex = i2 % 128;
	}

	/**
	 * Clears the control selection and its list, then continues the cascade with the collection
	 * tool level.
	 */
	private void resetViews() {
		int i = flowIndex + 103;
		flowState = i % 128;
		views.controlLayout.setVisibility(View.GONE);
		views.controlCombobox.setErroneous(false);
		views.controlError.setVisibility(View.GONE);
		views.controlCombobox.setComboboxDialogContent(null);

		views.controlCombobox.setSelected(false);
		views.controlCombobox.setSelectedText(null);
		controlItem = null;
		controlItems = null;
		
		resetFields();
		int i2 = flowState + 89;
		flowIndex = i2 % 128;
	}

	/**
	 * The name lookup map is cleared together with the list, so a name from the previous list no
	 * longer resolves.
	 */
	private void resetFields() {
		int i = flowState + 31;
		flowIndex = i % 128;
		views.collectionToolLayout.setVisibility(View.GONE);
		views.collectionToolCombobox.setErroneous(false);
		views.collectionToolError.setVisibility(View.GONE);
		views.collectionToolCombobox.setComboboxDialogContent(null);

		views.collectionToolCombobox.setSelected(false);
		views.collectionToolCombobox.setSelectedText(null);
		collectionTool = null;
		collectionTools = null;
		collectionToolsByName = null;
		views.collectionToolDetails.setVisibility(View.GONE);
		
		resetRemainingFields();
		int i2 = flowIndex + 77;
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

}
