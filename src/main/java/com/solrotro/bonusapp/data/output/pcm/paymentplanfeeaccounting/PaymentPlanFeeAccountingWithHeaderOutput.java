/*
 * Wraps the payment plan fee accounting payload with the fields inherited from BaseGsonOutput; the
 * payload is null until setResponseData is called.
 */
package com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class PaymentPlanFeeAccountingWithHeaderOutput extends BaseGsonOutput {

	private PaymentPlanFeeAccountingOutput responseData;

	public PaymentPlanFeeAccountingOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(PaymentPlanFeeAccountingOutput responseData) {
		this.responseData = responseData;
	}

}
