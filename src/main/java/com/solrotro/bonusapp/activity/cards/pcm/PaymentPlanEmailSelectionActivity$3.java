/*
 * Launches the add-email flow for a result under request code 400, the code the selection
 * activity's onActivityResult checks for; clicks that isClickAllowed rejects do nothing.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.view.View;

import agent.Callback;
import o.EmailDefinitionProvider;

final class PaymentPlanEmailSelectionActivity$3 implements View.OnClickListener {

	final PaymentPlanEmailSelectionActivity activity;

	PaymentPlanEmailSelectionActivity$3(PaymentPlanEmailSelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Callback.onClick(v);
		try {
			if (!activity.isClickAllowed()) {
				return;
			}
			EmailDefinitionProvider openAddEmailActivityEvent = EmailDefinitionProvider.create();
			openAddEmailActivityEvent.forResult = true;
			openAddEmailActivityEvent.requestCode = 400;
			openAddEmailActivityEvent.launch(activity, null);
		} finally {
			// This sits in finally so it pairs with Callback.onClick(v) even on the early return.
			Callback.onClick();
		}
	}
}
