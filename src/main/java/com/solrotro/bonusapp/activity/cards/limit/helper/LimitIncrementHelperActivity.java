/*
 * Fetches a limit-increase offer for one card and then hands off to one of two screens. onCreate
 * reads the masked card number, reference number and card type from the launching intent into
 * fields, and onContentReady builds the request from those fields and sends it through
 * ServiceClient under screen code "PLA1". The listener chooses the next activity from the reply,
 * passes on the same three card extras and finishes this one. Errors and cancellations only hide
 * the loading state and finish, with no navigation.
 */
package com.solrotro.bonusapp.activity.cards.limit.helper;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.limit.CardLimitDemandActivity;
import com.solrotro.bonusapp.activity.cards.limit.CardLimitIncrementActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.limitoffer.LimitIncOfferInput;
import com.solrotro.bonusapp.data.input.pcm.limitoffer.LimitIncOfferWithHeaderInput;
import com.solrotro.bonusapp.data.output.pcm.limitoffer.LimitIncOfferWithHeaderOutput;

import core.ServiceClient;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

public class LimitIncrementHelperActivity extends BaseBonusActivity {

	private String cardNumberMasked;
	private String cardRefNumber;
	private String cardType;

	@Override
	public void onCreate(Bundle bundle) {
		// Loading is shown here and stays up until one of the listener callbacks in onContentReady
		// hides it.
		showLoading();
		super.onCreate(bundle);
		this.requiredLoginLevel = 2;
		// With no extras, all three fields stay null, and the request later carries null card
		// values unless the type check in onContentReady matches.
		Bundle b = getIntent().getExtras();
		if (b != null) {
			this.cardNumberMasked = b.getString("lys_card_num_masked");
			this.cardRefNumber = b.getString("lys_card_ref_number");
			this.cardType = b.getString("lys_card_type");
		}
	}

	@Override
	public final void onContentReady() {
		ResponseSpec httpViewModel = ResponseSpecRegistry.getSpec(17);
		ServiceClient serviceRequest = new ServiceClient(httpViewModel, "PLA1");
		LimitIncOfferWithHeaderInput limitIncOfferWithHeaderInput = new LimitIncOfferWithHeaderInput();
		LimitIncOfferInput limitIncOfferInput = new LimitIncOfferInput();
		// For card type "T" the request names no card: empty strings replace the masked number and
		// reference id, while the card extras still travel to the next screen unchanged.
		if ("T".equals(cardType)) {
			limitIncOfferInput.setCardNumMasked("");
			limitIncOfferInput.setCardId("");
		} else {
			limitIncOfferInput.setCardNumMasked(cardNumberMasked);
			limitIncOfferInput.setCardId(cardRefNumber);
		}

		limitIncOfferWithHeaderInput.setRequestData(limitIncOfferInput);

		// The listener must be assigned before execute so that the reply reaches these callbacks.
		serviceRequest.listener = new ServiceClient.Listener() {

			@Override
			public final void onStarted() {
			}

			@Override
			public final void onReceived(BaseOutputBean baseOutputBean) {

				LimitIncOfferWithHeaderOutput output = (LimitIncOfferWithHeaderOutput) baseOutputBean;

				GBApplication.isLogEnabled();
				// The demand screen is chosen only when the offer id and the slogan are both null
				// or blank after trimming; for example, offer id "  " with slogan "abc" still goes
				// to the increment screen, carrying the blank offer id.
				String offerId = output.getResponseData().getOfferId();

				// Neither an offer id nor a slogan: fall back to the limit demand screen
				if ((offerId == null || offerId.trim().length() <= 0)
						&& (output.getResponseData().getOfferSloganTxt() == null
						|| output.getResponseData().getOfferSloganTxt().trim().length() <= 0)) {
					GBApplication.isLogEnabled();
					Intent intent = new Intent(LimitIncrementHelperActivity.this,
					        CardLimitDemandActivity.class);
					// The same three card extras are forwarded so the next screen works on the
					// card this one was opened for.
					intent.putExtra("lys_card_num_masked", cardNumberMasked);
					intent.putExtra("lys_card_ref_number", cardRefNumber);
					intent.putExtra("lys_card_type", cardType);
					startActivityForResult(intent, 201);
					finish();
					hideLoading();
				} else {
					GBApplication.isLogEnabled();
					// The whole response is kept in ParamStore under "LYS_OFFER_RESULT"; only the
					// offer id travels in the intent.
					ParamStore.put("LYS_OFFER_RESULT", output);
					Intent intent = new Intent(LimitIncrementHelperActivity.this,
					        CardLimitIncrementActivity.class);
					intent.putExtra("lys_card_num_masked", cardNumberMasked);
					intent.putExtra("lys_card_ref_number", cardRefNumber);
					intent.putExtra("lys_card_type", cardType);
					intent.putExtra("lys_card_offer_id", output.getResponseData().getOfferId());
					startActivityForResult(intent, 202);
					finish();
					hideLoading();
				}
			}

			@Override
			public final void onErrorOccured(ErrorOutput error) {
				GBApplication.isLogEnabled();
				// The error is shown before finishing, so the user sees why the flow stopped.
				showError(error, false);
				finish();
				hideLoading();
			}

			@Override
			public final void onCanceled() {
				GBApplication.isLogEnabled();
				hideLoading();
				finish();
			}
		};
		serviceRequest.execute(limitIncOfferWithHeaderInput);
	}

	@Override
	public final String getScreenCode() {
		// Matches the screen code passed to ServiceClient in onContentReady.
		return "PLA1";
	}

}
