package com.solrotro.bonusapp.activity.invoice;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoWithHeaderOutput;

import common.ContractConfirmData;
import core.ServiceClient;
import common.MaskHelper;
import o.ParamStore;

/**
 * On a successful commission-info response, copies the activity's state into ContractConfirmData
 * and opens the confirmation screen.
 */
final class CommissionInfoCallback implements ServiceClient.Listener {

	final InvoiceFromInclinedContractActivity.SubmitClickListener receiver;

	CommissionInfoCallback(final InvoiceFromInclinedContractActivity.SubmitClickListener receiver) {
		this.receiver = receiver;
	}

	@Override
	public final void onReceived(final BaseOutputBean result) {
		if (!(result instanceof InvoiceCommissionInfoWithHeaderOutput)) {
			receiver.activity.hideProgress();
			return;
		}

		final HeaderOutput header = result.getResponseHeader();
		if (header != null && "1".equals(header.getReturnCode())) {
			final InvoiceCommissionInfoOutput data = ((InvoiceCommissionInfoWithHeaderOutput) result).getResponseData();

			final InvoiceFromInclinedContractActivity.SubmitClickListener holder = receiver;
			final ContractConfirmData contractData = new ContractConfirmData();
			contractData.customerInfo = holder.activity.getCustomerInfo();
			contractData.contractNumber = holder.activity.getContractNumber();
			contractData.subGroupCode = holder.activity.getSubGroupCode();
			contractData.firmName = holder.activity.getFirmName();
			contractData.sourceModel = holder.activity.getSourceModel();
			contractData.titleText = holder.activity.getTitleText();
			contractData.firmCode = holder.activity.getFirmCode();
			contractData.branchCode = holder.activity.getBranchCode();
			contractData.productCode = holder.activity.getProductCode();
			contractData.customerId = holder.activity.getCustomerId();
			contractData.commissionInfo = data;
			contractData.commissionRate = holder.activity.getCommissionRate();
			contractData.selectedContract = holder.activity.getSelectedContract();
			contractData.secondaryContract = holder.activity.getSecondaryContract();
			contractData.selectedItem = holder.activity.getSelectedItem();
			// getSelectedItem must be non-null here, or getNameText throws.
			contractData.selectedItemName = holder.activity.getSelectedItem().getNameText();
			contractData.note = holder.activity.getNote();
			// The confirmation data always starts unconfirmed.
			contractData.confirmed = false;
			// A "C" contract is labelled as product name plus masked card number. The product name
			// is looked up by product number.
			if ("C".equals(holder.activity.getSelectedContract().type)) {
				contractData.primaryLabel = (new StringBuilder()).append(holder.activity.getProductNames().get(holder.activity.getSelectedContract().cardInfo.getProductNumber())).append(" ").append(MaskHelper.mask(holder.activity.getSelectedContract().cardInfo.getCardMaskedNumber())).toString();
			} else {
				// Other contracts use "unit - account unitName". For example, unit 100, account
				// 2500 and unit name X give "100 - 2500 X". toPlainString keeps numbers out of
				// exponent form such as "1E+2".
				contractData.primaryLabel = (new StringBuilder()).append(holder.activity.getSelectedContract().accountInfo.getUnitNum().toPlainString()).append(" - ").append(holder.activity.getSelectedContract().accountInfo.getAccountNum().toPlainString()).append(" ").append(holder.activity.getSelectedContract().accountInfo.getUnitName()).toString();
			}
			// secondaryLabel is set only when a secondary contract exists.
			if (holder.activity.getSecondaryContract() != null) {
				if ("C".equals(holder.activity.getSecondaryContract().type)) {
					contractData.secondaryLabel = (new StringBuilder()).append(holder.activity.getProductNames().get(holder.activity.getSecondaryContract().cardInfo.getProductNumber())).append(" ").append(MaskHelper.mask(holder.activity.getSecondaryContract().cardInfo.getCardMaskedNumber())).toString();
				} else {
					contractData.secondaryLabel = (new StringBuilder()).append(holder.activity.getSecondaryContract().accountInfo.getUnitNum().toPlainString()).append(" - ").append(holder.activity.getSecondaryContract().accountInfo.getAccountNum().toPlainString()).append(" ").append(holder.activity.getSecondaryContract().accountInfo.getUnitName()).toString();
				}
			}
			contractData.statusText = holder.activity.getStatusLabel().statusText.getText().toString();
			// Stored before the activity starts so the confirmation screen can read it.
			ParamStore.put("INVOICE_CONTRACT_DATA", contractData);
			final Intent intent = new Intent(receiver.activity, InvoiceContractConfirmActivity.class);
			final Bundle bundle = new Bundle();
			bundle.putString("invoice_contract_confirm_type", "T");
			bundle.putBoolean("invoice_from_inclined_list", receiver.activity.isFromInclinedList());
			intent.putExtras(bundle);
			// Request code 806 identifies this confirmation flow in the caller's onActivityResult.
			receiver.activity.startActivityForResult(intent, 806);
		}
		// Runs for every return code, success or not.
		receiver.activity.hideProgress();
	}

	@Override
	public final void onErrorOccured(final ErrorOutput error) {
		receiver.activity.showError(error, false);
		receiver.activity.hideProgress();
		InvoiceFromInclinedContractActivity.handleError(receiver.activity);
	}

	@Override
	public final void onCanceled() {
		receiver.activity.hideProgress();
	}

	@Override
	public final void onStarted() {
		receiver.activity.showProgress();
	}
}
