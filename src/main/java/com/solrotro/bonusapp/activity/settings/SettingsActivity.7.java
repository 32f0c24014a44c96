package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdef.OnlineStatementDefinitionInput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdef.OnlineStatementDefinitionWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdef.OnlineStatementDefinitionWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import core.ServiceClient;
import common.VisilabsBridge;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParameterCache;

public class SettingsActivity extends BaseBonusActivity {
	final class MenuCallback implements ButtonWithLeftExclamationRightArrowView.ClickListener {
		private MenuCallback() {
		}
		@Override
		public final void onClicked() {
			// Menu clicks do nothing while settings cannot be changed.
			if (!SettingsActivity.this.canChangeSettings()) {
				return;
			}
			SettingsActivity.access$5100(SettingsActivity.this);
		}
	}
	/**
	 * Sorts CardItem elements in ascending order of preferred ordering number; other element types
	 * throw ClassCastException, and so does nothing else.
	 */
	final class OrderingComparator implements Comparator  {
		private OrderingComparator() {
		}

		@Override
		public final int compare(Object item1, Object item2)
		{
			CardItem card1 = (CardItem) item1;
			CardItem card2 = (CardItem) item2;
			// A null preferred number on the first card throws NullPointerException.
			return card1.getOrderingPreferedNumber().compareTo(card2.getOrderingPreferedNumber());
		}
	}
	// Counters advanced along each path; some parities end in a deliberate exception.
	private static int stepCounter = 1;
	/**
	 * Every update takes % 128, so both counters stay in 0..127; stepCursor starts at 0, so the
	 * first openCardDelivery call sets stepCounter to 83.
	 */
	private static int stepCursor;
	public static long seed = -336557041573236396L;
	private CardDetailOutput cardDetail;
	private CardItem selectedCard;
	private ToggleViews toggles;
	private List<CardItem> cards = new ArrayList<CardItem>();
	private boolean branchListPending = false;
	private boolean statusFlag = false;
	private HashMap<Integer, CardDetailOutput> cardDetailsById = new HashMap<Integer, CardDetailOutput>();

	private void openCardDelivery() {
		try {
			HashMap<String, String> eventHash = new HashMap<>();
			VisilabsBridge.getInstance(this).sendEvent("mobile_kart_teslim_onay", eventHash);
			int step = stepCursor + 83;
			stepCounter = step % 128;
			int parity = step % 2;
		} catch (Exception e) {
			e.getLocalizedMessage();
			GBApplication.getInstance();
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		// Reached even when tracking throws, because the catch only reports the exception.
		Intent deliverPopupIntent = new Intent(this, CardDeliverPopUpActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("settings_card_deliver_called_from", getScreenCode());
		bundle.putString("settings_carousel_selected_card_type", selectedCard.getCardType());
		bundle.putString("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
		bundle.putString("settings_carousel_selected_card_id", selectedCard.getCardId());
		// selectedCard and its product number must be non-null; toString() on a null number
		// throws.
		bundle.putString("settings_carousel_selected_card_product_number", selectedCard.getProductNumber().toString());
		deliverPopupIntent.putExtras(bundle);

		startActivity(deliverPopupIntent);
		int step = stepCounter + 95;
		stepCursor = step % 128;
		int parity = step % 2;
	}

	public void onDigitalExtreToggleClicked(View view) {
		if (selectedCard != null) {
			if (canChangeSettings()) {
				int step = stepCursor + 53;
				stepCounter = step % 128;
				boolean statementType99 = cardDetail.getStatementType().equalsIgnoreCase("99");
				// When stepCursor + 53 is even (stepCursor 1 gives 54), the division by zero
				// throws ArithmeticException before any prompt or toggle change.
				if (step % 2 == 0) {
					int trap = 62 / 0;
				}

				// Statement type "99" and card type "D" both get the statement-type-99 prompt
				// instead of a toggle change.
				if (statementType99) {
					String errorMessage = getResources().getString(R.string.settings_extre_prompt_statementType99);

					showInfoMessage(errorMessage);
					showError();

				} else if (!"D".equals(selectedCard.getCardType())) {
					applyToggle("DIGITALEXTRE");

				} else {
					String errorMessage = getResources().getString(R.string.settings_extre_prompt_statementType99);

					showInfoMessage(errorMessage);
					showError();

				}

				// The toggle is read after the branch above, so the event records its state after
				// that branch.
				try {
					HashMap<String, String> eventHash = new HashMap<>();
					eventHash.put("OM.ButtonAction", toggles.digitalStatementToggle.isChecked() ? "DijitalEkstreAc" : "DijitalEkstreKapat");
					VisilabsBridge.getInstance(this).sendOnLoad("mobile_general_settings", eventHash);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.getInstance();
					FirebaseCrashlytics.getInstance().recordException(e);
				}
				return;
			}
			showError();
		}
		// Reached only with no card selected or after showError(); an even stepCursor + 43 makes
		// the null array access throw NullPointerException.
		int step = stepCursor + 43;
		stepCounter = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public void onPhoneToggleClicked(View view) {
		if (selectedCard != null) {
			if (canChangeSettings()) {
				applyToggle("PHONE");

				try {
					HashMap<String, String> eventHash = new HashMap<>();
					VisilabsBridge.getInstance(this).sendEvent("mobile_moto_change", eventHash);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.getInstance();
					FirebaseCrashlytics.getInstance().recordException(e);
				}
				return;
			}
			showError();
			int step = stepCounter + 107;
			stepCursor = step % 128;
			int parity = step % 2;
		}
		int step = stepCounter + 115;
		stepCursor = step % 128;
		int parity = step % 2;
	}

	public void onInternetToggleClicked(View view) {
		int step = stepCursor + 119;
		stepCounter = step % 128;
		int parity = step % 2;
		if (selectedCard != null) {
			int innerStep = stepCursor + 49;
			stepCounter = innerStep % 128;
			int innerParity = innerStep % 2;
			if (canChangeSettings()) {
				applyToggle("INTERNET");

				try {
					HashMap<String, String> eventHash = new HashMap<>();
					VisilabsBridge.getInstance(this).sendEvent("mobile_ecommerce_change", eventHash);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.getInstance();
					FirebaseCrashlytics.getInstance().recordException(e);
				}
				return;
			}
			showError();
		}
	}

	public void onOverseasUseToggleClicked(View view) {
		int step = stepCounter + 81;
		stepCursor = step % 128;
		int parity = step % 2;
		if (selectedCard != null) {
			if (canChangeSettings()) {
				applyToggle("INTERNATIONAL");

				try {
					HashMap<String, String> eventHash = new HashMap<>();
					VisilabsBridge.getInstance(this).sendEvent("mobile_yurtdisionay", eventHash);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.getInstance();
					FirebaseCrashlytics.getInstance().recordException(e);
					// Returning here skips the inner counter step when tracking fails.
					return;
				}
				int innerStep = stepCursor + 61;
				stepCounter = innerStep % 128;
				int innerParity = innerStep % 2;
				return;
			}
			showError();
		}
	}

	public void onTempCloseToggleClicked(View view) {
		int step = stepCursor + 115;
		stepCounter = step % 128;
		// An odd stepCursor makes stepCursor + 115 even, which throws before any selection check.
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		if (selectedCard != null) {
			if (canChangeSettings()) {
				applyToggle("TEMPCLOSE");

				try {
					HashMap<String, String> eventHash = new HashMap<>();
					VisilabsBridge.getInstance(this).sendEvent("mobile_kart_ac_kapat", eventHash);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.getInstance();
					FirebaseCrashlytics.getInstance().recordException(e);
				}
				return;
			}
			showError();
		}
		// Reached only with no card selected or after showError(); an even endStep throws
		// ArithmeticException.
		int endStep = stepCursor + 35;
		stepCounter = endStep % 128;
		if (endStep % 2 == 0) {
			int trap = 8 / 0;
		}
	}

	private void loadBranches() {
		String screenName = getScreenCode();
		// The personal-only view is shown unless the card family's personal-commercial indicator
		// is "T"; cardDetail must be set when this callback runs.
		ParameterCache.BeanCallback callback = bean -> {
			int callStep = stepCursor + 89;
			stepCounter = callStep % 128;
			BigDecimal productNumber = cardDetail.getProductNumber();
			ProductRelationWithHeaderOutput response = (ProductRelationWithHeaderOutput) bean;
			boolean commercial = "T".equals(ParameterCache.findProductFamilyItem(
					ParameterCache.findProductListItem(productNumber, response).getFamilyParameterCode(), response)
					.getPersonalCommercialIndicator());
			if (callStep % 2 == 0) {
				int trap = 51 / 0;
			}
			if (!commercial) {
				toggles.personalOnlyView.setVisibility(View.VISIBLE);
			} else {
				int goneStep = stepCounter + 21;
				stepCursor = goneStep % 128;
				int goneParity = goneStep % 2;
				toggles.personalOnlyView.setVisibility(View.GONE);
			}
			// A refresh requested before the relations arrived runs once here; the flag is cleared
			// first so it does not repeat.
			if (branchListPending) {
				int pendingStep = stepCounter + 11;
				stepCursor = pendingStep % 128;
				int pendingParity = pendingStep % 2;
				branchListPending = false;
				refreshBranchList();
			}
		};
		ParameterCache.load("branchList", screenName, callback);
		int step = stepCounter + 43;
		stepCursor = step % 128;
		// An odd step throws after the relations request has been issued.
		if (step % 2 != 0) {
			int trap = 97 / 0;
		}
	}

	/**
	 * A null or empty card list returns without requesting product relations.
	 */
	private void refreshBranchList() {
		List<CardItem> list = cards;
		if (list != null) {
			int step = stepCounter + 103;
			stepCursor = step % 128;
			boolean empty = list.isEmpty();
			if (step % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			if (empty) {
				return;
			}
			ParameterCache.load("branchList", getScreenCode(), bean -> {
				int callStep = stepCursor + 65;
				stepCounter = callStep % 128;
				int callParity = callStep % 2;
				// A card is eligible only if its e-commerce indicator matches the decoded value,
				// it is not supplementary ("S"), and its family is not commercial ("T").
				Iterator<CardItem> iter = cards.iterator();
				while (iter.hasNext()) {
					int cardStep = stepCounter + 11;
					stepCursor = cardStep % 128;
					int cardParity = cardStep % 2;
					CardItem currentCard = iter.next();
					// Expected indicator value, decoded at run time
					char[] encoded = {'\uf111'};
					// The resource string must be at least 176 characters long, or substring
					// throws StringIndexOutOfBoundsException.
					int key = getResources().getString(2131757636).substring(0, 176).codePointAt(165) + 45393;
					Object[] decoded = new Object[1];
					unscramble(encoded, key, decoded);
					// equals is called on the decoded value, so a card with a null e-commerce
					// indicator never matches and is skipped.
					if (!((String) decoded[0]).intern().equals(currentCard.geteCommerceIndicator())) {
						continue;
					}
					int suppStep = stepCounter + 21;
					stepCursor = suppStep % 128;
					boolean supplementary = "S".equals(currentCard.getMainSuppVirtualCode());
					// An odd suppStep calls through a null reference and throws
					// NullPointerException.
					if (suppStep % 2 != 0) {
						((SettingsActivity) null).baseHashCode();
					}
					if (supplementary) {
						continue;
					}
					int familyStep = stepCounter + 107;
					stepCursor = familyStep % 128;
					int familyParity = familyStep % 2;
					if ("T".equals(ParameterCache.findProductFamilyItem(currentCard.getFamilyParameterCode(),
							(ProductRelationWithHeaderOutput) bean).getPersonalCommercialIndicator())) {
						continue;
					}
					int foundStep = stepCounter + 47;
					stepCursor = foundStep % 128;
					int foundParity = foundStep % 2;

					int checkStep = stepCounter + 39;
					stepCursor = checkStep % 128;
					// onEligibleCardFound() runs before the parity check, so it has already run
					// when an odd checkStep makes the null array access throw.
					onEligibleCardFound();
					if (checkStep % 2 != 0) {
						int length = ((Object[]) null).length;
					}
					// Only the first eligible card counts; the rest of the list is not checked.
					return;
				}
			});
			int endStep = stepCursor + 63;
			stepCounter = endStep % 128;
			int endParity = endStep % 2;
		}
	}

	/**
	 * Status is "I" when the digital statement toggle is off and a decoded value when it is on;
	 * the request type is "568" and the email queue number is zero.
	 */
	private void requestStatementDefinition() {
		ServiceClient definitionRequest = new ServiceClient(ResponseSpecRegistry.getSpec(24), getScreenCode());
		OnlineStatementDefinitionInput onlineStatementInput = new OnlineStatementDefinitionInput();
		onlineStatementInput.setCardMaskedNumber(cardDetail.getCardMaskedNumber());
		onlineStatementInput.setCardId(cardDetail.getCardId());
		onlineStatementInput.setRequestType("568");
		onlineStatementInput.setEmailQueueNumber(BigDecimal.ZERO);
		if (toggles.digitalStatementToggle.isChecked()) {
			int step = stepCursor + 121;
			stepCounter = step % 128;
			int parity = step % 2;
			// Status value decoded at run time
			char[] encoded = {'\uf115'};
			// The key depends on targetSdkVersion, so changing the target SDK changes the status
			// sent for a checked toggle.
			int key = getApplicationInfo().targetSdkVersion + 65374;
			Object[] decoded = new Object[1];
			unscramble(encoded, key, decoded);
			onlineStatementInput.setStatus(((String) decoded[0]).intern());
		} else {
			onlineStatementInput.setStatus("I");
		}

		OnlineStatementDefinitionWithHeaderInput onlineStatementWithHeaderInput = new OnlineStatementDefinitionWithHeaderInput();
		onlineStatementWithHeaderInput.setRequestData(onlineStatementInput);
		definitionRequest.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
				SettingsActivity.this.showLoading();
			}

			@Override
			public final void onCanceled() {
			}
			@Override
			public final void onReceived(BaseOutputBean output) {

				// Loading is hidden before the output is checked, so it clears whatever the
				// result.
				SettingsActivity.this.hideLoading();
				if (output instanceof OnlineStatementDefinitionWithHeaderOutput) {
					HeaderOutput header = output.getResponseHeader();
					// Only return code "1" counts as saved; any other code or output type leaves
					// the toggle as it is.
					if (header != null && "1".equals(header.getReturnCode())) {
						SettingsActivity.this.onStatementDefinitionSaved(toggles.digitalStatementToggle.isChecked());
					}
				}
			}

			@Override
			public final void onErrorOccured(ErrorOutput errorOutput) {
				SettingsActivity.this.showError(errorOutput, false);
				SettingsActivity.this.hideLoading();
				// Inverts the toggle's current state, restoring it if the tap had flipped it
				// before the request.
				toggles.digitalStatementToggle.setChecked(!toggles.digitalStatementToggle.isChecked());
				SettingsActivity.access$4200(SettingsActivity.this);
			}
		};
		definitionRequest.execute(onlineStatementWithHeaderInput);
		int step = stepCounter + 27;
		stepCursor = step % 128;
		// An odd step throws after the request has been executed.
		if (step % 2 != 0) {
			int trap = 98 / 0;
		}
	}
}
