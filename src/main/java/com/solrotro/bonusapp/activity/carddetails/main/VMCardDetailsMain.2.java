package com.solrotro.bonusapp.activity.carddetails.main;

import android.content.res.Resources;
import android.os.CountDownTimer;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.arksecurity.MasterpassCheckWithHeaderInput;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.masterpass.MasterpassCheckOutput;
import com.solrotro.bonusapp.data.output.masterpass.MasterpassCheckOutputWithHeader;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListWithHeaderOutput;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import common.HttpRequest;
import common.MasterpassCheckInput;
import core.ServiceClient;
import common.ServiceUtils;
import androidx.databinding.PropertyChangeRegistry;
import o.ParamStore;
import o.getNoBackupFilesDir;
import o.getObbDirs;
import androidx.lifecycle.MutableLiveData;

public class VMCardDetailsMain extends BaseViewModel implements ServiceClient.Listener {

	public static char keyChar;
	private static int flowCounter = 1;
	public static long keyLong;
	public static int keyInt;
	private static int flowState;

	Resources resources;

	private final ServiceClient masterpassService;
	private MutableLiveData<Boolean> masterpassButtonVisible;
	private CountDownTimer timer;

	private getObbDirs<String> requestedCardId;
	private getObbDirs<CardItem> cardItem;
	private getObbDirs<ProductListItem> selectedCardItemOnProduct;
	private getObbDirs<ProductRelationWithHeaderOutput> productRelationOutput;
	private getNoBackupFilesDir<CardItem> customerCardListObservable;
	private final List<CardItem> customerCardList;
	private HashMap<String, OtherBankCardItem> otherBankCardList;
	private CardItem preferredCard;

	//kart detay sayfa icin
	private MutableLiveData<Boolean> willOpenMasterpassScreen;

	public void prepareMasterpassMenu() {
		if (checkMasterpassParam()) {
			String tokenId = getCardItem().write.getCardId();
			MasterpassCheckInput merchantTokenOperationInput = new MasterpassCheckInput(tokenId);
			MasterpassCheckWithHeaderInput merchantTokenOperationInputInputBeanWithHeader = new MasterpassCheckWithHeaderInput(merchantTokenOperationInput);
			// The listener is set before execute so the callbacks reach this instance.
			masterpassService.listener = this;
			masterpassService.execute(merchantTokenOperationInputInputBeanWithHeader);
			masterpassServiceCheckTimer();
		}
	}

	public void masterpassServiceCheckTimer() {
		long masterpassTimerTime = 4;
		try {
			// A missing, non-numeric or non-String parameter lands in the catch and keeps the
			// 4-second default; "6" gives 6000 ms.
			masterpassTimerTime = Long.parseLong((String) BonusApplication.getParameters().get("MASTERPASS_SERVICE_TIMER"));
		} catch (Exception e) {
			masterpassTimerTime = 4;
		}
		// Waits the configured number of seconds, 4 by default, so 4 gives 4000 ms ticking once
		// per second; on finish it repoints the service URL and cancels any request still running.
		timer = new CountDownTimer(masterpassTimerTime * 1000, 1000) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				masterpassService.url = resources.getString(R.string.host_name) + "card/query.json";
				HttpRequest http = masterpassService.request;
				if (http != null) {
					http.cancel();
				}
			}
		}.start();
	}

	@Override
	public void onReceived(BaseOutputBean bean) {
		if (bean instanceof MasterpassCheckOutputWithHeader) {
			// Stopping the timer first keeps a late onFinish from cancelling the request or
			// rewriting the URL after an answer has arrived.
			stopTimer();
			MasterpassCheckOutput masterpassCheckOutput = ((MasterpassCheckOutputWithHeader) bean).getResponseData();
			boolean masterpassVisibility = false;
			if (Objects.equals(BonusApplication.getParameters().get("MASTERPASS_MENU_CARD_FLAG"), "Y")) {
				// The button is shown only when the flag is "Y" and the card is not yet
				// registered.
				masterpassVisibility = !masterpassCheckOutput.getRegistered();
			}
			masterpassButtonVisible.ResultReceiver(masterpassVisibility);
		}
	}

	@Override
	public void onErrorOccured(ErrorOutput errorOutput) {
		// Errors and cancellations both hide the button.
		stopTimer();
		masterpassButtonVisible.ResultReceiver(false);
	}

	@Override
	public void onCanceled() {
		stopTimer();
		masterpassButtonVisible.ResultReceiver(false);
	}

	private boolean checkMasterpassParam() {
		boolean masterpassVisibility = true;
		if (Objects.equals(BonusApplication.getParameters().get("MASTERPASS_MENU_CARD_FLAG"), "Y")) {
			masterpassVisibility = true;
		}else {
			masterpassVisibility = false;
		}
		return masterpassVisibility;
	}

	public void stopTimer(){
		if (timer != null) {
			timer.cancel();
		}
	}

	void checkForMasterpassScreen(){
		// One-shot value: it is read, pushed to the observer and removed, together with
		// MASTERPASS_KVKK_PREVENT_TYPE, so it acts only once. A stored non-Boolean value throws on
		// the cast.
		if ( !(ParamStore.get("CARD_DETAIL_OPEN_MASTERPASS_SCREEN") == null) ){
			willOpenMasterpassScreen.ResultReceiver( (Boolean)ParamStore.get("CARD_DETAIL_OPEN_MASTERPASS_SCREEN") );
			ParamStore.remove("CARD_DETAIL_OPEN_MASTERPASS_SCREEN");

			ParamStore.remove("MASTERPASS_KVKK_PREVENT_TYPE");
		}
	}

	public void setSelectedCardItem(){
		//kart burada secilerek atanir
		if (requestedCardId.write == null || requestedCardId.write.trim().length() <= 0 ) {
			if (this.cardItem.write != preferredCard) {
				this.cardItem.write = preferredCard;
				PropertyChangeRegistry callbacks;
				// Callbacks are read under the observable's lock and invoked outside it; they are
				// notified only when the reference actually changes.
				synchronized (this.cardItem) {
					callbacks = this.cardItem.RemoteActionCompatParcelizer;
				}
				if (callbacks != null)
					callbacks.IconCompatParcelizer(this.cardItem, 0, null);
			}
		} else {
			// The loop never breaks, so if several cards share the id the last one wins; if none
			// match, the current card stays selected.
			for (CardItem result : customerCardListObservable) {
				if (result.getCardId().equals(requestedCardId.write)) {
					if (result != this.cardItem.write) {
						this.cardItem.write = result;
						PropertyChangeRegistry callbacks;
						synchronized (this.cardItem) {
							callbacks = this.cardItem.RemoteActionCompatParcelizer;
						}
						if (callbacks != null)
							callbacks.IconCompatParcelizer(this.cardItem, 0, null);
					}
				}
			}
		}
		//other bank cardlar icin product kaydina ihtiyac yoktur
		if (!this.cardItem.write.isOtherBankCard()) {
			ProductListItem productListItem = ServiceUtils.findProductItem(this.cardItem.write.getProductNumber(), productRelationOutput.write);
			if (productListItem != selectedCardItemOnProduct.write) {
				selectedCardItemOnProduct.write = productListItem;
				PropertyChangeRegistry callbacks;
				synchronized (selectedCardItemOnProduct) {
					callbacks = selectedCardItemOnProduct.RemoteActionCompatParcelizer;
				}
				if (callbacks != null)
					callbacks.IconCompatParcelizer(selectedCardItemOnProduct, 0, null);
			}
		}
	}

	/**
	 * A null ordering number on either side returns -1.
	 */
	public static int compareOrderingClusterNumber(CardItem cardItem1, CardItem cardItem2) {

		if (cardItem1.getOrderingClusterNumber() != null && (cardItem2.getOrderingClusterNumber() != null))
			return cardItem1.getOrderingClusterNumber().compareTo(cardItem2.getOrderingClusterNumber());
		else
			return -1;
	}

	void fetchOtherBankCardsList() {
		ServiceUtils.callService(
				"OTHER_BANKS_CARDS_LIST",
				getScreenCode(),
				baseOutputBean -> {
					if (baseOutputBean instanceof OtherBankCardsListWithHeaderOutput) {
						// Runs at most once; the loop only gives break an early exit for a null or
						// empty list.
						int i=0;
						while ( i < 1 ){
							OtherBankCardsListWithHeaderOutput otherBankCardsListOutput = (OtherBankCardsListWithHeaderOutput) baseOutputBean;
							if(
									otherBankCardsListOutput.getResponseData() == null
											||
											otherBankCardsListOutput.getResponseData().getOtherBankCardOutputList() == null
											||
											otherBankCardsListOutput.getResponseData().getOtherBankCardOutputList().isEmpty() ){
								break;
							}
							for (OtherBankCardItem item : otherBankCardsListOutput.getResponseData().getOtherBankCardOutputList()) {
								CardItem cardItem = new CardItem();
								// The token id doubles as card id, so requestedCardId can match
								// it, and a repeated token replaces its earlier map entry.
								cardItem.setCardId(item.getTokenId());
								cardItem.setOtherBankCard(true);
								customerCardList.add(cardItem);
								otherBankCardList.put(item.getTokenId(),item);
							}
							break;
						}
					}
					// Runs whatever the response type, so the list is published and a card
					// selected even when no other-bank cards came back.
					customerCardListObservable.addAll(customerCardList);

					//kart burada secilerek atanir
					setSelectedCardItem();
				}
		);
	}


}
