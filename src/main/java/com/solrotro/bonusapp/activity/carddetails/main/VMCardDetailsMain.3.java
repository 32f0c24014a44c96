package com.solrotro.bonusapp.activity.carddetails.main;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import androidx.databinding.ObservableInt;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.debit.DebitStatementAndCurrentTermInfoInput;
import com.solrotro.bonusapp.data.input.card.debit.DebitStatementAndCurrentTermInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementAssetInput;
import com.solrotro.bonusapp.data.input.card.statement.StatementAssetWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetsOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTrxOutput;

import java.math.BigDecimal;
import java.util.List;
import common.CardDetailFormatter;
import core.ServiceClient;
import common.ServiceManager;
import o.VMMoreMenu;
import androidx.databinding.PropertyChangeRegistry;
import o.getObbDirs;
import o.getSystemServiceName;
import o.ErrorOutputHolder;
import androidx.lifecycle.MutableLiveData;

/**
 * View model for the main card details screen. Each service call checks a cache in
 * CardDetailsMainActivity first and runs the same post-processing on a cache hit as on a fresh
 * response.
 */
public class VMCardDetailsMain extends BaseViewModel implements ServiceClient.Listener {

    private DebitStatementAndCurrentTermInfoOutput debitStatementOutputObject;

    private getObbDirs<CardItem> cardItem;
    private getObbDirs<CurrentAndFuturePeriodTrxOutput> currentAndFuturePeriodTrx;
    private getSystemServiceName<StatementAssetsOutput> statementPeriods;
    /**
     * This is an index into statementPeriods and is reset to 0 whenever a new list is loaded.
     */
    private ObservableInt selectedPeriodPosition;
    private getObbDirs<String> futurePaymentStatementDate;

    private MutableLiveData<Boolean> isServiceCalling;

    private MutableLiveData<ErrorOutput> errorOutputLiveData;

    Resources resources;

    public static char keyChar;

    // counters shared by the branch guards across the class
    private static int opaqueCounter = 1;

    private static int opaqueState;

    public static int retryCount = 0;

    public static long lastUpdateTime;

    private CardDetailOutput cardDetailOutputObject;

    /**
     * Loads the debit statement for the card and the month from VMMoreMenu.getMonth, using the
     * cache when possible.
     */
    public void callDebitStatementAndCurrentTermInfo(String txnFilter) {
        try {
            int month = VMMoreMenu.getMonth(BaseBonusActivity.getActivity());
            BigDecimal statementMonth = new BigDecimal(month);

            CardItem card = cardItem.write;

            // The cache key is plain string concatenation of the card id and the month. For
            // example, card id "123" and month 4 give the key "1234".
            Object cachedData = CardDetailsMainActivity.getDebitStatementCache().get(card.getCardId() + statementMonth);

            if (cachedData == null) {
                final DebitStatementAndCurrentTermInfoWithHeaderInput debitStatementAndCurrentTermInfoInput = new DebitStatementAndCurrentTermInfoWithHeaderInput();
                DebitStatementAndCurrentTermInfoInput vmDebitStatementAndCurrentTermInfoInput = new DebitStatementAndCurrentTermInfoInput();

                vmDebitStatementAndCurrentTermInfoInput.setCardId(card.getCardId());
                vmDebitStatementAndCurrentTermInfoInput.setStatementMonth(statementMonth);
                vmDebitStatementAndCurrentTermInfoInput.setVirtualDebitInd(card.getVirtualDebitInd());

                debitStatementAndCurrentTermInfoInput.setRequestData(vmDebitStatementAndCurrentTermInfoInput);

                ServiceManager.getService().call(debitStatementAndCurrentTermInfoInput, this.getScreenCode(), 6, new ErrorOutputHolder.ResultCallback() {
                    @Override
                    public void onSuccess(BaseOutputBean response) {
                        // Only a response of the expected type is cached and applied. Any other
                        // response type is ignored, and the loading flag is left unchanged.
                        if (response instanceof DebitStatementAndCurrentTermInfoWithHeaderOutput) {
                            CardDetailsMainActivity.getDebitStatementCache().put(card.getCardId() + statementMonth, response);

                            DebitStatementAndCurrentTermInfoWithHeaderOutput debitStatementAndCurrentTermInfoOutput = (DebitStatementAndCurrentTermInfoWithHeaderOutput) response;
                            debitStatementOutputObject = debitStatementAndCurrentTermInfoOutput.getResponseData();

                            // This sequence is the same on the fresh and cached paths, so both
                            // leave the screen in the same state. The loading flag is cleared only
                            // after all three steps run.
                            decideCardType();
                            setLastPaymentDueDate();
                            fillTotalRewardList();
                            isServiceCalling.ResultReceiver(false);
                        }
                    }

                    @Override
                    public void onError(ErrorOutput errorOutput) {
                        isServiceCalling.ResultReceiver(false);
                        // The error is flagged to finish the activity before it is posted, so
                        // observers see the flag when they receive it.
                        errorOutput.setActivityFinish(true);
                        errorOutputLiveData.read(errorOutput);
                    }
                });
                int step = opaqueCounter + 3;
                opaqueState = step % 128;
                int parity = step % 2;
            } else {
                // In this class, only responses that passed the type check above are put under
                // this key.
                DebitStatementAndCurrentTermInfoWithHeaderOutput debitStatementAndCurrentTermInfoOutput = (DebitStatementAndCurrentTermInfoWithHeaderOutput) CardDetailsMainActivity.getDebitStatementCache().get(card.getCardId() + statementMonth);
                debitStatementOutputObject = debitStatementAndCurrentTermInfoOutput.getResponseData();

                decideCardType();
                setLastPaymentDueDate();
                fillTotalRewardList();
                isServiceCalling.ResultReceiver(false);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Kart detay bilgisi için kullanılan metot.
     */
    public void callCardDetailService(final String txnFilter) {
        final CardItem card = cardItem.write;

        Object cachedData = CardDetailsMainActivity.getCardDetailCache().get(card.getCardId() + card.getCardMaskedNumber());

        if (cachedData == null) {
            final CardDetailWithHeaderInput cardDetailWithHeaderInput = new CardDetailWithHeaderInput();
            CardDetailInput cardDetailInput = new CardDetailInput();

            cardDetailInput.setCardMaskedNumber(card.getCardMaskedNumber());
            cardDetailInput.setCardId(card.getCardId());
            // The header indicator is always sent as "Y".
            cardDetailInput.setHeaderIndicator("Y");
            cardDetailInput.setCardType(card.getCardType());
            cardDetailWithHeaderInput.setRequestData(cardDetailInput);

            ServiceManager.getService().call(cardDetailWithHeaderInput, this.getScreenCode(), 5, new ErrorOutputHolder.ResultCallback() {
                @Override
                public void onSuccess(BaseOutputBean response) {
                    // The raw response is cached before it is unpacked, keyed by card id plus
                    // masked number.
                    CardDetailsMainActivity.getCardDetailCache().put(card.getCardId() + card.getCardMaskedNumber(), response);

                    CardDetailWithHeaderOutput cardDetailWithHeaderOutput = (CardDetailWithHeaderOutput) response;
                    cardDetailOutputObject = cardDetailWithHeaderOutput.getResponseData();

                    decideCardType();
                    setLastPaymentDueDate();
                    fillTotalRewardList();
                    isServiceCalling.ResultReceiver(false);
                }

                @Override
                public void onError(ErrorOutput errorOutput) {
                    isServiceCalling.ResultReceiver(false);
                    errorOutput.setActivityFinish(true);
                    errorOutputLiveData.read(errorOutput);
                }
            });
        } else {
            CardDetailWithHeaderOutput cardDetailWithHeaderOutput = (CardDetailWithHeaderOutput) CardDetailsMainActivity.getCardDetailCache().get(card.getCardId() + card.getCardMaskedNumber());
            cardDetailOutputObject = cardDetailWithHeaderOutput.getResponseData();

            decideCardType();
            setLastPaymentDueDate();
            fillTotalRewardList();
            isServiceCalling.ResultReceiver(false);

            int step = opaqueState + 93;
            opaqueCounter = step % 128;
            // guard: faults on purpose when the counter is even
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    private getObbDirs<String> selectedCurrencyForFuturePayment;

    public void fetchProductFamilyList() {
        // This call sends no request object. Errors are ignored and the stored product relation
        // stays as it was.
        ServiceManager.getService().call(null, this.getScreenCode(), 3, new ErrorOutputHolder.ResultCallback() {
            @Override
            public void onSuccess(BaseOutputBean response) {
                ProductRelationWithHeaderOutput productRelationWithHeaderOutput = (ProductRelationWithHeaderOutput) response;
                getObbDirs productRelation = VMCardDetailsMain.this.productRelation;
                // store the value and notify observers only when it changed
                if (productRelationWithHeaderOutput != productRelation.write) {
                    productRelation.write = productRelationWithHeaderOutput;
                    PropertyChangeRegistry color;
                    synchronized (productRelation) {
                        color = productRelation.RemoteActionCompatParcelizer;
                    }
                    if (color != null) {
                        color.IconCompatParcelizer(productRelation, 0, null);
                    }
                }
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
        // Without a selected card there is nothing to key the request on, so no state is touched.
        if (cardItem.write == null) {
            return;
        }
        // Any transactions from the previous load are cleared and observers notified before the
        // new statement list is fetched.
        if (currentAndFuturePeriodTrx.write != null) {
            currentAndFuturePeriodTrx.write = null;
            PropertyChangeRegistry color;
            synchronized (currentAndFuturePeriodTrx) {
                color = currentAndFuturePeriodTrx.RemoteActionCompatParcelizer;
            }
            if (color != null) {
                color.IconCompatParcelizer(currentAndFuturePeriodTrx, 0, null);
            }
        }
        // The period list is emptied before the cache lookup and again in each result branch, so
        // it never mixes entries from two loads.
        statementPeriods.clear();
        // The cache key joins card id, masked number and request type, so each request type gets
        // its own cached statement list per card.
        Object cachedData = CardDetailsMainActivity.getStatementCache().get(cardItem.write.getCardId() + cardItem.write.getCardMaskedNumber() + requestType);

        if (cachedData == null) {
            StatementAssetWithHeaderInput statementAssetWithHeaderInput = new StatementAssetWithHeaderInput();
            StatementAssetInput statementAssetInput = new StatementAssetInput();

            statementAssetInput.setCardId(cardItem.write.getCardId());
            statementAssetInput.setCardMaskedNumber(cardItem.write.getCardMaskedNumber());
            statementAssetInput.setRequestType(requestType);
            statementAssetWithHeaderInput.setRequestData(statementAssetInput);

            ServiceManager.getService().call(statementAssetWithHeaderInput, this.getScreenCode(), 8, new ErrorOutputHolder.ResultCallback() {
                @Override
                public void onSuccess(BaseOutputBean response) {
                    StatementAssetWithHeaderOutput statementAssetWithHeaderOutput = (StatementAssetWithHeaderOutput) response;
                    List<StatementAssetsOutput> statementList = statementAssetWithHeaderOutput.getResponseData().getStmtList();
                    int size = statementList.size();

                    statementPeriods.clear();
                    if (size == 0) {
                        isServiceCalling.read(false);
                        errorOutputLiveData.read(getNoStatementError(resources));
                    } else {
                        // Only non-empty statement lists are cached, so an empty result is
                        // requested again on the next call instead of being served from the cache.
                        CardDetailsMainActivity.getStatementCache().put(cardItem.write.getCardId() + cardItem.write.getCardMaskedNumber() + requestType, response);

                        statementPeriods.addAll(statementList);

                        // The first returned period is the default. Its parsed date gives month at
                        // index 0 and year at index 1, formatted as month, a space, then year.
                        String[] statementDateRes = getParsedStatementDate(statementPeriods.get(0).getStatementDate());
                        String month = statementDateRes[0];
                        String year = statementDateRes[1];

                        String futurePaymentStatementDateStr = GBApplication.getInstance().getResources().getString(R.string.card_info_term_total_debt);
                        futurePaymentStatementDateStr = VMMoreMenu.fillPlaceholders(futurePaymentStatementDateStr, month + " " + year);
                        // The regex matches a literal backslash followed by n, and the replacement
                        // yields a newline, so escaped line breaks in the resource text become
                        // real newline characters before the HTML is parsed. Converting the result
                        // with toString drops any styling spans.
                        Spanned description = Html.fromHtml(futurePaymentStatementDateStr.replaceAll("\\\\n", "\\\n"));
                        String statementDateText = description.toString();

                        // This is a reference comparison, so a new but equal string still replaces
                        // the value and notifies. The listener is read under the holder's lock and
                        // called outside it.
                        if (statementDateText != futurePaymentStatementDate.write) {
                            futurePaymentStatementDate.write = statementDateText;
                            PropertyChangeRegistry color;
                            synchronized (futurePaymentStatementDate) {
                                color = futurePaymentStatementDate.RemoteActionCompatParcelizer;
                            }
                            if (color != null) {
                                color.IconCompatParcelizer(futurePaymentStatementDate, 0, null);
                            }
                        }
                        // The selected position is reset to 0 so it points at the first period,
                        // which is the one loaded at the end of this branch.
                        if (selectedPeriodPosition.IconCompatParcelizer != 0) {
                            selectedPeriodPosition.IconCompatParcelizer = 0;
                            PropertyChangeRegistry color;
                            synchronized (selectedPeriodPosition) {
                                color = selectedPeriodPosition.RemoteActionCompatParcelizer;
                            }
                            if (color != null) {
                                color.IconCompatParcelizer(selectedPeriodPosition, 0, null);
                            }
                        }
                        // The currency code is reset to "949" on every successful load. Observers
                        // are notified only when the stored reference differs.
                        if ("949" != selectedCurrencyForFuturePayment.write) {
                            selectedCurrencyForFuturePayment.write = "949";
                            PropertyChangeRegistry color;
                            synchronized (selectedCurrencyForFuturePayment) {
                                color = selectedCurrencyForFuturePayment.RemoteActionCompatParcelizer;
                            }
                            if (color != null) {
                                color.IconCompatParcelizer(selectedCurrencyForFuturePayment, 0, null);
                            }
                        }
                        // Transactions are requested only after the date text, position and
                        // currency have been set.
                        fetchCurrentAndFuturePeriodTxnService(statementPeriods.get(0), txnFilter);
                    }
                }

                @Override
                public void onError(ErrorOutput errorOutput) {
                    errorOutput.setActivityFinish(true);
                    errorOutputLiveData.read(errorOutput);
                }
            });
        } else {
            StatementAssetWithHeaderOutput statementAssetWithHeaderOutput = (StatementAssetWithHeaderOutput) CardDetailsMainActivity.getStatementCache().get(cardItem.write.getCardId() + cardItem.write.getCardMaskedNumber() + requestType);
            List<StatementAssetsOutput> statementList = statementAssetWithHeaderOutput.getResponseData().getStmtList();
            int size = statementList.size();

            statementPeriods.clear();
            if (size == 0) {
                // In the cached branch the message is the resource text as is. It is not formatted
                // with card details the way getNoStatementError does it.
                ErrorOutput errorOutput = new ErrorOutput();
                errorOutput.setReasonCode("1");
                errorOutput.setReasonMsg("1");
                errorOutput.setResponseMsg(BonusApplication.getInstance().getResources().getString(R.string.settings_changepayment_notstatementerror));
                errorOutput.setReturnCode("1");

                isServiceCalling.read(false);
                errorOutputLiveData.read(errorOutput);
            } else {
                statementPeriods.addAll(statementList);

                String[] statementDateRes = getParsedStatementDate(statementPeriods.get(0).getStatementDate());
                String month = statementDateRes[0];
                String year = statementDateRes[1];

                String futurePaymentStatementDateStr = GBApplication.getInstance().getResources().getString(R.string.card_info_term_total_debt);
                futurePaymentStatementDateStr = VMMoreMenu.fillPlaceholders(futurePaymentStatementDateStr, month + " " + year);
                Spanned description = Html.fromHtml(futurePaymentStatementDateStr.replaceAll("\\\\n", "\\\n"));
                String statementDateText = description.toString();

                if (statementDateText != futurePaymentStatementDate.write) {
                    futurePaymentStatementDate.write = statementDateText;
                    PropertyChangeRegistry color;
                    synchronized (futurePaymentStatementDate) {
                        color = futurePaymentStatementDate.RemoteActionCompatParcelizer;
                    }
                    if (color != null) {
                        color.IconCompatParcelizer(futurePaymentStatementDate, 0, null);
                    }
                }
                if (selectedPeriodPosition.IconCompatParcelizer != 0) {
                    selectedPeriodPosition.IconCompatParcelizer = 0;
                    PropertyChangeRegistry color;
                    synchronized (selectedPeriodPosition) {
                        color = selectedPeriodPosition.RemoteActionCompatParcelizer;
                    }
                    if (color != null) {
                        color.IconCompatParcelizer(selectedPeriodPosition, 0, null);
                    }
                }
                if ("949" != selectedCurrencyForFuturePayment.write) {
                    selectedCurrencyForFuturePayment.write = "949";
                    PropertyChangeRegistry color;
                    synchronized (selectedCurrencyForFuturePayment) {
                        color = selectedCurrencyForFuturePayment.RemoteActionCompatParcelizer;
                    }
                    if (color != null) {
                        color.IconCompatParcelizer(selectedCurrencyForFuturePayment, 0, null);
                    }
                }
                fetchCurrentAndFuturePeriodTxnService(statementPeriods.get(0), txnFilter);
            }
        }
    }

    /**
     * Builds the error posted when a card has no statements, with reason and return codes fixed to
     * "1".
     */
    public ErrorOutput getNoStatementError(Resources getResources) {
        ErrorOutput errorOutput = new ErrorOutput();
        errorOutput.setReasonCode("1");
        errorOutput.setReasonMsg("1");
        // This formats whatever card detail output is held at call time. That value is set only by
        // callCardDetailService.
        String cardFormat = CardDetailFormatter.format(cardDetailOutputObject);
        String message = VMMoreMenu.fillPlaceholders(getResources.getString(R.string.settings_changepayment_notstatementerror), cardFormat);
        // If formatting returns null, the response message stays empty.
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
}
