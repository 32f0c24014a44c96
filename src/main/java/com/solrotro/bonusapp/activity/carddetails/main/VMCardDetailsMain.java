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
import common.CardRules;
import core.ServiceClient;
import common.ServiceCaller;
import common.ServiceOutputs;
import responses.ResponseSpecRegistry;
import androidx.lifecycle.MutableLiveData;

/*
 * View model of the card details screen.
 */
public class VMCardDetailsMain extends BaseViewModel implements ServiceClient.Listener {
    public static final String TAG = VMCardDetailsMain.class.getName();
    /**
     * Numeric ISO 4217 currency codes that identify the selected currency tab.
     */
    public static final String SELECTED_CURRENCY_TAB_TL = "949";
    public static final String SELECTED_CURRENCY_TAB_USD = "840";
    public static final String SELECTED_CURRENCY_TAB_EUR = "978";
    private static final String VISILABS_USABLE_MILE_DETAIL_BUTTON_EVENT = "KartBilgilerimKullanilabilirMilDetay";
    private static final String VISILABS_USABLE_MILE_INFO_BUTTON_EVENT = "KartBilgilerimKullanilabilirMilInfo";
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
     * Day and month are zero-padded to two digits, and the year has four digits.
     */
    private static final String EXPIRE_REWARD_DATE_FORMAT = "dd.MM.yyyy";
    public static char keyChar;
    public static long keySeed;
    public static int keyOffset;
    private static int counterLow = 1;
    private static int counterHigh;

    private CountDownTimer timer;
    private ObservableBoolean animationIsProgress = new ObservableBoolean(false);
    private ObservableBoolean isVirtualCard = new ObservableBoolean(false);
    private ObservableBoolean useCSCValue = new ObservableBoolean(false);
    private ObservableBoolean isRewardVisible = new ObservableBoolean(false);
    private ObservableBoolean isLastPaymentDueDateVisibility = new ObservableBoolean(false);
    private ObservableBoolean isDigitalCard = new ObservableBoolean(false);
    private ObservableBoolean isCardNumVisible = new ObservableBoolean(false);
    private ObservableInt tabPosition = new ObservableInt(-1);
    private ObservableInt cardType = new ObservableInt(-1);
    private ObservableInt selectedPeriodPosition = new ObservableInt(0);

    private ObservableField<String> requestedCardId = new ObservableField<>();
    private ObservableField<String> futurePaymentStatementDate = new ObservableField<>();
    private ObservableField<String> futurePaymentValueWithCurrency = new ObservableField<>();
    private ObservableField<String> masterpassMenu = new ObservableField<>();
    /**
     * The future-payment currency starts on the TL tab.
     */
    private ObservableField<String> selectedCurrencyForFuturePayment = new ObservableField<>(SELECTED_CURRENCY_TAB_TL);
    private ObservableField<Spanned> lastPaymentDueDate = new ObservableField<>();

    private ObservableField<CardItem> cardItem = new ObservableField<>();
    private ObservableField<DebitStatementAndCurrentTermInfoOutput> debitStatementOutput = new ObservableField<>();

    private DebitStatementAndCurrentTermInfoOutput debitStatementOutputObject;
    private ObservableField<CardDetailOutput> cardDetailOutput = new ObservableField<>();
    private CardDetailOutput cardDetailOutputObject;
    private ObservableField<PlayerBonusListOutput> playerBonusListOutput = new ObservableField<>();
    private PlayerBonusListOutput playerBonusListOutputObject;
    private ObservableField<ProductListItem> selectedCardItemOnProduct = new ObservableField<>();
    private ObservableField<MerchantParameterListWithHeaderOutput> merchantParameterList = new ObservableField<>();
    private ObservableField<CardDetailHeader> selectedCardDetailHeader = new ObservableField<>();
    private ObservableField<ProductRelationWithHeaderOutput> productRelationOutput = new ObservableField<>();

    private ObservableList<CardItem> customerCardListObservable = new ObservableArrayList<>();

    private ObservableField<CurrentAndFuturePeriodTrxOutput> currentAndFuturePeriodTrx = new ObservableField<>();


    private HashMap<String, String> rewardParameters = new HashMap<>();
    private ObservableArrayList<VMRewardRecyclerItem> totalRewards = new ObservableArrayList<>();
    private ArrayList<ExpireRewardItem> expireRewardItems = new ArrayList<>();
    private ObservableArrayList<StatementAssetsOutput> statementPeriods = new ObservableArrayList<>();
    private MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>();
    private MutableLiveData<ErrorOutput> errorOutputLiveData = new MutableLiveData<>();
    private MutableLiveData<String> cardDetailStatementIdLive = new MutableLiveData<>();
    private HashMap<String, OtherBankCardItem> otherBankCardList = new HashMap<>();
    private MutableLiveData<OtherBankCardItem> selectedOtherBankCard = new MutableLiveData<>();
    private CardItem preferredCard = new CardItem();
    private final List<CardItem> customerCardList = new ArrayList<>();
    private MutableLiveData<Boolean> isOtherBankCardChanged = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> willOpenMasterpassScreen = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> masterpassButtonVisible = new MutableLiveData<>(false);

    private final ServiceClient masterpassService = new ServiceClient(ResponseSpecRegistry.getSpec(354), "ANA1");

    static {
        initializeStatics();
        int i = counterLow + 111;
        counterHigh = i % 128;
        if (i % 2 != 0) {
            ((VMCardDetailsMain) null).superHashCode();
        }
    }

    /**
     * Reads Resources from the application instance.
     */
    public VMCardDetailsMain() {
        resources = BonusApplication.getInstance().getResources();
    }

    Resources resources;

    /**
     * Uses the given Resources instead of the application's.
     */
    public VMCardDetailsMain(Resources resources) {
        this.resources = resources;
    }

    /**
     * Copies the cached outputs into the bound fields and only then marks the view model ready, so
     * readiness observers see the fields already filled. Any output not yet received is published
     * as null.
     */
    private void setObservables() {
        debitStatementOutput.set(debitStatementOutputObject);

        cardDetailOutput.set(cardDetailOutputObject);

        playerBonusListOutput.set(playerBonusListOutputObject);

        setIsViewModelReady(true);
    }

    /**
     * Drops the cached outputs; the bound observable fields keep their values until setObservables
     * runs again.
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
     * Chooses the request for the selected card, and does nothing when no card is selected.
     * Other-bank cards make no service call: they switch to card type 4 and publish the card as
     * the selected other-bank card, keeping the cached outputs.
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
        // Cached outputs are dropped before a new request so a later setObservables cannot publish
        // the previous card's results.
        clearObjects();
        if (CardRules.isDebitCard(cardItem.get())) {
            // Debit cards get the debit statement call and no last-payment due date; every other
            // own card gets the card detail call.
            isLastPaymentDueDateVisibility.set(false);
            callDebitStatementAndCurrentTermInfo("CBL3");
            return;
        }
        callCardDetailService("CBL3");
    }


    public void fetchCustomerCardList() {
        ServiceCaller serviceCaller = ServiceCaller.getInstance();
        serviceCaller.call(null, getScreenCode(), 1, new ServiceOutputs.Callback() {
            @Override
            public final void onSuccess(BaseOutputBean response) {
                VMCardDetailsMain.this.handleCustomerCardList(response);
                // The other-bank card list is requested only after the customer card list has been
                // handled, so a failed customer card call never triggers it.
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
     * Handles only CustomerCardListWithHeaderOutput responses; any other response type, or one
     * with null response data, leaves the card lists and preferred card unchanged.
     */
    void handleCustomerCardList(BaseOutputBean response) {
        if (customerCardListObservable != null) {
            if (response instanceof CustomerCardListWithHeaderOutput) {
                int i = counterHigh + 47;
                counterLow = i % 128;
                customerCardListObservable.clear();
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

                    // A null or empty card list returns after the observable list has already been
                    // cleared, and the preferred card and Masterpass check are left as they were.
                    if (receivedList == null || receivedList.isEmpty()) {
                        return;
                    }
                    counterLow = (counterHigh + 31) % 128;
                    customerCardList.addAll(((CustomerCardListWithHeaderOutput) response).getResponseData().getCardList());


                    // Collections.sort is stable, so cards that compareOrderingClusterNumber ranks
                    // equal keep the order the service sent them in, and the first card in that
                    // ordering becomes the preferred card.
                    Collections.sort(customerCardList, VMCardDetailsMain::compareOrderingClusterNumber);

                    // Index 0 always exists here because a non-empty list was just appended.
                    setPreferredCard(customerCardList.get(0));
                    checkForMasterpassScreen();
                }
            }
        } else {
            GBApplication.isLogEnabled();
            counterLow = (counterHigh + 37) % 128;
        }
    }

}
