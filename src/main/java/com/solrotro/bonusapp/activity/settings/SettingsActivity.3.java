package com.solrotro.bonusapp.activity.settings;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdetail.OnlineStatementDetailInput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdetail.OnlineStatementDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail.OnlineStatementDetailOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail.OnlineStatementDetailWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import core.ServiceClient;
import common.ServiceUrls;
import common.TokenStatus;
import o.VMMoreMenu;
import common.CarouselCardItem;
import o.ParameterCache;

public class SettingsActivity extends BaseBonusActivity {

	// Counters that select between equivalent branches
	private static int branchCounter = 1;
	/**
	 * Both counters are static, so every instance shares and advances them.
	 */
	private static int branchState;
	public static long stringKey = -336557041573236396L;
	
	private String initialcardId="";
	private String initialCardNumMasked="";
	private CardItem mainCard;
	
	private List<CardItem> cardList = new ArrayList<CardItem>();
	
	
	final class ReloadAction implements ButtonWithLeftExclamationRightArrowView.OnActionListener{

		@Override
		public final void onAction() {
			// The reload runs only when the action is allowed; otherwise the method returns before
			// the switch.
			int v = 0x2a;
			if(SettingsActivity.this.isClickAllowed()) {
				v = 87;
			}
			else {
				return;
			}

			switch(v) {
				case 87: {
					SettingsActivity.reloadCardDetail(SettingsActivity.this);
				}
			}
		}
	}

	/**
	 * Raw comparator that casts both sides to CardItem, so it may only sort lists of CardItem.
	 */
	final class PreferredOrderComparator implements Comparator {
		@Override
		public final int compare(Object arg0, Object arg1) {
			CardItem l_arg0 = (CardItem)arg0;
			CardItem l_arg1 = (CardItem)arg1;
			return l_arg0.getOrderingPreferedNumber().compareTo(l_arg1.getOrderingPreferedNumber());
		}
	}

	final class RetryAction implements ButtonWithLeftExclamationRightArrowView.OnActionListener{
		@Override
		public final void onAction() {
			// The card list is reloaded only when the action is allowed; otherwise the method
			// returns before the switch.
			int v = 82;
			if(SettingsActivity.this.isClickAllowed()) {
				v = 31;
			}
			else {
				return;
			}

			switch(v) {
				case 31: {
					SettingsActivity.reloadCardList(SettingsActivity.this);
				}
			}
		}
	}

	private ViewHolder mainCardDetail;
	
	private boolean tokenCheckEnabled = false;



	
	private CardDetailOutput mainCardDetailOutput;
	
	private HashMap<Integer,CardDetailOutput> cardDetailCache = new HashMap<Integer,CardDetailOutput>();
	
	private void loadCardList() {

		ParameterCache.load("cardList", getScreenCode(), bean -> {
			int counter = branchState + 29;
			// Each update keeps the counter in 0..127. For example, branchState 100 gives 129,
			// stored as 1, which is odd.
			branchCounter = counter % 128;
			if (counter % 2 == 0) {
				boolean isCardList = bean instanceof CustomerCardListWithHeaderOutput;
				int length = ((Object[]) null).length;
				if (!isCardList) {
					GBApplication.isLogEnabled();
					int next = branchCounter + 99;
					branchState = next % 128;
					int parity = next % 2;
					return;
				}
			} else if (!(bean instanceof CustomerCardListWithHeaderOutput)) {
				GBApplication.isLogEnabled();
				int next = branchCounter + 99;
				branchState = next % 128;
				int parity = next % 2;
				return;
			}
			int afterCheck = branchCounter + 89;
			branchState = afterCheck % 128;
			int afterCheckParity = afterCheck % 2;

			// The list is emptied before refilling so a reload does not append to the previous
			// cards.
			if(cardList != null)
				cardList.clear();

			CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput)bean;

			// A null or empty card list from the service leaves the carousel untouched, and
			// onCardListLoaded is not called.
			if(output.getResponseData() != null
					&& output.getResponseData().getCardList() != null
					&& !output.getResponseData().getCardList().isEmpty()) {
				int listStep = branchCounter + 77;
				branchState = listStep % 128;
				int listStepParity = listStep % 2;
				Iterator<CardItem> iterator = output.getResponseData().getCardList().iterator();
				while (iterator.hasNext()) {
					int step = branchCounter + 13;
					branchState = step % 128;
					CardItem item;
					int key;
					if (step % 2 != 0) {
						item = iterator.next();
						key = (ViewConfiguration.getTouchSlop() >> 6) * 65407;
					} else {
						item = iterator.next();
						key = (ViewConfiguration.getTouchSlop() >> 8) + 65407;
					}
					char[] encoded = {'\uf115'};
					Object[] decoded = new Object[1];
					decodeString(encoded, key, decoded);
					// Only cards whose status matches the decoded value are listed
					if (!((String) decoded[0]).intern().equals(item.getCardStatus())) {
						continue;
					}
					cardList.add(item);
					int added = branchCounter + 21;
					branchState = added % 128;
					int addedParity = added % 2;
				}

				// Cards are sorted by preferred ordering number before the carousel is built, so
				// the carousel follows that order. If no card passed the status filter, the
				// carousel is not set up and onCardListLoaded is not called.
				if(cardList != null && !cardList.isEmpty()) {
					Collections.sort(cardList, new PreferredOrderComparator());
					List<CarouselCardItem> tmpCardList = new ArrayList<CarouselCardItem>();
					for(CardItem ci : cardList){
						tmpCardList.add(new CarouselCardItem(ci));
					}
					mainCardDetail.cardCarousel.setup(SettingsActivity.this, getSupportFragmentManager(), initialcardId, tmpCardList, getScreenCode(), new SettingsActivity.CardSelectionListener(), mainCardDetail.cardIndicator);
					SettingsActivity.this.onCardListLoaded();
					return;
				}
			}
			int done = branchCounter + 99;
			branchState = done % 128;
			int doneParity = done % 2;
		});
		int next = branchState + 57;
		branchCounter = next % 128;
		if (next % 2 == 0) {
			((SettingsActivity) null).hashCodeInternal();
		}
	}

	
	/**
	 * Does nothing unless token checking is enabled. A ready token starts content loading;
	 * otherwise handleTokenRequired is called with TRUE.
	 */
	private void checkTokenService() {
		int counter = branchCounter + 25;
		branchState = counter % 128;
		if (counter % 2 != 0) {
			boolean enabled = this.tokenCheckEnabled;
			((SettingsActivity) null).hashCodeInternal();
			if (!enabled) {
				return;
			}
		} else if (!this.tokenCheckEnabled) {
			return;
		}

		if(TokenStatus.isReady()){
			startContentLoading();
			int next = branchState + 123;
			branchCounter = next % 128;
			int parity = next % 2;
			return;
		}
		handleTokenRequired(Boolean.TRUE);
	}

	
	private void loadCardDetail() {
		int counter = branchCounter + 83;
		branchState = counter % 128;
		int parity = counter % 2;
		// Without a main card no request is sent and the listener is never set up.
		if(mainCard != null){
			ServiceClient cardDetailNetOp1 = new ServiceClient(ServiceUrls.get(0x34), this.getScreenCode());
			CardDetailInput request = new CardDetailInput();
			request.setCardMaskedNumber(mainCard.getCardMaskedNumber());
			request.setCardId(mainCard.getCardId());
			request.setHeaderIndicator("N");
			request.setCardType(mainCard.getCardType());


			CardDetailWithHeaderInput requestBean2 = new CardDetailWithHeaderInput();
			requestBean2.setRequestData(request);
			
			cardDetailNetOp1.listener = new ServiceClient.Listener() {
				
				@Override
				public final void onErrorOccured(ErrorOutput error) {
					// The failure is recorded before the error is handled and progress is hidden.
					SettingsActivity.onCardDetailFailed(SettingsActivity.this);
					SettingsActivity.this.showError(error, true);
					SettingsActivity.this.hideLoading();
				}
				
				@Override
				public final void onCanceled() {
					
				}
				
				@Override
				public final void onReceived(BaseOutputBean output) {
					// Progress is hidden before the type check, so it also goes away when the
					// output is of another type.
					SettingsActivity.this.hideLoading();
					if (output instanceof CardDetailWithHeaderOutput) {
						CardDetailWithHeaderOutput result = (CardDetailWithHeaderOutput) output;
												
						SettingsActivity.setMainCardDetailOutput(SettingsActivity.this, result.getResponseData());
						SettingsActivity.setDefaultCardData(SettingsActivity.this);
						if(SettingsActivity.getCardDetailCache(SettingsActivity.this) != null
								&& SettingsActivity.getMainCard(SettingsActivity.this) != null){
							// The cache key is the hash of masked number, "#" and card id, for
							// example the hash of "1234********5678#42", so reloading the same
							// card overwrites its entry.
							int maskedCardId = (SettingsActivity.getMainCard(SettingsActivity.this).getCardMaskedNumber() + 
									"#" + SettingsActivity.getMainCard(SettingsActivity.this).getCardId()).hashCode();
							SettingsActivity.getCardDetailCache(SettingsActivity.this)
									.put(maskedCardId, SettingsActivity.getMainCardDetailOutput(SettingsActivity.this));
						}
						SettingsActivity.showFilledStaticContentLayout(SettingsActivity.this);
					}
				}
				
				@Override
				public final void onStarted() {
					SettingsActivity.this.showLoading();
				}
			};
			cardDetailNetOp1.execute(requestBean2);
			int next = branchState + 109;
			branchCounter = next % 128;
			int nextParity = next % 2;
		}
	}
	
	/*
	 * 
	 * Load Statement Detail
	 * 
	 */
	
	private void loadStatementDetail() {
		int counter = branchState + 117;
		branchCounter = counter % 128;
		int parity = counter % 2;
		// Statement detail is requested only when a main card exists.
		if(mainCard != null){
			ServiceClient statementDetailNetOP = new ServiceClient(ServiceUrls.get(0x19), this.getScreenCode());
			OnlineStatementDetailInput statementDetailRequest = new OnlineStatementDetailInput();
			
			statementDetailRequest.setCardMaskedNumber(mainCard.getCardMaskedNumber());
			statementDetailRequest.setCardId(mainCard.getCardId());
			
			
			OnlineStatementDetailWithHeaderInput onlineStatementDetail = new OnlineStatementDetailWithHeaderInput();
			onlineStatementDetail.setRequestData(statementDetailRequest);
			
			statementDetailNetOP.listener = new ServiceClient.Listener() {
				
				@Override
				public final void onErrorOccured(ErrorOutput error) {
					SettingsActivity.this.showError(error, false);
					SettingsActivity.this.hideLoading();
				}
				
				@Override
				public final void onCanceled() {
					
				}
				
				@Override
				public final void onReceived(BaseOutputBean output) {
					SettingsActivity.this.hideLoading();
					if (output instanceof OnlineStatementDetailWithHeaderOutput) {
						OnlineStatementDetailOutput result = ((OnlineStatementDetailWithHeaderOutput) output).getResponseData();
						SettingsActivity.showStatementDetail(SettingsActivity.this, result);
					}
				}
				
				@Override
				public final void onStarted() {
					SettingsActivity.this.showLoading();
				}
			};
			statementDetailNetOP.execute(onlineStatementDetail);
		}
		int next = branchState + 73;
		branchCounter = next % 128;
		int nextParity = next % 2;
	}
	
	private void openPaymentInfo() {

		// Null means go on to the payment screen; any non-null value, even an empty one, is shown
		// in an error dialog instead.
		String errorMessage = null;

		if(mainCard != null && mainCardDetailOutput != null) {
			// Debit cards ("D") never reach the payment screen. "DS" virtual debit cards get their
			// own message and all other debit cards get the debit message.
			if("D".equals(mainCard.getCardType())) {
				if("DS".equalsIgnoreCase(mainCard.getVirtualDebitInd())) {
					errorMessage = getResources().getString(R.string.settings_changepayment_virtual_error);
					// A missing text becomes empty rather than null, because only null lets the
					// user through to the payment screen below.
					if(errorMessage == null) {
						errorMessage = "";
					}
					else {
						errorMessage = errorMessage.trim();
					}
				}else {
					errorMessage = getResources().getString(R.string.settings_changepayment_debiterror);
					if(errorMessage != null) {
						errorMessage = errorMessage.trim();
						int counter = branchState + 113;
						branchCounter = counter % 128;
						int parity = counter % 2;
					}
					else {
						int counter = branchCounter + 93;
						branchState = counter % 128;
						int parity = counter % 2;
						errorMessage = "";
					}
				}
			}
			else {
				String cardId = mainCardDetailOutput.getCardId();
				String statementCardId = mainCardDetailOutput.getStatementCardId();

				if(cardId == null) {
					cardId = "";
				}
				else {
					cardId = cardId.trim();
				}

				if(statementCardId == null) {
					statementCardId = "";
				}
				else {
					statementCardId = statementCardId.trim();
				}

				// Ids are compared after trimming, with null read as empty, so a null id and a
				// blank id count as the same.
				if(!cardId.equals(statementCardId)) {
					String tmpCardNumber;
					String cardNumberLast4 = "";
					String statementCardNumberMasked = mainCardDetailOutput.getStatementCardMaskedNumber();
					int maskedNumberLength;

					if(statementCardNumberMasked == null) {
						statementCardNumberMasked = "";
					}
					else {
						statementCardNumberMasked = statementCardNumberMasked.trim();
					}

					maskedNumberLength = statementCardNumberMasked.length();

					try {
						// A null or shorter-than-four masked number makes this throw, and the
						// catch then falls back to the whole trimmed masked card number. For a
						// 16-character value this takes characters 12 to 15.
						cardNumberLast4 = mainCardDetailOutput.getStatementCardMaskedNumber().substring(
								maskedNumberLength - 4, maskedNumberLength);
					}
					catch(Exception e) {
						GBApplication.isLogEnabled();
						tmpCardNumber = mainCardDetailOutput.getCardMaskedNumber();
						if(tmpCardNumber == null) {
							tmpCardNumber = "";
						}
						else {
							tmpCardNumber = tmpCardNumber.trim();
						}
						cardNumberLast4 = tmpCardNumber;
					}

					errorMessage = VMMoreMenu.fillPlaceholders(getResources().getString(
							R.string.settings_changepayment_notstatementerror), cardNumberLast4);
					if(errorMessage != null) {
						errorMessage = errorMessage.trim();
					}else {
						int counter = branchCounter + 13;
						branchState = counter % 128;
						int parity = counter % 2;
						errorMessage = "";
					}
				}
			}

			// Still null only for a non-debit card whose card id equals its statement card id.
			if(errorMessage == null) {
				Intent intentChangePayment = new Intent(this, PaymentInfoSettingsActivity.class);
				Bundle paymentInfoSettings = new Bundle();
				paymentInfoSettings.putString("settings_carousel_selected_card_holder_name",
						mainCard.getCardHolderName());
				BigDecimal productNumber = mainCard.getProductNumber();
				// A missing product number is sent as "0" so toPlainString always has a value.
				if(productNumber == null) {
					int counter = branchCounter + 85;
					branchState = counter % 128;
					int parity = counter % 2;
					productNumber = BigDecimal.ZERO;
				}
				paymentInfoSettings.putString("settings_carousel_selected_card_product_number",
						productNumber.toPlainString());
				paymentInfoSettings.putString("settings_carousel_selected_card_number_masked",
						mainCard.getCardMaskedNumber());
				paymentInfoSettings.putString("settings_carousel_selected_card_reference_number",
						mainCard.getCardId());

				intentChangePayment.putExtras(paymentInfoSettings);
				startActivity(intentChangePayment);
				return;
			}
			showErrorDialog(errorMessage);
		}

	}





	@Override
	public void onSaveInstanceState(Bundle outState) {
		int counter = branchCounter + 63;
		branchState = counter % 128;
		int parity = counter % 2;
		super.onSaveInstanceState(outState);
		// These keys have to stay equal to the ones read when the state is restored.
		outState.putString("initialcardId", initialcardId);
		outState.putString("initialCardNumMasked", initialCardNumMasked);
		// The cache is stored with the saved state, so every CardDetailOutput in it has to be
		// serializable for the bundle to be written.
		outState.putSerializable("hashMapCardDetailCache", cardDetailCache);
		int next = branchCounter + 117;
		branchState = next % 128;
		if (next % 2 != 0) {
			int invalid = 55 / 0;
		}
	}

}
