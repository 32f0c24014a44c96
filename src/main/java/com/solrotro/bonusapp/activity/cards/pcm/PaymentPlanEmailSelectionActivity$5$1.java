/*
 * Reacts to the send-document call started by the select button. It shows the activity's loading
 * state while the call runs and hides it on every outcome. On success it reports an analytics load
 * event with the offer type, and on error it shows the error instead.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;

import java.util.HashMap;

import core.ServiceClient;
import common.VisilabsBridge;

final class PaymentPlanEmailSelectionActivity$5$1 implements ServiceClient.Listener {

	final PaymentPlanEmailSelectionActivity$5 parent;

	PaymentPlanEmailSelectionActivity$5$1(PaymentPlanEmailSelectionActivity$5 parent) {
		this.parent = parent;
	}

	@Override
	public final void onStarted() {
		parent.activity.showLoading();
	}

	@Override
	public final void onReceived(BaseOutputBean baseOutputBean) {
		parent.activity.hideLoading();
		try {
			HashMap<String, String> map = new HashMap<>();
			map.put("OM.pcm_payplanbitir_firsat", parent.activity.offerType);
			// Any exception from analytics is swallowed so tracking never breaks the success path.
			VisilabsBridge.getInstance(parent.activity).sendOnLoad("mobile_get_payplan_bitir", map);
		} catch (Exception e) {
		}
	}

	@Override
	public final void onErrorOccured(ErrorOutput errorOutput) {
		parent.activity.showError(errorOutput, false);
		parent.activity.hideLoading();
	}

	@Override
	public final void onCanceled() {
		parent.activity.hideLoading();
	}
}
