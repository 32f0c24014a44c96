/*
 * Shows the outcome of a card delivery approval. It loads the customer's card list, finds the card
 * whose id came in the "cardID" intent extra, and puts that card's last four masked digits into
 * the result message. A spinner is shown before the load and hidden on failure, or on success when
 * the cache returns a card-list bean. Back presses are ignored, so the button is the way out: it
 * sends an analytics event and opens the card apply trace screen.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import o.ParameterCache;

public class CardApplyTraceApproveResultActivity extends BaseBonusActivity {

	/**
	 * Replaced in onCreate by the intent extra; if the extra is missing it becomes null, no card
	 * matches, and the digits stay empty.
	 */
	String		cardId	= "";
	GBTextView	resultTextView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.selectedTab = 0x02;
		super.onCreate(savedInstanceState);
		configureHeader(new BaseBonusActivity.HeaderConfigurator() {
			@Override
			public final void configure(BaseBonusActivity.HeaderOptions config) {
				config.setMode(0x04);
			}
		});

		this.setHeaderTitle(getResources().getString(R.string.menu_card_apply_trace));
		VisilabsBridge.getInstance(CardApplyTraceApproveResultActivity.this).sendOnLoad("mobile_kartteslimonaypopupsonuc", new HashMap<String, String>());
		View activityView = LayoutInflater.from(this).inflate(R.layout.activity_card_apply_trace_approve_result, null);

		this.setContentLayout(activityView);

		GBButton buttonCardTrace = (GBButton) this.findViewById(R.id.activity_card_apply_trace_approve_button);

		resultTextView = (GBTextView) this.findViewById(R.id.activity_card_apply_trace_approve_info);
		Intent intent = getIntent();
		cardId = intent.getStringExtra("cardID");
		showLoading();

		// The screen code is passed along with the key. A successful bean of any other type leaves
		// the spinner showing and the text unset.
		ParameterCache.loadSpecial("cardList", getScreenCode(), new ParameterCache.BeanCallback() {
			@Override
			public void accept(BaseOutputBean commonOutputBeanM) {
				if (commonOutputBeanM instanceof CustomerCardListWithHeaderOutput) {
					hideLoading();
					CustomerCardListWithHeaderOutput aryCCLResponse = (CustomerCardListWithHeaderOutput) commonOutputBeanM;

					String cardNum = "";
					if (aryCCLResponse.getResponseData() != null && aryCCLResponse.getResponseData().getCardList() != null && aryCCLResponse.getResponseData().getCardList().size() > 0) {

						for (CardItem cardItem : aryCCLResponse.getResponseData().getCardList()) {
							// The match ignores case, and the loop stops at the first matching
							// card.
							if (cardItem.getCardId().equalsIgnoreCase(cardId)) {
								cardNum = cardItem.getCardMaskedNumber();
								break;
							}
						}
					}
					String lastDigits = "";
					if (cardNum.length() > 0) {
						// Keeps the last four characters, so "**** **** **** 1234" gives "1234".
						lastDigits = cardNum.substring(cardNum.length() - 4);
					}
					// replaceAll swaps every "#PARAM1" in the template. It leaves an empty string
					// there when no card matched.
					resultTextView.setText(getString(R.string.card_apply_trace_approve_result).replaceAll("#PARAM1", lastDigits));

				}

			}
		}, new ParameterCache.BeanSink() {
			@Override
			public void accept(BaseOutputBean errorOutput) {
				// A failed card list takes the progress away, so the button to leave is reachable.
				hideLoading();
			}
		});

		buttonCardTrace.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Callback.onClick(v);
				// The finally block makes the closing Callback.onClick() run even if sending the
				// event or starting the activity throws.
				try {
					HashMap<String, String> extraEvents = new HashMap<String, String>();
					extraEvents.put("OM.ButtonAction", "KartTeslimBaskasinaTeslimPopupSonuc");
					VisilabsBridge.getInstance(CardApplyTraceApproveResultActivity.this).sendEvent("mobile_kartteslimonaypopupsonuc", extraEvents);
					Intent it = new Intent(CardApplyTraceApproveResultActivity.this, CardApplyTraceActivity.class);
					CardApplyTraceApproveResultActivity.this.startActivity(it);
				} finally {
					Callback.onClick();
				}

			}
		});

	}

	@Override
	public final String getScreenCode() {
		// Returned here and also sent with the card-list request in onCreate.
		return "CATL";
	}

	@Override
	public final void onContentReady() {

	}

	@Override
	public void onBackPressed() {
		// Back navigation is disabled on this screen.
	}
}
