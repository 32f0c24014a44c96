/*
 * Sends the payment-plan document to the email address chosen in the combo. It copies the
 * activity's barcode id, offer type, product family and product number into a request and wraps it
 * in a header input. It then runs the input through a ServiceClient whose listener handles
 * loading, analytics and errors.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.view.View;

import com.solrotro.bonusapp.data.input.card.senddoc.SendDocumentByEmailInput;
import com.solrotro.bonusapp.data.input.card.senddoc.SendDocumentByEmailWithHeaderInput;

import core.ServiceClient;
import agent.Callback;
import responses.ResponseSpecRegistry;

final class PaymentPlanEmailSelectionActivity$5 implements View.OnClickListener {

	final PaymentPlanEmailSelectionActivity activity;

	PaymentPlanEmailSelectionActivity$5(PaymentPlanEmailSelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Callback.onClick(v);
		try {
			if (!activity.isClickAllowed()) {
				return;
			}

			ServiceClient dialog = new ServiceClient(ResponseSpecRegistry.getSpec(73), "OEM1");
			SendDocumentByEmailWithHeaderInput output = new SendDocumentByEmailWithHeaderInput();
			SendDocumentByEmailInput request = new SendDocumentByEmailInput();

			// Card, currency and statement fields go out as empty strings; the document is
			// identified by barcode id with a fixed request type.
			request.setCardMaskedNumber("");//cardMask
			request.setCardId("");
			request.setCurrencyCode("");
			request.setDocumentId(activity.barcodeId);
			request.setMailAddress(activity.views.emailCombo.selectedItem.data.text);
			request.setOfferType(activity.offerType);
			request.setProductFamily(activity.productFamily);
			request.setProductNum(activity.productNum);
			request.setRequestType("3");
			request.setStatementDate("");

			output.setRequestData(request);

			dialog.listener = new PaymentPlanEmailSelectionActivity$5$1(this);
			dialog.execute(output);
		} finally {
			Callback.onClick();
		}
	}
}
