/*
 * Holds the state behind a payment detail screen with two tabs, one for paying by card and one for
 * a shopping loan. Two ServiceClient tasks, built in the constructor, send the Lys request and the
 * loan customer info request. Their listeners turn each call's busy flag, result and any
 * ErrorOutput into LiveData for observers. The transaction getters choose between the classic and
 * the 2.0 detail objects by the payment object's trxType, so paymentTrxObject and the matching
 * detail must be set before those getters are read. The class also runs a one-second countdown
 * seeded from PaymentTimer and checks shopping loan eligibility against application parameters.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import android.os.CountDownTimer;
import com.solrotro.bonusapp.activity.BaseViewModel;

import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.LoanCustomerInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.LysWithHeaderInput;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOptions20Output;
import com.solrotro.bonusapp.data.output.bonuspay.TransactionOptionsOutput;
import com.solrotro.bonusapp.data.output.bonuspay.TrxDetail20Output;
import com.solrotro.bonusapp.data.output.bonuspay.TxnDetailOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanCustomerInfoOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LoanCustomerInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LysOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.LysWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import o.VMMoreMenu;
import o.CountdownListener;
import o.ParameterCache;
import o.PaymentTrxObject;
import core.ServiceClient;
import common.PaymentTimer;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import androidx.lifecycle.MutableLiveData;

public final class VMGpayDetailTab extends BaseViewModel {

    @NotNull
    public static final Companion Companion;

    @NotNull
    private static final String TAG;

    /**
     * Starts as false and is true only between the Lys listener's onStarted and its received,
     * error or cancel callback.
     */
    @NotNull
    private final MutableLiveData<Boolean> isLysServiceCalling;

    /**
     * Unlike the Lys flag, this one is created without a value, so it reads null until the first
     * customer info call starts.
     */
    @NotNull
    private final MutableLiveData<Boolean> isCustomerInfoCalling;

    public ServiceClient lysServiceTask;

    public ServiceClient customerInfoServiceTask;

    /**
     * Both service listeners write to this one LiveData, so an observer cannot tell from the value
     * alone which request failed.
     */
    @NotNull
    private final MutableLiveData<ErrorOutput> errorOutput;

    @NotNull
    private final MutableLiveData<LoanCustomerInfoOutput> loanCustomerInfoOutput;

    @Nullable
    private PaymentTrxObject paymentTrxObject;

    @Nullable
    private TransactionOptionsOutput trxOptionsData;

    @Nullable
    private TransactionOptions20Output trxOptions20Data;

    @Nullable
    private TxnDetailOutput trxDetail;

    @Nullable
    private TrxDetail20Output trx20Detail;

    /**
     * Receives the response body of each successful Lys call. Replacing this object through
     * setLysData leaves observers of the old object without further updates.
     */
    @NotNull
    private MutableLiveData<LysOutput> lysData;

    @Nullable
    private CardItem tmpSelectedCardItem;

    @Nullable
    private CardItem selectedCardItem;

    @Nullable
    private CardDetailOutput selectedCardDetailItem;

    private boolean isPersonalCard;

    private boolean isProductClassIndAvailable;

    /**
     * Starts at BigDecimal.ZERO and is compared with the minimum installment parameter in
     * getShoppingLoanAvailability, so it must be set before that check is meaningful.
     */
    @NotNull
    private BigDecimal finalInstallment;

    /**
     * Starts at 0, the value of GPAY_WITH_CARD_TAB, so the card tab is selected until something
     * posts another index.
     */
    @NotNull
    private final MutableLiveData<Integer> selectedTab;

    /**
     * At most one timer is kept here; startCountDownTimer cancels the previous one before storing
     * a new one.
     */
    @Nullable
    private CountDownTimer countDownTimer;

    /**
     * Read on every tick rather than captured when the timer is created, so it can be set, swapped
     * or cleared while the timer runs.
     */
    @Nullable
    private CountdownListener countDownTimerListener;

    @NotNull
    private final MutableLiveData<Boolean> isTabLoaded;

    @Nullable
    private CardItem initialSelectedCardItem;

    @Nullable
    private String subSourceCode;

    public static final int GPAY_WITH_CARD_TAB = 0;

    public static final int GPAY_WITH_SHOPPING_LOAN_TAB = 1;

    @NotNull
    private final ServiceClient.Listener lysServiceListener;

    @NotNull
    private final ServiceClient.Listener customerInfoServiceListener;

    @NotNull
    public final ServiceClient getLysServiceTask() {
        // Both task getters throw through Intrinsics if the field was never assigned; the
        // constructor assigns both through setTasks, so they only throw if that step is removed or
        // reordered.
        ServiceClient serviceTask = this.lysServiceTask;
        if (serviceTask != null) {
            return serviceTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setLysServiceTask(@NotNull final ServiceClient lysServiceTask) {
        Intrinsics.checkNotNullParameter(lysServiceTask, "");
        this.lysServiceTask = lysServiceTask;
    }

    @NotNull
    public final ServiceClient getCustomerInfoServiceTask() {
        ServiceClient serviceTask = this.customerInfoServiceTask;
        if (serviceTask != null) {
            return serviceTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setCustomerInfoServiceTask(@NotNull final ServiceClient customerInfoServiceTask) {
        Intrinsics.checkNotNullParameter(customerInfoServiceTask, "");
        this.customerInfoServiceTask = customerInfoServiceTask;
    }

    @NotNull
    public final MutableLiveData<Boolean> isLysServiceCalling() {
        return this.isLysServiceCalling;
    }

    @NotNull
    public final MutableLiveData<Boolean> isCustomerInfoCalling() {
        return this.isCustomerInfoCalling;
    }

    @NotNull
    public final MutableLiveData<ErrorOutput> getErrorOutput() {
        return this.errorOutput;
    }

    @NotNull
    public final MutableLiveData<LoanCustomerInfoOutput> getLoanCustomerInfoOutput() {
        return this.loanCustomerInfoOutput;
    }

    @Nullable
    public final PaymentTrxObject getPaymentTrxObject() {
        return this.paymentTrxObject;
    }

    public final void setPaymentTrxObject(@Nullable final PaymentTrxObject paymentTrxObject) {
        this.paymentTrxObject = paymentTrxObject;
    }

    @Nullable
    public final TransactionOptionsOutput getTrxOptionsData() {
        return this.trxOptionsData;
    }

    public final void setTrxOptionsData(@Nullable final TransactionOptionsOutput trxOptionsData) {
        this.trxOptionsData = trxOptionsData;
    }

    @Nullable
    public final TransactionOptions20Output getTrxOptions20Data() {
        return this.trxOptions20Data;
    }

    public final void setTrxOptions20Data(@Nullable final TransactionOptions20Output trxOptions20Data) {
        this.trxOptions20Data = trxOptions20Data;
    }

    @Nullable
    public final TxnDetailOutput getTrxDetail() {
        return this.trxDetail;
    }

    public final void setTrxDetail(@Nullable final TxnDetailOutput trxDetail) {
        this.trxDetail = trxDetail;
    }

    @Nullable
    public final TrxDetail20Output getTrx20Detail() {
        return this.trx20Detail;
    }

    public final void setTrx20Detail(@Nullable final TrxDetail20Output trx20Detail) {
        this.trx20Detail = trx20Detail;
    }

    @NotNull
    public final MutableLiveData<LysOutput> getLysData() {
        return this.lysData;
    }

    public final void setLysData(@NotNull final MutableLiveData<LysOutput> lysData) {
        Intrinsics.checkNotNullParameter(lysData, "");
        this.lysData = lysData;
    }

    @Nullable
    public final CardItem getTmpSelectedCardItem() {
        return this.tmpSelectedCardItem;
    }

    public final void setTmpSelectedCardItem(@Nullable final CardItem tmpSelectedCardItem) {
        this.tmpSelectedCardItem = tmpSelectedCardItem;
    }

    @Nullable
    public final CardItem getSelectedCardItem() {
        return this.selectedCardItem;
    }

    public final void setSelectedCardItem(@Nullable final CardItem selectedCardItem) {
        this.selectedCardItem = selectedCardItem;
    }

    @Nullable
    public final CardDetailOutput getSelectedCardDetailItem() {
        return this.selectedCardDetailItem;
    }

    public final void setSelectedCardDetailItem(@Nullable final CardDetailOutput selectedCardDetailItem) {
        this.selectedCardDetailItem = selectedCardDetailItem;
    }

    public final boolean isPersonalCard() {
        return this.isPersonalCard;
    }

    public final void setPersonalCard(final boolean isPersonalCard) {
        this.isPersonalCard = isPersonalCard;
    }

    public final boolean isProductClassIndAvailable() {
        return this.isProductClassIndAvailable;
    }

    public final void setProductClassIndAvailable(final boolean isProductClassIndAvailable) {
        this.isProductClassIndAvailable = isProductClassIndAvailable;
    }

    @NotNull
    public final BigDecimal getFinalInstallment() {
        return this.finalInstallment;
    }

    public final void setFinalInstallment(@NotNull final BigDecimal finalInstallment) {
        Intrinsics.checkNotNullParameter(finalInstallment, "");
        this.finalInstallment = finalInstallment;
    }

    @NotNull
    public final MutableLiveData<Integer> getSelectedTab() {
        return this.selectedTab;
    }

    @Nullable
    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    public final void setCountDownTimer(@Nullable final CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    @Nullable
    public final CountdownListener getCountDownTimerListener() {
        return this.countDownTimerListener;
    }

    public final void setCountDownTimerListener(@Nullable final CountdownListener countDownTimerListener) {
        this.countDownTimerListener = countDownTimerListener;
    }

    @NotNull
    public final MutableLiveData<Boolean> isTabLoaded() {
        return this.isTabLoaded;
    }

    @Nullable
    public final CardItem getInitialSelectedCardItem() {
        return this.initialSelectedCardItem;
    }

    public final void setInitialSelectedCardItem(@Nullable final CardItem initialSelectedCardItem) {
        this.initialSelectedCardItem = initialSelectedCardItem;
    }

    @Nullable
    public final String getSubSourceCode() {
        return this.subSourceCode;
    }

    public final void setSubSourceCode(@Nullable final String subSourceCode) {
        this.subSourceCode = subSourceCode;
    }

    @NotNull
    public final ServiceClient.Listener getLysServiceListener() {
        return this.lysServiceListener;
    }

    @NotNull
    public final ServiceClient.Listener getCustomerInfoServiceListener() {
        return this.customerInfoServiceListener;
    }

    private final void setTasks() {
        // Each task pairs a ResponseSpec taken from the registry with the same code string; the
        // listener is attached later, in callLys or callLoanCustomerInfo.
        final ResponseSpec endpoint = ResponseSpecRegistry.getSpec(357);
        this.setLysServiceTask(new ServiceClient(endpoint, "BNP6"));
        final ResponseSpec endpoint2 = ResponseSpecRegistry.getSpec(358);
        this.setCustomerInfoServiceTask(new ServiceClient(endpoint2, "BNP6"));
    }

    public final void fetchProductRelationList() {
        final VMGpayDetailTab tab = this;
        // The loaded bean is cast to ProductRelationWithHeaderOutput and handed to
        // setIsPersonalCard, so isPersonalCard changes only when this callback runs.
        ParameterCache.load("branchList", "", bean -> {
            Intrinsics.checkNotNull(bean);
            tab.setIsPersonalCard((ProductRelationWithHeaderOutput) bean);
        });
    }

    /**
     * Sets the customer info listener on the task before each execute, so results always reach
     * this view model's LiveData even if another caller replaced the listener.
     */
    public final void callLoanCustomerInfo(@NotNull final LoanCustomerInfoWithHeaderInput loanCustomerInfoWithHeaderInput) {
        Intrinsics.checkNotNullParameter(loanCustomerInfoWithHeaderInput, "");
        this.getCustomerInfoServiceTask().listener = this.customerInfoServiceListener;
        this.getCustomerInfoServiceTask().execute((BaseInputBean)loanCustomerInfoWithHeaderInput);
    }

    public final void setIsPersonalCard(@Nullable final ProductRelationWithHeaderOutput productRelationWithHeaderOutput) {
        // Resets the flag first, so a null response, null data or an empty family list all leave
        // the card marked as not personal.
        this.isPersonalCard = false;
        if (productRelationWithHeaderOutput != null) {
            final ProductRelationOutput responseData = productRelationWithHeaderOutput.getResponseData();
            if (responseData != null) {
                final List<ProductFamilyListItem> productFamilyList = responseData.getProductFamilyList();
                if (productFamilyList != null) {
                    final Iterator<ProductFamilyListItem> iterator = productFamilyList.iterator();
                    // The card is personal when an entry of its family carries the "B" indicator
                    while (iterator.hasNext()) {
                        final ProductFamilyListItem productFamilyListItem = iterator.next();
                        final String familyParameterCode = productFamilyListItem.getFamilyParameterCode();
                        final CardItem selectedCardItem = this.selectedCardItem;
                        // Any entry in the list needs selectedCardItem to be set; if it is null,
                        // checkNotNull throws on the first pass through the loop.
                        Intrinsics.checkNotNull(selectedCardItem);
                        if (familyParameterCode.equals(selectedCardItem.getFamilyParameterCode())) {
                            if (Intrinsics.areEqual("B", productFamilyListItem.getPersonalCommercialIndicator())) {
                                this.isPersonalCard = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public final boolean checkProductClassInd() {
        // The result is true unless the indicator is exactly "N". If trxOptionsData is null or its
        // indicator is null, the comparison fails and the method returns true. For example, "N"
        // gives false, while "Y" and null both give true.
        this.isProductClassIndAvailable = false;
        final TransactionOptionsOutput trxOptionsData = this.trxOptionsData;
        if (!Intrinsics.areEqual(trxOptionsData != null ? trxOptionsData.getProductClassInd() : null, "N")) {
            this.isProductClassIndAvailable = true;
        }
        return this.isProductClassIndAvailable;
    }

    public final void callLys(@NotNull final LysWithHeaderInput lysWithHeaderInput) {
        Intrinsics.checkNotNullParameter(lysWithHeaderInput, "");
        // Attaches the Lys listener before execute for the same reason as the customer info call,
        // so the busy flag and lysData are updated by this view model.
        this.getLysServiceTask().listener = this.lysServiceListener;
        this.getLysServiceTask().execute((BaseInputBean)lysWithHeaderInput);
    }

    // Transactions of type "2" are read from the 2.0 detail, all others from the classic detail
    @NotNull
    public final BigDecimal getTransactionAmount() {
        final PaymentTrxObject paymentTrxObject = this.paymentTrxObject;
        // paymentTrxObject must be set before the call. The detail object matching its trxType,
        // and its amount, must also be non-null, or checkNotNull throws.
        Intrinsics.checkNotNull(paymentTrxObject);
        BigDecimal bigDecimal;
        if (Intrinsics.areEqual(paymentTrxObject.trxType, "2")) {
            final TrxDetail20Output trx20Detail = this.trx20Detail;
            if (trx20Detail != null) {
                bigDecimal = trx20Detail.getTxnAmount();
            }
            else {
                bigDecimal = null;
            }
            Intrinsics.checkNotNull(bigDecimal);
        }
        else {
            final TxnDetailOutput trxDetail = this.trxDetail;
            if (trxDetail != null) {
                bigDecimal = trxDetail.getTxnAmount();
            }
            else {
                bigDecimal = null;
            }
            Intrinsics.checkNotNull(bigDecimal);
        }
        return bigDecimal;
    }

    @NotNull
    public final String getTransactionType() {
        // Follows the same rule as getTransactionAmount: a missing payment object, detail object
        // or type value throws instead of returning null.
        final PaymentTrxObject paymentTrxObject = this.paymentTrxObject;
        Intrinsics.checkNotNull(paymentTrxObject);
        String s;
        if (Intrinsics.areEqual(paymentTrxObject.trxType, "2")) {
            final TrxDetail20Output trx20Detail = this.trx20Detail;
            if (trx20Detail != null) {
                s = trx20Detail.getTxnType();
            }
            else {
                s = null;
            }
            Intrinsics.checkNotNull(s);
        }
        else {
            final TxnDetailOutput trxDetail = this.trxDetail;
            if (trxDetail != null) {
                s = trxDetail.getTxnType();
            }
            else {
                s = null;
            }
            Intrinsics.checkNotNull(s);
        }
        return s;
    }

    @NotNull
    public final String getMerchantName() {
        // A missing merchant name throws here, while the action type, URL and date getters below
        // return null in the same case.
        final PaymentTrxObject paymentTrxObject = this.paymentTrxObject;
        Intrinsics.checkNotNull(paymentTrxObject);
        String s;
        if (Intrinsics.areEqual(paymentTrxObject.trxType, "2")) {
            final TrxDetail20Output trx20Detail = this.trx20Detail;
            if (trx20Detail != null) {
                s = trx20Detail.getMerchantName();
            }
            else {
                s = null;
            }
            Intrinsics.checkNotNull(s);
        }
        else {
            final TxnDetailOutput trxDetail = this.trxDetail;
            if (trxDetail != null) {
                s = trxDetail.getMerchantName();
            }
            else {
                s = null;
            }
            Intrinsics.checkNotNull(s);
        }
        return s;
    }

    @Nullable
    public final String getActionType() {
        // Only the payment object is required; a missing detail object or a missing action type
        // yields null.
        final PaymentTrxObject paymentTrxObject = this.paymentTrxObject;
        Intrinsics.checkNotNull(paymentTrxObject);
        String s = null;
        String actionType = null;
        if (Intrinsics.areEqual(paymentTrxObject.trxType, "2")) {
            final TrxDetail20Output trx20Detail = this.trx20Detail;
            if (trx20Detail != null) {
                actionType = trx20Detail.getActionType();
            }
            s = actionType;
        }
        else {
            final TxnDetailOutput trxDetail = this.trxDetail;
            if (trxDetail != null) {
                s = trxDetail.getActionType();
            }
        }
        return s;
    }

    @Nullable
    public final String getMerchantUrl() {
        // Picks the URL from the 2.0 or the classic detail by trxType, and returns null when that
        // detail is absent.
        final PaymentTrxObject paymentTrxObject = this.paymentTrxObject;
        Intrinsics.checkNotNull(paymentTrxObject);
        String s = null;
        String merchantUrl = null;
        if (Intrinsics.areEqual(paymentTrxObject.trxType, "2")) {
            final TrxDetail20Output trx20Detail = this.trx20Detail;
            if (trx20Detail != null) {
                merchantUrl = trx20Detail.getMerchantURL();
            }
            s = merchantUrl;
        }
        else {
            final TxnDetailOutput trxDetail = this.trxDetail;
            if (trxDetail != null) {
                s = trxDetail.getMerchantURL();
            }
        }
        return s;
    }

    @Nullable
    public final String getTxnDate() {
        // The date is returned as the detail object gives it, without parsing or formatting, and
        // is null when the detail is absent.
        final PaymentTrxObject paymentTrxObject = this.paymentTrxObject;
        Intrinsics.checkNotNull(paymentTrxObject);
        String s = null;
        String txnDate = null;
        if (Intrinsics.areEqual(paymentTrxObject.trxType, "2")) {
            final TrxDetail20Output trx20Detail = this.trx20Detail;
            if (trx20Detail != null) {
                txnDate = trx20Detail.getTxnDate();
            }
            s = txnDate;
        }
        else {
            final TxnDetailOutput trxDetail = this.trxDetail;
            if (trxDetail != null) {
                s = trxDetail.getTxnDate();
            }
        }
        return s;
    }

    @NotNull
    public final String getMotoInd() {
        final PaymentTrxObject paymentTrxObject = this.paymentTrxObject;
        Intrinsics.checkNotNull(paymentTrxObject);
        // For type "2" the value is derived as "Y" when the action type is "O" and as "N" for any
        // other value; a null detail or action type throws. Other types take the indicator from
        // selectedCardDetailItem, which must then be set.
        if (Intrinsics.areEqual(paymentTrxObject.trxType, "2")) {
            final TrxDetail20Output trx20Detail = this.trx20Detail;
            Intrinsics.checkNotNull(trx20Detail);
            final String actionType = trx20Detail.getActionType();
            Intrinsics.checkNotNull((Object)actionType);
            if (Intrinsics.areEqual(actionType, "O")) {
                return "Y";
            }
            return "N";
        }
        else {
            final CardDetailOutput selectedCardDetailItem = this.selectedCardDetailItem;
            Intrinsics.checkNotNull(selectedCardDetailItem);
            return selectedCardDetailItem.getMotoIndicator();
        }
    }

    public final boolean checkCardIsPersonal() {
        // Returns isPersonalCard as it stands once ParameterCache.load returns; the flag itself is
        // only rewritten inside the load callback started here.
        this.fetchProductRelationList();
        return this.isPersonalCard;
    }

    public final boolean getShoppingLoanAvailability() {
        // Both parameters must be present in the application parameter map; a missing key makes
        // checkNotNull throw before any comparison.
        final Map<String, String> parameterMap = BonusApplication.getParameters();
        final String s = parameterMap.get("SHOPPING_LOAN_MIN_AMOUNT");
        Intrinsics.checkNotNull((Object)s);
        final BigDecimal minAmount = VMMoreMenu.toBigDecimal(s);
        final String s2 = parameterMap.get("SHOPPING_LOAN_MIN_INSTALLMENT");
        Intrinsics.checkNotNull((Object)s2);
        final BigDecimal minInstallment = VMMoreMenu.toBigDecimal(s2);
        // The amount must be strictly above the minimum, while the installment may equal its
        // minimum. For example, with a minimum amount of 500 and a minimum installment of 3, an
        // amount of 500 fails, and an amount of 501 with finalInstallment 3 passes.
        return this.getTransactionAmount().compareTo(minAmount) > 0 && this.finalInstallment.compareTo(minInstallment) >= 0;
    }

    public final void startCountDownTimer() {
        // Cancelling the old timer first keeps two timers from ticking into the same listener
        // after a restart.
        if (this.countDownTimer != null) {
            final CountDownTimer countDownTimer = this.countDownTimer;
            Intrinsics.checkNotNull(countDownTimer);
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
        // The shared PaymentTimer is reset before its remaining time is read, so the new countdown
        // starts from the value that reset produces.
        PaymentTimer.Holder.getInstance().reset();
        final long timeoutMillis = PaymentTimer.getRemainingTime();
        // Ticks every 1000 ms and forwards ticks and the finish to whichever listener is current;
        // when no listener is set, events are dropped.
        this.countDownTimer = new CountDownTimer(timeoutMillis, 1000L) {
            @Override
            public final void onTick(long millisUntilFinished) {
                final CountdownListener countDownTimerListener = getCountDownTimerListener();
                if (countDownTimerListener != null) {
                    countDownTimerListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public final void onFinish() {
                final CountdownListener countDownTimerListener = getCountDownTimerListener();
                if (countDownTimerListener != null) {
                    countDownTimerListener.onFinish();
                }
            }
        }.start();
    }

    // mm:ss below one hour, hh:mm:ss otherwise
    @NotNull
    public final String getFormattedRemainingTime(final long millis) {
        // Hours are whole hours of the input; minutes and seconds are taken from the remainders.
        // For example, 3,725,000 ms gives 1 hour, 125,000 % 3,600,000 / 60,000 = 2 minutes and
        // 5,000 / 1,000 = 5 seconds, which formats as "01:02:05", while 125,000 ms gives "02:05".
        final int hours = (int)(millis / 3600000L);
        final int minutes = (int)(millis % 3600000L / 60000L);
        final int seconds = (int)(millis % 60000L / 1000L);
        String formatted;
        if (hours == 0) {
            final StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            final Object[] array = { minutes, seconds };
            // The format string pads each field to two digits; hours of 100 or more simply print
            // with more digits.
            formatted = String.format("%02d:%02d", Arrays.copyOf(array, array.length));
            Intrinsics.checkNotNullExpressionValue((Object)formatted, "");
        }
        else {
            final StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            final Object[] array = { hours, minutes, seconds };
            formatted = String.format("%02d:%02d:%02d", Arrays.copyOf(array, array.length));
            Intrinsics.checkNotNullExpressionValue((Object)formatted, "");
        }
        return formatted;
    }

    @NotNull
    public final String getFirstLoanDate() {
        final Calendar instance = Calendar.getInstance();
        // Field 2 is Calendar.MONTH, so this is the current date one month ahead. Calendar clamps
        // day overflow, so from a 31st into a 30-day month it gives the 30th.
        instance.add(2, 1);
        final Date time = instance.getTime();
        // Uses the device's default locale with a day.month.year pattern, such as 05.03.2025 style
        // output.
        final String format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(time);
        Intrinsics.checkNotNullExpressionValue((Object)format, "");
        return format;
    }

    static {
        Companion = new Companion((byte) 0);
        // TAG holds the simple class name as reported by Kotlin reflection.
        TAG = Reflection.getOrCreateKotlinClass((Class)VMGpayDetailTab.class).getSimpleName();
    }

    public VMGpayDetailTab() {
        this.isLysServiceCalling = new MutableLiveData<Boolean>(false);
        this.isCustomerInfoCalling = new MutableLiveData<Boolean>();
        this.errorOutput = new MutableLiveData<ErrorOutput>();
        this.loanCustomerInfoOutput = new MutableLiveData<LoanCustomerInfoOutput>();
        this.lysData = new MutableLiveData<LysOutput>();
        final BigDecimal zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue((Object)zero, "");
        this.finalInstallment = zero;
        // LiveData created with a value reports it at once to new observers, so the tab index and
        // the loaded flag are never null.
        this.selectedTab = new MutableLiveData<Integer>(0);
        this.isTabLoaded = new MutableLiveData<Boolean>(false);
        this.lysServiceListener = (ServiceClient.Listener)new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                // The result of the logging check is not used, so each callback's real work is
                // only the LiveData updates that follow.
                GBApplication.isLogEnabled();
                // setValue is LiveData's main-thread setter, so these callbacks must be delivered
                // on the main thread.
                isLysServiceCalling().setValue(true);
            }

            @Override
            public final void onReceived(final BaseOutputBean obj) {
                GBApplication.isLogEnabled();
                // Only a LysWithHeaderOutput with a non-null body updates lysData. Any other bean,
                // or a null one, still clears the busy flag below without publishing anything.
                if (obj != null && obj instanceof LysWithHeaderOutput) {
                    final LysWithHeaderOutput lysWithHeaderOutput = (LysWithHeaderOutput)obj;
                    if (lysWithHeaderOutput.getResponseData() != null) {
                        final MutableLiveData<LysOutput> lysData = getLysData();
                        final LysOutput responseData = lysWithHeaderOutput.getResponseData();
                        Intrinsics.checkNotNull((Object)responseData);
                        lysData.setValue(responseData);
                    }
                }
                // The flag is cleared on every received response, including ignored ones, so a
                // spinner bound to it cannot stay on after a reply.
                isLysServiceCalling().setValue(false);
            }

            @Override
            public final void onErrorOccured(final ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                // The busy flag is cleared before the error is published, so observers of the
                // error see the call as finished. A null error only clears the flag.
                isLysServiceCalling().setValue(false);
                if (errorOutput != null) {
                    getErrorOutput().setValue(errorOutput);
                }
            }

            @Override
            public final void onCanceled() {
                GBApplication.isLogEnabled();
                // A cancelled call only clears the busy flag; lysData and errorOutput keep their
                // previous values.
                isLysServiceCalling().setValue(false);
            }
        };
        this.customerInfoServiceListener = (ServiceClient.Listener)new ServiceClient.Listener() {
            @Override
            public final void onStarted() {
                GBApplication.isLogEnabled();
                isCustomerInfoCalling().setValue(true);
            }

            @Override
            public final void onReceived(final BaseOutputBean obj) {
                GBApplication.isLogEnabled();
                // This mirrors the Lys listener, accepting only a LoanCustomerInfoWithHeaderOutput
                // with a non-null body and leaving loanCustomerInfoOutput unchanged otherwise.
                if (obj != null && obj instanceof LoanCustomerInfoWithHeaderOutput) {
                    final LoanCustomerInfoWithHeaderOutput loanCustomerInfoWithHeaderOutput = (LoanCustomerInfoWithHeaderOutput)obj;
                    if (loanCustomerInfoWithHeaderOutput.getResponseData() != null) {
                        final MutableLiveData<LoanCustomerInfoOutput> loanCustomerInfoOutput = getLoanCustomerInfoOutput();
                        final LoanCustomerInfoOutput responseData = loanCustomerInfoWithHeaderOutput.getResponseData();
                        Intrinsics.checkNotNull((Object)responseData);
                        loanCustomerInfoOutput.setValue(responseData);
                    }
                }
                isCustomerInfoCalling().setValue(false);
            }

            @Override
            public final void onErrorOccured(final ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                // Failures of this call go to the same errorOutput as Lys failures, after the
                // customer info busy flag is cleared.
                isCustomerInfoCalling().setValue(false);
                if (errorOutput != null) {
                    getErrorOutput().setValue(errorOutput);
                }
            }

            @Override
            public final void onCanceled() {
                GBApplication.isLogEnabled();
                isCustomerInfoCalling().setValue(false);
            }
        };
        // Runs last, after both listeners exist, so that both service tasks are assigned and their
        // getters do not throw once construction ends.
        this.setTasks();
    }

    /**
     * A single instance is created in the static initializer; it holds no state and declares no
     * other members.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
