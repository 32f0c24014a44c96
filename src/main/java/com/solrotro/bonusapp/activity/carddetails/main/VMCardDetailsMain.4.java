package com.solrotro.bonusapp.activity.carddetails.main;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.expirerewardlist.ExpireRewardListInput;
import com.solrotro.bonusapp.data.input.card.expirerewardlist.ExpireRewardListWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.trx.CurrentAndFuturePeriodTrxInput;
import com.solrotro.bonusapp.data.input.card.trx.CurrentAndFuturePeriodTrxWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.expirerewardlist.ExpireRewardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetsOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTrxOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTrxWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.math.BigDecimal;
import common.CardService;
import common.CardTypeChecker;
import core.ServiceClient;
import common.ServiceResponse;
import androidx.databinding.PropertyChangeRegistry;
import o.VMMoreMenu;
import o.getObbDirs;
import o.getSystemServiceName;

/**
 * View model for the card details screen. Network results are kept in the activity's response
 * caches, so revisiting a card or period reuses the stored output instead of requesting it again.
 */
public class VMCardDetailsMain extends BaseViewModel implements ServiceClient.Listener {
    private static int counter = 1;
    public static char marker;
    public static long seed;
    private static int tempCounter;
    public static int offset;
    private CardDetailOutput cardDetailOutputObject;
    private getObbDirs<CardItem> cardItem;
    private getObbDirs<CardDetailOutput> cardDetailOutput;
    private ObservableBoolean isVirtualCard;
    private ObservableBoolean useCSCValue;
    private ObservableBoolean isRewardVisible;
    private ObservableBoolean isDigitalCard;
    private ObservableBoolean isCardNumVisible;
    private ObservableInt cardType;
    private getObbDirs<CurrentAndFuturePeriodTrxOutput> currentAndFuturePeriodTrx;
    private getSystemServiceName<VMRewardRecyclerItem> totalRewards;

    /**
     * Cache hits update the transaction list and mark the view model ready right away. Misses
     * issue a request, and the cache is only filled in the success callback, so a failed request
     * leaves the key absent and the next call tries again.
     */
    public void fetchCurrentAndFuturePeriodTxnService(StatementAssetsOutput statementPeriodListItem, String parameterValue) {
        // The key joins card id, masked number and period with no separator. For example, id "12",
        // number "4**1" and period "3" give "124**13".
        String statementResponseCacheItemKey = statementPeriodListItem.getStatementCardId() + statementPeriodListItem.getStatementCardMaskedNumber() + statementPeriodListItem.getStatementPeriod().toString();
        if (CardDetailsMainActivity.getResponseCache().get(statementResponseCacheItemKey) == null) {
            CurrentAndFuturePeriodTrxWithHeaderInput currentAndFuturePeriodTrxWithHeaderInput = new CurrentAndFuturePeriodTrxWithHeaderInput();
            CurrentAndFuturePeriodTrxInput currentAndFuturePeriodTrxInput = new CurrentAndFuturePeriodTrxInput();
            currentAndFuturePeriodTrxInput.setTermNumber(statementPeriodListItem.getStatementPeriod());
            currentAndFuturePeriodTrxInput.setCardId(statementPeriodListItem.getStatementCardId());
            currentAndFuturePeriodTrxInput.setCardMaskedNumber(statementPeriodListItem.getStatementCardMaskedNumber());
            // The continuation fields are left blank and the running totals at zero, so this
            // request carries no state from an earlier page.
            currentAndFuturePeriodTrxInput.setRequestType("1");
            currentAndFuturePeriodTrxInput.setListContinueIndicator("");
            currentAndFuturePeriodTrxInput.setListContinueReferenceId("");
            currentAndFuturePeriodTrxInput.setContinueTotalAmountEUR(BigDecimal.ZERO);
            currentAndFuturePeriodTrxInput.setContinueTotalAmountGBP(BigDecimal.ZERO);
            currentAndFuturePeriodTrxInput.setContinueTotalAmountTL(BigDecimal.ZERO);
            currentAndFuturePeriodTrxInput.setContinueTotalAmountUSD(BigDecimal.ZERO);
            currentAndFuturePeriodTrxWithHeaderInput.setRequestData(currentAndFuturePeriodTrxInput);
            CardService.getInstance().request(currentAndFuturePeriodTrxWithHeaderInput, getScreenCode(), 9, new ServiceResponse.Callback() {
                @Override
                public final void onSuccess(BaseOutputBean output) {
                    // Observers are notified only when a different instance arrives. Storing the
                    // same object again does not fire the callbacks.
                    getObbDirs<CurrentAndFuturePeriodTrxOutput> trx = VMCardDetailsMain.this.currentAndFuturePeriodTrx;
                    CurrentAndFuturePeriodTrxOutput responseData = ((CurrentAndFuturePeriodTrxWithHeaderOutput) output).getResponseData();
                    // store the new value and notify the registered callbacks
                    if (responseData != trx.write) {
                        trx.write = responseData;
                        PropertyChangeRegistry callbacks;
                        // Only reading the callback list is locked. The callbacks themselves run
                        // outside the lock.
                        synchronized (trx) {
                            callbacks = trx.RemoteActionCompatParcelizer;
                        }
                        if (callbacks != null) {
                            callbacks.IconCompatParcelizer(trx, 0, null);
                        }
                    }
                    // The whole header output is cached, because the cache-hit path casts it back
                    // to the header type before reading the response data.
                    CardDetailsMainActivity.getResponseCache().put(statementResponseCacheItemKey, output);
                    // Loading is cleared only here. The error path instead marks the error to
                    // finish the activity.
                    loading.ResultReceiver(Boolean.FALSE);
                    setIsViewModelReady(true);
                }

                @Override
                public final void onError(ErrorOutput error) {
                    error.setActivityFinish(true);
                    errorEvent.read(error);
                }
            });
            return;
        }
        // No request is made on this path, so the loading flag is not touched.
        CurrentAndFuturePeriodTrxOutput cachedResponseData = ((CurrentAndFuturePeriodTrxWithHeaderOutput) CardDetailsMainActivity.getResponseCache().get(statementResponseCacheItemKey)).getResponseData();
        getObbDirs<CurrentAndFuturePeriodTrxOutput> trx = this.currentAndFuturePeriodTrx;
        if (cachedResponseData != trx.write) {
            trx.write = cachedResponseData;
            PropertyChangeRegistry callbacks;
            synchronized (trx) {
                callbacks = trx.RemoteActionCompatParcelizer;
            }
            if (callbacks != null) {
                callbacks.IconCompatParcelizer(trx, 0, null);
            }
        }
        setIsViewModelReady(true);
    }

    /**
     * Codes are merged into parameterMap, and a code seen again overwrites the earlier value.
     * Other output types and errors leave the map unchanged.
     */
    public void fetchRewardParameterList() {
        CardService.getInstance().request(null, getScreenCode(), 2, new ServiceResponse.Callback() {
            @Override
            public final void onSuccess(BaseOutputBean output) {
                if (output instanceof ParameterListWithHeaderOutput) {
                    for (ParameterOutput parameter : ((ParameterListWithHeaderOutput) output).getResponseData().getParameterList()) {
                        parameterMap.put(parameter.getParameterCode(), parameter.getParameterValue());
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

    public void fetchExpireRewardList() {
        // cardItem must already hold a card, or building the key fails.
        String expireRewardResponseCacheItemKey = this.cardItem.write.getCardId() + this.cardItem.write.getCardMaskedNumber();
        if (CardDetailsMainActivity.getExpireRewardCache().get(expireRewardResponseCacheItemKey) == null) {
            ExpireRewardListInput expireRewardListInput = new ExpireRewardListInput();
            expireRewardListInput.setCardId(this.cardItem.write.getCardId());
            expireRewardListInput.setCardInfo("");
            ExpireRewardListWithHeaderInput expireRewardListWithHeaderInput = new ExpireRewardListWithHeaderInput();
            expireRewardListWithHeaderInput.setRequestData(expireRewardListInput);
            CardService.getInstance().request(expireRewardListWithHeaderInput, getScreenCode(), 10, new ServiceResponse.Callback() {
                @Override
                public final void onSuccess(BaseOutputBean output) {
                    if (output instanceof ExpireRewardListWithHeaderOutput) {
                        // The key is rebuilt when the response arrives, from whatever card
                        // cardItem holds at that time.
                        CardDetailsMainActivity.getExpireRewardCache().put(cardItem.write.getCardId() + cardItem.write.getCardMaskedNumber(), output);
                        addExpireRewardsToTotalRewardList(((ExpireRewardListWithHeaderOutput) output).getResponseData());
                    }
                }

                @Override
                public final void onError(ErrorOutput error) {
                    error.setActivityFinish(true);
                    errorEvent.read(error);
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
        // A cached list is added to the rewards synchronously, with no request.
        addExpireRewardsToTotalRewardList(((ExpireRewardListWithHeaderOutput) CardDetailsMainActivity.getExpireRewardCache().get(expireRewardResponseCacheItemKey)).getResponseData());
    }

    public void fetchSectorList() {
        CardService.getInstance().request(null, getScreenCode(), 4, new ServiceResponse.Callback() {
            @Override
            public final void onSuccess(BaseOutputBean output) {
                // The output is stored without a type check. Errors leave the previous sector list
                // in place.
                getObbDirs sectors = merchantParameterList;
                MerchantParameterListWithHeaderOutput sectorOutput = (MerchantParameterListWithHeaderOutput) output;
                if (sectorOutput != sectors.write) {
                    sectors.write = sectorOutput;
                    PropertyChangeRegistry callbacks;
                    synchronized (sectors) {
                        callbacks = sectors.RemoteActionCompatParcelizer;
                    }
                    if (callbacks != null) {
                        callbacks.IconCompatParcelizer(sectors, 0, null);
                    }
                }
            }

            @Override
            public final void onError(ErrorOutput error) {
            }
        });
        int i = tempCounter + 55;
        counter = i % 128;
    }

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
     * The order matters. Observables are set up, then the type is reset to 0, and with no card the
     * method returns at 0 without preparing the Masterpass menu.
     */
    public void decideCardType() {
        setObservables();
        clearCardType();
        if (this.cardItem.write == null) {
            return;
        }
        if (CardTypeChecker.isDebitCard(this.cardItem.write)) {
            setCardType(3);
            // For debit cards the number is shown only when the virtual debit indicator is "DS",
            // in any case. The credit-only flags are cleared.
            this.isCardNumVisible.set("DS".equalsIgnoreCase(this.cardItem.write.getVirtualDebitInd()));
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
            // A card whose id matches its statement card id is type 1, otherwise type 2.
            // TextUtils.equals treats two nulls as equal, so missing ids give type 1. This branch
            // needs cardDetailOutputObject to be set.
            if (TextUtils.equals(this.cardDetailOutputObject.getCardId(), this.cardDetailOutputObject.getStatementCardId())) {
                setCardType(1);
            } else if (!TextUtils.equals(this.cardDetailOutputObject.getCardId(), this.cardDetailOutputObject.getStatementCardId())) {
                setCardType(2);
            }
            // "S" and the digital indicator "Y" must match exactly. The CSC value is trimmed,
            // compared ignoring case, and treated as empty when null.
            this.isVirtualCard.set(TextUtils.equals(this.cardDetailOutputObject.getMainSuppVirtualCode(), "S"));
            String useCSCValueText = this.cardDetailOutputObject.getUseCSCValue();
            this.useCSCValue.set("Y".equalsIgnoreCase(useCSCValueText == null ? "" : useCSCValueText.trim()));
            this.isDigitalCard.set(TextUtils.equals(this.cardDetailOutputObject.getDigitalFirstCardInd(), "Y"));
            this.isCardNumVisible.set(this.isDigitalCard.get() || this.isVirtualCard.get());
        }
        prepareMasterpassMenu();
    }

    /**
     * Returns the formatted masked number. A "DS" debit card uses cardItem's number, otherwise
     * cardDetailOutput's number is used, and the result is "" when neither is available.
     */
    public String getVirtualCardNum() {
        String formattedCardNum;
        if ("DS".equalsIgnoreCase(this.cardItem.write.getVirtualDebitInd())) {
            int i = counter + 45;
            tempCounter = i % 128;
            if (i % 2 == 0) {
                if (this.cardItem.write.getCardMaskedNumber() != null) {
                    formattedCardNum = VMMoreMenu.formatCardNumber(this.cardItem.write.getCardMaskedNumber(), false);
                    int i2 = counter + 85;
                    tempCounter = i2 % 128;
                    return formattedCardNum;
                }
            } else {
                String cardMaskedNumber = this.cardItem.write.getCardMaskedNumber();
                // throws NullPointerException on an odd counter
                ((VMCardDetailsMain) null).superHashCode();
                if (cardMaskedNumber != null) {
                    formattedCardNum = VMMoreMenu.formatCardNumber(this.cardItem.write.getCardMaskedNumber(), false);
                    int i2 = counter + 85;
                    tempCounter = i2 % 128;
                    return formattedCardNum;
                }
            }
        }
        // Fallback for non-"DS" cards, or when the card item has no masked number.
        if (this.cardDetailOutput.write != null && this.cardDetailOutput.write.getCardMaskedNumber() != null) {
            int i3 = tempCounter + 87;
            counter = i3 % 128;
            formattedCardNum = VMMoreMenu.formatCardNumber(this.cardDetailOutput.write.getCardMaskedNumber(), false);
        } else {
            formattedCardNum = "";
        }
        int i4 = counter + 85;
        tempCounter = i4 % 128;
        return formattedCardNum;
    }

    /**
     * The list is emptied and the reward section hidden before refilling, so old rewards never
     * remain. The debit check relies on decideCardType having already set cardType.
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
}
