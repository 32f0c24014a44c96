package com.solrotro.bonusapp.activity.carddetails.main;

import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import java.util.HashMap;

import o.CampaignSearchCriteriaActivity;
import common.ChangeRegistry;
import common.DateUtils;
import core.ServiceClient;
import common.ObservableBooleanFlag;
import common.ObservableList;
import o.VMMoreMenu;
import androidx.databinding.ObservableField;

/**
 * Screen state for card details, held as observables that data binding reads through the getters.
 * The ObservableValue setters notify registered callbacks only when the stored reference changes.
 */
public class VMCardDetailsMain extends BaseViewModel implements ServiceClient.Listener {

    // Counters stepped on each accessor call; only their parity is checked.
    private static int primaryCounter = 1;
    public static long storedValue;
    private static int secondaryCounter;
    private ObservableBoolean isVirtualCard;
    private ObservableBoolean useCSCValue;
    private ObservableBoolean isLastPaymentDueDateVisibility;
    private ObservableInt tabPosition;
    private ObservableInt cardType;
    private ObservableField<String> requestedCardId;
    private ObservableField<Spanned> lastPaymentDueDate;
    private ObservableField<CardItem> cardItem;
    private ObservableField<DebitStatementAndCurrentTermInfoOutput> debitStatementOutput;
    private ObservableField<CardDetailOutput> cardDetailOutput;
    private ObservableField<CardDetailHeader> selectedCardDetailHeader;
    private ObservableList<CardItem> customerCardListObservable;
    private HashMap<String, String> rewardParameters;
    private ObservableBooleanFlag<Boolean> isServiceCalling;
    /**
     * Needed by setLastPaymentDueDate whenever a message is built. It must be set before that
     * call, or the string lookup fails.
     */
    Resources resources;

    /**
     * Shows the remaining-days line only when the due date is today or no more than the configured
     * number of days away. With no card detail output, or a date string shorter than 10
     * characters, the line stays hidden.
     */
    public void setLastPaymentDueDate() {
        // Hidden first so a message from an earlier card or day does not stay on screen when none
        // of the branches below sets it again.
        isLastPaymentDueDateVisibility.set(false);

        if (cardDetailOutput.get() != null) {
            final StringBuilder stringBuilder = new StringBuilder();
            // The length check keeps the substring calls in range. The date string is read as year
            // at characters 0-3, month at 5-6 and day at 8-9, then rebuilt as dd/MM/yyyy to match
            // the pattern given to daysBetween. For example, "yyyy-MM-dd..." becomes "dd/MM/yyyy".
            if (!TextUtils.isEmpty(BaseBonusActivity.getDateString()) && BaseBonusActivity.getDateString().length() >= 10) {
                stringBuilder.append(BaseBonusActivity.getDateString().substring(8, 10));
                stringBuilder.append("/");
                stringBuilder.append(BaseBonusActivity.getDateString().substring(5, 7));
                stringBuilder.append("/");
                stringBuilder.append(BaseBonusActivity.getDateString().substring(0, 4));

                // The default threshold is used when the parameter map or the key is absent, or
                // when the value is not a number.
                int remainingDateFrom = 10;

                try {
                    // The value is cast to String. Any other type throws ClassCastException, which
                    // the NumberFormatException handler below does not catch.
                    if (BonusApplication.getParameters() != null && BonusApplication.getParameters().get("REMAINING_DUEDATE_FROM") != null) {
                        remainingDateFrom = Integer.parseInt((String) BonusApplication.getParameters().get("REMAINING_DUEDATE_FROM"));
                    }
                } catch (final NumberFormatException e) {
                    // A bad number is only logged, and the default of 10 stays in effect.
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }

                int daysBetween;

                // Only an indicator of exactly "N" uses the current payment due date. Any other
                // value, including null, uses the future payment due date.
                if (TextUtils.equals(cardDetailOutput.get().getCurrentFutureDateUsageIndicator(), "N")) {
                    final String paymentDueDate = DateUtils.formatDate(cardDetailOutput.get().getPaymentDueDate());
                    daysBetween = DateUtils.daysBetween(stringBuilder.toString(), paymentDueDate, "dd/MM/yyyy");
                } else {
                    final String paymentDueDate = DateUtils.formatDate(cardDetailOutput.get().getFuturePaymentDueDate());
                    daysBetween = DateUtils.daysBetween(stringBuilder.toString(), paymentDueDate, "dd/MM/yyyy");
                }

                // A zero-day difference shows the fixed "today" text instead of a count.
                if (daysBetween == 0) {
                    final ObservableField<Spanned> dueDateText = this.lastPaymentDueDate;
                    final Spanned todayText = Html.fromHtml(resources.getString(R.string.card_info_remaining_duedate_today));
                    /* skip notifying when the value is unchanged */
                    if (todayText != dueDateText.get()) {
                        // This check compares references, so a newly built Spanned with the same
                        // text still replaces the value and notifies.
                        dueDateText.value = todayText;
                        ChangeRegistry registry;
                        // Only the callback reference is read under the observable's lock.
                        // Notification runs after the lock is released, so callbacks do not run
                        // while it is held.
                        synchronized (dueDateText) {
                            registry = dueDateText.callbacks;
                        }
                        if (registry != null) {
                            registry.notifyCallbacks(dueDateText, 0, null);
                        }
                    }
                    isLastPaymentDueDateVisibility.set(true);
                } else {
                    // Any value up to the threshold passes, including zero or negative results if
                    // daysBetween returns them. With the default 10, a difference of 3 shows the
                    // message and 11 leaves it hidden.
                    if (daysBetween <= remainingDateFrom) {
                        // The day count is inserted into the localized template.
                        final String messageFormatted = VMMoreMenu.fillPlaceholders(resources.getString(R.string.card_info_remaining_duedate), daysBetween);
                        final SpannableString spanDate = CampaignSearchCriteriaActivity.formatHtml(BonusApplication.getInstance().getApplicationContext(), messageFormatted, "Metropolis-Bold.otf");
                        final ObservableField<Spanned> dueDateText = this.lastPaymentDueDate;
                        /* skip notifying when the value is unchanged */
                        if (spanDate != dueDateText.get()) {
                            dueDateText.value = spanDate;
                            ChangeRegistry registry;
                            synchronized (dueDateText) {
                                registry = dueDateText.callbacks;
                            }
                            if (registry != null) {
                                registry.notifyCallbacks(dueDateText, 0, null);
                            }
                        }
                        // Visibility is set after the text, so the line never appears with the
                        // previous message.
                        isLastPaymentDueDateVisibility.set(true);
                    }
                }
            }
        }
    }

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
     * Setting the same instance again does nothing. Setting null after a non-null value clears it
     * and notifies.
     */
    public void setCardItem(final CardItem cardItem) {
        final ObservableField<CardItem> observable = this.cardItem;
        /* skip notifying when the value is unchanged */
        if (cardItem != observable.get()) {
            observable.value = cardItem;
            ChangeRegistry registry;
            synchronized (observable) {
                registry = observable.callbacks;
            }
            if (registry != null) {
                registry.notifyCallbacks(observable, 0, null);
            }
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

    /**
     * ObservableInt.set notifies only when the new int differs from the current one.
     */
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
     * Only the field reference is replaced. No change notification is raised here, so bindings
     * that already hold the earlier list are not told.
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
     * Strings are compared by reference. An equal string from a different instance still counts as
     * a change and notifies callbacks.
     */
    public void setRequestedCardId(final String requestedCardId) {
        final ObservableField<String> observable = this.requestedCardId;
        if (requestedCardId != observable.get()) {
            observable.value = requestedCardId;
            ChangeRegistry registry;
            synchronized (observable) {
                registry = observable.callbacks;
            }
            if (registry != null) {
                registry.notifyCallbacks(observable, 0, null);
            }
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

    /**
     * A new detail object replaces the old one even when its content is the same. Callers must
     * call setLastPaymentDueDate afterwards to refresh the due-date line, because this setter does
     * not.
     */
    public void setCardDetailOutput(final CardDetailOutput cardDetailOutput) {
        final ObservableField<CardDetailOutput> observable = this.cardDetailOutput;
        if (cardDetailOutput != observable.get()) {
            observable.value = cardDetailOutput;
            ChangeRegistry registry;
            synchronized (observable) {
                registry = observable.callbacks;
            }
            if (registry != null) {
                registry.notifyCallbacks(observable, 0, null);
            }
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

    /**
     * The int is stored as given, with no range check. ObservableInt notifies only on a different
     * value.
     */
    public void setCardType(final int cardType) {
        this.cardType.set(cardType);
    }

    public ObservableBooleanFlag<Boolean> getIsServiceCalling() {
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
        ObservableBooleanFlag<Boolean> isServiceCalling = this.isServiceCalling;
        int next = secondaryCounter + 13;
        primaryCounter = next % 128;
        int nextParity = next % 2;
        return isServiceCalling;
    }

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
            this.isServiceCalling.set(isServiceCalling);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.isServiceCalling.set(isServiceCalling);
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

    /**
     * Notification follows the same reference rule as the other setters. Passing the instance
     * already held never notifies.
     */
    public void setDebitStatementOutput(final DebitStatementAndCurrentTermInfoOutput debitStatementOutput) {
        final ObservableField<DebitStatementAndCurrentTermInfoOutput> observable = this.debitStatementOutput;
        /* skip notifying when the value is unchanged */
        if (debitStatementOutput != observable.get()) {
            observable.value = debitStatementOutput;
            ChangeRegistry registry;
            synchronized (observable) {
                registry = observable.callbacks;
            }
            if (registry != null) {
                registry.notifyCallbacks(observable, 0, null);
            }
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

    /**
     * ObservableBoolean.set notifies only when the flag actually flips.
     */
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

    /**
     * Repeating the current value raises no notification.
     */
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

    /**
     * A header is replaced only when it is a different instance. Reselecting the same header
     * object does not notify bound views.
     */
    public void setSelectedCardDetailHeader(final CardDetailHeader selectedCardDetailHeader) {
        final ObservableField<CardDetailHeader> observable = this.selectedCardDetailHeader;
        /* skip notifying when the value is unchanged */
        if (selectedCardDetailHeader != observable.get()) {
            observable.value = selectedCardDetailHeader;
            ChangeRegistry registry;
            synchronized (observable) {
                registry = observable.callbacks;
            }
            if (registry != null) {
                registry.notifyCallbacks(observable, 0, null);
            }
        }
    }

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
}
