/*
 * Holds the state behind the card detail screen as LiveData that the screen observes.
 * setIstanbulCardListData fills the card list and load info from a list response, and the screen
 * sets currentCard to the card it is showing. callCurrentCardDetail, callDeleteCurrentCard and
 * callLoadHistory each send a ServiceClient request that getIstCardInputData builds from the
 * current card. Their listener callbacks toggle the progress flags, publish errors and write
 * results onto the card item itself. The card's detail-called and history-called flags record what
 * has already been fetched, and a successful detail fetch runs setCurrentCardBalance to refresh
 * the amount texts.
 */
package com.solrotro.bonusapp.activity.istanbulcard.detail;

import androidx.lifecycle.LiveData;
import com.solrotro.bonusapp.activity.BaseViewModel;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.IstanbulCardOperationsInput;
import com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.IstanbulCardOperationsInputWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardOperationsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardListOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardListOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardLoadInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import core.ServiceClient;
import o.DisplayFormatUtils;
import kotlin.jvm.internal.Intrinsics;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import androidx.lifecycle.MutableLiveData;

public final class VMIstanbulCardDetail extends BaseViewModel {
    private static final String LOAD_HISTORY_DATE_FORMAT = "dd/MM/yyyy";
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Cards from the latest list response. setIstanbulCardListData replaces the contents in place,
     * and the getter hands out this same instance, so holders of it see each replacement.
     */
    private final ArrayList<IstanbulCardItem> istanbulCards = new ArrayList<>();
    public IstanbulCardLoadInfo istanbulCardLoadInfo;

    /**
     * The card that all three requests, and the balance formatting, read at the moment they run.
     */
    private final MutableLiveData<IstanbulCardItem> currentCard = new MutableLiveData<>();
    private final MutableLiveData<ErrorOutput> errorOutput = new MutableLiveData<>();
    /**
     * Starts at "-", the same placeholder setCurrentCardBalance uses when the balance is not to be
     * shown.
     */
    private final MutableLiveData<String> balanceAmount = new MutableLiveData<>("-");
    private final MutableLiveData<String> reservedAmount = new MutableLiveData<>("");

    private final MutableLiveData<Boolean> isReservedVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isCurrentCardDeleted = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> cardListRefresh = new MutableLiveData<>(false);
    /**
     * A single flag shared by all three requests: each start sets it and each finish clears it, so
     * it reflects the latest callback rather than a count of pending calls.
     */
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isLoadHistoryCalling = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isLoadHistoryVisible = new MutableLiveData<>(false);

    public final ArrayList<IstanbulCardItem> getIstanbulCards() {
        return istanbulCards;
    }

    public final IstanbulCardLoadInfo getIstanbulCardLoadInfo() {
        IstanbulCardLoadInfo istanbulCardLoadInfo = this.istanbulCardLoadInfo;
        if (istanbulCardLoadInfo != null) {
            return istanbulCardLoadInfo;
        }
        // This throws when no load info has been stored yet, which is the case before the first
        // list response. The return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setIstanbulCardLoadInfo(IstanbulCardLoadInfo istanbulCardLoadInfo) {
        // A null argument is rejected by throwing, so the field only ever holds a non-null value
        // once set.
        Intrinsics.checkNotNullParameter(istanbulCardLoadInfo, "");
        this.istanbulCardLoadInfo = istanbulCardLoadInfo;
    }

    public final MutableLiveData<IstanbulCardItem> getCurrentCard() {
        return currentCard;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutput() {
        return errorOutput;
    }

    public final MutableLiveData<String> getBalanceAmount() {
        return balanceAmount;
    }

    public final MutableLiveData<String> getReservedAmount() {
        return reservedAmount;
    }

    public final MutableLiveData<Boolean> isReservedVisible() {
        return isReservedVisible;
    }

    public final MutableLiveData<Boolean> isCurrentCardDeleted() {
        return isCurrentCardDeleted;
    }

    public final MutableLiveData<Boolean> getCardListRefresh() {
        return cardListRefresh;
    }

    public final MutableLiveData<Boolean> isServiceCalling() {
        return isServiceCalling;
    }

    public final MutableLiveData<Boolean> isLoadHistoryCalling() {
        return isLoadHistoryCalling;
    }

    public final MutableLiveData<Boolean> isLoadHistoryVisible() {
        return isLoadHistoryVisible;
    }

    public final void callCurrentCardDetail() {
        // Current LiveData value, or null while none has been set
        Object currentValue = currentCard.getValue();
        IstanbulCardItem card = (IstanbulCardItem) (currentValue);
        // Nothing is sent without a selected card. A card whose detail was already fetched is
        // skipped too, so repeated calls for that card reuse the detail it already has.
        if (card == null || card.isDetailCalled()) {
            return;
        }

        // All three card requests use this same response spec and code. Only the request type
        // letter passed to getIstCardInputData tells them apart.
        ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(320), "IST2");

        serviceCall.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                VMIstanbulCardDetail.this.isServiceCalling().setValue(true);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof IstanbulCardOperationsWithHeaderOutput) {
                    VMIstanbulCardDetail.this.isServiceCalling().setValue(false);
                    // The detail is written onto the card captured before the request, even if
                    // another card has been selected since. setCurrentCardBalance, by contrast,
                    // reads whatever card is current at that point.
                    card.setCardDetail(((IstanbulCardOperationsWithHeaderOutput) baseOutputBean).getResponseData());
                    card.setDetailCalled(true);
                    // The history list is stored on the card detail (see callLoadHistory), and the
                    // detail just replaced it. Clearing the flag marks the history as not yet
                    // fetched for the new detail.
                    card.setLoadHistoryCalled(false);
                    VMIstanbulCardDetail.this.setCurrentCardBalance();
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                VMIstanbulCardDetail.this.getErrorOutput().setValue(errorOutput);
                VMIstanbulCardDetail.this.isServiceCalling().setValue(false);
            }

            @Override
            public final void onCanceled() {
                VMIstanbulCardDetail.this.isServiceCalling().setValue(false);
            }
        };

        // "L" selects the detail request.
        serviceCall.execute(getIstCardInputData("L"));
    }

    public final void callDeleteCurrentCard() {
        // There is no guard on the current card here. With none selected, the request goes out
        // with a null card number and name.
        ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(320), "IST2");

        serviceCall.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                VMIstanbulCardDetail.this.isServiceCalling().setValue(true);
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof IstanbulCardOperationsWithHeaderOutput) {
                    // Only the flag is raised. Nothing here removes the card from istanbulCards or
                    // resets the flag afterwards.
                    VMIstanbulCardDetail.this.isCurrentCardDeleted().setValue(true);
                    VMIstanbulCardDetail.this.isServiceCalling().setValue(false);
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                VMIstanbulCardDetail.this.getErrorOutput().setValue(errorOutput);
                VMIstanbulCardDetail.this.isServiceCalling().setValue(false);
            }

            @Override
            public final void onCanceled() {
                VMIstanbulCardDetail.this.isServiceCalling().setValue(false);
            }
        };

        serviceCall.execute(getIstCardInputData("D"));
    }

    public final void callLoadHistory() {
        final IstanbulCardItem requestedCard = (currentCard.getValue());
        ServiceClient serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(320), "IST2");

        serviceCall.listener = new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                // Both flags are raised, so a history-specific indicator and the general busy
                // state both show.
                VMIstanbulCardDetail.this.isLoadHistoryCalling().setValue(true);
                VMIstanbulCardDetail.this.isServiceCalling().setValue(true);
            }

            @Override
            @SuppressWarnings("unchecked")
            public final void onReceived(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof IstanbulCardOperationsWithHeaderOutput) {
                    // The card is captured when the request is made, so the history goes to that
                    // card even if another one is selected before it arrives.
                    Object currentValue = requestedCard;
                    IstanbulCardItem istanbulCardItem = (IstanbulCardItem) (currentValue);
                    if (istanbulCardItem != null) {
                        // The history is stored only when the card already has a detail object.
                        // Without one the received list is dropped, yet the card is still marked
                        // as history-called below.
                        if (istanbulCardItem.getCardDetail() != null) {
                            istanbulCardItem.getCardDetail().setIstCardHistoryListSize(((IstanbulCardOperationsWithHeaderOutput) baseOutputBean).getResponseData().getIstCardHistoryListSize());
                        }
                        if (istanbulCardItem.getCardDetail() != null) {
                            istanbulCardItem.getCardDetail().setIstCardHistoryList(((IstanbulCardOperationsWithHeaderOutput) baseOutputBean).getResponseData().getIstCardHistoryList());
                        }
                        istanbulCardItem.setLoadHistoryCalled(true);
                    }
                    if (istanbulCardItem != null && istanbulCardItem.getCardDetail() != null && istanbulCardItem.getCardDetail().getIstCardHistoryList() != null) {
                        // Sorts the stored list in place, newest payment first, so anything
                        // reading the detail's history list afterwards sees the sorted order.
                        Collections.sort(istanbulCardItem.getCardDetail().getIstCardHistoryList(), new PaymentDateComparator());
                    }
                    VMIstanbulCardDetail.this.isLoadHistoryCalling().setValue(false);
                    VMIstanbulCardDetail.this.isServiceCalling().setValue(false);
                }
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                VMIstanbulCardDetail.this.getErrorOutput().setValue(errorOutput);
                VMIstanbulCardDetail.this.isLoadHistoryCalling().setValue(false);
                VMIstanbulCardDetail.this.isServiceCalling().setValue(false);
            }

            @Override
            public final void onCanceled() {
                VMIstanbulCardDetail.this.isLoadHistoryCalling().setValue(false);
                VMIstanbulCardDetail.this.isServiceCalling().setValue(false);
            }
        };

        // "H" selects the load history request.
        serviceCall.execute(getIstCardInputData("H"));
    }

    public final void setCurrentCardBalance() {
        IstanbulCardItem istanbulCardItem;
        String balanceAmountCurrency, balanceInd;
        // The currency label comes from DisplayFormatUtils using the application's resources. It
        // falls back to "TL" when no application instance exists.
        if (GBApplication.getInstance() == null) {
            balanceAmountCurrency = "TL";
        } else {
            balanceAmountCurrency = DisplayFormatUtils.currencyName("949", GBApplication.getInstance().getResources());
        }
        Object currentValue = currentCard.getValue();
        istanbulCardItem = (IstanbulCardItem) (currentValue);
        if (istanbulCardItem != null) {
            if (istanbulCardItem.getCardDetail() != null) {
                balanceInd = istanbulCardItem.getCardDetail().getBalanceInd();
            } else {
                balanceInd = null;
            }
        } else {
            balanceInd = null;
        }
        // The balance is shown only when the indicator, once trimmed, equals "Y" in any case; " y
        // " shows it. A null indicator, a missing card or detail, or any other value gives "-".
        if ("Y".equalsIgnoreCase((balanceInd == null) ? "" : balanceInd.trim())) {
            balanceAmount.setValue(VMMoreMenu.formatAmount((istanbulCardItem != null) ? (istanbulCardItem.getCardDetail() != null) ? istanbulCardItem.getCardDetail().getBalanceAmount() : null : null, balanceAmountCurrency));
        } else {
            balanceAmount.setValue("-");
        }
        // The reserved amount is shown only when it is present and greater than zero. For example,
        // 0.00 compares equal to BigDecimal.ZERO, since compareTo ignores scale, so it stays
        // hidden, as does a negative amount.
        if (((istanbulCardItem != null) ? (istanbulCardItem.getCardDetail() != null) ? istanbulCardItem.getCardDetail().getReservedAmount() : null : null) != null) {
            Integer compareTo = null;
            Object latestValue = currentCard.getValue();
            IstanbulCardItem currentItem = (IstanbulCardItem) (latestValue);
            if (currentItem != null) {
                if (currentItem.getCardDetail() != null && currentItem.getCardDetail().getReservedAmount() != null) {
                    compareTo = currentItem.getCardDetail().getReservedAmount().compareTo(BigDecimal.ZERO);
                }
            }
            // This check passes because the outer condition already found a non-null reserved
            // amount on the card held by currentCard.
            Intrinsics.checkNotNull(compareTo);
            if (compareTo > 0) {
                isReservedVisible.setValue(true);
                reservedAmount.setValue(VMMoreMenu.formatAmount((istanbulCardItem != null) ? (istanbulCardItem.getCardDetail() != null) ? istanbulCardItem.getCardDetail().getReservedAmount() : null : null, balanceAmountCurrency));
                return;
            }
            isReservedVisible.setValue(false);
            return;
        }
        isReservedVisible.setValue(false);
    }

    /**
     * Replaces the card list, stores the load info and signals the screen to refresh.
     * isServiceCalling is cleared only when the list is empty; when there are cards, the flag is
     * left as it is.
     */
    public final void setIstanbulCardListData(IstanbulCardListOutputWithHeaderOutput istanbulCardListOutputWithHeaderOutput) {
        Intrinsics.checkNotNullParameter(istanbulCardListOutputWithHeaderOutput, "");

        IstanbulCardListOutput istanbulCardListOutput = istanbulCardListOutputWithHeaderOutput.getResponseData();
        istanbulCards.clear();
        List list = istanbulCardListOutput.getIstCards();
        istanbulCards.addAll(list);
        // This runs after the list has already been replaced. A missing load info therefore throws
        // with the new cards in place but the load info and refresh signal unchanged.
        Intrinsics.checkNotNullExpressionValue(istanbulCardListOutput.getIstCardLoadInfo(), "");
        setIstanbulCardLoadInfo(istanbulCardListOutput.getIstCardLoadInfo());
        cardListRefresh.setValue(true);
        if (istanbulCards.isEmpty()) {
            isServiceCalling.setValue(false);
        }
    }

    /**
     * Builds the request from the current card's number and name, both null when no card is
     * selected. requestType is the one-letter operation: "L" for detail, "D" for delete, "H" for
     * history.
     */
    private IstanbulCardOperationsInputWithHeaderInput getIstCardInputData(String requestType) {
        IstanbulCardOperationsInput istanbulCardOperationsInput = new IstanbulCardOperationsInput();
        Object currentValue = currentCard.getValue();
        IstanbulCardItem istanbulCardItem = (IstanbulCardItem) (currentValue);
        istanbulCardOperationsInput.setIstCardNum((istanbulCardItem != null) ? istanbulCardItem.getIstCardNum() : null);
        Object latestValue = currentCard.getValue();
        IstanbulCardItem currentItem = (IstanbulCardItem) (latestValue);
        istanbulCardOperationsInput.setIstCardName((currentItem != null) ? currentItem.getIstCardName() : null);
        istanbulCardOperationsInput.setRequestType(requestType);
        IstanbulCardOperationsInputWithHeaderInput istanbulCardOperationsInputWithHeaderInput = new IstanbulCardOperationsInputWithHeaderInput();
        istanbulCardOperationsInputWithHeaderInput.setRequestData(istanbulCardOperationsInput);

        return istanbulCardOperationsInputWithHeaderInput;
    }

    /**
     * Has no members. The single instance is the static Companion field, created through the byte
     * constructor.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(byte b) {
            this();
        }
    }
}
