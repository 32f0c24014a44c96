/*
 * Forwards an additional-installment offer from the intent that launched it to
 * AdditionalInstallmentActivity. onCreate copies eight string extras into fields. onContentReady
 * then puts the same eight values, under the same keys, into a new intent, starts the target and
 * finishes this screen. requiredLoginLevel is raised to 2 before that hand-off takes place.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

public class AdditionalInstallmentLoginChecker extends BaseBonusActivity {

	private String offerType;
	private String offerId;
	private String cardId;
	private String cardNumMasked;
	private String retRefNum;
	private String authNum;
	private String cardProductNum;
	private String cardFamilyName;

	@Override public void onCreate(Bundle savedInstanceState) {
		// requiredLoginLevel is set only after super.onCreate; keep this order.
		super.onCreate(savedInstanceState);
		requiredLoginLevel = 2;

		// With no extras at all, every field stays null, and those nulls are still forwarded
		// unchanged in onContentReady.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			offerType = extras.getString("AdditionalInstallment_offerType");
			offerId = extras.getString("AdditionalInstallment_offerId");
			cardId = extras.getString("AdditionalInstallment_cardId");
			cardNumMasked = extras.getString("AdditionalInstallment_cardNumMasked");
			retRefNum = extras.getString("AdditionalInstallment_retRefNum");
			authNum = extras.getString("AdditionalInstallment_authNum");
			cardProductNum = extras.getString("AdditionalInstallment_cardProductNum");
			cardFamilyName = extras.getString("AdditionalInstallment_cardFamilyName");
		}
	}

	@Override public final String getScreenCode() {
		return null;
	}

	@Override public final void onContentReady() {
		// Each key here must match the one read in onCreate, because the target activity receives
		// the values under exactly these names.
		Intent intent = new Intent(this, com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment.AdditionalInstallmentActivity.class);
		intent.putExtra("AdditionalInstallment_offerType", offerType);
		intent.putExtra("AdditionalInstallment_offerId", offerId);
		intent.putExtra("AdditionalInstallment_cardId", cardId);
		intent.putExtra("AdditionalInstallment_cardNumMasked", cardNumMasked);
		intent.putExtra("AdditionalInstallment_retRefNum", retRefNum);
		intent.putExtra("AdditionalInstallment_authNum", authNum);
		intent.putExtra("AdditionalInstallment_cardProductNum", cardProductNum);
		intent.putExtra("AdditionalInstallment_cardFamilyName", cardFamilyName);
		startActivity(intent);
		// Finishing removes this pass-through screen from the back stack, so going back from the
		// target does not return here.
		finish();
	}

}
