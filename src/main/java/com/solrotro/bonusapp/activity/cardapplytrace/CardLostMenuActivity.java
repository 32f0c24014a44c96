/*
 * Shows the lost-or-stolen card menu with two styled buttons, each of which leads to a different
 * flow. The close-and-renew button sends an event and opens CloseAndRenewCardActivity straight
 * away. The one-day button first requests the closable card list through ServiceClient. Only when
 * that response arrives does it send its event and pass the list to CardCloseOneDayActivity. The
 * loading indicator is driven by the request's callbacks.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.cardloststolen.CardListForCloseInput;
import com.solrotro.bonusapp.data.input.card.cardloststolen.CardListForCloseWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseListItem;
import com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;
import com.solrotro.bonusapp.ui.widgetgb.GBScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import core.ServiceClient;
import o.FontUtils;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

public class CardLostMenuActivity extends BaseBonusActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Set before super.onCreate, so the base class sees the value during its own onCreate.
		selectedTab = 2;
		super.onCreate(savedInstanceState);
		final LayoutInflater inflater = LayoutInflater.from(this);
		View contentView = inflater.inflate(R.layout.activity_card_lost_menu, null);
		setContentLayout(contentView);

		HashMap<String, String> specialPropertiesToSend = new HashMap<String, String>();

		// OM tag
		VisilabsBridge.getInstance(this).sendOnLoad("mobile_kartkayipcalinti", specialPropertiesToSend);

		setHeaderTitle(getResources().getString(R.string.menu_lost_card));

		configureHeader(new BaseBonusActivity.HeaderConfigurator() {
			@Override
			public final void configure(BaseBonusActivity.HeaderOptions urlType) {
				urlType.setMode(3);
			}
		});

		views = new LostMenuViews();
		views.scrollView = (GBScrollView) findViewById(R.id.activity_card_lost_menu);
		views.oneDayButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_card_lost_menu_one_day);
		views.closeCardButton = (ButtonWithRightArrowViewWithBadge) findViewById(R.id.activity_card_lost_menu_close_card);

		// A single LayoutParams object with a 60 dp height, converted to pixels, is shared by both
		// button wrappers. Any change made to it later would affect both buttons.
		int heightWeb60Liquid = VMMoreMenu.dpToPx(getApplicationContext(), 60);
		RelativeLayout.LayoutParams rllpWeb382LiquidX60Liquid = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, heightWeb60Liquid);

		views.oneDayButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
		views.oneDayButton.btnText.setPadding(0, 0, 0, 0);
		views.oneDayButton.wrapper.setLayoutParams(rllpWeb382LiquidX60Liquid);
		views.oneDayButton.btnText.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
		views.oneDayButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
		views.oneDayButton.btnText.setTextColor(Color.parseColor("#565A5C"));

		views.closeCardButton.wrapper.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow));
		views.closeCardButton.wrapper.setLayoutParams(rllpWeb382LiquidX60Liquid);
		views.closeCardButton.btnText.setPadding(0, 0, 0, 0);
		views.closeCardButton.btnText.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
		views.closeCardButton.btnText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
		views.closeCardButton.btnText.setTextColor(Color.parseColor("#565A5C"));

		views.oneDayButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		views.closeCardButton.btnText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));

		views.oneDayButton.setmOnClickListener(new OneDayClickListener());
		views.closeCardButton.setmOnClickListener(new CloseCardClickListener());
	}

	/**
	 * Holds the list from the most recent successful response. Each response replaces it.
	 */
	List<CardListForCloseListItem> cardList = new ArrayList<CardListForCloseListItem>();

	/**
	 * Groups the looked-up views so onCreate can find them once and store them in the views field.
	 */
	static final class LostMenuViews
	{
		GBScrollView scrollView;
		ButtonWithRightArrowViewWithBadge oneDayButton;
		ButtonWithRightArrowViewWithBadge closeCardButton;
	}

	private LostMenuViews views;

	@Override
	public final void onContentReady() {
	}

	/**
	 * Needs no server call. The event is sent at click time and the next screen is opened right
	 * away.
	 */
	final class CloseCardClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback
	{
		@Override
		public final void onClick() {
			if (!isClickAllowed())
				return;

			HashMap<String, String> specialPropertiesToSend = new HashMap<String, String>();

			specialPropertiesToSend.put("OM.ButtonAction", "KartKayipCalintiHemenKapatipYenileme");

			VisilabsBridge.getInstance(CardLostMenuActivity.this).sendEvent("mobile_kartkayipcalinti", specialPropertiesToSend);

			Intent intent = new Intent(CardLostMenuActivity.this, CloseAndRenewCardActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public final String getScreenCode() {
		return "CTC";
	}

	final class OneDayClickListener implements ButtonWithRightArrowViewWithBadge.OnClickCallback {

		/**
		 * Receives the card-list request's lifecycle. Each terminal callback (received, error,
		 * canceled) hides the loading indicator that onStarted showed.
		 */
		final class CardListCallback implements ServiceClient.Listener {

			@Override
			public final void onStarted() {
				showLoading();
			}

			@Override
			public final void onReceived(BaseOutputBean response) {
				hideLoading();
				// A response of any other output type only hides the loading indicator and does
				// not navigate.
				if (response instanceof CardListForCloseWithHeaderOutput) {
					CardListForCloseWithHeaderOutput securityCaseRegisterWithHeaderOutput = (CardListForCloseWithHeaderOutput) response;
					cardList = securityCaseRegisterWithHeaderOutput.getResponseData().getCardList();

					HashMap<String, String> specialPropertiesToSend = new HashMap<String, String>();

					specialPropertiesToSend.put("OM.ButtonAction", "KartKayipCalintiGeciciKapama");

					// Unlike the close-card button, this event is sent only after the list has
					// arrived, so a failed or canceled request sends nothing.
					VisilabsBridge.getInstance(CardLostMenuActivity.this).sendEvent("mobile_kartkayipcalinti", specialPropertiesToSend);

					Intent intent = new Intent(CardLostMenuActivity.this, CardCloseOneDayActivity.class);
					// The cast needs the runtime list returned by getCardList to implement
					// Serializable so that it can travel as an Intent extra.
					intent.putExtra("customerCardList", (Serializable) cardList);
					startActivity(intent);
				}
			}

			@Override
			public final void onErrorOccured(ErrorOutput response) {
				hideLoading();
				showError(response, true);
			}

			@Override
			public final void onCanceled() {
				hideLoading();
			}
		}

		@Override
		public final void onClick() {
			if (!isClickAllowed())
				return;

			// Spec 154 selects which request definition ResponseSpecRegistry provides, and the
			// screen code ties the call to this screen.
			ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(154), getScreenCode());

			CardListForCloseInput cardListForClose = new CardListForCloseInput();
			// The flag value "N" is sent as part of the request data, which is wrapped in the
			// header input before it is sent.
			cardListForClose.setDisputeFlag("N");
			CardListForCloseWithHeaderInput cardListForCloseWithHeaderInput = new CardListForCloseWithHeaderInput();
			cardListForCloseWithHeaderInput.setRequestData(cardListForClose);
			// The listener is attached before execute so that onStarted and the later callbacks
			// reach CardListCallback.
			serviceRequest.listener = new CardListCallback();

			serviceRequest.execute(cardListForCloseWithHeaderInput);
		}
	}
}
