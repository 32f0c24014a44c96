/*
 * Loads one card's account summary through a chain of card service calls, each started from the
 * previous call's success. decideCardServiceAndCall picks the branch: a debit card fetches the
 * current month's debit statement. Any other card fetches its detail, which fills the currency
 * rows and dates; unless its statement is issued on another card, it then fetches the statement
 * periods and the gold transactions or account summary of the first period. Each answer is kept in
 * a plain field and copied into the bound observables by setObservables, which also marks the view
 * model ready. An error at any step stops the chain, sets the no-data flag and publishes the error
 * through the live data.
 */
package com.solrotro.bonusapp.activity.carddetails.main;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.debit.DebitStatementAndCurrentTermInfoInput;
import com.solrotro.bonusapp.data.input.card.debit.DebitStatementAndCurrentTermInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.gold.GoldTxnInput;
import com.solrotro.bonusapp.data.input.card.gold.GoldTxnWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementAssetInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementAssetWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementofAccountSummaryInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementofAccountSummaryWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.gold.GoldTxnOutput;
import com.solrotro.bonusapp.data.output.card.gold.GoldTxnWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetsOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import common.CardService;
import o.CardRewardChecks;
import o.DateFormatter;
import o.VMMoreMenu;
import o.ErrorOutputHolder;

/**
 * View model of the account summary tab of the card details screen (scoped to that fragment):
 * loads the selected card's detail (or, for a debit card, its debit statement), the card's
 * statement periods and the summary of the latest statement (gold transactions for gold cards),
 * and publishes them through the observables the summary and its transaction table listen to.
 */
public class VMAccountSummary extends BaseViewModel {
    /** Kinds of common.CardService. */
    private static final int CARD_DETAIL = 5;
    private static final int DEBIT_STATEMENT = 6;
    private static final int STATEMENT_SUMMARY = 7;
    private static final int STATEMENT_PERIODS = 8;
    private static final int GOLD_TXN = 12;
    /**
     * Every request of this view model goes out under this screen code through call().
     */
    private static final String SCREEN_CODE = "CBL3";

    private final ObservableField<CardItem> cardItem = new ObservableField<>();
    /** 0 until the card is known; 1 for a credit card, 2 for a debit card. */
    private final ObservableInt cardType = new ObservableInt(0);
    private final ObservableField<CardDetailOutput> cardDetailOutput = new ObservableField<>();
    /**
     * The plain *Object fields hold the latest loaded answers. Their observables change only when
     * setObservables, or the step that loads them, copies them over, so the public setters of
     * these fields don't notify the view by themselves.
     */
    private CardDetailOutput cardDetailOutputObject;
    private final ObservableField<DebitStatementAndCurrentTermInfoOutput> debitStatementOutput = new ObservableField<>();
    private DebitStatementAndCurrentTermInfoOutput debitStatementOutputObject;
    private final ObservableField<GoldTxnOutput> goldTxnOutput = new ObservableField<>();
    private GoldTxnOutput goldTxnOutputObject;
    private final ObservableField<StatementofAccountSummaryOutput> statementofAccountSummaryOutput = new ObservableField<>();
    private StatementofAccountSummaryOutput statementofAccountSummaryOutputObject;
    private final ObservableField<OfferListOutput> offerListInstallmentOutput = new ObservableField<>();
    private OfferListOutput offerListInstallmentOutputObject;
    private final ObservableField<OfferListOutput> offerListPostponeOutput = new ObservableField<>();
    private OfferListOutput offerListPostponeOutputObject;
    private final ObservableArrayList<StatementAssetsOutput> creditCardStatementPeriods = new ObservableArrayList<>();
    /**
     * Filled first, then copied into creditCardStatementPeriods with clear and addAll so the bound
     * list sees the new periods. The plain list stays readable through
     * getCreditCardStatementPeriodsObject.
     */
    private final List<StatementAssetsOutput> creditCardStatementPeriodsObject = new ArrayList<>();
    private final ObservableInt statementAssetOutputListSize = new ObservableInt(0);
    /**
     * Holds -1 until a period list has loaded, and setObservables publishes it as is. On the debit
     * branch the bound size therefore becomes -1 unless setStatementAssetOutputListSizeInt was
     * called. After a load it holds the period count, which is 0 when the service returns none.
     */
    private int statementAssetOutputListSizeInt = -1;
    /**
     * Set by any failing call and cleared only through setErrorNoData.
     */
    private final ObservableBoolean errorNoData = new ObservableBoolean(false);
    private final ObservableField<String> selectedCurrency = new ObservableField<>("TL");
    private final ObservableField<String> headerParam = new ObservableField<>("");
    private final ObservableField<String> statementText = new ObservableField<>("");
    private final ObservableBoolean isCardForStatement = new ObservableBoolean(false);
    private final ObservableBoolean tlCurrencyIsVisible = new ObservableBoolean(false);
    private final ObservableBoolean usdCurrencyIsVisible = new ObservableBoolean(false);
    private final ObservableBoolean eurCurrencyIsVisible = new ObservableBoolean(false);
    /**
     * Filled with setValue from the error callback, which LiveData permits only on the main
     * thread.
     */
    private final MutableLiveData<ErrorOutput> errorOutputLiveData = new MutableLiveData<>();
    // The account summary's rows (the tab's binding reads them).
    private final ObservableField<String> companionCardExplanationText = new ObservableField<>();
    private final ObservableField<String> selectedPeriodMonthName = new ObservableField<>();
    private final ObservableField<String> paymentDueDate = new ObservableField<>();
    private final ObservableField<String> cutOffDate = new ObservableField<>();
    private final ObservableField<String> minimumDebtTL = new ObservableField<>();
    private final ObservableField<String> minimumDebtUSD = new ObservableField<>();
    private final ObservableField<String> minimumDebtEUR = new ObservableField<>();
    private final ObservableField<String> remainingDebtTL = new ObservableField<>();
    private final ObservableField<String> remainingDebtUSD = new ObservableField<>();
    private final ObservableField<String> remainingDebtEUR = new ObservableField<>();
    private final ObservableBoolean companionCardExplanationIsVisible = new ObservableBoolean(false);
    private final ObservableBoolean usdRemainingPaymentIsVisible = new ObservableBoolean(false);
    private final ObservableBoolean eurRemainingPaymentIsVisible = new ObservableBoolean(false);

    /**
     * Loads what the selected card's summary shows; does nothing without a card. A debit card gets
     * the debit statement of the current month, any other card its detail, then its statement
     * periods and the summary of the latest one.
     */
    public void decideCardServiceAndCall() {
        // Read once and captured by the callbacks below, so a card swapped in while a request is
        // pending does not change the follow-up requests of this chain.
        final CardItem card = cardItem.get();
        if (card == null) {
            return;
        }
        if (CardRewardChecks.isDebitCard(card)) {
            DebitStatementAndCurrentTermInfoInput input = new DebitStatementAndCurrentTermInfoInput();
            input.setCardId(card.getCardId());
            input.setStatementMonth(new BigDecimal(VMMoreMenu.getMonth(BaseBonusActivity.getDateString())));
            input.setVirtualDebitInd(card.getVirtualDebitInd());
            DebitStatementAndCurrentTermInfoWithHeaderInput request = new DebitStatementAndCurrentTermInfoWithHeaderInput();
            request.setRequestData(input);
            // The debit branch ends in this callback: no detail, periods or summary are requested
            // for a debit card. setObservables then republishes the debit statement along with
            // whatever the other fields still hold.
            call(DEBIT_STATEMENT, request, output -> {
                debitStatementOutputObject = ((DebitStatementAndCurrentTermInfoWithHeaderOutput) output).getResponseData();
                cardType.set(2);
                setObservables();
            });
            return;
        }
        CardDetailInput input = new CardDetailInput();
        input.setCardMaskedNumber(card.getCardMaskedNumber());
        input.setCardId(card.getCardId());
        input.setHeaderIndicator("Y");
        input.setCardType(card.getCardType());
        CardDetailWithHeaderInput request = new CardDetailWithHeaderInput();
        request.setRequestData(input);
        call(CARD_DETAIL, request, output -> {
            // The order matters. setCardDetailOutputObject must store the detail first, because
            // decideStatementCard and later fetchLatestStatement both read cardDetailOutputObject.
            setCardDetailOutputObject(((CardDetailWithHeaderOutput) output).getResponseData());
            decideStatementCard(card);
            cardDetailOutput.set(cardDetailOutputObject);
            cardType.set(1);
            // A card whose statement is issued on another card stops here and is marked ready
            // without loading periods. Any other card goes on to the period list, whose own
            // callbacks mark it ready.
            if (!isCardForStatement.get()) {
                fetchStatementPeriods(card);
            } else {
                setIsViewModelReady(true);
            }
        });
    }

    /**
     * A card whose statement is issued on another card (a supplementary card) shows a pointer to
     * that card's statement instead of its own summary.
     */
    private void decideStatementCard(CardItem card) {
        String statementCardId = cardDetailOutputObject.getStatementCardId();
        // The statement counts as issued on another card only when the statement card id is
        // non-blank after trimming and differs from this card's id. For example, an id made of
        // spaces gives false, and so does the card's own id.
        boolean onOtherCard = statementCardId != null && statementCardId.trim().length() > 0
                && !statementCardId.equals(card.getCardId());
        // A card with code S whose statement is elsewhere gets sup_card_statement. Every other
        // case gets main_card_statement, including a statement elsewhere with a different code,
        // which still sets isCardForStatement to true.
        headerParam.set(onOtherCard && "S".equals(cardDetailOutputObject.getMainSuppVirtualCode()) ? "sup_card_statement" : "main_card_statement");
        // The pointer text is filled on every call, with the statement card's masked number placed
        // into the resource's placeholder, even when the statement is on this card.
        statementText.set(VMMoreMenu.fillPlaceholders(BonusApplication.getInstance().getResources().getString(R.string.card_statement_on_other_card),
                VMMoreMenu.maskCard(cardDetailOutputObject.getStatementCardMaskedNumber())));
        isCardForStatement.set(onOtherCard);
    }

    private void fetchStatementPeriods(final CardItem card) {
        StatementAssetInput input = new StatementAssetInput();
        input.setCardId(card.getCardId());
        input.setCardMaskedNumber(card.getCardMaskedNumber());
        input.setRequestType("01");
        StatementAssetWithHeaderInput request = new StatementAssetWithHeaderInput();
        request.setRequestData(input);
        call(STATEMENT_PERIODS, request, output -> {
            List<StatementAssetsOutput> periods = ((StatementAssetWithHeaderOutput) output).getResponseData().getStmtList();
            // A null period list is treated like an empty one: the plain list is cleared and stays
            // empty.
            creditCardStatementPeriodsObject.clear();
            if (periods != null) {
                creditCardStatementPeriodsObject.addAll(periods);
            }
            statementAssetOutputListSizeInt = creditCardStatementPeriodsObject.size();
            creditCardStatementPeriods.clear();
            creditCardStatementPeriods.addAll(creditCardStatementPeriodsObject);
            // With no periods the chain ends here without setObservables, so only the size (0) is
            // published and the other outputs keep what they held before.
            if (creditCardStatementPeriodsObject.isEmpty()) {
                // No statement yet: the table shows its empty state.
                statementAssetOutputListSize.set(statementAssetOutputListSizeInt);
                setIsViewModelReady(true);
                return;
            }
            // The first period in the service's order is the one summarized; the rest stay only in
            // the period list.
            fetchLatestStatement(card, creditCardStatementPeriodsObject.get(0));
        });
    }

    /**
     * Gold cards list their gold transactions; the others get the account summary of the period.
     */
    private void fetchLatestStatement(CardItem card, StatementAssetsOutput period) {
        // Only an exact Y gold indicator takes the gold branch; null or any other value falls
        // through to the account summary.
        if ("Y".equals(cardDetailOutputObject.getGoldProductIndicator())) {
            GoldTxnInput input = new GoldTxnInput();
            input.setCardId(card.getCardId());
            input.setCardMaskedNumber(card.getCardMaskedNumber());
            // Gold transactions are requested with the card's own id and masked number, while the
            // summary below uses the statement card's id and masked number taken from the period.
            input.setStatementPeriodNumber(period.getStatementPeriod());
            GoldTxnWithHeaderInput request = new GoldTxnWithHeaderInput();
            request.setRequestData(input);
            call(GOLD_TXN, request, output -> {
                goldTxnOutputObject = ((GoldTxnWithHeaderOutput) output).getResponseData();
                setObservables();
            });
            return;
        }
        StatementofAccountSummaryInput input = new StatementofAccountSummaryInput();
        input.setStatementCardId(period.getStatementCardId());
        input.setStatementCardMaskedNumber(period.getStatementCardMaskedNumber());
        input.setStatementPeriod(period.getStatementPeriod());
        input.setCurrencyCode(period.getCurrencyCode());
        StatementofAccountSummaryWithHeaderInput request = new StatementofAccountSummaryWithHeaderInput();
        request.setRequestData(input);
        call(STATEMENT_SUMMARY, request, output -> {
            statementofAccountSummaryOutputObject = ((StatementofAccountSummaryWithHeaderOutput) output).getResponseData();
            setObservables();
        });
    }

    /**
     * Copies the loaded outputs into the bound fields, then marks the view model ready.
     */
    private void setObservables() {
        // Every output is republished, not only the one just loaded, so values left from an
        // earlier card or branch are pushed again alongside the new one.
        debitStatementOutput.set(debitStatementOutputObject);
        cardDetailOutput.set(cardDetailOutputObject);
        goldTxnOutput.set(goldTxnOutputObject);
        statementofAccountSummaryOutput.set(statementofAccountSummaryOutputObject);
        offerListInstallmentOutput.set(offerListInstallmentOutputObject);
        offerListPostponeOutput.set(offerListPostponeOutputObject);
        statementAssetOutputListSize.set(statementAssetOutputListSizeInt);
        setIsViewModelReady(true);
    }

    /**
     * A per-call continuation: call() runs it only on success, which is how each step of the chain
     * starts from the previous step's callback.
     */
    private interface Success {
        void onSuccess(BaseOutputBean output);
    }

    /**
     * Posts the request under this screen's code; an error is published for the fragment, and a
     * card without data shows the "no data" state.
     */
    private void call(int kind, com.solrotro.bonusapp.base.bean.BaseInputBean request, final Success success) {
        // The kind constant is passed as the CardService call kind. The callback hands success to
        // the continuation and turns any error into the no-data flag plus a published error,
        // without running the continuation or setIsViewModelReady.
        CardService.getInstance().call(request, SCREEN_CODE, kind, new ErrorOutputHolder.ResultCallback() {
            @Override
            public void onSuccess(BaseOutputBean outputBean) {
                success.onSuccess(outputBean);
            }

            @Override
            public void onError(ErrorOutput errorOutput) {
                errorNoData.set(true);
                errorOutputLiveData.setValue(errorOutput);
            }
        });
    }

    public ObservableField<CardItem> getCardItem() {
        return cardItem;
    }

    /**
     * Only stores the card; nothing loads until decideCardServiceAndCall is called.
     */
    public void setCardItem(CardItem item) {
        cardItem.set(item);
    }

    public ObservableInt getCardType() {
        return cardType;
    }

    public ObservableField<CardDetailOutput> getCardDetailOutput() {
        return cardDetailOutput;
    }

    /**
     * The raw detail, stored by setCardDetailOutputObject before the bound cardDetailOutput is set
     * from it.
     */
    public CardDetailOutput getCardDetailOutputObject() {
        return cardDetailOutputObject;
    }

    /**
     * Keeps the card detail and fills the summary's rows from it: each currency header's remaining
     * debt (outstanding total) and minimum payment (outstanding minimum), as the single card
     * payment shows them, and the statement's cut-off and due dates, the future ones when the card
     * uses them ("Y"), as the current information tab shows them. Without a detail they are empty.
     */
    public void setCardDetailOutputObject(CardDetailOutput output) {
        cardDetailOutputObject = output;
        // All eight rows are nulled first and both visibility flags cleared, so switching to a
        // card with fewer currencies leaves none of the previous card's values.
        ObservableField<?>[] rows = {remainingDebtTL, remainingDebtUSD, remainingDebtEUR, minimumDebtTL, minimumDebtUSD, minimumDebtEUR, cutOffDate, paymentDueDate};
        for (ObservableField<?> row : rows) {
            row.set(null);
        }
        usdRemainingPaymentIsVisible.set(false);
        eurRemainingPaymentIsVisible.set(false);
        if (output == null) {
            return;
        }
        if (output.getHeaderList() != null) {
            for (CardDetailHeader header : output.getHeaderList()) {
                // Both amounts are formatted before the currency is checked. A header whose code
                // matches none of the three is skipped, and a later header with the same code
                // overwrites the earlier one.
                String remaining = VMMoreMenu.formatDecimal(header.getOutstandingTotalBalanceAmount());
                String minimum = VMMoreMenu.formatDecimal(header.getOutstandingMinimumBalanceAmount());
                // Code 949 fills the TL rows, 840 the USD rows and 978 the EUR rows. Only USD and
                // EUR switch a visibility flag on; the TL rows have no flag here.
                if ("949".equals(header.getCurrencyCode())) {
                    remainingDebtTL.set(remaining);
                    minimumDebtTL.set(minimum);
                } else if ("840".equals(header.getCurrencyCode())) {
                    remainingDebtUSD.set(remaining);
                    minimumDebtUSD.set(minimum);
                    usdRemainingPaymentIsVisible.set(true);
                } else if ("978".equals(header.getCurrencyCode())) {
                    remainingDebtEUR.set(remaining);
                    minimumDebtEUR.set(minimum);
                    eurRemainingPaymentIsVisible.set(true);
                }
            }
        }
        String indicator = output.getCurrentFutureDateUsageIndicator();
        // The indicator is trimmed and compared case-insensitively, with null counting as empty.
        // For example, " y " selects the future dates, while null or N selects the current ones.
        boolean future = "Y".equalsIgnoreCase(indicator == null ? "" : indicator.trim());
        // Any '.' left in the formatter's result is turned into '/'.
        cutOffDate.set(DateFormatter.toSlashSeparatedDate(future ? output.getFutureStatementCutoffDate() : output.getStatementCutoffDate()).replace('.', '/'));
        paymentDueDate.set(DateFormatter.toSlashSeparatedDate(future ? output.getFuturePaymentDueDate() : output.getPaymentDueDate()).replace('.', '/'));
    }

    public ObservableField<DebitStatementAndCurrentTermInfoOutput> getDebitStatementOutput() {
        return debitStatementOutput;
    }

    /**
     * Stores the value only; the bound debitStatementOutput changes at the next setObservables.
     */
    public void setDebitStatementOutputObject(DebitStatementAndCurrentTermInfoOutput output) {
        debitStatementOutputObject = output;
    }

    public ObservableField<GoldTxnOutput> getGoldTxnOutput() {
        return goldTxnOutput;
    }

    public void setGoldTxnOutputObject(GoldTxnOutput output) {
        goldTxnOutputObject = output;
    }

    public ObservableField<StatementofAccountSummaryOutput> getStatementofAccountSummaryOutput() {
        return statementofAccountSummaryOutput;
    }

    public void setStatementofAccountSummaryOutputObject(StatementofAccountSummaryOutput output) {
        statementofAccountSummaryOutputObject = output;
    }

    public ObservableField<OfferListOutput> getOfferListInstallmentOutput() {
        return offerListInstallmentOutput;
    }

    public void setOfferListInstallmentOutputObject(OfferListOutput output) {
        offerListInstallmentOutputObject = output;
    }

    public ObservableField<OfferListOutput> getOfferListPostponeOutput() {
        return offerListPostponeOutput;
    }

    public void setOfferListPostponeOutputObject(OfferListOutput output) {
        offerListPostponeOutputObject = output;
    }

    public ObservableArrayList<StatementAssetsOutput> getCreditCardStatementPeriods() {
        return creditCardStatementPeriods;
    }

    public List<StatementAssetsOutput> getCreditCardStatementPeriodsObject() {
        return creditCardStatementPeriodsObject;
    }

    public ObservableInt getStatementAssetOutputListSize() {
        return statementAssetOutputListSize;
    }

    /**
     * Stored only; setObservables later copies it into the bound size.
     */
    public void setStatementAssetOutputListSizeInt(int size) {
        statementAssetOutputListSizeInt = size;
    }

    public ObservableBoolean getErrorNoData() {
        return errorNoData;
    }

    /**
     * Lets the fragment clear the flag that call() sets on every error.
     */
    public void setErrorNoData(boolean noData) {
        errorNoData.set(noData);
    }

    public ObservableField<String> getSelectedCurrency() {
        return selectedCurrency;
    }

    public void setSelectedCurrency(String currency) {
        selectedCurrency.set(currency);
    }

    public ObservableField<String> getHeaderParam() {
        return headerParam;
    }

    public void setHeaderParam(String param) {
        headerParam.set(param);
    }

    public ObservableField<String> getStatementText() {
        return statementText;
    }

    public ObservableBoolean getIsCardForStatement() {
        return isCardForStatement;
    }

    public ObservableBoolean getTlCurrencyIsVisible() {
        return tlCurrencyIsVisible;
    }

    public void setTlCurrencyIsVisible(boolean visible) {
        tlCurrencyIsVisible.set(visible);
    }

    public ObservableBoolean getUsdCurrencyIsVisible() {
        return usdCurrencyIsVisible;
    }

    public void setUsdCurrencyIsVisible(boolean visible) {
        usdCurrencyIsVisible.set(visible);
    }

    public ObservableBoolean getEurCurrencyIsVisible() {
        return eurCurrencyIsVisible;
    }

    public void setEurCurrencyIsVisible(boolean visible) {
        eurCurrencyIsVisible.set(visible);
    }

    public MutableLiveData<ErrorOutput> getErrorOutputLiveData() {
        return errorOutputLiveData;
    }

    public ObservableField<String> getCompanionCardExplanationText() {
        return companionCardExplanationText;
    }

    public ObservableField<String> getSelectedPeriodMonthName() {
        return selectedPeriodMonthName;
    }

    public ObservableField<String> getPaymentDueDate() {
        return paymentDueDate;
    }

    public ObservableField<String> getCutOffDate() {
        return cutOffDate;
    }

    public ObservableField<String> getMinimumDebtTL() {
        return minimumDebtTL;
    }

    public ObservableField<String> getMinimumDebtUSD() {
        return minimumDebtUSD;
    }

    public ObservableField<String> getMinimumDebtEUR() {
        return minimumDebtEUR;
    }

    public ObservableField<String> getRemainingDebtTL() {
        return remainingDebtTL;
    }

    public ObservableField<String> getRemainingDebtUSD() {
        return remainingDebtUSD;
    }

    public ObservableField<String> getRemainingDebtEUR() {
        return remainingDebtEUR;
    }

    public ObservableBoolean getCompanionCardExplanationIsVisible() {
        return companionCardExplanationIsVisible;
    }

    public ObservableBoolean getUsdRemainingPaymentIsVisible() {
        return usdRemainingPaymentIsVisible;
    }

    public ObservableBoolean getEurRemainingPaymentIsVisible() {
        return eurRemainingPaymentIsVisible;
    }
}
