/*
 * Drives the card details screen for one selected card. The customer card list is fetched and
 * sorted, other-bank cards are appended, a card is picked, and then either the debit statement
 * service or the card detail service fills a raw output object. decideCardType publishes those raw
 * objects into observables and derives the card type and flags; the due-date text and reward rows
 * are then rebuilt from them. Responses are kept in caches reached through
 * CardDetailsMainActivity, keyed by card id plus masked number, month, request type or period, so
 * repeat loads skip the call. A separate ServiceClient, bounded by a CountDownTimer, decides
 * masterpassButtonVisible.
 */
package com.solrotro.bonusapp.activity.carddetails.main;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.text.Spanned;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.expirerewardlist.ExpireRewardItem;
import com.solrotro.bonusapp.data.output.card.player.PlayerBonusListOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetsOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTrxOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import o.CardRewardChecks;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import androidx.lifecycle.MutableLiveData;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.arksecurity.MasterpassCheckWithHeaderInput;
import com.solrotro.bonusapp.data.output.masterpass.MasterpassCheckOutput;
import com.solrotro.bonusapp.data.output.masterpass.MasterpassCheckOutputWithHeader;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardsListWithHeaderOutput;
import java.util.Objects;
import model.MerchantTokenOperationInput;
import androidx.databinding.PropertyChangeRegistry;
import o.ParamStore;
import android.text.Html;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.data.input.card.debit.DebitStatementAndCurrentTermInfoInput;
import com.solrotro.bonusapp.data.input.card.debit.DebitStatementAndCurrentTermInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementAssetInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementAssetWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetWithHeaderOutput;
import java.math.BigDecimal;
import o.VMMoreMenu;
import o.ErrorOutputHolder;
import android.text.TextUtils;
import com.solrotro.bonusapp.data.input.card.expirerewardlist.ExpireRewardListInput;
import com.solrotro.bonusapp.data.input.card.expirerewardlist.ExpireRewardListWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.trx.CurrentAndFuturePeriodTrxInput;
import com.solrotro.bonusapp.data.input.card.trx.CurrentAndFuturePeriodTrxWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.expirerewardlist.ExpireRewardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTrxWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import common.CardService;
import o.ParameterCache;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.solrotro.bonusapp.activity.carddetails.PlayerBonusListActivity;
import com.solrotro.bonusapp.activity.cards.ExpireRewardListInfoActivity;
import com.solrotro.bonusapp.data.output.card.detail.Reward;
import com.solrotro.bonusapp.data.output.card.expirerewardlist.ExpireRewardListOutput;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import common.AnalyticsEvent;
import common.VisilabsBridge;
import agent.Callback;
import android.text.SpannableString;
import o.FontUtils;
import o.DateFormatter;
import common.DecoderState;

/*
 * View model of the card details screen.
 */
public class VMCardDetailsMain extends BaseViewModel implements ServiceClient.Listener {
    public static final String TAG = VMCardDetailsMain.class.getName();
    /**
     * ISO 4217 numeric codes identifying the currency tabs. 949 is the Turkish lira code; it is
     * also the default of selectedCurrencyForFuturePayment and the value
     * fetchStatementAssetControl writes back after each period load.
     */
    public static final String SELECTED_CURRENCY_TAB_TL = "949";
    public static final String SELECTED_CURRENCY_TAB_USD = "840";
    public static final String SELECTED_CURRENCY_TAB_EUR = "978";
    /**
     * Button-action values sent as OM.ButtonAction through populateVisilabsButtonEvent. The reward
     * row listeners pass the same text as literals rather than these constants, so changing a
     * constant does not change what those listeners send.
     */
    private static final String VISILABS_USABLE_MILE_DETAIL_BUTTON_EVENT = "KartBilgilerimKullanilabilirMilDetay";
    private static final String VISILABS_USABLE_MILE_INFO_BUTTON_EVENT = "KartBilgilerimKullanilabilirMilInfo";
    /**
     * Public button-action values that this class does not reference itself.
     */
    public static final String VISILABS_ACCOUNT_AMOUNT_BUTTON_EVENT = "KartBilgilerimKrediliSanalBagliHesapBakiyesiInfo";
    public static final String VISILABS_TERM_DEBT_BUTTON_EVENT = "KartBilgilerimHarcamaGrafigi";
    public static final String VISILABS_VIRTUAL_CARD_BUTTON_EVENT = "KartBilgilerimSanalKartKopyala";
    public static final String VISILABS_USD_BUTTON_EVENT = "KartBilgilerimUSDIslemler";
    public static final String VISILABS_EUR_BUTTON_EVENT = "KartBilgilerimEURIslemler";
    public static final String VISILABS_TL_BUTTON_EVENT = "KartBilgilerimTLIslemler";
    private static final String RETURN_CODE_OK = "1";
    private static final String REASON_CODE_OK = "1";
    private static final String PLAYER_LIST_EMPTY = "E";

    /**
     * Day.month.year pattern. The expiry comparator in addExpireRewardsToTotalRewardList builds
     * its SimpleDateFormat from the same literal pattern.
     */
    private static final String EXPIRE_REWARD_DATE_FORMAT = "dd.MM.yyyy";
    public static char keyChar;
    public static long keySeed;
    public static int keyOffset;
    /**
     * Static step counters shared by every instance. Methods advance them by a fixed amount modulo
     * 128 and test the parity, so their values depend on the order of all earlier calls from any
     * instance.
     */
    private static int counterLow = 1;
    private static int counterHigh;

    /**
     * Countdown for the token check started by masterpassServiceCheckTimer. That method cancels
     * the old countdown before replacing it, so only the newest countdown can cancel the shared
     * client's call.
     */
    private CountDownTimer timer;
    private ObservableBoolean animationIsProgress = new ObservableBoolean(false);
    /**
     * Flags bound by the layout. decideCardType sets isVirtualCard, useCSCValue, isDigitalCard and
     * isCardNumVisible, setLastPaymentDueDate drives isLastPaymentDueDateVisibility, and the
     * reward builders drive isRewardVisible.
     */
    private ObservableBoolean isVirtualCard = new ObservableBoolean(false);
    private ObservableBoolean useCSCValue = new ObservableBoolean(false);
    private ObservableBoolean isRewardVisible = new ObservableBoolean(false);
    private ObservableBoolean isLastPaymentDueDateVisibility = new ObservableBoolean(false);
    private ObservableBoolean isDigitalCard = new ObservableBoolean(false);
    private ObservableBoolean isCardNumVisible = new ObservableBoolean(false);
    /**
     * Holds -1 until a tab is chosen through setTabPosition.
     */
    private ObservableInt tabPosition = new ObservableInt(-1);
    /**
     * Card type code: -1 before any decision, 0 after clearCardType, 1 when the card is its own
     * statement card, 2 when it bills to another statement card, 3 for debit cards and 4 for
     * other-bank cards. fillTotalRewardList and putFirmBonusToTotalRewardList both branch on the
     * value 3.
     */
    private ObservableInt cardType = new ObservableInt(-1);
    /**
     * Index into statementPeriods of the period shown. It is reset to 0 whenever a statement list
     * is loaded, which matches the period whose transactions are fetched first.
     */
    private ObservableInt selectedPeriodPosition = new ObservableInt(0);

    /**
     * Card id to open. When it is null or blank, setSelectedCardItem falls back to preferredCard.
     */
    private ObservableField<String> requestedCardId = new ObservableField<>();
    /**
     * Heading text for the first statement period's total debt, built in
     * fetchStatementAssetControl from that period's month and year.
     */
    private ObservableField<String> futurePaymentStatementDate = new ObservableField<>();
    private ObservableField<String> futurePaymentValueWithCurrency = new ObservableField<>();
    private ObservableField<String> masterpassMenu = new ObservableField<>();
    private ObservableField<String> selectedCurrencyForFuturePayment = new ObservableField<>(SELECTED_CURRENCY_TAB_TL);
    /**
     * Spanned, so the bold-font countdown built by setLastPaymentDueDate can be bound directly.
     */
    private ObservableField<Spanned> lastPaymentDueDate = new ObservableField<>();

    private ObservableField<CardItem> cardItem = new ObservableField<>();
    /**
     * Bound copies of the raw output objects below. setObservables copies the raw objects into
     * them, so a new service result is not visible to bindings until decideCardType runs.
     */
    private ObservableField<DebitStatementAndCurrentTermInfoOutput> debitStatementOutput = new ObservableField<>();

    /**
     * Raw result of the latest debit statement call, or null after clearObjects. bonusIsFound and
     * fillRewardListForDebitCard read this field, not the observable.
     */
    private DebitStatementAndCurrentTermInfoOutput debitStatementOutputObject;
    private ObservableField<CardDetailOutput> cardDetailOutput = new ObservableField<>();
    /**
     * Raw card detail result for a credit card. decideCardType, fillRewardListForCreditCard,
     * bonusIsFound and getNoStatementError read it directly.
     */
    private CardDetailOutput cardDetailOutputObject;
    private ObservableField<PlayerBonusListOutput> playerBonusListOutput = new ObservableField<>();
    /**
     * Only setPlayerBonusListOutputObject and clearObjects assign it in this class.
     * playerBonusListIsNotEmpty checks its list.
     */
    private PlayerBonusListOutput playerBonusListOutputObject;
    /**
     * Product record matching the selected card's product number, looked up in
     * setSelectedCardItem. It is left unchanged when an other-bank card is selected.
     */
    private ObservableField<ProductListItem> selectedCardItemOnProduct = new ObservableField<>();
    private ObservableField<MerchantParameterListWithHeaderOutput> merchantParameterList = new ObservableField<>();
    private ObservableField<CardDetailHeader> selectedCardDetailHeader = new ObservableField<>();
    /**
     * Product relation data from fetchProductFamilyList. setSelectedCardItem searches it, so a
     * card selected before this arrives gets its lookup run against a null value.
     */
    private ObservableField<ProductRelationWithHeaderOutput> productRelationOutput = new ObservableField<>();

    /**
     * Bound list of selectable cards. Only fetchOtherBankCardsList fills it, from
     * customerCardList, once both bank and other-bank cards are known.
     */
    private ObservableList<CardItem> customerCardListObservable = new ObservableArrayList<>();

    /**
     * Transactions of the period being shown. fetchStatementAssetControl sets it to null first, so
     * stale rows disappear while loading.
     */
    private ObservableField<CurrentAndFuturePeriodTrxOutput> currentAndFuturePeriodTrx = new ObservableField<>();


    /**
     * Maps a reward type code to its display label and is filled by fetchRewardParameterList. A
     * duplicate code keeps the last value, and a missing code gives a null label in
     * fillRewardListForCreditCard.
     */
    private HashMap<String, String> rewardParameters = new HashMap<>();
    /**
     * Rows of the reward section, in display order. Any expiry rows are the last ones, which is
     * what lets the collapse handler cut them off the end.
     */
    private ObservableArrayList<VMRewardRecyclerItem> totalRewards = new ObservableArrayList<>();
    /**
     * One entry per expiry row currently at the end of totalRewards, including a blank item for
     * the empty-list message. Its size is the number of rows removed on collapse.
     */
    private ArrayList<ExpireRewardItem> expireRewardItems = new ArrayList<>();
    private ObservableArrayList<StatementAssetsOutput> statementPeriods = new ObservableArrayList<>();
    /**
     * Busy flag for the screen. Success paths set it to false, while the error paths of the
     * statement and transaction calls leave it unchanged.
     */
    private MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>();
    /**
     * Errors for the activity to show. Most service error paths set activityFinish to true before
     * posting.
     */
    private MutableLiveData<ErrorOutput> errorOutputLiveData = new MutableLiveData<>();
    private MutableLiveData<String> cardDetailStatementIdLive = new MutableLiveData<>();
    /**
     * Other-bank card details keyed by token id. The token id is also used as the card id of the
     * CardItem built for each entry, which is how setSelectedOtherBankCard finds them.
     */
    private HashMap<String, OtherBankCardItem> otherBankCardList = new HashMap<>();
    private MutableLiveData<OtherBankCardItem> selectedOtherBankCard = new MutableLiveData<>();
    /**
     * First card of the sorted bank-card list, used when no card id is requested. It starts as an
     * empty CardItem.
     */
    private CardItem preferredCard = new CardItem();
    /**
     * Working list assembled in two steps: handleCustomerCardList fills and sorts the bank cards,
     * then fetchOtherBankCardsList appends other-bank cards, unsorted, at the end.
     */
    private final List<CardItem> customerCardList = new ArrayList<>();
    /**
     * Set to true each time an other-bank card is selected; nothing in this class sets it back.
     */
    private MutableLiveData<Boolean> isOtherBankCardChanged = new MutableLiveData<>(false);
    /**
     * One-shot request to open the screen, taken from ParamStore in checkForMasterpassScreen.
     */
    private MutableLiveData<Boolean> willOpenMasterpassScreen = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> masterpassButtonVisible = new MutableLiveData<>(false);

    /**
     * Single client reused for every token check. prepareMasterpassMenu sets its listener to this
     * view model before executing, and the countdown cancels its currentCall.
     */
    private final ServiceClient masterpassService = new ServiceClient(ResponseSpecRegistry.getSpec(354), "ANA1");

    static {
        // Runs first, so the XOR keys read by decode are set before anything can call it.
        initCipherKeys();
        int i = counterLow + 111;
        counterHigh = i % 128;
        if (i % 2 != 0) {
            ((VMCardDetailsMain) null).superHashCode();
        }
    }

    public VMCardDetailsMain() {
        // Takes Resources from the application instance; the second constructor lets the caller
        // supply them instead.
        resources = BonusApplication.getInstance().getResources();
    }

    /**
     * Source of the strings used in reward rows, the due-date text and the no-statement error.
     */
    Resources resources;

    public VMCardDetailsMain(Resources resources) {
        this.resources = resources;
    }

    private void setObservables() {
        // Copies the raw results into their bound observables in one place and then flags the view
        // model ready. Raw objects that are null clear the bindings.
        debitStatementOutput.set(debitStatementOutputObject);

        cardDetailOutput.set(cardDetailOutputObject);

        playerBonusListOutput.set(playerBonusListOutputObject);

        setIsViewModelReady(true);
    }

    /**
     * Drops the previous card's raw results so they cannot mix with the next card's. bonusIsFound
     * treats a null card detail object as the debit case, so this must run before either detail
     * service.
     */
    public void clearObjects() {
        counterLow = (counterHigh + 85) % 128;
        this.debitStatementOutputObject = null;
        this.cardDetailOutputObject = null;
        this.playerBonusListOutputObject = null;
        int i = counterLow + 61;
        counterHigh = i % 128;
        if (i % 2 != 0) {
            ((VMCardDetailsMain) null).superHashCode();
        }
    }

    /**
     * Entry point after a card is chosen. Other-bank cards skip every service: the type is reset
     * to 0, then set to 4, and the card's stored details are published. Debit cards hide the
     * due-date line and call the debit statement service; all other cards call the card detail
     * service. Nothing happens when no card is selected.
     */
    public void decideCardServiceAndCall() {
        if (cardItem.get() == null) {
            return;
        }
        if (cardItem.get().isOtherBankCard()) {
            clearCardType();
            setCardType(4);
            setSelectedOtherBankCard(cardItem.get());
            return;
        }
        // Cleared before the call, so decideCardType, which runs from the callback, sees only the
        // new card's result.
        clearObjects();
        if (CardRewardChecks.isDebitCard(cardItem.get())) {
            // The due date comes from card detail output, which the debit path never loads.
            isLastPaymentDueDateVisibility.set(false);
            callDebitStatementAndCurrentTermInfo("CBL3");
            return;
        }
        callCardDetailService("CBL3");
    }


    /**
     * Starts the card list chain. CardService call 1 returns the bank cards, and only on success
     * are the other-bank cards fetched, which is also where a card gets selected. On error the
     * failure is dropped and no card is selected.
     */
    public void fetchCustomerCardList() {
        CardService serviceCaller = CardService.getInstance();
        serviceCaller.call(null, getScreenCode(), 1, new ErrorOutputHolder.ResultCallback() {
            @Override
            public final void onSuccess(BaseOutputBean response) {
                VMCardDetailsMain.this.handleCustomerCardList(response);
                // Runs after the bank list is handled, so other-bank cards land after the sorted
                // bank cards.
                fetchOtherBankCardsList();
            }

            @Override
            public final void onError(ErrorOutput errorOutput) {
                // Errors of this call are ignored.
            }
        });
        counterLow = (counterHigh + 77) % 128;
    }

    /**
     * Rebuilds customerCardList from the response. Both lists are emptied first, then the cards
     * are sorted by ordering cluster number and the first becomes preferredCard. A response of
     * another type changes nothing.
     */
    void handleCustomerCardList(BaseOutputBean response) {
        if (customerCardListObservable != null) {
            if (response instanceof CustomerCardListWithHeaderOutput) {
                int i = counterHigh + 47;
                counterLow = i % 128;
                customerCardListObservable.clear();
                customerCardList.clear();
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (!(((CustomerCardListWithHeaderOutput) response).getResponseData() == null)) {
                    int i2 = counterLow + 83;
                    counterHigh = i2 % 128;
                    List<CardItem> receivedList = ((CustomerCardListWithHeaderOutput) response).getResponseData().getCardList();
                    if (i2 % 2 != 0) {
                        ((VMCardDetailsMain) null).superHashCode();
                    }

                    // A null or empty card list returns here, leaving both lists empty and
                    // preferredCard as it was. The other-bank fetch still runs afterwards.
                    if (receivedList == null || receivedList.isEmpty()) {
                        return;
                    }
                    counterLow = (counterHigh + 31) % 128;
                    customerCardList.addAll(((CustomerCardListWithHeaderOutput) response).getResponseData().getCardList());


                    // compareOrderingClusterNumber reports a card whose cluster number is null as
                    // smaller than whichever card it is compared with.
                    Collections.sort(customerCardList, VMCardDetailsMain::compareOrderingClusterNumber);

                    setPreferredCard(customerCardList.get(0));
                    // Checked only after preferredCard is set, so the stored flag is consumed once
                    // per successful card list.
                    checkForMasterpassScreen();
                }
            }
        } else {
            GBApplication.isLogEnabled();
            counterLow = (counterHigh + 37) % 128;
        }
    }


	private static int flowCounter = 1;
	public static long keyLong;
	public static int keyInt;
	private static int flowState;




	//kart detay sayfa icin

	public void prepareMasterpassMenu() {
		// Runs only when parameter MASTERPASS_MENU_CARD_FLAG is "Y". The selected card's id is
		// sent as the token id. The listener is assigned before execute so the result reaches
		// onReceived, onErrorOccured or onCanceled here.
		if (checkMasterpassParam()) {
			String tokenId = getCardItem().get().getCardId();
			MerchantTokenOperationInput merchantTokenOperationInput = new MerchantTokenOperationInput(tokenId);
			MasterpassCheckWithHeaderInput merchantTokenOperationInputInputBeanWithHeader = new MasterpassCheckWithHeaderInput(merchantTokenOperationInput);
			masterpassService.listener = this;
			masterpassService.execute(merchantTokenOperationInputInputBeanWithHeader);
			// Started right after execute, so the countdown covers the whole call.
			masterpassServiceCheckTimer();
		}
	}

	/**
	 * Timeout in seconds from parameter MASTERPASS_SERVICE_TIMER. It falls back to 4 when the
	 * value is missing or not a number, since Long.parseLong throws on null as well. With "6" the
	 * countdown runs 6000 ms with one-second ticks that do nothing; when it finishes, the client's
	 * in-flight call, if any, is cancelled.
	 */
	public void masterpassServiceCheckTimer() {
		long masterpassTimerTime = 4;
		try {
			masterpassTimerTime = Long.parseLong(BonusApplication.getParameters().get("MASTERPASS_SERVICE_TIMER"));
		} catch (Exception e) {
			masterpassTimerTime = 4;
		}
		// Cancels any countdown left by an earlier check so it cannot cancel this new call.
		stopTimer();
		timer = new CountDownTimer(masterpassTimerTime * 1000, 1000) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				okhttp3.Call http = masterpassService.currentCall;
				if (http != null) {
					http.cancel();
				}
			}
		}.start();
	}

	@Override
	public void onReceived(BaseOutputBean bean) {
		// Only the token check result type is handled. For any other bean the timer keeps running.
		if (bean instanceof MasterpassCheckOutputWithHeader) {
			stopTimer();
			MasterpassCheckOutput masterpassCheckOutput = ((MasterpassCheckOutputWithHeader) bean).getResponseData();
			boolean masterpassVisibility = false;
			// The button shows only when the flag is "Y" and the service reports the card as not
			// registered; for example, registered false gives visible true.
			if (Objects.equals(BonusApplication.getParameters().get("MASTERPASS_MENU_CARD_FLAG"), "Y")) {
				masterpassVisibility = !masterpassCheckOutput.getRegistered();
			}
			masterpassButtonVisible.setValue(masterpassVisibility);
		}
	}

	@Override
	public void onErrorOccured(ErrorOutput errorOutput) {
		// Failure and cancellation both stop the countdown and hide the button.
		stopTimer();
		masterpassButtonVisible.setValue(false);
	}

	@Override
	public void onCanceled() {
		stopTimer();
		masterpassButtonVisible.setValue(false);
	}

	/**
	 * True only when the parameter equals "Y". Objects.equals makes a missing parameter give
	 * false.
	 */
	private boolean checkMasterpassParam() {
		boolean masterpassVisibility = true;
		if (Objects.equals(BonusApplication.getParameters().get("MASTERPASS_MENU_CARD_FLAG"), "Y")) {
			masterpassVisibility = true;
		}else {
			masterpassVisibility = false;
		}
		return masterpassVisibility;
	}

	/**
	 * The field keeps the cancelled timer; masterpassServiceCheckTimer replaces it on the next
	 * check.
	 */
	public void stopTimer(){
		if (timer != null) {
			timer.cancel();
		}
	}

	void checkForMasterpassScreen(){
		// The stored value must be a Boolean. It is published and then removed together with
		// MASTERPASS_KVKK_PREVENT_TYPE, so the request fires only once.
		if ( !(ParamStore.get("CARD_DETAIL_OPEN_MASTERPASS_SCREEN") == null) ){
			willOpenMasterpassScreen.setValue( (Boolean)ParamStore.get("CARD_DETAIL_OPEN_MASTERPASS_SCREEN") );
			ParamStore.remove("CARD_DETAIL_OPEN_MASTERPASS_SCREEN");

			ParamStore.remove("MASTERPASS_KVKK_PREVENT_TYPE");
		}
	}

	/**
	 * Picks cardItem. A blank requestedCardId selects preferredCard; otherwise the list is scanned
	 * and the last card with that id wins. With no match, cardItem keeps its previous value.
	 * cardItem must be non-null by the end of the scan, because its other-bank flag is read next.
	 */
	public void setSelectedCardItem(){
		//kart burada secilerek atanir
		if (requestedCardId.get() == null || requestedCardId.get().trim().length() <= 0 ) {
			this.cardItem.set(preferredCard);
		} else {
			for (CardItem result : customerCardListObservable) {
				// Every CardItem in the bound list needs a non-null card id for this equals call.
				if (result.getCardId().equals(requestedCardId.get())) {
					this.cardItem.set(result);
				}
			}
		}
		//other bank cardlar icin product kaydina ihtiyac yoktur
		if (!this.cardItem.get().isOtherBankCard()) {
			// Bank cards get their product record from the product relation output; other-bank
			// cards need none.
			ProductListItem productListItem = ParameterCache.findProductListItem(this.cardItem.get().getProductNumber(), productRelationOutput.get());
			selectedCardItemOnProduct.set(productListItem);
		}
	}

	/**
	 * Orders cards by cluster number when both are present. If either is null the result is -1, so
	 * the first argument is placed first; for example, null vs 3 gives -1, and 3 vs null also
	 * gives -1.
	 */
	public static int compareOrderingClusterNumber(CardItem cardItem1, CardItem cardItem2) {

		if (cardItem1.getOrderingClusterNumber() != null && (cardItem2.getOrderingClusterNumber() != null))
			return cardItem1.getOrderingClusterNumber().compareTo(cardItem2.getOrderingClusterNumber());
		else
			return -1;
	}

	/**
	 * Loads the other-bank list through ParameterCache. In the callback it appends one CardItem
	 * per entry, copies the whole working list into the bound list and selects a card. The
	 * selection runs even when the response has another type or no cards, so bank cards alone
	 * still get a card chosen.
	 */
	void fetchOtherBankCardsList() {
		ParameterCache.load(
				"OTHER_BANKS_CARDS_LIST",
				getScreenCode(),
				baseOutputBean -> {
					if (baseOutputBean instanceof OtherBankCardsListWithHeaderOutput) {
						int i=0;
						// The body runs once; break serves as an early exit when the response has
						// no cards.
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
								// Only the id and the other-bank flag are set. The full details
								// stay in otherBankCardList under the same token id.
								CardItem cardItem = new CardItem();
								cardItem.setCardId(item.getTokenId());
								cardItem.setOtherBankCard(true);
								customerCardList.add(cardItem);
								otherBankCardList.put(item.getTokenId(),item);
							}
							break;
						}
					}
					// customerCardListObservable was cleared in handleCustomerCardList, so it now
					// holds the sorted bank cards followed by the other-bank cards.
					customerCardListObservable.addAll(customerCardList);

					//kart burada secilerek atanir
					setSelectedCardItem();
				}
		);
	}








    // counters shared by the branch guards across the class
    private static int opaqueCounter = 1;

    private static int opaqueState;

    public static int retryCount = 0;

    public static long lastUpdateTime;


    /**
     * Loads the current month's debit statement. The cache key is the card id followed by the
     * month number; for example, card id "123" in month 5 gives "1235". On a hit or on success,
     * the raw object is set and then decideCardType, setLastPaymentDueDate and fillTotalRewardList
     * run in that order, because fillTotalRewardList needs the type 3 set by decideCardType to
     * pick the debit rows. Errors ask the activity to finish.
     */
    public void callDebitStatementAndCurrentTermInfo(String txnFilter) {
        try {
            // Month number taken from the app's current date string by VMMoreMenu.getMonth.
            int month = VMMoreMenu.getMonth(BaseBonusActivity.getDateString());
            BigDecimal statementMonth = new BigDecimal(month);

            CardItem card = cardItem.get();

            Object cachedData = CardDetailsMainActivity.getDebitStatementCache().get(card.getCardId() + statementMonth);

            if (cachedData == null) {
                final DebitStatementAndCurrentTermInfoWithHeaderInput debitStatementAndCurrentTermInfoInput = new DebitStatementAndCurrentTermInfoWithHeaderInput();
                DebitStatementAndCurrentTermInfoInput vmDebitStatementAndCurrentTermInfoInput = new DebitStatementAndCurrentTermInfoInput();

                vmDebitStatementAndCurrentTermInfoInput.setCardId(card.getCardId());
                vmDebitStatementAndCurrentTermInfoInput.setStatementMonth(statementMonth);
                // Passed through from the card. When this value is "DS", decideCardType later
                // makes the card number visible.
                vmDebitStatementAndCurrentTermInfoInput.setVirtualDebitInd(card.getVirtualDebitInd());

                debitStatementAndCurrentTermInfoInput.setRequestData(vmDebitStatementAndCurrentTermInfoInput);

                CardService.getInstance().call(debitStatementAndCurrentTermInfoInput, this.getScreenCode(), 6, new ErrorOutputHolder.ResultCallback() {
                    @Override
                    public void onSuccess(BaseOutputBean response) {
                        if (response instanceof DebitStatementAndCurrentTermInfoWithHeaderOutput) {
                            // Only the debit output type is cached and applied; any other response
                            // type is ignored and isServiceCalling stays as it was.
                            CardDetailsMainActivity.getDebitStatementCache().put(card.getCardId() + statementMonth, response);

                            DebitStatementAndCurrentTermInfoWithHeaderOutput debitStatementAndCurrentTermInfoOutput = (DebitStatementAndCurrentTermInfoWithHeaderOutput) response;
                            debitStatementOutputObject = debitStatementAndCurrentTermInfoOutput.getResponseData();

                            decideCardType();
                            setLastPaymentDueDate();
                            fillTotalRewardList();
                            isServiceCalling.setValue(false);
                        }
                    }

                    @Override
                    public void onError(ErrorOutput errorOutput) {
                        isServiceCalling.setValue(false);
                        errorOutput.setActivityFinish(true);
                        errorOutputLiveData.setValue(errorOutput);
                    }
                });
                int step = opaqueCounter + 3;
                opaqueState = step % 128;
                int parity = step % 2;
            } else {
                DebitStatementAndCurrentTermInfoWithHeaderOutput debitStatementAndCurrentTermInfoOutput = (DebitStatementAndCurrentTermInfoWithHeaderOutput) CardDetailsMainActivity.getDebitStatementCache().get(card.getCardId() + statementMonth);
                debitStatementOutputObject = debitStatementAndCurrentTermInfoOutput.getResponseData();

                decideCardType();
                setLastPaymentDueDate();
                fillTotalRewardList();
                isServiceCalling.setValue(false);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Kart detay bilgisi için kullanılan metot.
     */
    public void callCardDetailService(final String txnFilter) {
        // Loads card detail output for credit cards, cached under card id plus masked number.
        // Unlike the debit path, the response is cast without a type check. The same three steps
        // follow on a hit or on success: decideCardType, setLastPaymentDueDate,
        // fillTotalRewardList.
        final CardItem card = cardItem.get();

        Object cachedData = CardDetailsMainActivity.getCardDetailCache().get(card.getCardId() + card.getCardMaskedNumber());

        if (cachedData == null) {
            final CardDetailWithHeaderInput cardDetailWithHeaderInput = new CardDetailWithHeaderInput();
            CardDetailInput cardDetailInput = new CardDetailInput();

            cardDetailInput.setCardMaskedNumber(card.getCardMaskedNumber());
            cardDetailInput.setCardId(card.getCardId());
            cardDetailInput.setHeaderIndicator("Y");
            cardDetailInput.setCardType(card.getCardType());
            cardDetailWithHeaderInput.setRequestData(cardDetailInput);

            CardService.getInstance().call(cardDetailWithHeaderInput, this.getScreenCode(), 5, new ErrorOutputHolder.ResultCallback() {
                @Override
                public void onSuccess(BaseOutputBean response) {
                    // Stored before decideCardType runs, so the next load of this card reuses the
                    // response.
                    CardDetailsMainActivity.getCardDetailCache().put(card.getCardId() + card.getCardMaskedNumber(), response);

                    CardDetailWithHeaderOutput cardDetailWithHeaderOutput = (CardDetailWithHeaderOutput) response;
                    cardDetailOutputObject = cardDetailWithHeaderOutput.getResponseData();

                    decideCardType();
                    setLastPaymentDueDate();
                    fillTotalRewardList();
                    isServiceCalling.setValue(false);
                }

                @Override
                public void onError(ErrorOutput errorOutput) {
                    isServiceCalling.setValue(false);
                    errorOutput.setActivityFinish(true);
                    errorOutputLiveData.setValue(errorOutput);
                }
            });
        } else {
            CardDetailWithHeaderOutput cardDetailWithHeaderOutput = (CardDetailWithHeaderOutput) CardDetailsMainActivity.getCardDetailCache().get(card.getCardId() + card.getCardMaskedNumber());
            cardDetailOutputObject = cardDetailWithHeaderOutput.getResponseData();

            decideCardType();
            setLastPaymentDueDate();
            fillTotalRewardList();
            isServiceCalling.setValue(false);

            int step = opaqueState + 93;
            opaqueCounter = step % 128;
            // guard: faults on purpose when the counter is even
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }


    /**
     * Fetches product relation data with CardService call 3 into productRelationOutput. Errors are
     * ignored and the previous value is kept.
     */
    public void fetchProductFamilyList() {
        CardService.getInstance().call(null, this.getScreenCode(), 3, new ErrorOutputHolder.ResultCallback() {
            @Override
            public void onSuccess(BaseOutputBean response) {
                ProductRelationWithHeaderOutput productRelationWithHeaderOutput = (ProductRelationWithHeaderOutput) response;
                ObservableField<ProductRelationWithHeaderOutput> productRelation = VMCardDetailsMain.this.productRelationOutput;
                // store the value and notify observers only when it changed
                productRelation.set(productRelationWithHeaderOutput);
            }

            @Override
            public void onError(ErrorOutput errorOutput) {

            }
        });
        int step = opaqueCounter + 105;
        opaqueState = step % 128;
        // guard: faults on purpose when the counter is odd
        if (step % 2 != 0) {
            int result = 67 / 0;
        }
    }

    /**
     * Kart Hesap Dönemlerinin listelenmesi için gerekli
     */
    public void fetchStatementAssetControl(final String txnFilter, final String requestType) {
        // Loads the statement periods for the card and request type, then the first period's
        // transactions. Bound data is cleared first. An empty period list posts an error and is
        // not cached, so the next call asks the service again; a non-empty list is cached under
        // card id, masked number and request type. Nothing happens without a selected card.
        if (cardItem.get() == null) {
            return;
        }
        currentAndFuturePeriodTrx.set(null);
        statementPeriods.clear();
        Object cachedData = CardDetailsMainActivity.getStatementCache().get(cardItem.get().getCardId() + cardItem.get().getCardMaskedNumber() + requestType);

        if (cachedData == null) {
            StatementAssetWithHeaderInput statementAssetWithHeaderInput = new StatementAssetWithHeaderInput();
            StatementAssetInput statementAssetInput = new StatementAssetInput();

            statementAssetInput.setCardId(cardItem.get().getCardId());
            statementAssetInput.setCardMaskedNumber(cardItem.get().getCardMaskedNumber());
            statementAssetInput.setRequestType(requestType);
            statementAssetWithHeaderInput.setRequestData(statementAssetInput);

            CardService.getInstance().call(statementAssetWithHeaderInput, this.getScreenCode(), 8, new ErrorOutputHolder.ResultCallback() {
                @Override
                public void onSuccess(BaseOutputBean response) {
                    StatementAssetWithHeaderOutput statementAssetWithHeaderOutput = (StatementAssetWithHeaderOutput) response;
                    List<StatementAssetsOutput> statementList = statementAssetWithHeaderOutput.getResponseData().getStmtList();
                    int size = statementList.size();

                    statementPeriods.clear();
                    if (size == 0) {
                        isServiceCalling.setValue(false);
                        errorOutputLiveData.setValue(getNoStatementError(resources));
                    } else {
                        // Cached only when the list has at least one period.
                        CardDetailsMainActivity.getStatementCache().put(cardItem.get().getCardId() + cardItem.get().getCardMaskedNumber() + requestType, response);

                        statementPeriods.addAll(statementList);

                        // Element 0 of the parsed date is used as the month and element 1 as the
                        // year.
                        String[] statementDateRes = getParsedStatementDate(statementPeriods.get(0).getStatementDate());
                        String month = statementDateRes[0];
                        String year = statementDateRes[1];

                        String futurePaymentStatementDateStr = GBApplication.getInstance().getResources().getString(R.string.card_info_term_total_debt);
                        futurePaymentStatementDateStr = VMMoreMenu.fillPlaceholders(futurePaymentStatementDateStr, month + " " + year);
                        // The regex matches a literal backslash followed by n in the resource
                        // text, and the replacement puts a newline character there before the text
                        // is parsed as HTML. toString then keeps only the text.
                        Spanned description = Html.fromHtml(futurePaymentStatementDateStr.replaceAll("\\\\n", "\\\n"));
                        String statementDateText = description.toString();

                        futurePaymentStatementDate.set(statementDateText);
                        selectedPeriodPosition.set(0);
                        // Each period load starts on the lira tab, the same code as
                        // SELECTED_CURRENCY_TAB_TL.
                        selectedCurrencyForFuturePayment.set("949");
                        // Only the first period's transactions are fetched here, matching the
                        // period index just reset to 0.
                        fetchCurrentAndFuturePeriodTxnService(statementPeriods.get(0), txnFilter);
                    }
                }

                @Override
                public void onError(ErrorOutput errorOutput) {
                    // This error path leaves isServiceCalling unchanged.
                    errorOutput.setActivityFinish(true);
                    errorOutputLiveData.setValue(errorOutput);
                }
            });
        } else {
            // Cache hit path; it repeats the success steps synchronously from the stored response.
            StatementAssetWithHeaderOutput statementAssetWithHeaderOutput = (StatementAssetWithHeaderOutput) CardDetailsMainActivity.getStatementCache().get(cardItem.get().getCardId() + cardItem.get().getCardMaskedNumber() + requestType);
            List<StatementAssetsOutput> statementList = statementAssetWithHeaderOutput.getResponseData().getStmtList();
            int size = statementList.size();

            statementPeriods.clear();
            if (size == 0) {
                ErrorOutput errorOutput = new ErrorOutput();
                errorOutput.setReasonCode("1");
                errorOutput.setReasonMsg("1");
                errorOutput.setResponseMsg(BonusApplication.getInstance().getResources().getString(R.string.settings_changepayment_notstatementerror));
                errorOutput.setReturnCode("1");

                isServiceCalling.setValue(false);
                errorOutputLiveData.setValue(errorOutput);
            } else {
                statementPeriods.addAll(statementList);

                String[] statementDateRes = getParsedStatementDate(statementPeriods.get(0).getStatementDate());
                String month = statementDateRes[0];
                String year = statementDateRes[1];

                String futurePaymentStatementDateStr = GBApplication.getInstance().getResources().getString(R.string.card_info_term_total_debt);
                futurePaymentStatementDateStr = VMMoreMenu.fillPlaceholders(futurePaymentStatementDateStr, month + " " + year);
                Spanned description = Html.fromHtml(futurePaymentStatementDateStr.replaceAll("\\\\n", "\\\n"));
                String statementDateText = description.toString();

                futurePaymentStatementDate.set(statementDateText);
                selectedPeriodPosition.set(0);
                selectedCurrencyForFuturePayment.set("949");
                fetchCurrentAndFuturePeriodTxnService(statementPeriods.get(0), txnFilter);
            }
        }
    }

    /**
     * Builds the no-statement error. Both codes are "1", and the message is the resource text with
     * the card's last four digits filled in, then trimmed. A null result from fillPlaceholders
     * leaves the message empty.
     */
    public ErrorOutput getNoStatementError(Resources getResources) {
        ErrorOutput errorOutput = new ErrorOutput();
        errorOutput.setReasonCode("1");
        errorOutput.setReasonMsg("1");
        // Reads the raw card detail object, which is null for debit cards after clearObjects.
        String cardFormat = CardRewardChecks.getLastFourDigits(cardDetailOutputObject);
        String message = VMMoreMenu.fillPlaceholders(getResources.getString(R.string.settings_changepayment_notstatementerror), cardFormat);
        String responseMsg = "";
        if (message != null) {
            responseMsg = message.trim();
            int step = opaqueState + 97;
            opaqueCounter = step % 128;
            int parity = step % 2;
        } else {
            int step = opaqueCounter + 51;
            opaqueState = step % 128;
            // guard: faults on purpose when the counter is odd
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        errorOutput.setResponseMsg(responseMsg);
        errorOutput.setReturnCode("1");
        return errorOutput;
    }

    private static int counter = 1;
    public static char marker;
    public static long seed;
    private static int tempCounter;
    public static int offset;

    /**
     * Loads the first page of transactions for one statement period. The cache key joins statement
     * card id, masked number and period; for example, "A", "****1234" and period 2 give
     * "A****12342". Request type "1", with empty continuation fields and zero running totals in
     * all four currencies, asks for the start of the list. The cache hit path does not change
     * isServiceCalling.
     */
    public void fetchCurrentAndFuturePeriodTxnService(StatementAssetsOutput statementPeriodListItem, String parameterValue) {
        String statementResponseCacheItemKey = statementPeriodListItem.getStatementCardId() + statementPeriodListItem.getStatementCardMaskedNumber() + statementPeriodListItem.getStatementPeriod().toString();
        if (CardDetailsMainActivity.getResponseCache().get(statementResponseCacheItemKey) == null) {
            CurrentAndFuturePeriodTrxWithHeaderInput currentAndFuturePeriodTrxWithHeaderInput = new CurrentAndFuturePeriodTrxWithHeaderInput();
            CurrentAndFuturePeriodTrxInput currentAndFuturePeriodTrxInput = new CurrentAndFuturePeriodTrxInput();
            currentAndFuturePeriodTrxInput.setTermNumber(statementPeriodListItem.getStatementPeriod());
            currentAndFuturePeriodTrxInput.setCardId(statementPeriodListItem.getStatementCardId());
            currentAndFuturePeriodTrxInput.setCardMaskedNumber(statementPeriodListItem.getStatementCardMaskedNumber());
            currentAndFuturePeriodTrxInput.setRequestType("1");
            currentAndFuturePeriodTrxInput.setListContinueIndicator("");
            currentAndFuturePeriodTrxInput.setListContinueReferenceId("");
            currentAndFuturePeriodTrxInput.setContinueTotalAmountEUR(BigDecimal.ZERO);
            currentAndFuturePeriodTrxInput.setContinueTotalAmountGBP(BigDecimal.ZERO);
            currentAndFuturePeriodTrxInput.setContinueTotalAmountTL(BigDecimal.ZERO);
            currentAndFuturePeriodTrxInput.setContinueTotalAmountUSD(BigDecimal.ZERO);
            currentAndFuturePeriodTrxWithHeaderInput.setRequestData(currentAndFuturePeriodTrxInput);
            CardService.getInstance().call(currentAndFuturePeriodTrxWithHeaderInput, getScreenCode(), 9, new ErrorOutputHolder.ResultCallback() {
                @Override
                public final void onSuccess(BaseOutputBean output) {
                    ObservableField<CurrentAndFuturePeriodTrxOutput> trx = VMCardDetailsMain.this.currentAndFuturePeriodTrx;
                    CurrentAndFuturePeriodTrxOutput responseData = ((CurrentAndFuturePeriodTrxWithHeaderOutput) output).getResponseData();
                    // store the new value and notify the registered callbacks
                    trx.set(responseData);
                    // Cached under the key built above, so the next load of this period skips the
                    // call.
                    CardDetailsMainActivity.getResponseCache().put(statementResponseCacheItemKey, output);
                    isServiceCalling.setValue(Boolean.FALSE);
                    setIsViewModelReady(true);
                }

                @Override
                public final void onError(ErrorOutput error) {
                    // Errors ask the activity to finish but leave isServiceCalling unchanged.
                    error.setActivityFinish(true);
                    errorOutputLiveData.setValue(error);
                }
            });
            return;
        }
        CurrentAndFuturePeriodTrxOutput cachedResponseData = ((CurrentAndFuturePeriodTrxWithHeaderOutput) CardDetailsMainActivity.getResponseCache().get(statementResponseCacheItemKey)).getResponseData();
        ObservableField<CurrentAndFuturePeriodTrxOutput> trx = this.currentAndFuturePeriodTrx;
        trx.set(cachedResponseData);
        setIsViewModelReady(true);
    }

    /**
     * Fills rewardParameters from CardService call 2 without clearing it first, so codes from
     * earlier loads remain. Labels are read when fillRewardListForCreditCard runs, so rows built
     * before this response arrives have null labels.
     */
    public void fetchRewardParameterList() {
        CardService.getInstance().call(null, getScreenCode(), 2, new ErrorOutputHolder.ResultCallback() {
            @Override
            public final void onSuccess(BaseOutputBean output) {
                if (output instanceof ParameterListWithHeaderOutput) {
                    for (ParameterOutput parameter : ((ParameterListWithHeaderOutput) output).getResponseData().getParameterList()) {
                        rewardParameters.put(parameter.getParameterCode(), parameter.getParameterValue());
                    }
                }
            }

            @Override
            public final void onError(ErrorOutput error) {
            }
        });
        int i = counter + 27;
        tempCounter = i % 128;
    }

    /**
     * Loads the selected card's expiry list with CardService call 10, cached under card id plus
     * masked number. Both paths end in addExpireRewardsToTotalRewardList, which appends rows to
     * totalRewards. A response of another type adds nothing. A card must be selected.
     */
    public void fetchExpireRewardList() {
        String expireRewardResponseCacheItemKey = this.cardItem.get().getCardId() + this.cardItem.get().getCardMaskedNumber();
        if (CardDetailsMainActivity.getExpireRewardCache().get(expireRewardResponseCacheItemKey) == null) {
            ExpireRewardListInput expireRewardListInput = new ExpireRewardListInput();
            expireRewardListInput.setCardId(this.cardItem.get().getCardId());
            expireRewardListInput.setCardInfo("");
            ExpireRewardListWithHeaderInput expireRewardListWithHeaderInput = new ExpireRewardListWithHeaderInput();
            expireRewardListWithHeaderInput.setRequestData(expireRewardListInput);
            CardService.getInstance().call(expireRewardListWithHeaderInput, getScreenCode(), 10, new ErrorOutputHolder.ResultCallback() {
                @Override
                public final void onSuccess(BaseOutputBean output) {
                    if (output instanceof ExpireRewardListWithHeaderOutput) {
                        // The key is the one built for the card the request was made for.
                        CardDetailsMainActivity.getExpireRewardCache().put(expireRewardResponseCacheItemKey, output);
                        addExpireRewardsToTotalRewardList(((ExpireRewardListWithHeaderOutput) output).getResponseData());
                    }
                }

                @Override
                public final void onError(ErrorOutput error) {
                    error.setActivityFinish(true);
                    errorOutputLiveData.setValue(error);
                }
            });
            int i = tempCounter + 81;
            counter = i % 128;
            if (i % 2 != 0) {
                return;
            }
            // throws ArithmeticException on an even counter
            int i2 = 56 / 0;
            return;
        }
        addExpireRewardsToTotalRewardList(((ExpireRewardListWithHeaderOutput) CardDetailsMainActivity.getExpireRewardCache().get(expireRewardResponseCacheItemKey)).getResponseData());
    }

    /**
     * Fills merchantParameterList from CardService call 4. Errors keep the old value.
     */
    public void fetchSectorList() {
        CardService.getInstance().call(null, getScreenCode(), 4, new ErrorOutputHolder.ResultCallback() {
            @Override
            public final void onSuccess(BaseOutputBean output) {
                ObservableField<MerchantParameterListWithHeaderOutput> sectors = merchantParameterList;
                MerchantParameterListWithHeaderOutput sectorOutput = (MerchantParameterListWithHeaderOutput) output;
                sectors.set(sectorOutput);
            }

            @Override
            public final void onError(ErrorOutput error) {
            }
        });
        int i = tempCounter + 55;
        counter = i % 128;
    }

    /**
     * Type 0 marks "not decided". Callers reset to it before choosing the real type, so bindings
     * see the reset before the new value.
     */
    public void clearCardType() {
        try {
            int i = tempCounter + 31;
            counter = i % 128;
            setCardType(0);
            int i2 = counter + 111;
            tempCounter = i2 % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Publishes the raw results, resets the type, then derives the type and flags from the card
     * and its output. Debit cards get type 3, clear the credit-only flags and show the number only
     * for virtual debit indicator "DS". Credit cards get 1 when the detail's card id equals its
     * statement card id and 2 otherwise; for example, card "A" billed on statement card "B" gives
     * 2. Ends by starting the token check for every card type.
     */
    public void decideCardType() {
        setObservables();
        clearCardType();
        if (this.cardItem.get() == null) {
            return;
        }
        if (CardRewardChecks.isDebitCard(this.cardItem.get())) {
            setCardType(3);
            this.isCardNumVisible.set("DS".equalsIgnoreCase(this.cardItem.get().getVirtualDebitInd()));
            if (this.isVirtualCard.get()) {
                this.isVirtualCard.set(false);
            }
            if (this.useCSCValue.get()) {
                this.useCSCValue.set(false);
            }
            if (this.isDigitalCard.get()) {
                this.isDigitalCard.set(false);
            }
        } else {
            // The credit branch needs cardDetailOutputObject, which callCardDetailService sets
            // before calling here.
            if (TextUtils.equals(this.cardDetailOutputObject.getCardId(), this.cardDetailOutputObject.getStatementCardId())) {
                setCardType(1);
            } else if (!TextUtils.equals(this.cardDetailOutputObject.getCardId(), this.cardDetailOutputObject.getStatementCardId())) {
                setCardType(2);
            }
            this.isVirtualCard.set(TextUtils.equals(this.cardDetailOutputObject.getMainSuppVirtualCode(), "S"));
            String useCSCValueText = this.cardDetailOutputObject.getUseCSCValue();
            // A null value counts as empty, so only "Y" (any case, surrounding spaces ignored)
            // sets the flag.
            this.useCSCValue.set("Y".equalsIgnoreCase(useCSCValueText == null ? "" : useCSCValueText.trim()));
            this.isDigitalCard.set(TextUtils.equals(this.cardDetailOutputObject.getDigitalFirstCardInd(), "Y"));
            // The full number can be shown for digital-first cards and for cards whose
            // main/supplementary virtual code is "S".
            this.isCardNumVisible.set(this.isDigitalCard.get() || this.isVirtualCard.get());
        }
        prepareMasterpassMenu();
    }

    /**
     * Returns the formatted card number. For virtual debit indicator "DS" it uses the card item's
     * masked number. When that is null, or for any other card, it uses the card detail output's
     * masked number, and it returns an empty string when neither exists.
     */
    public String getVirtualCardNum() {
        String formattedCardNum;
        if ("DS".equalsIgnoreCase(this.cardItem.get().getVirtualDebitInd())) {
            int i = counter + 45;
            tempCounter = i % 128;
            if (i % 2 == 0) {
                if (this.cardItem.get().getCardMaskedNumber() != null) {
                    formattedCardNum = VMMoreMenu.formatCardNumber(this.cardItem.get().getCardMaskedNumber(), false);
                    int i2 = counter + 85;
                    tempCounter = i2 % 128;
                    return formattedCardNum;
                }
            } else {
                String cardMaskedNumber = this.cardItem.get().getCardMaskedNumber();
                // throws NullPointerException on an odd counter
                ((VMCardDetailsMain) null).superHashCode();
                if (cardMaskedNumber != null) {
                    formattedCardNum = VMMoreMenu.formatCardNumber(this.cardItem.get().getCardMaskedNumber(), false);
                    int i2 = counter + 85;
                    tempCounter = i2 % 128;
                    return formattedCardNum;
                }
            }
        }
        if (this.cardDetailOutput.get() != null && this.cardDetailOutput.get().getCardMaskedNumber() != null) {
            int i3 = tempCounter + 87;
            counter = i3 % 128;
            formattedCardNum = VMMoreMenu.formatCardNumber(this.cardDetailOutput.get().getCardMaskedNumber(), false);
        } else {
            formattedCardNum = "";
        }
        int i4 = counter + 85;
        tempCounter = i4 % 128;
        return formattedCardNum;
    }

    /**
     * Rebuilds the reward section from scratch: rows are cleared and the section is hidden, then
     * the builder for the card type decides visibility again. It depends on cardType, so it must
     * run after decideCardType.
     */
    public void fillTotalRewardList() {
        this.totalRewards.clear();
        if (this.isRewardVisible.get()) {
            this.isRewardVisible.set(false);
        }
        if (this.cardType.get() == 3) {
            fillRewardListForDebitCard();
        } else {
            fillRewardListForCreditCard();
        }
    }

    public static char cipherKey;
    public static long cipherSeed;
    public static int cipherIndex;











    /**
     * Builds one row per reward with a non-empty type. The label comes from rewardParameters by
     * type, the value is shown as received, and each such row makes the section visible. For
     * primary reward types the decoded code decides the handling. When the card's code differs and
     * the type is "Y", the row gets info and expand controls. When the code matches, the section
     * is hidden again, though a later row or the firm bonus row can show it once more. The reward
     * list must be non-null.
     */
    private void fillRewardListForCreditCard() {
        // Decrypted code compared against the card's main/supplementary virtual code
        char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19516);
        char[] prefix = {'\u3ba0'};
        char[] data = {'\u2cc2', '\u8701', '\u1762', '\u11af'};
        int offset = -1464730964 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char[] mask = {'\uace1', '\ub1fa', '\u3ca8', '\u624c'};
        Object[] result = new Object[1];
        decode(key, prefix, data, offset, mask, result);
        // TextUtils.equals compares content, so the intern call does not change the result.
        boolean isMainSuppCode = TextUtils.equals(((String) result[0]).intern(), this.cardItem.get().getMainSuppVirtualCode());
        for (Reward next : this.cardDetailOutputObject.getTotalRewardList()) {
            String str = this.rewardParameters.get(next.getRewardType());
            String rewardValue = next.getRewardValue();
            final VMRewardRecyclerItem vMRewardRecyclerItem = new VMRewardRecyclerItem();
            vMRewardRecyclerItem.setLabel(str);
            vMRewardRecyclerItem.setValue(rewardValue);
            // A reward with an empty type adds no row at all.
            if (!TextUtils.isEmpty(next.getRewardType())) {
                ObservableBoolean observableBoolean = this.isRewardVisible;
                // Sets the value and notifies observers only when it changes
                showReward: {
                    observableBoolean.set(true);
                }
                configureReward: {
                    if (!isMainSuppCode && CardRewardChecks.isPrimaryRewardType(next)) {
                        if (TextUtils.equals(next.getRewardType(), "Y")) {
                            vMRewardRecyclerItem.setValueImage(R.drawable.chevron_down);
                            vMRewardRecyclerItem.setIsValueImageVisible(true);
                            vMRewardRecyclerItem.setLabelImage(R.drawable.info_icon_new);
                            vMRewardRecyclerItem.setIsLabelImageVisible(true);
                            // The info icon logs its button action, then opens
                            // ExpireRewardListInfoActivity from the current activity.
                            vMRewardRecyclerItem.setLabelImageOnClick(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    // Callback.onClick(view) and Callback.onClick() bracket every
                                    // listener body; the closing call also runs when the body
                                    // throws.
                                    Callback.onClick(view);
                                    try {
                                        VMCardDetailsMain.this.populateVisilabsButtonEvent("KartBilgilerimKullanilabilirMilInfo");
                                        Intent intent = new Intent(BonusApplication.getCurrentActivity(),
                                                ExpireRewardListInfoActivity.class);
                                        BonusApplication.getCurrentActivity().startActivity(intent);
                                        Callback.onClick();
                                        return;
                                    } catch (Throwable e) {
                                        Callback.onClick();
                                        throw e;
                                    }
                                }
                            });
                            // One listener, shared by the chevron and the whole row, toggles the
                            // expiry rows and uses isDividerVisible as the expanded state.
                            View.OnClickListener expandListener = new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    Callback.onClick(view);
                                    try {
                                        VMCardDetailsMain.this.populateVisilabsButtonEvent("KartBilgilerimKullanilabilirMilDetay");
                                        // When expanded, removes the last expireRewardItems.size()
                                        // rows; for example, 6 rows with 2 expiry rows clears
                                        // indices 4 and 5. This relies on the expiry rows being
                                        // the tail of totalRewards.
                                        if (vMRewardRecyclerItem.isDividerVisible.get()) {
                                            // Removes the expire reward rows added below this item
                                            VMCardDetailsMain.this.totalRewards
                                                    .subList(VMCardDetailsMain.this.totalRewards.size()
                                                    - VMCardDetailsMain.this.expireRewardItems.size(),
                                                    VMCardDetailsMain.this.totalRewards.size())
                                                    .clear();
                                            vMRewardRecyclerItem.setIsDividerVisible(false);
                                            vMRewardRecyclerItem.setValueImage(R.drawable.chevron_down);
                                        } else {
                                            vMRewardRecyclerItem.setValueImage(R.drawable.chevron_up);
                                            // A positive amount loads the expiry list and a zero
                                            // amount adds the empty-list message. A negative
                                            // amount adds nothing and leaves the row collapsed
                                            // with the up chevron. The reward amount must be
                                            // non-null.
                                            if (next.getRewardAmount().compareTo(BigDecimal.ZERO) > 0) {
                                                VMCardDetailsMain.this.fetchExpireRewardList();
                                                vMRewardRecyclerItem.setIsDividerVisible(true);
                                            } else if (next.getRewardAmount().compareTo(BigDecimal.ZERO) == 0) {
                                                VMCardDetailsMain.this.setExpireRewardListEmpty();
                                                vMRewardRecyclerItem.setIsDividerVisible(true);
                                            } else {
                                                vMRewardRecyclerItem.setIsDividerVisible(false);
                                            }
                                        }
                                        Callback.onClick();
                                        return;
                                    } catch (Throwable e) {
                                        Callback.onClick();
                                        throw e;
                                    }
                                }
                            };
                            vMRewardRecyclerItem.setValueImageOnClick(expandListener);
                            vMRewardRecyclerItem.setLayoutOnClick(expandListener);
                        }
                    } else if (isMainSuppCode && CardRewardChecks.isPrimaryRewardType(next)) {
                        // A primary reward on a card whose code matches hides the section, but the
                        // row is still added below.
                        ObservableBoolean observableBoolean2 = this.isRewardVisible;
                        if (observableBoolean2.get()) {
                            observableBoolean2.set(false);
                        }
                    }
                }
                // Added whether or not the row received controls.
                this.totalRewards.add(vMRewardRecyclerItem);
            }
        }
        // Appended after all reward rows, so expiry rows added later by the expand listener come
        // after it.
        putFirmBonusToTotalRewardList();
    }

    /**
     * Debit cards get one row with the usable reward amount formatted as TL from the raw debit
     * output, followed by the firm bonus row.
     */
    private void fillRewardListForDebitCard() {
        VMRewardRecyclerItem vMRewardRecyclerItem = new VMRewardRecyclerItem();
        vMRewardRecyclerItem.setLabel(this.resources.getString(R.string.card_info_bonus_amount));
        // Needs debitStatementOutputObject, which the debit path sets before fillTotalRewardList
        // runs.
        vMRewardRecyclerItem.setValue(VMMoreMenu.formatAmount(this.debitStatementOutputObject.getUsableRewardAmount(), "TL"));
        this.totalRewards.add(vMRewardRecyclerItem);
        putFirmBonusToTotalRewardList();
        int step = flowState + 19;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 54 : 49) != 49) {
            try {
                ((VMCardDetailsMain) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Adds the firm bonus row when bonusIsFound is true and makes the section visible. The label
     * reads "total" for type 3 and "available" otherwise. The value is empty, and both the arrow
     * and the row open the player bonus list through handleFirmBonusClick.
     */
    private void putFirmBonusToTotalRewardList() {
        if (bonusIsFound()) {
            ObservableBoolean observableBoolean = this.isRewardVisible;
            showReward: {
                observableBoolean.set(true);
            }
            VMRewardRecyclerItem vMRewardRecyclerItem = new VMRewardRecyclerItem();
            if (this.cardType.get() != 3) {
                vMRewardRecyclerItem.setLabel(this.resources.getString(R.string.card_info_available_player_bonus));
            } else {
                vMRewardRecyclerItem.setLabel(this.resources.getString(R.string.card_info_total_player_bonus));
            }
            vMRewardRecyclerItem.setValueImage(R.drawable.spending_graphic_arrow);
            vMRewardRecyclerItem.setIsValueImageVisible(true);
            vMRewardRecyclerItem.setValue("");
            // Captured so the lambda can pass this instance to the static handler.
            VMCardDetailsMain main = this;
            View.OnClickListener listener = view -> {
                int step = flowState + 53;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    try {
                        handleFirmBonusClick(main, view);
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    handleFirmBonusClick(main, view);
                    try {
                        int quotient = 82 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            };
            vMRewardRecyclerItem.setValueImageOnClick(listener);
            vMRewardRecyclerItem.setLayoutOnClick(listener);
            this.totalRewards.add(vMRewardRecyclerItem);
        }
    }

    /**
     * Opens PlayerBonusListActivity for the selected card, passing its id under
     * "debt_info_card_id". It first sends two analytics events in one batch: a button event whose
     * type comes from decode, and a product event of type "O" carrying "URN_" plus the product
     * number; for example, product 12 gives "URN_12".
     */
    private void onFirmBonusClick(View view) {
        Intent intent = new Intent(view.getContext(), PlayerBonusListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("debt_info_card_id", getCardItem().get().getCardId());
        intent.putExtras(bundle);
        List<AnalyticsEvent> events = new ArrayList<>();
        AnalyticsEvent buttonEvent = new AnalyticsEvent();
        HashMap<String, String> buttonParams = new HashMap<>();
        buttonParams.put("OM.ButtonAction", "KartBilgileriKullanilabilirFirmaBonusu");
        buttonEvent.parameters = buttonParams;
        buttonEvent.pageName = "mobile_kart_detay";
        // The key and offset go into decode together with the same arrays used in
        // fillRewardListForCreditCard.
        char key = (char) (19516 - (android.os.Process.myPid() >> 22));
        char[] prefix = {'\u3ba0'};
        char[] data = {'\u2cc2', '\u8701', '\u1762', '\u11af'};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = -1464730964 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char[] mask = {'\uace1', '\ub1fa', '\u3ca8', '\u624c'};
        Object[] result = new Object[1];
        decode(key, prefix, data, offset, mask, result);
        buttonEvent.eventType = ((String) result[0]).intern();
        events.add(buttonEvent);
        AnalyticsEvent productEvent = new AnalyticsEvent();
        HashMap<String, String> productParams = new HashMap<>();
        productParams.put("OM.urun", "URN_" + getCardItem().get().getProductNumber());
        productEvent.parameters = productParams;
        productEvent.pageName = "mobile_kart_detay_firmabonuslari";
        productEvent.eventType = "O";
        events.add(productEvent);
        // The current activity is cast to BaseBonusActivity for the analytics bridge, so the
        // screen must extend it.
        VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity()).sendAll(events);
        // Started from the clicked view's context after the events are handed off.
        view.getContext().startActivity(intent);
        int step = flowCounter + 63;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * True only when the raw player bonus output exists and its list is non-empty. A null output
     * or a null list gives false.
     */
    public boolean playerBonusListIsNotEmpty() {
        try {
            PlayerBonusListOutput playerBonusListOutputObject = this.playerBonusListOutputObject;
            boolean found = false;
            if ((playerBonusListOutputObject != null ? 1 : 0) == 1) {
                int counter;
                Exception e;
                try {
                    counter = flowCounter;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int step = counter + 37;
                int state = step % 128;
                try {
                    flowState = state;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int parity = step % 2;
                if (playerBonusListOutputObject.getPlayerBonusList() != null) {
                    int emptyFlag;
                    try {
                        emptyFlag = this.playerBonusListOutputObject.getPlayerBonusList().size() > 0 ? 0 : 1;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    if (emptyFlag == 0) {
                        return true;
                    }
                }
                int nextStep = flowCounter + 115;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                return found;
            }
            int step = flowCounter + 115;
            flowState = step % 128;
            int parity = step % 2;
            return found;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * When card detail output is present, returns true exactly when some reward has a secondary
     * type. Without it, returns true whenever a debit statement output is present. Because
     * clearObjects nulls the card detail before a debit load, a debit card shows the firm bonus
     * row once its statement has arrived.
     */
    public boolean bonusIsFound() {
        try {
            Exception e;
            try {
                int step = flowCounter + 75;
                flowState = step % 128;
                int parity = step % 2;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            CardDetailOutput cardDetailOutputObject = this.cardDetailOutputObject;
            boolean found = false;
            if ((cardDetailOutputObject != null ? 1 : 0) == 1) {
                int step = flowCounter + 55;
                flowState = step % 128;
                int parity = step % 2;
                // Expects a non-null reward list from the card detail output.
                for (Reward reward : cardDetailOutputObject.getTotalRewardList()) {
                    // Non-secondary rewards are skipped, and the first secondary one returns true.
                    if ((CardRewardChecks.isSecondaryRewardType(reward) ? 83 : 91) != 83) {
                        continue;
                    }
                    int nextStep = flowCounter + 57;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return true;
                }
                return false;
            }
            try {
                return debitStatementOutputObject != null ? true : found;
            } catch (Exception caught) {
                e = caught;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Resets the expiry bookkeeping and appends rows for the given output. The response list is
     * sorted in place by the day.month.year date held in each reward code, so the cached response
     * is reordered too; codes that fail to parse compare as equal. Only entries with a non-empty
     * code and a positive total produce rows. When none do, or the output or list is null or
     * empty, one empty-list message row is added instead.
     */
    private void addExpireRewardsToTotalRewardList(ExpireRewardListOutput expireRewardListOutput) {
        this.expireRewardItems.clear();
        if (expireRewardListOutput != null) {
            int step = flowState + 67;
            flowCounter = step % 128;
            int parity = step % 2;
            if ((expireRewardListOutput.getCardList() != null ? 1 : 0) != 0 && !expireRewardListOutput.getCardList().isEmpty()) {
                Collections.sort(expireRewardListOutput.getCardList(), new Comparator() {
                    // One formatter per comparator, used only for this sort.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

                    @Override
                    public final int compare(Object first, Object second) {
                        return compareByDate((ExpireRewardItem) first, (ExpireRewardItem) second);
                    }

                    private int compareByDate(ExpireRewardItem first, ExpireRewardItem second) {
                        try {
                            return this.dateFormat.parse(first.getRewardCode()).compareTo(this.dateFormat.parse(second.getRewardCode()));
                        } catch (ParseException e) {
                            return 0;
                        }
                    }
                });
                for (ExpireRewardItem next : expireRewardListOutput.getCardList()) {
                    VMRewardRecyclerItem vMRewardRecyclerItem = new VMRewardRecyclerItem();
                    if ((!TextUtils.isEmpty(next.getRewardCode()) ? 43 : 94) != 43
                            || next.getTotalReward().compareTo(BigDecimal.ZERO) <= 0) {
                        continue;
                    }
                    // The label is the code followed by the expiry text, and the value is the
                    // total followed by the currency text; for example, a total of 150 gives "150
                    // " plus the currency resource.
                    vMRewardRecyclerItem.setLabel(next.getRewardCode() + " " + this.resources.getString(R.string.card_info_expire_reward_desc));
                    vMRewardRecyclerItem.setValue(next.getTotalReward().toString() + " " + this.resources.getString(R.string.card_info_expire_reward_currency));
                    this.totalRewards.add(vMRewardRecyclerItem);
                    // Added in step with each row, so the collapse handler removes exactly these
                    // rows.
                    this.expireRewardItems.add(next);
                }
                if (this.expireRewardItems.isEmpty()) {
                    setExpireRewardListEmpty();
                    int nextStep = flowState + 121;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                return;
            }
        }
        setExpireRewardListEmpty();
    }

    /**
     * Adds the empty-list message as a description row and records one blank item, so
     * expireRewardItems.size() still equals the number of rows to remove on collapse.
     */
    public void setExpireRewardListEmpty() {
        this.expireRewardItems.clear();
        VMRewardRecyclerItem vMRewardRecyclerItem = new VMRewardRecyclerItem();
        vMRewardRecyclerItem.setLabel(this.resources.getString(R.string.card_info_expire_reward_list_empty));
        vMRewardRecyclerItem.setIsDescription(true);
        this.totalRewards.add(vMRewardRecyclerItem);
        this.expireRewardItems.add(new ExpireRewardItem());
        int step = flowState + 91;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 60 : 67) != 67) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sends one analytics event for page "mobile_kart_detay" with the given action. The current
     * activity must be a BaseBonusActivity.
     */
    public void populateVisilabsButtonEvent(String buttonAction) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OM.ButtonAction", buttonAction);
        VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity()).sendEvent("mobile_kart_detay", hashMap);
        int step = flowState + 39;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Splits the formatted date on single spaces. Callers use element 0 as the month and element 1
     * as the year, so the formatter's output needs at least two words.
     */
    public String[] getParsedStatementDate(String statementDate) {
        int parity;
        try {
            int step = flowCounter + 39;
            flowState = step % 128;
            parity = step % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        String[] split = DateFormatter.formatDateWithMonthName(statementDate).split(" ");
        if (parity == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return split;
    }


    // Counters stepped on each accessor call; only their parity is checked.
    private static int primaryCounter = 1;
    public static long storedValue;
    private static int secondaryCounter;

    /**
     * Shows a countdown to the payment due date. Characters 8-9, 5-6 and 0-3 of today's date
     * string are joined with slashes into dd/MM/yyyy. The due date comes from the current or the
     * future field depending on the usage indicator, and the day difference picks the text.
     * Nothing shows when there is no card detail output, as for debit cards, or when the date
     * string is shorter than 10 characters.
     */
    public void setLastPaymentDueDate() {
        isLastPaymentDueDateVisibility.set(false);

        if (cardDetailOutput.get() != null) {
            final StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(BaseBonusActivity.getDateString()) && BaseBonusActivity.getDateString().length() >= 10) {
                stringBuilder.append(BaseBonusActivity.getDateString().substring(8, 10));
                stringBuilder.append("/");
                stringBuilder.append(BaseBonusActivity.getDateString().substring(5, 7));
                stringBuilder.append("/");
                stringBuilder.append(BaseBonusActivity.getDateString().substring(0, 4));

                // Threshold in days before the due date. Parameter REMAINING_DUEDATE_FROM
                // overrides it, and a value that is not a number is logged and ignored.
                int remainingDateFrom = 10;

                try {
                    if (BonusApplication.getParameters() != null && BonusApplication.getParameters().get("REMAINING_DUEDATE_FROM") != null) {
                        remainingDateFrom = Integer.parseInt(BonusApplication.getParameters().get("REMAINING_DUEDATE_FROM"));
                    }
                } catch (final NumberFormatException e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }

                int daysBetween;

                // "N" selects the current payment due date; any other value, null included,
                // selects the future one.
                if (TextUtils.equals(cardDetailOutput.get().getCurrentFutureDateUsageIndicator(), "N")) {
                    final String paymentDueDate = DateFormatter.toSlashSeparatedDate(cardDetailOutput.get().getPaymentDueDate());
                    daysBetween = DateFormatter.daysBetween(stringBuilder.toString(), paymentDueDate, "dd/MM/yyyy");
                } else {
                    final String paymentDueDate = DateFormatter.toSlashSeparatedDate(cardDetailOutput.get().getFuturePaymentDueDate());
                    daysBetween = DateFormatter.daysBetween(stringBuilder.toString(), paymentDueDate, "dd/MM/yyyy");
                }

                // A difference of zero days shows the fixed "today" text.
                if (daysBetween == 0) {
                    final ObservableField<Spanned> dueDateText = this.lastPaymentDueDate;
                    final Spanned todayText = Html.fromHtml(resources.getString(R.string.card_info_remaining_duedate_today));
                    /* skip notifying when the value is unchanged */
                    if (todayText != dueDateText.get()) {
                        dueDateText.set(todayText);
                    }
                    isLastPaymentDueDateVisibility.set(true);
                } else {
                    // Any other count at or below the threshold, negative counts included, shows
                    // the filled message in bold font. With a threshold of 10, a count of 7 shows
                    // the message and a count of 12 keeps the line hidden.
                    if (daysBetween <= remainingDateFrom) {
                        final String messageFormatted = VMMoreMenu.fillPlaceholders(resources.getString(R.string.card_info_remaining_duedate), daysBetween);
                        final SpannableString spanDate = FontUtils.formatHtml(BonusApplication.getInstance().getApplicationContext(), messageFormatted, "Metropolis-Bold.otf");
                        final ObservableField<Spanned> dueDateText = this.lastPaymentDueDate;
                        /* skip notifying when the value is unchanged */
                        if (spanDate != dueDateText.get()) {
                            dueDateText.set(spanDate);
                        }
                        isLastPaymentDueDateVisibility.set(true);
                    }
                }
            }
        }
    }

    /**
     * Returns the bound observable itself, so callers see later selections. get() on it returns
     * null until a card is chosen.
     */
    public ObservableField<CardItem> getCardItem() {
        try {
            int base;
            Exception error;
            try {
                base = primaryCounter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int sum = base + 11;
            int remainder = sum % 128;
            try {
                secondaryCounter = remainder;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int parity = sum % 2;
            ObservableField<CardItem> cardItem;
            try {
                cardItem = this.cardItem;
            } catch (Exception caught) {
                throw caught;
            }
            int next = primaryCounter + 41;
            secondaryCounter = next % 128;
            int nextParity = next % 2;
            return cardItem;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only changes the bound value. decideCardServiceAndCall must still be called to load data for
     * the new card.
     */
    public void setCardItem(final CardItem cardItem) {
        final ObservableField<CardItem> observable = this.cardItem;
        /* skip notifying when the value is unchanged */
        if (cardItem != observable.get()) {
            observable.set(cardItem);
        }
    }

    public ObservableInt getTabPosition() {
        int sum = primaryCounter + 65;
        secondaryCounter = sum % 128;
        int parity = sum % 2;
        ObservableInt tabPosition = this.tabPosition;
        int next = secondaryCounter + 5;
        primaryCounter = next % 128;
        int nextParity = next % 2;
        return tabPosition;
    }

    public void setTabPosition(final int tabPosition) {
        this.tabPosition.set(tabPosition);
    }

    public ObservableList<CardItem> getCustomerCardListObservable() {
        int sum = primaryCounter + 43;
        secondaryCounter = sum % 128;
        ObservableList<CardItem> customerCardListObservable;
        if ((sum % 2 != 0 ? 1 : 0) != 1) {
            customerCardListObservable = this.customerCardListObservable;
        } else {
            customerCardListObservable = this.customerCardListObservable;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return customerCardListObservable;
    }

    /**
     * Replaces the list instance; fetchOtherBankCardsList and setSelectedCardItem then use the new
     * one.
     */
    public void setCustomerCardListObservable(final ObservableList<CardItem> customerCardListObservable) {
        int sum = secondaryCounter + 17;
        primaryCounter = sum % 128;
        int marker = sum % 2 == 0 ? 50 : 31;
        this.customerCardListObservable = customerCardListObservable;
        if (marker == 50) {
            try {
                int quotient = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = primaryCounter + 11;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
    }

    public ObservableField<String> getRequestedCardId() {
        int sum = primaryCounter + 37;
        secondaryCounter = sum % 128;
        ObservableField<String> requestedCardId;
        if ((sum % 2 != 0 ? 0 : 1) != 0) {
            requestedCardId = this.requestedCardId;
        } else {
            requestedCardId = this.requestedCardId;
            try {
                int quotient = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return requestedCardId;
    }

    /**
     * Compared by reference, so an equal string held in a different instance is still stored and
     * notified.
     */
    public void setRequestedCardId(final String requestedCardId) {
        final ObservableField<String> observable = this.requestedCardId;
        if (requestedCardId != observable.get()) {
            observable.set(requestedCardId);
        }
    }

    public ObservableField<CardDetailOutput> getCardDetailOutput() {
        int sum = secondaryCounter + 61;
        primaryCounter = sum % 128;
        int parity = sum % 2;
        ObservableField<CardDetailOutput> cardDetailOutput;
        try {
            cardDetailOutput = this.cardDetailOutput;
        } catch (Exception e) {
            throw e;
        }
        int next = secondaryCounter + 101;
        primaryCounter = next % 128;
        int nextParity = next % 2;
        return cardDetailOutput;
    }

    public void setCardDetailOutput(final CardDetailOutput cardDetailOutput) {
        final ObservableField<CardDetailOutput> observable = this.cardDetailOutput;
        if (cardDetailOutput != observable.get()) {
            observable.set(cardDetailOutput);
        }
    }

    public ObservableInt getCardType() {
        int sum = secondaryCounter + 73;
        primaryCounter = sum % 128;
        ObservableInt cardType;
        if ((sum % 2 == 0 ? 83 : 17) != 83) {
            cardType = this.cardType;
        } else {
            cardType = this.cardType;
            try {
                int quotient = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cardType;
    }

    public void setCardType(final int cardType) {
        this.cardType.set(cardType);
    }

    public MutableLiveData<Boolean> getIsServiceCalling() {
        int base;
        try {
            base = primaryCounter;
        } catch (Exception e) {
            throw e;
        }
        int sum = base + 31;
        int remainder = sum % 128;
        try {
            secondaryCounter = remainder;
            int parity = sum % 2;
        } catch (Exception e) {
            throw e;
        }
        MutableLiveData<Boolean> isServiceCalling = this.isServiceCalling;
        int next = secondaryCounter + 13;
        primaryCounter = next % 128;
        int nextParity = next % 2;
        return isServiceCalling;
    }

    /**
     * MutableLiveData.setValue must be called on the main thread.
     */
    public void setIsServiceCalling(final boolean isServiceCalling) {
        int marker;
        try {
            int sum = secondaryCounter + 39;
            primaryCounter = sum % 128;
            marker = sum % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 0) {
            this.isServiceCalling.setValue(isServiceCalling);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.isServiceCalling.setValue(isServiceCalling);
        }
        int next = primaryCounter + 9;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
    }

    public ObservableField<DebitStatementAndCurrentTermInfoOutput> getDebitStatementOutput() {
        int sum = primaryCounter + 67;
        secondaryCounter = sum % 128;
        ObservableField<DebitStatementAndCurrentTermInfoOutput> debitStatementOutput;
        if ((sum % 2 != 0 ? 70 : 27) != 27) {
            try {
                debitStatementOutput = this.debitStatementOutput;
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            debitStatementOutput = this.debitStatementOutput;
        }
        return debitStatementOutput;
    }

    public void setDebitStatementOutput(final DebitStatementAndCurrentTermInfoOutput debitStatementOutput) {
        final ObservableField<DebitStatementAndCurrentTermInfoOutput> observable = this.debitStatementOutput;
        /* skip notifying when the value is unchanged */
        if (debitStatementOutput != observable.get()) {
            observable.set(debitStatementOutput);
        }
    }

    public ObservableBoolean getIsVirtualCard() {
        int sum = secondaryCounter + 5;
        primaryCounter = sum % 128;
        ObservableBoolean isVirtualCard;
        if ((sum % 2 == 0 ? 94 : 0) != 0) {
            try {
                isVirtualCard = this.isVirtualCard;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                isVirtualCard = this.isVirtualCard;
            } catch (Exception e) {
                throw e;
            }
        }
        return isVirtualCard;
    }

    public void setIsVirtualCard(boolean isVirtualCard) {
        this.isVirtualCard.set(isVirtualCard);
    }

    public ObservableBoolean getUseCSCValue() {
        int sum = secondaryCounter + 85;
        primaryCounter = sum % 128;
        ObservableBoolean useCSCValue;
        if ((sum % 2 == 0 ? 1 : 0) != 0) {
            useCSCValue = this.useCSCValue;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            useCSCValue = this.useCSCValue;
        }
        int next = secondaryCounter + 87;
        primaryCounter = next % 128;
        int nextParity = next % 2;
        return useCSCValue;
    }

    public void setUseCSCValue(final boolean useCSCValue) {
        this.useCSCValue.set(useCSCValue);
    }

    public ObservableField<CardDetailHeader> getSelectedCardDetailHeader() {
        int sum = primaryCounter + 33;
        secondaryCounter = sum % 128;
        int parity = sum % 2;
        ObservableField<CardDetailHeader> selectedCardDetailHeader;
        int marker;
        try {
            selectedCardDetailHeader = this.selectedCardDetailHeader;
            int next = secondaryCounter + 111;
            primaryCounter = next % 128;
            marker = next % 2 == 0 ? 76 : 60;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 60) {
            try {
                ((VMCardDetailsMain) null).superHashCode();
                return selectedCardDetailHeader;
            } catch (Throwable e) {
                throw e;
            }
        }
        return selectedCardDetailHeader;
    }

    public void setSelectedCardDetailHeader(final CardDetailHeader selectedCardDetailHeader) {
        final ObservableField<CardDetailHeader> observable = this.selectedCardDetailHeader;
        /* skip notifying when the value is unchanged */
        if (selectedCardDetailHeader != observable.get()) {
            observable.set(selectedCardDetailHeader);
        }
    }

    /**
     * Returns the live map, so changes made through it affect the labels of rows built later.
     */
    public HashMap<String, String> getRewardParameters() {
        int sum = secondaryCounter + 115;
        primaryCounter = sum % 128;
        int parity = sum % 2;
        HashMap<String, String> rewardParameters;
        try {
            rewardParameters = this.rewardParameters;
        } catch (Exception e) {
            throw e;
        }
        try {
            int next = primaryCounter + 25;
            secondaryCounter = next % 128;
            int nextParity = next % 2;
            return rewardParameters;
        } catch (Exception e) {
            throw e;
        }
    }


    // Counters stepped on every access; their parity selects the guarded branches below.
    private static int guardCounter = 1;
    private static int guardState;



    /**
     * Replaces the map; fetchRewardParameterList then writes into the new one.
     */
    public void setRewardParameters(HashMap<String, String> rewardParameters) {
        try {
            int i;
            Exception e;
            try {
                i = guardState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 45;
            int i2 = i1 % 128;
            Exception e1;
            try {
                guardCounter = i2;
                int i3 = i1 % 2;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            try {
                this.rewardParameters = rewardParameters;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
            try {
                int i3 = guardState + 19;
                guardCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 61 : 29) == 29) {
                    return;
                }
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            try {
                ((VMCardDetailsMain) null).superHashCode();
                return;
            } catch (Throwable e2) {
                throw e2;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public ObservableField<PlayerBonusListOutput> getPlayerBonusListOutput() {
        int i = guardState + 113;
        guardCounter = i % 128;
        int i1 = i % 2;
        ObservableField<PlayerBonusListOutput> playerBonusListOutput;
        try {
            playerBonusListOutput = this.playerBonusListOutput;
        } catch (Exception e) {
            throw e;
        }
        int i2;
        try {
            int i3 = guardState + 47;
            guardCounter = i3 % 128;
            i2 = i3 % 2 == 0 ? 88 : 37;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 37) {
            try {
                ((VMCardDetailsMain) null).superHashCode();
                return playerBonusListOutput;
            } catch (Throwable e) {
                throw e;
            }
        }
        return playerBonusListOutput;
    }

    public void setPlayerBonusListOutput(PlayerBonusListOutput value) {
        ObservableField<PlayerBonusListOutput> observable = this.playerBonusListOutput;
        // Reference comparison: a new String or object equal in content to the stored one still
        // counts as a change and notifies, while passing the same instance again does nothing.
        // The callback registry is read while holding the observable's monitor, and
        // notification runs after the lock is released, so a callback may add or remove
        // listeners without this lock being held.
        // With no registered callbacks the new value is still kept; only the
        // notification is skipped.
        // Field id 0 reports the whole observable as changed, so every binding on it re-reads
        // the value.
        observable.set(value);
    }

    public ObservableArrayList<VMRewardRecyclerItem> getTotalRewards() {
        int i = guardCounter + 65;
        guardState = i % 128;
        int i2 = i % 2;
        ObservableArrayList<VMRewardRecyclerItem> rewards;
        try {
            rewards = this.totalRewards;
        } catch (Exception e) {
            throw e;
        }
        int i3 = guardCounter + 9;
        guardState = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return rewards;
        }
        try {
            int i4 = 31 / 0;
            return rewards;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Replaces the row list used by every builder and by the collapse handler.
     */
    public void setTotalRewards(ObservableArrayList<VMRewardRecyclerItem> rewards) {
        int i = guardState + 39;
        guardCounter = i % 128;
        int i1 = i % 2;
        this.totalRewards = rewards;
        int i2;
        try {
            int i3 = guardCounter + 83;
            guardState = i3 % 128;
            i2 = i3 % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 1) {
            try {
                int i4 = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public ArrayList<ExpireRewardItem> getExpireRewardItems() {
        int i = guardState + 89;
        guardCounter = i % 128;
        ArrayList<ExpireRewardItem> arrayList;
        if (i % 2 != 0) {
            try {
                arrayList = this.expireRewardItems;
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                arrayList = this.expireRewardItems;
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = guardCounter + 123;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return arrayList;
    }

    /**
     * The new list must match the expiry rows at the end of totalRewards, or a collapse removes
     * the wrong number of rows.
     */
    public void setExpireRewardItems(ArrayList<ExpireRewardItem> arrayList) {
        int i = guardState + 53;
        guardCounter = i % 128;
        int i2 = i % 2;
        this.expireRewardItems = arrayList;
        int i3 = guardState + 37;
        guardCounter = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return;
        }
        try {
            int i4 = 26 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    public MutableLiveData<ErrorOutput> getErrorOutputLiveData() {
        int i = guardState + 79;
        guardCounter = i % 128;
        int i2 = i % 2;
        MutableLiveData<ErrorOutput> errorLiveData = this.errorOutputLiveData;
        int i3 = guardState + 55;
        guardCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return errorLiveData;
        }
        try {
            int length = ((Object[]) null).length;
            return errorLiveData;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ObservableField<ProductRelationWithHeaderOutput> getProductRelationOutput() {
        ObservableField<ProductRelationWithHeaderOutput> observable;
        int i2 = guardState + 59;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            observable = this.productRelationOutput;
        } else {
            try {
                observable = this.productRelationOutput;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((VMCardDetailsMain) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    public void setProductRelationOutput(ProductRelationWithHeaderOutput productRelationWithHeaderOutput) {
        ObservableField<ProductRelationWithHeaderOutput> observable = this.productRelationOutput;
        observable.set(productRelationWithHeaderOutput);
    }

    public ObservableArrayList<StatementAssetsOutput> getStatementPeriods() {
        int i = guardState + 85;
        guardCounter = i % 128;
        int i2 = i % 2;
        ObservableArrayList<StatementAssetsOutput> periods = this.statementPeriods;
        int i3 = guardCounter + 89;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return periods;
    }

    /**
     * Replaces the list that fetchStatementAssetControl clears and refills.
     */
    public void setStatementPeriods(ObservableArrayList<StatementAssetsOutput> periods) {
        try {
            int i = guardState + 89;
            guardCounter = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        this.statementPeriods = periods;
        int i3 = guardCounter + 57;
        guardState = i3 % 128;
        int i4 = i3 % 2;
    }

    public ObservableField<String> getFuturePaymentValueWithCurrency() {
        ObservableField<String> observable;
        int i = guardCounter + 35;
        guardState = i % 128;
        if (!(i % 2 != 0)) {
            observable = this.futurePaymentValueWithCurrency;
        } else {
            observable = this.futurePaymentValueWithCurrency;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return observable;
    }

    public void setFuturePaymentValueWithCurrency(String value) {
        ObservableField<String> observable = this.futurePaymentValueWithCurrency;
        observable.set(value);
    }

    public ObservableField<CurrentAndFuturePeriodTrxOutput> getCurrentAndFuturePeriodTrx() {
        int i = guardState + 49;
        guardCounter = i % 128;
        int i1 = i % 2;
        ObservableField<CurrentAndFuturePeriodTrxOutput> observable = this.currentAndFuturePeriodTrx;
        int i2 = guardState + 41;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Replaces the observable; later statement and transaction loads write into the new one.
     */
    public void setCurrentAndFuturePeriodTrx(ObservableField<CurrentAndFuturePeriodTrxOutput> observable) {
        int i = guardState + 59;
        guardCounter = i % 128;
        int i1 = i % 2;
        this.currentAndFuturePeriodTrx = observable;
        int i2 = guardState + 7;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public ObservableField<String> getFuturePaymentStatementDate() {
        int i = guardCounter + 79;
        guardState = i % 128;
        int i2 = i % 2;
        ObservableField<String> observable = this.futurePaymentStatementDate;
        int i3 = guardCounter + 91;
        guardState = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return observable;
        }
        try {
            int i4 = 87 / 0;
            return observable;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setFuturePaymentStatementDate(String value) {
        ObservableField<String> observable = this.futurePaymentStatementDate;
        observable.set(value);
    }

    public ObservableField<String> getSelectedCurrencyForFuturePayment() {
        ObservableField<String> observable;
        int i = guardCounter + 27;
        guardState = i % 128;
        if (!(i % 2 == 0)) {
            observable = this.selectedCurrencyForFuturePayment;
            try {
                int i2 = 24 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            observable = this.selectedCurrencyForFuturePayment;
        }
        return observable;
    }

    /**
     * Expected to be one of the SELECTED_CURRENCY_TAB codes.
     */
    public void setSelectedCurrencyForFuturePayment(String value) {
        ObservableField<String> observable = this.selectedCurrencyForFuturePayment;
        observable.set(value);
    }

    public ObservableField<ProductListItem> getSelectedCardItemOnProduct() {
        try {
            Exception e;
            try {
                int i = guardState + 37;
                guardCounter = i % 128;
                int i1 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            ObservableField<ProductListItem> observable = this.selectedCardItemOnProduct;
            try {
                int i2 = guardState + 21;
                guardCounter = i2 % 128;
                int i3 = i2 % 2;
                return observable;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void setSelectedCardItemOnProduct(ProductListItem value) {
        ObservableField<ProductListItem> observable = this.selectedCardItemOnProduct;
        observable.set(value);
    }

    public ObservableField<MerchantParameterListWithHeaderOutput> getMerchantParameterList() {
        ObservableField<MerchantParameterListWithHeaderOutput> observable;
        int i = guardCounter + 13;
        guardState = i % 128;
        if (!(i % 2 != 0)) {
            try {
                observable = this.merchantParameterList;
            } catch (Exception e) {
                throw e;
            }
        } else {
            observable = this.merchantParameterList;
            try {
                int i1 = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = guardState + 123;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public void setMerchantParameterList(MerchantParameterListWithHeaderOutput value) {
        ObservableField<MerchantParameterListWithHeaderOutput> observable = this.merchantParameterList;
        observable.set(value);
    }

    public ObservableInt getSelectedPeriodPosition() {
        ObservableInt observableInt;
        int i = guardCounter + 95;
        guardState = i % 128;
        if (i % 2 != 0) {
            observableInt = this.selectedPeriodPosition;
            try {
                int i1 = 6 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            try {
                observableInt = this.selectedPeriodPosition;
            } catch (Exception e) {
                throw e;
            }
        }
        int i2 = guardCounter + 67;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return observableInt;
    }

    /**
     * Index into statementPeriods.
     */
    public void setSelectedPeriodPosition(int position) {
        ObservableInt observableInt = this.selectedPeriodPosition;
        observableInt.set(position);
    }

    public ObservableBoolean getIsRewardVisible() {
        ObservableBoolean observableBoolean;
        int i = guardState + 87;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            observableBoolean = this.isRewardVisible;
            try {
                ((VMCardDetailsMain) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            observableBoolean = this.isRewardVisible;
        }
        int i2 = guardState + 69;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return observableBoolean;
    }

    public void setIsRewardVisible(boolean visible) {
        ObservableBoolean observableBoolean = this.isRewardVisible;
        observableBoolean.set(visible);
    }

    // Rolling state stepped by every accessor; its parity picks a branch,
    // and some branches deliberately throw.
    private static int nextCounter = 1;
    public static long sharedValue;
    private static int rollingCounter;

    public MutableLiveData<String> getCardDetailStatementIdLive() {
        int i = rollingCounter + 19;
        nextCounter = i % 128;
        MutableLiveData<String> statementIdLive = this.cardDetailStatementIdLive;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return statementIdLive;
    }

    public ObservableBoolean getAnimationIsProgress() {
        int i = rollingCounter + 31;
        nextCounter = i % 128;
        ObservableBoolean observableBoolean = this.animationIsProgress;
        int i2 = rollingCounter + 67;
        nextCounter = i2 % 128;
        return observableBoolean;
    }

    public void setAnimationIsProgress(boolean z) {
        this.animationIsProgress.set(z);
    }

    public ObservableField<Spanned> getLastPaymentDueDate() {
        int i = nextCounter + 107;
        rollingCounter = i % 128;
        ObservableField<Spanned> dueDate = this.lastPaymentDueDate;
        int i2 = rollingCounter + 67;
        nextCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 3 / 0;
        }
        return dueDate;
    }

    public void setLastPaymentDueDate(Spanned spanned) {
        ObservableField<Spanned> dueDate = this.lastPaymentDueDate;
        // Callbacks are notified only when the value actually changes
        if (spanned != dueDate.get()) {
            dueDate.set(spanned);
        }
    }

    public ObservableBoolean getIsLastPaymentDueDateVisibility() {
        int i = rollingCounter + 75;
        nextCounter = i % 128;
        ObservableBoolean observableBoolean = this.isLastPaymentDueDateVisibility;
        if (i % 2 == 0) {
            int i2 = 95 / 0;
        }
        return observableBoolean;
    }

    public void setIsLastPaymentDueDateVisibility(boolean z) {
        this.isLastPaymentDueDateVisibility.set(z);
    }

    public ObservableField<String> getMasterpassMenu() {
        try {
            int i = rollingCounter + 53;
            nextCounter = i % 128;
            ObservableField<String> menu = this.masterpassMenu;
            int i2 = rollingCounter + 119;
            nextCounter = i2 % 128;
            if (i2 % 2 == 0) {
                ((VMCardDetailsMain) null).superHashCode();
            }
            return menu;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Replaces the observable instance rather than its value.
     */
    public void setMasterpassMenu(ObservableField<String> menu) {
        int i = rollingCounter + 17;
        nextCounter = i % 128;
        this.masterpassMenu = menu;
        int i2 = nextCounter + 13;
        rollingCounter = i2 % 128;
    }

    public ObservableBoolean getIsCardNumVisible() {
        int i = rollingCounter + 119;
        nextCounter = i % 128;
        ObservableBoolean observableBoolean = this.isCardNumVisible;
        int i2 = rollingCounter + 111;
        nextCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return observableBoolean;
        }
        int i3 = 43 / 0;
        return observableBoolean;
    }

    /**
     * Replaces the instance; decideCardType writes into whichever instance is held at that time.
     */
    public void setIsCardNumVisible(ObservableBoolean observableBoolean) {
        int i = rollingCounter + 43;
        nextCounter = i % 128;
        this.isCardNumVisible = observableBoolean;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public ObservableBoolean getIsDigitalCard() {
        try {
            int i = nextCounter + 63;
            rollingCounter = i % 128;
            ObservableBoolean observableBoolean = this.isDigitalCard;
            int i2 = nextCounter + 71;
            rollingCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return observableBoolean;
            }
            ((VMCardDetailsMain) null).superHashCode();
            return observableBoolean;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Replaces the instance; decideCardType writes into whichever instance is held at that time.
     */
    public void setIsDigitalCard(ObservableBoolean observableBoolean) {
        try {
            int i = nextCounter + 57;
            rollingCounter = i % 128;
            boolean z = i % 2 != 0;
            this.isDigitalCard = observableBoolean;
            if (z) {
                ((VMCardDetailsMain) null).superHashCode();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the live map, keyed by token id.
     */
    public HashMap<String, OtherBankCardItem> getOtherBankCardList() {
        int i = nextCounter + 17;
        rollingCounter = i % 128;
        HashMap<String, OtherBankCardItem> hashMap = this.otherBankCardList;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return hashMap;
    }

    public void setOtherBankCardList(HashMap<String, OtherBankCardItem> hashMap) {
        int i = rollingCounter + 17;
        nextCounter = i % 128;
        this.otherBankCardList = hashMap;
        if (i % 2 == 0) {
            int i2 = 96 / 0;
        }
        int i3 = nextCounter + 41;
        rollingCounter = i3 % 128;
    }

    public MutableLiveData<OtherBankCardItem> getSelectedOtherBankCard() {
        int i = rollingCounter + 75;
        nextCounter = i % 128;
        if (i % 2 != 0) {
            return this.selectedOtherBankCard;
        }
        MutableLiveData<OtherBankCardItem> selectedCard = this.selectedOtherBankCard;
        ((VMCardDetailsMain) null).superHashCode();
        return selectedCard;
    }

    /**
     * Marks the other-bank selection as changed and publishes the stored details for the card's
     * id. The map entry itself is modified, so selecting the same card again applies the masking
     * and the expiry reordering to values that were already changed. The card id must be present
     * in the map.
     */
    public void setSelectedOtherBankCard(CardItem cardItem) {
        int i = nextCounter + 81;
        rollingCounter = i % 128;
        this.isOtherBankCardChanged.setValue(Boolean.TRUE);
        OtherBankCardItem otherBankCardItem = otherBankCardList.get(cardItem.getCardId());
        // maskCard is applied to the stored number, and the result is written back in place.
        otherBankCardItem.setCardMaskedNumber(VMMoreMenu.maskCard(otherBankCardItem.getCardMaskedNumber()));
        if (!TextUtils.isEmpty(otherBankCardItem.getExpireDate())) {
            int i2 = nextCounter + 115;
            rollingCounter = i2 % 128;
            // Only a four-character expiry date is reformatted.
            boolean reformat = otherBankCardItem.getExpireDate().length() == 4;
            if (reformat) {
                String expireDate = otherBankCardItem.getExpireDate();
                // Moves the last two characters in front; for example, "1234" becomes "34/12".
                otherBankCardItem.setExpireDate(expireDate.substring(2, 4) + "/" + expireDate.substring(0, 2));
            }
        }
        selectedOtherBankCard.setValue(otherBankCardItem);
    }

    public CardItem getPreferredCard() {
        int i = nextCounter + 95;
        rollingCounter = i % 128;
        CardItem cardItem = this.preferredCard;
        if (i % 2 != 0) {
            ((VMCardDetailsMain) null).superHashCode();
        }
        int i2 = rollingCounter + 73;
        nextCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((VMCardDetailsMain) null).superHashCode();
        }
        return cardItem;
    }

    /**
     * Only replaces the reference; the selection changes on the next setSelectedCardItem.
     */
    public void setPreferredCard(CardItem cardItem) {
        int i = nextCounter + 109;
        rollingCounter = i % 128;
        this.preferredCard = cardItem;
        if (i % 2 != 0) {
            int i2 = 58 / 0;
        }
    }

    public MutableLiveData<Boolean> getIsOtherBankCardChanged() {
        int i = rollingCounter + 111;
        nextCounter = i % 128;
        MutableLiveData<Boolean> changed = this.isOtherBankCardChanged;
        int i2 = nextCounter + 51;
        rollingCounter = i2 % 128;
        return changed;
    }

    public MutableLiveData<Boolean> getWillOpenMasterpassScreen() {
        int i = nextCounter + 97;
        rollingCounter = i % 128;
        MutableLiveData<Boolean> willOpen = this.willOpenMasterpassScreen;
        int i2 = rollingCounter + 105;
        nextCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 16 / 0;
        }
        return willOpen;
    }

    public DebitStatementAndCurrentTermInfoOutput getDebitStatementOutputObject() {
        int i = nextCounter + 51;
        rollingCounter = i % 128;
        DebitStatementAndCurrentTermInfoOutput debitStatementAndCurrentTermInfoOutput = this.debitStatementOutputObject;
        int i2 = nextCounter + 29;
        rollingCounter = i2 % 128;
        return debitStatementAndCurrentTermInfoOutput;
    }

    public void setDebitStatementOutputObject(DebitStatementAndCurrentTermInfoOutput debitStatementAndCurrentTermInfoOutput) {
        int i = nextCounter + 53;
        rollingCounter = i % 128;
        this.debitStatementOutputObject = debitStatementAndCurrentTermInfoOutput;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public CardDetailOutput getCardDetailOutputObject() {
        try {
            int i = rollingCounter + 33;
            nextCounter = i % 128;
            CardDetailOutput cardDetailOutput = this.cardDetailOutputObject;
            if (i % 2 == 0) {
                ((VMCardDetailsMain) null).superHashCode();
            }
            int i2 = nextCounter + 35;
            rollingCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return cardDetailOutput;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return cardDetailOutput;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void setCardDetailOutputObject(CardDetailOutput cardDetailOutput) {
        int i = rollingCounter + 111;
        nextCounter = i % 128;
        this.cardDetailOutputObject = cardDetailOutput;
        if (i % 2 == 0) {
            int i2 = 62 / 0;
        }
    }

    public PlayerBonusListOutput getPlayerBonusListOutputObject() {
        try {
            int i = nextCounter + 103;
            rollingCounter = i % 128;
            PlayerBonusListOutput playerBonusListOutput = this.playerBonusListOutputObject;
            int i2 = rollingCounter + 41;
            nextCounter = i2 % 128;
            return playerBonusListOutput;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static char xorKeyChar;

    // Counters that drive the opaque branch checks in this class.

    public static long xorKeyLong;

    public static int xorKeyInt;



    public void setPlayerBonusListOutputObject(PlayerBonusListOutput playerBonusListOutputObject) {
        int i = flowCounter + 31;
        flowState = i % 128;
        this.playerBonusListOutputObject = playerBonusListOutputObject;
        int j = flowCounter + 3;
        flowState = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Replaces the whole observable, unlike setCardItem(CardItem), which only sets its value.
     */
    public void setCardItem(ObservableField<CardItem> cardItem) {
        int i = flowState + 107;
        flowCounter = i % 128;
        this.cardItem = cardItem;
        if (i % 2 == 0) {
            ((VMCardDetailsMain) null).hashCode();
        }
    }

    /**
     * Starts false and is updated only by the token check callbacks.
     */
    public MutableLiveData<Boolean> getMasterpassButtonVisible() {
        int i = flowCounter + 101;
        flowState = i % 128;
        MutableLiveData<Boolean> masterpassButtonVisible = this.masterpassButtonVisible;
        int j = flowState + 119;
        flowCounter = j % 128;
        return masterpassButtonVisible;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char key, char[] input, char[] state, int offset, char[] seed, Object[] out) {
        String s;
        // DecoderState.index and DecoderState.current are shared statics, so the lock keeps
        // concurrent decodes from overwriting each other's position mid-loop.
        synchronized (DecoderState.lock) {
            // Works on copies, so the caller's arrays are not modified.
            char[] seedCopy = seed.clone();
            char[] stateCopy = state.clone();
            // Before the loop, the key is XORed into the first seed element and the offset is
            // added to the third state element.
            seedCopy[0] = (char) (key ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            DecoderState.index = 0;
            // Produces one output char per input char. Each step advances a recurrence over the
            // four-element seed and state copies, then XORs the new seed value with the input char
            // and the three static keys set by initCipherKeys.
            while (DecoderState.index < length) {
                int i1 = (DecoderState.index + 2) % 4;
                int i2 = (DecoderState.index + 3) % 4;
                DecoderState.current = (char) ((seedCopy[DecoderState.index % 4] * 32718 + stateCopy[i1]) % 65535);
                stateCopy[i2] = (char) ((seedCopy[i2] * 32718 + stateCopy[i1]) / 65535);
                seedCopy[i2] = DecoderState.current;
                int position = DecoderState.index;
                char c = input[DecoderState.index];
                result[position] = (char) (int) (seedCopy[i2] ^ c ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
                DecoderState.index++;
            }
            s = new String(result);
        }
        // Assigned after the lock is released; out must have at least one slot.
        out[0] = s;
    }

    /**
     * Sets the static XOR keys read by decode. The static initializer calls this before anything
     * else in the class.
     */
    static void initCipherKeys() {
        xorKeyInt = 0;
        xorKeyChar = '\0';
        xorKeyLong = 1274262931508374722L;
    }

    // Wraps the firm bonus click handler with click instrumentation.
    private static void handleFirmBonusClick(VMCardDetailsMain main, View view) {
        int i = flowCounter + 43;
        flowState = i % 128;
        Callback.onClick(view);
        // The closing Callback.onClick() runs in finally, so it also runs when the click handler
        // throws.
        try {
            main.onFirmBonusClick(view);
        } finally {
            Callback.onClick();
        }
        int j = flowCounter + 65;
        flowState = j % 128;
    }

    /**
     * Screen code "CBL3", sent with every CardService call here. decideCardServiceAndCall also
     * passes the same literal as txnFilter.
     */
    public String getScreenCode() {
        int i = flowCounter + 43;
        flowState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return "CBL3";
    }

    /**
     * ServiceClient.Listener start callback; it does no work beyond stepping the counter.
     */
    @Override
    public void onStarted() {
        int i = flowState + 85;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            ((VMCardDetailsMain) null).hashCode();
        }
    }

    // The counter guards call this on a null reference, which throws on purpose.
    private int superHashCode() {
        // Calls Object.hashCode through super.
        return super.hashCode();
    }

    // Rethrows a caught throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Relies on erasure: the cast to T is not checked at run time, so any throwable, checked
        // ones included, propagates unchanged without a throws clause on the caller. The declared
        // return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Same mechanism as rethrow; it is used by the accessors that wrap their body in catch
     * Throwable.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
