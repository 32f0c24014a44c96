/*
 * Shows a confirmation screen for changing a virtual card's limit and sends the change when the
 * user confirms. onCreate reads the card and both limit amounts from intent extras and shows them,
 * and onContentReady puts that one card into the carousel. Confirm loads the card list, finds the
 * card whose id matches the reference number, and starts the Falcon check with its card type.
 * continueFlow, and onActivityResult for request code 727 with RESULT_OK, both call
 * sendLimitRequest. A success code opens the result screen, while Edit and Back close this screen
 * without a request; each step also sends an analytics event.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.login.BaseFalconActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.virtual.VirtualCardLimitSetInput;
import com.solrotro.bonusapp.data.input.card.virtual.VirtualCardLimitSetWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.checkfalcon.FalconInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.virtual.VirtualCardLimitSetWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import common.CarouselCardItem;
import o.ParameterCache;

public class VirtualCardSettingsUpdateApproveActivity extends BaseFalconActivity {

	/**
	 * Filled only when the confirm lookup finds a card whose id matches cardReferenceNumber; it
	 * becomes the card type in the Falcon input.
	 */
	String cardType;
	/**
	 * A copy of maskedCardNumber made in onCreate; both the Falcon check and the limit request use
	 * this field.
	 */
	String maskedCardNumberForLimit;
	/**
	 * Parsed from a string extra, and a missing extra becomes zero. It is sent as the Falcon
	 * available amount.
	 */
	BigDecimal currentLimit;
	/**
	 * The new limit: the Falcon amount and the limit value in the service request.
	 */
	BigDecimal desiredLimit;
	/**
	 * Trimmed reference number. It is matched case-insensitively against CardItem ids, used as the
	 * carousel selection and copied into the selected card's id.
	 */
	String cardReferenceNumber;

	private String cardHolderName;
	private BigDecimal cardProductNumber;
	private String maskedCardNumber;
	/**
	 * Only passed on to the result screen in its extras.
	 */
	private boolean isFromCardDetails = false;
	private Views views;
	private List<CarouselCardItem> cardList = new ArrayList<>();
	/**
	 * Stays null until onContentReady runs. Confirm clicks are ignored while it is null, because
	 * sendLimitRequest reads its cardId.
	 */
	private CarouselCardItem selectedCard;

	@Override
	public void onCreate(Bundle bundle) {
		// Set before super.onCreate so the value is already in place while the base class's
		// onCreate runs.
		requiredLoginLevel = 2;
		super.onCreate(bundle);

		setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_settings_virtual_card_update_approve, null));
		setHeaderTitle(getResources().getString(R.string.settings_limit_define));
		configureHeader(new BaseBonusActivity.HeaderConfigurator() {
			@Override
			public final void configure(BaseBonusActivity.HeaderOptions options) {
				options.setMode(1);
			}
		});

		// Without extras every card and limit field stays null, including the BigDecimals that are
		// formatted below.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String holderName = extras.getString("settings_carousel_selected_card_holder_name");
			cardHolderName = (holderName != null) ? holderName.trim() : "";

			String productNumber = extras.getString("settings_carousel_selected_card_product_number");
			// A missing product number becomes "0", so analytics events then carry "URN_0".
			cardProductNumber = new BigDecimal((productNumber != null) ? productNumber : "0");

			String maskedNumber = extras.getString("settings_carousel_selected_card_number_masked");
			maskedCardNumber = (maskedNumber != null) ? maskedNumber.trim() : "";

			String refNumber = extras.getString("settings_carousel_selected_card_reference_number");
			cardReferenceNumber = (refNumber != null) ? refNumber.trim() : "";

			String currentLimitStr = extras.getString("settings_virtual_card_limit");
			currentLimit = new BigDecimal((currentLimitStr != null) ? currentLimitStr : "0");

			String desiredLimitStr = extras.getString("settings_virtual_card_desired_limit");
			desiredLimit = new BigDecimal((desiredLimitStr != null) ? desiredLimitStr : "0");

			isFromCardDetails = extras.getBoolean("isFromCardDetails");
			maskedCardNumberForLimit = maskedCardNumber;
		}

		views = new Views();
		views.carousel = findViewById(R.id.activity_settings_virtual_card_update_approve_card_carousel);

		views.infoText = findViewById(R.id.activity_settings_virtual_card_update_approve_text_view_info);
		views.currentLimitHeader = findViewById(R.id.activity_settings_virtual_card_update_approve_text_view_current_limit_header);
		views.currentLimitDetails = findViewById(R.id.activity_settings_virtual_card_update_approve_text_view_current_limit_details);
		// Amounts are shown with the currency string from resources; the desired limit below uses
		// the same format.
		views.currentLimitDetails.setText(VMMoreMenu.formatAmount(currentLimit, getResources().getString(R.string.currency_tl)));

		views.desiredLimitHeader = findViewById(R.id.activity_settings_virtual_card_update_approve_text_view_desired_limit_header);
		views.desiredLimitDetails = findViewById(R.id.activity_settings_virtual_card_update_approve_text_view_desired_limit_details);
		views.desiredLimitDetails.setText(VMMoreMenu.formatAmount(desiredLimit, getResources().getString(R.string.currency_tl)));

		views.editButton = findViewById(R.id.activity_settings_virtual_card_update_approve_button_edit);
		views.confirmButton = findViewById(R.id.activity_settings_virtual_card_update_approve_button_confirm);

		views.infoText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		views.currentLimitHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		views.currentLimitDetails.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		views.desiredLimitHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		views.desiredLimitDetails.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));

		views.editButton.setOnClickListener(new EditClickListener());
		views.confirmButton.setOnClickListener(new ConfirmClickListener());
		// Analytics is wrapped so that a failure is only recorded to Crashlytics and the screen
		// still loads.
		try {
			HashMap<String, String> hashMap = new HashMap<>();
			VisilabsBridge.getInstance(this).sendOnLoad("mobile_sanal_limit_onay", hashMap);
		} catch (Exception e) {
			e.getLocalizedMessage();
			GBApplication.isLogEnabled();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	/**
	 * Holds the view references that onCreate looks up once, so the listeners and onContentReady
	 * need no further findViewById calls.
	 */
	static final class Views {
		GBTextView infoText;
		GBTextView currentLimitHeader;
		GBTextView currentLimitDetails;
		GBTextView desiredLimitHeader;
		GBTextView desiredLimitDetails;
		GBButton editButton;
		GBButton confirmButton;
		CarouselComponent carousel;
	}
	final class EditClickListener implements View.OnClickListener {

		private EditClickListener() {
			super();
		}
		@Override
		public final void onClick(View view) {
			// Paired with the no-argument Callback.onClick() in finally, so the pair closes on
			// every exit, including the early return.
			Callback.onClick(view);
			try {
				// clickable check
				if (!VirtualCardSettingsUpdateApproveActivity.this.isClickAllowed()) {
					return;
				}

				// analytics
				HashMap<String, String> analyticsData = new HashMap<>();
				analyticsData.put("OM.ButtonAction", "SanalKartOlusturmaLimitGuncellemeDuzenle");
				VisilabsBridge.getInstance(VirtualCardSettingsUpdateApproveActivity.this).sendEvent("mobile_sanalkart_talep", analyticsData);
				try {
					HashMap<String, String> cancelData = new HashMap<>();
					// Tags the product as "URN_" plus the number, e.g. product 1234 gives
					// "URN_1234"; the back key and result events use the same form.
					cancelData.put("OM.urun_sanalkartlimit_iptal_urun", "URN_" + cardProductNumber.toString());
					VisilabsBridge.getInstance(VirtualCardSettingsUpdateApproveActivity.this).sendEvent("mobile_sanal_limit_onay", cancelData);
				} catch (Exception ex) {
					// Handle analytics cancellation error
					ex.getLocalizedMessage();
					GBApplication.isLogEnabled();
					FirebaseCrashlytics.getInstance().recordException(ex);
				}

				// Closes the screen so the previous one can be edited; no request has been sent at
				// this point.
				VirtualCardSettingsUpdateApproveActivity.this.finish();
			} finally {
				Callback.onClick();
			}
		}
	}

	final class ConfirmClickListener implements View.OnClickListener {
		private ConfirmClickListener() {
		}

		@Override
		public final void onClick(View view) {
			Callback.onClick(view);
			try {
				// Drops clicks the base class disallows, and clicks made before onContentReady has
				// built selectedCard.
				if (!isClickAllowed() || selectedCard == null) {
					return;
				}

				HashMap<String, String> stringStringHashMap = new HashMap<>();
				stringStringHashMap.put("OM.ButtonAction", "SanalKartOlusturmaLimitGuncellemeOnay");
				VisilabsBridge.getInstance(VirtualCardSettingsUpdateApproveActivity.this).sendEvent("mobile_sanalkart_talep", stringStringHashMap);

				// Look up the card type, then run the Falcon check for the new limit
				ParameterCache.load("cardList", "ASN1", new ParameterCache.BeanCallback() {
					@Override
					public final void accept(BaseOutputBean response) {
						// Loading is hidden first, whatever type of response arrives.
						hideLoading();
						if (response instanceof CustomerCardListWithHeaderOutput) {
							CustomerCardListWithHeaderOutput cardListOutput = (CustomerCardListWithHeaderOutput) response;

							// With no response data or an empty list, nothing further happens and
							// no message is shown.
							if (cardListOutput.getResponseData() != null &&
									cardListOutput.getResponseData().getCardList() != null &&
									cardListOutput.getResponseData().getCardList().size() > 0) {

								for (CardItem cardItem : cardListOutput.getResponseData().getCardList()) {
									// Only the first matching card starts Falcon, because of the
									// break; if no card matches, the click ends silently.
									if (cardItem.getCardId().equalsIgnoreCase(cardReferenceNumber)) {
										cardType = cardItem.getCardType();

										FalconInput falconInput = new FalconInput();
										falconInput.setCardId(cardReferenceNumber);
										falconInput.setCardType(cardType);
										falconInput.setAvailableAmount(currentLimit);
										falconInput.setAmount(desiredLimit);
										// A fixed transaction type, together with the current
										// limit as the available amount and the desired limit as
										// the amount.
										falconInput.setTranType("600");

										String maskedCardNumber = maskedCardNumberForLimit;

										startFalcon(falconInput, maskedCardNumber);
										break;
									}
								}
							}
						} else {
							// A response of any other type only checks the log flag; no error is
							// shown to the user.
							GBApplication.isLogEnabled();
						}
					}
				});

			} finally {
				Callback.onClick();
			}
		}
	}

	@Override
	public final void onContentReady() {
		// Cleared so that a repeated onContentReady call rebuilds a single-card list instead of
		// adding duplicates.
		if (cardList != null) {
			cardList.clear();
		}

		// Create and add selected card
		selectedCard = new CarouselCardItem();
		selectedCard.cardHolderName = cardHolderName;
		selectedCard.productNumber = cardProductNumber;
		selectedCard.cardNumber = maskedCardNumber;
		selectedCard.cardId = cardReferenceNumber;

		// Add card to list
		cardList.add(selectedCard);

		// Initialize carousel
		CarouselComponent carousel = views.carousel;
		FragmentManager fragmentManager = getSupportFragmentManager();

		// A null reference becomes "" and any other is trimmed before it is used as the selected
		// id.
		String referenceNumber = cardReferenceNumber;
		if (referenceNumber == null) {
			referenceNumber = "";
		} else {
			referenceNumber = referenceNumber.trim();
		}

		// Passes the screen code used by the card-list load and the service client; the last two
		// arguments are null.
		carousel.setItems(this,
				fragmentManager,
				referenceNumber,
				cardList, "ASN1",
				null, null);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sends the same cancel event as the Edit button, then finishes. Returning true stops
		// the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				HashMap<String, String> trackingData = new HashMap<>();
				trackingData.put("OM.urun_sanalkartlimit_iptal_urun", "URN_" + cardProductNumber.toString());
				VisilabsBridge.getInstance(VirtualCardSettingsUpdateApproveActivity.this).sendEvent("mobile_sanal_limit_onay", trackingData);

			} catch (Exception e) {
				e.getLocalizedMessage();
				GBApplication.isLogEnabled();
				FirebaseCrashlytics.getInstance().recordException(e);
			}

			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds the limit-set request from the masked number, the selected card's id and the desired
	 * limit, then runs it with response spec 66 under this screen code.
	 */
	private void sendLimitRequest() {
		ServiceClient limitRequest = new ServiceClient(
				ResponseSpecRegistry.getSpec(66),
				"ASN1"
		);

		VirtualCardLimitSetInput requestData = new VirtualCardLimitSetInput();
		requestData.setCardMaskedNumber(maskedCardNumberForLimit);
		requestData.setCardId(selectedCard.cardId);
		requestData.setLimit(desiredLimit);

		VirtualCardLimitSetWithHeaderInput requestInput = new VirtualCardLimitSetWithHeaderInput();
		requestInput.setRequestData(requestData);

		ServiceClient.Listener responseHandler = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
				// Loading shown here is hidden in onReceived or onErrorOccured.
				showLoading();
			}

			@Override
			public final void onReceived(BaseOutputBean responseOutput) {
				hideLoading();
				if (responseOutput instanceof VirtualCardLimitSetWithHeaderOutput) {
					HeaderOutput response = responseOutput.getResponseHeader();
					if (response != null) {
						// Only return code "1" counts as success. Any other code, or a missing
						// header, just leaves the screen with loading hidden.
						if ("1".equals(response.getReturnCode())) {

							// These flags and setRefreshOnResume are set before the result screen
							// starts, so screens showing card data reload afterwards.
							BonusApplication.setCacheOutdated(true);

							BonusApplication.setReloadRequired(true);
							CardDetailsMainActivity.setRefreshOnResume();

							Intent intent = new Intent(VirtualCardSettingsUpdateApproveActivity.this,
									VirtualCardSettingsUpdateResultActivity.class);

							Bundle bundle = new Bundle();
							bundle.putString("settings_carousel_selected_card_number_masked", maskedCardNumber);
							bundle.putString("settings_carousel_selected_card_reference_number", cardReferenceNumber);
							bundle.putBoolean("isFromCardDetails", isFromCardDetails);
							intent.putExtras(bundle);
							// This screen is not finished here, so it stays on the back stack
							// under the result screen.
							startActivity(intent);
							try {
								String productNumberKey = "OM.urun_sanalkartlimit_sonuc_urun";
								String productNumberValue = "URN_" + cardProductNumber.toString();

								// The success and error events share these keys, so the response
								// header codes and the error output codes land in the same fields.
								String returnCodeKey = "OM.urun_sanal_limit_sonuc_returncode";
								String reasonCodeKey = "OM.urun_sanal_limit_sonuc_reasoncode";
								String responseMsgKey = "OM.urun_sanal_limit_sonuc_responsemsg";

								HashMap<String, String> trackingData = new HashMap<>();
								trackingData.put(productNumberKey, productNumberValue);
								trackingData.put(returnCodeKey, response.getReturnCode());
								trackingData.put(reasonCodeKey, response.getReasonCode());
								trackingData.put(responseMsgKey, response.getResponseMsg());

								VisilabsBridge.getInstance(VirtualCardSettingsUpdateApproveActivity.this)
										.sendOnLoad("mobile_sanal_limit_sonuc", trackingData);

							} catch (Exception e) {
								e.getLocalizedMessage();
								GBApplication.isLogEnabled();
								FirebaseCrashlytics.getInstance().recordException(e);
							}
						}
					}
				}
			}

			@Override
			public final void onErrorOccured(ErrorOutput errorOutput) {
				// The error is shown before loading is hidden, and the failure codes are then sent
				// as a result event.
				showError(errorOutput, false);
				hideLoading();

				try {
					String productNumberKey = "OM.urun_sanalkartlimit_sonuc_urun";
					String productNumberValue = "URN_" + cardProductNumber.toString();

					String returnCodeKey = "OM.urun_sanal_limit_sonuc_returncode";
					String reasonCodeKey = "OM.urun_sanal_limit_sonuc_reasoncode";
					String responseMsgKey = "OM.urun_sanal_limit_sonuc_responsemsg";

					HashMap<String, String> trackingData = new HashMap<>();
					trackingData.put(productNumberKey, productNumberValue);
					trackingData.put(returnCodeKey, errorOutput.getReturnCode());
					trackingData.put(reasonCodeKey, errorOutput.getReasonCode());
					trackingData.put(responseMsgKey, errorOutput.getResponseMsg());

					VisilabsBridge.getInstance(VirtualCardSettingsUpdateApproveActivity.this)
							.sendOnLoad("mobile_sanal_limit_sonuc", trackingData);

				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.isLogEnabled();
					FirebaseCrashlytics.getInstance().recordException(e);
				}
			}

			@Override
			public final void onCanceled() {
			}
		};

		// The listener is attached before execute so that onStarted and the result callbacks reach
		// it.
		limitRequest.listener = responseHandler;
		limitRequest.execute(requestInput);
	}

	@Override
	public final void continueFlow() {
		sendLimitRequest();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 727 with RESULT_OK sends the request. Other results for 727 are
		// ignored, and any other request code goes to the base class.
		if (requestCode == 727) {
			if (resultCode == RESULT_OK) {
				sendLimitRequest();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public final String getScreenCode() {
		return "ASN1";
	}
}
