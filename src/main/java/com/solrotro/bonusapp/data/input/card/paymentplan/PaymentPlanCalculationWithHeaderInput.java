/*
 * Extends BaseGsonInput with a single requestData slot holding a PaymentPlanCalculationInput,
 * which is null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.card.paymentplan;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class PaymentPlanCalculationWithHeaderInput extends BaseGsonInput {

	private PaymentPlanCalculationInput requestData;

	public PaymentPlanCalculationInput getRequestData() {
		return requestData;
	}

	public void setRequestData(PaymentPlanCalculationInput requestData) {
		this.requestData = requestData;
	}

}
